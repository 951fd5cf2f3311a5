/*
 * Read-only holder of ten Strings: an id, title, delete flag, limit count, picture, reason, audit
 * status, time-fee flag and two publish times.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class InfoMyReleaseVo {

	private String infoReleaseId;
	private String title;
	private String isDelete;
	/**
	 * releaseLimitCount is a String; a caller parses it before any arithmetic and handles null.
	 */
	private String releaseLimitCount;
	private String picUrl;
	private String reason;
	private String publishEndTime;
	private String auditStatus;
	private String haveTimeFee;
	private String publishTime;

	public String getInfoReleaseId() {
		return infoReleaseId;
	}

	public String getTitle() {
		return title;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public String getReleaseLimitCount() {
		return releaseLimitCount;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getReason() {
		return reason;
	}

	public String getPublishEndTime() {
		return publishEndTime;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public String getHaveTimeFee() {
		return haveTimeFee;
	}

	public String getPublishTime() {
		return publishTime;
	}
}
