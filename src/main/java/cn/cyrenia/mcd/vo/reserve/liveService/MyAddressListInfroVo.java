/*
 * Serializable holder for one saved address with its contact and availability data. Most text
 * fields have setters so a caller can edit an entry. addressName, isUnavailable, count,
 * unavailableReason, countryCode and isOutRange have only getters. The edit flag is a mutable
 * boolean kept alongside the data.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import java.io.Serializable;

public class MyAddressListInfroVo implements Serializable {

	private String addressName;
	private String location;
	private String baiduAddress;
	private String detailAddress;
	private String contactPerson;
	private String sex;
	private String contactPhone;
	private String addressId;
	/**
	 * Held as an int, not a boolean. An unassigned value reads as 0, and nothing in this class
	 * gives meaning to any other value.
	 */
	private int isUnavailable;
	private String areaCode;
	/**
	 * Defaults to 0 when unassigned and has no setter.
	 */
	private int count;
	private String unavailableReason;
	private String countryCode;
	/**
	 * The only boolean here, and the only field read and changed through an is/set pair. It starts
	 * as false.
	 */
	private boolean edit;
	/**
	 * Unlike isUnavailable, this flag is a string, so it reads as null rather than 0 when
	 * unassigned.
	 */
	private String isOutRange;

	public String getAddressName() {
		return addressName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getBaiduAddress() {
		return baiduAddress;
	}

	public void setBaiduAddress(String baiduAddress) {
		this.baiduAddress = baiduAddress;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public int getIsUnavailable() {
		return isUnavailable;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public int getCount() {
		return count;
	}

	public String getUnavailableReason() {
		return unavailableReason;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public boolean isEdit() {
		return edit;
	}

	public void setEdit(boolean edit) {
		this.edit = edit;
	}

	public String getIsOutRange() {
		return isOutRange;
	}
}
