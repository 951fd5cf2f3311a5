/*
 * Discount activity summary with a platform flag, an active id, an int type, a title, and start
 * and end times as text.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyDiscountActVo
{
	private String isPlantActive;
	private String activeId;
	/**
	 * activeType reads 0 when absent. The same set of active fields, with the same names and
	 * types, also appears on BuyProductVo.
	 */
	private int activeType;
	private String activeTitle;
	private String activeStartTime;
	private String activeEndTime;

	public String getIsPlantActive() {
		return isPlantActive;
	}

	public String getActiveId() {
		return activeId;
	}

	public int getActiveType() {
		return activeType;
	}

	public String getActiveTitle() {
		return activeTitle;
	}

	public String getActiveStartTime() {
		return activeStartTime;
	}

	public String getActiveEndTime() {
		return activeEndTime;
	}
}
