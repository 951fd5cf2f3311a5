/*
 * Read-only details of an inviter: name, invite code, phone and avatar URL, all strings that stay
 * null when absent from the bound data.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PromoteInviMemberInfoVo
{
	private String inviterName;
	private String inviteCode;
	private String inviterPhone;
	private String inviterHeadUrl;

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
}
