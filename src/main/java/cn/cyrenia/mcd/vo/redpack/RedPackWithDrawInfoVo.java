/*
 * Read-only bean holding a list of money strings, a total balance, wallet, Wx and bind values, and
 * explanatory withdrawal text.
 */
package cn.cyrenia.mcd.vo.redpack;

import java.util.ArrayList;

public class RedPackWithDrawInfoVo {

	/**
	 * getMoneyList returns this same list object rather than a copy, so changes made through it
	 * change this bean.
	 */
	private ArrayList<String> moneyList;
	private String haveWallet;
	private String haveWx;
	private String totalBalance;
	private String bindWx;
	private String withDrawExplain;

	public ArrayList<String> getMoneyList() {
		return moneyList;
	}

	public String getHaveWallet() {
		return haveWallet;
	}

	public String getHaveWx() {
		return haveWx;
	}

	public String getTotalBalance() {
		return totalBalance;
	}

	public String getBindWx() {
		return bindWx;
	}

	public String getWithDrawExplain() {
		return withDrawExplain;
	}
}
