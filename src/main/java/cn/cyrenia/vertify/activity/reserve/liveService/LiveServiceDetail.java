/*
 * Shows the detail page of one bookable service, identified by the "serviceId" intent extra, and
 * lets the user favourite it, open support chat, visit the shop, share it, and choose a
 * specification before booking. onCreate binds the views and sends one detail request. The reply
 * comes back through ResultHandler, which parses it into detailInfo and the banner, comment and
 * specification lists, then calls showDetail to fill the page. The booking button opens a
 * specification popup that showSpecPopup builds once; taps inside it store the chosen service
 * type, specification id and prices in shared fields, and its confirm button forwards them to
 * LiveserviceReservationsSure. Favouriting goes through requestCollect, and the collected flag
 * flips only after ResultHandler accepts the reply.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.vo.reserve.liveService.FreeShopDetailInfoVo;
import cn.cyrenia.mcd.vo.reserve.liveService.RegularList;
import cn.cyrenia.mcd.vo.reserve.liveService.ServiceCommentList;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.WidgetPromoteLine;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;
import cn.cyrenia.vertify.activity.xmpp.XChatAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 服务预约详情页
 * 
 */
@SuppressLint("JavascriptInterface")
public class LiveServiceDetail extends AppBaseAct implements OnClickListener
{
	MZBannerView mMZBanner;
	private ImageView collectIcon, goHomeIcon, evaluateIcon, detailIcon,tipsIcon,freeIcon;
	private Button shareButton, backButton, confirmButton,showAllButton;
	private RemoteImageView coverImage;
	private TextView nameText, priceText, scoreText, soldText, evaluateCountText, userNameText, timeText,
			serviceNameText, contentText, shopNameText, shopNoticeText, scoreLabelText,scoreValueText, authText,
			expectText,fractionText,reservationNoticeText,historyPriceText;
	private LinearLayout commentRootLayout,shopCommentLayout,rootLayout,serviceLayout, collectionLayout, freeLinear,shopLayout,shopEntryLayout;
	private ImageView personalIcon;
	private LoadDataProgress loadProgress;
	private ResultHandler resultHandler;
	private String serviceId;
	private WidgetPromoteLine promoteLine;//推广条
	private FrameLayout promoteContainer;//推广条容器
	private PopupWindow specPopup; //规格弹窗
	private RelativeLayout commentContainer,rootView,topMenuLayout;
	/**
	 * These start empty and are replaced wholesale by the lists parsed from the detail reply, so
	 * their initial contents only matter before the first successful reply.
	 */
	ArrayList<PicListVo> galleryPics = new ArrayList<PicListVo>(); //banner列表
	ArrayList<ServiceCommentList> commentList=new ArrayList<ServiceCommentList>(); //评论列表
	ArrayList<RegularList> regularList=new ArrayList<RegularList>(); //规格列表

	private FreeShopDetailInfoVo detailInfo;
	/**
	 * Mirrors the server's favourite state: it is set from isCollection in showDetail and flipped
	 * in ResultHandler only after a successful favourite request. It decides whether the next tap
	 * sends a cancel or an add.
	 */
	private boolean collected;//是否收藏
	private View  companyLine,dividerLine;
	/**
	 * This shares the value 2 with collectionRequestType, so favourite replies sent with
	 * collectionRequestType land in this switch case; changing only one of the two stops the icon
	 * from toggling.
	 */
	private static final int REQUEST_LIVESERVICEVERIFY_ALL = 2;
	/**
	 * Stays 0 until the user taps a manner button in the popup; the popup's confirm button refuses
	 * to continue while it is still 0.
	 */
	private int serviceType; // 1为上门服务，2为到店服务
	private String selectedRegularId; // 选择的规格id
	private String selectedPrice; // 选择的规格Price
	private String selectedPlusPrice; // 选择的规格plus价格
	private String selectedRegularContent; // 选择的规格内容
	/**
	 * Points at the drawable of the most recently tapped tag or manner button, which is recoloured
	 * to the theme colour right after each tap.
	 */
	private GradientDrawable selectedBackground; // 选中背景
	/**
	 * Every specification tag added to the popup, kept so that a tap can reset all of them to the
	 * unselected look before highlighting the tapped one.
	 */
	private ArrayList<TextView> regularViews = new ArrayList<>(); // 规格布局
	// 规格弹窗元素
	private TextView specNameText, specPriceText, shopServiceText, goHomeText;
	private RemoteImageView specLogo;
	/**
	 * Null until a specification tag is tapped; while it is null the manner buttons fall back to
	 * the default home or shop prices from detailInfo and leave selectedRegularId unset.
	 */
	private RegularList selectedRegular; // 选中的规格

	/**
	 * The request types are compile-time constants because ResultHandler uses detailRequestType
	 * directly as a switch case label.
	 */
	private final int detailRequestType = 1;
	private final String detailMethodName = "liveServiceDetail";

	private final int collectionRequestType = 2;
	private final String collectionMethodName = "liveServiceCollection";

	private LinearLayout plusLayout;
	private TextView plusPriceText;
	private RemoteImageView plusImage;

	private LinearLayout specPlusLayout;
	private TextView specPlusPriceText;
	private RemoteImageView specPlusImage;
	private Button sureButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_free_detail);
		HQCHApplication.addActivity(this);
		// Read before initViews because initViews immediately sends the detail request and starts
		// the promote line with this id; a missing extra means both are sent a null id.
		serviceId = getIntent().getStringExtra("serviceId");

		initViews();
		setTopMenuViewColor();

	}

	@Override
	public void setTopMenuViewColor() {
		// Recolours the text inside the top bar and gives the back and share buttons one of two
		// icon sets; FunctionPublic.setButtonBg decides which set applies.
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setButtonBg(mContext, shareButton, R.drawable.liveservice_detail_imb_share, R.drawable.black_liveservice_detali_imb_share);
		
	}

	private void initViews()
	{
		promoteContainer = (FrameLayout)findViewById(R.id.promote_fra);
		promoteLine = (WidgetPromoteLine)findViewById(R.id.promote_widget_promote);
		
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// The loading overlay stays up until ResultHandler either hides it on a good detail reply
		// or switches it to the error state with a reload option.
		loadProgress.show(R.string.loaddata);
		companyLine = findViewById(R.id.service_detail_free_line);
		// This WebView comes from the layout, but initWebView replaces it with a freshly created
		// one each time it runs.
		detailWebView = (MyWebView4Video) findViewById(R.id.liveservice_detailmsg_webview);
		webViewContainer = (FrameLayout)findViewById(R.id.liveservice_detailmsg_fra_webview);
		commentContainer = (RelativeLayout) findViewById(R.id.service_detail_comm_rootview);
		rootView = (RelativeLayout) findViewById(R.id.liveservice_detail_linearlayout_rootview);
		confirmButton = (Button) findViewById(R.id.liveservice_cancel_sure);
		fractionText = (TextView) findViewById(R.id.service_detail_free_fraction);
		backButton = (Button) findViewById(R.id.liveservice_detail_imb_back);
		shareButton = (Button) findViewById(R.id.liveservice_detail_imb_share);
		goHomeIcon = (ImageView) findViewById(R.id.service_detail_free_gohome);
		nameText = (TextView) findViewById(R.id.service_detail_free_name);
		priceText = (TextView) findViewById(R.id.service_detail_free_price);
		scoreText = (TextView) findViewById(R.id.service_detail_free_score);
		soldText = (TextView) findViewById(R.id.service_detail_free_sold);
		evaluateCountText = (TextView) findViewById(R.id.service_detail_free_evaluate);
		userNameText = (TextView) findViewById(R.id.service_detail_username);
		timeText = (TextView) findViewById(R.id.service_detail_free_time);
		serviceNameText = (TextView) findViewById(R.id.service_detail_free_tv_servicename);
		contentText = (TextView) findViewById(R.id.service_detail_free_content);
		showAllButton = (Button) findViewById(R.id.service_detail_but_showall);
		coverImage = (RemoteImageView) findViewById(R.id.service_detail_free_image);
		shopNameText = (TextView) findViewById(R.id.service_detail_free_tv_shopname);
		shopNoticeText = (TextView) findViewById(R.id.service_detail_free_tv_shopnotice);
		personalIcon = (ImageView) findViewById(R.id.service_detail_free_iv_personal);
		authText = (TextView) findViewById(R.id.service_detail_free_authentication);
		scoreValueText = (TextView) findViewById(R.id.service_detail_free_tv_score);
		expectText = (TextView) findViewById(R.id.service_detail_free_tv_expect);
		freeLinear = (LinearLayout) findViewById(R.id.service_detail_free_linear);
		reservationNoticeText = (TextView) findViewById(R.id.service_detail_free_notice_of_reservation);
		mMZBanner = (MZBannerView)findViewById(R.id.liveservice_detail_mzbanner);
				
		shopLayout = (LinearLayout) findViewById(R.id.service_detail_ll_shop);//查看商家布局
		shopEntryLayout = (LinearLayout) findViewById(R.id.service_detail_free_ll_shop);
		serviceLayout = (LinearLayout) findViewById(R.id.service_detail_free_ll_service);//客服布局
		collectionLayout = (LinearLayout) findViewById(R.id.service_detail_free_ll_collection);//收藏布局
		collectIcon = (ImageView) findViewById(R.id.service_detail_free_img_collect);
		topMenuLayout = (RelativeLayout)findViewById(R.id.liveservice_detail_linearlayout_rel_topmenu);
		evaluateIcon = (ImageView) findViewById(R.id.service_detail_free_iv_evaluate);
		freeIcon = (ImageView) findViewById(R.id.service_detail_free_iv_free);
		detailIcon = (ImageView) findViewById(R.id.liveservice_detailmsg_iv_detail);
		historyPriceText = (TextView)findViewById(R.id.service_detail_tv_history_price);
		scoreLabelText = (TextView)findViewById(R.id.service_detail_free_tv_scoretxt);
		tipsIcon = (ImageView)findViewById(R.id.service_detail_iva_tips);
		commentRootLayout  = (LinearLayout) findViewById(R.id.service_detail_free_ll_commroot);//评论模块整体
		rootLayout  = (LinearLayout) findViewById(R.id.service_detail_free_ll_root);//评论
		shopCommentLayout  = (LinearLayout) findViewById(R.id.service_detail_free_ll_shopcomm);//店铺评分

		plusLayout = findViewById(R.id.plus_ll);
		plusPriceText = findViewById(R.id.plus_price);
		plusImage = findViewById(R.id.plus_img);
		// Hidden until showDetail learns from the reply whether the service has a plus price.
		plusLayout.setVisibility(View.GONE);

		dividerLine = findViewById(R.id.line);
		
		// Created here on the UI thread before any request is sent, so replies can be delivered to
		// it as soon as requestDetail runs.
		resultHandler = new ResultHandler();
		
		//style
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, confirmButton);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, freeIcon);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, evaluateIcon);		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, detailIcon);		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tipsIcon);		
		FunctionPublic.setTextColor(showAllButton,HQCHApplication.PERSIONCENTER_TOP_COLOR);
		((GradientDrawable)showAllButton.getBackground()).setStroke(1,FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		
		//业务
		backButton.setOnClickListener(this);
		showAllButton.setOnClickListener(this);
		collectionLayout.setOnClickListener(this);
		serviceLayout.setOnClickListener(this);
		shopLayout.setOnClickListener(this);
		shopEntryLayout.setOnClickListener(this);
		
		shareButton.setOnClickListener(this);
		
		// Only the detail request is sent at startup; the favourite state comes from the detail
		// reply, not from a separate call.
		requestDetail(detailRequestType);
		
			// The promote line fetches its own data for this service id, independently of the
			// detail request.
			if (promoteLine != null)
			{
				promoteLine.startGetData(WidgetPromoteLine.PROMOTE_TYPE_LIVE, serviceId);
			}
	}

	/**
	 * 展示业务详情
	 */
	private void showDetail()
	{
		// Runs once per successful detail reply and assumes ResultHandler has already refreshed
		// commentList, galleryPics and regularList from detailInfo.
		if(detailInfo != null){
			if ("1".equals(detailInfo.getIsVisit())){
			 	nameText.setText(TBaseParam.getSpanStrStartPic(this, detailInfo.getName(), R.drawable.gohome_service, FunctionPublic.convertColor("#666666"), 39, 15));
			} else {
				nameText.setText(detailInfo.getName());
			}
			// isFree "2" shows the historical price line and "1" hides it; any other value leaves
			// the visibility as the layout set it.
			if("2".equals(detailInfo.getIsFree())){
				historyPriceText.setVisibility(View.VISIBLE);

			}else if("1".equals(detailInfo.getIsFree())){
				historyPriceText.setVisibility(View.GONE);

			}
			// The plus row appears only for isPlus "1", showing the plus price range and the price
			// tag image from the reply.
			if ("1".equals(detailInfo.getIsPlus())) {
				plusLayout.setVisibility(View.VISIBLE);
				plusPriceText.setText(YYGYContants.moneyFlag+detailInfo.getPlusPriceRange());
				plusImage.setImageUrl(detailInfo.getPriceTagUrl());
			} else {
				plusLayout.setVisibility(View.GONE);
			}
			priceText.setText(YYGYContants.moneyFlag+detailInfo.getPriceRange());
			scoreText.setText(detailInfo.getFavorableRate() + "%");
			soldText.setText("已售" + detailInfo.getSoldNumber());
			detailInfo.getNotes();//注意事项
			// Only the first comment is previewed. The count shows "999+" above 999 and is
			// otherwise wrapped in brackets: 1200 gives "999+" and 12 gives "(12)".
			if(commentList!=null&&commentList.size()!=0){
				if (detailInfo.getCommCount()>999){
					evaluateCountText.setText("999+");
				}else {
					evaluateCountText.setText("(" + detailInfo.getCommCount() + ")");
				}
				userNameText.setText(""+commentList.get(0).getMemberName());
				// The comment time must have at least ten characters, otherwise substring throws;
				// only its first ten characters are shown.
				timeText.setText(""+commentList.get(0).getCommTime().substring(0,10));
				fractionText.setText(""+commentList.get(0).getTotalScore());
				contentText.setText(""+ commentList.get(0).getCommContent());
				// Reads the first comment through detailInfo rather than commentList; both refer
				// to the list parsed from the same reply.
				serviceNameText.setText(""+detailInfo.getServiceCommentList().get(0).getRegular());
			}else{
				// With no comments, the preview container is emptied and replaced by a centred
				// placeholder line, so the preview fields above stay unfilled.
				commentContainer.removeAllViews();
				TextView tv = new TextView(this);
				tv.setText("暂无评论");
				tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				tv.setPadding(0,PublicUtil.dip2px(10),0,PublicUtil.dip2px(10));
				tv.setGravity(Gravity.CENTER_HORIZONTAL);
				commentContainer.addView(tv);
				evaluateCountText.setText("(0)");
			}
			//评论相关的内容隐藏与显示
			if ("1".equals(detailInfo.getIsShowComment())){
				commentRootLayout.setVisibility(View.VISIBLE);
				rootLayout.setVisibility(View.VISIBLE);
				shopCommentLayout.setVisibility(View.VISIBLE);
			}else {
				commentRootLayout.setVisibility(View.GONE);
				rootLayout.setVisibility(View.GONE);
				shopCommentLayout.setVisibility(View.GONE);
			}
			//销量隐藏与显示
			if ("1".equals(detailInfo.getIsShowSale())){
				soldText.setVisibility(View.VISIBLE);
				dividerLine.setVisibility(View.VISIBLE);
			}else {
				soldText.setVisibility(View.GONE);
				dividerLine.setVisibility(View.GONE);
			}

			coverImage.setImageUrl(detailInfo.getShopPicUrl());
			shopNameText.setText(detailInfo.getShopName());
			shopNoticeText.setText(detailInfo.getNotice());
			// The notes arrive URL-encoded, and two leading full-width spaces indent the first
			// line. A decoding failure is only printed and leaves the notice text as the layout
			// had it.
			try {
				reservationNoticeText.setText("　　"+URLDecoder.decode(detailInfo.getNotes(), "utf-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// The rating label comes from a ladder of ifs in which each later, higher threshold
			// overwrites the earlier text. For example, a score of 4.6 passes the >4 and >4.5
			// checks but not >4.8, so the >4.5 label is shown. The first check holds for every
			// score, so some label is always set.
			if (detailInfo.getCommScore()>1||detailInfo.getCommScore()<=1){
				expectText.setText("很差");
			}
			if (detailInfo.getCommScore()>2){
				expectText.setText("较差");
			}
			if (detailInfo.getCommScore()>3){
				expectText.setText("一般");
			}
			if (detailInfo.getCommScore()>4){
				expectText.setText("不错");
			}
			if (detailInfo.getCommScore()>4.5){
				expectText.setText("极好");
			}
			if (detailInfo.getCommScore()>4.8){
				expectText.setText("非常满意");
			}
			scoreValueText.setText(""+detailInfo.getCommScore());

			// Both the flag and the icon are set together here so that the next favourite tap
			// knows which operation to send.
			if ("1".equals(detailInfo.getIsCollection())){
				collected = true;
				collectIcon.setImageResource(R.drawable.icon_collect_red_check);
			}else {
				collected = false;
				collectIcon.setImageResource(R.drawable.icon_collection_red);
			}
			// A score of exactly 0 overrides the ladder above with the no-comment text and hides
			// both the numeric score and its label.
			if (detailInfo.getCommScore() == 0){
				expectText.setText("暂无评论");
				scoreLabelText.setVisibility(View.GONE);
				scoreValueText.setVisibility(View.GONE);
			}
			// Non-enterprise shops hide the badge icon, the certification text and the separator
			// line.
			if ("1".equals(detailInfo.getShopType())) {//1是企业
				personalIcon.setImageResource(R.drawable.icon_company_trans);
				personalIcon.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				authText.setText("企业认证");
			}else {
				personalIcon.setVisibility(View.GONE);
				authText.setVisibility(View.GONE);
				companyLine.setVisibility(View.GONE);
			}

			// The support entry is shown only when the reply names a chat account for the service;
			// the click handler checks the same condition again.
			if (detailInfo != null && StringUtil.isNotNull(detailInfo.getServiceJIDUserName())){
				serviceLayout.setVisibility(View.VISIBLE);
			} else {
				serviceLayout.setVisibility(View.GONE);
			}
			
			// The WebView is rebuilt on each call, so the HTML from the current reply replaces any
			// earlier page.
			initWebView();
		//banner部分
		mMZBanner.setPages(galleryPics, new MZHolderCreator<BannerHolder>() {
			@Override
			public BannerHolder createViewHolder() {
				// Each banner page gets a new holder, because BannerHolder keeps its view
				// references in instance fields.
				return new BannerHolder();
			}
		});
		// 开始自动翻页
		mMZBanner.start();
		
		//更新按钮状态
		if("1".equals(detailInfo.getIsFree())){
			// Both branches hide the home-visit icon. Only the free value "1" also hides
			// freeLinear, and the two cases get different button labels.
			goHomeIcon.setVisibility(View.GONE);
			freeLinear.setVisibility(View.GONE);
			confirmButton.setText("付费预约");
		}else{
			goHomeIcon.setVisibility(View.GONE);
			confirmButton.setText("立即预约");
		}
		// This listener is re-registered on every showDetail call. It sends logged-out users to
		// the login screen and otherwise opens the specification popup.
		confirmButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if(LiveServiceDetail.this.getInfo().getUserId() == null){
					Intent intent = new Intent(LiveServiceDetail.this,YYGYContants.getLoginClass());
					startActivity(intent);
				}else{
					if (detailInfo != null) {
						showSpecPopup();
					}
				}
			}
		});
	}
}

	/**
	 * 显示规格弹窗
	 *
	 */
	private void showSpecPopup() {
		// The popup and all its tags are built only on the first call, from the detailInfo present
		// at that moment. Later calls just show the existing window again, so a later detail
		// reload does not rebuild it.
		if (specPopup == null) {

			View view = LayoutInflater.from(this).inflate(R.layout.liveservice_specification, null);
			// 创建弹窗
			specPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			// 设置PopupWindow的内容视图
			specPopup.setContentView(view);
			specPopup.setFocusable(true);
			// 初始化弹窗元素

			specLogo = (RemoteImageView) view.findViewById(R.id.liveservice_specification_logo);//商品logo
			specNameText = (TextView) view.findViewById(R.id.liveservice_specification_name);//名称
			View freeView = view.findViewById(R.id.free_view);//点击关闭区域
			specPriceText = (TextView) view.findViewById(R.id.liveservice_specification_price);
			shopServiceText = (TextView) view.findViewById(R.id.liveservice_specification_shopservice);
			goHomeText = (TextView) view.findViewById(R.id.liveservice_specification_gohome);
			specPlusLayout = view.findViewById(R.id.plus_ll);
			specPlusPriceText = view.findViewById(R.id.plus_price);
			specPlusImage = view.findViewById(R.id.plus_img);

			sureButton = (Button) view.findViewById(R.id.liveservice_specification_sure);//确定按钮
			final TextView regularNameText = (TextView)view.findViewById(R.id.liveservice_specification_regularname);//规格
			final LinearLayout rootLayout = (LinearLayout)view.findViewById(R.id.liveservice_specification_ll_root);//规格布局跟布局
			final LinearLayout dynRootLayout = (LinearLayout)view.findViewById(R.id.liveservice_detail_pop_ll_dynroot);//多规格布局跟布局
		// The title, price range and plus row start from the service-wide ranges; tapping a tag or
		// a manner button later replaces them with concrete prices.
		regularNameText.setText(detailInfo.getRegularName());
		specNameText.setText(detailInfo.getName());
		specPriceText.setText(YYGYContants.moneyFlag+detailInfo.getPriceRange());

			if ("1".equals(detailInfo.getIsPlus())) {
				specPlusLayout.setVisibility(View.VISIBLE);
				specPlusPriceText.setText(YYGYContants.moneyFlag+detailInfo.getPlusPriceRange());
				specPlusImage.setImageUrl(detailInfo.getPriceTagUrl());
			} else {
				specPlusLayout.setVisibility(View.GONE);
			}

			specLogo.setImageUrlCorner(detailInfo.getDefaultServePicUrl(),10);
			if(StringUtil.isNotNull(detailInfo.getAccessTitle())){
				goHomeText.setText(detailInfo.getAccessTitle());
			}
			if(StringUtil.isNotNull(detailInfo.getToShopTitle())){
				shopServiceText.setText(detailInfo.getToShopTitle());
			}
			// With multiple specifications the dynamic section is shown, and the manner buttons
			// are filtered by the serviceManner checks further down. With a single specification,
			// serviceManner "1" shows home only, "2" shows shop only, and anything else shows
			// both.
			if ("1".equals(detailInfo.getIsStandard())){//1为多规格，显示多规格布局
				dynRootLayout.setVisibility(View.VISIBLE);
			}else {
				dynRootLayout.setVisibility(View.GONE);
				if ("1".equals(detailInfo.getServiceManner())) {
					goHomeText.setVisibility(View.VISIBLE);
					shopServiceText.setVisibility(View.GONE);
				} else if (("2").equals(detailInfo.getServiceManner())) {
					goHomeText.setVisibility(View.GONE);
					shopServiceText.setVisibility(View.VISIBLE);
				} else {
					//两种方式都显示
					goHomeText.setVisibility(View.VISIBLE);
					shopServiceText.setVisibility(View.VISIBLE);
				}
			}

		//样式
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, sureButton);

		
		// Tags are placed in rows by adding each tag's measured text width plus tagExtraWidth to a
		// running total, and a new row starts once that total reaches screenWidth minus tagMargin.
		// For example, with screenWidth 1080, tagExtraWidth 78 and tagMargin 30, three tags of
		// text width 300 give running totals of 378 and 756 in row 0. The third tag brings the
		// total to 1134, which is past 1050, so it opens row 1 and the total restarts at 378.
		if(regularList!=null && regularList.size()>0){
			float width = 0;
			int length=0;
			for (int i = 0; i < regularList.size(); i++) {

				final RegularList regular = regularList.get(i);

				float regularWidth1 = getTextWidth(mContext, regular.getRegularContent(), 14);
				//计算当前的宽度是否小于行max宽度
				width += regularWidth1 + tagExtraWidth;
				//如果宽度过长,另起一行
				if (width >= YYGYContants.screenWidth - tagMargin && rowLayouts.size() > 0) {
					// length always indexes the last row in rowLayouts, because it grows only when
					// a row is appended.
					length ++;
					LinearLayout  contentLayout1 = new LinearLayout(mContext);
					contentLayout1.setOrientation(LinearLayout.HORIZONTAL);
					rowLayouts.add(contentLayout1);
					width = regularWidth1 + tagExtraWidth;
				}else if (length == 0 && rowLayouts.size() == 0){
					// The very first tag creates row 0, because the wrapping branch above requires
					// at least one existing row.
					LinearLayout  contentLayout1 = new LinearLayout(mContext);
					contentLayout1.setOrientation(LinearLayout.HORIZONTAL);
					rowLayouts.add(contentLayout1);
				}

				TextView regularTextView = new TextView(mContext);
				regularTextView.setBackgroundResource(R.drawable.shape_liveservice_comm);
				regularTextView.setPadding(tagPaddingH, tagPaddingV, tagPaddingH, tagPaddingV);
				FunctionPublic.setTextStyle(regularTextView,regular.getRegularContent(),"14","666666","0");
				// The list index is stored as a string tag so that the shared click logic can map
				// the tapped view back to its specification.
				regularTextView.setTag(""+i);
				regularTextView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String tag = (String) v.getTag();
						// The shop-side id and prices are taken first as defaults, then replaced
						// by the home-side values when the home manner is the chosen one.
						selectedRegular = regularList.get(FunctionPublic.str2int(tag));
						selectedRegularId = selectedRegular.getShopRegularId();
						selectedPrice = selectedRegular.getShopPrice();
						selectedPlusPrice = selectedRegular.getShopPlusPrice();
						selectedRegularContent = selectedRegular.getRegularContent();
						if (LiveServiceDetail.this.serviceType == 1){
							selectedRegularId = selectedRegular.getHomeRegularId();
							selectedPrice = selectedRegular.getHomePrice();
							selectedPlusPrice = selectedRegular.getHomePlusPrice();
							specPriceText.setText(YYGYContants.moneyFlag+ selectedRegular.getHomePrice());
							specPlusPriceText.setText(YYGYContants.moneyFlag+ selectedRegular.getHomePlusPrice());
						}else if (LiveServiceDetail.this.serviceType == 2){
							selectedRegularId = selectedRegular.getShopRegularId();
							selectedPrice = selectedRegular.getShopPrice();
							selectedPlusPrice = selectedRegular.getShopPlusPrice();
							specPriceText.setText(YYGYContants.moneyFlag+ selectedRegular.getShopPrice());
							specPlusPriceText.setText(YYGYContants.moneyFlag+ selectedRegular.getShopPlusPrice());
						}else {
							// With no manner chosen yet, the shop prices are displayed unless the
							// shop price is "0", in which case the home prices are displayed; the
							// stored selection keeps the shop values either way.
							if (!"0".equals(selectedRegular.getShopPrice())){
								specPriceText.setText(YYGYContants.moneyFlag+ selectedRegular.getShopPrice());
								specPlusPriceText.setText(YYGYContants.moneyFlag+ selectedRegular.getShopPlusPrice());
							}else {
								specPriceText.setText(YYGYContants.moneyFlag+ selectedRegular.getHomePrice());
								specPlusPriceText.setText(YYGYContants.moneyFlag+ selectedRegular.getHomePlusPrice());
							}
						}

						// All tags are reset before the tapped one is highlighted, so at most one
						// tag looks selected at a time.
						for (int j = 0; j < regularViews.size(); j++) {
							regularViews.get(j).setBackgroundResource(R.drawable.shape_liveservice_comm);
							FunctionPublic.setTextColor(regularViews.get(j),"666666");
						}
						v.setBackgroundResource(R.drawable.shape_liveservice_comm_green);
						FunctionPublic.setTextColor((TextView) v,"ffffff");
						selectedBackground = (GradientDrawable) v.getBackground();
						selectedBackground.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
						specLogo.setImageUrlCorner(selectedRegular.getRegularPicUrl(),10);
					}
				});
				// The tag is added to the current row before its layout params are read, because
				// they exist as LinearLayout.LayoutParams only after addView assigns them.
				rowLayouts.get(length).addView(regularTextView);
				regularViews.add(regularTextView);
				LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) regularTextView.getLayoutParams();
				// Each tag gets tagMargin above it and to its right, which matches the tagMargin
				// reserved in the wrapping test.
				linearLayoutParams.setMargins(0, tagMargin, tagMargin, 0);
			}
		}
			// Rows are attached only after every tag has been placed; rowLayouts is filled on this
			// single build, so no row is added twice.
			for (int i =0; i < rowLayouts.size();i++){
				rootLayout.addView(rowLayouts.get(i));
			}
			goHomeText.setOnClickListener(new OnClickListener() {// 定义进入上门服务点击事件
						@Override
						public void onClick(View v) {
							// 设置服务类型为上门，并更新界面效果及价格
							serviceType = 1;
							// Defaults come from detailInfo and are overridden by the tapped
							// specification's home values when there is one.
							selectedPrice = detailInfo.getDefaultHomePrice();
							selectedPlusPrice = detailInfo.getDefaultHomePlusPrice();
							if (!(selectedRegular == null)) {
								selectedRegularId = selectedRegular.getHomeRegularId();
								selectedPrice = selectedRegular.getHomePrice();
							selectedPlusPrice = selectedRegular.getHomePlusPrice();
							}
							specPriceText.setText(YYGYContants.moneyFlag + selectedPrice);
							specPlusPriceText.setText(YYGYContants.moneyFlag + selectedPlusPrice);
							shopServiceText.setBackgroundResource(R.drawable.shape_liveservice_comm);
							FunctionPublic.setTextColor(shopServiceText, "666666");
							v.setBackgroundResource(R.drawable.shape_liveservice_comm_green);

							FunctionPublic.setTextColor((TextView) v,"ffffff");

							selectedBackground = (GradientDrawable) v.getBackground();
							selectedBackground.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
						}
					});
			shopServiceText.setOnClickListener(new OnClickListener() {// 定义进入店铺服务点击事件
						@Override
						public void onClick(View v) {
							// 设置服务类型为到店，并更新界面效果及价格
							serviceType = 2;
							// Mirrors the home button: the shop defaults from detailInfo apply
							// unless a specification has been tapped, whose shop id and prices
							// then win.
							selectedPrice = detailInfo.getDefaultShopPrice();
							selectedPlusPrice = detailInfo.getDefaultShopPlusPrice();
							if (!(selectedRegular == null)) {
								selectedRegularId = selectedRegular.getShopRegularId();
								selectedPrice = selectedRegular.getShopPrice();
								selectedPlusPrice = selectedRegular.getShopPlusPrice();
								selectedRegular.getShopPrice();
							}
							specPriceText.setText(YYGYContants.moneyFlag + selectedPrice);
							specPlusPriceText.setText(YYGYContants.moneyFlag + selectedPlusPrice);

							goHomeText.setBackgroundResource(R.drawable.shape_liveservice_comm);
							FunctionPublic.setTextColor(goHomeText, "666666");
							v.setBackgroundResource(R.drawable.shape_liveservice_comm_green);

							FunctionPublic.setTextColor((TextView) v,"ffffff");

							selectedBackground = (GradientDrawable) v.getBackground();
							selectedBackground.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
						}
					});
			// Tapping the area around the sheet closes the popup. The popup, its tags and the
			// user's choices stay in the fields for the next showing.
			freeView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					specPopup.dismiss();
				}
			});
			// Filters the manner buttons again, which also covers the multi-specification case
			// skipped above. These calls require serviceManner to be non-null.
			if (detailInfo.getServiceManner().equals("1")){
				shopServiceText.setVisibility(View.GONE);
			} else if (detailInfo.getServiceManner().equals("2")){
				goHomeText.setVisibility(View.GONE);
			}
			if (detailInfo.getServiceManner().equals("1")){

			}
			// 显示弹窗
			specPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			// Forwards the current selection as extras, with serviceType sent as text such as "1"
			// for home. If the user chose a manner without tapping a tag, standardId is null and
			// the prices are the service defaults.
			sureButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 判断是否选择了服务类型
					if (serviceType == 0) {
						initToast("请选择服务方式");
						return;
					}
					Intent intent = new Intent(LiveServiceDetail.this, LiveserviceReservationsSure.class);
					intent.putExtra("serviceId", serviceId);
					intent.putExtra("standardId", selectedRegularId);//规格id
					intent.putExtra("serviceType", serviceType + "");//服务方式
					intent.putExtra("regularStr", selectedRegularContent);//规格内容
					intent.putExtra("isFree", detailInfo.getIsFree());//免费还是付费
					intent.putExtra("serviceId", serviceId);
					intent.putExtra("shopId", detailInfo.getShopId());
					intent.putExtra("price", selectedPrice);//规格价钱
					intent.putExtra("isPlus", detailInfo.getIsPlus());//是否plus
					intent.putExtra("plusPrice", selectedPlusPrice);//plus价格
					intent.putExtra("plusBg", detailInfo.getPriceTagUrl());//plus价格标签图
					startActivity(intent);
				}
			});
		} else {
			// 如果PopupWindow已经存在，直接显示
			specPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			// 点击其他地方弹窗消失
			specPopup.setOutsideTouchable(true);
		}
	}

	@Override
	public void onDestroy() {
		// Releases what this page created: the specification popup is dismissed and dropped, and
		// the promote line is told to unregister.
		super.onDestroy();
		if (specPopup != null) {
			specPopup.dismiss();
			specPopup = null;
		}
		if (promoteLine!=null){
			promoteLine.unRegisterBroadCast();
		}
	}

	/**
	 * Receives web-service replies, with the text under "soresult" in the message Bundle, and
	 * dispatches on msg.what against the request types this activity sends. It is created without
	 * an explicit Looper, so it runs on the UI thread that constructed it in initViews.
	 */
	class ResultHandler extends Handler
	{
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			switch (msg.what)
			{
				case REQUEST_LIVESERVICEVERIFY_ALL:
					// The toast messages are picked from the state before the toggle. The icon and
					// the collected flag flip only when checkResult accepts the reply, so a failed
					// request leaves both unchanged.
					if (!checkResult(result,collected ? "取消收藏失败":"收藏失败",collected ? "取消收藏成功":"收藏成功")) {
						return;
					}
					if (collected) {
						collected = false;
						collectIcon.setImageResource(R.drawable.icon_collection_red);
					} else {
						collected = true;
						collectIcon.setImageResource(R.drawable.icon_collect_red_check);
					}
					break;
	
				case detailRequestType:
					// A reply counts as failed when it is the pool's no-data or network-error
					// marker, or when YYGYContants.checkResult rejects it. The error view then
					// offers a reload that sends the same detail request again.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result))
					{
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress()
						{
							@Override
							public void reloadData()
							{
								loadProgress.show(R.string.loaddata, true, true, "255");
								requestDetail(detailRequestType);
							}
						});
					}
					else
					{
						loadProgress.hidden();

						// The three lists are replaced from the parsed object before showDetail
						// runs, because showDetail and the popup read these fields rather than
						// detailInfo.
						detailInfo = JsonParserUtil.parseJson2Vo(result, FreeShopDetailInfoVo.class);
						galleryPics = detailInfo.getGalleryPic();
						commentList = detailInfo.getServiceCommentList();
						regularList = detailInfo.getRegularList();

						showDetail();
					}
					break;
			}
		}
	}

	/**
	 * Rows of specification tags, filled once by showSpecPopup and attached to the popup's root
	 * layout.
	 */
	private ArrayList<LinearLayout> rowLayouts = new ArrayList<>();

	/**
	 * These tag sizes are converted from dp once, when the activity object is constructed.
	 */
	private int tagExtraWidth = PublicUtil.dip2px(26);//附加在textView上的的宽度
	private int tagMargin = PublicUtil.dip2px(10);//tag之间的间距
	private int tagPaddingV = PublicUtil.dip2px(3);//tag内容的上下间距
	private int tagPaddingH = PublicUtil.dip2px(8);//tag内容的左右间距


	/**
	 * Builds the JSON parameters, where memberId may be null for a logged-out user, and hands them
	 * to WebServicePool together with resultHandler; ResultHandler expects the reply under this
	 * requestType.
	 */
	private void requestDetail(int requestType)
	{
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("serviceId", serviceId);

		WebServicePool wsPool = new WebServicePool(requestType, resultHandler, "json", map2Json(paramMap), "http://ws.liveservice.example", YYGYContants.LIVESERVICE_BASE,
				detailMethodName);
		wsPool.doRequest(wsPool);
	}

	/**
	 * 请求收藏action
	 * @param requestType
	 */
	private void requestCollect(int requestType,String type)
	{
		// operateType "0" cancels and "1" adds. detailInfo must already be loaded because shopId
		// is read from it, and onClick checks this before calling.
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("serviceId", serviceId);
		paramMap.put("type", "1");
		paramMap.put("operateType",type);//0取消收藏 1添加收藏
		paramMap.put("shopId", detailInfo.getShopId());

		WebServicePool wsPool = new WebServicePool(requestType, resultHandler, "json", map2Json(paramMap), "http://ws.liveservice.example", YYGYContants.LIVESERVICE_BASE,
				collectionMethodName);
		wsPool.doRequest(wsPool);
	}

	/**
	 * Measures the text with a plain TextPaint whose size is FunctionPublic.scaleNumber(14); the
	 * result drives the row wrapping in showSpecPopup.
	 */
	public static float getTextWidth(Context context, String con, int Size) {
		TextPaint paint = new TextPaint();
		paint.setTextSize(FunctionPublic.scaleNumber(14));
		return paint.measureText(con);
	}
	private MyWebView4Video detailWebView;
	private FrameLayout webViewContainer;

	/**
	 * 初始化webview
	 *
	 */
	private void initWebView()
	{
		// Any previous WebView is removed and a new one is created, so repeated calls never stack
		// pages.
		webViewContainer.removeAllViews();
		detailWebView = new MyWebView4Video(this);
		detailWebView.setActivity(this);//视频播发需要activity支持
		detailWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		webViewContainer.addView(detailWebView);
		// The activity is exposed to page scripts under the name "jsclick" only on API 17 and
		// above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			detailWebView.addJavascriptInterface(this, "jsclick");
		}
		detailWebView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Every link the page tries to open is handed to WebViewSchemaUtil, and returning
				// true stops the WebView from navigating by itself.
				WebViewSchemaUtil.jump2diffFunction(mContext, url);
				return true;
			}
		});
		detailWebView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onShowCustomView(View view, CustomViewCallback callback)
			{// 扩展支持h5全屏播放
				detailWebView.showCustomView(view, callback);
			}
			
			@Override
			public void onHideCustomView()
			{
				detailWebView.hideCustomView();
			}
		});
		try {
			// mainPara is URL-encoded HTML. After decoding, every "width=device-width," substring
			// is removed and the result is loaded with a null base URL; any failure is only
			// printed and leaves the WebView empty.
			String decodeStr = URLDecoder.decode(detailInfo.getMainPara(), "utf-8");
			String result = decodeStr.replaceAll("width=device-width,", "");
			detailWebView.loadDataWithBaseURL(null, result, "text/html", "utf-8",null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view)
	{
		// Dispatches taps from the views registered in initViews; the branches that need server
		// data do nothing while detailInfo is still null.
		switch (view.getId())
		{
			case R.id.liveservice_detail_imb_back: // 返回
				finish();
				break;
			case R.id.liveservice_detail_imb_share:// 分享
				if (detailInfo != null) {
					Intent intent = new Intent(LiveServiceDetail.this, ShareActNew.class);
					Bundle bundle = new Bundle();
					bundle.putString("content",""+detailInfo.getName());
					try {
						// The share URL is URL-decoded; if decoding fails, the bundle is sent
						// without a targetUrl.
						bundle.putString("targetUrl",URLDecoder.decode(detailInfo.getShareUrl(),"utf-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					bundle.putString("imgpath","");
					bundle.putString("shareType","");
					intent.putExtras(bundle);
					startActivity(intent);
				}
				break;
			case R.id.service_detail_but_showall://更多评论
				if (detailInfo == null) break;
				Intent intent1 = new Intent(LiveServiceDetail.this,CommListDetail.class);
				intent1.putExtra("serviceId",serviceId);
				intent1.putExtra("shopId",detailInfo.getShopId());
				startActivity(intent1);
				break;
			case R.id.service_detail_free_ll_collection://收藏
				// Logged-out users go to the login screen; otherwise the current collected flag
				// chooses between cancel and add.
				if(getInfo().getUserId() == null){
					Intent intent = new Intent(LiveServiceDetail.this,YYGYContants.getLoginClass());
					startActivity(intent);
				} else if (detailInfo != null) {
					if (collected) {
						requestCollect(collectionRequestType,"0");//取消收藏
					} else {
						requestCollect(collectionRequestType,"1");//收藏
					}
				}
				break;
			case R.id.service_detail_free_ll_service://客服
				if(getInfo().getUserId() == null){
					Intent intent = new Intent(LiveServiceDetail.this,YYGYContants.getLoginClass());
					startActivity(intent);
				} else {
					// Opens support chat only when the reply names a chat account, passing the
					// service's id, avatar, account and nickname; otherwise it shows a toast.
					if(detailInfo != null && StringUtil.isNotNull(detailInfo.getServiceJIDUserName())){
						ServerInfoVo serverInfo = new ServerInfoVo();
						serverInfo.setId(detailInfo.getServiceId());
						serverInfo.setServiceHeadFace(detailInfo.getServiceHeadFace());
						serverInfo.setServerJid(detailInfo.getServiceJIDUserName());
						serverInfo.setServiceName(detailInfo.getServiceUserNickName());
						serverInfo.setIdType(1);
						Intent intent = new Intent(mContext, XChatAct.class);
						intent.putExtra(XChatAct.REQUEST_FROM_PARAM, XChatAct.REQUEST_FORM_PAGE);
						intent.putExtra(XChatAct.SERVER_INFO_PARAM, serverInfo);
						startActivity(intent);
					} else {
						initToast("暂未开启客服功能");
					}
				}
				break;
			case R.id.service_detail_ll_shop://店铺
			// Both shop entries open the same shop page for the service's shopId.
			case R.id.service_detail_free_ll_shop:// 店铺
				    if (detailInfo == null) break;
				    Intent intent2 = new Intent(LiveServiceDetail.this,LiveServiceDetailHome.class);
					intent2.putExtra("shopId",detailInfo.getShopId());
					startActivity(intent2);
				break;
			default:
					break;
			}
	}
	// banner 图片的 ViewHolder
	static class BannerHolder implements MZViewHolder {
		/**
		 * Holds the views of one banner page. createView must run before bindPic, because bindPic
		 * uses the bannerImage that createView assigns.
		 */
		private ImageView tag1Icon, tag2Icon;
		private TextView titleText,contentText;
		private LinearLayout rootLayout;
		private RemoteImageView bannerImage;
		@Override
		public View createView(Context context) {
			// 获取视图
			final View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
			bannerImage = (RemoteImageView) view.findViewById(R.id.banner_image);
			tag1Icon = (ImageView)view.findViewById(R.id.dyn_pay_banner_tag1);
			tag2Icon = (ImageView)view.findViewById(R.id.dyn_pay_banner_tag2);
			titleText = (TextView) view.findViewById(R.id.dyn_pay_banner_title);
			contentText = (TextView) view.findViewById(R.id.dyn_pay_banner_content);
			rootLayout = (LinearLayout) view.findViewById(R.id.dyn_pay_banner_root);
			// The title and tag overlay is hidden, so a page shows only its image.
			rootLayout.setVisibility(View.GONE);
			return view;
		}

		@Override
		public void onBind(final Context context, final int position, final Object data) {

			// The data must be a PicListVo from galleryPics, otherwise the cast fails.
			bindPic(context, position, (PicListVo)data);
		}

		public void bindPic(Context context, int position, PicListVo vo) {
			// 图片加载
			bannerImage.setImageUrl(vo.getPicUrl());
			bannerImage.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
	}
}
