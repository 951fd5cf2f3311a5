/*
 * Read-only holder of 41 item settings, grouped by prefix into style_, data_, sys_ and nPage
 * values plus unprefixed ids and flags. Each getter returns its field unchanged, and the class has
 * no setters and no constructor, so a plain new instance yields null Strings, 0 ints and 0.0f
 * floats. Most values, numbers and flags included, are kept as Strings, so callers parse them
 * themselves.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfDefineItemVo
{
	private String resourceId;
	private String groupBuyLayout;
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String groupId;
	private String recommendSourceId;
	/**
	 * sys_w and sys_h are floats while sys_x and sys_y below are Strings, so the four sys_ values
	 * cannot be read through one numeric type.
	 */
	private float sys_w;
	private float sys_h;
	/**
	 * typeId and productShowType are the only int fields; unset they read 0, which a caller cannot
	 * tell apart from an explicit 0.
	 */
	private int typeId;
	private String dynamicId;
	private String data_pic;
	private String sys_x;
	private String sys_y;
	private String style_eventType;
	/**
	 * The same three nPage fields appear in several item classes in this package, each with its
	 * own getters.
	 */
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;
	private String style_bigPic;
	private String sourceId;
	private String paddingLeft;
	private String paddingRight;
	private String style_startPic;
	/**
	 * isOnline and haveRandom are flags stored as Strings; the class does not restrict which text
	 * values they hold.
	 */
	private String isOnline;
	private String data_yinpinPath;
	private String data_audioFile;
	private String data_title;
	private String style_coverPic;
	private String style_pausePic;
	private String data_videoFile;
	private String takeAwayLabelSourceId;
	private String takeAwaySubLabelSourceId;
	private String showContentType;
	private String haveRandom;
	/**
	 * pageSize is a String, not a number; a caller needing a count must parse it and handle null
	 * or non-numeric text.
	 */
	private String pageSize;
	private int productShowType;
	private String data_text;
	private String style_textSize;
	private String style_textColor;
	private String style_textBold;
	private String style_textAlign;

	public String getResourceId() {
		return resourceId;
	}

	public String getGroupBuyLayout() {
		return groupBuyLayout;
	}

	public String getStyle_bgType() {
		return style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getRecommendSourceId() {
		return recommendSourceId;
	}

	public float getSys_w() {
		return sys_w;
	}

	public float getSys_h() {
		return sys_h;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getDynamicId() {
		return dynamicId;
	}

	public String getData_pic() {
		return data_pic;
	}

	public String getSys_x() {
		return sys_x;
	}

	public String getSys_y() {
		return sys_y;
	}

	public String getStyle_eventType() {
		return style_eventType;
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

	public String getStyle_bigPic() {
		return style_bigPic;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getPaddingLeft() {
		return paddingLeft;
	}

	public String getPaddingRight() {
		return paddingRight;
	}

	public String getStyle_startPic() {
		return style_startPic;
	}

	public String getIsOnline() {
		return isOnline;
	}

	public String getData_yinpinPath() {
		return data_yinpinPath;
	}

	public String getData_audioFile() {
		return data_audioFile;
	}

	public String getData_title() {
		return data_title;
	}

	public String getStyle_coverPic() {
		return style_coverPic;
	}

	public String getStyle_pausePic() {
		return style_pausePic;
	}

	public String getData_videoFile() {
		return data_videoFile;
	}

	public String getTakeAwayLabelSourceId() {
		return takeAwayLabelSourceId;
	}

	public String getTakeAwaySubLabelSourceId() {
		return takeAwaySubLabelSourceId;
	}

	public String getShowContentType() {
		return showContentType;
	}

	public String getHaveRandom() {
		return haveRandom;
	}

	public String getPageSize() {
		return pageSize;
	}

	public int getProductShowType() {
		return productShowType;
	}

	public String getData_text() {
		return data_text;
	}

	public String getStyle_textSize() {
		return style_textSize;
	}

	public String getStyle_textColor() {
		return style_textColor;
	}

	public String getStyle_textBold() {
		return style_textBold;
	}

	public String getStyle_textAlign() {
		return style_textAlign;
	}
}
