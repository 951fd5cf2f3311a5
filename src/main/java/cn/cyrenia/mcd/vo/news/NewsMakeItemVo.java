/*
 * Extends NewsItemVo with module data: int fields moduleType, haveTopSpace, haveName,
 * haveTopDynamic, showType, haveMore and typeId, a moduleName, selfViewBannerItemVo gallery items,
 * a ContainerVo in dynParam, channel and sub-channel ids, and a list of NewsFunctionItemVo. The
 * ints default to 0 and the references to null. It adds getters only, so the inherited setters are
 * the sole way to change state.
 */
package cn.cyrenia.mcd.vo.news;

import cn.cyrenia.mcd.vo.free.ContainerVo;
import cn.cyrenia.mcd.vo.free.selfViewBannerItemVo;
import java.util.ArrayList;

public class NewsMakeItemVo extends NewsItemVo {

	private int moduleType;
	private int haveTopSpace;
	private ArrayList<selfViewBannerItemVo> galleryItem;
	private int haveName;
	private String moduleName;
	private int haveTopDynamic;
	private int showType;
	private ContainerVo dynParam;
	private int haveMore;
	private int typeId;
	private String channelId;
	private String channelSubId;
	private ArrayList<NewsFunctionItemVo> functionNavItems;

	public int getModuleType() {
		return moduleType;
	}

	public int getHaveTopSpace() {
		return haveTopSpace;
	}

	public ArrayList<selfViewBannerItemVo> getGalleryItem() {
		return galleryItem;
	}

	public int getHaveName() {
		return haveName;
	}

	public String getModuleName() {
		return moduleName;
	}

	public int getHaveTopDynamic() {
		return haveTopDynamic;
	}

	public int getShowType() {
		return showType;
	}

	public ContainerVo getDynParam() {
		return dynParam;
	}

	public int getHaveMore() {
		return haveMore;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelSubId() {
		return channelSubId;
	}

	public ArrayList<NewsFunctionItemVo> getFunctionNavItems() {
		return functionNavItems;
	}
}
