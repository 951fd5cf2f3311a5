/*
 * Titled group of PodcastTopicVo entries plus a sourceId. All fields are read-only, and
 * getDataList returns the stored list itself.
 */
package cn.cyrenia.mcd.vo.podcast;

import java.util.ArrayList;

public class PodcastTopicGroupVo {

	private String title;
	private String subTitle;
	private ArrayList<PodcastTopicVo> dataList;
	private String sourceId;

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public ArrayList<PodcastTopicVo> getDataList() {
		return dataList;
	}

	public String getSourceId() {
		return sourceId;
	}
}
