/*
 * One member row of SpreadMemberDetailVo. Every field is a String, so numbers and times arrive as
 * text and read null when absent.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so changing the members changes the derived id
 * and streams written earlier no longer read.
 */
public class SpreadMemberVo implements Serializable
{
	private String avatarUrl;
	private String name;
	private String levelName;
	private String lastTime;
	private String devotePoints;
	private String spreadNumber;
	private String memberId;
	private String gradeName;
	private String lastLogin;

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getName() {
		return name;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getLastTime() {
		return lastTime;
	}

	public String getDevotePoints() {
		return devotePoints;
	}

	public String getSpreadNumber() {
		return spreadNumber;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getGradeName() {
		return gradeName;
	}

	public String getLastLogin() {
		return lastLogin;
	}
}
