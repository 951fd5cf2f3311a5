/*
 * Read-only holder of an id, a totalDay kept as a String, and a payTimeTypeStr label.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class InfoPayDayVo {

	private String id;
	private String totalDay;
	private String payTimeTypeStr;

	public String getId() {
		return id;
	}

	public String getTotalDay() {
		return totalDay;
	}

	public String getPayTimeTypeStr() {
		return payTimeTypeStr;
	}
}
