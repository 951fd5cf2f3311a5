/*
 * Aggregates a hotel's comment data: five double scores, String counts by category, a list of
 * HotelCommDetailVo comments and a list of nested RoomTypeVo entries. Every member is a getter
 * that returns its field as stored. Scores default to 0.0 and lists to null when nothing assigns
 * them.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

import java.util.ArrayList;

public class HotelCommVo {

	private double totalScore;
	private double healthScore;
	private double serviceScore;
	private double locationScore;
	private double performanceScore;
	/**
	 * The counts are Strings, so they can't be summed or compared without parsing.
	 */
	private String commentCount;
	private String picCount;
	private String recommendedCount;
	private String normalCount;
	private String toBeImprovedCount;
	private ArrayList<HotelCommDetailVo> commonList;
	private ArrayList<RoomTypeVo> roomTypeList;
	/**
	 * count is a String separate from commentCount; nothing here links the two.
	 */
	private String count;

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

	public String getCommentCount() {
		return commentCount;
	}

	public String getPicCount() {
		return picCount;
	}

	public String getRecommendedCount() {
		return recommendedCount;
	}

	public String getNormalCount() {
		return normalCount;
	}

	public String getToBeImprovedCount() {
		return toBeImprovedCount;
	}

	public ArrayList<HotelCommDetailVo> getCommonList() {
		return commonList;
	}

	public ArrayList<RoomTypeVo> getRoomTypeList() {
		return roomTypeList;
	}

	public String getCount() {
		return count;
	}

	/**
	 * Static nested class, so it can be created without an enclosing HotelCommVo instance; it
	 * pairs a room type name with its id, both Strings.
	 */
	public static class RoomTypeVo {

		private String name;
		private String id;

		public String getName() {
			return name;
		}

		public String getId() {
			return id;
		}
	}
}
