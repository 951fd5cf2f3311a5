/*
 * Read-only shop detail. It holds layout and share settings, a collection flag, pictures, name and
 * notice, discount activities and coupons typed from the buy package, review score and counts,
 * opening hours, and sortInfo as a BuyCarsVo list. It also holds the address, customer-service
 * fields, a PicListVo gallery from the hotel reserve package, an introduction, a phone number and
 * a location. Because it reuses types from other packages, changing those types changes this
 * payload too.
 */
package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.buy.BuyCarsVo;
import cn.cyrenia.mcd.vo.buy.BuyCouponListVo;
import cn.cyrenia.mcd.vo.buy.BuyDiscountActVo;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import java.util.ArrayList;

public class DynShopDetailVo
{
	/**
	 * Underscored names such as style_tabPosition and sys_moduleType are kept as they are, and
	 * their getters keep the underscore.
	 */
	private String style_tabPosition;
	private String shopShareUrl;
	private String openShoppingcart;
	private String isCollection;
	private String picUrl;
	private String shopIcon;
	private String shopName;
	private String shopNotice;
	/**
	 * The list getters return the stored ArrayList itself, and each list is null on a new
	 * instance.
	 */
	private ArrayList<BuyDiscountActVo> activityList;
	private ArrayList<BuyCouponListVo> couponList;
	private String shopType;
	/**
	 * commScore is the only double here. The counts beside it are strings, and no score is
	 * computed from them.
	 */
	private double commScore;
	private String commCount;
	private String normalCount;
	private String recommendedCount;
	private String unsatisfyCount;
	private String openHour;
	private ArrayList<BuyCarsVo> sortInfo;
	private String sys_moduleType;
	private String shopAddress;
	/**
	 * The service fields are independent strings, and serviceOpenState is not checked before the
	 * others are read.
	 */
	private String serviceOpenState;
	private String serviceId;
	private String serviceHeadFace;
	private String serviceJIDUserName;
	private String serviceUserNickName;
	private ArrayList<PicListVo> shopPicList;
	private String shopIntroduce;
	private String telnumber;
	private String shopLocation;

	public String getStyle_tabPosition() {
		return style_tabPosition;
	}

	public String getShopShareUrl() {
		return shopShareUrl;
	}

	public String getOpenShoppingcart() {
		return openShoppingcart;
	}

	public String getIsCollection() {
		return isCollection;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getShopIcon() {
		return shopIcon;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopNotice() {
		return shopNotice;
	}

	public ArrayList<BuyDiscountActVo> getActivityList() {
		return activityList;
	}

	public ArrayList<BuyCouponListVo> getCouponList() {
		return couponList;
	}

	public String getShopType() {
		return shopType;
	}

	public double getCommScore() {
		return commScore;
	}

	public String getCommCount() {
		return commCount;
	}

	public String getNormalCount() {
		return normalCount;
	}

	public String getRecommendedCount() {
		return recommendedCount;
	}

	public String getUnsatisfyCount() {
		return unsatisfyCount;
	}

	public String getOpenHour() {
		return openHour;
	}

	public ArrayList<BuyCarsVo> getSortInfo() {
		return sortInfo;
	}

	public String getSys_moduleType() {
		return sys_moduleType;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public String getServiceOpenState() {
		return serviceOpenState;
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

	public String getTelnumber() {
		return telnumber;
	}

	public String getShopLocation() {
		return shopLocation;
	}
}
