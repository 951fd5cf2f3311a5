/*
 * Mutable holder with a getter and a setter for each of its five fields.
 */
package cn.cyrenia.mcd.vo.free;

public class ShareCellVo
{
	private String shareName;
	private int shareType;
	/**
	 * open sits beside two int ids, imgBgResId and unOpenImgBgResId, and the class does not link
	 * them; unset, open reads false and each id reads 0.
	 */
	private boolean open;
	private int imgBgResId;
	private int unOpenImgBgResId;

	public String getShareName() {
		return shareName;
	}

	public void setShareName(String shareName) {
		this.shareName = shareName;
	}

	public int getShareType() {
		return shareType;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public int getImgBgResId() {
		return imgBgResId;
	}

	public void setImgBgResId(int imgBgResId) {
		this.imgBgResId = imgBgResId;
	}

	public int getUnOpenImgBgResId() {
		return unOpenImgBgResId;
	}

	public void setUnOpenImgBgResId(int unOpenImgBgResId) {
		this.unOpenImgBgResId = unOpenImgBgResId;
	}
}
