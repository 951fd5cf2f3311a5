/*
 * Result holder with an int flag, a message and an int wait time.
 */
package cn.cyrenia.mcd.vo.base;

public class RetVo
{
	private int retFlag;
	private String retMsg;
	private int waitTime;

	public int getRetFlag() {
		return retFlag;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public int getWaitTime() {
		return waitTime;
	}
}
