/*
 * Splash settings: a show count and a play time as ints, and the list of SplashItemVo pictures.
 */
package cn.cyrenia.mcd.vo.base;

import java.util.ArrayList;

public class SplashVo
{
	private int showCount;
	private int playTime;
	/**
	 * Null until it is filled, so check it before iterating.
	 */
	private ArrayList<SplashItemVo> splashPicList;

	public int getShowCount() {
		return showCount;
	}

	public int getPlayTime() {
		return playTime;
	}

	public ArrayList<SplashItemVo> getSplashPicList() {
		return splashPicList;
	}
}
