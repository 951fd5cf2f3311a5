/*
 * Read-only settings for a questions page: background, title, subtitle and an item list of
 * QuestionsIndexItemVo. The list is returned as the stored reference.
 */
package cn.cyrenia.mcd.vo.questions;

import java.util.ArrayList;

public class QuestionsSettingVo {

	private String backgroundUrl;
	private String title;
	private String subTitle;
	private ArrayList<QuestionsIndexItemVo> item;

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public ArrayList<QuestionsIndexItemVo> getItem() {
		return item;
	}
}
