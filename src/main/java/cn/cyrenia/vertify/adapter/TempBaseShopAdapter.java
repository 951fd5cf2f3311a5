/*
 * A base for shop product adapters that holds the add-to-cart button background and the
 * add-to-cart listener for subclasses.
 */
package cn.cyrenia.vertify.adapter;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

import cn.cyrenia.vertify.activity.AddCarListener;

/**
 * 店铺商品列表（列表、九宫格、卡片）adapter的基类
 */
public abstract class TempBaseShopAdapter extends BaseAdapter {

	/**
	 * 加入购物车按钮的背景，由子类按主题色生成
	 */
	protected Drawable bgDrawable;

	/**
	 * 加入购物车的事件监听器
	 */
	protected AddCarListener addCarListener;

	public void setAddCarListener(AddCarListener addCarListener) {
		this.addCarListener = addCarListener;
	}
}
