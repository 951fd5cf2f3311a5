/*
 * Displays an embeddable block that lists takeaway shops, or products when showContentType is "2",
 * with sort controls, a footer link to the full list and a floating cart button added to the host
 * page. Each load builds a JSON map and sends it through WebServicePool. The reply comes back on
 * ShopResponseHandler, whose msg.what code decides whether it is parsed into setShopData or
 * setProductData. Fields page, sortType, canRequest and isRevert carry paging and sort state
 * between requests. The constructor must fill its fields before init runs. Nothing loads until
 * initData or onRefresh is called, and load outcomes are reported to the registered
 * ILoadDataEndListener.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.vo.takeaway.DetailStandardVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopDetailVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayStandardVo;
import cn.cyrenia.mcd.widget.DialogWithNewSysColor2;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.PinnedAdapter2;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.take_away.ProductItemClickListener;
import cn.cyrenia.vertify.activity.take_away.TakeAwayProductDetailNew;
import cn.cyrenia.vertify.activity.take_away.TakeAwayShopList;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.activity.take_away.TakeawayShoppingCart;
import cn.cyrenia.vertify.activity.take_away.adapter.ShopProductFragmentRightNineAdapter;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPorductAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 外卖列表
 */
public class DynTakeawayShopList extends LinearLayout implements
		View.OnClickListener, ISelfViewDyn

{

	/**
	 * Holds the constructor's context after a cast to FragmentActivity; used to inflate layouts,
	 * build intents and start activities.
	 */
	private Context activity;
	/**
	 * A single handler instance receives the replies of every request this view sends, routed by
	 * the request code given to WebServicePool.
	 */
	private ShopResponseHandler responseHandler;
	private ListView productListView;
	/**
	 * Shop-mode adapter, created on the first shop reply and afterwards only notified, because it
	 * wraps shopList itself.
	 */
	private TakeAwayPorductAdapter productAdapter;
	/**
	 * Product-mode adapter, created once in setProductData as either the grid adapter or
	 * PinnedAdapter2; null until the first product reply.
	 */
	private BaseAdapter adapter;
	private FrameLayout typeSelectLayout,carLayout;
	private LinearLayout sortLayout,noticeLayout;//点击按钮布局
	private LinearLayout sortRootLayout,noDataLayout;//最大的view,便于显示隐藏

	private TextView soldHighText,closestText,sortText,sortProductText;
	// 综合排序，好评优先，起送价最低，配送最快
	private TextView comprehensiveText,goodText,lowPriceText,fastText;
	private TextView selectText,msgText,moreText;

	/**
	 * Backing list handed to productAdapter; it is cleared and refilled in place so the adapter
	 * keeps seeing the same list object.
	 */
	private ArrayList<TakeawayShopDetailVo> shopList = new ArrayList<TakeawayShopDetailVo>();
	private ClientPersionInfo userInfo;
	private LayoutInflater layoutInflater;

	/**
	 * 1-based page sent as currPage; reset to 1 for each new sort or refresh and advanced in
	 * setShopData only when a shop reply has rows.
	 */
	private int page = 1;
	private int shopCartCount;
	/**
	 * Sent as the request "type": "1" to "4" come from the sort popup, "5" and "6" from the sold
	 * and distance tabs in shop mode, while product mode uses "1", "2" and "6".
	 */
	private String sortType = "1";//综合排序的类型
	private String labelId;
	private String subLabelId;
	/**
	 * Optional observer; loadSuccess and loadFail do nothing while it is unset.
	 */
	private ILoadDataEndListener loadEndListener;
	private TextView carCountText;
	/**
	 * Total shop count from the last shop reply, read with str2int; when it exceeds
	 * shopList.size() the footer shows the more link instead of the end notice.
	 */
	private String totalCount;
	/**
	 * Paging values sent with each shop request; all three are reset when page is 1, and isRevert
	 * is replaced by the value in each successful shop reply.
	 */
	private String realPage="1",realCount="0",isRevert="0";
	/**
	 * Cleared when a list request is sent and set again when the handler receives a shop or
	 * product list reply, so a list request made in between returns without sending.
	 */
	private boolean canRequest = true;//是否可以请求
	/**
	 * Not reassigned in this class, so each data update resizes this view to the full height of
	 * its list rows.
	 */
	private boolean autoHeight = true;//是否自适应listview高度

	private FreeAct freeAct;
	private FreePageVo pageVo;
	private String showContentType;//内容显示类型 1:店铺列表 2：商品列表
	/**
	 * Replaced by "20" before a request whenever StringUtil.isZero reports it as zero, and the
	 * replacement is kept for later requests.
	 */
	private String pageSize;//页容量
	private String haveRandom;//商家是否是随机排序
	/**
	 * Read only when setProductData first builds the adapter; a later value would not swap the
	 * adapter.
	 */
	private int productShowType=1;//1：宫格形式，其他：列表形式

	/**
	 * Request codes come back as Message.what in ShopResponseHandler: initData uses 1 and 3,
	 * onRefresh uses 2 and 4, and 5 and 6 are the cart changes. Each action string names the
	 * remote operation for its request.
	 */
	private final int requestShopList = 1;
	private final int requestShopListMore = 2;
	private final String shopListAction = "getTakeawayShopList";
	private final int requestProductList = 3;
	private final int requestProductListMore = 4;
	private final String productListAction = "takeawayShopProductList";
	private final int requestAddToCart = 5;
	private final String addToCartAction = "takeawayAddToShoppingcart";
	private final int requestRemoveFromCart = 6;
	private final String removeFromCartAction = "removeSingleProductFromShopcart";
	private ArrayList<TakeawayProductVo> productList = new ArrayList<>();
	/**
	 * Product index of the last built popup; showRegularPopup reuses popupWindow for the same
	 * index instead of rebuilding it.
	 */
	private int popPosition;
	private PopupWindow popupWindow;
	/**
	 * Popup selection state: chooseIds is the comma-joined list of chosen standard ids and
	 * chooseName the slash-joined names; StandardSelectListener rebuilds both, together with
	 * totalPrice.
	 */
	private String chooseName, chooseIds, picUrl;
	private float totalPrice = 0;
	/**
	 * Spans every spec group of the open popup; an option counts as chosen when its text colour
	 * equals themeColor.
	 */
	private ArrayList<TextView> standardViews = new ArrayList<TextView>();//所有规格的textview
	/**
	 * Holds the rows of the group currently being laid out; cleared at the start of each group.
	 */
	private ArrayList<LinearLayout> rowLayouts = new ArrayList<LinearLayout>();//规格行布局
	/**
	 * Together with itemMargin, feeds the row-wrapping width estimate in showRegularPopup.
	 */
	private int spacing = PublicUtil.dip2px(5.0F);//每个item的间距
	private int itemMargin = PublicUtil.dip2px(30);//每个规格额外占用的宽度

	/**
	 * Parsed from HQCHApplication.PERSIONCENTER_TOP_COLOR; the spec selector compares option text
	 * colours against it to find the chosen ones.
	 */
	private int themeColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
	private RelativeLayout moreLayout;//更多布局

	private Dialog loadingDialog;
	/**
	 * One drawable instance, used as the background of each chosen spec option.
	 */
	private Drawable selectedBg=PublicUtil.getShapeBg(themeColor,Color.WHITE,PublicUtil.dip2px(15),PublicUtil.dip2px(1));//选中backgournd
	/**
	 * Inactive and active text colours for the tab row.
	 */
	int grayColor = FunctionPublic.convertColor("c9c9c9");
	int darkColor = FunctionPublic.convertColor("333333");

	public DynTakeawayShopList(FreeAct freeAct, Context context,FreePageVo pageVo, SelfDefineItemVo vo) {
		super(context);

		// A context that is not a FragmentActivity makes this cast throw ClassCastException.
		activity = (FragmentActivity) context;
		this.labelId = vo.getTakeAwayLabelSourceId();
		this.subLabelId = vo.getTakeAwaySubLabelSourceId();
		this.showContentType = vo.getShowContentType();
		this.freeAct = freeAct;
		this.pageVo = pageVo;
		this.haveRandom = vo.getHaveRandom();
		this.pageSize = vo.getPageSize();
		this.productShowType = vo.getProductShowType();
		// Called last because init reads showContentType and subLabelId, which must already be
		// set.
		this.init();
	}

	/**
	 * 初始化所有变量
	 */
	@Override
	public void init() {
		// Builds the whole view tree: the inflated layout, sort controls, footer and floating
		// cart. It sends no request, so data appears only after initData.
		responseHandler = new ShopResponseHandler();
		userInfo = new ClientPersionInfo(activity);
		layoutInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = layoutInflater.inflate(
				R.layout.takeaway_shoplist_layout_wigdet, null);

		// The loading dialog is built on HQCHApplication.mainActivity rather than on this view's
		// context; callers show it before user-triggered loads.
		loadingDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity,R.string.loaddata);
		productListView = (ListView) view.findViewById(R.id.takeaway_productlist_listview);
		sortLayout = (LinearLayout) view.findViewById(R.id.takeaway_productlist_ll_sort);
		soldHighText = (TextView) view.findViewById(R.id.takeaway_productlist_tv_soldhight);
		closestText = (TextView) view	.findViewById(R.id.takeaway_productlist_tv_closest);
		sortText = (TextView) view.findViewById(R.id.takeaway_productlist_tv_sort);
		sortProductText = (TextView) view.findViewById(R.id.takeaway_productlist_tv_sort_product);
		sortRootLayout = (LinearLayout) view.findViewById(R.id.takeaway_productlist_ll_sortroot);
		selectText = (TextView)view.findViewById(R.id.takeaway_shoplist_tv_select);
		msgText = (TextView)view.findViewById(R.id.takeaway_shoplist_tv_msg);
		noDataLayout = (LinearLayout)view.findViewById(R.id.takeaway_shoplist_ll_nodata);

		typeSelectLayout = (FrameLayout)view.findViewById(R.id.typeselect);
		// The sort popup starts hidden; the sort tab shows it, and any option or the empty area
		// hides it again.
		typeSelectLayout.setVisibility(View.GONE);

		View et_hide = view.findViewById(R.id.takeaway_product_popsort_view_empty);
		comprehensiveText = (TextView)view.findViewById(R.id.takeaway_product_popsort_tv_zhonghe);
		goodText = (TextView)view.findViewById(R.id.takeaway_product_popsort_tv_good);
		lowPriceText= (TextView)view.findViewById(R.id.takeaway_product_popsort_tv_lowprice);
		fastText = (TextView)view.findViewById(R.id.takeaway_product_popsort_tv_fast);

		et_hide.setOnClickListener(this);
		comprehensiveText.setOnClickListener(this);
		goodText.setOnClickListener(this);
		lowPriceText.setOnClickListener(this);
		fastText.setOnClickListener(this);

		// Tints the select button's background in place; the cast needs the layout to give that
		// button a GradientDrawable background.
		GradientDrawable gradientDrawable=(GradientDrawable)selectText.getBackground();
		gradientDrawable.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

		addView(view);

		View footView = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.takeaway_shoplist_foot, null);
		moreLayout = (RelativeLayout)footView.findViewById(R.id.rel_more);
		moreText= (TextView)footView.findViewById(R.id.tv_more);
		noticeLayout= (LinearLayout)footView.findViewById(R.id.ll_notice);
		moreLayout.setOnClickListener(this);
		noticeLayout.setOnClickListener(this);

		// An absent sub-label becomes "0", so requests and the more link send "0" instead of
		// nothing.
		if (StringUtil.isNull(subLabelId)) {
			this.subLabelId = "0";
		}

		sortProductText.setOnClickListener(this);
		sortRootLayout.setOnClickListener(this);
		sortLayout.setOnClickListener(this);
		soldHighText.setOnClickListener(this);
		closestText.setOnClickListener(this);
		noDataLayout.setOnClickListener(null);
		selectText.setOnClickListener(this);
		productListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {

				// Only shop mode opens a detail page; the position check skips the footer row,
				// whose position equals shopList.size().
				if("1".equals(showContentType)&&position<shopList.size()){

					Intent intent = new Intent(activity,TakeawayShopDetail.class);
					intent.putExtra("shopId", shopList.get(position).getShopId());
					activity.startActivity(intent);
				}
			}
		});


		// Both modes attach the same footer; product mode hides the more link and swaps the sort
		// row for the single product-sort tab.
		if("2".equals(showContentType)){
			//显示产品列表
			moreLayout.setVisibility(View.GONE);
			sortLayout.setVisibility(View.GONE);
			sortProductText.setVisibility(View.VISIBLE);
			productListView.addFooterView(footView);
		}else{
			//默认显示店铺列表
			sortLayout.setVisibility(View.VISIBLE);
			sortProductText.setVisibility(View.GONE);
			productListView.addFooterView(footView);
		}


		addCartFloatView();
	}

	/**
	 * 添加购物车view
	 */
	private void addCartFloatView(){
		int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
		View cartView = layoutInflater.inflate(R.layout.takeaway_shoplist_layout_wigdet_car, null);

		ImageView imgRef = (ImageView)cartView.findViewById(R.id.dyntabkeawayshoplist_img_ref);
		imgRef.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The refresh button restarts at page 1 and reloads whichever list the mode shows,
				// using the first-load request codes.
				page= 1;
				loadingDialog.show();
				if("2".equals(showContentType)){

					requestShopProducts(requestProductList);
				}else{
					requestShopList(requestShopList);
				}
			}
		});
		carLayout = (FrameLayout) cartView.findViewById(R.id.dyntabkeawayshoplist_fra_car);
		carCountText = (TextView)cartView.findViewById(R.id.dyntabkeawayshoplist_tv_car);
		carCountText.setVisibility(View.GONE);
		//点击购物车功能
		carLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Opens the cart when a user id is stored, otherwise the login screen.
				if (StringUtil.isNotNull(userInfo.getUserId())) {
					//已登录
					Intent intent = new Intent(activity, TakeawayShoppingCart.class);
					activity.startActivity(intent);

				} else {
					Intent intent = new Intent(activity, YYGYContants.getLoginClass());
					activity.startActivity(intent);
				}


			}
		});


		// The cart view is added to the page root from freeAct, not to this LinearLayout, so it
		// floats over the page at bottom-right, 10dp from the right and 60dp from the bottom.
		FrameLayout.LayoutParams cartParam = new FrameLayout.LayoutParams(WC,WC);
		cartParam.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		cartParam.rightMargin = PublicUtil.dip2px(10);
		cartParam.bottomMargin = PublicUtil.dip2px(60);
		cartView.bringToFront();


		// The cart and refresh buttons are visible only when data_shoppingFloat is "2"; the view
		// is added in either case.
		if(!"2".equals(pageVo.getData_shoppingFloat())){
			carLayout.setVisibility(View.GONE);
			imgRef.setVisibility(View.GONE);
		}else{
			carLayout.setVisibility(View.VISIBLE);
			imgRef.setVisibility(View.VISIBLE);
		}
		freeAct.getRootFragment().addView(cartView, cartParam);
	}

	/**
	 * Hides the badge for a count of zero or less and caps the text, so 7 shows "7" and 150 shows
	 * "99+".
	 */
	private void updateCartBadge(int cartCount,TextView carCountText) {
		if(cartCount <= 0){
			carCountText.setVisibility(View.GONE);
		}else{
			carCountText.setVisibility(View.VISIBLE);
			if (cartCount > 99) {
				carCountText.setText("99+");
			} else {
				carCountText.setText("" + cartCount);
			}
		}

	}

	/**
	 * 请求店铺列表
	 *
	 * @param request 判断是刷新数据还是加载更多
	 */
	private void requestShopList(int request) {
		// Without an adCode no request is sent: the dialog closes and success is reported at once,
		// 2 for requestShopList and 3 for requestShopListMore, the same codes the handler would
		// report.
		if(StringUtil.isNull(HQCHApplication.adCode)){
			loadingDialog.dismiss();
			loadSuccess(request ==1?2:3);
			return;
		}
		// Drops the call while another list request awaits its reply; canRequest is cleared before
		// sending and restored by the handler.
		if(!canRequest){
			return;
		}
		canRequest = false;
		// A first page resets the three paging values the server reads along with currPage.
		if(page==1){

			this.realPage="1";
			this.realCount="0";
			this.isRevert="0";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", userInfo.getUserId());
		map.put("labelId", labelId);
		map.put("sublabelId", subLabelId);
		map.put("adCode",HQCHApplication.adCode);
		// Location is sent as longitude, then latitude, separated by a comma.
		map.put("location", HQCHApplication.currentLng+","+ HQCHApplication.currentLat);
		map.put("type", sortType);
		map.put("realPage",realPage);
		map.put("realCount",realCount);
		map.put("isRevert",isRevert);
		map.put("currPage", page);
		if(StringUtil.isZero(pageSize)){
			pageSize = "20";
		}
		map.put("pageSize",pageSize);
		// haveRandom is sent only when it is present.
		if(StringUtil.isNotNull(haveRandom)){ //商家是否随机排序
			map.put("haveRandom",haveRandom);
		}
		// The request code travels with the call and comes back as msg.what, which selects the
		// handler branch.
		WebServicePool pool = new WebServicePool(request, responseHandler, "json", PublicUtil.map2Json(map),
				"http://ws.service.example", YYGYContants.TAKEAWAY_BASE, shopListAction);
		pool.doRequest(pool);

	}

	/**
	 * 请求单个商家的所有商品
	 *
	 * @param request 判断是刷新数据还是加载更多
	 *
	 */
	private void requestShopProducts(int request) {
		// Same adCode guard as the shop request: requestProductList reports 2 and
		// requestProductListMore reports 3.
		if(StringUtil.isNull(HQCHApplication.adCode)){
			loadingDialog.dismiss();
			loadSuccess(request ==3?2:3);
			return;
		}
		if(!canRequest){
			return;
		}
		canRequest = false;
		// Unlike the shop request, realPage and realCount are fixed at 1 and 0, isRevert is not
		// sent, and the sub-label key is spelled subLabelId. Product replies do not advance page.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", userInfo.getUserId());
		map.put("labelId", labelId);
		map.put("subLabelId", subLabelId);
		map.put("type", sortType);
		map.put("adCode",HQCHApplication.adCode);
		map.put("location", HQCHApplication.currentLng+","+ HQCHApplication.currentLat);
		map.put("realPage",1);
		map.put("realCount",0);
		map.put("currPage", page);
		if(StringUtil.isZero(pageSize)){
			pageSize = "20";
		}
		map.put("pageSize",pageSize);
		if(StringUtil.isNotNull(haveRandom)){ //商家是否随机排序
			map.put("haveRandom",haveRandom);
		}
		WebServicePool pool = new WebServicePool(request, responseHandler, "json", PublicUtil.map2Json(map),
				"http://ws.service.example", YYGYContants.TAKEAWAY_BASE, productListAction);
		pool.doRequest(pool);
	}

	/**
	 * 加入购物车
	 */
	private void addProductToCart(int requestType, String productId, String standardIds, String shoppingcartId,String shopId) {
		// onAddClick passes empty standardIds, while the spec popup passes its comma-joined
		// chooseIds; both send an empty shoppingcartId. The reply is handled as requestAddToCart.
		Map<String, Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", userInfo.getUserId());
		map.put("shopId", shopId);
		map.put("standardIds", standardIds);
		map.put("productId", productId);
		map.put("shoppingcartId", shoppingcartId);
		WebServicePool pool = new WebServicePool(requestType, responseHandler, "json", PublicUtil.map2Json(map),
				"http://ws.service.example", YYGYContants.TAKEAWAY_BASE, addToCartAction);
		pool.doRequest(pool);
	}

	/**
	 * 单个商品的购物车删除
	 */
	private void removeProductFromCart(int requestType,String productId,String shoppingcartId,String shopId) {

		// The cart entry is named by the product row's shopcart id; on a successful
		// requestRemoveFromCart reply the handler reloads the products.
		Map<String, Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", userInfo.getUserId());
		map.put("shopId", shopId);
		map.put("shoppingcartId", shoppingcartId);
		map.put("productId", productId);
		WebServicePool pool = new WebServicePool(requestType, responseHandler, "json", PublicUtil.map2Json(map),
				"http://ws.service.example", YYGYContants.TAKEAWAY_BASE, removeFromCartAction);
		pool.doRequest(pool);
	}

	/**
	 * 设置店铺列表
	 */
	private void setShopData(ArrayList<TakeawayShopDetailVo> shopDatas, boolean isRefresh) {
		// Closes the dialog first, because a successful shop reply leaves it open until here.
		loadingDialog.dismiss();
		// Page 1 or a refresh reply replaces the list; any other reply appends. Example: a page-2
		// reply of 20 rows is added after the first 20, and page moves to 3.
		if (this.page == 1 || isRefresh) {
			shopList.clear();
		}

		// An empty or null reply leaves page unchanged, so the next load asks for the same page
		// again.
		if (null != shopDatas && shopDatas.size() > 0) {
			shopList.addAll(shopDatas);
			page++;
		}

		// The adapter wraps shopList, so later replies only need notifyDataSetChanged; the total
		// it receives is the one from the first reply.
		if (productAdapter == null) {
			productAdapter = new TakeAwayPorductAdapter(activity, shopList,FunctionPublic.str2int(totalCount),0);
			productListView.setAdapter(productAdapter);
		} else {
			productAdapter.notifyDataSetChanged();
		}

		if(autoHeight){

			resizeShopListHeight();
		}

		// With no shops the list is hidden and this view is fixed at 280dp to hold the empty
		// message.
		if(shopList.size()==0){
			noDataLayout.setVisibility(View.VISIBLE);
			moreLayout.setVisibility(View.GONE);
			selectText.setVisibility(View.GONE);
			msgText.setText("暂无商家");
			productListView.setVisibility(View.GONE);
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			layoutParams.height = PublicUtil.dip2px(280);
			selectText.setVisibility(View.GONE);
			setLayoutParams(layoutParams);
		}else{
			noDataLayout.setVisibility(View.GONE);
			productListView.setVisibility(View.VISIBLE);
		}
		// Footer choice: the more link while totalCount exceeds the loaded rows, e.g. 45 against
		// 40; the end notice once the two match.
		if (shopList != null && shopList.size() > 0) {
			if(FunctionPublic.str2int(totalCount)>shopList.size()){

				moreLayout.setVisibility(View.VISIBLE);
				noticeLayout.setVisibility(View.GONE);
			}else{

				moreLayout.setVisibility(View.GONE);
				noticeLayout.setVisibility(View.VISIBLE);
			}
		}

	}


	/**
	 * 设置商品列表
	 */
	private void setProductData(ArrayList<TakeawayProductVo> productList) {
		// Each reply replaces the whole product list; product mode does not append.
		loadingDialog.dismiss();
		// Shows the badge as "1"; the handler sets the parsed cart count right after this method
		// returns.
		updateCartBadge(1, carCountText);
		this.productList.clear();
		this.productList.addAll(productList);


		// The adapter type is fixed on first use. Type 1 builds the grid adapter with items half
		// of the screen width less 30dp, e.g. (1080 - 90) / 2 = 495px where 30dp is 90px; other
		// types build PinnedAdapter2. Both report clicks to ProductItemClickHandler.
		if (adapter == null) {
			if(productShowType==1){
				int itemWidth =((YYGYContants.screenWidth - PublicUtil.dip2px(30))/2);
				adapter = new ShopProductFragmentRightNineAdapter(activity,this.productList,false,itemWidth);
				((ShopProductFragmentRightNineAdapter) adapter).setProductItemClickListener(new ProductItemClickHandler());
			}else{
				adapter = new PinnedAdapter2(activity,null,null,this.productList,"0",false,1);
				((PinnedAdapter2) adapter).setProductItemClickListener(new ProductItemClickHandler());
			}

			productListView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

		if (autoHeight) {
			resizeProductListHeight(productShowType);
		}

		// Empty result: the list hides, the empty message shows and the height is fixed at 280dp.
		// Otherwise the more link shows and the end notice hides.
		if(null==this.productList||this.productList.size()==0){

			noDataLayout.setVisibility(View.VISIBLE);
			selectText.setVisibility(View.GONE);
			noticeLayout.setVisibility(View.GONE);
			msgText.setText("暂无产品");
			productListView.setVisibility(View.GONE);
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			layoutParams.height = PublicUtil.dip2px(280);
			selectText.setVisibility(View.GONE);
			setLayoutParams(layoutParams);
		}else{

			noDataLayout.setVisibility(View.GONE);
			productListView.setVisibility(View.VISIBLE);
			moreLayout.setVisibility(View.VISIBLE);
			noticeLayout.setVisibility(View.GONE);

		}

		if (this.productList.size() == 0) {
			noDataLayout.setVisibility(View.VISIBLE);
		} else {
			noDataLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets this view's height to the sum of all adapter rows, each measured unconstrained, plus
	 * 40dp. Once a footer is attached, the ListView's adapter wraps it, so the footer row is
	 * counted too. Example: five 300px rows and a 150px footer give 1650px plus 40dp.
	 */
	private void resizeShopListHeight(){
		ListAdapter mAdapter = productListView.getAdapter();
		int totalHeight = 0;
		if(mAdapter==null){
			return;
		}
		for(int i = 0;i<mAdapter.getCount();i++){
			View listItem = mAdapter.getView(i, null, productListView);
			listItem.measure(0,0);
			totalHeight+=listItem.getMeasuredHeight();

		}

		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.height = totalHeight + PublicUtil.dip2px(40);
		setLayoutParams(lp);
	}

	/**
	 * Same measurement as the shop version, with 78dp added instead of 40dp.
	 */
	private void resizeProductListHeight(int productType){
		ListAdapter mAdapter = productListView.getAdapter();
		int totalHeight=0;
		if(mAdapter==null){
			return;
		}
		for(int i = 0;i<mAdapter.getCount();i++){
			View listItem = mAdapter.getView(i, null, productListView);
			listItem.measure(0,0);
			totalHeight+=listItem.getMeasuredHeight();

		}

		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.height = totalHeight + PublicUtil.dip2px(78);
		setLayoutParams(lp);
	}


	/**
	 * 显示常规弹出框
	 */
	private void showRegularPopup(int position) {

		// Reopening the popup for the same product reuses the old window, keeping the options
		// picked there and the chooseIds, chooseName and totalPrice they produced.
		if (popupWindow != null && popPosition == position) {
			popupWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
			return;
		}

		View popView = LayoutInflater.from(activity).inflate(R.layout.takeaway_regular_pop_layout, null);

		// A full-screen, focusable window; its transparent empty area closes it through onClick.
		popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);

		View et_hide = popView.findViewById(R.id.takeaway_regular_pop_view_empty);
		LinearLayout ll_root = (LinearLayout) popView.findViewById(R.id.takeaway_regular_pop_ll_dynroot);
		LinearLayout ll_rootview = (LinearLayout) popView.findViewById(R.id.takeaway_regular_pop_ll_rootview);
		ImageView ivPic = (ImageView) popView.findViewById(R.id.takeaway_regular_pop_iv);
		TextView tvName = (TextView) popView.findViewById(R.id.takeaway_regular_pop_tv_name);
		TextView tvRegular= (TextView)popView.findViewById(R.id.takeaway_regular_pop_tv_regular);
		TextView tvPrice= (TextView)popView.findViewById(R.id.takeaway_regular_pop_tv_price);
		TextView tvSubmit = (TextView) popView.findViewById(R.id.takeaway_regular_pop_tv_selected);

		tvRegular.setVisibility(View.GONE);
		tvPrice.setVisibility(View.VISIBLE);
		tvPrice.setText(YYGYContants.moneyFlag+productList.get(position).getPrice());

		// Clears any earlier product's selection so the new product starts with nothing chosen.
		chooseName = "";
		totalPrice = 0.0f;
		chooseIds = "";

		// The product index rides on the submit button's tag and is read back on click.
		tvSubmit.setTag(Integer.valueOf(position));
		tvSubmit.setBackground(PublicUtil.getShapeBg(themeColor,themeColor,PublicUtil.dip2px(15),PublicUtil.dip2px(1)));
		tvSubmit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Counts the chosen ids by splitting chooseIds. Because "".split(",") has length
				// 1, a one-group product with nothing picked passes the count test, so the isNull
				// check catches it. Example: 3 groups and "4,9" give 2 < 3, so the toast shows.
				int selectItemNum = chooseIds.split(",").length;
				int allItemNum = productList.get(Integer.valueOf(v.getTag().toString())).getStandardList().size();
				if (selectItemNum < allItemNum || (productList.get(Integer.valueOf(v.getTag().toString())).getStandardList().size() == 1 && StringUtil.isNull(chooseIds))) {

					Toast.makeText(activity, "请选择规格", Toast.LENGTH_SHORT).show();
					return;
				}
				// When a user id is present, the add uses chooseIds, and the window closes even if
				// building the request throws.
				if (userInfo.getUserId() == null) {

					Intent intent = new Intent(activity, YYGYContants.getLoginClass());
					activity.startActivity(intent);
					return;
				} else {
					try {

						loadingDialog.show();
						addProductToCart(requestAddToCart, productList.get(Integer.valueOf(v.getTag().toString())).getProductId(), chooseIds, "",productList.get(Integer.valueOf(v.getTag().toString())).getShopId());
					} catch (Exception e) {
						e.printStackTrace();
					}
					popupWindow.dismiss();
				}
			}
		});

		// The product image loads with placeholder and error images, cropped to fill and rounded
		// with an 8dp corner radius.
		picUrl = productList.get(position).getPrePicUrl();
		
		RequestCreator creator = Picasso.with(activity)
				.load(picUrl)
				.error(cn.cyrenia.ckj10901777.R.drawable.def_images_100)
				.placeholder(cn.cyrenia.ckj10901777.R.drawable.def_images_100)
				.fit()
				.centerCrop();
		int corners = PublicUtil.dip2px(8);
		Transformation transformation = new RoundTransform(corners);
		creator
				.transform(transformation)
				.into(ivPic);
		tvName.setText(productList.get(position).getProductName());

		// Fewer than three spec groups let the sheet wrap its content; three or more fix it at
		// 450dp.
		if (productList.get(position).getStandardList().size() < 3) {
			ViewGroup.LayoutParams layoutParams = ll_rootview.getLayoutParams();
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			ll_rootview.setLayoutParams(layoutParams);
		} else {
			ViewGroup.LayoutParams layoutParams = ll_rootview.getLayoutParams();
			layoutParams.height = PublicUtil.dip2px(450);
			ll_rootview.setLayoutParams(layoutParams);
		}
		et_hide.setOnClickListener(this);
		ll_root.removeAllViews();
		chooseName = "";
		totalPrice = 0.0f;
		// standardViews is rebuilt for this product, so the selection scan sees only its options.
		standardViews.clear();

		// Builds one block per spec group, then places that group's options into rows by an
		// estimated width.
		for (int i = 0; i < productList.get(position).getStandardList().size(); i++) {
			View standardLayout = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dyn_standard_item, null);
			TextView tv_standard = (TextView) standardLayout.findViewById(R.id.dyn_standard_tv_standard);
			LinearLayout ll_root_standard = (LinearLayout) standardLayout.findViewById(R.id.dyn_standard_ll_root);
			tv_standard.setText(productList.get(position).getStandardList().get(i).getStandardTitle());
			ll_root_standard.removeAllViews();

			rowLayouts.clear();
			ll_root_standard.removeAllViews();

			// rowViews holds only this group's options and is shared by their listeners, which use
			// it to reset the group on each pick.
			ArrayList<TextView> rowViews = new ArrayList<TextView>();
			float lineWidth = 0;
			int rowCount = 0;
			for (int j = 0; j < productList.get(position).getStandardList().get(i).getDetailStandard().size(); j++) {
				// Each option costs its text width plus itemMargin plus two spacings; when the
				// running width reaches screen width minus itemMargin, a new row starts with that
				// option. Example on a 1080px screen where 30dp is 90px and 5dp is 15px: options
				// with 100px of text cost 220px each, and the fifth brings the total to 1100 ≥
				// 990, so it opens row two.
				float textWidth = FunctionPublic.getTextWidth(activity, productList.get(position).getStandardList().get(i).getDetailStandard().get(j).getStandardName(), 14);
				lineWidth += textWidth + itemMargin + spacing * 2;

				if (lineWidth >= (YYGYContants.screenWidth - itemMargin)) {

					rowCount++;
					LinearLayout oneItem = new LinearLayout(activity);
					oneItem.setOrientation(LinearLayout.HORIZONTAL);
					rowLayouts.add(oneItem);
					lineWidth = textWidth + itemMargin + spacing * 2;
				} else {
					//第一个规格时新增一行布局
					if(rowCount==0&&rowLayouts.size()==0) {
						LinearLayout oneItem = new LinearLayout(activity);
						oneItem.setOrientation(LinearLayout.HORIZONTAL);
						rowLayouts.add(oneItem);
					}
				}

				TextView textView = new TextView(activity);
				// Names of three characters or fewer get a fixed 68x30dp chip; longer names take
				// their own width plus side padding of three spacings.
				if(productList.get(position).getStandardList().get(i).getDetailStandard().get(j).getStandardName().length()<= 3){
					//规格名较短时使用固定宽度
					ViewGroup.LayoutParams textviewParam = new ViewGroup.LayoutParams(PublicUtil.dip2px(68), PublicUtil.dip2px(30));
					textView.setLayoutParams(textviewParam);
					textView.setGravity(Gravity.CENTER);
				}else{
					ViewGroup.LayoutParams textviewParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  PublicUtil.dip2px(30));
					textView.setLayoutParams(textviewParam);
					textView.setPadding(spacing * 3, 0, spacing * 3, 0);
					textView.setGravity(Gravity.CENTER);
				}


				textView.setBackgroundResource(R.drawable.shape_standard_bg);
				FunctionPublic.setTextStyle(textView, productList.get(position).getStandardList().get(i).getDetailStandard().get(j).getStandardName(), "14", "333333","0");
				// The option's DetailStandardVo is kept as the tag, so the selection scan can read
				// its name, id and add price.
				textView.setTag(productList.get(position).getStandardList().get(i).getDetailStandard().get(j));
				rowViews.add(textView);
				standardViews.add(textView);

				// Only options whose haveStock is "1" get a listener; the others are greyed and
				// cannot be chosen.
				if ("1".equals(productList.get(position).getStandardList().get(i).getDetailStandard().get(j).getHaveStock())) {

					FunctionPublic.setTextColor(textView,"333333");
					ArrayList<TakeawayStandardVo> standardVos = productList.get(position).getStandardList();
					String price = productList.get(position).getPrice();
					textView.setOnClickListener(new StandardSelectListener(i, j, tvRegular, tvPrice,standardVos,rowViews,price));
				} else {
					FunctionPublic.setTextColor(textView,"d9d9d9");
					textView.setOnClickListener(null);
				}
				rowLayouts.get(rowCount).addView(textView);
				// This cast works only after addView, which replaces the plain ViewGroup params
				// with LinearLayout params; the left and top margins are two spacings.
				LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
				linearParams.setMargins(spacing + spacing, spacing + spacing, 0, 0);
			}

			for(int r=0;r<rowLayouts.size();r++){
				ll_root_standard.addView(rowLayouts.get(r));
			}
			ll_root.addView(standardLayout);
		}

		popupWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
		popView.setFocusable(true);
		popView.setFocusable(true);
		popView.setFocusableInTouchMode(true);
		// Back closes the window; returning true for every key consumes all key events while the
		// popup has focus.
		popView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK) {

					popupWindow.dismiss();
				}
				return true;
			}
		});
		// Recorded last, so reopening this product can reuse the window.
		popPosition = position;

	}

	/**
	 * click事件
	 *
	 */
	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			// Both the more link and the end notice open the full list page with the label,
			// sub-label and content type.
			case R.id.rel_more:
			case R.id.ll_notice:
				Intent intent1 = new Intent(activity, TakeAwayShopList.class);
				intent1.putExtra("label", labelId);
				intent1.putExtra("subLabel", subLabelId);
				intent1.putExtra("showContentType", showContentType);
				activity.startActivity(intent1);
				break;

			// The four popup options follow one pattern: reset the colours, mark the chosen option
			// orange with a check icon, hide the popup, set sortType "1" to "4" and reload shops
			// from page 1. They request shops in either mode.
			case R.id.takeaway_product_popsort_tv_zhonghe: //综合排序

				resetSortColors();//把过滤的颜色和下拉箭头背景恢复默认
				comprehensiveText.setTextColor(FunctionPublic.convertColor("FD8F33"));
				Drawable orangeIcon= getResources().getDrawable(R.drawable.icon_check_orange);
				comprehensiveText.setCompoundDrawablesWithIntrinsicBounds(null,null,orangeIcon,null);
				if (typeSelectLayout != null) {
					typeSelectLayout.setVisibility(View.GONE);
				}

				sortText.setText("综合排序");
				sortType = "1";
				page = 1;
				loadingDialog.show();

				requestShopList(requestShopList);
				break;
			case R.id.takeaway_product_popsort_tv_good: //好评优先

				resetSortColors();//把过滤的颜色和下拉箭头背景恢复默认
				goodText.setTextColor(FunctionPublic.convertColor("FD8F33"));
				Drawable goodIcon = getResources().getDrawable(R.drawable.icon_check_orange);
				goodText.setCompoundDrawablesWithIntrinsicBounds(null,null,goodIcon,null);

				if (typeSelectLayout != null) {
					typeSelectLayout.setVisibility(View.GONE);
				}

				sortText.setText("好评优先");
				sortType = "2";
				page = 1;
				loadingDialog.show();

				requestShopList(requestShopList);
				break;
			case R.id.takeaway_product_popsort_tv_lowprice: //起送价最低

				resetSortColors();//把过滤的颜色和下拉箭头背景恢复默认
				lowPriceText.setTextColor(FunctionPublic.convertColor("FD8F33"));
				Drawable lowIcon= getResources().getDrawable(R.drawable.icon_check_orange);
				lowPriceText.setCompoundDrawablesWithIntrinsicBounds(null,null,lowIcon,null);

				if (typeSelectLayout != null) {
					typeSelectLayout.setVisibility(View.GONE);
				}

				sortText.setText("起送价最低");
				sortType = "3";
				page = 1;
				loadingDialog.show();

				requestShopList(requestShopList);
				break;
			case R.id.takeaway_product_popsort_tv_fast: //配送最快

				resetSortColors();//把过滤的颜色和下拉箭头背景恢复默认
				fastText.setTextColor(FunctionPublic.convertColor("FD8F33"));
				Drawable fastIcon = getResources().getDrawable(R.drawable.icon_check_orange);
				fastText.setCompoundDrawablesWithIntrinsicBounds(null,null,fastIcon,null);

				if (typeSelectLayout != null) {
					typeSelectLayout.setVisibility(View.GONE);
				}

				sortText.setText("配送最快");
				sortType = "4";
				page = 1;
				loadingDialog.show();

				requestShopList(requestShopList);
				break;
			case R.id.takeaway_product_popsort_view_empty:
				if (typeSelectLayout != null) {
					typeSelectLayout.setVisibility(View.GONE);
				}
				break;
			// Opens the sort popup and marks the sort tab active without loading anything.
			case R.id.takeaway_productlist_ll_sort://过滤分类
				if (typeSelectLayout != null) {
					typeSelectLayout.setVisibility(View.VISIBLE);
				}

				sortProductText.setTextColor(grayColor);
				sortText.setTextColor(darkColor);
				soldHighText.setTextColor(grayColor);
				closestText.setTextColor(grayColor);

				break;
			// Distance sort sends type "6" in both modes; only the request method differs.
			case R.id.takeaway_productlist_tv_closest://直线距离
				sortProductText.setTextColor(grayColor);
				sortText.setTextColor(grayColor);
				soldHighText.setTextColor(grayColor);
				closestText.setTextColor(darkColor);
				if("2".equals(showContentType)){

					sortType = "6";
					page = 1;
					loadingDialog.show();
					requestShopProducts(requestProductList);
				}else{

					sortType = "6";
					page = 1;
					loadingDialog.show();
					requestShopList(requestShopList);
				}
				break;
			// The sold tab sends "2" for products but "5" for shops.
			case R.id.takeaway_productlist_tv_soldhight://销量最高

				sortProductText.setTextColor(grayColor);
				sortText.setTextColor(grayColor);
				soldHighText.setTextColor(darkColor);
				closestText.setTextColor(grayColor);
				loadingDialog.show();

				if("2".equals(showContentType)){
					//切换到显示商品
					sortType = "2";
					page = 1;

					requestShopProducts(requestProductList);
				}else{
					//默认显示店铺
					sortType = "5";
					page = 1;
					requestShopList(requestShopList);
				}
				break;

			// Product-mode default sort, sending type "1".
			case R.id.takeaway_productlist_tv_sort_product:

				sortProductText.setTextColor(darkColor);
				sortText.setTextColor(grayColor);
				soldHighText.setTextColor(grayColor);
				closestText.setTextColor(grayColor);
				sortType = "1";
				page = 1;

				loadingDialog.show();

				requestShopProducts(requestProductList);
				break;
			case R.id.takeaway_regular_pop_view_empty:

				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 重置综合排序颜色
	 */
	private void resetSortColors(){

		// Greys the four sort options and the product tab and removes their check icons; the
		// caller then marks the chosen option.
		comprehensiveText.setTextColor(grayColor);
		goodText.setTextColor(grayColor);
		lowPriceText.setTextColor(grayColor);
		fastText.setTextColor(grayColor);
		sortProductText.setTextColor(grayColor);

		comprehensiveText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		goodText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		lowPriceText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		fastText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
	}

	@Override
	public void initData() {
		// First load, made with the first-load codes, so the listener receives 2.
		if("2".equals(showContentType)){

			requestShopProducts(requestProductList);
		}else{
			requestShopList(requestShopList);
		}
	}


	@Override
	public void onRefresh() { // 下拉刷新(重新加载数据)
		// Refresh uses the "more" request codes. For shops the handler passes that as isRefresh,
		// so the list is replaced, and the listener receives 3. No loading dialog is shown here.
		this.page = 1;
		if ("2".equals(showContentType)) {// 根据内容类型加载商品或店铺

			requestShopProducts(requestProductListMore);
		} else {

			requestShopList(requestShopListMore);
		}
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {

	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public boolean isOnMethod() {
		return false;
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener l) {
		loadEndListener = l;
	}

	/**
	 * Forwards the code when a listener is set; loads pass 2 for their first-load codes and 3 for
	 * the refresh codes.
	 */
	public void loadSuccess(int which) {
		if (loadEndListener != null) {
			loadEndListener.onLoadSuccess(which);
		}
	}

	public void loadFail(int which) {
		if (loadEndListener != null) {
			loadEndListener.onLoadFail(which);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * 规格选择监听器
	 *
	 */
	class StandardSelectListener implements View.OnClickListener {

		/**
		 * The two indexes locate this option inside its product's standard list; chooseNameView
		 * and choosePriceView receive the joined names and the total price.
		 */
		private int standardIndex;
		private int detailIndex;
		private TextView chooseNameView,choosePriceView;//用于设置已选规格名称和价格
		private ArrayList<TakeawayStandardVo> standardList;
		private ArrayList<TextView> rowViews;
		private String basePrice;//基本价格

		public StandardSelectListener(int standardIndex, int detailIndex, TextView tvChooseName,TextView tvPrice,ArrayList<TakeawayStandardVo> standardList, ArrayList<TextView> rowViews,String basePrice) {
			this.standardIndex = standardIndex;
			this.detailIndex = detailIndex;
			this.chooseNameView = tvChooseName;
			this.choosePriceView = tvPrice;
			this.standardList = standardList;
			this.rowViews = rowViews;
			this.basePrice = basePrice;
		}

		@Override
		public void onClick(View v) {

			// Resets only this group: each option gets back the normal background and its stock
			// colour, so one pick per group stays marked. Index i lines up with getDetailStandard
			// because rowViews was filled in that order.
			for (int i = 0; i < rowViews.size(); i++) {

				rowViews.get(i).setBackgroundResource(R.drawable.shape_standard_bg);
				if ("1".equals(standardList.get(standardIndex). getDetailStandard().get(i).getHaveStock())) {
					FunctionPublic.setTextColor(rowViews.get(i),"333333");
				} else {
					FunctionPublic.setTextColor(rowViews.get(i),"d9d9d9");
				}
			}

			// Stores the pick on the group's TakeawayStandardVo as well as marking the view.
			standardList.get(standardIndex).setChooseRegular(standardList.get(standardIndex).getDetailStandard().get(detailIndex).getStandardName());
			standardList.get(standardIndex).setChoosePrice(standardList.get(standardIndex).getDetailStandard().get(detailIndex).getAddPrice());
			standardList.get(standardIndex).setChooseId(standardList.get(standardIndex).getDetailStandard().get(detailIndex).getStandardId());
			// The scan below treats this theme colour as the mark of a chosen option.
			FunctionPublic.setTextColor((TextView) v,HQCHApplication.PERSIONCENTER_TOP_COLOR);
			((TextView) v).setBackground(selectedBg);
			//一次全部的选中规格到要显示的textview，用于点击每个规格后，显示选中的规格和总价
			chooseName = "";
			totalPrice = 0.0f;
			chooseIds = "";
			// Rebuilds the whole selection from the views of every group. Example: base price "10"
			// with picks adding "2" and "1.5" gives slash-joined names, comma-joined ids and
			// moneyFlag followed by 13.5. An add price that is not a number makes parseFloat throw
			// NumberFormatException.
			for (int i = 0; i < standardViews.size(); i++) {

				if (standardViews.get(i).getCurrentTextColor() == themeColor) {
					if (StringUtil.isNull(chooseName)) {
						chooseName = chooseName + ((DetailStandardVo) standardViews.get(i).getTag()).getStandardName();
					} else {
						chooseName = chooseName + "/" + ((DetailStandardVo) standardViews.get(i).getTag()).getStandardName();
					}

					if (StringUtil.isNull(chooseIds)) {
						chooseIds = chooseIds + ((DetailStandardVo) standardViews.get(i).getTag()).getStandardId();
					} else {
						chooseIds = chooseIds + "," + ((DetailStandardVo) standardViews.get(i).getTag()).getStandardId();
					}

					totalPrice = totalPrice + Float.parseFloat(((DetailStandardVo) standardViews.get(i).getTag()).getAddPrice()) + 0.0f;
					chooseNameView.setText(chooseName);

					//基本价格加上选中规格的总加价
					choosePriceView.setText(YYGYContants.moneyFlag+ (Float.parseFloat(basePrice)+totalPrice));

				}
			}
			chooseNameView.setVisibility(View.VISIBLE);
			choosePriceView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 产品条目项目点击监听器
	 *
	 */
	class ProductItemClickHandler implements ProductItemClickListener {

		/**
		 * Receives item events from whichever product adapter was built; positions index
		 * this.productList.
		 */
		@Override
		public void onRegularClick(int position) {

			showRegularPopup(position);
		}

		@Override
		public void onPopClick(int position) {

			// Shows the product's week as the title and its sold time as the message; both button
			// handlers do nothing themselves.
			new DialogWithNewSysColor2.Builder(activity,1)
					.setMessage(productList.get(position).getSoldTime())
					.setTitle(productList.get(position).getWeek())
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									return;
								}
							}).setNegativeButton("知道了", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					return;
				}
			}).create().show();
		}

		@Override
		public void onItemClick(String productId,String shopId) {

			// Opens the product detail page for the clicked product and its shop.
			Intent intent = new Intent(activity, TakeAwayProductDetailNew.class);
			intent.putExtra("productId", productId);
			intent.putExtra("shopId", shopId);
			activity.startActivity(intent);
		}

		@Override
		public void onDelClick(int position) {

			// Removing needs a user id; otherwise the login screen opens and nothing is sent.
			if (userInfo.getUserId() == null) {

				Intent intent = new Intent(activity, YYGYContants.getLoginClass());
				activity.startActivity(intent);
				return;
			} else {

				loadingDialog.show();

				removeProductFromCart(requestRemoveFromCart,productList.get(position).getProductId(),productList.get(position).getShopcartId(),productList.get(position).getShopId());
			}
		}

		@Override
		public void onAddClick(int position, ImageView circleImageView) {

			// The quick add sends empty spec and cart ids, and needs a user id like the remove
			// does.
			if (userInfo.getUserId() == null) {

				Intent intent = new Intent(activity, YYGYContants.getLoginClass());
				activity.startActivity(intent);
				return;
			} else {

				loadingDialog.show();

				addProductToCart(requestAddToCart, productList.get(position).getProductId(), "", "",productList.get(position).getShopId());
			}
		}
	}

	/**
	 * 处理器，处理结果
	 *
	 */
	class ShopResponseHandler extends Handler {

		/**
		 * Bound to the looper of the thread that ran init. The reply string sits under the
		 * "soresult" key, and msg.what is the request code given to WebServicePool.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");

			switch (msg.what) {

				case requestShopList: // 加载店铺列表
				case requestShopListMore:
					// canRequest is restored first, so either outcome unblocks the next list
					// request.
					canRequest = true;
					// A reply fails on either marker string or when checkResult rejects it;
					// failures report 2 or 3, the same codes as successes.
					if (WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)) {
						loadingDialog.dismiss();
						if(msg.what == requestShopList){
							loadFail(2);
						}else{
							loadFail(3);
						}
						break;
					} else {

						if(msg.what == requestShopList){
							loadSuccess(2);
						}else{
							loadSuccess(3);
						}

						// count feeds the footer decision, and isRevert goes out with the next
						// shop request. The refresh code is passed as isRefresh so that a refresh
						// replaces the list.
						totalCount = JsonParserBuy.parseNodeResult(result, "count");
						isRevert = JsonParserBuy.parseNodeResult(result, "isRevert");
						ArrayList<TakeawayShopDetailVo> shopsDataList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<TakeawayShopDetailVo>>() {}.getType(), "shopList");
						setShopData(shopsDataList, msg.what == requestShopListMore);
					}
					break;

				case requestProductList:
				case requestProductListMore:
					// For products, the dialog closes here before parsing, whatever the outcome.
					if (loadingDialog != null) {
						loadingDialog.dismiss();
					}
					canRequest = true;
					if (WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)||!YYGYContants.checkResult(result)) {
						if(msg.what == requestProductList){
							loadFail(2);
						}else{
							loadFail(3);
						}
					} else {

						if(msg.what == requestProductList){
							loadSuccess(2);
						}else{
							loadSuccess(3);
						}

						ArrayList<TakeawayProductVo> productList1 = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<TakeawayProductVo>>() {}.getType(),"productList");

						// The badge is set after setProductData, so the parsed shopCartCount
						// overrides the value shown there.
						setProductData(productList1);
						//更新购物车数量
						shopCartCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "shopCartCount");
						updateCartBadge(shopCartCount, carCountText);
					}

					break;

				case requestAddToCart:

					// After a successful add or remove, the product list is reloaded, which also
					// refreshes the cart badge. A failed result closes the loading dialog and shows a message.
					if (YYGYContants.checkResult(result)) {

						// The reload goes through requestShopProducts, so it is skipped while
						// canRequest is still false.
						requestShopProducts(requestProductList);
					} else {
						loadingDialog.dismiss();
						Toast.makeText(activity, "操作失败", Toast.LENGTH_SHORT).show();
					}

					break;

				case requestRemoveFromCart:

					if (YYGYContants.checkResult(result)) {

						requestShopProducts(requestProductList);
					} else {
						loadingDialog.dismiss();
						Toast.makeText(activity, "操作失败", Toast.LENGTH_SHORT).show();
					}
					break;

				default:
					break;
			}
		}
	}
}
