/*
 * Read-only tab entry holding a name and an int type.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn3012TabVo
{
	private String tabName;
	private int tabType;

	public String getTabName() {
		return tabName;
	}

	public int getTabType() {
		return tabType;
	}
}
