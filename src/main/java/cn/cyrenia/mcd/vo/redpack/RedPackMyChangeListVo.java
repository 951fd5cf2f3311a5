/*
 * Read-only row of the change history: title, time, money and coin, all Strings and null until
 * filled.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackMyChangeListVo {

	private String title;
	private String time;
	private String money;
	private String coin;

	public String getTitle() {
		return title;
	}

	public String getTime() {
		return time;
	}

	public String getMoney() {
		return money;
	}

	public String getCoin() {
		return coin;
	}
}
