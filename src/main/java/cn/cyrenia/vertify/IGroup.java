package cn.cyrenia.vertify;

import android.content.Context;
import android.content.Intent;

/**
 * 页面组的跳转接口，由Group实现
 */
public interface IGroup {

	/**
	 * 跳转到下一页
	 * @param style 当前页id
	 * @param id 下一页id
	 * @param isSave 是否保存历史
	 * @param openFuncState 1调用功能,2回首页,3返回上一页,其他打开页面
	 * @param activityState 功能模块类型
	 * @param requestParam 请求参数
	 */
	void goNextPage(String style, String id, boolean isSave, String openFuncState, String activityState, String requestParam);

	/**
	 * 在页面组里显示页面
	 */
	void startPageActivity(String id, Intent intent);

	/**
	 * 回首页
	 */
	void pageBackHome();

	/**
	 * 返回上一页
	 */
	void pageBack();

	/**
	 * 取得客户端签名
	 */
	String getSig(Context c, String pkg);
}
