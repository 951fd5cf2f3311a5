/*
 * Mutable entry of a title and remark plus five boolean flags: a show flag and a select flag for
 * each of a top line and a bottom line, and a select flag for the entry itself. Each field has a
 * getter and a setter. All flags start false and stay false until their setters are called.
 */
package cn.cyrenia.mcd.vo.person;

public class WalletPayShowResultVo {

	private String title;
	private String remark;
	private boolean showTopLine;
	private boolean topLineSelect;
	private boolean showBottomLine;
	private boolean bottomLineSelect;
	private boolean select;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public boolean isShowTopLine() {
		return showTopLine;
	}

	public void setShowTopLine(boolean showTopLine) {
		this.showTopLine = showTopLine;
	}

	public boolean isTopLineSelect() {
		return topLineSelect;
	}

	public void setTopLineSelect(boolean topLineSelect) {
		this.topLineSelect = topLineSelect;
	}

	public boolean isShowBottomLine() {
		return showBottomLine;
	}

	public void setShowBottomLine(boolean showBottomLine) {
		this.showBottomLine = showBottomLine;
	}

	public boolean isBottomLineSelect() {
		return bottomLineSelect;
	}

	public void setBottomLineSelect(boolean bottomLineSelect) {
		this.bottomLineSelect = bottomLineSelect;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
