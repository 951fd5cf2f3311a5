/*
 * Read-only income summary: count, balances and withdrawal total as strings, plus earningsList,
 * which is bound from a nested JSON array into PromoteIncomeDetailVo items. A missing list key
 * leaves earningsList null rather than empty.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.util.ArrayList;

public class PromoteIncomeVo
{
	private String count;
	private String balanceMoney;
	private String soonGetMoney;
	private String totalWithdraw;
	private String isShowWithdraw;
	private ArrayList<PromoteIncomeDetailVo> earningsList;

	public String getCount() {
		return count;
	}

	public String getBalanceMoney() {
		return balanceMoney;
	}

	public String getSoonGetMoney() {
		return soonGetMoney;
	}

	public String getTotalWithdraw() {
		return totalWithdraw;
	}

	public String getIsShowWithdraw() {
		return isShowWithdraw;
	}

	public ArrayList<PromoteIncomeDetailVo> getEarningsList() {
		return earningsList;
	}
}
