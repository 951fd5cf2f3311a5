/*
 * Read-only pricing state for a paid-reading sort entry: valid time, plus flag and plus price, a
 * price tag link, a collection flag, price, total number, and isPay and isBuy flags. Every field
 * is a string, prices and totalNumber included, so callers must parse them before doing any
 * arithmetic.
 */
package cn.cyrenia.mcd.vo.free;

public class PayReadSortContentVo
{
	private String validTime;
	private String isPlus;
	private String plusPrice;
	private String priceTagUrl;
	private String isCollection;
	private String price;
	private String totalNumber;
	private String isPay;
	private String isBuy;

	public String getValidTime() {
		return validTime;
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

	public String getIsCollection() {
		return isCollection;
	}

	public String getPrice() {
		return price;
	}

	public String getTotalNumber() {
		return totalNumber;
	}

	public String getIsPay() {
		return isPay;
	}

	public String getIsBuy() {
		return isBuy;
	}
}
