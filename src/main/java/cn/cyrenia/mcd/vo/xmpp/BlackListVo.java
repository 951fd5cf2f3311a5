/*
 * Holds one blacklist entry's nickName as text, with a getter only.
 */
package cn.cyrenia.mcd.vo.xmpp;

public class BlackListVo {

	private String nickName;

	public String getNickName() {
		return nickName;
	}
}
