/*
 * Read-only pay option: an int payType, a display payName and a walletPrice String.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackPayType {

	private int payType;
	private String payName;
	private String walletPrice;

	public int getPayType() {
		return payType;
	}

	public String getPayName() {
		return payName;
	}

	public String getWalletPrice() {
		return walletPrice;
	}
}
