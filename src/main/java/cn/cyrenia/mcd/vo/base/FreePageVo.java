/*
 * Serializable pair of a page's id and its shopping-float setting, both strings, readable through
 * getters only.
 */
package cn.cyrenia.mcd.vo.base;

import java.io.Serializable;

public class FreePageVo implements Serializable
{
	private String sys_pageID;
	private String data_shoppingFloat;

	public String getSys_pageID() {
		return sys_pageID;
	}

	public String getData_shoppingFloat() {
		return data_shoppingFloat;
	}
}
