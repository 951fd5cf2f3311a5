/*
 * Lists local-life services for one category (intent extra "liveServiceSortSourceId") around a
 * chosen location, with five sort tabs, pull-to-refresh and load-more paging. init picks the
 * location string and fires the first request. requestList sends location, category, sortType and
 * currPage to "getLiveServiceList" and tags the reply with firstPage. ResponseHandler reads count,
 * isShowOutRange and isShowSale from the reply, hands the "liveServiceList" rows to fillList, and
 * then calls updateFooter, which relies on those flags and on items as fillList left them. Sort
 * taps, pull-down, retry and a new address from ChoseMyAddree all reset currPage to 1 before
 * requesting; load-more alone uses currPage as fillList advanced it.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceBaseAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地生活列表首页
 */
public class LiveServiceBase extends AppBaseAct implements View.OnClickListener {

	private PullDownListView listView;
	private LoadDataProgress loadProgress;
	private Dialog loadingDialog;

	private LiveServiceBaseAdapter adapter;
	/**
	 * Inflated once and reused. fillList adds it as a list header when the first row is out of
	 * range and removes it again later; headerShown stops it being added twice.
	 */
	private View outOfRangeHeader;// 超出范围顶部view

	private LiveServiceBase.ResponseHandler handler;

	private Button backButton;// 返回
	
	private RelativeLayout topMenuLayout;
	private ImageView locationIcon;// 顶部地址图标
	
	private LinearLayout emptyLayout;
	
	private LinearLayout placeLayout;// 选择地址view
	private TextView addressText;// 当前显示的地址
	
	
	private TextView commprehensiveText;// 综合标签
	private TextView salesText;// 销量标签
	private TextView distanceText;// 距离标签
	private TextView scoreText;// 评分标签

	private LinearLayout priceLayout;// 价格标签
	private TextView priceText;
	private ImageView priceIcon;

	private Button moreButton;// 顶部更多按钮
	private Button searchButton;// 顶部搜索按钮

	private final int firstPage = 1;
	/**
	 * The next page to request. fillList increments it after a non-empty page and clears items
	 * when it is 1.
	 */
	private int currPage = 1;
	private final String methodName = "getLiveServiceList";
	/**
	 * The sort code sent as "type": 1 comprehensive, 2 sales, 3 score, 4 distance, and 5 and 6 for
	 * the two price orders.
	 */
	private String sortType = "1";// 默认列表排序方式
	/**
	 * Starts false, so the first price tap sends "5" with the drop icon and flips the flag; the
	 * next tap sends "6" with the rise icon and flips it back.
	 */
	private boolean priceAscending = false;// 下次点击价格标签时的排序切换标识
	private String sortSourceId;// 栏目id
	/**
	 * In the form "lng,lat" when built from the app's current position; otherwise it is copied
	 * from YYGYContants or from the address picker's result.
	 */
	private String location;// 定位地址 经纬度
	private String count;// 总条数
	/**
	 * Compared only against "0". In updateFooter, "0" turns on showing or hiding the empty view.
	 */
	private String isShowOutRange;// 是否显示超出当前经纬度范围数据
	/**
	 * "0" hides the sales tab in fillList; no path here shows it again.
	 */
	private String isShowSale;//是否展示销量
	
	private ArrayList<LiveServiceInfoVo> items = new ArrayList<LiveServiceInfoVo>();
	private boolean headerShown = false;// 标识超出范围顶部是否显示
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_list_home);

		sortSourceId = getIntent().getStringExtra("liveServiceSortSourceId");

		init();
		setTopMenuViewColor();
	}

	@Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setButtonBg(mContext, searchButton, R.drawable.liveservice_myappointment_search, R.drawable.black_liveservice_myappointment_search);
        FunctionPublic.setTextColor(addressText, FunctionPublic.getColorType());
        FunctionPublic.setButtonBg(mContext, moreButton, R.drawable.liveservice_list_more, R.drawable.black_liveservice_list_more);
        FunctionPublic.setImageBg(mContext, locationIcon, R.drawable.liveservice_base_location, R.drawable.black_liveservice_base_location);
	}

	private void init() {
		
		
		moreButton = (Button) findViewById(R.id.liveservice_list_btn_more);
		locationIcon = (ImageView) findViewById(R.id.liveservice_list_img_address);
		
		addressText = (TextView) findViewById(R.id.liveservice_list_tv_address);

		backButton = (Button) findViewById(R.id.liveservice_list_imb_back);
		searchButton = (Button) findViewById(R.id.local_list_imb_search);

		placeLayout = (LinearLayout) findViewById(R.id.liveservice_list_imb_ll_place);

		commprehensiveText = (TextView) findViewById(R.id.liveservice_list_but_comprehensive);
		salesText = (TextView) findViewById(R.id.lliveservice_list_but_salesvolume);
		distanceText = (TextView) findViewById(R.id.liveservice_list_but_distance);
		scoreText = (TextView) findViewById(R.id.liveservice_list_but_score);
		
		topMenuLayout = (RelativeLayout) findViewById(R.id.liveservice_base_topmenu);
		emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

		loadProgress = (LoadDataProgress) findViewById(R.id.liveservice_list_base_wid_loaddata);
		// 当前地址超出限制范围view
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		outOfRangeHeader = inflater.inflate(R.layout.liveservice_allservice_out, null);

		// Comprehensive sort (sortType "1") is the default, so its tab starts in the theme colour.
		FunctionPublic.setTextColor(commprehensiveText, HQCHApplication.PERSIONCENTER_TOP_COLOR);// 默认选择综合排序
		priceLayout = (LinearLayout) findViewById(R.id.liveservice_list_ll_price);
		priceText = (TextView) findViewById(R.id.liveservice_list_tv_price);
		priceIcon = (ImageView) findViewById(R.id.liveservice_list_but_price);

		handler = new ResponseHandler();

		loadingDialog = createLoadingDialog(R.string.loaddata);
		listView = (PullDownListView) findViewById(R.id.liveservice_list_base_listview);

		// 设置地址
		if (StringUtil.isNotNull(HQCHApplication.currentPosName)) {
			// Three sources are tried in order: a named current position held by the application,
			// then the stored location from YYGYContants, and otherwise a toast and finish.
			location = HQCHApplication.currentLng + "," + HQCHApplication.currentLat;
			addressText.setText(HQCHApplication.currentPosName);
		}else if(YYGYContants.LOCATION_DETAIL != null){
			location = YYGYContants.BAIDU_LOCATION;
			String tmpAdd = YYGYContants.getAddressStr();
			if(tmpAdd != null){
				addressText.setText(tmpAdd);
			}else{
				addressText.setText("定位失败");
			}
		} else {
			initToast("您当前不支持定位,请进行相关设置");
			finish();
		}

		setRefreshListeners();

		requestList(firstPage);// 请求列表数据

		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		placeLayout.setOnClickListener(this);
		commprehensiveText.setOnClickListener(this);
		salesText.setOnClickListener(this);
		scoreText.setOnClickListener(this);
		distanceText.setOnClickListener(this);
		priceLayout.setOnClickListener(this);
	}

	/**
	 * 添加下拉和刷新事件
	 */
	private void setRefreshListeners() {
		// Pull-down restarts from page 1, so fillList replaces the rows.
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				currPage = 1;
				requestList(firstPage);// 请求列表数据
			}
		}, true);
		// Load-more leaves currPage as fillList advanced it, so it fetches the next page and
		// fillList appends. Example: after one full page currPage is 2, so page 2 is requested.
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			
			@Override
			public void onFootRefresh() {
				requestList(firstPage);// 请求列表数据
				
			}
		});
	}

	/**
	 * 更新底部
	 */
	private void updateFooter() {
		if (items.size() == 0) {
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		// The footer gets the server total and the loaded count; for example, count "57" with 40
		// rows loaded gives onFootNodata(57, 40).
		if (items != null && items.size() > 0) {
			listView.onFootNodata(FunctionPublic.str2int(count), items.size());
		} else {
			listView.onFootNodata(0, 0);
		}
		// Fewer rows than one page size of 20 overrides the previous call with (0, 0). Because
		// items accumulates across pages, this applies only while the whole list is under 20 rows,
		// such as a first page of 15.
		if(items.size() < 20)
			listView.onFootNodata(0, 0);
		
		// 无数据显示无数据页面
		if("0".equals(isShowOutRange)){
			if(items.size() == 0){
				emptyLayout.setVisibility(View.VISIBLE);
			}else{
				emptyLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 填充列表数据到页面
	 * @param tmpItems 新增列表数据
	 */
	private void fillList(ArrayList<LiveServiceInfoVo> tmpItems) {
		// Page 1 replaces the rows. An empty page leaves currPage unchanged and sets the footer to
		// (0, 0).
		if (currPage == 1)
			items.clear();
		if (tmpItems != null && tmpItems.size() > 0) {
			items.addAll(tmpItems);
			currPage++;
		} else {
			//无数据
			listView.onFootNodata(0, 0);
		}
		
		if(items != null && items.size() >= 1){
			// 当前地址已超出范围
			if ("0".equals(items.get(0).getIsBeyond()) && !headerShown) {
				listView.addHeaderView(outOfRangeHeader);
				outOfRangeHeader.setVisibility(View.VISIBLE);
				headerShown = true;
			} else if (listView.getHeaderViewsCount() >= 1 && "1".equals(items.get(0).getIsBeyond())) {
				outOfRangeHeader.setVisibility(View.GONE);
				listView.removeHeaderView(outOfRangeHeader);
				headerShown = false;
			} 
			
		}
		
		//不展示销量时，将销量隐藏
		if("0".equals(isShowSale)){
			salesText.setVisibility(View.GONE);
		}
		
		// The adapter is built on the first fill; later fills only notify it.
		if (adapter == null) {
			adapter = new LiveServiceBaseAdapter(this, items,true,"1");
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

		// The click listener is set again on every fill. It reads items at tap time, so a position
		// refers to the current rows and opens LiveServiceDetail with that row's serviceId.
		adapter.setMyItemClick(new LiveServiceBaseAdapter.MyItemClick() {
			
			@Override
			public void onItemClick(int position) {
				Intent it = new Intent(LiveServiceBase.this,LiveServiceDetail.class);
				it.putExtra("serviceId", items.get(position).getServiceId());
				startActivity(it);
				
			}
		});

	}

	/**
	 * 请求后台
	 * @param pageIndex 请求数据与handler对应值 1 列表数据
	 */
	private void requestList(int pageIndex) {
		// pageIndex only becomes the reply's message code. The page sent is currPage, the page
		// size is fixed at 20, and the member id comes from getInfo.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("location", location);
		map.put("serviceTogetherId", sortSourceId);
		map.put("type", sortType);
		map.put("currPage", currPage);
		map.put("pageSize", 20);
		WebServicePool request = new WebServicePool(pageIndex, handler, "json", map2Json(map), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, methodName);
		request.doRequest(request);
	}

	@Override
	public void onClick(View v) {

		// The selected sort tab takes the theme's top colour; setTextViewColor sets the other tabs
		// to grey.
		String colortype = HQCHApplication.PERSIONCENTER_TOP_COLOR;

		switch (v.getId()) {
			case R.id.liveservice_list_imb_back:
				finish();
				break;
			case R.id.local_list_imb_search:
				Intent it = new Intent(this, LiveServiceSearchAll.class);
				it.putExtra("location", location);
				it.putExtra("liveServiceSortSourceId", sortSourceId);
				it.putExtra("type", "1");
				startActivity(it);
				break;
			case R.id.liveservice_list_imb_ll_place:
				// Request code 1 is the one matched in onActivityResult.
				startActivityForResult(new Intent(this, ChoseMyAddree.class), 1);
				break;
			case R.id.liveservice_list_but_comprehensive:
				// Each sort tap shows the loading dialog, which ResponseHandler dismisses on
				// success and on failure. The tap then resets to page 1 so the new order replaces
				// the list.
				loadingDialog.show();
				sortType = "1";
				setTextViewColor();
				FunctionPublic.setTextColor(commprehensiveText, colortype);
				currPage = 1;
				requestList(firstPage);// 请求列表数据
				break;
			case R.id.lliveservice_list_but_salesvolume:
				loadingDialog.show();
				sortType = "2";
				setTextViewColor();
				FunctionPublic.setTextColor(salesText, colortype);
				currPage = 1;
				requestList(firstPage);// 请求列表数据
				break;
			case R.id.liveservice_list_but_distance:
				loadingDialog.show();
				sortType = "4";
				setTextViewColor();
				FunctionPublic.setTextColor(distanceText, colortype);
				currPage = 1;
				requestList(firstPage);// 请求列表数据
				break;
			case R.id.liveservice_list_but_score:
				loadingDialog.show();
				sortType = "3";
				setTextViewColor();
				FunctionPublic.setTextColor(scoreText, colortype);
				currPage = 1;
				requestList(firstPage);// 请求列表数据
				break;
			case R.id.liveservice_list_ll_price:
				loadingDialog.show();
				if (priceAscending) {
					sortType = "6";
					priceIcon.setImageResource(R.drawable.liveservice_price_rise);
					priceAscending = false;
				} else {
					sortType = "5";
					priceIcon.setImageResource(R.drawable.liveservice_price_drop);
					priceAscending = true;
				}
				// The price icon's background takes the theme colour on each price tap.
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, priceIcon);
				setTextViewColor();
				FunctionPublic.setTextColor(priceText, colortype);
				currPage = 1;
				requestList(firstPage);// 请求列表数据
				
				break;
		}
	}

	/**
	 * 设置排序标签颜色为默认颜色
	 */
	public void setTextViewColor() {
		// Only text colours are reset; priceIcon keeps its last image and background.
		FunctionPublic.setTextColor(priceText, "#666666");
		FunctionPublic.setTextColor(commprehensiveText, "#666666");
		FunctionPublic.setTextColor(salesText, "#666666");
		FunctionPublic.setTextColor(distanceText, "#666666");
		FunctionPublic.setTextColor(scoreText, "#666666");
	}

	class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
			// Only firstPage-tagged replies are handled, and both refresh indicators are cleared
			// first.
			case firstPage:
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
					loadProgress.hidden();
					// The dialog shown by a sort tap is closed on success and on failure.
					if (loadingDialog != null) {
						loadingDialog.dismiss();
					}
					// getString throws on a missing key, so fields read before that key are
					// updated and later ones keep their previous values. For example, without
					// "isShowSale", count and isShowOutRange change but isShowSale does not.
					try {
						JSONObject jo = new JSONObject(result);
						count = jo.getString("count");
						isShowOutRange = jo.getString("isShowOutRange");
						isShowSale = jo.getString("isShowSale");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// The rows come from the reply's "liveServiceList" array, parsed as a list of
					// LiveServiceInfoVo.
					ArrayList<LiveServiceInfoVo> tmpList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<LiveServiceInfoVo>>(){}.getType(), "liveServiceList");
					
					fillList(tmpList);
					updateFooter();
				} else {
					if (loadingDialog != null) {
						loadingDialog.dismiss();
					}
					loadProgress.showError(R.string.loadfail, true, false, "255");
					// Unlike the sort taps, the retry does not show loadingDialog; it resets to
					// page 1 and requests again.
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							currPage = 1;
							requestList(firstPage);
						}
					});
				}

				break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed result from the address picker (request code 1) is applied; a cancel
		// leaves the location and the list unchanged.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			
			// The new location is sent with every later request. A missing name shows the failure
			// text, but the request still goes out.
			location = data.getStringExtra("location");
			if (StringUtil.isNotNull(data.getStringExtra("name"))) {
				addressText.setText(data.getStringExtra("name"));
			} else {
				addressText.setText("定位失败");
			}
			currPage = 1;
			requestList(firstPage);// 请求列表数据
			
		}
	}

}
