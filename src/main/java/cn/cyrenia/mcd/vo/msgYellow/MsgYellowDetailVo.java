/*
 * Detail record with title, phone, time, address, detail text, addressLocation, a list of picture
 * strings and an int collectionStatus. collectionStatus is the only field with a setter, so it can
 * be updated in place while the others keep their loaded values; it reads 0 until set.
 */
package cn.cyrenia.mcd.vo.msgYellow;

import java.util.ArrayList;

public class MsgYellowDetailVo {

	private int collectionStatus;
	private String title;
	private String phone;
	private String time;
	private String address;
	private String detail;
	private String addressLocation;
	private ArrayList<String> pics;

	public int getCollectionStatus() {
		return collectionStatus;
	}

	public void setCollectionStatus(int collectionStatus) {
		this.collectionStatus = collectionStatus;
	}

	public String getTitle() {
		return title;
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

	public String getDetail() {
		return detail;
	}

	public String getAddressLocation() {
		return addressLocation;
	}

	public ArrayList<String> getPics() {
		return pics;
	}
}
