/*
 * Message-center entry built from linType, a logo resource, a title and content, with the message
 * count set afterwards.
 */
package cn.cyrenia.mcd.vo.base;

public class MsgCenterVo
{
	private int linType;
	private int msgNumber;
	private int logoResource;
	private String title;
	private String content;
	private String msgTime;

	/**
	 * msgNumber starts at 0 until setMsgNumber runs. msgTime has no setter, so it stays null on
	 * objects built here.
	 */
	public MsgCenterVo(int linType, int logoResource, String title, String content) {
		this.linType = linType;
		this.logoResource = logoResource;
		this.title = title;
		this.content = content;
	}

	public int getLinType() {
		return linType;
	}

	public int getMsgNumber() {
		return msgNumber;
	}

	public void setMsgNumber(int msgNumber) {
		this.msgNumber = msgNumber;
	}

	public int getLogoResource() {
		return logoResource;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getMsgTime() {
		return msgTime;
	}
}
