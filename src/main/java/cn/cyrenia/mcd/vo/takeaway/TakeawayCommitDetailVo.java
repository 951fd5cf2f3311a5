/*
 * Data behind an order-confirmation step: which payment ways are offered, price figures, delivery
 * time choices, shop details, JiFen values, shop level display, fees, coupon and reduction
 * figures, and the ordered products. Delivery choices nest two levels, from TakeawayDeliveryTimeVo
 * days down to TakeawayHourTimeVo slots, and each level has its own select flag. Almost all values
 * are read-only strings. totalPrice and deliveryPrice have setters so a caller can overwrite them,
 * and isUseJifenSiwtchOpen can be set but not read through this class.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakeawayCommitDetailVo {

	/**
	 * These have-flags are strings, so a caller must compare them to the values it expects. A null
	 * flag means nothing was assigned.
	 */
	private String haveWexinPay;
	private String haveAlipay;
	private String haveCod;
	private String haveWalletPay;
	private String walletPrice;
	private String haveSaobei;
	private String jiFenLaterTolPrice;
	/**
	 * One of the two price fields with a setter. Writing it replaces only this text and leaves
	 * originalPrice, preferencePrice and every other figure as they were, so this class does not
	 * keep related prices in step.
	 */
	private String totalPrice;
	/**
	 * The stored list is returned by reference, so setting select on one of its days changes this
	 * object's data directly.
	 */
	private ArrayList<TakeawayDeliveryTimeVo> deliveryTime;
	private String fastDeliveryTime;
	private String protocol;
	/**
	 * Settable like totalPrice. This field and the fee on each TakeawayHourTimeVo slot are stored
	 * separately, and nothing here reconciles them.
	 */
	private String deliveryPrice;
	private String originalPrice;
	private String shopLocation;
	private String shopName;
	private String shopAddress;
	private String proSumCount;
	private String preferencePrice;
	/**
	 * Only settable through this class; no getter here reads it back.
	 */
	private String isUseJifenSiwtchOpen;
	private String jiFenPrice;
	private String isShowJiFen;
	private String jiFenStatus;
	private String jiFenDes;
	private String isSupportSelfTake;
	private String showPackName;
	private String isShowTableware;
	private String isSupportTicket;
	private String distance;
	private String isShopLevelOpen;
	private String shopLevelName;
	private String shopLevelPicUrl;
	private String shopLevelNameColor;
	private String packageFee;
	private String pickUserPhone;
	private String couponCount;
	private String reducePrice;
	private String newUserReduce;
	/**
	 * The ordered products as TakeawayProductVo entries, returned by reference.
	 */
	private ArrayList<TakeawayProductVo> productList;

	public String getHaveWexinPay() {
		return haveWexinPay;
	}

	public String getHaveAlipay() {
		return haveAlipay;
	}

	public String getHaveCod() {
		return haveCod;
	}

	public String getHaveWalletPay() {
		return haveWalletPay;
	}

	public String getWalletPrice() {
		return walletPrice;
	}

	public String getHaveSaobei() {
		return haveSaobei;
	}

	public String getJiFenLaterTolPrice() {
		return jiFenLaterTolPrice;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public ArrayList<TakeawayDeliveryTimeVo> getDeliveryTime() {
		return deliveryTime;
	}

	public String getFastDeliveryTime() {
		return fastDeliveryTime;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getDeliveryPrice() {
		return deliveryPrice;
	}

	public void setDeliveryPrice(String deliveryPrice) {
		this.deliveryPrice = deliveryPrice;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public String getShopLocation() {
		return shopLocation;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public String getProSumCount() {
		return proSumCount;
	}

	public String getPreferencePrice() {
		return preferencePrice;
	}

	public void setIsUseJifenSiwtchOpen(String isUseJifenSiwtchOpen) {
		this.isUseJifenSiwtchOpen = isUseJifenSiwtchOpen;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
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

	public String getIsSupportSelfTake() {
		return isSupportSelfTake;
	}

	public String getShowPackName() {
		return showPackName;
	}

	public String getIsShowTableware() {
		return isShowTableware;
	}

	public String getIsSupportTicket() {
		return isSupportTicket;
	}

	public String getDistance() {
		return distance;
	}

	public String getIsShopLevelOpen() {
		return isShopLevelOpen;
	}

	public String getShopLevelName() {
		return shopLevelName;
	}

	public String getShopLevelPicUrl() {
		return shopLevelPicUrl;
	}

	public String getShopLevelNameColor() {
		return shopLevelNameColor;
	}

	public String getPackageFee() {
		return packageFee;
	}

	public String getPickUserPhone() {
		return pickUserPhone;
	}

	public String getCouponCount() {
		return couponCount;
	}

	public String getReducePrice() {
		return reducePrice;
	}

	public String getNewUserReduce() {
		return newUserReduce;
	}

	public ArrayList<TakeawayProductVo> getProductList() {
		return productList;
	}
}
