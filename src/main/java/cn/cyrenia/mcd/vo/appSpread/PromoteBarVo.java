/*
 * Read-only set of three string values for a promotion bar; flag-like values such as isPromoter
 * are kept as text, not booleans.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PromoteBarVo
{
	private String haveAppSpread;
	private String spreadDes;
	private String isPromoter;

	public String getHaveAppSpread() {
		return haveAppSpread;
	}

	public String getSpreadDes() {
		return spreadDes;
	}

	public String getIsPromoter() {
		return isPromoter;
	}
}
