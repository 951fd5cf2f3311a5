/*
 * Settings for a navigation bar, held as style_ and data_ fields for the background, text1 and the
 * left and right buttons, plus nLeftPageId, nRightPageId and two nRight type strings. sys_h is the
 * only numeric field; every other setting is a String, so sizes, colours and flags must be parsed
 * by callers and arrive as null when missing. The class has getters only.
 */
package cn.cyrenia.mcd.vo.navigation;

public class NavigationHistoryVo {

	/**
	 * This is a float, unlike the String style fields, so a missing value reads as 0.0 rather than
	 * null.
	 */
	private float sys_h;
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Blod;
	private String style_leftBtnType;
	private String style_leftBtnPic;
	private String style_leftBtnTextSize;
	private String style_leftBtnTextColor;
	private String style_leftBtnTextBold;
	private String style_nLeftFlag;
	private String data_leftBtnText;
	private String nLeftPageId;
	private String style_rightBtnType;
	private String style_rightBtnPic;
	private String data_rightBtnText;
	private String style_rightBtnTextSize;
	private String style_rightBtnTextColor;
	private String style_rightBtnTextBold;
	/**
	 * The right side has nRightPageId plus two type fields, but the left has only nLeftPageId, so
	 * code handling both sides cannot treat them the same way.
	 */
	private String nRightPageId;
	private String nRightPageType;
	private String nRightPageModuleType;

	public float getSys_h() {
		return sys_h;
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

	public String getStyle_bgAlpha() {
		return style_bgAlpha;
	}

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public String getStyle_text1Blod() {
		return style_text1Blod;
	}

	public String getStyle_leftBtnType() {
		return style_leftBtnType;
	}

	public String getStyle_leftBtnPic() {
		return style_leftBtnPic;
	}

	public String getStyle_leftBtnTextSize() {
		return style_leftBtnTextSize;
	}

	public String getStyle_leftBtnTextColor() {
		return style_leftBtnTextColor;
	}

	public String getStyle_leftBtnTextBold() {
		return style_leftBtnTextBold;
	}

	public String getStyle_nLeftFlag() {
		return style_nLeftFlag;
	}

	public String getData_leftBtnText() {
		return data_leftBtnText;
	}

	public String getnLeftPageId() {
		return nLeftPageId;
	}

	public String getStyle_rightBtnType() {
		return style_rightBtnType;
	}

	public String getStyle_rightBtnPic() {
		return style_rightBtnPic;
	}

	public String getData_rightBtnText() {
		return data_rightBtnText;
	}

	public String getStyle_rightBtnTextSize() {
		return style_rightBtnTextSize;
	}

	public String getStyle_rightBtnTextColor() {
		return style_rightBtnTextColor;
	}

	public String getStyle_rightBtnTextBold() {
		return style_rightBtnTextBold;
	}

	public String getnRightPageId() {
		return nRightPageId;
	}

	public String getnRightPageType() {
		return nRightPageType;
	}

	public String getnRightPageModuleType() {
		return nRightPageModuleType;
	}
}
