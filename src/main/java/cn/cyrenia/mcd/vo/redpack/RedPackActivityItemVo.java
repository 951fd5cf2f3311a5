package cn.cyrenia.mcd.vo.redpack;

public class RedPackActivityItemVo {

	private int activityType;

	public int getActivityType() {
		return activityType;
	}
}
