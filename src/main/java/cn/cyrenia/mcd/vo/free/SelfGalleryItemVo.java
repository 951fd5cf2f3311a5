/*
 * Read-only holder of a float sys_w and four style Strings for background and interval; unset,
 * sys_w reads 0.0f and the Strings read null.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfGalleryItemVo
{
	private float sys_w;
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_interval;

	public float getSys_w() {
		return sys_w;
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

	public String getStyle_interval() {
		return style_interval;
	}
}
