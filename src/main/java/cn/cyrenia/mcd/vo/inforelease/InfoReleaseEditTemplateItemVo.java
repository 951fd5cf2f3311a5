/*
 * Read-only holder of one template item: type, text limits and tip, required, selection and
 * linkage flags, an id, three ItemOptions lists, a nested InfoReleaseSubTemplateVo and an area
 * code.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.util.ArrayList;

public class InfoReleaseEditTemplateItemVo {

	private String itemType;
	private String textType;
	private String title;
	/**
	 * maxTextLength is a String; a caller parses it before comparing lengths and must handle null.
	 */
	private String maxTextLength;
	private String textTip;
	private String rightContent;
	private String isRequired;
	private String selectType;
	private String isLinkage;
	private String id;
	private ArrayList<ItemOptions> itemOptions;
	/**
	 * itemOptions, itemOptions1 and configItemOptions share the element type ItemOptions but are
	 * separate lists; each may be null.
	 */
	private ArrayList<ItemOptions> itemOptions1;
	private InfoReleaseSubTemplateVo submitItem;
	private ArrayList<ItemOptions> configItemOptions;
	private String areaCode;

	public String getItemType() {
		return itemType;
	}

	public String getTextType() {
		return textType;
	}

	public String getTitle() {
		return title;
	}

	public String getMaxTextLength() {
		return maxTextLength;
	}

	public String getTextTip() {
		return textTip;
	}

	public String getRightContent() {
		return rightContent;
	}

	public String getIsRequired() {
		return isRequired;
	}

	public String getSelectType() {
		return selectType;
	}

	public String getIsLinkage() {
		return isLinkage;
	}

	public String getId() {
		return id;
	}

	public ArrayList<ItemOptions> getItemOptions() {
		return itemOptions;
	}

	public ArrayList<ItemOptions> getItemOptions1() {
		return itemOptions1;
	}

	public InfoReleaseSubTemplateVo getSubmitItem() {
		return submitItem;
	}

	public ArrayList<ItemOptions> getConfigItemOptions() {
		return configItemOptions;
	}

	public String getAreaCode() {
		return areaCode;
	}
}
