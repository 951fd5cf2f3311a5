/*
 * Holds one int type, which reads 0 when absent.
 */
package cn.cyrenia.mcd.vo.base;

public class PopUpWindowVo
{
	private int type;

	public int getType() {
		return type;
	}
}
