/*
 * Temporary order for one shop, holding payment flags, a list of BuyTempActiveItemVo activity
 * groups, JiFen display fields, postage, a remark, and the shop's count and price strings. Only
 * isSelPayOnLine, isUseJifenSiwtchOpen and remark have setters, and the rest stay as loaded.
 * Amounts are Strings, so any arithmetic must parse them and handle null first.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class BuyTempOrderVoNew
{
	/**
	 * isPayInline and isPayMoney are ints while isSelPayOnLine is a String, so unset values read 0
	 * and null respectively, and the two kinds cannot be compared directly.
	 */
	private int isPayInline;
	private String isSelPayOnLine;
	private int isPayMoney;
	/**
	 * Each group carries its own cart lines and its own price strings.
	 */
	private ArrayList<BuyTempActiveItemVo> activeItem;
	private String isShowJiFen;
	private String jiFenStatus;
	private String jiFenDes;
	private String jiFenPrice;
	private String jiFenLaterTolPrice;
	private String isUseJifenSiwtchOpen;
	private String postage;
	private String showName;
	private String remark;
	private String shopName;
	private String orderId;
	private String count;
	private String shopId;
	private String subtotal;
	private String totalPrice;
	private String discountPrice;

	public int getIsPayInline() {
		return isPayInline;
	}

	public String getIsSelPayOnLine() {
		return isSelPayOnLine;
	}

	public void setIsSelPayOnLine(String isSelPayOnLine) {
		this.isSelPayOnLine = isSelPayOnLine;
	}

	public int getIsPayMoney() {
		return isPayMoney;
	}

	public ArrayList<BuyTempActiveItemVo> getActiveItem() {
		return activeItem;
	}

	public String getIsShowJiFen() {
		return isShowJiFen;
	}

	public String getJiFenStatus() {
		return jiFenStatus;
	}

	public String getJiFenDes() {
		return jiFenDes;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public String getJiFenLaterTolPrice() {
		return jiFenLaterTolPrice;
	}

	public String getIsUseJifenSiwtchOpen() {
		return isUseJifenSiwtchOpen;
	}

	public void setIsUseJifenSiwtchOpen(String isUseJifenSiwtchOpen) {
		this.isUseJifenSiwtchOpen = isUseJifenSiwtchOpen;
	}

	public String getPostage() {
		return postage;
	}

	public String getShowName() {
		return showName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getShopName() {
		return shopName;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getCount() {
		return count;
	}

	public String getShopId() {
		return shopId;
	}

	public String getSubtotal() {
		return subtotal;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}
}
