/*
 * Serializable address record with two address parts, a name, a phone, a full address and an id.
 * Only address can be changed after creation.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

public class BuyAddressVo implements Serializable
{
	private String address1;
	private String address2;
	private String name;
	private String phone;
	private String address;
	private String id;

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Replaces address alone and leaves address1 and address2 unchanged.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public String getId() {
		return id;
	}
}
