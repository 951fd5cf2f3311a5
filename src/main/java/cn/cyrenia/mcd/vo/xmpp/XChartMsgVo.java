/*
 * Mutable bean for one chat conversation entry. It holds the user and server JIDs, the latest
 * message content and its state, the server's display name and avatar, and an unread count. Every
 * field has a plain getter and setter except lastMsgTime, which can only be set. Implementing
 * Serializable lets a whole instance go through Java serialization, for example as a Bundle extra.
 */
package cn.cyrenia.mcd.vo.xmpp;

import java.io.Serializable;

public class XChartMsgVo implements Serializable {

	private String createTime;
	private String serverJid;
	private int sendType;
	private int sendStatus;
	/**
	 * Boxed, so null can mean "not given", unlike the int status fields, which fall back to 0.
	 */
	private Integer msgContentType;
	private String msgContent;
	private int readStatus;
	private String id;
	private String userJid;
	private String serverHeadUrl;
	private String serverName;
	private String appId;
	/**
	 * Boxed like msgContentType, so an unset count is null rather than 0; callers unboxing it must
	 * handle null.
	 */
	private Integer notReadMsgSum;
	private String remark;
	private String lastMsgTime;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getServerJid() {
		return serverJid;
	}

	public void setServerJid(String serverJid) {
		this.serverJid = serverJid;
	}

	public int getSendType() {
		return sendType;
	}

	public void setSendType(int sendType) {
		this.sendType = sendType;
	}

	public int getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(int sendStatus) {
		this.sendStatus = sendStatus;
	}

	public Integer getMsgContentType() {
		return msgContentType;
	}

	public void setMsgContentType(Integer msgContentType) {
		this.msgContentType = msgContentType;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public int getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(int readStatus) {
		this.readStatus = readStatus;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserJid() {
		return userJid;
	}

	public void setUserJid(String userJid) {
		this.userJid = userJid;
	}

	public String getServerHeadUrl() {
		return serverHeadUrl;
	}

	public void setServerHeadUrl(String serverHeadUrl) {
		this.serverHeadUrl = serverHeadUrl;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public Integer getNotReadMsgSum() {
		return notReadMsgSum;
	}

	public void setNotReadMsgSum(Integer notReadMsgSum) {
		this.notReadMsgSum = notReadMsgSum;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Write-only here: no getter reads lastMsgTime back in this class.
	 */
	public void setLastMsgTime(String lastMsgTime) {
		this.lastMsgTime = lastMsgTime;
	}
}
