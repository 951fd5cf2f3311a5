/*
 * Callback through which components report how a network or cached load ended, each report tagged
 * by module type.
 */
package cn.cyrenia.vertify.activity;

/**
 * 模块数据加载结束的监听，参数为模块类型
 */
public interface ILoadDataEndListener {

	void onLoadSuccess(int moduleType);

	void onLoadFail(int moduleType);

	void onLoadCacheSuccess(int moduleType);

	void onLoadCacheFail(int moduleType);
}
