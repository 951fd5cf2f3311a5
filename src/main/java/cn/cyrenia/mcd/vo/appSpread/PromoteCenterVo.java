/*
 * Read-only data for a promotion centre screen: user identity, money figures, team and level text,
 * several string flags and a nested product list. Every field is private with a getter only, so
 * values arrive through reflection-based binding such as Gson. Missing keys leave fields null.
 * Money and flag values are kept as text, so callers compare or format strings rather than
 * numbers.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so an instance can go through Java serialization; a non-null
 * goodsRecommendList then needs serializable elements.
 */
public class PromoteCenterVo implements Serializable
{
	private String showRegularArrival;
	private String regularArrivalPrice;
	private String latestRegularArrival;
	private String commissionLevel;
	private String avatarUrl;
	private String userName;
	private String gradeName;
	private String inviteCode;
	private String balanceMoney;
	private String soonGetMoney;
	private String isTeam;
	private String teamName;
	private String teamLevelName;
	private String level;
	private String levelName;
	/**
	 * These is* values are strings, so a check for them is a text comparison, not a boolean test.
	 */
	private String isWithdraw;
	private String isTransfer;
	private String isPromoteMall;
	/**
	 * Bound from a nested JSON array; it stays null, not empty, when the key is absent.
	 */
	private ArrayList<SpreadProductVo> goodsRecommendList;
	private String baikeUrl;

	public String getShowRegularArrival() {
		return showRegularArrival;
	}

	public String getRegularArrivalPrice() {
		return regularArrivalPrice;
	}

	public String getLatestRegularArrival() {
		return latestRegularArrival;
	}

	public String getCommissionLevel() {
		return commissionLevel;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getGradeName() {
		return gradeName;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public String getBalanceMoney() {
		return balanceMoney;
	}

	public String getSoonGetMoney() {
		return soonGetMoney;
	}

	public String getIsTeam() {
		return isTeam;
	}

	public String getTeamName() {
		return teamName;
	}

	public String getTeamLevelName() {
		return teamLevelName;
	}

	public String getLevel() {
		return level;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getIsWithdraw() {
		return isWithdraw;
	}

	public String getIsTransfer() {
		return isTransfer;
	}

	public String getIsPromoteMall() {
		return isPromoteMall;
	}

	public ArrayList<SpreadProductVo> getGoodsRecommendList() {
		return goodsRecommendList;
	}

	public String getBaikeUrl() {
		return baikeUrl;
	}
}
