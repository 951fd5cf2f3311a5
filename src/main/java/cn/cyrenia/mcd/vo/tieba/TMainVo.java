/*
 * Holds one topic summary: topic and tieba ids, author fields, title, content, time, flags and two
 * image lists. topicId, isGood, goodNum and title have setters, so these can be changed in place,
 * while the other fields can only be read.
 */
package cn.cyrenia.mcd.vo.tieba;

import java.io.Serializable;
import java.util.ArrayList;

public class TMainVo implements Serializable {

	private String topicId;
	private String isShowShieldBlack;
	/**
	 * isGood is text here but an int in TiebaTopicDetailVo, so copying it between the two needs
	 * conversion, while goodNum is an int in both.
	 */
	private String isGood;
	private int goodNum;
	private String tiebaId;
	private String tiebaName;
	private String headUrl;
	private String userName;
	private String subTime;
	private String isTop;
	private String title;
	private String content;
	/**
	 * commentNum is text here but an int in TiebaTopicDetailVo.
	 */
	private String commentNum;
	/**
	 * miniImgUrl and imgUrlItem are separate ImgVo lists, and nothing here ties their lengths or
	 * order together.
	 */
	private ArrayList<ImgVo> miniImgUrl;
	private String jid;
	private ArrayList<ImgVo> imgUrlItem;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getIsShowShieldBlack() {
		return isShowShieldBlack;
	}

	public String getIsGood() {
		return isGood;
	}

	public void setIsGood(String isGood) {
		this.isGood = isGood;
	}

	public int getGoodNum() {
		return goodNum;
	}

	public void setGoodNum(int goodNum) {
		this.goodNum = goodNum;
	}

	public String getTiebaId() {
		return tiebaId;
	}

	public String getTiebaName() {
		return tiebaName;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getSubTime() {
		return subTime;
	}

	public String getIsTop() {
		return isTop;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public String getCommentNum() {
		return commentNum;
	}

	public ArrayList<ImgVo> getMiniImgUrl() {
		return miniImgUrl;
	}

	public String getJid() {
		return jid;
	}

	public ArrayList<ImgVo> getImgUrlItem() {
		return imgUrlItem;
	}
}
