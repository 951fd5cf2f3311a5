/*
 * Serializable, read-only settings bag. It holds ten int collection flags, many string switches
 * each paired with a display text, background style fields, and a list of nested MouduleVo
 * entries. No field has a setter, so values arrive only by reflection or deserialization and
 * otherwise keep Java defaults. An item is reached by calling getMouduleList, taking a MouduleVo,
 * then calling its getItemList to get the PersoncenterItemListVo entries.
 */
package cn.cyrenia.mcd.vo.dyn;

import cn.cyrenia.mcd.vo.free.PersoncenterItemListVo;
import java.io.Serializable;
import java.util.ArrayList;

public class Dyn5060Vo implements Serializable
{
	/**
	 * Ten int flags, one fewer than Dyn5006Vo, which also has collection_haveLiveServiceService;
	 * each reads 0 when absent.
	 */
	private int collection_haveNews;
	private int collection_haveProduct;
	private int collection_haveTieba;
	private int collection_haveShop;
	private int collection_havePayRead;
	private int collection_haveInfoRelease;
	private int collection_haveReserveHotel;
	private int collection_haveLiveService;
	private int collection_haveTakeAway;
	private int collection_haveYellowPage;
	/**
	 * From layoutType on, every switch is a String rather than an int, so an unset one is null,
	 * not 0, and a check on it must handle null before comparing text.
	 */
	private String layoutType;
	private String qrcodeType;
	private String headType;
	/**
	 * haveJifen and isJifen are separate fields with separate getters; nothing here ties one to
	 * the other.
	 */
	private String haveJifen;
	private String isSign;
	private String signIcon;
	/**
	 * The style_ fields keep the underscore in their getter names, for example getStyle_bgType.
	 */
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	/**
	 * Each is switch is followed by its own text field, read through a separate getter; the class
	 * enforces no link between a switch and its text.
	 */
	private String isJifen;
	private String jifenText;
	private String isGold;
	private String goldText;
	private String isMemberCard;
	private String memberCardText;
	private String isCoupon;
	private String couponText;
	/**
	 * getMouduleList returns this stored reference rather than a copy, so a caller that edits the
	 * list changes this object; it is null if never filled.
	 */
	private ArrayList<MouduleVo> mouduleList;
	/**
	 * haveQuestionData and questionDataBgPic are independent strings; a picture may be present
	 * while the switch is unset.
	 */
	private String haveQuestionData;
	private String questionDataBgPic;
	private String collectionText;
	/**
	 * The address switches and their texts, like the other switch and text pairs, are independent
	 * nullable strings.
	 */
	private String isSameCityAddress;
	private String isShopAddress;
	private String shopAddressText;
	private String sameCityAddressText;
	private String productText;
	private String tiebaText;
	private String virtualText;
	private String payReadText;
	private String infoReleaseText;
	private String reserveHotelText;
	private String liveServiceText;
	private String takeAwayText;
	/**
	 * These string have fields cover some of the same topics as the int collection_have fields
	 * above, but they differ in type and are stored separately.
	 */
	private String haveProduct;
	private String haveTieba;
	private String haveCollection;
	private String haveVirtual;
	private String havePayRead;
	private String haveInfoRelease;
	private String haveReserveHotel;
	private String haveLiveService;
	private String haveTakeAway;
	/**
	 * haveNewForm and newFormText follow the same switch and text pairing as the other string
	 * settings.
	 */
	private String haveNewForm;
	private String newFormText;
	private String haveShopWaitGroupBuy;
	private String haveMemberCard;
	private String haveCoupon;
	/**
	 * Last field of the outer class; like every field before it, it has a getter and no setter.
	 */
	private String haveVirtualWaitGroupBuy;

	public int getCollection_haveNews() {
		return collection_haveNews;
	}

	public int getCollection_haveProduct() {
		return collection_haveProduct;
	}

	public int getCollection_haveTieba() {
		return collection_haveTieba;
	}

	public int getCollection_haveShop() {
		return collection_haveShop;
	}

	public int getCollection_havePayRead() {
		return collection_havePayRead;
	}

	public int getCollection_haveInfoRelease() {
		return collection_haveInfoRelease;
	}

	public int getCollection_haveReserveHotel() {
		return collection_haveReserveHotel;
	}

	public int getCollection_haveLiveService() {
		return collection_haveLiveService;
	}

	public int getCollection_haveTakeAway() {
		return collection_haveTakeAway;
	}

	public int getCollection_haveYellowPage() {
		return collection_haveYellowPage;
	}

	public String getLayoutType() {
		return layoutType;
	}

	public String getQrcodeType() {
		return qrcodeType;
	}

	public String getHeadType() {
		return headType;
	}

	public String getHaveJifen() {
		return haveJifen;
	}

	public String getIsSign() {
		return isSign;
	}

	public String getSignIcon() {
		return signIcon;
	}

	public String getStyle_bgType() {
		return style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}

	public String getIsJifen() {
		return isJifen;
	}

	public String getJifenText() {
		return jifenText;
	}

	public String getIsGold() {
		return isGold;
	}

	public String getGoldText() {
		return goldText;
	}

	public String getIsMemberCard() {
		return isMemberCard;
	}

	public String getMemberCardText() {
		return memberCardText;
	}

	public String getIsCoupon() {
		return isCoupon;
	}

	public String getCouponText() {
		return couponText;
	}

	public ArrayList<MouduleVo> getMouduleList() {
		return mouduleList;
	}

	public String getHaveQuestionData() {
		return haveQuestionData;
	}

	public String getQuestionDataBgPic() {
		return questionDataBgPic;
	}

	public String getCollectionText() {
		return collectionText;
	}

	public String getIsSameCityAddress() {
		return isSameCityAddress;
	}

	public String getIsShopAddress() {
		return isShopAddress;
	}

	public String getShopAddressText() {
		return shopAddressText;
	}

	public String getSameCityAddressText() {
		return sameCityAddressText;
	}

	public String getProductText() {
		return productText;
	}

	public String getTiebaText() {
		return tiebaText;
	}

	public String getVirtualText() {
		return virtualText;
	}

	public String getPayReadText() {
		return payReadText;
	}

	public String getInfoReleaseText() {
		return infoReleaseText;
	}

	public String getReserveHotelText() {
		return reserveHotelText;
	}

	public String getLiveServiceText() {
		return liveServiceText;
	}

	public String getTakeAwayText() {
		return takeAwayText;
	}

	public String getHaveProduct() {
		return haveProduct;
	}

	public String getHaveTieba() {
		return haveTieba;
	}

	public String getHaveCollection() {
		return haveCollection;
	}

	public String getHaveVirtual() {
		return haveVirtual;
	}

	public String getHavePayRead() {
		return havePayRead;
	}

	public String getHaveInfoRelease() {
		return haveInfoRelease;
	}

	public String getHaveReserveHotel() {
		return haveReserveHotel;
	}

	public String getHaveLiveService() {
		return haveLiveService;
	}

	public String getHaveTakeAway() {
		return haveTakeAway;
	}

	public String getHaveNewForm() {
		return haveNewForm;
	}

	public String getNewFormText() {
		return newFormText;
	}

	public String getHaveShopWaitGroupBuy() {
		return haveShopWaitGroupBuy;
	}

	public String getHaveMemberCard() {
		return haveMemberCard;
	}

	public String getHaveCoupon() {
		return haveCoupon;
	}

	public String getHaveVirtualWaitGroupBuy() {
		return haveVirtualWaitGroupBuy;
	}

	/**
	 * Static nested, so an instance needs no enclosing Dyn5060Vo; it implements Serializable like
	 * its outer class.
	 */
	public static class MouduleVo implements Serializable
	{
		private String mouduleType;
		private String mouduleName;
		/**
		 * getItemList returns this list itself with no copy, and nothing here checks it for null
		 * or empty.
		 */
		private ArrayList<PersoncenterItemListVo> itemList;

		public String getMouduleType() {
			return mouduleType;
		}

		/**
		 * mouduleType and mouduleName are plain strings that stay null when absent.
		 */
		public String getMouduleName() {
			return mouduleName;
		}

		public ArrayList<PersoncenterItemListVo> getItemList() {
			return itemList;
		}
	}
}
