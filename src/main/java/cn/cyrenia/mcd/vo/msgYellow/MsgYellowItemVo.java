package cn.cyrenia.mcd.vo.msgYellow;

public class MsgYellowItemVo {

	private String id;
	private String title;
	private String picUrl;
	private String phone;
	private String time;
	private String address;
	private int count;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getPhone() {
		return phone;
	}

	public String getTime() {
		return time;
	}

	public String getAddress() {
		return address;
	}

	public int getCount() {
		return count;
	}
}
