/*
 * Serializable result row made of picture, price, count, content and time strings, plus two int
 * display types and an id. The id is the only member with a setter, so it is the one value code
 * can replace after the object is filled.
 */
package cn.cyrenia.mcd.vo.dyn;

import java.io.Serializable;

public class Dyn5007ReturnVo implements Serializable
{
	private String picPath;
	private String title;
	/**
	 * price, oriPrice and soldCount are strings, so arithmetic or numeric comparison on them needs
	 * parsing first.
	 */
	private String price;
	private String oriPrice;
	private String soldCount;
	private String picUrl;
	private String content;
	private String note;
	/**
	 * showType and nextShowType are ints that read 0 when absent.
	 */
	private int showType;
	private String createTime;
	private int nextShowType;
	private String id;

	public String getPicPath() {
		return picPath;
	}

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public String getSoldCount() {
		return soldCount;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getContent() {
		return content;
	}

	public String getNote() {
		return note;
	}

	public int getShowType() {
		return showType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getNextShowType() {
		return nextShowType;
	}

	public String getId() {
		return id;
	}

	/**
	 * Overwrites the id with no validation, so null is stored as given.
	 */
	public void setId(String id) {
		this.id = id;
	}
}
