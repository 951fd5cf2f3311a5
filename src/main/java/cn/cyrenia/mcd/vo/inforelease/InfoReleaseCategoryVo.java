/*
 * Read-only holder of four Strings: a categoryId, a sourceId, a sourceName and a picUrl, each null
 * until assigned.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class InfoReleaseCategoryVo {

	private String categoryId;
	private String sourceId;
	private String sourceName;
	private String picUrl;

	public String getCategoryId() {
		return categoryId;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getPicUrl() {
		return picUrl;
	}
}
