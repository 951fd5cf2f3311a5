/*
 * Read-only pair of a title and content. RedPackMapVo keeps a list of these.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackInviRuleVo {

	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
