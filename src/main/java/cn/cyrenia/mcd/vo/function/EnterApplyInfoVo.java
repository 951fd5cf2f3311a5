/*
 * Holder of thirteen Strings: five pictures, the user's phone and name, shop name and two
 * addresses, a description and two agreement URLs.
 */
package cn.cyrenia.mcd.vo.function;

public class EnterApplyInfoVo
{
	private String shopFacePic;
	private String shopEnterPic;
	private String licensePic;
	private String idCardFacePic;
	private String idCardNationalPic;
	/**
	 * userPhone and the fields after it have getters only; nothing in the class validates them, so
	 * null or empty values pass through unchanged.
	 */
	private String userPhone;
	private String userName;
	private String shopName;
	private String shopAddress;
	private String streetAddress;
	private String desc;
	/**
	 * Both agreement URLs are plain Strings returned as stored.
	 */
	private String platformAgreementUrl;
	private String serverAgreementUrl;

	public String getShopFacePic() {
		return shopFacePic;
	}

	/**
	 * Only the five picture fields, shopFacePic through idCardNationalPic, have setters, so they
	 * are the only values a caller can replace.
	 */
	public void setShopFacePic(String shopFacePic) {
		this.shopFacePic = shopFacePic;
	}

	public String getShopEnterPic() {
		return shopEnterPic;
	}

	public void setShopEnterPic(String shopEnterPic) {
		this.shopEnterPic = shopEnterPic;
	}

	public String getLicensePic() {
		return licensePic;
	}

	public void setLicensePic(String licensePic) {
		this.licensePic = licensePic;
	}

	public String getIdCardFacePic() {
		return idCardFacePic;
	}

	public void setIdCardFacePic(String idCardFacePic) {
		this.idCardFacePic = idCardFacePic;
	}

	public String getIdCardNationalPic() {
		return idCardNationalPic;
	}

	public void setIdCardNationalPic(String idCardNationalPic) {
		this.idCardNationalPic = idCardNationalPic;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public String getUserName() {
		return userName;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public String getStreetAddress() {
		return streetAddress;
	}

	public String getDesc() {
		return desc;
	}

	public String getPlatformAgreementUrl() {
		return platformAgreementUrl;
	}

	public String getServerAgreementUrl() {
		return serverAgreementUrl;
	}
}
