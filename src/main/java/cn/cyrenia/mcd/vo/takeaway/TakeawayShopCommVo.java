/*
 * Holds a shop's review summary: score strings, counts for each kind of review, and the list of
 * review entries. Every value is text, counts included, so a caller that compares or adds them
 * must parse them first. No setter or constructor here writes the fields, so an instance only
 * exposes values placed into it from outside this class.
 */
package cn.cyrenia.mcd.vo.takeaway;

import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import java.util.ArrayList;

public class TakeawayShopCommVo {

	private String commScore;
	private String qualityScore;
	private String performanceScore;
	private String satisfyRage;
	private String count;
	private String allCount;
	private String goodCount;
	private String commonlyCount;
	private String picCount;
	private String badCount;
	private ArrayList<CommListInfoVo> commList;

	public String getCommScore() {
		return commScore;
	}

	public String getQualityScore() {
		return qualityScore;
	}

	public String getPerformanceScore() {
		return performanceScore;
	}

	public String getSatisfyRage() {
		return satisfyRage;
	}

	public String getCount() {
		return count;
	}

	public String getAllCount() {
		return allCount;
	}

	public String getGoodCount() {
		return goodCount;
	}

	public String getCommonlyCount() {
		return commonlyCount;
	}

	public String getPicCount() {
		return picCount;
	}

	public String getBadCount() {
		return badCount;
	}

	public ArrayList<CommListInfoVo> getCommList() {
		return commList;
	}
}
