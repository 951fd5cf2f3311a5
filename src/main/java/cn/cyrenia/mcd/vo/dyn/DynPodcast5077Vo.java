/*
 * Podcast page settings: a left navigation switch and its text, page id and type strings, and a
 * list of DynPodcastItemVo items, all read-only.
 */
package cn.cyrenia.mcd.vo.dyn;

import java.util.ArrayList;

public class DynPodcast5077Vo
{
	private String haveLeftNav;
	private String leftNavText;
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;
	/**
	 * getItemList returns this list itself rather than a copy, and it is null if never filled.
	 */
	private ArrayList<DynPodcastItemVo> itemList;

	public String getHaveLeftNav() {
		return haveLeftNav;
	}

	public String getLeftNavText() {
		return leftNavText;
	}

	/**
	 * The n-prefixed getters keep the lowercase n after get, for example getnPageId.
	 */
	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}

	public ArrayList<DynPodcastItemVo> getItemList() {
		return itemList;
	}
}
