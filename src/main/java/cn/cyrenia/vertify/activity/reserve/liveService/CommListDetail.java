/*
 * Shows the paged reviews of one service, whose id comes from the launching intent's "serviceId"
 * extra, filtered by five tabs. onCreate binds the views, and init fires the first request.
 * requestList posts the current type and currPage to the "getServiceShopCommList" web method with
 * message code firstPage, and ResponseHandler receives the reply on the main thread. A good reply
 * is parsed into commList; fillList then refreshes the tab counts and the rows in items, and
 * updateFooter reports the totals to the list view. A tab tap sets type, resets currPage to 1 and
 * requests again, so the next reply replaces the list rather than extending it.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.vo.reserve.liveService.GetServiceShopCommList;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.CommListDetailAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品（项目）评价列表
 */
public class CommListDetail extends AppBaseAct implements View.OnClickListener {

	private RelativeLayout topMenuLayout;
	private Button backButton;

	private PullDownListView listView;

	private TextView allTab;// 全部
	private TextView recommendTab;// 推荐
	private TextView commonlyTab;// 一般
	private TextView mapTab;// 有图
	private TextView dissatisfiedTab;// 不满意

	private LoadDataProgress loadProgress;
	private Dialog loadingDialog;

	private ResponseHandler handler;// 列表加载请求回调

	private GetServiceShopCommList commList;// 评论列表返回数据
	/**
	 * The total is kept as the raw string from the reply's "count" key and is converted with
	 * str2int only in updateFooter. It keeps its previous value if reading the reply as JSON
	 * fails.
	 */
	private String count;// 后台返回的总条数
	/**
	 * Serves both as the message code that requestList hands to WebServicePool and as the case
	 * label in ResponseHandler. Being a final int with a constant initializer makes it a constant
	 * variable, which is what lets it be a case label.
	 */
	private final int firstPage = 1;// 第一页
	/**
	 * The next page to ask for, starting at 1. fillList increments it after each non-empty page
	 * and treats 1 as "replace the list", so any caller wanting a fresh list must reset it to 1
	 * before requestList.
	 */
	private int currPage = 1;// 当前页
	private final String methodName = "getServiceShopCommList";// 接口名
	private ArrayList<CommListInfoVo> items = new ArrayList<CommListInfoVo>();// 评论列表
    private CommListDetailAdapter adapter;
	private String serviceId;// 项目id
	private String type = "0";// 内容类型 0-全部 1-推荐 2-一般 3-不满意 4-有图
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_comm);
		HQCHApplication.addActivity(this);
		
		serviceId = getIntent().getStringExtra("serviceId");

		init();
		setTopMenuViewColor();
	}
	
	@Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void init() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.liveservice_commlist_rel_topmenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		loadProgress = (LoadDataProgress) findViewById(R.id.liveservice_comment_view_listview_loaddata);
		listView = (PullDownListView) findViewById(R.id.liveservice_comment_view_listview);

		backButton = (Button) findViewById(R.id.comm_back);
		allTab = (TextView) findViewById(R.id.liveservice_comment_but_all);
		recommendTab = (TextView) findViewById(R.id.liveservice_comment_but_recommend);
		commonlyTab = (TextView) findViewById(R.id.liveservice_comment_but_commonly);
		mapTab = (TextView) findViewById(R.id.liveservice_comment_but_map);
		dissatisfiedTab = (TextView) findViewById(R.id.liveservice_detail_but_dissatisfied);

		loadingDialog = createLoadingDialog(R.string.loaddata);
		// The all tab starts highlighted because type starts as "0"; the other tabs keep their
		// layout colours until resetTabColors runs.
		FunctionPublic.setTextColor(allTab, "ffffff");

		backButton.setOnClickListener(this);
		commonlyTab.setOnClickListener(this);
		recommendTab.setOnClickListener(this);
		allTab.setOnClickListener(this);
		mapTab.setOnClickListener(this);
		dissatisfiedTab.setOnClickListener(this);
		
		// The handler must exist before requestList, because the request is built with a reference
		// to it. Created here on the main thread, it delivers replies on that thread, so fillList
		// can update views directly.
		handler = new ResponseHandler();
		
		requestList(firstPage);//请求列表
		
	}

	/**
	 * 请求列表
	 * @param pageIndex 请求的结果对应handler 1:列表数据
	 */
	private void requestList(int pageIndex) {
		// pageIndex is not a page number; it only becomes the reply's message code. The page
		// actually sent is the currPage field, with a fixed page size of 20.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("type", type);
		map.put("serviceId", serviceId);
		map.put("currPage", currPage);
		map.put("pageSize", 20);
		WebServicePool request = new WebServicePool(pageIndex, handler, "json", map2Json(map), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, methodName);
		request.doRequest(request);
	}

	/**
	 * 填充列表到页面
	 * @param tmpItems 新增列表
	 */
	private void fillList(ArrayList<CommListInfoVo> tmpItems) {
		// The tab labels are refreshed from the counts in the latest reply; the all tab shows no
		// count.
		if (commList != null) {
			allTab.setText("全部");
			recommendTab.setText("推荐(" + commList.getRecommendedCount() + ")");
			commonlyTab.setText("一般(" + commList.getNormalCount() + ")");
			mapTab.setText("有图(" + commList.getPicCount() + ")");
			dissatisfiedTab.setText("不满意(" + commList.getUnsatisfyCount() + ")");
		}
		// On page 1 the old rows are dropped first, so a tab switch shows only the new filter's
		// results.
		if (currPage == 1)
			items.clear();
		// currPage advances only when rows arrived, so an empty reply leaves the same page to be
		// asked for again. Example: a first reply with 20 rows leaves 20 in items and currPage at
		// 2.
		if (tmpItems != null && tmpItems.size() > 0) {
			items.addAll(tmpItems);
			currPage++;
		}
		// The adapter is made on the first reply; later replies only notify it that items changed.
		if (adapter == null) {
			adapter = new CommListDetailAdapter(this, items);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onClick(View v) {
		// Each tab case sets the type code, resets to page 1, requests, then greys all tabs before
		// highlighting the tapped one. The reply is handled on the main thread only after this
		// method returns, so the order of request and recolouring does not change what is shown.
		switch(v.getId()){
			case R.id.comm_back:
				finish();
				break;
			case R.id.liveservice_detail_but_dissatisfied:
				this.type = "3";
				currPage = 1;
				requestList(firstPage);
				resetTabColors();
				dissatisfiedTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				FunctionPublic.setTextColor(dissatisfiedTab, "ffffff");
				break;
			case R.id.liveservice_comment_but_commonly:	
				this.type = "2";
				currPage = 1;
				requestList(firstPage);
				resetTabColors();
				commonlyTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				FunctionPublic.setTextColor(commonlyTab, "ffffff");
				break;
			case R.id.liveservice_comment_but_recommend:
				this.type = "1";
				currPage = 1;
				requestList(firstPage);
				resetTabColors();
				recommendTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				FunctionPublic.setTextColor(recommendTab, "ffffff");
				break;
			case R.id.liveservice_comment_but_all:
				this.type = "0";
				currPage = 1;
				requestList(firstPage);
				resetTabColors();
				allTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				FunctionPublic.setTextColor(allTab, "ffffff");
				break;
			case R.id.liveservice_comment_but_map:
				this.type = "4";
				currPage = 1;
				requestList(firstPage);
				resetTabColors();
				mapTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				FunctionPublic.setTextColor(mapTab, "ffffff");
				break;
		}
	}

	/**
	 * Returns all five tabs to the grey text and unselected background; callers highlight one
	 * afterwards.
	 */
	private void resetTabColors() {
		FunctionPublic.setTextColor(allTab, "666666");
		FunctionPublic.setTextColor(dissatisfiedTab, "666666");
		FunctionPublic.setTextColor(commonlyTab, "666666");
		FunctionPublic.setTextColor(mapTab, "666666");
		FunctionPublic.setTextColor(recommendTab, "666666");
		
		allTab.setBackgroundResource(R.drawable.shape_liveservice_comm);
		dissatisfiedTab.setBackgroundResource(R.drawable.shape_liveservice_comm);
		commonlyTab.setBackgroundResource(R.drawable.shape_liveservice_comm);
		mapTab.setBackgroundResource(R.drawable.shape_liveservice_comm);
		recommendTab.setBackgroundResource(R.drawable.shape_liveservice_comm);
		
	}

	class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			// Only replies tagged firstPage are handled; any other message code is ignored.
			switch (msg.what) {
				case firstPage:
					// Both refresh indicators are cleared whether the reply is good or not.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();
					// A reply counts as good only if it is neither of the two request-failure
					// markers and also passes checkResult.
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
						loadProgress.hidden();
						try {
							JSONObject jo = new JSONObject(result);
							count = jo.getString("count");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// The whole reply is parsed again into GetServiceShopCommList, which
						// supplies both the rows for fillList and the tab counts.
						commList = JsonParserUtil.parseJson2Vo(result, GetServiceShopCommList.class);
						ArrayList<CommListInfoVo> tmpItems = commList.getServiceShopList();
						fillList(tmpItems);
						updateFooter();
					} else {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						// The retry callback requests with whatever currPage holds at that moment;
						// it does not reset it.
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								requestList(firstPage);
							}
						});
					}
					break;
			}
		}
		
		/**
		 * 更新底部
		 */
		private void updateFooter() {
			// An empty list gives a toast and a footer of (0, 0). Otherwise the footer gets the
			// server total and the loaded count; for example, count "45" with 20 rows loaded gives
			// onFootNodata(45, 20).
			if(items.size() == 0){
				HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
			}
			if (items != null && items.size() > 0) {
				listView.onFootNodata(FunctionPublic.str2int(count), items.size());
			} else {
				listView.onFootNodata(0, 0);
			}
		}
		
		
	}

}
