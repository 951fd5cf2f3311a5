/*
 * Read-only pair of URLs, one for a secrecy protocol and one for an agreement protocol.
 */
package cn.cyrenia.mcd.vo.base;

public class CheckUpdateVo
{
	private String secrecyProtocolUrl;
	private String agreementProtocolUrl;

	public String getSecrecyProtocolUrl() {
		return secrecyProtocolUrl;
	}

	public String getAgreementProtocolUrl() {
		return agreementProtocolUrl;
	}
}
