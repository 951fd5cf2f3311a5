/*
 * Read-only wrapper for a single data_pic string, the same shape as Self360Item2Vo.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfAnimaItem2Vo
{
	private String data_pic;

	public String getData_pic() {
		return data_pic;
	}
}
