/*
 * Shows one shop's detail screen: the intent supplies a summary object and a shop id, a detail
 * request goes out at start-up, and its reply reaches ResultHandler, which parses it and calls
 * bindData to fill texts, icons, visibility flags and a row of photo thumbnails. The favourite
 * toggle request uses the same handler, and the two replies are told apart by the request type
 * given to WebServicePool, which comes back as the message's what. Clicks go through onClick to
 * the login screen, the favourite request, a navigation dialog, the phone dialer or the license
 * picture screen, and each thumbnail opens a pager at its own index.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceDetailHomeVo;
import cn.cyrenia.mcd.vo.reserve.liveService.ShopDetaiInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 在线服务-店铺详情
 *
 */
public class ShopDetail extends AppBaseAct implements View.OnClickListener{
	private RelativeLayout topBgLayout;//顶部背景
	private RelativeLayout topMenuLayout;//顶部按钮栏
	private Button backButton;//返回
	private ImageView collectionImage;//收藏
	private LoadDataProgress loadProgress;//加载动画
	private RemoteImageView bgImage;//背景图
	private RemoteImageView logoImage;//LOGO

	private TextView nameText;
	private TextView scoreText;//评分
	private TextView scoreLabel;//评分标签
	private TextView expectationText;//期望值
	private TextView sellText;//出售数量
	private TextView introduceText;//简介
	private TextView locationText;//定位
	private TextView phoneText;//电话
	private TextView noticeText;//最新公告
	private TextView hourText;//营业时间

	private LinearLayout phoneLayout;// 电话布局
	private LinearLayout locationLayout;// 定位布局
	private LinearLayout businessLayout;//营业执照布局
	private LinearLayout commentLayout;//评论布局
	private LinearLayout picContainer;//图片容器

	private ImageView locationIcon;// 定位图标
	private ImageView phoneIcon;// 电话图标
	private ImageView timeIcon;//时间图标
	private ImageView businessIcon;//营业执照图标
	private ImageView noticeIcon;//公告图标

	private ShopDetail.ResultHandler resultHandler;
	/**
	 * Passed as the request type to WebServicePool and used as a case label in ResultHandler, so
	 * it must stay a compile-time constant and differ from collectType.
	 */
	private final int loadType = 1;
	private final String detailMethod = "getLiveServiceShopDetail";//方法名

	private final int collectType = 2;
	private final String collectMethod = "liveServiceCollection";//方法名

	private LiveServiceDetailHomeVo homeInfo;
	private String shopId;
	private ShopDetaiInfoVo shopDetailInfo;
	/**
	 * Current favourite state, set from the summary in bindData and flipped only after a
	 * successful toggle reply; it chooses both the operateType sent and the toast wording.
	 */
	private boolean isCollected;

	private View divider;
	/**
	 * Filled from the detail's getPicList; its URLs go into picUrls for the business license
	 * screen.
	 */
	ArrayList<PicListVo> picList = new ArrayList<PicListVo>();
	/**
	 * Filled from the detail's getShopPicList; bindData shows these as thumbnails.
	 */
	ArrayList<PicListVo> shopPicList = new ArrayList<PicListVo>();
	/**
	 * URLs of picList, handed to BusinessActivity; empty until the detail reply arrives.
	 */
	ArrayList<String> picUrls = new ArrayList<String>();
	/**
	 * URLs of the thumbnails in display order, so a thumbnail's index points at its own URL.
	 */
	ArrayList<String> photoUrls = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_shop_detail);
		HQCHApplication.addActivity(this);
		// bindData reads this object for name, images, notice, flags and score, so callers must
		// pass this extra.
		homeInfo = (LiveServiceDetailHomeVo) getIntent().getSerializableExtra("detailInfoVo");
		shopId = getIntent().getStringExtra("shopId");
		initViews();
		setTopMenuViewColor();
	}
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setImageBg(mContext,collectionImage,R.drawable.icon_fav_white,R.drawable.black_fav);
	}
	private void initViews(){
		picContainer = (LinearLayout) findViewById(R.id.act_send_addimg1);
		bgImage = (RemoteImageView) findViewById(R.id.shop_detail_bg);
		logoImage = (RemoteImageView) findViewById(R.id.liveservice_shop_detail_logo);
		collectionImage = (ImageView)findViewById(R.id.liveservice_detail_imb_collection);
		backButton = (Button)findViewById(R.id.liveservice_shopdetalis_back);
		nameText = (TextView)findViewById(R.id.shop_detail_name);
		scoreText = (TextView)findViewById(R.id.shop_detail_score);
		expectationText = (TextView)findViewById(R.id.shop_detail_expectation);
		sellText = (TextView)findViewById(R.id.shop_detail_sell);
		introduceText = (TextView)findViewById(R.id.shop_detail_introduce);
		locationText = (TextView)findViewById(R.id.shop_detail_location);
		phoneText = (TextView)findViewById(R.id.shop_detail_phone);
		noticeText = (TextView)findViewById(R.id.shop_detail_notice);
		hourText = (TextView)findViewById(R.id.shop_detail_time);
		businessLayout = (LinearLayout)findViewById(R.id.shop_detail_ll_business);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

		locationIcon = (ImageView) findViewById(R.id.shop_detail_iv_location);
		businessIcon = (ImageView) findViewById(R.id.shop_detail_iv_business);
		noticeIcon = (ImageView) findViewById(R.id.shop_detail_iv_notice);
		phoneIcon = (ImageView) findViewById(R.id.shop_detail_iv_phone);
		timeIcon = (ImageView) findViewById(R.id.shop_detail_iv_time);
		phoneLayout = (LinearLayout)findViewById(R.id.shop_detail_ll_phone);
		locationLayout = (LinearLayout)findViewById(R.id.shop_detail_ll_location);
		scoreLabel = (TextView) findViewById(R.id.shop_detail_scoretxt);
		commentLayout = (LinearLayout) findViewById(R.id.shop_detail_ll_commroot);
		topMenuLayout = (RelativeLayout) findViewById(R.id.liveservice_detail_linearlayout_rel_topmenu);
		topBgLayout = (RelativeLayout) findViewById(R.id.rel_topbg);
		divider = findViewById(R.id.line);

		// Created before requestDetail so that a reply has a handler to land on.
		resultHandler = new ResultHandler();

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, locationIcon);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, businessIcon);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, noticeIcon);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, phoneIcon);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, timeIcon);

		requestDetail(loadType);

		businessLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		collectionImage.setOnClickListener(this);

		locationLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);

		// The bar is 44dp plus the status bar height, and the top padding below pushes its buttons
		// under the status bar; for example, a 24dp status bar gives a 68dp bar with 24dp of
		// padding.
		topMenuLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(44)+StatusBarUtil.getStatusBarHeight(this)));
		topMenuLayout.setPadding(0,StatusBarUtil.getStatusBarHeight(this),0,0);
		// The header background grows by the same status bar height so that it stays 180dp tall
		// below the bar.
		topBgLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(180)+StatusBarUtil.getStatusBarHeight(this)));
	}

	/**
	 *
	 * 收藏
	 * @param requestType
	 */
	private void requestCollect(int requestType,String operateType){
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("appId",HQCHApplication.CLIENT_FLAG);
		// memberId is null for guests, but onClick only sends this request once a user id exists.
		map.put("memberId", getInfo().getUserId());
		map.put("type", "2");
		map.put("operateType", operateType);//0取消，1收藏
		map.put("shopId", shopId);

		// requestType comes back as msg.what, and a value of 2 selects the favourite branch in
		// ResultHandler.
		WebServicePool wsp = new WebServicePool(requestType, resultHandler,
				"json", map2Json(map), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE,collectMethod);

		wsp.doRequest(wsp);
	}
	/**
	 * 展示数据
	 */
	private void bindData(ArrayList<PicListVo> picList){
		// The parameter shadows the picList field: this.picList (license pictures) fills picUrls,
		// while the parameter, the shop pictures, fills photoUrls and the thumbnails below.
		picUrls.clear();
		for(int i=0;i<this.picList.size();i++)
		{
			picUrls.add(this.picList.get(i).getPicUrl());
		}
		logoImage.setImageUrlCorner(this.homeInfo.getIconUrl(),10);
		bgImage.setImageUrl(this.homeInfo.getPicUrl());
		nameText.setText(homeInfo.getName());
		sellText.setText("已售出：" + shopDetailInfo.getSellCount());
		introduceText.setText(shopDetailInfo.getIntroShop());
		locationText.setText(shopDetailInfo.getAddress());
		phoneText.setText(shopDetailInfo.getContactPhone());
		hourText.setText(shopDetailInfo.getShopHour());
		if (homeInfo.getNotice() == null) {
			noticeText.setText("无任何公告");
		}else {
			noticeText.setText(homeInfo.getNotice());
		}
		
		// Only the string "1" counts as collected; null or any other value shows the empty
		// favourite icon.
		if ("1".equals(homeInfo.getIsCollect())) {
			isCollected = true;
			collectionImage.setImageResource(R.drawable.icon_fav_checked);
		}else {
			isCollected = false;
			FunctionPublic.setImageBg(mContext, collectionImage, R.drawable.icon_fav_white, R.drawable.black_fav);
		}
		
		if ("1".equals(homeInfo.getIsShowSale())) {
			sellText.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		}else {
			sellText.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
		
		if ("1".equals(homeInfo.getIsShowComment())) {
			commentLayout.setVisibility(View.VISIBLE);
		}else {
			commentLayout.setVisibility(View.GONE);
		}
		scoreText.setText(homeInfo.getCommScore()+"");
		// A score of 4.6 falls in the second band and shows 极好. A score of 0 first meets the last
		// band and is then overwritten by the check below, so that check must stay after this
		// ladder.
		if (homeInfo.getCommScore()>=4.8) {
			expectationText.setText("非常满意");
		}else if (homeInfo.getCommScore()>=4.5&&homeInfo.getCommScore()<=4.7) {
			expectationText.setText("极好");
		}else if (homeInfo.getCommScore()>=4&&homeInfo.getCommScore()<=4.4) {
			expectationText.setText("不错");
		}else if (homeInfo.getCommScore()>=3f&&homeInfo.getCommScore()<=3.9) {
			expectationText.setText("一般");
		}else if (homeInfo.getCommScore()>=2f&&homeInfo.getCommScore()<=2.9) {
			expectationText.setText("较差");
		}else if (homeInfo.getCommScore()<=1.9) {
			expectationText.setText("很差");
		}
		if (homeInfo.getCommScore() == 0) {
			expectationText.setText("暂无评论");
			scoreLabel.setVisibility(View.GONE);
			scoreText.setVisibility(View.GONE);
		}

		//动态加载图片
		photoUrls.clear();
		// Built in the same order as the thumbnails, so PhotoClickListener's position indexes the
		// matching URL.
		for (int i=0;i<picList.size();i++) {
			if(picList != null && picList.size() > 0){
				photoUrls.add(picList.get(i).getPicUrl());
			}
		}
		if (picList.size() > 0) {
			// Clears earlier thumbnails so that a reload after an error does not add a second set.
			picContainer.removeAllViews();
			LayoutParams picLayout = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			for (int i = 0; i < picList.size(); i++) {
				RemoteImageView imageView = new RemoteImageView(ShopDetail.this);
				LayoutParams imageLayout = new LayoutParams(PublicUtil.dip2px(80), PublicUtil.dip2px(80));
				imageView.setImageUrl(picList.get(i).getPicUrl());
				imageView.offsetLeftAndRight(10);
				imageView.setScaleType(ScaleType.CENTER_CROP);
				picContainer.addView(imageView, imageLayout);
				// LinearLayout params exist only after addView, which is why the 4dp margins on
				// each side are set after adding the 80dp square.
				LinearLayout.LayoutParams photoLayout = (LinearLayout.LayoutParams) imageView.getLayoutParams();
				photoLayout.setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
				imageView.setOnClickListener(new PhotoClickListener(i));
			}
		}
	}

	/**
	 *
	 * 详情
	 * @param loadType
	 */
	private void requestDetail(int loadType){
		// The parameter shadows the field of the same name; the retry in ResultHandler passes the
		// field, 1, so the reply lands in the load branch.
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("appId",HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("shopId", shopId);

		WebServicePool wsp = new WebServicePool(loadType, resultHandler,
				"json", map2Json(map), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE,detailMethod);

		wsp.doRequest(wsp);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.liveservice_detail_imb_collection://收藏
			// Guests are sent to the login screen and no favourite request is made.
			if(getInfo().getUserId() == null){
				Intent intent = new Intent(this, YYGYContants.getLoginClass());
				startActivity(intent);
			}else{
				// operateType "0" removes the favourite and "1" adds it; the icon changes only
				// when the reply succeeds.
				if (isCollected) {
					requestCollect(collectType, "0");//取消收藏
				}else {
					requestCollect(collectType, "1");//添加收藏
				}

			}
			break;

		case R.id.liveservice_shopdetalis_back:
			this.finish();
			break;
		case R.id.shop_detail_ll_location://定位
			// shopDetailInfo stays null until the detail reply is parsed, so taps before then do
			// nothing.
			if (shopDetailInfo == null) break;
			double endLat = 0;
			double endLon = 0;

			double startLat = 0;
			double startLon = 0;
			// Navigation needs both the shop's location and the device's stored location; if
			// either is missing, a toast is shown instead.
			if (!StringUtil.isNotNull(shopDetailInfo.getLocation()) || !StringUtil.isNotNull(YYGYContants.BAIDU_LOCATION)) {
				Toast.makeText(this, "该服务商不支持定位", Toast.LENGTH_LONG).show();
			}else {
				// Both strings are read as longitude,latitude: "116.40,39.90" gives endLon 116.40
				// and endLat 39.90, while Location takes latitude first.
				endLon = Double.parseDouble(shopDetailInfo.getLocation().split(",")[0]);
				endLat = Double.parseDouble(shopDetailInfo.getLocation().split(",")[1]);

				startLon = Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]);
				startLat = Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]);


				Location end = new Location(endLat, endLon, homeInfo.getName() + "");
				Location start = new Location(startLat, startLon, "我的位置");
				NativeDialog nativeDialog = new NativeDialog(this, start, end);
				nativeDialog.show();
			}
			break;
		case R.id.shop_detail_ll_phone://点击电话
			if (shopDetailInfo == null) break;
			// ACTION_DIAL only opens the dialer with the number filled in; the user still places
			// the call.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopDetailInfo.getContactPhone()));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		case R.id.shop_detail_ll_business://点击营业执照
			// Before the detail loads, picUrls is empty, so the license screen gets an empty list.
			Intent i = new Intent(this,BusinessActivity.class);
			i.putStringArrayListExtra("business",picUrls);
			startActivity(i);
			break;
		default:
			break;
		}
	}
	class ResultHandler extends Handler {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// Both request kinds put their reply text under the key "soresult".
			String result = bundle.getString("soresult");
			switch (msg.what) {
			case collectType:
				// The toast texts are chosen from isCollected before it is flipped, so a cancel
				// reply shows the cancel wording.
				if (checkResult(result, isCollected ? "取消收藏失败" : "收藏失败", isCollected ? "取消收藏成功" : "收藏成功")) {
					if (isCollected) {
						isCollected = false;
						FunctionPublic.setImageBg(mContext, collectionImage, R.drawable.icon_fav_white,R.drawable.black_fav);
					}else {
						isCollected = true;
						FunctionPublic.setImageBg(mContext, collectionImage, R.drawable.icon_fav_checked,R.drawable.icon_fav_checked);
					}
				}
				break;
			case loadType:
				// A no-data marker, a web error or a reply that YYGYContants.checkResult rejects
				// all count as failure, and the return keeps the old view untouched.
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)){
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							// Retry shows the loading state again and resends the same detail
							// request, whose reply comes back to this branch.
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestDetail(loadType);
						}
					});
					return;
				}
				// The loading overlay is hidden before parsing, so the content under it becomes
				// visible.
				loadProgress.hidden();
				shopDetailInfo = JsonParserUtil.parseJson2Vo(result, ShopDetaiInfoVo.class);

				// Both lists are replaced by the parsed ones, and bindData then rebuilds picUrls,
				// photoUrls and the thumbnails from them.
				picList = shopDetailInfo.getPicList();
				shopPicList = shopDetailInfo.getShopPicList();
				bindData(shopPicList);

				break;
			default:
				break;
			}
		};
	}
	//加载图片的点击监听
	class PhotoClickListener implements View.OnClickListener{
		/**
		 * Index of this thumbnail within photoUrls, fixed when the listener is made in bindData.
		 */
		int position;
		public PhotoClickListener(int position) {
			super();
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(ShopDetail.this,PhotoViewPagerActivity.class);
			// The whole URL list is passed, and the pager starts at this position, so the user can
			// swipe to the other photos.
			intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, photoUrls);
			intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
			startActivity(intent);
		}

	}
}
