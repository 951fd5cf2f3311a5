/*
 * Read-only index entry with an int type and background, title, picture and subtitle strings.
 * QuestionsSettingVo holds a list of these.
 */
package cn.cyrenia.mcd.vo.questions;

public class QuestionsIndexItemVo {

	private int type;
	private String backgroundUrl;
	private String title;
	private String picUrl;
	private String subTitle;

	public int getType() {
		return type;
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getSubTitle() {
		return subTitle;
	}
}
