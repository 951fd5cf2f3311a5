package cn.cyrenia.mcd.vo.tieba;

public class TMyTopicVo {

	private String title;
	private String tiebaName;
	private String commentNum;
	private String status;
	private String rejectReason;

	public String getTitle() {
		return title;
	}

	public String getTiebaName() {
		return tiebaName;
	}

	public String getCommentNum() {
		return commentNum;
	}

	public String getStatus() {
		return status;
	}

	public String getRejectReason() {
		return rejectReason;
	}
}
