/*
 * Read-only result entry that adds an int result type, a String type, topic, tieba and comment
 * ids, a title, content, a subTime and a tieba name to the fields inherited from BaseReturnVo.
 */
package cn.cyrenia.mcd.vo.dyn;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class Dyn3012ReturnTiebaVo extends BaseReturnVo
{
	/**
	 * resultType is an int that reads 0 when unset, while type is free text, and the class does
	 * not link the two.
	 */
	private int resultType;
	private String type;
	private String topicId;
	private String tiebaId;
	private String commentId;
	private String title;
	private String content;
	private String subTime;
	private String tiebaName;

	public int getResultType() {
		return resultType;
	}

	public String getType() {
		return type;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getTiebaId() {
		return tiebaId;
	}

	public String getCommentId() {
		return commentId;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getSubTime() {
		return subTime;
	}

	public String getTiebaName() {
		return tiebaName;
	}
}
