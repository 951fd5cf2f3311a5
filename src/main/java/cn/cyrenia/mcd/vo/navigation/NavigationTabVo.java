/*
 * Style settings for a tab bar: left and right slip pictures, each with a light variant, plus slip
 * width, item count and slip flag, background type, picture and colour, and text1 size and colour.
 * sys_h is the only float. Everything else, including style_itemCount and style_slipWidth, is a
 * String, so callers parse numbers themselves and must handle null.
 */
package cn.cyrenia.mcd.vo.navigation;

public class NavigationTabVo {

	private String style_slipLeftPic;
	private String style_slipLeftLightPic;
	private String style_slipWidth;
	private String style_slipRightPic;
	private String style_slipRightLightPic;
	private String style_itemCount;
	private String style_slipFlag;
	private float sys_h;
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_text1Size;
	private String style_text1Color;

	public String getStyle_slipLeftPic() {
		return style_slipLeftPic;
	}

	public String getStyle_slipLeftLightPic() {
		return style_slipLeftLightPic;
	}

	public String getStyle_slipWidth() {
		return style_slipWidth;
	}

	public String getStyle_slipRightPic() {
		return style_slipRightPic;
	}

	public String getStyle_slipRightLightPic() {
		return style_slipRightLightPic;
	}

	public String getStyle_itemCount() {
		return style_itemCount;
	}

	public String getStyle_slipFlag() {
		return style_slipFlag;
	}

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

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}
}
