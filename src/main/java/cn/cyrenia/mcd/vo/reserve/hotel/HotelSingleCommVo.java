/*
 * Read-only view of a single hotel comment with five double scores, a PicListVo picture list,
 * member head URL and name, comment time, room type name, comment text and reply. Unlike
 * HotelCommDetailVo, its scores are doubles and its text field is commContent.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

import java.util.ArrayList;

public class HotelSingleCommVo {

	/**
	 * Each score defaults to 0.0 when unset, so a zero score reads the same as an absent one.
	 */
	private double totalScore;
	private double healthScore;
	private double serviceScore;
	private double locationScore;
	private double performanceScore;
	private ArrayList<PicListVo> picList;
	private String memberHeadUrl;
	private String memberName;
	private String commTime;
	private String roomTypeName;
	private String commContent;
	private String replyContent;

	public double getTotalScore() {
		return totalScore;
	}

	public double getHealthScore() {
		return healthScore;
	}

	public double getServiceScore() {
		return serviceScore;
	}

	public double getLocationScore() {
		return locationScore;
	}

	public double getPerformanceScore() {
		return performanceScore;
	}

	public ArrayList<PicListVo> getPicList() {
		return picList;
	}

	public String getMemberHeadUrl() {
		return memberHeadUrl;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getCommTime() {
		return commTime;
	}

	public String getRoomTypeName() {
		return roomTypeName;
	}

	public String getCommContent() {
		return commContent;
	}

	public String getReplyContent() {
		return replyContent;
	}
}
