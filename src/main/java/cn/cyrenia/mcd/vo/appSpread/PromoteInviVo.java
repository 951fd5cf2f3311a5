/*
 * Read-only invitation data: a nested list of PromoteInviPicVo picture entries plus rules, invite
 * code and upload URL strings. The list is null when its key is missing.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.util.ArrayList;

public class PromoteInviVo
{
	private ArrayList<PromoteInviPicVo> picList;
	private String rules;
	private String inviteCode;
	private String uploadUrl;

	public ArrayList<PromoteInviPicVo> getPicList() {
		return picList;
	}

	public String getRules() {
		return rules;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}
}
