/*
 * Mutable bundle of payment-signing parameters: app id, prepay id, partner id, nonce string,
 * timestamp, package string and signature, each a String with its own getter and setter.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyWeiXinSignVo
{
	private String appid;
	private String prepayid;
	private String partnerid;
	private String noncestr;
	/**
	 * The timestamp is kept as text, so this class imposes no unit or format on it.
	 */
	private String timestamp;
	/**
	 * The field is named packageStr because package is a Java keyword and cannot be used as a
	 * field name.
	 */
	private String packageStr;
	private String sign;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getPackageStr() {
		return packageStr;
	}

	public void setPackageStr(String packageStr) {
		this.packageStr = packageStr;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
