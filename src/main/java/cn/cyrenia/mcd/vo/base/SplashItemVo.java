/*
 * One splash picture entry with its URL, position, advert id, a dynamic type code and id, a shop
 * id and a source id.
 */
package cn.cyrenia.mcd.vo.base;

import java.io.Serializable;

public class SplashItemVo implements Serializable
{
	private String picUrl;
	private String position;
	private String advertId;
	/**
	 * dynamicType is an int that reads 0 when absent, while the ids beside it are Strings.
	 */
	private int dynamicType;
	private String dynamincId;
	private String shopId;
	private String sourceId;

	public String getPicUrl() {
		return picUrl;
	}

	public String getPosition() {
		return position;
	}

	public String getAdvertId() {
		return advertId;
	}

	public int getDynamicType() {
		return dynamicType;
	}

	public String getDynamincId() {
		return dynamincId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getSourceId() {
		return sourceId;
	}
}
