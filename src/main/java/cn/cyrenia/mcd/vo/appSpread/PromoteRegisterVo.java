/*
 * Read-only registration requirements: rights and protocol text, integer condition and progress
 * counts, and typeList, a nested list of PromoteRegisterMissionVo entries. Missing ints read as 0
 * and a missing list as null.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.util.ArrayList;

public class PromoteRegisterVo
{
	private String rights;
	private int conditionType;
	private int plusType;
	private int completeCount;
	private int completeSeveral;
	private ArrayList<PromoteRegisterMissionVo> typeList;
	private String protocol;

	public String getRights() {
		return rights;
	}

	public int getConditionType() {
		return conditionType;
	}

	public int getPlusType() {
		return plusType;
	}

	public int getCompleteCount() {
		return completeCount;
	}

	public int getCompleteSeveral() {
		return completeSeveral;
	}

	public ArrayList<PromoteRegisterMissionVo> getTypeList() {
		return typeList;
	}

	public String getProtocol() {
		return protocol;
	}
}
