/*
 * Groups a list of SpreadMemberVo rows with a count and the inviter's name, code, phone and
 * picture. It also holds an unActiveMemberNum value and a request time.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.util.ArrayList;

public class SpreadMemberDetailVo
{
	/**
	 * count and unActiveMemberNum are Strings, so callers must parse them and handle null.
	 */
	private String count;
	private ArrayList<SpreadMemberVo> memberList;
	private String inviterName;
	private String inviteCode;
	private String inviterPhone;
	private String inviterHeadUrl;
	private String unActiveMemberNum;
	private String activeRequestTime;

	public String getCount() {
		return count;
	}

	public ArrayList<SpreadMemberVo> getMemberList() {
		return memberList;
	}

	public String getInviterName() {
		return inviterName;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public String getInviterPhone() {
		return inviterPhone;
	}

	public String getInviterHeadUrl() {
		return inviterHeadUrl;
	}

	public String getUnActiveMemberNum() {
		return unActiveMemberNum;
	}

	public String getActiveRequestTime() {
		return activeRequestTime;
	}
}
