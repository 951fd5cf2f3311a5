/*
 * Read-only wrapper for one data_pic string, kept under its underscore name.
 */
package cn.cyrenia.mcd.vo.free;

public class Self360Item2Vo
{
	private String data_pic;

	public String getData_pic() {
		return data_pic;
	}
}
