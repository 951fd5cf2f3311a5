/*
 * One coupon row with two ids, a title, price and condition, start, end and creation times, a
 * combined time text, a number, two status strings, a platform flag and an active id.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyCouponListVo
{
	/**
	 * couponId and id are independent fields, and nothing here derives one from the other.
	 */
	private String couponId;
	private String id;
	private String couponTitle;
	private String couponPrice;
	private String couponCondition;
	private String couponStartTime;
	private String couponEndTime;
	private String createTime;
	private String couponTime;
	private String couponNumber;
	private String couponStatus;
	private String useStatus;
	/**
	 * The only int field, so an absent platform flag reads 0 while absent text fields read null.
	 */
	private int isPlatForm;
	private String activeId;

	public String getCouponId() {
		return couponId;
	}

	public String getId() {
		return id;
	}

	public String getCouponTitle() {
		return couponTitle;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public String getCouponCondition() {
		return couponCondition;
	}

	public String getCouponStartTime() {
		return couponStartTime;
	}

	public String getCouponEndTime() {
		return couponEndTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCouponTime() {
		return couponTime;
	}

	public String getCouponNumber() {
		return couponNumber;
	}

	public String getCouponStatus() {
		return couponStatus;
	}

	public String getUseStatus() {
		return useStatus;
	}

	public int getIsPlatForm() {
		return isPlatForm;
	}

	public String getActiveId() {
		return activeId;
	}
}
