package cn.cyrenia.vertify.activity;

/**
 * 加入购物车按钮的点击监听
 */
public interface AddCarListener {

	/**
	 * @param position 点击的商品位置
	 */
	void onAddCarBtnClick(int position);
}
