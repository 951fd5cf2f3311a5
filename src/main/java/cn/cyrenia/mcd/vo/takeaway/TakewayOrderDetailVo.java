/*
 * Carries the full detail of one takeaway order: status and refund fields, rider and delivery
 * data, shop data with its level badge, the ordered products, the price breakdown, contact and
 * address data, times, locations and the available payment options. Every field is private with a
 * getter and no setter, so the class only exposes values placed into it from outside. Each field
 * except productList is a String, prices, counts, flags and locations included, so callers parse
 * or compare text themselves.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakewayOrderDetailVo {

	private String orderStatus;
	private String riderTitle;
	private String type;
	private String jiFenPrice;
	private String showPackName;
	private String reachTime;
	private String shopAddress;
	private String distance;
	private String latestTakeTime;
	private String deliveryName;
	private String deliveryStar;
	private String deliveryPhone;
	/**
	 * isMerchantDelivery, isShowComment and isComm are text flags, not booleans, so a test against
	 * them is a string comparison in the caller.
	 */
	private String isMerchantDelivery;
	private String isShowComment;
	private String isComm;
	private String deliveryPicUrl;
	/**
	 * Same element type as productList in TakewayOrderListVo, so one order's products have the
	 * same shape in the list view and in the detail view.
	 */
	private ArrayList<TakeawayProductVo> productList;
	private String shopName;
	private String shopId;
	private String refundStatus;
	private String canRefund;
	private String shopLocation;
	/**
	 * Held as text like the other flags, so a payment-timeout check compares strings rather than
	 * reading a boolean.
	 */
	private String isPayTimeout;
	private String payType;
	private String onlinePayType;
	private String isShopLevelOpen;
	private String shopLevelName;
	private String shopLevelPicUrl;
	private String shopLevelNameColor;
	/**
	 * packageFee through totalPrice are independent strings; nothing here derives totalPrice or
	 * totalPreferential from the other parts, so whoever fills them must keep them consistent.
	 */
	private String packageFee;
	private String deliveryPrice;
	private String reducePrice;
	private String newUserReduce;
	private String couponPrice;
	private String tablewareNum;
	private String remark;
	private String totalPreferential;
	private String totalPrice;
	private String serviceOpenState;
	private String serviceId;
	private String serviceHeadFace;
	private String serviceJIDUserName;
	private String serviceUserNickName;
	private String shopPhone;
	private String deliveryAddress;
	private String contactPerson;
	/**
	 * sex is text here while RosterDetailVo keeps sex as an int, so moving a value between the two
	 * needs a conversion.
	 */
	private String sex;
	private String contactPhone;
	private String orderNumber;
	private String createTime;
	private String orderTime;
	/**
	 * riderLocation, userLocation and shopLocation are each a single string rather than a
	 * coordinate pair, so any splitting into parts happens in the caller.
	 */
	private String riderDistance;
	private String riderLocation;
	private String userLocation;
	/**
	 * One text flag per payment option; being strings, they are checked by comparing their
	 * content, and no field here records which option was picked apart from payType and
	 * onlinePayType.
	 */
	private String haveWexinPay;
	private String haveAlipay;
	private String haveCod;
	private String haveWalletPay;
	private String walletPrice;
	private String haveSaobei;

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getRiderTitle() {
		return riderTitle;
	}

	public String getType() {
		return type;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public String getShowPackName() {
		return showPackName;
	}

	public String getReachTime() {
		return reachTime;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public String getDistance() {
		return distance;
	}

	public String getLatestTakeTime() {
		return latestTakeTime;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public String getDeliveryStar() {
		return deliveryStar;
	}

	public String getDeliveryPhone() {
		return deliveryPhone;
	}

	public String getIsMerchantDelivery() {
		return isMerchantDelivery;
	}

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getIsComm() {
		return isComm;
	}

	public String getDeliveryPicUrl() {
		return deliveryPicUrl;
	}

	/**
	 * Returns the stored list itself, so edits through this reference change the order detail's
	 * list.
	 */
	public ArrayList<TakeawayProductVo> getProductList() {
		return productList;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopId() {
		return shopId;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public String getCanRefund() {
		return canRefund;
	}

	public String getShopLocation() {
		return shopLocation;
	}

	public String getIsPayTimeout() {
		return isPayTimeout;
	}

	public String getPayType() {
		return payType;
	}

	public String getOnlinePayType() {
		return onlinePayType;
	}

	public String getIsShopLevelOpen() {
		return isShopLevelOpen;
	}

	public String getShopLevelName() {
		return shopLevelName;
	}

	public String getShopLevelPicUrl() {
		return shopLevelPicUrl;
	}

	public String getShopLevelNameColor() {
		return shopLevelNameColor;
	}

	public String getPackageFee() {
		return packageFee;
	}

	public String getDeliveryPrice() {
		return deliveryPrice;
	}

	public String getReducePrice() {
		return reducePrice;
	}

	public String getNewUserReduce() {
		return newUserReduce;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public String getTablewareNum() {
		return tablewareNum;
	}

	public String getRemark() {
		return remark;
	}

	public String getTotalPreferential() {
		return totalPreferential;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getServiceOpenState() {
		return serviceOpenState;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceHeadFace() {
		return serviceHeadFace;
	}

	public String getServiceJIDUserName() {
		return serviceJIDUserName;
	}

	public String getServiceUserNickName() {
		return serviceUserNickName;
	}

	public String getShopPhone() {
		return shopPhone;
	}

	public String getDeliveryAddress() {
		return deliveryAddress;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public String getSex() {
		return sex;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getRiderDistance() {
		return riderDistance;
	}

	public String getRiderLocation() {
		return riderLocation;
	}

	public String getUserLocation() {
		return userLocation;
	}

	public String getHaveWexinPay() {
		return haveWexinPay;
	}

	public String getHaveAlipay() {
		return haveAlipay;
	}

	public String getHaveCod() {
		return haveCod;
	}

	public String getHaveWalletPay() {
		return haveWalletPay;
	}

	public String getWalletPrice() {
		return walletPrice;
	}

	public String getHaveSaobei() {
		return haveSaobei;
	}
}
