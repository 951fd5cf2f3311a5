/*
 * List entry extending BaseReturnVo with id, title, picUrl, phone, time and address Strings. It
 * adds only getters, so its methods cannot change these fields.
 */
package cn.cyrenia.mcd.vo.msgYellow;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class MsgYellowItemVo extends BaseReturnVo {

	private String id;
	private String title;
	private String picUrl;
	private String phone;
	private String time;
	private String address;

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
}
