/*
 * Read-only holder of a single key name.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn3012HotKeyVo
{
	private String keyName;

	public String getKeyName() {
		return keyName;
	}
}
