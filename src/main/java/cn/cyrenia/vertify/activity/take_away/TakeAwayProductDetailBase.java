/*
 * Holds the shared logic of a takeaway product detail screen: it sends JSON requests for the
 * product detail, the cart, adding, removing, clearing a shop and the guess-you-like list, and
 * fills the product, shop, bottom-bar and cart views from productVo and shoppingcartList. Every
 * request goes through WebServicePool together with a what code and the shared handler, so each
 * reply can be told apart by that code. A spec popup is rebuilt on every open; its
 * StandardClickListener recomputes the selected names, ids and extra price from whichever chips
 * are highlighted. The cart popup is created once and refilled on later opens. The view fields,
 * productVo, wm1 and handler must be set before the setters and request methods run, because they
 * are used without null checks.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.DetailStandardVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayStandardVo;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryGalleryVo;
import cn.cyrenia.mcd.widget.LikeStyleWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.AddCartAnimation;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundCornerTransform;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.activity.take_away.adapter.ShopProductFragmentRightNineAdapter;
import cn.cyrenia.vertify.adapter.ShopCommListAdapter;
import cn.cyrenia.vertify.adapter.ViewPagerFragmentAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import idea.analyzesystem.scrollview.IdeaScrollView;
import idea.analyzesystem.scrollview.IdeaViewPager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are protected so a screen built on this class can bind its views into them; onClick
 * handles ids from both the older and the newer detail layouts.
 */
public class TakeAwayProductDetailBase extends AppBaseAct implements OnClickListener{
	//产品详情
	protected LoadDataProgress load;
	/**
	 * Each *_WHAT code goes with its method name into WebServicePool, so the reply can be matched
	 * to its request; the codes used here are 1, 2, 4, 5, 6 and 7 (WHAT_LIKE).
	 */
	protected final int GETDETAIL_WHAT = 1;
	protected final String METHOD_GETDETAIL = "takeawayProductDetail";
	
	//购物车
	protected final int GETCART_WHAT = 2;
	protected final String METHOD_GETCART =  "getTakeawayShoppingcart";
	
	//删除购物车产品
	protected final int REMOVE_WHAT = 4;
	protected final String METHOD_REMOVE = "removeSingleProductFromShopcart";
	
	//添加产品到购物车
	protected final int ADDCART_WHAT = 5;
	protected final String METHOD_ADDCART = "takeawayAddToShoppingcart";
	
	//清空店铺
	protected final int CLEAR_SHOP_WHAT = 6;
	protected final String METHOD_CLEARSHOP = "deleteShoppingcartShop";
	
	/**
	 * Comment list adapter kept for the screen; it is not used by the methods here.
	 */
	protected ShopCommListAdapter adapter;
	
	/**
	 * Dereferenced without null checks by almost every setter, by addCart and by onClick, so it
	 * must be loaded before they run; only setShopStatus checks it.
	 */
	protected TakeawayProductVo productVo;//产品详情
	protected boolean isClickPic = false;//是否点击图片
	/**
	 * Set to true by onClick after the order screen is started.
	 */
	protected boolean needRefresh = false;//是否需要刷新
	
	//viewPager
	protected ViewPagerFragmentAdapter viewPagerAdapter;
	protected List<View> viewPageViewList = new ArrayList<View>();
	/**
	 * Gallery image entries paired with viewPageViewList.
	 */
	protected ArrayList<SecondCategoryGalleryVo> mImageUrlArray = new ArrayList<SecondCategoryGalleryVo>();//图片数据
	
	//购物车pop
	protected View contentView;
	/**
	 * Null until the first showPopCart call, which builds it; after that the same window and its
	 * child views are reused.
	 */
	protected PopupWindow popShopCart;//购物车弹窗
	protected ScrollView shopCarScrollView;//购物车弹出滚动
	protected LinearLayout ll_cartDynRoot;//购物车
	protected TextView tv_commit;//结算
	protected TextView tv_bottomFreeDelivery,tv_freeDelivery;//免配送费
	protected TextView tv_sendPrice,tv_sendPriceBottom;//配送费
	protected TextView tv_selfTake,tv_selfTakeBottom;//自提
	protected TextView tv_totalPrice,tv_priceBottom;//总价
	protected TextView tv_cartCount,tv_countBottom;//购物车产品数量
	protected TextView tv_originalPrice,tv_oriPrice,tv_bottomOriPrice;//原价
	protected View line,lineBottom;
	protected ImageView iv_cart;//购物车图标
	protected TextView tv_reducePop,tv_reduceBottom;//减免
	protected TextView tv_packFee;//包装费
	protected LinearLayout ll_packFee;//包装费
	protected TextView tv_packFeeName;//包装费名称
	/**
	 * When non-empty, initShopCarData uses it as the packing-fee label in the cart popup.
	 */
	protected String showPackName;
	
	/**
	 * Set to true when the cart popup is first built; nothing here sets it back to false.
	 */
	protected boolean haveShowPopCart = false;//是否已经显示弹窗
	
	/**
	 * shopId is sent with the cart, add and remove requests; productIds and shopCartId are only
	 * passed on to the order screen.
	 */
	protected String shopId,productId,shopCartId;
	
	/**
	 * A sendPrice of "0" shows the free-delivery text; freeDeliveryPrice is shown only while the
	 * cart is empty.
	 */
	protected String freeDeliveryPrice,sendPrice;//免配送费，配送费
	
	//规格,多规格、单品判断
	protected ArrayList<TakeawayStandardVo> standardList = new ArrayList<TakeawayStandardVo>();//传入进来的存放标准的列表
	/**
	 * Only the element at index 0 is read; it carries totals, messages and the product rows of the
	 * cart.
	 */
	protected ArrayList<TakeawayShopcartVo> shoppingcartList = new ArrayList<TakeawayShopcartVo>();//购物车
	
	protected PullDownListView listView_comment;
	protected ShopProductFragmentRightNineAdapter adapterProduct;//菜品
	/**
	 * Its default display width sets where spec chips wrap, so it must be set before
	 * showRegularPopupWindow runs.
	 */
	protected WindowManager wm1;
	/**
	 * Rows of the spec group being built; cleared at the start of every group.
	 */
	protected ArrayList<LinearLayout> linArray = new ArrayList<LinearLayout>(); //记录LinearLayout数组
	/**layout 标准样式左右边距*/
	protected int margin_5 = PublicUtil.dip2px(5);
	protected int margin_30 = PublicUtil.dip2px(30);

	/**
	 * Every chip of every group in the open spec popup; StandardClickListener scans it to find the
	 * highlighted chips by text color.
	 */
	protected ArrayList<TextView> tv_listAll = new ArrayList<TextView>();   //记录所有标准属性
	
	protected RelativeLayout rel_root;
	
	/**
	 * regularStr joins chosen names with "/", regularIds joins their ids with ","; both, and the
	 * two prices, are reset when the spec popup opens and on every chip click.
	 */
	protected String regularStr = "";//规格属性
	protected String regularIds = "";//id
	/**
	 * Sum of the add-on prices of the chosen chips; regularPlusPrice is the same sum for the
	 * plus-member price.
	 */
	protected float regularPrice = 0; // 规格组合后多出来的价钱
	protected float regularPlusPrice=0;
	
	protected RemoteImageView img_plus_price;
	
	protected RadioGroup radioGroup;
	protected boolean isShowRecommendProduct = false;
	
	
	//判断进度条使用
	protected boolean isLoadingProduct = false;
	
	protected View four_recom;
	
	protected LikeStyleWidget likeStyle;
	
	protected FrameLayout fl_Regular;
	
	protected View one, two;
	protected View four_line, three_line, two_line, one_line;
	protected View view_shopLine;
	protected IdeaViewPager viewPager;
	protected MyWebView4Video web_detail;
	protected LinearLayout three_detail, ll_comment, ll_line;
	protected LinearLayout ll_webviewDetail;
	protected TextView tv_content, tv_nocomment_line;
	protected PopupWindow mPopWindowRegular;
	protected TextView tv_discount;
	protected ImageView iv_head, iv_back, iv_add, iv_reduce, img_totop, iv_share;
	/**
	 * Sent as-is in the guess-you-like request.
	 */
	protected String realPage = "1";
	protected String realCount = "0";
	
	protected LinearLayout ll_shop;
	
	protected LinearLayout ll_cart;
	protected LinearLayout ll_add;
	protected float currentPercentage = 0;
	protected RemoteImageView img_shop,iv_level;
	protected TextView tv_shopName,tv_head_level;
	protected TextView tv_shopCount, tv_commitBottom;
	protected boolean isNeedScrollTo = true;
	protected IdeaScrollView ideaScrollView;
	protected TextView tv_soldCount;
	protected LinearLayout ll_plus;
	protected TextView tv_plus_price;
	
	protected TextView tv_regularCount;
	protected LinearLayout headerParent;
	
	protected LinearLayout header;
	protected TextView tv_regular,tv_Rest,tv_msg;
	protected LinearLayout ll_goodCount;
	protected TextView tv_goodCount,tv_goodCountBottom, tv_price, tv_name;
	protected LinearLayout ll_bottom;
	protected TextView tv_seeAllComment;
	protected TextView tv_noComment,tv_goodRate;
	protected TextView tv_productCount;
	protected TextView tv_galleryTip;
	
	/**
	 * Request code used when the login screen is opened before an add or checkout.
	 */
	protected final int RESULT_LOGIN = 1;
	/**
	 * A highlighted chip is recognised by its text color being equal to this value, so selection
	 * state lives only in the chip colors.
	 */
	protected int shapColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
	/**
	 * One Drawable instance, set as the background of each chip that gets selected.
	 */
	protected Drawable selectDraw = PublicUtil.getShapeBg(shapColor,
			Color.WHITE, PublicUtil.dip2px(15), PublicUtil.dip2px(1));
	protected Handler handler;
	
	
	//猜你喜欢
	protected static final String METHOD_LIKE = "guessYouLikeTkyProductList";//获取猜你喜欢接口
	/**
	 * What code for the guess-you-like reply, kept apart from the other request codes.
	 */
	protected static final int WHAT_LIKE = 7;
	protected ArrayList<TakeawayProductVo> itemListProduct = new ArrayList<TakeawayProductVo>();//猜你喜欢列表
	protected ListView listViewProduct;//猜你喜欢列表
	/**
	 * currPage is sent together with pageSize in each guess-you-like request.
	 */
	protected int currPage = 1;//当前页
	protected int productTotalCount;//总条数
	protected boolean haveMoreProduct = true;//是否还有更多
	protected String productIds;
	
	/**
	 * Only addCart sets it here; while it is true every add path returns without sending a
	 * request, so the add reply handling has to clear it.
	 */
	protected boolean isAddingShopCar = false;
	
	//获取猜你喜欢
	protected void getLikeProduct(int what)
	{
		// Location is sent as "lng,lat", for example 120.1 and 30.2 give "120.1,30.2"; only the
		// longitude is checked, and an empty string is sent when it is null or empty.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("adCode", HQCHApplication.adCode);
		if(StringUtil.isNotNull(HQCHApplication.currentLng)){
			map.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		}else{
			map.put("location", "");
		}
		// Paging values: realPage and realCount as strings, currPage and pageSize as they are.
		map.put("realPage", realPage);
		map.put("realCount", realCount);
		map.put("currPage", currPage);
		map.put("pageSize", pageSize);
		// The what code and the handler travel with the request so the reply is delivered under
		// that code.
		WebServicePool webServicePool = new WebServicePool(what, handler,
				"json", map2Json(map),
				"http://ws.shop.example",
				YYGYContants.TAKEAWAY_BASE, METHOD_LIKE);
		webServicePool.doRequest(webServicePool);
	}
	//获取商品详情
	protected void getDetail(int what)
	{
		// Needs productId to be set; location follows the same rule as the guess-you-like request.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("productId", productId);
		if(StringUtil.isNotNull(HQCHApplication.currentLng)){
			map.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		}else{
			map.put("location", "");
		}
		WebServicePool webServicePool = new WebServicePool(what, handler,
				"json", map2Json(map),
				"http://ws.shop.example",
				YYGYContants.TAKEAWAY_BASE, METHOD_GETDETAIL);
		webServicePool.doRequest(webServicePool);
	}
	//请求购物车信息
	protected void getShoppingCart(int what){
		// Fetches the cart of shopId only; the reply fills shoppingcartList, which the bottom bar
		// and the cart popup read.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		if(StringUtil.isNotNull(HQCHApplication.currentLng)){
			map.put("location", HQCHApplication.currentLng+","+HQCHApplication.currentLat);
		}else{
			map.put("location", "");
		}
		map.put("shopId", shopId);
		WebServicePool webServicePool = new WebServicePool(what, handler,
				"json", PublicUtil.map2Json(map),
				"http://ws.shop.example",
				YYGYContants.TAKEAWAY_BASE, METHOD_GETCART);
		webServicePool.doRequest(webServicePool);
	}
	//清空店铺
	protected void clearShop(int what,String targetShopId){
		// Takes the shop id as an argument; onClick passes the current shopId when the clear
		// button is tapped.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("shopId", targetShopId);
		WebServicePool webServicePool = new WebServicePool(what, handler,
				 "json", PublicUtil.map2Json(map),
				 "http://ws.shop.example",
					YYGYContants.TAKEAWAY_BASE, METHOD_CLEARSHOP);
		webServicePool.doRequest(webServicePool);
	}
	//从购物车删除产品
	protected void removeCartItem(int what,String cartProductId,String cartId){
		// The detail reduce button passes productId with productVo.getShopCartId(), while a cart
		// popup row passes that row's own product and cart ids.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("shopId", shopId);
		map.put("shoppingcartId", cartId);
		map.put("productId", cartProductId);
		WebServicePool webServicePool = new WebServicePool(what, handler,
				 "json", PublicUtil.map2Json(map),
				 "http://ws.shop.example",
					YYGYContants.TAKEAWAY_BASE, METHOD_REMOVE);
			webServicePool.doRequest(webServicePool);
	}
	//添加产品到购物车
	protected void addCart(int what,String prodId,String standardIds,String cartId){
		// A closed shop ("1") returns before isAddingShopCar is set, so the flag is not left on
		// for a request that never went out.
		if("1".equals(productVo.getIsRest()))//打烊
			return;
		
		// Blocks a second add while the first reply is still pending, so fast repeated taps send
		// one request.
		if(isAddingShopCar)//返回结果没到
			return;
		
		// Set before the request is built so that an add path entered during this call also sees
		// the pending state.
		isAddingShopCar = true;
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("shopId", shopId);
		// standardIds is "" for a plain product and the comma-joined regularIds for a spec
		// product; cartId is "" when adding a new line.
		map.put("standardIds", standardIds);
		map.put("productId", prodId);
		map.put("shoppingcartId", cartId);
		WebServicePool webServicePool = new WebServicePool(what, handler,
				 "json", PublicUtil.map2Json(map),
				 "http://ws.shop.example",
					YYGYContants.TAKEAWAY_BASE, METHOD_ADDCART);
			webServicePool.doRequest(webServicePool);
	}
	protected void setShopStatus() {
		// The shop block shows only when productVo exists and isShowShop is "1"; every other case
		// hides it together with its divider.
		if(productVo != null && "1".equals(productVo.getIsShowShop())){
			img_shop.setImageUrl(productVo.getLogoUrl());
			if ("1".equals(productVo.getIsShopLevelOpen())) {
				// The level badge width is the level name's text width at size 10 plus dip2px(6);
				// for example 40 px of text and 18 px of padding give 58 px, set on both the image
				// and the label so the label lies on the image.
				int width = (int) FunctionPublic.getTextWidth(mContext,
						productVo.getShopLevelName(), 10)+PublicUtil.dip2px(6);
				iv_level.setVisibility(View.VISIBLE);
				tv_head_level.setVisibility(View.VISIBLE);
				iv_level.getLayoutParams().width = width;
				tv_head_level.getLayoutParams().width = width;
				iv_level.setImageUrlWithConer(productVo.getShopLevelPicUrl(),PublicUtil.dip2px(0),RoundCornerTransform.HalfType.TOP_BOTTOM);
				tv_head_level.setText(productVo.getShopLevelName());
				// The name color is changed only when one is given, otherwise the label keeps its
				// current color.
				if(StringUtil.isNotNull(productVo.getShopLevelNameColor())){
					tv_head_level.setTextColor(FunctionPublic.convertColor(productVo.getShopLevelNameColor()));
				}
			}else {
				iv_level.setVisibility(View.GONE);
				tv_head_level.setVisibility(View.GONE);
			}
			tv_shopName.setText(productVo.getShopName());
			tv_shopCount.setText(productVo.getProductCount());
			ll_shop.setVisibility(View.VISIBLE);
			view_shopLine.setVisibility(View.VISIBLE);
			// The listener reads productVo when tapped, so it opens the shop of the product
			// current at that moment.
			ll_shop.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent toShop = new Intent(mContext,TakeawayShopDetail.class);
					toShop.putExtra("shopId", productVo.getShopId());
					startActivity(toShop);
				}
			});
		}else{
			ll_shop.setVisibility(View.GONE);
			view_shopLine.setVisibility(View.GONE);
		}
	}
	
	
	protected void setPlusStatus() {
		// Shows the plus-member row with its price and tag image only when isPlus is "1".
		if("1".equals(productVo.getIsPlus())){//plus会员
			ll_plus.setVisibility(View.VISIBLE);
			tv_plus_price.setText(YYGYContants.moneyFlag + productVo.getPlusPrice());
			img_plus_price.setImageUrl(productVo.getPriceTagUrl());
		}else {
			ll_plus.setVisibility(View.GONE);
		}
	}
	
	protected void setProductData() {
		tv_name.setText(productVo.getProductName());
		tv_content.setText(productVo.getMainPara());
		// A discount of "10" hides the label; any other value gets "折" appended, and the else
		// branch only sets text, so its visibility stays as the layout or earlier calls left it.
		if("10".equals(productVo.getDiscount())){
			tv_discount.setVisibility(View.GONE);
		}else{
			tv_discount.setText(productVo.getDiscount()+"折");
		}
		// A product with specs shows the spec button instead of the add controls;
		// setShopCarAndRegular later decides this again from the spec list.
		if ("1".equals(productVo.getHaveStandard())) {
			tv_regular.setVisibility(View.VISIBLE);
			ll_add.setVisibility(View.GONE);
		}else{
			tv_regular.setVisibility(View.GONE);
			ll_add.setVisibility(View.VISIBLE);
		}
		// A closed shop hides the cart area, shows the rest label and drops the bottom-bar click;
		// nothing here undoes this when the value is "0" again.
		if("1".equals(productVo.getIsRest())){
			ll_cart.setVisibility(View.GONE);
			tv_reduceBottom.setVisibility(View.GONE);
			tv_Rest.setVisibility(View.VISIBLE);
			ll_bottom.setOnClickListener(null);
			
		}
		tv_commitBottom.setText(YYGYContants.moneyFlag + productVo.getStartPrice() + "起送");
		tv_goodCount.setText("赞"+productVo.getLikeCount());
		tv_goodCountBottom.setText(productVo.getLikeCount());
		// The original price is struck through and shown only when it does not count as zero.
		if(StringUtil.isZero(productVo.getOriginalPrice())){
			tv_originalPrice.setVisibility(View.GONE);
		}else{
			tv_originalPrice.setText(YYGYContants.moneyFlag + productVo.getOriginalPrice());
			tv_originalPrice.setVisibility(View.VISIBLE);
			tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
		tv_price.setText(YYGYContants.moneyFlag + productVo.getProductPrice());
		tv_soldCount.setText("月售"+productVo.getMonthSale());
	}
	
	protected void setBottomShopCarData() {
		// The product's reduce message is shown first; a non-empty cart sale message then replaces
		// it.
		if(StringUtil.isNotNull(productVo.getReduceMsg())){
			tv_reduceBottom.setText(productVo.getReduceMsg());
			tv_reduceBottom.setVisibility(View.VISIBLE);
		}else{
			tv_reduceBottom.setVisibility(View.GONE);
		}
		//加入购物车，显示减免
		if(shoppingcartList.size()>0){
			if (StringUtil.isNotNull(shoppingcartList.get(0).getSaleMsg())) {
				tv_reduceBottom.setVisibility(View.VISIBLE);
				tv_reduceBottom.setText(shoppingcartList.get(0).getSaleMsg());
				// tv_reducePop exists only after the cart popup has been built, so it is updated
				// only when it is non-null.
				if (tv_reducePop != null) {
					tv_reducePop.setVisibility(View.VISIBLE);
					tv_reducePop.setText(shoppingcartList.get(0).getSaleMsg());
				}
			} 
		}
		// Both branches keep ll_add visible; only the count and the reduce button follow the cart
		// count.
		if (productVo.getShopCartCount() > 0) {
			ll_add.setVisibility(View.VISIBLE);
			tv_productCount.setText(""+ productVo.getShopCartCount());
			tv_productCount.setVisibility(View.VISIBLE);
			iv_reduce.setVisibility(View.VISIBLE);
		} else {
			ll_add.setVisibility(View.VISIBLE);
			tv_productCount.setVisibility(View.GONE);
			iv_reduce.setVisibility(View.GONE);
		}
		if("1".equals(productVo.getSelfTakeType())){
			tv_selfTakeBottom.setVisibility(View.VISIBLE);
			lineBottom.setVisibility(View.VISIBLE);
		}else{
			tv_selfTakeBottom.setVisibility(View.GONE);
			lineBottom.setVisibility(View.GONE);
		}
		// "0" shows the free-delivery text; a null or empty sendPrice shows the prefix with no
		// amount; otherwise for "5" the text is "另需配送费" plus moneyFlag plus "5".
		if("0".equals(sendPrice)){
			tv_sendPriceBottom.setText("免配送费");
		}else{
			String temp = YYGYContants.moneyFlag+sendPrice;
			if(!StringUtil.isNotNull(sendPrice)){
				temp = "";
			}
			tv_sendPriceBottom.setText("另需配送费"+temp);
		}
	}
	
	/**
	 * Later blocks override earlier ones, so the final visibility is set by sold time first, then
	 * sold out, then the spec list.
	 */
	protected void setShopCarAndRegular() {
		if(productVo.getStandardList()!=null){
			if (productVo.getStandardList().size() == 0) {
				tv_regular.setVisibility(View.GONE);
			}else{
				tv_regular.setVisibility(View.VISIBLE);
			}
		}else{
			tv_regular.setVisibility(View.GONE);
		}
		
		// A count above zero shows it on both the add control and the spec button and reveals the
		// reduce button.
		if (productVo.getShopCartCount() > 0) {
			ll_add.setVisibility(View.VISIBLE);
			tv_productCount.setText(""+ productVo.getShopCartCount());
			tv_regularCount.setText(""+ productVo.getShopCartCount());
			tv_regularCount.setVisibility(View.VISIBLE);
			tv_productCount.setVisibility(View.VISIBLE);
			iv_reduce.setVisibility(View.VISIBLE);
		} else {
			ll_add.setVisibility(View.VISIBLE);
			tv_productCount.setVisibility(View.GONE);
			tv_regularCount.setVisibility(View.GONE);
			iv_reduce.setVisibility(View.GONE);
		}
		
		// The add button is greyed out and disabled when the cart count equals the stock, for
		// example count 3 with stock "3"; the non-zero check keeps count 0 with stock "0" enabled.
		if(productVo.getShopCartCount()==FunctionPublic.str2int(productVo.getStock()) && productVo.getShopCartCount()!=0){
			iv_add.setImageResource(R.drawable.icon_takeaway_add_gray);
			FunctionPublic.setBackgroundColor("ffffff", iv_add);
			iv_add.setOnClickListener(null);
		}else{
			iv_add.setImageResource(R.drawable.icon_add_syscolor);
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_add);
			iv_add.setOnClickListener(this);
		}
		// A closed shop disables the add button whatever the stock check decided.
		if("1".equals(productVo.getIsRest())){//是否打烊 0否 1是
			iv_add.setImageResource(R.drawable.icon_takeaway_add_gray);
			FunctionPublic.setBackgroundColor("ffffff", iv_add);
			iv_add.setOnClickListener(null);
		}
		// A null spec list leaves the earlier visibilities as they are; a non-empty list swaps the
		// add controls for the spec button and frame.
		if(productVo.getStandardList()!=null){
			if (productVo.getStandardList().size()>0) {
				ll_add.setVisibility(View.GONE);
				tv_regular.setVisibility(View.VISIBLE);
				fl_Regular.setVisibility(View.VISIBLE);
				tv_msg.setVisibility(View.GONE);
			}else{
				ll_add.setVisibility(View.VISIBLE);
				tv_regular.setVisibility(View.GONE);
				fl_Regular.setVisibility(View.GONE);
				tv_msg.setVisibility(View.VISIBLE);
			}
		}
		// Not-in-sale-time ("0") wins over sold out ("1"); both hide the add controls and show the
		// reason in tv_msg.
		if("0".equals(productVo.getIsSoldTime())){//是否可售时间 0否 1是
			ll_add.setVisibility(View.GONE);
			tv_regular.setVisibility(View.GONE);
			tv_msg.setVisibility(View.VISIBLE);
			tv_msg.setText("非可售时间");
		}else if("1".equals(productVo.getIsSoldOut())){
			ll_add.setVisibility(View.GONE);
			tv_regular.setVisibility(View.GONE);
			tv_msg.setVisibility(View.VISIBLE);
			tv_msg.setText("售罄");
		}else{
			// In the normal case the add controls follow the spec list again, because the earlier
			// blocks may have changed them.
			if(productVo.getStandardList()!=null){
				if(productVo.getStandardList().size() > 0){
					ll_add.setVisibility(View.GONE);
				}else {
					ll_add.setVisibility(View.VISIBLE);
				}
			}
			
			tv_msg.setVisibility(View.GONE);
		}
	}
	protected void showRegularPopupWindow() {
		// A new popup and a new chip tree are built on every call, so no state carries over from
		// an earlier open.
		final View popCommentView = LayoutInflater.from(mContext).inflate(R.layout.takeaway_regular_pop_layout,null);
		// The focusable popup receives the key events handled by the back-key listener below.
		mPopWindowRegular = new PopupWindow(popCommentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		
		View view_empty = popCommentView.findViewById(R.id.takeaway_regular_pop_view_empty);
		LinearLayout ll_dynRoot = (LinearLayout)popCommentView.findViewById(R.id.takeaway_regular_pop_ll_dynroot);
		LinearLayout ll_rootView = (LinearLayout)popCommentView.findViewById(R.id.takeaway_regular_pop_ll_rootview);
		ImageView iv = (ImageView)popCommentView.findViewById(R.id.takeaway_regular_pop_iv);
		TextView tv_name = (TextView)popCommentView.findViewById(R.id.takeaway_regular_pop_tv_name);
		final TextView tv_regular = (TextView)popCommentView.findViewById(R.id.takeaway_regular_pop_tv_regular);
		final TextView tv_price = (TextView)popCommentView.findViewById(R.id.takeaway_regular_pop_tv_price);
		final TextView tv_select = (TextView)popCommentView.findViewById(R.id.takeaway_regular_pop_tv_selected);
		final LinearLayout ll_plus = (LinearLayout) popCommentView.findViewById(R.id.plus_ll);
		final TextView tv_plusPrice = (TextView) popCommentView.findViewById(R.id.plus_price);
		final RemoteImageView img_plus = (RemoteImageView) popCommentView.findViewById(R.id.plus_img);
		
		
		
		// The cast needs tv_select to have a shape background in its layout, or it throws
		// ClassCastException.
		GradientDrawable drawableShape = (GradientDrawable) tv_select.getBackground();
		drawableShape.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		//初始化界面
		tv_regular.setVisibility(View.GONE);
		tv_price.setVisibility(View.VISIBLE);
		tv_price.setText(YYGYContants.moneyFlag + productVo.getProductPrice());
		if ("1".equals(productVo.getIsPlus())) {
			ll_plus.setVisibility(View.VISIBLE);
			tv_plusPrice.setText(YYGYContants.moneyFlag
					+ productVo.getPlusPrice());
			img_plus.setImageUrl(productVo.getPriceTagUrl());
		} else {
			ll_plus.setVisibility(View.GONE);
		}
		
		// Clears the previous choice so that a pick from an earlier open is not sent with the next
		// add.
		regularStr = "";
		regularPrice = 0;
		regularPlusPrice=0;
		regularIds = "";
		
		tv_select.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Needs at least as many ids as spec groups; "".split(",") has length 1, so with
				// one group the empty check stops an empty pick, while two groups with ids "12"
				// give 1 < 2 and show the toast, and "12,34" gives 2 and adds.
				if(regularIds.split(",").length>=productVo.getStandardList().size() && (productVo.getStandardList().size()!=1 || !StringUtil.isNull(regularIds))){	
					// A missing user id opens the login screen and closes the popup without
					// adding.
					if(getInfo().getUserId() == null){
						Intent itLogin = new Intent(mContext,YYGYContants.getLoginClass());
						startActivityForResult(itLogin,RESULT_LOGIN);				
						mPopWindowRegular.dismiss();
					}else{
						// Sends the chosen ids with an empty cart id and closes the popup; while
						// an add is pending the tap does nothing.
						if(!isAddingShopCar){
							addCart(ADDCART_WHAT, productId, regularIds,"");
							mPopWindowRegular.dismiss();
						}
						
					}
					
					
				}else{
					initToast("请选择规格");
				}
			}
		});
		
		//显示产品信息
		RequestCreator creator = Picasso.with(mContext).load(productVo.getDetailPicUrl()).error(R.drawable.def_images_100).placeholder(R.drawable.def_images_100).fit().centerCrop();
		int radius = PublicUtil.dip2px(8);
		creator.transform(new RoundTransform(radius)).into(iv);
		tv_name.setText(productVo.getProductName());
		
		// Fewer than three spec groups wrap their content; three or more get a fixed height of
		// 450dp so that the list scrolls inside it.
		if(this.standardList.size()<3){
			ViewGroup.LayoutParams params= ll_rootView.getLayoutParams();   
			params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			
			ll_rootView.setLayoutParams(params);
		}else{
			ViewGroup.LayoutParams params= ll_rootView.getLayoutParams();   
			params.height = PublicUtil.dip2px(450);
			ll_rootView.setLayoutParams(params);
		}
		// A tap on the empty area reaches onClick, which closes the popup.
		view_empty.setOnClickListener(this);
		// 动态加载
		tv_listAll.clear();
		ll_dynRoot.removeAllViews();
		for (int i = 0; i < standardList.size(); i++) {
			// 创建inflater
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View mLineView = inflater.inflate(R.layout.dyn_standard_item, null);
			final TextView tv_standard = (TextView) mLineView
					.findViewById(R.id.dyn_standard_tv_standard);
			final LinearLayout ll_root = (LinearLayout) mLineView
					.findViewById(R.id.dyn_standard_ll_root);
			ll_root.removeAllViews();
			if(StringUtil.isNotNull(standardList.get(i).getStandardTitle())){
				tv_standard.setText(standardList.get(i).getStandardTitle());
			}
			// The row list is shared by every group and is emptied so that this group's chips
			// start on a fresh row.
			linArray.clear();
			ll_root.removeAllViews();

			/**一行中标准数组*/
			final ArrayList<TextView> tv_linearLayoutOneLine = new ArrayList<TextView>();	
			/**一行当前位置*/
			float currentLocatorX = 0;
			
			int currentLine = 0;
			for (int j = 0; j < standardList.get(i)
					.getDetailStandard().size(); j++) {

				// 动态获取textview宽度
				float w = FunctionPublic.getTextWidth(mContext, standardList.get(i)
						.getDetailStandard().get(j).getStandardName(), 14);
				// Each chip adds margin_30, its text width and two margin_5 to the running width;
				// with margin_30 at 90 px, margin_5 at 15 px and text at 100 px each chip adds 220
				// px.
				currentLocatorX = currentLocatorX + margin_30+w+margin_5*2;
				// With a 1080 px display the limit is 990 px, so four such chips reach 880 px and
				// the fifth reaches 1100 px, which starts a new row and resets the running width
				// to that chip's 220 px.
				if (currentLocatorX >= wm1.getDefaultDisplay().getWidth()-margin_30){ 
					/**超过最大长度新加一行*/
					currentLine = linArray.size();
					/**新建一行*/
					LinearLayout mLinearLayout = new LinearLayout(mContext);
					mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
							
					linArray.add(mLinearLayout);
					
					currentLocatorX = w+margin_30+margin_5*2;
				}else if(currentLine ==0&& linArray.size()==0){
					/**当前为默认第一行*/
					LinearLayout mLinearLayout = new LinearLayout(mContext);
					mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
					linArray.add(mLinearLayout);
				}
					
				final TextView tv = new TextView(mContext);
				int height = PublicUtil.dip2px(30);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,height);
				
				tv.setLayoutParams(layoutParams);
				tv.setPadding(margin_5*3, 0, margin_5*3, 0);
				tv.setGravity(Gravity.CENTER);
				tv.setBackgroundResource(R.drawable.shape_standard_bg);
				FunctionPublic.setTextStyle(tv, standardList.get(i)
						.getDetailStandard().get(j).getStandardName(), "14",
						"333333", "0");
				// The tag holds the chip's DetailStandardVo, which StandardClickListener reads
				// back to get the name, id and prices.
				tv.setTag(productVo.getStandardList()
						.get(i).getDetailStandard().get(j));
				tv_linearLayoutOneLine.add(tv);
				tv_listAll.add(tv);
				
				// Only chips whose haveStock is "1" get dark text and a click listener; the others
				// stay grey and cannot be tapped.
				if("1".equals(productVo.getStandardList()
						.get(i).getDetailStandard().get(j).getHaveStock())){
					FunctionPublic.setTextColor(tv, "333333");
					// Spec prices are based on the original price when one is set, and on the
					// current price only when the original counts as zero.
					String oldPrice ="";
					// The add-on price is counted on top of the original price, or on top of the
					// current price when the original counts as zero.
					if(StringUtil.isZero(productVo.getOriginalPrice())){
						oldPrice = productVo.getProductPrice();
					}else {
						oldPrice = productVo.getOriginalPrice();
					}
					// Each listener keeps its group index and that group's chip list so that a tap
					// only clears the selection within its own group.
					tv.setOnClickListener(new StandardClickListener(i,j,tv_regular,tv_price,productVo.getStandardList(),tv_linearLayoutOneLine, oldPrice, productVo.getPlusPrice(), productVo.getDiscount(),ll_plus,tv_plusPrice,img_plus));
				}else{
					FunctionPublic.setTextColor(tv, "d9d9d9");
					tv.setOnClickListener(null);
				}
				
				linArray.get(currentLine).addView(tv);
				
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv
						.getLayoutParams();
				// setMargins changes the params object the chip already holds, so this takes
				// effect even after addView.
				params.setMargins(margin_5+margin_5, margin_5+margin_5, 0, 0);
			}
			// Rows are attached only after the whole group has been laid out.
			for (int k = 0; k < linArray.size(); k++) {
				ll_root.addView(linArray.get(k));
			}
			ll_dynRoot.addView(mLineView);
		}
		// 显示PopupWindow
		mPopWindowRegular.showAtLocation(popCommentView, Gravity.BOTTOM, 0, 0);
		popCommentView.setFocusable(true);
		popCommentView.setFocusableInTouchMode(true); 
		// Back closes the popup; the listener returns true for every key, so no key reaches other
		// handlers while the popup has focus.
		popCommentView.setOnKeyListener(new View.OnKeyListener() {
            @Override  
            public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {  
                mPopWindowRegular.dismiss(); 
               } 
                  return true; 
            }
		});
	}

	/**
	 * Selects one chip in its group, then recomputes the spec text, ids and prices from every
	 * highlighted chip in the popup; price, plusPrice and discount are parsed with
	 * Float.parseFloat, so a non-numeric value throws NumberFormatException.
	 */
	class StandardClickListener implements OnClickListener {
		private int i, j;
		private TextView tv_regular;
		private TextView tv_show;
		private ArrayList<TakeawayStandardVo> standardList;
		private ArrayList<TextView> tv_linearLayoutOneLine;
		private String price,plusPrice,discount;
		private LinearLayout ll_plus;
		private TextView tv_plusPrice;
		private RemoteImageView img_plus;

		public StandardClickListener(int i, int j, TextView tv_regular,
				TextView tv_show, ArrayList<TakeawayStandardVo> standardList,
				ArrayList<TextView> tv_linearLayoutOneLine, String price, String plusPrice, String discount, LinearLayout ll_plus, TextView tv_plusPrice, RemoteImageView img_plus) {
			this.i = i;
			this.j = j;
			this.tv_regular = tv_regular;
			this.standardList = standardList;
			this.tv_show = tv_show;
			this.tv_linearLayoutOneLine = tv_linearLayoutOneLine;
			this.price = price;
			this.plusPrice = plusPrice;
			this.discount = discount;
			this.ll_plus = ll_plus;
			this.tv_plusPrice = tv_plusPrice;
			this.img_plus = img_plus;
		}

		@Override
		public void onClick(View v) {
			// Resets every chip of the tapped group to its stock color and normal background, so
			// only one chip per group stays highlighted.
			for (int k = 0; k < tv_linearLayoutOneLine.size(); k++) {
				if("1".equals(standardList.get(i)
						.getDetailStandard().get(k).getHaveStock())){
					FunctionPublic.setTextColor(tv_linearLayoutOneLine.get(k), "333333");
				}else{
					FunctionPublic.setTextColor(tv_linearLayoutOneLine.get(k), "d9d9d9");
				}
				tv_linearLayoutOneLine
						.get(k).setBackgroundResource(R.drawable.shape_standard_bg);
			}
			// The totals are rebuilt from scratch on every click rather than adjusted, so
			// deselecting a group's old chip needs no extra step.
			regularStr = "";
			regularPrice = 0;
			regularPlusPrice=0;
			regularIds = "";
			TextView tv = (TextView) v;
			// The themed text color marks the chip as selected for the scan below.
			FunctionPublic.setTextColor(tv, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			tv.setBackground(selectDraw);
			
			for (int k = 0; k < tv_listAll.size(); k++) {
				// For example choosing Large (addPrice "2") and Hot (addPrice "1") gives
				// regularStr "Large/Hot", their ids joined by a comma and a regularPrice of 3.
				if(tv_listAll.get(k).getCurrentTextColor() == shapColor){
					DetailStandardVo vo = (DetailStandardVo) tv_listAll.get(k).getTag();
					
					if(StringUtil.isNull(regularStr)){
						regularStr = regularStr + ((DetailStandardVo) tv_listAll.get(k).getTag()).getStandardName();
					}else{
						regularStr = regularStr + "/" + ((DetailStandardVo) tv_listAll.get(k).getTag()).getStandardName();
					}
					
					if(StringUtil.isNull(regularIds)){
						regularIds = regularIds+((DetailStandardVo) tv_listAll.get(k).getTag()).getStandardId();	
					}else{
						regularIds = regularIds+","+((DetailStandardVo) tv_listAll.get(k).getTag()).getStandardId();	
					}
					regularPrice = regularPrice + Float.parseFloat(((DetailStandardVo) tv_listAll.get(k).getTag()).getAddPrice())+0;
					tv_regular.setText(regularStr);
					// The next statement replaces this text; the shown price is base plus add-ons
					// times discount/10, for example 20 plus 3 at discount "8" is 23 times 0.8.
					tv_show.setText(YYGYContants.moneyFlag
							+ (Float.parseFloat(price)+regularPrice));
					tv_show.setText(YYGYContants.moneyFlag
							+ PublicUtil.calculateMultiplyFloat(Float.parseFloat(price)+regularPrice,Float.parseFloat(discount)/10,1,0));
					
					// The plus row follows the last highlighted chip in scan order: a plus chip
					// shows its own running plus sum and tag, and a later non-plus chip hides the
					// row.
					if("1".equals(vo.getIsPlus())){
						ll_plus.setVisibility(View.VISIBLE);
						regularPlusPrice = regularPlusPrice + Float.parseFloat(((DetailStandardVo) tv_listAll.get(k).getTag()).getPlusPrice())+0;
						tv_plusPrice.setText(YYGYContants.moneyFlag
								+ PublicUtil.calculateMultiplyFloat(Float.parseFloat(plusPrice)+regularPlusPrice,Float.parseFloat(discount)/10,1,0));
						img_plus.setImageUrl(vo.getPriceTagUrl());
					}else{
						ll_plus.setVisibility(View.GONE);
					}
					
				}
			}
			// Both views are shown even when no chip with a matching color is found.
			tv_regular.setVisibility(View.VISIBLE);
			tv_show.setVisibility(View.VISIBLE);
		}
	}
	
	//购物车弹层
	protected void showPopCart() {
		// The first call inflates the cart layout and stores its child views in fields that
		// initShopCarData uses; later calls only refill the data.
		if (popShopCart == null) {
			haveShowPopCart = true;
			contentView = LayoutInflater.from(mContext).inflate(R.layout.takeawaay_shopdetail_cart_layout, null);
			popShopCart = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

			View emptyView = contentView.findViewById(R.id.takeaway_shopcart_view_empty);
			shopCarScrollView = (ScrollView)contentView.findViewById(R.id.takeaway_shopcart_scrollview);
			ll_cartDynRoot = (LinearLayout)contentView.findViewById(R.id.takeaway_shopcart_ll_dynroot);
			tv_commit = (TextView)contentView.findViewById(R.id.takeaway_shopcart_tv_commit);
			tv_totalPrice = (TextView)contentView.findViewById(R.id.takeaway_shopdetail_tv_price);
			tv_sendPrice = (TextView)contentView.findViewById(R.id.takeaway_shopdetail_tv_sendprice);
			tv_selfTake = (TextView)contentView.findViewById(R.id.takeaway_shopdetail_tv_isSelfTake);
			tv_cartCount = (TextView)contentView.findViewById(R.id.takeaway_shopdetail_tv_cartcount);			
			line = contentView.findViewById(R.id.takeaway_shopdetail_line);
			tv_reducePop = (TextView)contentView.findViewById(R.id.takeaway_shopcart_tv_reduce);
			tv_packFee = (TextView)contentView.findViewById(R.id.takeaway_shopdetail_pop_tv_packfee);
			ll_packFee = (LinearLayout)contentView.findViewById(R.id.takeaway_shopdetail_pop_ll_packfee);
			LinearLayout ll_clear = (LinearLayout)contentView.findViewById(R.id.takeaway_shopcart_ll_clear);
			tv_packFeeName = (TextView)contentView.findViewById(R.id.takeaway_shopdetail_pop_tv_packfeename);
			tv_freeDelivery = (TextView) contentView.findViewById(R.id.takeaway_shopdetail_tv_freedelivery);
			tv_oriPrice = (TextView) contentView.findViewById(R.id.takeaway_shopdetail_tv_oriprice);
			
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_commit);
			
			// Must run after the lookups above because it writes into those fields.
			initShopCarData();
			
			emptyView.setOnClickListener(this);
			ll_clear.setOnClickListener(this);
			
			contentView.setFocusable(true);
			contentView.setFocusable(true);
			contentView.setFocusableInTouchMode(true);
			// Back closes the cart popup; returning true for every key keeps other keys from
			// reaching the views below.
			contentView.setOnKeyListener(new View.OnKeyListener() {

				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						popShopCart.dismiss();
					}
					return true;
				}
			});
			popShopCart.setContentView(contentView);
		}else{
			initShopCarData();
		}
		// 显示PopupWindow
		popShopCart.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
	}
	/**
	 * Rebuilds the cart popup and parts of the bottom bar from shoppingcartList; it needs the
	 * popup views built by showPopCart and the bottom-bar views of the screen.
	 */
	protected void initShopCarData(){
		ll_packFee.setVisibility(View.VISIBLE);
		// Old product rows are removed so that each call shows only the current cart.
		ll_cartDynRoot.removeAllViews();
		if(StringUtil.isNotNull(showPackName)){
			tv_packFeeName.setText(showPackName);
		}
		// A non-empty cart is read only through its first element.
		if (shoppingcartList.size() > 0) {
			if("1".equals(productVo.getSelfTakeType())){
				tv_selfTake.setVisibility(View.VISIBLE);
				line.setVisibility(View.VISIBLE);
			}else{
				tv_selfTake.setVisibility(View.GONE);
				line.setVisibility(View.GONE);
			}
			if("0".equals(sendPrice)){
				tv_sendPrice.setText("免配送费");
			}else{
				tv_sendPrice.setText("另需配送费"+YYGYContants.moneyFlag+sendPrice);
			}
			tv_oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tv_bottomOriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			// The struck-through original total shows only when it differs from the total as
			// floats, for example "18.4" against "23".
			if(Float.parseFloat(shoppingcartList.get(0).getTotalPrice())!=Float.parseFloat(shoppingcartList.get(0).getOriginTotalprice())){
				tv_oriPrice.setText(YYGYContants.moneyFlag + shoppingcartList.get(0).getOriginTotalprice());
				tv_oriPrice.setVisibility(View.VISIBLE);
				tv_bottomOriPrice.setText(YYGYContants.moneyFlag + shoppingcartList.get(0).getOriginTotalprice());
				tv_bottomOriPrice.setVisibility(View.VISIBLE);
			}else{
				tv_oriPrice.setVisibility(View.GONE);
				tv_bottomOriPrice.setVisibility(View.GONE);
			}
			tv_totalPrice.setText(YYGYContants.moneyFlag + shoppingcartList.get(0).getTotalPrice());
			tv_totalPrice.setVisibility(View.VISIBLE);
			
			// The product's reduce message is set first and then replaced by the cart's sale
			// message when one exists.
			if(StringUtil.isNotNull(productVo.getReduceMsg())){
				tv_reducePop.setText(""+productVo.getReduceMsg());
				tv_reducePop.setVisibility(View.VISIBLE);
			}else{
				tv_reducePop.setVisibility(View.GONE);
			}
			
			if (StringUtil.isNotNull(shoppingcartList.get(0).getSaleMsg())) {
				tv_reducePop.setVisibility(View.VISIBLE);
				tv_reducePop.setText(shoppingcartList.get(0).getSaleMsg());
			}
			// A toSendPrice of "0" enables checkout; for "5" the button reads "差" plus moneyFlag
			// plus "5起送", turns grey and loses its click listener.
			if("0".equals(shoppingcartList.get(0).getToSendPrice())){
				tv_commit.setText("去结算");
				FunctionPublic.setTextColor(tv_commit, "ffffff");
				tv_commit.setOnClickListener(this);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_commit);
				tv_totalPrice.setVisibility(View.VISIBLE);
			}else{
				tv_commit.setText("差" + YYGYContants.moneyFlag + shoppingcartList.get(0).getToSendPrice()+"起送");
				FunctionPublic.setBackgroundColor("#CC666666", tv_commit);
				FunctionPublic.setTextColor(tv_commit, "ffffff");
				tv_commit.setOnClickListener(null);
			}
			if(FunctionPublic.str2int(shoppingcartList.get(0).getTotalCount())>0){
				tv_cartCount.setVisibility(View.VISIBLE);
				tv_cartCount.setText(shoppingcartList.get(0).getTotalCount());
			}else{
				tv_cartCount.setVisibility(View.GONE);
			}
			tv_bottomFreeDelivery.setVisibility(View.GONE);
			tv_freeDelivery.setVisibility(View.GONE);
			// Each non-empty refresh hides the free-delivery hints, which are shown only for an
			// empty cart.
			tv_packFee.setText(YYGYContants.moneyFlag + shoppingcartList.get(0).getPackageFee());
			
			// One row per cart product; each row's add and reduce buttons store the row index as
			// their tag for the click handlers.
			for (int i = 0; i < shoppingcartList.get(0).getProductList().size(); i++) {

				View mLineView = null;

				LayoutInflater inflater = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				mLineView = inflater.inflate(R.layout.takeaway_shopdetail_shopcart_item, null);
				TextView tv_proName =(TextView) mLineView.findViewById(R.id.takeaway_shopdetail_shopcart_tv_name);
				TextView tv_regular =(TextView) mLineView.findViewById(R.id.takeaway_shopdetail_shopcart_tv_standard);
				TextView tv_price = (TextView) mLineView.findViewById(R.id.takeaway_shopdetail_shopcart_tv_price);
				TextView tv_count = (TextView) mLineView.findViewById(R.id.takeaway_shopdetail_shopcart_tv_count);
				ImageView iv_reduce = (ImageView) mLineView.findViewById(R.id.takeaway_shopdetail_shopcart_iv_reduce);
				ImageView iv_add = (ImageView) mLineView.findViewById(R.id.takeaway_shopdetail_shopcart_iv_add);
				TextView tv_origiPrice = (TextView)mLineView.findViewById(R.id.takeaway_shopdetail_shopcart_tv_originalprice);
				
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_add);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,iv_reduce);
				iv_add.setTag(i);
				iv_reduce.setTag(i);
				
				TakeawayShopcartProductVo productShopCart =shoppingcartList.get(0).getProductList().get(i);
				tv_proName.setText(""+ productShopCart.getProductnName());
				tv_regular.setText(""+ productShopCart.getRegular());
				tv_price.setText(YYGYContants.moneyFlag+ productShopCart.getSellPrice());
				tv_count.setText(""+ productShopCart.getCount());
				mLineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(58)));
				if("1".equals(shoppingcartList.get(0).getProductList().get(i).getIsDiscount())){
					tv_origiPrice.setVisibility(View.VISIBLE);
					tv_origiPrice.setText(YYGYContants.moneyFlag + shoppingcartList.get(0).getProductList().get(i).getOrigintPrice());
				}else{
					tv_origiPrice.setVisibility(View.GONE);
				}
				tv_origiPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				
				ll_cartDynRoot.addView(mLineView);
				
				// Fewer than six products let the list wrap; six or more fix its height at 348dp
				// so that the rows scroll.
				if(shoppingcartList.get(0).getProductList().size()<6){
					ViewGroup.LayoutParams params = shopCarScrollView.getLayoutParams();
					params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					shopCarScrollView.setLayoutParams(params);
				}else{
					ViewGroup.LayoutParams params = shopCarScrollView.getLayoutParams();
					params.height = PublicUtil.dip2px(348);
					shopCarScrollView.setLayoutParams(params);
				}
				
				// Same stock cap as on the detail screen: equal count and stock with a non-zero
				// count greys out and disables the row's add button.
				if(FunctionPublic.str2int(productShopCart.getCount()) == FunctionPublic.str2int(productShopCart.getStock()) && FunctionPublic.str2int(productShopCart.getCount())!=0 ){//和库存数量一样
					iv_add.setImageResource(R.drawable.icon_takeaway_add_gray);
					FunctionPublic.setBackgroundColor("ffffff", iv_add);
					iv_add.setOnClickListener(null);
				}else{
					iv_add.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// The tag index is looked up in the shoppingcartList present at tap
							// time, and the add goes in with no spec ids and the row's cart id.
							if(!isAddingShopCar)
								addCart(ADDCART_WHAT, shoppingcartList.get(0).getProductList().get(((Integer)v.getTag())).getProductId(), "", shoppingcartList.get(0).getProductList().get(((Integer)v.getTag())).getShoppingcartId());
						}
					});
				}
				// A closed shop disables every row's add button whatever the stock check decided.
				if("1".equals(productVo.getIsRest())){//是否打烊 0否 1是
					iv_add.setImageResource(R.drawable.icon_takeaway_add_gray);
					FunctionPublic.setBackgroundColor("ffffff", iv_add);
					iv_add.setOnClickListener(null);
				}
				
				// The reduce button stays active for every row, closed shop included.
				iv_reduce.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						removeCartItem(REMOVE_WHAT, shoppingcartList.get(0).getProductList().get(((Integer)v.getTag())).getProductId(),shoppingcartList.get(0).getProductList().get(((Integer)v.getTag())).getShoppingcartId());
					}
				});
			}
		} else {
			// An empty cart hides the count and the packing fee and shows the free-delivery text
			// and the starting price instead.
			tv_cartCount.setVisibility(View.GONE);
			ll_packFee.setVisibility(View.GONE);
			if("1".equals(productVo.getSelfTakeType())){
				tv_selfTakeBottom.setVisibility(View.VISIBLE);
				lineBottom.setVisibility(View.VISIBLE);
			}else{
				tv_selfTakeBottom.setVisibility(View.GONE);
				lineBottom.setVisibility(View.GONE);
			}
			tv_oriPrice.setVisibility(View.GONE);
			tv_bottomOriPrice.setVisibility(View.GONE);
			tv_freeDelivery.setText(freeDeliveryPrice);
			tv_freeDelivery.setVisibility(View.VISIBLE);
			tv_bottomFreeDelivery.setVisibility(View.VISIBLE);
			tv_bottomFreeDelivery.setText(freeDeliveryPrice);
			if("0".equals(sendPrice)){
				tv_sendPrice.setText("免配送费");
			}else{
				tv_sendPrice.setText("另需配送费"+YYGYContants.moneyFlag+sendPrice);
			}
			tv_commit.setText(YYGYContants.moneyFlag + productVo.getStartPrice()+"起送");
			FunctionPublic.setBackgroundColor("CC666666", tv_commit);
		}	
	}

	/**
	 * Overrides the base hook with an empty body.
	 */
	@Override
	public void setTopMenuViewColor() {
	}
	
	@Override
	public void onClick(View v) {
		// Routes clicks from the popups and from both detail layouts; paired case labels map each
		// action's id in one layout to the same id in the other.
		Intent it = null;
		Bundle bundle = null;
		switch (v.getId()) {
		case R.id.takeaway_regular_pop_view_empty:
			mPopWindowRegular.dismiss();
			break;
		
		case R.id.takeaway_shopcart_view_empty:
			popShopCart.dismiss();
			break;
		case R.id.takeway_product_detail_new_bottom_tv_commit://去结算
		case R.id.takeway_product_detail_bottom_tv_commit:
			// Checkout asks for login first; otherwise it opens the order screen with productIds,
			// shopId and shopCartId and then sets needRefresh.
			if(getInfo().getUserId() == null){
				Intent itLogin = new Intent(mContext,YYGYContants.getLoginClass());
				startActivityForResult(itLogin,RESULT_LOGIN);	
			}else{
				Intent it2 = new Intent(mContext,TakeAwayCommitOrder.class);	
				it2.putExtra("productIds", productIds);
				it2.putExtra("shopId", shopId);
				it2.putExtra("shopCartId", shopCartId);
				startActivity(it2);	
				needRefresh = true;
			}
			
			break;
		case R.id.takeaway_shopcart_ll_clear://清空购物车
			clearShop(CLEAR_SHOP_WHAT,shopId);
			break;
		//加入购物车
		case R.id.takeaway_product_detail_iv_add:
		case R.id.takeaway_product_detail_new_iv_add:
				// Adding needs a logged-in user; the fly-to-cart animation runs only when a
				// request will really be sent, then the plain product is added with empty spec and
				// cart ids.
				if(getInfo().getUserId() == null){//登录
					Intent itLogin = new Intent(mContext,YYGYContants.getLoginClass());
					startActivityForResult(itLogin,RESULT_LOGIN);	
				}else{
					if(!isAddingShopCar){
						AddCartAnimation.AddToCart((ImageView)v, iv_cart,mContext, rel_root,1);
						addCart(ADDCART_WHAT, productId, "", "");
					}
				}
			
			break;
		case R.id.takeaway_product_detail_iv_reduce:
		case R.id.takeaway_product_detail_new_iv_reduce:
			// Removes one unit using the product's cart id as given by productVo.
			removeCartItem(REMOVE_WHAT, productId, productVo.getShopCartId());
			break;
		case R.id.takeway_product_detail_head_ll_bottom:
		case R.id.takeway_product_detail_new_head_ll_bottom:
			showPopCart();
			break;
		case R.id.takeaway_product_detail_tv_choseregular:
		case R.id.takeaway_product_detail_new_tv_choseregular:
			// A closed shop ignores the spec button.
			if("1".equals(productVo.getIsRest())){//是否打烊 0否 1是
				return;
			}
			showRegularPopupWindow();
			break;
		case R.id.takeaway_product_detail_iv_back:
		case R.id.takeaway_product_detail_new_iv_back:
			finish();
			break;
		case R.id.takeaway_product_detail_iv_share:
		case R.id.takeaway_product_detail_new_iv_share:
			it = new Intent(mContext, ShareActNew.class);
			bundle = new Bundle();
			bundle.putString("content", productVo.getProductName());
			// The share URL is decoded as UTF-8; if that throws, the stack trace is printed and
			// the share screen opens without a targetUrl.
			try {
				bundle.putString("targetUrl", URLDecoder.decode(productVo.getShareUrl(),"utf-8"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			bundle.putString("imgpath", "");
			bundle.putString("shareType", "");
			it.putExtras(bundle);
			startActivity(it);
			break;
		case R.id.takeaway_product_detail_new_tv_allcomment://查看全部评论
			it = new Intent(mContext, TakeawayProductCommentList.class);
			it.putExtra("productId", productId);
			it.putExtra("shopId", shopId);
			// Request code 1 has the same value as RESULT_LOGIN.
			startActivityForResult(it,1);
			break;
		case R.id.takeway_product_detail_new_tv_totop:
			// Posting runs the scroll after pending layout work, so the view scrolls to the true
			// top.
			ideaScrollView.post(new Runnable() {
				
				@Override
				public void run() {
					ideaScrollView.fullScroll(ScrollView.FOCUS_UP);
				}
			});
			break;
		default:
			break;
		}
	}
	
	/**
	 * 动态设置listview的高度
	 * 解决ScrollView和ListView 两个View都有滚动的效果,在嵌套使用时产生冲突
	 */
	public void setListViewHeightBasedOnChildren(ListView listView,int value) {
		// Fixes the list height to the sum of all its item heights, so it no longer scrolls on its
		// own inside an outer scroll view.
		if(listView == null) return;

		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0,len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			// Each item is built fresh without a recycled view and measured with unspecified width
			// and height, so every item's height is its natural unconstrained size.
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Adds dividerHeight times (count - 1) plus value, for example three 100 px items with 2
		// px dividers and value 10 give 314 px; an empty adapter gives value minus one divider.
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)+value);
		//listView.getDividerHeight()获取子项间分隔符占用的高度
		//params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);
	}
}
