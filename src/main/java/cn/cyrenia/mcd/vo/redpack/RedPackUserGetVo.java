/*
 * Serializable read-only bean that exposes a user head URL and the isRedPackVip value, both kept
 * as Strings.
 */
package cn.cyrenia.mcd.vo.redpack;

import java.io.Serializable;

public class RedPackUserGetVo implements Serializable {

	private String userHeadUrl;
	private String isRedPackVip;

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}
}
