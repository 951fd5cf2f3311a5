/*
 * Read-only record of one withdrawal entry: status, tip, title, money and time, each held and
 * returned as a String without conversion.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackWithDrawVo {

	private String status;
	private String tip;
	private String title;
	private String money;
	private String time;

	public String getStatus() {
		return status;
	}

	public String getTip() {
		return tip;
	}

	public String getTitle() {
		return title;
	}

	public String getMoney() {
		return money;
	}

	public String getTime() {
		return time;
	}
}
