/*
 * Wide product record shared by several takeaway views: categories, order confirmation, refund
 * detail, refund schedule and search results all hold lists of it. It combines pricing (price,
 * plus, original and discount values), shop and shop level display, sales and stock flags, cart
 * data, comments, detail pictures and order-line ids. Most fields are read-only strings.
 * standardList, shopCartCount, emptyData, categoryName and commType have setters, so callers can
 * swap the option list, update the cart count, toggle emptyData, and tag the category or type. The
 * class implements Serializable, but serializing an instance succeeds only when the element types
 * in its lists are serializable too.
 */
package cn.cyrenia.mcd.vo.takeaway;

import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryGalleryVo;
import java.io.Serializable;
import java.util.ArrayList;

public class TakeawayProductVo implements Serializable {

	/**
	 * The price fields (price, plusPrice, originalPrice, originalPlusPrice, productPrice,
	 * startPrice, deliveryPrice) are all strings. Any comparison or sum needs parsing first, and
	 * none of them is derived from another here.
	 */
	private String price;
	/**
	 * Replaceable through setStandardList. The setter stores the list it is given and the getter
	 * returns that same reference, so later changes to the list show up here.
	 */
	private ArrayList<TakeawayStandardVo> standardList;
	private String productId;
	private String shopId;
	private String prePicUrl;
	private String productName;
	private String soldTime;
	private String week;
	/**
	 * Distinct from shopCartId further down. The two differ only in case and are read through
	 * different getters, getShopcartId and getShopCartId.
	 */
	private String shopcartId;
	private String isPlus;
	private String plusPrice;
	private String priceTagUrl;
	private String originalPrice;
	private String originalPlusPrice;
	private String discount;
	/**
	 * An int, so an unassigned value reads as 0. Unlike shopCartCount, it has no setter.
	 */
	private int count;
	private String realPage;
	private String realCount;
	private String isRevert;
	private String isRest;
	private String isShowShop;
	private String logoUrl;
	private String isShopLevelOpen;
	private String shopLevelName;
	private String shopLevelPicUrl;
	private String shopLevelNameColor;
	private String shopName;
	private String productCount;
	private String mainPara;
	private String haveStandard;
	private String startPrice;
	private String likeCount;
	private String productPrice;
	private String monthSale;
	private String reduceMsg;
	/**
	 * The only int with a setter. setShopCartCount stores any int, negative values included,
	 * without a check.
	 */
	private int shopCartCount;
	private String selfTakeType;
	private String stock;
	private String isSoldTime;
	private String isSoldOut;
	private String detailPicUrl;
	private String shopCartId;
	private String shareUrl;
	private String isShowRecommend;
	/**
	 * Comment entries of type CommListInfoVo, taken from the reserve liveService package, and
	 * returned by reference.
	 */
	private ArrayList<CommListInfoVo> commLists;
	private String goodRate;
	private String recommendTitle;
	private String detailIntro;
	/**
	 * Detail pictures as SecondCategoryGalleryVo items. pics holds a separate plain list of
	 * strings, and detailPicUrl holds a single string.
	 */
	private ArrayList<SecondCategoryGalleryVo> detailPicList;
	private ArrayList<String> pics;
	/**
	 * An int flag that defaults to 0, while most other show flags, such as isShowShop and
	 * isShowRecommend, are strings.
	 */
	private int isShowDetailIntro;
	private String totalMonthSale;
	private String hotLevel;
	private String markType;
	private String limitCount;
	/**
	 * A boolean with an is/set pair. It defaults to false.
	 */
	private boolean emptyData;
	/**
	 * categoryName and commType are the only text fields in this class with setters.
	 */
	private String categoryName;
	private String commType;
	private String standardStr;
	private String deliveryPrice;
	private String productPic;
	private String productNumber;
	/**
	 * commType, standardId, standardValueId and id share their names with fields of
	 * TakeAwayCommProductVo. Nothing in this class copies values across.
	 */
	private String standardId;
	private String standardValueId;
	private String id;
	private String priceSign;

	public String getPrice() {
		return price;
	}

	public ArrayList<TakeawayStandardVo> getStandardList() {
		return standardList;
	}

	public void setStandardList(ArrayList<TakeawayStandardVo> standardList) {
		this.standardList = standardList;
	}

	public String getProductId() {
		return productId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getPrePicUrl() {
		return prePicUrl;
	}

	public String getProductName() {
		return productName;
	}

	public String getSoldTime() {
		return soldTime;
	}

	public String getWeek() {
		return week;
	}

	public String getShopcartId() {
		return shopcartId;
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

	public String getOriginalPrice() {
		return originalPrice;
	}

	public String getOriginalPlusPrice() {
		return originalPlusPrice;
	}

	public String getDiscount() {
		return discount;
	}

	public int getCount() {
		return count;
	}

	public String getRealPage() {
		return realPage;
	}

	public String getRealCount() {
		return realCount;
	}

	public String getIsRevert() {
		return isRevert;
	}

	public String getIsRest() {
		return isRest;
	}

	public String getIsShowShop() {
		return isShowShop;
	}

	public String getLogoUrl() {
		return logoUrl;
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

	public String getShopName() {
		return shopName;
	}

	public String getProductCount() {
		return productCount;
	}

	public String getMainPara() {
		return mainPara;
	}

	public String getHaveStandard() {
		return haveStandard;
	}

	public String getStartPrice() {
		return startPrice;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public String getMonthSale() {
		return monthSale;
	}

	public String getReduceMsg() {
		return reduceMsg;
	}

	public int getShopCartCount() {
		return shopCartCount;
	}

	public void setShopCartCount(int shopCartCount) {
		this.shopCartCount = shopCartCount;
	}

	public String getSelfTakeType() {
		return selfTakeType;
	}

	public String getStock() {
		return stock;
	}

	public String getIsSoldTime() {
		return isSoldTime;
	}

	public String getIsSoldOut() {
		return isSoldOut;
	}

	public String getDetailPicUrl() {
		return detailPicUrl;
	}

	public String getShopCartId() {
		return shopCartId;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getIsShowRecommend() {
		return isShowRecommend;
	}

	public ArrayList<CommListInfoVo> getCommLists() {
		return commLists;
	}

	public String getGoodRate() {
		return goodRate;
	}

	public String getRecommendTitle() {
		return recommendTitle;
	}

	public String getDetailIntro() {
		return detailIntro;
	}

	public ArrayList<SecondCategoryGalleryVo> getDetailPicList() {
		return detailPicList;
	}

	public ArrayList<String> getPics() {
		return pics;
	}

	public int getIsShowDetailIntro() {
		return isShowDetailIntro;
	}

	public String getTotalMonthSale() {
		return totalMonthSale;
	}

	public String getHotLevel() {
		return hotLevel;
	}

	public String getMarkType() {
		return markType;
	}

	public String getLimitCount() {
		return limitCount;
	}

	public boolean isEmptyData() {
		return emptyData;
	}

	public void setEmptyData(boolean emptyData) {
		this.emptyData = emptyData;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCommType() {
		return commType;
	}

	public void setCommType(String commType) {
		this.commType = commType;
	}

	public String getStandardStr() {
		return standardStr;
	}

	public String getDeliveryPrice() {
		return deliveryPrice;
	}

	public String getProductPic() {
		return productPic;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public String getStandardId() {
		return standardId;
	}

	public String getStandardValueId() {
		return standardValueId;
	}

	public String getId() {
		return id;
	}

	public String getPriceSign() {
		return priceSign;
	}
}
