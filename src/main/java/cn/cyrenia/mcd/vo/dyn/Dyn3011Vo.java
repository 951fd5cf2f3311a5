/*
 * Holds a form id, a share flag as an int, page and main titles, an app URL and a share URL. The
 * form id, the share flag and the app URL can be set, while the titles and the share URL are
 * read-only.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn3011Vo
{
	private String formId;
	private int isShare;
	private String pageTitle;
	private String mainTitle;
	private String appUrl;
	private String shareUrl;

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public int getIsShare() {
		return isShare;
	}

	public void setIsShare(int isShare) {
		this.isShare = isShare;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public String getMainTitle() {
		return mainTitle;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}
}
