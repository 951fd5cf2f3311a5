/*
 * Read-only team summary for a promoter: member, order and earnings counts for today, the last
 * day, the month and overall, plus a few team achievement figures. Every value is kept as a
 * string. Seven fields (today and last-day orders and earnings, total earnings, and monthly
 * withdrawal and earnings) also have setters, so callers can replace them after binding; the rest
 * can only be filled by reflection-based binding such as Gson.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PromoteCommanderVo
{
	private String teamName;
	private String totalMember;
	private String todayMember;
	private String lastdayMember;
	private String totalOrder;
	private String todayOrder;
	private String lastdayOrder;
	private String todayEarnings;
	private String lastdayEarnings;
	private String totalEarnings;
	private String monthMember;
	private String monthOrder;
	private String monthWithdraw;
	private String monthEarnings;
	private String showTeamAchievement;
	private String monthTeamAchievement;
	private String monthNurtureNumber;

	public String getTeamName() {
		return teamName;
	}

	public String getTotalMember() {
		return totalMember;
	}

	public String getTodayMember() {
		return todayMember;
	}

	public String getLastdayMember() {
		return lastdayMember;
	}

	public String getTotalOrder() {
		return totalOrder;
	}

	public String getTodayOrder() {
		return todayOrder;
	}

	/**
	 * Setters store the given text as is, with no number check, so any string including null can
	 * replace a bound value.
	 */
	public void setTodayOrder(String todayOrder) {
		this.todayOrder = todayOrder;
	}

	public String getLastdayOrder() {
		return lastdayOrder;
	}

	public void setLastdayOrder(String lastdayOrder) {
		this.lastdayOrder = lastdayOrder;
	}

	public String getTodayEarnings() {
		return todayEarnings;
	}

	public void setTodayEarnings(String todayEarnings) {
		this.todayEarnings = todayEarnings;
	}

	public String getLastdayEarnings() {
		return lastdayEarnings;
	}

	public void setLastdayEarnings(String lastdayEarnings) {
		this.lastdayEarnings = lastdayEarnings;
	}

	public String getTotalEarnings() {
		return totalEarnings;
	}

	/**
	 * Replacing the total does not update the daily or monthly figures; each field is independent.
	 */
	public void setTotalEarnings(String totalEarnings) {
		this.totalEarnings = totalEarnings;
	}

	public String getMonthMember() {
		return monthMember;
	}

	public String getMonthOrder() {
		return monthOrder;
	}

	public String getMonthWithdraw() {
		return monthWithdraw;
	}

	public void setMonthWithdraw(String monthWithdraw) {
		this.monthWithdraw = monthWithdraw;
	}

	public String getMonthEarnings() {
		return monthEarnings;
	}

	public void setMonthEarnings(String monthEarnings) {
		this.monthEarnings = monthEarnings;
	}

	public String getShowTeamAchievement() {
		return showTeamAchievement;
	}

	public String getMonthTeamAchievement() {
		return monthTeamAchievement;
	}

	public String getMonthNurtureNumber() {
		return monthNurtureNumber;
	}
}
