/*
 * Read-only data for a hotel payment step. It holds order price, shop name, cancellation rule and
 * type, stay times, room type, price name and breakfast type. It also holds a jiFen display flag,
 * Weixin, Zhifubao and wallet payment flags, and a wallet price, all Strings returned unchanged.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

public class HotelPayOrderVo {

	private String isShowJiFen;
	private String orderPrice;
	private String shopName;
	private String cancelRuler;
	/**
	 * The three have* flags are separate Strings; no method combines them or checks that any is
	 * set.
	 */
	private String haveWeixin;
	private String haveZhifubao;
	private String haveWalletPay;
	private String walletPrice;
	private String startTime;
	private String endTime;
	private String roomTypeName;
	private String priceName;
	private String breakfastType;
	private String cancelType;

	public String getIsShowJiFen() {
		return isShowJiFen;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public String getShopName() {
		return shopName;
	}

	public String getCancelRuler() {
		return cancelRuler;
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

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getRoomTypeName() {
		return roomTypeName;
	}

	public String getPriceName() {
		return priceName;
	}

	public String getBreakfastType() {
		return breakfastType;
	}

	public String getCancelType() {
		return cancelType;
	}
}
