/*
 * One product category with an id, a name, two counts held as text, and its list of
 * TakeawayProductVo. Of these fields, only categoryNumber can be changed here.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakeawayCategoryVo {

	private String categoryId;
	private String name;
	private String categoryNumber;
	private String categoryProductNum;
	/**
	 * Returned as the stored reference, and null when never assigned.
	 */
	private ArrayList<TakeawayProductVo> productList;

	public String getCategoryId() {
		return categoryId;
	}

	public String getName() {
		return name;
	}

	public String getCategoryNumber() {
		return categoryNumber;
	}

	public void setCategoryNumber(String categoryNumber) {
		this.categoryNumber = categoryNumber;
	}

	public String getCategoryProductNum() {
		return categoryProductNum;
	}

	public ArrayList<TakeawayProductVo> getProductList() {
		return productList;
	}
}
