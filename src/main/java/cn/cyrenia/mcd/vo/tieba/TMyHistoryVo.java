/*
 * Holds one history entry with the same six text fields as TMyCollectionVo but without extending
 * BaseReturnVo, with getters only.
 */
package cn.cyrenia.mcd.vo.tieba;

public class TMyHistoryVo {

	private String title;
	private String commentNum;
	private String tiebaName;
	private String topicId;
	private String type;
	private String tiebaId;

	public String getTitle() {
		return title;
	}

	public String getCommentNum() {
		return commentNum;
	}

	public String getTiebaName() {
		return tiebaName;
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
