/*
 * Search result for one shop, extending BaseReturnVo: shop id, logo, name, shop level display,
 * score, distance, price figures, sale totals, time fields and its TakeawayProductVo list. Every
 * field is a read-only string except the list, and the base class adds its own members on top. The
 * product list getter returns the stored reference, so callers see and share any change made to
 * it.
 */
package cn.cyrenia.mcd.vo.takeaway;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

import java.util.ArrayList;

public class TakeawaySearchVo extends BaseReturnVo {

	private String shopId;
	private ArrayList<TakeawayProductVo> productList;
	private String logoUrl;
	private String shopName;
	/**
	 * These four shop level fields repeat ones in TakeawayProductVo and TakeawayCommitDetailVo.
	 * Each copy is stored separately, so nothing keeps them equal across objects.
	 */
	private String isShopLevelOpen;
	private String shopLevelName;
	private String shopLevelPicUrl;
	private String shopLevelNameColor;
	private String totalScore;
	private String distance;
	private String deliveryPrice;
	private String startPrice;
	private String selfTakeType;
	private String reduce;
	private String totalMonthSale;
	private String stockTime;
	/**
	 * isRest is a string flag here, as it is in TakeawayProductVo, and reads as null when
	 * unassigned.
	 */
	private String isRest;
	private String businessEndTime;
	private String unBusinessReserveTime;

	public String getShopId() {
		return shopId;
	}

	public ArrayList<TakeawayProductVo> getProductList() {
		return productList;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getShopName() {
		return shopName;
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

	public String getTotalScore() {
		return totalScore;
	}

	public String getDistance() {
		return distance;
	}

	public String getDeliveryPrice() {
		return deliveryPrice;
	}

	public String getStartPrice() {
		return startPrice;
	}

	public String getSelfTakeType() {
		return selfTakeType;
	}

	public String getReduce() {
		return reduce;
	}

	public String getTotalMonthSale() {
		return totalMonthSale;
	}

	public String getStockTime() {
		return stockTime;
	}

	public String getIsRest() {
		return isRest;
	}

	public String getBusinessEndTime() {
		return businessEndTime;
	}

	public String getUnBusinessReserveTime() {
		return unBusinessReserveTime;
	}
}
