/*
 * Runs the points personal-center screen: it checks the user's spreader status, registers the user
 * as a spreader when needed, then loads and shows profile, points, member counts and up to three
 * recommended products. The chain starts in initViews with a getSpreadPoint request tagged 5.
 * ResultHandler dispatches each reply on msg.what: tag 5 leads to either the person-center request
 * (tag initialFlag) or becomeSpread (tag 6), and tag 6 on success also leads to the person-center
 * request. The person-center reply fills personCenterVo and productList, which bindPersonCenter
 * and onClick both read. onScrollChanged fades the top bar as the page scrolls, and onResume
 * reloads the center on every return after the first.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadPersonCenterVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadPersoncenterPointVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadProductVo;
import cn.cyrenia.mcd.widget.GradationScrollView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.SquareLayout;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * t积分-个人中心
 */
public class SpreadPersonCenter extends AppBaseAct implements View.OnClickListener,GradationScrollView.ScrollViewListener {
	/**
	 * Gets this activity as its scroll listener only after the top menu's first layout pass, so
	 * onScrollChanged never runs before topBarHeight is set.
	 */
	private GradationScrollView scrollView;
	private RelativeLayout topMenuLayout;
	/**
	 * Second top bar, visible only while the scroll position is at or above the top.
	 */
	private RelativeLayout topMenuLayout2;
	
	private Button backButton;
	private TextView pointsText;//会员积分
	private TextView memberNumText;//会员数量
	private LinearLayout wantSpreadLayout;
	private SquareLayout newSpreadLayout;
	private LinearLayout mallLayout;
	private LinearLayout baikeLayout;
	private LinearLayout pointsLayout;//我的积分详情
	private LinearLayout memberLayout;//会员明细
	
	private RemoteImageView headImage;
	private TextView memberNameText;
	private TextView gradeText;//等级
	private TextView memberTypeText;//会员
	
	//商品
	private TextView product1Title;
	private TextView product2Title;
	private TextView product3Title;
	private TextView product1Msg;
	private TextView product2Msg;
	private TextView product3Msg;
	private RemoteImageView product1Image;
	private RemoteImageView product2Image;
	private RemoteImageView product3Image;
	private LinearLayout product1Layout;
	private LinearLayout product2Layout;
	private LinearLayout product3Layout;
	private LinearLayout emptyLayout;
	private LinearLayout recommendLayout;
	private TextView actNameText;

	private TextView menuTitleText;
	private TextView menuTitleText2;
	private TextView toSpreadText;
	private TextView mineSpreadText;
	private TextView spreadShopText;
	private TextView spreadShopTipText;

	/**
	 * Stays 0 until the global-layout callback sets it; onScrollChanged divides by it, which is
	 * why the scroll listener is registered in that same callback.
	 */
	private int topBarHeight;//顶部菜单栏高度

	/**
	 * Message what value for person-center replies; the other requests use the literal tags 5
	 * (points check) and 6 (become spreader).
	 */
	private final int initialFlag = 1;//界面初始化

	/**
	 * Null until the first successful person-center reply; the mall, wantspread and baike click
	 * handlers test it before use.
	 */
	private SpreadPersonCenterVo personCenterVo;
	/**
	 * Taken from the person-center reply's recommended goods list; only indexes 0 to 2 are ever
	 * shown or clicked.
	 */
	private ArrayList<SpreadProductVo> productList;
	
	private final String centerMethodName = "getSpreadPersonCenter";//个人中心请求方法名

	/**
	 * Receives the replies of all three requests; the what value of each message tells them apart.
	 */
	private ResultHandler resultHandler;
	private LoadDataProgress loadProgress;

	/**
	 * 首次进入时跳过onResume()中的刷新，之后回到该页面才重新请求个人中心
	 */
	private boolean firstResume = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews must run before setTopMenuViewColor, because the latter reads topMenuLayout,
		// topMenuLayout2 and backButton, which initViews assigns.
		setContentView(R.layout.spread_center_layout);
		HQCHApplication.addActivity(this);
		loadDialog = createLoadingDialog(R.string.loaddata);
		initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		// Applies the text colour to both top bars and picks the back button drawable, so both
		// bars look alike whichever one is showing.
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout2);
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.spread_center_rel_topmenu);
		topMenuLayout2 = (RelativeLayout) findViewById(R.id.spread_center_rel_topmenu2);
		backButton = (Button) findViewById(R.id.spread_center_btn_back);
		pointsText = (TextView) findViewById(R.id.spread_center_tv_points);
		memberNumText = (TextView) findViewById(R.id.spread_center_tv_membernum);
		wantSpreadLayout = (LinearLayout) findViewById(R.id.spread_center_ll_wantspread);
		newSpreadLayout = (SquareLayout) findViewById(R.id.spread_center_rel_newspread);
		mallLayout = (LinearLayout) findViewById(R.id.spread_center_ll_mall);
		baikeLayout = (LinearLayout) findViewById(R.id.spread_center_ll_baike);
		pointsLayout = (LinearLayout) findViewById(R.id.spread_center_ll_points);
		memberLayout = (LinearLayout) findViewById(R.id.spread_center_ll_member);

		scrollView  = (GradationScrollView) findViewById(R.id.spread_center_sv);
		
		headImage = (RemoteImageView) findViewById(R.id.spread_center_heads);
		memberNameText = (TextView) findViewById(R.id.spread_center_tv_member_name);
		gradeText = (TextView) findViewById(R.id.spread_center_tv_grade);
		memberTypeText = (TextView) findViewById(R.id.spread_center_tv_member_type);
		
		product1Title = (TextView) findViewById(R.id.spread_center_tv_product1_title);
		product2Title = (TextView) findViewById(R.id.spread_center_tv_product2_title);
		product3Title = (TextView) findViewById(R.id.spread_center_tv_product3_title);
		product1Msg = (TextView) findViewById(R.id.spread_center_tv_product1_msg);
		product2Msg = (TextView) findViewById(R.id.spread_center_tv_product2_msg);
		product3Msg = (TextView) findViewById(R.id.spread_center_tv_product3_msg);
		product1Image = (RemoteImageView) findViewById(R.id.spread_center_iv_product1);
		product2Image = (RemoteImageView) findViewById(R.id.spread_center_iv_product2);
		product3Image = (RemoteImageView) findViewById(R.id.spread_center_iv_product3);
		product1Layout = (LinearLayout) findViewById(R.id.spread_center_ll_product1);
		product2Layout = (LinearLayout) findViewById(R.id.spread_center_ll_product2);
		product3Layout = (LinearLayout) findViewById(R.id.spread_center_ll_product3);
		emptyLayout = (LinearLayout) findViewById(R.id.spread_center_ll_empty);

		actNameText = (TextView) findViewById(R.id.spread_center_tv_actname);

		recommendLayout = (LinearLayout) findViewById(R.id.spread_center_ll_recommand);

		menuTitleText = (TextView) findViewById(R.id.spread_center_menu_tv_title);
		menuTitleText2 = (TextView) findViewById(R.id.spread_center_menu_tv_title2);
		toSpreadText = (TextView) findViewById(R.id.spread_center_tv_tospread);
		mineSpreadText = (TextView) findViewById(R.id.spread_center_tv_minespread);
		spreadShopText = (TextView) findViewById(R.id.spread_center_tv_spreadshop);
		spreadShopTipText = (TextView) findViewById(R.id.spread_center_tv_spreadshop_tip);
		// Server-supplied labels replace the layout's default texts only when non-empty; if
		// clientBaseVo is null, every layout default stays.
		if(Main.clientBaseVo != null){
			if(StringUtil.isNotNull(Main.clientBaseVo.getMySpread())){
				menuTitleText.setText(Main.clientBaseVo.getMySpread());
				menuTitleText2.setText(Main.clientBaseVo.getMySpread());
			}
			if(StringUtil.isNotNull(Main.clientBaseVo.getSpreadCommission())){
				mineSpreadText.setText(Main.clientBaseVo.getSpreadCommission());
				// With a commission label "X", the shop text becomes "X商城" and the tip becomes
				// "推广X兑换好礼".
				spreadShopText.setText(Main.clientBaseVo.getSpreadCommission() + "商城");
				spreadShopTipText.setText("推广" + Main.clientBaseVo.getSpreadCommission() + "兑换好礼");
			}
			if(StringUtil.isNotNull(Main.clientBaseVo.getSpreadWant())){
				toSpreadText.setText(Main.clientBaseVo.getSpreadWant());
			}
		}
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		
		// The handler must exist before requestSpreadPoint at the end of this method, because each
		// request is given it as its reply target.
		resultHandler = new ResultHandler();
		backButton.setOnClickListener(this);
		product1Layout.setOnClickListener(this);
		product2Layout.setOnClickListener(this);
		product3Layout.setOnClickListener(this);
		wantSpreadLayout.setOnClickListener(this);
		mallLayout.setOnClickListener(this);
		baikeLayout.setOnClickListener(this);
		newSpreadLayout.setOnClickListener(this);
		gradeText.setOnClickListener(this);
		pointsLayout.setOnClickListener(this);
		memberLayout.setOnClickListener(this);
		
		topMenuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				// Removed at once so the setup runs a single time and does not repeat on each
				// later layout pass.
				topMenuLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				// A fixed 44dp converted to pixels is used, not the measured height of
				// topMenuLayout.
				topBarHeight = PublicUtil.dip2px(44); //获取高度
				scrollView.setScrollViewListener(SpreadPersonCenter.this);
			}
		});
		// Tag 5 starts the status check; everything else on the screen is filled from the replies
		// that follow.
		requestSpreadPoint(5);
	}

	@Override
	public void onScrollChanged(GradationScrollView scrollView, int x,
								int y, int oldx, int oldy) {
		// At the top, the main bar is transparent and the second bar is shown in its place.
		if (y <= 0) {
			topMenuLayout2.setVisibility(View.VISIBLE);
			FunctionPublic.setBackgroundColor("#00000000", topMenuLayout);
		} else if (y > 0 && y <= topBarHeight) {
			//滑动距离小于菜单栏高度时，设置背景颜色并渐变透明度
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
			topMenuLayout2.setVisibility(View.GONE);
			// Alpha grows in step with the scroll: with topBarHeight 132 and y 66, scale is 0.5;
			// at y 132 it reaches 1.
			float scale = (float) y / topBarHeight*1.0f;
			topMenuLayout.setAlpha(scale);
		} else {
			//滑动超过菜单栏高度后设置普通颜色
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
			topMenuLayout.setAlpha(1);
		}
	}

	/**
	 * 请求积分，判断是否为推广员
	 */
	private void requestSpreadPoint(int tag) {
		final String requestMethod = "getSpreadPoint";
		Map<String,Object> map = new HashMap<String,Object>();
		// The member id and client flag are sent as a JSON object; the reply comes back on
		// resultHandler with what equal to tag.
		map.put("memberId",getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		String json = PublicUtil.map2Json(map);
		// Arguments are the reply tag, the handler, the parameter name "json", the payload, a
		// namespace, the service base and the method name.
		WebServicePool wsp = new WebServicePool(tag, resultHandler, "json", json,"http://ws.example",YYGYContants.APP_SPREAD_BASE, requestMethod);
		wsp.doRequest(wsp);
	}
	
	/**
	 * 请求个人中心方法
	 */
	private void requestPersonCenter(int tag) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		String json = map2Json(map);
		// Same payload fields as the points request, sent to centerMethodName; every reply is
		// handled under initialFlag.
		WebServicePool wsp = new WebServicePool(tag, resultHandler, "json", json,"http://ws.example",YYGYContants.APP_SPREAD_BASE, centerMethodName);
		wsp.doRequest(wsp);
	}

	/**
	 * 推广员申请的方法
	 */
	private void requestBecomeSpread(int tag) {
		// Registers the current member as a spreader; the reply is always handled under tag 6.
		final String requestMethod = "becomeSpread";
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("memberId",getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		String json = PublicUtil.map2Json(map);
		WebServicePool wsp = new WebServicePool(tag, resultHandler, "json", json,"http://ws.example",YYGYContants.APP_SPREAD_BASE, requestMethod);
		wsp.doRequest(wsp);
	}
	
	/**
	 * 绘制页面数据
	 */
	private void bindPersonCenter(){
		// Without a parsed reply nothing on the screen changes.
		if(personCenterVo != null){
			// This visibility is set again below from productList's size, so the list size decides
			// in the end.
			if(personCenterVo.getProductCount() > 0){
				recommendLayout.setVisibility(View.VISIBLE);
			}else {
				recommendLayout.setVisibility(View.GONE);
			}
			memberNameText.setText(personCenterVo.getUserName());
			headImage.setDefaultImage(R.drawable.p_icon_80);
			headImage.setImageUrlRound(personCenterVo.getAvatarUrl(),100);
			
			gradeText.setText(personCenterVo.getGradeName());
			pointsText.setText(personCenterVo.getPoints());
			// Each slot is filled only when the list is long enough: with two products, slot 3
			// keeps its layout content.
			if(productList != null && productList.size() >=1){
				product1Title.setText(productList.get(0).getProductName());
				product1Image.setImageUrl(productList.get(0).getPicUrl());
				product1Msg.setText(productList.get(0).getProductMsg());
			}
			if(productList != null && productList.size() >=2){
				product2Title.setText(productList.get(1).getProductName());
				product2Image.setImageUrl(productList.get(1).getPicUrl());
				product2Msg.setText(productList.get(1).getProductMsg());
			}
			if(productList != null && productList.size() >=3){
				product3Title.setText(productList.get(2).getProductName());
				product3Image.setImageUrl(productList.get(2).getPicUrl());
				product3Msg.setText(productList.get(2).getProductMsg());
			}

			// emptyLayout is only ever made visible here, so once shown it stays visible after a
			// later refresh that brings products.
			if(productList!=null&&productList.size()!=0) {
				recommendLayout.setVisibility(View.VISIBLE);
			}else {
				emptyLayout.setVisibility(View.VISIBLE);
				recommendLayout.setVisibility(View.GONE);
			}
			
			// The member type decides how many level counts are joined: type "2" with counts 5 and
			// 3 shows "5/3". It also stores the type in YYGYContants.MemberType; any other value
			// leaves both the texts and MemberType unchanged.
			if("1".equals(personCenterVo.getMemberType())){
				memberTypeText.setText("会员");
				memberNumText.setText(personCenterVo.getOneNumber());
				YYGYContants.MemberType=1;
			}else if("2".equals(personCenterVo.getMemberType())){
				memberTypeText.setText("一级/二级会员");
				memberNumText.setText(personCenterVo.getOneNumber() + "/" + personCenterVo.getTwoNumber());
				YYGYContants.MemberType=2;
			}else if("3".equals(personCenterVo.getMemberType())){
				memberTypeText.setText("一级/二级/三级会员");
				memberNumText.setText(personCenterVo.getOneNumber() + "/" + personCenterVo.getTwoNumber() + "/" + personCenterVo.getThreeNumber());
				YYGYContants.MemberType=3;
			}
			
			// Once hidden, actNameText is not made visible again here, even if a later reply has
			// text.
			if(StringUtil.isNotNull(personCenterVo.getSpreadTxt())){
				actNameText.setText(personCenterVo.getSpreadTxt());
			}else{
				actNameText.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Created with no Looper argument inside initViews, so it uses the looper of the thread that
	 * builds it, and its replies are handled on that thread.
	 */
	class ResultHandler extends Handler {
		private ResultHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// Every request delivers its raw result string under the key "soresult".
			String webResult = data.getString("soresult");
			switch (msg.what) {
			case initialFlag:
				// A failure is NO_DATA, WEB_ERROR, or a result that checkResult rejects; the error
				// view offers a reload that sends the person-center request again.
				if (WebServiceRequest.NO_DATA.equals(webResult) || WebServiceRequest.WEB_ERROR.equals(webResult) || !YYGYContants.checkResult(webResult)) {
					loadProgress.showError(R.string.loadfail,true,false,"255");

					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata,true,true,"255");

							requestPersonCenter(initialFlag);
						}
					});
				} else {
					loadProgress.hidden();
					// The product list is read from the fresh VO before binding, so
					// bindPersonCenter and onClick see data from the same reply.
					personCenterVo = JsonParserUtil.parseJson2Vo(webResult, SpreadPersonCenterVo.class);
					productList = personCenterVo.getGoodsRecommendList();
					bindPersonCenter();
				}


				break;

			case 5:
				// idSpread "1" means the member is already a spreader, so the center can load
				// directly.
				if(YYGYContants.checkResult(webResult)){
					final SpreadPersoncenterPointVo pointsMemberVo = JsonParserUtil.parseJson2Vo(webResult, SpreadPersoncenterPointVo.class);
					if(pointsMemberVo != null&&"1".equals(pointsMemberVo.getIdSpread())) {//判断是否为推广员
						requestPersonCenter(initialFlag);//请求个人中心
					}else if(pointsMemberVo != null){
						// Any other idSpread value registers the member first; the tag-6 reply
						// then loads the center.
						requestBecomeSpread(6);//成为推广员 并调个人中心接口
					}else{
						// A reply that checkResult accepts but that does not parse still closes
						// the screen.
						initToast("调用失败");
						finish();
					}
				}else{
					initToast("调用失败");
					finish();
				}
				break;

			case 6:
				// On success the center loads; on failure the screen closes.
				if(YYGYContants.checkResult(webResult,"调用失败，请重试","恭喜成为推广员")){
					//调用个人中心接口
					requestPersonCenter(initialFlag);

				}else{
					finish();
				}
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Views are told apart by id; all of them were given this listener in initViews.
		switch (v.getId()) {
		case R.id.spread_center_btn_back:
			finish();
			break;
		case R.id.spread_center_tv_grade:
			startActivity(new Intent(SpreadPersonCenter.this, SpreadGradeDetail.class));
			break;
		case R.id.spread_center_ll_product1:
			// The size check makes taps on an unfilled slot do nothing, including before the first
			// reply arrives.
			if(productList != null && productList.size()>=1){
				intent = new Intent(SpreadPersonCenter.this, SpreadWebView.class);
				intent.putExtra("title",productList.get(0).getProductName());
				intent.putExtra("url",productList.get(0).getProductUrl());
				intent.putExtra("productId",productList.get(0).getProductId());
				// Only product taps pass productId and isProduct "1"; the wantspread and baike
				// pages pass only a title and url.
				intent.putExtra("isProduct", "1");
				startActivity(intent);
			}
			break;
		case R.id.spread_center_ll_product2:
			if(productList != null && productList.size()>=2){
				intent = new Intent(SpreadPersonCenter.this, SpreadWebView.class);
				intent.putExtra("title",productList.get(1).getProductName());
				intent.putExtra("url",productList.get(1).getProductUrl());
				intent.putExtra("productId",productList.get(1).getProductId());
				intent.putExtra("isProduct", "1");
				startActivity(intent);
			}
			break;
		case R.id.spread_center_ll_product3:
			if(productList != null && productList.size()>=3){
				intent = new Intent(SpreadPersonCenter.this, SpreadWebView.class);
				intent.putExtra("title",productList.get(2).getProductName());
				intent.putExtra("url",productList.get(2).getProductUrl());
				intent.putExtra("productId",productList.get(2).getProductId());
				intent.putExtra("isProduct", "1");
				startActivity(intent);
			}
			break;
		case R.id.spread_center_ll_mall:
			// The mall opens only when the reply reports at least one product; before any reply it
			// shows the not-yet-open toast.
			if(personCenterVo != null && personCenterVo.getProductCount() >0){
				startActivity(new Intent(SpreadPersonCenter.this, SpreadMall.class));
			}else{
				initToast("暂未开放，敬请期待！");
			}
			break;
		case R.id.spread_center_ll_member:
			startActivity(new Intent(SpreadPersonCenter.this, SpreadMyMemberList.class));
			break;
		case R.id.spread_center_ll_points:
			startActivity(new Intent(SpreadPersonCenter.this, SpreadPointDetail.class));
			break;
		case R.id.spread_center_ll_wantspread:
			
			//如果服务端未设置活动
			
			if(personCenterVo == null || StringUtil.isNull(personCenterVo.getSpreadTxt())){
				initToast("未设置相关活动");
				return;
			}
			intent = new Intent(SpreadPersonCenter.this, SpreadWebView.class);
			if(Main.clientBaseVo != null && StringUtil.isNotNull(Main.clientBaseVo.getSpreadWant())){
				intent.putExtra("title", Main.clientBaseVo.getSpreadWant());
			}else{
				intent.putExtra("title", "我要推广");
			}
			intent.putExtra("url",personCenterVo.getSpreadUrl());
			startActivity(intent);
			break;
		case R.id.spread_center_rel_newspread://新人专享
			// Opens the product list with a fixed category id and name; it needs no loaded data.
			intent = new Intent(SpreadPersonCenter.this, SpreadProductList.class);
			intent.putExtra("categoryId","-2");
			intent.putExtra("categoryName","新人专享");
			startActivity(intent);
			break;
		case R.id.spread_center_ll_baike:
			// Before the first person-center reply a tap is ignored with no message.
			if(personCenterVo == null){
				break;
			}
			
			
			intent = new Intent(SpreadPersonCenter.this, SpreadWebView.class);
			intent.putExtra("title", "推广百科");
			intent.putExtra("url",personCenterVo.getBaikeUrl());
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The first resume comes right after onCreate, where the request chain has already begun;
		// later resumes, such as returning from a child screen, reload the center so points and
		// counts are current.
		if (!firstResume) {
			requestPersonCenter(initialFlag);
		} else {
			firstResume = false;
		}
	}
}
