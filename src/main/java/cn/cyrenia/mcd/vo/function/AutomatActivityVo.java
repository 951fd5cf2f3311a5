/*
 * Holder of nine Strings: activity url and id, user id, name and phone, join and get times, get
 * type and status.
 */
package cn.cyrenia.mcd.vo.function;

public class AutomatActivityVo
{
	private String activityUrl;
	private String activityId;
	private String userId;
	private String userName;
	private String userPhone;
	private String joinTime;
	private String getTime;
	private String getType;
	private String status;

	public String getActivityUrl() {
		return activityUrl;
	}

	/**
	 * activityUrl is the only field with a setter, so it is the one value a caller can change
	 * after construction; the other eight are read-only here.
	 */
	public void setActivityUrl(String activityUrl) {
		this.activityUrl = activityUrl;
	}

	public String getActivityId() {
		return activityId;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public String getJoinTime() {
		return joinTime;
	}

	public String getGetTime() {
		return getTime;
	}

	public String getGetType() {
		return getType;
	}

	public String getStatus() {
		return status;
	}
}
