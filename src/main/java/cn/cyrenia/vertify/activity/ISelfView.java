/*
 * Lifecycle contract for page components; onResume, onPause and isOnMethod have no-op or false
 * defaults, so only init and onDestroy must be implemented.
 */
package cn.cyrenia.vertify.activity;

/**
 * 页面上的自定义组件，由FreeViewFactory创建，FreeAct按页面生命周期调用
 */
public interface ISelfView {

	void init();

	default void onResume() {
	}

	default void onPause() {
	}

	void onDestroy();

	/**
	 * 是否需要页面调用onResume/onPause
	 */
	default boolean isOnMethod() {
		return false;
	}
}
