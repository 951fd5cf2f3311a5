/*
 * Service list entry extending BaseReturnVo. Its fields match those of LiveServiceDetailHomeListVo
 * by name, plus isBeyond and shopName. Only getters are declared, and each returns its String
 * field unchanged.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class LiveServiceInfoVo extends BaseReturnVo {

	private String serviceId;
	private String isPlus;
	private String plusPrice;
	private String priceTagUrl;
	/**
	 * isBeyond and shopName are the only fields not also in LiveServiceDetailHomeListVo. Neither
	 * class extends the other, so one can't stand in for the other without copying fields.
	 */
	private String isBeyond;
	private String isShowComment;
	private String isShowSale;
	private String isVisit;
	private String accessTitle;
	private String picUrl;
	private String shopName;
	private String name;
	private String soldNumber;
	private String price;
	private String favorableRate;
	private String isFree;
	private String distance;

	public String getServiceId() {
		return serviceId;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPlusPrice() {
		return plusPrice;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getIsBeyond() {
		return isBeyond;
	}

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getIsShowSale() {
		return isShowSale;
	}

	public String getIsVisit() {
		return isVisit;
	}

	public String getAccessTitle() {
		return accessTitle;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getShopName() {
		return shopName;
	}

	public String getName() {
		return name;
	}

	public String getSoldNumber() {
		return soldNumber;
	}

	public String getPrice() {
		return price;
	}

	public String getFavorableRate() {
		return favorableRate;
	}

	public String getIsFree() {
		return isFree;
	}

	public String getDistance() {
		return distance;
	}
}
