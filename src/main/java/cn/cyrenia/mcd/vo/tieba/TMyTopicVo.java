/*
 * Holds a topic entry with a status and a rejectReason beside title, tiebaName, commentNum, ids
 * and type. All are text with getters only, so a status value is checked by comparing strings.
 */
package cn.cyrenia.mcd.vo.tieba;

public class TMyTopicVo {

	private String title;
	private String tiebaName;
	private String commentNum;
	private String status;
	private String rejectReason;
	private String topicId;
	private String type;
	private String tiebaId;

	public String getTitle() {
		return title;
	}

	public String getTiebaName() {
		return tiebaName;
	}

	public String getCommentNum() {
		return commentNum;
	}

	public String getStatus() {
		return status;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getType() {
		return type;
	}

	public String getTiebaId() {
		return tiebaId;
	}
}
