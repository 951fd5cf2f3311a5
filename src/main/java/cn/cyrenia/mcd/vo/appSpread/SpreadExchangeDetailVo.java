/*
 * Read-only exchange product detail with mixed field types. pointsPrice and saleRestrict are ints,
 * discountRate is a float, and payPrice, haveDiscount and discountPoints are strings. Missing
 * numeric keys read as 0 or 0.0, and missing strings as null.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadExchangeDetailVo
{
	private String productName;
	private int pointsPrice;
	private String payPrice;
	private String picPath;
	private String haveDiscount;
	private String discountPoints;
	private float discountRate;
	private int saleRestrict;

	public String getProductName() {
		return productName;
	}

	public int getPointsPrice() {
		return pointsPrice;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getHaveDiscount() {
		return haveDiscount;
	}

	public String getDiscountPoints() {
		return discountPoints;
	}

	public float getDiscountRate() {
		return discountRate;
	}

	public int getSaleRestrict() {
		return saleRestrict;
	}
}
