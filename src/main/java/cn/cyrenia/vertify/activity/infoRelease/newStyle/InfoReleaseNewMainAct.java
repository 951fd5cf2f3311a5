/*
 * Drives the information-release home screen, which starts on a loading layout and builds one of
 * two layouts from server data. Three web requests run as a chain through one ResponseHandler: the
 * location-switch query, then the category detail request with the area code that reply decided,
 * and, for the list-style layout, the look-around list. The category detail reply fills
 * releaseBaseVo, and its module type picks the layout on the first bind; later binds reuse the
 * same views. Both layouts share the header pieces: the headline flipper, the paired banner, and
 * the paged category grid with its dots. The tabbed fragment pager, type widget and collapsing
 * toolbar exist only for module type 2.
 */
package cn.cyrenia.vertify.activity.infoRelease.newStyle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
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
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseBaseVo;
import cn.cyrenia.mcd.vo.inforelease.InfoTypeVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.InfoReleaseTypeWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.mcd.widget.recycle.PagerSlidingTabStrip;
import cn.cyrenia.mcd.widget.slideGridView.GridViewAdapter;
import cn.cyrenia.mcd.widget.slideGridView.Model;
import cn.cyrenia.mcd.widget.slideGridView.ViewPagerAdapter;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.infoRelease.InfoAddressSelect;
import cn.cyrenia.vertify.activity.infoRelease.InfoCategoryNine;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseSearchAll;
import cn.cyrenia.vertify.activity.infoRelease.InfoSubCategorySourceList;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoNineAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息发布 最新的首页布局
 */
public class InfoReleaseNewMainAct extends AppBaseAct implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, OnRefreshListener {
    ImageView titleImg4;
    ViewPager listPager;
    InfoReleaseTypeWidget typeWidget;
    PagerSlidingTabStrip tabStrip;
    /**
     * topColor is the parsed theme colour. initTopViews splits it into the three channel fields so
     * the title images and the second toolbar can reuse it with their own alpha.
     */
    int topColor;
    int topColorRed;
    int topColorGreen;
    int topColorBlue;
    /**
     * Receives the reply to every request, so it is created in onCreate before the first request
     * is sent.
     */
    private ResponseHandler responseHandler;//请求返回处理
    /**
     * Filled from the category detail reply. bindBannerData, setupTabStrip and the grid code read
     * it without a null check, and they are reached only after a non-null parse.
     */
    private InfoReleaseBaseVo releaseBaseVo;//主界面数据返回vo
    /**
     * Raw banner entries. setupBannerListeners folds them two at a time into bannerItems.
     */
    private ArrayList<InfoListBaseVo> headBannerList;//头部广告位

    private ViewPager headViewPager;//gridview导航
    /**
     * One GridView per category grid page, handed to the header ViewPager's adapter.
     */
    private List<View> pageViews;
    private List<Model> categoryModels;
    private LinearLayout dotLayout;//导航分页圆点
    /**
     * Number of grid pages, which is also the number of dots setOvalLayout creates.
     */
    private int pageCount;//导航分页数量
    /**
     * Set by initHeadViews or initTopViews. setOvalLayout inflates its dots with it, so one of
     * those must run before the grid is built.
     */
    private LayoutInflater inflater;

    /**
     * The value "1" turns on the location label and makes the area code come from
     * HQCHApplication.adCode. Any other value, null included, hides the location block in
     * updateLocation.
     */
    private String isOpenLocation;//是否允许定位
    private String openLocationResult;//定位开关查询结果
    /**
     * Sent with the category detail request. It is set from the location reply and set again after
     * a successful address selection.
     */
    private String areaCode;

    /**
     * Taken from the launching intent and forwarded to the category and list requests, the search
     * screen, the fragment pager and the sub-category list screen.
     */
    private String sourceId;

    private AppBarLayout appBarLayout;
    private SmartRefreshLayout refreshLayout;
    private ImageView headerImage;
    private Toolbar toolbar;
    private Toolbar secondToolbar;

    /**
     * Created once by setupCategoryPager. Later calls only notify it, and the type listener and
     * onActivityResult refresh its current fragment.
     */
    private InfoListViewPageAdapter pageAdapter;

    private View headView;//头部view
    private LinearLayout refreshContainer;//刷新按钮容器
    private FrameLayout topLayout;//顶部预留高度容器
    private FrameLayout marginLayout;//状态栏预留
    /**
     * Used only by the list-style layout, which puts headView into it as a header row.
     */
    private PullDownListView listView;
    private InfoNineAdapter nineAdapter;

    /**
     * The type chosen in the type widget; it defaults to the first sort entry. Its type string is
     * passed to fragment refreshes, and while it is null a page change triggers no refresh.
     */
    private InfoTypeVo selectedType;

    ImageView backButton;
    LinearLayout locationLayout;
    TextView locationText;
    LoadDataProgress loadProgress;
    LinearLayout releaseLayout;
    LinearLayout searchLayout;
    RemoteImageView topBgImage;
    LinearLayout headlineLayout;
    RemoteImageView headlineImage;
    ViewFlipper headlineFlipper;
    MZBannerView bannerView;
    TextView titleText;
    ImageView titleImg1;
    ImageView titleImg2;
    ImageView titleImg3;

    /**
     * Server method names passed to WebServicePool. Each one pairs with one request constant
     * below.
     */
    private final String categoryDetailMethod = "infoReleaseCategoryDetailNew";//获取类型及banner对应三级分类
    private final String lookAroundMethod = "getInfoReleaseLookAroundList";//获取更多 列表数据
    private final String openLocationMethod = "getIsOpenLocation";//是否开启定位方法

    /**
     * These request codes are also the cases ResponseHandler switches on, so each must stay
     * distinct.
     */
    private final int mainRequestType = 1;//类型及banner对应三级分类 请求值
    private final int listRequestType = 2;//更多     列表数据 请求值
    private final int locationRequestType = 3;//是否开启定位 请求值

    /**
     * Backing list of the list-style adapter. bindListData refills it in place, so the adapter
     * keeps the same reference.
     */
    private ArrayList<InfoListBaseVo> lookAroundList = new ArrayList<>();//请求加载的本地更多数据

    /**
     * Each entry carries two banner entries side by side, and the second half may be empty.
     * setupBannerListeners builds them and bindBannerData hands them to the banner view.
     */
    private ArrayList<InfoListBaseVo> bannerItems = new ArrayList<>();//banner元素栈，其中每两个入栈一个
    /**
     * Cells per grid page. It is used to split the models into pages and to map a clicked cell
     * back to its list index.
     */
    private int pageSize = 8;//每页8个
    /**
     * Grid page currently shown, kept in step by the dot page listener. The grid click handler
     * adds currentPage * pageSize to the cell position.
     */
    private int currentPage = 0;// ovalLayout被选中项
    /**
     * Guards switchLayout so that setting the content view and looking up views happen once; later
     * calls only rebind data.
     */
    boolean initialized = false;
    /**
     * Becomes 1 when setupCategoryPager inserts the leading all entry, so grid clicks on models
     * built from the earlier list still pick the right item. It stays 0 in the list-style layout.
     */
    private int categoryOffset = 0;

    /**
     * Shows the loading widget on the initial layout and starts the chain with the location-switch
     * request. The final layout is chosen later, when the category reply arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infocategory_base);
        sourceId = getIntent().getStringExtra("sourceId");

        responseHandler = new ResponseHandler();

        loadDialog = createLoadingDialog(R.string.loaddata);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        loadProgress.show(R.string.loaddata);
        requestMainData(locationRequestType);
    }

    /**
     * Module type 2 selects the collapsing tabbed layout, and any other value selects the list
     * layout with a header view. On the first call it sets the content view and wires the views;
     * for the list layout it also requests the look-around rows. Later calls skip this setup and
     * only rebind.
     */
    private void switchLayout(int type) {
        if (type == 2) {
            if (!initialized) {
                initialized = true;
                setContentView(R.layout.info_new_main);
                initTopViews();
            }
            bindTopData();
        } else {
            if (!initialized) {
                initialized = true;
                // Sets the same layout as onCreate again, which gives fresh views for
                // initHeadViews to look up.
                setContentView(R.layout.infocategory_base);
                initHeadViews();
                requestLookAround(listRequestType);
            }
            refreshBinding();
        }
    }

    /**
     * 初始化所有View
     */
    private void initHeadViews() {
        // Inflates the header on its own and looks up its children on headView rather than on the
        // activity, because the header lives inside the list. Only the list and the load widget
        // come from the content view.
        loadDialog = createLoadingDialog(R.string.loaddata);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        headView = inflater.inflate(R.layout.infocategory_base_head, null);
        headlineFlipper = (ViewFlipper) headView.findViewById(R.id.info_base_vf);
        topBgImage = (RemoteImageView) headView.findViewById(R.id.info_base_topbg);
        locationLayout = (LinearLayout) headView.findViewById(R.id.info_base_ll_location);//定位模块
        locationText = (TextView) headView.findViewById(R.id.info_base_tv_location);
        backButton = (ImageView) headView.findViewById(R.id.info_base_back);

        headlineImage = (RemoteImageView) headView.findViewById(R.id.info_base_headlinepic);
        releaseLayout = (LinearLayout) headView.findViewById(R.id.info_base_ll_release);
        searchLayout = (LinearLayout) headView.findViewById(R.id.info_base_ll_search);
        headlineLayout = (LinearLayout) headView.findViewById(R.id.info_base_head_headline);
        refreshContainer = (LinearLayout) headView.findViewById(R.id.info_base_ll_refresh);
        bannerView = (MZBannerView) headView.findViewById(R.id.info_base_banner);
        headViewPager = (ViewPager) headView.findViewById(R.id.viewpager);
        dotLayout = (LinearLayout) headView.findViewById(R.id.info_base_ll_dot);
        marginLayout = (FrameLayout) headView.findViewById(R.id.fl_margin);
        topLayout = (FrameLayout) headView.findViewById(R.id.fl_toplayout);

        listView = (PullDownListView) findViewById(R.id.info_base_listview);
        // Adds the header as the list's first row, so the banner, grid and headlines scroll
        // together with the items.
        listView.addHeaderView(headView);
        // Looked up again because the content view was reset, which replaces the widget found in
        // onCreate.
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        //调整头部预留高度
        topLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(130) + StatusBarUtil.getStatusBarHeight(this)));
        //调整状态栏高度
        marginLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        releaseLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        // The refresh button exists only in this header; initTopViews wires no refresh container.
        refreshContainer.setOnClickListener(this);
        backButton.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
    }

    /**
     * 初始化所有View
     */
    private void initTopViews() {
        // Parses the theme colour once and keeps its channels. Title images 2 and 3 get the same
        // colour at alpha 50 out of 255, while images 1 and 4 and the title text use it opaque.
        // This layout has no list header, so views are looked up directly on the activity.
        topColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        topColorRed = Color.red(topColor);
        topColorGreen = Color.green(topColor);
        topColorBlue = Color.blue(topColor);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        headerImage = (ImageView) findViewById(R.id.iv_header);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        secondToolbar = (Toolbar) findViewById(R.id.toolbar1);
        backButton = (ImageView) findViewById(R.id.info_base_back);
        locationLayout = (LinearLayout) findViewById(R.id.info_base_ll_location);//定位模块
        locationText = (TextView) findViewById(R.id.info_base_tv_location);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        releaseLayout = (LinearLayout) findViewById(R.id.info_base_ll_release);
        searchLayout = (LinearLayout) findViewById(R.id.info_base_ll_search);
        topBgImage = (RemoteImageView) findViewById(R.id.info_base_topbg);
        headlineLayout = (LinearLayout) findViewById(R.id.info_base_head_headline);
        headlineImage = (RemoteImageView) findViewById(R.id.info_base_headlinepic);
        headlineFlipper = (ViewFlipper) findViewById(R.id.info_base_vf);
        bannerView = (MZBannerView) findViewById(R.id.info_base_banner);
        headViewPager = (ViewPager) findViewById(R.id.viewpager);
        dotLayout = (LinearLayout) findViewById(R.id.info_base_ll_dot);
        listPager = (ViewPager) findViewById(R.id.viewPager_list);

        titleText = (TextView) findViewById(R.id.infonew_title_tv_name);//头部标题栏文字
        titleImg1 = (ImageView) findViewById(R.id.infonew_title_img1);
        titleImg2 = (ImageView) findViewById(R.id.infonew_title_img2);
        titleImg3 = (ImageView) findViewById(R.id.infonew_title_img3);
        titleImg4 = (ImageView) findViewById(R.id.infonew_title_img4);
        titleText.setTextColor(topColor);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, titleImg1);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, titleImg4);
        titleImg2.setBackgroundColor(Color.argb(50, topColorRed, topColorGreen, topColorBlue));
        titleImg3.setBackgroundColor(Color.argb(50, topColorRed, topColorGreen, topColorBlue));
        typeWidget = (InfoReleaseTypeWidget) findViewById(R.id.infonew_typeWigdet);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.infonew_headtype);

        // Pull-to-refresh and load-more are switched off here; the refresh listener and the
        // header-moving callback are still registered below.
        refreshLayout.setEnableRefresh(false);//禁用头部刷新
        refreshLayout.setEnableLoadMore(false);//禁用底部加载
        refreshLayout.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        StatusBarUtil.setPaddingSmart(this, secondToolbar);
        setupHeaderMoving();
        releaseLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
    }

    /**
     * 根据切换到的分页id刷新对应数据
     */
    private void setupCategoryPager() {
        // Builds the tab pager once. The fragment adapter gets the sub-category list with an all
        // entry in front, and the tab strip follows the pager. On later calls the existing adapter
        // is only told that its data changed.
        if (pageAdapter == null) {
            // Type "0" is passed to the adapter while no type has been selected.
            String type = "0";
            if (selectedType != null) {
                type = selectedType.getType();
            }
            if (releaseBaseVo != null && releaseBaseVo.getCategoryAppSubList() != null) {
                // Inserts a first tab whose name is 全部 and whose ids are "0", at index 0 of the
                // sub-category list. categoryOffset records the one-item shift for the grid.
                InfoListBaseVo grade2Vo = new InfoListBaseVo();
                grade2Vo.setName("全部");
                grade2Vo.setCategoryAppSubId("0");
                grade2Vo.setId("0");
                releaseBaseVo.getCategoryAppSubList().add(0, grade2Vo);
                categoryOffset = 1;
            }
            pageAdapter = new InfoListViewPageAdapter(getSupportFragmentManager(), mContext, releaseBaseVo.getCategoryAppSubList(), sourceId, true, true, InfoCategoryListFragment.LIST_TYPE_MAIN, type);
            listPager.setAdapter(pageAdapter);
            // Keeps two pages on each side of the current one alive, so neighbouring fragments are
            // not rebuilt on a swipe.
            listPager.setOffscreenPageLimit(2);//预加载2个界面


            listPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(final int arg0) {
                    if (selectedType != null) {
                        // Refreshes the newly selected fragment with the current type 10 ms later,
                        // through a Handler on the calling thread. Nothing is posted while no type
                        // is selected.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pageAdapter.getCurrentFragment().ref(selectedType.getType());
                            }
                        }, 10);
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });

            // Tabs are attached only when the list is not empty; setupTabStrip hides the strip
            // when it is.
            if (releaseBaseVo.getCategoryAppSubList().size() > 0) {
                tabStrip.setViewPager(listPager);
            }
            setupTabStrip();
        } else {
            pageAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Binds the tabbed layout: the location label, the type widget, the title, the header pieces
     * and then the tab pager. The first sort entry becomes selectedType before the pager is built,
     * so setupCategoryPager passes that type to the adapter. With one type or none the widget is
     * hidden, since there is nothing to switch between.
     */
    private void bindTopData() {
        updateLocation();
        if (releaseBaseVo != null) {
            typeWidget.initTypeCell(topColor, releaseBaseVo.getSort());
            if (releaseBaseVo.getSort() != null && releaseBaseVo.getSort().size() > 0) {
                selectedType = releaseBaseVo.getSort().get(0);
            }
            if (releaseBaseVo.getSort() != null && releaseBaseVo.getSort().size() <= 1) {
                typeWidget.setVisibility(View.GONE);
            }
            // A type change updates the adapter's search type and refreshes the visible fragment.
            // Before the pager exists, the choice is only stored in selectedType.
            typeWidget.setOnInfoTypeChangeListener(new InfoReleaseTypeWidget.OnInfoTypeChangeListener() {

                @Override
                public void onTypeChange(InfoTypeVo vo) {
                    selectedType = vo;
                    if (pageAdapter != null) {
                        pageAdapter.setSearchType(vo.getType());
                        pageAdapter.getCurrentFragment().ref(selectedType.getType());//刷新列表
                    }
                }
            });
            titleText.setText(releaseBaseVo.getLookAroundName());

            // bindBannerData builds the grid models before setupCategoryPager inserts the all
            // entry; categoryOffset bridges the two.
            bindBannerData();
            setupCategoryPager();
        }

    }

    /**
     * 刷新对应数据
     */
    private void refreshBinding() {
        // List-layout counterpart of bindTopData. It updates the location label and rebinds the
        // header pieces; the list rows come from the separate look-around request.
        updateLocation();
        if (releaseBaseVo != null) {
            bindBannerData();
        }
    }

    /**
     * 设置分类标签栏样式
     */
    private void setupTabStrip() {
        // Unselected tab text is grey and selected text is black, with a theme-coloured underline.
        // Text sizes are 12 dp and 13 dp for the selected tab, both converted to pixels.
        tabStrip.setTextColor(Color.parseColor("#999999"));
        tabStrip.setTextColorSelected(Color.parseColor("#000000"));
        tabStrip.setBottomLineResource(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        tabStrip.setTextSize(PublicUtil.dip2px(12));
        tabStrip.setTextSizeSelected(PublicUtil.dip2px(13));
        tabStrip.setShouldExpand(true);
        if (releaseBaseVo.getCategoryAppSubList().size() <= 0) {
            tabStrip.setVisibility(View.GONE);
        }
    }

    /**
     * 设置定位信息
     */
    private void updateLocation() {
        // With location enabled, a stored position name is shown first. If there is none, the
        // address from YYGYContants.LOCATION_DETAIL is used, with a failure label when that
        // address string is empty. With no location detail at all, the screen shows the failure
        // label, a toast, and then closes. With location disabled the whole location block is
        // hidden.
        if ("1".equals(isOpenLocation)) {
            if (StringUtil.isNotNull(HQCHApplication.currentPosName)) {
                locationText.setText("" + HQCHApplication.currentPosName);
            } else {
                if (YYGYContants.LOCATION_DETAIL != null) {
                    String addrStr = "定位失败";
                    if (!StringUtil.isNull(YYGYContants.getAddressStr())) {
                        addrStr = YYGYContants.getAddressStr();
                    }
                    locationText.setText(addrStr);
                    // The global latitude and longitude are filled only when no latitude is stored
                    // yet, so an existing value is kept.
                    if (StringUtil.isNull(HQCHApplication.currentLat)) {
                        HQCHApplication.currentLat = YYGYContants.LOCATION_DETAIL.getLatitude() + "";//返回的纬度
                        HQCHApplication.currentLng = YYGYContants.LOCATION_DETAIL.getLongitude() + "";//返回的经度
                    }
                } else {
                    locationText.setText("定位失败");
                    initToast("您当前不支持定位,请进行相关设置");
                    finish();
                }
            }
        } else {
            locationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * While the refresh header is dragged, the header image moves down by half the offset in
     * integer pixels, and the second toolbar fades until percent reaches 1. For offsets up to 100
     * px the image is also widened by the offset and shifted left by half the extra width to stay
     * centred. For example, offset 60 gives width screenWidth + 60 and a left margin of -30, with
     * a fixed top margin of -200 dp.
     */
    private void setupHeaderMoving() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                headerImage.setTranslationY(offset / 2);
                secondToolbar.setAlpha(1 - Math.min(percent, 1));
                if (offset <= 100) {
                    ViewGroup.LayoutParams params = headerImage.getLayoutParams();
                    params.width = YYGYContants.screenWidth + offset;
                    int margin = (params.width - YYGYContants.screenWidth) / 2;
                    ((ViewGroup.MarginLayoutParams) params).setMargins(-margin, -PublicUtil.dip2px(200), 0, 0);
                    headerImage.requestLayout();
                }
            }
        });
    }

    /**
     * Only ends the refresh animation after 1000 ms; no data is requested here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
    }

    /**
     * verticalOffset runs from 0 when the bar is expanded down to minus the total scroll range
     * when it is collapsed, so the toolbar background alpha moves from 0 to 255. For example,
     * range 400 and offset -200 give 255 / 400 * -200 = -127.5, and taking the absolute value and
     * truncating gives alpha 127. The header image moves up by the same offset.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        headerImage.setTranslationY(verticalOffset);
        float alphaPercent = (float) 255 / totalScrollRange * verticalOffset;
        int alpha = (int) Math.abs(alphaPercent);
        secondToolbar.setBackgroundColor(Color.argb(alpha, topColorRed, topColorGreen, topColorBlue));
    }


    /**
     * 请求是否开启定位
     */
    private void requestMainData(int reqType) {
        // Sends only the app id to the location-switch method. The reply reaches responseHandler
        // under reqType, and the callers pass locationRequestType.
        Map<String, Object> map = new HashMap<String, Object>();//设置请求参数项
        map.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool wsp = new WebServicePool(reqType, responseHandler, "json", map2Json(map),
                "http://ws.example", YYGYContants.INFO_RELEASE_BASE, openLocationMethod);
        wsp.doRequest(wsp);

    }

    /**
     * 请求类型等三级分类数据数据
     */
    private void requestCategoryDetail(int reqType) {
        // The reply becomes releaseBaseVo. areaCode must already be set by the location reply:
        // adCode when location is on, otherwise an empty string. memberId comes from the logged-in
        // user info.
        Map<String, Object> map = new HashMap<String, Object>();//设置请求参数项
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());//设置会话ID
        map.put("areaCode", areaCode);
        map.put("sourceId", sourceId);

        WebServicePool wsp = new WebServicePool(reqType, responseHandler, "json", map2Json(map),
                "http://ws.example", YYGYContants.INFO_RELEASE_BASE, categoryDetailMethod);
        wsp.doRequest(wsp);

    }


    /**
     * 请求当地区域列表信息数据
     */
    private void requestLookAround(int reqType) {
        // Unlike the category request, this always sends an empty area code. ResponseHandler reads
        // its rows under the lookAroundList key.
        Map<String, Object> map = new HashMap<String, Object>();//设置请求参数项
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());//设置会话ID
        map.put("areaCode", "");
        map.put("sourceId", sourceId);

        WebServicePool wsp = new WebServicePool(reqType, responseHandler, "json", map2Json(map),
                "http://ws.example", YYGYContants.INFO_RELEASE_BASE, lookAroundMethod);
        wsp.doRequest(wsp);

    }

    /**
     * Used by both layouts. The banner and the headline block are hidden unless their flags are
     * exactly "1". It then loads the two images, fills the headlines, the category grid and the
     * paired banner pages, and starts auto-play. setupBannerListeners must run before setPages
     * because it rebuilds bannerItems.
     */
    private void bindBannerData() {
        if (!"1".equals(releaseBaseVo.getShowGallery())) {
            bannerView.setVisibility(View.GONE);
        }
        if (!"1".equals(releaseBaseVo.getShowHeadLine())) {
            headlineLayout.setVisibility(View.GONE);
        }
        topBgImage.setImageUrl(releaseBaseVo.getTopBgUrl());
        headlineImage.setImageUrl(releaseBaseVo.getHeadLinePic());
        //头条轮播
        addHeadlines();
        //首页功能分类导航条
        setupCategoryGrid();
        //banner相关
        setupBannerListeners();
        bannerView.setPages(bannerItems, new MZHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createViewHolder() {
                return new BannerHolder();
            }

        });
        bannerView.start();
    }

    /**
     * Copies the parsed rows into lookAroundList instead of replacing the list, so the adapter
     * created on the first call keeps seeing the same list. Later calls only notify the adapter.
     */
    private void bindListData(ArrayList<InfoListBaseVo> items) {
        if (lookAroundList.size() > 0) {
            lookAroundList.clear();
        }
        lookAroundList.addAll(items);
        if (nineAdapter == null) {
            nineAdapter = new InfoNineAdapter(this, lookAroundList);
            listView.setAdapter(nineAdapter);
        } else {
            nineAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 更新listview底部
     */
    private void updateListFooter() {
        // Shows a short toast when the list is empty. It then passes the row count twice to the
        // list footer, or 0 and 0 for an empty list.
        if (lookAroundList.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
        }
        //刷新底部
        if (lookAroundList != null && lookAroundList.size() > 0) {
            listView.onFootNodata(lookAroundList.size(), lookAroundList.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    /**
     * Adds one flipper view per headline entry. A title click routes by dynamic type: "2" opens
     * the topic detail with a vo that carries only the id, "5" opens a product, and "10" opens a
     * form with jumpType 1. "13" opens an info-release detail for a result, and any other type
     * does nothing.
     */
    private void addHeadlines() {

        for (int i = 0; i < releaseBaseVo.getHeadLineList().size(); i++) {
            View viewFBNews = LayoutInflater.from(this).inflate(R.layout.headline_single_layout, null);
            TextView tv_title = (TextView) viewFBNews.findViewById(R.id.info_release_flipper_tv_title);
            // Captures the loop index for the listener, which reads its entry from releaseBaseVo
            // at click time.
            final int index = i;
            tv_title.setText("" + releaseBaseVo.getHeadLineList().get(i).getTitle());
            tv_title.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if ("2".equals(releaseBaseVo.getHeadLineList().get(index).getDynamicType())) {// 跳转到话题

                        Intent intent = new Intent(mContext, DynMsgDetail.class);
                        DynMsgListReturnVo vo = new DynMsgListReturnVo();
                        vo.setId(releaseBaseVo.getHeadLineList().get(index).getDynamicId());

                        intent.putExtra("type", 2);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vo", vo);

                        intent.putExtra("bund", bundle);
                        InfoReleaseNewMainAct.this.startActivity(intent);
                    } else if ("5".equals(releaseBaseVo.getHeadLineList().get(index).getDynamicType())) {// 跳转商品详情
                        Intent intent = new Intent(mContext, BuyProductDetailNew.class);
                        intent.putExtra("id", releaseBaseVo.getHeadLineList().get(index).getDynamicId());
                        startActivity(intent);
                    } else if ("10".equals(releaseBaseVo.getHeadLineList().get(index).getDynamicType())) // 跳转表单
                    {
                        Intent intent = new Intent(mContext, DynMsgSubmit3011Act.class);
                        intent.putExtra("jumpType", 1);
                        intent.putExtra("formId", releaseBaseVo.getHeadLineList().get(index).getDynamicId());
                        startActivity(intent);
                    } else if ("13".equals(releaseBaseVo.getHeadLineList().get(index).getDynamicType())) // 跳转信息发布详情
                    {
                        Intent intent = new Intent(mContext, InfoReleaseDetail.class);
                        intent.putExtra("infoReleaseId", releaseBaseVo.getHeadLineList().get(index).getDynamicId());
                        // Request code 1 is also used by the address picker, so a RESULT_OK from
                        // this detail screen runs the same location update in onActivityResult.
                        startActivityForResult(intent, 1);
                    }
                }
            });
            headlineFlipper.addView(viewFBNews);
        }
    }

    /**
     * 构建导航栏数据
     */
    private void setupCategoryGrid() {
        // Splits the category models into pages of pageSize cells, each page its own GridView, and
        // then builds the dots. For example, 17 models give ceil(17 / 8) = 3 pages holding 8, 8
        // and 1 cells. Each GridViewAdapter receives the full model list together with its page
        // index and page size.
        buildCategoryModels();
        LayoutInflater inflater = LayoutInflater.from(this);
        //总的页数=总item数/每页数量，并向上取整
        pageCount = (int) Math.ceil(categoryModels.size() * 1.0 / pageSize);
        pageViews = new ArrayList<View>();

        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, headViewPager, false);
            gridView.setAdapter(new GridViewAdapter(this, categoryModels, i, pageSize));
            pageViews.add(gridView);
            // 添加item点击监听
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Maps a cell back to the sub-category list. For example, position 2 on the
                    // second page (currentPage 1), with the all entry inserted, gives 2 + 8 + 1 =
                    // 11. This relies on the dot listener having updated currentPage to the
                    // visible page.
                    int index = position + currentPage * pageSize + categoryOffset;
                    Intent intent = new Intent(mContext, InfoSubCategorySourceList.class);
                    intent.putExtra("categoryAppSub", releaseBaseVo.getCategoryAppSubList().get(index).getCategoryAppSubId());
                    intent.putExtra("sourceId", sourceId);
                    intent.putExtra("isOpenLocation", isOpenLocation);
                    intent.putExtra("title", releaseBaseVo.getCategoryAppSubList().get(index).getName());
                    startActivity(intent);
                }
            });
        }
        // 设置ViewPager适配器
        headViewPager.setAdapter(new ViewPagerAdapter(pageViews));
        setOvalLayout();
    }


    /**
     * 构建类型数据
     */
    private void buildCategoryModels() {
        // Builds one Model per sub-category entry, holding its name, picture URL and sub id, in
        // list order. The grid click index relies on this order.
        categoryModels = new ArrayList<Model>();
        categoryModels.clear();
        for (int i = 0; i < releaseBaseVo.getCategoryAppSubList().size(); i++) {
            String imgUrl = releaseBaseVo.getCategoryAppSubList().get(i).getPicUrl();
            categoryModels.add(new Model(releaseBaseVo.getCategoryAppSubList().get(i).getName(),//标题
                    imgUrl, releaseBaseVo.getCategoryAppSubList().get(i).getCategoryAppSubId()));
        }
    }

    /**
     * 设置小圆点的布局
     */
    public void setOvalLayout() {
        // Rebuilds one dot per grid page and marks the first one selected. With zero pages no page
        // listener is attached.
        dotLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            dotLayout.addView(inflater.inflate(R.layout.dot, null));
        }

        if (dotLayout.getChildCount() != 0) {
            // 默认显示第一页
            dotLayout.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
            // Unselects the dot at the old currentPage and selects the new one before updating
            // currentPage, which the grid click handler also reads. This call replaces any
            // listener set by an earlier bind.
            headViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // 取消圆点选中
                    dotLayout.getChildAt(currentPage)
                            .findViewById(R.id.v_dot)
                            .setBackgroundResource(R.drawable.dot_normal);
                    // 圆点选中
                    dotLayout.getChildAt(position).findViewById(R.id.v_dot)
                            .setBackgroundResource(R.drawable.dot_selected);
                    currentPage = position;
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
        }
    }

    /**
     * Attaches empty click and page listeners, shows the indicator, and rebuilds bannerItems by
     * pairing consecutive banner entries.
     */
    private void setupBannerListeners() {
        bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
            }
        });
        bannerView.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerView.setIndicatorVisible(true);

        bannerItems.clear();
        // The loop runs ceil(n / 2) times. Five entries give 5 / 2 + 1 = 3 pages pairing 0 with 1,
        // 2 with 3, and 4 alone; four entries give 2 pages.
        for (int i = 0; i < (headBannerList.size() % 2 == 1 ? headBannerList.size() / 2 + 1 : headBannerList.size() / 2); i++) {

            final InfoListBaseVo item = new InfoListBaseVo();
            item.setDynamicId(headBannerList.get(i * 2).getDynamicId());
            item.setDynamicType(headBannerList.get(i * 2).getDynamicType());
            item.setTitle(headBannerList.get(i * 2).getTitle());
            item.setDynamicId(headBannerList.get(i * 2).getDynamicId());
            item.setPicUrl(headBannerList.get(i * 2).getPicUrl());
            if (i * 2 + 1 < headBannerList.size()) {//最后一个当判断，保证小于数组最大长度
                item.setDynamicId2(headBannerList.get(i * 2 + 1).getDynamicId());
                item.setDynamicType2(headBannerList.get(i * 2 + 1).getDynamicType());
                item.setTitle2(headBannerList.get(i * 2 + 1).getTitle());
                item.setDynamicId2(headBannerList.get(i * 2 + 1).getDynamicId());
                item.setPicUrl2(headBannerList.get(i * 2 + 1).getPicUrl());
            } else {//为空则动态类型为空
                item.setDynamicId2(null);
                item.setDynamicType2(null);
                item.setTitle2(null);
                item.setDynamicId2(null);
                item.setPicUrl2(null);
            }
            bannerItems.add(item);
        }
    }

    /**
     * Routes the header buttons shared by both layouts. The address picker uses request code 1 so
     * that onActivityResult can update the location. The refresh case shows the loading dialog,
     * which the list reply dismisses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_base_back:
                this.finish();
                break;
            case R.id.info_base_ll_location://定位位置
                startActivityForResult(new Intent(mContext, InfoAddressSelect.class), 1);
                break;
            case R.id.info_base_headlinepic://头条图标
                break;
            case R.id.info_base_ll_release://免费发布
                startActivity(new Intent(mContext, InfoCategoryNine.class));
                break;
            case R.id.info_base_ll_search://搜索
                Intent intent = new Intent(mContext, InfoReleaseSearchAll.class);
                intent.putExtra("sourceId", sourceId);
                startActivity(intent);
                break;
            case R.id.info_base_ll_refresh://刷新
                loadDialog.show();
                requestLookAround(listRequestType);
                break;
        }
    }

    /**
     * The banner view is assigned only once a layout has been built, hence the null checks here
     * and in onResume. The pause here and the start there are paired across the screen's
     * visibility.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.start();
        }
    }

    /**
     * The address picker and the info detail both return with request code 1. On RESULT_OK the
     * location label and areaCode are taken from the application's current values. The visible
     * fragment reloads with the selected type only when the tab pager, its current fragment and a
     * type all exist; the list layout is not reloaded here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            locationText.setText(StringUtil.isNull(HQCHApplication.currentPosName) ? "定位失败" : HQCHApplication.currentPosName);// 地址显示
            areaCode = HQCHApplication.adCode;
            if (pageAdapter != null && pageAdapter.getCurrentFragment() != null && selectedType != null) {
                pageAdapter.getCurrentFragment().ref(selectedType.getType());//刷新列表
            }
        }
    }

    @Override
    public void setTopMenuViewColor() {

    }

    /**
     * 处理各请求的返回结果
     */
    class ResponseHandler extends Handler {

        /**
         * Dispatches on msg.what, which carries the request code, and the reply text arrives under
         * the soresult bundle key. In the normal flow the location case comes first and, on
         * success, starts the category request. The category case picks the layout, and the list
         * case fills the list-style rows.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");

            switch (msg.what) {
                case mainRequestType://获取数据源框架
                    // An empty, failed or rejected reply shows a retry error. The retry re-sends
                    // only the category request, reusing the stored areaCode.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                requestCategoryDetail(mainRequestType);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        //处理头条分页数据
                        Type headLineType = new TypeToken<ArrayList<InfoListBaseVo>>() {
                        }.getType();
                        //该方法处理要传入正确的key值，否则解析报错
                        JsonParserDyn.parseItem2Vo(result, headLineType, "sortListItem");
                        //解析第一个数据
                        releaseBaseVo = JsonParserUtil.parseJson2Vo(result, InfoReleaseBaseVo.class);
                        //设置首页样式
                        if (releaseBaseVo != null) {
                            headBannerList = releaseBaseVo.getHeadBannerList();
                            // The module type from the reply chooses the layout; see switchLayout.
                            switchLayout(releaseBaseVo.getModuleType());
                        }
                    }
                    break;
                case listRequestType:
                    // Dismissed on every list reply, success or not, because the refresh button
                    // showed it before sending.
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    // Unlike the other two cases, a failure here only shows a toast and keeps the
                    // current rows; no retry widget is shown.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        initToast("刷新失败");
                    } else {
                        if (YYGYContants.checkResult(result)) {
                            loadProgress.hidden();
                            //解析数据
                            Type listType = new TypeToken<ArrayList<InfoListBaseVo>>() {
                            }.getType();

                            ArrayList<InfoListBaseVo> list = JsonParserDyn.parseItem2Vo(result, listType, "lookAroundList");
                            bindListData(list);
                            updateListFooter();
                        } else {
                            initToast("刷新失败");
                        }
                    }
                    break;
                case locationRequestType:
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                // This retry restarts the whole chain from the location query.
                                requestMainData(locationRequestType);
                            }
                        });
                    } else {
                        openLocationResult = result;
                        isOpenLocation = JsonParserBuy.parseNodeResult(openLocationResult, "isOpenLocation");
                        // The area code follows the location switch: HQCHApplication.adCode when
                        // the switch is "1", an empty string otherwise.
                        areaCode = "1".equals(isOpenLocation) ? HQCHApplication.adCode : "";
                        requestCategoryDetail(mainRequestType);
                    }
                    break;
            }
        }
    }

    /**
     * Page holder for the banner. createView inflates a two-picture page and keeps its four views,
     * and onBind casts each bannerItems entry to InfoListBaseVo and fills the page. Being a static
     * nested class it holds no reference to the activity, so intents are started from the context
     * passed in.
     */
    static class BannerHolder implements MZViewHolder {
        private RemoteImageView imageLeft;
        private RemoteImageView imageRight;
        private TextView titleLeft;
        private TextView titleRight;


        @Override
        public void onBind(Context context, int position, Object data) {
            // 数据绑定
            bindItem(context, position, (InfoListBaseVo) data);
        }

        /**
         * bindItem uses the four fields set here, so this holder must create its view before it
         * binds one.
         */
        @Override
        public View createView(Context context) {
            // 返回page的布局
            View view = LayoutInflater.from(context).inflate(R.layout.info_release_banner_twopic_layout, null);
            imageLeft = (RemoteImageView) view.findViewById(R.id.info_release_base_banner_iv1);
            imageRight = (RemoteImageView) view.findViewById(R.id.info_release_base_banner_iv2);
            titleLeft = (TextView) view.findViewById(R.id.info_release_base_banner_tv1);
            titleRight = (TextView) view.findViewById(R.id.info_release_base_banner_tv2);
            return view;
        }

        /**
         * The left half always gets the first picture, and a missing title hides its label. On the
         * right, a missing picture makes the image INVISIBLE rather than GONE, so it keeps its
         * place in the layout. Click routing uses the same type codes as addHeadlines, but type 13
         * is started without a result request. The right image ignores clicks when the second id
         * is null.
         */
        public void bindItem(Context context, int position, final InfoListBaseVo item) {
            //第一个banner
            imageLeft.setImageUrl(item.getPicUrl());
            if (StringUtil.isNotNull(item.getTitle())) {
                titleLeft.setText(item.getTitle());
            } else {
                titleLeft.setVisibility(View.GONE);
            }
            //判断第二个是否有图片或者文字，若有则添加
            if (StringUtil.isNotNull(item.getTitle2())) {
                titleRight.setText(item.getTitle2());
            } else {
                titleRight.setVisibility(View.GONE);
            }
            if (StringUtil.isNotNull(item.getPicUrl2())) {
                imageRight.setImageUrl(item.getPicUrl2());
            } else {
                imageRight.setVisibility(View.INVISIBLE);//占位
            }
            imageLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if ("2".equals(item.getDynamicType())) {// 跳转到话题

                        Intent intent = new Intent(context, DynMsgDetail.class);
                        DynMsgListReturnVo vo = new DynMsgListReturnVo();
                        vo.setId(item.getDynamicId());

                        intent.putExtra("type", 2);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vo", vo);

                        intent.putExtra("bund", bundle);
                        context.startActivity(intent);
                    } else if ("5".equals(item.getDynamicType())) {// 跳转商品详情
                        Intent intent = new Intent(context, BuyProductDetailNew.class);
                        intent.putExtra("id", item.getDynamicId());
                        context.startActivity(intent);
                    } else if ("10".equals(item.getDynamicType())) // 跳转表单
                    {
                        Intent intent = new Intent(context, DynMsgSubmit3011Act.class);
                        intent.putExtra("jumpType", 1);
                        intent.putExtra("formId", item.getDynamicId());
                        context.startActivity(intent);
                    } else if ("13".equals(item.getDynamicType())) // 跳转信息发布详情
                    {
                        Intent intent = new Intent(context, InfoReleaseDetail.class);
                        intent.putExtra("infoReleaseId", item.getDynamicId());
                        context.startActivity(intent);
                    }
                }
            });
            imageRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (item.getDynamicId2() != null) {
                        if ("2".equals(item.getDynamicType2())) {// 跳转到话题

                            Intent intent = new Intent(context, DynMsgDetail.class);
                            DynMsgListReturnVo vo = new DynMsgListReturnVo();
                            vo.setId(item.getDynamicId2());

                            intent.putExtra("type", 2);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("vo", vo);

                            intent.putExtra("bund", bundle);
                            context.startActivity(intent);
                        } else if ("5".equals(item.getDynamicType2())) {// 跳转商品详情
                            Intent intent = new Intent(context, BuyProductDetailNew.class);
                            intent.putExtra("id", item.getDynamicId2());
                            context.startActivity(intent);
                        } else if ("10".equals(item.getDynamicType2())) // 跳转表单
                        {
                            Intent intent = new Intent(context, DynMsgSubmit3011Act.class);
                            intent.putExtra("jumpType", 1);
                            intent.putExtra("formId", item.getDynamicId2());
                            context.startActivity(intent);
                        } else if ("13".equals(item.getDynamicType2())) // 跳转信息发布详情
                        {
                            Intent intent = new Intent(context, InfoReleaseDetail.class);
                            intent.putExtra("infoReleaseId", item.getDynamicId2());
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }

    }

}
