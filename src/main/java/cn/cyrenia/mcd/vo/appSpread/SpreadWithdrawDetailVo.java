/*
 * Withdrawal form data: a price, a change ratio, a channel code, minimum and available points, the
 * account id and name, a phone and a rule URL.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadWithdrawDetailVo
{
	private int price;
	/**
	 * changeRatio is text while the point limits are ints, so the ratio must be parsed before it
	 * can be combined with them.
	 */
	private String changeRatio;
	private int withdrawChannel;
	private int minWithdrawPoints;
	private String withdrawAccountId;
	private String withdrawAccount;
	private String phone;
	private String ruleUrl;
	private int canWithdrawPoints;

	public int getPrice() {
		return price;
	}

	public String getChangeRatio() {
		return changeRatio;
	}

	public int getWithdrawChannel() {
		return withdrawChannel;
	}

	public int getMinWithdrawPoints() {
		return minWithdrawPoints;
	}

	public String getWithdrawAccountId() {
		return withdrawAccountId;
	}

	public String getWithdrawAccount() {
		return withdrawAccount;
	}

	public String getPhone() {
		return phone;
	}

	public String getRuleUrl() {
		return ruleUrl;
	}

	public int getCanWithdrawPoints() {
		return canWithdrawPoints;
	}
}
