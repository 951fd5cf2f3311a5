/*
 * Read-only member summary holding plus-membership flags and a name, wallet flags, an icon, texts
 * and prices, points, coupon and coin counts, a member card, a signed status, a vip level, two
 * coupon display flags and a list of NumberVo counters. Every flag except signedStatus is a
 * String, so checks must compare text and handle null. signedStatus is an int and reads 0 when
 * unset.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class VipLevelVo
{
	private String isPlus;
	private String plusStatus;
	private String haveWallet;
	private String haveWalletPeas;
	private String walletIcon;
	private String walletText;
	private String walletPeasUnitText;
	private String plusName;
	private String plusCardUrl;
	private String point;
	private String couponNum;
	private String coins;
	private String memberCard;
	private int signedStatus;
	/**
	 * Each entry pairs a module type and a function type with a number.
	 */
	private ArrayList<NumberVo> numberList;
	private String vipLevel;
	private String isShowTakeawayCoupon;
	private String isShowErrandsCoupon;
	private String walletPrice;
	private String walletPeasPrice;

	public String getIsPlus() {
		return isPlus;
	}

	public String getPlusStatus() {
		return plusStatus;
	}

	public String getHaveWallet() {
		return haveWallet;
	}

	public String getHaveWalletPeas() {
		return haveWalletPeas;
	}

	public String getWalletIcon() {
		return walletIcon;
	}

	public String getWalletText() {
		return walletText;
	}

	public String getWalletPeasUnitText() {
		return walletPeasUnitText;
	}

	public String getPlusName() {
		return plusName;
	}

	public String getPlusCardUrl() {
		return plusCardUrl;
	}

	public String getPoint() {
		return point;
	}

	public String getCouponNum() {
		return couponNum;
	}

	public String getCoins() {
		return coins;
	}

	public String getMemberCard() {
		return memberCard;
	}

	public int getSignedStatus() {
		return signedStatus;
	}

	public ArrayList<NumberVo> getNumberList() {
		return numberList;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public String getIsShowTakeawayCoupon() {
		return isShowTakeawayCoupon;
	}

	public String getIsShowErrandsCoupon() {
		return isShowErrandsCoupon;
	}

	public String getWalletPrice() {
		return walletPrice;
	}

	public String getWalletPeasPrice() {
		return walletPeasPrice;
	}

	/**
	 * Because this class is static nested, it can be created without an outer VipLevelVo instance.
	 * Each entry holds three Strings, read-only once filled.
	 */
	public static class NumberVo
	{
		private String mouduleType;
		private String funType;
		private String number;

		public String getMouduleType() {
			return mouduleType;
		}

		public String getFunType() {
			return funType;
		}

		public String getNumber() {
			return number;
		}
	}
}
