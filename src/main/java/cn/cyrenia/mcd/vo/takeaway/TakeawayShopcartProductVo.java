/*
 * Describes one product line in a takeaway cart: its name, regular, price, stock and count as
 * text, a category list, and ids that tie it to its product and to its cart entry. The class has
 * getters only, so the line is read here and never changed.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakeawayShopcartProductVo {

	private String productnName;
	private String regular;
	private String sellPrice;
	private String count;
	private String stock;
	private ArrayList<TakeawayCategoryVo> categoryList;
	private String productId;
	private String productPic;
	private String shoppingcartId;
	private String isPlus;
	private String priceTagUrl;
	private String isDiscount;
	private String origintPrice;

	public String getProductnName() {
		return productnName;
	}

	public String getRegular() {
		return regular;
	}

	public String getSellPrice() {
		return sellPrice;
	}

	public String getCount() {
		return count;
	}

	public String getStock() {
		return stock;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller that edits it changes this
	 * object's list.
	 */
	public ArrayList<TakeawayCategoryVo> getCategoryList() {
		return categoryList;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductPic() {
		return productPic;
	}

	public String getShoppingcartId() {
		return shoppingcartId;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getIsDiscount() {
		return isDiscount;
	}

	public String getOrigintPrice() {
		return origintPrice;
	}
}
