/*
 * Serializable, read-only pair of an id and a sourceId, both Strings.
 */
package cn.cyrenia.mcd.vo.base;

import java.io.Serializable;

public class SourceVo implements Serializable
{
	private String id;
	private String sourceId;

	public String getId() {
		return id;
	}

	public String getSourceId() {
		return sourceId;
	}
}
