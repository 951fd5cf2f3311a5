/*
 * Runs a hotel-booking home screen: a list header holding a banner carousel, city, stay dates,
 * keyword box and filter summary sits above a paged list of recommended hotels. initViews builds
 * the header, fills default dates through refreshDates and sends the first request; the reply
 * arrives in ResultHandler, which parses the total count, banner list and hotel list and hands
 * them to renderHotels and then updateFooter. The calendar and filter popups write into shared
 * fields (date parts, type flags, price bounds, starLevel), and the search button packs those
 * fields into an Intent for HotelFilterResultList. Paging state lives in currentPage, which
 * pull-down resets to 1 and renderHotels advances only when a page returns items.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.SeekRangeBar;
import cn.cyrenia.mcd.widget.canlendarListview.DatePickerController;
import cn.cyrenia.mcd.widget.canlendarListview.DayPickerView;
import cn.cyrenia.mcd.widget.canlendarListview.SimpleMonthAdapter;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.ReserveHotelCardAdapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酒店首页
 */
public class HotelBase extends AppBaseAct implements OnClickListener, DatePickerController {
    /**
     * Built in initViews before the first loadData call, so each web service reply posted to it is
     * handled on the thread that created the activity.
     */
    private ResultHandler resultHandler;
    private PullDownListView listView; // 信息的ListView
    private Button backButton;
    private LoadDataProgress loadProgress;
    private RelativeLayout topMenuLayout;  //头部
    private LinearLayout rootLayout;  //rootView
    private Dialog loadingDialog;
    private MZBannerView bannerView;

    /**
     * Inflated without a parent and added to the list as a header row, so its child views are
     * looked up on this view rather than on the activity.
     */
    private View headerView;  //listview的头部

    private TextView locationText, startDateText, endDateText, filterText, priceRangeText;
    private TextView noLimitText, apartmentText, economyText, twoStarText, threeStarText, fourStarText, fiveStarText;
    private ImageView filterCloseButton;
    private Button filterSureButton, filterResetButton, searchButton;  //搜索按钮、筛选条件确定，重置按钮
    private LinearLayout startDateLayout, endDateLayout, filterLayout, myLocationLayout;
    private EditText keywordEdit;  //酒店名称关键字
    private PopupWindow calendarPopup, filterPopup;
    private TextView startWeekText, endWeekText, nightNumText;  //周几、住宿天数
    private SeekRangeBar priceSeekBar;

    /**
     * Date parts use 1-based months. refreshDates treats an all-zero start (year, month and day)
     * as "nothing chosen yet" and fills in today and tomorrow.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Only used by refreshDates to know when tomorrow rolls over into the next month.
     */
    private int monthDays;
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * Set by onDateRangeSelected for the latest picked range; the calendar confirm button reads it
     * to decide whether the popup may close.
     */
    private boolean dateRangeTooLong;
    /**
     * Unpadded year-month-day strings, e.g. month 6 day 5 gives "-6-5" after the year; sent as
     * startTime and endTime with a search.
     */
    private String startDateStr;
    private String endDateStr;
    private String dateRangeText;
    /**
     * Null until the filter is confirmed; "0" means every level, otherwise a comma-separated list
     * of type codes 1 to 6.
     */
    private String starLevel;
    /**
     * Total count string from the last successful reply, converted to int in updateFooter for the
     * list footer.
     */
    private String recommendHotelCount;   //推荐酒店总数

    /**
     * Null until a city is picked or "my location" is tapped; search then falls back to
     * HQCHApplication.cityCode.
     */
    private String cityCode;
    private ClientInitInfoHelpler clientInitHelper;

    /**
     * Created lazily on the first render around hotelList itself, so later in-place changes to
     * that list only need notifyDataSetChanged.
     */
    private ReserveHotelCardAdapter hotelAdapter;

    /**
     * Passed to WebServicePool as the request mode and returned as msg.what, which is the one case
     * ResultHandler handles.
     */
    private final int modeRefresh = 1;
    private final int modeLoadMore = 2;
    private final String serviceMethod = "getReserveHotelBase";

    //star filters 等级筛选
    private boolean allStarLevels = true;
    /**
     * Type flags are set one at a time by the filter popup and cleared together only by "no limit"
     * or reset; picking any of them clears allStarLevels.
     */
    private boolean filterApartment;
    private boolean filterEconomy;
    private boolean filterTwoStar;
    private boolean filterThreeStar;
    private boolean filterFourStar;
    private boolean filterFiveStar;

    /**
     * Price bounds in steps of 50 taken from the seek bar; the default high of 1001 is above 1000,
     * which the confirm label shows as no upper limit.
     */
    private int lowPrice = 0;
    private int highPrice = 1001;

    /**
     * Shared with the adapter and changed in place: cleared on page 1, appended on later pages.
     */
    ArrayList<HotelInfoVo> hotelList = new ArrayList<HotelInfoVo>();
    ArrayList<HotelInfoVo> bannerList = new ArrayList<HotelInfoVo>();
    /**
     * Number of the next page to request, starting at 1.
     */
    private int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, because every findViewById there depends on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_hotel_base);
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        // Recolors the top bar's texts and picks the back button drawables to match the configured
        // bar color.
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext,backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        backButton = (Button) findViewById(R.id.reserve_hotel_base_btn_back);
        listView = (PullDownListView) findViewById(R.id.reserve_hotel_base_listview);
        topMenuLayout = (RelativeLayout) findViewById(R.id.reserve_hotel_base_topmenu);
        // The top bar background comes from an application-wide color value.
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        // Must exist before loadData at the end of this method, since the request reports back to
        // it.
        resultHandler = new ResultHandler();
        loadingDialog = createLoadingDialog(R.string.loaddata);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootLayout = (LinearLayout) findViewById(R.id.reserve_hotel_base_rootview);
        headerView = inflater.inflate(R.layout.reserve_hotel_basehead, null);

        bannerView = (MZBannerView) headerView.findViewById(R.id.reserve_hotel_base_head_banner);
        locationText = (TextView) headerView.findViewById(R.id.reserve_hotel_base_head_tv_location);
        myLocationLayout = (LinearLayout) headerView.findViewById(R.id.reserve_hotel_base_head_my_location);
        startDateLayout = (LinearLayout) headerView.findViewById(R.id.reserve_hotel_base_head_ll_start);
        endDateLayout = (LinearLayout) headerView.findViewById(R.id.reserve_hotel_base_head_ll_end);
        filterText = (TextView) headerView.findViewById(R.id.reserve_hotel_base_head_tv_filter);
        startDateText = (TextView) headerView.findViewById(R.id.reserve_hotel_base_head_ll_starttime);
        endDateText = (TextView) headerView.findViewById(R.id.reserve_hotel_base_head_ll_endtime);
        keywordEdit = (EditText) headerView.findViewById(R.id.reserve_hotel_base_head_et);
        filterLayout = (LinearLayout) headerView.findViewById(R.id.reserve_hotel_base_head_ll_filter);
        searchButton = (Button) headerView.findViewById(R.id.reserve_hotel_base_head_btn_search);
        startWeekText = (TextView) headerView.findViewById(R.id.reserve_hotel_base_head_ll_startweek);
        endWeekText = (TextView) headerView.findViewById(R.id.reserve_hotel_base_head_ll_endweek);
        nightNumText = (TextView) headerView.findViewById(R.id.reserve_hotel_base_head_tv_nightnum);

        keywordEdit.setHintTextColor(FunctionPublic.convertColor("#d9d9d9"));
        filterText.setHintTextColor(FunctionPublic.convertColor("#d9d9d9"));

        clientInitHelper = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);
        ButtonColorFilter.setButtonFocusChanged(searchButton);

        filterLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        startDateLayout.setOnClickListener(this);
        endDateLayout.setOnClickListener(this);
        myLocationLayout.setOnClickListener(this);
        locationText.setOnClickListener(this);

        // Shows the city name held by the application, or the fallback text when it is empty.
        if (StringUtil.isNotNull(HQCHApplication.currentCity)) {
            locationText.setText("" + HQCHApplication.currentCity);
        } else {
            locationText.setText("定位失败");
        }

        // Runs after the date TextViews are found because it writes into them; with the date
        // fields still zero it sets today and tomorrow.
        refreshDates();
        initBanner();
        // The header is added before any adapter is set (renderHotels sets it later), so the
        // header occupies list positions ahead of the hotels.
        listView.addHeaderView(headerView);
        setListeners();
        backButton.setOnClickListener(this);
        // First request; currentPage is still 1, so the reply replaces the list.
        loadData(modeRefresh);
    }

    @SuppressLint("SimpleDateFormat")
    private void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                intent = new Intent(HotelBase.this, HotelDetail.class);
                // Shifts the clicked position by two leading rows to index hotelList; taps on
                // those leading rows or outside the loaded range are ignored.
                int index = position - 2;
                if (index < 0 || index >= hotelList.size()) {
                    return;
                }
                intent.putExtra("hotelId", hotelList.get(index).getShopId());
                startActivity(intent);
            }
        });

        // Pull-down goes back to page 1, which makes renderHotels clear the list before adding the
        // new page.
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                loadData(modeRefresh);
            }
        }, true);

        // Uses the same mode as a refresh but currentPage was already advanced by renderHotels, so
        // this asks for the next page and its items are appended.
        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            public void onFootRefresh() {
                loadData(modeRefresh);
            }
        });
    }

    private void loadData(int mode) {
        // Parameters are turned into JSON by map2Json; the mode travels with the request and comes
        // back as msg.what in ResultHandler.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        //列表是分页加载的,只有上拉刷新和下拉加载
        params.put("memberId", getInfo().getUserId());
        params.put("currPage", currentPage);
        // Fixed page size of 20 items per request.
        params.put("pageSize", 20);
        WebServicePool webServicePool = new WebServicePool(mode, resultHandler, "json", map2Json(params), "http://webservice.example", YYGYContants.RESERVE_HOTEL_BASE, serviceMethod);
        webServicePool.doRequest(webServicePool);
    }

    //底部加载状态
    private void updateFooter() {
        // Empty list after a reply gives a short "no content" toast.
        if (hotelList.size() == 0) {  //数据列表为空
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
        }
        if (hotelList != null && hotelList.size() > 0) {
            // Footer gets the server total and the loaded count, e.g. total "45" and 40 loaded;
            // otherwise it is told zero of zero.
            listView.onFootNodata(FunctionPublic.str2int(recommendHotelCount), hotelList.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    private void renderHotels(ArrayList<HotelInfoVo> array) {
        // Page 1 means a fresh load, so old rows are dropped before the new page is added.
        if (currentPage == 1) {
            hotelList.clear();
        }

        // currentPage moves on only when the page had items, so an empty or unparsed page leaves
        // it unchanged and the next foot refresh asks for the same page again.
        if (array != null && array.size() > 0) {
            hotelList.addAll(array);
            currentPage++;
        }

        // First call creates the adapter; later calls only notify it, as it already wraps
        // hotelList.
        if (hotelAdapter == null) {
            hotelAdapter = new ReserveHotelCardAdapter(HotelBase.this, hotelList);
            listView.setAdapter(hotelAdapter);
        } else {
            hotelAdapter.notifyDataSetChanged();
        }

        // 设置广告轮播数据
        bannerView.setPages(bannerList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        bannerView.start();
    }

    private void showFilterPopup() {
        // The popup and its views are built once and cached; later calls re-show the same popup,
        // so selections and seek bar position persist between openings.
        if (filterPopup == null) {
            View root = LayoutInflater.from(this).inflate(R.layout.select_hotelstart, null);
            // Focusable popup with full width and content height.
            filterPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterPopup.setContentView(root);
            priceSeekBar = (SeekRangeBar) root.findViewById(R.id.hotel_filter_seekrangebar);
            priceRangeText = (TextView) root.findViewById(R.id.hotel_filter_price_range);
            noLimitText = (TextView) root.findViewById(R.id.hotel_filter_nolimit);
            apartmentText = (TextView) root.findViewById(R.id.hotel_filter_partment);
            economyText = (TextView) root.findViewById(R.id.hotel_filter_economic);
            twoStarText = (TextView) root.findViewById(R.id.hotel_filter_two_start);
            threeStarText = (TextView) root.findViewById(R.id.hotel_filter_three_start);
            fourStarText = (TextView) root.findViewById(R.id.hotel_filter_four_start);
            fiveStarText = (TextView) root.findViewById(R.id.hotel_filter_five_start);
            filterResetButton = (Button) root.findViewById(R.id.hotel_filter_reset);
            filterSureButton = (Button) root.findViewById(R.id.hotel_filter_sure);
            filterCloseButton = (ImageView) root.findViewById(R.id.hotel_filter_close);

            ButtonColorFilter.setButtonFocusChanged(filterResetButton);
            ButtonColorFilter.setButtonFocusChanged(filterSureButton);

            noLimitText.setOnClickListener(this);
            apartmentText.setOnClickListener(this);
            economyText.setOnClickListener(this);
            twoStarText.setOnClickListener(this);
            threeStarText.setOnClickListener(this);
            fourStarText.setOnClickListener(this);
            fiveStarText.setOnClickListener(this);
            filterResetButton.setOnClickListener(this);
            filterSureButton.setOnClickListener(this);
            filterCloseButton.setOnClickListener(this);
            // Must run after the TextViews above are found, since it recolors them; it sets the
            // initial highlight from the current flags.
            refreshFilterButtons();

            priceSeekBar.setEditable(true);
            // The bounds change only when the bar moves, so until then the defaults 0 and 1001
            // stay in effect.
            priceSeekBar.setOnSeekBarChangeListener(new SeekRangeBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekRangeBar seekRangeBar, double progressLow, double progressHigh) {
                    //进度换算为50的整数倍价格
                    lowPrice = (int) (progressLow/4.5) * 50;
                    // The cast happens before multiplying, so prices step by 50, e.g. progress 47
                    // gives 47/4.5 = 10.44, cut to 10, times 50 = 500; progress 100 gives 22 times
                    // 50 = 1100. Above 90 the popup label shows no upper limit.
                    highPrice = (int) (progressHigh/4.5) * 50;
                    priceRangeText.setText(YYGYContants.moneyFlag + lowPrice + "-" + (progressHigh > 90 ? "不限" : YYGYContants.moneyFlag + highPrice));
                }
            });
            filterPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        } else {
            filterPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }

    }

    private void initBanner() {
        // 设置页面点击监听
        bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            // Left empty; taps are handled by the image listener set in BannerViewHolder.bindItem.
            @Override
            public void onPageClick(View view, int position) {
            }
        });

        // 设置页面切换监听
        bannerView.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 显示indicator
        bannerView.setIndicatorVisible(true);
    }

    private void showCalendarPopup() {
        // Built once and cached like the filter popup, full screen; the picker reports to this
        // activity through the DatePickerController methods.
        if (calendarPopup == null) {
            View calendarView = LayoutInflater.from(this).inflate(R.layout.calendarview, null);
            calendarPopup = new PopupWindow(calendarView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            calendarPopup.setContentView(calendarView);
            DayPickerView customPickerView = (DayPickerView) calendarView.findViewById(R.id.calendar_view);
            ImageView closeView = (ImageView) calendarView.findViewById(R.id.hotel_calendar_close);
            Button sureButton = (Button) calendarView.findViewById(R.id.hotel_calendar_sure);
            closeView.setOnClickListener(this);
            // Makes range picks arrive in onDateRangeSelected and the year limit come from
            // getMaxYear.
            customPickerView.setController(this);
            // Close and confirm buttons both route to this activity's onClick.
            sureButton.setOnClickListener(this);
            calendarPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        } else {
            calendarPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // One switch serves the activity, the header and both popups; popup cases are only
        // reachable once that popup has been built.
        int id = v.getId();
        switch (id) {
            case R.id.reserve_hotel_base_btn_back:  //返回按钮
                this.finish();
                break;
            case R.id.reserve_hotel_base_head_tv_location: //切换城市
                Intent intent = new Intent(this, HotelCityList.class);
                // Request code 2 is the one onActivityResult checks for the chosen city.
                startActivityForResult(intent, 2);
                break;
            case R.id.reserve_hotel_base_head_my_location:  //点击我的位置
                // The dialog is shown and dismissed within the same click handler; the street text
                // comes from YYGYContants and the city code from the helper built in initViews.
                loadingDialog.show();
                if (StringUtil.isNotNull(YYGYContants.LOCATION_DETAIL_STREET)) {
                    locationText.setText("" + YYGYContants.LOCATION_DETAIL_STREET);
                } else {
                    locationText.setText("定位失败");
                }
                cityCode = clientInitHelper.getBaiduCityCode();
                loadingDialog.dismiss();
                break;
            case R.id.reserve_hotel_base_head_ll_start: //入住日期或者 离店日期,会弹出相同的calendar日期列表
            // Check-in and check-out both open the same calendar, which picks the whole range.
            case R.id.reserve_hotel_base_head_ll_end:
                showCalendarPopup();
                break;
            case R.id.reserve_hotel_base_head_ll_filter: //显示筛选器
                showFilterPopup();
                break;
            case R.id.reserve_hotel_base_head_btn_search:  //点击搜索按钮,打开筛选结果列表页面
                // startLevel reflects only the last confirmed filter ("0" if never confirmed),
                // while the type flags below are sent as currently toggled in the popup, each as
                // "1" or an empty string.
                Intent searchIntent = new Intent(this, HotelFilterResultList.class);
                searchIntent.putExtra("startTime", startDateStr);
                searchIntent.putExtra("endTime", endDateStr);
                searchIntent.putExtra("startLevel", StringUtil.isNull(starLevel) ? "0" : starLevel);
                searchIntent.putExtra("lowPrice", lowPrice);
                searchIntent.putExtra("highPrice", highPrice);
                searchIntent.putExtra("myLocation", YYGYContants.BAIDU_LOCATION);
                // A city chosen on this screen wins; otherwise the application-wide city code is
                // sent.
                searchIntent.putExtra("cityCode", StringUtil.isNull(cityCode) ? HQCHApplication.cityCode : cityCode);
                searchIntent.putExtra("keyWord", keywordEdit.getText().toString().trim());
                searchIntent.putExtra("is2Start", filterTwoStar ? "1" : "");
                searchIntent.putExtra("is3Start", filterThreeStar ? "1" : "");
                searchIntent.putExtra("is4Start", filterFourStar ? "1" : "");
                searchIntent.putExtra("is5Start", filterFiveStar ? "1" : "");
                searchIntent.putExtra("isEconomy", filterEconomy ? "1" : "");
                searchIntent.putExtra("isDepartment", filterApartment ? "1" : "");
                startActivity(searchIntent);
                break;
            case R.id.hotel_calendar_close:  //关闭日历
                calendarPopup.dismiss();
                break;
            case R.id.hotel_calendar_sure:  //确认日期
                // When the latest range is over 45 days the popup stays open and a toast is shown;
                // otherwise it closes with the dates already applied by refreshDates.
                if (dateRangeTooLong) {
                    initToast("不能超过45天");
                } else {
                    calendarPopup.dismiss();
                }
                break;
            case R.id.hotel_filter_close: //关闭筛选器
                filterPopup.dismiss();
                break;
            case R.id.hotel_filter_nolimit: //等级不限
                // "No limit" clears every type flag, so the next confirm sends "0".
                allStarLevels = true;
                filterApartment = false;
                filterEconomy = false;
                filterTwoStar = false;
                filterThreeStar = false;
                filterFourStar = false;
                filterFiveStar = false;
                refreshFilterButtons();
                break;
            case R.id.hotel_filter_partment: //客栈/公寓
                // Each type option only turns its own flag on; tapping it again does not turn it
                // off, only "no limit" or reset clear flags.
                allStarLevels = false;
                filterApartment = true;
                refreshFilterButtons();
                break;
            case R.id.hotel_filter_economic: //经济连锁
                allStarLevels = false;
                filterEconomy = true;
                refreshFilterButtons();
                break;
            case R.id.hotel_filter_two_start: //二星/其他
                allStarLevels = false;
                filterTwoStar = true;
                refreshFilterButtons();
                break;
            case R.id.hotel_filter_three_start: //三星/舒适
                allStarLevels = false;
                filterThreeStar = true;
                refreshFilterButtons();
                break;
            case R.id.hotel_filter_four_start: //四星/高档
                allStarLevels = false;
                filterFourStar = true;
                refreshFilterButtons();
                break;
            case R.id.hotel_filter_five_start: //五星/豪华
                allStarLevels = false;
                filterFiveStar = true;
                refreshFilterButtons();
                break;
            case R.id.hotel_filter_reset:  //重置
                allStarLevels = true;
                filterApartment = false;
                filterEconomy = false;
                filterTwoStar = false;
                filterThreeStar = false;
                filterFourStar = false;
                filterFiveStar = false;
                // Reset also moves the seek bar back to the full 0 to 100 range, along with
                // clearing every type flag.
                priceSeekBar.setProgressLow(0);
                priceSeekBar.setProgressHigh(100);
                refreshFilterButtons();
                break;
            case R.id.hotel_filter_sure: //确定
                // Summary shows the price range (high above 1000 as no limit) followed by the
                // chosen type names, e.g. low 500 and high 1100 with economy picked gives the
                // money flag, 500-, the no-limit text, then the economy label.
                filterText.setText(YYGYContants.moneyFlag + lowPrice + "-" + (highPrice > 1000 ? "不限" : YYGYContants.moneyFlag + highPrice) + " " + (filterApartment ? " 客栈/公寓" : "") + (filterEconomy ? " 经济连锁" : "") + (filterTwoStar ? " 二星/其他" : "") + (filterThreeStar ? " 三星/舒适" : "") + (filterFourStar ? " 四星/高档" : "") + (filterFiveStar ? " 五星/豪华" : ""));
                if (allStarLevels) {
                    starLevel = "0";
                } else {
                    // Codes are apartment 1, economy 2, two-star 3, three-star 4, four-star 5,
                    // five-star 6; e.g. economy and four-star give "2,5," and the trailing comma
                    // is cut to "2,5". Every path that clears allStarLevels also sets one flag, so
                    // the string is never empty here.
                    starLevel = (filterApartment ? "1," : "") + (filterEconomy ? "2," : "") + (filterTwoStar ? "3," : "") + (filterThreeStar ? "4," : "") + (filterFourStar ? "5," : "") + (filterFiveStar ? "6," : "");
                    //去除右侧的逗号
                    starLevel = starLevel.substring(0, starLevel.length() - 1);
                }
                filterPopup.dismiss();
                break;
        }
    }

    // 改变选中的筛选项字体颜色
    private void refreshFilterButtons() {
        // Selected options get the red background and white text; unselected ones the gray
        // background and #666666 text. Callable only after showFilterPopup has found these views.
        if (allStarLevels) {  //不限等级
            noLimitText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            noLimitText.setTextColor(Color.WHITE);
        } else {
            noLimitText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
            FunctionPublic.setTextColor(noLimitText, "#666666");
        }

        if (filterApartment) { //客栈/公寓
            apartmentText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            apartmentText.setTextColor(Color.WHITE);
        } else {
            apartmentText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
            FunctionPublic.setTextColor(apartmentText, "#666666");
        }

        if (filterEconomy) { //经济连锁
            economyText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            economyText.setTextColor(Color.WHITE);
        } else {
            economyText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
            FunctionPublic.setTextColor(economyText, "#666666");
        }

        if (filterTwoStar) {  //二星
            twoStarText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            twoStarText.setTextColor(Color.WHITE);
        } else {
            twoStarText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
            FunctionPublic.setTextColor(twoStarText, "#666666");
        }

        if (filterThreeStar) {  //三星
            threeStarText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            threeStarText.setTextColor(Color.WHITE);
        } else {
            threeStarText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
            FunctionPublic.setTextColor(threeStarText, "#666666");
        }

        if (filterFourStar) {  //四星
            fourStarText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            fourStarText.setTextColor(Color.WHITE);
        } else {
            fourStarText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
            FunctionPublic.setTextColor(fourStarText, "#666666");
        }

        if (filterFiveStar) {  //五星
            fiveStarText.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            fiveStarText.setTextColor(Color.WHITE);
        } else {
            fiveStarText.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
            FunctionPublic.setTextColor(fiveStarText, "#666666");
        }

    }

    @Override
    public int getMaxYear() {
        Calendar calendar = Calendar.getInstance();
        // The picker may show dates up to the end of next calendar year.
        return calendar.get(Calendar.YEAR) + 1;
    }

    /**
     * Single-day picks need no handling; only completed ranges change state, in
     * onDateRangeSelected.
     */
    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {

    }

    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
        startYear = selectedDays.getFirst().getYear();
        // Picker months are 0-based, so 1 is added; e.g. 11 becomes 12, and only a value that
        // would pass 12 wraps to 1.
        startMonth = selectedDays.getFirst().getMonth() + 1 > 12 ? 1 : selectedDays.getFirst().getMonth() + 1;
        startDay = selectedDays.getFirst().getDay();
        endYear = selectedDays.getLast().getYear();
        endMonth = selectedDays.getLast().getMonth() + 1 > 12 ? 1 : selectedDays.getLast().getMonth() + 1;
        endDay = selectedDays.getLast().getDay();
        // Unpadded strings still parse with "yyyy-MM-dd", since SimpleDateFormat accepts fewer
        // digits for numeric fields when parsing.
        String newStartStr = startYear + "-" + startMonth + "-" + startDay;
        String newEndStr = endYear + "-" + endMonth + "-" + endDay;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(newStartStr);
            d2 = sdf.parse(newEndStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Any span of more than 45 whole days sets the flag; the confirm button then refuses to
        // close the calendar. At the limit, 1 to 46 of a month is exactly 45 days and is allowed.
        // When the range is rejected the header dates, startDateStr and endDateStr are left as
        // they were.
        if ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24) > 45) {
            dateRangeTooLong = true;
        } else {
            dateRangeTooLong = false;
            refreshDates();
        }
    }

    @Override
    public void onSelectFinish() {

    }

    private void refreshDates() {
        // Only the all-zero start, before any range is picked, computes defaults; after a pick the
        // stored parts are just formatted.
        if (startYear == 0 && startMonth == 0 && startDay == 0) {
            Calendar calendar = Calendar.getInstance();
            startYear = calendar.get(Calendar.YEAR);
            startMonth = calendar.get(Calendar.MONTH) + 1;
            startDay = calendar.get(Calendar.DATE);
            // Days in the current month, used to roll tomorrow over the month end.
            switch (startMonth) {
                case 1:
                    monthDays = 31;
                    break;
                case 2:
                    if (startYear % 4 == 0) {
                        monthDays = 29;
                    } else {
                        monthDays = 28;
                    }
                    break;
                case 3:
                case 5:
                case 10:
                case 12:
                case 7:
                case 8:
                    monthDays = 31;
                    break;
                default:
                    monthDays = 30;
            }
            // Example: day 31 of month 12 with 31 days gives 32 > 31, so the end becomes day 1 of
            // month 1 in the next year; day 15 of month 6 simply becomes day 16 of month 6.
            endYear = ((startDay + 1) > monthDays && (startMonth + 1) > 12 ? startYear + 1 : startYear);
            endMonth = ((startDay + 1) > monthDays ? ((startMonth + 1) > 12 ? 1 : startMonth + 1) : startMonth);
            endDay = ((startDay + 1) > monthDays ? 1 : startDay + 1);
        }
        startDateStr = startYear + "-" + startMonth + "-" + startDay;
        endDateStr = endYear + "-" + endMonth + "-" + endDay;
        dateRangeText = startDateStr + "/" + endDateStr;
        // Header shows month and day only, e.g. "6月16日".
        startDateText.setText(startMonth + "月" + startDay + "日");
        endDateText.setText(endMonth + "月" + endDay + "日");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        Date d2 = null;
        Date today = new Date();
        try {
            d1 = sdf.parse(startDateStr);
            d2 = sdf.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both dates are formatted the same way, so equal strings mean the check-in day is today
        // and its weekday label is replaced with "今天".
        String todayStr = sdf.format(today);
        String d1Str = sdf.format(d1);

        startWeekText.setText(DateUtil.getWeekOfDate(d1));
        endWeekText.setText(DateUtil.getWeekOfDate(d2));
        if (todayStr.equals(d1Str)) {
            startWeekText.setText("今天");
        }
        // Night count is the whole days between check-in and check-out, e.g. one day apart gives
        // "共1晚".
        nightNumText.setText("共" + (d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24) + "晚");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city list started with request code 2 and finishing with RESULT_OK is handled;
        // cityCode is replaced by whatever it returned.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            cityCode = data.getStringExtra("cityCode");
            if (StringUtil.isNotNull(data.getStringExtra("cityName"))) {
                locationText.setText("" + data.getStringExtra("cityName"));
            } else {
                locationText.setText("定位失败");
            }
        }
    }

    /**
     * Static holder that builds and fills one banner page; the items it binds come from
     * bannerList.
     */
    static class BannerViewHolder implements MZViewHolder {
        private RemoteImageView bannerImage;
        private ImageView tagImage1, tagImage2;
        private TextView titleText, contentText;
        private LinearLayout rootLayout;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            bannerImage = (RemoteImageView) view.findViewById(R.id.banner_image);
            tagImage1 = (ImageView) view.findViewById(R.id.dyn_pay_banner_tag1);
            tagImage2 = (ImageView) view.findViewById(R.id.dyn_pay_banner_tag2);
            titleText = (TextView) view.findViewById(R.id.dyn_pay_banner_title);
            contentText = (TextView) view.findViewById(R.id.dyn_pay_banner_content);
            rootLayout = (LinearLayout) view.findViewById(R.id.dyn_pay_banner_root);
            // The text overlay is hidden, so each page shows only the image.
            rootLayout.setVisibility(View.GONE);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Object item) {
            // 数据绑定
            bindItem(context, position, (HotelInfoVo) item);
        }

        public void bindItem(final Context context, int position, final HotelInfoVo info) {
            bannerImage.setImageUrl(info.getPicUrl());
            bannerImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dynamic type picks the target screen: "2" a message detail with the id
                    // wrapped in a serialized vo, "5" a product detail, "10" a form with jumpType
                    // 1, "14" a hotel detail. Any other type makes the tap do nothing.
                    if ("2".equals(info.getDynamicType())) {
                        Intent intent = new Intent(context, DynMsgDetail.class);
                        DynMsgListReturnVo vo = new DynMsgListReturnVo();
                        vo.setId(info.getDynamicId());
                        intent.putExtra("type",2);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vo", vo);
                        intent.putExtra("bund", bundle);
                        context.startActivity(intent);
                    }else if ("5".equals(info.getDynamicType())){
                        Intent intent = new Intent(context, BuyProductDetailNew.class);
                        intent.putExtra("id", info.getDynamicId());
                        context.startActivity(intent);
                    }else if ("10".equals(info.getDynamicType())){
                        Intent intent = new Intent(context, DynMsgSubmit3011Act.class);
                        intent.putExtra("jumpType",1);
                        intent.putExtra("formId", info.getDynamicId());
                        context.startActivity(intent);
                    }else if ("14".equals(info.getDynamicType())){
                        Intent intent = new Intent(context, HotelDetail.class);
                        intent.putExtra("hotelId", info.getDynamicId());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Non-static inner class so it can update this activity's list, footer and progress view.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // The web service reply text is read from the "soresult" key of the message data.
            String result = data.getString("soresult");
            // 解析返回字符串
            switch (msg.what) {
                case modeRefresh:
                    // Both pull indicators are stopped first, whether the reply succeeded or
                    // failed.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    // No data, a web error or a failed result check shows the error view; its
                    // retry re-sends loadData with the current currentPage.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadData(modeRefresh);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // If this field is missing or malformed, the previous count is kept
                            // and parsing of the lists still goes ahead.
                            recommendHotelCount = jsonObject.getString("recommendHotelCount");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // bannerList is replaced before renderHotels, which passes it to the
                        // banner.
                        bannerList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<HotelInfoVo>>() {}.getType(), "bannerList");
                        ArrayList<HotelInfoVo> array = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<HotelInfoVo>>() {}.getType(), "recommendHotelList");
                        renderHotels(array);
                        // Runs after renderHotels so the footer sees the updated list size.
                        updateFooter();
                    }

            }
        }
    }

} // end class
