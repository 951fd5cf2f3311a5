/*
 * Top-level label with an id, a name and a list of TakeawayProductSubCategoryVo sub labels, which
 * the getter returns by reference.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakeawayProductCategoryVo {

	private String labelName;
	private ArrayList<TakeawayProductSubCategoryVo> takeawayLabelSubList;
	private String labelId;

	public String getLabelName() {
		return labelName;
	}

	public ArrayList<TakeawayProductSubCategoryVo> getTakeawayLabelSubList() {
		return takeawayLabelSubList;
	}

	public String getLabelId() {
		return labelId;
	}
}
