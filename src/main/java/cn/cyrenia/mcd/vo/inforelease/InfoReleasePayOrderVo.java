/*
 * Carries the choices and prices for paying for a release: a payType, a list of InfoPayDayVo day
 * options, show flags, the JiFen values, per-channel have flags and several price strings. Every
 * field except daysList is a String, so flags and amounts arrive as text that callers must parse,
 * and a missing value reads as null rather than false or zero. Apart from one setter, the class
 * offers only getters, so its values are fixed once loaded.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.util.ArrayList;

public class InfoReleasePayOrderVo {

	private String payType;
	private ArrayList<InfoPayDayVo> daysList;
	private String isShowTop;
	private String isShowJiFen;
	private String jiFenStatus;
	private String jiFenDes;
	private String jiFenPrice;
	private String jiFenLaterTolPrice;
	private String isUseJifenSiwtchOpen;
	private String releasePrice;
	private String haveWeixin;
	private String haveZhifubao;
	private String haveWalletPay;
	private String walletPrice;
	private String orderName;
	private String refleshPrice;
	private String isPlus;
	private String priceTagUrl;
	private String orderUseJiFen;
	private String orderPrice;

	public String getPayType() {
		return payType;
	}

	public ArrayList<InfoPayDayVo> getDaysList() {
		return daysList;
	}

	public String getIsShowTop() {
		return isShowTop;
	}

	public String getIsShowJiFen() {
		return isShowJiFen;
	}

	public String getJiFenStatus() {
		return jiFenStatus;
	}

	public String getJiFenDes() {
		return jiFenDes;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public String getJiFenLaterTolPrice() {
		return jiFenLaterTolPrice;
	}

	/**
	 * This is the only setter in the class, and its field has no getter here, so the stored value
	 * can be read back only through direct field access such as reflection.
	 */
	public void setIsUseJifenSiwtchOpen(String isUseJifenSiwtchOpen) {
		this.isUseJifenSiwtchOpen = isUseJifenSiwtchOpen;
	}

	public String getReleasePrice() {
		return releasePrice;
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

	public String getOrderName() {
		return orderName;
	}

	public String getRefleshPrice() {
		return refleshPrice;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getOrderUseJiFen() {
		return orderUseJiFen;
	}

	public String getOrderPrice() {
		return orderPrice;
	}
}
