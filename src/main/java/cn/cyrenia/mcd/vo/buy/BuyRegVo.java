/*
 * Registration and login data for one user: account fields, a token, a code image URL, a password
 * and several flags, all kept as Strings. Only phone, smsCode, openId and bindingType have
 * setters, so every other field can only be filled reflectively.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

/**
 * Because it is Serializable, an instance can be passed whole through Java object serialization,
 * and every field is a String, which serializes by default.
 */
public class BuyRegVo implements Serializable
{
	private String codePngUrl;
	private String id;
	private String phone;
	private String nickName;
	private String sex;
	private String email;
	private String token;
	/**
	 * The level is a String, so any numeric comparison must parse it first and handle null.
	 */
	private String userPowerLevel;
	private String retFlag;
	private String smsCode;
	private String openId;
	private String bindingType;
	private String codeRequired;
	private String password;
	private String codeGet;

	public String getCodePngUrl() {
		return codePngUrl;
	}

	public String getId() {
		return id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getNickName() {
		return nickName;
	}

	public String getSex() {
		return sex;
	}

	public String getEmail() {
		return email;
	}

	public String getToken() {
		return token;
	}

	public String getUserPowerLevel() {
		return userPowerLevel;
	}

	public String getRetFlag() {
		return retFlag;
	}

	public String getSmsCode() {
		return smsCode;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getBindingType() {
		return bindingType;
	}

	public void setBindingType(String bindingType) {
		this.bindingType = bindingType;
	}

	public String getCodeRequired() {
		return codeRequired;
	}

	public String getPassword() {
		return password;
	}

	public String getCodeGet() {
		return codeGet;
	}
}
