package cn.cyrenia.vertify.activity;

/**
 * 需要从服务器加载数据的动态组件
 */
public interface ISelfViewDyn extends ISelfView {

	/**
	 * 加载数据
	 */
	void initData();

	/**
	 * 下拉刷新
	 */
	void onRefresh();

	/**
	 * 是否有缓存数据
	 */
	boolean isCache();

	/**
	 * 设置加载结束的监听
	 */
	void setLoadendListener(ILoadDataEndListener listener);
}
