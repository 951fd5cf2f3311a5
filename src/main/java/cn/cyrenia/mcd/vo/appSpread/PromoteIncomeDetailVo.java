/*
 * Read-only income record. type is an int, so a missing or null key leaves it at 0, while the
 * string fields stay null.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PromoteIncomeDetailVo
{
	private String reason;
	private int type;
	private String dateTime;
	private String balance;
	private String orderId;

	public String getReason() {
		return reason;
	}

	public int getType() {
		return type;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getBalance() {
		return balance;
	}

	public String getOrderId() {
		return orderId;
	}
}
