/*
 * Write-only cart summary for one shop, holding ActivityItemVo entries, a message, an id, a pay
 * type, a count and price strings. It has setters and no getters, so its values can only be read
 * back reflectively, for example when the object is turned into JSON.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class CartsVo
{
	private ArrayList<ActivityItemVo> activeItem;
	private String msg;
	private String id;
	/**
	 * This is an int, so it reads 0 if never set.
	 */
	private int payType;
	private String count;
	private String shopId;
	private String subtotal;
	private String totalPrice;
	private String discountPrice;

	public void setActiveItem(ArrayList<ActivityItemVo> activeItem) {
		this.activeItem = activeItem;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setSubtotal(String subtotal) {
		this.subtotal = subtotal;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}
}
