/*
 * Read-only wrapper for one data_url string, with no setter or constructor.
 */
package cn.cyrenia.mcd.vo.free;

public class Self720ItemVo
{
	private String data_url;

	public String getData_url() {
		return data_url;
	}
}
