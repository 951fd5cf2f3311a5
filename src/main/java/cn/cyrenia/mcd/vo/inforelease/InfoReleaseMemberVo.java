/*
 * Read-only holder for a member's name, sign, head URL and list of InfoListBaseVo entries; with no
 * setter or constructor, fields stay null unless set reflectively.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.util.ArrayList;

public class InfoReleaseMemberVo {

	private ArrayList<InfoListBaseVo> infoReleaseItem;
	private String memberName;
	private String memberSign;
	private String memberHeadUrl;

	public ArrayList<InfoListBaseVo> getInfoReleaseItem() {
		return infoReleaseItem;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getMemberSign() {
		return memberSign;
	}

	public String getMemberHeadUrl() {
		return memberHeadUrl;
	}
}
