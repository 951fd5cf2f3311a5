/*
 * Holds a single read-only data_mapURL string that starts as null.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn5008Vo
{
	private String data_mapURL;

	public String getData_mapURL() {
		return data_mapURL;
	}
}
