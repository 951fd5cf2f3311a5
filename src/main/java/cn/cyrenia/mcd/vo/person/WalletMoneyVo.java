/*
 * Named group of WalletMoneyItemVo entries; getList returns the stored list itself.
 */
package cn.cyrenia.mcd.vo.person;

import java.util.ArrayList;

public class WalletMoneyVo {

	private ArrayList<WalletMoneyItemVo> list;
	private String name;

	public ArrayList<WalletMoneyItemVo> getList() {
		return list;
	}

	public String getName() {
		return name;
	}
}
