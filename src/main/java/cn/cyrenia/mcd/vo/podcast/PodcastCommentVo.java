/*
 * Comment record that nests replies of its own type in subCommentList, so a comment tree is walked
 * by recursing into each sub list. Only isStar and starCount have setters.
 */
package cn.cyrenia.mcd.vo.podcast;

import java.util.ArrayList;

public class PodcastCommentVo {

	/**
	 * This list may be null or empty. subCommentCount is stored separately, and nothing here keeps
	 * it equal to the list's size.
	 */
	private ArrayList<PodcastCommentVo> subCommentList;
	private String commentId;
	private String userName;
	/**
	 * isStar and starCount change through separate setters. Neither setter touches the other
	 * field, so a star toggle must call both.
	 */
	private int isStar;
	private int starCount;
	private String memberId;
	private String userPicPath;
	private String createTime;
	private int userType;
	private String content;
	private int subCommentCount;

	public ArrayList<PodcastCommentVo> getSubCommentList() {
		return subCommentList;
	}

	public String getCommentId() {
		return commentId;
	}

	public String getUserName() {
		return userName;
	}

	public int getIsStar() {
		return isStar;
	}

	public void setIsStar(int isStar) {
		this.isStar = isStar;
	}

	public int getStarCount() {
		return starCount;
	}

	public void setStarCount(int starCount) {
		this.starCount = starCount;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getUserPicPath() {
		return userPicPath;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getUserType() {
		return userType;
	}

	public String getContent() {
		return content;
	}

	public int getSubCommentCount() {
		return subCommentCount;
	}
}
