/*
 * Read-only search settings: a list of InfoReleaseTemplateItemVo entries plus four String flags.
 * The flags are text, so callers compare them as strings and get null when a value was never set.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.util.ArrayList;

public class InfoSearchDetailVo {

	private ArrayList<InfoReleaseTemplateItemVo> infoReleaseTemplateItemList;
	private String isFilter;
	private String showDistance;
	private String showPrice;
	private String isCategoryAppSubCates;

	public ArrayList<InfoReleaseTemplateItemVo> getInfoReleaseTemplateItemList() {
		return infoReleaseTemplateItemList;
	}

	public String getIsFilter() {
		return isFilter;
	}

	public String getShowDistance() {
		return showDistance;
	}

	public String getShowPrice() {
		return showPrice;
	}

	public String getIsCategoryAppSubCates() {
		return isCategoryAppSubCates;
	}
}
