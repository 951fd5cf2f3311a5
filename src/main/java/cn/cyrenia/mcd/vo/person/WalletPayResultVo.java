/*
 * Read-only pair of int chargeStatus and refundStatus, each 0 unless set.
 */
package cn.cyrenia.mcd.vo.person;

public class WalletPayResultVo {

	private int chargeStatus;
	private int refundStatus;

	public int getChargeStatus() {
		return chargeStatus;
	}

	public int getRefundStatus() {
		return refundStatus;
	}
}
