package cn.cyrenia.vertify.activity.take_away;

import android.widget.ImageView;

/**
 * 外卖商品列表的操作回调
 */
public interface ProductItemClickListener {

    /**
     * 点击选规格
     */
    void onRegularClick(int position);

    /**
     * 点击弹出商品
     */
    void onPopClick(int position);

    /**
     * 点击商品，进入详情
     */
    void onItemClick(String productId, String shopId);

    /**
     * 减少数量
     */
    void onDelClick(int position);

    /**
     * 增加数量，imageView用于加入购物车的动画
     */
    void onAddClick(int position, ImageView imageView);
}
