/*
 * Fully mutable charge option in which each of the nine fields has a getter and a setter. It holds
 * an int dateType, price, chargeDesc, three peas price strings, a select flag, a groupTitle and a
 * chargeId. WalletMoneyVo groups these in a list under a name.
 */
package cn.cyrenia.mcd.vo.person;

public class WalletMoneyItemVo {

	/**
	 * An int, so it reads 0 until set, and callers cannot tell that apart from an explicit 0.
	 */
	private int dateType;
	private String price;
	private String chargeDesc;
	private String peasPrice;
	private String openOriPeasPrice;
	private String oriAndroidPeasPrice;
	/**
	 * Starts false and changes only through setSelect.
	 */
	private boolean select;
	private String groupTitle;
	private String chargeId;

	public int getDateType() {
		return dateType;
	}

	public void setDateType(int dateType) {
		this.dateType = dateType;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getChargeDesc() {
		return chargeDesc;
	}

	public void setChargeDesc(String chargeDesc) {
		this.chargeDesc = chargeDesc;
	}

	public String getPeasPrice() {
		return peasPrice;
	}

	public void setPeasPrice(String peasPrice) {
		this.peasPrice = peasPrice;
	}

	public String getOpenOriPeasPrice() {
		return openOriPeasPrice;
	}

	public void setOpenOriPeasPrice(String openOriPeasPrice) {
		this.openOriPeasPrice = openOriPeasPrice;
	}

	public String getOriAndroidPeasPrice() {
		return oriAndroidPeasPrice;
	}

	public void setOriAndroidPeasPrice(String oriAndroidPeasPrice) {
		this.oriAndroidPeasPrice = oriAndroidPeasPrice;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public String getGroupTitle() {
		return groupTitle;
	}

	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}

	public String getChargeId() {
		return chargeId;
	}

	public void setChargeId(String chargeId) {
		this.chargeId = chargeId;
	}
}
