/*
 * Holds one message entry: headUrl, userName and content beside myContent, plus tiebaName, subTime
 * and the topicId, commentId and replyId it refers to. All are text, with getters only.
 */
package cn.cyrenia.mcd.vo.tieba;

public class TMyMsgVo {

	private String headUrl;
	private String userName;
	private String content;
	private String myContent;
	private String tiebaName;
	private String subTime;
	private String topicId;
	private String commentId;
	private String replyId;

	public String getHeadUrl() {
		return headUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getContent() {
		return content;
	}

	public String getMyContent() {
		return myContent;
	}

	public String getTiebaName() {
		return tiebaName;
	}

	public String getSubTime() {
		return subTime;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getCommentId() {
		return commentId;
	}

	public String getReplyId() {
		return replyId;
	}
}
