/*
 * Mutable holder for one second-category list entry: every field has a getter and a setter, so
 * callers can build it piece by piece. It nests a CategoryVo as categoryVoParam and a list of
 * SecondCategoryGalleryVo. It also repeats several CategoryVo fields at top level, namely
 * secCategoryId, thirdCategoryId, name, dateType and picUrl, and setting one copy does not change
 * the other.
 */
package cn.cyrenia.mcd.vo.threeLevelType;

import java.util.ArrayList;

public class SecondCategoryListVo {

	private CategoryVo categoryVoParam;
	private String secCategoryId;
	private String thirdCategoryId;
	private String name;
	private int dateType;
	private String picUrl;
	private String gallerySpeed;
	private ArrayList<SecondCategoryGalleryVo> galleryList;

	public CategoryVo getCategoryVoParam() {
		return categoryVoParam;
	}

	public void setCategoryVoParam(CategoryVo categoryVoParam) {
		this.categoryVoParam = categoryVoParam;
	}

	public String getSecCategoryId() {
		return secCategoryId;
	}

	public void setSecCategoryId(String secCategoryId) {
		this.secCategoryId = secCategoryId;
	}

	public String getThirdCategoryId() {
		return thirdCategoryId;
	}

	public void setThirdCategoryId(String thirdCategoryId) {
		this.thirdCategoryId = thirdCategoryId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getDateType() {
		return dateType;
	}

	public void setDateType(int dateType) {
		this.dateType = dateType;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getGallerySpeed() {
		return gallerySpeed;
	}

	public void setGallerySpeed(String gallerySpeed) {
		this.gallerySpeed = gallerySpeed;
	}

	public ArrayList<SecondCategoryGalleryVo> getGalleryList() {
		return galleryList;
	}

	/**
	 * Stores the given list reference without copying it, so later changes to that list show up
	 * here.
	 */
	public void setGalleryList(ArrayList<SecondCategoryGalleryVo> galleryList) {
		this.galleryList = galleryList;
	}
}
