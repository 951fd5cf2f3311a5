/*
 * Shows one hotel's details and its room list, and lets the user pick a stay range, mark the hotel
 * as a favorite, share it, chat with its service account, or open a booking screen for a room
 * price. On creation the hotel id from the launching intent is kept and the views are wired. The
 * default one-night range starting today is then computed and the detail request is sent. Every
 * web response comes back through one Handler keyed by request type, and the detail response fills
 * the header, the expandable room list and the favorite icon. The stay range (timeRange, nightNum)
 * is shared state: every booking intent reads it, and so does the next detail request, which the
 * calendar's sure or close button triggers. Scrolling the list fades the top bar in and shows a
 * pinned date bar.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelDetailInfoVo;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelRoomVo;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.WidgetPromoteLine;
import cn.cyrenia.mcd.widget.canlendarListview.DatePickerController;
import cn.cyrenia.mcd.widget.canlendarListview.DayPickerView;
import cn.cyrenia.mcd.widget.canlendarListview.SimpleMonthAdapter.CalendarDay;
import cn.cyrenia.mcd.widget.canlendarListview.SimpleMonthAdapter.SelectedDays;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelDetailAdapter;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelDetailAdapter.HotelChildListener;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.activity.xmpp.XChatAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 酒店详情页
 */
public class HotelDetail extends AppBaseAct implements OnClickListener,DatePickerController{
	//头部
	private TextView nameText,commentCountText,ratingText,addressText,addressNoticeText,shopTypeText,picNumText,noticeText,scoreText;
	private TextView dateText,durationText,stickDateText,stickDurationText;
	private LinearLayout commLayout,picGalleryLayout,detailLayout,stickLayout,stickCalendarLayout,noticeLayout,scoreLayout;
	private RemoteImageView headPicImage,locationImage;
	private Button backButton;
	private ImageView favImage,moreImage;
	private RelativeLayout topMenuLayout;
	private RelativeLayout topMenuRoot;
	//房间详情弹出层
	private TextView plusPriceText,roomTitleText,roomPriceText,moneyFlagText;
	private RemoteImageView plusImage;
	private ImageView closeImage;
	private Button payButton;
	private WebView detailWebView;
	/**
	 * Created on the first room tap and reused afterwards, together with the views found inside
	 * it, which later taps only refresh.
	 */
	private PopupWindow roomDetailPopup;
	//日历控件
	private PopupWindow calendarPopup;
	/**
	 * Chosen stay start and end as plain numbers with months 1 to 12; all zero until refreshDates
	 * fills in today and tomorrow. daysInMonth serves only that default computation.
	 */
	private int startYear,startMonth,startDay,daysInMonth,endYear,endMonth,endDay;

	private LinearLayout rootLayout;//根视图（用于弹出层显示）
	private LoadDataProgress loadProgress;
	private LoadDataProgress popupLoadProgress;
	private ExpandableListView roomListView;
	private HotelDetailAdapter adapter;
	private View headerView,footerView,stickHeaderView;
	/**
	 * Backing list shared with the adapter; it is cleared and refilled in place, so group
	 * positions reported by the list view index it directly.
	 */
	private ArrayList<HotelRoomVo> roomList = new ArrayList<HotelRoomVo>();

	/**
	 * scrollPosition is the first visible list position and scrollOffset the estimated pixels
	 * scrolled past the top, both updated by the scroll listener.
	 */
	private int scrollOffset,scrollPosition;
	/**
	 * Decides which operateType the favorite icon sends, and is flipped only after a collect
	 * response passes checkResult.
	 */
	private boolean isFavorite;//是否已收藏 

	private String hotelId;
	/**
	 * timeRange is sent with every detail request and passed to every booking intent; it is built
	 * as start/end from unpadded numbers.
	 */
	private String timeRange,startDate,endDate;
	/**
	 * Whole nights between start and end, kept as text for the booking intent.
	 */
	private String nightNum;
	private HotelDetailInfoVo  hotelInfo;
	/**
	 * Built on the first tap of the more icon and reused for later taps.
	 */
	private HotelDetail.SelectPicPopup morePopup;
	/**
	 * Reused buffer of one room's picture URLs, cleared before each fill and handed to the photo
	 * viewer.
	 */
	private ArrayList<String> picUrls = new ArrayList<String>();
	
	private FrameLayout promoteFrame;//营销区域
	private WidgetPromoteLine promoteLine;//营销控件
	
	private TextView xfText;
	private Button shareButton;//分享按钮
	private Button cancelButton;//取消按钮
	private Button serviceButton;//客服按钮
	
	/**
	 * Receives every web service result; msg.what carries the request type that was given to
	 * WebServicePool.
	 */
	private ResultHandler resultHandler;
	//请求接口序列号
	private final int detailRequestType = 1;//详情列表
	private final String detailMethodName = "getHotelDetail";//详情方法
	private final int collectRequestType = 2;//收藏
	private final String collectMethodName = "hotelCollection";//收藏方法
	private final int visitorRequestType = 3;//访客排行
    private final String visitorMethodName = "addVisitorOrBrowse";//访客排行方法

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.reserve_hotel_detail);
		//获取参数
		Intent it = getIntent();
		// May be null if the launcher omitted the extra; it is sent as shopId in every request and
		// passed on to gallery, comments, share and booking.
		hotelId = it.getStringExtra("hotelId");

		initViews();
		
		//设置导航栏颜色
		setTopMenuViewColor();
	}
	
	private void initViews(){
		roomListView = (ExpandableListView)findViewById(R.id.reserve_hotel_detail_lv);
		topMenuLayout = (RelativeLayout)findViewById(R.id.reserve_hotel_detail_topmenu);
		topMenuRoot = (RelativeLayout)findViewById(R.id.reserve_hotel_detail_topmenu_root);
		
		stickLayout = (LinearLayout)findViewById(R.id.reserve_hotel_detail_stick);
		rootLayout = (LinearLayout)findViewById(R.id.reserve_hotel_detail_rootview);

		resultHandler = new ResultHandler();
		
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent so they can be added as list header and footer rows further
		// down.
		headerView = inflater.inflate(R.layout.hotel_detail_head, null);
		footerView = inflater.inflate(R.layout.hotel_detail_foot, null);
		stickHeaderView = inflater.inflate(R.layout.hotel_head_stick, null);
		
		//头部view赋值
		nameText = (TextView)headerView.findViewById(R.id.hotel_detail_head_tv_name);
		commLayout = (LinearLayout)headerView.findViewById(R.id.hotel_detail_head_ll_comm);
		shopTypeText = (TextView)headerView.findViewById(R.id.hotel_detail_head_tv_msg);
		picNumText = (TextView)headerView.findViewById(R.id.hotel_detail_head_tv_picnum);
		noticeText = (TextView)headerView.findViewById(R.id.hotel_detail_head_tv_notice);
		scoreText = (TextView)headerView.findViewById(R.id.hotel_detail_head_tv_score);
		ratingText = (TextView)headerView.findViewById(R.id.hotel_detail_head_tv_comm);
		commentCountText = (TextView)headerView.findViewById(R.id.hotel_detail_head_tv_commnum);
		addressText = (TextView)headerView.findViewById(R.id.hotel_detail_head_tv_location);
		addressNoticeText = (TextView)headerView.findViewById(R.id.hotel_detail_head_tv_location_msg);
		stickDateText = (TextView)stickHeaderView.findViewById(R.id.hotel_detail_head_stick_tv_location_date);
		stickDurationText = (TextView)stickHeaderView.findViewById(R.id.hotel_detail_head_tv_stick_location_duration);
		// These two are looked up in the activity layout, not in headerView like the other header
		// texts.
		dateText = (TextView)findViewById(R.id.hotel_detail_head_tv_date);
		durationText = (TextView)findViewById(R.id.hotel_detail_head_tv_duration);
		
		stickCalendarLayout = (LinearLayout)stickHeaderView.findViewById(R.id.hotel_detail_head_stick_tv_calendar);
		picGalleryLayout = (LinearLayout)headerView.findViewById(R.id.hotel_detail_head_ll_picgallery);
		noticeLayout = (LinearLayout)headerView.findViewById(R.id.hotel_detail_head_ll_notice);
		
		backButton = (Button)findViewById(R.id.reserve_hotel_detail_btn_back);
		moreImage = (ImageView)findViewById(R.id.reserve_hotel_detail_iv_more);
		favImage = (ImageView)findViewById(R.id.reserve_hotel_detail_iv_fav);
		
		// TextView marquee scrolling only runs while the view is selected.
		noticeText.setSelected(true);
		
		//顶部图片画廊
		picGalleryLayout.setOnClickListener(this);
		headPicImage = (RemoteImageView)headerView.findViewById(R.id.hotel_detail_head_picbg);
		locationImage = (RemoteImageView)headerView.findViewById(R.id.hotel_detail_head_iv_location);
		detailLayout = (LinearLayout)footerView.findViewById(R.id.hotel_detail_root_ll_detail);
		scoreLayout = (LinearLayout)findViewById(R.id.hotel_detail_head_ll_score);

		locationImage.setOnClickListener(this);
		scoreText.setOnClickListener(this);
		headPicImage.setOnClickListener(this);
		backButton.setOnClickListener(this);
		favImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		// setOnClickListener makes a view clickable even when given null, so taps on the bar are
		// consumed and do not fall through to the list under it.
		topMenuLayout.setOnClickListener(null);
		detailLayout.setOnClickListener(this);

		// Order matters: headerView becomes list position 0 and stickHeaderView position 1, which
		// the scroll listener relies on when it shows the pinned date bar.
		roomListView.addHeaderView(headerView);
		roomListView.addFooterView(footerView);
		roomListView.addHeaderView(stickHeaderView);
		stickCalendarLayout.setOnClickListener(this);
		stickLayout.setOnClickListener(this);
		commLayout.setOnClickListener(this);
		topMenuRoot.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44)+ StatusBarUtil.getStatusBarHeight(this)));//根据透明状态栏高度设置顶部能操作区域高度

		//设置监听器
		initListeners();
		// Runs after initListeners, whose refreshDates call has already built timeRange for this
		// first request.
		loadHotelDetail(detailRequestType);		
	}
	//设置监听器
	private void initListeners(){
		// Scroll handling fades the top bar by how far the list has moved and toggles the pinned
		// date bar once the big header has left the screen.
		roomListView.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				scrollPosition = firstVisibleItem;
				View firstVisibleItemView = view.getChildAt(0);
				if(firstVisibleItemView != null){
					// Heights are cached per position as rows pass the top, because the list only
					// knows the sizes of rows that are currently laid out.
					ItemInfo info = (ItemInfo) itemHeights.get(firstVisibleItem);
					if (info == null){
						info = new ItemInfo();
					}
					info.itemHeight = firstVisibleItemView.getHeight();
					info.itemTop = firstVisibleItemView.getTop();
					itemHeights.append(firstVisibleItem, info);
					scrollOffset = computeScrollOffset();
				}
				// Fade distance of 200dp: an offset of 100dp gives alpha 0.5, and 200dp or more
				// keeps the bar fully opaque.
				float itemHeight = PublicUtil.dip2px(200);
				//改变导航栏透明度
				float scrollA;
				if(scrollOffset <itemHeight){//小于
					scrollA = scrollOffset/(itemHeight*1.0f);
				}else{//大于等于
					scrollA = 1.0f;
				}
				
				topMenuLayout.setAlpha(scrollA);
				// Position 0 is headerView; once it has scrolled off, the pinned copy of the date
				// bar is shown, and it is hidden again when the header returns.
				if(firstVisibleItem >= 1){
					stickLayout.setVisibility(View.VISIBLE);
				}else{
					stickLayout.setVisibility(View.GONE);
				}
			}
			// Raw SparseArray keyed by list position, holding ItemInfo values; it lives as long as
			// this listener.
			private SparseArray itemHeights = new SparseArray(0);
			
			class ItemInfo {
				int itemHeight = 0;
				int itemTop = 0;
			}
			// Sums cached heights of positions above the first visible one, then subtracts its
			// top, which is zero or negative. Example: rows of 600 and 100 above and a top of -40
			// give 740. Positions never cached count as 0.
			private int computeScrollOffset() {
				int height = 0;
				for (int i = 0; i < scrollPosition; i++) {
					ItemInfo info = (ItemInfo) itemHeights.get(i);
					if (info != null) {
						height += info.itemHeight;
					}
				}
				ItemInfo firstVisibleItemInfo = (ItemInfo) itemHeights.get(scrollPosition);
				if (firstVisibleItemInfo == null){
					firstVisibleItemInfo = new ItemInfo();
				}
				return height - firstVisibleItemInfo.itemTop;
			}
		});
		// Group positions index roomList directly; the header rows are not groups, so they do not
		// shift these indexes.
		roomListView.setOnGroupClickListener(new OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				//用于记录访客排行
				HotelDetail.this.recordRoomBrowse(visitorRequestType, roomList.get(groupPosition).getRoomTypeId());
				// Returning false keeps the default expand and collapse. The browse record is a
				// side request, and its result is ignored because ResultHandler has no case for
				// visitorRequestType.
				return false;
			}
		});
		
		// Removes the default group arrow so only the adapter's own group views show.
		roomListView.setGroupIndicator(null);
		
		// Fills the default stay range before initViews sends the first detail request.
		refreshDates();
	}
	//获取酒店详情
	private void loadHotelDetail(int requestType){
		Map<String,Object> paramMap;
		WebServicePool pool;

		// memberId comes from getInfo and may be null for a guest; timeRange must already have
		// been set by refreshDates.
		paramMap = new HashMap<String,Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId",  getInfo().getUserId());
		paramMap.put("shopId", hotelId);
		paramMap.put("timeRange", timeRange);

		// The response is posted to resultHandler tagged with requestType, so callers pass
		// detailRequestType for it to be parsed as hotel details.
		pool = new WebServicePool(requestType,resultHandler,"json",map2Json(paramMap),"http://webservice.example",YYGYContants.RESERVE_HOTEL_BASE,detailMethodName);
		pool.doRequest(pool);
	}
	//收藏或取消收藏酒店
	private void collectHotel(int requestType,String operateType){
		Map<String,Object> paramMap;
		WebServicePool pool;

		// operateType is "1" to add the favorite and "0" to remove it, as chosen in onClick from
		// isFavorite.
		paramMap = new HashMap<String,Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId",  getInfo().getUserId());
		paramMap.put("shopId", hotelId);
		paramMap.put("operateType", operateType);

		pool = new WebServicePool(requestType,resultHandler,"json",map2Json(paramMap),"http://webservice.example",YYGYContants.RESERVE_HOTEL_BASE,collectMethodName);
		pool.doRequest(pool);
	}
	//记录浏览数量
    private void recordRoomBrowse(int requestType,String roomTypeId){

        // Unlike the detail and collect requests, this one sends no memberId.
        Map<String,Object> paramMap = new HashMap<String,Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("shopId", hotelId);
        paramMap.put("roomTypeId", roomTypeId);

        WebServicePool pool = new WebServicePool(requestType,resultHandler,"json",map2Json(paramMap),"http://webservice.example",YYGYContants.RESERVE_HOTEL_BASE,visitorMethodName);
        pool.doRequest(pool);
    }

	//为view赋值
	private void bindHotelData(final ArrayList<HotelRoomVo> roomVoList){
		// Called only from the handler after hotelInfo has been parsed; the favorite state and the
		// calendar step further down run after this block.
		if(hotelInfo!=null){
			// The comment entry shows only when the flag is "1", and it is hidden again just below
			// when the total score prints as 0.0.
			if ("1".equals(this.hotelInfo.getIsShowComment())) {
				commLayout.setVisibility(View.VISIBLE);
			}else{
				commLayout.setVisibility(View.GONE);
			}
			
			// Compares the score's text form, so only a value that prints exactly as 0.0 hides the
			// entry.
			if ("0.0".equals(this.hotelInfo.getTotalScore()+"")) {
				commLayout.setVisibility(View.GONE);
			}
			
			nameText.setText(hotelInfo.getName()+"");
			// An empty notice hides the whole notice row instead of showing blank text.
			if (StringUtil.isNotNull(hotelInfo.getNoticeHotel())) {
				noticeText.setText(hotelInfo.getNoticeHotel()+"");
			}else{
				noticeLayout.setVisibility(View.GONE);
			}
			
			picNumText.setText(hotelInfo.getHotelPicNum()+"");
			// The label is chosen by overwriting: the first check holds for every score, then each
			// threshold passed replaces the text. Example: 4.6 ends as 极好, and exactly 4.8 stays
			// 极好 because the last test needs more than 4.8.
			if (hotelInfo.getTotalScore()>1||hotelInfo.getTotalScore()<=1) {
				ratingText.setText("很差");
			}
			
			if (hotelInfo.getTotalScore()>2) {
				ratingText.setText("较差");
			}
			
			if (hotelInfo.getTotalScore()>3) {
				ratingText.setText("一般");
			}
			
			if (hotelInfo.getTotalScore()>4) {
				ratingText.setText("不错");
			}
			
			if (hotelInfo.getTotalScore()>4.5) {
				ratingText.setText("极好");
			}
			
			if (hotelInfo.getTotalScore()>4.8) {
				ratingText.setText("非常满意");
			}
			scoreText.setText(hotelInfo.getTotalScore()+"");
			commentCountText.setText(hotelInfo.getCommonNum()+"条评价");
			addressText.setText(hotelInfo.getAddress()+"");
			addressNoticeText.setText(hotelInfo.getAddressNotice()+"");
			// The first four characters of the decoration time are shown as the year; shop types
			// outside "1" to "6" leave the text unchanged.
			if("1".equals(hotelInfo.getShopType())){
				shopTypeText.setText("客栈/公寓 | "+hotelInfo.getDecorationTime().substring(0,4)+"年装修");
			}else if ("2".equals(hotelInfo.getShopType())) {
				shopTypeText.setText("经济连锁 | "+hotelInfo.getDecorationTime().substring(0,4)+"年装修");

			}else if ("3".equals(hotelInfo.getShopType())) {
				shopTypeText.setText("二星/其他 | "+hotelInfo.getDecorationTime().substring(0,4)+"年装修");

			}else if ("4".equals(hotelInfo.getShopType())) {
				shopTypeText.setText("三星/舒适 | "+hotelInfo.getDecorationTime().substring(0,4)+"年装修");

			}else if ("5".equals(hotelInfo.getShopType())) {
				shopTypeText.setText("四星/高档 | "+hotelInfo.getDecorationTime().substring(0,4)+"年装修");

			}else if ("6".equals(hotelInfo.getShopType())) {
				shopTypeText.setText("五星/豪华 | "+hotelInfo.getDecorationTime().substring(0,4)+"年装修");

			}
			headPicImage.setImageUrl(hotelInfo.getPicUrl());
			// Refilled in place so that on later loads the adapter, bound to this same list, only
			// needs notifyDataSetChanged.
			if (roomList.size()>0) {
				roomList.clear();
			}
			roomList.addAll(roomVoList);
			if(adapter == null){
				adapter = new HotelDetailAdapter(HotelDetail.this, roomList);
				roomListView.setAdapter(adapter);
			}else
				adapter.notifyDataSetChanged();
			// A new listener replaces the old one on every load; it receives group positions into
			// roomList and child positions into that room's price list.
			adapter.setChildListener(new HotelChildListener() {
				
				@Override
				public void onGroupHeadClick(int groupPos) {
					picUrls.clear();
					// Gathers every picture URL of the tapped room and opens the viewer at the
					// first picture.
					for (int i = 0; i < roomList.get(groupPos).getBookRoomPicList().size(); i++) {
						if (roomList!=null&&roomList.size()>0) {
							picUrls.add(roomList.get(groupPos).getBookRoomPicList().get(i).getPicUrl());
						}
					}
					Intent it = new Intent(HotelDetail.this,PhotoViewPagerActivity.class);
					it.putExtra(PhotoViewPagerActivity.PARAM_PICURLS,picUrls);
					it.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION,0);
					startActivity(it);
				}
				
				@Override
				public void onChildItemRootClick(int groupPos, int childPos) {
					showRoomDetail(groupPos,childPos);
				}
				
				@Override
				public void onChildItemClick(int groupPos,int childPos) {
					// Guests without a user id go to the login screen; otherwise booking gets the
					// hotel, range, room type, price template id, night count and pay type of the
					// tapped price.
					if (HotelDetail.this.getInfo().getUserId() == null) {
						Intent it = new Intent(HotelDetail.this, YYGYContants.getLoginClass());
						startActivity(it);
					} else {
						Intent it = new Intent(HotelDetail.this, HotelReserveHotel.class);
						it.putExtra("hotelId", hotelId);
						it.putExtra("timeRange", timeRange);
						it.putExtra("roomTypeId", roomList.get(groupPos).getRoomTypeId());
						it.putExtra("priceId",roomList.get(groupPos).getRoomPriceList().get(childPos).getReserveHotelRoomTypePriceTemplateId());
						it.putExtra("nightNum", nightNum);
						it.putExtra("payType",roomList.get(groupPos).getRoomPriceList().get(childPos).getPayType());
						startActivity(it);
					}
				}
			});
		}
			//控制收藏按钮状态
			if("1".equals(hotelInfo.getIsCollect())){
				// Icon and flag follow the server's isCollect value, where "1" means already
				// collected.
				isFavorite = true;
				favImage.setImageResource(R.drawable.icon_fav_checked);
			}else{
				isFavorite = false;
				favImage.setImageResource(R.drawable.icon_fav_white);
			}
		
		// Showing and then dismissing forces the calendar popup and its picker to be built on the
		// first load, so calendarPopup is non-null when the sure and close buttons use it.
		showCalendar();
		calendarPopup.dismiss();
	}
	//显示日历控件
	private void showCalendar(){
		// Built once; the sure and close buttons route to onClick, and date picks reach
		// onDateRangeSelected through setController.
		if (calendarPopup == null) {
			View parent = (LayoutInflater.from(this)).inflate(R.layout.calendarview,null);
			// Fixed 494dp high and focusable, so it takes key and touch focus while shown.
			calendarPopup = new PopupWindow(parent,LayoutParams.MATCH_PARENT,PublicUtil.dip2px(494),true);
			calendarPopup.setContentView(parent);
			DayPickerView pickerView=(DayPickerView)parent.findViewById(R.id.calendar_view);
			Button sureButton = (Button)parent.findViewById(R.id.hotel_calendar_sure);
			ImageView closeView = (ImageView)parent.findViewById(R.id.hotel_calendar_close);
			sureButton.setOnClickListener(this);
			pickerView.setController(this);
			closeView.setOnClickListener(this);
			calendarPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}else{
			calendarPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}
	}
	
	//展示房间详情
	private void showRoomDetail(final int groupPos,final int childPos){
		// The layout is inflated once and its views kept in fields; everything below the branch
		// refreshes them for this tap.
		if (roomDetailPopup == null) {
			View parent = (LayoutInflater.from(this)).inflate(R.layout.hotel_reserve_detailmsg,null);
			roomDetailPopup = new PopupWindow(parent,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,true);
			roomDetailPopup.setContentView(parent);
			plusPriceText = (TextView)parent.findViewById(R.id.plus_price);
			plusImage = (RemoteImageView)parent.findViewById(R.id.plus_img);
			roomTitleText = (TextView)parent.findViewById(R.id.hotel_reserve_detail_tv_title);
			roomPriceText = (TextView)parent.findViewById(R.id.hotel_reserve_detail_price);
			detailWebView = (WebView)parent.findViewById(R.id.hotel_reserve_detail_webview);
			popupLoadProgress = (LoadDataProgress) parent.findViewById(R.id.wid_loaddata);
			closeImage = (ImageView)parent.findViewById(R.id.hotel_reserve_detail_iv_close);
			moneyFlagText = (TextView)parent.findViewById(R.id.hotel_reserve_detail_tv_moneyflag);
			payButton = (Button)parent.findViewById(R.id.hotel_reserve_detail_pay);
			promoteFrame = (FrameLayout)parent.findViewById(R.id.promote_fra);
			promoteLine = (WidgetPromoteLine)parent.findViewById(R.id.promote_widget_promote);
			roomDetailPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}else{
			roomDetailPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		}
		// Promotion data is fetched for each room shown, keyed by room type and hotel id.
		if(promoteLine != null){
			promoteLine.startGetData(WidgetPromoteLine.PROMOTE_TYPE_HOTEL,roomList.get(groupPos).getRoomTypeId(),hotelId);//获取营销数据
		}
		roomTitleText.setText(roomList.get(groupPos).getRoomPriceList().get(childPos).getPriceName());
		roomPriceText.setText(roomList.get(groupPos).getRoomPriceList().get(childPos).getPrice());
		// Plus pricing shows only when the room's flag is "1"; the price tag image comes from the
		// room and the amount from the tapped price.
		if("1".equals(roomList.get(groupPos).getIsPlus())){
			plusPriceText.setVisibility(View.VISIBLE);
			plusImage.setVisibility(View.VISIBLE);
			plusPriceText.setText(YYGYContants.moneyFlag+roomList.get(groupPos).getRoomPriceList().get(childPos).getPlusPrice());
			plusImage.setImageUrl(roomList.get(groupPos).getPriceTagUrl());
		}else{
			plusPriceText.setVisibility(View.GONE);
			plusImage.setVisibility(View.GONE);
		}
		// Loads the tapped price's share URL into the popup's WebView; loadWebPage decodes it
		// first.
		loadWebPage(detailWebView, roomList.get(groupPos).getRoomPriceList().get(childPos).getShareUrl());
		moneyFlagText.setText(YYGYContants.moneyFlag+"");
		// Replaced on each opening so that the booking intent uses this tap's group and child; the
		// popup is closed only after the booking screen has been started.
		payButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(HotelDetail.this.getInfo().getUserId()==null){
					Intent it = new Intent(HotelDetail.this, YYGYContants.getLoginClass());
					startActivity(it);
				}else {
					Intent it = new Intent(HotelDetail.this, HotelReserveHotel.class);
					it.putExtra("hotelId", hotelId);
					it.putExtra("timeRange", timeRange);
					it.putExtra("roomTypeId", roomList.get(groupPos).getRoomTypeId());
					it.putExtra("priceId",roomList.get(groupPos).getRoomPriceList().get(childPos).getReserveHotelRoomTypePriceTemplateId());
					it.putExtra("nightNum", nightNum);
					it.putExtra("payType",roomList.get(groupPos).getRoomPriceList().get(childPos).getPayType());
					startActivity(it);
					roomDetailPopup.dismiss();
				}
			}
		});
		// Close is handled in onClick by the icon's view id.
		closeImage.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// One dispatcher for header views, the top bar, the more popup's buttons and the calendar
		// popup's buttons, told apart by view id.
		switch(v.getId()){
		case R.id.reserve_hotel_detail_btn_back:
			finish();
			break;
		case R.id.reserve_hotel_detail_iv_more:
			// Acts as a toggle: tapping the more icon while the popup shows closes it.
			if (morePopup==null) {
				morePopup = new HotelDetail.SelectPicPopup(this,"");
			}
			if(morePopup.isShowing()){
				morePopup.dismiss();
			}else
				morePopup.showAtLocation(rootLayout,  Gravity.BOTTOM, 0, 0);
			break;
		case R.id.reserve_hotel_detail_stick:
			showCalendar();
			break;
		case  R.id.hotel_detail_head_stick_tv_calendar:
			showCalendar();
			break;
		case R.id.reserve_hotel_detail_iv_fav:
			// Guests are sent to login; otherwise the request adds or removes the favorite, and
			// the icon changes only when the response arrives.
			if(getInfo().getUserId()==null){
				Intent it = new Intent(HotelDetail.this, YYGYContants.getLoginClass());
				startActivity(it);
			}else{
				if (isFavorite) {//已经收藏
					collectHotel(collectRequestType, "0");	
				}else{//未收藏
					collectHotel(collectRequestType, "1");
					
				}
			}
			break;
		case R.id.hotel_detail_head_iv_location:
			// Both the hotel location and the app's current location must be non-empty strings of
			// two comma-separated numbers; the second part is passed as the first Location
			// argument and the first part as the second.
			if(!StringUtil.isNotNull(hotelInfo.getLocation())||!StringUtil.isNotNull(YYGYContants.BAIDU_LOCATION)){
				Toast.makeText(this, "该酒店不支持定位", Toast.LENGTH_LONG).show();
			}else {
				Location myLocation = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]),Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
				Location hotelLocation = new Location(Double.parseDouble(hotelInfo.getLocation().split(",")[1]),Double.parseDouble(hotelInfo.getLocation().split(",")[0]), hotelInfo.getName()+"");
				NativeDialog nativeDialog = new NativeDialog(this, myLocation, hotelLocation);
				nativeDialog.show();
			}
			break;
		case R.id.hotel_detail_head_ll_picgallery:
			Intent it = new Intent(HotelDetail.this, HotelGallery.class);
			it.putExtra("shopId", hotelId);
			startActivity(it);
			break;
            case R.id.hotel_detail_head_ll_comm:
            	it = new Intent(HotelDetail.this, HotelCommList.class);
    			it.putExtra("shopId", hotelId);
    			startActivity(it);
    			break;	
		// Share button of the more popup; nothing is shared until hotel details have loaded.
		case R.id.dialog_selpic_btn_camera:
			//分享
			if (hotelInfo == null) {
				break;
			}
			Intent itShare = new Intent(this, ShareActNew.class);
			Bundle bd = new Bundle();
			bd.putString("content", hotelInfo.getName());
			try {
				// The stored share link is URL-decoded before it is passed on; if decoding throws,
				// targetUrl is simply left unset.
				String shareUrl=URLDecoder.decode(hotelInfo.getShareH5Url(), "utf-8");
				bd.putString("targetUrl", shareUrl);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			bd.putString("imgpath", "");
			bd.putString("id", hotelId);
			itShare.putExtras(bd);
			startActivity(itShare);
			break;
		// morePopup is non-null here, since only its buttons carry these ids.
		case R.id.dialog_selpic_btn_cancel:
			//取消
			morePopup.dismiss();
			break;
		// Contact service button of the more popup; it needs a logged-in user and a configured
		// service JID.
		case R.id.dialog_selpic_btn_pic:
			//联系客服
			if(getInfo().getUserId()==null){
				Intent loginIt = new Intent(this, YYGYContants.getLoginClass());
				startActivity(loginIt);
				// Uses return instead of break; nothing follows the switch, so the effect is the
				// same.
				return;
			}

			// The chat screen gets the service account's id, JID user name, nickname and head
			// image from the hotel details.
			if(hotelInfo != null && StringUtil.isNotNull(hotelInfo.getServiceJid())){
				ServerInfoVo serverInfoVo = new ServerInfoVo();

				serverInfoVo.setId(hotelInfo.getServiceJid());//商家人员Id，这里即客服
				serverInfoVo.setServiceHeadFace(hotelInfo.getServiceHeadFace());
				serverInfoVo.setServerJid(hotelInfo.getServiceJIDUserName());
				serverInfoVo.setServiceName(hotelInfo.getServiceUserNickName());

				Intent chatIt = new Intent(mContext, XChatAct.class);
				chatIt.putExtra(XChatAct.REQUEST_FROM_PARAM, XChatAct.REQUEST_FORM_PAGE);
				chatIt.putExtra(XChatAct.SERVER_INFO_PARAM,serverInfoVo);
				startActivity(chatIt);
			}else{
				initToast("暂未开启客服功能");
			}
			break;
		// Close icon of the room detail popup, which exists whenever this icon could have been
		// tapped.
		case R.id.hotel_reserve_detail_iv_close:
			roomDetailPopup.dismiss();
			break;
		// Sure and close both reload the details with the current timeRange, which
		// onDateRangeSelected may have changed, so closing the calendar also applies a picked
		// range.
		case R.id.hotel_calendar_sure:
			loadHotelDetail(detailRequestType);
			calendarPopup.dismiss();
			break;
		case R.id.hotel_calendar_close:
			loadHotelDetail(detailRequestType);
			calendarPopup.dismiss();
			break;
		// Opens the full hotel description page with the hotel's share URL and name.
		case R.id.hotel_detail_root_ll_detail:
			Intent intent = new Intent(HotelDetail.this,HotelDetailMsg.class);
			intent.putExtra("shareUrl", hotelInfo.getShareUrl());
			intent.putExtra("hotelName", hotelInfo.getName());
			startActivity(intent);
			break;
		}
	}
	//结果处理
	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler {
		/**
		 * Private constructor; the only instance is created in initViews.
		 */
		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// Raw response text under the key soresult; it is compared with WebServiceRequest's
			// NO_DATA and WEB_ERROR markers and passed through checkResult before any parsing.
			String result = bundle.getString("soresult");

			switch (msg.what) {
			case detailRequestType:// 获取列表
				// Any of the three failure cases shows the error state with a retry hook instead
				// of touching hotelInfo.
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)){
					loadProgress.showError(R.string.loadfail, true,false,"255");
					// Retry puts the loading state back and sends the detail request again, and
					// its result returns through this same handler.
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true,true,"255");
							loadHotelDetail(detailRequestType);
						}
					});
				} else {
					loadProgress.hidden();
					// hotelInfo is replaced on each successful load; bindHotelData then reads it
					// together with its room list.
					hotelInfo = JsonParserUtil.parseJson2Vo(result,HotelDetailInfoVo.class);
					ArrayList<HotelRoomVo> roomVoList = hotelInfo.getBookRoomList();
					bindHotelData(roomVoList);
				}
				break;
			case collectRequestType://收藏
				// Both messages are picked from isFavorite before it flips, so a removal reports
				// 取消收藏…; only when checkResult returns true are the flag and icon toggled.
				if(checkResult(result, isFavorite?"取消收藏失败":"收藏失败", isFavorite?"取消收藏成功":"收藏成功")){
					if (isFavorite) {
						isFavorite = false;
						favImage.setImageResource(R.drawable.icon_fav_white);
					}else{
						isFavorite = true;
						favImage.setImageResource(R.drawable.icon_fav_checked);
					}
				}
				break;
			}
		}
	}

	/**
	 * Returns the current year plus one as the picker's maximum year.
	 */
	@Override
	public int getMaxYear() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		return year+1;
	}

	@Override
	public void onDayOfMonthSelected(int year, int month, int day) {
		
	}

	@Override
	public void onSelectFinish() {
		
	}

	/**
	 * Receives the picked range from the calendar and stores it as 1-based months before
	 * relabeling.
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onDateRangeSelected(
			SelectedDays<CalendarDay> selectedDays) {
		// Picker months are taken as zero-based: adding 1 gives 1 to 12, and any result above 12
		// wraps to 1. Example: picker month 4 becomes 5.
		startYear = selectedDays.getFirst().getYear();
		startMonth = (selectedDays.getFirst().getMonth()+1)>12?1:(selectedDays.getFirst().getMonth()+1);
		startDay = selectedDays.getFirst().getDay();
		endYear = selectedDays.getLast().getYear();
		endMonth = (selectedDays.getLast().getMonth()+1)>12?1:(selectedDays.getLast().getMonth()+1);
		endDay = selectedDays.getLast().getDay();
		// With the start fields now non-zero, refreshDates skips its default branch and only
		// recomputes the labels, nights and timeRange; the server sees the new range once the
		// calendar's sure or close button reloads.
		refreshDates();
	}
	/**
	 * Turns the stored start and end numbers into the visible labels, the night count and
	 * timeRange, filling a today-to-tomorrow default first when nothing has been chosen yet.
	 */
	private void refreshDates(){
		// Only a call made while all start fields are still zero computes the default range of
		// today to tomorrow.
		if (startYear==0&&startMonth==0&&startDay==0) {
			Calendar cal = Calendar.getInstance();
			startYear = cal.get(Calendar.YEAR);
			startMonth = cal.get(Calendar.MONTH)+1;
			startDay = cal.get(Calendar.DAY_OF_MONTH);
			// Month lengths: 1, 3, 5, 7, 8, 10 and 12 get 31; month 2 gets 29 when the year
			// divides by 4 and 28 otherwise; the rest get 30.
			switch(startMonth){
			case 1:
				daysInMonth = 31;
				break;
			case 2:
				if(startYear%4==0){
					daysInMonth = 29;
				}else{
					daysInMonth = 28;
				}
				break;
			case 3:
			case 5: 
			case 10: 
			case 12: 
			case 7: 
			case 8: 
				daysInMonth = 31;
				break;
			default:
				daysInMonth = 30;
				break;
			}
			// Rolls over past the month end: the 30th of a 30-day month gives day 1 of the next
			// month, and in month 12 it also gives month 1 of the next year.
			if (startDay+1>daysInMonth) {
				if (startMonth+1>12) {
					endYear = startYear+1;
				}else{
					endYear = startYear;
				}
			}else{
				endYear = startYear;
			}
			endMonth = (startDay+1>daysInMonth)?((startMonth+1)>12?1:(startMonth+1)):startMonth;
			endDay =  (startDay+1)>daysInMonth?1:(startDay+1);
			
		}
		// The parts are unpadded, as in year-5-1; SimpleDateFormat parsing with yyyy-MM-dd still
		// reads single-digit month and day fields.
		startDate = startYear+"-"+startMonth+"-"+startDay;
		endDate = endYear+"-"+endMonth+"-"+endDay;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal01 = new GregorianCalendar();
		Date date02 = null;
		Date date04 = null;
		try {
			date02 = format.parse(startDate);
			date04 = format.parse(endDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		String dateNow=format.format(new Date());
		String dateTemp01=format.format(date02);
		dateText.setText(startMonth+"月"+startDay+"日至"+endMonth+"月"+endDay+"日");
		stickDateText.setText(startMonth+"月"+startDay+"日至"+endMonth+"月"+endDay+"日");
		// The millisecond difference divided by 86,400,000 truncates to whole nights; a start and
		// end one day apart give 1, and the same value feeds both labels and nightNum.
		long timeTemp02 = date02.getTime();
		long timeTemp04 = date04.getTime();
		//入住晚数
		durationText.setText("入住"+((timeTemp04-timeTemp02)/(1000*3600*24))+"晚");
		stickDurationText.setText("入住"+((timeTemp04-timeTemp02)/(1000*3600*24))+"晚");
		nightNum = ((timeTemp04-timeTemp02)/(1000*3600*24))+"";
		// Format is startYear-startMonth-startDay/endYear-endMonth-endDay, sent with detail
		// requests and passed to booking.
		timeRange = startYear+"-"+startMonth+"-"+startDay+"/"+endYear+"-"+endMonth+"-"+endDay;
	}
	//加载网页
	private void loadWebPage(WebView detailWeb,String url){
		//访问地址的web画面
		detailWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Cache is disabled and cleared each time, so every opening of a room loads the page
		// fresh.
		detailWeb.getSettings().setPluginState(PluginState.ON);
		detailWeb.requestFocus();
		detailWeb.getSettings().setJavaScriptEnabled(true); 
		detailWeb.clearCache(true);
		detailWeb.getSettings().setDefaultTextEncodingName("UTF-8") ;
		detailWeb.getSettings().setAllowFileAccess(true);
		detailWeb.setWebViewClient(new WebViewClient() {
		    @Override  
		    public void onPageStarted(WebView view, String url, Bitmap favicon) {  
		        super.onPageStarted(view, url, favicon);  
		    }  
		    @Override  
		    public void onPageFinished(WebView view, String url) {  
		        super.onPageFinished(view, url);
		    }  
		    @Override  
		    public boolean shouldOverrideUrlLoading(WebView view, String url) { 
		        // Returning true stops the WebView from following links tapped inside the page.
		        return true;  
		    }  
		});  

		detailWeb.setWebChromeClient(new WebChromeClient() {  
		    @Override  
		    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {  
		        return super.onJsAlert(view, url, message, result);  
		    }  
		    @Override  
		    public void onProgressChanged(WebView view, int newProgress) {  
		        // Hides the popup's loading overlay once the page reports full progress.
		        if (newProgress == 100) {  
		        	popupLoadProgress.hidden();
		        }  
		    }  
		});
		try {
			// The URL arrives encoded and is decoded as UTF-8 first; Java always supports UTF-8,
			// so the catch is not reached.
			detailWeb.loadUrl(URLDecoder.decode(url,"utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	//更多操作弹窗（分享、联系客服）
	class SelectPicPopup extends PopupWindow {

		@SuppressWarnings("deprecation")
		public SelectPicPopup(final Context mContext, String title) {
			super(mContext);

			/**
			 * 绑定布局
			 */
			View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_selpic, null);
			// Fills the activity's button fields; each button sends its clicks to
			// HotelDetail.onClick, which tells them apart by view id.
			xfText = (TextView)view.findViewById(R.id.xf_tv);
			// The extra text row of the shared dialog layout is not used here.
			xfText.setVisibility(View.GONE);
			shareButton = (Button) view.findViewById(R.id.dialog_selpic_btn_camera);
			serviceButton = (Button) view.findViewById(R.id.dialog_selpic_btn_pic);
			cancelButton = (Button) view.findViewById(R.id.dialog_selpic_btn_cancel);
			shareButton.setText("分享");
			serviceButton.setText("联系客服");
			ButtonColorFilter.setButtonFocusChanged(cancelButton);
			ButtonColorFilter.setButtonFocusChanged(shareButton);
			ButtonColorFilter.setButtonFocusChanged(serviceButton);

			shareButton.setOnClickListener(HotelDetail.this);
			serviceButton.setOnClickListener(HotelDetail.this);
			cancelButton.setOnClickListener(HotelDetail.this);
			setBackgroundDrawable(null);
			setContentView(view);
			// 设置宽度
			setWidth(LayoutParams.FILL_PARENT);
			// 设置高度
			setHeight(LayoutParams.WRAP_CONTENT);
			// 设置弹出窗体可点击
			this.setOutsideTouchable(true);
			// Touches outside the popup are allowed so it can be dismissed there, and the popup
			// itself still takes touches.
			this.setTouchable(true);
		}
	}
	
	/**
	 * Left empty; onCreate calls it, so the bar keeps the color set in initViews.
	 */
	@Override
	public void setTopMenuViewColor() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 销毁清除广播
		if (promoteLine != null) {
			// promoteLine exists only after the room popup has been opened at least once, hence
			// the null check before unregistering.
			promoteLine.unRegisterBroadCast();
		}
	}
}
