/*
 * Read-only product entry holding totals, a group count, a percentage, a name, a self-support icon
 * flag, a minimum price, a main image, a group product id and stock, all kept as Strings.
 */
package cn.cyrenia.mcd.vo.buy;

public class GroupBuyProductVo
{
	private String totalProduct;
	private String groupCount;
	/**
	 * The percentage is text, so numeric use must parse it and handle null or non-numeric text
	 * first.
	 */
	private String percentage;
	private String productName;
	private String needShowSelfSupportIcon;
	private String resultMinPrice;
	private String mainImg;
	private String groupProductId;
	private String stock;

	public String getTotalProduct() {
		return totalProduct;
	}

	public String getGroupCount() {
		return groupCount;
	}

	public String getPercentage() {
		return percentage;
	}

	public String getProductName() {
		return productName;
	}

	public String getNeedShowSelfSupportIcon() {
		return needShowSelfSupportIcon;
	}

	public String getResultMinPrice() {
		return resultMinPrice;
	}

	public String getMainImg() {
		return mainImg;
	}

	public String getGroupProductId() {
		return groupProductId;
	}

	public String getStock() {
		return stock;
	}
}
