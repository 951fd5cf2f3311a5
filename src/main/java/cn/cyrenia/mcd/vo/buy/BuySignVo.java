/*
 * Read-only pair of a signature and its signing string, filled reflectively.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuySignVo
{
	private String sign;
	private String signStr;

	public String getSign() {
		return sign;
	}

	public String getSignStr() {
		return signStr;
	}
}
