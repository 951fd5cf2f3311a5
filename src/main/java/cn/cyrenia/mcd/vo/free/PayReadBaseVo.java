/*
 * Read-only base info for a paid-reading source: name, layout type, source type and a sort count,
 * all strings, so the count is not numeric here.
 */
package cn.cyrenia.mcd.vo.free;

public class PayReadBaseVo
{
	private String sourceName;
	private String layoutType;
	private String sourceType;
	private String payReadSortCount;

	public String getSourceName() {
		return sourceName;
	}

	public String getLayoutType() {
		return layoutType;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getPayReadSortCount() {
		return payReadSortCount;
	}
}
