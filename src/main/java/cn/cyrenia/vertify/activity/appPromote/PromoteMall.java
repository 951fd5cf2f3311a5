/*
 * Shows the mall home screen as a pull-down list. The list header holds a banner carousel, three
 * recommended-product slots and shortcut entries, and the list body holds a "look around" product
 * list. initViews builds the header and fires two web requests, codes 1 and 2, through
 * WebServicePool, and both results come back to the same MallHandler. Code 1 fills recommendList
 * and bannerList and then the header through fillHeadAndBanner. Code 2 refills productList through
 * showLookAroundList. Clicks are dispatched by view id in onClick to other promote screens, and
 * each banner page is built by a BannerHolder that opens a product list or a web page depending on
 * the banner type.
 */
package cn.cyrenia.vertify.activity.appPromote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.appSpread.SpreadMallBannerVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadProductVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteProductListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商城
 *
 */
public class PromoteMall extends AppBaseAct implements View.OnClickListener{

	/******* 各种控件 *******/
	private PullDownListView listView;
	/**
	 * Full-page load indicator. It is hidden on a successful mall result, and on a failed one it
	 * offers a retry that calls requestMallInfo again.
	 */
	private LoadDataProgress loadProgress;

	private RelativeLayout topMenuLayout;	
	private TextView titleText;
	private Button backButton;
	
	private LinearLayout categoryLayout;	//分类
	private LinearLayout newLayout;	//新人专享
	private LinearLayout recommandLayout;	//新品推荐
	private LinearLayout orderLayout;	//我的订单
	private LinearLayout changeLayout;	//看一看
	private LinearLayout dayRecommandLayout;
	
	private TextView productTitle1;	//推荐产品1
	private TextView productTitle2;	//推荐产品2
	private TextView productTitle3;	//推荐产品3
	private TextView productName1Msg;	//推荐产品简介1
	private TextView productName2Msg;	//推荐产品简介2
	private TextView productName3Msg;	//推荐产品简介3
	private RemoteImageView productImage1;	//推荐产品图片
	private RemoteImageView productImage2;
	private RemoteImageView productImage3;
	private LinearLayout productLayout1;
	private LinearLayout productLayout2;
	private LinearLayout productLayout3;
	private LinearLayout emptyLayout;
	
	/******* 对象定义 *******/
	private Context activityContext;
	private LayoutInflater layoutInflater;
	private MallHandler mallHandler;
	/**
	 * Sent with the request and read back as msg.what in MallHandler. It is a final int with a
	 * constant value, so it can be a case label there, and it must differ from
	 * lookAroundRequestCode because both requests share one handler.
	 */
	private final int mallRequestCode = 1;
	/**
	 * Remote method name passed to WebServicePool for the mall home data; the "look around"
	 * request differs only in this name and its request code.
	 */
	private final String mallMethodName = "promoteMall";
	
	private final int lookAroundRequestCode = 2;
	private final String lookAroundMethodName = "promoteLookAroundList";
	
	/**数据 * */
	private ArrayList<SpreadProductVo> productList;	//商品展示集合
	/**
	 * Assigned from the parsed "galleryList" array of a successful mall result and then handed to
	 * bannerView.setPages.
	 */
	private ArrayList<SpreadMallBannerVo> bannerList;	//商品广告banner
	/**
	 * Starts empty and is replaced by the parsed "goodsRecommendList" array on a successful mall
	 * result; slots 1 to 3 show items 0 to 2.
	 */
	private ArrayList<SpreadProductVo> recommendList;	//推荐商品集合
	
	
	/****Adapter****/
	private PromoteProductListAdapter productListAdapter;
	
	/**
	 * Added as a list header, so the banner and recommendation slots scroll together with the
	 * "look around" items.
	 */
	private View headView;
	private MZBannerView bannerView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_mall_layout);
		HQCHApplication.addActivity(this);
		activityContext = this;
		
		// Both lists exist before any request is fired, so the handler and the click guards always
		// find a list to check.
		productList = new ArrayList<SpreadProductVo>();
		recommendList = new ArrayList<SpreadProductVo>();
		
		initViews();
		// Runs after initViews because it uses topMenuLayout and backButton, which initViews
		// assigns.
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,R.drawable.black_back);
	}
	
	/**
	 * 控件初始化
	 */
	private void initViews(){
		
		listView = (PullDownListView)findViewById(R.id.spread_mall_listview);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		
		topMenuLayout = (RelativeLayout)findViewById(R.id.spread_mall_topmenubg);
		
		titleText = (TextView)findViewById(R.id.spread_mall_tv_title);
		titleText.setText(YYGYContants.PROMOTE_NAME+"商城");
		backButton = (Button)findViewById(R.id.spread_mall_btn_back);
		
		
		mallHandler = new MallHandler();
		layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Inherited dialog. Only the "look around" entry shows it, and every code 2 result
		// dismisses it.
		loadDialog = createLoadingDialog(R.string.loaddata);
		
		//头部
		headView = layoutInflater.inflate(R.layout.promote_mall_head_layout, null);
		
		bannerView = (MZBannerView)headView.findViewById(R.id.spread_mall_head_banner);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
		
		productTitle1 = (TextView)headView.findViewById(R.id.pread_mall_head_tv_product1_title);
		productTitle2 = (TextView)headView.findViewById(R.id.pread_mall_head_tv_product2_title);
		productTitle3 = (TextView)headView.findViewById(R.id.pread_mall_head_tv_product3_title);
		
		productName1Msg = (TextView)headView.findViewById(R.id.pread_mall_head_tv_product1_msg);
		productName2Msg = (TextView)headView.findViewById(R.id.pread_mall_head_tv_product2_msg);
		productName3Msg = (TextView)headView.findViewById(R.id.pread_mall_head_tv_product3_msg);
		
		productImage1 = (RemoteImageView)headView.findViewById(R.id.pread_mall_head_iv_product1);
		productImage2 = (RemoteImageView)headView.findViewById(R.id.pread_mall_head_iv_product2);
		productImage3 = (RemoteImageView)headView.findViewById(R.id.pread_mall_head_iv_product3);
		
		productLayout1 = (LinearLayout)headView.findViewById(R.id.pread_mall_head_ll_product1);
		productLayout2 = (LinearLayout)headView.findViewById(R.id.pread_mall_head_ll_product2);
		productLayout3 = (LinearLayout)headView.findViewById(R.id.pread_mall_head_ll_product3);
		
		
		
		newLayout = (LinearLayout)headView.findViewById(R.id.spread_mall_head_ll_new);
		categoryLayout = (LinearLayout)headView.findViewById(R.id.spread_mall_head_ll_category);
		recommandLayout = (LinearLayout)headView.findViewById(R.id.spread_mall_head_ll_recommand);
		orderLayout = (LinearLayout)headView.findViewById(R.id.spread_mall_head_ll_order);
		changeLayout = (LinearLayout)headView.findViewById(R.id.pread_mall_head_ll_change);
		emptyLayout = (LinearLayout)headView.findViewById(R.id.pread_mall_head_ll_empty);
		dayRecommandLayout = (LinearLayout)headView.findViewById(R.id.pread_mall_head_ll_dayrecommand);
		
		// The header is added here, before any adapter is set; the adapter is set later, on the
		// first "look around" result.
		listView.addHeaderView(headView);
		
		backButton.setOnClickListener(this);
		
		//各种跳转按钮
		newLayout.setOnClickListener(this);
		recommandLayout.setOnClickListener(this);
		categoryLayout.setOnClickListener(this);
		orderLayout.setOnClickListener(this);
		changeLayout.setOnClickListener(this);
		productLayout1.setOnClickListener(this);
		productLayout2.setOnClickListener(this);
		productLayout3.setOnClickListener(this);
		
		// Both requests start at once and their results may arrive in either order; each case in
		// MallHandler updates only its own part of the screen.
		requestMallInfo(mallRequestCode);
		requestLookAroundList(lookAroundRequestCode);
	}
	
	/**
	 * 请求商城首页数据（推荐商品及banner）
	 */
	private void requestMallInfo(int reqCode){
		// Both requests send the same two parameters, the client flag and the current user id,
		// serialised to JSON by map2Json.
		Map<String,Object> paramsMap = new HashMap<String,Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		WebServicePool pool = new WebServicePool(reqCode, mallHandler, "json", map2Json(paramsMap),
				"http://ws.appservice.example", YYGYContants.APP_PROMOTE, mallMethodName);
		pool.doRequest(pool);
	}
	
	/**
	 * 请求"看一看"数据集合
	 */
	private void requestLookAroundList(int reqCode) {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		WebServicePool pool = new WebServicePool(reqCode, mallHandler, "json", map2Json(paramsMap),
				"http://ws.appservice.example", YYGYContants.APP_PROMOTE, lookAroundMethodName);
		pool.doRequest(pool);
	}
	
	/**
	 * 显示"看一看"集合
	 */
	private void showLookAroundList(ArrayList<SpreadProductVo> productList){
		// Clearing and refilling the same list keeps the adapter's reference valid. A null
		// argument leaves the list empty.
		if (this.productList.size() > 0) {
			this.productList.clear();
		}
		if(productList!=null&&productList.size()>=0){
			this.productList.addAll(productList);
		}
		// The first result creates the adapter and sets it on the list; later results only notify
		// it that the data changed.
		if(this.productListAdapter==null){
			this.productListAdapter = new PromoteProductListAdapter(this,this.productList);
			listView.setAdapter(productListAdapter);
		}else{
			productListAdapter.notifyDataSetChanged();
		}
		listView.onFootNodata(0, 0);
	}
	
	/**
	 * 初始化头部，包括三个推荐视图
	 */
	private void fillHeadAndBanner(){
		// Each slot is filled only when the list is long enough. For example, with 2 items slots 1
		// and 2 get a name, an image and a description, and slot 3 keeps its layout defaults.
		if(recommendList!=null&&recommendList.size()>=1){
			productTitle1.setText(recommendList.get(0).getProductName());
			productImage1.setImageUrl(recommendList.get(0).getPicPath());
			productName1Msg.setText(recommendList.get(0).getProductMsg());
		}
		
		if(recommendList!=null&&recommendList.size()>=2){
			productTitle2.setText(recommendList.get(1).getProductName());
			productImage2.setImageUrl(recommendList.get(1).getPicPath());
			productName2Msg.setText(recommendList.get(1).getProductMsg());
		}
		
		if(recommendList!=null&&recommendList.size()>=3){
			productTitle3.setText(recommendList.get(2).getProductName());
			productImage3.setImageUrl(recommendList.get(2).getPicPath());
			productName3Msg.setText(recommendList.get(2).getProductMsg());
		}
		
		// With a null or empty list the empty placeholder is made visible.
		if(recommendList==null||recommendList.size()==0){
			emptyLayout.setVisibility(View.VISIBLE);
		}
		 // Listeners and the indicator are set before the pages are supplied and the carousel is
		 // started.
		 setupBanner();
		 
		 
		 // The creator returns a new BannerHolder each time it is called; page views come from
		 // createView and data from onBind.
		 bannerView.setPages(bannerList, new MZHolderCreator<BannerHolder>() {
			 @Override
			 public BannerHolder createViewHolder() {
				 return new BannerHolder();
			 }
		 });
		
		 bannerView.start();
		 
		
		
	}
	 /**
	  * Registers a page-click listener and a page-change listener whose bodies do nothing, and
	  * turns on the page indicator. Banner taps take effect through the click listener that
	  * BannerHolder puts on each image.
	  */
	 private void setupBanner() {

		 
		 bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
			 @Override
			 public void onPageClick(View view, int i) {
				 
			 }
		 });
		 bannerView.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
			 @Override
			 public void onPageScrolled(int i, float v, int i2) {
			 }
			 @Override
			 public void onPageSelected(int i) {
			 }
			 @Override
			 public void onPageScrollStateChanged(int i) {
			 }
		 });
		 bannerView.setIndicatorVisible(true);

	 }


	 
	 /**
	  * 跳转页面
	  */
	 @Override
	 public void onClick(View v) {
		 switch (v.getId()) {
		 // Opens PromoteProductList with the fixed category id "-2" and its display name. The "new
		 // products" entry below does the same with "-1".
		 case R.id.spread_mall_head_ll_new:	//新人专享
		 {
			 Intent intent = new Intent(PromoteMall.this,PromoteProductList.class);
			 intent.putExtra("categoryId", "-2");
			 intent.putExtra("categoryName", "新人专享");
			 startActivity(intent);
		 }
		 break;
		 
		 case R.id.spread_mall_head_ll_category:	//分类
		 {
			 Intent intent = new Intent(PromoteMall.this,PromoteMallCategory.class);
			 startActivity(intent);
		 }
			 break;
		 case R.id.spread_mall_head_ll_recommand:	//新品推荐
		 {
			 Intent intent2 = new Intent(PromoteMall.this,PromoteProductList.class);
			 intent2.putExtra("categoryId", "-1");
			 intent2.putExtra("categoryName", "新品推荐");
			 startActivity(intent2);
		 }
		 break;
		 case R.id.spread_mall_head_ll_order:	//我的订单
			 Intent intent3 = new Intent(PromoteMall.this,PromoteMallOrderList.class);
			 startActivity(intent3);
			 break;
		 // Shows the loading dialog and asks for the "look around" list again; the code 2 case in
		 // the handler dismisses the dialog and refreshes the list.
		 case R.id.pread_mall_head_ll_change:
			 {//重新请求数据，相当于换一换
				 loadDialog.show();
				 requestLookAroundList(lookAroundRequestCode);
				 break;
			 }
		 case R.id.spread_mall_btn_back:
			 finish();
			 break;
		 // Each recommended slot opens PromoteWebView with that item's name, URL and id, and with
		 // isProduct set to "1". The size guard makes a tap on an unfilled slot do nothing.
		 case R.id.pread_mall_head_ll_product1:
			 if(recommendList!=null&&recommendList.size()>=1){
				 Intent intent = new Intent(PromoteMall.this,PromoteWebView.class);
				 intent.putExtra("title", recommendList.get(0).getProductName());
				 intent.putExtra("url", recommendList.get(0).getProductUrl());
				 intent.putExtra("productId", recommendList.get(0).getProductId());
				 intent.putExtra("isProduct", "1");
				 startActivity(intent);
			 }
			 break;
		 case R.id.pread_mall_head_ll_product2:
			 if(recommendList!=null&&recommendList.size()>=2){
				 Intent intent = new Intent(PromoteMall.this,PromoteWebView.class);
				 intent.putExtra("title", recommendList.get(1).getProductName());
				 intent.putExtra("url", recommendList.get(1).getProductUrl());
				 intent.putExtra("productId", recommendList.get(1).getProductId());
				 intent.putExtra("isProduct", "1");
				 startActivity(intent);
			 }
			 break;
			 
		 case R.id.pread_mall_head_ll_product3:
			 if(recommendList!=null&&recommendList.size()>=3){
				 Intent intent = new Intent(PromoteMall.this,PromoteWebView.class);
				 intent.putExtra("title", recommendList.get(2).getProductName());
				 intent.putExtra("url", recommendList.get(2).getProductUrl());
				 intent.putExtra("productId", recommendList.get(2).getProductId());
				 intent.putExtra("isProduct", "1");
				 startActivity(intent);
			 }
			 break;
		 default:
			 break;
		 }
	 }



	 /**
	  * 处理商城数据及"看一看"请求的结果
	  */
	 class MallHandler extends Handler {
		 /**
		  * An inner, non-static class, so it can reach the activity's widgets and call the request
		  * methods directly.
		  */
		 private MallHandler() {}

		 @Override
		 public void handleMessage(final Message msg) {
			 super.handleMessage(msg);

			 Bundle bundle = msg.getData();
			 // The request outcome arrives as a string in the message bundle under "soresult".
			 String result = bundle.getString("soresult");

			 switch (msg.what) {
			 case mallRequestCode:
				 // The result counts as a failure when it equals either sentinel from
				 // WebServiceRequest or fails YYGYContants.checkResult. Otherwise it is parsed as
				 // JSON.
				 if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
						 || !YYGYContants.checkResult(result)) {
					 loadProgress.showError(R.string.loadfail, true, false, "255");
					 // The retry callback shows the progress again and repeats only the mall
					 // request; the "look around" list is not refetched.
					 loadProgress.setInterfaceRef(new IReloadDataProgress() {
						 @Override
						 public void reloadData() {
							 loadProgress.show(R.string.loaddata, true, true, "255");
							 requestMallInfo(mallRequestCode);

						 }
					 });
				 } else {
					 loadProgress.hidden();
						
					 
					 // Both arrays are parsed from the one response by key, recommended items from
					 // "goodsRecommendList" and banners from "galleryList".
					 recommendList = (ArrayList<SpreadProductVo>) JsonParserDyn.parseItem2Vo(result,
							 new TypeToken<ArrayList<SpreadProductVo>>() {
							 }.getType(),"goodsRecommendList");
					 bannerList = (ArrayList<SpreadMallBannerVo>) JsonParserDyn.parseItem2Vo(result,
							 new TypeToken<ArrayList<SpreadMallBannerVo>>() {
							 }.getType(),"galleryList");
					 fillHeadAndBanner();
				 }
				 break;
			 case lookAroundRequestCode:{//查看请求数据结果
				 // Dismissed before the result is checked, so the dialog closes on both success
				 // and failure.
				 loadDialog.dismiss();
				 if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
						 || !YYGYContants.checkResult(result)) {
					 // On failure only a toast appears, and the list keeps its previous items.
					 initToast("刷新失败");
				 } else {
					ArrayList<SpreadProductVo> lookList = (ArrayList<SpreadProductVo>) JsonParserDyn.parseItem2Vo(result,
							 new TypeToken<ArrayList<SpreadProductVo>>() {
							 }.getType(),"lookAroundList");
					 showLookAroundList(lookList);
				 }
				 break;
			 }
			 }

		 }
	 }
	 
	 /**
	  * banner使用的holder
	  */
	 static class BannerHolder implements MZViewHolder<SpreadMallBannerVo> {
		 /**
		  * These fields are assigned in createView and read in bindBanner, so a holder's
		  * createView must run before its onBind.
		  */
		 private RemoteImageView bannerImage;
		 private ImageView tagImage1;
		 private ImageView tagImage2;
		 private TextView titleText;
		 private TextView contentText;
		 private LinearLayout rootLayout;

		 private BannerHolder() {}

		 @Override
		 public void onBind(Context context, int position, SpreadMallBannerVo data) {
			 // 数据绑定
			 bindBanner(context,position,data);
		 }

		 @Override
		 public View createView(Context context) {
			 // 返回页面布局
			 View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
			 bannerImage = (RemoteImageView) view.findViewById(R.id.banner_image);
			 tagImage1 = (ImageView) view.findViewById(R.id.dyn_pay_banner_tag1);
			 tagImage2 = (ImageView) view.findViewById(R.id.dyn_pay_banner_tag2);
			 titleText = (TextView) view.findViewById(R.id.dyn_pay_banner_title);
			 contentText = (TextView) view.findViewById(R.id.dyn_pay_banner_content);
			 rootLayout = (LinearLayout)view.findViewById(R.id.dyn_pay_banner_root);
			 // The text and tag area is hidden, so only the image shows; the tag images and text
			 // views are looked up but never filled.
			 rootLayout.setVisibility(View.GONE);
			 return view;
		 }
		 /**
		  * Loads the banner picture and sets its tap action. Type "1" opens PromoteProductList
		  * with typeId as the category id. Type "2" opens PromoteWebView with typeId as the
		  * product id and isProduct "1". Any other type does nothing on tap.
		  */
		 public void bindBanner(final Context context,int position,final SpreadMallBannerVo banner){
			 bannerImage.setImageUrl(banner.getGalleryPicUrl());
			 bannerImage.setOnClickListener(new View.OnClickListener() {
				 
				 @Override
				 public void onClick(View v) {
					 //跳转productList页面
					 if("1".equals(banner.getType())){
						 Intent intent = new Intent(context,PromoteProductList.class);
						 intent.putExtra("categoryId", banner.getTypeId());
						 context.startActivity(intent);
					 }else if("2".equals(banner.getType())){//跳转到商品详情
						 Intent intent = new Intent(context,PromoteWebView.class);
						 intent.putExtra("title", banner.getProductName());
						 intent.putExtra("url", banner.getProductUrl());
						 intent.putExtra("productId", banner.getTypeId());
						 intent.putExtra("isProduct", "1");
						 context.startActivity(intent);
					 }
				 }
			 });
		 }
	 }
}
