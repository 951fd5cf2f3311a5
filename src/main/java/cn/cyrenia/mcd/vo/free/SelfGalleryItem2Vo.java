/*
 * Read-only holder of data_pic, data_title and the three nPage Strings; no member assigns them, so
 * a plain new instance returns null from each getter.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfGalleryItem2Vo
{
	private String data_pic;
	private String data_title;
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

	public String getData_pic() {
		return data_pic;
	}

	public String getData_title() {
		return data_title;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}
}
