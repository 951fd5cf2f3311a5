/*
 * Pairs a cateId with a list of ItemOptions; the setter and getter hand over the same list object,
 * so edits through either reference are shared.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.util.ArrayList;

public class InfoSelectTagVo {

	private String cateId;
	private ArrayList<ItemOptions> itemOptionsList;

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public ArrayList<ItemOptions> getItemOptionsList() {
		return itemOptionsList;
	}

	public void setItemOptionsList(ArrayList<ItemOptions> itemOptionsList) {
		this.itemOptionsList = itemOptionsList;
	}
}
