/*
 * Shows the signed-in member's withdrawal records as a paged, pull-to-refresh list loaded from a
 * web service. initViews binds the views, sends the first request and registers the pull-down and
 * footer listeners, and each request goes out through loadData. Replies reach
 * WithdrawHistoryHandler, which either shows a retry prompt in loadDataProgress or reads the total
 * count and the record list. refreshList then merges the records into historyList and updateFooter
 * reports the loaded and total counts to the list. currentPage is the shared paging state: it is
 * reset to 1 on pull-down and advanced only when a reply brings records.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.appSpread.SpreadWithdrawHistoryVo;
import cn.cyrenia.mcd.widget.DialogWithClose;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appSpread.adapter.SpreadWithdrawHistoryAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现记录
 */
public class SpreadWithdrawHistory extends AppBaseAct implements View.OnClickListener {

	private RelativeLayout topMenuView;// 顶部菜单View

	private Button backButton;// 返回按钮

	private PullDownListView listView; // 列表
	private LoadDataProgress loadDataProgress;
	private LinearLayout emptyView;

	/**
	 * Used both as the type handed to WebServicePool and as the msg.what the handler accepts;
	 * every loadData call in this class passes it.
	 */
	private final int firstPage = 1;
	private final String withdrawApiName = "withdrawRecord";// 提现记录

	/**
	 * Page number sent as currPage; while it is 1, the next reply replaces historyList instead of
	 * extending it.
	 */
	private int currentPage = 1;
	/**
	 * Raw string from the reply's count field, turned into a number only in updateFooter; it stays
	 * null until a reply's count parses.
	 */
	private String totalCount;// 总信息数

	private WithdrawHistoryHandler handler;
	private SpreadWithdrawHistoryAdapter adapter;

	/**
	 * The adapter is built on this same list instance, so clearing or appending here followed by
	 * notifyDataSetChanged is what updates the rows.
	 */
	private ArrayList<SpreadWithdrawHistoryVo> historyList = new ArrayList<SpreadWithdrawHistoryVo>();// 提现记录列表数据

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spread_withdraw_history);
		initViews();
		// Must run after initViews, because topMenuView and backButton are only looked up there.
		setTopMenuViewColor();
	}

	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuView);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void initViews() {
		topMenuView = (RelativeLayout) findViewById(R.id.spread_withdraw_history_topmenubg);

		backButton = (Button) findViewById(R.id.spread_withdraw_history_btn_back);
		listView = (PullDownListView) findViewById(R.id.spread_withdraw_history_listview);
		loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		emptyView = (LinearLayout) findViewById(R.id.spread_withdraw_history_empty);
		// Created before loadData below, since the request needs the handler to deliver its reply.
		handler = new WithdrawHistoryHandler();

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);

		backButton.setOnClickListener(this);
		loadData(firstPage);
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting to 1 makes refreshList clear the old rows before adding the fresh
				// first page.
				currentPage = 1;
				loadData(firstPage);
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				// currentPage is left as is, so this asks for the page after the last one that
				// returned records.
				loadData(firstPage);
			}
		});
	}

	/**
	 * Builds the request parameters (app flag, user id, current page, 20 per page), converts them
	 * to JSON with map2Json and sends them through WebServicePool.
	 */
	private void loadData(int type) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("currPage", currentPage);
		map.put("pageSize", 20);

		WebServicePool webServicePool = new WebServicePool(type, handler, "json", map2Json(
				map), "http://ws.app.example", YYGYContants.APP_SPREAD_BASE, withdrawApiName);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 列表刷新
	 */
	private void refreshList(ArrayList<SpreadWithdrawHistoryVo> lists) {
		// Example: after a pull-down, currentPage is 1 and a reply of 20 records leaves
		// historyList with 20 and currentPage at 2; a null or empty reply leaves currentPage
		// unchanged.
		if (currentPage == 1) {
			historyList.clear();
		}

		if (lists != null && lists.size() > 0) {
			historyList.addAll(lists);
			currentPage++;
		}

		// The adapter is created on the first reply and bound to historyList; later replies only
		// notify it.
		if (adapter == null) {
			adapter = new SpreadWithdrawHistoryAdapter(SpreadWithdrawHistory.this, historyList);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// Tapping a row's help action opens a dialog with that record's reject reason, read from
		// historyList by position.
		adapter.setSpreadWithdrawClickListener(new SpreadWithdrawHistoryAdapter.SpreadWithdrawClickListener() {
			@Override
			public void onHelpClick(final int position) {
				DialogWithClose dialog = new DialogWithClose.Builder(SpreadWithdrawHistory.this)
						.setTitle(R.string.alertTitle)
						.setMessage("" + historyList.get(position).getRejectReason())
						.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						})
						.create();// 创建
				dialog.show();// 显示
			}
		});
	}

	/**
	 * listView脚显示
	 */
	private void updateFooter() {
		// An empty list after a reply shows a toast and reveals emptyView.
		if (historyList.size() == 0) {
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
			emptyView.setVisibility(View.VISIBLE);
		}

		if (historyList != null && historyList.size() > 0) {
			// Example: count "45" with 40 records loaded calls onFootNodata(45, 40).
			listView.onFootNodata(FunctionPublic.str2int(totalCount), historyList.size());
		} else {
			listView.onFootNodata(0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.spread_withdraw_history_btn_back) {
			finish();
		}
	}

	/**
	 * Created on the thread that runs initViews, so with the default Handler constructor its
	 * messages are handled on that thread's looper, where the views may be touched.
	 */
	class WithdrawHistoryHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			if (msg.what == firstPage) {
				// Both refresh indicators are stopped before the result is checked, so they end on
				// failure as well as success.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
						|| !YYGYContants.checkResult(result)) {// 请求失败
					loadDataProgress.showError(R.string.loadfail, true, false, "255");
					// The retry shows the loading state again and repeats the request with the
					// current currentPage.
					loadDataProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadDataProgress.show(R.string.loaddata, true, true, "255");
							loadData(firstPage);
						}
					});
				} else {// 加载成功
					loadDataProgress.hidden();

					try {
						JSONObject jsonObject = new JSONObject(result);
						// If count is missing or unparsable the exception is only printed and
						// totalCount keeps its previous value.
						totalCount = jsonObject.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}

					ArrayList<SpreadWithdrawHistoryVo> items = (ArrayList<SpreadWithdrawHistoryVo>) JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SpreadWithdrawHistoryVo>>() {
					}.getType(), "withdrawRecordList");
					// refreshList must come before updateFooter, which reads the updated
					// historyList size.
					refreshList(items);
					updateFooter();
				}
			}
		}
	}
}
