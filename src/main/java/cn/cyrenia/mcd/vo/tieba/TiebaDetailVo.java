/*
 * Holds a tieba's header data and the itemTop list of TiebaTopicDetailVo, together with two
 * booleans, canLoad and loading. Both start false, and within this class only their setters change
 * them. retFlag and openShortVideo are ints that read 0 when unset.
 */
package cn.cyrenia.mcd.vo.tieba;

import java.util.ArrayList;

public class TiebaDetailVo {

	private boolean canLoad;
	private boolean loading;
	private String backgroundUrl;
	private String iconUrl;
	private String name;
	private String topicCount;
	private ArrayList<TiebaTopicDetailVo> itemTop;
	private int retFlag;
	private int openShortVideo;

	public boolean isCanLoad() {
		return canLoad;
	}

	public void setCanLoad(boolean canLoad) {
		this.canLoad = canLoad;
	}

	public boolean isLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getName() {
		return name;
	}

	public String getTopicCount() {
		return topicCount;
	}

	public ArrayList<TiebaTopicDetailVo> getItemTop() {
		return itemTop;
	}

	public int getRetFlag() {
		return retFlag;
	}

	public int getOpenShortVideo() {
		return openShortVideo;
	}
}
