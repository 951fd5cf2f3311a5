package cn.cyrenia.mcd.vo.news;

public class NewsChannelVo {

	private String id;
	private boolean checked;
	private int type;

	public String getId() {
		return id;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setType(int type) {
		this.type = type;
	}
}
