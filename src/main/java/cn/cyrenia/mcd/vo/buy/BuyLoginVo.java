/*
 * Serializable login result. It holds the user id, phone, sex, signName, token, email, nickname
 * and head picture, the userPowerLevel, the operate and phone-state codes, nickNameRight, a
 * birthday, region names and an area code.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

public class BuyLoginVo implements Serializable
{
	private String id;
	private String phone;
	private String sex;
	private String signName;
	private String token;
	private String email;
	private String nickName;
	private String headFace;
	private String userPowerLevel;
	/**
	 * operateType and phoneState are ints that read 0 when absent. The other fields are Strings
	 * that read null.
	 */
	private int operateType;
	private int phoneState;
	private String nickNameRight;
	private String birthday;
	/**
	 * Region names run from province through city, area and street to community. Each is stored
	 * separately and may be null on its own.
	 */
	private String provinceName;
	private String cityName;
	private String areaName;
	private String streetName;
	private String communityName;
	private String areaCode;

	public String getId() {
		return id;
	}

	public String getPhone() {
		return phone;
	}

	public String getSex() {
		return sex;
	}

	public String getSignName() {
		return signName;
	}

	public String getToken() {
		return token;
	}

	public String getEmail() {
		return email;
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * nickName is the only field with a setter, so a new nickname can be applied without
	 * rebuilding the object.
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getHeadFace() {
		return headFace;
	}

	public String getUserPowerLevel() {
		return userPowerLevel;
	}

	public int getOperateType() {
		return operateType;
	}

	public int getPhoneState() {
		return phoneState;
	}

	public String getNickNameRight() {
		return nickNameRight;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getStreetName() {
		return streetName;
	}

	public String getCommunityName() {
		return communityName;
	}

	public String getAreaCode() {
		return areaCode;
	}
}
