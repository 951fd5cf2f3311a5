/*
 * Read-only refund detail: the pay type as an int that defaults to 0, the refund price and
 * delivery fee as text, and the products as a TakeawayProductVo list returned by reference.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakeawayRefundDetailVo {

	private int payType;
	private String refundPrice;
	private String deliveryFee;
	private ArrayList<TakeawayProductVo> productList;

	public int getPayType() {
		return payType;
	}

	public String getRefundPrice() {
		return refundPrice;
	}

	public String getDeliveryFee() {
		return deliveryFee;
	}

	public ArrayList<TakeawayProductVo> getProductList() {
		return productList;
	}
}
