/*
 * Settings for another navigation bar form: left and right button style fields, a searchContent
 * string, androidBgColor and androidBgPic, page ids and types, a fontLayout, and map fields
 * isMapLocation, locationAddress, latitude and longitude. sys_h is a float and
 * style_rightBtnTextBold an int, so both read as 0 when absent; every other value is a nullable
 * String. Only getters exist.
 */
package cn.cyrenia.mcd.vo.navigation;

public class NavigationProVo {

	private float sys_h;
	private String style_leftBtnType;
	private String style_leftBtnPic;
	private String isMessage;
	private String style_rightBtnType;
	private String style_rightBtnTextColor;
	private String style_rightBtnTextSize;
	private String style_rightBtnPic;
	private String data_rightBtnText;
	/**
	 * This is an int here, while NavigationHistoryVo keeps the same setting as a String, so values
	 * cannot pass between the two without conversion.
	 */
	private int style_rightBtnTextBold;
	private String searchContent;
	private String androidBgColor;
	private String nPageId;
	private String nRightPageType;
	/**
	 * Only this field starts with a capital N; mapping by field name uses that exact spelling, and
	 * getNRightPageId returns it.
	 */
	private String NRightPageId;
	private String nRightPageModuleType;
	private String fontLayout;
	private String androidBgPic;
	private String isMapLocation;
	private String locationAddress;
	private String latitude;
	private String longitude;

	public float getSys_h() {
		return sys_h;
	}

	public String getStyle_leftBtnType() {
		return style_leftBtnType;
	}

	public String getStyle_leftBtnPic() {
		return style_leftBtnPic;
	}

	public String getIsMessage() {
		return isMessage;
	}

	public String getStyle_rightBtnType() {
		return style_rightBtnType;
	}

	public String getStyle_rightBtnTextColor() {
		return style_rightBtnTextColor;
	}

	public String getStyle_rightBtnTextSize() {
		return style_rightBtnTextSize;
	}

	public String getStyle_rightBtnPic() {
		return style_rightBtnPic;
	}

	public String getData_rightBtnText() {
		return data_rightBtnText;
	}

	public int getStyle_rightBtnTextBold() {
		return style_rightBtnTextBold;
	}

	public String getSearchContent() {
		return searchContent;
	}

	public String getAndroidBgColor() {
		return androidBgColor;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getnRightPageType() {
		return nRightPageType;
	}

	public String getNRightPageId() {
		return NRightPageId;
	}

	public String getnRightPageModuleType() {
		return nRightPageModuleType;
	}

	public String getFontLayout() {
		return fontLayout;
	}

	public String getAndroidBgPic() {
		return androidBgPic;
	}

	public String getIsMapLocation() {
		return isMapLocation;
	}

	public String getLocationAddress() {
		return locationAddress;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
}
