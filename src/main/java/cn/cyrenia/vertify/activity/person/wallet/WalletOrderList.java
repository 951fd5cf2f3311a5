/*
 * Shows a paged list of wallet order records for one wallet type, fetched from the wallet web
 * service method getConsumeDetailList. initViews wires the pull-down and foot refresh listeners
 * and makes the first request. requestOrders sends memberId, currPage and walletType.
 * ResponseHandler reads the JSON reply, takes the total count and hands the parsed page to
 * showOrderList. currentPage decides both which page is requested and whether showOrderList
 * replaces or appends rows, and orderList is the same list object the adapter displays.
 */
package cn.cyrenia.vertify.activity.person.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.person.WalletOrderVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.person.Adapter.WalletOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 钱包订单列表
 */
public class WalletOrderList extends AppBaseAct implements View.OnClickListener {

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private PullDownListView listView;

	private WalletOrderListAdapter adapter;

	private ResponseHandler responseHandler;

	private LoadDataProgress loadProgress;
	private LinearLayout emptyLayout;

	/**
	 * Read from the intent extra "type" (default 1); sent as walletType in every request and
	 * passed to the adapter.
	 */
	private int walletType;

	private final int firstPage = 1;
	private final String methodName = "getConsumeDetailList";

	/**
	 * The adapter is built on this exact list object, so it is changed in place with clear/addAll;
	 * assigning a new list would leave the adapter showing the old rows.
	 */
	private ArrayList<WalletOrderVo> orderList = new ArrayList<WalletOrderVo>();
	/**
	 * Page sent as currPage; starts at 1, is reset to 1 on pull-down refresh and is advanced only
	 * by showOrderList after a full page.
	 */
	private int currentPage = 1;
	private int totalCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_orderlist);

		loadDialog = this.createLoadingDialog(R.string.loaddata);
		walletType = getIntent().getIntExtra("type", 1);
		initViews();
	}

	private void initViews() {
		this.topMenuLayout = (RelativeLayout) findViewById(R.id.wallet_order_topmenubg);
		this.listView = (PullDownListView) findViewById(R.id.wallet_order_listview);
		this.emptyLayout = (LinearLayout) findViewById(R.id.buy_ll_null);
		emptyLayout.setVisibility(View.GONE);

		this.backButton = (Button) findViewById(R.id.wallet_order_btn_back);
		this.loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		this.responseHandler = new ResponseHandler();

		backButton.setOnClickListener(this);
		// Loading more relies on currentPage as already advanced by showOrderList; firstPage here
		// goes only into the request-type argument, not into the page sent.
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				requestOrders(firstPage);
			}
		});
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting before the request makes showOrderList clear the old rows when the
				// reply arrives.
				currentPage = firstPage;
				requestOrders(firstPage);
			}
		}, true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});

		requestOrders(firstPage);
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor()
	{
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * 请求订单列表
	 */
	private void requestOrders(int requestType) {
		// Page size is fixed at 10, the same number showOrderList uses to decide whether to
		// advance currentPage.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("currPage", currentPage);
		paramsMap.put("pageSize", 10);
		paramsMap.put("walletType", walletType);

		WebServicePool pool = new WebServicePool(requestType, responseHandler, "json", map2Json(paramsMap),
				"http://ws.service.example", YYGYContants.WALLET_WS, methodName);
		pool.doRequest(pool);
	}

	/**
	 * 当前页面加载订单列表
	 */
	private void showOrderList(ArrayList<WalletOrderVo> list) {
		// On page 1 the previous rows are dropped; any later page is appended.
		if (currentPage == firstPage) {
			orderList.clear();
		}
		if (list != null && list.size() > 0) {
			orderList.addAll(list);

			//当返回的数据等于10,则认为可能有下一页
			if (list.size() == 10) {
				currentPage++;
			}
		}
		if (adapter == null) {
			adapter = new WalletOrderListAdapter(orderList, this, walletType);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

		// The empty view appears only when no rows are held at all, including when page 1 returns
		// nothing.
		if (orderList != null && orderList.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
		}
		
		// The footer gets the server total and the loaded count, or zeros when nothing is loaded.
		if (orderList != null && orderList.size() > 0) {
			listView.onFootNodata(totalCount, orderList.size());
		}else {
			listView.onFootNodata(0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		final int viewID = v.getId();
		if (viewID == R.id.wallet_order_btn_back) {
			finish();
		}
	}

	class ResponseHandler extends Handler {
		private ResponseHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// The service reply arrives as a string under the bundle key "soresult"; only messages
			// with what == 1 are handled.
			String res = msg.getData().getString("soresult");
			if (msg.what == 1) {
				// Both refresh indicators are stopped before the reply is checked, so they end on
				// failure as well as on success.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();

				if (!WebServiceRequest.NO_DATA.equals(res) && !WebServiceRequest.WEB_ERROR.equals(res)
						&& YYGYContants.checkResult(res)) {
					loadProgress.hidden();
					ArrayList<WalletOrderVo> list = JsonParserDyn.parseJson2List(res,
							new TypeToken<ArrayList<WalletOrderVo>>() {
							}.getType(), "consumeList", "count");
					if (list != null && list.size() > 0) {
						// The total is taken from the first parsed item; an empty page leaves the
						// previous totalCount in place.
						totalCount = list.get(0).getCount();
					}
					showOrderList(list);
				}else
				{
					// A no-data reply, a web error or a failed checkResult shows the error view.
					// Its reload shows the loading state again and re-requests with currentPage
					// unchanged.
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress()
					{
						
						@Override
						public void reloadData()
						{
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestOrders(firstPage);
						}
					});
				}
			}
		}
	}

}
