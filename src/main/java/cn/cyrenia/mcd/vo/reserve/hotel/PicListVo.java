/*
 * Serializable holder for one picture URL, used as the list element in the comment, room and shop
 * beans.
 */
package cn.cyrenia.mcd.vo.reserve.hotel;

import java.io.Serializable;

public class PicListVo implements Serializable {

	private String picUrl;

	public String getPicUrl() {
		return picUrl;
	}
}
