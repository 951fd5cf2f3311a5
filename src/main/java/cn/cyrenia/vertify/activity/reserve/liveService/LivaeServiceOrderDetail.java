/*
 * Shows one service appointment order and lets the user act on it. On every resume, and after any
 * started sub-activity returns, a detail request goes to the web service, and the shared
 * ResultHandler receives the answer. A successful answer is parsed into orderDetail and passed to
 * bindOrderDetail, which fills the views and picks the buttons and their ActionClickListener codes
 * from the order's status and refund status strings. Confirming or deleting sends a second request
 * type through the same handler; operationType must be set before requestOperation is called,
 * because both the request and the result message read it.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyComsuptionCodeVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceOrderDetailVo;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.DialogWithClose;
import cn.cyrenia.mcd.widget.DialogWithViewPager;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.xmpp.XChatAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LivaeServiceOrderDetail extends AppBaseAct implements OnClickListener {
	/**
	 * Filled with the reserve count, the same value that tvRegularNum shows after an "x".
	 */
	private TextView tvReserveNum;
	private TextView tvServiceTime; // 预约时间
	private TextView tvShopName; // 商铺名称
	private TextView tvServiceName; // 服务名称
	private TextView tvRegular; // 规格详情
	private TextView tvRemark; // 备注
	private TextView tvRegularNum; // 规格数量
	private TextView tvTime; // 预约时间
	private TextView tvPrice; // 价格
	private TextView tvOrderNumber; // 订单号码
	private TextView tvCreationTime; // 下单时间
	private TextView tvState; // 状态
	private TextView tvFree; // 是否支持货到付款
	private TextView tvTotalPrice; // 总价
	private TextView tvJifenPrice; // 积分抵扣
	private TextView tvRealPay; // 实际支付
	private ImageView ivState; // 状态图标
	private ImageView ivMore;
	private TextView tvBtn1, tvBtn2, tvBtn3, tvBtnMore;
	private RemoteImageView ivLogo;
	private LoadDataProgress loadProgress;
	private ResultHandler resultHandler;
	private String orderId;
	/**
	 * Starts as the intent extra and is overwritten on each bind; only the status-"3" branch reads
	 * it, to choose between the view-comment and write-comment actions.
	 */
	private String isEvaluate;// 0未评论 1已评价
	private String serviceId;
	/**
	 * Starts as the intent extra and is replaced on each bind; in status "3", "1" shows button 3,
	 * "0" hides it, and any other value leaves its visibility unchanged.
	 */
	private String isShowComment;
	/**
	 * Null until the first successful detail response, then replaced on every later successful
	 * reload.
	 */
	private LiveServiceOrderDetailVo orderDetail;
	/**
	 * Set to "1" by action 4 and to "2" by action 7 and by the more-icon delete. It is sent as the
	 * "type" parameter and picks the result toast, where any value other than "1" gets the delete
	 * wording.
	 */
	private String operationType; // 1确认订单 2删除订单
	/**
	 * Shown just before an operation request and dismissed only in the handler's operation branch.
	 */
	private Dialog loadingDialog;

	private RemoteImageView plusImg; // plus标签图

	private LinearLayout llStaff;
	private RemoteImageView ivStaffHead; // 既员头像
	private TextView tvStaffName; // 既员名
	private TextView tvStaffPhone; // 既员电话
	private TextView tvStaffTime; // 既员接单时间
	private TextView tvStaffServiceTime; // 既员预计上门时间
	private TextView tvStaffFinishTime; // 既员完成时间
	private FrameLayout fraPhone;

	private RelativeLayout topMenu;
	private Button btnBack;

	private LinearLayout llHead;// 头部区域，进度区域
	private LinearLayout llOrderNum;// 订单号
	private LinearLayout llMore; // 更多
	private LinearLayout llContact;// 联系人
	private LinearLayout llContactShop; // 联系店家
	private LinearLayout llQrcode; // 二维码区域
	private TextView tvHeadState;// 头部状态
	private TextView tvHeadTime;// 头部时间
	private TextView tvContact;// 联系人信息
	private TextView tvLocation;// 地址信息

	// 获取预约详情
	private final int detailRequestType = 1;
	/**
	 * Web method called by loadOrderDetail; its request type, 1, is the msg.what value that
	 * ResultHandler matches for a detail answer.
	 */
	private final String detailMethodName = "getServiceOrderDetail";

	// 操作订单
	private final int operationRequestType = 2;
	/**
	 * Web method called by requestOperation; its type, 2, selects the handler branch that reports
	 * the outcome and closes the page.
	 */
	private final String operationMethodName = "operationLiveServiceOrder";

	/**
	 * Only reads the extras and builds the views; the first detail load comes from onResume, which
	 * runs after onCreate.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_appointment_detail);

		// A missing extra leaves the field null, and that null is sent as the orderId parameter.
		orderId = getIntent().getStringExtra("orderId");
		isEvaluate = getIntent().getStringExtra("isEvaluate");
		serviceId = getIntent().getStringExtra("serviceId");
		isShowComment = getIntent().getStringExtra("isShowComment");
		initViews();
		setTopMenuViewColor();

	}

	/**
	 * Applies the shared theme colour to the top menu text and swaps the back button drawable.
	 */
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenu);
		FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);

	}

	/**
	 * Finds every view, applies the theme colour and registers the fixed click targets. The staff
	 * phone and the more icon get their listeners later, in bindOrderDetail, and only when there
	 * is data for them.
	 */
	private void initViews() {
		llStaff = (LinearLayout) findViewById(R.id.liveservice_ll_staff);
		ivStaffHead = (RemoteImageView) findViewById(R.id.liveservice_iv_staff_head);
		tvStaffName = (TextView) findViewById(R.id.liveservice_iv_staff_name);
		tvStaffPhone = (TextView) findViewById(R.id.liveservice_tv_staff_phone);
		tvStaffTime = (TextView) findViewById(R.id.liveservice_tv_staff_time);
		tvStaffServiceTime = (TextView) findViewById(R.id.liveservice_tv_staff_servercetime);
		tvStaffFinishTime = (TextView) findViewById(R.id.liveservice_tv_staff_finishtime);
		fraPhone = (FrameLayout) findViewById(R.id.liveservice_tv_staff_fra_phone);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, fraPhone);

		tvHeadState = (TextView) findViewById(R.id.liveservice_appointment_detail_head_state);
		tvHeadTime = (TextView) findViewById(R.id.liveservice_appointment_detail_head_time);
		ivState = (ImageView) findViewById(R.id.liveservice_appointment_detail_img_state);
		tvContact = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_contact);
		tvLocation = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_location);
		tvReserveNum = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_number);
		tvServiceTime = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_servicetime);
		tvShopName = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_shopname);
		tvServiceName = (TextView) findViewById(R.id.item_myappointment_servicename);
		ivLogo = (RemoteImageView) findViewById(R.id.liveservice_appointment_detail_img_logo);
		tvRegular = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_regular);
		tvRegularNum = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_regular_num);
		tvTime = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_time);
		tvPrice = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_price);
		tvOrderNumber = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_ordernumber);
		((TextView) findViewById(R.id.orderdetail_tv_ordercopy)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The copy control works before any load, so the guard stops a null dereference;
				// once loaded, the order number is copied as text.
				if (orderDetail != null)
					PublicUtil.copy2Clipboard(mContext, orderDetail.getOrderNum() + "");

			}
		});
		tvCreationTime = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_creationtime);
		tvTotalPrice = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_totalPrice);
		tvJifenPrice = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_jifenprice);
		tvRealPay = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_realPay);
		llHead = (LinearLayout) findViewById(R.id.liveservice_appointment_detail_ll_head);
		tvState = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_state);
		topMenu = (RelativeLayout) findViewById(R.id.liveservice_orderdetail_topmenu);
		btnBack = (Button) findViewById(R.id.liveservice_orderdetail_btn_back);
		tvBtn1 = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_btnl);
		tvBtn2 = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_btn2);
		tvBtn3 = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_btn3);
		tvBtnMore = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_btn_more);
		llOrderNum = (LinearLayout) findViewById(R.id.liveservice_appointment_detail_ll_ordernum);
		llMore = (LinearLayout) findViewById(R.id.liveservice_appointment_detail_ll_more);
		ivMore = (ImageView) findViewById(R.id.liveservice_appointment_detail_iv_more);
		llContact = (LinearLayout) findViewById(R.id.liveservice_appointment_detail_ll_contact);
		llContactShop = (LinearLayout) findViewById(R.id.liveservice_appointment_detail_ll_contactshop);
		tvFree = (TextView) findViewById(R.id.liveservice_appointment_detail_tv_free);// 货到付款标志
		llQrcode = (LinearLayout) findViewById(R.id.liveservice_appointment_ll_qrcode); // 二维码区域
		tvRemark = (TextView) findViewById(R.id.liveservice_appointment_tv_remark); // 备注
		plusImg = (RemoteImageView) findViewById(R.id.plus_img); // 预约时间标签plus图
		// Hidden by default; bindOrderDetail shows it only when the order's plus flag is "1".
		plusImg.setVisibility(View.GONE);

		// Must exist before any request is made, because both request methods pass it to
		// WebServicePool.
		resultHandler = new ResultHandler();
		loadingDialog = createLoadingDialog(R.string.loaddata);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, llHead);
		FunctionPublic.setTextColor(tvState, HQCHApplication.PERSIONCENTER_TOP_COLOR);

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// tvBtn1 is routed here to the activity's onClick, which has no case for its id, so it
		// does nothing until bindOrderDetail replaces the listener with an ActionClickListener.
		btnBack.setOnClickListener(this);
		llMore.setOnClickListener(this);
		tvBtn1.setOnClickListener(this);
		llContactShop.setOnClickListener(this);
		llQrcode.setOnClickListener(this);
	}

	/**
	 * 加载预约单详情
	 */
	private void loadOrderDetail(int requestType) {
		// Identifies the app, the signed-in member and the order; orderId comes from the launching
		// intent.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("orderId", orderId);

		// The caller's requestType travels with resultHandler, whose switch compares msg.what with
		// the same type constants.
		WebServicePool wsPool = new WebServicePool(requestType, resultHandler, "json", map2Json(params), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, detailMethodName);
		wsPool.doRequest(wsPool);
	}

	/**
	 * 请求操作相关，如确认，删除
	 */
	private void requestOperation(int requestType, String workId) {
		// workId is the order the operation applies to; callers pass orderId, and operationType
		// must already be set.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("type", operationType);
		params.put("orderId", workId);

		WebServicePool wsPool = new WebServicePool(requestType, resultHandler, "json", map2Json(params), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, operationMethodName);
		wsPool.doRequest(wsPool);
	}

	/**
	 * Does nothing until a detail has been parsed. It shows or hides views per status but, apart
	 * from the first button, does not reset views changed by an earlier bind of another status.
	 */
	private void bindOrderDetail() {
		if (orderDetail != null) {
			// 显示既员信息
			if (StringUtil.isNotNull(orderDetail.getStaffNumber())) {
				// The staff block appears only when a staff phone number exists; the number's
				// click listener is attached here, so dialing can only start with a bound detail.
				llStaff.setVisibility(View.VISIBLE);
				ivStaffHead.setImageUrlRound(orderDetail.getStaffHeadUrl(), PublicUtil.dip2px(20f));
				tvStaffName.setText(orderDetail.getStaffName());
				tvStaffPhone.setText(orderDetail.getStaffNumber());
				tvStaffPhone.setOnClickListener(this);
				tvStaffTime.setText(orderDetail.getStaffPickTime());
				tvStaffServiceTime.setText(orderDetail.getStaffReserveTime());
				tvStaffFinishTime.setText(orderDetail.getStaffFinishTime());
			} else {
				llStaff.setVisibility(View.GONE);
			}

			// Server values replace the intent extras, so later clicks and the status-"3" branch
			// use fresh data.
			isEvaluate = orderDetail.getIsEvaluate();
			serviceId = orderDetail.getServeId();
			isShowComment = orderDetail.getIsShowComment();
			tvServiceName.setText(orderDetail.getServeName() + "");
			tvRegular.setText("规格详情:" + orderDetail.getRegular());
			tvRegularNum.setText("x" + orderDetail.getReserverNum());
			tvServiceTime.setText(orderDetail.getServiceTime() + "");
			tvPrice.setText(YYGYContants.moneyFlag + orderDetail.getTotalPrice());
			tvLocation.setText(orderDetail.getAddress() + "");
			tvContact.setText(orderDetail.getContactPerson() + " " + orderDetail.getContactPhone());
			tvReserveNum.setText(orderDetail.getReserverNum());

			// 是否有价签，默认不显示
			if ("1".equals(orderDetail.getIsPlus())) {
				plusImg.setVisibility(View.VISIBLE);
				plusImg.setImageUrl(orderDetail.getPriceTagUrl());
			} else {
				plusImg.setVisibility(View.GONE);
			}

			// Needs a service time at least ten characters long that starts with yyyy-MM-dd;
			// shorter text makes substring throw. If parsing fails, date stays null and is still
			// passed to DateUtil.getWeekOfDate.
			SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
			Date date = null;
			try {
				date = formater.parse(orderDetail.getServiceTime().substring(0, 10));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// 有联系人才显示
			if (StringUtil.isNull(orderDetail.getContactPerson())) {
				// The contact row is hidden when the contact person is empty, but no branch here
				// shows it again.
				llContact.setVisibility(View.GONE);
			}

			// Registered only inside a non-null bind, which is why the activity's onClick can read
			// orderDetail for this icon without a check.
			ivMore.setOnClickListener(this);
			// The text is the first ten characters, the weekday in brackets, two spaces, and then
			// everything from index 10 on, so a time part is appended with any separator it begins
			// with.
			tvTime.setText("预约时间：" + orderDetail.getServiceTime().substring(0, 10) + "(" + DateUtil.getWeekOfDate(date) + ")  "
					+ orderDetail.getServiceTime().substring(10, orderDetail.getServiceTime().length()));
			if (StringUtil.isNotNull(orderDetail.getRemark()))
				tvRemark.setText(orderDetail.getRemark());
			else
				tvRemark.setText("暂无备注");

			tvShopName.setText(orderDetail.getShopName() + "");
			tvOrderNumber.setText("订单号码:" + orderDetail.getOrderNum());
			tvCreationTime.setText("下单时间:" + orderDetail.getCreateTime());

			// The breakdown rows appear only when the points deduction is non-zero per StringUtil.
			// In that case original price is the total, the deduction is shown with a minus, and
			// totalPrice is the amount actually paid, the same figure tvPrice shows.
			if (StringUtil.isNotZero(orderDetail.getJiFenPrice())) {
				tvTotalPrice.setVisibility(View.VISIBLE);
				tvJifenPrice.setVisibility(View.VISIBLE);
				tvRealPay.setVisibility(View.VISIBLE);

				tvJifenPrice.setText("积分抵扣:-" + YYGYContants.moneyFlag + orderDetail.getJiFenPrice());
				tvTotalPrice.setText("总价:" + YYGYContants.moneyFlag + orderDetail.getOriginalPrice());
				tvRealPay.setText("实付:" + YYGYContants.moneyFlag + orderDetail.getTotalPrice());
			} else {
				tvTotalPrice.setVisibility(View.GONE);
				tvJifenPrice.setVisibility(View.GONE);
				tvRealPay.setVisibility(View.GONE);
			}

			ivLogo.setImageUrl(orderDetail.getServicePicUrl());

			// Reset before the status branches so that, among them, only the unpaid case "-1"
			// hides it.
			tvBtn1.setVisibility(View.VISIBLE); // 未付款时隐藏，其余状态都用到
			// 未付款
			if ("-1".equals(orderDetail.getStatus())) {
				tvHeadState.setText("等待买家付款");
				ivState.setImageResource(R.drawable.wait_pay);
				tvState.setText("未付款");

				tvBtnMore.setVisibility(View.GONE);
				tvBtn1.setVisibility(View.GONE);
				tvBtn2.setText("取消预约");
				tvBtn3.setText("付款");
				// The unpaid header shows the remaining time the server supplied.
				tvHeadTime.setText(orderDetail.getRestTime() + "");

				// Cancel (1) and pay (8) are the only actions for an unpaid order.
				tvBtn2.setOnClickListener(new ActionClickListener(1)); // 取消预约
				tvBtn3.setOnClickListener(new ActionClickListener(8)); // 付款
			} else if ("0".equals(orderDetail.getStatus())) { // 待确认
				tvHeadState.setText("等待商家确认");
				tvState.setText("已付款");

				tvBtnMore.setVisibility(View.GONE);
				tvBtn1.setText("再次预约");
				tvBtn2.setText("取消预约");
				tvBtn3.setText("状态跟踪");
				ivState.setImageResource(R.drawable.icon_liveservice_wait);
				tvHeadTime.setText("请您耐心等待，商家正在为您加急确认中");

				// Hidden only in this branch; no other branch restores it.
				llOrderNum.setVisibility(View.GONE); // 待确认就不需要显示订单了

				tvBtn1.setOnClickListener(new ActionClickListener(3)); // 再次预约
				tvBtn2.setOnClickListener(new ActionClickListener(1)); // 取消预约
				tvBtn3.setOnClickListener(new ActionClickListener(2)); // 状态跟踪
			} else if ("1".equals(orderDetail.getStatus())) { // 待服务
				// Statuses "1", "2" and "3" reveal the QR area; nothing here hides it again.
				llQrcode.setVisibility(View.VISIBLE); // 显示二维码区域
				tvHeadState.setText("等待服务");
				tvState.setText("待服务");

				tvBtnMore.setVisibility(View.GONE);
				tvBtn1.setText("再次预约");
				tvBtn2.setText("取消预约");
				tvBtn3.setText("状态跟踪");
				ivState.setImageResource(R.drawable.icon_liveservice_wait);
				tvHeadTime.setText("");
				tvBtn1.setOnClickListener(new ActionClickListener(3)); // 再次预约
				tvBtn2.setOnClickListener(new ActionClickListener(1)); // 取消预约
				tvBtn3.setOnClickListener(new ActionClickListener(2)); // 状态跟踪
			} else if ("2".equals(orderDetail.getStatus())) { // 服务中
				llQrcode.setVisibility(View.VISIBLE); // 显示二维码区域
				tvHeadState.setText("服务中");
				tvState.setText("服务中");

				tvBtn1.setText("再次预约");
				tvBtn2.setText("状态跟踪");
				tvBtn3.setText("确认完成");
				// In statuses "2" and "3" the more area holds one icon: the cancel image in "2"
				// and the delete image in "3". The activity's onClick branches on the same status
				// strings when that icon is tapped.
				llMore.setVisibility(View.VISIBLE);
				ivMore.setImageResource(R.drawable.icon_liveservice_ordercancel);

				ivState.setImageResource(R.drawable.icon_liveservice_wait);
				tvHeadTime.setText("服务满意的话麻烦亲好评哦");
				tvBtn1.setOnClickListener(new ActionClickListener(3)); // 再次预约
				tvBtn2.setOnClickListener(new ActionClickListener(2)); // 状态跟踪
				tvBtn3.setOnClickListener(new ActionClickListener(4)); // 确认完成
			} else if ("3".equals(orderDetail.getStatus())) { // 已完成
				llQrcode.setVisibility(View.VISIBLE); // 显示二维码区域
				tvHeadState.setText("已完成");
				tvState.setText("已完成");

				tvBtn1.setText("再次预约");
				tvBtn2.setText("状态跟踪");
				llMore.setVisibility(View.VISIBLE);
				ivMore.setImageResource(R.drawable.icon_liveservice_orderdelete);

				ivState.setImageResource(R.drawable.icon_liveservice_succeed);
				tvHeadTime.setText("服务满意的话麻烦亲好评哦");
				// isShowComment 0 不显示评价 1显示评价
				if ("1".equals(isShowComment)) {
					tvBtn3.setVisibility(View.VISIBLE);
				} else if ("0".equals(isShowComment)) {
					tvBtn3.setVisibility(View.GONE);
				}
				// isEvalute 0未评价 1评价过
				if ("1".equals(isEvaluate)) {
					tvBtn3.setText("看评价");
					tvBtn3.setOnClickListener(new ActionClickListener(5)); // 看评价
				} else {
					tvBtn3.setText("评价");
					tvBtn3.setOnClickListener(new ActionClickListener(6)); // 评价
				}

				tvBtn1.setOnClickListener(new ActionClickListener(3)); // 再次预约
				tvBtn2.setOnClickListener(new ActionClickListener(2)); // 状态跟踪
			} else if ("4".equals(orderDetail.getStatus())) { // 已取消
				tvHeadState.setText("已取消");
				tvState.setText("已取消");
				tvBtn1.setText("删除订单");
				tvBtn2.setText("状态跟踪");
				tvBtn3.setText("再次预约");

				ivState.setImageResource(R.drawable.icon_liveserviec_shutdown);
				tvHeadTime.setText("很遗憾，您的订单已取消，您可以重新预约");

				// Given a cancel reason, the header line becomes a tap target that opens a dialog
				// with the reason read at tap time.
				if (StringUtil.isNotNull(orderDetail.getCancelReason())) {
					tvHeadTime.setText("预约失败：点击查看");
					tvHeadTime.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							new DialogWithClose.Builder(LivaeServiceOrderDetail.this).setTitle(R.string.alertTitle).setMessage(orderDetail.getCancelReason() + "")
									.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
										}
									}).create().show();

						}
					});
				}

				tvBtn1.setOnClickListener(new ActionClickListener(7));// 删除订单
				tvBtn2.setOnClickListener(new ActionClickListener(2));// 状态跟单
				tvBtn3.setOnClickListener(new ActionClickListener(3));// 再次预约
			}

			// 退款申请
			if ("3".equals(orderDetail.getRefundStatus())) {
				tvHeadState.setText("商家驳回退款申请");
				ivState.setImageResource(R.drawable.icon_liveserviec_shutdown);
				tvHeadTime.setText("失败原因：点击查看");

				tvHeadTime.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						new DialogWithClose.Builder(LivaeServiceOrderDetail.this).setTitle(R.string.alertTitle).setMessage(orderDetail.getRejectReason() + "")
								.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
									}
								}).create().show();

					}
				});
			} else if ("2".equals(orderDetail.getRefundStatus())) {
				tvHeadState.setText("商家已同意退款");
				ivState.setImageResource(R.drawable.icon_liveservice_succeed);
			} else if ("1".equals(orderDetail.getRefundStatus())) {
				tvHeadState.setText("申请退款中");
				ivState.setImageResource(R.drawable.icon_liveservice_wait);
			}

			// 判断是否支持货到付款
			if ("3".equals(orderDetail.getOnlinePayType())) {
				tvFree.setVisibility(View.VISIBLE);
				((GradientDrawable) tvFree.getBackground()).setStroke(1, FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				FunctionPublic.setTextColor(tvFree, HQCHApplication.PERSIONCENTER_TOP_COLOR);

			} else {
				tvFree.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Runs on the thread whose Looper it was created on, the main thread here because it is built
	 * in initViews, so it may touch views directly. The reply text is read from the "soresult"
	 * bundle key.
	 */
	class ResultHandler extends Handler {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");// 直接返回数据

			switch (msg.what) {
				case detailRequestType: // 获取详情
					// A detail answer counts only if it is neither of WebServiceRequest's two
					// marker strings and passes YYGYContants.checkResult; anything else shows the
					// retry error.
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
						loadProgress.hidden();
						// Replaces any earlier detail before rebinding, so the views and later
						// clicks see the newest server state.
						orderDetail = JsonParserUtil.parseJson2Vo(result, LiveServiceOrderDetailVo.class);
						bindOrderDetail();
					} else {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						// Retry shows the loading state again and repeats the same detail request;
						// a new failure lands back here and installs the retry again.
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadOrderDetail(detailRequestType);
							}
						});
					}
					break;
				case operationRequestType:
					// Dismissed before checking so the dialog closes on failure too.
					loadingDialog.dismiss();
					// 确认订单或删除订单成功后关闭页面
					String alertError = "1".equals(operationType) ? "确认订单失败" : "删除订单失败";
					String alertSuccess = "1".equals(operationType) ? "确认订单成功" : "删除订单成功";
					// checkResult is AppBaseAct's and is given both messages; only on success does
					// the page set RESULT_OK for the caller and close.
					if (checkResult(result, alertError, alertSuccess)) {
						setResult(RESULT_OK);
						finish();
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Each instance is built with a fixed action code during a bind; a rebind installs new
	 * instances, so a button's action always follows the latest status.
	 */
	class ActionClickListener implements OnClickListener {
		private int actionType;// 1取消预约,2状态跟踪，3再次预约,4确认完成，5看评价，6评价，7删除订单，8付款

		public ActionClickListener(int actionType) {
			this.actionType = actionType;
		}

		@Override
		public void onClick(View v) {
			switch (actionType) {
				case 1:// 取消预约
					Intent intent = new Intent(LivaeServiceOrderDetail.this, LiveServiceCancelOrder.class);
					intent.putExtra("orderId", orderId);
					// Request code 1 is not checked on return; onActivityResult reloads the detail
					// for any code.
					startActivityForResult(intent, 1);
					break;
				case 2:// 状态跟踪
					Intent intent2 = new Intent(LivaeServiceOrderDetail.this, LiveserviceStateTracking.class);
					intent2.putExtra("orderId", orderId);
					startActivity(intent2);
					break;
				case 3:// 再次预约
					Intent intent3 = new Intent(LivaeServiceOrderDetail.this, LiveServiceDetail.class);
					intent3.putExtra("serviceId", serviceId);
					startActivity(intent3);
					break;
				case 4:// 确认完成
					operationType = "1";
					operationType = "1";
					// Only the positive button shows the loading dialog and sends the confirm; the
					// negative button just closes the dialog.
					new DialogTwoBtn.Builder(LivaeServiceOrderDetail.this).setTitle(R.string.alertTitle).setMessage("状态更改后将无法改变，您确定要改变该订单状态吗？")
							.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									loadingDialog.show();
									requestOperation(operationRequestType, orderId);
								}
							}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
						}
					}).create().show();
					break;
				case 5:// 看评价
					Intent intent4 = new Intent(LivaeServiceOrderDetail.this, LiveServiceCheckSingleComm.class);
					intent4.putExtra("orderId", orderId);
					startActivity(intent4);
					break;
				case 6:// 评价
					Intent intent5 = new Intent(LivaeServiceOrderDetail.this, LiveserviceCommDetail.class);
					intent5.putExtra("orderId", orderId);
					startActivityForResult(intent5, 1);
					break;
				case 7:// 删除订单
					// Set before the dialog opens, so it remains "2" even if the user declines.
					operationType = "2";
					new DialogTwoBtn.Builder(LivaeServiceOrderDetail.this).setTitle(R.string.alertTitle).setMessage("删除后将无法恢复该订单，您确定要删除该订单吗？")
							.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									loadingDialog.show();
									requestOperation(operationRequestType, orderId);
								}
							}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
						}
					}).create().show();
					break;
				case 8:// 付款
					Intent intent6 = new Intent(LivaeServiceOrderDetail.this, LiveServiceOnlinePayment.class);
					intent6.putExtra("orderId", orderId);
					// Sends "0" as the isFree extra with the order id to the payment page.
					intent6.putExtra("isFree", "0");
					startActivity(intent6);
					break;
				default:
					break;
			}
		}

	}

	/**
	 * Handles the views registered with the activity itself; an id without a case, such as
	 * tvBtn1's, does nothing.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.liveservice_orderdetail_btn_back:// 返回
				finish();
				break;
			case R.id.liveservice_appointment_detail_ll_more:// 展示“取消预约” “删除订单”
				// Toggles between VISIBLE and INVISIBLE, so the icon keeps its space in the layout
				// while hidden.
				if (ivMore.getVisibility() == View.VISIBLE) {
					ivMore.setVisibility(View.INVISIBLE);
				} else {
					ivMore.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.liveservice_appointment_detail_iv_more:// 取消预约 删除订单
				// Status "2" opens the cancel page and "3" asks to delete; any other status
				// ignores the tap.
				if ("2".equals(orderDetail.getStatus())) {
					Intent intent = new Intent(LivaeServiceOrderDetail.this, LiveServiceCancelOrder.class);
					intent.putExtra("orderId", orderId);
					startActivityForResult(intent, 1);
				} else if ("3".equals(orderDetail.getStatus())) {
					new DialogTwoBtn.Builder(LivaeServiceOrderDetail.this).setTitle(R.string.alertTitle).setMessage("删除后将无法恢复该订单，您确定要删除该订单吗？")
							.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									loadingDialog.show();
									// Unlike action 7, the type is set only after the user
									// confirms.
									operationType = "2";
									requestOperation(operationRequestType, orderId);
								}
							}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
						}
					}).create().show();
				}
				break;
			case R.id.liveservice_appointment_detail_ll_contactshop:// 联系商家 弹出聊天窗口
				// A null user id sends the user to the login screen instead of the chat.
				if (getInfo().getUserId() == null) {
					Intent intentlogin = new Intent(LivaeServiceOrderDetail.this, YYGYContants.getLoginClass());
					startActivity(intentlogin);
				} else if (orderDetail != null && StringUtil.isNotNull(orderDetail.getServiceJIDUserName())) {// 用户已登陆
					ServerInfoVo serverInfoVo = new ServerInfoVo();
					serverInfoVo.setId(orderDetail.getServiceId());
					serverInfoVo.setServiceHeadFace(orderDetail.getServiceHeadFace());
					serverInfoVo.setServerJid(orderDetail.getServiceJIDUserName());
					serverInfoVo.setServiceName(orderDetail.getServiceUserNickName());
					serverInfoVo.setIdType(1);
					Intent intent = new Intent(mContext, XChatAct.class);
					intent.putExtra(XChatAct.REQUEST_FROM_PARAM, XChatAct.REQUEST_FORM_PAGE);
					intent.putExtra(XChatAct.SERVER_INFO_PARAM, serverInfoVo);
					startActivity(intent);
				} else {
					initToast("暂未开启客服功能");
				}
				break;
			case R.id.liveservice_appointment_ll_qrcode: // 二维码
				// Builds a one-item code list whose code is the order id, marked used ("1") only
				// for status "3", and shows it in a centred pager dialog.
				ArrayList<BuyComsuptionCodeVo> tempCodeList = new ArrayList<BuyComsuptionCodeVo>();
				BuyComsuptionCodeVo comsuptionCodeVo = new BuyComsuptionCodeVo();
				comsuptionCodeVo.setConsumerCode(orderId + "");
				if ("3".equals(orderDetail.getStatus()))
					comsuptionCodeVo.setIsUse("1");
				else
					comsuptionCodeVo.setIsUse("0");
				tempCodeList.add(comsuptionCodeVo);

				DialogWithViewPager codeDialog = new DialogWithViewPager.Builder(this).create();
				codeDialog.getWindow().setGravity(Gravity.CENTER);
				codeDialog.setViewPager(tempCodeList, "1");
				codeDialog.show();
				break;
			// Reached only after bindOrderDetail registered this listener. ACTION_DIAL opens the
			// dialer with the number filled in rather than placing the call.
			case R.id.liveservice_tv_staff_phone:
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:" + orderDetail.getStaffNumber()));
				startActivity(intent);
				break;
		}
	}

	/**
	 * Reloads whatever the request or result code, so returning from cancel or comment pages
	 * refreshes the status. Because onResume also runs on return, two detail requests are sent.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		loadOrderDetail(detailRequestType);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadOrderDetail(detailRequestType);
	}

}
