/*
 * Mutable, serializable pair of a tip title and a tip URL. Both start null until their setters
 * run.
 */
package cn.cyrenia.mcd.vo.base;

import java.io.Serializable;

public class PowerTipVo implements Serializable
{
	private String tipTitle;
	private String tipUrl;

	public String getTipTitle() {
		return tipTitle;
	}

	public void setTipTitle(String tipTitle) {
		this.tipTitle = tipTitle;
	}

	public String getTipUrl() {
		return tipUrl;
	}

	public void setTipUrl(String tipUrl) {
		this.tipUrl = tipUrl;
	}
}
