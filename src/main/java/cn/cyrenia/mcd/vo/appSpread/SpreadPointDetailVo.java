/*
 * Holds a points value, a withdraw-privilege flag kept as a String, and a URL, all read-only.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadPointDetailVo
{
	private String points;
	private String isWithdrawPrivilege;
	private String getPointsUrl;

	public String getPoints() {
		return points;
	}

	public String getIsWithdrawPrivilege() {
		return isWithdrawPrivilege;
	}

	public String getGetPointsUrl() {
		return getPointsUrl;
	}
}
