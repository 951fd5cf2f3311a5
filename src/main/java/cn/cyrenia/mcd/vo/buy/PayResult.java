/*
 * Extracts the text between "resultStatus={" and the next "}" in a raw payment result. For
 * "resultStatus={ok};memo={}" it yields "ok", and "{}" yields an empty string. The status stays
 * null if the input, the key or the closing brace is missing.
 */
package cn.cyrenia.mcd.vo.buy;

/**
 * 支付宝支付结果，形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult
{
	private String resultStatus;

	public PayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		String key = "resultStatus={";
		int start = rawResult.indexOf(key);
		if (start < 0) {
			return;
		}
		start += key.length();
		int end = rawResult.indexOf("}", start);
		if (end < 0) {
			return;
		}
		resultStatus = rawResult.substring(start, end);
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
