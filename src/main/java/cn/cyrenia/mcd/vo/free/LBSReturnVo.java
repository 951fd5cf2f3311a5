/*
 * Read-only text entry of a title, a time kept as a string, and content, none of which is parsed.
 */
package cn.cyrenia.mcd.vo.free;

public class LBSReturnVo
{
	private String title;
	private String time;
	private String content;

	public String getTitle() {
		return title;
	}

	public String getTime() {
		return time;
	}

	public String getContent() {
		return content;
	}
}
