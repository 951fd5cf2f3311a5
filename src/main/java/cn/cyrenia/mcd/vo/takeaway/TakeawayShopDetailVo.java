/*
 * Carries one takeaway shop's detail on top of BaseReturnVo: identity and level badge, sales,
 * distance, delivery and start prices, business hours, rest and night-delivery flags, discount
 * texts, notice, customer-service contact, introduction, address, phone, location and picture
 * lists. Almost everything is a string, including prices, counts and yes/no flags, so callers
 * convert and compare the text themselves. Nested lists hold ActivityVo promotions,
 * TakeawayCouponVo coupons, and PicListVo pictures for the shop and for its qualifications. Only
 * expand has a setter; everything else is read-only here.
 */
package cn.cyrenia.mcd.vo.takeaway;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import java.io.Serializable;
import java.util.ArrayList;

public class TakeawayShopDetailVo extends BaseReturnVo {

	private String shopId;
	private String shopName;
	private String isShopLevelOpen;
	private String shopLevelName;
	private String shopLevelPicUrl;
	private String shopLevelNameColor;
	private String logoUrl;
	private String totalMonthSale;
	private String operateType;
	private String distance;
	private String shoppingcartCount;
	/**
	 * The one float field: when nothing fills it, the getter gives 0.0 rather than null, so a
	 * missing score reads as a zero score.
	 */
	private float totalScore;
	private String deliveryPrice;
	private String isNightDelivery;
	private String startPrice;
	private String stockTime;
	private String tagName;
	private String businessEndTime;
	private String unBusinessReserveTime;
	private String selfTakeType;
	private String isRest;
	private String reduce;
	private String haveDiscount;
	private String coupon;
	private String newUserAct;
	private String freeDeliveryPrice;
	/**
	 * The only field with a setter; it starts false and is changed by callers through setExpand,
	 * unlike the data fields.
	 */
	private boolean expand;
	/**
	 * An int, so an absent value reads as 0 rather than null.
	 */
	private int modelType;
	private String bgUrl;
	private String reduceMsg;
	private String haveYellowPage;
	private String commCount;
	private String businessTime;
	private String notice;
	private String isCollection;
	private ArrayList<ActivityVo> activityList;
	private ArrayList<TakeawayCouponVo> couponList;
	private String showType;
	private String serviceId;
	private String serviceHeadFace;
	private String serviceJIDUserName;
	private String serviceUserNickName;
	/**
	 * Shop pictures and qualification pictures both use PicListVo from the hotel reserve package.
	 */
	private ArrayList<PicListVo> shopPicList;
	private String shopIntroduce;
	private String shopAddress;
	private String telnumber;
	private String location;
	private ArrayList<PicListVo> qualifyPicList;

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

	public String getTotalMonthSale() {
		return totalMonthSale;
	}

	public String getOperateType() {
		return operateType;
	}

	public String getDistance() {
		return distance;
	}

	public String getShoppingcartCount() {
		return shoppingcartCount;
	}

	public float getTotalScore() {
		return totalScore;
	}

	public String getDeliveryPrice() {
		return deliveryPrice;
	}

	public String getIsNightDelivery() {
		return isNightDelivery;
	}

	public String getStartPrice() {
		return startPrice;
	}

	public String getStockTime() {
		return stockTime;
	}

	public String getTagName() {
		return tagName;
	}

	public String getBusinessEndTime() {
		return businessEndTime;
	}

	public String getUnBusinessReserveTime() {
		return unBusinessReserveTime;
	}

	public String getSelfTakeType() {
		return selfTakeType;
	}

	public String getIsRest() {
		return isRest;
	}

	public String getReduce() {
		return reduce;
	}

	public String getHaveDiscount() {
		return haveDiscount;
	}

	public String getCoupon() {
		return coupon;
	}

	public String getNewUserAct() {
		return newUserAct;
	}

	public String getFreeDeliveryPrice() {
		return freeDeliveryPrice;
	}

	public boolean isExpand() {
		return expand;
	}

	public void setExpand(boolean expand) {
		this.expand = expand;
	}

	public int getModelType() {
		return modelType;
	}

	public String getBgUrl() {
		return bgUrl;
	}

	public String getReduceMsg() {
		return reduceMsg;
	}

	public String getHaveYellowPage() {
		return haveYellowPage;
	}

	public String getCommCount() {
		return commCount;
	}

	public String getBusinessTime() {
		return businessTime;
	}

	public String getNotice() {
		return notice;
	}

	public String getIsCollection() {
		return isCollection;
	}

	/**
	 * The list getters return the stored ArrayList itself, so a caller that adds or removes
	 * entries changes this object. A list that was never filled is null, not empty.
	 */
	public ArrayList<ActivityVo> getActivityList() {
		return activityList;
	}

	public ArrayList<TakeawayCouponVo> getCouponList() {
		return couponList;
	}

	public String getShowType() {
		return showType;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceHeadFace() {
		return serviceHeadFace;
	}

	public String getServiceJIDUserName() {
		return serviceJIDUserName;
	}

	public String getServiceUserNickName() {
		return serviceUserNickName;
	}

	public ArrayList<PicListVo> getShopPicList() {
		return shopPicList;
	}

	public String getShopIntroduce() {
		return shopIntroduce;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public String getLocation() {
		return location;
	}

	public ArrayList<PicListVo> getQualifyPicList() {
		return qualifyPicList;
	}

	/**
	 * Static nested promotion entry with a content text and a type string; being static, it needs
	 * no enclosing shop instance and serializes on its own.
	 */
	public static class ActivityVo implements Serializable {

		private String activityContent;
		private String activityType;

		public String getActivityContent() {
			return activityContent;
		}

		public String getActivityType() {
			return activityType;
		}
	}
}
