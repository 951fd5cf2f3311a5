/*
 * Read-only binding status: a bound phone string plus isBindingQQ, isBindingWX and isBindingWB,
 * each kept as a string and not as a boolean.
 */
package cn.cyrenia.mcd.vo.free;

public class BindingMsgVo
{
	private String bindingPhone;
	private String isBindingQQ;
	private String isBindingWX;
	private String isBindingWB;

	public String getBindingPhone() {
		return bindingPhone;
	}

	public String getIsBindingQQ() {
		return isBindingQQ;
	}

	public String getIsBindingWX() {
		return isBindingWX;
	}

	public String getIsBindingWB() {
		return isBindingWB;
	}
}
