/*
 * Holds one gallery picture for a second category: its picUrl plus the dynamicType, dynamincId,
 * shopId and sourceId it points to, all as text, with getters only.
 */
package cn.cyrenia.mcd.vo.threeLevelType;

import java.io.Serializable;

public class SecondCategoryGalleryVo implements Serializable {

	private String picUrl;
	private String dynamicType;
	private String dynamincId;
	private String shopId;
	private String sourceId;

	public String getPicUrl() {
		return picUrl;
	}

	public String getDynamicType() {
		return dynamicType;
	}

	public String getDynamincId() {
		return dynamincId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getSourceId() {
		return sourceId;
	}
}
