/*
 * Result subtype for an app download listing. On top of the inherited retFlag and retMsg it holds
 * several String flags, a key, a preUrl, an xmppDomain, an updateTime and a list of URL strings,
 * all read-only from outside.
 */
package cn.cyrenia.mcd.vo.model;

import java.util.ArrayList;

public class AppDownLoadListResult extends Result {

	private String isHD;
	private String havePreviewWater;
	private String isDeployAlone;
	private String key;
	private String preUrl;
	private String xmppDomain;
	private ArrayList<String> url;
	private String updateTime;

	public String getIsHD() {
		return isHD;
	}

	public String getHavePreviewWater() {
		return havePreviewWater;
	}

	public String getIsDeployAlone() {
		return isDeployAlone;
	}

	public String getKey() {
		return key;
	}

	public String getPreUrl() {
		return preUrl;
	}

	public String getXmppDomain() {
		return xmppDomain;
	}

	public ArrayList<String> getUrl() {
		return url;
	}

	public String getUpdateTime() {
		return updateTime;
	}
}
