/*
 * Read-only cancellation summary: a refund amount as a string, a rule link, an int status, and a
 * title with a subtitle.
 */
package cn.cyrenia.mcd.vo.errands;

public class ErrandsOrderCancelRuleVo
{
	private String refundPrice;
	private String ruleUrl;
	private int status;
	private String title;
	private String subTitle;

	public String getRefundPrice() {
		return refundPrice;
	}

	public String getRuleUrl() {
		return ruleUrl;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}
}
