/*
 * Read-only holder extending BaseReturnVo with ids, names, a picture, times, pay and buy flags and
 * a nested list of PayReadContentVo.
 */
package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;
import java.util.ArrayList;

public class SortListItemVo extends BaseReturnVo
{
	/**
	 * payType, isPay and isBuy are all Strings; the class does not relate them, so a caller reads
	 * each on its own.
	 */
	private String payType;
	private String sourceType;
	private String readId;
	private String name;
	private String collectionType;
	private String picUrl;
	private String subtitle;
	/**
	 * createTime and validTime are Strings with no format enforced here; comparing them as times
	 * means parsing them first.
	 */
	private String createTime;
	private String updateTips;
	private String validTime;
	private String id;
	private String galleryText;
	private String label;
	private String isPay;
	private String isBuy;
	private String sortId;
	/**
	 * payReadContents may be null, and payReadContentCoun is a separate int the class never
	 * derives from the list's size, so the two can disagree.
	 */
	private ArrayList<PayReadContentVo> payReadContents;
	private int payReadContentCoun;

	public String getPayType() {
		return payType;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getReadId() {
		return readId;
	}

	public String getName() {
		return name;
	}

	public String getCollectionType() {
		return collectionType;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getUpdateTips() {
		return updateTips;
	}

	public String getValidTime() {
		return validTime;
	}

	public String getId() {
		return id;
	}

	public String getGalleryText() {
		return galleryText;
	}

	public String getLabel() {
		return label;
	}

	public String getIsPay() {
		return isPay;
	}

	public String getIsBuy() {
		return isBuy;
	}

	public String getSortId() {
		return sortId;
	}

	public ArrayList<PayReadContentVo> getPayReadContents() {
		return payReadContents;
	}

	public int getPayReadContentCoun() {
		return payReadContentCoun;
	}
}
