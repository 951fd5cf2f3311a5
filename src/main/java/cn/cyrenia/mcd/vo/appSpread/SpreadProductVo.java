/*
 * One product card in SpreadPersonCenterVo's recommendation list. It holds the name, message, id,
 * points price, sold count, a flag, two picture fields and a URL.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.io.Serializable;

public class SpreadProductVo implements Serializable
{
	private String productName;
	/**
	 * picPath and picUrl are separate fields. Each is returned as stored, with no fallback from
	 * one to the other.
	 */
	private String picPath;
	private String productMsg;
	private String productUrl;
	private String productId;
	private String isNewExclusive;
	private String pointsPrice;
	private String soldCount;
	private String picUrl;

	public String getProductName() {
		return productName;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getProductMsg() {
		return productMsg;
	}

	public String getProductUrl() {
		return productUrl;
	}

	public String getProductId() {
		return productId;
	}

	public String getIsNewExclusive() {
		return isNewExclusive;
	}

	public String getPointsPrice() {
		return pointsPrice;
	}

	public String getSoldCount() {
		return soldCount;
	}

	public String getPicUrl() {
		return picUrl;
	}
}
