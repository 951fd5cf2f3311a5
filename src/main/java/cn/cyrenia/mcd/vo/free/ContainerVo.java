/*
 * Read-only descriptor of one content container. It holds ids for dynamic, shop, source and active
 * entries, a name, a picture link and a no-data picture link, an active type and title, and the
 * link fields xcxOriginId, xcxPath and h5Url.
 */
package cn.cyrenia.mcd.vo.free;

public class ContainerVo
{
	private String dynamicId;
	private String shopId;
	private String sourceId;
	private String name;
	private String picUrl;
	/**
	 * noDataPicUrl is stored separately from picUrl, and this class does not choose between them.
	 */
	private String noDataPicUrl;
	private String activeId;
	private String activeType;
	private String activeTitle;
	private String xcxOriginId;
	private String xcxPath;
	private String h5Url;

	public String getDynamicId() {
		return dynamicId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getName() {
		return name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getNoDataPicUrl() {
		return noDataPicUrl;
	}

	public String getActiveId() {
		return activeId;
	}

	public String getActiveType() {
		return activeType;
	}

	public String getActiveTitle() {
		return activeTitle;
	}

	public String getXcxOriginId() {
		return xcxOriginId;
	}

	public String getXcxPath() {
		return xcxPath;
	}

	public String getH5Url() {
		return h5Url;
	}
}
