/*
 * Read-only holder of seven Strings: left and right pictures, text1 and text2, and three nPage
 * values; SelfMutiListViewItem2Vo carries the same seven and adds a child list.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfListViewItem2Vo
{
	private String data_leftPic;
	private String data_text1;
	private String data_text2;
	private String data_rightPic;
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

	public String getData_leftPic() {
		return data_leftPic;
	}

	public String getData_text1() {
		return data_text1;
	}

	public String getData_text2() {
		return data_text2;
	}

	public String getData_rightPic() {
		return data_rightPic;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}
}
