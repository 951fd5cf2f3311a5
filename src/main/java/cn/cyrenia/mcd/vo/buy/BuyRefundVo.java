/*
 * Read-only refund view holding the order's status and price, the refund's status and type, the
 * seller's contact details and a refuse reason. It has no setters or constructor, so its private
 * fields can only be filled reflectively.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyRefundVo
{
	private String orderStatus;
	private String isAutoRefund;
	private String orderPrice;
	/**
	 * This is an int, so it reads 0 when left unset, while the String fields read null.
	 */
	private int refundStatus;
	private int refundType;
	private String sellerAddress;
	private String sellerUserName;
	private String sellerPhone;
	private String refuseReason;

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getIsAutoRefund() {
		return isAutoRefund;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public int getRefundStatus() {
		return refundStatus;
	}

	public int getRefundType() {
		return refundType;
	}

	public String getSellerAddress() {
		return sellerAddress;
	}

	public String getSellerUserName() {
		return sellerUserName;
	}

	public String getSellerPhone() {
		return sellerPhone;
	}

	public String getRefuseReason() {
		return refuseReason;
	}
}
