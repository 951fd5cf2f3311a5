/*
 * Carries the result for a second-category page and extends BaseReturnVo: a gallery with its
 * speed, show types, the third-level CategoryVo list, and optional product and shop details. Most
 * fields have a getter and a setter. showGallery, name and secCategoryId have only getters, and
 * needSave has only a setter.
 */
package cn.cyrenia.mcd.vo.threeLevelType;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.free.DynShopVo;
import java.util.ArrayList;

public class SecondCategoryVo extends BaseReturnVo {

	/**
	 * An int, as in CategoryVo and SecondCategoryListVo, so the value passes between them without
	 * conversion.
	 */
	private int dateType;
	private DynProductReturnVo productDetail;
	private String gallerySpeed;
	private ArrayList<SecondCategoryGalleryVo> galleryList;
	private ArrayList<ShowTypeVo> showTypeList;
	private ArrayList<CategoryVo> thirdCategoryList;
	private DynShopVo shopInfo;
	/**
	 * showGallery is text, not a boolean, so callers test its content.
	 */
	private String showGallery;
	/**
	 * A primitive boolean, so it stays false until setNeedSave(true) is called.
	 */
	private boolean needSave;
	private String name;
	private String secCategoryId;

	public int getDateType() {
		return dateType;
	}

	public void setDateType(int dateType) {
		this.dateType = dateType;
	}

	public DynProductReturnVo getProductDetail() {
		return productDetail;
	}

	public void setProductDetail(DynProductReturnVo productDetail) {
		this.productDetail = productDetail;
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

	public void setGalleryList(ArrayList<SecondCategoryGalleryVo> galleryList) {
		this.galleryList = galleryList;
	}

	public ArrayList<ShowTypeVo> getShowTypeList() {
		return showTypeList;
	}

	public void setShowTypeList(ArrayList<ShowTypeVo> showTypeList) {
		this.showTypeList = showTypeList;
	}

	public ArrayList<CategoryVo> getThirdCategoryList() {
		return thirdCategoryList;
	}

	public void setThirdCategoryList(ArrayList<CategoryVo> thirdCategoryList) {
		this.thirdCategoryList = thirdCategoryList;
	}

	public DynShopVo getShopInfo() {
		return shopInfo;
	}

	public void setShopInfo(DynShopVo shopInfo) {
		this.shopInfo = shopInfo;
	}

	public String getShowGallery() {
		return showGallery;
	}

	public void setNeedSave(boolean needSave) {
		this.needSave = needSave;
	}

	public String getName() {
		return name;
	}

	public String getSecCategoryId() {
		return secCategoryId;
	}
}
