/*
 * A base class for list adapters that adds helpers for reading cached drawables and bitmaps by URL
 * through the application's shared cacheUtil.
 */
package cn.cyrenia.vertify.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

import cn.cyrenia.ckj10901777.HQCHApplication;

/**
 * 贴吧部分adapter的基类
 */
public abstract class TempBaseAdapter extends BaseAdapter {
	
	/**
	 * Delegates to the application-wide cache, so every subclass reads the same cache.
	 */
	protected Drawable getCachedDrawable(String url) {
		return HQCHApplication.cacheUtil.getCachedDrawable(url);
	}

	protected Bitmap getCachedBitmap(String url) {
		return HQCHApplication.cacheUtil.getCachedBitmap(url);
	}

}
