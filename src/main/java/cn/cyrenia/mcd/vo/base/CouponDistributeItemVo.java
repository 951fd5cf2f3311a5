/*
 * One coupon shown in CouponDistributeVo, with titles, a use-condition amount, a denomination and
 * a picture. It also holds a distribute type, a single-shop flag, a shop id and an activity id.
 */
package cn.cyrenia.mcd.vo.base;

public class CouponDistributeItemVo
{
	private String title;
	private String subTitle;
	private String useConditionsAmount;
	private String denomination;
	private String picUrl;
	private int distributeType;
	/**
	 * isSingleShop is an int flag that reads 0 when absent, while the amount and denomination stay
	 * text.
	 */
	private int isSingleShop;
	private String shopId;
	private String platformActivityId;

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

	public int getDistributeType() {
		return distributeType;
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
}
