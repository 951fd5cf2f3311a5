/*
 * Read-only share data: a title, a share URL and a main picture URL.
 */
package cn.cyrenia.mcd.vo.buy;

public class GroupDetailShareVo
{
	private String title;
	private String shareUrl;
	private String mainPicUrl;

	public String getTitle() {
		return title;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getMainPicUrl() {
		return mainPicUrl;
	}
}
