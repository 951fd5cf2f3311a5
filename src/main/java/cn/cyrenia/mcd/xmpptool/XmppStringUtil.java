/*
 * Static helpers that build a JID from a user name and strip the resource or domain part from
 * JIDs; each returns null for null input.
 */
package cn.cyrenia.mcd.xmpptool;

/**
 * jid字符串处理
 */
public class XmppStringUtil {

	/**
	 * 用户名加上服务器名组成jid：name@serverName；已经是jid的原样返回
	 */
	public static String getJidByName(String name, String serverName) {
		// A name that already contains @ is returned unchanged; otherwise "bob" with server "srv"
		// gives "bob@srv".
		if (name == null || name.contains("@")) {
			return name;
		}
		return name + "@" + serverName;
	}

	/**
	 * 去掉资源部分：name@server/resource → name@server
	 */
	public static String getUserJidByFrom(String from) {
		if (from == null) {
			return null;
		}
		int slash = from.indexOf('/');
		return slash >= 0 ? from.substring(0, slash) : from;
	}

	/**
	 * jid中的用户名：name@server/resource → name
	 */
	public static String getUserNameByJid(String jid) {
		if (jid == null) {
			return null;
		}
		int at = jid.indexOf('@');
		if (at >= 0) {
			return jid.substring(0, at);
		}
		// With no @ only the resource is cut: "bob/res" gives "bob".
		int slash = jid.indexOf('/');
		return slash >= 0 ? jid.substring(0, slash) : jid;
	}
}
