/*
 * Serializable source selection holding a multi-source flag as a String, a list of SourceVo and a
 * single source id. Only the source id can be set after loading.
 */
package cn.cyrenia.mcd.vo.dyn;

import cn.cyrenia.mcd.vo.base.SourceVo;
import java.io.Serializable;
import java.util.ArrayList;

public class Dyn3012Vo implements Serializable
{
	private String isMultiSource;
	private ArrayList<SourceVo> multiSource;
	private String sourceId;

	public String getIsMultiSource() {
		return isMultiSource;
	}

	public ArrayList<SourceVo> getMultiSource() {
		return multiSource;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}
}
