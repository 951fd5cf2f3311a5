/*
 * Read-only tab entry made of nPageId, nPageType, nPageModuleType, a data_text1Content string and
 * the data_pic and data_pressPic picture strings, all nullable.
 */
package cn.cyrenia.mcd.vo.navigation;

public class NavigationTabItemVo {

	private String nPageId;
	private String nPageType;
	private String nPageModuleType;
	private String data_text1Content;
	private String data_pic;
	private String data_pressPic;

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}

	public String getData_text1Content() {
		return data_text1Content;
	}

	public String getData_pic() {
		return data_pic;
	}

	public String getData_pressPic() {
		return data_pressPic;
	}
}
