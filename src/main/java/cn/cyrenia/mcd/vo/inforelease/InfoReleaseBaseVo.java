/*
 * Read-only holder of display flags, two pictures, four lists of InfoListBaseVo, a sort list of
 * InfoTypeVo, a name and an int moduleType.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.util.ArrayList;

public class InfoReleaseBaseVo {

	private String showGallery;
	private String showHeadLine;
	private String topBgUrl;
	private String headLinePic;
	/**
	 * Each list reads null until assigned, and the four InfoListBaseVo lists share one element
	 * type, so callers must keep track of which list an item came from.
	 */
	private ArrayList<InfoListBaseVo> headLineList;
	private ArrayList<InfoListBaseVo> categoryAppSubList;
	private ArrayList<InfoListBaseVo> headBannerList;
	private ArrayList<InfoTypeVo> sort;
	private String lookAroundName;
	/**
	 * moduleType is the only int field and reads 0 when unset.
	 */
	private int moduleType;
	private ArrayList<InfoListBaseVo> categoryList;

	public String getShowGallery() {
		return showGallery;
	}

	public String getShowHeadLine() {
		return showHeadLine;
	}

	public String getTopBgUrl() {
		return topBgUrl;
	}

	public String getHeadLinePic() {
		return headLinePic;
	}

	public ArrayList<InfoListBaseVo> getHeadLineList() {
		return headLineList;
	}

	public ArrayList<InfoListBaseVo> getCategoryAppSubList() {
		return categoryAppSubList;
	}

	public ArrayList<InfoListBaseVo> getHeadBannerList() {
		return headBannerList;
	}

	public ArrayList<InfoTypeVo> getSort() {
		return sort;
	}

	public String getLookAroundName() {
		return lookAroundName;
	}

	public int getModuleType() {
		return moduleType;
	}

	public ArrayList<InfoListBaseVo> getCategoryList() {
		return categoryList;
	}
}
