/*
 * Describes a hotel price breakdown that can nest, since priceDetail is a list of this same type
 * and an entry may hold further entries. It carries jiFen fields, total and single prices,
 * breakfast and cancellation terms, hotel and room names, plus pricing and a live time. All
 * members are getters except the setter for isUseJifenSiwtchOpen.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

import java.util.ArrayList;

public class HotelPriceDetailVo {

	private String isShowJiFen;
	private String jiFenStatus;
	private String jiFenDes;
	private String jiFenPrice;
	private String jiFenLaterTolPrice;
	/**
	 * Write-only in this class: setIsUseJifenSiwtchOpen stores the value, but no method here
	 * returns it.
	 */
	private String isUseJifenSiwtchOpen;
	private String totalPrice;
	private String breakfastType;
	private String cancelType;
	private String cancelRuler;
	private String hotelName;
	private String name;
	private String priceName;
	/**
	 * Self-referential list with no depth bound here, so code walking it recursively has to stop
	 * at a null or empty list.
	 */
	private ArrayList<HotelPriceDetailVo> priceDetail;
	private String isPlus;
	private String priceTagUrl;
	private String liveTime;
	private String price;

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

	public void setIsUseJifenSiwtchOpen(String isUseJifenSiwtchOpen) {
		this.isUseJifenSiwtchOpen = isUseJifenSiwtchOpen;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getBreakfastType() {
		return breakfastType;
	}

	public String getCancelType() {
		return cancelType;
	}

	public String getCancelRuler() {
		return cancelRuler;
	}

	public String getHotelName() {
		return hotelName;
	}

	public String getName() {
		return name;
	}

	public String getPriceName() {
		return priceName;
	}

	public ArrayList<HotelPriceDetailVo> getPriceDetail() {
		return priceDetail;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getLiveTime() {
		return liveTime;
	}

	public String getPrice() {
		return price;
	}
}
