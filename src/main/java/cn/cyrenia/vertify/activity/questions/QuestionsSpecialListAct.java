/*
 * Shows a paged list of special question sets loaded from a web service. The screen's title and
 * background image come from the Intent. onCreate binds the views and runs initView, which shows
 * the loading view and requests page one. ResponseHandler checks and parses each reply on the
 * handler and passes the rows to showList, which fills the shared items list and advances
 * currPage. Pull-down refresh, pull-up loading, the error retry and a successful return from an
 * answer screen all come back in through loadFirstPage or requestList.
 */
package cn.cyrenia.vertify.activity.questions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.questions.QuestionsSpecialItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.questions.adapter.QuestionsSpecialListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuestionsSpecialListAct extends QuestionsBackgroundBaseAct {
	@BindView(R.id.iv_background)
	RemoteImageView iv_background;
	@BindView(R.id.ll_top)
	ConstraintLayout ll_top;
	@BindView(R.id.iv_back)
	ImageView iv_back;
	@BindView(R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.list_view)
	PullDownListView4 listView;

	@BindView(R.id.wid_loaddata)
	LoadDataProgress loadData;

	@BindView(R.id.ll_empty)
	LinearLayout ll_empty;

	/**
	 * Remote method called for every page; requestType tags the request so ResponseHandler can
	 * recognise its reply by msg.what.
	 */
	private final String serviceMethod = "getQuestionSpecialSourceList";
	private final int requestType = 1;

	private ResponseHandler responseHandler;

	private QuestionsSpecialListAdapter adapter;
	private ArrayList<QuestionsSpecialItemVo> items;

	private String title;// 栏目标题
	private String backgroundUrl;// 列表页背景
	private final int firstPage = 1;
	/**
	 * Page number sent with the next request: it starts at firstPage, loadFirstPage resets it, and
	 * each reply that carries a list raises it by one.
	 */
	private int currPage = firstPage;
	/**
	 * Total row count read from the reply's "count" node; it is passed to the list footer together
	 * with the number of rows held.
	 */
	private int totalCount;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.questions_special_list);

		// Must follow setContentView, since binding looks up views in the inflated layout, and
		// initView below needs those fields set.
		ButterKnife.bind(this);

		title = getIntent().getStringExtra("title");
		backgroundUrl = getIntent().getStringExtra("backgroundUrl");

		initView();
	}

	/**
	 * 初始化view
	 */
	private void initView() {
		setTopMenuViewColor();

		// Created before the first request, because requestList hands this handler to the web
		// service call.
		responseHandler = new ResponseHandler();

		iv_back.setOnClickListener(this::onBackClick);

		loadData.show();
		loadFirstPage();
	}

	private void onBackClick(View view) {
		finish();
	}

	/**
	 * 重新设置顶部样式
	 */
	@Override
	public void setTopMenuViewColor() {
		tv_title.setText(title);
		setActivityBackground(iv_background, backgroundUrl);
		ll_top.setPadding(0, statusBarHeight, 0, 0);
		// The bar is padded down by the status bar height and made taller by the same amount, so
		// its 44dp content sits below the status bar; e.g. with dip2px(44)=132 and
		// statusBarHeight=72 the height becomes 204 px.
		ll_top.getLayoutParams().height = PublicUtil.dip2px(44) + statusBarHeight;
	}

	/**
	 * 加载第一页
	 */
	private void loadFirstPage() {
		currPage = firstPage;
		requestList();
	}

	/**
	 * 请求专题列表
	 */
	private void requestList() {
		Map<String, Object> params = new HashMap<>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("currPage", currPage);
		params.put("pageSize", pageSize);

		// The reply is expected back on responseHandler as a Message whose what equals requestType
		// and whose data holds the result under "soresult".
		WebServicePool wsp = new WebServicePool(requestType, responseHandler, "json",
				map2Json(params), "http://ws.service.example", YYGYContants.QUESTIONS_WS, serviceMethod);
		wsp.doRequest(wsp);
	}

	/**
	 * 显示专题列表
	 * 
	 * @param questionVoList
	 */
	private void showList(ArrayList<QuestionsSpecialItemVo> questionVoList) {
		if (items == null) {
			items = new ArrayList<QuestionsSpecialItemVo>();
		} else if (currPage == firstPage) {
			items.clear();
		}
		// A reply without "itemList" parses to null and adds no rows; the page stays.
		if (questionVoList != null) {
			items.addAll(questionVoList);
			currPage++;
		}
		if (adapter == null) {

			// The adapter is built once, around the items list itself, so later replies only
			// change that list and call notifyDataSetChanged; the click and refresh listeners are
			// also registered only here.
			this.adapter = new QuestionsSpecialListAdapter(this, items);
			adapter.setOnItemClickListener(new QuestionsSpecialListAdapter.OnItemClickListener() {
				@Override
				public void onStartAnswer(int index) {
					// The index comes straight from the adapter and is used on items with no
					// offset.
					QuestionsSpecialItemVo vo = items.get(index);
					Intent intent = new Intent(mContext, QuestionsAnswerIndexAct.class);
					intent.putExtra("type", 3);
					intent.putExtra("sourceId", vo.getId());
					intent.putExtra("backgroundUrl", vo.getBackgroundUrl());
					// Request code 1 makes onActivityResult reload page one when the answer screen
					// returns RESULT_OK.
					startActivityForResult(intent, 1);
				}

				@Override
				public void showParseInfo(int index) {
					QuestionsSpecialItemVo vo = items.get(index);
					Intent intent = new Intent(mContext, QuestionsAnswerInfoAct.class);
					intent.putExtra("answerId", vo.getAnswerId());
					intent.putExtra("backgroundUrl", vo.getBackgroundUrl());
					startActivity(intent);
				}
			});
			listView.setAdapter(adapter);

			// 上拉加载
			listView.setonFootRefreshListener(this::loadNextPage);

			listView.setonRefreshListener(this::refreshList, true);
		} else {
			adapter.notifyDataSetChanged();
		}
		// When rows are present the footer gets the server count and the number of rows held; when
		// there are none it gets 0 and 0 and the empty view is shown.
		if (items != null && items.size() > 0) {
			ll_empty.setVisibility(View.GONE);

			listView.onFootNodata(totalCount, items.size());
		} else {
			ll_empty.setVisibility(View.VISIBLE);

			listView.onFootNodata(0, 0);
		}
	}

	/***
	 * 下拉刷新
	 */
	private void refreshList() {
		loadFirstPage();
	}

	/** 加载下一页 */
	private void loadNextPage() {
		requestList();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == 1) {
			// Starts the header indicator along with a fresh page-one request, so the list shows
			// that it is refreshing while the new reply is awaited.
			listView.autoHeadRefresh();  // 开始答题完成后需要刷新列表
			loadFirstPage();
		}
	}

	class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			if (msg.what == requestType) {
				// Both refresh indicators are closed for every reply of this type, whether it
				// succeeded or not.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				// The full-screen error with retry only appears before any list exists; once the
				// adapter exists a failed reply is ignored, and the list stays on screen.
				if (adapter == null && !PublicUtil.checkResult(result, null)) {
					loadData.showError();
					loadData.setInterfaceRef(new IReloadDataProgress() {

						@Override
						public void reloadData() {
							loadData.show();
							// Retry repeats the first-page request through the same handler.
							loadFirstPage();
						}
					});
				} else if (PublicUtil.checkResult(result, null)) {
					loadData.hidden();
					Type type = new TypeToken<ArrayList<QuestionsSpecialItemVo>>() {
					}.getType();

					// The count and the itemList rows are both read from the same result string,
					// and the rows are parsed into a typed list through the Gson TypeToken.
					totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					ArrayList<QuestionsSpecialItemVo> specialList = JsonParserDyn.parseItem2Vo(result, type,
							"itemList");

					showList(specialList);
				}
			}
		}
	}

}
