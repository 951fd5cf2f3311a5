/*
 * Serializable pair of a content String and an id, both read-only and null until assigned.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.io.Serializable;

public class InfoLinkItemOptionVo implements Serializable {

	private String content;
	private String id;

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}
}
