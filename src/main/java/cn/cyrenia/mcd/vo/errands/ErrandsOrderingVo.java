/*
 * Read-only pricing and scheduling data for placing an errand order. It holds a reserve flag,
 * expected arrival, coupon count, jiFen fields, payable and total prices, distance, staff count,
 * order minutes and two locations. It also holds a list of price lines and a list of pick dates.
 */
package cn.cyrenia.mcd.vo.errands;

import java.util.ArrayList;

public class ErrandsOrderingVo
{
	private int hasReserve;
	private String expectReachTime;
	private int couponCount;
	private String isShowJiFen;
	private String jiFenStatus;
	private String jiFenDes;
	private String jiFenPrice;
	private String jiFenLaterTolPrice;
	private String payPrice;
	private String distance;
	/**
	 * staffCount and orderMinutes repeat the two fields of LocationNearInfoVo with the same types.
	 */
	private int staffCount;
	private String orderMinutes;
	private String pickLocation;
	private String receiveLocation;
	/**
	 * priceList holds ErrandsOrderPriceVo lines, and pickDateList holds ErrandsPickDateVo entries
	 * that can each nest their own timeList.
	 */
	private ArrayList<ErrandsOrderPriceVo> priceList;
	private ArrayList<ErrandsPickDateVo> pickDateList;
	private String totalPrice;

	public int getHasReserve() {
		return hasReserve;
	}

	public String getExpectReachTime() {
		return expectReachTime;
	}

	public int getCouponCount() {
		return couponCount;
	}

	public String getIsShowJiFen() {
		return isShowJiFen;
	}

	public String getJiFenStatus() {
		return jiFenStatus;
	}

	public String getJiFenDes() {
		return jiFenDes;
	}

	public String getJiFenPrice() {
		return jiFenPrice;
	}

	public String getJiFenLaterTolPrice() {
		return jiFenLaterTolPrice;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public String getDistance() {
		return distance;
	}

	public int getStaffCount() {
		return staffCount;
	}

	public String getOrderMinutes() {
		return orderMinutes;
	}

	public String getPickLocation() {
		return pickLocation;
	}

	public String getReceiveLocation() {
		return receiveLocation;
	}

	public ArrayList<ErrandsOrderPriceVo> getPriceList() {
		return priceList;
	}

	public ArrayList<ErrandsPickDateVo> getPickDateList() {
		return pickDateList;
	}

	public String getTotalPrice() {
		return totalPrice;
	}
}
