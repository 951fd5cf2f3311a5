/*
 * Read-only record of a received comment: user picture path, name and time, plus two separate text
 * fields, content and originContent. Every field is a String and is null until filled.
 */
package cn.cyrenia.mcd.vo.podcast;

public class PodcastReceiveCommentVo {

	private String userPicPath;
	private String userName;
	private String createTime;
	private String content;
	private String originContent;

	public String getUserPicPath() {
		return userPicPath;
	}

	public String getUserName() {
		return userName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getContent() {
		return content;
	}

	public String getOriginContent() {
		return originContent;
	}
}
