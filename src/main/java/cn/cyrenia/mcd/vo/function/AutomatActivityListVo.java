/*
 * Read-only holder of three Strings, a sourceId, title and picUrl, each null until assigned.
 */
package cn.cyrenia.mcd.vo.function;

public class AutomatActivityListVo
{
	private String sourceId;
	private String title;
	private String picUrl;

	public String getSourceId() {
		return sourceId;
	}

	public String getTitle() {
		return title;
	}

	public String getPicUrl() {
		return picUrl;
	}
}
