/*
 * Options for a step of publishing a red pack: a coupon flag and id, a VIP flag, an int discount
 * percent and a service percent String. It also holds two lists of RedPackSelectCellVo, an
 * agreement link, and the user's head and name. hasCoupon, isRedPackVip and releaseDiscountPercent
 * have setters; the rest are read-only.
 */
package cn.cyrenia.mcd.vo.redpack;

import java.util.ArrayList;

public class RedPackPublishStepTwoVo {

	private String hasCoupon;
	private String isRedPackVip;
	/**
	 * releaseDiscountPercent is an int, while platformServicePercent is a String. The two percents
	 * therefore need different handling, and the int reads 0 when unset.
	 */
	private int releaseDiscountPercent;
	private String platformServicePercent;
	private String couponSubTitle;
	/**
	 * Both lists are returned as stored and may be null, so loops over them need a null check.
	 */
	private ArrayList<RedPackSelectCellVo> publishTypeList;
	private ArrayList<RedPackSelectCellVo> publishPersonNumList;
	private String agreementUrl;
	private String userHeadUrl;
	private String userName;
	private String couponId;

	public String getHasCoupon() {
		return hasCoupon;
	}

	public void setHasCoupon(String hasCoupon) {
		this.hasCoupon = hasCoupon;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}

	public void setIsRedPackVip(String isRedPackVip) {
		this.isRedPackVip = isRedPackVip;
	}

	public int getReleaseDiscountPercent() {
		return releaseDiscountPercent;
	}

	public void setReleaseDiscountPercent(int releaseDiscountPercent) {
		this.releaseDiscountPercent = releaseDiscountPercent;
	}

	public String getPlatformServicePercent() {
		return platformServicePercent;
	}

	public String getCouponSubTitle() {
		return couponSubTitle;
	}

	public ArrayList<RedPackSelectCellVo> getPublishTypeList() {
		return publishTypeList;
	}

	public ArrayList<RedPackSelectCellVo> getPublishPersonNumList() {
		return publishPersonNumList;
	}

	public String getAgreementUrl() {
		return agreementUrl;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getCouponId() {
		return couponId;
	}
}
