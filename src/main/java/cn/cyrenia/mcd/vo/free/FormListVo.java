/*
 * Read-only row for a list of forms. It holds creation and reply times, a reply count, pay, plus
 * and effective flags, price and jiFen price strings, a price tag link, an answer id and a title.
 */
package cn.cyrenia.mcd.vo.free;

public class FormListVo
{
	private String createTime;
	private String replyTime;
	/**
	 * replyCount is the only int, and every other field is a string, so flags such as isPayOrder
	 * compare as text.
	 */
	private int replyCount;
	private String isPayOrder;
	private String price;
	private String isPlus;
	private String priceTagUrl;
	private String jiFenPrice;
	private String payStatus;
	private String effectiveStatus;
	private String answerId;
	private String title;

	public String getCreateTime() {
		return createTime;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public int getReplyCount() {
		return replyCount;
	}

	public String getIsPayOrder() {
		return isPayOrder;
	}

	public String getPrice() {
		return price;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getEffectiveStatus() {
		return effectiveStatus;
	}

	public String getAnswerId() {
		return answerId;
	}

	public String getTitle() {
		return title;
	}
}
