/*
 * Titled group of PodcastProgramVo entries with a sourceId. It has no setter, so dataList stays as
 * filled and may be null.
 */
package cn.cyrenia.mcd.vo.podcast;

import java.util.ArrayList;

public class PodcastProgramGroupVo {

	private String title;
	private String subTitle;
	private ArrayList<PodcastProgramVo> dataList;
	private String sourceId;

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public ArrayList<PodcastProgramVo> getDataList() {
		return dataList;
	}

	public String getSourceId() {
		return sourceId;
	}
}
