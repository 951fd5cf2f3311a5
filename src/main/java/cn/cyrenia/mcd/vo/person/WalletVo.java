/*
 * Read-only holder for wallet data: two int flags, text labels, two String flags, two lists of
 * WalletMoneyVo with their price and reward strings, and a result code with a message. No method
 * in the class assigns a field. Each getter therefore returns 0 or null until something outside
 * these methods fills the fields.
 */
package cn.cyrenia.mcd.vo.person;

import java.util.ArrayList;

public class WalletVo {

	/**
	 * haveWallet and haveWalletPeas are ints, while haveAlipay and haveWexinPay are Strings, so
	 * checks on the two pairs must be written differently.
	 */
	private int haveWallet;
	private int haveWalletPeas;
	private String walletCoinText;
	private String walletPeasText;
	private String haveAlipay;
	private String haveWexinPay;
	/**
	 * getItem and getItemPeas return the stored lists themselves, not copies, so a caller's edits
	 * change this object. Either list is null when absent.
	 */
	private ArrayList<WalletMoneyVo> item;
	private String price;
	private String rewardPrice;
	private ArrayList<WalletMoneyVo> itemPeas;
	private String peasPrice;
	private String rewardPeasPrice;
	private int result;
	private String resultMsg;
	private String walletText;

	public int getHaveWallet() {
		return haveWallet;
	}

	public int getHaveWalletPeas() {
		return haveWalletPeas;
	}

	public String getWalletCoinText() {
		return walletCoinText;
	}

	public String getWalletPeasText() {
		return walletPeasText;
	}

	public String getHaveAlipay() {
		return haveAlipay;
	}

	public String getHaveWexinPay() {
		return haveWexinPay;
	}

	public ArrayList<WalletMoneyVo> getItem() {
		return item;
	}

	public String getPrice() {
		return price;
	}

	public String getRewardPrice() {
		return rewardPrice;
	}

	public ArrayList<WalletMoneyVo> getItemPeas() {
		return itemPeas;
	}

	public String getPeasPrice() {
		return peasPrice;
	}

	public String getRewardPeasPrice() {
		return rewardPeasPrice;
	}

	public int getResult() {
		return result;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public String getWalletText() {
		return walletText;
	}
}
