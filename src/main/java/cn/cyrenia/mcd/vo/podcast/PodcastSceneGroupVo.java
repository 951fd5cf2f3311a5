/*
 * Scene group with a picture, titles, a sourceId and a list of PodcastAlbumVo. Its dataList holds
 * further PodcastSceneGroupVo, so groups can nest.
 */
package cn.cyrenia.mcd.vo.podcast;

import java.util.ArrayList;

public class PodcastSceneGroupVo {

	private String picUrl;
	private String title;
	private String subTitle;
	private ArrayList<PodcastAlbumVo> albumList;
	private String sourceId;
	/**
	 * This list has the same type as its owner. Code that walks it recursively must stop at null
	 * or empty lists, because nothing here bounds the depth.
	 */
	private ArrayList<PodcastSceneGroupVo> dataList;

	public String getPicUrl() {
		return picUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public ArrayList<PodcastAlbumVo> getAlbumList() {
		return albumList;
	}

	public String getSourceId() {
		return sourceId;
	}

	public ArrayList<PodcastSceneGroupVo> getDataList() {
		return dataList;
	}
}
