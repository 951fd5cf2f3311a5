/*
 * Read-only payment options for paid reading: a list of InfoPayDayVo time options, a pay tip, the
 * string flags haveWeixin, haveZhifubao and haveWalletPay, a wallet amount, and a tip flag.
 */
package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.inforelease.InfoPayDayVo;
import java.util.ArrayList;

public class PayReadOrderPayVo
{
	private ArrayList<InfoPayDayVo> timeList;
	private String payTip;
	private String haveWeixin;
	private String haveZhifubao;
	private String haveWalletPay;
	private String walletPrice;
	private String haveTip;

	public ArrayList<InfoPayDayVo> getTimeList() {
		return timeList;
	}

	public String getPayTip() {
		return payTip;
	}

	public String getHaveWeixin() {
		return haveWeixin;
	}

	public String getHaveZhifubao() {
		return haveZhifubao;
	}

	public String getHaveWalletPay() {
		return haveWalletPay;
	}

	public String getWalletPrice() {
		return walletPrice;
	}

	public String getHaveTip() {
		return haveTip;
	}
}
