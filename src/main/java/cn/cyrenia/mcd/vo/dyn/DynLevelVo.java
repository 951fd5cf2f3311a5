/*
 * Holds first, second and third label source ids plus an nPageId; only the second and third ids
 * have setters.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynLevelVo
{
	private String secondLabelSourceId;
	private String thirdLabelSourceId;
	private String nPageId;
	private String firstLabelSourceId;

	public String getSecondLabelSourceId() {
		return secondLabelSourceId;
	}

	/**
	 * Overwrites with no validation, so null or empty strings are stored as given; the same holds
	 * for setThirdLabelSourceId.
	 */
	public void setSecondLabelSourceId(String secondLabelSourceId) {
		this.secondLabelSourceId = secondLabelSourceId;
	}

	public String getThirdLabelSourceId() {
		return thirdLabelSourceId;
	}

	public void setThirdLabelSourceId(String thirdLabelSourceId) {
		this.thirdLabelSourceId = thirdLabelSourceId;
	}

	/**
	 * The getter name keeps the lowercase n of the field nPageId.
	 */
	public String getnPageId() {
		return nPageId;
	}

	public String getFirstLabelSourceId() {
		return firstLabelSourceId;
	}
}
