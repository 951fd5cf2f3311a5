/*
 * Read-only function entry with title, icon_pic, style_eventType, style_bigPic, nPageId, nPageType
 * and nPageModuleType, all Strings that are null when not supplied.
 */
package cn.cyrenia.mcd.vo.news;

public class NewsFunctionItemVo {

	private String title;
	private String icon_pic;
	private String style_eventType;
	private String style_bigPic;
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

	public String getTitle() {
		return title;
	}

	public String getIcon_pic() {
		return icon_pic;
	}

	public String getStyle_eventType() {
		return style_eventType;
	}

	public String getStyle_bigPic() {
		return style_bigPic;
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
