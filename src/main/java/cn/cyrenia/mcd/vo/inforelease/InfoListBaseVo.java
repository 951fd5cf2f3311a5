/*
 * Holder extending BaseReturnVo with eighteen Strings; InfoReleaseBaseVo keeps four lists of it.
 * Eleven fields have setters and seven are read-only, so a caller can rewrite picture, title,
 * name, dynamic and id values but not member, price, location, status or listShowDetail.
 */
package cn.cyrenia.mcd.vo.inforelease;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class InfoListBaseVo extends BaseReturnVo {

	private String infoReleaseId;
	private String picUrl;
	private String memberPicUrl;
	private String title;
	private String price;
	private String memberName;
	private String location;
	private String status;
	private String listShowDetail;
	/**
	 * picUrl2, title2, dynamicType2 and dynamicId2 form a second set parallel to picUrl, title,
	 * dynamicType and dynamicId, each with its own setter, so one instance holds two independent
	 * sets of these four values.
	 */
	private String picUrl2;
	private String title2;
	/**
	 * dynamicType is a String here, while selfViewBannerItemVo keeps its dynamicType as an int.
	 */
	private String dynamicType;
	private String dynamicId;
	private String dynamicId2;
	private String dynamicType2;
	private String name;
	private String categoryAppSubId;
	/**
	 * id is separate from infoReleaseId and categoryAppSubId; setId changes only this field.
	 */
	private String id;

	public String getInfoReleaseId() {
		return infoReleaseId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getMemberPicUrl() {
		return memberPicUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPrice() {
		return price;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getLocation() {
		return location;
	}

	public String getStatus() {
		return status;
	}

	public String getListShowDetail() {
		return listShowDetail;
	}

	public String getPicUrl2() {
		return picUrl2;
	}

	public void setPicUrl2(String picUrl2) {
		this.picUrl2 = picUrl2;
	}

	public String getTitle2() {
		return title2;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	public String getDynamicType() {
		return dynamicType;
	}

	public void setDynamicType(String dynamicType) {
		this.dynamicType = dynamicType;
	}

	public String getDynamicId() {
		return dynamicId;
	}

	public void setDynamicId(String dynamicId) {
		this.dynamicId = dynamicId;
	}

	public String getDynamicId2() {
		return dynamicId2;
	}

	public void setDynamicId2(String dynamicId2) {
		this.dynamicId2 = dynamicId2;
	}

	public String getDynamicType2() {
		return dynamicType2;
	}

	public void setDynamicType2(String dynamicType2) {
		this.dynamicType2 = dynamicType2;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCategoryAppSubId() {
		return categoryAppSubId;
	}

	public void setCategoryAppSubId(String categoryAppSubId) {
		this.categoryAppSubId = categoryAppSubId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
