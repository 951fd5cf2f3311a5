/*
 * Refund progress view: a list of RefundScheduleVo steps, the shop name, order number and refund
 * price, and a TakeawayProductVo list. Both lists are returned by reference and read as null when
 * never assigned.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakeawayRefundScheduleVo {

	private ArrayList<RefundScheduleVo> refundSchedule;
	private String shopName;
	private String orderNumber;
	private String refundPrice;
	private ArrayList<TakeawayProductVo> productList;

	public ArrayList<RefundScheduleVo> getRefundSchedule() {
		return refundSchedule;
	}

	public String getShopName() {
		return shopName;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getRefundPrice() {
		return refundPrice;
	}

	public ArrayList<TakeawayProductVo> getProductList() {
		return productList;
	}
}
