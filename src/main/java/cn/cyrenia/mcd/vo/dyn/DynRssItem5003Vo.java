package cn.cyrenia.mcd.vo.dyn;

public class DynRssItem5003Vo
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
