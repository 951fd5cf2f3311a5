/*
 * Read-only view of one hotel order. It carries order state, payment, cancellation and evaluation
 * flags, and stay details such as times, weekdays, night count and room number. It also holds
 * price fields including jiFenPrice and refundPrice, contact and location, and a list of
 * HotelPriceDetailVo entries. Every value except that list is a String, and each getter returns
 * its field directly without parsing or validation.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

import java.util.ArrayList;

public class HotelOrderVo {

	private String orderState;
	private String payTime;
	private String payType;
	/**
	 * canCancelOrder, cancelReason, cancelRuler and cancelType are independent Strings; none is
	 * derived from another here.
	 */
	private String canCancelOrder;
	private String isEvaluate;
	private String cancelReason;
	private String shopName;
	private String orderPrice;
	private String roomTypeName;
	private String priceName;
	private String startTime;
	private String endTime;
	/**
	 * orderNum, orderId and orderNumber are three separate fields; nothing in this class makes
	 * them agree.
	 */
	private String orderNum;
	private String reserveTime;
	private String cancelRuler;
	private String startWeekDay;
	private String endWeekDay;
	/**
	 * nightNum is stored as given and is not computed from startTime and endTime.
	 */
	private String nightNum;
	private String breakfastType;
	private String cancelType;
	private String shopId;
	/**
	 * getPriceDetail returns the stored list, and each HotelPriceDetailVo in it may carry its own
	 * nested priceDetail list.
	 */
	private ArrayList<HotelPriceDetailVo> priceDetail;
	private String jiFenPrice;
	private String contactPhone;
	private String location;
	private String refundPrice;
	private String orderId;
	private String orderNumber;
	private String roomNum;
	private String orderInfo;
	private String refundSchedule;

	public String getOrderState() {
		return orderState;
	}

	public String getPayTime() {
		return payTime;
	}

	public String getPayType() {
		return payType;
	}

	public String getCanCancelOrder() {
		return canCancelOrder;
	}

	public String getIsEvaluate() {
		return isEvaluate;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public String getShopName() {
		return shopName;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public String getRoomTypeName() {
		return roomTypeName;
	}

	public String getPriceName() {
		return priceName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public String getReserveTime() {
		return reserveTime;
	}

	public String getCancelRuler() {
		return cancelRuler;
	}

	public String getStartWeekDay() {
		return startWeekDay;
	}

	public String getEndWeekDay() {
		return endWeekDay;
	}

	public String getNightNum() {
		return nightNum;
	}

	public String getBreakfastType() {
		return breakfastType;
	}

	public String getCancelType() {
		return cancelType;
	}

	public String getShopId() {
		return shopId;
	}

	public ArrayList<HotelPriceDetailVo> getPriceDetail() {
		return priceDetail;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getLocation() {
		return location;
	}

	public String getRefundPrice() {
		return refundPrice;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getRoomNum() {
		return roomNum;
	}

	public String getOrderInfo() {
		return orderInfo;
	}

	public String getRefundSchedule() {
		return refundSchedule;
	}
}
