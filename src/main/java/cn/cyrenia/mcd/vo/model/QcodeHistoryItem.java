/*
 * Pairs a details string with a ZXing Result; that import shadows this package's own Result class
 * within this file.
 */
package cn.cyrenia.mcd.vo.model;

import com.google.zxing.Result;

public class QcodeHistoryItem {

	private Result result;
	private String details;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}
}
