/*
 * Serializable, read-only option of a product: its name, id, added price, plus flag and plus
 * price, a price tag image URL and a stock flag.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.io.Serializable;

public class DetailStandardVo implements Serializable {

	private String standardName;
	private String standardId;
	private String addPrice;
	private String isPlus;
	private String plusPrice;
	private String priceTagUrl;
	/**
	 * The stock flag is held as a string rather than a boolean, so it reads as null when
	 * unassigned.
	 */
	private String haveStock;

	public String getStandardName() {
		return standardName;
	}

	public String getStandardId() {
		return standardId;
	}

	public String getAddPrice() {
		return addPrice;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPlusPrice() {
		return plusPrice;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getHaveStock() {
		return haveStock;
	}
}
