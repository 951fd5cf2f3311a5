/*
 * Read-only topic record with picture, audio and share links, a title, an intro, a goodComment
 * string, its id and a joinNumber count.
 */
package cn.cyrenia.mcd.vo.podcast;

public class PodcastTopicVo {

	private String picUrl;
	private String audioUrl;
	private String title;
	private String shareUrl;
	private String intro;
	private String goodComment;
	private String topicId;
	/**
	 * joinNumber is an int, so it reads 0 when unset, not null like the String fields.
	 */
	private int joinNumber;

	public String getPicUrl() {
		return picUrl;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getIntro() {
		return intro;
	}

	public String getGoodComment() {
		return goodComment;
	}

	public String getTopicId() {
		return topicId;
	}

	public int getJoinNumber() {
		return joinNumber;
	}
}
