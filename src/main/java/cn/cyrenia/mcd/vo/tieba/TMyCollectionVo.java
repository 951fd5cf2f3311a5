/*
 * Holds one collection entry on top of BaseReturnVo: type, topicId, tiebaId, title, commentNum and
 * tiebaName, all as text, with getters only.
 */
package cn.cyrenia.mcd.vo.tieba;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class TMyCollectionVo extends BaseReturnVo {

	private String type;
	private String topicId;
	private String tiebaId;
	private String title;
	private String commentNum;
	private String tiebaName;

	public String getType() {
		return type;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getTiebaId() {
		return tiebaId;
	}

	public String getTitle() {
		return title;
	}

	public String getCommentNum() {
		return commentNum;
	}

	public String getTiebaName() {
		return tiebaName;
	}
}
