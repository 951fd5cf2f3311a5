/*
 * Read-only totals for coin, change and profit. Each is a String that must be parsed before
 * arithmetic.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackMyChangeInfoVo {

	private String totalCoin;
	private String totalChange;
	private String totalProfit;

	public String getTotalCoin() {
		return totalCoin;
	}

	public String getTotalChange() {
		return totalChange;
	}

	public String getTotalProfit() {
		return totalProfit;
	}
}
