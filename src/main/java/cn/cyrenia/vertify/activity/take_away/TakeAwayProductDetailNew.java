/*
 * Shows one takeaway product's detail page: the gallery, comments, a rich-text or plain detail
 * section, the cart bar and, optionally, recommended products. onCreate reads the product and shop
 * ids, shows the loading widget and asks for the detail; every server reply comes back through
 * MyHandler, keyed by msg.what. A detail reply goes to setupDetailLayout, which inflates one of
 * two layouts once and fills it, then requests the cart, whose reply updates the bottom bar in
 * updateShopCart. In the scrolling layout, scrollDistances holds one anchor per tab. These anchors
 * tie the IdeaScrollView position to the RadioGroup tabs, and isNeedScrollTo keeps the two from
 * driving each other in a loop.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartVo;
import cn.cyrenia.mcd.widget.LikeStyleWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.take_away.adapter.ShopProductFragmentRightNineAdapter;
import cn.cyrenia.vertify.adapter.ShopCommListAdapter;
import cn.cyrenia.vertify.adapter.ViewPagerFragmentAdapter;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import idea.analyzesystem.scrollview.IdeaScrollView;
import idea.analyzesystem.scrollview.IdeaViewPager;

import java.net.URLDecoder;
import java.util.ArrayList;

public class TakeAwayProductDetailNew extends TakeAwayProductDetailBase implements View.OnClickListener{
	
	/**
	 * offsetOne and offsetTwo are computed only while offsetOne is still 0. offsetRecommend is
	 * recomputed on every updateScrollDistances call, because the recommended list below it keeps
	 * growing.
	 */
	int offsetOne,offsetTwo,offsetRecommend;//一,二,三三个模块的View到父类的距离
	int detailHeight;//三详情的高度
	/**
	 * Set on the first detail reply so that later replies reuse the inflated views. The reload
	 * after an add, clear or remove must not call setContentView again and detach the bound
	 * fields.
	 */
	boolean isLayoutInflated=false;
	/**
	 * Scroll offset for each tab index, in RadioGroup order: 0, offsetOne, offsetTwo and, only
	 * when recommendations are shown, offsetRecommend. It is handed to
	 * IdeaScrollView.setArrayDistance after every rebuild.
	 */
	ArrayList<Integer> scrollDistances = new ArrayList<Integer>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The old layout is set first only so the loading widget can show while the detail request
		// runs; setupDetailLayout may replace the whole view tree later.
		setContentView(R.layout.takeaway_product_detail_layout);
		
		load = (LoadDataProgress)findViewById(R.id.wid_loaddata);
        load.show(R.string.loaddata);
		loadDialog = createLoadingDialog(R.string.loaddata);
		// The extra keys match those written by openProductDetail. shopId is overwritten with the
		// shop id from the detail reply once that arrives.
		productId = this.getIntent().getStringExtra("productId");
		shopId = this.getIntent().getStringExtra("shopId");
		handler = new MyHandler();
		// The reply arrives in MyHandler under GETDETAIL_WHAT and continues in setupDetailLayout.
		getDetail(GETDETAIL_WHAT);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked, whatever the requestCode: a grant repeats the detail
		// request, while a denial or an empty result closes the page.
		if ((grantResults!=null&&grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED))
			getDetail(GETDETAIL_WHAT);
		else
			finish();
	}

	/**
	 * An isShowDetailIntro of 1 selects the scrolling layout with the web detail; any other value
	 * selects the plain layout. Both branches run their fill step on every reply and end by
	 * requesting the cart.
	 */
	private void setupDetailLayout(int isShowDetailIntro){
		if (isShowDetailIntro==1){
			// Must be decided before initScrollLayout, which uses this flag to size the tab
			// underlines and to remove the fourth tab.
			if (productVo!=null&&"1".equals(productVo.getIsShowRecommend()))
				isShowRecommendProduct=true;
			if (!isLayoutInflated){
				isLayoutInflated=true;
				// Replaces the loading layout from onCreate, so every view field, load included,
				// has to be found again in findNewViews.
				setContentView(R.layout.takeaway_product_detailnew_layout);

				findNewViews();
				initScrollLayout();
			}

			// Runs on every detail reply, including the reloads after cart changes, not just the
			// first one.
			setDetailStyleDate();
		}else{
			if (!isLayoutInflated){
				isLayoutInflated=true;
				setContentView(R.layout.takeaway_product_detail_layout);
				findOldViews();
			}
			// The plain layout is refilled by setData on every reply, in the same way.
			setData();
		}
		//加载商品详细的同时,加载购物车
		getShoppingCart(GETCART_WHAT);
	}

	private void findNewViews(){
		listViewProduct = (ListView) findViewById(R.id.takeaway_productdetail_new_recomlistView);
		likeStyle = (LikeStyleWidget) findViewById(R.id.wigdet_like);
		img_totop=(ImageView) findViewById(R.id.takeway_product_detail_new_tv_totop);
		ll_webviewDetail=(LinearLayout) findViewById(R.id.takeaway_productdetail_new_webviewdetail);

		// Bound again because the earlier reference points into the layout that setContentView
		// just discarded.
		load = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		rel_root = (RelativeLayout) findViewById(R.id.takeway_product_detail_new_head_rel_root);

		tv_galleryTip = (TextView) findViewById(R.id.takeaway_productdetail_tv_gallery_point);

		listView_comment = (PullDownListView) findViewById(R.id.takeaway_productdetail_listview);
		ll_comment = (LinearLayout) findViewById(R.id.takeaway_productdetail_ll_comment);
		tv_seeAllComment =(TextView) findViewById(R.id.takeaway_product_detail_new_tv_allcomment);
		tv_regular =(TextView) findViewById(R.id.takeaway_product_detail_new_tv_choseregular);
		ll_plus = (LinearLayout) findViewById(R.id.plus_ll);
		tv_plus_price =  (TextView) findViewById(R.id.plus_price);
		img_plus_price = (RemoteImageView) findViewById(R.id.plus_img);

		iv_back = (ImageView) findViewById(R.id.takeaway_product_detail_new_iv_back);
		iv_share = (ImageView) findViewById(R.id.takeaway_product_detail_new_iv_share);
		tv_name = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_name);
		tv_discount = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_dicount);
		tv_content = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_content);
		iv_reduce = (ImageView) findViewById(R.id.takeaway_product_detail_new_iv_reduce);
		iv_add = (ImageView) findViewById(R.id.takeaway_product_detail_new_iv_add);
		ll_add = (LinearLayout) findViewById(R.id.takeaway_product_detail_new_ll_add);
		tv_goodCount = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_goodcount);
		tv_originalPrice = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_retailprice);
		tv_price = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_price);
		tv_soldCount = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_solecount);
		tv_goodRate = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_goodrate);
		tv_bottomFreeDelivery = (TextView)findViewById(R.id.takeaway_product_detail_new_tv_freedelivery);
		tv_goodCountBottom = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_goodcountbottom);
		ll_bottom = (LinearLayout) findViewById(R.id.takeway_product_detail_new_head_ll_bottom);
		ll_cart = (LinearLayout) findViewById(R.id.takeway_product_detail_new_ll_cart);
		iv_cart = (ImageView) findViewById(R.id.takeway_product_detail_new_bottom_iv_cart);
		tv_reduceBottom = (TextView) findViewById(R.id.takeway_product_detail_new_tv_reduce);
		tv_countBottom = (TextView)findViewById(R.id.takeway_product_detail_new_bottom_tv_count);
		tv_priceBottom = (TextView)findViewById(R.id.takeway_product_detail_new_bottom_tv_price);
		tv_sendPriceBottom = (TextView)findViewById(R.id.takeway_product_detail_new_bottom_tv_sendprice);
		lineBottom = findViewById(R.id.takeway_product_detail_new_bottom_line);
		tv_selfTakeBottom = (TextView)findViewById(R.id.takeway_product_detail_new_bottom_tv_selftype);
		tv_commitBottom = (TextView) findViewById(R.id.takeway_product_detail_new_bottom_tv_commit);
		tv_productCount = (TextView)findViewById(R.id.takeaway_product_detail_new_tv_count);
		tv_Rest = (TextView) findViewById(R.id.takeway_product_detail_new_tv_rest);
		tv_msg = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_msg);
		fl_Regular = (FrameLayout) findViewById(R.id.takeaway_product_detail_new_fl_choseregular);
		tv_regularCount = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_regularcount);
		tv_bottomOriPrice = (TextView) findViewById(R.id.takeaway_product_detail_new_tv_oriprice);
		tv_nocomment_line=(TextView) findViewById(R.id.takeaway_product_detail_new_tv_nocommnetline);
		ll_shop = (LinearLayout) findViewById(R.id.buy_productdetail_ll_store);
		img_shop = (RemoteImageView)findViewById(R.id.buy_product_iv_storeimg);
		iv_level = (RemoteImageView) findViewById(R.id.takeaway_shopdetail_iv_head_level);
		tv_head_level = (TextView) findViewById(R.id.takeaway_shopdetail_tv_head_level);
		tv_shopName =  (TextView) findViewById(R.id.buy_product_tv_storename);
		tv_shopCount = (TextView)findViewById(R.id.buy_product_tv_num);
		view_shopLine = findViewById(R.id.buy_productdetail_view_line);
		// The store block is hidden in both layouts right after binding.
		ll_shop.setVisibility(View.GONE);
		view_shopLine.setVisibility(View.GONE);
		tv_seeAllComment.setOnClickListener(this);
		img_totop.setOnClickListener(this);
		// setClickListeners reads tv_regular, iv_back and the other shared views, so it must run
		// after they are bound here.
		setClickListeners();
	}

	/**
	 * Shared by both find methods. It wires the common buttons to this activity's onClick and
	 * tints them with the theme colour HQCHApplication.PERSIONCENTER_TOP_COLOR.
	 */
	private void setClickListeners(){
		tv_regular.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		iv_share.setOnClickListener(this);
		iv_reduce.setOnClickListener(this);
		iv_add.setOnClickListener(this);
		ll_bottom.setOnClickListener(this);
		ll_shop.setOnClickListener(this);

		// The regular-selection label's background is cast to GradientDrawable, so both layouts
		// must give that view a shape background; any other drawable type throws
		// ClassCastException.
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_add);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_reduce);
		((GradientDrawable)tv_regular.getBackground()).setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

		wm1 = this.getWindowManager();

		setTopMenuViewColor();
	}

	/**
	 * find旧的view
	 */
	private void findOldViews(){

		// Binds the plain layout's ids into the same fields the new layout uses. Only this layout
		// binds shopCarScrollView, which setData scrolls, and viewPager, so that setupGallery
		// works here too.
		listView_comment = (PullDownListView) findViewById(R.id.takeaway_productdetail_listview);
		tv_regular =(TextView) findViewById(R.id.takeaway_product_detail_tv_choseregular);
		rel_root = (RelativeLayout) findViewById(R.id.takeway_product_detail_head_rel_root);
		load = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		ll_plus = (LinearLayout) findViewById(R.id.plus_ll);
		tv_plus_price =  (TextView) findViewById(R.id.plus_price);
		img_plus_price = (RemoteImageView) findViewById(R.id.plus_img);

		tv_name = (TextView) findViewById(R.id.takeaway_product_detail_tv_name);
		iv_back = (ImageView) findViewById(R.id.takeaway_product_detail_iv_back);
		iv_share = (ImageView) findViewById(R.id.takeaway_product_detail_iv_share);
		tv_content = (TextView) findViewById(R.id.takeaway_product_detail_tv_content);
		tv_discount = (TextView) findViewById(R.id.takeaway_product_detail_tv_dicount);
		tv_goodCount = (TextView) findViewById(R.id.takeaway_product_detail_tv_goodcount);
		tv_goodCountBottom = (TextView) findViewById(R.id.takeaway_product_detail_tv_goodcountbottom);//底部文字
		tv_originalPrice = (TextView) findViewById(R.id.takeaway_product_detail_tv_retailprice);
		tv_price = (TextView) findViewById(R.id.takeaway_product_detail_tv_price);
		tv_soldCount = (TextView) findViewById(R.id.takeaway_product_detail_tv_solecount);
		iv_head = (ImageView) findViewById(R.id.takeaway_product_detail_iv_head);

		tv_bottomFreeDelivery = (TextView)findViewById(R.id.takeaway_product_detail_tv_freedelivery);
		ll_bottom = (LinearLayout) findViewById(R.id.takeway_product_detail_head_ll_bottom);
		ll_cart = (LinearLayout) findViewById(R.id.takeway_product_detail_ll_cart);
		iv_cart = (ImageView) findViewById(R.id.takeway_product_detail_bottom_iv_cart);
		tv_reduceBottom = (TextView) findViewById(R.id.takeway_product_detail_tv_reduce); //优惠
		tv_countBottom = (TextView)findViewById(R.id.takeway_product_detail_bottom_tv_count);
		tv_priceBottom = (TextView)findViewById(R.id.takeway_product_detail_bottom_tv_price);
		tv_sendPriceBottom = (TextView)findViewById(R.id.takeway_product_detail_bottom_tv_sendprice);
		lineBottom = findViewById(R.id.takeway_product_detail_bottom_line);
		tv_selfTakeBottom = (TextView)findViewById(R.id.takeway_product_detail_bottom_tv_selftype);
		tv_commitBottom = (TextView) findViewById(R.id.takeway_product_detail_bottom_tv_commit);
		tv_productCount = (TextView)findViewById(R.id.takeaway_product_detail_tv_count);
		iv_reduce = (ImageView) findViewById(R.id.takeaway_product_detail_iv_reduce);
		iv_add = (ImageView) findViewById(R.id.takeaway_product_detail_iv_add);
		ll_add = (LinearLayout) findViewById(R.id.takeaway_product_detail_ll_add);
		tv_Rest = (TextView) findViewById(R.id.takeway_product_detail_tv_rest);
		tv_msg = (TextView) findViewById(R.id.takeaway_product_detail_tv_msg);
		fl_Regular = (FrameLayout) findViewById(R.id.takeaway_product_detail_fl_choseregular);
		tv_regularCount = (TextView) findViewById(R.id.takeaway_product_detail_tv_regularcount);
		tv_goodRate = (TextView) findViewById(R.id.takeaway_product_detail_tv_goodrate);
		shopCarScrollView = (ScrollView) findViewById(R.id.takeaway_product_detail_scrollview);
		tv_bottomOriPrice = (TextView) findViewById(R.id.takeaway_product_detail_tv_oriprice);
		ll_shop = (LinearLayout) findViewById(R.id.buy_productdetail_ll_store);
		img_shop = (RemoteImageView)findViewById(R.id.buy_product_iv_storeimg);
		tv_shopName =  (TextView) findViewById(R.id.buy_product_tv_storename);
		tv_shopCount = (TextView)findViewById(R.id.buy_product_tv_num);
		view_shopLine = findViewById(R.id.buy_productdetail_view_line);
		ll_shop.setVisibility(View.GONE);
		view_shopLine.setVisibility(View.GONE);
		iv_level = (RemoteImageView) findViewById(R.id.takeaway_shopdetail_iv_head_level);
		tv_head_level = (TextView) findViewById(R.id.takeaway_shopdetail_tv_head_level);

		viewPager = (IdeaViewPager)findViewById(R.id.takeaway_productdetail_viewPager_gallery);
		tv_galleryTip = (TextView) findViewById(R.id.takeaway_productdetail_tv_gallery_point);

		setClickListeners();
	}

	/**
	 * Called once, right after the scrolling layout is inflated. It wires the IdeaScrollView to
	 * the tab strip: scroll progress fades the header, tabs and underlines in, and the scroll
	 * position picks the checked tab. A tap on a tab scrolls to the matching section.
	 */
	private void initScrollLayout(){
		header = (LinearLayout) findViewById(R.id.takeaway_productdetail_header);
		headerParent=(LinearLayout) findViewById(R.id.takeaway_productdetail_headerParent);
		radioGroup = (RadioGroup) findViewById(R.id.takeaway_productdetail_radioGroup);
		ideaScrollView = (IdeaScrollView) findViewById(R.id.takeaway_productdetail_ideaScrollView);
		viewPager = (IdeaViewPager)findViewById(R.id.takeaway_productdetail_viewPager_gallery);
		ll_line = (LinearLayout) findViewById(R.id.takeaway_productdetail_radioGroup_line);
		ll_line.setAlpha(0);
		Rect outRect2 = new Rect();
		this.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect2);
		// The scroll view gets the gallery pager and the header's unconstrained height minus the
		// top of the visible window frame. With a 200 px header and a 60 px frame top, it receives
		// 140.
		ideaScrollView.setViewPager(viewPager,getMeasureHeight(headerParent)-outRect2.top);
		// The tab strip starts transparent, and the first tab is checked before
		// radioCheckedListener is attached at the end of this method, so that initial check does
		// not trigger a scroll.
		radioGroup.setAlpha(0);
		//默认选择第一个
		radioGroup.check(radioGroup.getChildAt(0).getId());
		one=findViewById(R.id.takeaway_productdetail_one);
		two=findViewById(R.id.takeaway_productdetail_comment);
		three_detail=(LinearLayout) findViewById(R.id.takeaway_productdetail_detail);//详情
		four_recom=findViewById(R.id.takeaway_productdetail_new_recom);//店内推荐

		one_line=findViewById(R.id.takeaway_productdetail_view_line1);//商品下划线
		two_line=findViewById(R.id.takeaway_productdetail_view_line2);//评论划线
		three_line=findViewById(R.id.takeaway_productdetail_view_line3);//详情划线
		four_line=findViewById(R.id.takeaway_productdetail_view_line4);//推荐划线

		//设置平均，使其在标题宽度一样，相隔位置一样
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		// A width of 0 with weight 1 gives each underline an equal share of the row. Four tabs get
		// 20dp side margins and three tabs get 30dp.
		params2.weight=1;
		if (isShowRecommendProduct){
			params2.leftMargin=PublicUtil.dip2px(20);
			params2.rightMargin=PublicUtil.dip2px(20);
		}else{
			params2.leftMargin=PublicUtil.dip2px(30);
			params2.rightMargin=PublicUtil.dip2px(30);
		}
		one_line.setLayoutParams(params2);
		two_line.setLayoutParams(params2);
		three_line.setLayoutParams(params2);
		four_line.setLayoutParams(params2);

		one_line.setVisibility(View.VISIBLE);
		two_line.setVisibility(View.INVISIBLE);
		three_line.setVisibility(View.INVISIBLE);
		if (isShowRecommendProduct){
			four_line.setVisibility(View.INVISIBLE);
		}else{
			four_line.setVisibility(View.GONE);
		}

		if (!isShowRecommendProduct){
			four_recom.setVisibility(View.GONE);
			four_line.setVisibility(View.GONE);
			// Dropping the fourth radio button keeps the tab indices 0 to 2 in line with the three
			// entries that updateScrollDistances adds when recommendations are hidden.
			radioGroup.removeViewAt(3);
		}

		one_line.setAlpha(0);
		one_line.setBackgroundColor(getRadioCheckedAlphaColor(currentPercentage));

		// The first measurement happens before the web detail has loaded. It is repeated when the
		// page finishes loading and, when recommendations are shown, on every scroll change.
		updateScrollDistances();
		ideaScrollView.setArrayDistance(scrollDistances);
		ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
			@Override
			public void onChangedFirstColor(float p) {
			}

			@Override
			public void onChangedSecondColor(float p) {
			}

			@Override
			public void onChanged(float percent) {
				// Progress above 0.5 is treated as fully opaque. For example, 0.4 gives a white
				// header at alpha 102 with the tabs at 0.4, while 0.7 gives alpha 255 with the
				// tabs at 1.
				float t=percent;
				if (percent>0.5f){
					t=1f;
				}

				int color = getAlphaColor(t);
				header.setBackgroundDrawable(new ColorDrawable(color));
				float a = (percent>0.5f?1f:percent);
				// Past 0.3 the icons switch to the dark set and the back-to-top button appears; at
				// 0.3 or below the light icons return and back-to-top is hidden.
				if (percent>0.3f){
					iv_back.setBackgroundResource(R.drawable.black_back);
					iv_share.setBackgroundResource(R.drawable.icon_share_tk);
					img_totop.setVisibility(View.VISIBLE);//垂直滚动超过0.3,出现回到顶部
				}else{
					iv_back.setBackgroundResource(R.drawable.persondetail_backicon);
					iv_share.setBackgroundResource(R.drawable.icon_share_tk_white);
					iv_share.setVisibility(View.VISIBLE);
					img_totop.setVisibility(View.GONE);
				}
				radioGroup.setAlpha(a);
				ll_line.setAlpha(a);
				one_line.setAlpha(a);
				two_line.setAlpha(a);
				three_line.setAlpha(a);
				if (isShowRecommendProduct)
					four_line.setAlpha(a);

				setRadioButtonTextColor(percent);
			}
		});

		ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
			@Override
			public void onSelectedChanged(int position) {

				//滑动scroolview所显示的viewPager对应的序号而选中相应的radioBtn
				isNeedScrollTo=false;
				radioGroup.check(radioGroup.getChildAt(position).getId());
				isNeedScrollTo=true;
			}
		});

		ideaScrollView.setOnScrollChangeListener(new IdeaScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange() {
				// The recommended list grows at the bottom, so the anchors are rebuilt on each
				// scroll; without recommendations the sections are fixed between page loads.
				if (isShowRecommendProduct)
					updateScrollDistances();
			}
		});

		ideaScrollView.setOnScrollTopOrBottomListener(new IdeaScrollView.OnScrollTopOrBottom() {
			@Override
			public void onPosition(boolean atTop, boolean atBottom) {
				// Reaching the bottom asks for the next page of recommendations. isLoadingProduct
				// blocks a second request until MyHandler handles WHAT_LIKE, and
				// loadRecommendProducts sets haveMoreProduct to false after each page.
				if (atBottom&&haveMoreProduct&&isShowRecommendProduct&&!isLoadingProduct){
					isLoadingProduct=true;
					getLikeProduct(WHAT_LIKE);
				}
			}
		});

		radioGroup.setOnCheckedChangeListener(radioCheckedListener);
	}

	/**
	 * For example, with section one at 800, the header at 100, comments at 400 and the detail at
	 * 1200, the anchors are offsetOne = 700, offsetTwo = 700 + 400 - 100 = 1000 and
	 * offsetRecommend = 700 + 400 + 1200 = 2300, giving the list [0, 700, 1000, 2300].
	 */
	private void updateScrollDistances(){
		// If the first measurement gives a difference of exactly 0, both offsets are recomputed on
		// the next call.
		if (offsetOne==0){
			offsetOne=getMeasureHeight(one)-getMeasureHeight(headerParent);//商品高度
			offsetTwo=offsetOne+getMeasureHeight(two)-getMeasureHeight(headerParent);//商品高度+评论高度
		}
		offsetRecommend=offsetOne+getMeasureHeight(two)+getMeasureHeight(three_detail);
		detailHeight=getMeasureHeight(three_detail);
		// The list is cleared and refilled in place, so IdeaScrollView keeps receiving the same
		// list object.
		scrollDistances.clear();
		scrollDistances.add(0);
		scrollDistances.add(offsetOne);
		scrollDistances.add(offsetTwo);
		if (isShowRecommendProduct){
			scrollDistances.add(offsetRecommend);
		}
		ideaScrollView.setArrayDistance(scrollDistances);
	}

	/**
	 * 设置内容与滑动高度结合的渐变
	 * @param currentPercentage
	 */
	public void setRadioButtonTextColor(float currentPercentage) {
		// The parameter shadows the field. Colours are redrawn only when the new progress differs
		// from the last applied one by at least 0.1: with 0.2 stored, 0.25 is skipped while 0.31
		// redraws and is stored.
		if (Math.abs(currentPercentage-this.currentPercentage)>=0.1F){
			for (int i = 0; i < radioGroup.getChildCount(); i++){
				RadioButton rb = (RadioButton)radioGroup.getChildAt(i);

				rb.setTextColor(rb.isChecked()?getRadioCheckedAlphaColor(currentPercentage):getRadioAlphaColor(currentPercentage));
				if (rb.isChecked()){
					setIndicatorLine(i,true);
				}
			}
			this.currentPercentage = currentPercentage;
		}
	}

	/**
	 * Shows only the underline for the given tab and colours it with the current progress as
	 * alpha. changeAlpha chooses the theme colour when true and black when false; every call in
	 * this class passes true.
	 */
	private void setIndicatorLine(int index,boolean changeAlpha){
		if(index==0){
			one_line.setVisibility(View.VISIBLE);
			two_line.setVisibility(View.INVISIBLE);
			three_line.setVisibility(View.INVISIBLE);
			if (isShowRecommendProduct){
				four_line.setVisibility(View.INVISIBLE);
			}else{
				four_line.setVisibility(View.GONE);
			}
			one_line.setBackgroundColor(changeAlpha?getRadioCheckedAlphaColor(currentPercentage):getRadioAlphaColor(currentPercentage));
		}else if(index==1) { 	//点击评论区定位到评论区域
			one_line.setVisibility(View.INVISIBLE);
			two_line.setVisibility(View.VISIBLE);
			three_line.setVisibility(View.INVISIBLE);
			if (isShowRecommendProduct){
				four_line.setVisibility(View.INVISIBLE);
			}else{
				four_line.setVisibility(View.GONE);
			}
			two_line.setBackgroundColor(changeAlpha?getRadioCheckedAlphaColor(currentPercentage):getRadioAlphaColor(currentPercentage));
		}else if(index==2) { 	//点击详情区定位到详情区域
			one_line.setVisibility(View.INVISIBLE);
			two_line.setVisibility(View.INVISIBLE);
			three_line.setVisibility(View.VISIBLE);
			if (isShowRecommendProduct){
				four_line.setVisibility(View.INVISIBLE);
			}else{
				four_line.setVisibility(View.GONE);
			}
			three_line.setBackgroundColor(changeAlpha?getRadioCheckedAlphaColor(currentPercentage):getRadioAlphaColor(currentPercentage));
		}else if(index==3) {	//点击推荐区定位到推荐区域
			one_line.setVisibility(View.INVISIBLE);
			two_line.setVisibility(View.INVISIBLE);
			three_line.setVisibility(View.INVISIBLE);
			if (isShowRecommendProduct){
				four_line.setVisibility(View.VISIBLE);
			}
			four_line.setBackgroundColor(changeAlpha?getRadioCheckedAlphaColor(currentPercentage):getRadioAlphaColor(currentPercentage));
			//点击时加载更多推荐
			if (isShowRecommendProduct&&!isLoadingProduct&&haveMoreProduct){
				// Selecting the recommend tab also starts a recommendation page load, under the
				// same guards as reaching the bottom.
				isLoadingProduct=true;
				getLikeProduct(WHAT_LIKE);
			}
		}
	}

	/**
	 * Recolours every tab to match its checked state and moves the underline. It calls setPosition
	 * only when isNeedScrollTo is true, which is the case for a user tap and not for a
	 * scroll-driven check.
	 */
	private RadioGroup.OnCheckedChangeListener radioCheckedListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup arg0, @IdRes int id) {
			RadioButton rb;
			for (int i = 0; i < radioGroup.getChildCount(); i++){
				rb = (RadioButton)radioGroup.getChildAt(i);
				rb.setTextColor(rb.isChecked()?getRadioCheckedAlphaColor(currentPercentage):getRadioAlphaColor(currentPercentage));
				if (rb.isChecked()&&isNeedScrollTo)
					ideaScrollView.setPosition(i);
				if (rb.isChecked()){
					setIndicatorLine(i,true);
				}
			}
		}
	};

	/**
	 * 获取ScrollView中的view的高度
	 * @param v
	 * @return
	 */
	public int getMeasureHeight(View v){
		// Both dimensions are measured as UNSPECIFIED, so the result is the height the view asks
		// for with no constraint, not its height from the last layout pass.
		v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)  , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return v.getMeasuredHeight();
	}

	/** @ param  number：0-1之间的数 */
	public int getAlphaColor(float number){
		// The input runs from 0 to 1. For example, 0.5 gives (int) 127.5 = 127, which is white at
		// about half opacity.
		int alpha = (int) (255f * number);    //0~255
		return Color.argb(alpha, 255, 255, 255);
	}

	//topMenu背景色逐渐变化过程中，RadioButtonCheckedColor也逐渐变化
	public int getRadioCheckedAlphaColor(float number){
		int color= FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
		int alpha = (int) (255f * number);    //0~255
		// The mask-and-shift steps pull out the red, green and blue of the theme colour and give
		// it a new alpha. For example, 0xFF3388CC at 0.5 becomes argb(127, 0x33, 0x88, 0xCC).
		return Color.argb(alpha, (color&0xff0000)>>16, (color&0xff00)>>8, (color&0xff));
	}

	//topMenu背景色逐渐变化过程中，RadioButtonColor也逐渐变化
	public int getRadioAlphaColor(float number){
		// Black with the same alpha scale, used for the unchecked tabs.
		int alpha = (int) (255f * number);
		return Color.argb(alpha, 0, 0, 0);
	}

	/**
	 * The recommendation item width is half of the screen width minus 30dp. It is computed when
	 * the activity object is created, from whatever YYGYContants.screenWidth holds at that moment.
	 */
	int productItemWidth=(YYGYContants.screenWidth-PublicUtil.dip2px(30))/2;
	/**
	 * On page 1 the list and the paging values are reset. A non-empty page is appended and
	 * advances currPage, and an empty or null page leaves both alone. The same JSON is parsed
	 * again for realPage, realCount and the total count.
	 */
	private void loadRecommendProducts(ArrayList<TakeawayProductVo> productList,String json){
		if (currPage == 1){
			itemListProduct.clear();
			realPage="1";
			realCount="0";
		}
		if (productList != null)
			if (productList.size()>0){
				itemListProduct.addAll(productList);
				currPage++;
			}

		TakeawayProductVo temp = JsonParserDyn.parseJson2Vo(json, TakeawayProductVo.class);
		if (temp!=null){
			realPage=temp.getRealPage();
			if (StringUtil.isNotNull(temp.getRealCount())){
				realCount=temp.getRealCount();
			}
			productTotalCount=temp.getCount();
		}

		if (adapterProduct == null) {
			adapterProduct = new ShopProductFragmentRightNineAdapter(mContext, itemListProduct, false,productItemWidth);
			adapterProduct.setNeedShowAddCar(false);
			adapterProduct.setProductItemClickListener(new ProductItemClickHandler());
			listViewProduct.setAdapter(adapterProduct);
		} else {
			adapterProduct.notifyDataSetChanged();
		}
		if (productList!=null&&productList.size()>0){
			// The list sits inside a scroll view, so its height is set to fit its rows; this
			// happens only when the page brought items.
			setListViewHeightBasedOnChildren(listViewProduct,0);
		}
		haveMoreProduct=false;
	}

	/**
	 * Only the first cart entry is read. Each call rebuilds productIds and shopCartId, updates the
	 * bottom bar and, if the cart popup has been shown, refreshes it through initShopCarData.
	 */
	private void updateShopCart(String json){
		productIds="";
		shopCartId="";
		showPackName = JsonParserBuy.parseNodeResult(json, "showPackName");
		freeDeliveryPrice = JsonParserBuy.parseNodeResult(json, "freeDeliveryPrice");
		// freeDeliveryPrice now holds the display sentence rather than the bare number from the
		// reply.
		freeDeliveryPrice = "实付满" + freeDeliveryPrice +  "元，免配送费";

		sendPrice = JsonParserBuy.parseNodeResult(json, "sendPrice");
		shoppingcartList = (ArrayList<TakeawayShopcartVo>) JsonParserDyn.parseItem2Vo(json, new TypeToken<ArrayList<TakeawayShopcartVo>>() {}.getType(),"shoppingcartList");

		// A sendPrice of "0" shows free delivery. When sendPrice is empty, both the currency sign
		// and the amount are left out of the fee text.
		if ("0".equals(sendPrice)) {
			tv_sendPriceBottom.setText("免配送费");
		} else {
			String moneyFlag = YYGYContants.moneyFlag;
			String startPriceTxt = sendPrice;
			if (!StringUtil.isNotNull(startPriceTxt)) {
				moneyFlag = "";
				startPriceTxt = "";
			}
			tv_sendPriceBottom.setText("另需配送费" + moneyFlag + startPriceTxt);
		}

		if(haveShowPopCart){//如果已经弹出界面，刷新
			initShopCarData();
		}
		if (shoppingcartList.size()>0){
			if (ll_packFee!=null)ll_packFee.setVisibility(View.VISIBLE);
			//handler刷新了，添加的时候，同步刷新数据
			for (int i = 0; i < shoppingcartList.get(0).getProductList().size(); i++) {
				// The ids are joined with commas in list order; for example, products A and B with
				// cart ids X and Y give "A,B" and "X,Y".
				if(i==0){
					productIds=shoppingcartList.get(0).getProductList().get(i).getProductId();
					shopCartId = shoppingcartList.get(0).getProductList().get(i).getShoppingcartId();
				}else{
					productIds+=(","+shoppingcartList.get(0).getProductList().get(i).getProductId());
					shopCartId +=(","+shoppingcartList.get(0).getProductList().get(i).getShoppingcartId());
				}
			}

			tv_bottomOriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			// The two totals are compared as floats. A missing or non-numeric total makes
			// parseFloat throw, and nothing in this method catches it.
			if (Float.parseFloat(shoppingcartList.get(0).getTotalPrice())!=Float.parseFloat(shoppingcartList.get(0).getOriginTotalprice())){
				tv_bottomOriPrice.setText(YYGYContants.moneyFlag + shoppingcartList.get(0).getOriginTotalprice());//优惠前价格，存在删除线
				tv_bottomOriPrice.setVisibility(View.VISIBLE);
			}else{
				tv_bottomOriPrice.setVisibility(View.GONE);
			}
			tv_bottomFreeDelivery.setVisibility(View.GONE);
			tv_priceBottom.setText(YYGYContants.moneyFlag +shoppingcartList.get(0).getTotalPrice());//总价，优惠后价格，无删除线
			tv_priceBottom.setVisibility(View.VISIBLE);
			//判断是否起送
			if ("0".equals(shoppingcartList.get(0).getToSendPrice())){
				// A toSendPrice of "0" means the minimum order has been reached, so checkout is
				// enabled in the theme colour.
				tv_commitBottom.setText("去结算");
				FunctionPublic.setTextColor(tv_commitBottom, "ffffff");
				tv_commitBottom.setOnClickListener(this);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,tv_commitBottom);

				tv_priceBottom.setVisibility(View.VISIBLE);
			}else{
				// Otherwise the button shows the missing amount, for example "差" plus the currency
				// sign plus "5" plus "起送", in grey, with its click handler removed.
				tv_commitBottom.setText("差"+YYGYContants.moneyFlag +shoppingcartList.get(0).getToSendPrice()+"起送");
				FunctionPublic.setBackgroundColor("CC666666", tv_commitBottom);
				FunctionPublic.setTextColor(tv_commitBottom, "ffffff");
				tv_commitBottom.setOnClickListener(null);
			}
			if (StringUtil.isNotNull(shoppingcartList.get(0).getSaleMsg())) {
				tv_reduceBottom.setText(shoppingcartList.get(0).getSaleMsg());
				if (tv_reducePop!=null)tv_reducePop.setText(shoppingcartList.get(0).getSaleMsg());
			}
			if (FunctionPublic.str2int(shoppingcartList.get(0).getTotalCount())>0) {
				tv_countBottom.setVisibility(View.VISIBLE);
				tv_countBottom.setText(shoppingcartList.get(0).getTotalCount());
			}else {
				tv_countBottom.setVisibility(View.GONE);
			}
		}else{
			// For an empty cart the button shows the product's start price. The totals and count
			// are hidden, and the free-delivery sentence and the product's reduce message are
			// shown instead.
			if (tv_commitBottom!=null&&productVo!=null){
				tv_commitBottom.setText(YYGYContants.moneyFlag+productVo.getStartPrice()+"起送");
				FunctionPublic.setBackgroundColor("CC666666", tv_commitBottom);
			}


			tv_bottomOriPrice.setVisibility(View.GONE);
			tv_priceBottom.setVisibility(View.GONE);
			tv_bottomFreeDelivery.setVisibility(View.VISIBLE);
			tv_bottomFreeDelivery.setText(freeDeliveryPrice);
			tv_commitBottom.setOnClickListener(null);
			if (tv_totalPrice!=null){
				tv_totalPrice.setVisibility(View.GONE);
			}


			tv_countBottom.setVisibility(View.GONE);


			if (productVo != null) {
				tv_reduceBottom.setText(productVo.getReduceMsg());
				if (tv_reducePop!=null)tv_reducePop.setText(productVo.getReduceMsg());
			}
		}

	}

	/**
	 * Fills the plain layout. Each call runs the shared shop, plus, product, bottom-bar and button
	 * setters in order, then the good-rate text, the gallery and the full comment list.
	 */
	protected void setData(){
		//1.商家请求
		setShopStatus();
		//2.plus设置
		setPlusStatus();
		//3.商品设置
		setProductData();
		//4.底部
		setBottomShopCarData();
		//5.加购物车和切换规格的按钮
		setShopCarAndRegular();
		//6.详情
			//1.评论个数判断，次序有要求
        if(productVo.getCommLists()!=null&&productVo.getCommLists().size()>0){
            // With no comments this layout shows "(暂无评论）", whereas setDetailStyleDate shows a 100%
            // rate instead.
            tv_goodRate.setText("(好评率"+productVo.getGoodRate()+")");
        }else{
            tv_goodRate.setText("(暂无评论）");
        }
		setupGallery();
		//2.评论列表设置
		for (int i = 0; productVo.getCommLists()!=null && i < productVo.getCommLists().size(); i++) {
			// The like and unlike lists of every comment are replaced with empty lists before the
			// adapter sees them.
			productVo.getCommLists().get(i).setLikeDish(new ArrayList<>());
			productVo.getCommLists().get(i).setUnLikeDish(new ArrayList<>());
		}
		if(adapter== null){
			adapter = new ShopCommListAdapter(mContext, productVo.getCommLists(),"1");
			listView_comment.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
		PublicUtil.setListViewHeightBasedOnChildren(listView_comment);
		listView_comment.onFootNodata(0, 0);

		// Posted so that the scroll reset and the hiding of the loader run after the list height
		// change above has been laid out.
		handler.post(new Runnable() {
			public void run() {
                shopCarScrollView.scrollTo(0,0);
				load.hidden();
			}
		});
	}

	/**
	 * 另一种展示店内商品,用webView显示
	 */
	protected void setDetailStyleDate(){
		// The recommendation widget follows isShowRecommend. likeStyle is bound only in
		// findNewViews, hence the null checks.
		if ("1".equals(productVo.getIsShowRecommend())){
			if (likeStyle!=null){
				likeStyle.setVisibility(View.VISIBLE);
				likeStyle.setRecommendTitle(productVo.getRecommendTitle());
			}
		}else{
			if (likeStyle!=null)
				likeStyle.setVisibility(View.GONE);
		}
		//1.商家请求
		setShopStatus();
		//2.plus设置
		setPlusStatus();
		//3.商品设置
		setProductData();
		//4.底部
		setBottomShopCarData();

		//5.加购物车和切换规格的按钮
		setShopCarAndRegular();
		//6.详情
		//1.评论个数判断，次序有要求
		if (web_detail==null){
			// The web view, the gallery and the comment block are built only on the first call.
			// Later detail replies refresh the shared sections above and then re-measure the
			// scroll anchors.
			web_detail = new MyWebView4Video(this);
			web_detail.setActivity(this);

			web_detail.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT));
			ll_webviewDetail.removeAllViews();
			ll_webviewDetail.addView(web_detail);
			// Page script sees this activity as "jsclick"; showImage is the method marked for that
			// access.
			web_detail.addJavascriptInterface(this,"jsclick");
			web_detail.setWebViewClient(new WebViewClient(){

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Every link the page tries to open is passed to WebViewSchemaUtil, and
					// returning true stops the WebView from loading it itself.
					WebViewSchemaUtil.jump2diffFunction(TakeAwayProductDetailNew.this,url);
					return true;
				}

				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
				}

				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// Toggling visibility forces a new layout with the loaded content's height.
					// The anchors are then re-measured because the detail section's height has
					// changed.
					web_detail.setVisibility(View.INVISIBLE);
					web_detail.setVisibility(View.VISIBLE);
					updateScrollDistances();
				}

			});
			web_detail.setWebChromeClient(new WebChromeClient(){
				@Override
				public void onShowCustomView(View view, CustomViewCallback callback) {
					web_detail.showCustomView(view,callback);
				}

				@Override
				public void onHideCustomView() {
					web_detail.hideCustomView();
				}
			});
			try{
				// The detail HTML is URL-decoded as UTF-8, and the "width=device-width," text is
				// removed before it is loaded with no base URL. A decode failure is only printed,
				// and the detail stays empty.
				String uriDeviceWidth = URLDecoder.decode(productVo.getDetailIntro(), "utf-8").replaceAll("width=device-width,", "");
				web_detail.loadDataWithBaseURL(null,uriDeviceWidth, "text/html", "utf-8",null);
			}catch (Exception e){
				e.printStackTrace();
			}

			setupGallery();

				//2.评论列表设置
			if (productVo.getCommLists()!=null&&productVo.getCommLists().size()>0){
				// With no comments this layout shows a 100% good rate.
				tv_goodRate.setText("(好评率"+productVo.getGoodRate()+")");
			}else{
				tv_goodRate.setText("(好评率100%)");
			}
			if (productVo.getCommLists()!=null&&productVo.getCommLists().size()>0){
				for (int i = 0; i < productVo.getCommLists().size(); i++) {
					productVo.getCommLists().get(i).setLikeDish(new ArrayList<>());
					productVo.getCommLists().get(i).setUnLikeDish(new ArrayList<>());
				}
				ArrayList<CommListInfoVo> newCommLists=new ArrayList<CommListInfoVo>();
				// Only the first comment is shown here; the full list is reached from
				// tv_seeAllComment.
				newCommLists.add(productVo.getCommLists().get(0));
				if(adapter== null){
					adapter = new ShopCommListAdapter(mContext, newCommLists,"1");
					listView_comment.setAdapter(adapter);
				}else{
					adapter.notifyDataSetChanged();
				}
				PublicUtil.setListViewHeightBasedOnChildren(listView_comment);
				listView_comment.onFootNodata(0, 0);
				listView_comment.setVisibility(View.VISIBLE);
				tv_seeAllComment.setVisibility(View.VISIBLE);
				tv_nocomment_line.setVisibility(View.GONE);
			}else{
				listView_comment.setVisibility(View.GONE);
				tv_seeAllComment.setVisibility(View.GONE);
				tv_nocomment_line.setVisibility(View.VISIBLE);
			}
		}
		updateScrollDistances();
	}

	/**
	 * Returns at once if no pager is bound. Otherwise it fixes the pager height and rebuilds one
	 * image view per detail picture.
	 */
	private void setupGallery(){
		if (viewPager==null)
			return;

		viewPager.getLayoutParams().height=FunctionPublic.getConvertValue(375);
		mImageUrlArray  = productVo.getDetailPicList();
		// The counter starts at "1/N"; an empty picture list shows "1/0".
		tv_galleryTip.setText("1/"+mImageUrlArray.size());
        if (viewPageViewList != null)
			viewPageViewList.clear();

        for (int i = 0; i < mImageUrlArray.size(); i++) {
            RemoteImageView img = new RemoteImageView(mContext);
            img.setImageUrl(mImageUrlArray.get(i).getPicUrl());
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each image's view id is its index in the list.
            img.setId(i);
            viewPageViewList.add(img);
        }

        // The adapter and the page listener are attached once; later calls only notify the adapter
        // of the refilled list.
        if (viewPagerAdapter==null){
            viewPagerAdapter = new ViewPagerFragmentAdapter(viewPageViewList);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Pages are zero-based, so page 2 of 5 shows "3/5".
                    tv_galleryTip.setText((position+1)+"/"+mImageUrlArray.size());

                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
        }else{
            viewPagerAdapter.notifyDataSetChanged();
        }
	}

	/**
	 * Called from page script through "jsclick". Because WebView runs such calls on its own
	 * background thread, the work is moved to the UI thread, where the viewer opens on productVo's
	 * pictures at the given position.
	 */
	@JavascriptInterface
	public void showImage(final int position, final String url){
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				isClickPic =true;
				Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
				intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS,productVo.getPics());
				intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION,position);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onDestroy() {
		// Releases the detail web view and clears the field.
		super.onDestroy();
		if(web_detail !=null){
			web_detail.loadUrl(null);
			web_detail.destroy();
			web_detail = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the cart once per raised needRefresh flag and clears the flag first.
		if(needRefresh){
			needRefresh = false;
			//handler刷新了，添加的时候，同步刷新数据
			getShoppingCart(GETCART_WHAT);
		}
	}

	/**
	 * Every callback, including the add and delete ones, just opens the tapped product's detail
	 * page, so this list never changes the cart.
	 */
	class ProductItemClickHandler implements ProductItemClickListener {
		@Override
		public void onRegularClick(int position) {
			openProductDetail(itemListProduct.get(position).getShopId(),itemListProduct.get(position).getProductId());
		}
		@Override
		public void onPopClick(int position) {
			openProductDetail(itemListProduct.get(position).getShopId(),itemListProduct.get(position).getProductId());
		}
		@Override
		public void onItemClick(String productId,String shopId) {
			openProductDetail(shopId,productId);
		}
		@Override
		public void onDelClick(int position) {
			openProductDetail(itemListProduct.get(position).getShopId(),itemListProduct.get(position).getProductId());
		}
		@Override
		public void onAddClick(int position, final ImageView imgView) {
			openProductDetail(itemListProduct.get(position).getShopId(),itemListProduct.get(position).getProductId());
		}
	}
	/**
	 * Starts another instance of this activity with the same extra keys that onCreate reads.
	 */
	private void openProductDetail(String shopId,String productId) {
		Intent intent = new Intent(mContext, TakeAwayProductDetailNew.class);
		intent.putExtra("productId", productId);
		intent.putExtra("shopId", shopId);
		mContext.startActivity(intent);
	}



	/**
	 * Every reply carries its text under "soresult". Detail, cart and recommendation replies are
	 * handed to their update methods, and cart changes lead to a full detail reload.
	 */
	public class MyHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String resultStr = bundle.getString("soresult");
			switch (msg.what) {
				case GETDETAIL_WHAT:
					if (loadDialog != null)
						loadDialog.dismiss();
					// On NO_DATA or WEB_ERROR it returns with the loading widget still shown.
					if (WebServiceRequest.NO_DATA.equals(resultStr)|| WebServiceRequest.WEB_ERROR.equals(resultStr))
						return;
					else{
						if (YYGYContants.checkResult(resultStr)) {
							productVo = JsonParserUtil.parseJson2Vo(resultStr, TakeawayProductVo.class);
							if (productVo!=null){
								shopId = productVo.getShopId();
								standardList= productVo.getStandardList();
								setupDetailLayout(productVo.getIsShowDetailIntro());
							}else{
								initToast("数据加载失败");
							}
							isAddingShopCar = false;
						}
					}
					break;
				case GETCART_WHAT:
					if (YYGYContants.checkResult(resultStr)) {
						updateShopCart(resultStr);
					}
					break;
				// ADDCART_WHAT falls through to the clear and remove cases. On success all three
				// reload the detail, which requests the cart again through setupDetailLayout.
				case ADDCART_WHAT:

				case CLEAR_SHOP_WHAT:
				case REMOVE_WHAT:
					if (YYGYContants.checkResult(resultStr)) {
						getDetail(GETDETAIL_WHAT);
					}else{
						initToast("操作失败");
					}
					break;
				case WHAT_LIKE:
					// This reply is parsed without checkResult.
					ArrayList<TakeawayProductVo> productList = (ArrayList<TakeawayProductVo>) 
							JsonParserDyn.parseItem2Vo(resultStr, new TypeToken<ArrayList<TakeawayProductVo>>() {}.getType(),"productList");
					// isLoadingProduct is cleared only after the page is applied, so the scroll
					// and tab triggers stay blocked until then.
					loadRecommendProducts(productList, resultStr);
					isLoadingProduct=false;
					break;
			}
		}
	}

}
