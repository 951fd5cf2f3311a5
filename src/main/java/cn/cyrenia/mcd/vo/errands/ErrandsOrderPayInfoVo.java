/*
 * Payment data for an order: a number, a BigDecimal total, three int availability flags for
 * payment ways, a wallet amount and the remaining pay time.
 */
package cn.cyrenia.mcd.vo.errands;

import java.math.BigDecimal;

public class ErrandsOrderPayInfoVo
{
	private String number;
	/**
	 * Amounts here are BigDecimal, unlike the string prices in the detail view, so they compare
	 * and add without parsing.
	 */
	private BigDecimal totalPrice;
	private int haveAlipay;
	private int haveWxPay;
	private int haveWalletPay;
	private BigDecimal walletPrice;
	private int remainingPayTime;

	public String getNumber() {
		return number;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public int getHaveAlipay() {
		return haveAlipay;
	}

	public int getHaveWxPay() {
		return haveWxPay;
	}

	public int getHaveWalletPay() {
		return haveWalletPay;
	}

	public BigDecimal getWalletPrice() {
		return walletPrice;
	}

	public int getRemainingPayTime() {
		return remainingPayTime;
	}
}
