/*
 * Shows a paged list of point history records, with four tabs that filter by record type and a
 * header of this month's totals. Every request sends filterType and currentPage and reports back
 * to HistoryResultHandler. Its success path parses the reply and passes the records to
 * showHistory, which fills historyList, and then calls updateListState, which sets the list
 * footer. Choosing a tab or pulling down resets currentPage to 1 so the list is replaced; pulling
 * up requests currentPage as it stands, so the next page is appended.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.appSpread.PointHistoryListVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadPointHistoryVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appSpread.adapter.spreadPointHistoryAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 积分历史
 */
public class SpreadPointHistory extends AppBaseAct implements View.OnClickListener {

	private RelativeLayout topMenuLayout;
	private Button backButton;

    private HistoryResultHandler resultHandler;
    private final int requestType =1;
    private final String methodName ="pointsHistory";
    
    private TextView allText,useText,getText,withdrawText,monthGetText,monthUseText,monthWithdrawText;
	private PullDownListView listView;
	private FrameLayout adLayout;
	/**
	 * The count string from the reply; updateListState converts it with str2int and passes it to
	 * onFootNodata along with the number of loaded rows.
	 */
	private String totalPages;
	private LoadDataProgress loadProgress;
	/**
	 * The next page to request. showHistory advances it only after a non-empty page, so an empty
	 * reply leaves it unchanged.
	 */
	private int currentPage=1;
	/**
	 * Holds every loaded row for the current filter; it is handed to the adapter once, and later
	 * changes are signalled through notifyDataSetChanged.
	 */
	private ArrayList<PointHistoryListVo> historyList=new ArrayList<PointHistoryListVo>();	
	private int filterType=1;	//筛选类型  1表示全部，2获得，4使用，3为提现
	private SpreadPointHistoryVo historyVo;
	private spreadPointHistoryAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spread_point_history_layout);
            initViews();
            setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,
				 R.drawable.black_back);
	}
	
	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.spread_point_history_topmenubg);
		backButton = (Button) findViewById(R.id.spread_point_history_btn_back);
		allText=(TextView)findViewById(R.id.spread_point_history_tv_all);
		useText=(TextView)findViewById(R.id.spread_point_history_tv_use);
		getText=(TextView)findViewById(R.id.spread_point_history_tv_get);
		withdrawText=(TextView)findViewById(R.id.spread_point_history_tv_withdraw);
		monthGetText=(TextView)findViewById(R.id.spread_point_history_tv_monthget);
		monthUseText=(TextView)findViewById(R.id.spread_point_history_tv_monthuse);
		monthWithdrawText=(TextView)findViewById(R.id.spread_point_history_tv_month_withdraw);
		listView=(PullDownListView)findViewById(R.id.spread_point_history_listview);
		adLayout=(FrameLayout)findViewById(R.id.spread_point_history_fl_ad);
		resultHandler = new HistoryResultHandler();
		// This screen's top bar always uses the fixed personal-center color, with no scroll
		// fading.
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        loadProgress.hidden();
	    backButton.setOnClickListener(this);
	    allText.setOnClickListener(this);
	    getText.setOnClickListener(this);
	    useText.setOnClickListener(this);
	    withdrawText.setOnClickListener(this);
        
	    // The "all" tab starts highlighted to match the initial filterType of 1.
	    resetTabStyles();	    
        allText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
        allText.setTextColor(Color.WHITE);
	    
		requestHistory(requestType);	

		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Setting page 1 makes showHistory clear the list before adding the refreshed
				// rows.
				currentPage = 1;
				requestHistory(requestType);     
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				// No page change here: currentPage already points past the last non-empty page.
				requestHistory(requestType);
			}
		});
	}
	
	/**
	 * 请求积分历史
	 * @param what
	 */
	private void requestHistory(int what) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("type", filterType);
		map.put("currPage", currentPage);
		// Page size is fixed at 20.
		map.put("pageSize", 20);
		
		WebServicePool appCenterPool = new WebServicePool(what, resultHandler, "json", map2Json(map),
				"http://ws.appservice.example",YYGYContants.APP_SPREAD_BASE, methodName);
		appCenterPool.doRequest(appCenterPool);
	}
	
	/**
	 * 显示积分历史
	 */
	private void showHistory(ArrayList<PointHistoryListVo> pointHistoryList) {
		monthGetText.setText(historyVo.getMonthGetPoint()+"");
		monthUseText.setText(historyVo.getMonthUsePoint()+"");
		monthWithdrawText.setText(historyVo.getMonthWithdrawPoint()+"");
		
		// Example: page 1 returns 20 rows, giving a list of 20 with currentPage at 2. Page 2 then
		// returns 5 rows, giving 25 with currentPage at 3. A further empty page adds nothing and
		// keeps 3.
		if(currentPage == 1)
			historyList.clear();
		if(pointHistoryList != null && pointHistoryList.size()>0){
			historyList.addAll(pointHistoryList);
			currentPage++;
		}
		// The adapter is created on the first reply and reused afterwards, so later pages and
		// filter changes only trigger a refresh.
		if(adapter == null){
			adapter = new spreadPointHistoryAdapter(this, historyList);
			listView.setAdapter(adapter);
		}
		else{
			adapter.notifyDataSetChanged();
		}
		
	}
	
	/**
	 * 更新加载状态
	 */
	private void updateListState(){
		// An empty result shows a short toast. The ad area is made visible only under the "all"
		// filter, and only from here.
		if(historyList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
			if(filterType==1){
				adLayout.setVisibility(View.VISIBLE);
			}
		}
		
		// When rows exist, the footer is told the total count and loaded size to decide whether
		// more pages remain; otherwise both are 0.
		if(historyList != null && historyList.size()>0){
			listView.onFootNodata(FunctionPublic.str2int(totalPages), historyList.size());
		}else{
			listView.onFootNodata(0,0);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.spread_point_history_btn_back:	//返回
			finish();
			break;
		case R.id.spread_point_history_tv_all:	//全部
			// Each tab sets its filter code, returns to page 1 and requests at once. The styles
			// change right away, while the list changes only when the reply arrives.
			filterType=1;
			currentPage = 1;
			requestHistory(requestType);
			resetTabStyles();
	        allText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
	        allText.setTextColor(Color.WHITE);
			break;
		case R.id.spread_point_history_tv_get:	//获得
			filterType=2;
			currentPage = 1;
			requestHistory(requestType);
			resetTabStyles();
	        getText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
	        getText.setTextColor(Color.WHITE);

			break;
		case R.id.spread_point_history_tv_use:	//使用
			filterType=4;
			currentPage = 1;
			requestHistory(requestType);
			resetTabStyles();
	        useText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
	        useText.setTextColor(Color.WHITE);
			break;
		case R.id.spread_point_history_tv_withdraw:	//兑现
			filterType=3;
			currentPage = 1;
			requestHistory(requestType);
			resetTabStyles();
	        withdrawText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
	        withdrawText.setTextColor(Color.WHITE);
	        
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * 重置标签页背景色与字体颜色
	 */
	private void resetTabStyles(){
        // All four tabs get the gray background and #666666 text before the caller highlights the
        // chosen one.
        allText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
		FunctionPublic.setTextColor(allText,"#666666");
        getText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
		FunctionPublic.setTextColor(getText,"#666666");
        useText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
        useText.setTextColor(R.drawable.gray6);
		FunctionPublic.setTextColor(useText,"#666666");
        withdrawText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
        withdrawText.setTextColor(R.drawable.gray6);
		FunctionPublic.setTextColor(withdrawText,"#666666");

	}

	/**
	 * Built on the main thread in initViews, so replies are handled on the main looper where views
	 * may be updated.
	 */
	class HistoryResultHandler extends Handler {
		private HistoryResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = msg.getData().getString("soresult");
			if (msg.what == requestType) {	//请求积分历史
				// Both refresh indicators are stopped on every reply, success or failure, so
				// neither spinner is left running.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				// On failure the retry repeats the request with the current filter and page.
				if (WebServiceRequest.NO_DATA.equals(result)|| WebServiceRequest.WEB_ERROR.equals(result)|| !YYGYContants.checkResult(result)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestHistory(requestType);
						}
					});
				}else{
					loadProgress.hidden();
					historyVo=JsonParserUtil.parseJson2Vo(result, SpreadPointHistoryVo.class);
					// Set before showHistory and updateListState, because updateListState reads
					// it.
					totalPages = historyVo.getCount();
					ArrayList<PointHistoryListVo> list = historyVo.getPointHistoryList();
					showHistory(list);
					
					// Must run after showHistory, since it reads the size of the list that
					// showHistory has just updated.
					updateListState();
				}
			}
		}
	}
}
