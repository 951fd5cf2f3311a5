/*
 * One activity group inside a temporary order, holding its cart lines as ShopCarOrderVo items, an
 * int activity type, a coupon title and count, and subtotal, discount and total as Strings. Only
 * the coupon title, couponsIssueId and receiveId have setters, so outside code can change those
 * three while the amounts stay as loaded.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class BuyTempActiveItemVo
{
	/**
	 * This may be null if nothing filled it, so check it before iterating.
	 */
	private ArrayList<ShopCarOrderVo> orderItem;
	private int activityType;
	private String couponTitle;
	private String couponCount;
	private String subtotal;
	private String discountPrice;
	private String totalPrice;
	private String activityId;
	private String couponsIssueId;
	private String type;
	private String receiveId;

	public ArrayList<ShopCarOrderVo> getOrderItem() {
		return orderItem;
	}

	public int getActivityType() {
		return activityType;
	}

	public String getCouponTitle() {
		return couponTitle;
	}

	public void setCouponTitle(String couponTitle) {
		this.couponTitle = couponTitle;
	}

	public String getCouponCount() {
		return couponCount;
	}

	public String getSubtotal() {
		return subtotal;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getActivityId() {
		return activityId;
	}

	public String getCouponsIssueId() {
		return couponsIssueId;
	}

	public void setCouponsIssueId(String couponsIssueId) {
		this.couponsIssueId = couponsIssueId;
	}

	public String getType() {
		return type;
	}

	public String getReceiveId() {
		return receiveId;
	}

	public void setReceiveId(String receiveId) {
		this.receiveId = receiveId;
	}
}
