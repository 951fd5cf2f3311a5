/*
 * Read-only snapshot of spread status: an id, a code, flags for inviter binding and promotion,
 * points, the total withdrawn, team and member levels, a level, a text and a URL.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadPersoncenterPointVo
{
	private String idSpread;
	private String codeGet;
	/**
	 * The is-prefixed flags are Strings, not booleans, so callers compare text and must allow for
	 * null.
	 */
	private String isBindingInviter;
	private String isPromote;
	private String spreadUrl;
	private String points;
	private String totalWithdraw;
	private String teamLevelName;
	private String memberLevel;
	private String level;
	private String spreadTxt;

	public String getIdSpread() {
		return idSpread;
	}

	public String getCodeGet() {
		return codeGet;
	}

	public String getIsBindingInviter() {
		return isBindingInviter;
	}

	public String getIsPromote() {
		return isPromote;
	}

	public String getSpreadUrl() {
		return spreadUrl;
	}

	public String getPoints() {
		return points;
	}

	public String getTotalWithdraw() {
		return totalWithdraw;
	}

	public String getTeamLevelName() {
		return teamLevelName;
	}

	public String getMemberLevel() {
		return memberLevel;
	}

	public String getLevel() {
		return level;
	}

	public String getSpreadTxt() {
		return spreadTxt;
	}
}
