/*
 * Read-only product result holding pictures, a plus flag and plus price, a price tag URL, a title,
 * current and original prices, and sold and comment counts.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn3012ReturnProductVo
{
	private String searchPic;
	private String picPath;
	private String isPlus;
	private String plusPrice;
	private String priceTagUrl;
	private String title;
	private String price;
	/**
	 * Prices and counts are all Strings, so comparing price with oriPrice or ranking by soldCount
	 * needs parsing and null checks first.
	 */
	private String oriPrice;
	private String soldCount;
	private String commentCount;

	public String getSearchPic() {
		return searchPic;
	}

	public String getPicPath() {
		return picPath;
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

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public String getSoldCount() {
		return soldCount;
	}

	public String getCommentCount() {
		return commentCount;
	}
}
