/*
 * Result subtype adding an int verCode, 0 when absent, and a verUrl string.
 */
package cn.cyrenia.mcd.vo.model;

public class VersionCopyRightResult extends Result {

	private int verCode;
	private String verUrl;

	public int getVerCode() {
		return verCode;
	}

	public String getVerUrl() {
		return verUrl;
	}
}
