/*
 * Shows one product's detail screen and drives its purchase actions. onCreate reads the product id
 * from the intent, builds the views, and asks the web service for the detail. Every web reply
 * comes back through ResultHandler, which picks its branch by message code: 1 detail, 2 add to
 * cart, 3 add favourite, 4 remove favourite, 5 cart count, 7 recommendation page. Reply 1 stores
 * the parsed BuyProductVo in productVo and calls bindProduct, which fills the price, activity,
 * store, virtual-goods and group-buy sections, loads the HTML detail into a WebView, and saves the
 * product to local browsing history. Most click handlers read productVo and picUrls, so they
 * assume the detail has already been bound; requestIdle keeps a favourite or plain add-to-cart
 * request from starting while another is still pending.
 */
package cn.cyrenia.vertify.activity.buy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.CountDownUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.util.file.PrivateFileReadSave;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyProductStandardVo;
import cn.cyrenia.mcd.vo.buy.BuyProductVo;
import cn.cyrenia.mcd.vo.buy.GroupBuyListMemberVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.widget.DetialGallery;
import cn.cyrenia.mcd.widget.DialogWithListview;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LikeStyleWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.WidgetPromoteLine;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.buy.adapter.GroupBuyListAdapter;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.activity.xmpp.XChatAct;
import cn.cyrenia.vertify.adapter.ShopProductFragmentNineAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: BuyProductDetailNew 
 * @Description: 新版商品详情
 */
public class BuyProductDetailNew extends BuyBaseAct implements View.OnClickListener
{
	/**
	 * Cart-list method name used by loadCart. Its reply arrives as message 5, where only the
	 * "totalNumber" field is read to drive the cart badge.
	 */
	public static final String METHOD_GETCAR = "myShoppingCart_sd";             //购物车接口

	/**
	 * Values compared against productVo.getIsFavorite() and favoriteState: "1" means the product
	 * is in the favourites, "0" means it is not. onClick uses them to choose between adding and
	 * removing.
	 */
	private static String FAVORITED_FLAG = "1";
	private static String NOT_FAVORITED_FLAG = "0";
	/**
	 * Cart-save method that addToCart sends. onClick switches it between "saveShopping_sd",
	 * "saveShopping_sd_single" and "saveShopping_sd_virtual" before each add. It is static, so the
	 * last value also carries over to later instances of this screen.
	 */
	private static String saveMethodName = "saveShopping_sd";
	
	/**
	 * Comes from the intent extra "id" and is sent in every detail, cart, favourite and comment
	 * request. For group-buy products, bindProduct replaces it with productVo.getId().
	 */
	private String productId;
	
	/**
	 * One dot per gallery picture, built by setupPoints. changePoint walks this list by index, so
	 * it must be rebuilt whenever picUrls changes.
	 */
	private ArrayList<ImageView> pointViews;			//存放点
	private LinearLayout pointsLayout;						//焦点LinearLayout
	/**
	 * Receives every web service reply for this screen. It must exist before the first request in
	 * onCreate, because the requests post their results to it.
	 */
	private ResultHandler resultHandler;								//从服务器获得数据的消息处理
	
	private DetialGallery galleryView;
	/**
	 * Filled by setupGallery from productVo and null until the detail is bound. The buy, add and
	 * group-buy click handlers read its length to choose the first picture.
	 */
	private String[] picUrls;
	/**
	 * Null until reply 1 parses successfully. bindProduct, the click handlers, onActivityResult
	 * and the adapters' callbacks all read it without waiting.
	 */
	private BuyProductVo productVo;
	private RelativeLayout groupBuyBar;                                            //底部栏
	private RelativeLayout chatLayout;                                   //聊天按钮
	private LinearLayout plusLayout;                                   //plus图标
	private TextView plusPriceText;						                     //plus价格
	private RemoteImageView plusImage;						                     //plus图片
	private LinearLayout collectionLayout,chatLayout2;             //collection布局、底部chat布局
	private Button backButton, addButton,buyButton,shareButton,collectionButton;                         //上一页   添加货物   立即购买   右上角分享  顶部collection
	private TextView groupHintText1,groupHintText2;															//文本的分割线
	
	/**
	 * Covers the page until the detail arrives. It switches to an error view with a retry callback
	 * when reply 1 reports no data or a network error.
	 */
	private LoadDataProgress loadProgress;						   //进度条或错误提示
	/**
	 * Shown while a favourite or plain add-to-cart request is pending. It is dismissed in the
	 * matching handler case (2, 3 or 4).
	 */
	private Dialog loadingDialog;
	private boolean requestIdle = true;                                //请求标志量，阻断没有处理完就进行下一个请求
	/**
	 * The activity itself. initViews casts it to Activity to read the display metrics.
	 */
	private Context appContext = this;
	
	private TextView topTitleText,priceText,productTitleText,soldCountText,storeText,storeNullText,cartCountText,originalPriceText;                                          //价格   名称  数量 库存  购物车数量
	private TextView commentCountText;                 //评论的透明控件,数量
	private LinearLayout detailLayout,pricesLayout;								//详情Fragment的Layout
	
	private RelativeLayout cartLayout,bottomLayout,singleBuyLayout;//商品详情界面的底部菜单栏        商品详情界面的购物车   底部控件   单点控件
	
	private LinearLayout storeLayout,commentLayout,couponLayout;
	private LinearLayout addressLayout,actLimitLayout;
	//商铺名字及找商铺的布局
	private TextView storeNameText,storeNumText,storeViewCountText;
	
	private TextView postageText,newUserText,firstOrderText,validDateText,useTimeText,useRuleText;
	private TextView groupRuleText,addressText,soldOutText,groupNumberText,checkMoreText,viewCountText,viewCountText2;
	
	private LinearLayout groupNumberLayout,groupBuyLayout,connectPhoneLayout;
	
	private TextView blankText1,blankText2,blankText3,blankText4,blankText5,blankText6;           //空空如也的线框   一共有多少部分
	
	private TextView retailPriceText,dayTimeSlotText;                  //门市价   每日时间段（周几周几）
	
	/**
	 * Bottom-bar prices shown only for group-buy products: the single-purchase price and the
	 * lowest group price.
	 */
	private TextView singlePriceText,groupPriceText;//底部的单点价格和拼团价格
	private LinearLayout groupTopLayout,groupCountLayout,priceRootLayout;
	private TextView moneySymbolText,groupMinPriceText,originalGroupPriceText,groupStockText,groupBuyCountText;       //￥     拼团价格     原始拼团价格    拼团货物剩余   已拼件数

	private ImageView storeImage,collectionImage;       //商铺图片
	private Button storeButton;                         //商铺按钮
	
	private LinearLayout couponsLayout,groupBottomLayout;        //优惠券布局，拼团底部的linear
	/**
	 * Rotates pages of open group-buy entries, two entries per page, and is filled in bindProduct.
	 */
	private ViewFlipper flipperView;                       //广播式样

	RelativeLayout galleryLayout;
	/**
	 * Set by the buy click just before addToCart. After a successful reply 2, the handler reads
	 * these flags to decide whether to open the cart screen in immediate-buy or virtual-buy mode.
	 */
	private boolean immediateBuyFlag = false;
	private boolean virtualBuyFlag = false;
	/**
	 * Rebuilt on every gallery tap from picUrls and passed whole to the photo viewer.
	 */
	private ArrayList<String> selectedPicList = new ArrayList<String>();

	private DialogWithListview listDialog;
	private LinearLayout groupDetailLayout;
	/**
	 * Mirrors the server's favourite flag after bindProduct, and is updated only when a favourite
	 * request succeeds. It decides whether the next tap adds or removes.
	 */
	private String favoriteState = FAVORITED_FLAG;

	private TextView activityPriceText,activityOriginalPriceText,countdownText,activityTypeText,activityTitleText;                     //活动新增控件
	private LinearLayout plusActivityLayout;                                   //plus图标
	private TextView plusActivityPriceText;						                     //plus价格
	private RemoteImageView plusActivityImage;						                     //plus图片

	private PullDownListView productListView;						                     //商品列表
	boolean photoShown = false;

	private TextView limitNumberText;                 //扩大限购的字体
	private TextView dividerLine;
	/**
	 * Intent extra "isNeedMatch", defaulting to 0 and forwarded in the detail request. When the
	 * reply carries match "0", bindProduct closes the screen.
	 */
	private int isNeedMatchValue = 0;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_productdetail_new);
		this.productId = this.getIntent().getStringExtra("id");
		this.isNeedMatchValue = this.getIntent().getIntExtra("isNeedMatch",0);
		loadingDialog = createLoadingDialog(R.string.loaddata);
		resultHandler = new ResultHandler();
		
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		loadProgress.show(R.string.loaddata);
		initViews();
		loadDetail(1);

		// promoteWidget is only assigned inside initViews from the list header, so this check must
		// come after initViews. The share callback reads productVo, which is still null if tapped
		// before the detail arrives.
		if(promoteWidget != null ){
			promoteWidget.startGetData(WidgetPromoteLine.PROMOTE_TYPE_PRODUCT,productId);
			promoteWidget.setOnShareClickListener(new WidgetPromoteLine.OnShareClickListener() {
				@Override
				public void onShareClick() {
					shareProduct();
				}
			});
		}
		
		// Runs after initViews because it styles topMenuLayout, backButton and shareButton, which
		// are looked up there.
		setTopMenuViewColor();
	}


	private RelativeLayout topMenuLayout;

	/**
	 * 设置滑动页面顶部菜单栏的颜色
	 */
	@Override
	public void setTopMenuViewColor()
	{
		// Recolours the text under the top bar, then gives the back and share buttons one of two
		// drawables each, as chosen by FunctionPublic.setButtonBg.
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,backButton, R.drawable.t_back_new,R.drawable.black_back);
		FunctionPublic.setButtonBg(mContext,shareButton, R.drawable.dyn_msgsubmit_share,R.drawable.black_pro_share);
	}

	@Override
	public void onResume()
	{
		// Runs on every return to the screen, for example coming back from the cart, so the badge
		// shows the server's current cart total. loadCart does nothing when no user is logged in.
		super.onResume();
		loadCart(5);
	}

	private void initViews()
	{
		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		// The top bar takes its colour from the application-wide
		// HQCHApplication.PERSIONCENTER_TOP_COLOR setting.
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);

		backButton = (Button)findViewById(R.id.buy_topmenu_btn_back);
		shareButton = (Button)findViewById(R.id.buy_topmenu_btn_right);
		ButtonColorFilter.setButtonFocusChanged(shareButton);
		ButtonColorFilter.setButtonFocusChanged(backButton);

		//收藏块
		collectionButton = (Button)findViewById(R.id.buy_topmenu_btn_collection);
		ButtonColorFilter.setButtonFocusChanged(collectionButton);
		addButton = (Button)findViewById(R.id.buy_productdetail_btn_add);               //加入购物车
		buyButton = (Button)findViewById(R.id.buy_productdetail_btn_buy);				//立即购买代码
		ButtonColorFilter.setButtonFocusChanged(addButton);
		ButtonColorFilter.setButtonFocusChanged(buyButton);
		topTitleText = (TextView)findViewById(R.id.buy_topmenu_tv_name);

		collectionImage = (ImageView) findViewById(R.id.dyn_productdetail_iv_collection);
		singlePriceText = (TextView) findViewById(R.id.dyn_productdetail_tv_singleprice);
		groupPriceText = (TextView) findViewById(R.id.dyn_productdetail_tv_groupprice);
		bottomLayout = (RelativeLayout) findViewById(R.id.dyn_productdetail_rel_bottom);
		groupBottomLayout = (LinearLayout) findViewById(R.id.dyn_productdetail_ll_groupbottom);
		singleBuyLayout = (RelativeLayout) findViewById(R.id.dyn_productdetail_rel_singlebuy);
		groupBuyBar = (RelativeLayout) findViewById(R.id.dyn_productdetail_rel_groupbuy);
		soldOutText = (TextView) findViewById(R.id.dyn_productdetail_tv_soldout);
		
		chatLayout = (RelativeLayout) findViewById(R.id.buy_topmenu_rel_chat);
		chatLayout.setOnClickListener(this);
		
		shareButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	
		collectionLayout = (LinearLayout) findViewById(R.id.dyn_productdetail_ll_collection);
		//底部chat控件
		chatLayout2 = (LinearLayout) findViewById(R.id.dyn_productdetail_ll_chat);
		productListView = (PullDownListView)findViewById(R.id.buy_productdtail_new_listview);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);    
		// The whole product section is one list header, so it scrolls together with the
		// recommendation rows below it. Every view inside it must be found through headerView, not
		// through the activity.
		View headerView = inflater.inflate(R.layout.buy_productdetail_new_head, null);
		productListView.addHeaderView(headerView);

		// Pull-up loads another recommendation page only when the product enables recommendations.
		// loadRecommend reads pageNo, which onProductsLoaded advances.
		productListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				if(productVo != null && "1".equals(productVo.getIsShowRecommoned())){
					loadRecommend(7);
				}

			}
		});
		promoteFrame = (FrameLayout) headerView.findViewById(R.id.promote_fra);
		promoteWidget = (WidgetPromoteLine) headerView.findViewById(R.id.promote_widget_promote);

		plusLayout = (LinearLayout) headerView.findViewById(R.id.plus_ll);
		plusPriceText = (TextView) headerView.findViewById(R.id.plus_price);
		plusImage = (RemoteImageView) headerView.findViewById(R.id.plus_img);
		plusLayout.setVisibility(View.GONE);

		galleryView = (DetialGallery)headerView.findViewById(R.id.buy_productdetail_gallery);
		DisplayMetrics dm = new DisplayMetrics();
		((Activity)appContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The gallery height follows a fixed ratio of the screen width. For example, a
		// 1080-pixel-wide screen gives 1080 * 61 / 75 = 878 after integer division.
		galleryView.getLayoutParams().height = dm.widthPixels * 61 /75;

		pointsLayout = (LinearLayout)headerView.findViewById(R.id.buy_productdetail_point);
		
		galleryLayout = (RelativeLayout) headerView.findViewById(R.id.buy_productdetail_rel_gallery);
		// The container gets the same height as the gallery so the dots overlay stays inside the
		// picture area.
		galleryLayout.getLayoutParams().height = dm.widthPixels * 61 /75;

		priceText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_price);
		originalPriceText = (TextView) headerView.findViewById(R.id.buy_productdetail_tv_orgprice);
		productTitleText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_title);
		soldCountText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_number);
		storeText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_store);
		storeNullText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_store_null);
		limitNumberText = (TextView)headerView.findViewById(R.id.buy_product_detail_limitNumber);
		// Starts hidden. bindProduct shows it only when the product has a non-zero purchase limit.
		limitNumberText.setVisibility(View.GONE);
		viewCountText = (TextView)headerView.findViewById(R.id.buy_product_detail_tv_view_count);
		viewCountText2 = (TextView)headerView.findViewById(R.id.buy_product_detail_tv_view_count2);
		// Both view-count labels start hidden. The first is shown for normal products and the
		// second in the group-buy layout, and only when a view count is present.
		viewCountText.setVisibility(View.GONE);
		viewCountText2.setVisibility(View.GONE);

		detailLayout = (LinearLayout)headerView.findViewById(R.id.buy_productdetail_fra_detail);
		dividerLine = (TextView) headerView.findViewById(R.id.buy_productdetail_line);
		newUserText = (TextView) headerView.findViewById(R.id.buy_productdetail_tv_act_isnew);
		firstOrderText = (TextView) headerView.findViewById(R.id.buy_productdetail_tv_act_islimit);
		postageText = (TextView) headerView.findViewById(R.id.buy_productdetail_tv_postage);
		validDateText = (TextView)headerView.findViewById(R.id.buy_productdetail_group_validatetime);
		useTimeText = (TextView)headerView.findViewById(R.id.buy_productdetail_group_usetime);
		dayTimeSlotText = (TextView)headerView.findViewById(R.id.buy_productdetail_group_dayusetime);
		useRuleText = (TextView)headerView.findViewById(R.id.buy_productdetail_group_userule);
		connectPhoneText = (TextView)headerView.findViewById(R.id.buy_productdetail_connect_phone);
		connectPhoneLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_ll_connect_phone);
		blankText1  = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_blank3_1);
		blankText2 =  (TextView)headerView.findViewById(R.id.buy_productdetail_tv_lin6);
		blankText3 = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_blank4);
		shopMsgLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_shopmsg);
		groupDetailLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_ll_groupbuy_detail);
		retailPriceText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_retailprice);
		addressText = (TextView)headerView.findViewById(R.id.buy_productdetail_detail_address);
		addressLayout = (LinearLayout)headerView.findViewById(R.id.buy_productdetail_ll_address);

		flipperView = (ViewFlipper)headerView.findViewById(R.id.buy_productdetail_vf);

		newUserText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_act_isnew);
		firstOrderText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_act_islimit);
		postageText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_postage);
		
		groupNumberText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_groupbuynumber);
		groupRuleText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_groupbuyregular);
		checkMoreText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_checkmore);
		groupNumberLayout = (LinearLayout)headerView.findViewById(R.id.buy_productdetail_ll_groupbuynumber);
		groupTopLayout = (LinearLayout)headerView.findViewById(R.id.buy_productdetail_ll_grouptop);     //拼团的顶部  金额  已拼份数等区域
		moneySymbolText = (TextView)headerView.findViewById(R.id.buy_productdetail_grouptop_tv_moneysymbol);
		originalGroupPriceText = (TextView)headerView.findViewById(R.id.buy_productdetail_grouptop_tv_originalprice);
		groupStockText = (TextView)headerView.findViewById(R.id.buy_productdetail_grouptop_tv_stock);
		groupCountLayout = (LinearLayout)headerView.findViewById(R.id.buy_productdetail_ll_groupbuycount);
		groupBuyCountText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_groupbuycount);
		groupMinPriceText = (TextView)headerView.findViewById(R.id.buy_productdetail_grouptop_tv_price);
		priceRootLayout = (LinearLayout)headerView.findViewById(R.id.buy_productdetail_ll_price_root);
		groupHintText1 = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_lin1_5);
		groupHintText2 = (TextView) headerView.findViewById(R.id.buy_productdetail_tv_lin1);
		likeLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_ll_like);
		likeWidget = (LikeStyleWidget) headerView.findViewById(R.id.wigdet_like);

		cartLayout = (RelativeLayout)findViewById(R.id.dyn_productdetail_rel_buycar);
		cartCountText = (TextView)findViewById(R.id.dyn_productdetail_tv_carnumber);
		//底部购物车控件
		cartLayout.setOnClickListener(this);

		commentLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_ll_comment);
		pricesLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_ll_prices);
		
		commentLayout.setOnClickListener(this);
		
		commentCountText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_commentnumber);
		
		storeLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_ll_store);
		
		storeNameText = (TextView)headerView.findViewById(R.id.buy_product_tv_storename);
		storeNumText = (TextView)headerView.findViewById(R.id.buy_product_tv_num);
		storeButton = (Button)headerView.findViewById(R.id.buy_product_btn_store);
		
		blankText4  = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_lin4);
		blankText5  = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_lin5);
		blankText6  = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_blank3);
		storeImage = (ImageView)headerView.findViewById(R.id.buy_product_iv_storeimg);
		couponLayout = (LinearLayout) headerView.findViewById(R.id.buy_product_coupon_ll);
		couponsLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_tv_coupons);
		actLimitLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_ll_act_islimit_ornew);
		storeViewCountText = (TextView)headerView.findViewById(R.id.buy_product_tv_storeviewcount);
		// Starts hidden and is shown only when the store block is visible and the store has a view
		// count.
		storeViewCountText.setVisibility(View.GONE);

		groupBuyLayout = (LinearLayout) headerView.findViewById(R.id.buy_productdetail_ll_groupbuy);       //拼团的小部分的货物购买布局		
		plusActivityLayout = (LinearLayout) headerView.findViewById(R.id.plus_ll_activity);
		plusActivityPriceText = (TextView) headerView.findViewById(R.id.plus_price_activity);
		plusActivityImage = (RemoteImageView) headerView.findViewById(R.id.plus_img_activity);
		// The store block and its three divider texts stay hidden until showStoreInfo runs for
		// products whose shop info is marked for display.
		storeLayout.setVisibility(View.GONE);

		blankText5.setVisibility(View.GONE);
		blankText4.setVisibility(View.GONE);
		blankText6.setVisibility(View.GONE);
		connectPhoneLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		checkMoreText.setOnClickListener(this);
		chatLayout2.setOnClickListener(this);
		collectionLayout.setOnClickListener(this);
		singleBuyLayout.setOnClickListener(this);
		groupBuyBar.setOnClickListener(this);
		activityPriceText = (TextView) headerView.findViewById(R.id.buy_productdetail_tv_activity_price);
		activityOriginalPriceText = (TextView) headerView.findViewById(R.id.buy_productdetail_tv_original_price);
		countdownText = (TextView)headerView.findViewById(R.id.buy_productdetail_tv_time);
		activityTypeText = (TextView) headerView.findViewById(R.id.buy_productdetail_tv_activityType);
		activityTitleText = (TextView) headerView.findViewById(R.id.buy_productdetail_tv_activityTitle);

		// When the application flag is "1", both button labels are passed through
		// FunctionPublic.convertToFanti.
		if("1".equals(HQCHApplication.isTraditional)){
			addButton.setText(FunctionPublic.convertToFanti(addButton.getText().toString()));
			buyButton.setText(FunctionPublic.convertToFanti("马上购买"));
		}
		// Alternate button backgrounds for this flag. refreshButtons applies them again, because
		// it sets plain colours first.
		if("1".equals(HQCHApplication.isMacao)){
			buyButton.setBackgroundResource(R.drawable.shape_buy_macau_bg);
			addButton.setBackgroundResource(R.drawable.shape_add_macau_bg);
		}
		// Opens the shop screen for the product's group id. It reads productVo, so it expects the
		// detail to be bound already.
		storeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent newShopIntent = new Intent(appContext,NewShopAct.class);
				newShopIntent.putExtra("groupId", productVo.getShopInfo().getGroupId());
				startActivity(newShopIntent);
			}
		});
		// An active type "2" from getIsPlantActive opens the discount product list. Any other
		// value opens the activity web page. Most extras are concatenated with "" so they arrive
		// as strings, even when the getter returns a number.
		couponLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if("2".equals(productVo.getIsPlantActive())){
					Intent intent = new Intent(BuyProductDetailNew.this, BuyDisCountProductList.class);
					intent.putExtra("activeId" , "" + productVo.getActiveId());
					intent.putExtra("activeType" , "" + productVo.getActiveType());
					intent.putExtra("isPlantActive" , productVo.getIsPlantActive());
					intent.putExtra("startTime" , productVo.getActiveStartTime());
					intent.putExtra("endTime" , "" + productVo.getActiveEndTime());
					startActivity(intent);
				}else{
					Intent intent = new Intent(BuyProductDetailNew.this, BuyActivityDetailWebView.class);
					intent.putExtra("activityTitle" , "" + productVo.getActiveTitle());
					intent.putExtra("activityId" , "" + productVo.getActiveId());
					intent.putExtra("activityType" , "" + productVo.getActiveType());
					intent.putExtra("isPlantActive" ,""+ productVo.getIsPlantActive());
					intent.putExtra("startTime" , ""+productVo.getActiveStartTime());
					intent.putExtra("endTime" , ""+productVo.getActiveEndTime());
					startActivity(intent);
				}

			}
		});

	}
	private LinearLayout shopMsgLayout;

	private FrameLayout promoteFrame;
	private WidgetPromoteLine promoteWidget;


	
	/**
	 * Reverses the hiding done in initViews for the store block and its dividers. It is called
	 * from bindProduct only when shop info is flagged for display.
	 */
	private void showStoreInfo(){
		storeLayout.setVisibility(View.VISIBLE);
		blankText5.setVisibility(View.VISIBLE);
		blankText4.setVisibility(View.VISIBLE);
		blankText6.setVisibility(View.VISIBLE);
	}
	
	private TextView connectPhoneText;
	
	private LinearLayout likeLayout;                   //猜你喜欢
	private LikeStyleWidget likeWidget;                //猜你喜欢控件
	
	/**
	 * 商品添加到购物车
	 */
	private void addToCart(int what,String memberId){
		Map<String, Object> param = new HashMap<String,Object>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", memberId);
		param.put("productId", productId);
		param.put("number",1);
		param.put("standardId", 0);
		param.put("note", "");
		WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(param),
				"http://ws.service.example", YYGYContants.BUY_SUBURL_BUSINESS, saveMethodName);
		pool.doRequest(pool);
		
	}
	
	
	/**
	 * 加载购物车信息
	 */
	private void loadCart(int what){
		// Skipped entirely for guests, so the badge keeps its layout default. Requesting page 1
		// with size 99 fetches the cart in one call, but the handler only reads the total.
		if(getInfo().getUserId() != null){
			Map<String, Object> param = new HashMap<String,Object>();
			param.put("appId", HQCHApplication.CLIENT_FLAG);
			param.put("memberId", getInfo().getUserId());
			param.put("currPage", 1);
			param.put("pageSize", 99);
			WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(param),
					"http://ws.service.example", YYGYContants.BUY_SUBURL_BUSINESS, METHOD_GETCAR);
			pool.doRequest(pool);
		}
		
		
	}

	ArrayList<DynProductReturnVo> productList = new ArrayList<DynProductReturnVo>();
	ShopProductFragmentNineAdapter productAdapter;
	int pageNo = 1;
	String recommendCount;
	/**
	 * 加载商品猜你喜欢功能
	 */
	private void loadRecommend(int what){
		Map<String, Object> param = new HashMap<String,Object>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("adCode", HQCHApplication.adCode);
		param.put("location", HQCHApplication.currentLng + ","+HQCHApplication.currentLat);
		param.put("currPage", pageNo);
		param.put("pageSize", 20);

		WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(param),
				"http://ws.service.example", YYGYContants.BUY_SUBURL_PRODUCT, "guessYouLikeProductList");
		pool.doRequest(pool);
	}
	
	/**
	 * 从网络加载商品详情
	 */
	private void loadDetail(int what)
	{
		Map<String, Object> param = new HashMap<String,Object>();
		param.put("memberId", getInfo().getUserId());
		param.put("id", productId);
		param.put("isNeedMatch", isNeedMatchValue);
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(param),
				"http://ws.service.example", YYGYContants.GROUP_BUYING, "GroupBuyingPorductDetail");
		pool.doRequest(pool);
	}
	
	private void addFavorite(int what)                 //加入收藏
	{
		// Blocks further favourite toggles until the handler case 3 sets requestIdle back to true.
		requestIdle = false;
		loadingDialog.show();
		Map<String, Object> param = new HashMap<String,Object>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("productId", productId);
		WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(param),
				"http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, "saveFavorites");
		pool.doRequest(pool);
	}
	
	private void removeFavorite(int what)
	{
		// Same gate as addFavorite. The reply lands in handler case 4, which re-enables requests
		// and clears the favourite icon on success.
		requestIdle = false;
		loadingDialog.show();
		Map<String, Object> param = new HashMap<String,Object>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("productId", productId);
		WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(param),
				"http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, "deleteFavoritesProduct");
		pool.doRequest(pool);
	}
	
	/**
	 * Picks a leading badge from productType: "1", "2", "3" and "4" each map to their own
	 * drawable. isSelf "1" adds the self-support icon as a second icon. With no known type, the
	 * self icon alone leads, and with neither the plain title is set. For example, type "2" with
	 * isSelf "1" puts the hot badge, then the self icon, then the title.
	 */
	private void setTypeTag(String productType, String oldString, String isSelf, TextView textView)
    {
        int icon = -1;
        if("1".equals(isSelf)){
           icon = R.drawable.icon_self;
        }

        CharSequence newString;
        if ("1".equals(productType))
        {
            newString = PublicUtil.getSpanString4Icon(R.drawable.p_new,icon,oldString,26,15);
        }
        else if ("2".equals(productType))
        {
            newString = PublicUtil.getSpanString4Icon(R.drawable.p_hot,icon,oldString,26,15);
        }
        else if ("3".equals(productType))
        {
            newString = PublicUtil.getSpanString4Icon(R.drawable.p_rec,icon,oldString,26,15);
        }
        else if ("4".equals(productType))
        {
            newString = PublicUtil.getSpanString4Icon(R.drawable.icon_sentiment_orange,icon,oldString,26,15);
        }
        else
        {
            if(icon>0){
                newString = PublicUtil.getSpanString4Icon(icon,-1,oldString,26,15);
            }else{
                newString = oldString;
            }
        }
        textView.setText(newString);
    }

	

	
	/**
	 * 刷新添加到购物车和立即购买按钮颜色
	 */
	private void refreshButtons()
	{
		// A product with no stock gets the dimmed colours. A product in stock gets the active
		// colours, and with the Macao flag those are replaced by the drawables set in initViews.
		if (productVo.getProductSum() <= 0)
		{
			FunctionPublic.setBackgroundColor("#888888",addButton);
			FunctionPublic.setBackgroundColor("#c7c7c7",buyButton);
		}else{
			FunctionPublic.setBackgroundColor("#F53218",addButton);
			FunctionPublic.setBackgroundColor("#FFCF3B",buyButton);
			if ("1".equals(HQCHApplication.isMacao)){
				buyButton.setBackgroundResource(R.drawable.shape_buy_macau_bg);
				addButton.setBackgroundResource(R.drawable.shape_add_macau_bg);
			}
		}
	}
	
	/**
	 * Splits the ";"-separated picture field. For example, "a.jpg;b.jpg" gives two pages and two
	 * dots. Without that field, the single main picture is used. Both branches assign picUrls, so
	 * it is never null after this call, and dots are drawn only for more than one picture.
	 */
	private void setupGallery()
	{
		if(StringUtil.isNotNull(productVo.getProductPic())){
			picUrls = productVo.getProductPic().split(";");
		}else{
			picUrls = new String[1];
			picUrls[0] = productVo.getPicPath();
		}
		
		if(picUrls != null){
			galleryView.setAdapter(new ImageGalleryAdapter(appContext,picUrls));
			if(picUrls.length > 1){
				setupPoints(0);
			}

			galleryView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
						long arg3) {
					// Keeps the red dot on the visible page. A single picture has no dots, so
					// changePoint is not called.
					if(picUrls.length > 1){
						changePoint(position);
					}
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
					
				}
			});
			
			galleryView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					// Copies all gallery URLs so the viewer can page through them, starting at the
					// tapped position.
					selectedPicList.clear();
					for(int i=0;i<picUrls.length;i++) {
						if(picUrls != null && picUrls.length>0)
						selectedPicList.add(picUrls [i]);
					}
					
					Intent intent = new Intent(BuyProductDetailNew.this,PhotoViewPagerActivity.class);
					intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, selectedPicList);
					intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION,position);
					startActivity(intent);
				}

			});
		}
	}
	
	/**
	 * Called from the detail HTML through the "jsclick" interface added in bindProduct. JavaScript
	 * interface calls arrive on a WebView background thread, so the activity start is moved to the
	 * UI thread. It shows productVo.getPics(), not the gallery URLs, starting at index.
	 */
	@JavascriptInterface
	public void showImage(final int index,String images){
		runOnUiThread(new Runnable(){
			@Override
			public void run() {
				photoShown = true;
				Intent intent = new Intent(BuyProductDetailNew.this.mContext, PhotoViewPagerActivity.class);
				intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, productVo.getPics());
				intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, index);
				startActivity(intent);
			}
		});
	}
	
	private String getHistoryKey(){
		// Each user has their own history file. For user id 42 the key is "history42"; when no
		// user is logged in, string concatenation gives "historynull".
		return "history" + getInfo().getUserId();
	}
	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler
	{

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch(msg.what){
				case 1:
					// On no data or a network error, the progress view shows a retry that shows
					// the loader again and repeats request 1.
					if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){
						loadProgress.showError(R.string.loadfail, true,false,"255");
						loadProgress.setInterfaceRef(new IReloadDataProgress(){
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata);
								loadDetail(1);
							}
						});
					}else{
						loadProgress.hidden();

						// The reply is parsed before it is checked. A reply rejected by
						// checkResult closes the screen, and the product is bound only when both
						// the check and the parse succeed.
						productVo = JsonParserBuy.parseJson2Vo(result,BuyProductVo.class);

						//判断返回是否成功
						if(checkResult(result,"数据获取失败",null)){
							if(productVo != null)
							bindProduct();
						}else{
							finish();
						}
						
					}
					break;
				// On success, one unit is taken off the local stock and the buttons are
				// recoloured. The badge is raised by one from its shown text; for example, "3"
				// becomes "4".
				case 2: //加入购物车
					requestIdle = true;
					loadingDialog.dismiss();
					if (checkResult(result,"加入购物车失败","加入购物车成功"))
					{
						productVo.setProductSum(productVo.getProductSum()-1);
						refreshButtons();
						
						String cartNumberStr = cartCountText.getText().toString();
						int cartNumber = FunctionPublic.str2int(cartNumberStr);
						cartNumber += 1;
						cartNumberStr = ""+cartNumber;
						cartCountText.setText(cartNumberStr);
						cartCountText.setVisibility(View.VISIBLE);
						// The plain add path clears both flags first, so only the buy path opens
						// the cart screen after a successful add.
						if (immediateBuyFlag)
						{
							Intent intent = new Intent(appContext, BuyCarNewRecom.class);
							intent.putExtra("isImmediatelyBuy","1");
							startActivity(intent);
						}
						if (virtualBuyFlag)
						{
							Intent intent = new Intent(appContext, BuyCarNewRecom.class);
							intent.putExtra("isBuyVirtual","1");
							startActivity(intent);
						}
					}

					break;
				case 3:
					requestIdle = true;
					loadingDialog.dismiss();
					if (checkResult(result,"收藏失败","收藏成功"))
					{
						// favoriteState changes only on success, so a failed request leaves the
						// next tap doing the same action again.
						favoriteState = FAVORITED_FLAG;

						collectionButton.setBackgroundResource(R.drawable.dyn_msg_collection_sel);
						collectionImage.setBackgroundResource(R.drawable.icon_collection_red);
					}
					break;
				case 4:
					requestIdle = true;
					loadingDialog.dismiss();
					if (checkResult(result,"取消收藏失败","取消收藏成功"))
					{
						favoriteState = NOT_FAVORITED_FLAG;
						collectionButton.setBackgroundResource(R.drawable.dyn_msg_collection);
						collectionImage.setBackgroundResource(R.drawable.icon_collection_gray);
					}
					break;
				case 5:
					// A total of "0" hides the badge and resets it to "0". Any other value is
					// shown. A malformed reply is only logged, and the badge keeps its previous
					// state.
					try {
						JSONObject json = new JSONObject(result);
						String totalNumber=json.getString("totalNumber");
						if ("0".equals(totalNumber)||totalNumber==null) {
							cartCountText.setVisibility(View.GONE);
							cartCountText.setText("0");
						}else {
							cartCountText.setVisibility(View.VISIBLE);
							cartCountText.setText(totalNumber);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

					break;
				case 7:

					// The count is stored separately. If reading it fails, the rows are still
					// parsed from "dataList" and passed on.
					try {
						JSONObject json = new JSONObject(result);
						recommendCount=json.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					ArrayList<DynProductReturnVo> productList2 = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<DynProductReturnVo>>(){}.getType(), "dataList");
					onProductsLoaded(productList2);
					break;
			}
		}	
	}
					

	
	/**
	 * Page 1 replaces the list, while later pages append. A non-empty page also advances pageNo;
	 * for example, 20 rows on page 1 make the next request ask for page 2. An empty or null page
	 * leaves pageNo unchanged.
	 */
	private void onProductsLoaded(ArrayList<DynProductReturnVo> productList2)
	{
		if (pageNo == 1)
		{
			productList.clear();
		}

		if (productList2 != null && productList2.size() > 0)
		{
			productList.addAll(productList2);
			pageNo++;
		}

		// The adapter is normally created by bindProduct already, so this path usually just
		// refreshes it.
		if (productAdapter == null)
		{
			productAdapter = new ShopProductFragmentNineAdapter(appContext, productList);
			productListView.setAdapter(productAdapter);
		} else
		{
			productAdapter.notifyDataSetChanged();
		}

			// Ends the footer's loading state after every page.
			productListView.onFootNodata(0,0);

		// 刷新详情webview的显示
		this.detailWebView.setVisibility(View.GONE);
		// Hiding and re-showing the WebView forces it to lay out again after the list above it
		// changed size. detailWebView is created in bindProduct, which reply 1 runs before any
		// recommendation page can load.
		this.detailWebView.setVisibility(View.VISIBLE);
		
	}
	
	private void bindProduct()
	{
		// Each recommendation row's add-to-cart button goes through this widget, using the row's
		// product id as a string.
		final ProductShopCarWidget carWidget = new ProductShopCarWidget(this,false);
		productAdapter = new ShopProductFragmentNineAdapter(appContext,productList);
		productAdapter.setAddCarListener(new AddCarListener() {
			@Override
			public void onAddCarBtnClick(int proId) {
				if(carWidget != null){
					carWidget.addCar(""+proId);
				}

			}
		});
		productListView.setAdapter(productAdapter);
		// A match value of "0" tells the user access failed and closes the screen.
		if("0".equals(productVo.getMatch())){
			initToast("访问失败", Toast.LENGTH_SHORT);
			finish();
		}
		// These buttons only get listeners once a product is bound, so taps during loading do
		// nothing.
		collectionButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		buyButton.setOnClickListener(this);
		
		topTitleText.setText(productVo.getTitle());
		productTitleText.setText(productVo.getTitle());

		setTypeTag(productVo.getType(),productVo.getTitle(),productVo.getNeedShowSelfSupportIcon(),productTitleText);

		// For example, a multi-spec product with range "10-20" shows the money flag followed by
		// "10-20". A zero or empty range falls back to the single price.
		if(productVo.getIsStandard() == 1 && StringUtil.isNotNull(productVo.getPriceRange()) && StringUtil.isNotZero(productVo.getPriceRange())){
			priceText.setText(YYGYContants.moneyFlag+productVo.getPriceRange());
		}else{
			priceText.setText(YYGYContants.moneyFlag+productVo.getPrice());
		}

		if(StringUtil.isNotZero(productVo.getLimitNumber())){
			limitNumberText.setVisibility(View.VISIBLE);
			limitNumberText.setText("限购"+productVo.getLimitNumber()+"件");
		}
		
		// 原价加删除线
		if(StringUtil.isZero(productVo.getOriPrice()) || "0".equals(productVo.getIsRebate())){
			originalPriceText.setVisibility(View.GONE);
		}else{
			originalPriceText.setVisibility(View.VISIBLE);
			originalPriceText.setText(YYGYContants.moneyFlag+productVo.getOriPrice());
			originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
		}
		

		// The plus price prefers the range text, then the single plus price. The tag image comes
		// from the price-tag URL, and the activity block below repeats this logic for its own plus
		// views.
		if("1".equals(productVo.getIsPlus())){
			plusLayout.setVisibility(View.VISIBLE);
			if(StringUtil.isNotNull(productVo.getPlusPriceRange())){
				plusPriceText.setText(YYGYContants.moneyFlag+productVo.getPlusPriceRange());
			}else{
				plusPriceText.setText(YYGYContants.moneyFlag+productVo.getPlusPrice());
			}

			plusImage.setImageUrl(productVo.getPriceTagUrl());
		}else{
			plusLayout.setVisibility(View.GONE);
		}
		//邮费显示
	
		if(StringUtil.isNotNull(productVo.getPostage()) && StringUtil.isNotNull(productVo.getShowName())){
			postageText.setText(productVo.getShowName() +"："+YYGYContants.moneyFlag + productVo.getPostage());
		}else {
			postageText.setVisibility(View.GONE);
		}
	
		commentCountText.setText(productVo.getCommentCount()+"条评价");

		soldCountText.setText("累计出售: " + productVo.getSoldCount());
		// With no stock, the count is hidden and the empty-stock text is shown instead.
		if (productVo.getProductSum() <= 0)
		{
			storeText.setText("剩余库存: ");
			storeText.setVisibility(View.GONE);
			storeNullText.setVisibility(View.VISIBLE);
		}else{
			storeText.setText("剩余库存: " + productVo.getProductSum());
			storeNullText.setVisibility(View.GONE);
		}

		if(StringUtil.isNotNull(productVo.getViewCount())){
			viewCountText.setVisibility(View.VISIBLE);
			viewCountText.setText("浏览量: " + productVo.getViewCount());
		}
		
		// The activity price falls back to the regular price. The regular price is then shown
		// struck through as the comparison price.
		if(StringUtil.isNotNull(productVo.getActivePrice())){
			activityPriceText.setText(YYGYContants.moneyFlag+productVo.getActivePrice());
		}else{
			activityPriceText.setText(YYGYContants.moneyFlag+productVo.getPrice());
		}
		if("1".equals(productVo.getIsPlus())){
			plusActivityLayout.setVisibility(View.VISIBLE);
			if(StringUtil.isNotNull(productVo.getPlusPriceRange())){
				plusActivityPriceText.setText(YYGYContants.moneyFlag+productVo.getPlusPriceRange());
			}else{
				plusActivityPriceText.setText(YYGYContants.moneyFlag+productVo.getPlusPrice());
			}

			plusActivityImage.setImageUrl(productVo.getPriceTagUrl());
		}else{
			plusActivityLayout.setVisibility(View.GONE);
		}

		if(StringUtil.isNotNull(productVo.getPrice())){
			activityOriginalPriceText.setText(YYGYContants.moneyFlag + productVo.getPrice());
			activityOriginalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}

		// Active type 2, 1 and 3 each get a label. Any other type, including no activity, hides
		// the coupon row.
		if(productVo.getActiveType() == 2){
			activityTypeText.setText("满减");
		}else if(productVo.getActiveType() == 1) {
			activityTypeText.setText("限时折扣");
		}else if(productVo.getActiveType() == 3) {
			activityTypeText.setText("优惠券");
		}else{
			couponLayout.setVisibility(View.GONE);
		}
		activityTitleText.setText(productVo.getActiveTitle());
	
		// Only when shop info is flagged 1 is the store block shown. The shop picture is loaded
		// with Picasso into storeImage.
		if(productVo.getShopInfo().getIsGroupInfoShow() == 1){
			showStoreInfo();
			storeNameText.setText(productVo.getShopInfo().getShopName());
			storeNumText.setText("全部商品：" + productVo.getShopInfo().getShopProductCount());
			Picasso.with(appContext).load(productVo.getShopInfo().getShopPicUrl()).into(storeImage);
			
			if(StringUtil.isNotNull(productVo.getShopInfo().getViewCount())){
				storeViewCountText.setVisibility(View.VISIBLE);
				storeViewCountText.setText("浏览量: " + productVo.getShopInfo().getViewCount());
			}
		}
		
		//判断时间大小
		try{
			// The current time is formatted and parsed back, so both times compared here share the
			// same format and second precision.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currTime = sdf.format(System.currentTimeMillis()); //当前时间
			//******************活动开始时间********************
			if (StringUtil.isNotNull(productVo.getActiveStartTime())
					&& sdf.parse(currTime).getTime() - sdf.parse(productVo.getActiveStartTime()).getTime() >= 0)
			{
				//活动已开始
				dividerLine.setVisibility(View.GONE);
				pricesLayout.setVisibility(View.GONE);
			}else {
				// 活动未开始或没有开始时间
				pricesLayout.setVisibility(View.VISIBLE);
				dividerLine.setVisibility(View.VISIBLE);
				couponLayout.setVisibility(View.GONE);
				couponsLayout.setVisibility(View.GONE);
			}

			Date time = sdf.parse(currTime);
			if(StringUtil.isNotNull(productVo.getActiveEndTime())){
				Date endDate = sdf.parse(productVo.getActiveEndTime());
				//******************活动结束时间********************
				long diffRes = endDate.getTime() - time.getTime();// 距活动结束的时间差
				long day = diffRes / (1000 * 60 * 60 * 24);// 计算天数
				diffRes -= (day * (1000 * 60 * 60 * 24));// 减去整天
				long hours = diffRes / (1000 * 60 * 60);// 计算小时
				diffRes -= (hours * (1000 * 60 * 60));// 减去整小时
				long minute = diffRes / (1000 * 60);// 计算分钟
				String countStr = day + "天" + hours + "小时" + minute + "分" ;
				countdownText.setText(countStr);
			}

		}catch(Exception e){
			e.printStackTrace();
		}
		// Runs after the time check and overrides its price-row choice. A type 1 activity always
		// hides the regular price row, and any other type shows it.
		if(productVo.getActiveType() == 1){
			dividerLine.setVisibility(View.GONE);
			pricesLayout.setVisibility(View.GONE);
		}else{
			pricesLayout.setVisibility(View.VISIBLE);
			dividerLine.setVisibility(View.VISIBLE);
			couponsLayout.setVisibility(View.GONE);
		}

		if(StringUtil.isNotNull(productVo.getActiveFirstOrNum())){
			firstOrderText.setText(""+productVo.getActiveFirstOrNum());
		}else{
			firstOrderText.setVisibility(View.GONE);
		}
		if(StringUtil.isNotNull(productVo.getActiveNewUser())){
			newUserText.setText(""+productVo.getActiveNewUser());
		}else{
			newUserText.setVisibility(View.GONE);
		}
		// The activity-limit row disappears only when both the new-user and first-order texts are
		// missing.
		if(StringUtil.isNull(productVo.getActiveNewUser()) && StringUtil.isNull(productVo.getActiveFirstOrNum())){
			actLimitLayout.setVisibility(View.GONE);
		}

		// When immediate buy is allowed, the add button shrinks to 85 dp so both buttons fit.
		// Otherwise it takes 100 dp alone; both cases are 44 dp high.
		if (productVo.getIsImmediatelyBuy() == 1){
			buyButton.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams lp = addButton.getLayoutParams();
			lp.width = PublicUtil.dip2px(85);
			lp.height = PublicUtil.dip2px(44);
			addButton.setLayoutParams(lp);

		} else{
			buyButton.setVisibility(View.GONE);
			ViewGroup.LayoutParams lp = addButton.getLayoutParams();
			lp.width = PublicUtil.dip2px(100);
			lp.height = PublicUtil.dip2px(44);
			addButton.setLayoutParams(lp);
		}
		
		// 虚拟商品
		if("1".equals(productVo.getIsVirtual())){
			addButton.setVisibility(View.GONE);
			buyButton.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams lp = buyButton.getLayoutParams();
			lp.width = PublicUtil.dip2px(100);
			lp.height = PublicUtil.dip2px(44);
			buyButton.setLayoutParams(lp);
			shopMsgLayout.setVisibility(View.VISIBLE);
			blankText1.setVisibility(View.VISIBLE);
			groupDetailLayout.setVisibility(View.VISIBLE);
			blankText2.setVisibility(View.VISIBLE);
			blankText3.setVisibility(View.VISIBLE);
			postageText.setVisibility(View.GONE);
			activityOriginalPriceText.setVisibility(View.VISIBLE);
			retailPriceText.setVisibility(View.VISIBLE);
			cartLayout.setVisibility(View.GONE);
		
		}else{
			cartLayout.setVisibility(View.VISIBLE);
		}

		if(StringUtil.isNotNull(productVo.getRetailPrice())){
			retailPriceText.setText(" 门市价："+productVo.getRetailPrice());
		}

		if(StringUtil.isNotNull(productVo.getShopAddress())){
			addressText.setText(""+productVo.getShopAddress());
		}else{
			addressText.setText("无");
		}
		
		if(StringUtil.isNotNull(productVo.getShopPhone())){
			connectPhoneText.setText(productVo.getShopPhone());
		}else{
			connectPhoneText.setText("无");
		}

		validDateText.setText(productVo.getValidDate());
		//status = 1 为周末节假日通用
		if("1".equals(productVo.getVirtualUseEffectivedata())){
			// A usage flag of "1" appends the weekend and public-holiday note to the validity
			// date.
			validDateText.setText(productVo.getValidDate() + "(周末及法定节假日通用)");
		}

		useTimeText.setText(productVo.getUseTime());
		dayTimeSlotText.setText(productVo.getVirtualTimeSlot());
		if(StringUtil.isNotNull(productVo.getVirtualUseRule())){
			try {
				// The usage rule arrives URL-encoded and is decoded as UTF-8 before display.
				useRuleText.setText(URLDecoder.decode(productVo.getVirtualUseRule(), "utf-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		// refreshButtons must follow the stock and price setup, and setupGallery must run before
		// any click that reads picUrls. Removing old views from detailLayout means a repeated bind
		// replaces the WebView instead of stacking a second one.
		refreshButtons();
		setupGallery();
		detailLayout.removeAllViews();

        // detailWebView is created here, so onProductsLoaded and onDestroy only find it after the
        // first successful bind.
        detailWebView = new MyWebView4Video(this);
        detailWebView.setActivity(this);
        detailWebView.setLayoutParams(new LinearLayout.LayoutParams(YYGYContants.screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        detailLayout.addView(detailWebView);
        
        // Exposes this activity to page scripts as "jsclick", which is how showImage is reached.
        detailWebView.addJavascriptInterface(this, "jsclick");
        detailWebView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view,String url) {
				// Every link in the detail HTML goes to WebViewSchemaUtil.jump2diffFunction.
				// Returning true stops the WebView from navigating away from the product detail.
				WebViewSchemaUtil.jump2diffFunction(mContext,url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The GONE/VISIBLE toggle runs 1500 ms after loading so the view measures again
				// once late content such as images has grown the page. It is posted through
				// resultHandler, so it runs on the UI thread.
				resultHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						detailWebView.setVisibility(View.GONE);
						detailWebView.setVisibility(View.VISIBLE);
					}
				},1500);
			}
		});
        // Full-screen video from the page is handed to MyWebView4Video's own show and hide
        // methods.
        detailWebView.setWebChromeClient(new WebChromeClient() {
			//全屏播放
			//当H5页面全屏按钮被点击时会回调onShowCustomView
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            	detailWebView.showCustomView(view, callback);
            }
            @Override
            public void onHideCustomView() {
            	detailWebView.hideCustomView();
            }
        });
        try {
			// The stored detail is URL-decoded, and "width=device-width," is removed from its text
			// before loading with no base URL. A null or undecodable field is only logged and
			// leaves the WebView empty.
			String htmlText = URLDecoder.decode(productVo.getMainPara(), "utf-8").replaceAll("width=device-width,", "");
			
			detailWebView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
		} catch (Exception e) {
			e.printStackTrace();
		}
        favoriteState = productVo.getIsFavorite();
		// Any flag other than "0" shows the favourite drawables.
		if (productVo.getIsFavorite().equals(NOT_FAVORITED_FLAG))
		{
			
			collectionButton.setBackgroundResource(R.drawable.dyn_msg_collection);
			collectionImage.setBackgroundResource(R.drawable.icon_collection_gray);
			
		} else
		{
			collectionButton.setBackgroundResource(R.drawable.dyn_msg_collection_sel);
			collectionImage.setBackgroundResource(R.drawable.icon_collection_red);

		}
		// saveHistory blanks mainPara and detail on productVo itself. That is why it runs only
		// after the HTML has been handed to the WebView.
		saveHistory();

		if(productVo.getServiceOpenState() == 1){
			// Server status 1 shows the chat entry in the top bar. The chat click still requires a
			// service account name.
			chatLayout.setVisibility(View.VISIBLE);
		}else {
			chatLayout.setVisibility(View.GONE);
		}
		//判断是否是拼团
		if("1".equals(productVo.getIsGroupBuy())){
			groupBuyLayout.setVisibility(View.VISIBLE);

			int viewCount = 0;

			// Pages hold two entries each, so the page count is the entry count divided by two,
			// rounded up. For example, 5 entries give 3 pages.
			if(productVo.getGroupBuyingList().size() %2 == 0){
				viewCount = productVo.getGroupBuyingList().size()/2;
			}else{
				viewCount = productVo.getGroupBuyingList().size()/2 + 1;
			}

			for(int j = 0; j < viewCount; j ++){

				View view = LayoutInflater.from(appContext).inflate(R.layout.groupbuy_flipper_item_layout, null);
				final TextView name1 = (TextView)view.findViewById(R.id.groupbuy_flipper_item_tv_name);
				final TextView name2 = (TextView)view.findViewById(R.id.groupbuy_flipper_item_tv_name_down);
				final ImageView img1 = (ImageView)view.findViewById(R.id.groupbuy_flipper_item_iv);
				final ImageView img2 = (ImageView)view.findViewById(R.id.groupbuy_flipper_item_iv_down);
				final TextView groupNum1 = (TextView)view.findViewById(R.id.groupbuy_flipper_item_tv_count);
				final TextView groupNum2 = (TextView)view.findViewById(R.id.groupbuy_flipper_item_tv_count_down);
				final TextView time1 = (TextView)view.findViewById(R.id.groupbuy_flipper_item_tv_countdown);
				final TextView time2 = (TextView)view.findViewById(R.id.groupbuy_flipper_item_tv_countdown_down);
				TextView btn1 = (TextView)view.findViewById(R.id.groupbuy_flipper_item_tv_btn);
				TextView btn2 = (TextView)view.findViewById(R.id.groupbuy_flipper_item_tv_btn_down);
				LinearLayout linear2 = (LinearLayout) view.findViewById(R.id.groupbuy_flipper_item_ll_down);
				ArrayList<GroupBuyListMemberVo> tmpList = productVo.getGroupBuyingList();
				// Page j shows entry 2j in the upper slot and entry 2j+1 in the lower slot.
				final int disdex = j*2;
				name1.setText(tmpList.get(disdex).getMemberName());
				FunctionPublic.setImageUrl(this, img1, productVo.getGroupBuyingList().get(disdex).getMemberPic(), true, 0);///修改头像显示
				String group1Num = "还差" + productVo.getGroupBuyingList().get(disdex).getGroupNum() +"人拼成";
				SpannableString groupStyle1 = new SpannableString(group1Num);
				// Span indices 2 to 4 colour the two characters after the two-character prefix.
				// For a one-digit count N, those are N and the character after it; for a two-digit
				// count, they are both digits.
				groupStyle1.setSpan(new ForegroundColorSpan(Color.parseColor("#EE3328")), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				groupNum1.setText(groupStyle1);
				// The end time is parsed with Long.valueOf, which throws on text that is not a
				// number. The callback drops the day part and zero-pads the rest; for example, 5 h
				// 7 min 30 s shows "05:07:30".
				new CountDownUtil().start(Long.valueOf(productVo.getGroupBuyingList().get(disdex).getEndTime()), 0, new CountDownUtil.OnCountDownCallBack()
				{
					@Override
					public void onProcess(int day, int hour, int min, int sec)
					{
						time1.setText((hour > 9 ? hour + "" : ("0" + hour)) + ":" + (min > 9 ? min + "" : ("0" + min)) + ":" + (sec > 9 ? sec + "" : ("0" + sec)));
					}

					@Override
					public void onFinish()
					{
						time1.setText("该拼团已结束");
					}
				});
				// The lower slot exists only when its index is still inside the list. For example,
				// with 5 entries, page 2 has lower index 5, which is greater than 4, so that half
				// is hidden.
				int disdexJ = j*2 +1;
				if(disdexJ <= productVo.getGroupBuyingList().size()-1){
					name2.setText(tmpList.get(disdexJ).getMemberName());
					FunctionPublic.setImageUrl(this, img2, productVo.getGroupBuyingList().get(disdexJ).getMemberPic(), true, 0);///修改头像显示
					String group2Num = "还差" + productVo.getGroupBuyingList().get(disdexJ).getGroupNum() +"人拼成";
					SpannableString groupStyle2 = new SpannableString(group2Num);
					groupStyle2.setSpan(new ForegroundColorSpan(Color.parseColor("#EE3328")), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    groupNum2.setText(groupStyle2);
					new CountDownUtil().start(Long.valueOf(productVo.getGroupBuyingList().get(disdexJ).getEndTime()), 0, new CountDownUtil.OnCountDownCallBack()
					{
						@Override
						public void onProcess(int day, int hour, int min, int sec)
						{
							time2.setText((hour > 9 ? hour + "" : ("0" + hour)) + ":" + (min > 9 ? min + "" : ("0" + min)) + ":" + (sec > 9 ? sec + "" : ("0" + sec)));
						}
						@Override
						public void onFinish()
						{
							time2.setText("该拼团已结束");
						}
					});
				}else{
					linear2.setVisibility(View.GONE);
				}
				// Each button's tag holds its list index. goToStandard uses that index to send the
				// entry's managerOrderId, so the purchase joins that specific group.
				btn1.setTag(disdex);
				btn1.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String pic = null;
						if (picUrls.length > 0) {
							pic = picUrls[0];
						}
						goToStandard(pic,(Integer)v.getTag());
					}
				});
				btn2.setTag(disdexJ);
				btn2.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String pic = null;
						if (picUrls.length > 0) {
							pic = picUrls[0];
						}
						goToStandard(pic,(Integer)v.getTag());
					}
				});

				flipperView.addView(view);
				// A single open group leaves only the upper slot, so the flipper shrinks to 55 dp.
				if(productVo.getGroupBuyingList().size()==1){
					linear2.setVisibility(View.GONE);
					flipperView.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(55)));
				}
				//最后一页的时候
				if(productVo.getGroupBuyingList().size()%2 == 1 && j == viewCount){
					linear2.setVisibility(View.GONE);
				}
			}
			// Auto-flipping only makes sense with more than one page, and then it turns every 5000
			// ms.
			if(viewCount <=1 ){
				flipperView.setAutoStart(false);
			}else{
				flipperView.setAutoStart(true);
				flipperView.setFlipInterval(5000);
				flipperView.startFlipping();
			}
			//拼团显示内容
			groupNumberText.setText(productVo.getGroupPeopleNum()+"个小伙伴正在拼单，可直接参与");
			groupRuleText.setText(productVo.getGroupTotalNum()+"人拼团玩法");

			// With two or fewer groups, the sentence drops the participant count that was set just
			// above.
			if (productVo.getGroupBuyingList().size() <= 2){
				groupNumberText.setText("小伙伴正在拼单，可直接参与");
			}
			// With no open groups, the group header and the flipper are both hidden.
			if(productVo.getGroupBuyingList().size() == 0){
				groupNumberLayout.setVisibility(View.GONE);
				flipperView.setVisibility(View.GONE);
			}
			// A sold-out product replaces both buy buttons in the bar with the sold-out text.
			if("1".equals(productVo.getIsSellOut())){
				soldOutText.setVisibility(View.VISIBLE);
				singleBuyLayout.setVisibility(View.GONE);
				groupBuyBar.setVisibility(View.GONE);
			}else{
				soldOutText.setVisibility(View.GONE);
				singleBuyLayout.setVisibility(View.VISIBLE);
				groupBuyBar.setVisibility(View.VISIBLE);
			}
			singlePriceText.setText(YYGYContants.moneyFlag + productVo.getPrice());
			moneySymbolText.setText(YYGYContants.moneyFlag);
			groupPriceText.setText(YYGYContants.moneyFlag + productVo.getResultMinPrice());
			groupMinPriceText.setText(productVo.getResultMinPrice());
			originalGroupPriceText.setText(YYGYContants.moneyFlag + productVo.getPrice());
			// The stock text "0" shows the sold-out label on a dimmed header. Any other value
			// shows "仅剩N件".
			if ("0".equals(productVo.getTotalProduct())){
				groupStockText.setText("已售罄");
				FunctionPublic.setTextColor(groupStockText,"666666");
				FunctionPublic.setBackgroundColor("CCCCCC",groupTopLayout);
			}else{
				groupStockText.setText("仅剩"+productVo.getTotalProduct()+"件");
			}
			originalGroupPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 加删除线 
			groupBuyCountText.setText("已拼"+productVo.getGroupCount()+"件");
			if(StringUtil.isNotNull(productVo.getViewCount())){
				viewCountText2.setVisibility(View.VISIBLE);
				viewCountText2.setText("浏览量: " + productVo.getViewCount());
			}
			// Swaps the normal bottom bar and price header for the group ones, and hides the
			// normal price row and its separators.
			groupBottomLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.GONE);
			groupTopLayout.setVisibility(View.VISIBLE);
			dividerLine.setVisibility(View.GONE);
			priceRootLayout.setVisibility(View.GONE);
			groupCountLayout.setVisibility(View.VISIBLE);
			groupHintText1.setVisibility(View.GONE);
			groupHintText2.setVisibility(View.GONE);
			// From here on, favourite, cart, comment and share requests use productVo.getId().
			// goToStandard sends getGroupProductId() instead.
			productId = productVo.getId();

		}else{
			groupBuyLayout.setVisibility(View.GONE);
			groupBottomLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.VISIBLE);
			groupTopLayout.setVisibility(View.GONE);
			groupCountLayout.setVisibility(View.GONE);
		}
		// Without recommendations, the footer is marked as having no data and the pull-up listener
		// stops loading. With them, only the title is set here, and pages arrive through
		// loadRecommend.
		if(productVo != null && "1".equals(productVo.getIsShowRecommoned())){
			likeLayout.setVisibility(View.VISIBLE);
			likeWidget.setRecommendTitle(productVo.getRecommonedTitle());
		}else{
			likeLayout.setVisibility(View.GONE);
			productListView.onFootNodata(0, 0);
		}
    }

    /** 加入历史 */
    private void saveHistory(){
    	// Keeps at most 10 entries, newest first, as JSON in a private file keyed per user. A
    	// product already in the list is moved to the front. For example, a full list of 10
    	// without this product drops index 9 and then inserts at 0, staying at 10.
    	String his = PrivateFileReadSave.read(getHistoryKey(),appContext);
    	// The HTML fields are emptied before serialising so that stored history entries stay
    	// small.
    	productVo.setMainPara("");
    	productVo.setDetail("");
    	Gson gson = new Gson();
    	if (his != null){
    		ArrayList<BuyProductVo> tmpList = (ArrayList<BuyProductVo>) JsonParserBuy.parseJson2ListNoItem(his,new TypeToken<ArrayList<BuyProductVo>>(){}.getType());
    		for (int i = 0;i< tmpList.size();i++){
    			BuyProductVo tmpPro = tmpList.get(i);
    			if (tmpPro.getId().equals(productVo.getId())){
    				tmpList.remove(i);
    				break;
    			}
    		}
    		if (tmpList.size() == 10){
    			tmpList.remove(9);
    		}
    		tmpList.add(0, productVo);
    		his = gson.toJson(tmpList);
    	}else{
    		ArrayList<BuyProductVo> tmpList = new ArrayList<BuyProductVo>();
    		tmpList.add(productVo);
    		his = gson.toJson(tmpList);
    	}
    	PrivateFileReadSave.save(getHistoryKey(), his, appContext);
    }
	
	
	@Override
	public void onClick(View ocv)
	{
		switch (ocv.getId())
		{
			case R.id.buy_topmenu_btn_back:
				finish();
				break;
			case R.id.buy_productdetail_btn_add:
				// Adding needs stock and a logged-in user. Multi-spec products open the spec
				// picker with request code 1, and onActivityResult applies the quantity it
				// returns. Single-spec products are added directly, but only when no other request
				// is pending.
				if (productVo != null && productVo.getProductSum() > 0){
					if (getInfo().getUserId() != null){
						if(productVo.getIsStandard() == 1 || productVo.getProductSum() <= 0){
							String pic = null;
							if(picUrls.length > 0){
								pic = picUrls[0];
							}
							Intent intent = new Intent(appContext,BuyProductStandard.class);
							intent.putExtra("relation",productVo.getStandardRelation());
							intent.putExtra("standard",productVo.getStandard());
							intent.putExtra("pic",pic);
							intent.putExtra("sum","" + productVo.getProductSum());
							intent.putExtra("pricerange",productVo.getPriceRange());
							intent.putExtra("pricetagurl",productVo.getPriceTagUrl());
							intent.putExtra("isplus",productVo.getIsPlus());
							intent.putExtra("pluspricerange",productVo.getPlusPriceRange());
							intent.putExtra("productid",productId);
							overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
							startActivityForResult(intent,1);
						}else{
							if (requestIdle){
								requestIdle = false;
								loadingDialog.show();
								saveMethodName = "saveShopping_sd";
								immediateBuyFlag = false;
								virtualBuyFlag = false;
								addToCart(2,getInfo().getUserId() );
							}
						}
					}else{
						Intent intent = new Intent(appContext,YYGYContants.getLoginClass());
						startActivity(intent);
					}
				}		
				break;
			case R.id.buy_productdetail_btn_buy:						
			case R.id.dyn_productdetail_rel_singlebuy:
				// Shares the stock and login checks with add. The spec picker also gets
				// isImmediatelyBuy 1. A single-spec product is sent straight to the cart with the
				// virtual or single-buy method, and the matching flag makes reply 2 open the cart
				// screen.
				if (productVo != null && productVo.getProductSum() > 0){
					if (getInfo().getUserId() != null){
						if(productVo.getIsStandard() == 1 || productVo.getProductSum() <= 0){      //有多种规格的
							String pic = null;
							if(picUrls.length > 0){
								pic = picUrls[0];
							}
							//pic初始化为null
							Intent intent = new Intent(appContext,BuyProductStandard.class);
							intent.putExtra("relation", productVo.getStandardRelation());
							intent.putExtra("standard",productVo.getStandard());
							intent.putExtra("pic", pic);
							intent.putExtra("sum","" + productVo.getProductSum());
							intent.putExtra("pricerange",productVo.getPriceRange());
							intent.putExtra("productid", productId);
							intent.putExtra("isImmediatelyBuy",1);
							intent.putExtra("isplus",productVo.getIsPlus());
							intent.putExtra("pluspricerange",productVo.getPlusPriceRange());
							intent.putExtra("pricetagurl",productVo.getPriceTagUrl());
							overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
							startActivityForResult(intent,1);
						}else{
							if ("1".equals(productVo.getIsVirtual())) {
								saveMethodName = "saveShopping_sd_virtual";
								virtualBuyFlag = true;
								addToCart(2,getInfo().getUserId() );
							}else{
								saveMethodName = "saveShopping_sd_single";
								immediateBuyFlag = true;
								addToCart(2,getInfo().getUserId() );
							}
						}
					}else{
						Intent intent = new Intent(appContext,YYGYContants.getLoginClass());
						startActivity(intent);
					}
				}		
				break;

			case R.id.buy_topmenu_btn_right:
				//分享
				if(productVo != null){
					shareProduct();
				}
				break;
			case R.id.buy_topmenu_btn_collection:
			case R.id.dyn_productdetail_ll_collection:
				// Toggling needs a logged-in user and no pending request. favoriteState chooses
				// add (code 3) or remove (code 4).
				if (getInfo().getUserId()!= null)
				{
					if (requestIdle)
					{
						
						if (NOT_FAVORITED_FLAG.equals(favoriteState)){
							
							addFavorite(3);
						}
						else {
							
							removeFavorite(4);
						}
					}				
				} else 
				{
					
					Intent intent = new Intent(appContext, YYGYContants.getLoginClass());
					startActivity(intent);
				}
				break;
			case R.id.buy_product_btn_store://店铺界面
				Intent newShopIntent = new Intent(appContext,NewShopAct.class);
				newShopIntent.putExtra("groupId", productVo.getShopInfo().getGroupId());
				startActivity(newShopIntent);
				break;
			case R.id.buy_productdetail_ll_comment:
				// The comment list receives productId, which for group-buy products is the id set
				// in bindProduct.
				Intent intent = new Intent(appContext, BuyProCommentList2.class);
				intent.putExtra("id", productId);
				appContext.startActivity(intent);
				break;
			case R.id.buy_productdetail_tv_checkmore:
				// The dialog lists every open group. Tapping a row passes its list index to
				// goToStandard so that group's managerOrderId is sent.
				listDialog = new DialogWithListview.Builder(this).setPositiveButton("", null).create();
				GroupBuyListAdapter adapter = new GroupBuyListAdapter(this,productVo.getGroupBuyingList());
				adapter.setGroupBuyClickListener(new GroupBuyListAdapter.onGroupBuyClickListener() {
					@Override
					public void onGroupBuyClick(int disdex) {
						String pic = null;
						if (picUrls.length > 0){
							pic = picUrls[0];
						}
						goToStandard(pic, disdex);
					}
				});
				listDialog.setListView(adapter);
				listDialog.show();
				break;
			case R.id.buy_topmenu_rel_chat:
			case R.id.dyn_productdetail_ll_chat:
				
				// Chat requires a login. It opens only when the product has a service account
				// name, which is passed to XChatAct with the service id, avatar, nickname and this
				// productId.
				if(getInfo().getUserId() == null){
					intent = new Intent(appContext, YYGYContants.getLoginClass());
					appContext.startActivity(intent);
					return;
				}
				
				if(productVo != null && StringUtil.isNotNull(productVo.getServiceJIDUserName())){
					ServerInfoVo serverInfo = new ServerInfoVo();
					serverInfo.setId(productVo.getServiceId());
					serverInfo.setServiceHeadFace(productVo.getServiceHeadFace());
					serverInfo.setServerJid(productVo.getServiceJIDUserName());
					serverInfo.setServiceName(productVo.getServiceUserNickName());
					serverInfo.setIdType(1);
					serverInfo.setProductId(productId);
					intent = new Intent(mContext, XChatAct.class);
					intent.putExtra(XChatAct.REQUEST_FROM_PARAM, XChatAct.REQUEST_FORM_PAGE);
					intent.putExtra(XChatAct.SERVER_INFO_PARAM, serverInfo);
					appContext.startActivity(intent);
				}else{
					initToast("暂未开启客服功能");
				}
				
				break;
			case R.id.dyn_productdetail_rel_buycar:
				if(getInfo().getUserId() == null){
					intent = new Intent(appContext, YYGYContants.getLoginClass());
					appContext.startActivity(intent);
					return;
				}
				
				Intent intent2 = new Intent(appContext,BuyCarNewRecom.class);
				appContext.startActivity(intent2);
				break;
			case R.id.dyn_productdetail_rel_groupbuy:
				// The bar button starts a new group, so it passes -1 and goToStandard leaves out
				// managerOrderId.
				String pic = null;
				if (picUrls.length > 0){
					pic = picUrls[0];
				}
				goToStandard(pic,-1);
				break;
			case R.id.buy_productdetail_ll_address:
				// Both location strings are split on the comma, and part 1 is passed before part 0
				// to each Location. For example, "a,b" becomes Location(b, a, …). Text that is not
				// numeric throws NumberFormatException here.
				if(StringUtil.isNotNull(productVo.getShopLocation()) && YYGYContants.BAIDU_LOCATION != null){
					Location myLocation = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]),Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]),"我的位置");
					Location shopLocation = new Location(Double.parseDouble(productVo.getShopLocation().split(",")[1]),Double.parseDouble(productVo.getShopLocation().split(",")[0]),""+productVo.getShopAddress());
					NativeDialog dialog = new NativeDialog(this, myLocation, shopLocation);
					dialog.show();
				}else{
					Toast.makeText(this, "商家暂不支持", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.buy_productdetail_ll_connect_phone:
				// Opens the dialler pre-filled with the shop phone, without calling.
				Intent intentPhone = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+productVo.getShopPhone()));
				intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentPhone);
				break;
		}
	}

	private void goToStandard(String pic,int disdex){
		// Opens the spec picker in group-buy mode using the group product id and the total stock.
		// When the product has no standard, an empty BuyProductStandardVo and the lowest group
		// price stand in for the standard and the range. Otherwise the group price range is sent.
		Intent intent = new Intent(appContext,BuyProductStandard.class);
		intent.putExtra("relation",productVo.getStandardRelation());
		intent.putExtra("standard",productVo.getStandard() == null?new BuyProductStandardVo(): productVo.getStandard());
		intent.putExtra("pic",pic);
		intent.putExtra("sum","" + productVo.getProductSum());
		intent.putExtra("pricerange",productVo.getStandard() == null?productVo.getResultMinPrice(): productVo.getGroupPriceRange());
		intent.putExtra("productid", productVo.getGroupProductId());
		intent.putExtra("isImmediatelyBuy",1);
		intent.putExtra("isGroupBuy","1");
		intent.putExtra("stock", productVo.getTotalProduct());
		intent.putExtra("isBuyVirtual", productVo.getIsVirtual());
		// 增加一个参数.如果是从拼团界面点击拼团，则参数为空。如果点击团主或团员后面的拼团则传递managerOrderId,服务器根据字段走不同的计算流程。
		if (disdex != -1) {
			intent.putExtra("managerOrderId",productVo.getGroupBuyingList().get(disdex).getManagerOrderId());
		}
		overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
		startActivityForResult(intent,1);
	}

	/**========================================
	 * 分享功能
	 * ======================================*/
	private void shareProduct() {
		// Passes the product's title, share URL, icon and main picture to the share screen with
		// share type "1". It reads productVo, so callers check it or run after binding.
		Intent intent = new Intent(BuyProductDetailNew.this,ShareActNew.class);
    	Bundle bundle = new Bundle();
    	String content = productVo.getTitle();
    	bundle.putString("targetUrl", productVo.getShareUrl());
    	bundle.putString("content", content);
    	bundle.putString("imgpath", productVo.getIconUrl());
    	bundle.putString("shareType", "1");
    	bundle.putString("id", productId);
    	bundle.putString("miniAppIcon", productVo.getPicPath());
    	bundle.putString("haveMiniApp", "1");
    	intent.putExtras(bundle);
    	startActivity(intent);
	}


	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode > 0){
			productVo.setProductSum(productVo.getProductSum()-resultCode);
			refreshButtons();
			
			String cartNumberStr = cartCountText.getText().toString();
			int cartNumber = FunctionPublic.str2int(cartNumberStr);
			cartNumber += resultCode;
			cartCountText.setText(""+cartNumber);
			cartCountText.setVisibility(View.VISIBLE);
		}
	}

	private void setupPoints(int postion)
	{
		pointsLayout.removeAllViews();
		
		pointViews = new ArrayList<ImageView>();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FunctionPublic.getConvertValue(5), FunctionPublic.getConvertValue(5));
		layoutParams.setMargins(10, 10, 10, 10);//4个参数按顺序分别是左上右下
		for (int i = 0; i < picUrls.length; i++)
		{
			ImageView pointImage = new ImageView(appContext);
			pointImage.setBackgroundResource(R.drawable.point_gray);
			if (i == postion)
			{
				pointImage.setBackgroundResource(R.drawable.point_red);
			}
			pointViews.add(pointImage);
			pointsLayout.addView(pointImage, layoutParams);
		}
	}
	
	 public void changePoint(int currentItem) {
		 // Repaints every dot so that exactly the one at currentItem is red. An index past the end
		 // leaves all of them grey.
		 int len=pointViews.size();
		 	
			for (int i = 0; i <len; i++) {
				if(i==currentItem){
					pointViews.get(i).setBackgroundResource(R.drawable.point_red);
					pointsLayout.invalidate();
				}else{
					pointViews.get(i).setBackgroundResource(R.drawable.point_gray);
					pointsLayout.invalidate();
				}
			}	 	
	}

	/**
	 * Cached in each gallery page's tag so a recycled page reuses its RemoteImageView.
	 */
	static class ImageHolder
	{
		RemoteImageView image;
	}
	
	private MyWebView4Video detailWebView;
	
	/**
	 * Feeds the gallery one full-size RemoteImageView per URL, which is loaded through
	 * setImageUrl.
	 */
	class ImageGalleryAdapter extends BaseAdapter
	{
		private Context context;
		private String[] noticePicUrls;
		
		public ImageGalleryAdapter(Context context,String[] noticePicUrls)
		{
			this.context = context;
			this.noticePicUrls = noticePicUrls;
		}
		
		@Override
		public int getCount()
		{
			return noticePicUrls.length;
		}

		@Override
		public Object getItem(int arg0)
		{
			return noticePicUrls[arg0];
		}

		@Override
		public long getItemId(int arg0)
		{
			// All items report id 0, so the gallery identifies pages by position only.
			return 0;
		}
		@Override
		public View getView(int position, View view, ViewGroup arg2)
		{
				ImageHolder holder = null;
				// A new page gets a full-size view with a default image and fit-centre scaling. A
				// recycled page reuses the holder stored in its tag.
				if (view == null)
				{
					holder = new ImageHolder();
					holder.image = new RemoteImageView(context);
					holder.image.setAdjustViewBounds(true);
					holder.image.setDefaultImage(R.drawable.def_images_100);
					holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
					holder.image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					
					view = holder.image;
					view.setTag(holder);
				}else
				{
					holder = (ImageHolder)view.getTag();
				}
				
				// Guards against a position beyond the array, which would otherwise throw.
				if (noticePicUrls.length > position)
				{
					holder.image.setImageUrl(noticePicUrls[position]);
				}
				
				return view;
		}
		
	}
	
	@Override
	public void onDestroy(){
		// Destroys the WebView built in bindProduct, if the detail ever loaded, and unregisters
		// the promote widget's broadcast receiver.
		super.onDestroy();
		if(detailWebView != null){
			detailWebView.destroy();
		}
		if(promoteWidget != null){
			promoteWidget.unRegisterBroadCast();
		}
	}
}
