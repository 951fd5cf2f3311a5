/*
 * Read-only wrapper for one pageUrl string, and nothing here checks the URL.
 */
package cn.cyrenia.mcd.vo.free;

public class MiniAppVo
{
	private String pageUrl;

	public String getPageUrl() {
		return pageUrl;
	}
}
