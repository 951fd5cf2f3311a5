/*
 * Read-only order summary with the order id, number, product count, points, status and creation
 * time, plus the product's name and picture URL.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadOrderVo
{
	private String orderId;
	private String number;
	/**
	 * The product count and points are Strings rather than numbers, so any arithmetic needs
	 * parsing first.
	 */
	private String productCount;
	private String points;
	private String status;
	private String createTime;
	private String productName;
	private String picUrl;

	public String getOrderId() {
		return orderId;
	}

	public String getNumber() {
		return number;
	}

	public String getProductCount() {
		return productCount;
	}

	public String getPoints() {
		return points;
	}

	public String getStatus() {
		return status;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getProductName() {
		return productName;
	}

	public String getPicUrl() {
		return picUrl;
	}
}
