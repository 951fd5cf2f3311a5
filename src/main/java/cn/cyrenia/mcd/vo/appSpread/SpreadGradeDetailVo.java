/*
 * Holds a member's current and next grade names, their point values, a grade text and link, and
 * the privilege lists of both grades. Only nextPoint can be changed through a setter.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.util.ArrayList;

public class SpreadGradeDetailVo
{
	private String currentGradeName;
	/**
	 * A float rather than a String, so an unset value reads 0.0 and a setNextPoint call replaces
	 * it.
	 */
	private float nextPoint;
	private float currentPoint;
	private String nextGradeName;
	private String gradeText;
	private String gradeDetailUrl;
	private ArrayList<SpreadGradePrivilegeVo> privilegeList;
	private ArrayList<SpreadGradePrivilegeVo> nextLevelPrivilegeList;

	public String getCurrentGradeName() {
		return currentGradeName;
	}

	public float getNextPoint() {
		return nextPoint;
	}

	public void setNextPoint(float nextPoint) {
		this.nextPoint = nextPoint;
	}

	public float getCurrentPoint() {
		return currentPoint;
	}

	public String getNextGradeName() {
		return nextGradeName;
	}

	public String getGradeText() {
		return gradeText;
	}

	public String getGradeDetailUrl() {
		return gradeDetailUrl;
	}

	public ArrayList<SpreadGradePrivilegeVo> getPrivilegeList() {
		return privilegeList;
	}

	public ArrayList<SpreadGradePrivilegeVo> getNextLevelPrivilegeList() {
		return nextLevelPrivilegeList;
	}
}
