/*
 * Read-only single reply holding content, author name, a time string and a picture list, the same
 * shape as the newest-reply fields of FormDetailInfoVo.
 */
package cn.cyrenia.mcd.vo.free;

import java.util.ArrayList;

public class FormDetailVo
{
	private String replyContent;
	private String replyName;
	private String replyTime;
	private ArrayList<String> piclist;

	public String getReplyContent() {
		return replyContent;
	}

	public String getReplyName() {
		return replyName;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public ArrayList<String> getPiclist() {
		return piclist;
	}
}
