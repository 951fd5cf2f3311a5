/*
 * Represents a comment that can hold replies. sonItem is a list of further TCommentVo objects, so
 * comments form a tree of any depth. Each node carries jid, userId, userName, headUrl, content,
 * subTime, ImgVo images and an int count. Code that walks sonItem must handle a null list, since
 * the field stays null when never filled.
 */
package cn.cyrenia.mcd.vo.tieba;

import java.io.Serializable;
import java.util.ArrayList;

public class TCommentVo implements Serializable {

	private ArrayList<ImgVo> imgUrlItem;
	private String jid;
	private String userId;
	private String commentId;
	private ArrayList<TCommentVo> sonItem;
	private int count;
	private String headUrl;
	private String userName;
	private String content;
	private String subTime;

	public ArrayList<ImgVo> getImgUrlItem() {
		return imgUrlItem;
	}

	public String getJid() {
		return jid;
	}

	public String getUserId() {
		return userId;
	}

	public String getCommentId() {
		return commentId;
	}

	public ArrayList<TCommentVo> getSonItem() {
		return sonItem;
	}

	public int getCount() {
		return count;
	}

	public String getHeadUrl() {
		return headUrl;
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
