/*
 * Holds two read-only string switches, isMessage and isShowOutRange, which stay null until filled.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynNavigationProVo
{
	private String isMessage;
	private String isShowOutRange;

	public String getIsMessage() {
		return isMessage;
	}

	public String getIsShowOutRange() {
		return isShowOutRange;
	}
}
