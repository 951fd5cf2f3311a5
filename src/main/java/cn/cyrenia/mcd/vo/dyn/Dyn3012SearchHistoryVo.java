/*
 * Mutable holder of one key name, with a getter and a setter.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn3012SearchHistoryVo
{
	private String keyName;

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}
}
