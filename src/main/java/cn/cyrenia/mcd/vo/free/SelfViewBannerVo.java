/*
 * Read-only holder of a list of selfViewBannerItemVo entries plus display settings: background,
 * placeholder picture, headline icon, style, play speed and title flag.
 */
package cn.cyrenia.mcd.vo.free;

import java.util.ArrayList;

public class SelfViewBannerVo
{
	/**
	 * galleryList reads null until assigned and can also be empty, so callers check both before
	 * iterating.
	 */
	private ArrayList<selfViewBannerItemVo> galleryList;
	private String noDataPicUrl;
	private String headLineIcon;
	private String backgroundType;
	private String rgb;
	private String backgroundpicUrl;
	private String style;
	/**
	 * playSpeed and isShowTitle are Strings, so a caller parses the speed and compares the flag
	 * text itself.
	 */
	private String playSpeed;
	private String isShowTitle;

	public ArrayList<selfViewBannerItemVo> getGalleryList() {
		return galleryList;
	}

	public String getNoDataPicUrl() {
		return noDataPicUrl;
	}

	public String getHeadLineIcon() {
		return headLineIcon;
	}

	public String getBackgroundType() {
		return backgroundType;
	}

	public String getRgb() {
		return rgb;
	}

	public String getBackgroundpicUrl() {
		return backgroundpicUrl;
	}

	public String getStyle() {
		return style;
	}

	public String getPlaySpeed() {
		return playSpeed;
	}

	public String getIsShowTitle() {
		return isShowTitle;
	}
}
