/*
 * Read-only data for an order-submission screen: JiFen price fields, member and service display
 * text, a limit, an interval, and a list of ServiceTimesVo days that each hold their own time
 * entries. Only isUseJifenSiwtchOpen has a setter, and this class has no getter for it.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import java.util.ArrayList;

public class getSubmitOrderDetailInfoVo {

	private String isShowJiFen;
	private String jiFenStatus;
	private String jiFenDes;
	private String jiFenPrice;
	private String jiFenLaterTolPrice;
	private String memberIsPlus;
	private String picUrl;
	private String name;
	private String accessTitle;
	private String toShopTitle;
	private String notice;
	private String isUseJifenSiwtchOpen;
	/**
	 * The limit and the interval are strings, so a caller that needs numbers must parse them.
	 */
	private String limitCount;
	private String timeInterval;
	/**
	 * Nested two levels deep: each ServiceTimesVo here carries its own list of DetailTimesVo, and
	 * both levels are returned by reference.
	 */
	private ArrayList<ServiceTimesVo> serviceTimes;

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

	public String getMemberIsPlus() {
		return memberIsPlus;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getName() {
		return name;
	}

	public String getAccessTitle() {
		return accessTitle;
	}

	public String getToShopTitle() {
		return toShopTitle;
	}

	public String getNotice() {
		return notice;
	}

	public void setIsUseJifenSiwtchOpen(String isUseJifenSiwtchOpen) {
		this.isUseJifenSiwtchOpen = isUseJifenSiwtchOpen;
	}

	public String getLimitCount() {
		return limitCount;
	}

	public String getTimeInterval() {
		return timeInterval;
	}

	public ArrayList<ServiceTimesVo> getServiceTimes() {
		return serviceTimes;
	}
}
