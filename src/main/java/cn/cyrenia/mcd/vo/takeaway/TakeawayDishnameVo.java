/*
 * Serializable wrapper around a single read-only dish name string.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.io.Serializable;

public class TakeawayDishnameVo implements Serializable {

	private String dishName;

	public String getDishName() {
		return dishName;
	}
}
