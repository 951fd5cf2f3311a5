package cn.cyrenia.vertify.activity;

/**
 * 购物车控件的点击监听
 */
public interface IOnShopCarListener {

	/**
	 * 点击购物车
	 */
	void onShopCarBtnClick();

	/**
	 * 点击刷新按钮
	 */
	void onShopCarRefBtnClick();
}
