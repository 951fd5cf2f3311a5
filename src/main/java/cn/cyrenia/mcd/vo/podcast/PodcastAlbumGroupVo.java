/*
 * Groups PodcastAlbumVo entries under a title, subtitle and sourceId. dataList is the only field
 * with a setter, so callers can swap the album list while the other fields stay as loaded.
 */
package cn.cyrenia.mcd.vo.podcast;

import java.util.ArrayList;

public class PodcastAlbumGroupVo {

	private String title;
	private String subTitle;
	private ArrayList<PodcastAlbumVo> dataList;
	private String sourceId;

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public ArrayList<PodcastAlbumVo> getDataList() {
		return dataList;
	}

	/**
	 * Stores the given reference as is. Passing null makes getDataList return null.
	 */
	public void setDataList(ArrayList<PodcastAlbumVo> dataList) {
		this.dataList = dataList;
	}

	public String getSourceId() {
		return sourceId;
	}
}
