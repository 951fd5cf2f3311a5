/*
 * Shows a shop's detail page as a custom RelativeLayout that inflates its own layout. It fetches
 * the shop record through WebServicePool, and ResultHandler receives the reply on the creating
 * thread. On success the JSON is parsed into dynShopDetailVo and fillShopDetail fills the header,
 * promotions, coupons, rating and category bars; on the first success only, it also builds the
 * three ViewPager fragments (products, comments, details). A ScrollableLayout listener fades the
 * top bar in, shows a sticky copy of the tab bar and slides the shop head when pulled down.
 * Category choices are mirrored across three sets of views (tabViews, categoryViews, popupViews)
 * and forwarded to the FragmentControls callback. Comment filter choices are forwarded to the
 * FragmentControl callback.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyCarsVo;
import cn.cyrenia.mcd.vo.free.DynShopDetailVo;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableLayout;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.IOnShopCarListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.buy.BuyCarNewRecom;
import cn.cyrenia.vertify.activity.buy.BuyDisCountProductList;
import cn.cyrenia.vertify.activity.buy.BuyDiscountActivity;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.activity.xmpp.XChatAct;
import cn.cyrenia.vertify.activity.xmpp.xf.XfMsgCenter;
import cn.cyrenia.vertify.adapter.MyFragmentPagerAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts one inflated child layout filling the whole view. Most header widgets appear twice, once
 * in the scrolling header and once in a "root" or "2" copy (the collapsed header or the sticky tab
 * bar), and every update writes both copies.
 */
public class DynShopDetail extends RelativeLayout implements View.OnClickListener, ISelfViewDyn
{
	/**
	 * Remote method name sent with every shop load, both the initial one and the reloads after a
	 * coupon claim or a cart refresh.
	 */
	private final String productGroupMethod = "getProductGroupInfo_new";
	/**
	 * Used as the message "what" code for the shop load; ResultHandler switches on it, so it must
	 * stay distinct from requestCoupon and requestFavorite.
	 */
	private final int requestProduct = 1;
	/**
	 * Message code for coupon claims; a successful claim triggers a full reload with
	 * requestProduct.
	 */
	private final int requestCoupon = 2;
	/**
	 * Message code for adding or removing the shop from favourites; the handler flips collected
	 * when this request succeeds.
	 */
	private final int requestFavorite = 5;
	private FragmentActivity activity;
	private ClientPersionInfo clientInfo;					  //用户中心
	
	public FrameLayout fl_root;							//本页面的根view
	private ViewPager viewPager;
	private Display display;
	private LayoutInflater inflater;

	private TextView tabOneText, tabTwoText, tabThreeText, tabOneText2, tabTwoText2, tabThreeText2, commNumText, commNumText2, rootTitleText, shopNameText, rootShopNameText, noticeText, activityText, shopTypeText, rootShopTypeText, activityNumText, rootNoticeText, commScoreText, rootCommScoreText, commLevelText, rootCommLevelText, openTimeText, searchText;
	private TextView commAllText, commRecommText, commNormalText, commUnsatisfyText, commAllText2, commRecommText2, commNormalText2, commUnsatisfyText2;
	private LinearLayout tabOneLayout, tabTwoLayout, tabThreeLayout, tabOneLayout2, tabTwoLayout2, tabThreeLayout2, categoryRootLayout, tabBarLayout, tabBarLayout2, categoryRootLayout2, stickLayout, searchLayout, topBarLayout, typeLayout, typeLayout2, commTypeLayout, commTypeLayout2, rootShopTypeLayout, shopTypeLayout, downLayout, activityLayout, msgLayout, activityListLayout, couponLayout, shopCarLayout, messageCenterLayout, rootMsgLayout, openTimeLayout, commScoreLayout, rootCommScoreLayout;
	private RelativeLayout upLayout;
	private LinearLayout popupUpLayout, popupRowsLayout;
	private View topTranView, lineOne, lineTwo, lineThree, popupBgView, lineOne2, lineTwo2, lineThree2, couponLineView, msgView, headView, morePopupRootView, openTimeLineView, downView;
	private View activityItemView, couponItemView;
	private ImageView searchIcon, searchIcon2, msgIcon, favIcon, shareIcon, shopTypeIcon, rootShopTypeIcon, activityIcon;
	private ImageView categoryDownImage, categoryDownImage2;
	private ImageView moreIcon;		//更多按钮
	private HorizontalScrollView couponScrollView;
	private ScrollView underScrollView;
	
	
	private int rowHeight = PublicUtil.dip2px(40);	// 行高度
	private int itemMargin = PublicUtil.dip2px(10);	//按钮左右间距和上下间距
	private LinearLayout.LayoutParams itemLayoutParams;//按钮布局的LayoutParams
	
	private ArrayList<TextView> tabViews = new ArrayList<TextView>();
	private ArrayList<TextView> categoryViews = new ArrayList<TextView>();
	private ArrayList<TextView> popupViews = new ArrayList<TextView>();
	private ArrayList<TextView> filterViews = new ArrayList<TextView>();
	
	
	private ElasticScrollView elasticScrollView;

	private RemoteImageView shopIconImage, shopBgImage;
	private ILoadDataEndListener loadEndListener;
	private ResultHandler handler;

	/**
	 * Filled once, on the first successful load, in pager order: 0 products, 1 comments, 2
	 * details. Page-change callbacks index into it by position.
	 */
	private List<ScrollAbleFragment> fragments = new ArrayList<ScrollAbleFragment>();
	/**
	 * Tags handed to MyFragmentPagerAdapter in the same order as fragments; they are added only
	 * once, together with the fragments.
	 */
	private ArrayList<String> tabTags = new ArrayList<String>();
	
	/**
	 * The raw category list from the last parsed response; sortItems is the working copy that gets
	 * blank padding.
	 */
	private ArrayList<BuyCarsVo> sortInfo;

	private ScrollableLayout scrollableLayout;
	
	/**
	 * Working category list that drives the tab bar, the sticky bar and the category popup. It is
	 * cleared and refilled on each load, and it can grow with blank entries so that it fills
	 * complete rows of four.
	 */
	private ArrayList<BuyCarsVo> sortItems = new ArrayList<BuyCarsVo>();

	/**
	 * Set by the comments fragment through setFragmentControl; receives the comment filter code
	 * "0" to "3" when a filter button is clicked. Calls are skipped while it is null.
	 */
	private FragmentControl fragmentControl;

	/**
	 * Set by the products fragment; receives the selected category id and, for tab style "2", the
	 * current scroll Y on every scroll event.
	 */
	private FragmentControls fragmentControls;
	private ArrayList<LinearLayout> popupRows = new ArrayList<LinearLayout>();	//按钮的分组(每4个按钮为一组)
	private String groupId;
	/**
	 * Stays null until the first successful shop response; fillShopDetail, the share and chat
	 * handlers, and the pager listener all read from it.
	 */
	public DynShopDetailVo dynShopDetailVo; 
	private String selectedId = "";		//标记选中的按钮
	private String commType = "";		//Fragment请求数据选择类型   0：全部 1：推荐 2：一般 3:不满意
	/**
	 * True while the scroll position is at or past the header height, which is when the sticky tab
	 * bar is visible; showPopup uses it to anchor the category popup under the visible bar.
	 */
	private Boolean tabBarShown = false;
	/**
	 * Starting translationY for the slide-down animation; nothing in the shown code assigns it
	 * after its initial 0.
	 */
	private int scrollOffset = 0;

	private LoadDataProgress loadDataProgress;
	private boolean collected;	
	/**
	 * Pull-down progress from 0 to 1, computed in onScrollMove from a drag capped at 200.
	 */
	private float scrollRatio;

	private PopupWindow categoryPopup;
	private PopupWindow morePopup;
	public FrameLayout fl_head;
	private Button backBtn;
	/**
	 * Horizontal centre used for the shop head while pulling down; it is reset to 0 when a pull
	 * collapses the header.
	 */
	private int headLeft = 0; 
	private int lastScrollY;
	/**
	 * Guards the one-time creation of the pager fragments and adapter, because fillShopDetail runs
	 * again on every reload.
	 */
	private boolean firstLoad = true;
	/**
	 * True while the header is slid down into its collapsed form; the back button slides it back
	 * up instead of leaving the page.
	 */
	private boolean headCollapsed = false;
	private int limitScroll = 0;
	private int sumY = 0;
	private boolean morePopupShowing = false;	// 更多按钮弹出框是否已显示
	private boolean popupDismissed = false;
	/**
	 * Switched between 162 and 182 on each scroll. It is the smaller value when topTranView is
	 * gone, which happens when the shop has no promotions. The scroll distance to this height sets
	 * both the top bar fade and the point where the sticky tab bar appears.
	 */
	private int headHeightDp = 182;	//头部的高度
	private boolean finishOnBack = false;
	private boolean needFullScreen = false;

	private ProductShopCarWidget shopCarWidget;	// 购物车
	
	/**
	 * Attaches the cart listener only when a cart widget already exists. After the first
	 * constructor the widget is null until setShopCarWidget is called, so this must be called
	 * again after that setter for the listener to take effect.
	 */
	public void initShopCar()
	{
		if (shopCarWidget != null)
		{
			shopCarWidget.setOnShopCarListener(new IOnShopCarListener()
			{
				@Override
				public void onShopCarRefBtnClick()
				{
					// A cart refresh re-runs the full shop request, which also rebuilds the sort
					// list.
					loadProductGroup(requestProduct);
				}

				@Override
				public void onShopCarBtnClick() {
				}
			});
		}
	}

	/**
	 * @param context       Activity
	 * @param groupId       店铺id
	 * @param scrollView    ElasticScrollView
	 * @param finishOnBack  返回键是关闭还是退到首页
	 * @param needFullScreen 是否是全屏模式
	 */
	public DynShopDetail(Context context, String groupId, ElasticScrollView scrollView, boolean finishOnBack, boolean needFullScreen) {
		// The context must be a FragmentActivity: the cast on the next line throws
		// ClassCastException otherwise. The activity's support fragment manager is later used for
		// the pager.
		super(context);
		this.activity = (FragmentActivity) context;
		this.groupId = groupId;
		this.elasticScrollView = scrollView;
		this.finishOnBack = finishOnBack;
		this.needFullScreen = needFullScreen;
		// init issues the first shop request, so the fields assigned above, groupId in particular,
		// must be set before it runs.
		init();
		initShopCar();
	}
	
	/**
	 * Variant used inside FreeAct: before init it asks FreeAct to add its cart module and then
	 * reuses FreeAct's cart widget. fillShopDetail can therefore toggle that widget, and the
	 * product fragment gets the same instance.
	 */
	public DynShopDetail(FreeAct activity,Context context,String groupId, ElasticScrollView scrollView, boolean finishOnBack,boolean needFullScreen) {
		super(context);
		this.activity = (FragmentActivity)context;
		this.groupId = groupId;
		this.elasticScrollView = scrollView;
		this.finishOnBack = finishOnBack;
		this.needFullScreen = needFullScreen;
		activity.addShopCar(true);	// 加购物车模块
		// Must be assigned before init and initShopCar: the product fragment created on the first
		// load receives this reference, and initShopCar attaches its listener only when it is
		// non-null.
		shopCarWidget = activity.shopCarWidget;	// 与店铺模块共享同一个购物车
		init(); 
		initShopCar();
	}

	@Override
	public void onDestroy() {
	}

	/**
	 * 初始化界面
	 */
	@Override
	public void init() {
		// Builds the whole view tree, finds every widget, registers this view as click listener,
		// installs the scroll listener and starts the first shop load. Nothing shows shop data
		// until ResultHandler receives the response.
		display = activity.getWindowManager().getDefaultDisplay();

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		clientInfo = new ClientPersionInfo(activity);
		// The inflated layout is added as this view's only child and fills it. All later lookups
		// search this child.
		View scrollView = inflater.inflate(R.layout.dyn_shopdetail_layout, null);
		this.addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		viewPager = (ViewPager) scrollView.findViewById(R.id.dyn_shopdetail_viewpager);
		loadDataProgress = (LoadDataProgress) scrollView.findViewById(R.id.wid_loaddata);

		tabOneText = (TextView) scrollView
				.findViewById(R.id.dyn_shopdetail_tv_item_one);
		tabTwoText = (TextView) scrollView
				.findViewById(R.id.dyn_shopdetail_tv_item_two);
		tabThreeText = (TextView) scrollView
				.findViewById(R.id.dyn_shopdetail_tv_item_three);

		tabOneText2 = (TextView) scrollView
				.findViewById(R.id.dyn_shopdetail_tv_item_one2);
		tabTwoText2 = (TextView) scrollView
				.findViewById(R.id.dyn_shopdetail_tv_item_two2);
		tabThreeText2 = (TextView) scrollView
				.findViewById(R.id.dyn_shopdetail_tv_item_three2);
		
		topTranView = scrollView.findViewById(R.id.dyn_shopdetail_rel_top_tran);
		commScoreLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_commscore);
		rootCommScoreLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_root_commscore);
		
		shopIconImage = (RemoteImageView) scrollView
				.findViewById(R.id.dyn_shopdetail_iv_head);
		shopBgImage = (RemoteImageView) scrollView
				.findViewById(R.id.dyn_shopdetail_iv_bg);
		tabOneLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_one);
		tabTwoLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_two);
		tabThreeLayout = (LinearLayout) scrollView
				.findViewById(R.id.dyn_shopdetail_ll_three);

		tabOneLayout2 = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_one2);
		tabTwoLayout2 = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_two2);
		tabThreeLayout2 = (LinearLayout) scrollView
				.findViewById(R.id.dyn_shopdetail_ll_three2);
		
		openTimeLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_root_opentime);
		lineOne = scrollView.findViewById(R.id.dyn_shopdetail_view_line1);
		lineTwo = scrollView.findViewById(R.id.dyn_shopdetail_view_line2);
		lineThree = scrollView.findViewById(R.id.dyn_shopdetail_view_line3);
		lineOne2 = scrollView.findViewById(R.id.dyn_shopdetail_view_line12);
		lineTwo2 = scrollView.findViewById(R.id.dyn_shopdetail_view_line22);
		lineThree2 = scrollView.findViewById(R.id.dyn_shopdetail_view_line32);
		openTimeLineView = scrollView.findViewById(R.id.dyn_shopdetail_tv_root_line);

		
		scrollableLayout = (ScrollableLayout) scrollView.findViewById(R.id.dyn_shopdetail_scrollAbleLayout);
		fl_root = (FrameLayout) scrollView.findViewById(R.id.dyn_shopdetail_fl_root);
		handler = new ResultHandler();
		downLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_dowm);
		typeLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_type);
		typeLayout2 = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_type2);
		downView = scrollView.findViewById(R.id.dyn_shopdetail_view_down);
		upLayout = (RelativeLayout) scrollView.findViewById(R.id.dyn_shopdetail_rel_up);
		fl_head = (FrameLayout) scrollView.findViewById(R.id.dyn_shopdetail_fl_head);
		msgLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_msg);
		activityLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_activitay);
		rootTitleText = (TextView) scrollView.findViewById(R.id.dyn_shopdetail_tv_root_title);
		categoryDownImage = (ImageView) scrollView.findViewById(R.id.dyn_shopdetail_iv_down);
		categoryDownImage2 = (ImageView) scrollView.findViewById(R.id.dyn_shopdetail_iv_down2);
		rootShopTypeIcon = (ImageView) scrollView.findViewById(R.id.dyn_shopdetail_iv_root_shoptype);
		shopTypeIcon = (ImageView) scrollView.findViewById(R.id.dyn_shopdetail_iv_shoptype);
		activityIcon = (ImageView) scrollView.findViewById(R.id.dyn_shopdetail_iv_activity);
		underScrollView = (ScrollView) scrollView.findViewById(R.id.dyn_shopdetail_scrollview_under);
		rootShopTypeLayout = (LinearLayout)scrollView.findViewById(R.id.dyn_shopdetail_ll_root_shoptype);
		shopTypeLayout = (LinearLayout)scrollView.findViewById(R.id.dyn_shopdetail_ll_shoptype);
		tabBarLayout = (LinearLayout)scrollView.findViewById(R.id.dyn_shopdetail_ll_tabbar);
		categoryRootLayout = (LinearLayout)scrollView.findViewById(R.id.dyn_shopdetail_ll_rootadd);
		tabBarLayout2 = (LinearLayout)scrollView.findViewById(R.id.dyn_shopdetail_ll_tabbar2);
		categoryRootLayout2 = (LinearLayout)scrollView.findViewById(R.id.dyn_shopdetail_ll_rootadd2);
		stickLayout = (LinearLayout)scrollView.findViewById(R.id.dyn_shopdetail_ll_stickview);
		topBarLayout = (LinearLayout)scrollView.findViewById(R.id.dyn_shopdetail_ll_topbar);
		backBtn = (Button)scrollView.findViewById(R.id.dyn_shopdetail_btn_back);
		searchIcon = (ImageView)scrollView.findViewById(R.id.dyn_shopdetail_icon_search);
		searchIcon2 = (ImageView)scrollView.findViewById(R.id.dyn_shopdetail_icon_search2);
		msgIcon = (ImageView) scrollView.findViewById(R.id.dyn_shopdetail_icon_msg);
		favIcon = (ImageView) scrollView.findViewById(R.id.dyn_shopdetail_icon_fav);
		shareIcon = (ImageView) scrollView.findViewById(R.id.dyn_shopdetail_icon_share);
		// The share icon starts hidden; fillShopDetail shows it only when the shop has a share
		// URL.
		shareIcon.setVisibility(View.GONE);
		moreIcon = (ImageView) scrollView.findViewById(R.id.dyn_shopdetail_icon_more);
		searchLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_search);
		searchText = (TextView) scrollView.findViewById(R.id.dyn_shopdetail_tv_search);
		couponLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_root_coupon);
		couponScrollView = (HorizontalScrollView) scrollView.findViewById(R.id.dyn_shopdetail_sv_root_coupon);
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		commTypeLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_comm_typeroot);
		commTypeLayout2 = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_comm_typeroot2);
		
		commAllText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_comm_tv_all);
		commRecommText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_comm_tv_recomm);
		commNormalText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_comm_tv_normal);
		commUnsatisfyText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_comm_tv_nosatisfy);
		
		commAllText2 = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_comm_tv_all2);
		commRecommText2 = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_comm_tv_recomm2);
		commNormalText2 = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_comm_tv_normal2);
		commUnsatisfyText2 = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_comm_tv_nosatisfy2);
		
		commNumText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_commnum);
		commNumText2 = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_commnum2);
		activityNumText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_activitynum);
		openTimeText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_root_opentime);
		rootNoticeText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_root_notice);
		
		shopNameText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_title);
		rootShopNameText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_root_title);
		noticeText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_notice);
		activityText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_activity);
		shopTypeText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_shoptype);
		commScoreText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_commscore);
		commLevelText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_commexcept);
		rootCommLevelText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_root_commexcept);
		rootCommScoreText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_root_commscore);
		rootShopTypeText = (TextView)scrollView.findViewById(R.id.dyn_shopdetail_tv_root_shoptype);
		
		couponLineView = scrollView.findViewById(R.id.dyn_shopdetail_view_root_coupon);
		activityListLayout = (LinearLayout) scrollView.findViewById(R.id.dyn_shopdetail_ll_rootdyn_activity);
		msgView = scrollView.findViewById(R.id.dyn_shopdetail_view_msg);
		headView = scrollView.findViewById(R.id.dyn_shopdetail_view_head);
		rootMsgLayout = (LinearLayout)scrollView.findViewById(R.id.dyn_shopdetail_ll_root_msg);

		// In full-screen mode the top bar extends under the status bar. For example, with a 50px
		// status bar at a density where 1dp is 2px, the bar becomes 88 + 50 = 138px tall and its
		// content is pushed down by 50 + 20 = 70px.
		if(needFullScreen)
		{
			int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
			int topBarH = PublicUtil.dip2px(44);
			topBarLayout.setPadding(0, statusBarHeight+PublicUtil.dip2px(10), 0, 0);
			topBarLayout.getLayoutParams().height = topBarH+statusBarHeight;
		}
		
		tabOneLayout.setOnClickListener(this);
		tabTwoLayout.setOnClickListener(this);
		tabThreeLayout.setOnClickListener(this);
		tabOneLayout2.setOnClickListener(this);
		tabTwoLayout2.setOnClickListener(this);
		tabThreeLayout2.setOnClickListener(this);
		upLayout.setOnClickListener(this);
		downLayout.setOnClickListener(this);
		downView.setOnClickListener(this);
		topTranView.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		commAllText.setOnClickListener(this);
		commRecommText.setOnClickListener(this);
		commNormalText.setOnClickListener(this);
		commUnsatisfyText.setOnClickListener(this);
		commAllText2.setOnClickListener(this);
		commRecommText2.setOnClickListener(this);
		commNormalText2.setOnClickListener(this);
		commUnsatisfyText2.setOnClickListener(this);
		
		commAllText.setOnClickListener(this);
		commNormalText.setOnClickListener(this);
		commRecommText.setOnClickListener(this);
		commUnsatisfyText.setOnClickListener(this);
		commAllText2.setOnClickListener(this);
		commNormalText2.setOnClickListener(this);
		commRecommText2.setOnClickListener(this);
		commUnsatisfyText2.setOnClickListener(this);
		searchIcon.setOnClickListener(this);
		searchIcon2.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
		activityListLayout.setOnClickListener(this);
		msgIcon.setOnClickListener(this);
		favIcon.setOnClickListener(this);
		shareIcon.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
		headView.setOnClickListener(this);
		msgView.setOnClickListener(this);
		
		// The collapsed-header info block starts fully transparent; only a pull-down or
		// slideHeader makes it visible.
		rootMsgLayout.setAlpha(0);
		// Only pages that are two or fewer away from the current page are kept alive by default,
		// so a limit of 3 keeps all three fragments alive and their state survives tab switches.
		viewPager.addOnPageChangeListener(new MyPagerChangeListener());
		viewPager.setOffscreenPageLimit(3);
		// The first load starts here, during construction; its reply reaches ResultHandler later
		// and calls fillShopDetail.
		loadProductGroup(requestProduct);
		
		{
			// ViewPager keeps the setter listener separately from the ones that were added, so
			// both this listener and MyPagerChangeListener are notified of page changes.
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
			{
				@Override
				public void onPageSelected(int position)
				{
					// Tells the ScrollableLayout which fragment's scrollable content it now
					// coordinates with. Pages exist only after fragments has been filled, so the
					// index is always valid here.
					scrollableLayout.getHelper().setCurrentScrollableContainer(fragments.get(position));
				}
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
				{
				}

				@Override
				public void onPageScrollStateChanged(int state)
				{
				}
			});

			// Slides the header back up on finger release over the upper area. It returns false so
			// the touch is not consumed and the same view's click listener still runs.
			upLayout.setOnTouchListener(new OnTouchListener()
			{
				@Override
				public boolean onTouch(View view, MotionEvent event)
				{
					if (event.getAction() == MotionEvent.ACTION_UP) {
						slideHeader("up");
					}
					return false;
				}

			});
		}

		// Handles three signals from ScrollableLayout: onScroll with the current position,
		// onScrollMove while pulling down past the top, and onScrollDown when that pull is
		// released with its distance.
		scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener()
		{
			@Override
			public void onScroll(int currentY, int maxY)
			{
				// No promotions means topTranView was hidden by fillShopDetail, which makes the
				// header 20dp shorter, so the thresholds below shrink with it.
				if(topTranView.getVisibility() == View.GONE)
				{
					headHeightDp = 162;
				}
				else
				{
					headHeightDp = 182;
				}
				
				// Progress through the header height. For example, with headHeightDp 182 at a
				// density of 2 (364px), currentY 182 gives 0.5; 0 means the page is at its top.
				float value = currentY / (PublicUtil.dip2px(headHeightDp) * 1.0f);
				if (value > 0)
				{
					// Any scroll past the top switches the top bar to its solid look: white
					// background, grey icons and a visible search box. The favourite icon keeps
					// its checked image while the shop is collected.
					searchLayout.setBackgroundResource(R.drawable.search_bg);
					searchIcon.setImageResource(R.drawable.icon_search_gray);
					searchIcon2.setVisibility(View.GONE);
					searchLayout.setVisibility(View.VISIBLE);
					searchText.setText("请输入商品名称关键词");
					FunctionPublic.setBackgroundColor("#ffffff", topBarLayout);
					if(collected)
					{
						favIcon.setImageResource(R.drawable.icon_fav_checked);
					}
					else
					{
						favIcon.setImageResource(R.drawable.icon_fav_gray);
					}
					moreIcon.setImageResource(R.drawable.icon_more_gray);
					msgIcon.setImageResource(R.drawable.icon_msg_gray);
					shareIcon.setImageResource(R.drawable.icon_share_grey);
					backBtn.setBackgroundResource(R.drawable.icon_back_gray);
					
					// The alpha follows the progress, but never drops below 0.2 so the bar is
					// still visible just after leaving the top.
					topBarLayout.setAlpha(value);
					if(value <= 0.2)
					{
						topBarLayout.setAlpha(0.2f);
					}
					
					ViewGroup.LayoutParams params = searchLayout.getLayoutParams();
					// The search box widens with the progress and is clamped to 37–195dp. For
					// example, progress 0.5 gives 97.5dp, and anything past 1.0 stays at 195dp.
					params.width = (int) (PublicUtil.dip2px(195) * value);
					if(params.width >= PublicUtil.dip2px(195))
					{
						params.width = PublicUtil.dip2px(195);
					}
					if(params.width <= PublicUtil.dip2px(37))
					{
						params.width = PublicUtil.dip2px(37);
					}
					searchLayout.setLayoutParams(params);
				}
				else
				{
					// Back at the top, the bar becomes transparent with white icons, and only the
					// small search icon shows in place of the search box.
					FunctionPublic.setBackgroundColor("#00000000", searchLayout);
					FunctionPublic.setBackgroundColor("#00000000", topBarLayout);
					if(collected)
					{
						favIcon.setImageResource(R.drawable.icon_fav_checked);
					}
					else
					{
						favIcon.setImageResource(R.drawable.icon_fav_white);
					}
						moreIcon.setImageResource(R.drawable.icon_more_white);
						msgIcon.setImageResource(R.drawable.icon_msg_white);
						shareIcon.setImageResource(R.drawable.icon_share_white);
						backBtn.setBackgroundResource(R.drawable.t_back_new);
						topBarLayout.setAlpha(1);
						searchIcon2.setVisibility(View.VISIBLE);
						searchLayout.setVisibility(View.GONE);
						searchIcon.setImageResource(R.drawable.icon_search_white);
				}
				// Once the header has scrolled fully away, the sticky copy of the tab bar appears.
				// tabBarShown records this so the category popup anchors under that copy.
				if (currentY >= PublicUtil.dip2px(headHeightDp)) 
				{
					tabBarShown = true;
					stickLayout.setVisibility(VISIBLE);
					if(collected)
					{
						favIcon.setImageResource(R.drawable.icon_fav_checked);
					}
					else
					{
						favIcon.setImageResource(R.drawable.icon_fav_gray);
					}
					moreIcon.setImageResource(R.drawable.icon_more_gray);
					msgIcon.setImageResource(R.drawable.icon_msg_gray);
					shareIcon.setImageResource(R.drawable.icon_share_grey);
					backBtn.setBackgroundResource(R.drawable.icon_back_gray);
				} else {
					tabBarShown = false;
					stickLayout.setVisibility(View.GONE);
				}
				
				// Tab style "2" hands each scroll position to the products fragment.
				// fragmentControls is used without a null check here, so it must be set before
				// scrolling in that style.
				if(dynShopDetailVo != null && "2".equals(dynShopDetailVo.getStyle_tabPosition()))
				{
					fragmentControls.setViewVisiable(currentY);
				}
				
				// Records the last position; nothing in the shown code reads it.
				lastScrollY = currentY;
			}

			@Override
			public void onScrollDown(float deltaY) {
				// A release at zero distance puts the head back at its resting left position and
				// restores all three alphas, which onScrollMove may have changed.
				if(deltaY == 0)
				{
					fl_head.layout(PublicUtil.dip2px(10), fl_head.getTop(), PublicUtil.dip2px(100), fl_head.getBottom());
					msgLayout.setAlpha(1);
					activityLayout.setAlpha(1);
					rootMsgLayout.setAlpha(1);
					
				}
				// Any release from a pull makes the collapsed info block visible; a short pull
				// hides it again below.
				if(deltaY >= 0) 
				{
					rootMsgLayout.setVisibility(VISIBLE);
				}
				// A pull longer than 150 collapses the header: the same result as
				// slideHeader("down"), but the content starts sliding from the release distance
				// rather than from 0.
				if(deltaY > 150) 
				{
					
					// Moves the content area down by its own height so it leaves the screen below;
					// the animation takes 500ms.
					ObjectAnimator anim = ObjectAnimator.ofFloat(scrollableLayout,"translationY",deltaY,scrollableLayout.getHeight());
					anim.setDuration(500);
					anim.start();
					headLeft = 0;
					fl_head.layout(headLeft, fl_head.getTop(), PublicUtil.dip2px(100), fl_head.getBottom());
					// Moves the head to the screen centre. The 55dp subtracted is half its 110dp
					// width: at a density of 2 with YYGYContants.screenWidth 1080, it slides from
					// -110 to 430px.
					ObjectAnimator headTransX = ObjectAnimator.ofFloat(fl_head, "translationX", headLeft - PublicUtil.dip2px(55),YYGYContants.screenWidth / 2 - PublicUtil.dip2px(55));
					headTransX.setDuration(500);
					headTransX.start();
					
					activityLayout.setVisibility(GONE);
					rootTitleText.setVisibility(VISIBLE);
					
					AlphaAnimation alpha = new AlphaAnimation(msgLayout.getAlpha(), 0);
					alpha.setDuration(500);
					alpha.setFillAfter(true);
					msgLayout.startAnimation(alpha);
					activityLayout.startAnimation(alpha);
					
					AlphaAnimation alphaT = new AlphaAnimation(0, 1);
					alphaT.setDuration(500);
					alphaT.setFillAfter(true);
					rootMsgLayout.startAnimation(alphaT);
					headCollapsed = true;
				}
				else {
					// A short pull snaps the head back to its resting position and hides the
					// collapsed info block again.
					fl_head.layout(PublicUtil.dip2px(10), fl_head.getTop(), PublicUtil.dip2px(100), fl_head.getBottom());
					
					rootMsgLayout.setVisibility(INVISIBLE);
						
				}

			}

			@Override
			public void onScrollMove(float deltaY) {
				// Only downward pulls react. The distance is capped at 200, so the ratio reaches 1
				// at 200 and stays there.
				if(deltaY >= 0)
				{
					if(deltaY >= 200)
					{
						deltaY = 200;
					}
					scrollRatio = deltaY / 200.0f;
					// The head follows the pull towards the screen centre. For example, on a
					// 1080px-wide display a pull of 100 gives ratio 0.5 and headLeft 270.
					headLeft = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() / 2 * scrollRatio);
					// The head is moved only once the centre point passes 55dp. It is then laid
					// out ±45dp around headLeft: at density 2 with headLeft 270, it spans 180 to
					// 360px.
					if(headLeft > PublicUtil.dip2px(55))
					{
						fl_head.layout(headLeft - PublicUtil.dip2px(45), fl_head.getTop(), headLeft + PublicUtil.dip2px(45), fl_head.getBottom());
					}
					
					// The expanded info rows fade out and the collapsed info block fades in as the
					// pull grows, so their alphas always add up to 1.
					msgLayout.setAlpha(1-scrollRatio*1);
					activityLayout.setAlpha(1-scrollRatio*1);
					rootMsgLayout.setAlpha(scrollRatio*1);
				}
			}
		});
		// The first tab starts highlighted with the theme colour in both tab bars, matching page
		// 0, which is selected after the first load.
		FunctionPublic.setTextColor(tabOneText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setTextColor(tabOneText2, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineOne);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineTwo);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineThree);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineOne2);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineTwo2);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineThree2);
	}
	
	

	
	/**
	 * 查询商品组
	 */
	private void loadProductGroup(int what)
	{
		// Sends appId, memberId and groupId as JSON. The "what" code comes back as msg.what in
		// ResultHandler, which decides how the reply is handled. memberId may be null when no user
		// is logged in.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", clientInfo.getUserId());
		map.put("groupId", groupId);
		WebServicePool http = new WebServicePool(what, handler, "json",
				PublicUtil.map2Json(map), "http://ws.appserver.example", YYGYContants.DYN_SUBURL_PRODUCT, productGroupMethod);
		http.doRequest(http);
	}
	
	/**
	 * 领取优惠券
	 */
	private void receiveCoupon(int what,String couponId,int isPlatform)
	{
		// Claiming needs a user: without one the login screen opens and no request is sent.
		if(clientInfo.getUserId() == null)
		{
			Intent login = new Intent(activity, YYGYContants.getLoginClass());
			activity.startActivity(login);
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("memberId", clientInfo.getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("couponId", couponId);
		// The platform flag is sent as the integer from the coupon record; the server key is
		// spelled "isPlatForm".
		map.put("isPlatForm",isPlatform); 
		WebServicePool http = new WebServicePool(what, handler, "json",
				PublicUtil.map2Json(map), "http://ws.appserver.example", YYGYContants.BUY_SUBURL_MEMBER, "receiveCoupon");
		http.doRequest(http);
	}
	
	/**
	 * 收藏商家
	 * @param what
	 * @param shopId
	 * @param isSave  为true表示添加，false表示删除
	 */
	private void collectShop(int what,String shopId, boolean isSave)
	{
		// Without a logged-in user, the login screen opens instead and collected stays unchanged.
		if(clientInfo.getUserId() == null)
		{
			Intent login = new Intent(activity, YYGYContants.getLoginClass());
			activity.startActivity(login);
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", clientInfo.getUserId());
		map.put("shopId", shopId);
		// One request code serves both directions; ResultHandler uses the current collected value
		// to word the outcome and to flip the state.
		String method = (isSave) ? "saveShopCollection" : "deleteShopCollection";
		WebServicePool http = new WebServicePool(what, handler, "json",
				PublicUtil.map2Json(map), "http://ws.appserver.example", YYGYContants.DYN_SUBURL_MEMBER, method);
		http.doRequest(http);
	}
	
	/**
	 * 填充商家信息
	 */
	private void fillShopDetail()
	{
		// Fills every header widget from dynShopDetailVo. It runs on each successful load and must
		// not be called before a response has been parsed. Most sections clear their containers
		// before adding views, so reloads do not duplicate the rows they rebuild.
		if(StringUtil.isNotNull(dynShopDetailVo.getShopShareUrl()))
		{
			shareIcon.setVisibility(View.VISIBLE);
		}
		else 
		{
			shareIcon.setVisibility(View.GONE);
		}
		
		
		// The cart is shown only when the shop's flag is "1"; any other value, null included,
		// hides it.
		if(shopCarWidget != null)
		{
			if("1".equals(dynShopDetailVo.getOpenShoppingcart()) )
			{
				shopCarWidget.changeShopCarShowStatus(true);

			}
			else
			{
				shopCarWidget.changeShopCarShowStatus(false);
			}
		}
		
		// collected mirrors the server flag here, and the favourite toggle in onClick depends on
		// it.
		if ("1".equals(dynShopDetailVo.getIsCollection()))
		{
			collected = true;
			favIcon.setImageResource(R.drawable.icon_fav_checked);
		}
		else
		{
			collected = false;
			favIcon.setImageResource(R.drawable.icon_fav_white);
		}
		// The background image is loaded without corner rounding; the shop icon uses a 4dp radius.
		FunctionPublic.setImageUrl(activity,shopBgImage,dynShopDetailVo.getPicUrl(),false,0);
		FunctionPublic.setImageUrl(activity,shopIconImage,dynShopDetailVo.getShopIcon(),false,PublicUtil.dip2px(4));

		// Prefixing an empty string turns a null name into the text "null" rather than throwing.
		shopNameText.setText(""+dynShopDetailVo.getShopName());
		rootShopNameText.setText(""+dynShopDetailVo.getShopName());
		rootNoticeText.setText(""+dynShopDetailVo.getShopNotice());
		
		// A notice that is missing or empty is shown as the "no notice" placeholder in both header
		// copies.
		if(StringUtil.isNotNull(dynShopDetailVo.getShopNotice()))
		{
			noticeText.setText("公告："+dynShopDetailVo.getShopNotice());
			rootNoticeText.setText(""+dynShopDetailVo.getShopNotice());
		}
		else
		{
			noticeText.setText("公告：暂无公告");
			rootNoticeText.setText("暂无公告");
		}
		
		//促销活动
		if(dynShopDetailVo.getActivityList() != null && dynShopDetailVo.getActivityList().size() > 0)
		{
			// The count label shows how many promotions there are, and the collapsed header line
			// shows only the first one.
			activityNumText.setText(dynShopDetailVo.getActivityList().size()+"个优惠");
			//设置第一条活动
			activityText.setText(""+dynShopDetailVo.getActivityList().get(0).getActiveTitle());
			// Types "1", "2" and "3" pick the icon; any other type keeps the icon from the layout.
			if("1".equals(dynShopDetailVo.getActivityList().get(0).getActiveType()))
			{
				activityIcon.setImageResource(R.drawable.icon_discount_blue);
			}
			else if("2".equals(dynShopDetailVo.getActivityList().get(0).getActiveType())  )
			{
				activityIcon.setImageResource(R.drawable.icon_sale_red);
			}
			else if("3".equals(dynShopDetailVo.getActivityList().get(0).getActiveType())  )
			{
				activityIcon.setImageResource(R.drawable.icon_coupon_yellow);
			}
			
			if(dynShopDetailVo.getActivityList().size() > 0)
			{
				topTranView.setVisibility(View.VISIBLE);
				activityListLayout.removeAllViews();
				
				// Rebuilds the full promotion list for the collapsed header, one inflated row per
				// promotion, with the same type-to-icon mapping as above.
				for(int i = 0;i < dynShopDetailVo.getActivityList().size();i++)
				{
					activityItemView = inflater.inflate(R.layout.dyn_shop_act_item_layout, activityListLayout,false);
					TextView titleText = (TextView)activityItemView.findViewById(R.id.dyn_shopdetail_item_tv_activity);
					ImageView im = (ImageView)activityItemView.findViewById(R.id.dyn_shopdetail_item_iv_activity);
					titleText.setText(dynShopDetailVo.getActivityList().get(i).getActiveTitle());
					if("1".equals(dynShopDetailVo.getActivityList().get(i).getActiveType()) )
					{
						im.setImageResource(R.drawable.icon_discount_blue);
					}
					else if("2".equals(dynShopDetailVo.getActivityList().get(i).getActiveType())  )
					{
						im.setImageResource(R.drawable.icon_sale_red);
					}
					else if("3".equals(dynShopDetailVo.getActivityList().get(i).getActiveType())  )
					{
						im.setImageResource(R.drawable.icon_coupon_yellow);
					}
					activityListLayout.addView(activityItemView);
				}
			}
			
		}
		else
		{
			// With no promotions, the tappable top strip and both promotion displays are hidden.
			// The hidden strip also makes onScroll use the shorter 162dp header height.
			topTranView.setVisibility(View.GONE);
			activityListLayout.setVisibility(View.GONE);
			activityLayout.setVisibility(View.GONE);
		}
		
		
		
		//把优惠券list中的对象添加到每一个view并显示
		if(dynShopDetailVo.getCouponList().size() > 0)
		{
			couponLayout.removeAllViews();
			for (int i = 0; i < dynShopDetailVo.getCouponList().size(); i++)
			{
				couponItemView = inflater.inflate(
						R.layout.dyn_shop_coupon_item_layout, couponLayout, false);
				// Item views are inflated against couponLayout without being attached, so they
				// carry its layout params. These are converted to margin params when needed so
				// that the 10dp side gaps can be set.
				ViewGroup.LayoutParams layoutParams = couponItemView.getLayoutParams();
				ViewGroup.MarginLayoutParams params;
				if(layoutParams instanceof ViewGroup.MarginLayoutParams){
					params = (ViewGroup.MarginLayoutParams) layoutParams;
				}else{
					params = new ViewGroup.MarginLayoutParams(layoutParams);
				}
				params.setMargins(PublicUtil.dip2px(10), 0,  PublicUtil.dip2px(10), 0);
				couponItemView.setLayoutParams(params);

				final  RelativeLayout bgRel = (RelativeLayout) couponItemView.findViewById(R.id.shop_new_coupon_iv_bg); //背景图
				TextView shop_new_coupon_price = (TextView) couponItemView.findViewById(R.id.shop_new_coupon_price); //优惠价
				TextView shop_new_coupon_condition = (TextView) couponItemView.findViewById(R.id.shop_new_coupon_condition); //优惠券描述
				TextView shop_new_coupon_time = (TextView) couponItemView.findViewById(R.id.shop_new_coupon_time); 		   //优惠券时间
				TextView shop_new_coupon_take = (TextView) couponItemView.findViewById(R.id.shop_new_coupon_take); 			// 领取优惠券


				shop_new_coupon_price.setText("¥"+dynShopDetailVo.getCouponList().get(i).getCouponPrice());
				shop_new_coupon_condition.setText("满"+dynShopDetailVo.getCouponList().get(i).getCouponCondition()+"可用");
				shop_new_coupon_time.setText(dynShopDetailVo.getCouponList().get(i).getCouponTime()+"前使用");

				// A count of 0 or less together with a logged-in user means the coupon has already
				// been claimed. Exactly 0 gets the pink background and the use label. A negative
				// count keeps the label from the layout, and a count above 0 or no user gets the
				// claim label.
				if( FunctionPublic.str2int(dynShopDetailVo.getCouponList().get(i).getCouponNumber()) <= 0 && clientInfo.getUserId() != null){	//已经领过

					if(FunctionPublic.str2int(dynShopDetailVo.getCouponList().get(i).getCouponNumber()) == 0 ){
						bgRel.setBackgroundResource(R.drawable.icon_coupon_bg_pink);
						shop_new_coupon_take.setText("使用");												          //使用商家优惠券
					}

				}else{	//没有领取
					shop_new_coupon_take.setText("领取");
				}

				// The click handler rereads the coupon at this index from dynShopDetailVo when it
				// is tapped, so it sees the record from the latest load.
				final int index = i;
				shop_new_coupon_take.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Repeats the decision above at click time: count 0 with a user opens the
						// discount product list for this coupon, and the unclaimed case sends a
						// claim.
						if( FunctionPublic.str2int(dynShopDetailVo.getCouponList().get(index).getCouponNumber()) <= 0 && clientInfo.getUserId() != null){	//已经领过

							if(FunctionPublic.str2int(dynShopDetailVo.getCouponList().get(index).getCouponNumber()) == 0 ){

								Intent intent  = new Intent(activity, BuyDisCountProductList.class);
								intent.putExtra("activeId", dynShopDetailVo.getCouponList().get(index).getActiveId());
								intent.putExtra("activeType", "3");
								intent.putExtra("isPlantActive", dynShopDetailVo.getCouponList().get(index).getIsPlatForm()+"");
								intent.putExtra("startTime", dynShopDetailVo.getCouponList().get(index).getCouponStartTime());
								intent.putExtra("endTime", dynShopDetailVo.getCouponList().get(index).getCouponEndTime());
								activity.startActivity(intent);	//使用商家优惠券
							}

						}else{	//没有领取
							// A successful claim reloads the whole shop, which rebuilds this
							// coupon row with the updated counts.
							receiveCoupon(requestCoupon, dynShopDetailVo.getCouponList().get(index).getCouponId(), dynShopDetailVo.getCouponList().get(index).getIsPlatForm());
						}

					}
				});

				couponLayout.addView(couponItemView);
			}
		}
		else
		{
			couponScrollView.setVisibility(View.GONE);
			couponLineView.setVisibility(View.GONE);
		}
		
		// 商家标识   1:企业  2：商家
		
		if("1".equals(dynShopDetailVo.getShopType()))
		{
			shopTypeText.setText("企业认证");
			rootShopTypeText.setText("企业认证");
			shopTypeIcon.setImageResource(R.drawable.icon_company);
			rootShopTypeIcon.setImageResource(R.drawable.icon_company);
			rootShopTypeLayout.setVisibility(View.VISIBLE);
			shopTypeLayout.setVisibility(View.VISIBLE);
		}
		else if("2".equals(dynShopDetailVo.getShopType()))
		{
			shopTypeText.setText("商家认证");
			rootShopTypeText.setText("商家认证");
			shopTypeIcon.setImageResource(R.drawable.icon_merchants);
			rootShopTypeIcon.setImageResource(R.drawable.icon_merchants);

			rootShopTypeLayout.setVisibility(View.VISIBLE);
			shopTypeLayout.setVisibility(View.VISIBLE);
		}
		else{
			shopTypeLayout.setVisibility(View.GONE);
			rootShopTypeLayout.setVisibility(View.GONE);
		}
		// Maps the score to a text level. For example, 4.2 falls in 4.0–4.4 and shows the "good"
		// level, and 4.9 shows the top level.
		if (dynShopDetailVo.getCommScore() >= 4.8) 
		{
			commLevelText.setText("非常满意");
			rootCommLevelText.setText("非常满意");
		} else if (dynShopDetailVo.getCommScore() >= 4.5 && dynShopDetailVo.getCommScore() <= 4.7) 
		{
			commLevelText.setText("极好");
			rootCommLevelText.setText("极好");
		} else if (dynShopDetailVo.getCommScore() >= 4.0 && dynShopDetailVo.getCommScore() <= 4.4) 
		{
			commLevelText.setText("不错");
			rootCommLevelText.setText("不错");
		} else if (dynShopDetailVo.getCommScore() >= 3.0f && dynShopDetailVo.getCommScore() <= 3.9) 
		{
			commLevelText.setText("一般");
			rootCommLevelText.setText("一般");
		} else if (dynShopDetailVo.getCommScore() >= 2.0f && dynShopDetailVo.getCommScore() <= 2.9) 
		{
			commLevelText.setText("较差");
			rootCommLevelText.setText("较差");
		} else if (dynShopDetailVo.getCommScore() <= 1.9) 
		{
			commLevelText.setText("很差");
			rootCommLevelText.setText("很差");
		}	
		
		commAllText.setText("全部("+ dynShopDetailVo.getCommCount() +")");
		commAllText2.setText("全部("+ dynShopDetailVo.getCommCount() +")");
		commNormalText.setText("一般("+ dynShopDetailVo.getNormalCount() +")");
		commNormalText2.setText("一般("+ dynShopDetailVo.getNormalCount() +")");
		commRecommText.setText("推荐("+ dynShopDetailVo.getRecommendedCount() +")");
		commRecommText2.setText("推荐("+ dynShopDetailVo.getRecommendedCount() +")");
		commUnsatisfyText.setText("不满意("+ dynShopDetailVo.getUnsatisfyCount() +")");
		commUnsatisfyText2.setText("不满意("+ dynShopDetailVo.getUnsatisfyCount() +")");
			
		// A score of exactly 0 overrides the level set above, since 0 also matched the lowest
		// band: both score blocks are hidden and the "no comments" text is shown.
		if(dynShopDetailVo.getCommScore() == 0)
		{
			commScoreLayout.setVisibility(View.GONE);
			rootCommScoreLayout.setVisibility(View.GONE);
			commLevelText.setText("暂无评论");
			rootCommLevelText.setText("暂无评论");
		}
		else
		{
			commScoreLayout.setVisibility(View.VISIBLE);
			rootCommScoreLayout.setVisibility(View.VISIBLE);
			commScoreText.setText(""+dynShopDetailVo.getCommScore());	
			rootCommScoreText.setText(""+dynShopDetailVo.getCommScore());	
		}
		
		commNumText.setText("("+dynShopDetailVo.getCommCount()+")");
		commNumText2.setText("("+dynShopDetailVo.getCommCount()+")");
		// Counts above 999 are capped in the label. For example, "1200" shows "(999+)", while text
		// that is not a number goes through str2int unchanged.
		if(FunctionPublic.str2int(dynShopDetailVo.getCommCount()) > 999)
		{
			commNumText.setText("(999+)");
			commNumText2.setText("(999+)");
		}
		// Without opening hours, both the hours row and its divider are hidden.
		if( StringUtil.isNotNull(dynShopDetailVo.getOpenHour()) )
		{
			openTimeText.setText(""+dynShopDetailVo.getOpenHour());
			openTimeLineView.setVisibility(View.VISIBLE);
		}
		else
		{
			openTimeLineView.setVisibility(View.GONE);
			openTimeLayout.setVisibility(View.GONE);
		}

		// The parsed list is copied into sortItems after clearing it. The loop below only adds
		// blanks, so the server list itself is left as parsed.
		sortInfo = dynShopDetailVo.getSortInfo();
		// The sort list is rebuilt on every successful load, since a coupon claim or a cart
		// refresh triggers a reload.
		sortItems.clear();
		sortItems.addAll(sortInfo); 
		//分组item不够4个的填充空字符串
		if("1".equals(dynShopDetailVo.getStyle_tabPosition()))
		{
			// Style "1" needs at least four entries for the horizontal category bar, so blanks
			// fill the gap. For example, two categories get two blanks and the size becomes 4; a
			// list that already has four or more is left alone.
			while(sortItems.size() < 4)
			{
				BuyCarsVo idObj = new BuyCarsVo();
				idObj.setId("");
				idObj.setName("");
				sortItems.add(idObj);
			}
		}
		
		// Fragments and the adapter are created only once. Later reloads update the header and
		// category bars but keep the existing pages and the list objects they were given.
		if(firstLoad)
		{
			// The product fragment gets the tab style, the module type, the sortItems list
			// instance and this view, which lets it register its FragmentControls.
			fragments.add(ShopProductFragment.newInstance(shopCarWidget,scrollableLayout, this, dynShopDetailVo.getStyle_tabPosition(),dynShopDetailVo.getSys_moduleType(),sortItems,groupId));
			fragments.add(ShopCommFragment.newInstance(this,groupId));
			fragments.add(ShopDetailFragment.newInstance(activity,dynShopDetailVo,groupId,finishOnBack));
			tabTags.add("1");
			tabTags.add("2");
			tabTags.add("3");
			MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(activity.getSupportFragmentManager(),fragments,tabTags);
			viewPager.setAdapter(adapter);

			// Points the ScrollableLayout at the products page before the pager shows it, because
			// onPageSelected does not fire for the initial item.
			scrollableLayout.getHelper().setCurrentScrollableContainer(fragments.get(0));
			viewPager.setCurrentItem(0);
			firstLoad = false;
		}
		
		// Builds the in-header category bar only for tab style "1". Its first entry is
		// highlighted, since it is the active category when the products page opens.
		if("1".equals(dynShopDetailVo.getStyle_tabPosition()))
		{
			popupRows.clear();
			categoryRootLayout.setVisibility(View.VISIBLE);
			
			// The arrow opens the category popup; the click is handled in onClick through the
			// arrow's view id.
			categoryDownImage.setOnClickListener(this);
			
			if (sortItems != null && sortItems.size() > 0)
			{
				typeLayout.removeAllViews();
				for (int i = 0; i < sortItems.size(); i ++)
				{
					final BuyCarsVo sortItem = sortItems.get(i);
					TextView ct = new TextView(activity);
					ct.setGravity(Gravity.CENTER);
					if(i == 0)
					{
						FunctionPublic.setTextStyle(ct,
								sortItem.getName(), "14",
								HQCHApplication.PERSIONCENTER_TOP_COLOR, "0");
					}
					else
					{
						FunctionPublic.setTextStyle(ct,
								sortItem.getName(), "14",
								"666666", "0");
					}
					// Each button is 27dp high, shares the width equally through weight 1 and has
					// a right margin of twice itemMargin.
					itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(27),1);
					itemLayoutParams.setMargins(0, 0, itemMargin +itemMargin  , 0);
					ct.setLayoutParams(itemLayoutParams);
					// The tag holds the category id as text; every selection handler compares tags
					// with selectedId to decide what to highlight. Blank padding entries carry "".
					ct.setTag(""+sortItem.getId());
					tabViews.add(ct);
					ct.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// A tap in the header bar selects the category, greys every header tab
							// and highlights the one tapped. It then tells the products fragment
							// and syncs the same id into the sticky bar's text colours and the
							// popup's button backgrounds.
							selectedId = (String) v.getTag();
							for(int y = 0; y < tabViews.size(); y++)
							{
								FunctionPublic.setTextColor(tabViews.get(y), "666666");
							}
							FunctionPublic.setTextColor((TextView)v, HQCHApplication.PERSIONCENTER_TOP_COLOR);
							if(fragmentControls != null)
							{
								fragmentControls.getData(selectedId);
							}
							
							for (int x = 0; x < categoryViews.size(); x++) {
								FunctionPublic.setTextColor(categoryViews.get(x),
										"666666");
								if (selectedId.equals(categoryViews.get(x)
										.getTag())) {
									FunctionPublic.setTextColor(categoryViews.get(x), HQCHApplication.PERSIONCENTER_TOP_COLOR);
								}
							}
							for (int x = 0; x < popupViews.size(); x++) {
								popupViews
										.get(x)
										.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
								FunctionPublic.setTextColor(popupViews.get(x),
										"666666");
								if (selectedId.equals(popupViews.get(x).getTag())) {
									popupViews.get(x).setBackgroundResource(
											R.drawable.red_cornor_shape_btnbg);
									FunctionPublic.setTextColor(popupViews.get(x),
											"ffffff");
								}
							}
						}
					});
					typeLayout.addView(ct);
				}

			}
			
		}
		else
		{
			categoryRootLayout.setVisibility(View.GONE);
		}
		
		// The sticky bar copy is built from the same sortItems for style "1". None of its buttons
		// is highlighted at first, and its arrow opens the same popup.
		if("1".equals(dynShopDetailVo.getStyle_tabPosition()))
		{
			typeLayout2.removeAllViews();
			categoryRootLayout2.setVisibility(View.VISIBLE);
			categoryDownImage2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showPopup("categoryClick");
				}
			});
			if (sortItems != null && sortItems.size() > 0)
			{
				for (int i = 0; i < sortItems.size(); i ++)
				{
					final BuyCarsVo sortItem = sortItems.get(i);
					TextView ct = new TextView(activity);
					ct.setGravity(Gravity.CENTER);

						FunctionPublic.setTextStyle(ct,
								sortItem.getName(), "14",
								"666666", "0");
					itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(27),1);
					itemLayoutParams.setMargins(0, 0, itemMargin +itemMargin  , 0);
					ct.setLayoutParams(itemLayoutParams);
					ct.setTag(""+sortItem.getId());
					categoryViews.add(ct);
					ct.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// The same sync as the header bar, started from the sticky bar: this
							// bar's buttons are greyed and the tapped one highlighted, then the
							// popup and header bar copies follow the same id.
							selectedId = (String) v.getTag();
							for(int y = 0; y < categoryViews.size(); y++)
							{
								FunctionPublic.setTextColor(categoryViews.get(y), "666666");
							}
							FunctionPublic.setTextColor((TextView)v, HQCHApplication.PERSIONCENTER_TOP_COLOR);
							if(fragmentControls != null)
							{
								fragmentControls.getData(selectedId);
							}
							for (int x = 0; x < popupViews.size(); x++) {
								popupViews
										.get(x)
										.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
								FunctionPublic.setTextColor(popupViews.get(x),
										"666666");
								if (selectedId.equals(popupViews.get(x).getTag())) {
									popupViews.get(x).setBackgroundResource(
											R.drawable.red_cornor_shape_btnbg);
									FunctionPublic.setTextColor(popupViews.get(x),
											"ffffff");
								}
							}
							for(int z = 0; z < tabViews.size(); z++)
							{
								FunctionPublic.setTextColor(tabViews.get(z), "666666");
								if (selectedId.equals(tabViews.get(z)
										.getTag())) {
									FunctionPublic.setTextColor(tabViews.get(z), HQCHApplication.PERSIONCENTER_TOP_COLOR);
								}
							}
						}
					});
					typeLayout2.addView(ct);
				}

			}
			
		}
		else
		{
			categoryRootLayout2.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Click dispatcher for the whole page and for both popups: the category popup views and the
	 * more popup views also register this class, so their ids appear here.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the popup's upper area, its rows container or its backdrop closes the category
		// popup. categoryPopup is non-null here because these views exist only after showPopup has
		// created it.
		case R.id.shopdetail_popup_ll_up:
		case R.id.shopdetail_popup_ll_dynroot:
		case R.id.shopdetail_popup_ll_bg:
			categoryPopup.dismiss();
			break;
		// Tapping the header, the notice area, the promotion strip or the down arrow collapses the
		// header.
		case R.id.dyn_shopdetail_view_head:
		case R.id.dyn_shopdetail_view_msg:
		case R.id.dyn_shopdetail_rel_top_tran:
		case R.id.dyn_shopdetail_ll_dowm:
		case R.id.dyn_shopdetail_view_down:
			slideHeader("down");
			break;
		// Shares the shop name, address, share URL and background image. The icon is visible only
		// when a share URL exists.
		case R.id.dyn_shopdetail_icon_share:
		{
			Intent intent =new Intent(activity, ShareActNew.class);
			Bundle bundle = new Bundle();
			bundle.putString("content", dynShopDetailVo.getShopName());
			bundle.putString("subTitle", dynShopDetailVo.getShopAddress());
			bundle.putString("targetUrl", dynShopDetailVo.getShopShareUrl());
			bundle.putString("imgpath",dynShopDetailVo.getPicUrl());
			bundle.putString("shareType", "1");
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
			break;
		case R.id.dyn_shopdetail_iv_down:
			showPopup("categoryClick");
			break;
		// Tab clicks set the pager page; MyPagerChangeListener then sets the colours and
		// underlines of both tab bar copies. The colour changes here cover only the first copy.
		case R.id.dyn_shopdetail_ll_two:
		case R.id.dyn_shopdetail_ll_two2:
			viewPager.setCurrentItem(1);
			FunctionPublic.setTextColor(tabOneText, "333333");
			FunctionPublic.setTextColor(tabTwoText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			FunctionPublic.setTextColor(tabThreeText, "333333");
			lineOne.setVisibility(View.GONE);
			lineTwo.setVisibility(View.VISIBLE);
			lineThree.setVisibility(View.GONE);
			break;
		case R.id.dyn_shopdetail_ll_one:
		case R.id.dyn_shopdetail_ll_one2:

			viewPager.setCurrentItem(0);
			FunctionPublic.setTextColor(tabOneText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			FunctionPublic.setTextColor(tabTwoText, "333333");
			FunctionPublic.setTextColor(tabThreeText, "333333");
			lineOne.setVisibility(View.VISIBLE);
			lineTwo.setVisibility(View.GONE);
			lineThree.setVisibility(View.GONE);
			break;
		case R.id.dyn_shopdetail_ll_three:
		case R.id.dyn_shopdetail_ll_three2:
			
			viewPager.setCurrentItem(2);
			FunctionPublic.setTextColor(tabOneText, "333333");
			FunctionPublic.setTextColor(tabTwoText, "333333");
			FunctionPublic.setTextColor(tabThreeText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			lineOne.setVisibility(View.GONE);
			lineTwo.setVisibility(View.GONE);
			lineThree.setVisibility(View.VISIBLE);
			break;

		// 全部评论
		case R.id.dyn_shopdetail_comm_tv_all:
		case R.id.dyn_shopdetail_comm_tv_all2:
			commAllText.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
			commAllText2.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
			commNormalText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commNormalText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commRecommText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commRecommText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commUnsatisfyText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commUnsatisfyText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			// The filter code sent to the comments fragment follows the field comment: "0" all,
			// "1" recommended, "2" normal, "3" unsatisfied. Both filter rows are updated so that
			// the selected button looks the same in each.
			commType = "0";
			if(fragmentControl != null)
			{
				fragmentControl.getCommData(commType);
			}
			break;

		// 推荐 
		case R.id.dyn_shopdetail_comm_tv_recomm:
		case R.id.dyn_shopdetail_comm_tv_recomm2:
			commAllText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commAllText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commNormalText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commNormalText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commRecommText.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
			commRecommText2.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
			commUnsatisfyText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commUnsatisfyText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commType = "1";
			if(fragmentControl != null)
			{
				fragmentControl.getCommData(commType);
			}
			break;

			 // 一般
		case R.id.dyn_shopdetail_comm_tv_normal:
		case R.id.dyn_shopdetail_comm_tv_normal2:
			commAllText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commAllText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commNormalText.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
			commNormalText2.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
			commRecommText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commRecommText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commUnsatisfyText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commUnsatisfyText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commType = "2";
			if(fragmentControl != null)
			{
				fragmentControl.getCommData(commType);
			}

			break;
		case R.id.dyn_shopdetail_comm_tv_nosatisfy:
		case R.id.dyn_shopdetail_comm_tv_nosatisfy2:
			commAllText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commAllText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commNormalText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commNormalText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commRecommText.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commRecommText2.setBackgroundResource(R.drawable.shape_liveservice_comm);
			commUnsatisfyText.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
			commUnsatisfyText2.setBackgroundResource(R.drawable.shape_liveservice_comm_no);
			commType = "3";
			if(fragmentControl != null)
			{
				fragmentControl.getCommData(commType);
			}
			break;
		case R.id.dyn_shopdetail_icon_search:
		case R.id.dyn_shopdetail_icon_search2:
		case R.id.dyn_shopdetail_ll_search:
		{
			Intent intent = new Intent(activity, ShopSearchAct.class);
			intent.putExtra("groupId", groupId);
			activity.startActivity(intent);
		}
		break;
		// The cart entry in the more popup closes the popup first. The login check then decides
		// between the login screen and the cart.
		case R.id.dyn_shopdetail_ll_shopcar:
		{
			morePopup.dismiss();
			popupDismissed = false;
			if(clientInfo.getUserId() == null)
			{
				Intent intent = new Intent(activity, YYGYContants.getLoginClass());
				activity.startActivity(intent);
				return;
			}
			
			Intent intent = new Intent(activity, BuyCarNewRecom.class);
			activity.startActivity(intent);
		}
		break;
		case R.id.dyn_shopdetail_ll_messagecenter:
		{
			morePopup.dismiss();
			popupDismissed = false;
			if(clientInfo.getUserId() == null)
			{
				Intent intent = new Intent(activity, YYGYContants.getLoginClass());
				activity.startActivity(intent);
				return;
			}
			Intent intent = new Intent(activity, XfMsgCenter.class);
			activity.startActivity(intent);
		}
		break;
		case R.id.dyn_shopdetail_ll_rootdyn_activity:
		{
			Intent intent = new Intent(activity, BuyDiscountActivity.class);
			intent.putExtra("groupId", groupId);
			activity.startActivity(intent);
		}
		break;
		case R.id.dyn_shopdetail_icon_fav:
			if(clientInfo.getUserId() == null)
			{
				Intent login = new Intent(activity, YYGYContants.getLoginClass());
				activity.startActivity(login);
				return;
			}
			// The current collected state picks the request: removal when collected and adding
			// otherwise. The icon changes only after the server confirms, in ResultHandler.
			if(collected )
			{
				collectShop(requestFavorite,groupId,false);
			}
			else 
			{
				collectShop(requestFavorite,groupId,true);
			}
			
			break;
		// The more button toggles its popup using morePopupShowing. That flag tracks showPopup and
		// this handler only; a popup closed another way leaves it unchanged.
		case R.id.dyn_shopdetail_icon_more:
		{
			if(morePopupShowing)
			{
				morePopup.dismiss();
				morePopupShowing = false;
			}
			else
			{
				showPopup("");
			}
		}
		break;
		// 返回
		case R.id.dyn_shopdetail_btn_back:
		{
			// Back first undoes a collapsed header. Otherwise it either finishes the activity or
			// asks the main page group to go back, as chosen in the constructor.
			if(headCollapsed)
			{
				slideHeader("up");
			}
			else
			{
				if(finishOnBack)
				{
					activity.finish();
				}
				else
				{
					HQCHApplication.mainActivity.pageGroup.pageBack();
				}
			}
		}
		break;
		// Ignored until shop data has loaded. Customer chat opens only when the shop's service
		// flag is "1" and a user is logged in; otherwise the login screen or a notice is shown.
		case R.id.dyn_shopdetail_icon_msg:
		{
			if(dynShopDetailVo == null)
			{
				return;
			}
			if("1".equals(dynShopDetailVo.getServiceOpenState()))
			{
				if(clientInfo.getUserId() == null)
				{
					Intent intent = new Intent(activity, YYGYContants.getLoginClass());
					activity.startActivity(intent);
					return;
				}
				else
				{
					// Builds the chat target from the shop's service fields; XChatAct receives it
					// together with the code that marks the page as the caller.
					ServerInfoVo serviceInfo = new ServerInfoVo();
					serviceInfo.setId(dynShopDetailVo.getServiceId());
					serviceInfo.setServiceHeadFace(dynShopDetailVo.getServiceHeadFace());
					serviceInfo.setServerJid(dynShopDetailVo.getServiceJIDUserName());
					serviceInfo.setServiceName(dynShopDetailVo.getServiceUserNickName());
					Intent intent = new Intent(activity,XChatAct.class);
					intent.putExtra(XChatAct.REQUEST_FROM_PARAM,XChatAct.REQUEST_FORM_PAGE);
					intent.putExtra(XChatAct.SERVER_INFO_PARAM,serviceInfo);
					activity.startActivity(intent);
				}
			}
			else
			{
				Toast.makeText(activity, "该商家没有开启客服功能", Toast.LENGTH_LONG).show();
			}
		}
		break;
		// A tap on the more popup's backdrop closes it and clears the showing flag, then reaches
		// the default case, which does nothing.
		case R.id.dyn_shopdetail_rootview:
		{
			morePopup.dismiss();
			morePopupShowing = false;
		}
		default:
			break;
		}
	}

	/**
	 * "down" collapses the header and "up" restores it; any other value does nothing. Both
	 * directions run 500ms animations and set headCollapsed immediately, before the animations
	 * end.
	 */
	private void slideHeader(String type) {
		ObjectAnimator anim,animd;
		AlphaAnimation alpha,alphaT;
		WindowManager windowManager = activity.getWindowManager();
		if("down".equals(type))
		{
			// The content slides from scrollOffset down by its full height, which moves it off
			// screen so that only the collapsed header shows.
			anim = ObjectAnimator.ofFloat(scrollableLayout,"translationY",scrollOffset,scrollableLayout.getHeight());
			anim.setDuration(500);
			anim.start();

			// The head moves from its resting spot to the screen centre. With a 1080px display at
			// density 2, it ends at 540 − 110 = 430px.
			animd = ObjectAnimator.ofFloat(fl_head, "translationX", 0,windowManager.getDefaultDisplay().getWidth() / 2 - PublicUtil.dip2px(55));
			animd.setDuration(500);
			animd.start();
			
			activityLayout.setVisibility(View.GONE);
			rootTitleText.setVisibility(View.VISIBLE);
			headCollapsed = true;
			
			// The alphas are reset to 1 so the view animations below fade from a known starting
			// point. setFillAfter keeps their final state.
			msgLayout.setAlpha(1);
			activityLayout.setAlpha(1);
			rootMsgLayout.setAlpha(1);
			
			alpha = new AlphaAnimation(1,0);
			alpha.setDuration(500);
			alpha.setFillAfter(true);
			msgLayout.startAnimation(alpha);
			activityLayout.startAnimation(alpha);
			
			
			alphaT = new AlphaAnimation(0,1);
			alphaT.setDuration(500);
			alphaT.setFillAfter(true);
			rootMsgLayout.startAnimation(alphaT);
		}
		else if("up".equals(type))
		{
			// Scrolls the view behind the content back to its top before the content slides back
			// in from its full height to 0.
			underScrollView.fullScroll(ScrollView.FOCUS_UP);
			anim = ObjectAnimator.ofFloat(scrollableLayout,"translationY",scrollableLayout.getHeight(),0);
			anim.setDuration(500);
			anim.start();
			
			animd = ObjectAnimator.ofFloat(fl_head, "translationX", windowManager.getDefaultDisplay().getWidth() / 2 - PublicUtil.dip2px(55),0);
			animd.setDuration(500);
			animd.start();
			msgLayout.setVisibility(View.VISIBLE);
			activityLayout.setVisibility(View.VISIBLE);
			rootTitleText.setVisibility(View.GONE);
			headCollapsed = false;
			
			msgLayout.setAlpha(1);
			activityLayout.setAlpha(1);
			rootMsgLayout.setAlpha(1);
		
			alpha = new AlphaAnimation(0,1);
			alpha.setDuration(500);
			alpha.setFillAfter(true);
			msgLayout.startAnimation(alpha);
			activityLayout.startAnimation(alpha);
			
			
			alphaT = new AlphaAnimation(1,0);
			alphaT.setDuration(500);
			alphaT.setFillAfter(true);
			rootMsgLayout.startAnimation(alphaT);
		}
	}

	/**
	 * 显示分类和更多按钮弹出框
	 * @param type	categoryClick表示弹出分类对话框，否则弹出更多按钮对话框
	 */
	private void showPopup(String type) {
		// Builds the category popup again on every open, using the current sortItems, and anchors
		// it under whichever tab bar is visible. The more popup is created once and reused.
		if ("categoryClick".equals(type)) 
		{
			View popwindow = LayoutInflater.from(activity).inflate(R.layout.shop_detail_new_popwindows, null); 
			// The last argument makes the popup focusable, so it takes input while shown.
			categoryPopup = new PopupWindow(popwindow, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,true);
			
			categoryPopup.setContentView(popwindow);
			popupUpLayout = (LinearLayout) popwindow.findViewById(R.id.shopdetail_popup_ll_up);
			popupRowsLayout = (LinearLayout) popwindow.findViewById(R.id.shopdetail_popup_ll_dynroot);
			popupBgView = popwindow.findViewById(R.id.shopdetail_popup_ll_bg);
			popupUpLayout.setOnClickListener(this);
			popupBgView.setOnClickListener(this);
			popupRows.clear();
			
			popupRowsLayout.removeAllViews();
			
			//不满4个的用空按钮补齐
			int count = (4 - sortItems.size() % 4);
			// Blanks are added up to the next multiple of four. For example, 6 items give 4 − 2 =
			// 2 blanks, for a total of 8; a remainder of 0 gives 4, which is mapped to 0 here.
			count = (count == 4) ? 0 : count;
			// The blanks are appended to sortItems itself, so they stay in that list. The same
			// list object is handed to the product fragment, so it sees them too. After one pass
			// the size is a multiple of four, so later calls add nothing.
			for (int i = 0; i < count; i++)
			{
				BuyCarsVo idObj = new BuyCarsVo();
				idObj.setId("");
				idObj.setName("");
				sortItems.add(idObj);
			}
			popupRows.clear();
			if (sortItems != null && sortItems.size() > 0)
			{
				int row = 0;
				for(int i = 0; i < sortItems.size(); i ++)
				{
					final BuyCarsVo sortItem = sortItems.get(i);
					// A new row starts at each index after the first four where (i + 1) % 4 == 1,
					// that is i = 4, 8, 12. The first row is created at i = 0. With 8 items, row 0
					// holds indexes 0–3 and row 1 holds 4–7.
					if(i > 3 && (i + 1) % 4 == 1)
					{
						row ++;
						LinearLayout ll = new LinearLayout(activity);
						ll.setOrientation(LinearLayout.HORIZONTAL);
						ll.setGravity(Gravity.CENTER_VERTICAL);
						LinearLayout.LayoutParams ll_args = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(40));
						ll.setLayoutParams(ll_args);
						popupRows.add(ll);
					}
					else if(row == 0 && popupRows.size() == 0)
					{
						// 第一行
						LinearLayout ll = new LinearLayout(activity);
						ll.setOrientation(LinearLayout.HORIZONTAL);
						ll.setGravity(Gravity.CENTER_VERTICAL);
						LinearLayout.LayoutParams ll_args = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(40));
						ll.setLayoutParams(ll_args);
						popupRows.add(ll);
					}

					TextView btn = new TextView(activity);
					btn.setGravity(Gravity.CENTER);
					FunctionPublic.setTextStyle(btn,
							sortItem.getName(), "12",
							"666666", "0");
					// Buttons have zero width and weight 1, so the four buttons in a row share its
					// width equally; each is 30dp high.
					btn.setLayoutParams(new LinearLayout.LayoutParams(0,
							PublicUtil.dip2px(30), 1));
					btn.setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
					btn.setTag("" + sortItem.getId());
					// Blank padding buttons get a transparent background and no click listener, so
					// they only fill space.
					if(StringUtil.isNull(sortItem.getName()))
					{
						// 空按钮
						btn.setBackgroundResource(R.drawable.tranpress);
					}
					else
					{
						btn.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								// A tap closes the popup, resets every non-blank popup button to
								// grey, syncs the highlight on both bars and notifies the products
								// fragment. Finally it marks the tapped button red with white
								// text.
								selectedId = (String) v.getTag();
								categoryPopup.dismiss();
								for (int x = 0; x < popupViews.size(); x++)
								{
									if(StringUtil.isNotNull(popupViews.get(x).getText().toString()))
									{
										popupViews.get(x).setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
										FunctionPublic.setTextColor(popupViews.get(x), "666666");
									}
								}
								for (int y = 0; y < tabViews.size(); y++)
								{
									FunctionPublic.setTextColor(tabViews.get(y), "666666");
									if (selectedId.equals(tabViews.get(y).getTag())) 
									{
										FunctionPublic.setTextColor(tabViews.get(y), HQCHApplication.PERSIONCENTER_TOP_COLOR);
									}
								}
								for (int x = 0; x < categoryViews.size(); x++)
								{
									FunctionPublic.setTextColor(categoryViews.get(x), "666666");
									if (selectedId.equals(categoryViews.get(x).getTag())) 
									{
										FunctionPublic.setTextColor(categoryViews.get(x), HQCHApplication.PERSIONCENTER_TOP_COLOR);
									}
								}
                                if(fragmentControls != null)
                                {
                                    fragmentControls.getData(selectedId);
                                }
								v.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
								FunctionPublic.setTextColor((TextView) v,"ffffff");
							}
						});
					}
					// row always points at the row created last, so each button goes into the
					// current group of four.
					popupRows.get(row).addView(btn);
					popupViews.add(btn);
					((LinearLayout.LayoutParams) btn.getLayoutParams()).setMargins(0, 0, itemMargin , 0);
				}
				
			}
			
			for(int i = 0; i < popupRows.size(); i ++)
			{
				popupRowsLayout.addView(popupRows.get(i));
			}
			// tabBarShown picks the anchor: the sticky bar when the header has scrolled away,
			// otherwise the in-header bar.
			if (tabBarShown) {
				PublicUtil.showAsDropDownNew(categoryPopup, tabBarLayout2,0,0);
			} else {
				PublicUtil.showAsDropDownNew(categoryPopup, tabBarLayout,0,0);
			}
		} 
		else 
		{
			// The more popup and its listeners are set up on first use. Later opens only show the
			// same window again.
			if(morePopup == null)
			{
				View morePopupView = LayoutInflater.from(activity).inflate(R.layout.shop_detail_more_popuplayout, null); 
				morePopup = new PopupWindow(morePopupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,true);
				morePopup.setContentView(morePopupView);
				morePopupRootView = morePopupView.findViewById(R.id.dyn_shopdetail_rootview);
				shopCarLayout = (LinearLayout) morePopupView.findViewById(R.id.dyn_shopdetail_ll_shopcar);
				messageCenterLayout = (LinearLayout) morePopupView.findViewById(R.id.dyn_shopdetail_ll_messagecenter);
				shopCarLayout.setOnClickListener(this);
				messageCenterLayout.setOnClickListener(this);
				morePopupRootView.setOnClickListener(this);
				PublicUtil.showAsDropDownNew(morePopup, topBarLayout, 0, 0);
			}
			else
			{
				PublicUtil.showAsDropDownNew(morePopup, topBarLayout, 0, 0);
			}
			morePopupShowing = true;
		}
		
	}

	
	/**
	 * 分页请求的监听
	 */
	public class MyPagerChangeListener implements ViewPager.OnPageChangeListener
	{
		@Override
		public void onPageScrollStateChanged(int state) 
		{
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
				{
		}

		/**
		 * Updates both tab bar copies for the selected page. Only the products page shows the
		 * category bars, and only for style "1"; only the comments page shows the comment filter
		 * rows. dynShopDetailVo is already set here, because pages exist only after the first
		 * load.
		 */
		@Override
		public void onPageSelected(int position)
		{
			switch (position) {
			case 0:
				FunctionPublic.setTextColor(tabOneText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
				FunctionPublic.setTextColor(tabTwoText, "333333");
				FunctionPublic.setTextColor(tabThreeText, "333333");
				
				FunctionPublic.setTextColor(tabOneText2, HQCHApplication.PERSIONCENTER_TOP_COLOR);
				FunctionPublic.setTextColor(tabTwoText2, "333333");
				FunctionPublic.setTextColor(tabThreeText2, "333333");
				
				FunctionPublic.setTextColor(commNumText, "333333");
				FunctionPublic.setTextColor(commNumText2, "333333");
				
				lineOne.setVisibility(View.VISIBLE);
				lineTwo.setVisibility(View.GONE);
				lineThree.setVisibility(View.GONE);
				
				lineOne2.setVisibility(View.VISIBLE);
				lineTwo2.setVisibility(View.GONE);
				lineThree2.setVisibility(View.GONE);
				if("1".equals(dynShopDetailVo.getStyle_tabPosition()))
				{
					categoryRootLayout.setVisibility(View.VISIBLE);
					categoryRootLayout2.setVisibility(View.VISIBLE);
				}
				commTypeLayout.setVisibility(View.GONE);
				commTypeLayout2.setVisibility(View.GONE);

				break;
			case 1:
				viewPager.setCurrentItem(1);

				FunctionPublic.setTextColor(tabOneText, "333333");
				FunctionPublic.setTextColor(tabTwoText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
				FunctionPublic.setTextColor(tabThreeText, "333333");
				
				FunctionPublic.setTextColor(tabOneText2, "333333");
				FunctionPublic.setTextColor(tabTwoText2, HQCHApplication.PERSIONCENTER_TOP_COLOR);
				FunctionPublic.setTextColor(tabThreeText2, "333333");
				
				FunctionPublic.setTextColor(commNumText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
				FunctionPublic.setTextColor(commNumText2, HQCHApplication.PERSIONCENTER_TOP_COLOR);
				
				lineOne.setVisibility(View.GONE);
				lineTwo.setVisibility(View.VISIBLE);
				lineThree.setVisibility(View.GONE);
				
				lineOne2.setVisibility(View.GONE);
				lineTwo2.setVisibility(View.VISIBLE);
				lineThree2.setVisibility(View.GONE);
				categoryRootLayout.setVisibility(View.GONE);
				categoryRootLayout2.setVisibility(View.GONE);
				
				commTypeLayout.setVisibility(View.VISIBLE);
				commTypeLayout2.setVisibility(View.VISIBLE);
				

				break;
			case 2:
				viewPager.setCurrentItem(2);
				FunctionPublic.setTextColor(tabOneText, "333333");
				FunctionPublic.setTextColor(tabTwoText, "333333");
				FunctionPublic.setTextColor(tabThreeText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
				
				FunctionPublic.setTextColor(tabOneText2, "333333");
				FunctionPublic.setTextColor(tabTwoText2, "333333");
				FunctionPublic.setTextColor(tabThreeText2, HQCHApplication.PERSIONCENTER_TOP_COLOR);
				
				FunctionPublic.setTextColor(commNumText, "333333");
				FunctionPublic.setTextColor(commNumText2, "333333");
				lineOne.setVisibility(View.GONE);
				lineTwo.setVisibility(View.GONE);
				lineThree.setVisibility(View.VISIBLE);
				
				lineOne2.setVisibility(View.GONE);
				lineTwo2.setVisibility(View.GONE);
				lineThree2.setVisibility(View.VISIBLE);
				
				
				categoryRootLayout.setVisibility(View.GONE);
				categoryRootLayout2.setVisibility(View.GONE);
				commTypeLayout.setVisibility(View.GONE);
				commTypeLayout2.setVisibility(View.GONE);
				break;
			}
		}

	}

	/**
	 * Part of the ISelfViewDyn contract: this view reports true for isOnMethod and false for
	 * isCache.
	 */
	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Makes no request of its own; it reports code 2 to the load listener, the same code used when
	 * the shop load succeeds.
	 */
	@Override
	public void initData() {
		if( this.loadEndListener != null){
			loadEndListener.onLoadSuccess(2);
		}
	}

	/**
	 * Reports code 3 to the load listener without reloading the shop.
	 */
	@Override
	public void onRefresh() {
	if( this.loadEndListener != null){
			loadEndListener.onLoadSuccess(3);
		}

	}

	/**
	 * Back is not consumed here; it returns false so the caller can handle it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{


			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Created in init on the constructing thread, so it uses that thread's Looper, and UI updates
	 * from replies run there. The reply text is read from the "soresult" key of the message data.
	 */
	class ResultHandler extends Handler
	{
		private ResultHandler()
		{
		}

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			switch (msg.what) 
				{
				// A reply counts as a success only if it is neither of the request's no-data and
				// error markers and it passes checkResult. The listener is notified, the progress
				// widget hidden, and then the JSON is parsed and shown.
				case requestProduct:
					if (!WebServiceRequest.NO_DATA.equals(result)
						&& !WebServiceRequest.WEB_ERROR.equals(result)
						&& YYGYContants.checkResult(result)) 
					{
						if(loadEndListener != null){
							loadEndListener.onLoadSuccess(2);
						}
						loadDataProgress.hidden();
						// Each successful load replaces the record. Coupon handlers created
						// earlier read from this field, so they use the new data.
						dynShopDetailVo = JsonParserUtil.parseJson2Vo(result, DynShopDetailVo.class);
						fillShopDetail();
					}
				else
				{
				  // On failure only the listener hears about it, with code 2; the progress widget
				  // stays visible and the previous record, if any, stays shown.
				  if( loadEndListener != null){
					loadEndListener.onLoadFail(2);
				  }

				}
					break;
				case requestCoupon:
					// checkResult receives the failure and success texts for a claim. Success
					// reloads the shop so that coupon counts and labels update.
					if (YYGYContants.checkResult(result, "领取失败，请重试", "领取成功"))
					{
						loadProductGroup(requestProduct);
					}
				break;
				case requestFavorite:
					// The texts are chosen from collected before it flips, so a removal gets the
					// removal wording. On success the state and icon flip; on failure both stay as
					// they were.
					if (YYGYContants.checkResult(result,collected?"取消收藏失败" : "收藏失败", collected ? "取消收藏成功" : "收藏成功"))
					{
						if(collected)
						{
							collected = false;
							favIcon.setImageResource(R.drawable.icon_fav_white);
						}
						else
						{
							collected = true;
							favIcon.setImageResource(R.drawable.icon_fav_checked);
						}
					}
				break;
				default:
					break;
				}

	}
	}
	
	/**
	 * The listener receives code 2 for shop load success or failure and code 3 for refresh.
	 */
	@Override
	public void setLoadendListener(ILoadDataEndListener listener)
	{
		loadEndListener = listener;
	}

	/**
	 * Called by the comments fragment; until it is set, comment filter clicks only change the
	 * button backgrounds.
	 */
	public void setFragmentControl(FragmentControl fragmentControl){
		this.fragmentControl = fragmentControl;
	}
	
	/**
	 * Receives the comment filter code "0" to "3" chosen by the filter buttons.
	 */
	public interface FragmentControl {
		void getCommData(String commType);
	}
	public void setFragmentControls(FragmentControls fragmentControls){
		this.fragmentControls = fragmentControls;
	}
	
	/**
	 * getData receives the selected category id (text, "" for blanks), and setViewVisiable
	 * receives the scroll Y for tab style "2".
	 */
	public interface FragmentControls {
		void getData(String id);
		void setViewVisiable(int scrollY);
	}

	/**
	 * Only the value used by init adjusts the top bar, and init runs in the constructor, so
	 * setting this afterwards has no visible effect in the shown code.
	 */
	public void setNeedFullScreen(boolean needFullScreen) {
		this.needFullScreen = needFullScreen;
	}
	
	public ProductShopCarWidget getShopCarWidget() {
		return shopCarWidget;
	}
	
	/**
	 * Replacing the widget does not attach the refresh listener; call initShopCar afterwards.
	 * Fragments created earlier keep the widget they were given.
	 */
	public void setShopCarWidget(ProductShopCarWidget shopCarWidget) {
		this.shopCarWidget = shopCarWidget;
	}
	
}
