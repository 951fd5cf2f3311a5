/*
 * Read-only bean for one hotel comment: a PicListVo picture list, member head URL and name,
 * comment time, room type name, total score, content and reply content.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

import java.util.ArrayList;

public class HotelCommDetailVo {

	/**
	 * getPicList returns this list itself, so callers share it and can change it.
	 */
	private ArrayList<PicListVo> picList;
	private String memberHeadUrl;
	private String memberName;
	private String commTime;
	private String roomTypeName;
	/**
	 * totalScore is a String here, unlike the double used in HotelCommVo, so numeric use needs
	 * parsing.
	 */
	private String totalScore;
	private String content;
	private String replyContent;

	public ArrayList<PicListVo> getPicList() {
		return picList;
	}

	public String getMemberHeadUrl() {
		return memberHeadUrl;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getCommTime() {
		return commTime;
	}

	public String getRoomTypeName() {
		return roomTypeName;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public String getContent() {
		return content;
	}

	public String getReplyContent() {
		return replyContent;
	}
}
