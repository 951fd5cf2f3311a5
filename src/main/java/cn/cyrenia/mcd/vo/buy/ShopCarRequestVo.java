package cn.cyrenia.mcd.vo.buy;

public class ShopCarRequestVo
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
