/*
 * Shared constants for XMPP login, message and connection states, broadcast actions and JID domain
 * suffixes. Several groups reuse the same numbers: X_SERVER_RECONNECT_SECCESS, MSG_SEND and
 * MSG_TYPE_TXT are all 1. A value therefore has meaning only together with the broadcast action or
 * field it came with.
 */
package cn.cyrenia.mcd.xmpptool;

import cn.cyrenia.ckj10901777.HQCHApplication;

public class XmppConstant {
	public static final int X_LOGIN_SECCESS = 5;
	
	public static final int X_LOGIN_ERROR = 10;
	
	public static final int X_LOGIN_ERROR_ACCOUNT_PASS = 8;
	
	public static final int X_SERVER_UNAVAILABLE = 9;

	public static final int X_IDTYPE_PRODUCT = 1;
	
	public static final int X_IDTYPE_ORDER = 2;
	
	public static final int X_IDTYPE_XMPP = 3;

	public static final int X_HAS_NEW_VERSION = 6;
	public static final int X_IS_NEW_VERSION = 7;

	/**
	 * These four codes are the values XMPPManager puts in the "status" extra of the connection
	 * broadcast.
	 */
	public static final int X_SERVER_RECONNECT_SECCESS = 1;

	public static final int X_SERVER_RECONNECT_FAIL = 2;

	public static final int X_SERVER_RECONNECT_CONNECTING = 3;

	public static final int X_SERVER_RECONNECT_CLOSEERROR = 4;
	
	public static final String X_BROADCASET_CONNECTION = "xmpp_connecting";

	public static final String X_BROADCASET_LOGIN = "xmpp_login";

	public static final String X_BROADCAST_MSG = "xmpp_receiveMsg";

	public static final String XF_BROADCASR_MSG = "xf_receiveMsg";

	public static final String XF_ADD_FRIEND = "xf_add_friend";

	/**
	 * A SimpleDateFormat-style pattern precise to milliseconds.
	 */
	public static final String MS_FORMART = "yyyy-MM-dd HH:mm:ss SSS";

	public static final int MSG_SEND = 1;
	public static final int MSG_RECEIVE = 2;

	// 消息类型
	public static final int MSG_TYPE_PIC = 2;
	
	public static final int RETURN_SUCCESS = 1;
	public static final int RETURN_ERROR = -1;

	/**
	 * Computed once when the class loads, from DOMAIN; unlike getAfterJid, it never switches to
	 * the deploy-alone domain.
	 */
	public static String AFTER_JID = "@" + HQCHApplication.DOMAIN;
	
	/**
	 * 返回聊天记录的标识
	 * */
	public static final int MSG_TYPE_TIMELINE = 0;

	public static final int MSG_TYPE_TXT = 1;

	public static final int MSG_NOREAD = 0;
	public static final int MSG_READ = 1;

	public static final int MSG_SENDSTATUS_FAIL = 0;//发送失败
	public static final int MSG_SENDSTATUS_ING = 1;//正在发送
	public static final int MSG_SENDSTATUS_SUCCESS = 2;//成功

	public static final int MSG_TYPE_NOFRIEND = 4;
	public static final int MSG_TYPE_BLACKLIST = 5;//被加入黑名单的提示
	public static final int MSG_TYPE_NEWFRIEND_TIP = 6;//新朋友的提示

	public static final int MSG_TYPE_ROSTER_ADD = 7;//当对方要加自己为好友时候的通知消息类型

	public static final int X_MSGTYPE_TXT = 1;
	public static final int X_MSGTYPE_PIC = 2;

	/**
	 * 返回JID的域名后缀
	 * */
	public static String getAfterJid(){
		String afterJid = "@" + HQCHApplication.DOMAIN;

		// The alternate domain applies only when all three flags are true; otherwise the default
		// DOMAIN suffix is returned.
		if(HQCHApplication.ISASSIT_VIEW && HQCHApplication.isViewing && HQCHApplication.isDeployAlone){//如果是使用前端部署模式且需要独立域名的
			afterJid = "@" + HQCHApplication.DEPLOYALONE_DOMAIN;
		}

		return afterJid;
	}

}
