/*
 * Summarises one takeaway order for a list: ids, shop and level badge, delivery person, status and
 * refund flags, price, item count and products. Like the detail class, every field but productList
 * is a String and there are getters only. It shares many field names with TakewayOrderDetailVo but
 * adds orderId, serviceTime, totalNumber, orderPrice and refundType, none of which the detail
 * class has; the detail class carries orderNumber and totalPrice.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakewayOrderListVo {

	private String orderId;
	private String shopId;
	private ArrayList<TakeawayProductVo> productList;
	private String deliveryName;
	private String serviceTime;
	private String deliveryPicUrl;
	private String shopName;
	private String type;
	private String isMerchantDelivery;
	private String payType;
	private String orderStatus;
	private String isShopLevelOpen;
	private String shopLevelName;
	private String shopLevelPicUrl;
	private String shopLevelNameColor;
	private String totalNumber;
	private String orderPrice;
	private String refundStatus;
	private String riderDistance;
	private String isComm;
	private String isShowComment;
	private String canRefund;
	private String refundType;

	public String getOrderId() {
		return orderId;
	}

	public String getShopId() {
		return shopId;
	}

	/**
	 * productList is the only non-text field, and the getter hands back the stored list, not a
	 * copy.
	 */
	public ArrayList<TakeawayProductVo> getProductList() {
		return productList;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public String getServiceTime() {
		return serviceTime;
	}

	public String getDeliveryPicUrl() {
		return deliveryPicUrl;
	}

	public String getShopName() {
		return shopName;
	}

	public String getType() {
		return type;
	}

	public String getIsMerchantDelivery() {
		return isMerchantDelivery;
	}

	public String getPayType() {
		return payType;
	}

	public String getOrderStatus() {
		return orderStatus;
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

	public String getTotalNumber() {
		return totalNumber;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public String getRiderDistance() {
		return riderDistance;
	}

	public String getIsComm() {
		return isComm;
	}

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getCanRefund() {
		return canRefund;
	}

	public String getRefundType() {
		return refundType;
	}
}
