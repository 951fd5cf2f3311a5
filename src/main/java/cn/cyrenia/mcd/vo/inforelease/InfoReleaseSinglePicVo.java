/*
 * Mutable pair of a picture URL and an id, both null until their setters run.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class InfoReleaseSinglePicVo {

	private String picUrl;
	private String id;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
