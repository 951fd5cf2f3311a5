/*
 * Read-only holder of style values for an outer background, margin, columns, rows, text1 and an
 * item background, plus a float sys_w. Types are mixed, so some values are read directly as
 * numbers while others need parsing.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfGridItemVo
{
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	/**
	 * Both style_bgAlpha and style_itemBgAlpha are Strings; the class imposes no numeric range on
	 * them.
	 */
	private String style_bgAlpha;
	/**
	 * style_margin, style_columnSpace and style_rowSpace are ints that read 0 when unset, while
	 * style_columnNum is a String a caller must parse before using it as a count.
	 */
	private int style_margin;
	private String style_columnNum;
	private int style_columnSpace;
	private int style_rowSpace;
	private float sys_w;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Bold;
	/**
	 * The itemBg fields repeat the four bg fields above, type, pic, color and alpha, for a second
	 * background.
	 */
	private String style_itemBgType;
	private String style_itemBgPic;
	private String style_itemBgColor;
	private String style_itemBgAlpha;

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

	public int getStyle_margin() {
		return style_margin;
	}

	public String getStyle_columnNum() {
		return style_columnNum;
	}

	public int getStyle_columnSpace() {
		return style_columnSpace;
	}

	public int getStyle_rowSpace() {
		return style_rowSpace;
	}

	public float getSys_w() {
		return sys_w;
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

	public String getStyle_itemBgType() {
		return style_itemBgType;
	}

	public String getStyle_itemBgPic() {
		return style_itemBgPic;
	}

	public String getStyle_itemBgColor() {
		return style_itemBgColor;
	}

	public String getStyle_itemBgAlpha() {
		return style_itemBgAlpha;
	}
}
