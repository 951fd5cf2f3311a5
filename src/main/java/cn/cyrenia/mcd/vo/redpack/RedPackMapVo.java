/*
 * Page data for the red pack map. It aggregates a list of RedPackInfoVo, the user's head, name and
 * VIP flag, and the activity status and invite code. It also holds small change and coin as
 * Strings, plus a list of RedPackInviRuleVo. All fields are read-only. Both list getters return
 * the stored lists, which are null when absent, so loops over them need a null check.
 */
package cn.cyrenia.mcd.vo.redpack;

import java.util.ArrayList;

public class RedPackMapVo {

	private ArrayList<RedPackInfoVo> redPackList;
	private String withDrawTip;
	private String userHeadUrl;
	private String isRedPackVip;
	private String userName;
	private String activityStatus;
	private String inviteCode;
	private String smallChange;
	/**
	 * msgCount is the only int here and reads 0 when unset.
	 */
	private int msgCount;
	private String coin;
	private ArrayList<RedPackInviRuleVo> inviteRuleList;
	private String codeGet;

	public ArrayList<RedPackInfoVo> getRedPackList() {
		return redPackList;
	}

	public String getWithDrawTip() {
		return withDrawTip;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}

	public String getUserName() {
		return userName;
	}

	public String getActivityStatus() {
		return activityStatus;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public String getSmallChange() {
		return smallChange;
	}

	public int getMsgCount() {
		return msgCount;
	}

	public String getCoin() {
		return coin;
	}

	public ArrayList<RedPackInviRuleVo> getInviteRuleList() {
		return inviteRuleList;
	}

	public String getCodeGet() {
		return codeGet;
	}
}
