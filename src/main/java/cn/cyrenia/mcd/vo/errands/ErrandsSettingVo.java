/*
 * Read-only settings for an errand order form: a tip flag and text, an int weight range, a goods
 * type list, and names and links for a price rule and a protocol.
 */
package cn.cyrenia.mcd.vo.errands;

import java.util.ArrayList;

public class ErrandsSettingVo
{
	private int haveTip;
	private String tipContent;
	/**
	 * Nothing here checks that minGoodsWeight is at most maxGoodsWeight.
	 */
	private int minGoodsWeight;
	private int maxGoodsWeight;
	/**
	 * Each ErrandsGoodsTypeVo carries its own checked flag, so the selection lives in the list
	 * items and not in this class.
	 */
	private ArrayList<ErrandsGoodsTypeVo> goodsTypeList;
	private String priceRuleUrl;
	private String protocolName;
	private String protocolUrl;

	public int getHaveTip() {
		return haveTip;
	}

	public String getTipContent() {
		return tipContent;
	}

	public int getMinGoodsWeight() {
		return minGoodsWeight;
	}

	public int getMaxGoodsWeight() {
		return maxGoodsWeight;
	}

	public ArrayList<ErrandsGoodsTypeVo> getGoodsTypeList() {
		return goodsTypeList;
	}

	public String getPriceRuleUrl() {
		return priceRuleUrl;
	}

	public String getProtocolName() {
		return protocolName;
	}

	public String getProtocolUrl() {
		return protocolUrl;
	}
}
