/*
 * Read-only record of one comment: member name, time, score, text and regular value, all strings
 * with getters only, so an unassigned field reads as null.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

public class ServiceCommentList {

	private String memberName;
	private String commTime;
	private String totalScore;
	private String commContent;
	private String regular;

	public String getMemberName() {
		return memberName;
	}

	public String getCommTime() {
		return commTime;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public String getCommContent() {
		return commContent;
	}

	public String getRegular() {
		return regular;
	}
}
