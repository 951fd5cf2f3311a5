/*
 * Read-only holder of six Strings: three nPage values, data_pic, data_text and stytle_itemBgColor,
 * whose name differs from style_itemBgColor in SelfGridItemVo; getters return fields as stored.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfGridItem2Vo
{
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;
	private String stytle_itemBgColor;
	private String data_pic;
	private String data_text;

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}

	public String getStytle_itemBgColor() {
		return stytle_itemBgColor;
	}

	public String getData_pic() {
		return data_pic;
	}

	public String getData_text() {
		return data_text;
	}
}
