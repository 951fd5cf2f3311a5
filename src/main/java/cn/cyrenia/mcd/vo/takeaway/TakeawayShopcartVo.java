/*
 * Represents one shop's cart: the shop's id, name, logo and level badge fields, totals such as
 * price, original price, count and package fee, and the product lines as TakeawayShopcartProductVo
 * items. The totals are separate text fields kept beside productList. Nothing here recomputes
 * them, so a change to the list leaves totalPrice and totalCount as they were.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakeawayShopcartVo {

	private String saleMsg;
	private ArrayList<TakeawayShopcartProductVo> productList;
	private String totalPrice;
	private String originTotalprice;
	private String toSendPrice;
	private String totalCount;
	private String packageFee;
	private String shopId;
	private String shopName;
	private String isShopLevelOpen;
	private String shopLevelName;
	private String shopLevelPicUrl;
	private String shopLevelNameColor;
	private String logoUrl;

	public String getSaleMsg() {
		return saleMsg;
	}

	public ArrayList<TakeawayShopcartProductVo> getProductList() {
		return productList;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getOriginTotalprice() {
		return originTotalprice;
	}

	public String getToSendPrice() {
		return toSendPrice;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public String getPackageFee() {
		return packageFee;
	}

	public String getShopId() {
		return shopId;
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

	public String getLogoUrl() {
		return logoUrl;
	}
}
