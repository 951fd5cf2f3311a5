/*
 * Base activity for the tieba screens: it sets up the shared top bar and sends tieba web-service
 * requests. initTopMenu binds the bar views and tints the bar with TBaseParam.TOPMENU_BGCOLOR when
 * that is set, or with the personal-center color otherwise. It also wires the back button to
 * finish. requestTb turns a parameter map into JSON and sends it as the named method against
 * YYGYContants.TB_WS, passing the what code and Handler along for the reply.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.Map;

/**
 * 贴吧界面基类：贴吧模板色的顶部栏和贴吧接口请求
 */
public abstract class TBBaseAct extends AppBaseAct {

	protected RelativeLayout topMenuLayout;
	protected Button btnBack;
	protected TextView tvTitle;

	/**
	 * 初始化顶部栏（t_topmenu_rel / t_topmenu_btn_left / t_topmenu_tv_title），返回键关闭界面
	 */
	protected void initTopMenu(String title) {
		// Must run after setContentView, because the views are looked up in the current layout and
		// subclasses later use tvTitle and btnBack.
		topMenuLayout = (RelativeLayout) findViewById(R.id.t_topmenu_rel);
		btnBack = (Button) findViewById(R.id.t_topmenu_btn_left);
		tvTitle = (TextView) findViewById(R.id.t_topmenu_tv_title);
		//从贴吧进入用贴吧的顶部颜色，否则用个人中心颜色
		FunctionPublic.setBackgroundColor(StringUtil.isNotNull(TBaseParam.TOPMENU_BGCOLOR) ? TBaseParam.TOPMENU_BGCOLOR
				: HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		tvTitle.setText(title);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Runs last because it reads topMenuLayout and btnBack, which are only assigned above.
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * 请求贴吧接口
	 */
	protected void requestTb(int what, Handler handler, String method, Map<String, Object> params) {
		// The what code travels with the request, so one Handler can serve several request kinds
		// by switching on msg.what, as TopicListAct does.
		WebServicePool pool = new WebServicePool(what, handler, "json", map2Json(params),
				"http://ws.service.example", YYGYContants.TB_WS, method);
		pool.doRequest(pool);
	}
}
