/*
 * Base for responses: an int retFlag, 0 unless set, and a String retMsg, both read-only.
 */
package cn.cyrenia.mcd.vo.model;

public class Result {

	private int retFlag;
	private String retMsg;

	public int getRetFlag() {
		return retFlag;
	}

	public String getRetMsg() {
		return retMsg;
	}
}
