/*
 * Describes one image: its URL, plus height and width as ints that read 0 when unset.
 */
package cn.cyrenia.mcd.vo.tieba;

import java.io.Serializable;

public class ImgVo implements Serializable {

	private int height;
	private int width;
	private String imgUrl;

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public String getImgUrl() {
		return imgUrl;
	}
}
