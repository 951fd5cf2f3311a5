/*
 * Read-only wrapper around a single tiebaId string, with no setter or constructor.
 */
package cn.cyrenia.mcd.vo.free;

public class FunctionTiebaVo
{
	private String tiebaId;

	public String getTiebaId() {
		return tiebaId;
	}
}
