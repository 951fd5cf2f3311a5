/*
 * Read-only holder of three URL strings: point, growth and point rule.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyVipLevelVo
{
	private String pointUrl;
	private String growthUrl;
	private String pointRuleUrl;

	public String getPointUrl() {
		return pointUrl;
	}

	public String getGrowthUrl() {
		return growthUrl;
	}

	public String getPointRuleUrl() {
		return pointRuleUrl;
	}
}
