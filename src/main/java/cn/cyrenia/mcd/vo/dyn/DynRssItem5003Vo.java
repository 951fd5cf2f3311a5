/*
 * Serializable RSS item made of title, pubDate and link strings; pubDate stays as text and is not
 * parsed here.
 */
package cn.cyrenia.mcd.vo.dyn;

import java.io.Serializable;

public class DynRssItem5003Vo implements Serializable
{
	private String title;
	private String pubDate;
	private String link;

	public String getTitle() {
		return title;
	}

	public String getPubDate() {
		return pubDate;
	}

	public String getLink() {
		return link;
	}
}
