/*
 * Read-only activity start time, end time and rule, all held as text.
 */
package cn.cyrenia.mcd.vo.buy;

public class ActivityInfoVo
{
	private String activeStartTime;
	private String activeEndTime;
	private String activeRule;

	public String getActiveStartTime() {
		return activeStartTime;
	}

	public String getActiveEndTime() {
		return activeEndTime;
	}

	public String getActiveRule() {
		return activeRule;
	}
}
