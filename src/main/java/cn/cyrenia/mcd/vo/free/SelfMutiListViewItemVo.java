/*
 * Read-only holder of six style values: an int row height, a row background picture, and size and
 * color Strings for text1 and text2; unset, the height reads 0.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfMutiListViewItemVo
{
	private int style_rowHeight;
	private String style_rowBgPic;
	private String style_text1Size;
	private String style_text1Color;
	private String style_text2Size;
	private String style_text2Color;

	public int getStyle_rowHeight() {
		return style_rowHeight;
	}

	public String getStyle_rowBgPic() {
		return style_rowBgPic;
	}

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public String getStyle_text2Size() {
		return style_text2Size;
	}

	public String getStyle_text2Color() {
		return style_text2Color;
	}
}
