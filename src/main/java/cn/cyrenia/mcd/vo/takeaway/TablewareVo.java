/*
 * A tableware number option with a selection flag. Both fields are settable, and select stays
 * false until it is set.
 */
package cn.cyrenia.mcd.vo.takeaway;

public class TablewareVo {

	private String number;
	private boolean select;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
