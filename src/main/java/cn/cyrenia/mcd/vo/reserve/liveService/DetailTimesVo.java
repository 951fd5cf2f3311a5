/*
 * Read-only time slot with a status, start and end times, and a service sum, all returned as the
 * Strings stored.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

public class DetailTimesVo {

	private String status;
	private String startTime;
	private String endTime;
	private String serviceSum;

	public String getStatus() {
		return status;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getServiceSum() {
		return serviceSum;
	}
}
