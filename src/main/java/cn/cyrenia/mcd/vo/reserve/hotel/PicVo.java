/*
 * Mutable holder for one picture URL; unlike PicListVo it has a setter and is not Serializable.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

public class PicVo {

	private String picUrl;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
