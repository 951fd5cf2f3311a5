/*
 * Read-only coupon entry: the type and the single-shop flag are ints, while the shop, activity,
 * titles, amounts and picture are strings.
 */
package cn.cyrenia.mcd.vo.takeaway;

public class TakeawayCouponItemVo {

	/**
	 * Both int fields default to 0 when unassigned, so an absent value cannot be told apart from
	 * an explicit 0.
	 */
	private int platfromType;
	private int isSingleShop;
	private String shopId;
	private String platformActivityId;
	private String title;
	private String subTitle;
	/**
	 * Both amounts are strings and must be parsed before any arithmetic.
	 */
	private String useConditionsAmount;
	private String denomination;
	private String picUrl;

	public int getPlatfromType() {
		return platfromType;
	}

	public int getIsSingleShop() {
		return isSingleShop;
	}

	public String getShopId() {
		return shopId;
	}

	public String getPlatformActivityId() {
		return platformActivityId;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getUseConditionsAmount() {
		return useConditionsAmount;
	}

	public String getDenomination() {
		return denomination;
	}

	public String getPicUrl() {
		return picUrl;
	}
}
