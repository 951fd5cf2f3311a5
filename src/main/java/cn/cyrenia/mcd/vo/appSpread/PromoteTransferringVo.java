/*
 * Read-only transfer summary: a balance kept as a string, plus the same name, phone, avatar and
 * invite code strings as a member entry.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PromoteTransferringVo
{
	private String balance;
	private String avatarUrl;
	private String name;
	private String phone;
	private String inviteCode;

	public String getBalance() {
		return balance;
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
