/*
 * Read-only record of one entry in a list of service orders: ids for the order, service and shop,
 * display text, and status flags, all held as strings. The class declares only getters, so none of
 * its methods assigns a field, and a field that was never assigned reads back as null.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

public class LiveServiceOrderListVo {

	private String orderId;
	private String serviceId;
	private String shopId;
	private String isEvaluate;
	private String isShowComment;
	private String status;
	private String shopName;
	private String servicePicUrl;
	/**
	 * The price is text, so any caller that adds or compares prices must parse it first.
	 */
	private String totalPrice;
	private String reserveTime;
	private String serviceName;
	private String regular;
	private String refundStatus;

	public String getOrderId() {
		return orderId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getIsEvaluate() {
		return isEvaluate;
	}

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getStatus() {
		return status;
	}

	public String getShopName() {
		return shopName;
	}

	public String getServicePicUrl() {
		return servicePicUrl;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getReserveTime() {
		return reserveTime;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getRegular() {
		return regular;
	}

	public String getRefundStatus() {
		return refundStatus;
	}
}
