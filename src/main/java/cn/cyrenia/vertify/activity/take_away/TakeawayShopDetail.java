/*
 * Shows one takeaway shop's page: the shop header, its offers and coupons, a three-tab pager
 * (products, comments, shop info) and a bottom cart bar with a pop-up cart list. Every server call
 * goes through WebServicePool with a `what` code, and ResultHandler receives the result and picks
 * its branch by that code. A detail response fills shopDetail and runs bindShopData. A cart
 * response fills shopcarts and runs handleCartResult, which also refreshes the pop-up once it
 * exists. The cart and collect methods read shopDetail, personInfo and the cart lists, so they
 * assume the detail response has already arrived. The header can be dragged or tapped into an
 * expanded view, and isHeaderDown records that state for the back button and the back key.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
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
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopDetailVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartVo;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableLayout;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.WidgetPromoteLine;
import cn.cyrenia.mcd.widget.photoview.RoundCornerTransform;
import cn.cyrenia.vertify.activity.xmpp.XChatAct;
import cn.cyrenia.vertify.adapter.MyFragmentPagerAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外卖商家详情
 */
public class TakeawayShopDetail extends FragmentActivity implements OnClickListener
{
	/**
	 * Request codes. Each is handed to WebServicePool and comes back as msg.what in ResultHandler,
	 * where it selects the branch that handles the response.
	 */
	private final int whatShopDetail = 1;
	private final int whatShoppingcart = 2;
	private final int whatCollectShop = 3;//收藏
	private final int whatRemoveProduct = 4;//移除单品
	private final int whatAddToCart = 5;//添加到购物车
	private final int whatDeleteShopcart = 6;
	private final int whatCoupon = 7;//领取优惠券
	/**
	 * Server method names, passed as the last WebServicePool argument. Each one pairs with the
	 * request code of the same purpose above.
	 */
	private final String methodShopDetail = "getTakeawayShopDetail";
	private final String methodShoppingcart = "getTakeawayShoppingcart";
	private final String methodCollectShop = "takeawayCollectionShop";
	private final String methodRemoveProduct = "removeSingleProductFromShopcart";
	private final String methodAddToCart = "takeawayAddToShoppingcart";
	private final String methodDeleteShopcart = "deleteShoppingcartShop";
	private final String methodCoupon = "getTakeawayCoupon";

	/**
	 * Supermarket-mode cart endpoints. Their responses already carry the updated cart, so
	 * ResultHandler parses them directly instead of fetching the cart again.
	 */
	protected final String METHOD_ADD_SHOPCAR2 = "takeawayAddToShoppingcart2";

	protected final int WHAT_ADD_SHOPCAR2 = 9;

	protected final String METHOD_DELETE_SHOPCAR2 = "takeAwayDeleteShopCar";

	protected final int WHAT_DELETE_SHOPCAR2 = 10;

	/**
	 * Has the same value, 1, as whatShopDetail. ResultHandler's detail branch is keyed on this
	 * constant, so a detail request sent with either code reaches it.
	 */
	private final int whatDefault = 1;//通用标识

	private LayoutInflater inflater;

	private ClientPersionInfo personInfo;

	private ImageView bottomCartIcon;

	private PopupWindow detailPopup;
	private PopupWindow cartPopup;

	private ImageView favIcon;
	private RemoteImageView headImage, bgImage, levelImage;
	private TextView	levelText;
	private TextView commNumText;
	private TextView activityNumText;
	private LinearLayout cartListLayout;
	private TextView noticeText, rootNoticeText;
	private TextView rootOpenTimeText;
	private ImageView typeImage;
	private LinearLayout rootOpenTimeLayout;
	private TextView titleText;//标题
	private TextView topTitleText;
	private LinearLayout scoreLayout;//评分
	private LinearLayout commScoreLayout;
	private LinearLayout rootCommScoreLayout;
	private TextView commScoreText,rootCommScoreText;//评分
	private TextView commScoreLabelText,rootCommScoreLabel;
	private TextView commExceptText,rootCommExceptText;
	private TextView soldCountText;//销售数
	private TextView bottomSaleText;//底部销售数
	private TextView countText;//cart上的数量
	private TextView reserveMsgText;//预约信息
	private LinearLayout cartLayout;//cart

	private TextView commitText;
	private TextView cartCommitText;
	private TextView priceText;

	private TextView cartPriceText;

	private TextView restText;//休息状态
	private TextView selfTypeText;
	private TextView reduceText;
	private TextView oriPriceBottomText;//底部原价

	private TextView activityText;//活动文字

	private HorizontalScrollView couponScroll;

	private TextView packFeeText;
	private TextView packFeeNameText;
	private LinearLayout packFeeLayout;
	private View bottomLineView;
	private TextView sendPriceText;
	private TextView cartSendPriceText;
	private TextView cartFreeDeliveryText;
	private TextView freeDeliveryText;
	private TextView cartSelfTakeText;
	private TextView cartCountText;
	private View popupLineView;
	private LinearLayout downLayout;
	private RelativeLayout upLayout;
	private RelativeLayout topTranLayout;
	private String showPackName;//打包费用名称
	private String freeDeliveryTip;
	private LinearLayout topBarLayout;

	private LinearLayout dynCouponLayout;//动态生成的dyn_coupon_layout 布局

	private View activityItemView;
	private View couponItemView;
	private View couponLineView;
	private LinearLayout couponRootLayout;

	private LinearLayout activityLayout;//活动（优惠活动）
	private LinearLayout oneLayout,twoLayout,threeLayout;

	private ViewPager viewPager;
	private LinearLayout tabBarLayout;
	private TakeawayProductBaseFragment productFragment;
	/**
	 * The order of this list is the page order. ViewPager positions, the one/two/three tab layouts
	 * and onPageSelected's fragments.get(position) all index into it.
	 */
	private List<ScrollAbleFragment> fragments = new ArrayList<ScrollAbleFragment>();
	private ArrayList<String> fragmentTitles = new ArrayList<String>();
	/**
	 * Written by both onScroll (currentY divided by scrollThreshold) and onScrollMove (drag
	 * distance divided by 200), so it holds whichever ran last.
	 */
	private float scrollRatio;    //滑动百分比

	private Button backButton;
	private RelativeLayout rootLayout;
	private FrameLayout headFrame;
	private LinearLayout msgRootLayout;
	private LinearLayout bottomBar;
	private ImageView msgIcon;
	private View topTranView;
	private View rootLineView;
	private ScrollView underScroll;

	private View msgView;
	private View headView;

	private View line1,line2,line3;

	private TextView tabOneText,tabTwoText,tabThreeText;

	private LinearLayout msgLayout;

	private TextView rootTitleText;
	/**
	 * Start value of the slide-down translation in slideHeader. Nothing in this class reassigns
	 * it, so that animation starts from 0.
	 */
	private int headerOffset = 0;

	private ScrollableLayout scrollableLayout;

	private FrameLayout topBgFrame;//头部背景
	private FrameLayout topContentFrame;//内容
	private FrameLayout promoteFrame;
	private WidgetPromoteLine promoteWidget;

	private Display display;

	private TextView searchText;

	private FrameLayout searchFrame;

	private LinearLayout searchLayout;

	private ImageView searchIcon,searchIcon2;

	private LinearLayout cartDynRoot;

	private View cartPopupView;

	private ScrollView cartScroll;

	private TextView cartOriPriceText;

	private TextView cartReduceText;

	/**
	 * Both come from the launching Intent. A needCollection of "1" makes bindShopData collect the
	 * shop automatically for a logged-in user.
	 */
	private String shopId,needCollection;

	private int lastScrollY;

	/**
	 * onScroll overwrites this on every call with 132dp or 152dp, depending on whether topTranView
	 * is visible. The initial 132 is therefore raw pixels only until the first scroll event.
	 */
	private int scrollThreshold = 132;//临界值

	private TakeawayShopDetailVo shopDetail;

	private ResultHandler resultHandler;

	//商家的tab切换左右偏移
	private int translateX = 0;

	/**
	 * setupFragments builds the pager only while this is true. A later detail reload, such as the
	 * one after claiming a coupon, rebinds the data without adding the fragments a second time.
	 */
	private boolean firstLoad = true;
	private String emptyText = "";
	private String defaultText = "";

	/**
	 * Replaced on every cart response. Only element 0 is ever read, and its product list drives
	 * the bottom bar, the pop-up rows and the checkout ids.
	 */
	private ArrayList<TakeawayShopcartVo> shopcarts = new ArrayList<TakeawayShopcartVo>();

	private ArrayList<TextView> tabTexts = new ArrayList<TextView>();
	private ArrayList<TextView> countTexts = new ArrayList<TextView>();

	private boolean isCollected;

	/**
	 * Set by slideHeader("down") or by a pull past 180 in onScrollDown. While it is true, the back
	 * button and the back key slide the header up instead of finishing the activity.
	 */
	private boolean isHeaderDown = false;//头部是否已经滑动

	private ImageView activityIcon;

	private LinearLayout rootActivityLayout;

	private LinearLayout shopTypeLayout;

	/**
	 * Delivery fee string from the last cart response. "0" shows the free-delivery label; any
	 * other value is appended to the extra-fee label.
	 */
	private String sendPrice;

	/**
	 * Taken from shopDetail. Compared with MODELTYPE_SUPERMARKET to pick the product fragment and
	 * to choose the add and remove endpoints.
	 */
	private int modelType = 1;

	/**
	 * Comma-joined lists built in handleCartResult and passed to TakeAwayCommitOrder. Products P1
	 * and P2 with cart ids C1 and C2 give "P1,P2" and "C1,C2".
	 */
	private String productIds,shopCartIds;

	/**
	 * Cleared when a pop-up +/- request is sent and set again in ResultHandler when that request's
	 * response arrives. This ignores further taps while a change is in flight.
	 */
	private boolean cartClickable = true;//重复点击

	private boolean pendingFlag = false;

	/**
	 * Becomes true the first time the pop-up views are built. handleCartResult refreshes the
	 * pop-up only after that, because its view fields are null until then.
	 */
	private boolean cartPopupInit = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.takeaway_shopdetail_layout);
		// The extras are read before init(), because init passes shopId to the promote widget and
		// to loadShopDetail.
		shopId = getIntent().getStringExtra("shopId");
		needCollection = getIntent().getStringExtra("needCollection");
		init();
		StatusBarUtils.with(this).init(false);
	}


	/**
	 * Must run after setContentView. It looks up the views, wires the listeners, sizes the top
	 * bars around the status bar and, as its last step, requests the shop detail.
	 */
	public void init(){
		display = getWindowManager().getDefaultDisplay();
		personInfo = new ClientPersionInfo(this);
		inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		//广告促销
		promoteFrame = (FrameLayout) findViewById(R.id.promote_fra);
		promoteWidget = (WidgetPromoteLine) findViewById(R.id.promote_widget_promote);
		// The promote widget may be missing from the layout. onDestroy repeats the same null check
		// before unregistering it.
		if (promoteWidget != null)
		{
			promoteWidget.startGetData(
					WidgetPromoteLine.PROMOTE_TYPE_TAKEAWAYSHOPDETAIL,
					shopId);
		}


		viewPager = (ViewPager)findViewById(R.id.takeaway_shopdetail_viewpager);

		tabOneText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_item_one);
		tabTwoText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_item_two);
		tabThreeText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_item_three);

		topTranView = findViewById(R.id.takeaway_shopdetail_rel_top_tran);

		commScoreLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_commscore);
		scoreLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_score);
		rootCommScoreLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_root_commscore);

		headImage = (RemoteImageView) findViewById(R.id.takeaway_shopdetail_iv_head);
		levelImage = (RemoteImageView) findViewById(R.id.takeaway_shopdetail_iv_head_level);
		levelText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_head_level);
		bgImage = (RemoteImageView) findViewById(R.id.takeaway_shopdetail_iv_bg);

		oneLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_one);
		twoLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_two);
		threeLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_three);

		rootOpenTimeLayout = (LinearLayout) findViewById(
				R.id.takeaway_shopdetail_ll_root_opentime);

		line1 = findViewById(R.id.takeaway_shopdetail_view_line1);
		line2 = findViewById(R.id.takeaway_shopdetail_view_line2);
		line3 = findViewById(R.id.takeaway_shopdetail_view_line3);

		rootLineView = findViewById(R.id.takeaway_shopdetail_tv_root_line);

		scrollableLayout = (ScrollableLayout) findViewById(R.id.takeaway_shopdetail_scrollAbleLayout);
		rootLayout = (RelativeLayout) findViewById(R.id.takeaway_shopdetail_rel_root);

		// Created on the main thread before any request, so every response is delivered to
		// handleMessage on that thread. It must exist before loadShopDetail runs at the end of
		// init.
		resultHandler = new ResultHandler();

		downLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_dowm);
		upLayout = (RelativeLayout) findViewById(R.id.takeaway_shopdetail_rel_up);

		headFrame = (FrameLayout) findViewById(R.id.takeaway_shopdetail_fl_head);

		msgLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_msg);

		activityLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_activitay);

		rootTitleText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_root_title);

		activityIcon = (ImageView) findViewById(R.id.takeaway_shopdetail_iv_activity);

		dynCouponLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_dyncoupon);

		underScroll = (ScrollView) findViewById(R.id.takeaway_shopdetail_scrollview_under);

		commScoreLabelText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_commscoretxt);
		rootCommScoreLabel = (TextView) findViewById(R.id.takeaway_shopdetail_tv_root_commscoretxt);

		reduceText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_reduce);

		freeDeliveryText = (TextView) findViewById(R.id.takeaway_shopdetail_bottom_tv_freedelivery);

		shopTypeLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_root_shoptype);

		tabBarLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_tabbar);
		topBarLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_topbar);

		bottomBar = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_bottom);
		// The cart bar stays hidden until bindShopData knows whether this is a yellow-page shop,
		// which never shows it.
		bottomBar.setVisibility(View.GONE);
		cartLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_cart);

		reserveMsgText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_reservemsg);

		topBgFrame = (FrameLayout) findViewById(R.id.fl_top_bg);
		topContentFrame = (FrameLayout) findViewById(R.id.fl_topcontent);

		backButton = (Button)findViewById(R.id.takeaway_shopdetail_btn_back);

		searchIcon = (ImageView) findViewById(R.id.takeaway_shopdetail_icon_search);
		searchIcon2 = (ImageView) findViewById(R.id.takeaway_shopdetail_icon_search2);

		msgIcon = (ImageView) findViewById(R.id.takeaway_shopdetail_icon_msg);

		favIcon = (ImageView) findViewById(R.id.takeaway_shopdetail_icon_fav);

		searchLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_search);
		searchFrame = (FrameLayout) findViewById(R.id.takeaway_shopdetail_fra_search);
		searchText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_search);


		couponRootLayout = (LinearLayout)findViewById(R.id.takeaway_shopdetail_ll_root_coupon);
		couponScroll = (HorizontalScrollView)findViewById(R.id.takeaway_shopdetail_sv_root_coupon);

		commitText = (TextView) findViewById(R.id.takeaway_shopdetail_bottom_tv_commit);

		countText = (TextView) findViewById(R.id.takeaway_shopdetail_bottom_tv_count);
		selfTypeText = (TextView) findViewById(R.id.takeaway_shopdetail_bottom_tv_selftype);
		sendPriceText = (TextView) findViewById(R.id.takeaway_shopdetail_bottom_tv_sendprice);
		bottomCartIcon = (ImageView) findViewById(R.id.takeaway_shopdetail_bottom_iv_cart);
		priceText = (TextView) findViewById(R.id.takeaway_shopdetail_bottom_tv_price);
		oriPriceBottomText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_oriprice);
		bottomLineView = findViewById(R.id.takeaway_shopdetail_bottom_line);

		bottomSaleText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_bottomsale);

		typeImage = (ImageView) findViewById(R.id.takeaway_shopdetail_iv_type);

		restText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_rest);
		commNumText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_commnum);
		activityNumText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_activitynum);
		rootOpenTimeText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_root_opentime);
		rootNoticeText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_root_notice);
		soldCountText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_soldcount);
		titleText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_title);

		topTitleText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_root_title);

		noticeText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_notice);
		activityText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_activity);

		commScoreText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_commscore);

		commExceptText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_commexcept);
		rootCommExceptText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_root_commexcept);

		rootCommScoreText = (TextView) findViewById(R.id.takeaway_shopdetail_tv_root_commscore);

		couponLineView = findViewById(R.id.takeaway_shopdetail_view_root_coupon);

		rootActivityLayout = (LinearLayout) findViewById(
				R.id.takeaway_shopdetail_ll_rootdyn_activity);

		msgView = findViewById(R.id.takeaway_shopdetail_view_msg);
		headView = findViewById(R.id.takeaway_shopdetail_view_head);

		msgRootLayout = (LinearLayout) findViewById(R.id.takeaway_shopdetail_ll_root_msg);


		topTranLayout = (RelativeLayout) findViewById(R.id.takeaway_shopdetail_rel_toptran);

		topTranLayout.setOnClickListener(this);
		oneLayout.setOnClickListener(this);
		twoLayout.setOnClickListener(this);
		threeLayout.setOnClickListener(this);


		upLayout.setOnClickListener(this);
		downLayout.setOnClickListener(this);
		topTranView.setOnClickListener(this);
		backButton.setOnClickListener(this);
		reduceText.setVisibility(View.GONE);

		searchIcon.setOnClickListener(this);
		searchIcon2.setOnClickListener(this);
		searchLayout.setOnClickListener(this);


		rootActivityLayout.setOnClickListener(this);
		msgIcon.setOnClickListener(this);
		favIcon.setOnClickListener(this);

		headView.setOnClickListener(this);
		msgView.setOnClickListener(this);
		// The expanded-header panel starts fully transparent. Drags and slideHeader fade it in as
		// the header comes down.
		msgRootLayout.setAlpha(0f);



		viewPager.addOnPageChangeListener(new MyPagerChangeListener());
		// A limit of 3 keeps all three pages alive, so switching tabs does not rebuild a fragment
		// and lose its list position.
		viewPager.setOffscreenPageLimit(3);

		// When the finger lifts on upLayout the header slides back up. Returning false leaves the
		// event to the normal click path.
		upLayout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if(motionEvent.getAction()==MotionEvent.ACTION_UP){
					slideHeader("up");
				}
				return false;
			}
		});

		scrollableLayout.setClickHeadExpand(PublicUtil.dip2px(152));
		setupScrollListener();

		//颜色处理
		FunctionPublic.setTextColor(tabOneText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,line1);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,line2);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,line3);

		// The top bar is 44dp plus the status-bar height, and its top padding equals the
		// status-bar height so the icons sit below it. At a density of 3, 44dp is 132px.
		topBarLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44)+StatusBarUtil.getStatusBarHeight(TakeawayShopDetail.this)));
		topBarLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(TakeawayShopDetail.this),0,0);

		// The header background covers 150dp plus the status bar, so the shop image also runs
		// under the status bar.
		topBgFrame.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(150)+StatusBarUtil.getStatusBarHeight(TakeawayShopDetail.this)));

		topContentFrame.setPadding(0, StatusBarUtil.getStatusBarHeight(TakeawayShopDetail.this),0,0);

		// The scrolling content is padded by the top bar's full height, so its first row starts
		// below the bar that overlays it.
		scrollableLayout.setPadding(0, PublicUtil.dip2px(44)+StatusBarUtil.getStatusBarHeight(TakeawayShopDetail.this),0,0);

		loadShopDetail(whatDefault);

	}

	/**
	 * Sends the member, the shop and the location as "lng,lat". The response comes back under
	 * `what`, and each caller here passes whatDefault.
	 */
	private void loadShopDetail(int what){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", personInfo.getUserId());
		map.put("shopId",shopId);
		map.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		WebServicePool wsp = new WebServicePool(what, resultHandler,"json",PublicUtil.map2Json(map),
				"http://ws.shop.example",YYGYContants.TAKEAWAY_BASE,methodShopDetail);
		wsp.doRequest(wsp);
	}

	//领取优惠券
	private void receiveCoupon(int what,String couponId,String isPlatForm){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", personInfo.getUserId());
		map.put("couponId",couponId);
		map.put("isPlatForm",isPlatForm);

		WebServicePool wsp = new WebServicePool(what, resultHandler,"json",PublicUtil.map2Json(map),
				"http://ws.shop.example",YYGYContants.TAKE_AWAY,methodCoupon);
		wsp.doRequest(wsp);
	}

	//收藏商家
	private void requestCollectShop(int what,Boolean isCollect){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", personInfo.getUserId());
		map.put("shopId",shopId);
		map.put("operation",isCollect?"0":"1");
		WebServicePool wsp = new WebServicePool(what, resultHandler,"json",PublicUtil.map2Json(map),
				"http://ws.shop.example",YYGYContants.TAKEAWAY_BASE,methodCollectShop);
		wsp.doRequest(wsp);
	}

	/**
	 * The response, under whatShoppingcart, goes to handleCartResult and then to the product
	 * fragment's cart-count refresh.
	 */
	private void loadShopcart(int what){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", personInfo.getUserId());
		map.put("shopId",shopId);
		map.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		WebServicePool wsp = new WebServicePool(what, resultHandler,"json",PublicUtil.map2Json(map),
				"http://ws.shop.example",YYGYContants.TAKEAWAY_BASE,methodShoppingcart);
		wsp.doRequest(wsp);
	}

	/**
	 * 标准商家商品移除
	 *
	 * @param what
	 * @param productId
	 * @param shoppingcartId
	 */
	private void removeProductFromCart(int what, String productId, String shoppingcartId)
	{
		//操作时检查是否休息
		if ("1".equals(shopDetail.getIsRest()))
		{
			return;
		}

		// The shop is not resting, so the product is removed in standard mode. The response
		// triggers a full cart reload in ResultHandler.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", personInfo.getUserId());
		map.put("shopId",shopId);
		map.put("shoppingcartId",shoppingcartId);
		map.put("productId",productId);
		WebServicePool wsp = new WebServicePool(what, resultHandler,"json",PublicUtil.map2Json(map),
				"http://ws.shop.example",YYGYContants.TAKEAWAY_BASE,methodRemoveProduct);
		wsp.doRequest(wsp);
	}

	/**
	 * 超市模式 添加商品到购物车
	 */
	private void addProductToCart2(int what, String productId, String standardIds,
								   String shoppingcartId)
	{
		// Does nothing while the shop is resting. standardIds is "" when the call comes from the
		// pop-up's + button.
		if ("1".equals(shopDetail.getIsRest()))
		{
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", personInfo.getUserId());
		map.put("shopId", shopId);
		map.put("standardIds", standardIds);
		map.put("productId", productId);
		map.put("shoppingcartId", shoppingcartId);
		WebServicePool wsp = new WebServicePool(what, resultHandler,
				"json", PublicUtil.map2Json(map),
				"http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_ADD_SHOPCAR2);
		wsp.doRequest(wsp);
	}

	/**
	 * Supermarket-mode decrement, also skipped while the shop is resting. Its response is parsed
	 * directly as cart data.
	 */
	private void deleteCartItem(int what, String productId, String shoppingcartId)
	{
		if ("1".equals(shopDetail.getIsRest()))
		{
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", personInfo.getUserId());
		map.put("shopId", shopId);
		map.put("shoppingcartId", shoppingcartId);
		map.put("productId", productId);
		WebServicePool wsp = new WebServicePool(what, resultHandler,
				"json", PublicUtil.map2Json(map),
				"http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, METHOD_DELETE_SHOPCAR2);
		wsp.doRequest(wsp);
	}

	/**
	 * @param what
	 * @param shopId    shopId
	 */
	private void clearShopcart(int what,String shopId){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", personInfo.getUserId());
		map.put("shopId",shopId);
		WebServicePool wsp = new WebServicePool(what, resultHandler,"json",PublicUtil.map2Json(map),
				"http://ws.shop.example",YYGYContants.TAKEAWAY_BASE,methodDeleteShopcart);
		wsp.doRequest(wsp);
	}

	/**
	 * Standard-mode increment, skipped while the shop is resting. A successful response reloads
	 * the cart and the product list.
	 */
	private void addProductToCart(int what, String productId, String standardIds,
								  String shoppingcartId)
	{
		if ("1".equals(shopDetail.getIsRest()))
		{
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", personInfo.getUserId());
		map.put("shopId", shopId);
		map.put("standardIds", standardIds);
		map.put("productId", productId);
		map.put("shoppingcartId", shoppingcartId);
		WebServicePool wsp = new WebServicePool(what, resultHandler,
				"json", PublicUtil.map2Json(map),
				"http://ws.shop.example", YYGYContants.TAKEAWAY_BASE, methodAddToCart);
		wsp.doRequest(wsp);
	}

	/**
	 * Runs on each detail response: the first load and every reload after a coupon is claimed. The
	 * order matters: header fields first, then offers, coupons, the score text and the fragments,
	 * and finally the bottom bar's visibility.
	 */
	private void bindShopData(){
		modelType = shopDetail.getModelType();
		if (StringUtil.isNotNull(shopDetail.getUnBusinessReserveTime()))
		{
			reserveMsgText.setText(
					"接受预订中，" + shopDetail.getUnBusinessReserveTime() + "起送");
			reserveMsgText.setVisibility(View.VISIBLE);
		}
		else
		{
			reserveMsgText.setVisibility(View.GONE);
		}
		ImgUtil.clipViewCornerByDp(headFrame,PublicUtil.dip2px(6));
		FunctionPublic.setImageUrl(this,headImage,shopDetail.getLogoUrl(),false,PublicUtil.dip2px(5));
		if("1".equals(shopDetail.getIsShopLevelOpen())){
			// Badge width is the level name measured at text size 10 plus 6dp. Both the image and
			// the text get it so they overlap exactly. At a density of 3, a 40px name gives 58px.
			int tmpWidth = (int) FunctionPublic.getTextWidth(this,shopDetail.getShopLevelName(),10) + PublicUtil.dip2px(6);
			levelImage.setVisibility(View.VISIBLE);
			levelText.setVisibility(View.VISIBLE);
			levelImage.getLayoutParams().width = tmpWidth;
			levelText.getLayoutParams().width = tmpWidth;
			levelImage.setImageUrlWithConer(shopDetail.getShopLevelPicUrl(),PublicUtil.dip2px(5), RoundCornerTransform.HalfType.TOP_BOTTOM);
			levelText.setText(shopDetail.getShopLevelName());
			if (StringUtil.isNotNull(shopDetail.getShopLevelNameColor()))
				levelText.setTextColor(
						FunctionPublic.convertColor(shopDetail.getShopLevelNameColor()));
		}
		else
		{
			levelImage.setVisibility(View.GONE);
			levelText.setVisibility(View.GONE);
		}
		Picasso.with(this).load(shopDetail.getBgUrl()).error(R.drawable.def_images_100).placeholder(R.drawable.def_images_100)
				.fit().centerCrop().into(bgImage);

		commScoreLabelText.setVisibility(View.VISIBLE);
		// An operateType of "1" shows the brand icon and "2" the new-shop icon. Any other value
		// hides the icon.
		if("1".equals(shopDetail.getOperateType())){
			typeImage.setImageResource(R.drawable.icon_brand);
			typeImage.setVisibility(View.VISIBLE);
		}else if("2".equals(shopDetail.getOperateType())){
			typeImage.setImageResource(R.drawable.icon_newshop);
			typeImage.setVisibility(View.VISIBLE);
		}else{
			typeImage.setVisibility(View.GONE);
		}

		//说明
		if(StringUtil.isNotNull(shopDetail.getReduceMsg())){
			reduceText.setText(shopDetail.getReduceMsg());
			reduceText.setVisibility(View.VISIBLE);
		}else{
			reduceText.setVisibility(View.GONE);
		}

		//购物车
		if(shopcarts.size()>0 && StringUtil.isNotNull(shopcarts.get(0).getSaleMsg())){
			reduceText.setVisibility(View.VISIBLE);
			reduceText.setText(shopcarts.get(0).getSaleMsg());

			// cartReduceText is null until the cart pop-up has been built once.
			if(cartReduceText!=null){
				cartReduceText.setVisibility(View.VISIBLE);
				cartReduceText.setText(shopcarts.get(0).getSaleMsg());
			}
		}
		//休息状态
		if("1".equals(shopDetail.getIsRest())){
			cartLayout.setVisibility(View.GONE);

			if ("1".equals(shopDetail.getHaveYellowPage()))
			{
				restText.setVisibility(View.GONE);

			}
			else
			{
				restText.setVisibility(View.VISIBLE);
			}
			reduceText.setVisibility(View.GONE);
		}


		//配送形式
		if("1".equals(shopDetail.getSelfTakeType())){
			selfTypeText.setVisibility(View.VISIBLE);
			bottomLineView.setVisibility(View.VISIBLE);
		}else{
			selfTypeText.setVisibility(TextView.GONE);
			bottomLineView.setVisibility(View.GONE);
		}

		if(StringUtil.isNotNull(shopDetail.getCommCount())){
			commNumText.setText("("+shopDetail.getCommCount()+")");
		}
		// sendPrice holds whatever the most recent cart response set.
		if ("0".equals(sendPrice)) {
			sendPriceText.setText("免配送费");
		}else{
			sendPriceText.setText("另需配送费" + YYGYContants.moneyFlag+sendPrice);
		}

		// The start-price label is written only for an empty cart. Once the cart has items,
		// handleCartResult owns commitText.
		if(shopcarts.size()==0){
			commitText.setText(YYGYContants.moneyFlag + shopDetail.getStartPrice()+"起送");
		}

		titleText.setText(shopDetail.getShopName());
		topTitleText.setText(shopDetail.getShopName());


		rootOpenTimeText.setText(shopDetail.getBusinessTime());

		// With no notice from the server, both notice fields fall back to a fixed welcome text.
		if(StringUtil.isNotNull(shopDetail.getNotice())){
			noticeText.setText("公告："+shopDetail.getNotice());
			rootNoticeText.setText(""+shopDetail.getNotice());
		}else{
			noticeText.setText("公告：" + "欢迎光临,很高兴为您服务");
			rootNoticeText.setText("欢迎光临,很高兴为您服务");
		}
		if("1".equals(shopDetail.getIsCollection())){
			isCollected = true;
			favIcon.setImageResource(R.drawable.icon_fav_checked);
		}else{
			isCollected = false;
			favIcon.setImageResource(R.drawable.icon_fav_white);
		}

		//如果是外部点过来的，收藏过就不重复收藏了
		if (personInfo.getUserId() != null)
		{
			if ("1".equals(needCollection))
			{
				if (!isCollected)
				{
					requestCollectShop(whatCollectShop, false);
				}
			}
		}

		// A total score of 0 counts as no rating: both score views show the "no rating" text at
		// size 14, and the label and description views are hidden.
		if(shopDetail.getTotalScore() != 0.0F && !StringUtil.isNull(shopDetail.getTotalScore() + "")){
			commScoreText.setText(shopDetail.getTotalScore() + "");
			rootCommScoreText.setText(shopDetail.getTotalScore() + "");
		}else{
			commScoreText.setText("暂无评分");
			rootCommScoreText.setText("暂无评分");

			FunctionPublic.setTextSize(commScoreText, "14");
			FunctionPublic.setTextSize(rootCommScoreText, "14");
			commScoreLabelText.setVisibility(View.GONE);
			rootCommScoreLabel.setVisibility(View.GONE);

			commExceptText.setVisibility(View.GONE);
			rootCommExceptText.setVisibility(View.GONE);
		}
		soldCountText.setText("月售"+shopDetail.getTotalMonthSale());
		bottomSaleText.setText("月售"+shopDetail.getTotalMonthSale());

		// The cart entry is wired only here, so taps do nothing before the shop data has been
		// bound.
		cartLayout.setOnClickListener(this);

		bindActivities();

		bindCoupons();

		updateScoreText();

		setupFragments();

		// Yellow-page shops show only information: the cart bar, shop type, scores and search are
		// hidden.
		if ("1".equals(shopDetail.getHaveYellowPage()))
		{
			bottomBar.setVisibility(View.GONE);
			shopTypeLayout.setVisibility(View.INVISIBLE);
			scoreLayout.setVisibility(View.GONE);
			rootCommScoreLayout.setVisibility(View.GONE);
			searchFrame.setVisibility(View.GONE);
		}
		else
		{
			bottomBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 绑定优惠活动
	 */
	private void bindActivities()
	{
		// A null or empty offer list returns at once and leaves the offer views as the layout
		// defines them.
		if (shopDetail.getActivityList() == null
				|| shopDetail.getActivityList().size() <= 0)
		{
			return;
		}
		//第一个内容列表展示
		activityNumText.setText(shopDetail.getActivityList().size() + "个优惠");
		activityText.setText("" + shopDetail.getActivityList().get(0).getActivityContent());
		if ("1".equals(shopDetail.getActivityList().get(0).getActivityType()))
		{
			activityIcon.setImageResource(R.drawable.icon_discount_orange);
		}
		else if ("2".equals(shopDetail.getActivityList().get(0).getActivityType()))
		{
			activityIcon.setImageResource(R.drawable.lab_sale);
		}
		else if ("3".equals(shopDetail.getActivityList().get(0).getActivityType()))
		{
			activityIcon.setImageResource(R.drawable.lab_coupon);
		}
		else if ("4".equals(shopDetail.getActivityList().get(0).getActivityType()))
		{
			activityIcon.setImageResource(R.drawable.lab_first_green);
		}
		else if ("5".equals(shopDetail.getActivityList().get(0).getActivityType()))
		{
			activityIcon.setImageResource(R.drawable.lab_free_blue);
		}

		//外卖商家详情，优惠活动
		if (shopDetail.getActivityList().size() > 0)
		{
			topTranView.setVisibility(View.VISIBLE);
			//全部活动动态生成
			rootActivityLayout.removeAllViews();
			for (int i = 0; i < shopDetail.getActivityList().size(); i++)
			{
				// Inflating with the parent but without attaching gives the row its layout params
				// from rootActivityLayout; the row is added at the end of the loop.
				activityItemView = inflater.inflate(R.layout.dyn_shop_act_item_layout,
						rootActivityLayout, false);
				TextView actText = (TextView) activityItemView.findViewById(
						R.id.dyn_shopdetail_item_tv_activity);
				ImageView actImage = (ImageView) activityItemView.findViewById(
						R.id.dyn_shopdetail_item_iv_activity);
				actText.setText(shopDetail.getActivityList().get(i).getActivityContent());
				if ("1".equals(shopDetail.getActivityList().get(i).getActivityType()))
				{
					actImage.setImageResource(R.drawable.icon_discount_orange);
				}
				else if ("2".equals(shopDetail.getActivityList().get(i).getActivityType()))
				{
					actImage.setImageResource(R.drawable.lab_sale);
				}
				else if ("3".equals(shopDetail.getActivityList().get(i).getActivityType()))
				{
					actImage.setImageResource(R.drawable.lab_coupon);
				}
				else if ("4".equals(shopDetail.getActivityList().get(i).getActivityType()))
				{
					actImage.setImageResource(R.drawable.lab_first_green);
				}
				else if ("5".equals(shopDetail.getActivityList().get(i).getActivityType()))
				{
					actImage.setImageResource(R.drawable.lab_free_blue);
				}
				rootActivityLayout.addView(activityItemView);
			}
		}
		else
		{
			topTranView.setVisibility(View.GONE);
			rootActivityLayout.setVisibility(View.GONE);
			activityLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 外卖商家详情绑定优惠券
	 * 	有无优惠券时头部展示的高度不一样
	 */
	private void bindCoupons()
	{
		// With coupons, the tappable header area is 162dp tall; without them, 132dp.
		if (shopDetail.getCouponList().size() > 0)
		{
			topTranLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					PublicUtil.dip2px(162)));
			//外卖商家详情，优惠券
			couponRootLayout.removeAllViews();
			dynCouponLayout.removeAllViews();


			for (int i = 0; i < shopDetail.getCouponList().size(); i++) {
				couponItemView = inflater.inflate(R.layout.takeaway_coupon_dynitem_layout, couponRootLayout, false);
				// The item's params are converted to MarginLayoutParams when they are not already,
				// so the 10dp side margins can be applied.
				ViewGroup.LayoutParams lParams = couponItemView.getLayoutParams();
				ViewGroup.MarginLayoutParams mMarginParams;
				if (lParams instanceof ViewGroup.MarginLayoutParams) {
					mMarginParams = (ViewGroup.MarginLayoutParams) lParams;
				} else {
					mMarginParams = new ViewGroup.MarginLayoutParams(lParams);
				}
				mMarginParams.setMargins(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
				couponItemView.setLayoutParams(mMarginParams);

				RelativeLayout bgLayout = (RelativeLayout) couponItemView.findViewById(R.id.shop_new_coupon_iv_bg);
				TextView priceText = (TextView) couponItemView.findViewById(R.id.shop_new_coupon_price);
				TextView conditionText = (TextView) couponItemView.findViewById(R.id.shop_new_coupon_condition);
				TextView timeText = (TextView) couponItemView.findViewById(R.id.shop_new_coupon_time);
				TextView takeText = (TextView) couponItemView.findViewById(R.id.shop_new_coupon_take);
				priceText.setText(YYGYContants.moneyFlag + shopDetail.getCouponList().get(i).getCouponPrice());
				conditionText.setText("满" + shopDetail.getCouponList().get(i).getCouponCondition() + "可用");
				timeText.setText(shopDetail.getCouponList().get(i).getCouponEndTime() + "前使用");
				// The tag keeps the coupon's index, which the click listener reads back to find
				// the coupon to claim.
				takeText.setTag(i);
				// Status "0" is claimable and is the only status that gets a click listener. A
				// guest is sent to login with request code 1; otherwise the coupon is claimed.
				// Statuses "1" (usable), "2" (used) and "3" (all claimed) only change the label
				// and the background.
				if ("0".equals(shopDetail.getCouponList().get(i).getCouponStatus())) {
					takeText.setText("立即领取");
					takeText.setEms(2);
					takeText.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (personInfo.getUserId() == null) {
								Intent i = new Intent(TakeawayShopDetail.this, YYGYContants.getLoginClass());
								startActivityForResult(i, 1);
							} else {
								receiveCoupon(whatCoupon, shopDetail.getCouponList().get((Integer) v.getTag()).getCouponId(), ""+shopDetail.getCouponList().get((Integer) v.getTag()).getIsPlatForm());
							}
						}
					});
					bgLayout.setBackgroundResource(R.drawable.bg_coupon_takeaway);
				} else if ("1".equals(shopDetail.getCouponList().get(i).getCouponStatus())) {
					//可使用
					takeText.setText("可使用");
					takeText.setEms(3);
					bgLayout.setBackgroundResource(R.drawable.bg_coupon_takeaway);
				} else if ("2".equals(shopDetail.getCouponList().get(i).getCouponStatus())) {
					//已使用
					takeText.setText("已使用");
					takeText.setEms(3);
					bgLayout.setBackgroundResource(R.drawable.bg_coupon_takwaway_yellow);
				} else if ("3".equals(shopDetail.getCouponList().get(i).getCouponStatus())) {
					//已领完
					takeText.setText("已领完");
					takeText.setEms(3);
					bgLayout.setBackgroundResource(R.drawable.bg_coupon_takwaway_yellow);
				}

				couponRootLayout.addView(couponItemView);
				//第二个动态生成
				View popView = inflater.inflate(R.layout.dyn_coupon_layout, null, false);
				TextView priceText2 = (TextView) popView.findViewById(R.id.tv_price);
				TextView priceText3 = (TextView) popView.findViewById(R.id.tv_pricesymbol);
				TextView titleText = (TextView) popView.findViewById(R.id.tv_title);
				priceText3.setText(YYGYContants.moneyFlag);
				titleText.setText("(满"+ YYGYContants.moneyFlag+shopDetail.getCouponList().get(i).getCouponCondition()+"可用)");
				priceText2.setText(shopDetail.getCouponList().get(i).getCouponPrice());
				dynCouponLayout.addView(popView);
			}
		}
		else
		{
			couponScroll.setVisibility(View.GONE);
			couponLineView.setVisibility(View.GONE);
			dynCouponLayout.setVisibility(View.GONE);
			topTranLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					PublicUtil.dip2px(132)));
		}
	}


	//商品、评论、商家详情三个页面，黄页商家只有商家详情
	private void setupFragments()
	{
		// Runs once. Regular shops get product, comment and shop-info pages; yellow-page shops get
		// only the shop-info page, and the tab bar is hidden.
		if (firstLoad)
		{
			if (!"1".equals(shopDetail.getHaveYellowPage()))
			{
				// The supermarket fragment passes back the raw add-to-cart response, which is
				// parsed in place after checkResult. The standard fragment only signals success,
				// so the cart is fetched again.
				if (modelType == TakeawayProductBaseFragment.MODELTYPE_SUPERMARKET)
				{
					productFragment = TakeawayProductSupermarketFragment.newInstance(
							scrollableLayout, this, shopDetail.getShowType(),
							shopDetail.getLogoUrl(), shopDetail.getIsRest(), rootLayout,
							bottomCartIcon,
							shopId
					);
					//回调
					productFragment.setAddCart4SupermarketSuccessListener(
							new TakeawayProductBaseFragment.onAddCart4SupermarketSuccessListener()
							{
								@Override
								public void addCart4SupermarketSuccess(String result)
								{
									if (YYGYContants.checkResult(result))
									{
										handleCartResult(result);
									}
								}
							});
				}
				else
				{
					productFragment = TakeawayProductFragment.newInstance(
							scrollableLayout, this, shopDetail.getShowType(),
							shopDetail.getLogoUrl(), shopDetail.getIsRest(), rootLayout,
							bottomCartIcon,
							shopId
					);
					productFragment.setAddCartSuccessListener(
							new TakeawayProductBaseFragment.onAddCartSuccessListener()
							{
								@Override
								public void addCartSuccess()
								{
									//加入购物车成功后，刷新购物车信息
									loadShopcart(whatShoppingcart);
								}
							});
				}

				fragments.add(productFragment);
				fragments.add(TakeawayCommFragment.newInstance(this, shopId));
				fragments.add(TakeawayShopDetailFragment.newInstance(this, shopDetail));

				fragmentTitles.add("1");
				fragmentTitles.add("2");
				fragmentTitles.add("3");
			}
			else
			{
				tabBarLayout.setVisibility(View.GONE);
				fragments.add(TakeawayShopDetailFragment.newInstance(this, shopDetail));

				fragmentTitles.add("1");
			}

			MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(
					getSupportFragmentManager(), fragments, fragmentTitles);
			viewPager.setAdapter(pagerAdapter);
			viewPager.setCurrentItem(0);
			// ScrollableLayout needs the visible page as its scroll container to hand off
			// scrolling between the header and the list. onPageSelected keeps this current.
			scrollableLayout.getHelper()
					.setCurrentScrollableContainer(fragments.get(0));
			firstLoad = false;
		}
	}

	//评分描述
	private void updateScoreText()
	{
		// Maps the score to a description. 4.6 falls in [4.5, 4.8) and shows 极好. A score of 0
		// lands in the lowest band, but bindShopData hides these views in that case.
		if (shopDetail.getTotalScore() >= 4.8)
		{
			commExceptText.setText("非常满意");
			rootCommExceptText.setText("非常满意");

		}
		else if (shopDetail.getTotalScore() >= 4.5
				&& shopDetail.getTotalScore() < 4.8)
		{
			commExceptText.setText("极好");
			rootCommExceptText.setText("极好");
		}
		else if (shopDetail.getTotalScore() >= 4.0
				&& shopDetail.getTotalScore() < 4.5)
		{
			commExceptText.setText("不错");
			rootCommExceptText.setText("不错");
		}
		else if (shopDetail.getTotalScore() >= 3.0
				&& shopDetail.getTotalScore() < 4.0)
		{
			commExceptText.setText("一般");
			rootCommExceptText.setText("一般");
		}
		else if (shopDetail.getTotalScore() >= 2.0
				&& shopDetail.getTotalScore() < 3.0)
		{
			commExceptText.setText("较差");
			rootCommExceptText.setText("较差");
		}
		else if (shopDetail.getTotalScore() < 2.0)
		{
			commExceptText.setText("很差");
			rootCommExceptText.setText("很差");
		}
	}

	@Override
	public void onClick(View v)
	{
		// One listener serves both the activity's views and the cart pop-up's views, told apart by
		// view id.
		switch (v.getId())
		{
			case R.id.shopdetail_popup_ll_bg:
			case R.id.shopdetail_popup_ll_dynroot:
			case R.id.shopdetail_popup_ll_up:
				detailPopup.dismiss();
				break;
			// The clear request's response reloads the cart. The pop-up is dismissed at once
			// without waiting for it.
			case R.id.takeaway_shopcart_ll_clear:
				clearShopcart(whatDeleteShopcart, shopId);
				cartPopup.dismiss();
				break;
			// A guest is sent to login with request code 1, and onActivityResult then reloads the
			// cart. The bottom commit text gets this listener only when nothing is left to reach
			// the minimum order.
			case R.id.takeaway_shopcart_tv_commit:
			case R.id.takeaway_shopdetail_bottom_tv_commit:
				if(personInfo.getUserId()==null){
					Intent i = new Intent(TakeawayShopDetail.this,YYGYContants.getLoginClass());
					startActivityForResult(i, 1);
				}else{
					Intent i = new Intent(this, TakeAwayCommitOrder.class);
					i.putExtra("productIds", productIds);
					i.putExtra("shopId", shopId);
					i.putExtra("shopCartId", shopCartIds);
					startActivity(i);
				}
				break;
			case R.id.takeaway_shopcart_view_empty:
				cartPopup.dismiss();
				break;
			// The login here is started without a result, so no cart reload follows. A shop with
			// no service id shows a toast instead of opening chat.
			case R.id.takeaway_shopdetail_icon_msg:
				if(personInfo.getUserId()==null){
					Intent i = new Intent(TakeawayShopDetail.this,YYGYContants.getLoginClass());
					startActivity(i);
				}else{
					if(StringUtil.isNull(shopDetail.getServiceId())){
						Toast.makeText(TakeawayShopDetail.this, "商家暂未设置客服",Toast.LENGTH_SHORT).show();
					}else{
						Intent i = new Intent(this,XChatAct.class);
						ServerInfoVo serInfo = new ServerInfoVo();
						serInfo.setId(shopDetail.getServiceId());
						serInfo.setServiceHeadFace(shopDetail.getServiceHeadFace());
						serInfo.setServerJid(shopDetail.getServiceJIDUserName());
						serInfo.setServiceName(shopDetail.getServiceUserNickName());
						i.putExtra(XChatAct.REQUEST_FROM_PARAM, XChatAct.REQUEST_FORM_PAGE); // 设置从哪个页面打开
						i.putExtra(XChatAct.SERVER_INFO_PARAM, serInfo);
						startActivity(i);
					}
				}
				break;
			// All three header areas open the expanded shop view.
			case R.id.takeaway_shopdetail_ll_dowm:
			case R.id.takeaway_shopdetail_rel_toptran:
			case R.id.takeaway_shopdetail_rel_top_tran:
					slideHeader("down");
				break;
			// The pop-up opens only when the cart holds at least one shop entry. Guests go to
			// login with request code 1.
			case R.id.takeaway_shopdetail_iv_cart:
			case R.id.takeaway_shopdetail_ll_cart:
			{

				if (personInfo.getUserId() == null)
				{
					Intent i = new Intent(TakeawayShopDetail.this, YYGYContants.getLoginClass());
					startActivityForResult(i, 1);
				}
				else
				{
					//有商品再弹出购物车
					if (shopcarts != null && shopcarts.size() > 0)
					{
						showCartPopup();
					}
				}
			}
			break;

			case R.id.takeaway_shopdetail_view_head:
			case R.id.takeaway_shopdetail_view_msg:
					slideHeader("down");
				break;
			// Behaves like the hardware back key in onKeyDown.
			case R.id.takeaway_shopdetail_btn_back:

				if(isHeaderDown){
					slideHeader("up");

				}else{
					finish();
				}
				break;
			case R.id.takeaway_shopdetail_icon_search:
			case R.id.takeaway_shopdetail_icon_search2:
			// The search page receives the shop's delivery, rest and start-price settings so it
			// can apply the same cart rules.
			case R.id.takeaway_shopdetail_ll_search:
				{
					Intent intent = new Intent(this, TakeawayShopSearch.class);
					intent.putExtra("shopId", shopId);
					intent.putExtra("selfTakeType", shopDetail.getSelfTakeType());
					intent.putExtra("deliveryPrice", shopDetail.getDeliveryPrice());
					intent.putExtra("reduceMsg", shopDetail.getReduceMsg());
					intent.putExtra("headUrl", shopDetail.getLogoUrl());
					intent.putExtra("isRest", shopDetail.getIsRest());
					intent.putExtra("startPrice", shopDetail.getStartPrice());
					startActivity(intent);
				}
				break;
			// Sends the opposite of the current state. The icon changes only when the server
			// confirms, in ResultHandler.
			case R.id.takeaway_shopdetail_icon_fav:
				if(personInfo.getUserId()==null){
					Intent i = new Intent(TakeawayShopDetail.this,YYGYContants.getLoginClass());
					startActivity(i);
				}else{
					if(isCollected){
						//取消收藏
						requestCollectShop(whatCollectShop,true);
					}else{
						requestCollectShop(whatCollectShop,false);
					}
				}
				break;
			// Tab layouts map directly to pager positions 0, 1 and 2.
			case R.id.takeaway_shopdetail_ll_one:
				viewPager.setCurrentItem(0);
				break;
			case R.id.takeaway_shopdetail_ll_two:
				viewPager.setCurrentItem(1);

				break;
			case R.id.takeaway_shopdetail_ll_three:
				viewPager.setCurrentItem(2);

				break;
		default:
			break;

		}
	}

	private void showCartPopup() {
		// The pop-up is built lazily on first use. Its view fields must be assigned before
		// refreshCartPopup, which writes to them. Later opens only refresh the content and show it
		// again.
		if (cartPopup == null) {
			cartPopupInit = true;
			cartPopupView = LayoutInflater.from(this).inflate(R.layout.takeawaay_shopdetail_cart_layout, null);
			cartPopup = new PopupWindow(cartPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT, true);

			View tranView = cartPopupView.findViewById(R.id.takeaway_shopcart_view_empty);
			cartScroll = (ScrollView) cartPopupView.findViewById(R.id.takeaway_shopcart_scrollview);
			cartDynRoot = (LinearLayout) cartPopupView.findViewById(R.id.takeaway_shopcart_ll_dynroot);
			cartCommitText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopcart_tv_commit);
			cartPriceText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopdetail_tv_price);
			cartSendPriceText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopdetail_tv_sendprice);
			cartFreeDeliveryText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopdetail_tv_freedelivery);
			cartSelfTakeText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopdetail_tv_isSelfTake);
			cartCountText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopdetail_tv_cartcount);
			popupLineView = cartPopupView.findViewById(R.id.takeaway_shopdetail_line);

			packFeeText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopdetail_pop_tv_packfee);
			packFeeLayout = (LinearLayout) cartPopupView.findViewById(R.id.takeaway_shopdetail_pop_ll_packfee);
			cartReduceText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopcart_tv_reduce);
			packFeeNameText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopdetail_pop_tv_packfeename);
			LinearLayout clearLayout = (LinearLayout) cartPopupView.findViewById(R.id.takeaway_shopcart_ll_clear);

			cartOriPriceText = (TextView) cartPopupView.findViewById(R.id.takeaway_shopdetail_tv_oriprice);
			cartListLayout = (LinearLayout) cartPopupView.findViewById(R.id.takeaway_shopcart_ll_shopcart);

			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,cartCommitText);

			refreshCartPopup();

			tranView.setOnClickListener(this);
			clearLayout.setOnClickListener(this);
			cartPopupView.setFocusable(true);
			cartPopupView.setFocusable(true);
			cartPopupView.setFocusableInTouchMode(true);
			// The pop-up view has focus, so it receives key events. It consumes every key, and
			// back dismisses the pop-up.
			cartPopupView.setOnKeyListener(new OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {

					if (keyCode == KeyEvent.KEYCODE_BACK) {
						cartPopup.dismiss();
					}
					return true;
				}
			});
			cartPopup.setContentView(cartPopupView);
			cartPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
		} else {
			refreshCartPopup();
			cartPopup.showAtLocation(rootLayout, Gravity.BOTTOM,0, 0);

		}
	}

	private void setupScrollListener() {
		// onScroll fades in the white top bar as the list scrolls. onScrollMove and onScrollDown
		// handle pulling the header downward into the expanded view.
		scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener()
		{

			@Override
			public void onScroll(int currentY, int maxY)
			{
				//头部转为导航栏的偏移量
				if (topTranView.getVisibility() == View.GONE)
				{
					scrollThreshold = PublicUtil.dip2px(132);
				}
				else
				{
					scrollThreshold = PublicUtil.dip2px(152);
				}
				scrollRatio = currentY / ((float) scrollThreshold);
				if(scrollRatio > 0){
					searchLayout.setBackgroundResource(R.drawable.shape_grayf5_14cornor);
					searchIcon.setImageResource(R.drawable.icon_search_gray);
					searchIcon2.setVisibility(View.GONE);
					searchLayout.setVisibility(View.VISIBLE);
					reserveMsgText.setVisibility(View.GONE);
					searchText.setText("请输入商品名称关键词");
					FunctionPublic.setBackgroundColor("#ffffff", topBarLayout);
					msgIcon.setImageResource(R.drawable.icon_msg_gray);
					backButton.setBackgroundResource(R.drawable.icon_back_gray);
					// Alpha follows the ratio but never drops below 0.2. At 0.5 the bar is half
					// opaque.
					topBarLayout.setAlpha(scrollRatio);
					if(scrollRatio <= 0.2){
						topBarLayout.setAlpha(0.2f);
					}
					ViewGroup.LayoutParams params = searchLayout.getLayoutParams();
					// The search box width is 236dp times the ratio, clamped to [37dp, 236dp]. A
					// ratio of 0.5 gives 118dp, and 0.1 would give 23.6dp, raised to 37dp.
					params.width = (int) ((float)PublicUtil.dip2px(236) * scrollRatio);
					if(params.width >= PublicUtil.dip2px(236)) {
						params.width = PublicUtil.dip2px(236);
						if (isCollected)
							favIcon.setImageResource(R.drawable.icon_fav_checked);
						else
							favIcon.setImageResource(R.drawable.icon_fav_gray);
					}
					if(params.width <= PublicUtil.dip2px(37)) {
						params.width = PublicUtil.dip2px(37);
					}
					searchLayout.setLayoutParams(params);
				} else {
					// At the very top the bar is transparent, the icons are white and the
					// reservation notice returns if the shop has one.
					FunctionPublic.setBackgroundColor("#00000000", searchLayout);
					FunctionPublic.setBackgroundColor("#00000000", topBarLayout);
					if (isCollected)
						favIcon.setImageResource(R.drawable.icon_fav_checked);
					else
						favIcon.setImageResource(R.drawable.icon_fav_white);
					msgIcon.setImageResource(R.drawable.icon_msg_white);
					backButton.setBackgroundResource(R.drawable.t_back_new);
					topBarLayout.setAlpha(1);
					searchIcon2.setVisibility(View.VISIBLE);
					searchLayout.setVisibility(View.GONE);
					if (StringUtil.isNotNull(shopDetail.getUnBusinessReserveTime()))
					{
						reserveMsgText.setVisibility(View.VISIBLE);
					}

					searchIcon.setImageResource(R.drawable.icon_search_white);
				}


				// Past the threshold the icons are forced grey whatever the ratio gave.
				if (currentY >= scrollThreshold)
				{
					if (isCollected) {
						favIcon.setImageResource(R.drawable.icon_fav_checked);
					} else {
						favIcon.setImageResource(R.drawable.icon_fav_gray);
					}
					msgIcon.setImageResource(R.drawable.icon_msg_gray);
					backButton.setBackgroundResource(R.drawable.icon_back_gray);
				}
				lastScrollY = currentY;
			}

			@Override
			public void onScrollDown(float currentY) {
				// A pull distance of 0 puts the head image back at 10dp to 100dp and makes all
				// header rows opaque again.
				if (currentY == 0)
				{
					headFrame.layout(PublicUtil.dip2px(10), headFrame.getTop(),
							PublicUtil.dip2px(100), headFrame.getBottom());
					msgLayout.setAlpha(1f);
					activityLayout.setAlpha(1f);
					dynCouponLayout.setAlpha(1f);
					msgRootLayout.setAlpha(1f);
				}

				if (currentY >= 0)
				{
					msgRootLayout.setVisibility(View.VISIBLE);
				}

				// A pull past 180 commits to the expanded view. The list slides off the bottom,
				// and the head image moves from its drag position (translateX minus 55dp) to half
				// the screen width minus 55dp. The header rows fade out and the panel fades in.
				if (currentY > 180)
				{
					ObjectAnimator tLA = ObjectAnimator.ofFloat(scrollableLayout, "translationY", currentY, scrollableLayout.getHeight());
					tLA.setDuration(500);
					tLA.start();

					ObjectAnimator tLA2 = ObjectAnimator.ofFloat(headFrame, "translationX", translateX - PublicUtil.dip2px(55), getWindowManager().getDefaultDisplay().getWidth()/2 - PublicUtil.dip2px(55));
					tLA2.setDuration(500);
					tLA2.start();

					activityLayout.setVisibility(View.GONE);
					dynCouponLayout.setVisibility(View.GONE);
					rootTitleText.setVisibility(View.VISIBLE);

					AlphaAnimation alpha = new AlphaAnimation(msgLayout.getAlpha(), 0);
					alpha.setDuration(500);
					alpha.setFillAfter(true);

					msgLayout.startAnimation(alpha);
					activityLayout.startAnimation(alpha);
					dynCouponLayout.startAnimation(alpha);

					AlphaAnimation alpha2 = new AlphaAnimation(0, 1);
					alpha2.setDuration(500);
					alpha2.setFillAfter(true);

					msgRootLayout.startAnimation(alpha2);
					bottomBar.setVisibility(View.GONE);
					bottomBar.setAlpha(0);
					isHeaderDown = true;
				}
				else
				{
					headFrame.layout(PublicUtil.dip2px(10), headFrame.getTop(),
							PublicUtil.dip2px(100), headFrame.getBottom());
					msgRootLayout.setVisibility(View.INVISIBLE);
					msgLayout.setAlpha(1f);
					activityLayout.setAlpha(1f);
					dynCouponLayout.setAlpha(1f);
					msgRootLayout.setAlpha(0f);
				}
			}

			@Override
			public void onScrollMove(float currentY) {
				// While dragging, a pull at or below 0 keeps the head image at its rest position
				// and hides the panel.
				if (currentY<= 0)
				{
					headFrame.layout(PublicUtil.dip2px(10), headFrame.getTop(),
							PublicUtil.dip2px(100), headFrame.getBottom());
					msgRootLayout.setVisibility(View.INVISIBLE);
				}
				else
				{
					// The pull is capped at 200 and divided by 200. At 100 the ratio is 0.5; on a
					// 1080px screen translateX is 270px, and the header rows and panel are each at
					// alpha 0.5.
					if(currentY >= 200){
						currentY = 200;
					}
					scrollRatio = currentY / 200f;
					translateX = (int) (getWindowManager().getDefaultDisplay().getWidth()/2 * (scrollRatio));
					// The head image is recentred on translateX, 45dp to each side, only once
					// translateX passes 55dp.
					if(translateX > PublicUtil.dip2px(55)){
						headFrame.layout(translateX - PublicUtil.dip2px(45), headFrame.getTop(),
								translateX + PublicUtil.dip2px(45), headFrame.getBottom());
					}

					msgLayout.setAlpha(1-(scrollRatio*1));

					activityLayout.setAlpha(1-(scrollRatio*1));

					dynCouponLayout.setAlpha(1-(scrollRatio*1));

					msgRootLayout.setAlpha(scrollRatio*1);
				}
			}
		});

	}

	/**
	 * "down" expands the shop view and "up" collapses it. Any other string does nothing. Both run
	 * 500ms animations and set isHeaderDown.
	 */
	private void slideHeader(String type){
		WindowManager wm = this.getWindowManager();
		if("down".equals(type)){
			//创建动画
			ObjectAnimator tLA = ObjectAnimator.ofFloat(scrollableLayout, "translationY", headerOffset, scrollableLayout.getHeight());
			tLA.setDuration(500);
			tLA.start();

			ObjectAnimator tLA2 = ObjectAnimator.ofFloat(headFrame, "translationX", 0, wm.getDefaultDisplay().getWidth()/2 - PublicUtil.dip2px(55));
			tLA2.setDuration(500);
			tLA2.start();

			activityLayout.setVisibility(View.GONE);
			dynCouponLayout.setVisibility(View.GONE);
			rootTitleText.setVisibility(View.VISIBLE);
			dynCouponLayout.setAlpha(0);

			isHeaderDown = true;

			// The views' own alpha is reset to 1 so the 1→0 fades start fully opaque rather than
			// from a partial alpha left by a drag.
			msgLayout.setAlpha(1);
			activityLayout.setAlpha(1);
			msgRootLayout.setAlpha(1);
			AlphaAnimation alpha = new AlphaAnimation(1, 0);
			alpha.setDuration(500);
			alpha.setFillAfter(true);

			msgLayout.startAnimation(alpha);
			activityLayout.startAnimation(alpha);

			AlphaAnimation alpha2 = new AlphaAnimation(0, 1);
			alpha2.setDuration(500);
			alpha2.setFillAfter(true);

			msgRootLayout.startAnimation(alpha2);

			bottomBar.setVisibility(View.GONE);
			bottomBar.setAlpha(0);
		} else 	if("up".equals(type)){
			// The expanded view's scroll is returned to the top before the content slides back in.
			underScroll.fullScroll(ScrollView.FOCUS_UP);

			ObjectAnimator tLA = ObjectAnimator.ofFloat(scrollableLayout, "translationY", scrollableLayout.getHeight(), 0);
			tLA.setDuration(500);
			tLA.start();

			ObjectAnimator tLA2 = ObjectAnimator.ofFloat(headFrame, "translationX", wm.getDefaultDisplay().getWidth()/2 - PublicUtil.dip2px(55),0);
			tLA2.setDuration(500);
			tLA2.start();

			msgLayout.setVisibility(View.VISIBLE);
			activityLayout.setVisibility(View.VISIBLE);
			// The compact coupon row is shown again only when the shop has coupons.
			if (shopDetail.getCouponList().size() > 0)
			{
				dynCouponLayout.setVisibility(View.VISIBLE);
			}
			rootTitleText.setVisibility(View.GONE);

			isHeaderDown = false;

			msgLayout.setAlpha(1);
			dynCouponLayout.setAlpha(1);
			activityLayout.setAlpha(1);
			bottomBar.setAlpha(1);
			msgRootLayout.setAlpha(1);
			AlphaAnimation alpha = new AlphaAnimation(0, 1);
			alpha.setDuration(500);
			alpha.setFillAfter(true);

			msgLayout.startAnimation(alpha);
			dynCouponLayout.startAnimation(alpha);
			activityLayout.startAnimation(alpha);
			AlphaAnimation alpha2 = new AlphaAnimation(1, 0);
			alpha2.setDuration(500);
			alpha2.setFillAfter(true);

			msgRootLayout.startAnimation(alpha2);
			if ("1".equals(shopDetail.getHaveYellowPage()))
			{
				bottomBar.setVisibility(View.GONE);
			}
			else
			{
				bottomBar.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Stores the delivery fields and the cart list, then redraws the bottom bar. A free-delivery
	 * amount of "20" becomes "实付满" + moneyFlag + "20，免配送费".
	 */
	private void handleCartResult(String result) {
		showPackName = JsonParserBuy.parseNodeResult(result, "showPackName");
		freeDeliveryTip = JsonParserBuy.parseNodeResult(result, "freeDeliveryPrice");
		sendPrice =  JsonParserBuy.parseNodeResult(result, "sendPrice");
		if (StringUtil.isNotNull(freeDeliveryTip))
		{
			freeDeliveryTip = "实付满" + YYGYContants.moneyFlag + freeDeliveryTip + "，免配送费";
		}
		shopcarts = (ArrayList<TakeawayShopcartVo>) JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<TakeawayShopcartVo>>() {
		}.getType(), "shoppingcartList");
		//购物车弹窗初始化后才需要刷新
		if (cartPopupInit)
		{
			refreshCartPopup();
		}


		// Reset so that an empty cart leaves no ids from an earlier response.
		productIds = "";
		shopCartIds = "";
		//首页购物车数量
		countText.setVisibility(View.GONE);

		//购物车
		if (shopcarts != null && shopcarts.size() > 0)
		{
			if(packFeeLayout!=null){
				packFeeLayout.setVisibility(View.VISIBLE);
			}

			// Joins ids in product order, with the first item written without a comma.
			for (int i = 0; i < shopcarts.get(0).getProductList().size(); i++){
				if(i==0){
					productIds = shopcarts.get(0).getProductList().get(i).getProductId();
					shopCartIds = shopcarts.get(0).getProductList().get(i).getShoppingcartId();
				}else{
					productIds +=","+shopcarts.get(0).getProductList().get(i).getProductId();
					shopCartIds +=","+shopcarts.get(0).getProductList().get(i).getShoppingcartId();
				}

			}

			//原价加删除线
			oriPriceBottomText
					.getPaint()
					.setFlags(
							Paint.STRIKE_THRU_TEXT_FLAG);

			// Both totals must be numeric strings for Float.parseFloat. With a total of "18.5" and
			// an original of "20", the struck-through "20" is shown.
			if (Float.parseFloat(shopcarts.get(0).getTotalPrice()) != Float.parseFloat(
					shopcarts.get(0).getOriginTotalprice()))
			{
				oriPriceBottomText.setText(YYGYContants.moneyFlag + shopcarts.get(0).getOriginTotalprice());
				oriPriceBottomText.setVisibility(View.VISIBLE);
			}
			else
			{
				oriPriceBottomText.setVisibility(View.GONE);
			}

			freeDeliveryText.setVisibility(View.GONE);

			priceText.setText(YYGYContants.moneyFlag + shopcarts.get(0).getTotalPrice());
			priceText.setVisibility(View.VISIBLE);
			// A toSendPrice of "0" means the minimum order is met, so checkout is enabled. "5"
			// shows "差" + moneyFlag + "5起送" on grey, and the listener is removed.
			if("0".equals(shopcarts.get(0).getToSendPrice())){
				commitText.setText("去结算");
				commitText.setOnClickListener(this);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,commitText);
				priceText.setVisibility(View.VISIBLE);
			}else{
				commitText.setText("差" + YYGYContants.moneyFlag + shopcarts.get(0).getToSendPrice() + "起送");
				FunctionPublic.setBackgroundColor("CC666666",commitText);
				commitText.setOnClickListener(null);
			}
			if(StringUtil.isNotNull(shopcarts.get(0).getSaleMsg())){
				reduceText.setText(shopcarts.get(0).getSaleMsg());
				if(cartReduceText!=null){
					cartReduceText.setText(shopcarts.get(0).getSaleMsg());
				}
			}
			// The badge is hidden at 0 and capped at "99+" above 99.
			if (FunctionPublic.str2int(shopcarts.get(0).getTotalCount()) > 0)
			{
				countText.setVisibility(View.VISIBLE);
				if (FunctionPublic.str2int(shopcarts.get(0).getTotalCount()) > 99)
				{
					countText.setText("99+");
				}
				else
				{
					countText.setText(shopcarts.get(0).getTotalCount());
				}
			}
			else
			{
				countText.setVisibility(View.GONE);
			}
		}
		else
		{
			//x元起送
			if(commitText!=null&&shopDetail!=null){
				commitText.setText(YYGYContants.moneyFlag + shopDetail.getStartPrice()+"起送");
				FunctionPublic.setBackgroundColor("CC666666",commitText);
			}

			oriPriceBottomText.setVisibility(View.GONE);
			priceText.setVisibility(View.GONE);

			if(StringUtil.isNotNull(freeDeliveryTip)){
				freeDeliveryText.setVisibility(View.VISIBLE);
				freeDeliveryText.setText(freeDeliveryTip);
			}

			commitText.setOnClickListener(null);
			if(cartPriceText!=null) {
				cartPriceText.setVisibility(View.GONE);
				priceText.setVisibility(View.GONE);

			}

			if(shopDetail!=null){
				if(StringUtil.isNotNull(shopDetail.getReduceMsg())){
					reduceText.setVisibility(View.VISIBLE);
					reduceText.setText(shopDetail.getReduceMsg());
					if(cartReduceText!=null){
						cartReduceText.setVisibility(View.VISIBLE);
						cartReduceText.setText(shopDetail.getReduceMsg());
					}
				}else{
					reduceText.setVisibility(View.GONE);
					if(cartReduceText!=null){
						cartReduceText.setVisibility(View.GONE);

					}
				}
			}

		}

		if ("0".equals(sendPrice)) {
			sendPriceText.setText("免配送費");
		}else{
			sendPriceText.setText("另需配送費" + YYGYContants.moneyFlag + sendPrice);
		}

	}


	/**
	 * Requires the pop-up views, so it runs only after showCartPopup has built them. Rows are
	 * rebuilt from scratch on every cart response, so row indexes always match the current product
	 * list.
	 */
	private void refreshCartPopup()
	{
		packFeeLayout.setVisibility(View.VISIBLE);
		cartDynRoot.removeAllViews();

		if (StringUtil.isNotNull(showPackName))
		{
			packFeeNameText.setText(showPackName);
		}

		//购物车
		if (shopcarts != null && shopcarts.size() > 0)
		{
			if ("1".equals(shopDetail.getSelfTakeType()))
			{
				cartSelfTakeText.setVisibility(View.VISIBLE);
				popupLineView.setVisibility(View.VISIBLE);
			}
			else
			{
				cartSelfTakeText.setVisibility(View.GONE);
				popupLineView.setVisibility(View.GONE);
			}
			cartFreeDeliveryText.setVisibility(View.GONE);
			// The bottom bar's delivery label is updated here too, so both labels stay the same.
			if ("0".equals(sendPrice)) {
				sendPriceText.setText("免配送费");
				cartSendPriceText.setText("免配送费");
			}else{
				sendPriceText.setText("另需配送费" + YYGYContants.moneyFlag + sendPrice);
				cartSendPriceText.setText("另需配送费" + YYGYContants.moneyFlag + sendPrice);
			}

			//原价加删除线
			cartOriPriceText
					.getPaint()
					.setFlags(
							Paint.STRIKE_THRU_TEXT_FLAG);

			oriPriceBottomText
					.getPaint()
					.setFlags(
							Paint.STRIKE_THRU_TEXT_FLAG);

			if (Float.parseFloat(shopcarts.get(0).getTotalPrice()) != Float.parseFloat(
					shopcarts.get(0).getOriginTotalprice()))
			{
				cartOriPriceText.setText(YYGYContants.moneyFlag + shopcarts.get(0).getOriginTotalprice());
				cartOriPriceText.setVisibility(View.VISIBLE);
				oriPriceBottomText.setText(
						YYGYContants.moneyFlag + shopcarts.get(0).getOriginTotalprice());
				oriPriceBottomText.setVisibility(View.VISIBLE);
			}
			else
			{
				cartOriPriceText.setVisibility(View.GONE);
				oriPriceBottomText.setVisibility(View.GONE);
			}
			cartPriceText.setText(YYGYContants.moneyFlag + shopcarts.get(0).getTotalPrice());
			cartPriceText.setVisibility(View.VISIBLE);

			// The shop's reduce message is shown first, then replaced by the cart's sale message
			// when there is one.
			if (StringUtil.isNotNull(shopDetail.getReduceMsg()))
			{
				cartReduceText.setText("" + shopDetail.getReduceMsg());
				cartReduceText.setVisibility(View.VISIBLE);
			}
			else
			{
				cartReduceText.setVisibility(View.GONE);
			}
			if(StringUtil.isNotNull(shopcarts.get(0).getSaleMsg())){
				cartReduceText.setVisibility(View.VISIBLE);
				cartReduceText.setText(shopcarts.get(0).getSaleMsg());
			}

			FunctionPublic.setTextColor(cartCommitText, "ffffff");
			if ("0".equals(shopcarts.get(0).getToSendPrice()))
			{
				cartCommitText.setText("去结算");
				cartCommitText.setOnClickListener(this);
				FunctionPublic
						.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, cartCommitText);
				cartPriceText.setVisibility(View.VISIBLE);
			}
			else
			{
				cartCommitText.setText(
						"差" + YYGYContants.moneyFlag + shopcarts.get(0).getToSendPrice() + "起送");
				FunctionPublic.setBackgroundColor("CC666666", cartCommitText);

				cartCommitText.setOnClickListener(null);
			}


			if (FunctionPublic.str2int(
					shopcarts.get(0).getTotalCount()) > 0)
			{
				cartCountText.setVisibility(View.VISIBLE);
				if (FunctionPublic.str2int(shopcarts.get(0).getTotalCount()) > 99)
					cartCountText.setText("99+");
				else
					cartCountText.setText(shopcarts.get(0).getTotalCount());
			}
			else
			{
				cartCountText.setVisibility(View.GONE);
			}
			packFeeLayout.setVisibility(View.VISIBLE);
			packFeeText.setText(YYGYContants.moneyFlag + shopcarts.get(0).getPackageFee());
			freeDeliveryText.setVisibility(View.GONE);
			cartFreeDeliveryText.setVisibility(View.GONE);
			// One row per product in cart entry 0. A locally inflated row is tagged with its index
			// for the +/- listeners.
			for (int i = 0; i < shopcarts.get(0).getProductList().size(); i++)
			{
				LayoutInflater inflater = (LayoutInflater) getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				View itemView = inflater.inflate(R.layout.takeaway_shopdetail_shopcart_item,
						null);
				TextView productName = (TextView) itemView.findViewById(
						R.id.takeaway_shopdetail_shopcart_tv_name);
				TextView productStandard = (TextView) itemView.findViewById(
						R.id.takeaway_shopdetail_shopcart_tv_standard);
				TextView productPirce = (TextView) itemView.findViewById(
						R.id.takeaway_shopdetail_shopcart_tv_price);
				TextView productCount = (TextView) itemView.findViewById(
						R.id.takeaway_shopdetail_shopcart_tv_count);
				ImageView reduceIcon = (ImageView) itemView.findViewById(
						R.id.takeaway_shopdetail_shopcart_iv_reduce);
				ImageView addIcon = (ImageView) itemView.findViewById(
						R.id.takeaway_shopdetail_shopcart_iv_add);
				TextView originalPriceText = (TextView) itemView.findViewById(
						R.id.takeaway_shopdetail_shopcart_tv_originalprice);
				RemoteImageView plusImage = (RemoteImageView) itemView.findViewById(R.id.plus_img);

				FunctionPublic.setBackgroundColor(
						HQCHApplication.PERSIONCENTER_TOP_COLOR, addIcon);
				FunctionPublic.setBackgroundColor(
						HQCHApplication.PERSIONCENTER_TOP_COLOR, reduceIcon);


				addIcon.setTag(i);
				reduceIcon.setTag(i);
				productName.setText(
						"" + shopcarts.get(0).getProductList().get(i).getProductnName());
				productStandard.setText(
						"" + shopcarts.get(0).getProductList().get(i).getRegular());
				productPirce.setText(YYGYContants.moneyFlag + shopcarts.get(0).getProductList().get(
						i).getSellPrice());
				productCount.setText("" + shopcarts.get(0).getProductList().get(i).getCount());
				itemView.setLayoutParams(
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								PublicUtil.dip2px(58)));

				productCount.setText(
						"" + shopcarts.get(0).getProductList().get(i).getCount());
				itemView.setLayoutParams(
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								PublicUtil.dip2px(58)));

				// Products marked "1" as plus items show their price-tag image. Discounted items
				// show their original price struck through.
				if("1".equals(shopcarts.get(0).getProductList().get(i).getIsPlus())){
					plusImage.setVisibility(View.VISIBLE);
					plusImage.setImageUrl(shopcarts.get(0).getProductList().get(i).getPriceTagUrl());
				}else{
					plusImage.setVisibility(View.GONE);
				}

				if ("1".equals(
						shopcarts.get(0).getProductList().get(i).getIsDiscount()))
				{
					originalPriceText.setVisibility(View.VISIBLE);
					originalPriceText.setText(
							YYGYContants.moneyFlag + shopcarts.get(0).getProductList().get(
									i).getOrigintPrice());
				}
				else
				{
					originalPriceText.setVisibility(View.GONE);
				}
				originalPriceText.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG);
				cartDynRoot.addView(itemView);


				//商品少于6个时自适应高度，否则固定高度
				if (shopcarts.get(0).getProductList().size() < 6)
				{
					ViewGroup.LayoutParams params = cartScroll.getLayoutParams();
					params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					cartScroll.setLayoutParams(params);
				}
				else
				{
					ViewGroup.LayoutParams params = cartScroll.getLayoutParams();
					params.height = PublicUtil.dip2px(348);
					cartScroll.setLayoutParams(params);
				}


				addIcon.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Once count equals stock, + only turns grey and sends nothing. Otherwise
						// clicks are blocked and the add request for the current mode is sent.
						if (!cartClickable)
						{
							return;
						}
						//数量已达库存时不再添加
						if (FunctionPublic.str2int(
								shopcarts.get(0).getProductList().get((Integer) v.getTag())
										.getCount())
								== FunctionPublic.str2int(
								shopcarts.get(0).getProductList().get((Integer) v.getTag())
										.getStock()))
						{

							((ImageView)v).setImageResource(R.drawable.icon_takeaway_add_gray);
							FunctionPublic.setBackgroundColor("ffffff", (ImageView)v);
						}
						else
						{
							((ImageView)v).setImageResource(R.drawable.icon_add_syscolor);
							FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, (ImageView)v);
							cartClickable = false;
							if (modelType
									== TakeawayProductBaseFragment.MODELTYPE_SUPERMARKET)
							{
								addProductToCart2(WHAT_ADD_SHOPCAR2,
										shopcarts.get(0).getProductList().get(
												(Integer) v.getTag()).getProductId(), "",
										shopcarts.get(0).getProductList().get((Integer) v.getTag()).getShoppingcartId());
							}
							else
							{
								//标准商家
								addProductToCart(whatAddToCart, shopcarts.get(0).getProductList().get(
										(Integer) v.getTag()).getProductId(), "", shopcarts.get(0).getProductList().get((Integer) v.getTag()).getShoppingcartId());
							}
						}
					}
				});


				//减少数量
				reduceIcon.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Blocks further taps until ResultHandler re-enables them, then sends the
						// decrement for the current mode.
						if (!cartClickable)
						{
							return;
						}
						cartClickable = false;

						if (modelType
								== TakeawayProductBaseFragment.MODELTYPE_SUPERMARKET)
						{
							deleteCartItem(WHAT_DELETE_SHOPCAR2,
									shopcarts.get(0).getProductList().get(
											(Integer) v.getTag()).getProductId(),
									shopcarts.get(0).getProductList().get((Integer) v.getTag()).getShoppingcartId());
						}
						else
						{
							removeProductFromCart(whatRemoveProduct,
									shopcarts.get(0).getProductList().get(
											(Integer) v.getTag()).getProductId(),
									shopcarts.get(0).getProductList().get((Integer) v.getTag()).getShoppingcartId());
						}
					}
				});
			}
		}
		else
		{
			// The empty-cart pop-up shows only the delivery rules, the free-delivery tip and a
			// grey start-price label with no checkout listener.
			cartReduceText.setVisibility(View.GONE);
			cartOriPriceText.setVisibility(View.GONE);
			oriPriceBottomText.setVisibility(View.GONE);
			cartCountText.setVisibility(View.GONE);
			packFeeLayout.setVisibility(View.GONE);
			if ("1".equals(shopDetail.getSelfTakeType()))
			{
				selfTypeText.setVisibility(View.VISIBLE);
				bottomLineView.setVisibility(View.VISIBLE);
			}
			else
			{
				selfTypeText.setVisibility(TextView.GONE);
				bottomLineView.setVisibility(View.GONE);
			}
			if ("0".equals(sendPrice)) {
				cartSendPriceText.setText("免配送费");
			}else{
				cartSendPriceText.setText("另需配送费" + YYGYContants.moneyFlag + sendPrice);
			}

			if(StringUtil.isNotNull(freeDeliveryTip)){
				cartFreeDeliveryText.setText(freeDeliveryTip);
				cartFreeDeliveryText.setVisibility(View.VISIBLE);
			}
			if(StringUtil.isNotNull(freeDeliveryTip)) {
				freeDeliveryText.setVisibility(View.VISIBLE);
				freeDeliveryText.setText(freeDeliveryTip);
			}
			cartCommitText.setText(YYGYContants.moneyFlag + shopDetail.getStartPrice()+"起送");
			FunctionPublic.setBackgroundColor("CC666666",cartCommitText);
			cartCommitText.setOnClickListener(null);
		}
	}

	//手机返回键的监听
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// The back key collapses the expanded view first and finishes the activity only from the
		// normal view. It returns false after handling back.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(isHeaderDown){
				slideHeader("up");
			}else{
				finish();
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is used for every login launch that expects a result, so returning from
		// login reloads the cart for the new user.
		if (requestCode == 1) {
			loadShopcart(whatShoppingcart);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// The cart is reloaded every time the page becomes visible, for example on return from
		// order commit. On the first resume productFragment is still null because the fragments
		// are built after the detail response.
		loadShopcart(whatShoppingcart);

		if (productFragment != null && modelType
				!= TakeawayProductBaseFragment.MODELTYPE_SUPERMARKET)
		{
			productFragment.getDetail(1,false);
		}
	}



	/**
	 * Handles all request results on the main thread. The response text is in the message bundle
	 * under "soresult", and msg.what selects the branch.
	 */
	class ResultHandler extends Handler
	{
		private ResultHandler()
		{
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String soResult = msg.getData().getString("soresult");
			switch (msg.what) {
				case whatDefault:
				{
					// Network sentinels are checked before checkResult. On success the detail is
					// parsed and the whole page is rebound.
					if (!WebServiceRequest.NO_DATA.equals(soResult)
							&& !WebServiceRequest.WEB_ERROR.equals(soResult)
							&& YYGYContants.checkResult(soResult))
					{
						shopDetail = JsonParserUtil.parseJson2Vo(soResult,
								TakeawayShopDetailVo.class);
						bindShopData();
					}
					else
					{
						Toast.makeText(TakeawayShopDetail.this, "请求失败", Toast.LENGTH_SHORT)
								.show();
					}
					break;
				}
				case whatShoppingcart:
				{
					if (YYGYContants.checkResult(soResult))
					{
						handleCartResult(soResult);

						//刷新购物车信息
						if (productFragment != null)
						{
							productFragment.refreshCarNumberData(soResult, false);
						}
					}

					break;
				}
				case whatCollectShop:
					// The toast texts follow the current state. On success the flag and the icon
					// are flipped.
					if (YYGYContants.checkResult(soResult,
							isCollected ? "取消收藏失败" : "收藏失败", isCollected ? "取消收藏成功" :
									"收藏成功"))
					{
						if (isCollected)
						{
							isCollected = false;
							favIcon.setImageResource(R.drawable.icon_fav_white);
						}
						else
						{
							isCollected = true;
							favIcon.setImageResource(R.drawable.icon_fav_checked);
						}
					}
					break;
				case whatRemoveProduct:
				// Re-enables the pop-up buttons on success or failure. On success the cart is
				// fetched again and the product list reloaded.
				case whatAddToCart: {
					cartClickable = true;
					if (YYGYContants.checkResult(soResult)) {
						loadShopcart(whatShoppingcart);
						productFragment.getDetail(1,false);
					} else {
						Toast.makeText(TakeawayShopDetail.this, "操作失败", Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case whatDeleteShopcart:
					if (YYGYContants.checkResult(soResult))
					{
						loadShopcart(whatShoppingcart);
						if (modelType
								!= TakeawayProductBaseFragment.MODELTYPE_SUPERMARKET)
						{
							productFragment.getDetail(1,false);
						}
					}
					else
					{
						Toast.makeText(TakeawayShopDetail.this, "操作失败", Toast.LENGTH_SHORT)
								.show();
					}
					break;

				// A claimed coupon reloads the shop detail so the coupon's status is redrawn.
				// setupFragments skips the rebuild because firstLoad is false.
				case whatCoupon:
					if (YYGYContants.checkResult(soResult,"领取失败,请重试","领取成功"))
					{
						loadShopDetail(whatDefault);//刷新该商家详情数据
					}
					break;

				// The supermarket response already holds the cart, so it is parsed in place and
				// the fragment updates its per-product counts.
				case WHAT_ADD_SHOPCAR2:
				case WHAT_DELETE_SHOPCAR2:
					cartClickable = true;
					if (YYGYContants.checkResult(soResult))
					{
						handleCartResult(soResult);
						productFragment.changeProductInCarNumber(soResult);
					}
					else
					{
						Toast.makeText(TakeawayShopDetail.this, "操作失败", Toast.LENGTH_SHORT)
								.show();
					}
					break;
				default:
					break;
			}
		}
	}


	/**
	 * Keeps ScrollableLayout pointed at the visible page and highlights the matching tab. The cart
	 * bar appears only on the product page, and never for yellow-page shops.
	 */
	public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			scrollableLayout.getHelper().setCurrentScrollableContainer(fragments.get(position));
			switch (position) {
				case 0:{
					FunctionPublic.setTextColor(tabOneText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
					FunctionPublic.setTextColor(tabTwoText, "333333");
					FunctionPublic.setTextColor(tabThreeText, "333333");
					if ("1".equals(shopDetail.getHaveYellowPage()))
					{
						bottomBar.setVisibility(View.GONE);
					}
					else
					{
						bottomBar.setVisibility(View.VISIBLE);
					}
					line1.setVisibility(View.VISIBLE);
					line2.setVisibility(View.GONE);
					line3.setVisibility(View.GONE);

					FunctionPublic.setTextColor(commNumText, "666666");
					break;
				}
				case 1:{
					FunctionPublic.setTextColor(tabOneText, "333333");
					FunctionPublic.setTextColor(tabTwoText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
					FunctionPublic.setTextColor(tabThreeText, "333333");
					FunctionPublic.setTextColor(commNumText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
					bottomBar.setVisibility(View.GONE);
					line1.setVisibility(View.GONE);
					line2.setVisibility(View.VISIBLE);
					line3.setVisibility(View.GONE);
					break;
				}
				case 2:
				{
					FunctionPublic.setTextColor(tabOneText, "333333");
					FunctionPublic.setTextColor(tabTwoText, "333333");
					FunctionPublic.setTextColor(tabThreeText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
					FunctionPublic.setTextColor(commNumText, "333333");
					bottomBar.setVisibility(View.GONE);
					line1.setVisibility(View.GONE);
					line2.setVisibility(View.GONE);
					line3.setVisibility(View.VISIBLE);
					FunctionPublic.setTextColor(commNumText, "666666");
					break;
				}
			}

		}

		@Override
		public void onPageScrollStateChanged(int state) {}

		@Override
		public void onPageScrolled(int position, float positionOffset,
								   int positionOffsetPixels) {
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Unregisters the promote widget that init started.
		if (promoteWidget != null)
		{
			promoteWidget.unRegisterBroadCast();
		}
	}
}
