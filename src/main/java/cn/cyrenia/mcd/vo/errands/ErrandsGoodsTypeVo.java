/*
 * Named option whose name is read-only, with a checked flag that is the only field a caller can
 * change.
 */
package cn.cyrenia.mcd.vo.errands;

public class ErrandsGoodsTypeVo
{
	private String name;
	private boolean checked;

	public String getName() {
		return name;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
