/*
 * Loads the reply thread for the comment whose id arrives in the "id" extra and shows it in a
 * pull-down list. loadReplies sends its tiptype as the request's what code: 1 for the first load
 * and for retry, 3 for pull-to-refresh. ReplyHandler uses code 3 to close the refresh header. A
 * successful reply clears the comments list, refills it and notifies the adapter.
 */
package cn.cyrenia.vertify.activity.buy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView3;
import cn.cyrenia.vertify.activity.buy.adapter.BuyMsgCommentRepAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 评论的回复：第一条是原评论（可点开资讯），其后是回复
 */
public class BuyMsgCommentRep extends BuyBaseAct {

	private PullDownListView3 listView;
	private LoadDataProgress loadProgress;
	private RelativeLayout topMenuLayout;
	private Button backButton;

	private String commentId;
	/**
	 * The list given to the adapter in onCreate; replies refill this same instance instead of
	 * replacing it.
	 */
	private ArrayList<DynCommentReturnVo> comments = new ArrayList<DynCommentReturnVo>();
	private BuyMsgCommentRepAdapter adapter;
	private ReplyHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_msgcomment);
		commentId = getIntent().getStringExtra("id");

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_btn_back);
		listView = (PullDownListView3) findViewById(R.id.buy_msgcomment_listView);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView.setonRefreshListener(new PullDownListView3.OnRefreshListener3() {
			@Override
			public void onRefresh() {
				// Code 3 marks a pull-to-refresh, so the handler knows to end the header
				// animation.
				loadReplies(3);
			}
		}, true);
		setTopMenuViewColor();

		handler = new ReplyHandler();
		adapter = new BuyMsgCommentRepAdapter(this, comments);
		listView.setAdapter(adapter);
		loadReplies(1);
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * tiptype becomes the message what code; the body sends the client flag under "userId" and the
	 * comment id under "id".
	 */
	private void loadReplies(int tiptype) {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("userId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("id", commentId);
		WebServicePool pool = new WebServicePool(tiptype, handler, "json", this.map2Json(paramsMap), "http://ws.service.example",
				YYGYContants.DYN_SUBURL, "replyDetail");
		pool.doRequest(pool);
	}

	class ReplyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String jsonString = msg.getData().getString("soresult");
			// The refresh header closes whether the request succeeded or failed.
			if (msg.what == 3) {
				listView.onHeadRefreshComplete();
			}
			if (WebServiceRequest.NO_DATA.equals(jsonString) || WebServiceRequest.WEB_ERROR.equals(jsonString)) {
				// 已有数据时刷新失败保留原来的
				if (comments.size() == 0) {
					// The error view and its retry appear only when nothing has loaded yet; the
					// retry shows the loading state and reloads with code 1.
					loadProgress.show(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							loadReplies(1);
						}
					});
				}
				return;
			}
			loadProgress.hidden();
			ArrayList<DynCommentReturnVo> list = JsonParserDyn.parseJson2List(jsonString,
					new TypeToken<ArrayList<DynCommentReturnVo>>() {}.getType());
			// Replaces the whole list rather than appending; a null parse result leaves it empty.
			comments.clear();
			if (list != null) {
				comments.addAll(list);
			}
			adapter.notifyDataSetChanged();
			listView.onFootNodata(0, 0);
		}
	}
}
