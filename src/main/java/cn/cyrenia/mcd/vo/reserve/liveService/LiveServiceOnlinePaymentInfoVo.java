/*
 * Read-only data for paying a service order online. It holds a jiFen display flag, order price,
 * shop name and id, a rest time, Weixin, Zhifubao and wallet payment flags, and a wallet price,
 * all Strings.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

public class LiveServiceOnlinePaymentInfoVo {

	private String isShowJiFen;
	private String orderPrice;
	private String shopName;
	/**
	 * restTime is kept as a String; no countdown or time parsing happens in this class.
	 */
	private String restTime;
	private String haveWeixin;
	private String haveZhifubao;
	private String haveWalletPay;
	private String walletPrice;
	private String shopId;

	public String getIsShowJiFen() {
		return isShowJiFen;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public String getShopName() {
		return shopName;
	}

	public String getRestTime() {
		return restTime;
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

	public String getShopId() {
		return shopId;
	}
}
