/*
 * Holds one spec group of a takeaway product: its title and option list, plus the chosen option's
 * regular, price and id. The chosen values can only be written in this class, through setters,
 * while the title and options can only be read.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.io.Serializable;
import java.util.ArrayList;

public class TakeawayStandardVo implements Serializable {

	private ArrayList<DetailStandardVo> detailStandard;
	private String standardTitle;
	private String chooseRegular;
	private String choosePrice;
	private String chooseId;

	public ArrayList<DetailStandardVo> getDetailStandard() {
		return detailStandard;
	}

	public String getStandardTitle() {
		return standardTitle;
	}

	public void setChooseRegular(String chooseRegular) {
		this.chooseRegular = chooseRegular;
	}

	public void setChoosePrice(String choosePrice) {
		this.choosePrice = choosePrice;
	}

	public void setChooseId(String chooseId) {
		this.chooseId = chooseId;
	}
}
