package cn.cyrenia.mcd.vo.base;

public class SourceVo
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
