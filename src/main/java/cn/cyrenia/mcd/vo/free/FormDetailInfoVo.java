/*
 * Read-only reply data for a form. The newest reply's time, name, content and pictures are held as
 * flat fields, alongside a string open-reply flag, a FormDetailVo reply list and a form link.
 */
package cn.cyrenia.mcd.vo.free;

import java.util.ArrayList;

public class FormDetailInfoVo
{
	private String newReplyTime;
	private String newReplyName;
	private String newReplyContent;
	/**
	 * Pictures for the newest reply use the same string-list shape as FormDetailVo.piclist, under
	 * a different name.
	 */
	private ArrayList<String> newPiclist;
	private String isOpenReply;
	private ArrayList<FormDetailVo> replyList;
	private String formUrl;

	public String getNewReplyTime() {
		return newReplyTime;
	}

	public String getNewReplyName() {
		return newReplyName;
	}

	public String getNewReplyContent() {
		return newReplyContent;
	}

	public ArrayList<String> getNewPiclist() {
		return newPiclist;
	}

	public String getIsOpenReply() {
		return isOpenReply;
	}

	public ArrayList<FormDetailVo> getReplyList() {
		return replyList;
	}

	public String getFormUrl() {
		return formUrl;
	}
}
