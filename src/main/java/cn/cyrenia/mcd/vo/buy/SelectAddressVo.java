/*
 * Serializable, mutable address chosen at five levels (province, city, area, street and
 * community), each with a display name and a code stored in separate fields. Each setter changes
 * only its own field. Nothing in the class keeps a name matched to its code or a level matched to
 * the levels below it, so values from an earlier choice remain until they are set again.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

public class SelectAddressVo implements Serializable
{
	private String provinceName;
	private String cityName;
	private String areaName;
	private String streetName;
	private String communityName;
	/**
	 * Codes are Strings, so leading zeros survive and no numeric range is enforced.
	 */
	private String provinceCode;
	private String cityCode;
	private String areaCode;
	private String streetCode;
	private String communityCode;

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getStreetCode() {
		return streetCode;
	}

	public void setStreetCode(String streetCode) {
		this.streetCode = streetCode;
	}

	public String getCommunityCode() {
		return communityCode;
	}

	public void setCommunityCode(String communityCode) {
		this.communityCode = communityCode;
	}
}
