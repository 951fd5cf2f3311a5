/*
 * Read-only detail of one service order, with no logic of its own. It holds the order number,
 * creation time, status, refund status, and reject and cancel reasons. It covers the assigned
 * staff's number, head URL, name and pick, reserve and finish times, plus the service and shop
 * names and the prices including jiFen and original price. Address, contact, remark, online pay
 * type and service contact fields complete it. Every field is a String returned as stored, and
 * nothing is parsed, derived or validated.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

public class LiveServiceOrderDetailVo {

	private String orderNum;
	private String staffNumber;
	private String staffHeadUrl;
	private String staffName;
	/**
	 * The three staff times are independent Strings; nothing here checks that pick, reserve and
	 * finish come in order.
	 */
	private String staffPickTime;
	private String staffReserveTime;
	private String staffFinishTime;
	private String isEvaluate;
	/**
	 * serveId and serviceId are two different fields with near-identical names; setting one never
	 * affects the other.
	 */
	private String serveId;
	private String isShowComment;
	private String serveName;
	private String regular;
	private String reserverNum;
	private String serviceTime;
	/**
	 * totalPrice, originalPrice and jiFenPrice sit side by side; no method here computes one from
	 * the others.
	 */
	private String totalPrice;
	private String address;
	private String contactPerson;
	private String contactPhone;
	private String isPlus;
	private String priceTagUrl;
	private String remark;
	private String shopName;
	private String createTime;
	private String jiFenPrice;
	private String originalPrice;
	private String servicePicUrl;
	/**
	 * status and refundStatus are separate fields; nothing here keeps them consistent with each
	 * other or with cancelReason and rejectReason.
	 */
	private String status;
	private String restTime;
	private String cancelReason;
	private String refundStatus;
	private String rejectReason;
	private String onlinePayType;
	private String serviceJIDUserName;
	private String serviceId;
	private String serviceHeadFace;
	private String serviceUserNickName;

	public String getOrderNum() {
		return orderNum;
	}

	public String getStaffNumber() {
		return staffNumber;
	}

	public String getStaffHeadUrl() {
		return staffHeadUrl;
	}

	public String getStaffName() {
		return staffName;
	}

	public String getStaffPickTime() {
		return staffPickTime;
	}

	public String getStaffReserveTime() {
		return staffReserveTime;
	}

	public String getStaffFinishTime() {
		return staffFinishTime;
	}

	public String getIsEvaluate() {
		return isEvaluate;
	}

	public String getServeId() {
		return serveId;
	}

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getServeName() {
		return serveName;
	}

	public String getRegular() {
		return regular;
	}

	public String getReserverNum() {
		return reserverNum;
	}

	public String getServiceTime() {
		return serviceTime;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getAddress() {
		return address;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getRemark() {
		return remark;
	}

	public String getShopName() {
		return shopName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public String getServicePicUrl() {
		return servicePicUrl;
	}

	public String getStatus() {
		return status;
	}

	public String getRestTime() {
		return restTime;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public String getOnlinePayType() {
		return onlinePayType;
	}

	public String getServiceJIDUserName() {
		return serviceJIDUserName;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceHeadFace() {
		return serviceHeadFace;
	}

	public String getServiceUserNickName() {
		return serviceUserNickName;
	}
}
