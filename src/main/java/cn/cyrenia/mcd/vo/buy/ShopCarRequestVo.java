/*
 * Serializable, write-only request holding an int preferential type and a shop id.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

public class ShopCarRequestVo implements Serializable
{
	private int preferentialType;
	private String shopId;

	public void setPreferentialType(int preferentialType) {
		this.preferentialType = preferentialType;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}
}
