/*
 * Read-only header for a music source: a background picture link, name, content, description, and
 * plusStatus kept as a string rather than a boolean.
 */
package cn.cyrenia.mcd.vo.free;

public class MusicSourceVo
{
	private String sourceBgUrl;
	private String sourceName;
	private String content;
	private String description;
	private String plusStatus;

	public String getSourceBgUrl() {
		return sourceBgUrl;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getContent() {
		return content;
	}

	public String getDescription() {
		return description;
	}

	public String getPlusStatus() {
		return plusStatus;
	}
}
