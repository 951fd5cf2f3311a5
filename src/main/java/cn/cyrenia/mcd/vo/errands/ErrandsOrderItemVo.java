/*
 * Read-only summary row for one errand order: an order id, title, pickup and receiving names,
 * phones and addresses, creation time, and int status and refund status. Apart from orderId, which
 * ErrandsOrderDetailVo lacks, each field matches a field of the same name and type in that detail
 * view.
 */
package cn.cyrenia.mcd.vo.errands;

public class ErrandsOrderItemVo
{
	private String orderId;
	private String title;
	private String pickAddress;
	private String pickUserName;
	private String pickUserPhone;
	private String receiveAddress;
	private String receiveUserName;
	private String receiveUserPhone;
	private String createTime;
	private int status;
	private int refundStatus;

	public String getOrderId() {
		return orderId;
	}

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

	public String getCreateTime() {
		return createTime;
	}

	public int getStatus() {
		return status;
	}

	public int getRefundStatus() {
		return refundStatus;
	}
}
