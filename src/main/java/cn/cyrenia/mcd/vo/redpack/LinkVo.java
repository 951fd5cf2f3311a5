/*
 * Read-only trio of Strings: link type, id and source type, all null until filled.
 */
package cn.cyrenia.mcd.vo.redpack;

public class LinkVo {

	private String linkType;
	private String id;
	private String sourceType;

	public String getLinkType() {
		return linkType;
	}

	public String getId() {
		return id;
	}

	public String getSourceType() {
		return sourceType;
	}
}
