/*
 * One shop in the cart, holding a selected flag, its ShopCarActivityVo groups, a preferential type
 * as an int and another as a String, and the shop's id and name. Only selected can be set.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class ShopItemVo
{
	private boolean selected;
	private ArrayList<ShopCarActivityVo> activeItem;
	/**
	 * The int and the String preferential fields are separate fields that the class never syncs
	 * with each other.
	 */
	private int preferentialType;
	private String shopId;
	private String shopName;
	private String preferentialTypes;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public ArrayList<ShopCarActivityVo> getActiveItem() {
		return activeItem;
	}

	public int getPreferentialType() {
		return preferentialType;
	}

	public String getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public String getPreferentialTypes() {
		return preferentialTypes;
	}
}
