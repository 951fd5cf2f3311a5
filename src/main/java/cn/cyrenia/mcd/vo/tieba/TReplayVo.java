/*
 * Holds one reply: replyId, userId, userName, content and subTime as text, with getters only and
 * no nested replies.
 */
package cn.cyrenia.mcd.vo.tieba;

public class TReplayVo {

	private String userId;
	private String replyId;
	private String userName;
	private String content;
	private String subTime;

	public String getUserId() {
		return userId;
	}

	public String getReplyId() {
		return replyId;
	}

	public String getUserName() {
		return userName;
	}

	public String getContent() {
		return content;
	}

	public String getSubTime() {
		return subTime;
	}
}
