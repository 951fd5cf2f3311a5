/*
 * Styling and source settings for a message list module. They cover background, row, row line,
 * title, picture and two text styles, plus an interfaces string, a group id and an int module
 * type. Only sys_moduleType, groupId and style_tabPosition have setters; every other field is
 * read-only and holds whatever was filled in from outside the class.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynMsgListVo
{
	/**
	 * Most style values, including sizes and alphas such as style_bgAlpha, are strings, so they
	 * must be parsed before numeric use and are null when absent.
	 */
	private String style_enableScroll;
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	/**
	 * sys_w is an int and reads 0 when unset.
	 */
	private int sys_w;
	private String interfaces;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Bold;
	private String style_rowBgColor;
	private String style_picStyle;
	/**
	 * style_picHeight is an int, unlike the string style_text1Size, so a missing value reads as 0
	 * rather than null.
	 */
	private int style_picHeight;
	private String style_rowBgType;
	private String style_rowBgPic;
	private String style_rowBgAlpha;
	/**
	 * style_text1Alpha is an int, while style_bgAlpha, style_rowBgAlpha and style_titleBgAlpha are
	 * strings; the two forms need different handling.
	 */
	private int style_text1Alpha;
	private String style_titlePosition;
	private String style_titleBgType;
	private String style_titleBgPic;
	private String style_titleBgColor;
	private String style_titleBgAlpha;
	/**
	 * setSys_moduleType accepts any int, with no check against a known set of values.
	 */
	private int sys_moduleType;
	/**
	 * setGroupId stores its argument as given, null included.
	 */
	private String groupId;
	private String style_tabPosition;
	/**
	 * The row line fields, including style_rowLineHeight, are strings with getters only.
	 */
	private String style_rowLineBgType;
	private String style_rowLineBgPic;
	private String style_rowLineColor;
	private String style_rowLineHeight;
	private String style_text2Size;
	private String style_text2Color;
	private String style_text2Bold;
	/**
	 * style_picPosition is an int that defaults to 0, while style_titlePosition and
	 * style_tabPosition are strings.
	 */
	private int style_picPosition;

	public String getStyle_enableScroll() {
		return style_enableScroll;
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

	public int getSys_w() {
		return sys_w;
	}

	public String getInterfaces() {
		return interfaces;
	}

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public String getStyle_text1Bold() {
		return style_text1Bold;
	}

	public String getStyle_rowBgColor() {
		return style_rowBgColor;
	}

	public String getStyle_picStyle() {
		return style_picStyle;
	}

	public int getStyle_picHeight() {
		return style_picHeight;
	}

	public String getStyle_rowBgType() {
		return style_rowBgType;
	}

	public String getStyle_rowBgPic() {
		return style_rowBgPic;
	}

	public String getStyle_rowBgAlpha() {
		return style_rowBgAlpha;
	}

	public int getStyle_text1Alpha() {
		return style_text1Alpha;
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

	public int getSys_moduleType() {
		return sys_moduleType;
	}

	public void setSys_moduleType(int sys_moduleType) {
		this.sys_moduleType = sys_moduleType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getStyle_tabPosition() {
		return style_tabPosition;
	}

	/**
	 * The only style field here with a setter; it overwrites with no validation.
	 */
	public void setStyle_tabPosition(String style_tabPosition) {
		this.style_tabPosition = style_tabPosition;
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

	public String getStyle_text2Size() {
		return style_text2Size;
	}

	public String getStyle_text2Color() {
		return style_text2Color;
	}

	public String getStyle_text2Bold() {
		return style_text2Bold;
	}

	public int getStyle_picPosition() {
		return style_picPosition;
	}
}
