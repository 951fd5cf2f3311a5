/*
 * Read-only record of one chat-history message: it has five private fields with getters only, and
 * nothing here assigns them, so unset strings stay null and msgType stays 0.
 */
package cn.cyrenia.mcd.vo.xmpp;

public class XChartHistoryMsgVo {

	private String msgBody;
	private int msgType;
	private String id;
	private String senderJID;
	private String msgTime;

	public String getMsgBody() {
		return msgBody;
	}

	public int getMsgType() {
		return msgType;
	}

	public String getId() {
		return id;
	}

	public String getSenderJID() {
		return senderJID;
	}

	public String getMsgTime() {
		return msgTime;
	}
}
