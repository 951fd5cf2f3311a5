/*
 * Read-only plan with an int monthCount, String oriPrice and price, and an id. The prices are
 * Strings, so comparing them needs parsing.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackMemberType {

	private int monthCount;
	private String oriPrice;
	private String price;
	private String id;

	public int getMonthCount() {
		return monthCount;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public String getPrice() {
		return price;
	}

	public String getId() {
		return id;
	}
}
