package cn.cyrenia.vertify.activity;

/**
 * 要先处理顶部菜单按钮点击的动态组件(如网页组件先后退网页)
 */
public interface ISelfViewTopMenuBack extends ISelfViewDyn {

	/**
	 * 顶部左按钮点击，返回true表示组件已处理
	 */
	boolean topMenuLeftBtnOnClick4View();

	/**
	 * 顶部右按钮点击，返回true表示组件已处理
	 */
	boolean topMenuRightBtnOnClick4View();
}
