/*
 * Two-step page contract: createView builds the page's view, then onBind fills it with the data
 * item at position.
 */
package cn.cyrenia.mcd.widget.mzbanner;

import android.content.Context;
import android.view.View;

/**
 * MZBannerView的一页：createView创建页面，onBind绑定第position条数据
 */
public interface MZViewHolder<T> {
	View createView(Context context);

	void onBind(Context context, int position, T data);
}
