/*
 * Holds one roster-list row: firstLetter, jid, headUrl, nickName and remark, all as text, with
 * getters only.
 */
package cn.cyrenia.mcd.vo.xmpp;

public class RosterListVo {

	private String firstLetter;
	private String jid;
	private String headUrl;
	private String nickName;
	private String remark;

	public String getFirstLetter() {
		return firstLetter;
	}

	public String getJid() {
		return jid;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public String getNickName() {
		return nickName;
	}

	public String getRemark() {
		return remark;
	}
}
