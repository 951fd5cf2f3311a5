/*
 * Row and two-text styling for an RSS list plus its interfaces string, all read-only and filled
 * from outside the class.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynRss5003Vo
{
	private String style_rowBgType;
	private String style_rowBgPic;
	private String style_rowBgColor;
	private String style_rowBgAlpha;
	/**
	 * style_rowHeight is the only int field and reads 0 when unset; sizes, colors and alphas are
	 * strings that read null.
	 */
	private int style_rowHeight;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Bold;
	private String style_text2Size;
	private String style_text2Color;
	private String style_text2Bold;
	/**
	 * The interfaces string has a getter and no setter.
	 */
	private String interfaces;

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

	public int getStyle_rowHeight() {
		return style_rowHeight;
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

	public String getStyle_text2Size() {
		return style_text2Size;
	}

	public String getStyle_text2Color() {
		return style_text2Color;
	}

	public String getStyle_text2Bold() {
		return style_text2Bold;
	}

	public String getInterfaces() {
		return interfaces;
	}
}
