/*
 * Shows a service shop's home screen: a header filled from the shop home request, and one
 * pull-down list that switches between the shop's bookable services and its reviews. Each request
 * is built as a parameter map and sent through WebServicePool with a request code. ResponseHandler
 * routes each reply by that code to the method that fills the header, the service list or the
 * review list. currentTab decides which list the refresh, load-more, reload and item taps act on,
 * while listPage and commPage hold the next page to fetch for each list. Service-type filters
 * appear both as a strip under the header and as a popup grid, and both are built from the same
 * type list.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.vo.reserve.liveService.GetServiceShopCommList;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceDetailHomeListVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceDetailHomeVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceTypeList;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.CommListDetailAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceDetailHomeAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约服务商家首页类
 */

public class LiveServiceDetailHome extends AppBaseAct implements View.OnClickListener {
	private TextView scoreText;//分数
	private TextView expectText;//评分期望提示语
	private TextView commentCountText;//点评数
	private TextView allTab;
	private TextView recommendTab;
	private TextView normalTab;//一般
	private TextView picTab;
	private TextView unsatisfiedTab;
	private ImageView collectImage;
	private TextView shopNameText;
	private TextView noticeText;
	private ImageView logoImage;
	private RemoteImageView headImage;
	private RemoteImageView backgroundImage;
	private TextView logoText;
	private LinearLayout rootLayout;
	private LinearLayout reserveLayout;
	private LinearLayout commLayout;
	private LinearLayout typeLayout;
	private PullDownListView listView;
	private LinearLayout popupDynRootLayout;
	private LinearLayout popupDynRootTop;
	private ImageView downImage;
	private TextView appointmentTab;
	private TextView commTab;
	private View appointmentLine;
	private View commLine;
	private LinearLayout reserveTypeRootLayout;
	private LinearLayout commTypeRootLayout;
	private LoadDataProgress homeLoadProgress;//首页加载中的进度条
	private LoadDataProgress listLoadProgress;//列表加载中的进度条
	private ImageView backImage;
	private ImageView shareImage;
	private LinearLayout.LayoutParams typeLayoutParams;
	/**
	 * Receives every network reply; it is created in initViews, which runs from onCreate on the
	 * main thread, so its handleMessage can update views directly.
	 */
	private LiveServiceDetailHome.ResponseHandler responseHandler;

	private LinearLayout popupUpLayout;

	private View logoline;
	private LinearLayout shopLayout;

	/**
	 * Next page to ask for. It is reset to 1 on refresh or filter change and raised only after a
	 * non-empty page arrives.
	 */
	private int listPage;//预约列表当前请求页号
	/**
	 * Same paging rule as listPage, applied to the review list.
	 */
	private int commPage;//点评列表当前页码
	/**
	 * Row height for the type strip rows built in bindDetail.
	 */
	private int typeItemHeight;
	/**
	 * Right margin applied to every type button, both in the strip and in the popup.
	 */
	private int typeItemMargin;

	private boolean isCollected;//是否收藏

	/**
	 * These codes are constant variables, so ResponseHandler can use them as switch case labels;
	 * each is passed as the message code of its request.
	 */
	private final int requestListCode = 1;//服务列表标识code
	private final int requestHomeCode = 2;//商家主页标识code
	private final int requestCommCode = 3;//点评列表标识code
	private final int requestCollectCode = 4;//收藏标识code

	private String shopId;
	private String commType;//点评类型
	private String listCount;//预约列表记录数
	private String commCount;//点评列表记录数
	private String typeId;//服务类别筛选id
	/**
	 * Read by the item click, refresh, load-more and reload callbacks to decide whether they act
	 * on services ("0") or reviews ("1").
	 */
	private String currentTab;//当前选中的tab，0预约，1点评

	private LinearLayout moreLayout;//分类更多展开
	private LinearLayout commRootLayout;//点评总layout，用于设置可见性

	private final String serviceListMethod = "getLiveShopServiceList";//预约服务列表interface
	private final String homeMethod = "getLiveServiceShopHomePage";//商家主页interface
	private final String commListMethod = "getServiceShopCommList";//点评列表interface
	private final String collectionMethod = "liveServiceCollection";//收藏

	private LiveServiceDetailHomeVo homeDetailVo;//商家首页数据model
	private GetServiceShopCommList commListResult;//点评列表结果数据model
	private LiveServiceDetailHomeAdapter homeAdapter;//预约服务列表adapter
	private CommListDetailAdapter commAdapter;//点评列表adapter
	/**
	 * The service list and the review list share one list view. Each set method clears the other
	 * list before installing its own adapter.
	 */
	private ArrayList<LiveServiceDetailHomeListVo> serviceList = new ArrayList<LiveServiceDetailHomeListVo>();//预约服务list数据源
	private ArrayList<CommListInfoVo> commList = new ArrayList<CommListInfoVo>();//点评list数据源
	/**
	 * Buttons created for the popup grid, kept so a tap can reset the look of all of them.
	 */
	private ArrayList<TextView> popupTypeViews = new ArrayList<TextView>();
	/**
	 * Buttons in the strip under the header. Popup taps match against their text to keep the
	 * highlighted type in sync.
	 */
	private ArrayList<TextView> textTypeViews = new ArrayList<TextView>();
	/**
	 * Type entries shared by the strip and the popup. The first entry is "全部" with id "", and
	 * blank entries pad rows; showTypePopup appends more blank entries to it.
	 */
	ArrayList<LiveServiceTypeList> mainClassList2 = new ArrayList<LiveServiceTypeList>();
	private View popupBgLayout;
	private PopupWindow popupWindow;
	private FrameLayout topContentFrame;
	private FrameLayout topBgFrame;

	/**
	 * Row layouts for the type buttons. bindDetail fills it for the strip, and showTypePopup
	 * clears and refills it for the popup grid.
	 */
	private ArrayList<LinearLayout> typeList;

	/**
	 * Sets the start state: review type "0", the service tab, page 1 for both lists and an empty
	 * typeId. The empty typeId is the same id the "全部" entry carries, so the first service request
	 * is unfiltered.
	 */
	public LiveServiceDetailHome() {
		mainClassList2 = new ArrayList<LiveServiceTypeList>();
		textTypeViews = new ArrayList<TextView>();
		popupTypeViews = new ArrayList<TextView>();
		typeList = new ArrayList<LinearLayout>();
		serviceList = new ArrayList<LiveServiceDetailHomeListVo>();
		commList = new ArrayList<CommListInfoVo>();
		commType = "0";//全部点评
		currentTab = "0";//默认预约tab
		listPage = 1;
		commPage = 1;
		typeItemHeight = PublicUtil.dip2px(40f);
		typeItemMargin = PublicUtil.dip2px(10f);
		typeId = "";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_detail_home);
		HQCHApplication.addActivity(this);

		//初始化intent
		Bundle bundle = getIntent().getExtras();
		// Requires the launching intent to carry extras with "shopId"; getExtras returns null when
		// the intent has no extras at all.
		shopId = bundle.getString("shopId");

		// Finds the views, wires the listeners and fires the first home and service requests.
		initViews();

		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		// Each call gives FunctionPublic.setImageBg two drawables for the view: the back arrow
		// here, and the favourite icon below.
		FunctionPublic.setImageBg(mContext,backImage,R.drawable.t_back_new,R.drawable.black_back);

		FunctionPublic.setImageBg(mContext,collectImage,R.drawable.icon_fav_white,R.drawable.black_fav);
	}

	/**
	 * 处理控件的显示逻辑
	 * */
	private void initViews() {
//		分享
		shareImage = (ImageView) findViewById(R.id.liveservice_detali_home_imb_share);
//		收藏
		collectImage = (ImageView) findViewById(R.id.reserve_liveservice_shopdetail_btn_collection);

		// The dozen findViewById lookups that follow only cache views. The fields they fill are
		// used by the click, bind and list methods further down.
		backImage = (ImageView) findViewById(R.id.reserve_liveservice_shopdetail_btn_back);

		//商家头像
		headImage = (RemoteImageView) findViewById(R.id.liveservice_detail_home_img_iv);

		shopNameText = (TextView) findViewById(R.id.liveservice_detail_home_shopname);


		noticeText = (TextView) findViewById(R.id.liveservice_detail_home_tv_notice);

		logoImage = (ImageView) findViewById(R.id.liveservice_detail_home_logo);

		logoText = (TextView) findViewById(R.id.liveservice_detail_home_tv_logo);

		logoline = findViewById(R.id.liveservice_detail_home_vw_line);

		scoreText = (TextView) findViewById(R.id.liveservice_detail_home_tv_fraction);

		expectText = (TextView) findViewById(R.id.liveservice_detail_home_tv_expect);

		commentCountText = (TextView) findViewById(R.id.liveservice_detail_home_tv_commentnumber);

		listView = (PullDownListView) findViewById(R.id.liveservice_detail_home_listview);

		rootLayout = (LinearLayout) findViewById(R.id.liveservice_detail_home_ll_root);

		backgroundImage = (RemoteImageView) findViewById(R.id.liveservice_detail_home_img_background);

		reserveLayout = (LinearLayout) findViewById(R.id.liveservice_detail_home_ll_reserve);

		commLayout = (LinearLayout) findViewById(R.id.liveservice_detail_home_ll_comm);

		downImage = (ImageView) findViewById(R.id.liveservice_detail_home_imb_down);

		typeLayout = (LinearLayout) findViewById(R.id.liveservice_detail_home_ll_type);

		commTab = (TextView) findViewById(R.id.liveservice_detail_home_tv_comm);

		appointmentTab = (TextView) findViewById(R.id.liveservice_detail_home_but_appointment);

		appointmentLine = findViewById(R.id.liveservice_detail_home_ll_line1);
		commLine = findViewById(R.id.liveservice_detail_home_ll_line2);

		reserveTypeRootLayout = (LinearLayout) findViewById(R.id.liveservice_detail_home_ll_reserve_type_root);

		commTypeRootLayout = (LinearLayout) findViewById(R.id.liveservice_detail_home_imb_ll_comm_typeroot);

		allTab = (TextView) findViewById(R.id.liveservice_detail_home_tv_all);

		recommendTab = (TextView) findViewById(R.id.liveservice_detail_home_tv_recomm);

		normalTab = (TextView) findViewById(R.id.liveservice_detail_home_tv_normal);

		picTab = (TextView) findViewById(R.id.liveservice_detail_home_tv_pic);

		unsatisfiedTab = (TextView) findViewById(R.id.liveservice_detail_home_tv_nosatisfy);

		scoreTitleText = (TextView) findViewById(R.id.liveservice_detail_home_tv_fraction_txt);

		commRootLayout = (LinearLayout) findViewById(R.id.liveservice_detail_home_ll_commroot);

		moreLayout = (LinearLayout) findViewById(R.id.liveservice_detail_home_ll_more);

		// Gives all five review filters the default background, then marks "全部" as selected to
		// match the starting commType of "0".
		resetTabBackgrounds();
		allTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);

		shopLayout = (LinearLayout) findViewById(R.id.liveservice_detail_home_ll_shop);

		popupDynRootTop = (LinearLayout) findViewById(R.id.liveservice_detail_pop_ll_dynroot);

		topContentFrame = (FrameLayout) findViewById(R.id.fl_topcontent);

		topBgFrame = (FrameLayout) findViewById(R.id.fl_topbg);

		//无定位信息时提示并退出
		if (YYGYContants.LOCATION_DETAIL == null) {
			initToast("您当前不支持定位,请进行相关设置");
			// finish() only schedules the close. The rest of this method still runs, including the
			// first requests at its end.
			finish();
		}

		//初始化时设置为预约服务模式
		commTypeRootLayout.setVisibility(View.GONE);

		FunctionPublic.setTextColor(appointmentTab,HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,appointmentLine);
		// The review underline is coloured now but hidden; onClick shows it when the review tab is
		// chosen.
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,commLine);
		commLine.setVisibility(View.GONE);

		//点击事件处理
		backImage.setOnClickListener(this);
		collectImage.setOnClickListener(this);
		shareImage.setOnClickListener(this);
		reserveLayout.setOnClickListener(this);
		commLayout.setOnClickListener(this);
		downImage.setOnClickListener(this);
		allTab.setOnClickListener(this);
		recommendTab.setOnClickListener(this);
		normalTab.setOnClickListener(this);
		picTab.setOnClickListener(this);
		unsatisfiedTab.setOnClickListener(this);
		shopLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		popupDynRootTop.setOnClickListener(this);
		// The handler must exist before getHome and loadServiceList below, because every
		// WebServicePool is given it to post the reply to.
		responseHandler = new ResponseHandler();
		loadDialog = createLoadingDialog(R.string.loaddata);

		//进度条相关
		homeLoadProgress = (LoadDataProgress) findViewById(R.id.liveservice_detail_home_wid_loaddata);
		// homeLoadProgress covers the whole page until the home data arrives; listLoadProgress
		// covers only the list area.
		listLoadProgress = (LoadDataProgress) findViewById(R.id.liveservice_detail_home_wid_listview_loaddata);

		// The header background is 180dp plus the status bar height. The content frame has the
		// same height but is padded down by the status bar height, so the image runs behind the
		// status bar while the text stays below it.
		topBgFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,PublicUtil.dip2px(180f) + StatusBarUtil.getStatusBarHeight(this)));
		topContentFrame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(180f) + StatusBarUtil.getStatusBarHeight(this)));
		topContentFrame.setPadding(0,StatusBarUtil.getStatusBarHeight(this),0,0);

		// Both requests go out at once. The list reply hides homeLoadProgress only after
		// homeDetailVo has arrived, so the page cover stays until the header data exists.
		setListeners();
		getHome(requestHomeCode);
		loadServiceList(requestListCode);
	}

	/**
	 * Resets every review filter to the unselected background; callers then mark the tapped one
	 * with the "_no" shape.
	 */
	private void resetTabBackgrounds() {
		allTab.setBackgroundResource(R.drawable.shape_liveservice_comm);
		recommendTab.setBackgroundResource(R.drawable.shape_liveservice_comm);
		normalTab.setBackgroundResource(R.drawable.shape_liveservice_comm);
		picTab.setBackgroundResource(R.drawable.shape_liveservice_comm);
		unsatisfiedTab.setBackgroundResource(R.drawable.shape_liveservice_comm);

	}

	/**
	 * Runs once from initViews, while currentTab is still "0". The item listener therefore gets
	 * registered, and it checks the tab again on each tap.
	 */
	@SuppressLint("SimpleDateFormat")
	private void setListeners() {
		//预约服务列表点击事件

		if ("0".equals(currentTab)) {
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapterParent, View view,
										int position, long id) {
					if ("0".equals(currentTab)) {
						Intent intent = new Intent(LiveServiceDetailHome.this,
								LiveServiceDetail.class);
						// Position n maps to serviceList index n-1, so the first row position is
						// not a service.
						intent.putExtra("serviceId", serviceList.get(position - 1).getServiceId());
						startActivity(intent);
					}
				}
			});
		}

		//下拉刷新
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Pull-down restarts the current tab's list from page 1. The set method then
				// clears the old rows because the page is 1.
				if ("0".equals(currentTab)) {
					listPage = 1;
					loadServiceList(requestListCode);
				} else {
					commPage = 1;
					getCommList(requestCommCode);
				}
			}
		}, true);

		//上拉加载更多
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

			@Override
			public void onFootRefresh() {
				// Load-more does not touch the page counter. It asks for whatever page the last
				// non-empty reply advanced it to.
				if ("0".equals(currentTab)) {
					loadServiceList(requestListCode);
				} else {
					getCommList(requestCommCode);
				}
			}
		});

	}

	/**
	 * 更新预约服务列表的footer
	 * */
	private void updateListFooter() {
		// The toast shows whenever no services are held, whether after the first page or after the
		// filter changed.
		if (serviceList.size() == 0) {
			HQCHApplication.instance.initToast("暂无内容",Toast.LENGTH_SHORT);
		}

		if (serviceList != null && serviceList.size() > 0) {
			// Passes the server's total count and the number of rows held, so the list can tell
			// whether more pages exist. For example, count "45" with 40 rows held still leaves 5
			// rows to load. If listCount was never parsed, str2int receives null.
			listView.onFootNodata(FunctionPublic.str2int(listCount), serviceList.size());
		} else {
			listView.onFootNodata(0, 0);
		}
	}

	/**
	 * 处理预约服务列表展开
	 * */
	private void setServiceList(ArrayList<LiveServiceDetailHomeListVo> listVos) {
		//清空点评列表数据源
		commList.clear();
		//通知适配器更新
		if (null != commAdapter) {
			commAdapter.notifyDataSetChanged();
		}

		//第一页时清空服务列表
		if (listPage == 1) {
			serviceList.clear();
		}

		if (listVos != null && listVos.size() > 0) {
			serviceList.addAll(listVos);
			// The page counter advances only when rows came back. For example, a full first page
			// of 20 moves listPage to 2, while an empty reply keeps it, so the next load-more asks
			// for the same page again.
			listPage++;
		}

		if (homeAdapter == null) {

			homeAdapter = new LiveServiceDetailHomeAdapter(LiveServiceDetailHome.this, serviceList);
			listView.setAdapter(homeAdapter);

		} else {
			// The adapter is reattached on every update because the review tab may have swapped in
			// commAdapter on the shared list view.
			listView.setAdapter(homeAdapter);
			homeAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 加载预约服务列表
	 * */
	private void loadServiceList(int requestCode) {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("shopId", shopId);
		// An empty typeId, the id of the "全部" entry, asks for services of every type.
		map.put("typeId", typeId);
		//开始下载的页数
		map.put("currPage", listPage);
		//当前坐标
		map.put("location", YYGYContants.BAIDU_LOCATION);
		//单页的条数
		map.put("pageSize", 20);
		// The request code comes back as msg.what, so the reply lands in the requestListCode case
		// of ResponseHandler.
		WebServicePool webServicePool = new WebServicePool(requestCode, responseHandler, "json", map2Json(map), "http://ws.apphost.example", YYGYContants.LIVESERVICE_BASE, serviceListMethod);

		webServicePool.doRequest(webServicePool);

	}

	/**
	 * 获取商家主页信息
	 */
	public void getHome(int requestCode) {
		// The home page request sends no page fields; its reply fills the header and the type list
		// through bindDetail.
		Map<String, Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());

		map.put("shopId", shopId);
		WebServicePool webServicePool = new WebServicePool(requestCode, responseHandler, "json", map2Json(map), "http://ws.apphost.example", YYGYContants.LIVESERVICE_BASE, homeMethod);

		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 获取点评列表
	 */
	public void getCommList(int requestCode) {

		// Unlike the other requests, the review list is sent without memberId. The filter is
		// commType and the page is commPage.
		Map<String, Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("shopId", shopId);
		//点评类型type:0全部|1推荐|2一般|3不满意|4有图
		map.put("type", commType);

		//开始下载的页数
		map.put("currPage", commPage);
		//单页的条数
		map.put("pageSize", 20);
		WebServicePool webServicePool = new WebServicePool(requestCode, responseHandler, "json", map2Json(map), "http://ws.apphost.example", YYGYContants.LIVESERVICE_BASE, commListMethod);

		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 处理收藏和非收藏请求
	 */
	private void collectShop(int requestCode, String operateType) {

		Map<String, Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		// A fixed "type" value of "2" is sent with each collection request.
		map.put("type", "2");
		//1增加0删除
		map.put("operateType", operateType);

		map.put("shopId", shopId);
		// The reply is handled in the requestCollectCode case, which flips isCollected only on
		// success.
		WebServicePool webServicePool = new WebServicePool(requestCode, responseHandler, "json", map2Json(map), "http://ws.apphost.example", YYGYContants.LIVESERVICE_BASE, collectionMethod);

		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 按钮点击事件处理
	 * */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// 服务类别（筛选按钮）
			case R.id.liveservice_detail_home_imb_down:
			case R.id.liveservice_detail_home_ll_more:
				// The down arrow and the "more" area both open the same type popup.
				showTypePopup();

				break;
			// 点评
			case R.id.liveservice_detail_home_ll_comm:
				FunctionPublic.setTextColor(commentCountText,HQCHApplication.PERSIONCENTER_TOP_COLOR);
				FunctionPublic.setTextColor(commTab,HQCHApplication.PERSIONCENTER_TOP_COLOR);
				FunctionPublic.setTextColor(appointmentTab,"666666");

				commLine.setVisibility(View.VISIBLE);
				appointmentLine.setVisibility(View.GONE);

				reserveTypeRootLayout.setVisibility(View.GONE);
				commTypeRootLayout.setVisibility(View.VISIBLE);
				// The review list restarts at page 1. currentTab is set after the request is sent,
				// which works because the reply is handled later on the same thread, once onClick
				// has returned.
				commPage = 1;
				getCommList(requestCommCode);
				currentTab = "1";
				break;
			// 预约服务
			case R.id.liveservice_detail_home_ll_reserve:
				FunctionPublic.setTextColor(appointmentTab,HQCHApplication.PERSIONCENTER_TOP_COLOR);
				FunctionPublic.setTextColor(commentCountText,"535353");
				FunctionPublic.setTextColor(commTab,"878787");

				commLine.setVisibility(View.GONE);
				appointmentLine.setVisibility(View.VISIBLE);

				reserveTypeRootLayout.setVisibility(View.VISIBLE);
				commTypeRootLayout.setVisibility(View.GONE);
				// Returning to services reloads page 1 with the current typeId, so a type chosen
				// earlier still applies.
				listPage = 1;
				loadServiceList(requestListCode);
				currentTab = "0";

				break;
			// 商家
			case R.id.liveservice_detail_home_ll_shop:
			case R.id.liveservice_detail_pop_ll_dynroot:
				Intent intent = new Intent(LiveServiceDetailHome.this,
						ShopDetail.class);
				intent.putExtra("shopId", shopId);
				// Passes whatever home data has loaded; before the home reply arrives,
				// homeDetailVo is still null.
				intent.putExtra("detailInfoVo", homeDetailVo);
				startActivity(intent);
				break;
			//点评列表条目点击事件
			case R.id.liveservice_detail_home_tv_all:
				// Each filter tab follows the same steps: reset all backgrounds, highlight itself,
				// set commType and reload reviews from page 1.
				resetTabBackgrounds();
				allTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				commType = "0";
				commPage = 1;
				getCommList(requestCommCode);
				break;
			case R.id.liveservice_detail_home_tv_normal:
				resetTabBackgrounds();
				normalTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				commType = "2";
				commPage = 1;
				getCommList(requestCommCode);
				break;
			case R.id.liveservice_detail_home_tv_nosatisfy:
				resetTabBackgrounds();
				unsatisfiedTab
						.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				commType = "3";
				commPage = 1;
				getCommList(requestCommCode);
				break;
			case R.id.liveservice_detail_home_tv_pic:
				resetTabBackgrounds();
				picTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				commType = "4";
				commPage = 1;
				getCommList(requestCommCode);
				break;
			case R.id.liveservice_detail_home_tv_recomm:

				resetTabBackgrounds();
				recommendTab.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
				commType = "1";
				commPage = 1;
				getCommList(requestCommCode);
				break;
			//对弹框的属性处理
			case R.id.liveservice_shopdetail_popup_ll_bg:
				// These popup ids only exist once showTypePopup has inflated the popup, so
				// popupWindow is set whenever they are clicked.
				popupWindow.dismiss();
				break;
			case R.id.liveservice_shopdetail_popup_ll_dynroot:  //动态按钮
			case R.id.liveservice_shopdetail_popup_ll_up:  //收起按钮
				popupWindow.dismiss();
				break;
			// 返回
			case R.id.reserve_liveservice_shopdetail_btn_back:
				finish();
				break;
			// 收藏
			case R.id.reserve_liveservice_shopdetail_btn_collection:
				// A user with no id is sent to login instead. Otherwise the request removes ("0")
				// or adds ("1") the favourite based on the current isCollected state.
				if (getInfo().getUserId() == null) {
					Intent loginIt = new Intent(this, YYGYContants.getLoginClass());
					startActivity(loginIt);
				} else if (isCollected) {
					//取消收藏
					collectShop(requestCollectCode, "0");
				} else {
					//确认收藏
					collectShop(requestCollectCode, "1");
				}

			default:
				break;
		}
	}

	/**
	 * 处理对下载数据的处理和需要对ui界面的操作
	 * */
	class ResponseHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			switch (msg.what) {
				// 预约服务列表
				case requestListCode:
					// Both refresh indicators are stopped first, whichever gesture started the
					// request and whether or not it succeeded.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();

					// A reply counts as a failure if it matches either WebServiceRequest marker or
					// fails YYGYContants.checkResult. In that case the page-level error view is
					// shown.
					if (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result)) {
						homeLoadProgress.showError(R.string.loadfail, true,
								false, "255");
						homeLoadProgress
								.setInterfaceRef(new IReloadDataProgress() {
									@Override
									public void reloadData() {
										// The retry restarts from page 1 of whichever tab is
										// active when retry is tapped, not necessarily the tab
										// that failed.
										homeLoadProgress.show(
												R.string.loaddata, true, true,
												"255");
										if ("0".equals(currentTab)) {
											listPage = 1;
											loadServiceList(requestListCode);
										} else {
											commPage = 1;
											getCommList(requestCommCode);
										}

									}
								});

					} else {
						listLoadProgress.hidden();
						// homeLoadProgress is hidden here only if the home reply has already been
						// bound; otherwise the home case hides it.
						if (homeDetailVo != null) {
							homeLoadProgress.hidden();
						}

						try {
							JSONObject json = new JSONObject(result);
							// If "count" is missing or the text is not JSON, listCount keeps its
							// previous value.
							listCount = json.getString("count");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						Type type = new TypeToken<ArrayList<LiveServiceDetailHomeListVo>>() {
						}.getType();
						// Items are read from the "liveServiceList" array of the same reply.
						ArrayList<LiveServiceDetailHomeListVo> listVos = JsonParserDyn.parseItem2Vo(result, type, "liveServiceList");

						setServiceList(listVos);
						// The footer runs after setServiceList so it sees the updated row count.
						updateListFooter();
					}

					break;

				// 商家主页
				case requestHomeCode:
					if (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result)) {

						homeLoadProgress.showError(R.string.loadfail, true, false, "255");
						homeLoadProgress.setInterfaceRef(new IReloadDataProgress() {

							@Override
							public void reloadData() {
								homeLoadProgress.show(R.string.loaddata, true, true, "255");
								// Retry here reloads only the header data; the list has its own
								// retry path.
								getHome(requestHomeCode);
							}
						});

					} else {
						homeLoadProgress.hidden();

						// The parsed model is kept in homeDetailVo because the list reply and the
						// shop-detail click read it later.
						homeDetailVo = JsonParserUtil.parseJson2Vo(result, LiveServiceDetailHomeVo.class);
						ArrayList<LiveServiceTypeList> mainClassListTemp = homeDetailVo.getLiveServiceTypeList();

						bindDetail(mainClassListTemp);
					}

					break;
				// 点评列表
				case requestCommCode:
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();
					// The review reply goes straight to parsing; there is no failure branch for
					// it.
					listLoadProgress.hidden();

					try {
						JSONObject json = new JSONObject(result);
						commCount = json.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}

					// commListResult is stored before setCommList, which reads its per-filter
					// counts for the tab labels.
					commListResult = JsonParserUtil.parseJson2Vo(result, GetServiceShopCommList.class);
					ArrayList<CommListInfoVo> listTemp = commListResult.getServiceShopList();

					setCommList(listTemp);

					break;
				// 收藏
				case requestCollectCode:
					// Both messages are picked from the state before the toggle. For example, when
					// isCollected is true they read as a failed or successful removal.
					String failMsg = isCollected ? "取消收藏失败" : "收藏失败";
					String successMsg = isCollected ? "取消收藏成功" : "收藏成功";
					// checkResult gets both messages. Only when it returns true are the flag and
					// the icon flipped.
					if (checkResult(result, failMsg, successMsg)) {
						if (isCollected) {
							isCollected = false;
							FunctionPublic.setImageBg(mContext,collectImage,R.drawable.icon_fav_white,R.drawable.black_fav);
						} else {
							isCollected = true;
							FunctionPublic.setImageBg(mContext,collectImage,R.drawable.icon_fav_checked,R.drawable.icon_fav_checked);
						}
					}
					break;
				default:
					break;
			}
		}
	}
	//商家主页绑定信息
	private TextView scoreTitleText;

	/**
	 * Fills the header from homeDetailVo and then builds the type strip. Only the first row of
	 * type buttons is added to the screen; the full set is shown in the popup.
	 */
	private void bindDetail(ArrayList<LiveServiceTypeList> mainClassListTemp) {
		headImage.setImageUrl(homeDetailVo.getIconUrl());
		backgroundImage.setImageUrl(homeDetailVo.getPicUrl());
		if (StringUtil.isNull(homeDetailVo.getNotice())) {
			noticeText.setText("暂无公告");
		} else {
			noticeText.setText("" + homeDetailVo.getNotice());
		}
		commentCountText.setText("(" + homeDetailVo.getCommCount() + ")");
		// Shop type "1" and "2" each get their own badge icon and label. Any other value hides the
		// badge, its label and the divider line.
		if ("1".equals(homeDetailVo.getShopType())) {
			logoImage.setImageResource(R.drawable.icon_company_trans);
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,logoImage);

			logoText.setText("企业认证");
		} else if ("2".equals(homeDetailVo.getShopType())) {
			logoImage.setImageResource(R.drawable.merchant_picture);
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,logoImage);

			logoText.setText("个人工商户");
		} else {
			logoImage.setVisibility(View.GONE);

			logoText.setVisibility(View.GONE);
			logoline.setVisibility(View.GONE);
		}
		// Sets isCollected from the server so the collect button knows whether a tap adds or
		// removes the favourite.
		if ("1".equals(homeDetailVo.getIsCollect())) {
			isCollected = true;
			collectImage.setImageResource(R.drawable.icon_fav_checked);
		} else {
			isCollected = false;
			collectImage.setImageResource(R.drawable.icon_fav_white);
		}
		// Review entry points are shown only when the server returns "1" for the comment flag.
		if ("1".equals(homeDetailVo.getIsShowComment())) {
			commLayout.setVisibility(View.VISIBLE);
			commRootLayout.setVisibility(View.VISIBLE);
		} else {
			commLayout.setVisibility(View.GONE);
			commRootLayout.setVisibility(View.GONE);
		}
		shopNameText.setText("" + homeDetailVo.getName());
		scoreText.setText("" + homeDetailVo.getCommScore());
		// The score is matched against fixed ranges. For example, 4.6 falls in 4.5–4.7 and shows
		// "极好", and 3.2 shows "一般".
		if (homeDetailVo.getCommScore() >= 4.8) {
			expectText.setText("非常满意");
		} else if (homeDetailVo.getCommScore() >= 4.5
				&& homeDetailVo.getCommScore() <= 4.7) {
			expectText.setText("极好");
		} else if (homeDetailVo.getCommScore() >= 4
				&& homeDetailVo.getCommScore() <= 4.4) {
			expectText.setText("不错");
		} else if (homeDetailVo.getCommScore() >= 3
				&& homeDetailVo.getCommScore() <= 3.9) {
			expectText.setText("一般");
		} else if (homeDetailVo.getCommScore() >= 2
				&& homeDetailVo.getCommScore() <= 2.9) {
			expectText.setText("较差");
		} else if (homeDetailVo.getCommScore() <= 1.9) {
			expectText.setText("很差");
		}
		//无评分
		if (homeDetailVo.getCommScore() == 0) {
			expectText.setText("暂无评论");
			scoreText.setVisibility(View.GONE);
			scoreTitleText.setVisibility(View.GONE);
		}

		//服务类型列表初始处理
		LiveServiceTypeList liveServiceTypeList = new LiveServiceTypeList();
		liveServiceTypeList.setServiceTypeId("");
		liveServiceTypeList.setServiceTypeName("全部");
		// "全部" with id "" goes first, so tapping it clears the type filter.
		mainClassList2.add(liveServiceTypeList);

		mainClassList2.addAll(mainClassListTemp);

		//不足四项时补空位
		while (mainClassList2.size()<4){
			LiveServiceTypeList liveServiceTypeListShadow = new LiveServiceTypeList();
			liveServiceTypeListShadow.setServiceTypeId("");
			liveServiceTypeListShadow.setServiceTypeName("");
			mainClassList2.add(liveServiceTypeListShadow);
		}
		if (null != mainClassList2 && mainClassList2.size() > 0) {
			//先清空，否则刷新时会重复添加服务类型list
			typeLayout.removeAllViews();

			int row = 0;//当前行号
			for (int i = 0; i < mainClassList2.size(); i++) {

				LiveServiceTypeList liveServiceTypeList2 = mainClassList2.get(i);

//				超过首行后每三个换行
				if (i>3&&i % 3 == 1) {
					row++;
					LinearLayout layout = new LinearLayout(mContext);
					layout.setOrientation(LinearLayout.HORIZONTAL);
					layout.setGravity(Gravity.CENTER_VERTICAL);
					layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, typeItemHeight));

					typeList.add(layout);
				} else {
					// Creates row 0 only when typeList is still empty, the case on the first pass.
					if (row == 0 && typeList.size() == 0) {
						LinearLayout layout = new LinearLayout(mContext);
						layout.setOrientation(LinearLayout.HORIZONTAL);
						layout.setGravity(Gravity.CENTER_VERTICAL);
						layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, typeItemHeight));

						typeList.add(layout);
					}
				}


				//类别按钮
				TextView textView = new TextView(mContext);
				textView.setGravity(Gravity.CENTER);
				FunctionPublic.setTextStyle(textView,liveServiceTypeList2.getServiceTypeName(),"14","666666","0");

				// Weight 1 with WRAP_CONTENT width lets the buttons in a row share the leftover
				// width.
				typeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(27f), 1);

				typeLayoutParams.setMargins(0, 0, typeItemMargin, 0);
				textView.setLayoutParams(typeLayoutParams);
//				类别id存入tag
				textView.setTag("" + liveServiceTypeList2.getServiceTypeId());

				textTypeViews.add(textView);
				textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A strip tap sets the filter from the tag, greys every strip button,
						// highlights this one and reloads services from page 1.
						typeId = (String) v.getTag();

						for (int i = 0; i < textTypeViews.size(); i++
								) {
							FunctionPublic.setTextColor(textTypeViews.get(i),"666666");
						}

						FunctionPublic.setTextColor((TextView) v,HQCHApplication.PERSIONCENTER_TOP_COLOR);

						//								进行刷新界面
						listPage=1;
						loadServiceList(requestListCode);
					}
				});
				typeList.get(row).addView(textView);

			}
		}

		//只添加第一行
		for (int i = 0; i < (1); i++) {
			// The loop runs once, so only row 0 of the strip is added to the header; rows past the
			// first exist only in typeList.
			typeLayout.addView(typeList.get(0));
		}

	}

	/**
	 * 弹出服务类别筛选
	 */
	private void showTypePopup() {
		// The popup is built on the first open only; later opens just show the window built then.
		if (popupWindow == null) {
		View mMenuView = LayoutInflater.from(this)
				.inflate(R.layout.liveservice_shopdetail_popwindow
						, null);

		popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setContentView(mMenuView);

		popupUpLayout = (LinearLayout) mMenuView.findViewById(R.id.liveservice_shopdetail_popup_ll_up);
		popupDynRootLayout = (LinearLayout) mMenuView.findViewById(R.id.liveservice_shopdetail_popup_ll_dynroot);
		popupBgLayout = mMenuView.findViewById(R.id.liveservice_shopdetail_popup_ll_bg);

		popupUpLayout.setOnClickListener(this);
		popupBgLayout.setOnClickListener(this);

		//给根layout添加组件之前，清空之前添加的所有组件，以免出现重复添加的情况
		typeList.clear();
		popupDynRootLayout.removeAllViews();

			int count;//用于计算补位个数
			// Pads the list to a full row of four. For example, 6 entries give count 2, so 2
			// blanks are added; when the size is already a multiple of four, count is 0 and four
			// blank entries are added.
			count = mainClassList2.size() % 4;

			for (int i = 0; i < 4 - count; i++) {
				LiveServiceTypeList liveServiceTypeListShadow = new LiveServiceTypeList();
				liveServiceTypeListShadow.setServiceTypeName("");
				liveServiceTypeListShadow.setServiceTypeId("");
				mainClassList2.add(liveServiceTypeListShadow);
			}

			if (mainClassList2 != null && mainClassList2.size() > 0) {

				int row = 0;//当前行号
				for (int i = 0; i < mainClassList2.size(); i++) {

					LiveServiceTypeList liveServiceTypeList2 = mainClassList2.get(i);

					//超过首行后每四个换行
					if (i>3&&(i+1) % 4 == 1) {
						row++;
						LinearLayout layout = new LinearLayout(mContext);
						layout.setOrientation(LinearLayout.HORIZONTAL);
						layout.setGravity(Gravity.CENTER_VERTICAL);
						layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(40f)));

						typeList.add(layout);
					} else {
						if (row == 0 && typeList.size() == 0) {
							LinearLayout layout = new LinearLayout(mContext);
							layout.setOrientation(LinearLayout.HORIZONTAL);
							layout.setGravity(Gravity.CENTER_VERTICAL);
							layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(40f)));

							typeList.add(layout);
						}
					}

					//设置弹窗布局的样式
					TextView textView = new TextView(mContext);
					textView.setGravity(Gravity.CENTER);
					FunctionPublic.setTextStyle(textView,liveServiceTypeList2.getServiceTypeName(),"14","666666","0");

					// Zero width with weight 1 makes the four buttons in a row equal in width.
					LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, PublicUtil.dip2px(30f), 1);
					textView.setLayoutParams(param);
					textView.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
					textView.setTag("" + liveServiceTypeList2.getServiceTypeId());
					// Blank padding entries get a transparent background and no click listener, so
					// they only fill space.
					if ((StringUtil.isNull(liveServiceTypeList2.getServiceTypeName()))) {
						textView.setBackgroundResource(R.drawable.tranpress);
					} else {

						textView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// A popup tap closes the window, greys every non-blank popup
								// button and syncs the strip by matching button text. It then
								// reloads services from page 1 and marks the tapped button last,
								// so that button keeps the selected look.
								typeId = (String) v.getTag();
								popupWindow.dismiss();
								for (int j = 0; j < popupTypeViews.size(); j++
										) {
									if (StringUtil.isNotNull(popupTypeViews.get(j).getText().toString())) {
										popupTypeViews.get(j).setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
										FunctionPublic.setTextColor(popupTypeViews.get(j),"666666");
									}

								}
//								同步详情界面类别的选中颜色
								for (int j = 0; j < textTypeViews.size(); j++
										) {
									FunctionPublic.setTextColor(textTypeViews.get(j),"666666");

									if (((TextView) v).getText().equals(textTypeViews.get(j).getText())) {
										FunctionPublic.setTextColor(textTypeViews.get(j),HQCHApplication.PERSIONCENTER_TOP_COLOR);
									}
								}

								//								进行刷新界面
								listPage = 1;
								loadServiceList(requestListCode);

								v.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
								FunctionPublic.setTextColor((TextView) v, "ffffff");
							}
						});
					}

					typeList.get(row).addView(textView);

					//记录弹窗类别按钮
					popupTypeViews.add(textView);
					((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(0, 0, typeItemMargin, 0);
				}
			}

		//把所有控件添加上去
		for (int i = 0; i < (typeList.size()); i++) {
			popupDynRootLayout.addView(typeList.get(i));
		}

		// The window is shown relative to rootLayout in both branches, through
		// PublicUtil.showAsDropDown.
		PublicUtil.showAsDropDown(popupWindow, rootLayout, 0, 0);
	}else {
		PublicUtil.showAsDropDown(popupWindow, rootLayout, 0, 0);
	}

	}

	/**
	 * Mirrors setServiceList for reviews. It empties the service rows, updates the filter tab
	 * counts, appends or replaces review rows by commPage, reattaches the review adapter and
	 * updates the footer.
	 */
	private void setCommList(ArrayList<CommListInfoVo> listVos) {
		//清空预约服务列表数据源
		serviceList.clear();
		if (homeAdapter != null) {
			homeAdapter.notifyDataSetChanged();
		}

		//显示/更新筛选项数目
		if (commListResult != null) {
			// The tab labels show per-filter totals from the latest reply. The "全部" tab label is
			// left as it is.
			recommendTab.setText("推荐(" + commListResult.getRecommendedCount() + ")");
			normalTab.setText("一般(" + commListResult.getNormalCount() + ")");
			picTab.setText("有图" + " (" + commListResult.getPicCount() + ")");
			unsatisfiedTab.setText("不满意" + " (" + commListResult.getUnsatisfyCount() + ")");
		}
		if (commPage == 1) {
			commList.clear();
		}

		if (listVos != null && listVos.size() > 0) {
			commList.addAll(listVos);
			// As with services, the page advances only when rows came back. For example, 20
			// reviews on page 1 move commPage to 2.
			commPage++;
		}

		if (commAdapter == null) {
			commAdapter = new CommListDetailAdapter(LiveServiceDetailHome.this, commList);
			listView.setAdapter(commAdapter);
		} else {
			listView.setAdapter(commAdapter);
			commAdapter.notifyDataSetChanged();
		}
		if (commList.size() == 0) {
			HQCHApplication.instance.initToast("暂无内容",Toast.LENGTH_SHORT);
		}

		if (commList != null && commList.size() > 0) {
			// Footer state compares the server's "count" with the rows held. If no count was
			// parsed, str2int receives null.
			listView.onFootNodata(FunctionPublic.str2int(commCount), commList.size());
		} else {
			listView.onFootNodata(0, 0);
		}
	}
}
