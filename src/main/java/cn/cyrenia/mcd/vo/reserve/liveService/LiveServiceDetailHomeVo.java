/*
 * Serializable header for a service shop page. It holds a list of LiveServiceTypeList entries,
 * icon and picture URLs, a notice, comment count, shop type, collect and display flags, a name and
 * a double comment score.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveServiceDetailHomeVo implements Serializable {

	private ArrayList<LiveServiceTypeList> liveServiceTypeList;
	private String iconUrl;
	private String picUrl;
	private String notice;
	/**
	 * commCount is a String here but an int in FreeShopDetailInfoVo, so the two can't be compared
	 * without conversion.
	 */
	private String commCount;
	private String shopType;
	private String isCollect;
	private String isShowComment;
	private String name;
	/**
	 * commScore defaults to 0.0 when unset.
	 */
	private double commScore;
	private String isShowSale;

	public ArrayList<LiveServiceTypeList> getLiveServiceTypeList() {
		return liveServiceTypeList;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getNotice() {
		return notice;
	}

	public String getCommCount() {
		return commCount;
	}

	public String getShopType() {
		return shopType;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getName() {
		return name;
	}

	public double getCommScore() {
		return commScore;
	}

	public String getIsShowSale() {
		return isShowSale;
	}
}
