/*
 * Read-only comment page for a service shop: four counts by category, kept as Strings, and a list
 * of CommListInfoVo entries returned by reference.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import java.util.ArrayList;

public class GetServiceShopCommList {

	private String recommendedCount;
	private String normalCount;
	private String picCount;
	private String unsatisfyCount;
	private ArrayList<CommListInfoVo> serviceShopList;

	public String getRecommendedCount() {
		return recommendedCount;
	}

	public String getNormalCount() {
		return normalCount;
	}

	public String getPicCount() {
		return picCount;
	}

	public String getUnsatisfyCount() {
		return unsatisfyCount;
	}

	public ArrayList<CommListInfoVo> getServiceShopList() {
		return serviceShopList;
	}
}
