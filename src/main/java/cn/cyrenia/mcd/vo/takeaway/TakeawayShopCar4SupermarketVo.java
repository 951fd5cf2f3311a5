/*
 * Carries three values about one changed product: its id, its cart count as a primitive int that
 * reads 0 until filled, and its category list.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakeawayShopCar4SupermarketVo {

	private ArrayList<TakeawayCategoryVo> changePoductCategoryList;
	private String changePoductId;
	private int changePoductShopCarNum;

	public ArrayList<TakeawayCategoryVo> getChangePoductCategoryList() {
		return changePoductCategoryList;
	}

	public String getChangePoductId() {
		return changePoductId;
	}

	public int getChangePoductShopCarNum() {
		return changePoductShopCarNum;
	}
}
