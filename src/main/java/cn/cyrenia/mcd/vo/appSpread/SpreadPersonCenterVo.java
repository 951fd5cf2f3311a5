/*
 * Backs a personal center view with a recommended product list, the user name, avatar, grade,
 * points and member type. It also holds three spread counters, a spread text and two URLs.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.util.ArrayList;

public class SpreadPersonCenterVo
{
	/**
	 * Elements are SpreadProductVo. The list is null until it is filled, so check for null before
	 * iterating.
	 */
	private ArrayList<SpreadProductVo> goodsRecommendList;
	/**
	 * The only numeric field here. Unlike the String counters below, it reads 0, not null, when
	 * absent.
	 */
	private int productCount;
	private String userName;
	private String avatarUrl;
	private String gradeName;
	private String points;
	private String memberType;
	private String oneNumber;
	private String twoNumber;
	private String threeNumber;
	private String spreadTxt;
	private String spreadUrl;
	private String baikeUrl;

	public ArrayList<SpreadProductVo> getGoodsRecommendList() {
		return goodsRecommendList;
	}

	public int getProductCount() {
		return productCount;
	}

	public String getUserName() {
		return userName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getGradeName() {
		return gradeName;
	}

	public String getPoints() {
		return points;
	}

	public String getMemberType() {
		return memberType;
	}

	public String getOneNumber() {
		return oneNumber;
	}

	public String getTwoNumber() {
		return twoNumber;
	}

	public String getThreeNumber() {
		return threeNumber;
	}

	public String getSpreadTxt() {
		return spreadTxt;
	}

	public String getSpreadUrl() {
		return spreadUrl;
	}

	public String getBaikeUrl() {
		return baikeUrl;
	}
}
