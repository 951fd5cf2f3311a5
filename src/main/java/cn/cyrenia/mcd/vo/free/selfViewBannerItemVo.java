/*
 * Read-only holder for an element of SelfViewBannerVo's galleryList: eight Strings and an int
 * dynamicType that reads 0 when unset.
 */
package cn.cyrenia.mcd.vo.free;

public class selfViewBannerItemVo
{
	private String picUrl;
	private String name;
	private String dynamicGalleryId;
	private int dynamicType;
	/**
	 * dynamincId is a field distinct from dynamicGalleryId above; getDynamincId returns only this
	 * one.
	 */
	private String dynamincId;
	private String shopId;
	private String h5Url;
	private String label;
	private String sourceId;

	public String getPicUrl() {
		return picUrl;
	}

	public String getName() {
		return name;
	}

	public String getDynamicGalleryId() {
		return dynamicGalleryId;
	}

	public int getDynamicType() {
		return dynamicType;
	}

	public String getDynamincId() {
		return dynamincId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getH5Url() {
		return h5Url;
	}

	public String getLabel() {
		return label;
	}

	public String getSourceId() {
		return sourceId;
	}
}
