/*
 * Holds one read-only string, data_addr_android, whose getter keeps the underscore name.
 */
package cn.cyrenia.mcd.vo.free;

public class FunctionSmsTelAppstoreVo
{
	private String data_addr_android;

	public String getData_addr_android() {
		return data_addr_android;
	}
}
