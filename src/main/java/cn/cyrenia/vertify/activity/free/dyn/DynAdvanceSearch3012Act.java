/*
 * Runs the advanced search screen. It first fetches hot keywords and result tabs for the source
 * chosen at launch, then shows them together with the saved search history. Once a keyword is
 * entered or tapped, it loads paged results for each tab from its own web service method. Every
 * request goes through WebServicePool with a message code, and SearchResultHandler switches on
 * that code to parse the reply, merge it into the tab's list and refresh the adapter. The tab type
 * (1–12) decides which loader refreshData and loadMoreData call, which view is built, and which
 * detail screen openItemDetail opens. The page counters, lists and sort codes are shared by the
 * loaders, the handler and search.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.AdvanceSearchHistory2File;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.BaseReturnVo;
import cn.cyrenia.mcd.vo.base.SourceVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.dyn.Dyn3012HotKeyVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012ReturnNewsVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012ReturnProductVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012ReturnTiebaVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012SearchHistoryVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012TabVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012Vo;
import cn.cyrenia.mcd.vo.dyn.Dyn5007ReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.free.DynShopVo;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.vo.msgYellow.MsgYellowItemVo;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceInfoVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceShopInfoVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawaySearchVo;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataListView;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataRecycleListView;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.recycle.MyProductSortWidget;
import cn.cyrenia.mcd.widget.recycle.MyShopSortWidget;
import cn.cyrenia.mcd.widget.recycle.PodcastSortWidget;
import cn.cyrenia.mcd.widget.recycle.SuperSwipeRefreshLayout;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoListAdapter;
import cn.cyrenia.vertify.activity.msgYellow.MsgYellowPageDetailAct;
import cn.cyrenia.vertify.activity.msgYellow.adapter.MsgYellowPageListAdapter;
import cn.cyrenia.vertify.activity.news.NewsVideoPlayAct;
import cn.cyrenia.vertify.activity.podcast.PodcastAlbumDetailAct;
import cn.cyrenia.vertify.activity.podcast.PodcastProgramDetailAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastAlbumListAdapter;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramFavListAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetailHome;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceBaseAdapter;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceShopBaseAdapter;
import cn.cyrenia.vertify.activity.take_away.TakeAwayProductDetailNew;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayProductSearchAdapter;
import cn.cyrenia.vertify.activity.threeLevelType.adapter.TwoLevelRecycleAdapter;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;
import cn.cyrenia.vertify.activity.tieba.TCommentList;
import cn.cyrenia.vertify.activity.tieba.TTopicDetail;
import cn.cyrenia.vertify.activity.tieba.TopicDetail2Act;
import cn.cyrenia.vertify.activity.tieba.TopicVideoPlayAct;
import cn.cyrenia.vertify.adapter.DynPayReadBuylistAdapter;
import cn.cyrenia.vertify.adapter.DynSearch3012NewsAdapter;
import cn.cyrenia.vertify.adapter.DynSearch3012ShopAdapter;
import cn.cyrenia.vertify.adapter.DynSearch3012TiebaAdapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 高级搜索页面
 */
public class DynAdvanceSearch3012Act extends MusicBasePlayAct implements View.OnClickListener, View.OnKeyListener
{

	//================== Adapters ==================
	private DynSearch3012NewsAdapter newsAdapter;
	/**
	 * Built by the handler on the first product reply. It renders productList, where each product
	 * is wrapped in a SecondCategoryVo.
	 */
	private TwoLevelRecycleAdapter productAdapter;
	private DynSearch3012ShopAdapter shopAdapter;
	private DynSearch3012TiebaAdapter tiebaAdapter;
	private DynPayReadBuylistAdapter payReadAdapter;
	private InfoListAdapter infoAdapter;
	private LiveServiceBaseAdapter liveServiceAdapter;
	private LiveServiceShopBaseAdapter liveServiceShopAdapter;
	private TakeawayProductSearchAdapter takeawayAdapter;
	private MsgYellowPageListAdapter msgYellowAdapter;
	private PodcastAlbumListAdapter podcastAlbumAdapter;
	private PodcastProgramFavListAdapter podcastProgramAdapter;


	//================== ListViews ==================
	private SearchResultHandler searchHandler;
	/**
	 * Each result view stays null until addTabViews builds it for a tab of that type. The
	 * selectTab branch and handler case for a type therefore assume such a tab was added.
	 */
	private LoadDataListView newsListView;//新闻
	/**
	 * Product results use a two-column staggered RecyclerView instead of a pull-down list, and the
	 * cart widget is attached on top of it.
	 */
	private LoadDataRecycleListView productListView;//产品
	/**
	 * Shown by refreshData, loadMoreData and selectTab before each request, and hidden by every
	 * handler case when the reply lands.
	 */
	private LoadDataProgress progressView;
	private LoadDataListView tiebaListView;//贴吧
	private LoadDataListView shopListView;//商家
	private LoadDataListView payReadListView;//付费阅读
	private LoadDataListView infoListView;//信息
	private LoadDataListView liveServiceListView;//同城
	private LoadDataListView liveServiceShopListView;//同城商家
	private LoadDataListView takeawayListView; //外卖
	private LoadDataListView msgYellowListView;//黄页
	private LoadDataListView podcastAlbumListView;//播客专辑
	private LoadDataListView podcastProgramListView;//播客节目

	private EditText keywordEdit;
	private Button cancelButton,clearButton;
	private Button clearHistoryButton;
	private TextView hotKeyTitle,hotKeyLine,hotKeyLine2; //热搜title
	private LinearLayout hotKeyLayout,historyTitleLayout; //热搜内容,历史记录title
	private TextView historyLine; //历史记录分割线
	private LinearLayout historyLayout; //历史记录内容
	private FrameLayout listFrame;
	private ScrollView hotKeyScroll;

	/**
	 * MD5 of the functionJson extra, used as the history file key. Each entry point that opens
	 * this screen reads and writes its own search history.
	 */
	private String historyFileKey;

	private LinearLayout tabLayout;
	private HorizontalScrollView tabScroll;

	private RelativeLayout searchBarLayout;

	//外卖专用
	private LinearLayout sortRootLayout,sortLayout; //排序点击
	private TextView sortLabel; //当前排序标签
	private TextView closestText,soldHighText; //最近，销量最高
	/**
	 * Takeaway sort code sent as the type parameter. It stays null until a sort option in onClick
	 * sets it to a code from "1" to "6".
	 */
	private String takeawaySortType;
	/**
	 * Built on the first showSortPopup call and reused after that.
	 */
	private PopupWindow sortPopup;
	/**
	 * Assigned only in showSortPopup. The popup cases in onClick and resetSortColors use them, and
	 * their clicks can only come from that popup.
	 */
	private TextView comprehensiveText,goodText,lowPriceText,fastText; //综合排序，好评优先，起送价最低，配送最快

	//排序列表样式
	private View sortLine; //分割线
	private MyShopSortWidget shopSortWidget;
	private MyProductSortWidget productSortWidget;

	private PodcastSortWidget podcastAlbumSortWidget;
	private PodcastSortWidget podcastProgramSortWidget;
	public ProductShopCarWidget shopCarWidget; // 购物车


	//===================Vars======================
	private Dyn3012Vo searchVo;
	/**
	 * Filled from the hot-key reply (message 1). tabs stays null until then, and search and
	 * toggleResultView both check for that.
	 */
	private ArrayList<Dyn3012HotKeyVo> hotKeys;
	private ArrayList<Dyn3012SearchHistoryVo> searchHistory;
	private ArrayList<Dyn3012TabVo> tabs;

	/**
	 * Next page to request for each tab. A value of 1 means the tab's list is cleared when that
	 * reply arrives. The handler raises a counter after a reply, and search, selectTab and
	 * refreshData set the counters back to 1.
	 */
	private int newsPage = 1,productPage = 1,shopPage = 1;
	private int tiebaPage = 1,payReadPage = 1,infoPage = 1;
	private int liveServicePage = 1,liveServiceShopPage = 1,takeawayPage = 1;
	private int msgYellowPage = 1,podcastAlbumPage = 1,podcastProgramPage = 1;

	//搜索结果
	private ArrayList<Dyn3012ReturnNewsVo> newsList = new ArrayList<>();
	/**
	 * Holds SecondCategoryVo wrappers rather than raw products, because TwoLevelRecycleAdapter
	 * renders that type.
	 */
	private ArrayList<SecondCategoryVo> productList = new ArrayList<>();
	private ArrayList<DynShopVo> shopList = new ArrayList<>();
	private ArrayList<Dyn3012ReturnTiebaVo> tiebaList = new ArrayList<>();
	private ArrayList<SortListItemVo> payReadList = new ArrayList<>();
	private ArrayList<InfoListBaseVo> infoList = new ArrayList<>();
	private ArrayList<LiveServiceInfoVo> liveServiceList = new ArrayList<>();
	private ArrayList<LiveServiceShopInfoVo> liveServiceShopList = new ArrayList<>();
	private ArrayList<TakeawaySearchVo> takeawayList = new ArrayList<>();
	private ArrayList<MsgYellowItemVo> msgYellowList = new ArrayList<>();
	private ArrayList<PodcastAlbumVo> podcastAlbumList = new ArrayList<>();
	private ArrayList<PodcastProgramVo> podcastProgramList = new ArrayList<>();

	//UI
	private int historySpacing = PublicUtil.dip2px(1);
	/**
	 * Pixel sizes converted once. smallPadding pads hot-key and history chips and also shrinks the
	 * width allowed for a hot-key row.
	 */
	private int smallPadding = PublicUtil.dip2px(10);
	/**
	 * hotKeyGap is the starting width of a new hot-key row. hotKeyMargin is added for every key
	 * and also subtracted from the screen width.
	 */
	private int hotKeyGap = PublicUtil.dip2px(30); //热搜之间的距离
	private int hotKeyMargin = PublicUtil.dip2px(20); //热搜边框距离

	//tab
	private ArrayList<TextView> tabTitleViews = new ArrayList<>();
	private ArrayList<TextView> tabLineViews = new ArrayList<>();
	private ArrayList<View> tabContentViews = new ArrayList<>();
	/**
	 * Index into tabs of the visible tab. -1 means none, so the next selectTab call treats any
	 * position as a change and reloads it.
	 */
	private int currentTabIndex = -1;

	private String keyword = null;
	/**
	 * Counts Enter events in onKey so that one press runs one search.
	 */
	private int enterCount = 0;

	/**
	 * Paging cursor for takeaway search. It is sent with each request and replaced from every
	 * what-10 reply. It is reset to "1", "0", "0" whenever page 1 is requested.
	 */
	private String takeawayRealPage = "1";
	private String takeawayRealCount = "0";
	private String takeawayIsRevert = "0";

	private boolean enabled = true;

	//排序,默认值1
	private int productSortType=1,shopSortType=1;
	/**
	 * Sort codes for the sortable tabs, defaulting to 1. The sort widgets overwrite them and
	 * restart from page 1. Product and shop codes go out as "type", podcast codes as "sortType".
	 */
	private int podcastAlbumSortType = 1,podcastProgramSortType = 1;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyn_search3012);

		// The search config arrives as JSON in the intent. Without it there is nothing to query,
		// so the else branch closes the screen.
		String json = getIntent().getStringExtra("json");

		if(json!=null){
			searchVo = JsonParserUtil.parseJson2Vo(json, Dyn3012Vo.class);
			// With several sources, the id stored by ClientInitInfoHelpler picks the entry whose
			// id matches and copies its sourceId into searchVo. If nothing matches, or the stored
			// id is null, the sourceId from the JSON is kept.
			if("1".equals(searchVo.getIsMultiSource()) && searchVo.getMultiSource()!=null)
			{
				//根据缓存中现在存储的选择id， 和多平台数据中的id比较，确定选择的是哪个平台
				ClientInitInfoHelpler clientHelper = new ClientInitInfoHelpler(mContext,HQCHApplication.CLIENT_FLAG);
				String currentUserSelectSourceId = clientHelper.getUserSelectDataId();
				for (int i = 0; i < searchVo.getMultiSource().size(); i++)
				{
					if(currentUserSelectSourceId!=null && currentUserSelectSourceId.equals(searchVo.getMultiSource().get(i).getId()))
					{
						searchVo.setSourceId(searchVo.getMultiSource().get(i).getSourceId()); //如果已经找到，就置为选择的sourceId
						break;
					}
				}
			}

			// Hashing the function JSON gives a fixed-length key that stays the same each time the
			// same entry opens this screen.
			historyFileKey = PublicUtil.getMD5Str(getIntent().getStringExtra("functionJson"));

			// initViews sends the hot-key request with searchVo's sourceId, so the source must be
			// settled before this call.
			initViews();

		}else{
			DynAdvanceSearch3012Act.this.finish();
		}

	}

	/**
	 * 初始化购物车
	 */
	public void addShopCar() {
		// Created once; later calls do nothing. addTabViews calls it right after productListView
		// is built, because the widget is added as a child of that view.
		if (shopCarWidget == null) {
			shopCarWidget = new ProductShopCarWidget(this,true,"1");
			shopCarWidget.bringToFront();
			productListView.addView(shopCarWidget, shopCarWidget.getShopCarLayoutParam());
		}
	}

	private void initViews()
	{
		// Created before any request, since every WebServicePool is given this handler to deliver
		// its reply.
		searchHandler = new SearchResultHandler();

		progressView = findViewById(R.id.wid_loaddata);
		keywordEdit = findViewById(R.id.search3012_et_keyword);
		cancelButton = findViewById(R.id.search3012_btn_cancel);
		clearButton = findViewById(R.id.search3012_btn_clear);
		// Hidden at start; keywordWatcher shows it only while the box holds text.
		clearButton.setVisibility(View.GONE);
		clearHistoryButton = findViewById(R.id.search3012_btn_clearHistory);
		searchBarLayout = findViewById(R.id.search3012_rel_search);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, searchBarLayout);

		hotKeyTitle = findViewById(R.id.search3012_tv_title_hotkey);
		hotKeyLine = findViewById(R.id.search3012_tv_line_hotkey);
		hotKeyLine2 = findViewById(R.id.search3012_tv_line2_hotkey);
		hotKeyLayout = findViewById(R.id.search3012_ll_hotkey);

		historyTitleLayout = findViewById(R.id.search3012_ll_title_searchhistory);
		historyLine = findViewById(R.id.search3012_tv_line_searchhistory);

		historyLayout = findViewById(R.id.search3012_ll_searchhistory);
		listFrame = findViewById(R.id.search3012_fra_list);
		tabLayout = findViewById(R.id.search3012_ll_tab);
		tabScroll = findViewById(R.id.search3012_scrollview_tab);
		hotKeyScroll = findViewById(R.id.search3012_scroll_hotkey);
		// loadDialog is shown by the sort clicks. It is dismissed by showRecycleResult and by
		// handler cases 4, 10, 12 and 13.
		loadDialog = createLoadingDialog(R.string.loaddata);

		sortRootLayout = findViewById(R.id.takeaway_productlist_ll_sortroot);
		sortLayout = findViewById(R.id.takeaway_productlist_ll_sort);
		sortLabel = findViewById(R.id.takeaway_productlist_tv_sort);
		closestText = findViewById(R.id.takeaway_productlist_tv_closest);
		soldHighText = findViewById(R.id.takeaway_productlist_tv_soldhight);

		// The takeaway sort bar stays hidden until selectTab shows a takeaway tab.
		sortRootLayout.setVisibility(View.GONE);
		// A minimum width of the full screen, together with the weight-1 params from
		// createTabParams, spreads a few tabs across the whole strip.
		tabLayout.setMinimumWidth(YYGYContants.screenWidth);

		//排序
		sortLine = findViewById(R.id.search3012_sort_line);

		shopSortWidget = (MyShopSortWidget) findViewById(R.id.search3012_shop_widget);
		productSortWidget = (MyProductSortWidget) findViewById(R.id.search3012_productsort_widget);

		productSortWidget.setSelectColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		shopSortWidget.setSelectColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

		// Picking a product sort stores the code, restarts at page 1 and reloads through
		// loadMoreData(2), which requests with message code 3.
		productSortWidget
				.setOnSortItemClickListener(new MyProductSortWidget.OnSortItemClickListener() {
					@Override
					public void onItemClick(int sortType) {
						productSortType = sortType;
						productListView.setVisibility(View.VISIBLE);
						loadDialog.show();
						productPage = 1;
						loadMoreData(2);
					}
				});

		// Same flow for shops: loadMoreData(3) requests page 1 with message code 4 and the new
		// sort code.
		shopSortWidget
				.setOnShopSortItemClickListener(new MyShopSortWidget.OnShopSortItemClickListener() {
					@Override
					public void onItemClick(int sortType) {
						shopSortType = sortType;
						shopListView.setVisibility(View.VISIBLE);
						loadDialog.show();
						shopPage = 1;
						loadMoreData(3);
					}
				});

		podcastAlbumSortWidget = findViewById(R.id.search3012_podcast_album_widget);
		// Method references route the podcast widgets to the two handlers below, which restart
		// their tab with the new sort.
		podcastAlbumSortWidget.setOnChangeListener(this::onPodcastAlbumSortChanged);
		podcastProgramSortWidget = findViewById(R.id.search3012_podcast_program_widget);
		podcastProgramSortWidget.setOnChangeListener(this::onPodcastProgramSortChanged);

		keywordEdit.setOnKeyListener(this);
		cancelButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		sortLayout.setOnClickListener(this);
		closestText.setOnClickListener(this);
		soldHighText.setOnClickListener(this);

		clearHistoryButton.setOnClickListener(this);
		keywordEdit.addTextChangedListener(keywordWatcher);

		// Starts the chain at screen open. The what-1 reply builds hot keys, history and tabs, and
		// search can only load results once tabs exist.
		requestHotKeys();
		setTopMenuViewColor();
	}

	private void onPodcastAlbumSortChanged(int sortType)
	{
		// loadMoreData(11) calls loadPodcastAlbumList, which always replies with code 12, so the
		// album branch of the handler rebuilds the list from page 1.
		podcastAlbumSortType = sortType;
		podcastAlbumListView.setVisibility(View.VISIBLE);
		loadDialog.show();
		podcastAlbumPage = 1;
		loadMoreData(11);
	}

	private void onPodcastProgramSortChanged(int sortType)
	{
		// loadMoreData(12) reaches loadPodcastProgramList, whose reply comes back with code 13.
		podcastProgramSortType = sortType;
		podcastProgramListView.setVisibility(View.VISIBLE);
		loadDialog.show();
		podcastProgramPage = 1;
		loadMoreData(12);
	}

	@Override
	public void setTopMenuViewColor()
	{
		// Applies the theme text colours to the search bar and the cancel button.
		FunctionPublic.setTextColorFromRootView(searchBarLayout);
		FunctionPublic.setBtnTextColor(cancelButton);
	}

	/**
	 * 延迟弹出键盘，防止可能的热搜列表已经隐藏
	 */
	private void showKeyboardDelayed()
	{
		//延迟弹出键盘
		keywordEdit.requestFocus();
		// A one-shot Timer waits 500 ms. The keyboard only opens if the hot-key panel is still
		// visible, so a search started in the meantime gets no keyboard over its results.
		Timer timer = new Timer();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				// 检查热搜列表是否隐藏了
				if (hotKeyScroll.getVisibility() == View.VISIBLE)
				{
					InputMethodManager imm = (InputMethodManager) keywordEdit.getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(keywordEdit, 0);
				}
			}
		}, 500);
	}

	/**
	 * 按关键字搜索
	 */
	private void search(String keyword)
	{
		//需要初始化所有的页码
		toggleResultView(false);
		// Every caller sets the keyword field before calling, because the loaders read the field
		// and not this parameter. toggleResultView(false) has already shown the result area.
		// Setting the text also fires keywordWatcher.
		keywordEdit.setText(keyword);
		//需要改变一下 currentTab否则会误判
		currentTabIndex = -1;
		// Resetting currentTabIndex to -1 makes selectTab(0) count as a change, so tab 0 reloads
		// even if it was already showing. All pages go back to 1 so the replies replace the old
		// rows.
		newsPage = 1;productPage = 1;shopPage = 1;
		tiebaPage = 1;payReadPage = 1;infoPage = 1;
		liveServicePage = 1;liveServiceShopPage = 1;
		takeawayPage = 1;
		msgYellowPage = 1;
		podcastAlbumPage = 1;podcastProgramPage = 1;


		// Every tab is emptied, not just the visible one, so switching to another tab after a new
		// search never shows rows from the old keyword.
		newsList.clear();
		productList.clear();
		shopList.clear();
		tiebaList.clear();
		payReadList.clear();
		infoList.clear();
		liveServiceList.clear();
		liveServiceShopList.clear();
		takeawayList.clear();
		msgYellowList.clear();
		podcastAlbumList.clear();
		podcastProgramList.clear();
		// Adapters exist only for tabs that have received a reply. The null checks skip the
		// others, and the rest redraw as empty at once.
		if (newsAdapter != null)
		{
			newsAdapter.notifyDataSetChanged();
		}
		if (productAdapter != null)
		{
			productAdapter.notifyDataSetChanged();
		}
		if (shopAdapter != null)
		{
			shopAdapter.notifyDataSetChanged();
		}
		if (tiebaAdapter != null)
		{
			tiebaAdapter.notifyDataSetChanged();
		}
		if (payReadAdapter != null)
		{
			payReadAdapter.notifyDataSetChanged();
		}
		if (infoAdapter != null)
		{
			infoAdapter.notifyDataSetChanged();
		}
		if (liveServiceShopAdapter != null)
		{
			liveServiceShopAdapter.notifyDataSetChanged();
		}
		if (liveServiceAdapter != null)
		{
			liveServiceAdapter.notifyDataSetChanged();
		}
		if (takeawayAdapter != null)
		{
			takeawayAdapter.notifyDataSetChanged();
		}
		if (msgYellowAdapter != null)
		{
			msgYellowAdapter.notifyDataSetChanged();
		}
		if (podcastAlbumAdapter != null)
		{
			podcastAlbumAdapter.notifyDataSetChanged();
		}
		if (podcastProgramAdapter != null)
		{
			podcastProgramAdapter.notifyDataSetChanged();
		}

		// Before the hot-key reply arrives, tabs is null and nothing loads. Otherwise the keyboard
		// closes and the first tab loads the new keyword.
		if (tabs != null && tabs.size() > 0)
		{
			PublicUtil.closeKeyBoard(this);
			selectTab(0);
		}

	}

	/**
	 * 获取热搜关键词，并且已经串起来去获取历史记录和tab
	 */
	@SuppressLint("HandlerLeak")
	private void requestHotKeys()
	{

		// Message code 1 routes the reply to the hot-key branch of SearchResultHandler. The reply
		// carries both keyArray and tabArray.
		Map<String, Object> param = new HashMap<>();
		param.put("sourceId", searchVo.getSourceId());
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("versionCode", 12);

		WebServicePool pool = new WebServicePool(1, searchHandler, "json",
				PublicUtil.map2Json(param), "http://ws.app.example", YYGYContants.UPDATA_BUSINESS,
				"advancedSearchHotKey");
		pool.doRequest(pool);

	}

	/**
	 * 加载商品列表
	 */
	private void loadProductList(int page, int what)
	{
		// Sends the member id, area code, "lng,lat" location, the current product sort code and a
		// page size of 20. Both refreshData and loadMoreData pass message code 3.
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("keyword", keyword);
		param.put("sourceId", searchVo.getSourceId());
		param.put("areaCode", HQCHApplication.adCode);
		param.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		param.put("type",productSortType);
		param.put("currPage", page);
		param.put("pageSize", 20);

		WebServicePool pool = new WebServicePool(what, searchHandler, "json",
				PublicUtil.map2Json(param), "http://ws.app.example", YYGYContants.ADVANCE_SEARCH,
				"advancedSearchProductNew");
		pool.doRequest(pool);
	}

	/**
	 * 加载信息列表
	 */
	private void loadInfoList(int page, int what)
	{

		// Serves the news tab (type 1): refreshData and loadMoreData pass message code 2, and the
		// reply is parsed into Dyn3012ReturnNewsVo rows.
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("currPage", page);
		param.put("pageSize", 20);
		param.put("keyword", keyword);
		param.put("sourceId", searchVo.getSourceId());
		param.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);

		WebServicePool pool = new WebServicePool(what, searchHandler, "json",
				PublicUtil.map2Json(param), "http://ws.app.example", YYGYContants.UPDATA_BUSINESS,
				"advancedSearchInfo");
		pool.doRequest(pool);
	}

	/**
	 * 加载贴吧列表
	 */
	private void loadTiebaList(int page, int what)
	{

		// Tieba search replies with message code 5. Like the other loaders, it reads the keyword
		// field at call time.
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("currPage", page);
		param.put("pageSize", 20);
		param.put("keyword", keyword);
		param.put("sourceId", searchVo.getSourceId());
		param.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);

		WebServicePool pool = new WebServicePool(what, searchHandler, "json",
				PublicUtil.map2Json(param), "http://ws.app.example", YYGYContants.UPDATA_BUSINESS,
				"advancedSearchTieba");
		pool.doRequest(pool);
	}

	/**
	 * 加载付费阅读列表
	 */
	private void loadPayReadList(int page, int what)
	{

		// Pay-read search on the pay-read service, replying with message code 6.
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("currPage", page);
		param.put("pageSize", 20);
		param.put("keyword", keyword);
		param.put("sourceId", searchVo.getSourceId());
		param.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);

		WebServicePool pool = new WebServicePool(what, searchHandler, "json",
				PublicUtil.map2Json(param), "http://ws.app.example", YYGYContants.PAY_READ_BASE,
				"advancedSearchPayRead");
		pool.doRequest(pool);
	}

	/**
	 * 加载信息发布列表
	 */
	private void loadInfoReleaseList(int page, int what)
	{

		// Info-release search, replying with message code 7. The handler reads its rows from
		// "infoReleaseList" rather than "searchResultArray".
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("currPage", page);
		param.put("pageSize", 20);
		param.put("keyword", keyword);
		param.put("sourceId", searchVo.getSourceId());
		param.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);

		WebServicePool pool = new WebServicePool(what, searchHandler, "json",
				PublicUtil.map2Json(param), "http://ws.app.example", YYGYContants.INFO_RELEASE_BASE,
				"advancedSearchInfoRelease");
		pool.doRequest(pool);
	}

	/**
	 * 加载同城列表
	 */
	private void loadLiveServiceList(int what, int page)
	{

		// Takes (what, page), the reverse of the loaders above, and sends the keyword as
		// "keyWord". The tab type 8 callers pass message code 8.
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("sourceId", searchVo.getSourceId());
		param.put("keyWord", keyword);
		param.put("currPage", page);
		param.put("pageSize", 20);
		param.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);

		WebServicePool pool = new WebServicePool(what, searchHandler, "json",
				map2Json(param), "http://ws.app.example", YYGYContants.LIVESERVICE_BASE,
				"getLiveServiceList");
		pool.doRequest(pool);
	}

	/**
	 * 加载同城商家列表
	 */
	private void loadLiveServiceShopList(int what, int page)
	{

		// Also takes (what, page). Tab type 7 uses message code 9, so type 7 and code 9 both mean
		// live-service shops.
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("sourceId", searchVo.getSourceId());
		param.put("keyWord", keyword);
		param.put("currPage", page);
		param.put("pageSize", 20);
		param.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);

		WebServicePool pool = new WebServicePool(what, searchHandler, "json",
				map2Json(param), "http://ws.app.example", YYGYContants.LIVESERVICE_BASE,
				"getLiveServiceShopList");
		pool.doRequest(pool);
	}

	/**
	 * 加载外卖列表
	 */
	private void loadTakeawayList(int what, int page, String type)
	{
		// Page 1 starts a fresh cursor. Later pages send back the realPage, realCount and isRevert
		// values stored from the previous what-10 reply.
		if (page == 1)
		{
			takeawayRealPage = "1";
			takeawayRealCount = "0";
			takeawayIsRevert = "0";
		}

		// Besides the usual fields, this request carries the member id, area code, sort type and
		// the three cursor values alongside currPage.
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("sourceId", searchVo.getSourceId());
		param.put("keyWord", keyword);
		param.put("adCode", HQCHApplication.adCode);
		param.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		param.put("type", type);
		param.put("realPage", takeawayRealPage);
		param.put("realCount", takeawayRealCount);
		param.put("isRevert", takeawayIsRevert);
		param.put("currPage", page);
		param.put("pageSize", 20);

		WebServicePool pool = new WebServicePool(what, searchHandler, "json", map2Json(param), "http://ws.app.example", YYGYContants.TAKEAWAY_BASE, "advancedSearchTakeaway");
		pool.doRequest(pool);
	}


	/**
	 * 加载商家列表
	 */
	private void loadShopList(int page, int wha)
	{
		// wha is the message code, always 4 from the callers. The location sent is a constant from
		// YYGYContants, not the current longitude/latitude pair the other loaders build.
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("keyword", keyword);
		param.put("sourceId", searchVo.getSourceId());
		param.put("location", YYGYContants.BAIDU_LOCATION);
		param.put("currPage",  page);
		param.put("type", shopSortType);
		param.put("pageSize", 20);



		WebServicePool pool = new WebServicePool(wha, searchHandler, "json", PublicUtil.map2Json(param), "http://ws.app.example", YYGYContants.ADVANCE_SEARCH, "advancedSearchShopNew");
		pool.doRequest(pool);
	}

	/**
	 * 获取黄页列表
	 */
	private void loadMsgYellowList(int page)
	{
		// The message code is fixed at 11 rather than passed in. The page size is the inherited
		// pageSize, the same value the handler compares against to decide whether to advance the
		// page.
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("sourceId",searchVo.getSourceId());
		param.put("keyword",keyword);
		param.put("currPage",page);
		param.put("pageSize", pageSize);

		WebServicePool pool = new WebServicePool(11, searchHandler,"json", PublicUtil.map2Json(param),
				"http://ws.app.example", YYGYContants.MSG_YELLOW_PAGE_WS, "advancedSearchMsgYellowPage");
		pool.doRequest(pool);
	}

	/**
	 * 获取播客专辑列表
	 */
	private void loadPodcastAlbumList(int page)
	{
		// Fixed message code 12, and the album sort code is sent as "sortType".
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("sourceId",searchVo.getSourceId());
		param.put("keyword",keyword);
		param.put("currPage",page);
		param.put("pageSize", pageSize);
		param.put("sortType", podcastAlbumSortType);

		WebServicePool pool = new WebServicePool(12, searchHandler,"json", PublicUtil.map2Json(param),
				"http://ws.app.example", YYGYContants.PODCAST_WS, "searchPodcastAlbumList");
		pool.doRequest(pool);
	}

	/**
	 * 获取播客节目列表
	 */
	private void loadPodcastProgramList(int page)
	{
		// Fixed message code 13, with the program sort code as "sortType".
		Map<String, Object> param = new HashMap<>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("sourceId",searchVo.getSourceId());
		param.put("keyword",keyword);
		param.put("currPage",page);
		param.put("pageSize", pageSize);
		param.put("sortType", podcastProgramSortType);

		WebServicePool pool = new WebServicePool(13, searchHandler,"json", PublicUtil.map2Json(param),
				"http://ws.app.example", YYGYContants.PODCAST_WS, "searchPodcastProgramList");
		pool.doRequest(pool);
	}

	/**
	 * 展示列表加载结果
	 */
	private void showListResult(ArrayList<? extends BaseReturnVo> list, LoadDataListView listView)
	{
		// The argument is always one of the initialised result fields, so it is never null. An
		// empty list shows the no-result text with the keyword in quotes.
		if (list.size() == 0)
		{
			listView.showNull("没有搜索到\"" + keyword + "\"相关数据");
		} else
		{
			listView.showList();
		}
		if (list != null && list.size() > 0)
		{
			// The footer receives the count carried by the first item and the number of rows
			// loaded, for example (45, 40). An empty list gives (0, 0).
			listView.getListView().onFootNodata(list.get(0).getCount(), list.size());
		} else
		{
			listView.getListView().onFootNodata(0, 0);
		}
	}

	/**
	 * 展示列表加载结果
	 */
	private void showRecycleResult(ArrayList<? extends BaseReturnVo> list, LoadDataRecycleListView listView)
	{
		// Dismisses the dialog that a sort click opened. The product handler case does not dismiss
		// it anywhere else.
		if (null != loadDialog) {
			loadDialog.dismiss();
		}

		if (list.size() == 0) {
			listView.showNull("没有搜索到\"" + keyword + "\"相关数据");
		} else {
			listView.showList();
		}

		// Push-to-load stays on only while the list has rows. onLoadMore turns it off before each
		// request, and this line turns it back on when the reply lands.
		if (list != null && list.size() > 0) {
			listView.getRefLayout().setLoadMore(true);
		} else {
			listView.getRefLayout().setLoadMore(false);
		}
	}

	/**
	 * toggle结果页和搜索框页
	 */
	private void toggleResultView(boolean showListView)
	{
		// true returns to the hot-key and history panel and hides tabs and results. false shows
		// the results area and hides the panel.
		if (showListView)
		{
			tabLayout.setVisibility(View.GONE);
			tabScroll.setVisibility(View.GONE);
			listFrame.setVisibility(View.GONE);
			hotKeyScroll.setVisibility(View.VISIBLE);
		} else
		{
			// tab只有一种分类时，不显示
			if (tabs != null && tabs.size() > 1)
			{
				// The tab strip only appears when there are two or more tabs; with one tab its
				// results are shown alone.
				tabLayout.setVisibility(View.VISIBLE);
				tabScroll.setVisibility(View.VISIBLE);
			}
			listFrame.setVisibility(View.VISIBLE);
			hotKeyScroll.setVisibility(View.GONE);
		}
	}

	private LoadDataListView createListView(final int type)
	{
		// 搜索结果
		final LoadDataListView view = new LoadDataListView(mContext);
		// Every callback routes by the captured tab type. Pull-down restarts from page 1, the
		// footer fetches the next page, a tap opens the detail screen, and the empty or error
		// state's reload restarts the tab.
		view.getListView().setonRefreshListener(new PullDownListView.OnRefreshListener()
		{

			@Override
			public void onRefresh()
			{
				refreshData(type);
			}
		}, true);

		view.getListView().setonFootRefreshListener(new PullDownListView.OnFootRefreshListener()
		{

			@Override
			public void onFootRefresh()
			{
				loadMoreData(type);
			}
		});

		view.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id)
			{
				openItemDetail(type, position);
			}
		});

		view.setOnClickReloadListener(new LoadDataListView.OnClickReloadListener()
		{

			@Override
			public void onReload()
			{
				// Switches the view back to its loading state before refreshing, so the error text
				// does not stay up during the new request.
				view.showLoadData();
				refreshData(type);
			}
		});

		return view;
	}

	//创建瀑布流列表
	private LoadDataRecycleListView createRecycleListView(final int type) {
		// 搜索结果
		final LoadDataRecycleListView view = new LoadDataRecycleListView(mContext);
		// 添加ItemDecoration
		int spacing = PublicUtil.dip2px(10);
		// The span index decides the sides of each cell. With spacing 10 px, the left column gets
		// left 10 and right 5, and the right column gets left 5 and right 10. The middle gap is
		// 5+5 = 10, matching the outer edges.
		RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
				outRect.top = spacing;
				if (position == 0) {
					outRect.left = spacing;
					outRect.right = spacing / 2;
				} else {
					outRect.right = spacing;
					outRect.left = spacing / 2;
				}
			}
		};
		view.getRecyclerView().addItemDecoration(itemDecoration);

		// Header and footer must be set before the refresh and load-more listeners can show their
		// states.
		final SuperSwipeRefreshLayout refLayout = view.getRefLayout();
		refLayout.setHeaderView(refLayout.createHeaderView(this));
		refLayout.setFooterView(refLayout.createFooterView(this));
		refLayout.setTargetScrollWithLayout(true);
		refLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
			@Override
			public void onRefresh() {
				// Shows the header as refreshing, then reloads from page 1. The product handler
				// case ends it with setRefreshing(false).
				refLayout.showHeadRefing(null);
				refLayout.setRefreshing(true);
				refreshData(type);
			}

			@Override
			public void onPullDistance(int distance) {

			}

			@Override
			public void onPullEnable(boolean enable) {
				refLayout.changeHeadRefState(enable);
			}
		});

		refLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Load-more is disabled before the request so a second push cannot fire while this
				// one is pending.
				refLayout.showFootLoading();
				refLayout.setLoadMore(false);
				loadMoreData(type);
			}

			@Override
			public void onPushDistance(int distance) {

			}

			@Override
			public void onPushEnable(boolean enable) {
				refLayout.changeFootLoadState(enable);
			}
		});

		view.setOnClickReloadListener(new LoadDataRecycleListView.OnClickReloadListener() {

			@Override
			public void onReload() {
				view.showLoadData();
				refreshData(type);
			}
		});

		return view;
	}

	/**
	 * 刷新tab下搜索结果
	 */
	private void refreshData(int type)
	{
		// Maps tab type to loader and message code. Types 1–6 use code type+1. Type 7
		// (live-service shops) uses 9, type 8 uses 8, type 9 uses 10, and types 10–12 use the
		// fixed codes 11–13. Each case sets its page to 1 first, so the handler clears the list.
		progressView.show(R.string.loaddata);
		switch (type)
		{
			case 1:
				newsPage = 1;
				loadInfoList(newsPage, 2);
				break;
			case 2:
				productPage = 1;
				loadProductList(productPage, 3);
				break;
			case 3:
				shopPage = 1;
				loadShopList(shopPage, 4);
				break;
			case 4:
				tiebaPage = 1;
				loadTiebaList(tiebaPage, 5);
				break;
			case 5:
				payReadPage = 1;
				loadPayReadList(payReadPage, 6);
				break;
			case 6:
				infoPage = 1;
				loadInfoReleaseList(infoPage, 7);
				break;
			case 7:
				liveServiceShopPage = 1;
				loadLiveServiceShopList(9, liveServiceShopPage);
				break;
			case 8:
				liveServicePage = 1;
				loadLiveServiceList(8, liveServicePage);
				break;
			case 9:
				takeawayPage = 1;
				loadTakeawayList(10, takeawayPage, takeawaySortType);
				break;
			case 10:
				msgYellowPage = 1;
				loadMsgYellowList(msgYellowPage);
				break;
			case 11:
				podcastAlbumPage = 1;
				loadPodcastAlbumList(podcastAlbumPage);
				break;
			case 12:
				podcastProgramPage = 1;
				loadPodcastProgramList(podcastProgramPage);
				break;
			default:
				break;
		}
	}

	/**
	 * 加载tab下更多搜索结果
	 */
	private void loadMoreData(int type)
	{
		// Same mapping as refreshData, but it keeps the current page, which the handler advanced
		// after the previous reply. An unknown type only shows the progress view.
		progressView.show(R.string.loaddata);
		switch (type)
		{
			case 1:
				loadInfoList(newsPage, 2);
				break;
			case 2:
				loadProductList(productPage, 3);
				break;
			case 3:
				loadShopList(shopPage, 4);
				break;
			case 4:
				loadTiebaList(tiebaPage, 5);
				break;
			case 5:
				loadPayReadList(payReadPage, 6);
				break;
			case 6:
				loadInfoReleaseList(infoPage, 7);
				break;
			case 7:
				loadLiveServiceShopList(9, liveServiceShopPage);
				break;
			case 8:
				loadLiveServiceList(8, liveServicePage);
				break;
			case 9:
				loadTakeawayList(10, takeawayPage, takeawaySortType);
				break;
			case 10:
				loadMsgYellowList(msgYellowPage);
				break;
			case 11:
				loadPodcastAlbumList(podcastAlbumPage);
				break;
			case 12:
				loadPodcastProgramList(podcastProgramPage);
				break;
			default:
				break;
		}
	}

	/**
	 * 打开搜索列表item子页面
	 *
	 * @param type     当前tab的type
	 * @param position 点击item的位置
	 */
	private void openItemDetail(int type, int position)
	{
		// Rows are read with position - 1, so position 1 is the first entry of the tab's list.
		// Types 2 and 9 have no case: product taps go through the recycler adapter's listener, and
		// takeaway taps through the adapter callbacks set in the handler.
		Intent intent;
		//以type区分
		switch (type)
		{
			case 1:
				// News of type "2" opens the video player by id. Other news opens DynMsgDetail
				// with type 3 and a Dyn5007ReturnVo bundle carrying only the id.
				Dyn3012ReturnNewsVo vo = newsList.get(position - 1);
				//如果新闻类型是视频则跳转到视频专用新闻详情
				if ("2".equals(vo.getNewsType()))
				{
					intent = new Intent(mContext, NewsVideoPlayAct.class);
					intent.putExtra("newsId", String.valueOf(vo.getId()));
					startActivity(intent);
					return;
				}
				Dyn5007ReturnVo returnVo = new Dyn5007ReturnVo();
				returnVo.setId("" + vo.getId());
				intent = new Intent(mContext, DynMsgDetail.class);
				intent.putExtra("type", 3);
				Bundle bundle = new Bundle();
				bundle.putSerializable("vo", returnVo);
				intent.putExtra("bund", bundle);
				startActivity(intent);
				break;
			case 3:
				// Started from HQCHApplication.mainActivity as its context, with the shop id
				// passed as "groupId".
				intent = new Intent(HQCHApplication.mainActivity, NewShopAct.class);
				intent.putExtra("groupId", "" + shopList.get(position - 1).getShopId());
				mContext.startActivity(intent);
				break;

			// resultType 0 is a topic. Type "2" opens the video player; otherwise
			// advanceTiebaStyle "1" picks TopicDetail2Act and any other value picks TTopicDetail.
			// Any other resultType opens the comment list for that comment.
			case 4:
				// 贴吧
				if (tiebaList.get(position - 1).getResultType() == 0)
				{
					// 0跳转帖子详情表示匹配到的超链接是帖子
					if ("2".equals(tiebaList.get(position - 1).getType()))
					{
						// 视频帖子
						intent = new Intent(mContext, TopicVideoPlayAct.class);
						intent.putExtra("topicId", "" + tiebaList.get(position - 1).getTopicId());
						intent.putExtra("tiebaId", "" + tiebaList.get(position - 1).getTiebaId());

						startActivity(intent);

					} else
					{
						if ("1".equals(Main.clientBaseVo.getAdvanceTiebaStyle()))
						{
							intent = new Intent(mContext, TopicDetail2Act.class);
							intent.putExtra("topicId", "" + tiebaList.get(position - 1).getTopicId());
							startActivity(intent);
						} else
						{
							// TTopicDetail reads these static TBaseParam values, so they are set
							// before the intent starts.
							TBaseParam.TOPMENU_BGCOLOR = HQCHApplication.PERSIONCENTER_TOP_COLOR;
							TBaseParam.TB_ID = "" + tiebaList.get(position - 1).getTiebaId();
							intent = new Intent(mContext, TTopicDetail.class);
							intent.putExtra("topicid", "" + tiebaList.get(position - 1).getTopicId());
							startActivity(intent);
						}

					}
				} else
				{
					// 1跳转帖子回复页面
					intent = new Intent(mContext, TCommentList.class);
					intent.putExtra("topicId", "" + tiebaList.get(position - 1).getTopicId());
					// topicUserId is fixed at "-1" and replayType at 3 for every comment opened
					// from search.
					intent.putExtra("topicUserId", "-1");
					intent.putExtra("commentId", "" + tiebaList.get(position - 1).getCommentId());
					intent.putExtra("replayType", 3);
					mContext.startActivity(intent);
				}
				break;

			// payType "2" is a folder and opens its sort detail. payType "1" is a file, split by
			// sourceType: "1" video, "2" text. Any other value opens nothing.
			case 5:
				// 付费阅读item进入付费阅读列表
				// 如果是文件夹
				if ("2".equals(payReadList.get(position - 1).getPayType()))
				{

					intent = new Intent(mContext, DynPaySourceSortDetail.class);
					intent.putExtra("title", payReadList.get(position - 1).getName());
					intent.putExtra("sortId", payReadList.get(position - 1).getId());
					mContext.startActivity(intent);
				} else if ("1".equals(payReadList.get(position - 1).getPayType()))
				{ // 文件
					if ("1".equals(payReadList.get(position - 1).getSourceType()))
					{
						// 视频
						intent = new Intent(mContext, DynPaySourceVideoDetail.class);
						intent.putExtra("payReadContentId", payReadList.get(position - 1).getId());
						mContext.startActivity(intent);
					} else if ("2".equals(payReadList.get(position - 1).getSourceType()))
					{
						// 文字
						intent = new Intent(mContext, DynPaySourceTxtDetail.class);
						intent.putExtra("sourceId", payReadList.get(position - 1).getId());
						mContext.startActivity(intent);
					}
				}
				break;
			case 6:
				// 信息发布
				intent = new Intent(mContext, InfoReleaseDetail.class);
				intent.putExtra("infoReleaseId", infoList.get(position - 1).getInfoReleaseId());
				startActivity(intent);
				break;

			// Live-service shops are tab type 7 and open the shop home by shopId.
			case 7:
				// 同城服务活动店铺
				intent = new Intent(mContext, LiveServiceDetailHome.class);
				//通过id跳转
				intent.putExtra("shopId", liveServiceShopList.get(position - 1).getShopId());
				startActivity(intent);
				break;

			case 8:
				// 同城服务活动详情
				intent = new Intent(mContext, LiveServiceDetail.class);
				intent.putExtra("serviceId", liveServiceList.get(position - 1).getServiceId());
				startActivity(intent);
				break;
			// Types 10–12 open their detail screens by the row's own id.
			case 10:
				// 黄页
				intent = new Intent(mContext, MsgYellowPageDetailAct.class);
				intent.putExtra("msgId", msgYellowList.get(position - 1).getId());
				startActivity(intent);
				break;
			case 11:
				// 播客
				intent = new Intent(mContext, PodcastAlbumDetailAct.class);
				intent.putExtra("albumId", podcastAlbumList.get(position - 1).getAlbumId());
				startActivity(intent);
				break;
			case 12:
				// 播客
				intent = new Intent(mContext, PodcastProgramDetailAct.class);
				intent.putExtra("programId", podcastProgramList.get(position - 1).getProgramId());
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	/**
	 * 将tabs的数据集按照api给的type加入页面中
	 */
	private void addTabViews()
	{
		// Called once, from the hot-key reply. It returns at once when the reply had no tabArray.
		if (tabs == null)
		{
			return;
		}

		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < tabs.size(); i++)
		{
			View cell = inflater.inflate(R.layout.dyn_search3012_tabcell, null);
			TextView tabTitle = cell.findViewById(R.id.search3012_tabcell_tv_title);
			TextView tabLine = cell.findViewById(R.id.search3012_tabcell_tv_bottomline);
			TextView rightLine = cell.findViewById(R.id.search3012_tabcell_tv_rightline);
			// 以cell的位置做标记
			cell.setTag(i);
			// The tag holds the tab index so the shared click code can pass it to selectTab. The
			// last cell drops its right divider.
			if (i == tabs.size() - 1)
			{
				rightLine.setVisibility(View.GONE);
			}
			cell.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					selectTab((Integer) v.getTag());
				}
			});

			tabTitle.setText(tabs.get(i).getTabName());
			tabLayout.addView(cell, createTabParams());
			// tabTitleViews and tabLineViews are indexed like tabs, which selectTab relies on when
			// it colours entry currentTabIndex.
			tabTitleViews.add(tabTitle);
			tabLineViews.add(tabLine);

			// Each type builds its list view, stacks it full size inside listFrame and adds it to
			// tabContentViews. An unknown type gets a title cell but no content view.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

			// 不同tab类型付与不同type内容
			switch (tabs.get(i).getTabType())
			{
				//===================新闻=======================
				case 1:
					newsListView = createListView(1);
					listFrame.addView(newsListView, params);
					tabContentViews.add(newsListView);
					break;
				//===================产品=======================
				case 2:
					productListView = createRecycleListView(2);
					listFrame.addView(productListView, params);
					tabContentViews.add(productListView);
					// Must follow createRecycleListView, because addShopCar adds the cart to
					// productListView.
					addShopCar(); //购物车和列表同层
					break;
				//===================商家=======================
				case 3:
					shopListView = createListView(3);
					listFrame.addView(shopListView, params);
					tabContentViews.add(shopListView);
					break;
				//===================贴吧=======================
				case 4:
					tiebaListView = createListView(4);
					listFrame.addView(tiebaListView, params);
					tabContentViews.add(tiebaListView);
					break;
				//===================付费阅读=======================
				case 5:
					payReadListView = createListView(5);
					listFrame.addView(payReadListView, params);
					tabContentViews.add(payReadListView);
					break;
				//===================信息=======================
				case 6:
					infoListView = createListView(6);
					listFrame.addView(infoListView, params);
					tabContentViews.add(infoListView);
					break;
				//===================同城商家=======================
				case 7:
					liveServiceShopListView = createListView(7);
					listFrame.addView(liveServiceShopListView, params);
					tabContentViews.add(liveServiceShopListView);
					break;
				//===================同城预约=======================
				case 8:
					liveServiceListView = createListView(8);
					listFrame.addView(liveServiceListView, params);
					tabContentViews.add(liveServiceListView);
					break;
				//===================外卖=======================
				case 9:
					takeawayListView = createListView(9);
					listFrame.addView(takeawayListView, params);
					tabContentViews.add(takeawayListView);
					break;
				//===================黄页=======================
				case 10:
					msgYellowListView = createListView(10);
					listFrame.addView(msgYellowListView, params);
					tabContentViews.add(msgYellowListView);
					break;
				//===================播客专辑=======================
				case 11:
					podcastAlbumListView = createListView(11);
					listFrame.addView(podcastAlbumListView, params);
					tabContentViews.add(podcastAlbumListView);
					break;
				//===================播客节目=======================
				case 12:
					podcastProgramListView = createListView(12);
					// Registers for player events so the program list redraws its play state when
					// the track or status changes. The permission result is shown through
					// showPermissionTipByPodcast.
					addMusicStatusHandler(new MusicStatusHandler() {
						@Override
						public void onChangeMusic(int podcastId) {
							if (podcastProgramAdapter != null) {
								podcastProgramAdapter.notifyDataSetChanged();
							}
						}

						@Override
						public void onChangeStatus(int podcastId,int status) {
							if (podcastProgramAdapter != null) {
								podcastProgramAdapter.notifyDataSetChanged();
							}
						}

						@Override
						public void onShowPower(int podcastId,int result, String title) {
							showPermissionTipByPodcast(result,title);
						}
					});
					listFrame.addView(podcastProgramListView, params);
					tabContentViews.add(podcastProgramListView);
					break;
			}
		}
		// 只有一个tab时,不显示tab
		if (tabs.size() == 1)
		{
			// With a single tab the strip is hidden here; toggleResultView also keeps it hidden
			// later.
			tabLayout.setVisibility(View.GONE);
			tabScroll.setVisibility(View.GONE);
		}
	}

	private void selectTab(int position)
	{
		// Every title and underline is greyed first. The chosen one is recoloured at the end, even
		// when position is already current.
		for (int i = 0; i < tabTitleViews.size(); i++)
		{
			tabTitleViews.get(i).setTextColor(getResources().getColor(R.color.gray10));
			tabLineViews.get(i).setBackgroundColor(getResources().getColor(R.color.gray2));
		}

		// Any tab change resets every page counter, not only the new tab's.
		if (currentTabIndex != position)
		{
			// 切换tab时将page重置为1
			newsPage = 1;//新闻
			productPage = 1;//产品
			shopPage = 1;//商家
			tiebaPage = 1;
			payReadPage = 1;
			infoPage = 1;
			//同城
			liveServicePage = 1;
			liveServiceShopPage = 1;
			takeawayPage = 1;
			msgYellowPage = 1;
			podcastAlbumPage = 1;
			podcastProgramPage = 1;
		}

		// 点击的tab与当前显示的不一致时才切换
		if (currentTabIndex != position)
		{
			currentTabIndex = position;

			for (int i = 0; i < tabContentViews.size(); i++)
			{
				tabContentViews.get(i).setVisibility(View.GONE);
			}

			// Everything is hidden and the progress view shown. The switch then reveals only the
			// chosen tab's list and its sort controls, and the handler shows listFrame again when
			// the reply arrives.
			listFrame.setVisibility(View.GONE);
			productSortWidget.setVisibility(View.GONE);
			shopSortWidget.setVisibility(View.GONE);
			podcastAlbumSortWidget.setVisibility(View.GONE);
			podcastProgramSortWidget.setVisibility(View.GONE);
			sortLine.setVisibility(View.GONE);
			progressView.show(R.string.loaddata);
			sortRootLayout.setVisibility(View.GONE);

			switch (tabs.get(position).getTabType())
			{
				//===================新闻=======================
				case 1:
					newsListView.setVisibility(View.VISIBLE);
					// The counters were just reset, so this check is always true on a tab change.
					// The tab reloads from page 1 each time it is selected.
					if (newsPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}

					break;
				//===================产品=======================
				case 2:
					productListView.setVisibility(View.VISIBLE);
					if (productPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					// Sortable tabs also show their sort widget and the divider under it.
					productSortWidget.setVisibility(View.VISIBLE);
					sortLine.setVisibility(View.VISIBLE);
					break;
				//===================商家=======================
				case 3:
					shopListView.setVisibility(View.VISIBLE);
					if (shopPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					shopSortWidget.setVisibility(View.VISIBLE);
					sortLine.setVisibility(View.VISIBLE);
					break;
				//===================贴吧=======================
				case 4:
					tiebaListView.setVisibility(View.VISIBLE);
					if (tiebaPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					break;
				//===================付费阅读=======================
				case 5:
					payReadListView.setVisibility(View.VISIBLE);
					if (payReadPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					break;
				//===================信息=======================
				case 6:
					infoListView.setVisibility(View.VISIBLE);
					if (infoPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					break;
				//===================同城商家=======================
				case 7:
					liveServiceShopListView.setVisibility(View.VISIBLE);
					if (liveServiceShopPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					break;
				//===================同城预约=======================
				case 8:
					liveServiceListView.setVisibility(View.VISIBLE);
					if (liveServicePage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					break;
				//===================外卖=======================
				case 9:
					// Only the takeaway tab shows the sort bar with its popup, closest and
					// best-selling options.
					sortRootLayout.setVisibility(View.VISIBLE);
					takeawayListView.setVisibility(View.VISIBLE);
					if (takeawayPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					break;
				//===================黄页=======================
				case 10:
					msgYellowListView.setVisibility(View.VISIBLE);
					if (msgYellowPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					break;
				//===================播客专辑=======================
				case 11:
					podcastAlbumListView.setVisibility(View.VISIBLE);
					if (podcastAlbumPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					podcastAlbumSortWidget.setVisibility(View.VISIBLE);
					sortLine.setVisibility(View.VISIBLE);
					break;
				//===================播客节目=======================
				case 12:
					podcastProgramListView.setVisibility(View.VISIBLE);
					if (podcastProgramPage == 1)
					{
						loadMoreData(tabs.get(position).getTabType());
					}
					podcastProgramSortWidget.setVisibility(View.VISIBLE);
					sortLine.setVisibility(View.VISIBLE);
					break;
			}
		}
		// By now currentTabIndex equals position, so the chosen title and underline take the theme
		// colour.
		FunctionPublic.setTextColor(tabTitleViews.get(currentTabIndex), HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,tabLineViews.get(currentTabIndex));
	}

	private void addHotKeys()
	{

		// Lays the hot keys out in rows that wrap by measured text width. Without keys, the title,
		// lines and layout are hidden.
		if (hotKeys != null && hotKeys.size() > 0)
		{
			hotKeyTitle.setVisibility(View.VISIBLE);
			hotKeyLine.setVisibility(View.VISIBLE);
			hotKeyLine2.setVisibility(View.VISIBLE);
			hotKeyLayout.setVisibility(View.VISIBLE);
			// Usable row width. With screenWidth 360 and hotKeyMargin 20 it is 340, and a row
			// wraps once its width reaches 340 - smallPadding(10) = 330.
			int targetW = YYGYContants.screenWidth - hotKeyMargin;
			// 热搜行布局数组
			ArrayList<LinearLayout> layouts = new ArrayList<>();

			// 当前行已占宽度
			float curWidth = 0;
			int row = 0;

			for (int i = 0; i < hotKeys.size(); i++)
			{
				Dyn3012HotKeyVo hotKey = hotKeys.get(i);

				// 计算文字宽度
				float textWidth = getTextWidth(mContext, hotKey.getKeyName(), 14);
				curWidth += hotKeyMargin + textWidth;
				// Worked example with three 100-px keys. Key 1: width 120 and no row yet, so row 0
				// is created. Key 2: 240 < 330, so it stays on row 0. Key 3: 360 ≥ 330, so row 1
				// starts and the running width restarts at 100 + hotKeyGap(30) = 130.
				if (layouts.size() > 0 && curWidth >= targetW - smallPadding)
				{
					// 超出屏幕宽度
					row++;
					LinearLayout layout = new LinearLayout(mContext);
					layout.setOrientation(LinearLayout.HORIZONTAL);
					layouts.add(layout);
					curWidth = textWidth + hotKeyGap;
				} else if (row == 0 && layouts.size() == 0)
				{
					// 首行第一个
					LinearLayout layout = new LinearLayout(mContext);
					layout.setOrientation(LinearLayout.HORIZONTAL);
					layouts.add(layout);
				}

				TextView view = createHotKeyView(hotKey);
				// row always indexes the newest layout, because each wrap adds one layout and
				// raises row by one.
				layouts.get(row).addView(view, createHotKeyParams());
			}

			for (int i = 0; i < layouts.size(); i++)
			{
				hotKeyLayout.addView(layouts.get(i));
			}
			layouts.clear();

		} else
		{
			hotKeyTitle.setVisibility(View.GONE);
			hotKeyLine.setVisibility(View.GONE);
			hotKeyLayout.setVisibility(View.GONE);
			hotKeyLine2.setVisibility(View.GONE);
		}
	}

	private void addSearchHistory()
	{
		// Reread from the file on every call, so saving or clearing history takes effect on the
		// next redraw.
		searchHistory = AdvanceSearchHistory2File.readFile2Object(mContext, historyFileKey);
		if (searchHistory != null && searchHistory.size() > 0)
		{
			historyLayout.setVisibility(View.VISIBLE);
			historyLine.setVisibility(View.VISIBLE);
			//显示最近搜索title
			historyTitleLayout.setVisibility(View.VISIBLE);
			// The old rows are removed first so repeated calls do not stack duplicate rows.
			historyLayout.removeAllViews();
			// 历史记录行布局数组
			ArrayList<LinearLayout> layouts = new ArrayList<>();
			LinearLayout curRowLayout = null;
			int curRowIndex = 0;
			for (int i = 0; i < searchHistory.size(); i++)
			{
				Dyn3012SearchHistoryVo history = searchHistory.get(i);
				// Two entries per row: index 0 opens row 0, and each even index opens a new row.
				// Five entries give rows [0,1], [2,3], [4].
				if (i == 0)
				{
					// 首行第一个
					curRowLayout = createHistoryRow();
					layouts.add(curRowLayout);
					curRowIndex = 0;
				} else if (i != 0 && i % 2 == 0)
				{
					// 每行两个
					curRowLayout = createHistoryRow();
					layouts.add(curRowLayout);
					curRowIndex++;
				}
				TextView view = createHistoryView(history);
				layouts.get(curRowIndex).addView(view, createHistoryParams());
			}
			//解决奇数时两列不对齐问题
			if(searchHistory.size()%2 == 1){
				// With an odd count the last row gets an empty view with the same weight, so its
				// single entry keeps half the width. Five entries make row [4] into [4, blank].
				TextView view = new TextView(mContext);
				layouts.get(curRowIndex).addView(view, createHistoryParams());
			}
			for (int i = 0; i < layouts.size(); i++)
			{
				historyLayout.addView(layouts.get(i));
			}
			layouts.clear();
		} else
		{
			historyLayout.setVisibility(View.GONE);
			historyLine.setVisibility(View.GONE);
			//隐藏最近搜索title
			historyTitleLayout.setVisibility(View.GONE);
		}
	}

	private LinearLayout.LayoutParams createHistoryParams()
	{
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Weight 1 with MATCH_PARENT splits each row evenly between its two cells.
		params.setMargins(historySpacing, historySpacing, historySpacing, historySpacing);
		params.weight = 1;
		params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
		return params;
	}

	private LinearLayout createHistoryRow()
	{
		LinearLayout layout = new LinearLayout(mContext);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		return layout;
	}

	private TextView createHistoryView(final Dyn3012SearchHistoryVo vo)
	{
		TextView view = new TextView(mContext);
		view.setBackgroundResource(R.drawable.style_list_bg);
		// 设置padding
		view.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
		// 设置拖尾效果
		view.setSingleLine(true);
		// Single line with an end ellipsis, so long keywords stay in their half of the row.
		view.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		FunctionPublic.setTextStyle(view, "• " + vo.getKeyName(), "12", "181818",
				"0");

		// The tag keeps the raw keyword without the bullet prefix, so a tap searches the plain
		// keyword.
		view.setTag(vo.getKeyName());
		view.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Sets the keyword field before search because the loaders read the field. A
				// history tap does not save the entry again.
				keyword = (String) v.getTag();
				PublicUtil.closeKeyBoard(DynAdvanceSearch3012Act.this);
				search(keyword);
			}
		});
		return view;
	}

	private LinearLayout.LayoutParams createTabParams()
	{
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Weight 1 on every tab cell shares the strip width evenly when the tabs fit on screen.
		params.weight = 1;
		return params;
	}

	private TextView createHotKeyView(final Dyn3012HotKeyVo hotKey)
	{
		TextView view = new TextView(mContext);
		view.setBackgroundResource(R.drawable.style_hotkey_bg);
		// 设置padding
		view.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
		FunctionPublic.setTextStyle(view, hotKey.getKeyName(), "12", "181818", "0");

		view.setTag(hotKey.getKeyName());
		view.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Same flow as a history tap. Tapping a hot key does not add it to the history.
				keyword = (String) v.getTag();
				PublicUtil.closeKeyBoard(DynAdvanceSearch3012Act.this);
				search(keyword);
			}
		});
		return view;
	}

	private LinearLayout.LayoutParams createHotKeyParams()
	{
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The left and bottom margins space the chips inside and between rows.
		params.setMargins(smallPadding, 0, 0, smallPadding);
		return params;
	}

	public float getTextWidth(Context context, String text, int textSize)
	{
		TextPaint paint = new TextPaint();
		// Measures with a TextPaint at FunctionPublic.scaleNumber(14) and returns the width in px
		// that addHotKeys adds up.
		paint.setTextSize(FunctionPublic.scaleNumber(14));// 字体大小
		return paint.measureText(text);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			//===================标题Tab=======================
			case R.id.search3012_btn_cancel:
				// Cancel from results returns to the hot-key panel and forgets the keyword. From
				// the panel it closes the screen. onKeyDown gives Back the same behaviour.
				if (listFrame.getVisibility() == View.VISIBLE)
				{
					keyword = null;
					keywordEdit.setText("");
					toggleResultView(true);
				} else
				{
					finish();
				}
				break;
			case R.id.search3012_btn_clear:
				// Clearing always returns to the panel, reopens the keyboard after the delay and
				// redraws history.
				keyword = null;
				keywordEdit.setText("");
				toggleResultView(true);
				showKeyboardDelayed();
				addSearchHistory();
				break;
			case R.id.search3012_btn_clearHistory:
				// Deletes this screen's history file and redraws, which hides the history section.
				AdvanceSearchHistory2File.clearHistory(mContext, historyFileKey);
				addSearchHistory();
				break;
			//===================外卖Tab=======================
			case R.id.takeaway_product_popsort_tv_fast:
				// Popup sorts highlight the chosen row, close the popup, set the label and request
				// page 1 with codes "4" fastest, "2" top rated, "3" lowest minimum order and "1"
				// overall. Handler case 10 dismisses the dialog.
				resetSortColors();
				fastText.setTextColor(FunctionPublic.convertColor("FD8F33"));
				fastText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
						.getDrawable(R.drawable.icon_check_orange), null);
				sortPopup.dismiss();
				sortLabel.setText("配送最快");
				takeawaySortType = "4";
				takeawayPage = 1;
				loadTakeawayList(10, takeawayPage, takeawaySortType);
				loadDialog.show();
				break;
			case R.id.takeaway_product_popsort_tv_good:
				resetSortColors();
				goodText.setTextColor(FunctionPublic.convertColor("FD8F33"));
				goodText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
						.getDrawable(R.drawable.icon_check_orange), null);
				sortPopup.dismiss();
				sortLabel.setText("好评优先");
				takeawaySortType = "2";
				takeawayPage = 1;
				loadTakeawayList(10, takeawayPage, takeawaySortType);
				loadDialog.show();
				break;
			case R.id.takeaway_product_popsort_tv_lowprice:
				resetSortColors();
				lowPriceText.setTextColor(FunctionPublic.convertColor("FD8F33"));
				lowPriceText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
						.getDrawable(R.drawable.icon_check_orange), null);
				sortPopup.dismiss();
				sortLabel.setText("起送价最低");
				takeawaySortType = "3";
				takeawayPage = 1;
				loadTakeawayList(10, takeawayPage, takeawaySortType);
				loadDialog.show();
				break;
			case R.id.takeaway_product_popsort_tv_zhonghe:
				resetSortColors();
				comprehensiveText.setTextColor(FunctionPublic.convertColor("FD8F33"));
				comprehensiveText.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.icon_check_orange), null);
				sortPopup.dismiss();
				sortLabel.setText("综合排序");
				takeawaySortType = "1";
				takeawayPage = 1;
				loadTakeawayList(10, takeawayPage, takeawaySortType);
				loadDialog.show();
				break;
			case R.id.takeaway_productlist_ll_sort:
				// Opening the popup makes the sort label the active colour and greys the two quick
				// sorts.
				showSortPopup();
				sortLabel.setTextColor(FunctionPublic.convertColor("333333"));
				soldHighText.setTextColor(FunctionPublic.convertColor("666666"));
				closestText.setTextColor(FunctionPublic.convertColor("666666"));
				break;
			case R.id.takeaway_productlist_tv_closest:
				sortLabel.setTextColor(FunctionPublic.convertColor("666666"));
				soldHighText.setTextColor(FunctionPublic.convertColor("666666"));
				closestText.setTextColor(FunctionPublic.convertColor("333333"));
				// The quick sorts bypass the popup. "6" is closest and "5" is best-selling, and
				// each reloads from page 1.
				takeawaySortType = "6";
				takeawayPage = 1;
				loadTakeawayList(10, takeawayPage, takeawaySortType);
				loadDialog.show();
				break;
			case R.id.takeaway_productlist_tv_soldhight:
				sortLabel.setTextColor(FunctionPublic.convertColor("666666"));
				soldHighText.setTextColor(FunctionPublic.convertColor("333333"));
				closestText.setTextColor(FunctionPublic.convertColor("666666"));
				takeawaySortType = "5";
				takeawayPage = 1;
				loadTakeawayList(10, takeawayPage, takeawaySortType);
				loadDialog.show();
				break;
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_ENTER:
				// onKey fires for both the down and the up event of one press. Counting to two
				// runs the search once per Enter press.
				enterCount++;
				if (enterCount == 2)
				{
					enterCount = 0;
					PublicUtil.closeKeyBoard(this);
					keyword = keywordEdit.getText().toString();
					// An empty keyword is not saved to history but is still searched.
					if (StringUtil.isNotNull(keyword))
					{
						Dyn3012SearchHistoryVo history = new Dyn3012SearchHistoryVo();
						history.setKeyName(keyword);
						AdvanceSearchHistory2File.saveHistory(mContext, history, historyFileKey);
					}
					// Saving comes before the history redraw so the new entry appears at once.
					search(keyword);
					addSearchHistory();
				}

				// Enter is consumed for both events so the EditText never inserts a line break.
				return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			// Back mirrors the cancel button: leave the results first, then close the screen.
			case KeyEvent.KEYCODE_BACK: //监控返回键
				if (listFrame.getVisibility() == View.VISIBLE)
				{
					keyword = null;
					keywordEdit.setText("");
					toggleResultView(true);
				} else
				{
					finish();
				}
				return true;
		}
		// Only Back is consumed here. Other keys go to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Shows the clear button only while the box holds non-blank text, using StringUtil.isNotNull.
	 */
	private TextWatcher keywordWatcher = new TextWatcher()
	{
		public void afterTextChanged(Editable s)
		{
			if (StringUtil.isNotNull(keywordEdit.getText().toString()))
			{
				clearButton.setVisibility(View.VISIBLE);
			} else
			{
				clearButton.setVisibility(View.GONE);
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after)
		{
		}

		public void onTextChanged(CharSequence s, int start, int before,
								  int count)
		{
		}
	};

	/**
	 * Created in onCreate on the main thread, so it runs on the main Looper and its branches can
	 * touch views directly. msg.what is the message code given to WebServicePool.
	 */
	@SuppressLint("HandlerLeak")
	class SearchResultHandler extends Handler
	{

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// The reply text arrives under the "soresult" key. It is compared against
			// WebServiceRequest's NO_DATA and WEB_ERROR markers.
			String result = bundle.getString("soresult");

			switch (msg.what)
			{
				// ===================START 热搜=================
				case 1:
					// A failed hot-key request shows an error whose reload button sends the
					// request again.
					if (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result))
					{
						progressView.showError(R.string.loadfail, true, false, "255");
						progressView.setInterfaceRef(new IReloadDataProgress()
						{

							@Override
							public void reloadData()
							{
								requestHotKeys();
							}
						});
						return;
					}
					progressView.hidden();

					// checkResult decides whether the reply counts as success. The string passed
					// in is its failure message.
					if (checkResult(result, "获取数据失败,请重试"))
					{

						// 获取热搜词
						Type type = new TypeToken<ArrayList<Dyn3012HotKeyVo>>()
						{
						}.getType();
						hotKeys = JsonParserDyn.parseItem2Vo(result, type, "keyArray");

						// 热搜tab加入页面
						type = new TypeToken<ArrayList<Dyn3012TabVo>>()
						{
						}.getType();
						tabs = JsonParserDyn.parseItem2Vo(result, type, "tabArray");
						// Order matters: history goes under the hot keys, and addTabViews creates
						// the result views that later searches load into.
						addHotKeys();
						addSearchHistory();
						addTabViews();
						// 展示热搜词

						toggleResultView(true);
						// 防止隐藏搜索记录导致错乱
						showKeyboardDelayed();
					} else
					{
						progressView.showError(R.string.loadfail, true, false, "255");
						progressView.setInterfaceRef(new IReloadDataProgress()
						{

							@Override
							public void reloadData()
							{
								requestHotKeys();
							}
						});
					}
					break;

				// ===================START 热搜END=================

				// ===================START 热搜新闻=================
				case 2:
					progressView.hidden();
					listFrame.setVisibility(View.VISIBLE);
					newsListView.getListView().onHeadRefreshComplete();
					// An error only replaces the list when nothing has been shown yet. A failure
					// on a later page falls through to parsing.
					if (newsAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						newsListView.showNull("搜索失败，点击重试");
						break;
					}

					Type newsType = new TypeToken<ArrayList<Dyn3012ReturnNewsVo>>()
					{
					}.getType();
					ArrayList<Dyn3012ReturnNewsVo> newsReturns = JsonParserDyn.parseJson2List(result,
							newsType, "searchResultArray", "count");

					// page1
					if (newsPage == 1)
					{
						// Page 1 replaces the list; later pages append to it.
						newsList.clear();
					}
					if (newsReturns != null && newsReturns.size() > 0)
					{
						newsList.addAll(newsReturns);
						if (newsReturns.size() > 0)
						{
							// News moves to the next page after any non-empty reply, not only a
							// full one.
							newsPage++;
						}
					}

					if (newsAdapter == null)
					{
						newsAdapter = new DynSearch3012NewsAdapter(mContext, newsList);
						newsListView.getListView().setAdapter(newsAdapter);
					} else
					{
						newsAdapter.notifyDataSetChanged();
					}

					showListResult(newsList, newsListView);
					break;


				//===================START 热搜产品=================
				case 3:
					progressView.hidden();
					listFrame.setVisibility(View.VISIBLE);
					// Stops the pull-down spinner started in onRefresh.
					productListView.getRefLayout().setRefreshing(false);
					if (productAdapter == null && (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)))
					{
						productListView.showNull("搜索失败，点击重试");
						break;
					}

					Type productType1 = new TypeToken<ArrayList<Dyn3012ReturnProductVo>>() {}.getType();

					Type productType = new TypeToken<ArrayList<DynProductReturnVo>>() {}.getType();
					ArrayList<DynProductReturnVo> products = JsonParserDyn.parseJson2List(result, productType, "searchResultArray", "count");

					// page1
					if (productPage == 1) {
						productList.clear();
					}
					if (products != null && products.size() > 0) {
						// Each product is wrapped as a SecondCategoryVo with data type 1, the type
						// the click listener below checks before opening details.
						ArrayList<SecondCategoryVo> secondCategoryVos=new ArrayList<>();
						for (DynProductReturnVo product : products) {
							SecondCategoryVo secondCategoryVo=new SecondCategoryVo();
							secondCategoryVo.setProductDetail(product);
							secondCategoryVo.setDateType(1);
							secondCategoryVos.add(secondCategoryVo);
						}
						productList.addAll(secondCategoryVos);

						if (products.size() > 0) {
							productPage++;
						}
					}

					if (productAdapter == null) {
						productAdapter = new TwoLevelRecycleAdapter(DynAdvanceSearch3012Act.this,productList,DynAdvanceSearch3012Act.this,"");
						productListView.getRecyclerView().setAdapter(productAdapter);

						//适配商品瀑布流样式
						StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
						// Two vertical staggered columns. The item decoration from
						// createRecycleListView spaces them by span index.
						productListView.getRecyclerView().setLayoutManager(manager);
						productListView.getRecyclerView().setAdapter(productAdapter);
						productAdapter.setOnItemClickListener(new TwoLevelRecycleAdapter.OnItemClickListener() {
							@Override
							public void onClick(View view, int position) {
								// Position is used without the -1 offset, because this is the
								// recycler adapter's own position. Only items of view type 1 open
								// BuyProductDetailNew.
								if (productAdapter.getItemViewType(position)==1){
									Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
									intent.putExtra("id", productList.get(position).getProductDetail().getId());
									startActivity(intent);
								}
							}
						});
						productAdapter.setAddCarListener(new AddCarListener() {
							@Override
							public void onAddCarBtnClick(int position) {
								if (shopCarWidget != null) {
									// The cart widget receives the row position as a string.
									shopCarWidget.addCar("" + position);
								}
							}
						});

					} else {
						productAdapter.notifyDataSetChanged();
					}

					showRecycleResult(productList, productListView);
					break;

				//===================START 热搜产品END=================
				case 4:
					progressView.hidden();
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					listFrame.setVisibility(View.VISIBLE);
					shopListView.getListView().onHeadRefreshComplete();
					if (shopAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						shopListView.showNull("搜索失败，点击重试");
						break;
					}

					Type shopType = new TypeToken<ArrayList<DynShopVo>>()
					{
					}.getType();
					ArrayList<DynShopVo> shops = JsonParserDyn.parseJson2List(result, shopType,
							"searchResultArray", "count");

					// page1
					if (shopPage == 1)
					{
						shopList.clear();
					}
					if (shops != null && shops.size() > 0)
					{
						shopList.addAll(shops);
						// Shops only advance when the reply fills a whole page (pageSize). A
						// shorter reply keeps the page, so the next load-more asks for the same
						// page.
						if (shops.size() == pageSize)
						{
							shopPage++;
						}
					}

					if (shopAdapter == null)
					{
						shopAdapter = new DynSearch3012ShopAdapter(mContext, shopList);
						shopListView.getListView().setAdapter(shopAdapter);
					} else
					{
						shopAdapter.notifyDataSetChanged();
					}

					showListResult(shopList, shopListView);
					break;
				// ===================START 热搜贴吧=================
				case 5:
					progressView.hidden();
					listFrame.setVisibility(View.VISIBLE);
					tiebaListView.getListView().onHeadRefreshComplete();
					if (tiebaAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						tiebaListView.showNull("搜索失败，点击重试");
						break;
					}

					Type tiebaType = new TypeToken<ArrayList<Dyn3012ReturnTiebaVo>>()
					{
					}.getType();
					ArrayList<Dyn3012ReturnTiebaVo> tiebas = JsonParserDyn.parseJson2List(result,
							tiebaType, "searchResultArray", "count");

					// page1
					if (tiebaPage == 1)
					{
						tiebaList.clear();
					}
					if (tiebas != null && tiebas.size() > 0)
					{
						tiebaList.addAll(tiebas);
						if (tiebas.size() == pageSize)
						{
							tiebaPage++;
						}
					}

					if (tiebaAdapter == null)
					{
						tiebaAdapter = new DynSearch3012TiebaAdapter(mContext, tiebaList);
						tiebaListView.getListView().setAdapter(tiebaAdapter);
					} else
					{
						tiebaAdapter.notifyDataSetChanged();
					}

					showListResult(tiebaList, tiebaListView);
					break;


				// ===================START 热搜付费阅读=================
				case 6:
					progressView.hidden();
					listFrame.setVisibility(View.VISIBLE);
					payReadListView.getListView().onHeadRefreshComplete();
					if (payReadAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						payReadListView.showNull("搜索失败，点击重试");
						break;
					}

					Type payReadType = new TypeToken<ArrayList<SortListItemVo>>()
					{
					}.getType();
					ArrayList<SortListItemVo> payReads = JsonParserDyn.parseJson2List(result,
							payReadType, "searchResultArray", "count");

					// page1
					if (payReadPage == 1)
					{
						payReadList.clear();
					}
					if (payReads != null && payReads.size() > 0)
					{
						payReadList.addAll(payReads);
						if (payReads.size() == pageSize)
						{
							payReadPage++;
						}
					}

					if (payReadAdapter == null)
					{
						payReadAdapter = new DynPayReadBuylistAdapter(mContext, payReadList);
						payReadListView.getListView().setAdapter(payReadAdapter);
					} else
					{
						payReadAdapter.notifyDataSetChanged();
					}

					showListResult(payReadList, payReadListView);
					break;
				// ===================START 热搜信息=================
				case 7:
					progressView.hidden();
					listFrame.setVisibility(View.VISIBLE);
					infoListView.getListView().onHeadRefreshComplete();
					if (infoAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						infoListView.showNull("搜索失败，点击重试");
						break;
					}

					Type infoType = new TypeToken<ArrayList<InfoListBaseVo>>()
					{
					}.getType();
					// Info-release rows come under "infoReleaseList", not "searchResultArray".
					ArrayList<InfoListBaseVo> infos_normal = JsonParserDyn.parseJson2List(result,
							infoType, "infoReleaseList", "count");

					// page1
					if (infoPage == 1)
					{
						infoList.clear();
					}
					if (infos_normal != null && infos_normal.size() > 0)
					{
						infoList.addAll(infos_normal);
						if (infos_normal.size() == pageSize)
						{
							infoPage++;
						}
					}

					if (infoAdapter == null)
					{
						infoAdapter = new InfoListAdapter(mContext, infoList,null);
						infoListView.getListView().setAdapter(infoAdapter);
					} else
					{
						infoAdapter.notifyDataSetChanged();
					}

					showListResult(infoList, infoListView);
					break;


				// ===================START 热搜同城=================
				case 8:
					progressView.hidden();
					listFrame.setVisibility(View.VISIBLE);
					liveServiceListView.getListView().onHeadRefreshComplete();
					if (liveServiceAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						liveServiceListView.showNull("搜索失败，点击重试");
						break;
					}

					Type liveServiceType = new TypeToken<ArrayList<LiveServiceInfoVo>>()
					{
					}.getType();
					// Live-service rows come under "liveServiceList". The same full-page rule
					// decides paging.
					ArrayList<LiveServiceInfoVo> liveServices = JsonParserDyn.parseJson2List(result,
							liveServiceType, "liveServiceList", "count");

					// page1
					if (liveServicePage == 1)
					{
						liveServiceList.clear();
					}
					if (liveServices != null && liveServices.size() > 0)
					{
						liveServiceList.addAll(liveServices);
						if (liveServices.size() == pageSize)
						{
							liveServicePage++;
						}
					}

					if (liveServiceAdapter == null)
					{
						liveServiceAdapter = new LiveServiceBaseAdapter(mContext, liveServiceList,false,"0");
						liveServiceListView.getListView().setAdapter(liveServiceAdapter);
					} else
					{
						liveServiceAdapter.notifyDataSetChanged();
					}

					showListResult(liveServiceList, liveServiceListView);
					break;

				// ===================START 热搜同城商家=================
				case 9:
					progressView.hidden();
					listFrame.setVisibility(View.VISIBLE);
					liveServiceShopListView.getListView().onHeadRefreshComplete();
					if (liveServiceShopAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						liveServiceShopListView.showNull("搜索失败，点击重试");
						break;
					}

					Type liveServiceShopType = new TypeToken<ArrayList<LiveServiceShopInfoVo>>()
					{
					}.getType();
					// Live-service shop rows come under "serviceShopList", answering the type 7
					// tab.
					ArrayList<LiveServiceShopInfoVo> liveServiceShops = JsonParserDyn
							.parseJson2List(result, liveServiceShopType, "serviceShopList", "count");

					// page1
					if (liveServiceShopPage == 1)
					{
						liveServiceShopList.clear();
					}
					if (liveServiceShops != null && liveServiceShops.size() > 0)
					{
						liveServiceShopList.addAll(liveServiceShops);
						if (liveServiceShops.size() == pageSize)
						{
							liveServiceShopPage++;
						}
					}

					if (liveServiceShopAdapter == null)
					{
						liveServiceShopAdapter = new LiveServiceShopBaseAdapter(mContext, liveServiceShopList,false,"0");
						liveServiceShopListView.getListView().setAdapter(liveServiceShopAdapter);
					} else
					{
						liveServiceShopAdapter.notifyDataSetChanged();
					}

					showListResult(liveServiceShopList, liveServiceShopListView);
					break;


				// ===================START 热搜外卖=================
				case 10:
					// Dismissed unconditionally; loadDialog is created in initViews before any
					// takeaway request can be sent.
					loadDialog.dismiss();
					progressView.hidden();
					listFrame.setVisibility(View.VISIBLE);
					takeawayListView.getListView().onHeadRefreshComplete();
					if (takeawayAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						takeawayListView.showNull("搜索失败，点击重试");
						break;
					}

					// Stores the server's cursor for the next request. loadTakeawayList resets it
					// when it asks for page 1.
					takeawayRealPage = JsonParserBuy.parseNodeResult(result, "realPage");
					takeawayRealCount = JsonParserBuy.parseNodeResult(result, "realCount");
					takeawayIsRevert = JsonParserBuy.parseNodeResult(result, "isRevert");

					Type takeawayType = new TypeToken<ArrayList<TakeawaySearchVo>>()
					{
					}.getType();
					// Shops are read from the "shopList" node with parseItem2Vo, each with its own
					// product list.
					ArrayList<TakeawaySearchVo> takeawayVos = JsonParserDyn.parseItem2Vo(result,
							takeawayType, "shopList");

					// page1
					if (takeawayPage == 1)
					{
						takeawayList.clear();
					}
					if (takeawayVos != null && takeawayVos.size() > 0)
					{
						takeawayList.addAll(takeawayVos);
						if (takeawayVos.size() == pageSize)
						{
							takeawayPage++;
						}
					}

					if (takeawayAdapter == null)
					{
						takeawayAdapter = new TakeawayProductSearchAdapter(mContext, takeawayList);
						takeawayListView.getListView().setAdapter(takeawayAdapter);
						takeawayAdapter
								.setOnSearchItemClick(new TakeawayProductSearchAdapter.OnSearchItemClick()
								{

									@Override
									public void onShopClick(int shopPos)
									{
										// The callbacks give indexes straight into takeawayList,
										// with no offset. A product tap passes both product and
										// shop ids.
										Intent intent = new Intent(DynAdvanceSearch3012Act.this, TakeawayShopDetail.class);
										intent.putExtra("shopId",
												takeawayList.get(shopPos).getShopId());

										startActivity(intent);
									}

									@Override
									public void onProductClick(int shopPos, int productPos)
									{
										Intent intent = new Intent(DynAdvanceSearch3012Act.this,
												TakeAwayProductDetailNew.class);
										intent.putExtra("productId", (takeawayList.get(shopPos)
												.getProductList().get(productPos)).getProductId());
										intent.putExtra("shopId",
												takeawayList.get(shopPos).getShopId());
										startActivity(intent);
									}
								});
					} else
					{
						takeawayAdapter.notifyDataSetChanged();
					}

					showListResult(takeawayList, takeawayListView);
					break;
				// ===================START 热搜黄页=================
				case 11:
					progressView.hidden();
					listFrame.setVisibility(View.VISIBLE);
					msgYellowListView.getListView().onHeadRefreshComplete();
					if (msgYellowAdapter == null && (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)))
					{
						msgYellowListView.showNull("搜索失败，点击重试");
						break;
					}

					Type msgYellowType = new TypeToken<ArrayList<MsgYellowItemVo>>() {
					}.getType();
					// Yellow-page rows come under "msgList". The full-page rule applies.
					ArrayList<MsgYellowItemVo> msgYellowList_normal = JsonParserDyn.parseJson2List(result, msgYellowType, "msgList", "count");

					// page1
					if (msgYellowPage == 1)
					{
						msgYellowList.clear();
					}
					if (msgYellowList_normal != null && msgYellowList_normal.size() > 0)
					{
						msgYellowList.addAll(msgYellowList_normal);
						if (msgYellowList_normal.size() == pageSize)
						{
							msgYellowPage++;
						}
					}

					if (msgYellowAdapter == null)
					{
						msgYellowAdapter = new MsgYellowPageListAdapter(mContext, msgYellowList);
						msgYellowListView.getListView().setAdapter(msgYellowAdapter);
					} else
					{
						msgYellowAdapter.notifyDataSetChanged();
					}

					showListResult(msgYellowList, msgYellowListView);
					break;

				// Album replies (code 12) also close the dialog opened by a sort change.
				case 12:
					progressView.hidden();
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					listFrame.setVisibility(View.VISIBLE);
					podcastAlbumListView.getListView().onHeadRefreshComplete();
					if (podcastAlbumAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						podcastAlbumListView.showNull("搜索失败，点击重试");
						break;
					}

					Type albumType = new TypeToken<ArrayList<PodcastAlbumVo>>()
					{
					}.getType();
					ArrayList<PodcastAlbumVo> albumList = JsonParserDyn.parseJson2List(result,albumType,"albumList", "count");

					// page1
					if (podcastAlbumPage == 1) {
						podcastAlbumList.clear();
					}
					if (albumList!=null && albumList.size() > 0) {
						podcastAlbumList.addAll(albumList);
						if (albumList.size() == pageSize) {
							podcastAlbumPage++;
						}
					}

					if (podcastAlbumAdapter == null) {
						podcastAlbumAdapter = new PodcastAlbumListAdapter(mContext, podcastAlbumList,1);
						podcastAlbumListView.getListView().setAdapter(podcastAlbumAdapter);
					} else {
						podcastAlbumAdapter.notifyDataSetChanged();
					}

					showListResult(podcastAlbumList, podcastAlbumListView);
					break;

				// Program replies (code 13) follow the same pattern, reading rows from
				// "programList".
				case 13:
					progressView.hidden();
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					listFrame.setVisibility(View.VISIBLE);
					podcastProgramListView.getListView().onHeadRefreshComplete();
					if (podcastProgramAdapter == null && (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)))
					{
						podcastProgramListView.showNull("搜索失败，点击重试");
						break;
					}

					Type programType = new TypeToken<ArrayList<PodcastProgramVo>>()
					{
					}.getType();
					ArrayList<PodcastProgramVo> programList = JsonParserDyn.parseJson2List(result,programType,"programList", "count");

					// page1
					if (podcastProgramPage == 1) {
						podcastProgramList.clear();
					}
					if (programList!=null && programList.size() > 0) {
						podcastProgramList.addAll(programList);
						if (programList.size() == pageSize) {
							podcastProgramPage++;
						}
					}

					if (podcastProgramAdapter == null) {
						podcastProgramAdapter = new PodcastProgramFavListAdapter(mContext, podcastProgramList,PodcastProgramFavListAdapter.STYLE_TYPE_LIST);
						// Play and pause buttons in each row go to the music service through
						// MusicUtil.
						podcastProgramAdapter.setOnPlayListener(vo -> playPodcast(vo));
						podcastProgramAdapter.setOnPauseListener(vo -> pausePodcast(vo));
						podcastProgramListView.getListView().setAdapter(podcastProgramAdapter);
					} else {
						podcastProgramAdapter.notifyDataSetChanged();
					}

					showListResult(podcastProgramList, podcastProgramListView);
					break;

			}
		}

		private void playPodcast(PodcastProgramVo vo)
		{
			// Plays the program with the activity as context.
			MusicUtil.playByPodcastProgram(DynAdvanceSearch3012Act.this,vo);
		}

		private void pausePodcast(PodcastProgramVo vo)
		{
			// Pause sends a general pause to the music service; the row's program is not passed
			// on.
			MusicUtil.sendServicePause(mContext);
		}
	}

	//===================外卖Tab=======================
	private void showSortPopup(){
		// Built once and reused. Its four sort rows and the empty area route clicks to onClick.
		if (this.sortPopup == null)
		{
			View sortContent = LayoutInflater.from(this).inflate(
					R.layout.takeaway_product_sort_poplayout, null);
			// Full-screen and focusable, so the popup takes touches and key events while it is
			// open.
			sortPopup = new PopupWindow(sortContent, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
			View backView = sortContent.findViewById(R.id.takeaway_product_popsort_view_empty);
			comprehensiveText = (TextView) sortContent.findViewById(R.id.takeaway_product_popsort_tv_zhonghe);
			goodText = (TextView) sortContent.findViewById(R.id.takeaway_product_popsort_tv_good);
			lowPriceText = (TextView) sortContent.findViewById(R.id.takeaway_product_popsort_tv_lowprice);
			fastText = (TextView) sortContent.findViewById(R.id.takeaway_product_popsort_tv_fast);
			backView.setOnClickListener(this);
			comprehensiveText.setOnClickListener(this);
			goodText.setOnClickListener(this);
			lowPriceText.setOnClickListener(this);
			fastText.setOnClickListener(this);
			sortContent.setFocusable(true);
			sortContent.setFocusable(true);
			sortContent.setFocusableInTouchMode(true);
			// Back closes the popup. Every key returns true, so no key reaches the activity while
			// the popup has focus.
			sortContent.setOnKeyListener(new View.OnKeyListener()
			{
				public boolean onKey(View v, int keyCode, KeyEvent arg2)
				{
					if (keyCode == KeyEvent.KEYCODE_BACK)
					{
						sortPopup.dismiss();
					}
					return true;
				}
			});

			// Drops the popup below the takeaway sort bar.
			PublicUtil.showAsDropDown(this.sortPopup, this.sortRootLayout, 0, 0);
		}
		else
		{
			PublicUtil.showAsDropDown(this.sortPopup, this.sortRootLayout, 0, 0);
		}
	}

	private void resetSortColors()
	{
		// Greys all four popup rows and removes their check icons before one case re-marks the
		// chosen row.
		comprehensiveText.setTextColor(FunctionPublic.convertColor("666666"));
		goodText.setTextColor(FunctionPublic.convertColor("666666"));
		lowPriceText.setTextColor(FunctionPublic.convertColor("666666"));
		fastText.setTextColor(FunctionPublic.convertColor("666666"));
		comprehensiveText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		goodText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		lowPriceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		fastText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
	}
}
