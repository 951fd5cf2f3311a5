/*
 * Shows a hotel order for payment, lets the user pay by Alipay, WeChat, wallet or, for a
 * zero-amount order, points, and then switches to a success view with the order details. The
 * intent's payType picks the start: "2" (offline) goes straight to the success view and loads
 * order detail, while any other value loads pay detail into payOrderVo and fills the pay form.
 * Every web-service and SDK result returns to PayHandler on the main thread, keyed by msg.what;
 * each successful payment ends in requestOrderDetail, which fills orderVo. The WeChat outcome
 * instead arrives as a broadcast to payResultReceiver, which is registered in onCreate and
 * unregistered in onDestroy. fillOrderInfo renders whichever of payOrderVo and orderVo has been
 * loaded.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelOrderVo;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelPayOrderVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 酒店订单支付确认页
 */
public class HotelOrderPay extends AppBaseAct implements View.OnClickListener{
	/**
	 * beforePayLayout and paySuccessScroll are toggled as a pair: one is VISIBLE while the other
	 * is GONE, and a successful payment flips them.
	 */
	private LinearLayout beforePayLayout,//支付前
						 orderDetailLayout,//支付成功之后，订单详情
						 cancelRuleLayout,//取消规则
						 cancelRuleLayout2,//取消规则,用于和支付成功后布局区分
						 payOfflineLayout;//支付成功之后，适用于线下支付
	private ScrollView paySuccessScroll;//支付成功之后
	/**
	 * Views without a suffix belong to the pay form and are filled only from payOrderVo. The "2"
	 * views belong to the success view: payOrderVo fills them first, then orderVo overwrites them
	 * once order detail loads.
	 */
	private TextView hotelName,//酒店名称
					 hotelName2,//酒店名称，用于和支付成功后布局区分
					 liveTime,//入住时间
					 liveTime2,//入住时间，用于和支付成功后布局区分
					 roomType,//房间类型
					 roomType2,//房间类型，用于和支付成功后布局区分
					 breakfastType,//早餐类型
					 breakfastType2,//早餐类型，用于和支付成功后布局区分
					 cancelType,//取消类型
					 cancelType2,//取消类型,用于和支付成功后布局区分
					 cancelRule,//取消规则
					 cancelRule2,//取消规则,用于和支付成功后布局区分
					 price,//签约价
					 payPrice,//实际支付
					 orderNum,//订单编号
					 orderTime,//订单预订时间
					 gotoHotelDetailText,//查看酒店
					 checkOrderText,//查看订单
					 payTipText,//支付提示
					 payTipTxtText,//支付提示语句
					 moneyFlag1,//货币符号
					 moneyFlag2;//货币符号
	private Button backButton,//标题返回按钮
				   payButton;//支付按钮
	private RelativeLayout topMenuLayout;//标题的view
	private View orderDetailSpace;//订单详情的分割线

	private Dialog loadingDialog;//加载框
	private LoadDataProgress loadDataProgress;//加载进度条调用
	/**
	 * Set only by a successful pay-detail response. updateWalletState dereferences it without a
	 * null check, so it must be loaded before that runs.
	 */
	private HotelPayOrderVo payOrderVo;//准备支付订单的数据
	/**
	 * Stays null until the order-detail request succeeds; the hotel-detail link reads its shop id.
	 */
	private HotelOrderVo orderVo;//订单详情数据
	/**
	 * Built in initViews on the main thread, so it is bound to the main looper and its
	 * handleMessage may touch views even when a background thread sends the message.
	 */
	private PayHandler payHandler;//支付调用handler
	private PayTypeWidget payTypeWidget;//支付方式选择控件

	/**
	 * All three come from intent extras in onCreate. fillOrderInfo may later set zeroOrder to "1"
	 * from the server data.
	 */
	private String orderId,//订单id
				   payType,//订单的支付类型，2-线下支付
				   zeroOrder;//0元订单标识

	/**
	 * Web-service method for paying a zero-amount order with points; its response comes back under
	 * request code 16.
	 */
	public String METHOD_ZEROORDER_NORMAL = "hotelPay_jiFen";//0元订单积分支付
	/**
	 * Request codes double as msg.what values in PayHandler's switch. They must stay distinct from
	 * each other and from the literal codes 5 to 9 and 16 used by the payment flows.
	 */
	private final int payDetailRequestCode = 1;	//酒店支付信息查询requestCode
	private final int orderDetailRequestCode = 2;	//酒店订单信息查询requestCode
    private final String payDetailMethod = "reserveHotelPayDetail";//酒店支付信息查询
    private final String orderDetailMethod = "getHotelOrderDetail";//酒店订单信息查询
	private final String payToShopMethod = "reserveHotelToShopPay";//酒店订单门店支付
	private final String walletPayMethod = "hotelPay_wallet";//钱包支付
	private final int walletRequestCode = 3;	//钱包支付requestcode

	/**
	 * Compared with the type that PayTypeWidget reports through its change listener. Any value
	 * other than these three, including the initial -1, makes the pay button ask the user to
	 * choose a method.
	 */
	private final static int TYPE_WEIXIN = 2;//微信支付类型
	private final static int TYPE_ZHIFUBAO = 1;//支付宝支付类型
	private final static int TYPE_WALLET = 7;//钱包支付
	private int selectedPayType = -1;//选中的支付类型
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_orderpay_layout);
		//注册微信支付结果广播
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// From API 33 a runtime receiver must declare whether it is exported;
			// RECEIVER_NOT_EXPORTED lets only this app deliver the WeChat result broadcast.
			registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"), Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));
		}
		//一些全局参数
		orderId = this.getIntent().getStringExtra("orderId");
		payType = this.getIntent().getStringExtra("payType");
		// "1" marks a zero-amount order, which the pay button routes to the points method no
		// matter which type is selected.
		zeroOrder = this.getIntent().getStringExtra("zeroOrder");

		// initViews must run before setTopMenuViewColor, because that method uses topMenuLayout
		// and backButton, which initViews assigns.
		initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		// Recolors the title bar's text and swaps the back button's drawables, choosing between a
		// light and a dark arrow.
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * ui初始化
	 */
	private void initViews(){
		payTypeWidget = (PayTypeWidget)findViewById(R.id.pay_paytype);
		// Only the type is kept; the money argument of the callback is ignored.
		payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {
			@Override
			public void onPaytypeSelect(int type, String money) {
				selectedPayType = type;
			}
		});
		topMenuLayout = (RelativeLayout) findViewById(R.id.reserve_hotel_orderpay_topmenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		// The handler has to exist before the first request below is sent, because every request
		// is given payHandler as its reply target.
		payHandler = new PayHandler();
		loadDataProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		loadingDialog = createLoadingDialog(R.string.loaddata);
		beforePayLayout = (LinearLayout)findViewById(R.id.hotel_payorder_ll_beforepay);
		paySuccessScroll = (ScrollView)findViewById(R.id.hotel_payorder_sv_paysuccess);
		backButton = (Button)findViewById(R.id.reserve_hotel_orderpay_btn_back);
		payButton = (Button)findViewById(R.id.hotel_payorder_btn_pay);
		hotelName = (TextView)findViewById(R.id.hotel_payorder_tv_hotelname);
		hotelName2 = (TextView)findViewById(R.id.hotel_payorder_tv_hotelname2);
		liveTime = (TextView)findViewById(R.id.hotel_payorder_tv_livetime);
		liveTime2 = (TextView)findViewById(R.id.hotel_payorder_tv_livetime2);
		roomType = (TextView)findViewById(R.id.hotel_payorder_tv_roomtype);
		roomType2 = (TextView)findViewById(R.id.hotel_payorder_tv_roomtype2);
		gotoHotelDetailText = (TextView)findViewById(R.id.hotel_payorder_tv_goto_hoteldetail);
		checkOrderText = (TextView)findViewById(R.id.hotel_payorder_tv_check_order);
		breakfastType = (TextView)findViewById(R.id.hotel_payorder_tv_breakfasttype);
		breakfastType2 = (TextView)findViewById(R.id.hotel_payorder_tv_breakfasttype2);
		cancelType = (TextView)findViewById(R.id.hotel_payorder_tv_cancelype);
		cancelType2 = (TextView)findViewById(R.id.hotel_payorder_tv_cancelype2);
		cancelRule = (TextView)findViewById(R.id.hotel_payorder_tv_cancelrule);
		cancelRule2 = (TextView)findViewById(R.id.hotel_payorder_tv_cancelrule2);
		orderNum = (TextView)findViewById(R.id.hotel_payorder_tv_ordernum);
		orderTime = (TextView)findViewById(R.id.hotel_payorder_tv_ordertime);
		payPrice = (TextView)findViewById(R.id.hotel_payorder_tv_payprice);
		orderDetailSpace = findViewById(R.id.hotel_payorder_ll_orderdetail_space);
		orderDetailLayout = (LinearLayout)findViewById(R.id.hotel_payorder_ll_orderdetail);
		cancelRuleLayout = (LinearLayout)findViewById(R.id.hotel_payorder_ll_cancelrule);
		cancelRuleLayout2 = (LinearLayout)findViewById(R.id.hotel_payorder_ll_cancelrule2);
		price = (TextView)findViewById(R.id.hotel_payorder_tv_price);
		payOfflineLayout = (LinearLayout)findViewById(R.id.hotel_payorder_ll_payoffline);
		payTipText = (TextView)findViewById(R.id.hotel_payorder_tv_paytip);
		payTipTxtText = (TextView)findViewById(R.id.hotel_payorder_tv_paytip_txt);
		moneyFlag1 = (TextView)findViewById(R.id.hotel_payorder_tv_moneyflag1);
		moneyFlag2 = (TextView)findViewById(R.id.hotel_payorder_tv_moneyflag2);
		backButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
		gotoHotelDetailText.setOnClickListener(this);
		checkOrderText.setOnClickListener(this);
		// Concatenating with "" turns the constant into a String whatever its declared type.
		moneyFlag1.setText(YYGYContants.moneyFlag + "");
		moneyFlag2.setText(YYGYContants.moneyFlag + "");
		// An offline order is already submitted and needs no payment step, so the pay form is
		// skipped and only order detail is fetched. Every other payType loads the data the pay
		// form needs.
		if("2".equals(payType)){//线下支付
			beforePayLayout.setVisibility(View.GONE);
			paySuccessScroll.setVisibility(View.VISIBLE);
			payTipText.setText("订单提交成功");
			payTipTxtText.setText(R.string.hotelbook_success_offline_notice);
			requestOrderDetail(orderDetailRequestCode);
		}else{
			beforePayLayout.setVisibility(View.VISIBLE);
			paySuccessScroll.setVisibility(View.GONE);
			requestPayDetail(payDetailRequestCode);
		}

	}

	/**
	 * 获取支付时候的信息
	 */
	private void requestPayDetail(int requestCode){
		// Sends appId, memberId and orderId as JSON to the pay-detail method. PayHandler reads the
		// reply from the "soresult" bundle string of the message whose what equals requestCode.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		WebServicePool webServicePool = new WebServicePool(requestCode,payHandler,"json", map2Json(map), "http://ws.appservice.example", YYGYContants.RESERVE_HOTEL_BASE, payDetailMethod);
		webServicePool.doRequest(webServicePool);
	}

	private void requestWalletPay(int requestCode){
		// Same parameters as the pay-detail request but sent to the wallet method; PayHandler
		// handles the reply under walletRequestCode.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		WebServicePool webServicePool = new WebServicePool(requestCode,payHandler,"json", map2Json(map), "http://ws.appservice.example", YYGYContants.RESERVE_HOTEL_BASE, walletPayMethod);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 获取订单支付完成之后的信息
	 */
	private void requestOrderDetail(int requestCode){
		// Reached from the offline branch and from every successful payment path: wallet, Alipay
		// state check, zero-amount order and the WeChat broadcast.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		WebServicePool webServicePool = new WebServicePool(requestCode,payHandler,"json", map2Json(map), "http://ws.appservice.example", YYGYContants.RESERVE_HOTEL_BASE, orderDetailMethod);
		webServicePool.doRequest(webServicePool);
	}

    /**
     * 选择支付后，发送支付请求
     */
    private void requestPayment(int requestCode, String orderId, String payType, String methodName) {
        // Its only caller is the zero-amount path, with code 16. It forwards the intent's payType,
        // not selectedPayType.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("orderId", orderId);
        map.put("payType", payType);
        WebServicePool webServicePool = new WebServicePool(requestCode,payHandler,"json", map2Json(map),
                "http://ws.appservice.example", YYGYContants.RESERVE_HOTEL_BASE, methodName);
        webServicePool.doRequest(webServicePool);
    }
	/**
	 * 填充订单信息
	 */
	private void fillOrderInfo(){
		// Runs after each successful pay-detail or order-detail load. When both objects exist, the
		// orderVo block runs second and its values win on the shared "2" views.
		if(payOrderVo != null){
            // 显示积分全额抵用且订单金额为0时，按0元订单处理
            if ("1".equals(payOrderVo.getIsShowJiFen()) && !StringUtil.isNotZero(payOrderVo.getOrderPrice())) {
                // Once this is set, the pay button still requires some type to be selected, but it
                // then takes the points request instead of the chosen channel.
                zeroOrder = "1";
            }
			hotelName.setText(payOrderVo.getShopName());
			hotelName2.setText(payOrderVo.getShopName());
			cancelRule.setText(payOrderVo.getCancelRuler());
			cancelRule2.setText(payOrderVo.getCancelRuler());
			price.setText(payOrderVo.getOrderPrice());
			// Pay options are opened only for online orders, one for each flag the server returns
			// as "1". For the wallet, the balance is shown and checked against the price.
			if(!"2".equals(payType)){
				payOfflineLayout.setVisibility(View.GONE);
				if("1".equals(payOrderVo.getHaveWeixin())){//含有微信支付
					payTypeWidget.openWeiXin();
				}
				if("1".equals(payOrderVo.getHaveZhifubao())){//含有支付宝支付
					payTypeWidget.openZFB();
				}
				if("1".equals(payOrderVo.getHaveWalletPay())){//门店开启钱包支付
					payTypeWidget.openWallet();
					payTypeWidget.setWalletMoney(payOrderVo.getWalletPrice());
					updateWalletState();
				}
			}
			
			// Both dates must be in yyyy-MM-dd format. The night count is the millisecond gap
			// divided by 86,400,000: dates two days apart give 172,800,000 / 86,400,000 = 2
			// nights.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date startDate = null;//入住时间转时间类型
			Date endDate = null;//离店时间转时间类型
			try {
				startDate = sdf.parse(payOrderVo.getStartTime());
				endDate = sdf.parse(payOrderVo.getEndTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The month and day come from splitting the raw text on "-", so leading zeros stay.
			// The result reads "MM月DD日-MM月DD日  | 共N晚".
			liveTime.setText(payOrderVo.getStartTime().split("-")[1] + "月"+ payOrderVo.getStartTime().split("-")[2] + "日-" + payOrderVo.getEndTime().split("-")[1] + "月"+ payOrderVo.getEndTime().split("-")[2] + "日"+"  | 共"+(endDate.getTime() - startDate.getTime())/(24*60*60*1000)+"晚");
			liveTime2.setText(payOrderVo.getStartTime().split("-")[1] + "月"+ payOrderVo.getStartTime().split("-")[2] + "日-" + payOrderVo.getEndTime().split("-")[1] + "月"+ payOrderVo.getEndTime().split("-")[2] + "日"+"  | 共"+(endDate.getTime() - startDate.getTime())/(24*60*60*1000)+"晚");
			// The price-plan name is appended after a "-" only when StringUtil.isNotNull accepts
			// it; otherwise only the room type name is shown.
			roomType.setText(payOrderVo.getRoomTypeName() + (StringUtil.isNotNull(payOrderVo.getPriceName()) ? "-"+payOrderVo.getPriceName() : ""));
			roomType2.setText(payOrderVo.getRoomTypeName() + (StringUtil.isNotNull(payOrderVo.getPriceName()) ? "-"+payOrderVo.getPriceName() : ""));
			// A code outside 0 to 4 leaves both views with whatever text they already had.
			if("0".equals(payOrderVo.getBreakfastType())){//早餐类型0-无,1-双早,2-三早,3-四早,4-单早
				breakfastType.setText("无早");
				breakfastType2.setText("无早");
			}else if("1".equals(payOrderVo.getBreakfastType())){
				breakfastType.setText("双早");
				breakfastType2.setText("双早");
			}else if("2".equals(payOrderVo.getBreakfastType())){
				breakfastType.setText("三早");
				breakfastType2.setText("三早");
			}else if("3".equals(payOrderVo.getBreakfastType())){
				breakfastType.setText("四早");
				breakfastType2.setText("四早");
			}else if("4".equals(payOrderVo.getBreakfastType())){
				breakfastType.setText("单早");
				breakfastType2.setText("单早");
			}
			// Only the time-limited type ("2") shows the rule rows; the other two hide them. An
			// unknown code leaves their visibility unchanged.
			if("1".equals(payOrderVo.getCancelType())){//取消类型 1-不可取消;2-限时取消;3-免费取消
				cancelType.setText("不可取消");
				cancelRuleLayout.setVisibility(View.GONE);
				cancelType2.setText("不可取消");
				cancelRuleLayout2.setVisibility(View.GONE);
			}else if("2".equals(payOrderVo.getCancelType())){
				cancelType.setText("限时取消");
				cancelRuleLayout.setVisibility(View.VISIBLE);
				cancelRule.setText(payOrderVo.getCancelRuler());
				cancelType2.setText("限时取消");
				cancelRuleLayout2.setVisibility(View.VISIBLE);
				cancelRule2.setText(payOrderVo.getCancelRuler());
			}else if("3".equals(payOrderVo.getCancelType())){
				cancelType.setText("免费取消");
				cancelRuleLayout.setVisibility(View.GONE);
				cancelType2.setText("免费取消");
				cancelRuleLayout2.setVisibility(View.GONE);
			}
		}
		// This block writes only the success-view widgets, plus the order number, booking time and
		// paid amount, which exist only in that view.
		if(orderVo != null){
			hotelName2.setText(orderVo.getShopName());
			cancelRule2.setText(orderVo.getCancelRuler());
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date startDate = null;//入住时间转时间类型
			Date endDate = null;//离店时间转时间类型
			try {
				startDate = sdf.parse(orderVo.getStartTime());
				endDate = sdf.parse(orderVo.getEndTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// Same date parsing and night calculation as the pay-form block above, applied to the
			// order detail's dates.
			liveTime2.setText(orderVo.getStartTime().split("-")[1] + "月"+ orderVo.getStartTime().split("-")[2] + "日-" + orderVo.getEndTime().split("-")[1] + "月"+ orderVo.getEndTime().split("-")[2] + "日"+"  | 共"+(endDate.getTime() - startDate.getTime())/(24*60*60*1000)+"晚");
			roomType2.setText(orderVo.getRoomTypeName() + (StringUtil.isNotNull(orderVo.getPriceName()) ? "-"+orderVo.getPriceName() : ""));
			if("0".equals(orderVo.getBreakfastType())){//早餐类型0-无,1-双早,2-三早,3-四早,4-单早
				breakfastType2.setText("无早");
			}else if("1".equals(orderVo.getBreakfastType())){
				breakfastType2.setText("双早");
			}else if("2".equals(orderVo.getBreakfastType())){
				breakfastType2.setText("三早");
			}else if("3".equals(orderVo.getBreakfastType())){
				breakfastType2.setText("四早");
			}else if("4".equals(orderVo.getBreakfastType())){
				breakfastType2.setText("单早");
			}
			if("1".equals(orderVo.getCancelType())){//取消类型 1-不可取消;2-限时取消;3-免费取消
				cancelType2.setText("不可取消");
				cancelRuleLayout2.setVisibility(View.GONE);
			}else if("2".equals(orderVo.getCancelType())){
				cancelType2.setText("限时取消");
				cancelRuleLayout2.setVisibility(View.VISIBLE);
				cancelRule2.setText(orderVo.getCancelRuler());
			}else if("3".equals(orderVo.getCancelType())){
				cancelType2.setText("免费取消");
				cancelRuleLayout2.setVisibility(View.GONE);
			}
			orderNum.setText(orderVo.getOrderNum());
			orderTime.setText(orderVo.getReserveTime());
			// Here the currency symbol is put into the amount text itself, whereas price relies on
			// the separate moneyFlag views.
			payPrice.setText(YYGYContants.moneyFlag + orderVo.getOrderPrice());
		}
	}
	
	private void updateWalletState(){
		String realPrice = "";
		// The balance and the order price, both kept as strings, go to PublicUtil.compareNumber,
		// and its result is passed to the widget as whether the wallet has enough money.
		realPrice = payOrderVo.getOrderPrice();
		//检测钱包是否可支付
		payTypeWidget.setWallHaveMoneyEnough(PublicUtil.compareNumber(payOrderVo.getWalletPrice(), realPrice));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reserve_hotel_orderpay_btn_back://标题返回按钮
			finish();
			break;
		case R.id.hotel_payorder_tv_goto_hoteldetail://去酒店详情页
			// FLAG_ACTIVITY_CLEAR_TOP means that if HotelDetail is already in this task, the
			// activities above it, including this one, are closed and it is reused.
			Intent toHotelDetailIntent = new Intent(HotelOrderPay.this, HotelDetail.class);
			toHotelDetailIntent.putExtra("hotelId", orderVo.getShopId());
			toHotelDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(toHotelDetailIntent);
			break;
		case R.id.hotel_payorder_tv_check_order://查看订单详情
			Intent toHotelOrderDetailIntent = new Intent(HotelOrderPay.this, HotelOrderDetail.class);
			toHotelOrderDetailIntent.putExtra("orderId", orderId);
			toHotelOrderDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(toHotelOrderDetailIntent);
			break;
		case R.id.hotel_payorder_btn_pay://支付按钮
            // Stops the pay flow until the widget callback has set one of the three supported
            // types.
            if (selectedPayType != TYPE_ZHIFUBAO && selectedPayType != TYPE_WEIXIN && selectedPayType != TYPE_WALLET) {
                initToast("请选择支付方式", Toast.LENGTH_SHORT);
                return;
            }
            // The zero-amount check comes before the channel dispatch, so no Alipay, WeChat or
            // wallet request is made for such an order.
            if ("1".equals(zeroOrder)) {//0元订单
                loadingDialog.show();
                requestPayment(16, orderId, payType, METHOD_ZEROORDER_NORMAL);
                return;
            }
            // Alipay runs as a chain of PayHandler codes: 8 checks the client, 5 gets the
            // signature, 7 is the SDK result and 6 is the server state check. WeChat goes 9, then
            // the broadcast. Wallet uses 3.
            if (selectedPayType == TYPE_ZHIFUBAO) {//支付宝支付
                checkExistZFB(8);
            } else if (selectedPayType == TYPE_WEIXIN) {//微信支付
                requestWeixinSign(9);
            } else if (selectedPayType == TYPE_WALLET) {//钱包支付
                loadingDialog.show();
                requestWalletPay(walletRequestCode);
            }
			break;
		default:
			break;
		}

	}

	//支付宝支付请求
	/**
	 * 服务器签名
	 * @param requestCode
	 */
	private void requestSign(int requestCode){
		// Posts orderId, memberId and appId to the Alipay signing endpoint. Case 5 parses the
		// reply as a BuySignVo holding the string to pay and its signature.
		Map<String,Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("orderId", orderId);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool reqPool = new HttpPostRequestPool(requestCode, YYGYContants.RESERVE_HOTEL_SIGN, payHandler, PublicUtil.map2Json(paramsMap));
		reqPool.doRequest(reqPool);
	}

	/**
	 * 微信签名
	 * @param requestCode
	 */
	private void requestWeixinSign(int requestCode){
		// Same parameters, sent to the WeChat signing endpoint. Case 9 parses the reply as a
		// BuyWeiXinSignVo.
		Map<String,Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("orderId", orderId);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool reqPool = new HttpPostRequestPool(requestCode, YYGYContants.RESERVE_HOTEL_SIGN_WEIXIN, payHandler, PublicUtil.map2Json(paramsMap));
		reqPool.doRequest(reqPool);
	}

	/**
	 * 支付完查询订单的支付状态
	 * @param requestCode
	 */
	private void requestOrderState(int requestCode){
		// Asks the server for the order's payment state after the Alipay SDK reports success. Case
		// 6 handles the reply just like a wallet payment.
		Map<String,Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("orderId", orderId);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool reqPool = new HttpPostRequestPool(requestCode, YYGYContants.RESERVE_HOTEL_SIGN_ORDERSTATE, payHandler, PublicUtil.map2Json(paramsMap));
		reqPool.doRequest(reqPool);
	}


	/**
	 * 支付宝
	 * @param requestCode
	 * @param signStr
	 * @param sign
	 */
	public void payZFB(final int requestCode,String signStr,String sign){
		// 对一些特殊字符进行转码
		sign = sign.replace(" ", "+");
		// The replace runs first, so any space becomes '+', which URLEncoder then writes as %2B; a
		// space left in place would be encoded as '+' instead. UTF-8 is a charset every Java
		// platform must support, so the catch should not be reached.
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// 构造最终支付宝请求字符串
		final String payInfo = signStr
				+ "&sign=\"" + sign + "\"&"
				+ "sign_type=\"RSA\"";

		// PayTask.pay blocks until the Alipay flow ends. Its raw result string is posted back so
		// that PayResult parses it on the main thread in the handler.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(HotelOrderPay.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);
				// what carries the caller's code (payZFB is called with 7) and obj carries the SDK
				// result string, not a "soresult" bundle.
				Message msg=new Message();
				msg.what=requestCode;
				msg.obj=result;
				payHandler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 调用支付宝
	 */
	public void checkExistZFB(final int requestCode){
		// Builds a PayTask on a worker thread, then posts what 8 with Boolean true, which case 8
		// treats as permission to request the Alipay signature.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(HotelOrderPay.this);

				Message msg=new Message();
				msg.what=8;
				msg.obj=true;
				payHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@Override  
	public void onDestroy() {  
		// Balances the registerReceiver call in onCreate, so the receiver is not left registered
		// after the activity is gone.
		super.onDestroy();  
		//注销Activity时销毁广播接收者  
		unregisterReceiver(payResultReceiver);
	}

	/**
	 * Inner class, so it reads and writes the activity's fields directly. Network replies carry
	 * their text under the "soresult" bundle key, while codes 7 and 8 carry their data in msg.obj.
	 */
	class PayHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String soResult = msg.getData().getString("soresult");
			switch (msg.what) {
			case payDetailRequestCode:
				// A reply counts as failed if it equals NO_DATA or WEB_ERROR, or if
				// YYGYContants.checkResult rejects it. Retrying shows progress again and reissues
				// the same request, whose reply returns to this case.
				if(WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult) || !YYGYContants.checkResult(soResult)){
					loadDataProgress.showError(R.string.loadfail, true, false,"255");
					loadDataProgress.setInterfaceRef(new IReloadDataProgress() {

						@Override
						public void reloadData() {
							loadDataProgress.show(R.string.loaddata, true, true,"255");
							requestPayDetail(payDetailRequestCode);
						}
					});
				}else{
					// On success the progress view is hidden, the JSON is mapped to
					// HotelPayOrderVo and the pay form is filled.
					loadDataProgress.hidden();
					payOrderVo = JsonParserUtil.parseJson2Vo(soResult,HotelPayOrderVo.class);
					fillOrderInfo();
				}
				break;
			case walletRequestCode:
				// The first dismiss closes the dialog shown when the wallet request was sent. On
				// success, setResult(1) sets the result code returned to the caller, and the
				// dialog is shown again until the order-detail reply dismisses it.
				loadingDialog.dismiss();
				if(checkResult(soResult, "支付失败", "支付成功")){
					HotelOrderPay.this.setResult(1);
					loadingDialog.show();
					beforePayLayout.setVisibility(View.GONE);
					paySuccessScroll.setVisibility(View.VISIBLE);
					requestOrderDetail(orderDetailRequestCode);
				}
				break;
			case orderDetailRequestCode:
				loadingDialog.dismiss();
				// A failed order-detail load hides only the detail section and its divider; the
				// success view stays visible.
				if(WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult) || !YYGYContants.checkResult(soResult)){
					orderDetailLayout.setVisibility(View.GONE);
					orderDetailSpace.setVisibility(View.GONE);
				}else{
					loadDataProgress.hidden();
					orderDetailLayout.setVisibility(View.VISIBLE);
					orderDetailSpace.setVisibility(View.VISIBLE);
					orderVo = JsonParserUtil.parseJson2Vo(soResult,HotelOrderVo.class);
					fillOrderInfo();
				}
				break;
			case 5://服务器签名
				// A null parse result and a null signature each end with a toast. Otherwise the
				// signed string goes to the Alipay SDK, whose result comes back under code 7.
				loadingDialog.show();
				BuySignVo buyWeixinSignVo = JsonParserBuy.parseJson2Vo(soResult, BuySignVo.class);
				if(buyWeixinSignVo!=null){
					String sign = buyWeixinSignVo.getSign();
					if(sign==null){
						loadingDialog.dismiss();
						initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
					}else{
						payZFB(7, buyWeixinSignVo.getSignStr(), buyWeixinSignVo.getSign());
					}
				}else{
					initToast("支付失败，请重试", Toast.LENGTH_SHORT);
					loadingDialog.dismiss();
				}
				break;
			case 7://支付宝支付回调
				loadingDialog.dismiss();
				// PayResult extracts resultStatus from the SDK's raw string.
				PayResult payResult = new PayResult((String)msg.obj);
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					loadingDialog.show();
					// SDK success is confirmed with the server through the order-state request
					// before the success view is shown.
					requestOrderState(6);
				} else {
					// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						initToast("支付结果确认中", Toast.LENGTH_SHORT);
					} else {
						initToast("支付失败", Toast.LENGTH_SHORT);
					}
				}
				break;
			case 8:
				// A true value goes on to the signing request; false shows a toast that the Alipay
				// client is missing.
				Boolean result=(Boolean) msg.obj;
				if(result){
					requestSign(5);
				}else{
					loadingDialog.dismiss();
					initToast("支付宝客户端不存在，请检查", Toast.LENGTH_SHORT);
				}
				break;
			case 6:
				// Confirmation of the Alipay payment, handled the same way as a wallet success:
				// set the result, switch layouts and load the order detail.
				loadingDialog.dismiss();
				if(checkResult(soResult, "支付失败", "支付成功")){
					HotelOrderPay.this.setResult(1);
					loadingDialog.show();
					beforePayLayout.setVisibility(View.GONE);
					paySuccessScroll.setVisibility(View.VISIBLE);
					requestOrderDetail(orderDetailRequestCode);
				}
				break;
			case 16://0元订单使用积分支付
				// Reply to the zero-amount points payment; it follows the same success path, with
				// its own failure text.
				loadingDialog.dismiss();
				if(checkResult(soResult, "支付失败,请重试", "支付成功")){
					HotelOrderPay.this.setResult(1);
					loadingDialog.show();
					beforePayLayout.setVisibility(View.GONE);
					paySuccessScroll.setVisibility(View.VISIBLE);
					requestOrderDetail(orderDetailRequestCode);
				}
				break;
			case 9://微信签名请求成功回调
				// Once the WeChat signature is valid, WeiXinShareUtil starts WeChat Pay with the
				// app id from the reply. The outcome comes back through payResultReceiver, not
				// this handler.
				loadingDialog.dismiss();
				if(checkResult(soResult, "微信签名获取失败,请重试", "调用微信支付")){
					BuyWeiXinSignVo buyWeiXinSignVo = JsonParserBuy.parseJson2Vo(soResult, BuyWeiXinSignVo.class);
					new WeiXinShareUtil(HotelOrderPay.this,buyWeiXinSignVo.getAppid()).weiXinPay(buyWeiXinSignVo);
				}
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * 接收微信支付回调消息刷新页面
	 */
	private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent!=null){
				if(intent.getIntExtra("msg", 0) == 0){//表示回调OK
					loadingDialog.show();
					beforePayLayout.setVisibility(View.GONE);
					paySuccessScroll.setVisibility(View.VISIBLE);
					requestOrderDetail(orderDetailRequestCode);
				}else{
					initToast("支付失败,请重试", Toast.LENGTH_SHORT);
				}
			}
		}
	};
}
