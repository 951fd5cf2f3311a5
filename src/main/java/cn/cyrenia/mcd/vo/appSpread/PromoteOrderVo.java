/*
 * Read-only promotion order record. Every field, including totalMoney, commission and the
 * createTime, arriveTime and dateTime values, is a string, so any sum or comparison needs the
 * caller to parse it first. Fields stay null when their keys are absent.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PromoteOrderVo
{
	private String totalMoney;
	private String orderStatus;
	private String arriveTime;
	private String title;
	private String createTime;
	private String commission;
	private String platformOrderId;
	private String earningType;
	private String dateTime;

	public String getTotalMoney() {
		return totalMoney;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getArriveTime() {
		return arriveTime;
	}

	public String getTitle() {
		return title;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCommission() {
		return commission;
	}

	public String getPlatformOrderId() {
		return platformOrderId;
	}

	public String getEarningType() {
		return earningType;
	}

	public String getDateTime() {
		return dateTime;
	}
}
