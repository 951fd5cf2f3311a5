/*
 * Shows a promoter's personal center and loads its data through a chain of web-service calls whose
 * replies all arrive in one handler, keyed by request type. Creation binds the views, applies
 * labels from Main.clientBaseVo and asks for the member's promotion permission (type 5). If that
 * permission is granted, the center data is fetched (type 1); otherwise the member is first made a
 * promoter (type 6) and the center data is fetched after that. Parsed results fill personCenterVo
 * and productList, which refreshView renders and onClick reads to open other screens. The top bar
 * fades in over the first 44dp of scroll, and every resume after the first reloads the center
 * data.
 */
package cn.cyrenia.vertify.activity.appPromote;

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
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteMemberLevelDetail;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteMyMemberList;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 推广个人中心
 */
public class PromotePersonCenter extends AppBaseAct implements
		View.OnClickListener, GradationScrollView.ScrollViewListener {

	private Button backButton;
	private LinearLayout memberLayout, pointsLayout;
	private LinearLayout product1Layout, product2Layout, product3Layout,
			emptyLayout;
	private LinearLayout wantSpreadLayout, mallLayout, baikeLayout,
	recommendLayout;
	private RelativeLayout topMenuLayout, topMenuLayout2;
	private SquareLayout newSpreadLayout;
	private RemoteImageView product1Image, product2Image, product3Image,
			headImage;
	/**
	 * Receives the replies to all three requests; each request passes its type with this handler,
	 * and handleMessage switches on msg.what expecting that same type.
	 */
	private PersonCenterHandler handler;
	private TextView memberNumText, pointsText, product1TitleText,
			product2TitleText, product3TitleText, product1MsgText,
			product2MsgText, product3MsgText, memberNameText, gradeText,
			memberTypeText,topTitleText,topTitle2Text,toSpreadText,mineSpreadText,spreadShopText,spreadShopTipText;
	/**
	 * Stays null until the first successful type-1 reply, so refreshView and the click cases that
	 * read it must check for null first.
	 */
	private SpreadPersonCenterVo personCenterVo;
	/**
	 * Only the first three entries are shown, each in a fixed product slot; a click on slot n is
	 * honoured only when the list has at least n entries.
	 */
	private ArrayList<SpreadProductVo> productList;
	private LoadDataProgress loadProgress;
	private GradationScrollView contentScrollView;
	private TextView actNameText;
	/**
	 * Declared final with a constant value so the handler can use it as a case label.
	 */
	private final int defaultRequestType = 1;
	/**
	 * Stays 0 until the first layout pass sets it to 44dp in pixels, and the scroll listener is
	 * only attached at that same moment.
	 */
	private int topOffset;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The content view must be set before initViews looks up its views.
		this.setContentView(R.layout.promote_center_layout);
		HQCHApplication.addActivity(this);
		loadDialog = createLoadingDialog(R.string.loaddata);
		initViews();
		// Must run after initViews, because it reads topMenuLayout, topMenuLayout2 and backButton,
		// which are still null before that.
		this.setTopMenuViewColor();

	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout2);
		FunctionPublic.setButtonBg(mContext, backButton,
				R.drawable.t_back_new, R.drawable.black_back);

	}

	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.spread_center_rel_topmenu);
		topMenuLayout2 = (RelativeLayout) findViewById(R.id.spread_center_rel_topmenu2);

		backButton = (Button) findViewById(R.id.spread_center_btn_back);
		pointsText = (TextView) findViewById(R.id.spread_center_tv_points);
		memberNumText = (TextView) findViewById(R.id.spread_center_tv_membernum);

		// 底部
		wantSpreadLayout = (LinearLayout) findViewById(R.id.spread_center_ll_wantspread);
		newSpreadLayout = (SquareLayout) findViewById(R.id.spread_center_rel_newspread);
		mallLayout = (LinearLayout) findViewById(R.id.spread_center_ll_mall);
		baikeLayout = (LinearLayout) findViewById(R.id.spread_center_ll_baike);
		pointsLayout = (LinearLayout) findViewById(R.id.spread_center_ll_points);
		memberLayout = (LinearLayout) findViewById(R.id.spread_center_ll_member);

		contentScrollView = (GradationScrollView) findViewById(R.id.spread_center_sv);
		// 用户名等
		headImage = (RemoteImageView) findViewById(R.id.spread_center_heads);
		memberNameText = (TextView) findViewById(R.id.spread_center_tv_member_name);
		gradeText = (TextView) findViewById(R.id.spread_center_tv_grade);
		memberTypeText = (TextView) findViewById(R.id.spread_center_tv_member_type);

		// 标题
		product1TitleText = (TextView) findViewById(R.id.spread_center_tv_product1_title);
		product2TitleText = (TextView) findViewById(R.id.spread_center_tv_product2_title);
		product3TitleText = (TextView) findViewById(R.id.spread_center_tv_product3_title);

		// 描述
		product1MsgText = (TextView) findViewById(R.id.spread_center_tv_product1_msg);
		product2MsgText = (TextView) findViewById(R.id.spread_center_tv_product2_msg);
		product3MsgText = (TextView) findViewById(R.id.spread_center_tv_product3_msg);

		// 图片
		product1Image = (RemoteImageView) findViewById(R.id.spread_center_iv_product1);
		product2Image = (RemoteImageView) findViewById(R.id.spread_center_iv_product2);
		product3Image = (RemoteImageView) findViewById(R.id.spread_center_iv_product3);

		product1Layout = (LinearLayout) findViewById(R.id.spread_center_ll_product1);
		product2Layout = (LinearLayout) findViewById(R.id.spread_center_ll_product2);
		product3Layout = (LinearLayout) findViewById(R.id.spread_center_ll_product3);
		emptyLayout = (LinearLayout) findViewById(R.id.spread_center_ll_empty);

		actNameText = (TextView) findViewById(R.id.spread_center_tv_actname);
		recommendLayout = (LinearLayout) findViewById(R.id.spread_center_ll_recommand);
		topTitleText = (TextView) findViewById(R.id.spread_center_menu_tv_title);
		topTitle2Text = (TextView) findViewById(R.id.spread_center_menu_tv_title2);
		toSpreadText = (TextView) findViewById(R.id.spread_center_tv_tospread);
		mineSpreadText = (TextView) findViewById(R.id.spread_center_tv_minespread);
		spreadShopText = (TextView) findViewById(R.id.spread_center_tv_spreadshop);
		spreadShopTipText = (TextView) findViewById(R.id.spread_center_tv_spreadshop_tip);
		// The server-side labels replace the layout's texts only when they are non-empty. For
		// example, a commission label "X" becomes "X商城" on the shop entry and "推广X兑换好礼" on its
		// tip.
		if (Main.clientBaseVo!=null){
			if (StringUtil.isNotNull(Main.clientBaseVo.getMySpread())){
				topTitleText.setText(Main.clientBaseVo.getMySpread());
				topTitle2Text.setText(Main.clientBaseVo.getMySpread());
			}
			if (StringUtil.isNotNull(Main.clientBaseVo.getSpreadCommission())){
				mineSpreadText.setText(Main.clientBaseVo.getSpreadCommission());
				spreadShopText.setText(Main.clientBaseVo.getSpreadCommission()+"商城");
				spreadShopTipText.setText("推广"+Main.clientBaseVo.getSpreadCommission()+"兑换好礼");
			}
			if (StringUtil.isNotNull(Main.clientBaseVo.getSpreadWant())){
				toSpreadText.setText(Main.clientBaseVo.getSpreadWant());
			}

		}


		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// The handler must exist before requestSpreadPoint below, because each request is given
		// this handler to reply to.
		handler = new PersonCenterHandler();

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

		// The listener removes itself on its first call, so the offset is set and the scroll
		// listener is attached once, after the top bar has been laid out.
		topMenuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				topMenuLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				topOffset = PublicUtil.dip2px(44);
				contentScrollView.setScrollViewListener(PromotePersonCenter.this);
			}


		});

		// Starts the load chain; type 5 routes the reply to the permission case in the handler.
		requestSpreadPoint(5);

	}

	@Override
	public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
		if (y <= 0) {
			topMenuLayout2.setVisibility(View.VISIBLE);
			FunctionPublic.setBackgroundColor("#00000000", topMenuLayout);
		} else if (y > 0 && y <= topOffset) {
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
			topMenuLayout2.setVisibility(View.GONE);
			float scale = y / (float) topOffset;
			topMenuLayout.setAlpha(scale);

		} else {
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
			topMenuLayout.setAlpha(1);

		}

	}

	/**
	 * Created in initViews on the UI thread with the no-argument constructor, so its messages are
	 * handled on that thread and it may update views.
	 */
	class PersonCenterHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Bundle data = msg.getData();
			// The raw reply text is carried in the message bundle under "soresult".
			String result = data.getString("soresult");
			switch (msg.what) {

				case defaultRequestType:
					// Treats the NO_DATA marker, the WEB_ERROR marker or a reply that fails
					// checkResult as a load failure. The error view then gets a reload callback
					// that shows the progress view again and resends the type-1 request.
					if (WebServiceRequest.NO_DATA.equals(result)
							|| WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result)) {
						loadProgress.showError(R.string.loadfail, true,
								false, "255");
						loadProgress
								.setInterfaceRef(new IReloadDataProgress() {
									@Override
									public void reloadData() {
										loadProgress.show(R.string.loaddata,
												true, true, "255");
										requestPersonCenter(defaultRequestType);
									}
								});
					} else {
						// 获取数据成功
						loadProgress.hidden();
						// Parses the reply into the page data and takes the recommended goods list
						// from it before refreshing the views.
						personCenterVo = JsonParserUtil
								.parseJson2Vo(result, SpreadPersonCenterVo.class);
						productList = personCenterVo.getGoodsRecommendList();
						
						refreshView();
					}

					break;
				case 5://获取会员推广权限
					if (YYGYContants.checkResult(result)) {
						SpreadPersoncenterPointVo spreadPersoncenterPointVo
								= JsonParserUtil
								.parseJson2Vo(result, SpreadPersoncenterPointVo.class);
						// An idSpread of "1" means the member may already promote, so the center
						// data is loaded at once. Any other parsed value asks the server to make
						// the member a promoter first. A failed parse or failed check shows a
						// toast and closes the screen.
						if (spreadPersoncenterPointVo!=null&&"1".equals(spreadPersoncenterPointVo.getIdSpread())){
							requestPersonCenter(defaultRequestType);
						}else if (spreadPersoncenterPointVo!=null){
							requestBecomeSpread(6);
						}else {
							initToast("调用失败");
							finish();
						}

					} else {
						initToast("调用失败");
						finish();
					}
					break;
				case 6://成为推广员
					// The two strings passed here are the failure and success texts for
					// checkResult. On success the center data is loaded; otherwise the screen
					// closes. This case has no break and falls into default, which only breaks.
					if (YYGYContants.checkResult(result, "调用失败，请重试", "恭喜成为推广员")) {
						requestPersonCenter(defaultRequestType);
					} else {
						finish();
					}

				default:
					break;
			}
		}

	}

	private void requestSpreadPoint(int type){
		// Sends memberId and appId as JSON to the getSpreadPoint operation; the reply comes back
		// to the handler as message type `type`.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("memberId", getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		WebServicePool pool = new WebServicePool(type, handler,
				"json", PublicUtil.map2Json(map),
				"http://ws.example",
				YYGYContants.APP_SPREAD_BASE, "getSpreadPoint");
		pool.doRequest(pool);
	}

	private void requestPersonCenter(int type) {

		// Sends the same memberId and appId payload to getSpreadPersonCenter. It is called after
		// the permission check, after becoming a promoter, from the retry callback and on each
		// later resume.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		WebServicePool pool = new WebServicePool(type, handler,
				"json", map2Json(map),
				"http://ws.example",
				YYGYContants.APP_SPREAD_BASE,
				"getSpreadPersonCenter");
		pool.doRequest(pool);

	}

	/**
	 * 获取成为推广员
	 * @param type
     */
	private void requestBecomeSpread(int type) {

		// Sends the same payload to becomeSpread; the handler's case 6 handles the reply.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("memberId", getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		WebServicePool pool = new WebServicePool(type, handler,
				"json", PublicUtil.map2Json(map),
				"http://ws.example",
				YYGYContants.APP_SPREAD_BASE,
				"becomeSpread");
		pool.doRequest(pool);

	}

	/**
	 * Does nothing until personCenterVo has been parsed. The recommend section's visibility is set
	 * twice, and the productList check further down wins. For example, productCount 5 with an
	 * empty list ends with the section hidden and the empty view shown.
	 */
	private void refreshView() {
		if (personCenterVo != null) {
			if (personCenterVo.getProductCount() > 0) {
				recommendLayout.setVisibility(View.VISIBLE);
			} else {
				recommendLayout.setVisibility(View.GONE);
			}
			memberNameText.setText(personCenterVo.getUserName());
			headImage.setDefaultImage(R.drawable.p_icon_80);
			headImage.setImageUrlRound(personCenterVo.getAvatarUrl(), 100);
			gradeText.setText(personCenterVo.getGradeName());
			pointsText.setText(personCenterVo.getPoints());

			// Fills as many of the three slots as the list has entries; slots past the list size
			// keep whatever they showed before.
			if (productList != null && productList.size() >= 1) {
				product1TitleText.setText(productList.get(0).getProductName());
				product1Image.setImageUrl(productList.get(0).getPicUrl());
				product1MsgText.setText(productList.get(0).getProductMsg());
			}

			if (productList != null && productList.size() >= 2) {
				product2TitleText.setText(productList.get(1).getProductName());
				product2Image.setImageUrl(productList.get(1).getPicUrl());
				product2MsgText.setText(productList.get(1).getProductMsg());
			}

			if (productList != null && productList.size() >= 3) {
				product3TitleText.setText(productList.get(2).getProductName());
				product3Image.setImageUrl(productList.get(2).getPicUrl());
				product3MsgText.setText(productList.get(2).getProductMsg());
			}
			// The empty view is only ever made visible here, never hidden again, so it stays shown
			// after a later reload that returns products.
			if (productList != null && productList.size() != 0) {
				recommendLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				recommendLayout.setVisibility(View.GONE);
			}

			// Member type "1", "2" or "3" picks the label and joins that many level counts with
			// "/", and also sets the shared static YYGYContants.MemberType. For example, type "2"
			// with counts 4 and 7 shows "4/7". Any other value leaves the text and MemberType
			// unchanged.
			if ("1".equals(personCenterVo.getMemberType())) {
				memberTypeText.setText("会员");
				memberNumText.setText(personCenterVo.getOneNumber());
				YYGYContants.MemberType = 1;
			} else if ("2".equals(personCenterVo.getMemberType())) {
				memberTypeText.setText("一级/二级会员");
				memberNumText.setText(personCenterVo.getOneNumber() + "/"
						+ personCenterVo.getTwoNumber());
				YYGYContants.MemberType = 2;
			} else if ("3".equals(personCenterVo.getMemberType())) {
				memberTypeText.setText("一级/二级/三级会员");
				memberNumText.setText(personCenterVo.getOneNumber() + "/"
						+ personCenterVo.getTwoNumber() + "/"
						+ personCenterVo.getThreeNumber());
				YYGYContants.MemberType = 3;
			}

			// An empty activity text hides the activity name, and nothing here shows it again.
			if(StringUtil.isNotNull(personCenterVo.getSpreadTxt())){
				actNameText.setText(personCenterVo.getSpreadTxt());
			}else{
				actNameText.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.spread_center_btn_back:
				finish();
				break;
			case R.id.spread_center_ll_wantspread:
				// Uses the same empty-text test that hides the activity name in refreshView, so a
				// hidden activity cannot be opened. The page title falls back to "我要推广" when the
				// client label is missing.
				if (personCenterVo == null || StringUtil.isNull(personCenterVo.getSpreadTxt())){
					initToast("未设置相关活动");
					break;
				}
				Intent intent = new Intent(PromotePersonCenter.this,
						PromoteWebView.class);
				if (Main.clientBaseVo != null && StringUtil.isNotNull(Main.clientBaseVo.getSpreadWant())){
					intent.putExtra("title", Main.clientBaseVo.getSpreadWant());
				}else{
					intent.putExtra("title", "我要推广");
				}
				intent.putExtra("url", personCenterVo.getSpreadUrl());
				startActivity(intent);
				break;
			case R.id.spread_center_rel_newspread:
				Intent intent2 = new Intent(PromotePersonCenter.this,
						PromoteProductList.class);
				// Opens the product list with the category id "-2" under the name "新人专享".
				intent2.putExtra("categoryId","-2");
				intent2.putExtra("categoryName", "新人专享");
				startActivity(intent2);
				break;
			case R.id.spread_center_tv_grade:
				Intent gradeDetail = new Intent(PromotePersonCenter.this,PromoteMemberLevelDetail.class);
				startActivity(gradeDetail);
				break;
			case R.id.spread_center_ll_product1:
				// The size guard matches the slot filling in refreshView, so only a filled slot
				// opens its product; "isProduct" is passed as "1" together with the product id.
				if (productList != null && productList.size() >= 1) {
					Intent intent1 = new Intent(PromotePersonCenter.this,
							PromoteWebView.class);
					intent1.putExtra("title", productList.get(0).getProductName());
					intent1.putExtra("url", productList.get(0).getProductUrl());
					intent1.putExtra("productId",
							productList.get(0).getProductId());
					intent1.putExtra("isProduct", "1");
					startActivity(intent1);
				}
				break;
			case R.id.spread_center_ll_product2:
				if (productList != null && productList.size() >= 2) {
					Intent productIntent2 = new Intent(PromotePersonCenter.this,
							PromoteWebView.class);
					productIntent2.putExtra("title", productList.get(1).getProductName());
					productIntent2.putExtra("url", productList.get(1).getProductUrl());
					productIntent2.putExtra("productId",
							productList.get(1).getProductId());
					productIntent2.putExtra("isProduct", "1");
					startActivity(productIntent2);
				}
				break;
			case R.id.spread_center_ll_product3:
				if (productList != null && productList.size() >= 3) {
					Intent intent3 = new Intent(PromotePersonCenter.this,
							PromoteWebView.class);
					intent3.putExtra("title", productList.get(2).getProductName());
					intent3.putExtra("url", productList.get(2).getProductUrl());
					intent3.putExtra("productId",
							productList.get(2).getProductId());
					intent3.putExtra("isProduct", "1");
					startActivity(intent3);
				}
				break;
			case R.id.spread_center_ll_baike:
				// The encyclopedia page needs its URL from the loaded data, so taps before loading
				// are ignored.
				if (personCenterVo == null)
					break;
				Intent intent4 = new Intent(PromotePersonCenter.this,
						PromoteWebView.class);
				intent4.putExtra("title", "推广百科");
				intent4.putExtra("url", personCenterVo.getBaikeUrl());
				startActivity(intent4);
				break;
			case R.id.spread_center_ll_mall:
				// The mall opens only when the loaded data reports at least one product; otherwise
				// a toast says the mall is not open yet.
				if (personCenterVo != null && personCenterVo.getProductCount() > 0) {
					Intent mallIntent = new Intent(PromotePersonCenter.this,
							PromoteMall.class);
					startActivity(mallIntent);
				} else {
					initToast("暂未开放，敬请期待！");
				}
				break;
			case R.id.spread_center_ll_points:
				// The points screen opens without needing any loaded data.
				Intent pIntent = new Intent(PromotePersonCenter.this,
						PromotePointDetail.class);
				startActivity(pIntent);
				break;

			case R.id.spread_center_ll_member:
				// The member list screen opens without needing any loaded data.
				Intent mIntent = new Intent(PromotePersonCenter.this,
						PromoteMyMemberList.class);
				startActivity(mIntent);
				break;
		}
	}

	/**
	 * Skips the first onResume, because onCreate has already started the load chain.
	 */
	private boolean firstResume = true;

	@Override
	public void onResume() {
		super.onResume();
		// Later resumes, such as returning from a child screen, reload only the center data (type
		// 1) and do not repeat the permission check.
		if (!firstResume) {
			requestPersonCenter(defaultRequestType);
		} else {
			firstResume = false;
		}

	}

}
