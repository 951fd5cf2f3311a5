/*
 * One step of a refund schedule: a title, its content and a time, all held as read-only strings.
 */
package cn.cyrenia.mcd.vo.takeaway;

public class RefundScheduleVo {

	private String title;
	private String content;
	private String time;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getTime() {
		return time;
	}
}
