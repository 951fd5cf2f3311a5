/*
 * Read-only invite data: a list of share picture links, an invite code and a share link. The list
 * getter returns the stored list itself.
 */
package cn.cyrenia.mcd.vo.redpack;

import java.util.ArrayList;

public class RedPackInviVo {

	private ArrayList<String> sharePicUrls;
	private String inviteCode;
	private String shareUrl;

	public ArrayList<String> getSharePicUrls() {
		return sharePicUrls;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public String getShareUrl() {
		return shareUrl;
	}
}
