package cn.cyrenia.mcd.vo.tieba;

public class TMyHistoryVo {

	private String title;
	private String commentNum;
	private String tiebaName;

	public String getTitle() {
		return title;
	}

	public String getCommentNum() {
		return commentNum;
	}

	public String getTiebaName() {
		return tiebaName;
	}
}
