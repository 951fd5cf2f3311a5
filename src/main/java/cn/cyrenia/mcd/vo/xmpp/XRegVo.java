/*
 * Read-only result of an XMPP registration: a return flag plus the generated JID user name and
 * password, exposed through getters only.
 */
package cn.cyrenia.mcd.vo.xmpp;

public class XRegVo {

	private int retFlag;
	private String userJIDUserName;
	private String userJIDPassword;

	public int getRetFlag() {
		return retFlag;
	}

	public String getUserJIDUserName() {
		return userJIDUserName;
	}

	public String getUserJIDPassword() {
		return userJIDPassword;
	}
}
