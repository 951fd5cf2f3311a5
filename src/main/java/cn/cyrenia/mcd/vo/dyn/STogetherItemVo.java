/*
 * Module style settings: interfaces and an int module type, background and gallery switches, two
 * font colors, and row, title, row line and picture styles. style_bgType and style_showGallery
 * have setters but no getters in this class, while the row, title and picture fields have getters
 * only.
 */
package cn.cyrenia.mcd.vo.dyn;

public class STogetherItemVo
{
	private String interfaces;
	/**
	 * An int module type that defaults to 0; setSys_moduleType accepts any value without a check.
	 */
	private int sys_moduleType;
	private String style_bgType;
	private String style_showGallery;
	/**
	 * The two font color strings both have a getter and a setter; each setter stores its argument
	 * as given.
	 */
	private String titleFontStyleColor;
	private String introduceFontStyleColor;
	private String style_rowBgType;
	private String style_rowBgPic;
	private String style_rowBgColor;
	private String style_rowBgAlpha;
	private String style_titlePosition;
	private String style_titleBgType;
	private String style_titleBgPic;
	private String style_titleBgColor;
	private String style_titleBgAlpha;
	private String style_rowLineBgType;
	private String style_rowLineBgPic;
	private String style_rowLineColor;
	/**
	 * style_rowLineBgAlpha appears here but not among the fields of DynMsgListVo or DynProductVo.
	 */
	private String style_rowLineBgAlpha;
	private String style_rowLineHeight;
	private String style_picStyle;
	/**
	 * style_picHeight is an int that reads 0 when unset, while style_rowLineHeight is a string.
	 */
	private int style_picHeight;
	/**
	 * sys_w is an int that reads 0 when unset.
	 */
	private int sys_w;

	public String getInterfaces() {
		return interfaces;
	}

	/**
	 * Replaces the interfaces string with no format check.
	 */
	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}

	public int getSys_moduleType() {
		return sys_moduleType;
	}

	public void setSys_moduleType(int sys_moduleType) {
		this.sys_moduleType = sys_moduleType;
	}

	/**
	 * Stores the value with no getter to read it back through this class.
	 */
	public void setStyle_bgType(String style_bgType) {
		this.style_bgType = style_bgType;
	}

	public void setStyle_showGallery(String style_showGallery) {
		this.style_showGallery = style_showGallery;
	}

	public String getTitleFontStyleColor() {
		return titleFontStyleColor;
	}

	public void setTitleFontStyleColor(String titleFontStyleColor) {
		this.titleFontStyleColor = titleFontStyleColor;
	}

	public String getIntroduceFontStyleColor() {
		return introduceFontStyleColor;
	}

	public void setIntroduceFontStyleColor(String introduceFontStyleColor) {
		this.introduceFontStyleColor = introduceFontStyleColor;
	}

	public String getStyle_rowBgType() {
		return style_rowBgType;
	}

	public String getStyle_rowBgPic() {
		return style_rowBgPic;
	}

	public String getStyle_rowBgColor() {
		return style_rowBgColor;
	}

	public String getStyle_rowBgAlpha() {
		return style_rowBgAlpha;
	}

	public String getStyle_titlePosition() {
		return style_titlePosition;
	}

	public String getStyle_titleBgType() {
		return style_titleBgType;
	}

	public String getStyle_titleBgPic() {
		return style_titleBgPic;
	}

	public String getStyle_titleBgColor() {
		return style_titleBgColor;
	}

	public String getStyle_titleBgAlpha() {
		return style_titleBgAlpha;
	}

	public String getStyle_rowLineBgType() {
		return style_rowLineBgType;
	}

	public String getStyle_rowLineBgPic() {
		return style_rowLineBgPic;
	}

	public String getStyle_rowLineColor() {
		return style_rowLineColor;
	}

	public String getStyle_rowLineBgAlpha() {
		return style_rowLineBgAlpha;
	}

	public String getStyle_rowLineHeight() {
		return style_rowLineHeight;
	}

	public String getStyle_picStyle() {
		return style_picStyle;
	}

	public int getStyle_picHeight() {
		return style_picHeight;
	}

	/**
	 * Last getter; it returns the stored int unchanged.
	 */
	public int getSys_w() {
		return sys_w;
	}
}
