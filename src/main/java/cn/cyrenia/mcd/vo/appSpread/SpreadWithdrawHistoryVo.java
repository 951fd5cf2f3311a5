/*
 * One withdrawal history row with a title, amount, times, remark and rejection reason, and a
 * status code next to its display name.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadWithdrawHistoryVo
{
	private String rejectReason;
	private String remark;
	private String dateTime;
	private String withdrawPrice;
	/**
	 * An absent status reads 0 and an absent statusName reads null. Neither is derived from the
	 * other here.
	 */
	private int status;
	private String title;
	private String createTime;
	private String statusName;

	public String getRejectReason() {
		return rejectReason;
	}

	public String getRemark() {
		return remark;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getWithdrawPrice() {
		return withdrawPrice;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getStatusName() {
		return statusName;
	}
}
