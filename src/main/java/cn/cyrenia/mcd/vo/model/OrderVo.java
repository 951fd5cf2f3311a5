/*
 * Read-only order line of picPath, number, title and price, all Strings, so price needs parsing
 * before arithmetic.
 */
package cn.cyrenia.mcd.vo.model;

public class OrderVo {

	private String picPath;
	private String number;
	private String title;
	private String price;

	public String getPicPath() {
		return picPath;
	}

	public String getNumber() {
		return number;
	}

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}
}
