/*
 * Shows a paged list of hotels from the reserve web service and lets the user narrow it by stay
 * dates, category or star level, price band and sort order. Initial criteria arrive as intent
 * extras in onCreate, and initViews wires the views and fires the first loadHotels. Each request
 * is built from the activity's fields and sent through WebServicePool. The reply comes back on
 * ResultHandler, which adds the items through onHotelsLoaded and then calls updateFooter. The
 * calendar, filter and sort popups are built on first use and kept for reuse; they write into the
 * same fields before paging restarts from page one. The canLoad flag, currentPage and the current
 * resultHandler together decide which reply is accepted.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.SeekRangeBar;
import cn.cyrenia.mcd.widget.canlendarListview.DatePickerController;
import cn.cyrenia.mcd.widget.canlendarListview.DayPickerView;
import cn.cyrenia.mcd.widget.canlendarListview.SimpleMonthAdapter;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelFilterListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订房--筛选列表
 *
 */
public class HotelFilterResultList extends AppBaseAct implements OnClickListener, DatePickerController {
	/**
	 * Serves both as the first page number and as the code passed to WebServicePool as loadPage,
	 * which ResultHandler matches against msg.what in its switch; changing it changes both roles.
	 */
	private final int firstPage = 1;

	/**
	 * Service method name handed to WebServicePool with every list request.
	 */
	private final String requestMethod = "getFliterHotelList";


	private LinearLayout topMenuLayout;//顶部按钮栏layout
	private Button backButton;

	private LinearLayout calendarLayout;

	private LinearLayout searchLayout;

	private LinearLayout sortLayout;
	private LinearLayout startAndPriceLayout;

	private LinearLayout rootLayout;

	private View baselineView;

	private PopupWindow startPopup;

	private PopupWindow calendarPopup;

	private PopupWindow sortPopup;

	private TextView priceRangeText;
	private SeekRangeBar priceSeekBar;
	private TextView noLimitText;
	private TextView departmentText;
	private TextView economyText;
	private TextView twoStarText;
	private TextView threeStarText;
	private TextView fourStarText;
	private TextView fiveStarText; 

	private Button resetButton;
	private Button sureButton; 

	/** 筛选条件逻辑值*/
	private boolean noLimitFilter = true;
	/**
	 * A category flag becomes true only through an onCreate extra or a tap. The flags are cleared
	 * together only by 不限 or 重置, and 确定 turns the ones that are set into startLevel codes.
	 */
	private boolean departmentFilter;
	private boolean economyFilter;
	private boolean twoStarFilter;
	private boolean threeStarFilter;
	private boolean fourStarFilter;
	private boolean fiveStarFilter;

	private String sortType = "0"; // 排序方式：0-默认排序；1-由低到高按单价；2-由高到低按单价；3-由高到低按评论；4-按离我的位置由近到远

	private TextView startTimeText;
	private TextView endTimeText;
	private int lowPrice;//最低价
	private int highPrice;//最高价

	private TextView sortText;


	private PullDownListView listView;

	/**
	 * onHotelsLoaded clears and appends to this same instance before notifying the adapter that
	 * was built with it.
	 */
	private ArrayList<HotelInfoVo> hotelList = new ArrayList<HotelInfoVo>();
	private HotelFilterListAdapter adapter;
	/**
	 * Total hit count, kept as the string from the reply's count field; it keeps its previous
	 * value if reading that field fails.
	 */
	private String totalCount;
	/**
	 * Next page to request. Refresh, filter, sort and date changes reset it to 1, and it goes up
	 * by one only when a reply brings items.
	 */
	private int currentPage = 1;
	private boolean canLoad = true;
	private String startTime;
	private String endTime;
	private String startLevel;
	private String keyWord;
	private String myLocation;
	private String cityCode;

	private LoadDataProgress loadDataProgress;

	private ResultHandler resultHandler;

	private Dialog loadingDialog;

	/**
	 * Computed once, when the activity object is constructed, from the screen height stored in
	 * YYGYContants at that moment, minus 88dp converted to pixels.
	 */
	int popupHeight = YYGYContants.screenHeight - PublicUtil.dip2px(88.0F); // 弹出框的高度

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		this.setContentView(R.layout.hotel_filterresultlist_layout);
		// A missing extra gives null from getStringExtra, and that null is what goes into the
		// request map.
		startTime = this.getIntent().getStringExtra("startTime");
		endTime = this.getIntent().getStringExtra("endTime");
		startLevel = this.getIntent().getStringExtra("startLevel");
		keyWord = this.getIntent().getStringExtra("keyWord");
		myLocation = this.getIntent().getStringExtra("myLocation");
		cityCode = this.getIntent().getStringExtra("cityCode");
		// Missing price extras default to 0, so the first request sends highPrice 0 unless the
		// caller set it.
		highPrice = this.getIntent().getIntExtra("highPrice", 0);
		lowPrice = this.getIntent().getIntExtra("lowPrice", 0);
		// The star and category extras act as presence flags: any value StringUtil.isNotNull
		// accepts turns the matching filter on. noLimitFilter stays true here;
		// refreshFilterButtons later grays its button when any category is on.
		if(StringUtil.isNotNull(this.getIntent().getStringExtra("is2Start"))){
			twoStarFilter = true;
		}
		if(StringUtil.isNotNull(this.getIntent().getStringExtra("is3Start"))){
			threeStarFilter = true;
		}
		if(StringUtil.isNotNull(this.getIntent().getStringExtra("is4Start"))){
			fourStarFilter = true;
		}
		if(StringUtil.isNotNull(this.getIntent().getStringExtra("is5Start"))){
			fiveStarFilter = true;
		}
		if(StringUtil.isNotNull(this.getIntent().getStringExtra("isEconomy"))){
			economyFilter = true;
		}
		if(StringUtil.isNotNull(this.getIntent().getStringExtra("isDepartment"))){
			departmentFilter = true;
		}
		
		// initViews also sends the first request, so every criteria field must be set before this
		// call.
		this.initViews();
		// Runs after initViews because topMenuLayout and backButton are looked up there.
		this.setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void initViews() {
		loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// Created before the first loadHotels, which hands it to WebServicePool.
		resultHandler = new ResultHandler();
		backButton = (Button)findViewById(R.id.hotel_filterresult_back);

		calendarLayout = (LinearLayout)findViewById(R.id.hotel_filterresult_calendar);

		topMenuLayout = (LinearLayout)findViewById(R.id.hotel_filterresult_topmenu);

		searchLayout = (LinearLayout)findViewById(R.id.hotel_filterresult_search);

		sortLayout = (LinearLayout)findViewById(R.id.hotel_filterresult_sort);
		startAndPriceLayout = (LinearLayout)findViewById(R.id.hotel_filterresult_startandprice);

		rootLayout = (LinearLayout)findViewById(R.id.hotel_filterresult_rootview);

		baselineView = findViewById(R.id.hotel_filterresult_baseline);

		listView = (PullDownListView) findViewById(R.id.hotel_filterresult_listview);

		startTimeText = (TextView)findViewById(R.id.hotel_filterresult_starttime);
		endTimeText = (TextView)findViewById(R.id.hotel_filterresult_endtime);

		// Built here but shown only after a sort choice; ResultHandler closes it when a reply
		// arrives.
		loadingDialog = createLoadingDialog(R.string.loaddata);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

		sortText = (TextView)findViewById(R.id.hotel_filterresult_tv_sort);


		startTimeText.setText(startTime);
		endTimeText.setText(endTime);

		calendarLayout.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
		sortLayout.setOnClickListener(this);
		startAndPriceLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);


		// First load; currentPage is still 1 from its initializer.
		loadHotels(firstPage);

		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			public void onRefresh() {
				// Refresh starts over at page 1, and onHotelsLoaded clears hotelList when that
				// reply arrives.
				currentPage = 1;
				loadHotels(firstPage);
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			public void onFootRefresh() {
				// The argument is the message code, not a page. The page sent is currentPage,
				// which onHotelsLoaded has already moved one past the last page received.
				loadHotels(firstPage);
			}
		});

		listView.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(HotelFilterResultList.this, HotelDetail.class);
				// The list position minus one is the index in hotelList; for example, the row at
				// position 1 opens hotelList.get(0).
				intent.putExtra("hotelId", hotelList.get(position-1).getShopId());
				startActivity(intent);
				
			}
		});
	}

	/**
	 * 按当前页码请求酒店数据
	 * @param loadPage 回调消息标识
	 */
	private void loadHotels(final int loadPage) {
		// canLoad blocks a second request while one is in flight. It is set back to true in
		// onHotelsLoaded or when the request fails. While a request is pending, a next-page call is
		// dropped, and a page 1 load (refresh, sort or filter) takes over with a new handler.
		if(!canLoad){
			if(currentPage != firstPage){
				return;
			}
			resultHandler = new ResultHandler();
		}
		canLoad = false;
		// Every request sends all criteria fields as they stand now; loadPage only tags the reply.
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("startTime", startTime);
		map.put("endTime", endTime);
		map.put("startLevel", startLevel);
		map.put("lowPrice", lowPrice);
		// A highPrice above 1000 goes out as an empty string. For example, the seek bar at 100
		// gives 22*50 = 1100, which is sent as empty, while 1000 itself is sent as 1000.
		map.put("highPrice", highPrice>1000 ? "" : highPrice);
		map.put("keyWord", keyWord);
		map.put("myLocation", YYGYContants.BAIDU_LOCATION);
		map.put("cityCode", cityCode);
		map.put("sort", sortType);
		// Paging uses currPage with a fixed size of 20 items per page.
		map.put("currPage", currentPage);
		map.put("pageSize", 20);

		
		WebServicePool reservePool = new WebServicePool(loadPage, resultHandler, "json", map2Json(map), "http://ws.reserve.example", 
				YYGYContants.RESERVE_HOTEL_BASE, requestMethod);
		// The reply arrives later as a message on the handler passed in, with msg.what equal to
		// loadPage.
		reservePool.doRequest(reservePool);
	}


	/**
	 * 更新底部状态
	 */
	private void updateFooter(){
		// An empty list after a successful reply shows a short toast before the footer is told
		// there is nothing more.
		if(hotelList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
		}
		if(hotelList != null && hotelList.size() > 0){
			// str2int turns the count string into a number, which is passed with how many items
			// are loaded so far.
			listView.onFootNodata(FunctionPublic.str2int(this.totalCount), hotelList.size());
		}else{
			listView.onFootNodata(0, 0);
		}
	}

	/**
	 * 酒店列表加载完后的处理
	 * @param list
	 */
	private void onHotelsLoaded(ArrayList<HotelInfoVo> list){
		// A page 1 reply replaces the list; replies for later pages append to it.
		if(currentPage == firstPage){
			hotelList.clear();
		}

		// A null or empty page leaves currentPage where it is, so the next footer load asks for
		// the same page again. For example, after pages 1 and 2 of 20 items, currentPage is 3, and
		// an empty reply keeps it at 3.
		if(list != null && list.size()>0){
			hotelList.addAll(list);
			currentPage++;

		}

		// The adapter is built once, on the first successful reply, and reused after that.
		if(adapter==null){
			adapter = new HotelFilterListAdapter(hotelList, this);
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
		// Reopens loadHotels for the next request.
		canLoad = true;
	}

	private void showCalendar(){

		// The popup and its listeners are built once; later calls only show it again.
		if(calendarPopup == null){		
			LayoutInflater mLayoutInflater = LayoutInflater.from(HotelFilterResultList.this);

			View popupView = mLayoutInflater.inflate(R.layout.calendarview, null);
			// Full-screen and focusable.
			calendarPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			calendarPopup.setContentView(popupView); 

			DayPickerView view = (DayPickerView) popupView.findViewById(R.id.calendar_view);
			ImageView close = (ImageView)popupView.findViewById(R.id.hotel_calendar_close);
			Button sure = (Button) popupView.findViewById(R.id.hotel_calendar_sure); 




			close.setOnClickListener(this);
			// With the controller set, a range picked in the DayPickerView reaches
			// onDateRangeSelected, which updates startTime and endTime before 确定 reloads the list.
			view.setController(this);
			sure.setOnClickListener(this);

			calendarPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}else{
			calendarPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}
	}


	private void showStarFilter(){

		// The views found below stay null until this first call. refreshFilterButtons and the
		// reset case depend on them, so they can run only after the popup has been shown once.
		if(startPopup == null){	
			LayoutInflater mLayoutInflater = LayoutInflater.from(HotelFilterResultList.this);

			View popupView = mLayoutInflater.inflate(R.layout.select_hotelstart_top, null);
			startPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, popupHeight, true);
			startPopup.setContentView(popupView);

			priceSeekBar = (SeekRangeBar)popupView.findViewById(R.id.hotel_filterresult_seekrangebar);
			priceRangeText  = (TextView)popupView.findViewById(R.id.hotel_filterresult_price_range);
			noLimitText = (TextView)popupView.findViewById(R.id.hotel_filterresult_nolimit);
			departmentText = (TextView)popupView.findViewById(R.id.hotel_filterresult_partment);
			economyText= (TextView)popupView.findViewById(R.id.hotel_filterresult_economic);
			twoStarText = (TextView)popupView.findViewById(R.id.hotel_filterresult_two_start);
			threeStarText = (TextView)popupView.findViewById(R.id.hotel_filterresult_three_start);
			fourStarText = (TextView)popupView.findViewById(R.id.hotel_filterresult_four_start);
			fiveStarText = (TextView)popupView.findViewById(R.id.hotel_filterresult_five_start); 

			resetButton = (Button)popupView.findViewById(R.id.hotel_filterresult_btn_reset);
			sureButton = (Button)popupView.findViewById(R.id.hotel_filterresult_btn_sure);
			LinearLayout blankLayout = (LinearLayout)popupView.findViewById(R.id.hotel_filterresult_ll_blank);//空白部分

			blankLayout.setOnClickListener(this);

			ButtonColorFilter.setButtonFocusChanged(resetButton);
			ButtonColorFilter.setButtonFocusChanged(sureButton);
			
			noLimitText.setOnClickListener(this);
			departmentText.setOnClickListener(this);
			economyText.setOnClickListener(this);
			twoStarText.setOnClickListener(this);
			threeStarText.setOnClickListener(this);
			fourStarText.setOnClickListener(this);
			fiveStarText.setOnClickListener(this);

			resetButton.setOnClickListener(this);
			sureButton.setOnClickListener(this);
			// Paints the first state, including any categories turned on by onCreate extras.
			refreshFilterButtons();//刷新button背景

			priceSeekBar.setEditable(true);
			priceSeekBar.setOnSeekBarChangeListener(new SeekRangeBar.OnSeekBarChangeListener() {

				@Override
				public void onProgressChanged(SeekRangeBar seekBar, double progressLow, double progressHigh) {
					// The cast truncates before the multiply, so prices move in steps of 50. For
					// example, progressLow 30 gives 30/4.5 = 6.67, which truncates to 6, and 6*50
					// = 300. These values go out with the next request of any kind, not only after
					// 确定.
					lowPrice = (int) (progressLow/4.5)*50;
					highPrice = (int) (progressHigh/4.5)*50; // 换算成50的倍数
					// Above progress 90 the label shows 不限 instead of the computed price. For
					// example, progressHigh 95 gives 21*50 = 1050, which is shown as 不限.
					priceRangeText.setText(YYGYContants.moneyFlag+lowPrice+"-"+(progressHigh>90 ? "不限" : YYGYContants.moneyFlag+highPrice));

				}
			});

		}

		// Drops down under sortLayout, not under the button that opened it, and reuses the same
		// popup each time.
		startPopup.showAsDropDown(sortLayout,0,0);
	}

	//展示排序菜单
	private void showSortMenu(){

		// Built once, like the filter popup; each sort entry and the blank area route to onClick.
		if(sortPopup == null){
			LayoutInflater mLayoutInflater = LayoutInflater.from(HotelFilterResultList.this);

			View popupView = mLayoutInflater.inflate(R.layout.hotel_filter_sort_poplayout, null);
			sortPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, popupHeight, true);
			sortPopup.setContentView(popupView); 

			TextView recommandSortText = (TextView)popupView.findViewById(R.id.hotel_filter_sort_recommand);
			TextView descPriceSortText = (TextView)popupView.findViewById(R.id.hotel_filter_sort_price_high2low);
			TextView ascPriceSortText = (TextView)popupView.findViewById(R.id.hotel_filter_sort_price_low2high);
			TextView commentSortText = (TextView)popupView.findViewById(R.id.hotel_filter_sort_comm_high2low);
			TextView locationSortText = (TextView)popupView.findViewById(R.id.hotel_filter_sort_location); 


			LinearLayout blankLayout = (LinearLayout)popupView.findViewById(R.id.hotel_filter_sort_blank);

			blankLayout.setOnClickListener(this);
			recommandSortText.setOnClickListener(this);
			descPriceSortText.setOnClickListener(this);
			ascPriceSortText.setOnClickListener(this);
			commentSortText.setOnClickListener(this);
			locationSortText.setOnClickListener(this);

		}
		// Anchored under sortLayout, at the same spot as the filter popup.
		sortPopup.showAsDropDown(sortLayout,0,0);
	}

	@Override
	public void onClick(View v) {
		// One handler serves the top bar, all three popups and their inner buttons, told apart by
		// view id.
		switch(v.getId()){
		case R.id.hotel_filterresult_back:
			finish();
			break;
		case R.id.hotel_filterresult_search:
			Intent intent = new Intent(HotelFilterResultList.this, HotelSearchHotel.class);
			startActivity(intent);
			break;
		case R.id.hotel_filterresult_calendar:
			showCalendar();
			break;
		case R.id.hotel_filterresult_startandprice:
			// Closes the other drop-down first so that only one is open, since both sit at the
			// same anchor.
			if(sortPopup!=null){
				sortPopup.dismiss();
			}
			showStarFilter();
			break;
		case R.id.hotel_filterresult_sort:
			if(startPopup!=null){
				startPopup.dismiss();
			}
			showSortMenu();
			break;

			
			
			//弹出酒店星级价格菜单事件监听
			
		case R.id.hotel_filterresult_ll_blank:	//空白部分
			// Closes the filter without applying it. The changed flags stay set for the next 确定,
			// and the slider prices are already in lowPrice and highPrice.
			startPopup.dismiss();
			break;
		case R.id.hotel_filterresult_nolimit:		//不限
			// 不限 clears every category flag and leaves the price range as it is.
			noLimitFilter = true;
			departmentFilter = false;
			economyFilter= false;
			twoStarFilter= false;
			threeStarFilter= false;
			fourStarFilter= false;
			fiveStarFilter= false;
			refreshFilterButtons();
			break;
		case R.id.hotel_filterresult_partment:	// 商务
			// A category tap only turns its flag on; a second tap does not turn it off.
			noLimitFilter = false;
			departmentFilter= true;
			refreshFilterButtons();
			break;
		case R.id.hotel_filterresult_economic:	// 经济
			noLimitFilter = false;
			economyFilter= true;
			refreshFilterButtons();
			break;
		case R.id.hotel_filterresult_two_start:	// 二星
			noLimitFilter = false;
			twoStarFilter= true;
			refreshFilterButtons();
			break;
		case R.id.hotel_filterresult_three_start:	// 三星
			noLimitFilter = false;
			threeStarFilter= true;
			refreshFilterButtons();
			break;
		case R.id.hotel_filterresult_four_start:	// 四星
			noLimitFilter = false;
			fourStarFilter= true;
			refreshFilterButtons();
			break;
		case R.id.hotel_filterresult_five_start:	// 五星
			noLimitFilter = false;
			fiveStarFilter= true;
			refreshFilterButtons();
			break;
		case R.id.hotel_filterresult_btn_reset:	//重置
			noLimitFilter = true;
			departmentFilter = false;
			economyFilter= false;
			twoStarFilter= false;
			threeStarFilter= false;
			fourStarFilter= false;
			fiveStarFilter= false;
			
			// Reset does not reload; the list changes only on 确定 or another request.
			priceSeekBar.setProgressLow(0);
			priceSeekBar.setProgressHigh(100);
			
			refreshFilterButtons();
			
			break;
		case R.id.hotel_filterresult_btn_sure:	//确定
			startLevel = "";
			// Codes 1 to 6 stand for department, economy and two to five stars, each followed by a
			// comma. For example, economy plus four stars gives "2,5,", which becomes "2,5" once
			// the trailing comma is cut.
			startLevel = (departmentFilter?"1,":"")+(economyFilter?"2,":"")+(twoStarFilter?"3,":"")+(threeStarFilter?"4,":"")+(fourStarFilter?"5,":"")+(fiveStarFilter?"6,":"");
			if(StringUtil.isNotNull(startLevel)){
				startLevel = startLevel.substring(0, startLevel.length()-1);
			}else{
				// With no category chosen, the service gets "0".
				startLevel = "0";
			}
			// Restarts paging so that onHotelsLoaded replaces the list instead of appending.
			currentPage = 1;
			loadHotels(firstPage);
			startPopup.dismiss();
			break;

			//弹出日历事件监听
		case R.id.hotel_calendar_close:
			calendarPopup.dismiss();
			break;
		case R.id.hotel_calendar_sure:
			// The picked dates are already in startTime and endTime through onDateRangeSelected;
			// the list is asked again from page one with them.
			currentPage = 1;
			loadHotels(firstPage);
			calendarPopup.dismiss();
			break;
			
			
			//弹出排序菜单事件监听
		case R.id.hotel_filter_sort_blank:
			sortPopup.dismiss();
			break;
		case R.id.hotel_filter_sort_recommand: // 推荐排序
			// Each sort choice restarts at page 1 and shows the loading dialog, which the reply
			// closes. The handler was created on this thread, so its dismiss cannot run before
			// this show.
			sortType = "0";
			currentPage = 1;
			loadHotels(firstPage);
			sortText.setText("推荐排序");
			sortPopup.dismiss();
			loadingDialog.show();
			break;
		case R.id.hotel_filter_sort_price_high2low: // 价格由高到低
			sortType = "2";
			currentPage = 1;
			loadHotels(firstPage);
			sortText.setText("价格从高到低");
			sortPopup.dismiss();
			loadingDialog.show();
			break;
		case R.id.hotel_filter_sort_price_low2high: // 价格由低到高
			sortType = "1";
			currentPage = 1;
			loadHotels(firstPage);
			sortText.setText("价格从低到高");
			sortPopup.dismiss();
			loadingDialog.show();
			break;
		case R.id.hotel_filter_sort_comm_high2low: // 评论由高到低
			sortType = "3";
			currentPage = 1;
			loadHotels(firstPage);
			sortText.setText("评论从高到低");
			sortPopup.dismiss();
			loadingDialog.show();
			break;
		case R.id.hotel_filter_sort_location: // 距离排序
			sortType = "4";
			currentPage = 1;
			loadHotels(firstPage);
			sortText.setText("距离排序");
			sortPopup.dismiss();
			loadingDialog.show();
			break;
		}
	}


	@Override
	public int getMaxYear() {
		// Gives the day picker the current calendar year plus one.
		Calendar calendar = Calendar.getInstance();

		return calendar.get(Calendar.YEAR)+1;
	}

	@Override
	public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
		// The labels use month and day without zero padding; for example, getMonth() 2 and
		// getDay() 7 give 3月7日.
		startTimeText.setText((selectedDays.getFirst().getMonth()+1)+"月"+selectedDays.getFirst().getDay()+"日");
		endTimeText.setText((selectedDays.getLast().getMonth()+1)+"月"+selectedDays.getLast().getDay()+"日");

		// The labels and the request strings both add one to getMonth(), so their month parts
		// match.
		startTime = selectedDays.getFirst().getYear()+"-"+(selectedDays.getFirst().getMonth()+1)+"-"+selectedDays.getFirst().getDay();
		// The request form is year-month-day without padding, so the same day gives text ending in
		// -3-7.
		endTime = selectedDays.getLast().getYear()+"-"+(selectedDays.getLast().getMonth()+1)+"-"+selectedDays.getLast().getDay();
	}

	/**
	 * Required by DatePickerController; single-day picks and the finish event change nothing here.
	 */
	@Override
	public void onDayOfMonthSelected(int year, int month, int day) {

	}

	@Override
	public void onSelectFinish() {

	}

	/**
	 * 刷新"不限、商务、经济"的背景来反映是否选中状态
	 */
	private void refreshFilterButtons(){
		// Selected options get the red background with white text, and others get gray with
		// #666666 text.
		if(noLimitFilter){
			noLimitText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			noLimitText.setTextColor(0xffffffff);
		}else{
			noLimitText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(noLimitText, "#666666");
		}

		if(departmentFilter){
			departmentText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			departmentText.setTextColor(0xffffffff);
			
			// Any chosen category grays the 不限 button even while noLimitFilter is still true, as
			// happens after onCreate extras.
			noLimitText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(noLimitText, "#666666");
		}else{
			departmentText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(departmentText, "#666666");
		}

		if(economyFilter){
			economyText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			economyText.setTextColor(0xffffffff);
			
			noLimitText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(noLimitText, "#666666");
		}else{
			economyText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(economyText, "#666666");
		}

		if(twoStarFilter){
			twoStarText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			twoStarText.setTextColor(0xffffffff);
			
			noLimitText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(noLimitText, "#666666");
		}else{
			twoStarText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(twoStarText, "#666666");
		}

		if(threeStarFilter){
			threeStarText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			threeStarText.setTextColor(0xffffffff);
			
			noLimitText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(noLimitText, "#666666");
		}else{
			threeStarText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(threeStarText, "#666666");
		}

		if(fourStarFilter){
			fourStarText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			fourStarText.setTextColor(0xffffffff);
			
			noLimitText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(noLimitText, "#666666");
		}else{
			fourStarText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(fourStarText, "#666666");
		}

		if(fiveStarFilter){
			fiveStarText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
			fiveStarText.setTextColor(0xffffffff);
			
			noLimitText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(noLimitText, "#666666");
		}else{
			fiveStarText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
			FunctionPublic.setTextColor(fiveStarText, "#666666");
		}



	}


	/**
	 * Handles list replies. The bundle key soresult holds either an error marker or the JSON text.
	 */
	class ResultHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Replies to a request that a newer page 1 load has replaced are ignored.
			if (this != resultHandler) {
				return;
			}
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			switch (msg.what) {

			case firstPage://加载列表
				// The dialog and both pull indicators close on success and on failure alike.
				loadingDialog.dismiss();
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();

				// An error marker, or a reply that checkResult rejects, counts as a failure.
				// canLoad is reopened, and the error view offers a reload of the same currentPage.
				if(WebServiceRequest.NO_DATA.equals(result) ||
						WebServiceRequest.WEB_ERROR.equals(result)|| !YYGYContants.checkResult(result)){
					canLoad = true;
					loadDataProgress.showError(R.string.loadfail, true, false, "255");
					loadDataProgress.setInterfaceRef(new IReloadDataProgress() {		
						@Override
						public void reloadData() {
							loadDataProgress.show(R.string.loaddata, true, true, "255");
							loadHotels(firstPage);
						}
					});	
				}else{
					loadDataProgress.hidden();

					try {
						JSONObject object = new JSONObject(result);
						// count is read apart from the item array under filterHotelList; if count
						// is missing or the text is not an object, totalCount keeps its old value.
						totalCount = object.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}

					ArrayList<HotelInfoVo> list = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<HotelInfoVo>>() {}.getType(), "filterHotelList");

					// onHotelsLoaded must run first so that updateFooter sees the new list size.
					onHotelsLoaded(list);
					updateFooter();
				}


				break;


			}
		}
	}
}
