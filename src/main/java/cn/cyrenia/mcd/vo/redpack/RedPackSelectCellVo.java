/*
 * Holds the display state of one selectable cell as a plain bean with no logic. The select flag,
 * money, the two hidden-blank flags and personNum have both getter and setter. Sign status,
 * minimum put quantity, publish type and title, unit price and type id have only getters. Each
 * getter returns its field exactly as stored, and no method checks or derives a value.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackSelectCellVo {

	private boolean select;
	/**
	 * money and unitPrice are Strings, so any arithmetic on them needs parsing by the caller.
	 */
	private String money;
	private boolean hiddenLeftBlank;
	private boolean hiddenRightBlank;
	private String signStatus;
	private int minPutQuantity;
	private int publishType;
	private String publishTitle;
	private int personNum;
	private String unitPrice;
	private String typeId;

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public boolean isHiddenLeftBlank() {
		return hiddenLeftBlank;
	}

	public void setHiddenLeftBlank(boolean hiddenLeftBlank) {
		this.hiddenLeftBlank = hiddenLeftBlank;
	}

	public boolean isHiddenRightBlank() {
		return hiddenRightBlank;
	}

	public void setHiddenRightBlank(boolean hiddenRightBlank) {
		this.hiddenRightBlank = hiddenRightBlank;
	}

	public String getSignStatus() {
		return signStatus;
	}

	public int getMinPutQuantity() {
		return minPutQuantity;
	}

	public int getPublishType() {
		return publishType;
	}

	public String getPublishTitle() {
		return publishTitle;
	}

	public int getPersonNum() {
		return personNum;
	}

	public void setPersonNum(int personNum) {
		this.personNum = personNum;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public String getTypeId() {
		return typeId;
	}
}
