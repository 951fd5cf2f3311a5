/*
 * Only the left callback is abstract, so a lambda can serve as the listener; the right button then
 * defers to the menu.
 */
package cn.cyrenia.vertify.activity.topmenu;

/**
 * 顶部菜单按钮点击的回调
 */
public interface ITopMenuViewClickListener {

	/**
	 * 返回true表示调用者已处理，菜单不再执行自己的跳转
	 */
	boolean topMenuLeftBtnOnClick();

	/**
	 * 右按钮的点击回调，返回true表示调用者已处理，菜单不再执行自己的跳转
	 */
	default boolean topMenuRightBtnOnClick() {
		return false;
	}
}
