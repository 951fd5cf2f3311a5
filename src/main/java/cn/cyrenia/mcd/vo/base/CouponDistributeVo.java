/*
 * Wraps a list of CouponDistributeItemVo with a background picture URL, a result flag and a
 * distribute id.
 */
package cn.cyrenia.mcd.vo.base;

import java.util.ArrayList;

public class CouponDistributeVo
{
	private String topBgUrl;
	/**
	 * Null until it is filled, so check before iterating.
	 */
	private ArrayList<CouponDistributeItemVo> couponList;
	private int retFlag;
	private String distributeId;

	public String getTopBgUrl() {
		return topBgUrl;
	}

	public ArrayList<CouponDistributeItemVo> getCouponList() {
		return couponList;
	}

	public int getRetFlag() {
		return retFlag;
	}

	public String getDistributeId() {
		return distributeId;
	}
}
