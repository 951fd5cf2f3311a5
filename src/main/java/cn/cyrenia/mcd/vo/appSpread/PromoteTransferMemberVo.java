/*
 * Read-only candidate for a transfer. memberId is an int that reads 0 when absent; the name,
 * phone, avatar and invite code strings stay null.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PromoteTransferMemberVo
{
	private int memberId;
	private String avatarUrl;
	private String name;
	private String phone;
	private String inviteCode;

	public int getMemberId() {
		return memberId;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getInviteCode() {
		return inviteCode;
	}
}
