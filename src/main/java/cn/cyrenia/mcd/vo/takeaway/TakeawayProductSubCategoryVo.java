/*
 * Sub label entry with an id, a name, a product count and a picture URL. Its click flag starts as
 * false and is the only field a caller can set.
 */
package cn.cyrenia.mcd.vo.takeaway;

public class TakeawayProductSubCategoryVo {

	private String subLabelId;
	private boolean click;
	private String subLabelName;
	/**
	 * The product count is held as text, not as an int.
	 */
	private String subLabelProductCount;
	private String subLabelPicurl;

	public String getSubLabelId() {
		return subLabelId;
	}

	public boolean isClick() {
		return click;
	}

	public void setClick(boolean click) {
		this.click = click;
	}

	public String getSubLabelName() {
		return subLabelName;
	}

	public String getSubLabelProductCount() {
		return subLabelProductCount;
	}

	public String getSubLabelPicurl() {
		return subLabelPicurl;
	}
}
