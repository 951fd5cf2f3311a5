/*
 * Read-only card option of type, price, originalPrice and monthPrice, all Strings, so comparing
 * prices needs parsing first.
 */
package cn.cyrenia.mcd.vo.person;

public class PlusCardTypeVo {

	private String type;
	private String price;
	private String originalPrice;
	private String monthPrice;

	public String getType() {
		return type;
	}

	public String getPrice() {
		return price;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public String getMonthPrice() {
		return monthPrice;
	}
}
