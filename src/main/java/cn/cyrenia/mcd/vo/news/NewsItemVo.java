/*
 * News entry with title, shareUrl, id, an image URL list, release name, create time, news type,
 * duration, cover type, video URL and three int fields. isGood, goodCount and commentCount are the
 * only fields with setters, so only they can change in place. NewsMakeItemVo inherits all of them.
 */
package cn.cyrenia.mcd.vo.news;

import java.util.ArrayList;

public class NewsItemVo {

	private String title;
	private String shareUrl;
	private String id;
	private ArrayList<String> imgUrls;
	/**
	 * isGood is an int, not a boolean, so it defaults to 0 and callers decide what other values
	 * mean.
	 */
	private int isGood;
	private int goodCount;
	private int commentCount;
	private String releaseName;
	private String createTime;
	private String newsType;
	private String duration;
	private String coverType;
	private String videoUrl;

	public String getTitle() {
		return title;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getId() {
		return id;
	}

	public ArrayList<String> getImgUrls() {
		return imgUrls;
	}

	public int getIsGood() {
		return isGood;
	}

	public void setIsGood(int isGood) {
		this.isGood = isGood;
	}

	public int getGoodCount() {
		return goodCount;
	}

	public void setGoodCount(int goodCount) {
		this.goodCount = goodCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public String getReleaseName() {
		return releaseName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getNewsType() {
		return newsType;
	}

	public String getDuration() {
		return duration;
	}

	public String getCoverType() {
		return coverType;
	}

	public String getVideoUrl() {
		return videoUrl;
	}
}
