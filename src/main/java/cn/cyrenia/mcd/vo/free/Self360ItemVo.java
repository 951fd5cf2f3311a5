/*
 * Read-only background style made of style_bgType, style_bgPic and style_bgColor strings. Nothing
 * here picks which one applies.
 */
package cn.cyrenia.mcd.vo.free;

public class Self360ItemVo
{
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;

	public String getStyle_bgType() {
		return style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}
}
