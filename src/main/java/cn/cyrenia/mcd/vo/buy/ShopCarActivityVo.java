/*
 * One activity group in a shop's cart, holding its cart lines, subtotal and total strings, an int
 * activity type, a title, an int maximum buy count, a type, an activity id and a shop id. The
 * subtotal can be written but not read through this class, and every other field is read-only.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class ShopCarActivityVo
{
	private ArrayList<ShopCarOrderVo> orderItem;
	private String subtotal;
	private String totalPrice;
	private int activityType;
	private String activeTitle;
	private int maxBuyNum;
	private String type;
	private String activityId;
	private String shopId;

	public ArrayList<ShopCarOrderVo> getOrderItem() {
		return orderItem;
	}

	public void setSubtotal(String subtotal) {
		this.subtotal = subtotal;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public int getActivityType() {
		return activityType;
	}

	public String getActiveTitle() {
		return activeTitle;
	}

	public int getMaxBuyNum() {
		return maxBuyNum;
	}

	public String getType() {
		return type;
	}

	public String getActivityId() {
		return activityId;
	}

	public String getShopId() {
		return shopId;
	}
}
