/*
 * Carries a push message's title and content, int codes for the message, URL and content types,
 * ids for the release, dynamic, label and sub-label, and a URL.
 */
package cn.cyrenia.mcd.vo.base;

public class JPushReturnVo
{
	private int msgType;
	private int urlType;
	private String title;
	private String content;
	/**
	 * pushType and type are both Strings, kept apart from the int msgType.
	 */
	private String pushType;
	private String type;
	private String infoReleaseId;
	private String id;
	private String url;
	private int contentType;
	private String dynamicId;
	private String labelId;
	private String subLabelId;

	public int getMsgType() {
		return msgType;
	}

	public int getUrlType() {
		return urlType;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getPushType() {
		return pushType;
	}

	public String getType() {
		return type;
	}

	public String getInfoReleaseId() {
		return infoReleaseId;
	}

	public String getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	public int getContentType() {
		return contentType;
	}

	/**
	 * contentType and dynamicId are the only fields with setters, so they alone can be changed
	 * after the object is built.
	 */
	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public String getDynamicId() {
		return dynamicId;
	}

	public void setDynamicId(String dynamicId) {
		this.dynamicId = dynamicId;
	}

	public String getLabelId() {
		return labelId;
	}

	public String getSubLabelId() {
		return subLabelId;
	}
}
