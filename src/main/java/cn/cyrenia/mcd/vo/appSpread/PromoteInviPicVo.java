/*
 * Read-only wrapper around one picture URL string.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PromoteInviPicVo
{
	private String picUrl;

	public String getPicUrl() {
		return picUrl;
	}
}
