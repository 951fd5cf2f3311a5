/*
 * Shows the status history of one service order. onCreate reads orderId from the intent, colours
 * the top bar and calls loadStatus, whose reply reaches StateHandler on the main thread. A bad
 * reply turns the progress widget into a retry that calls loadStatus again. A good reply is parsed
 * for statusList and shown through a new adapter.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.reserve.liveService.StatusListVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveserviceStateTrackAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 服务订单状态跟踪：按时间列出订单的每个状态
 */
public class LiveserviceStateTracking extends AppBaseAct {

	private RelativeLayout topMenu;
	private Button btnBack;
	private ListView listView;
	private LoadDataProgress loadProgress;

	private String orderId;
	private StateHandler handler;
	/**
	 * Web method name passed to the pool on every status request.
	 */
	private final String methodName = "getServiceOrderStatusList";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_state_tracking);
		// May be null when the caller omits the extra; it is put into the request as it is.
		orderId = getIntent().getStringExtra("orderId");

		topMenu = (RelativeLayout) findViewById(R.id.liveservice_state_tracking_topmenu);
		btnBack = (Button) findViewById(R.id.liveservice_state_tracking_btn_back);
		listView = (ListView) findViewById(R.id.liveservice_state_tracking_listview);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// The bar background is set only here; setTopMenuViewColor adjusts just the text and the
		// back button.
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenu);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setTopMenuViewColor();

		handler = new StateHandler();
		loadProgress.show();
		loadStatus();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenu);
		FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void loadStatus() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("orderId", orderId);
		WebServicePool wsPool = new WebServicePool(1, handler, "json", map2Json(params), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, methodName);
		wsPool.doRequest(wsPool);
	}

	class StateHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			// Three ways to fail: the pool's no-data marker, its network-error marker, or a reply
			// that fails the service's own check. All three lead to the same retry screen.
			if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
				loadProgress.showError(R.string.loadfail, true, false, "255");
				loadProgress.setInterfaceRef(new IReloadDataProgress() {
					@Override
					public void reloadData() {
						loadProgress.show(R.string.loaddata, true, true, "255");
						loadStatus();
					}
				});
				return;
			}
			loadProgress.hidden();
			// A null parse result is swapped for an empty list, so the adapter always receives a
			// list.
			ArrayList<StatusListVo> statusList = JsonParserDyn.parseJson2List(result,
					new TypeToken<ArrayList<StatusListVo>>() {}.getType(), "statusList");
			// Each successful reply builds a fresh adapter rather than updating an old one.
			listView.setAdapter(new LiveserviceStateTrackAdapter(LiveserviceStateTracking.this,
					statusList == null ? new ArrayList<StatusListVo>() : statusList));
		}
	}
}
