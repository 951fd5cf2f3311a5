/*
 * Lists the member's point history in pages of 20, filtered by one of four tabs, with this month's
 * earned, used and withdrawn totals above the list. Each tab click, pull-down refresh or footer
 * refresh sends a pointsHistory request built from historyType and currPage. ResultHandler parses
 * the reply, fillList merges its rows into historyList and advances currPage, and updateFooter
 * sets the footer from the reply's total count. The adapter wraps historyList as its one list, so
 * the list is changed in place and never replaced.
 */
package cn.cyrenia.vertify.activity.appPromote;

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
import cn.cyrenia.vertify.activity.appPromote.adapter.PromotePointHistoryAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 积分收益历史列表
 */
public class PromotePointHistory extends AppBaseAct implements View.OnClickListener {
	private RelativeLayout topMenu;
	private Button backButton;
	private TextView allText,useText,getText,withdrawText,monthGetText,monthUseText,monthWithdrawText;
	private PullDownListView listView;
	private FrameLayout adFrame;
	private ResultHandler handler;
	private SpreadPointHistoryVo historyVo;
	private PromotePointHistoryAdapter adapter;
	private LoadDataProgress loadProgress;
	private final int requestType = 1;
	private final String methodName = "pointsHistory";
	/**
	 * Total row count from the latest reply, kept as text and converted to a number only when the
	 * footer is updated.
	 */
	private String pageCountText;
	/**
	 * Next page to request; a value of 1 means the next reply replaces the list instead of adding
	 * to it.
	 */
	private int currPage = 1;
	
	//历史明细列表
	private ArrayList<PointHistoryListVo> historyList = new ArrayList<PointHistoryListVo>();
	//1=全部,2=收益明细,3=提现明细,4=使用明细
	private int historyType = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_point_history_layout);
		initViews();
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenu);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void initViews(){
		topMenu = (RelativeLayout) findViewById(R.id.spread_point_history_topmenubg);
		backButton = (Button) findViewById(R.id.spread_point_history_btn_back);
		allText = (TextView) findViewById(R.id.spread_point_history_tv_all);
		useText = (TextView) findViewById(R.id.spread_point_history_tv_use);
		getText = (TextView) findViewById(R.id.spread_point_history_tv_get);
		withdrawText = (TextView) findViewById(R.id.spread_point_history_tv_withdraw);
		monthGetText = (TextView) findViewById(R.id.spread_point_history_tv_monthget);
		monthUseText = (TextView) findViewById(R.id.spread_point_history_tv_monthuse);
		monthWithdrawText = (TextView) findViewById(R.id.spread_point_history_tv_month_withdraw);
		
		listView = (PullDownListView)findViewById(R.id.spread_point_history_listview);
		adFrame = (FrameLayout) findViewById(R.id.spread_point_history_fl_ad);
		
		handler = new ResultHandler();
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenu);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		loadProgress.hidden();
		
		backButton.setOnClickListener(this);
		allText.setOnClickListener(this);
		getText.setOnClickListener(this);
		useText.setOnClickListener(this);
		withdrawText.setOnClickListener(this);
		
		resetTypeTabs();
		allText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
		allText.setTextColor(Color.WHITE);
		requestData(requestType);
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Pull-down goes back to page 1, so fillList clears the old rows before adding the
				// reply's rows.
				currPage = 1;
				requestData(requestType);
			}
		},true);
		
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

			@Override
			public void onFootRefresh(){
				// Footer refresh leaves currPage as it is, since fillList already moved it to the
				// next page after the last non-empty reply.
				requestData(requestType);
			}
		});
	}
	
	private void requestData(int requestCode){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("type", historyType);
		map.put("currPage", currPage);
		// Fixed page size; with 20 rows, page 3 covers rows 41 to 60.
		map.put("pageSize", 20);
		WebServicePool pool = new WebServicePool(requestCode, handler,
				"json", map2Json(map), "http://ws.promote.example",
				YYGYContants.APP_SPREAD_BASE, methodName);
		pool.doRequest(pool);
	}
	private void fillList(ArrayList<PointHistoryListVo> list){
		// The month totals are overwritten from every reply, including replies for later pages.
		monthGetText.setText(historyVo.getMonthGetPoint()+"");
		monthUseText.setText(historyVo.getMonthUsePoint()+"");
		monthWithdrawText.setText(historyVo.getMonthWithdrawPoint()+"");
		
		
		// This check runs before currPage is advanced below. After a tab switch sets currPage to
		// 1, a 20-row reply clears the list, adds 20 rows and moves currPage to 2. The next footer
		// refresh then asks for page 2 and appends to the list.
		if(currPage == 1){
			historyList.clear();
		}
		// An empty or null page leaves currPage unchanged, so a later footer refresh asks for the
		// same page again.
		if(list != null && list.size() > 0){
			historyList.addAll(list);
			currPage++;
		}
		// The adapter is built once over historyList; later replies only notify it, because the
		// list instance never changes.
		if(adapter == null){
			adapter = new PromotePointHistoryAdapter(PromotePointHistory.this,historyList);
			listView.setAdapter(adapter);
		}
		else{
			adapter.notifyDataSetChanged();
		}
	}
	/**
	 * An empty list shows a toast, and on the "all" tab it also shows the ad frame. pageCountText
	 * holds the reply's total row count, which the footer compares with the rows shown.
	 */
	private void updateFooter(){
		if(historyList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容",Toast.LENGTH_SHORT);
			if(historyType ==1){
				adFrame.setVisibility(View.VISIBLE);
			}
		}
		if(historyList != null && historyList.size() > 0){
			// Converts the count text to a number for the footer, for example a total of 45
			// against 40 rows shown.
			listView.onFootNodata(FunctionPublic.str2int(pageCountText), historyList.size());
		}else{
			listView.onFootNodata(0, 0);
		}
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.spread_point_history_btn_back:
			finish();
			break;
		case R.id.spread_point_history_tv_all:
			// Each tab sets its type code, goes back to page 1 and requests again; the styling
			// below grays all tabs and then highlights the chosen one.
			historyType = 1;
			currPage = 1;
			requestData(requestType);
			this.resetTypeTabs();
			allText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			allText.setTextColor(Color.WHITE);
			break;
		case R.id.spread_point_history_tv_get:
			historyType = 2;
			currPage = 1;
			requestData(requestType);
			resetTypeTabs();
			getText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			getText.setTextColor(Color.WHITE);
			break;
		case R.id.spread_point_history_tv_use:
			historyType = 4;
			currPage = 1;
			requestData(requestType);
			resetTypeTabs();
			useText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			useText.setTextColor(Color.WHITE);
			break;
		case R.id.spread_point_history_tv_withdraw:
			historyType = 3;
			currPage = 1;
			requestData(requestType);
			resetTypeTabs();
			withdrawText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			withdrawText.setTextColor(Color.WHITE);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Puts all four tabs in the unselected gray style; each caller then restyles the tab that was
	 * picked.
	 */
	private void resetTypeTabs(){
		allText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
		FunctionPublic.setTextColor(allText, "#666666");
		getText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
		FunctionPublic.setTextColor(getText, "#666666");
		useText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
		useText.setTextColor(R.drawable.gray6);
		FunctionPublic.setTextColor(useText, "#666666");
		withdrawText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
		withdrawText.setTextColor(R.drawable.gray6);
		FunctionPublic.setTextColor(withdrawText, "#666666");
	}
	
	class ResultHandler extends Handler{
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			if(msg.what == requestType){
				// Both refresh indicators are stopped whether the reply succeeded or failed.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				// On failure historyList and currPage stay as they were, so the retry fetches the
				// same page.
				if(WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)){
					loadProgress.showError(R.string.loadfail, true, false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true,"255");	
							requestData(requestType);
						}
					});
				}else{
					loadProgress.hidden();
					historyVo = JsonParserUtil.parseJson2Vo(result,SpreadPointHistoryVo.class);
					// Stored before fillList and updateFooter run, so the footer compares against
					// this reply's total.
					pageCountText = historyVo.getCount();
					ArrayList<PointHistoryListVo> aList = historyVo.getPointHistoryList();
					fillList(aList);
					updateFooter();
				}
			}
		};
	}
	
	
}
