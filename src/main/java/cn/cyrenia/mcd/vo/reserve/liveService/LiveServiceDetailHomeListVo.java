/*
 * Read-only list entry for one service: id, picture, name, sold number and price, a visit flag and
 * access title, and plus pricing with a tag URL. It also holds display flags for sales and
 * comments, favorable rate, distance and a free flag. All fields are Strings returned unchanged.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

public class LiveServiceDetailHomeListVo {

	private String serviceId;
	private String picUrl;
	private String name;
	private String soldNumber;
	private String price;
	private String isVisit;
	private String accessTitle;
	private String isPlus;
	private String plusPrice;
	private String priceTagUrl;
	private String isShowSale;
	private String isShowComment;
	private String favorableRate;
	/**
	 * distance is a String that this class never computes, so ordering entries by it needs parsing
	 * first.
	 */
	private String distance;
	private String isFree;

	public String getServiceId() {
		return serviceId;
	}

	public String getPicUrl() {
		return picUrl;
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

	public String getIsVisit() {
		return isVisit;
	}

	public String getAccessTitle() {
		return accessTitle;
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

	public String getIsShowSale() {
		return isShowSale;
	}

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getFavorableRate() {
		return favorableRate;
	}

	public String getDistance() {
		return distance;
	}

	public String getIsFree() {
		return isFree;
	}
}
