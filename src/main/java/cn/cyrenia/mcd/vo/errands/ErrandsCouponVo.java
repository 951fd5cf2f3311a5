/*
 * Coupon entry for a selectable list. Its text fields and isUnavailable are read-only, and checked
 * is the only field with a setter, so only the selection state changes on an existing instance.
 */
package cn.cyrenia.mcd.vo.errands;

public class ErrandsCouponVo
{
	private String name;
	private String denomination;
	private String expireTime;
	private String useConditionsAmount;
	/**
	 * This is an int flag, not a boolean, and this class gives its values no meaning.
	 */
	private int isUnavailable;
	private boolean checked;
	private String id;

	public String getName() {
		return name;
	}

	public String getDenomination() {
		return denomination;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public String getUseConditionsAmount() {
		return useConditionsAmount;
	}

	public int getIsUnavailable() {
		return isUnavailable;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getId() {
		return id;
	}
}
