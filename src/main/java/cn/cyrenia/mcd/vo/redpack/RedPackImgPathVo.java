/*
 * Mutable image entry with three values: imgSDPath, imgType and imgShowPath, each with a getter
 * and setter. imgType is an int that reads 0 until set, and the two paths are null until set.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackImgPathVo {

	private String imgSDPath;
	private int imgType;
	private String imgShowPath;

	public String getImgSDPath() {
		return imgSDPath;
	}

	public void setImgSDPath(String imgSDPath) {
		this.imgSDPath = imgSDPath;
	}

	public int getImgType() {
		return imgType;
	}

	public void setImgType(int imgType) {
		this.imgType = imgType;
	}

	public String getImgShowPath() {
		return imgShowPath;
	}

	public void setImgShowPath(String imgShowPath) {
		this.imgShowPath = imgShowPath;
	}
}
