/*
 * One collected product row. It extends BaseReturnVo, so each row also carries the inherited count
 * alongside the product id, shop id, picture, title, icon flag, price and sold count.
 */
package cn.cyrenia.mcd.vo.buy;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class BuyCollectionVo extends BaseReturnVo
{
	private String productId;
	private String shopId;
	private String picPath;
	private String title;
	private String needShowSelfSupportIcon;
	private String price;
	private String soldCount;

	public String getProductId() {
		return productId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getTitle() {
		return title;
	}

	public String getNeedShowSelfSupportIcon() {
		return needShowSelfSupportIcon;
	}

	public String getPrice() {
		return price;
	}

	public String getSoldCount() {
		return soldCount;
	}
}
