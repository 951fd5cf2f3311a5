/*
 * One cart line holding ids, a number, a standard value, prices and a price tag URL, a title, a
 * picture, a limit, a stock flag and a reason. Only number and select have setters, so those are
 * the two values that can be changed in place.
 */
package cn.cyrenia.mcd.vo.buy;

public class ShopCarOrderVo
{
	private String id;
	/**
	 * number and limitNumber are both Strings, so comparing a quantity with its limit means
	 * parsing both first.
	 */
	private String number;
	private String standardValue;
	private String isPlus;
	private String priceTagUrl;
	private String price;
	private String title;
	private String needShowSelfSupportIcon;
	private String picPath;
	private String limitNumber;
	private boolean haveStore;
	private String reason;
	/**
	 * This is a boolean, so it reads false when never set.
	 */
	private boolean select;
	private String productId;

	public String getId() {
		return id;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getStandardValue() {
		return standardValue;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPriceTagUrl() {
		return priceTagUrl;
	}

	public String getPrice() {
		return price;
	}

	public String getTitle() {
		return title;
	}

	public String getNeedShowSelfSupportIcon() {
		return needShowSelfSupportIcon;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getLimitNumber() {
		return limitNumber;
	}

	public boolean isHaveStore() {
		return haveStore;
	}

	public String getReason() {
		return reason;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public String getProductId() {
		return productId;
	}
}
