/*
 * Read-only pair of a share link and a detail introduction, both plain strings.
 */
package cn.cyrenia.mcd.vo.free;

public class MusicDetailVo
{
	private String shareUrl;
	private String detailIntro;

	public String getShareUrl() {
		return shareUrl;
	}

	public String getDetailIntro() {
		return detailIntro;
	}
}
