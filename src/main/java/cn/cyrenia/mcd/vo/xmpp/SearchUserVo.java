/*
 * Holds one user search result: nickName, jid and headUrl as text, with getters only.
 */
package cn.cyrenia.mcd.vo.xmpp;

public class SearchUserVo {

	private String nickName;
	private String jid;
	private String headUrl;

	public String getNickName() {
		return nickName;
	}

	public String getJid() {
		return jid;
	}

	public String getHeadUrl() {
		return headUrl;
	}
}
