/*
 * Shows a paged, sortable list of service shops near a location and lets the user re-sort, search,
 * change the location or open a shop. onCreate reads the service id, and initViews picks the
 * location and sends the first request. Every later load goes through loadShops, and each reply
 * comes back on ShopListHandler. The handler parses the page, showShops merges it into the shared
 * lists and advances currentPage, and refreshFooter then sets the footer and empty view from the
 * merged size. Sorting, pull-down, retry and a new address all reset currentPage to 1 before
 * reloading, so the next reply replaces the list instead of appending to it.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.annotation.SuppressLint;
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
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceShopInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceBaseAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceShopBaseAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveServiceShopBase extends AppBaseAct implements View.OnClickListener{
	
	private Button backButton;
	private Button searchButton;
	private Button scoreButton;
	private Button salesVolumeButton;
	private Button distanceButton;
	private Button comprehensiveButton;
	private Button moreButton;
	
	/**
	 * Receives every list reply; the same instance is passed to each request built in loadShops.
	 */
	private ShopListHandler resultHandler;
	/**
	 * Location string sent to the server; from the app's saved position it is built as "lng,lat",
	 * and the address picker's result replaces it.
	 */
	private String location;
	
	/**显示当前位置信息*/
	private TextView addressText;
	
	private LoadDataProgress loadProgress;
	private PullDownListView shopListView;
	private LiveServiceShopBaseAdapter shopAdapter;
	/**
	 * Used both as the request type in loadShops and as the message code the handler acts on;
	 * replies with any other code are ignored.
	 */
	private final int typeRefresh = 1;
	private final int typeLoadMore = 2;
	private boolean isFirstLoad = true;
	private View allServiceView;
	/**加载框*/
	private Dialog loadingDialog;
	/**
	 * Total shop count from the reply's "count" field, kept as text and converted with str2int in
	 * refreshFooter.
	 */
	private String totalCount;
	
	private final String requestMethodName = "getLiveServiceShopList";
	private int currentPage =1;  // 默认加载第一页开始
	private String sortType="1";//类型，1默认 2销量 3评分 4距离 
	private ArrayList<LiveServiceShopInfoVo> shopList = new ArrayList<LiveServiceShopInfoVo>();
	//是否显示销量排序
	private String isShowSale ;
	//是否显示超出范围商铺
	private String isShowOutRange ;
	private LinearLayout emptyLayout;	
	/**
	 * True while allServiceView is attached as a list header, so it is added at most once.
	 */
	private boolean headerShown = false;
	
	private ImageView addressImage;
	
	/**判断是否在商圈内*/
	ArrayList<LiveServiceShopInfoVo> nearbyShops = new ArrayList<LiveServiceShopInfoVo>();
	ArrayList<LiveServiceShopInfoVo> outOfRangeShops = new ArrayList<LiveServiceShopInfoVo>();
	private LinearLayout topMenuView;
	private LinearLayout addressLayout;
	/**
	 * Service id from the launching intent; sent as serviceTogetherId and passed on to the search
	 * screen.
	 */
	private String sortSourceId;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_list_shop_home);
		Intent intent = getIntent();
		sortSourceId = intent.getStringExtra("liveServiceSortSourceId");
		initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuView);
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
		FunctionPublic.setButtonBg(mContext,searchButton,R.drawable.liveservice_myappointment_search,R.drawable.black_liveservice_myappointment_search);
		FunctionPublic.setButtonBg(mContext,moreButton,R.drawable.liveservice_list_more,R.drawable.black_liveservice_list_more);
		FunctionPublic.setImageBg(mContext,addressImage,R.drawable.liveservice_base_location,R.drawable.black_liveservice_base_location);
		FunctionPublic.setTextColor(addressText);
	}

	private void initViews(){
		addressImage = (ImageView)findViewById(R.id.liveservice_shopllist_img_address);
		moreButton =(Button) findViewById(R.id.liveservice_shopllist_btn_more);
		addressText = (TextView) findViewById(R.id.liveservice_shopllist_tv_address);
		backButton = (Button) findViewById(R.id.liveservice_shopllist_imb_back);
		searchButton = (Button) findViewById(R.id.local_shoplist_imb_search);
		comprehensiveButton = (Button) findViewById(R.id.liveservice_shoplist_but_comprehensive);//综合
		salesVolumeButton = (Button) findViewById(R.id.lliveservice_shoplist_but_salesvolume);//销量
		distanceButton = (Button) findViewById(R.id.liveservice_shoplist_but_distance);//距离
		scoreButton=  (Button) findViewById(R.id.liveservice_shoplist_but_score);//评分
		topMenuView = (LinearLayout) findViewById(R.id.liveservice__base_topmenu);
		addressLayout = (LinearLayout) findViewById(R.id.liveservice_shopllist_ll_address);
		emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuView);
		/**加载效果*/
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		//设置初始tab颜色
		FunctionPublic.setTextColor(comprehensiveButton,HQCHApplication.PERSIONCENTER_TOP_COLOR);
		resultHandler = new ShopListHandler();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Header shown above the list when its first shop lies outside the service area; it is
		// inflated without a parent because addHeaderView attaches it later.
		allServiceView = inflater.inflate(R.layout.liveservice_allservice_out, null);
		// The sort tabs show this dialog, and the handler dismisses it on both success and
		// failure.
		loadingDialog = createLoadingDialog(R.string.loaddata);
		shopListView = (PullDownListView) findViewById(R.id.liveservice_list_base_listview);
		// A position the user picked in the app takes priority; otherwise the located address from
		// YYGYContants is used, and with neither the screen shows a toast and closes.
		if(StringUtil.isNotNull(HQCHApplication.currentPosName)){
			location = HQCHApplication.currentLng+","+HQCHApplication.currentLat;
			addressText.setText(HQCHApplication.currentPosName);
		}else if(YYGYContants.LOCATION_DETAIL != null){ // 获取当前位置
			location = YYGYContants.BAIDU_LOCATION;
			addressText.setText(YYGYContants.getAddressStr());
		}else{
			initToast("您当前不支持定位,请进行相关设置");
			finish();
		}
		initListeners();
		backButton.setOnClickListener(this);
		comprehensiveButton.setOnClickListener(this);
		salesVolumeButton.setOnClickListener(this);
		distanceButton.setOnClickListener(this);
		scoreButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		// The first request uses the field defaults, sortType 1 and page 1.
		loadShops(typeRefresh);
	}
	
	/**
	 * 列表监听
	 */
	@SuppressLint("SimpleDateFormat")
	private void initListeners(){
		// 点击上下拉框时，需要进行监听，加载相应的分店
		shopListView.setonRefreshListener(new PullDownListView.OnRefreshListener()
		{
			public void onRefresh()
			{
				// Pull-down starts again from page 1, which makes showShops clear all lists before
				// merging the reply.
				currentPage = 1;
				loadShops(typeRefresh);
			}
		}, true);
		shopListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener()
		{
			public void onFootRefresh()
			{
				// Load-more keeps currentPage, which showShops already advanced after the last
				// non-empty reply, so this fetches the next page; it passes typeRefresh because
				// that is the only code the handler processes.
				loadShops(typeRefresh);
			}
		});
	}
	
	private void showShops(ArrayList<LiveServiceShopInfoVo> shops){
		
		// isShowSale comes from the latest reply; once the sales tab is hidden, this code never
		// shows it again.
		if("0".equals(isShowSale)){
			//如果为0 则不显示销量排序
			salesVolumeButton.setVisibility(View.GONE);
		}
		
		// currentPage is still the page just fetched, since it is only incremented below; page 1
		// means a fresh list.
		if(currentPage ==1){
			shopList.clear();
			nearbyShops.clear();
			outOfRangeShops.clear();
		}
		
		if(shops != null&&shops.size()>0){				
			// Shops flagged isBeyond "0" lie outside the service area. For example, a page with
			// flags "1","0","1" gives two nearby shops and one out-of-range shop.
			for (int i = 0; i < shops.size(); i++) {
				if("0".equals(shops.get(i).getIsBeyond())){//超出商圈
					outOfRangeShops.add(shops.get(i));
				}else{					
					nearbyShops.add(shops.get(i));
				}
			}
			// The page only advances when the reply had shops, so an empty page is requested again
			// on the next load-more while the footer shows no more data.
			currentPage++;
		}else{
			shopListView.onFootNodata(0, 0);
		}
		
		// The list is rebuilt from the two lists so every nearby shop comes before every
		// out-of-range one, even across pages. With the example above it becomes nearby, nearby,
		// out-of-range, and a later page's nearby shops are inserted ahead of earlier out-of-range
		// ones.
		shopList.clear();
		shopList.addAll(nearbyShops);
		shopList.addAll(outOfRangeShops);
		
		//列表头部增加全部商品
		if(shopList!=null&&shopList.size()>=1){
			// If the first shop is out of range, then no shop is nearby, so the all-services
			// header is shown; it is removed once a nearby shop leads the list again.
			if("0".equals(shopList.get(0).getIsBeyond())&&!headerShown){//超出商圈标示，显示头部全部商品
				shopListView.addHeaderView(allServiceView, null, false);
				allServiceView.setVisibility(View.VISIBLE);
				headerShown = true;
			}else if(shopListView.getHeaderViewsCount()>=1&&"1".equals(shopList.get(0).getIsBeyond())){
				allServiceView.setVisibility(View.GONE);
				shopListView.removeHeaderView(allServiceView);	
				headerShown = false;
			}
		}
		// The adapter holds this shopList instance, so later pages only need notifyDataSetChanged.
		if (shopAdapter == null)
		{
			shopAdapter = new LiveServiceShopBaseAdapter(this, shopList,true,"1");
			shopListView.setAdapter(shopAdapter);
		}
		else
		{
			shopAdapter.notifyDataSetChanged();
		}
		// Set again on every call; the position indexes shopList, which backs the adapter's rows.
		shopAdapter.setMyItemClick(new LiveServiceBaseAdapter.MyItemClick() {
			
			@Override
			public void onItemClick(int position) {
				Intent intent = new Intent(LiveServiceShopBase.this,LiveServiceDetailHome.class);
				intent.putExtra("shopId", shopList.get(position).getShopId());
				startActivity(intent);
			}
		});
		
	}
	
	private void loadShops(int type){
		// currPage and pageSize 20 drive paging; refreshFooter treats fewer than 20 loaded shops
		// as the last page.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("type", sortType);
		map.put("location", location);
		map.put("currPage", currentPage);
		map.put("pageSize", 20);
		map.put("serviceTogetherId", sortSourceId);
		
		// type becomes the message code that ShopListHandler switches on.
		WebServicePool webServicePool = new WebServicePool(type, resultHandler, "json",map2Json(map), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, requestMethodName);
		webServicePool.doRequest(webServicePool);
	}
	
	@Override
	public void onClick(View view) {
		String color = HQCHApplication.PERSIONCENTER_TOP_COLOR;
		switch (view.getId()) {
		case R.id.liveservice_shopllist_imb_back:
			this.finish();
			break;
		case R.id.local_shoplist_imb_search:
			FunctionPublic.setTextColor(comprehensiveButton,color);
			Intent intent1 = new Intent(this, LiveServiceSearchAll.class);
			intent1.putExtra("location",location);
			intent1.putExtra("liveServiceSortSourceId",""+sortSourceId);
			intent1.putExtra("type","2");
			startActivity(intent1);
			break;
		case R.id.liveservice_shopllist_ll_address:
			Intent intent3 = new Intent(LiveServiceShopBase.this,ChoseMyAddree.class);
			// Request code 1 is the one onActivityResult checks.
			startActivityForResult(intent3,1);
			break;
		case R.id.liveservice_shoplist_but_comprehensive://综合排序
			// Each sort tab shows the dialog, greys all tabs through setTab, highlights itself and
			// reloads from page 1 with its sortType code: 1 comprehensive, 2 sales, 4 distance, 3
			// score.
			loadingDialog.show();
			sortType = "1";
			setTab();
			//把按钮变色，标示选中
			FunctionPublic.setTextColor(comprehensiveButton,color);
			currentPage = 1;
			loadShops(typeRefresh);
			break;
		case R.id.lliveservice_shoplist_but_salesvolume://销量
			loadingDialog.show();
			sortType="2";
			setTab();
			FunctionPublic.setTextColor(salesVolumeButton,color);
			currentPage = 1;
			loadShops(typeRefresh);
			break;
		case R.id.liveservice_shoplist_but_distance://距离排序
			loadingDialog.show();
			sortType="4";
			setTab();
		    FunctionPublic.setTextColor(distanceButton,color);
		    currentPage = 1;
		    loadShops(typeRefresh);
			break;
		case R.id.liveservice_shoplist_but_score://评分
			loadingDialog.show();
			sortType="3";
			setTab();
			FunctionPublic.setTextColor(scoreButton,color);
			currentPage = 1;
			loadShops(typeRefresh);
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed pick from the address screen changes the location; the list then
		// reloads from page 1 with the current sort.
		if(requestCode==1){
			if(resultCode == RESULT_OK){
				location = data.getStringExtra("location");
				addressText.setText(data.getStringExtra("name"));
				currentPage = 1;
				loadShops(typeRefresh);
			}
		}
	}
	
	private void setTab() {
	
		//让tab全部变为灰色
		FunctionPublic.setTextColor(distanceButton,"#666666");
		FunctionPublic.setTextColor(comprehensiveButton,"#666666");
		FunctionPublic.setTextColor(salesVolumeButton,"#666666");
		FunctionPublic.setTextColor(scoreButton,"#666666");
	}

	/**
	 * 查询完成，处理结果
	 */
	class ShopListHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// The reply text is read from the "soresult" key; it may be the NO_DATA or WEB_ERROR
			// marker instead of JSON.
			String result = bundle.getString("soresult");
			JSONObject jsonObject  = null;

				switch (msg.what)
				{
					case typeRefresh:
						//停止刷新
						shopListView.onHeadRefreshComplete();
						shopListView.onFootRefreshComplete();
						// An error marker, or a result that fails checkResult, shows the error
						// view with a retry that reloads page 1; the list itself is left as it
						// was.
						if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)){
							if(loadingDialog!=null){
								loadingDialog.dismiss();
							}
							loadProgress.showError(R.string.loadfail, true, false, "255");
							loadProgress.setInterfaceRef(new IReloadDataProgress() {
								
								@Override
								public void reloadData() {
									loadProgress.show(R.string.loaddata, true, true, "255");
									currentPage=1;
									loadShops(typeRefresh);
								}
							});
						}else{
							loadProgress.hidden();
							if(loadingDialog!=null){
								loadingDialog.dismiss();
							}
							// A missing key makes getString throw. Fields set before it keep their
							// new values, later ones keep the previous reply's values, and the
							// shop list is still parsed.
							try {
								jsonObject = new JSONObject(result);
								totalCount = jsonObject.getString("count");
								isShowOutRange = jsonObject.getString("isShowOutRange");
								isShowSale = jsonObject.getString("isShowSale");
							} catch (JSONException e) {
								e.printStackTrace();
							}
							// Shops come from the reply's "serviceShopList" array.
							ArrayList<LiveServiceShopInfoVo> shops = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<LiveServiceShopInfoVo>>(){}.getType(),"serviceShopList");
						
							// showShops must run first because refreshFooter reads the merged
							// shopList size.
							showShops(shops);
							refreshFooter();
						}
					break;
				}
		}
		/**
		 * 判断页尾是否显示暂无更多商品
		 */
		private void refreshFooter(){
					// Sizes here are of the whole merged list, not of the last page.
					if(shopList.size()==0){
						HQCHApplication.instance.initToast("暂无内容",Toast.LENGTH_SHORT);//判断为空
					}
					//显示总数/已加载
					if (shopList != null && shopList.size()>0 ){
						// The footer gets the total and loaded counts, for example 45 and 40. The
						// check below replaces this with (0,0) whenever fewer than 20 shops are
						// loaded in total, such as 15.
						shopListView.onFootNodata(FunctionPublic.str2int(totalCount),shopList.size());
					}else{
						shopListView.onFootNodata(0,0);
					}
					if(shopList.size()<20){//页面不够一页
						shopListView.onFootNodata(0, 0);
					}
					
					// The empty layout is only toggled when out-of-range shops are hidden;
					// otherwise its visibility is left unchanged.
					if("0".equals(isShowOutRange)){//不显示超出范围商铺时，列表为空则显示空布局
						if(shopList.size()==0){//判断为空
							emptyLayout.setVisibility(View.VISIBLE);
						}else{
							emptyLayout.setVisibility(View.GONE);
						}
					}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The dialog is cancelled and dropped with the activity; the handler's null checks then
		// skip it if a reply arrives later.
		if( loadingDialog != null){
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
}
