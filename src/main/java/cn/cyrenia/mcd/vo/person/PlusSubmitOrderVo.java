/*
 * Read-only submit-order reply: an int commitResult that reads 0 when absent, commitMsg and
 * orderId, and the strings sign, signStr, appid, prepayid, partnerid, packageStr, noncestr and
 * timestamp. timestamp is a String, so callers convert it if they need a number.
 */
package cn.cyrenia.mcd.vo.person;

public class PlusSubmitOrderVo {

	private String sign;
	private String signStr;
	private String appid;
	private String prepayid;
	private String partnerid;
	private String packageStr;
	private String noncestr;
	private String timestamp;
	private int commitResult;
	private String commitMsg;
	private String orderId;

	public String getSign() {
		return sign;
	}

	public String getSignStr() {
		return signStr;
	}

	public String getAppid() {
		return appid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPackageStr() {
		return packageStr;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public int getCommitResult() {
		return commitResult;
	}

	public String getCommitMsg() {
		return commitMsg;
	}

	public String getOrderId() {
		return orderId;
	}
}
