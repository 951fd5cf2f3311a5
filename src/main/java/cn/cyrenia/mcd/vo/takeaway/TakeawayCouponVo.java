/*
 * Serializable coupon for the takeaway screens: id, title, price, the condition for using it,
 * start and end times, status, a platform flag and the reason it cannot be used. Every value is a
 * string, prices and times included. Only getters exist, so the fields stay null unless something
 * fills them reflectively.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.io.Serializable;

public class TakeawayCouponVo implements Serializable {

	private String unUseReason;
	private String couponId;
	private String isPlatForm;
	private String couponCondition;
	private String couponPrice;
	private String couponTitle;
	private String couponStartTime;
	private String couponEndTime;
	private String couponStatus;

	public String getUnUseReason() {
		return unUseReason;
	}

	public String getCouponId() {
		return couponId;
	}

	public String getIsPlatForm() {
		return isPlatForm;
	}

	public String getCouponCondition() {
		return couponCondition;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public String getCouponTitle() {
		return couponTitle;
	}

	public String getCouponStartTime() {
		return couponStartTime;
	}

	public String getCouponEndTime() {
		return couponEndTime;
	}

	public String getCouponStatus() {
		return couponStatus;
	}
}
