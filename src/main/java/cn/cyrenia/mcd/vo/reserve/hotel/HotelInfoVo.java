/*
 * Hotel list entry extending BaseReturnVo. It adds shop id, picture, name, a double total score,
 * comment number, address, default and plus prices, a price tag URL, display flags, dynamic type
 * and id, and shop type. Only getters are declared, and each returns its field unchanged.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class HotelInfoVo extends BaseReturnVo {

	private String shopId;
	private String picUrl;
	private String name;
	private double totalScore;
	private String commonNum;
	private String address;
	private String defaultPrice;
	private String isPlus;
	/**
	 * plusPrice sits beside the isPlus String, but no code here ties one to the other.
	 */
	private String plusPrice;
	private String priceTagUrl;
	private String isShowComment;
	private String dynamicType;
	private String dynamicId;
	private String shopType;

	public String getShopId() {
		return shopId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getName() {
		return name;
	}

	public double getTotalScore() {
		return totalScore;
	}

	public String getCommonNum() {
		return commonNum;
	}

	public String getAddress() {
		return address;
	}

	public String getDefaultPrice() {
		return defaultPrice;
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

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getDynamicType() {
		return dynamicType;
	}

	public String getDynamicId() {
		return dynamicId;
	}

	public String getShopType() {
		return shopType;
	}
}
