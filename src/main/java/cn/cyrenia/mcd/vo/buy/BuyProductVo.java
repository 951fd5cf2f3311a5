/*
 * Product detail data: shop info, activity fields, pictures, prices including plus and group
 * prices, counts, virtual-goods use fields, favorite and service fields, group-buy lists and share
 * data. Setters exist only for productSum, mainPara and detail; everything else is read-only.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable without a declared serialVersionUID, so any change to the members alters the
 * derived id. The ShopInfoVo and BuyProductStandardVo types it holds are Serializable too.
 */
public class BuyProductVo implements Serializable
{
	private String isShowRecommoned;
	/**
	 * Nested ShopInfoVo, null when absent, so check getShopInfo for null before reading shop
	 * fields.
	 */
	private ShopInfoVo shopInfo;
	/**
	 * isPlantActive through activeTitle have the same names and types as the fields of
	 * BuyDiscountActVo. activeType is an int that reads 0 when absent.
	 */
	private String isPlantActive;
	private String activeId;
	private int activeType;
	private String activeStartTime;
	private String activeEndTime;
	private String activeTitle;
	/**
	 * productSum is an int with a setter, so it can be changed locally. It reads 0 before any
	 * value is stored.
	 */
	private int productSum;
	private String productPic;
	private String picPath;
	/**
	 * pics is a list of Strings kept beside the single productPic and picPath fields. Each is
	 * returned as stored.
	 */
	private ArrayList<String> pics;
	private String match;
	private String title;
	private String type;
	private String needShowSelfSupportIcon;
	/**
	 * isStandard is an int flag that reads 0 when absent, while isRebate, isPlus and most other
	 * flags are Strings.
	 */
	private int isStandard;
	/**
	 * Range and single price fields are all text, so priceRange and price, for example, must be
	 * parsed before any numeric comparison.
	 */
	private String priceRange;
	private String price;
	private String limitNumber;
	private String oriPrice;
	private String isRebate;
	private String isPlus;
	private String plusPriceRange;
	private String plusPrice;
	private String priceTagUrl;
	private String postage;
	private String showName;
	private String commentCount;
	private String soldCount;
	private String viewCount;
	private String activePrice;
	private String activeFirstOrNum;
	private String activeNewUser;
	/**
	 * isImmediatelyBuy and serviceOpenState are ints that read 0 when absent.
	 */
	private int isImmediatelyBuy;
	private String isVirtual;
	private String retailPrice;
	private String shopAddress;
	private String shopPhone;
	private String validDate;
	private String virtualUseEffectivedata;
	private String useTime;
	private String virtualTimeSlot;
	private String virtualUseRule;
	private String mainPara;
	private String isFavorite;
	private int serviceOpenState;
	private String isGroupBuy;
	/**
	 * Elements are GroupBuyListMemberVo. The list is null until it is filled.
	 */
	private ArrayList<GroupBuyListMemberVo> groupBuyingList;
	private String groupPeopleNum;
	private String groupTotalNum;
	private String isSellOut;
	private String resultMinPrice;
	private String totalProduct;
	private String groupCount;
	private String id;
	private String recommonedTitle;
	/**
	 * detail has a setter but no getter, so it is written here and not read back through this API.
	 */
	private String detail;
	/**
	 * standardRelation is text kept beside the standard object, and nothing here ties the two
	 * together.
	 */
	private String standardRelation;
	/**
	 * Points to BuyProductStandardVo, a type with no members, so this field carries no data beyond
	 * being present or null.
	 */
	private BuyProductStandardVo standard;
	private String serviceJIDUserName;
	private String serviceId;
	private String serviceHeadFace;
	private String serviceUserNickName;
	private String shopLocation;
	private String groupPriceRange;
	private String groupProductId;
	private String shareUrl;
	private String iconUrl;

	public String getIsShowRecommoned() {
		return isShowRecommoned;
	}

	public ShopInfoVo getShopInfo() {
		return shopInfo;
	}

	public String getIsPlantActive() {
		return isPlantActive;
	}

	public String getActiveId() {
		return activeId;
	}

	public int getActiveType() {
		return activeType;
	}

	public String getActiveStartTime() {
		return activeStartTime;
	}

	public String getActiveEndTime() {
		return activeEndTime;
	}

	public String getActiveTitle() {
		return activeTitle;
	}

	public int getProductSum() {
		return productSum;
	}

	public void setProductSum(int productSum) {
		this.productSum = productSum;
	}

	public String getProductPic() {
		return productPic;
	}

	public String getPicPath() {
		return picPath;
	}

	public ArrayList<String> getPics() {
		return pics;
	}

	public String getMatch() {
		return match;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getNeedShowSelfSupportIcon() {
		return needShowSelfSupportIcon;
	}

	public int getIsStandard() {
		return isStandard;
	}

	public String getPriceRange() {
		return priceRange;
	}

	public String getPrice() {
		return price;
	}

	public String getLimitNumber() {
		return limitNumber;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public String getIsRebate() {
		return isRebate;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPlusPriceRange() {
		return plusPriceRange;
	}

	public String getPlusPrice() {
		return plusPrice;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getPostage() {
		return postage;
	}

	public String getShowName() {
		return showName;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public String getSoldCount() {
		return soldCount;
	}

	public String getViewCount() {
		return viewCount;
	}

	public String getActivePrice() {
		return activePrice;
	}

	public String getActiveFirstOrNum() {
		return activeFirstOrNum;
	}

	public String getActiveNewUser() {
		return activeNewUser;
	}

	public int getIsImmediatelyBuy() {
		return isImmediatelyBuy;
	}

	public String getIsVirtual() {
		return isVirtual;
	}

	public String getRetailPrice() {
		return retailPrice;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public String getShopPhone() {
		return shopPhone;
	}

	public String getValidDate() {
		return validDate;
	}

	public String getVirtualUseEffectivedata() {
		return virtualUseEffectivedata;
	}

	public String getUseTime() {
		return useTime;
	}

	public String getVirtualTimeSlot() {
		return virtualTimeSlot;
	}

	public String getVirtualUseRule() {
		return virtualUseRule;
	}

	public String getMainPara() {
		return mainPara;
	}

	public void setMainPara(String mainPara) {
		this.mainPara = mainPara;
	}

	public String getIsFavorite() {
		return isFavorite;
	}

	public int getServiceOpenState() {
		return serviceOpenState;
	}

	public String getIsGroupBuy() {
		return isGroupBuy;
	}

	public ArrayList<GroupBuyListMemberVo> getGroupBuyingList() {
		return groupBuyingList;
	}

	public String getGroupPeopleNum() {
		return groupPeopleNum;
	}

	public String getGroupTotalNum() {
		return groupTotalNum;
	}

	public String getIsSellOut() {
		return isSellOut;
	}

	public String getResultMinPrice() {
		return resultMinPrice;
	}

	public String getTotalProduct() {
		return totalProduct;
	}

	public String getGroupCount() {
		return groupCount;
	}

	public String getId() {
		return id;
	}

	public String getRecommonedTitle() {
		return recommonedTitle;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getStandardRelation() {
		return standardRelation;
	}

	public BuyProductStandardVo getStandard() {
		return standard;
	}

	public String getServiceJIDUserName() {
		return serviceJIDUserName;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceHeadFace() {
		return serviceHeadFace;
	}

	public String getServiceUserNickName() {
		return serviceUserNickName;
	}

	public String getShopLocation() {
		return shopLocation;
	}

	public String getGroupPriceRange() {
		return groupPriceRange;
	}

	public String getGroupProductId() {
		return groupProductId;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * Static nested, so it can be created without a BuyProductVo instance. Being Serializable lets
	 * it be written out as part of the outer object.
	 */
	public static class ShopInfoVo implements Serializable
	{
		/**
		 * groupId is text while isGroupInfoShow is an int that reads 0 when absent.
		 */
		private String groupId;
		private int isGroupInfoShow;
		private String shopName;
		/**
		 * shopProductCount and viewCount are Strings, so counts need parsing. The outer class has
		 * a separate viewCount of its own.
		 */
		private String shopProductCount;
		private String shopPicUrl;
		private String viewCount;

		public String getGroupId() {
			return groupId;
		}

		public int getIsGroupInfoShow() {
			return isGroupInfoShow;
		}

		public String getShopName() {
			return shopName;
		}

		public String getShopProductCount() {
			return shopProductCount;
		}

		public String getShopPicUrl() {
			return shopPicUrl;
		}

		public String getViewCount() {
			return viewCount;
		}
	}
}
