/*
 * Read-only shop summary that extends BaseReturnVo, so it also carries whatever that base class
 * holds. Every field but one is a string, and the class declares only getters.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class LiveServiceShopInfoVo extends BaseReturnVo {

	private String shopId;
	private String picUrl;
	private String name;
	private String shopType;
	/**
	 * This is the only numeric field. When nothing assigns it, the getter returns 0.0 rather than
	 * null, so a missing score and a zero score look the same.
	 */
	private double commScore;
	private String sellCount;
	private String isShowComment;
	private String distance;
	private String isShowSale;
	private String isBeyond;

	public String getShopId() {
		return shopId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getName() {
		return name;
	}

	public String getShopType() {
		return shopType;
	}

	public double getCommScore() {
		return commScore;
	}

	public String getSellCount() {
		return sellCount;
	}

	public String getIsShowComment() {
		return isShowComment;
	}

	public String getDistance() {
		return distance;
	}

	public String getIsShowSale() {
		return isShowSale;
	}

	public String getIsBeyond() {
		return isBeyond;
	}
}
