/*
 * Contract for a page's top menu: the host calls init, forwards its lifecycle callbacks and sets
 * its listeners.
 */
package cn.cyrenia.vertify.activity.topmenu;

import cn.cyrenia.vertify.activity.ILoadDataEndListener;

/**
 * 页面顶部菜单
 */
public interface ITopView {

	void init();

	void onResume();

	void onPause();

	void onDestroy();

	void setLoadendListener(ILoadDataEndListener listener);

	void setITopMenuViewClickListener(ITopMenuViewClickListener listener);
}
