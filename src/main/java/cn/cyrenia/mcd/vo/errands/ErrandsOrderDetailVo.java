/*
 * Full view of one errand order. It holds the pickup and receiving parties, a price breakdown as
 * strings, staff details, int status codes, two photo lists, timing, a receipt code, invoice and
 * comment flags, and location strings. Only status, cancelReason, isInvoice and isComment have
 * setters, so just those four can change on an existing instance. Every other field keeps the
 * value it was filled with.
 */
package cn.cyrenia.mcd.vo.errands;

import java.util.ArrayList;

public class ErrandsOrderDetailVo
{
	private String title;
	private String pickAddress;
	private String pickUserName;
	private String pickUserPhone;
	private String receiveAddress;
	private String receiveUserName;
	private String receiveUserPhone;
	private String distance;
	/**
	 * All prices are strings. totalPrice is not computed here from deliveryPrice, tipPrice,
	 * couponPrice or jiFenPrice, so any sum between them is already in the values.
	 */
	private String totalPrice;
	private String deliveryPrice;
	private String tipPrice;
	private String couponPrice;
	private String jiFenPrice;
	private String remark;
	private String number;
	private String createTime;
	/**
	 * payType, status, refundStatus, haveReceiptCode, isInvoice and isComment are int codes, and
	 * this class does not interpret their values.
	 */
	private int payType;
	private String staffName;
	private String staffPicUrl;
	private String staffScore;
	private int status;
	/**
	 * Both photo lists are null on a new instance. The getters return the stored list itself, not
	 * a copy, so check for null before iterating and expect edits to show through.
	 */
	private ArrayList<String> pickPicList;
	private ArrayList<String> reachPicList;
	private String refundPrice;
	private int refundStatus;
	/**
	 * This is an int with no unit enforced here. It is a snapshot and does not count down on its
	 * own.
	 */
	private int remainingPayTime;
	private String cancelReason;
	private String expectReachTime;
	private String expectPickTime;
	/**
	 * haveReceiptCode is an int flag and receiptCode is a separate string, and nothing here ties
	 * one to the other.
	 */
	private int haveReceiptCode;
	private String receiptCode;
	private int isInvoice;
	private int isComment;
	/**
	 * The three location fields and staffDistance are plain strings that are never parsed into
	 * coordinates or numbers.
	 */
	private String pickLocation;
	private String receiveLocation;
	private String staffLocation;
	private String staffDistance;
	private String staffPhone;
	private String shareUrl;

	public String getTitle() {
		return title;
	}

	public String getPickAddress() {
		return pickAddress;
	}

	public String getPickUserName() {
		return pickUserName;
	}

	public String getPickUserPhone() {
		return pickUserPhone;
	}

	public String getReceiveAddress() {
		return receiveAddress;
	}

	public String getReceiveUserName() {
		return receiveUserName;
	}

	public String getReceiveUserPhone() {
		return receiveUserPhone;
	}

	public String getDistance() {
		return distance;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getDeliveryPrice() {
		return deliveryPrice;
	}

	public String getTipPrice() {
		return tipPrice;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public String getRemark() {
		return remark;
	}

	public String getNumber() {
		return number;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getPayType() {
		return payType;
	}

	public String getStaffName() {
		return staffName;
	}

	public String getStaffPicUrl() {
		return staffPicUrl;
	}

	public String getStaffScore() {
		return staffScore;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Changing status here leaves refundStatus, cancelReason and every other field untouched, so
	 * callers update any related fields themselves.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public ArrayList<String> getPickPicList() {
		return pickPicList;
	}

	public ArrayList<String> getReachPicList() {
		return reachPicList;
	}

	public String getRefundPrice() {
		return refundPrice;
	}

	public int getRefundStatus() {
		return refundStatus;
	}

	public int getRemainingPayTime() {
		return remainingPayTime;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public String getExpectReachTime() {
		return expectReachTime;
	}

	public String getExpectPickTime() {
		return expectPickTime;
	}

	public int getHaveReceiptCode() {
		return haveReceiptCode;
	}

	public String getReceiptCode() {
		return receiptCode;
	}

	public int getIsInvoice() {
		return isInvoice;
	}

	public void setIsInvoice(int isInvoice) {
		this.isInvoice = isInvoice;
	}

	public int getIsComment() {
		return isComment;
	}

	public void setIsComment(int isComment) {
		this.isComment = isComment;
	}

	public String getPickLocation() {
		return pickLocation;
	}

	public String getReceiveLocation() {
		return receiveLocation;
	}

	public String getStaffLocation() {
		return staffLocation;
	}

	public String getStaffDistance() {
		return staffDistance;
	}

	public String getStaffPhone() {
		return staffPhone;
	}

	public String getShareUrl() {
		return shareUrl;
	}
}
