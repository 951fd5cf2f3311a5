/*
 * Styling and source settings for a product module. They cover a multi-source switch with a list
 * of SourceVo entries, background, row, row line, title, picture and gallery text styles, a tab
 * position, an interfaces string and an int module type. Setters exist for style_bgType,
 * style_showSearchBar, interfaces, the three style_text1 fields and sys_moduleType, so those can
 * be overridden after filling; the rest stay read-only.
 */
package cn.cyrenia.mcd.vo.dyn;

import cn.cyrenia.mcd.vo.base.SourceVo;
import java.util.ArrayList;

public class DynProductVo
{
	/**
	 * isMultiSource is a string switch held apart from multiSource; nothing here makes the list
	 * non-null or non-empty when the switch is on.
	 */
	private String isMultiSource;
	private ArrayList<SourceVo> multiSource;
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	private String style_showSearchBar;
	private String style_enableScroll;
	private String interfaces;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Bold;
	private String style_rowBgType;
	private String style_rowBgPic;
	private String style_rowBgColor;
	private String style_rowBgAlpha;
	private String style_rowLineBgType;
	private String style_rowLineBgPic;
	private String style_rowLineColor;
	private String style_rowLineHeight;
	private String style_titlePosition;
	private String style_titleBgType;
	private String style_titleBgPic;
	private String style_titleBgColor;
	private String style_titleBgAlpha;
	private String style_picStyle;
	/**
	 * style_picHeight and sys_moduleType are ints that default to 0; other sizes, heights and
	 * alphas, such as style_rowLineHeight, are strings.
	 */
	private int style_picHeight;
	private int sys_moduleType;
	/**
	 * The four gallery text fields, alpha included, are strings with getters only.
	 */
	private String style_galleryTextSize;
	private String style_galleryTextColor;
	private String style_galleryTextBold;
	private String style_galleryTextAlpha;
	/**
	 * Read-only here, unlike the settable style_tabPosition in DynMsgListVo.
	 */
	private String style_tabPosition;

	public String getIsMultiSource() {
		return isMultiSource;
	}

	/**
	 * Returns the stored list reference, not a copy, so edits through it change this object.
	 */
	public ArrayList<SourceVo> getMultiSource() {
		return multiSource;
	}

	public String getStyle_bgType() {
		return style_bgType;
	}

	/**
	 * Overwrites with no validation; a null argument clears the value.
	 */
	public void setStyle_bgType(String style_bgType) {
		this.style_bgType = style_bgType;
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

	public String getStyle_showSearchBar() {
		return style_showSearchBar;
	}

	public void setStyle_showSearchBar(String style_showSearchBar) {
		this.style_showSearchBar = style_showSearchBar;
	}

	public String getStyle_enableScroll() {
		return style_enableScroll;
	}

	public String getInterfaces() {
		return interfaces;
	}

	/**
	 * Replaces the interfaces string as given, with no format check.
	 */
	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	/**
	 * Each of the three style_text1 setters stores its argument unchanged, so size, color and bold
	 * can be set independently.
	 */
	public void setStyle_text1Size(String style_text1Size) {
		this.style_text1Size = style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public void setStyle_text1Color(String style_text1Color) {
		this.style_text1Color = style_text1Color;
	}

	public String getStyle_text1Bold() {
		return style_text1Bold;
	}

	public void setStyle_text1Bold(String style_text1Bold) {
		this.style_text1Bold = style_text1Bold;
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

	public String getStyle_rowLineBgType() {
		return style_rowLineBgType;
	}

	public String getStyle_rowLineBgPic() {
		return style_rowLineBgPic;
	}

	public String getStyle_rowLineColor() {
		return style_rowLineColor;
	}

	public String getStyle_rowLineHeight() {
		return style_rowLineHeight;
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

	public String getStyle_picStyle() {
		return style_picStyle;
	}

	public int getStyle_picHeight() {
		return style_picHeight;
	}

	public int getSys_moduleType() {
		return sys_moduleType;
	}

	/**
	 * Accepts any int; 0 is also the default when nothing was filled.
	 */
	public void setSys_moduleType(int sys_moduleType) {
		this.sys_moduleType = sys_moduleType;
	}

	public String getStyle_galleryTextSize() {
		return style_galleryTextSize;
	}

	public String getStyle_galleryTextColor() {
		return style_galleryTextColor;
	}

	public String getStyle_galleryTextBold() {
		return style_galleryTextBold;
	}

	public String getStyle_galleryTextAlpha() {
		return style_galleryTextAlpha;
	}

	public String getStyle_tabPosition() {
		return style_tabPosition;
	}
}
