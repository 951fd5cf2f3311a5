/*
 * Holds detail for one roster contact: nickName, headUrl, signature and remark as text, and
 * isFriend, sex and isBlack as ints that read 0 when unset, with getters only.
 */
package cn.cyrenia.mcd.vo.xmpp;

public class RosterDetailVo {

	private int isFriend;
	private String nickName;
	private String headUrl;
	private int sex;
	private String signature;
	private String remark;
	private int isBlack;

	public int getIsFriend() {
		return isFriend;
	}

	public String getNickName() {
		return nickName;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public int getSex() {
		return sex;
	}

	public String getSignature() {
		return signature;
	}

	public String getRemark() {
		return remark;
	}

	public int getIsBlack() {
		return isBlack;
	}
}
