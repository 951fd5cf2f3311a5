/*
 * Runs the payment screen for a live-service order. It loads the order's payment detail, lets the
 * user pick Alipay, WeChat or wallet payment (or settles a zero-price order), and shows the
 * success panel once the server's reply passes checkResult. Each request and background step is
 * handed payHandler with an integer code, and PayHandler's switch dispatches on that code, so a
 * code passed to a request method must match one of its cases. Alipay goes existence check (8),
 * sign fetch (5), SDK payment (7), then order-state check (6). WeChat fetches a sign (9), launches
 * the WeChat SDK and resumes in payResultReceiver, which also checks state under 6; a free order
 * skips loading entirely.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceOnlinePaymentInfoVo;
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
import java.util.HashMap;
import java.util.Map;

public class LiveServiceOnlinePayment extends AppBaseAct implements
		View.OnClickListener {

	/**
	 * Server method name used only for zero-price orders, sent with request code 16 whatever pay
	 * type was chosen.
	 */
	public String METHOD_ZEROORDER_NORMAL = "reservePay_jiFen";
	
	private Button backButton, sureButton;
	private LoadDataProgress loadDataProgress;
	private Handler  payHandler;
	private LiveServiceOnlinePaymentInfoVo orderInfo;
	/**
	 * Request code 1 selects the detail branch of PayHandler; the reload after a failed load
	 * reuses it.
	 */
	private final int detailRequestCode = 1;
	private final String payDetailMethod = "getServiceOrderPayDetail";
	private final String walletPayMethod = "reservePay_wallet";
	/**
	 * Wallet payment request code; it is also a case label in PayHandler, so it must stay distinct
	 * from 1, 5 to 9 and 16.
	 */
	private final int walletRequestCode = 3;
	/**
	 * orderId and freeFlag come from the launching intent's extras; zeroOrderFlag starts from the
	 * "zeroOrder" extra and setData may also switch it to "1".
	 */
	private String orderId,freeFlag,zeroOrderFlag;
	/**
	 * Stays -1 until PayTypeWidget reports a choice; onClick accepts only 1 (Alipay), 2 (WeChat)
	 * and 7 (wallet).
	 */
	private int selectedPayType = -1;
	private RelativeLayout topMenuView;
	private LinearLayout afterPayLayout, beforePayLayout,shopLayout;
	private TextView shopNameText, timeText, priceText,successSeeText,successLookText,
			afterPaySuccessText,afterPayContentText;
	private PayTypeWidget payTypeWidget;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_online_payment);
		HQCHApplication.addActivity(this);
		Bundle bundle = getIntent().getExtras();
		// Registered here and unregistered in onDestroy, so the receiver stays live for the
		// activity's whole lifetime, including while the WeChat app is in front.
		registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));
		orderId = bundle.getString("orderId");
		freeFlag = bundle.getString("isFree");
		zeroOrderFlag = getIntent().getStringExtra("zeroOrder");
		initViews();
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		//设置背景
		FunctionPublic.setTextColorFromRootView(topMenuView);
		FunctionPublic.setButtonBg(mContext, backButton,R.drawable.t_back_new, R.drawable.black_back);
	}
	
	
	private void initViews() {
		payTypeWidget = (PayTypeWidget) findViewById(R.id.pay_paytype);
		payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {

			@Override
			public void onPaytypeSelect(int payType,String paytypName) {
				selectedPayType = payType;

			}
		});
		loadDataProgress = (LoadDataProgress) findViewById(R.id.liveservice_online_alipay_loaddata);
		backButton = (Button) findViewById(R.id.liveservice_online_pay_back);
		sureButton = (Button) findViewById(R.id.liveservice_online_alipay_sure);
		timeText = (TextView) findViewById(R.id.liveservice_online_time);
		shopNameText = (TextView) findViewById(R.id.liveservice_online_shopname);
		priceText = (TextView) findViewById(R.id.liveservice_online_price);
		afterPayLayout = (LinearLayout) findViewById(R.id.liveservice_online_ll_afterpay);
		beforePayLayout = (LinearLayout) findViewById(R.id.liveservice_online_ll_beforepay);
		successSeeText = (TextView) findViewById(R.id.liveservice_preddfined_sucess_see);
		successLookText = (TextView) findViewById(R.id.liveservice_preddfined_sucess_look);
		shopLayout = (LinearLayout) findViewById(R.id.liveservice_online_ll_shop);
		this.loadDialog = this.createLoadingDialog(R.string.loaddata);
		topMenuView = (RelativeLayout) findViewById(R.id.liveservice_online_pay_topmenu);
		afterPaySuccessText = (TextView) findViewById(R.id.liveservice_online_tv_afterpay_success);
		afterPayContentText = (TextView) findViewById(R.id.liveservice_online_tv_afterpay_content);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, sureButton);
		successLookText.setOnClickListener(this);
		successSeeText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		shopLayout.setOnClickListener(this);

		// Created on the UI thread in onCreate, so messages posted from the Alipay worker threads
		// are handled on the UI thread, where the views may be touched.
		payHandler = new LiveServiceOnlinePayment.PayHandler();
		// 免费服务
		if ("1".equals(freeFlag)) {
			this.afterPayLayout.setVisibility(View.VISIBLE);
			this.beforePayLayout.setVisibility(View.GONE);
			loadDataProgress.hidden();
			afterPaySuccessText.setText("订单提交成功");
			afterPayContentText.setText("您的订单已经提交成功，等待商家处理订单，商家处理订单一般需要5-15分钟，请耐心等待。");
		} else { // 收费服务
			this.afterPayLayout.setVisibility(View.GONE);
			this.beforePayLayout.setVisibility(View.VISIBLE);
			requestOrderDetail(detailRequestCode);
		}

	}

	/**
	 * Sends the same appId, memberId and orderId body as the detail request, but to the wallet
	 * method; the reply comes back under walletRequestCode (3).
	 */
	private void requestWalletPay(int requestCode) {
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", getInfo().getUserId());
		maps.put("orderId", orderId);
		String paramsStr = map2Json(maps);
		WebServicePool wsPool = new WebServicePool(requestCode, payHandler,
				"json", paramsStr, "http://service.example",
				YYGYContants.LIVESERVICE_BASE, walletPayMethod);
		wsPool.doRequest(wsPool);
	}

	private void requestOrderDetail(int requestCode) {
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", getInfo().getUserId());
		maps.put("orderId", orderId);
		String paramsStr = map2Json(maps);
		WebServicePool wsPool = new WebServicePool(requestCode, payHandler,
				"json", paramsStr, "http://service.example",
				YYGYContants.LIVESERVICE_BASE, payDetailMethod);
		wsPool.doRequest(wsPool);
	}

	/**
	 * Generic pay call used for zero-price orders; payType is the selected code as a string, so 7
	 * becomes "7".
	 */
	private void requestPay(int requestCode,String orderNo,String payType,String methodName) {
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", getInfo().getUserId());
		maps.put("orderId", orderNo);
		maps.put("payType", payType);
		String paramsStr = map2Json(maps);
		WebServicePool wsPool = new WebServicePool(requestCode, payHandler,
				"json", paramsStr, "http://service.example",
				YYGYContants.LIVESERVICE_BASE, methodName);
		wsPool.doRequest(wsPool);
	}
	
	/**
	 * Runs after the detail reply is parsed; if orderInfo is null nothing on the form changes.
	 */
	public void setData() {
		if (orderInfo == null)
			return;
		// An order with isShowJiFen "1" whose price StringUtil.isNotZero returns false for is
		// treated as zero-price, which sends the confirm button to METHOD_ZEROORDER_NORMAL.
		if("1".equals(orderInfo.getIsShowJiFen()) && !StringUtil.isNotZero(orderInfo.getOrderPrice())){
			zeroOrderFlag = "1";
		}
		shopNameText.setText(orderInfo.getShopName());
		priceText.setText(YYGYContants.moneyFlag + orderInfo.getOrderPrice());
		timeText.setText("请于" + orderInfo.getRestTime() + "之前完成支付，过时订单将会自动取消！");
		sureButton.setText("确认支付" + YYGYContants.moneyFlag
				+ orderInfo.getOrderPrice());
		// Only channels flagged exactly "1" are opened on the widget; the wallet also gets its
		// balance and the enough-funds flag.
		if ("1".equals(orderInfo.getHaveWeixin())) {
			payTypeWidget.openWeiXin();
		}
		if ("1".equals(orderInfo.getHaveZhifubao())) {
			payTypeWidget.openZFB();
		}
		if("1".equals(orderInfo.getHaveWalletPay())){
			payTypeWidget.openWallet();
			payTypeWidget.setWalletMoney(orderInfo.getWalletPrice());
			updateWalletEnough();
		}

	}
	/**
	 * 更新钱包金额是否大于订单金额
	 */
	private void updateWalletEnough() {
		
		String orderMoney = orderInfo.getOrderPrice();
		payTypeWidget.setWallHaveMoneyEnough(PublicUtil.compareNumber(orderInfo.getWalletPrice(), orderMoney));
	}
	
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.liveservice_online_pay_back:
			finish();
			break;
		case R.id.liveservice_preddfined_sucess_look: // 返回首页
			intent = new Intent(this,LiveServiceBase.class);
			startActivity(intent);
			break;
		case R.id.liveservice_preddfined_sucess_see: // 查看订单
			intent = new Intent(this,LiveServiceOrderList.class);
			this.startActivity(intent);
			HQCHApplication.finishActivity();
			break;
		case R.id.liveservice_online_alipay_sure:
			// Rejects the click until one of the three supported channels has been picked.
			if (selectedPayType != 1 && selectedPayType != 2 && selectedPayType != 7) {
				initToast("请选择支付方式", Toast.LENGTH_SHORT);
			} else {
				loadDialog.show();
				//零元订单
				if("1".equals(zeroOrderFlag)){
					requestPay(16, orderId, selectedPayType+"", METHOD_ZEROORDER_NORMAL);
				}else if (selectedPayType == 1) { // 支付宝支付
					// Alipay starts with code 8; the handler then continues with the sign request.
					checkExistZFB(8);
				} else if(selectedPayType == 2){  //微信支付
					requestWeixinSign(9);
				}else if (selectedPayType == 7) { // 钱包支付
					this.loadDialog.show();
					requestWalletPay(walletRequestCode);
				}

			}
			break;
		case R.id.liveservice_online_ll_shop:
			intent = new Intent(this,LiveServiceDetailHome.class);
			intent.putExtra("shopId",orderInfo.getShopId());
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Reply arrives under code 5 and is parsed as a BuySignVo carrying the order string and its
	 * sign.
	 */
	private void requestAlipaySign(int requestCode) { // 支付宝获取签名
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("orderId", orderId);
		maps.put("memberId", getInfo().getUserId());
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool httpPost = new HttpPostRequestPool(requestCode,
				YYGYContants.RESERVE_LIVESERVICE_SIGN, payHandler,
				PublicUtil.map2Json(maps));
		httpPost.doRequest(httpPost);
	}


	/**
	 * Reply arrives under code 9 and is parsed as a BuyWeiXinSignVo for the WeChat SDK.
	 */
	private void requestWeixinSign(int requestCode) { // 微信间去签名
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("orderId", orderId);
		maps.put("memberId", getInfo().getUserId());
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool httpPost = new HttpPostRequestPool(requestCode,YYGYContants.RESERVE_LIVESERVICE_SIGN_WEIXIN, payHandler,PublicUtil.map2Json(maps));
		httpPost.doRequest(httpPost);
	}

	/**
	 * Used with code 6 after the Alipay SDK or the WeChat broadcast reports success, so the
	 * success panel shows only after the server's answer passes checkResult.
	 */
	private void requestOrderState(int requestCode) {
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("orderId", orderId);
		maps.put("memberId", getInfo().getUserId());
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool httpPost = new HttpPostRequestPool(requestCode,
				YYGYContants.RESERVE_LIVESERVICE_SIGN_ORDERSTATE, payHandler, PublicUtil.map2Json(maps));
		httpPost.doRequest(httpPost);
	}

	/**
	 * what is the code the SDK result is posted under; the handler passes 7.
	 */
	public void payZFB(final int what, String orderInfo, String sign) {
		try {
			// Spaces become "+" before URL encoding, so URLEncoder emits "%2B" for them rather
			// than "+"; for example "ab c" ends as "ab%2Bc". If UTF-8 were rejected, the sign
			// would go on with only the replacement applied.
			sign = sign.replace(" ", "+");
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		final String rsaSign = sign;
		// 完整的符合支付宝参数规范的订单信息
		final String payInfo = orderInfo + "&sign=\"" + rsaSign
				+ "\"&sign_type=\"RSA\"";
		// PayTask.pay runs on its own thread, and its raw result string travels back as msg.obj
		// because the message carries no data Bundle.
		Runnable payRun = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(LiveServiceOnlinePayment.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);

				Message msg = new Message();
				msg.what = what;
				msg.obj = result;
				payHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRun);
		payThread.start();

	}
	/**
	 * Posts a Boolean true as msg.obj under code 8, which the handler turns into the sign request.
	 */
	public void checkExistZFB(int what) {

		Thread payThread = new Thread(new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(LiveServiceOnlinePayment.this);
				// 始终视为支付宝客户端存在
				boolean isExist = true;

				Message msg = new Message();
				msg.what = 8;
				msg.obj = isExist;
				payHandler.sendMessage(msg);
			}
		});

		payThread.start();
	}
	
	/**
	 * Single dispatch point for every reply: server replies are read from the "soresult" key of
	 * the message data, while the Alipay thread messages (7 and 8) use msg.obj.
	 */
	class PayHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bu = msg.getData();
			// For messages built in this class, getData() returns an empty Bundle, so result is
			// null in cases 7 and 8.
			String result = bu.getString("soresult");
			switch (msg.what) {
			case detailRequestCode:
				// Only a reply that is neither NO_DATA nor WEB_ERROR and passes
				// YYGYContants.checkResult fills the screen; anything else shows the load error
				// with a retry.
				if (!WebServiceRequest.NO_DATA.equals(result)
						&& !WebServiceRequest.WEB_ERROR.equals(result)
						&& YYGYContants.checkResult(result)) {
					loadDataProgress.hidden();
					orderInfo = JsonParserUtil
							.parseJson2Vo(result,
									LiveServiceOnlinePaymentInfoVo.class);
					setData();

				} else {
					loadDataProgress
							.showError(R.string.loadfail, true, false, "255");
					// The reload callback shows the spinner again and repeats detailRequestCode,
					// so retries land in this same case.
					loadDataProgress
							.setInterfaceRef(new IReloadDataProgress() {

								@Override
								public void reloadData() {
									loadDataProgress.show(R.string.loaddata,
											true, true, "255");
									requestOrderDetail(detailRequestCode);
								}
							});
				}
				break;
			case walletRequestCode: // 钱包支付
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				// On true, result code 1 is set for the caller and the success panel replaces the
				// payment form.
				if (checkResult(result, "支付失败", "支付成功")) {
					setResult(1);
					beforePayLayout.setVisibility(View.GONE);
					afterPayLayout.setVisibility(View.VISIBLE);
				}
				break;
			case 5: // 从服务器获取支付宝签名结果
				// The dialog stays up through the SDK payment; case 7 dismisses it when the SDK
				// returns.
				loadDialog.show();
				BuySignVo signVo = JsonParserBuy
						.parseJson2Vo(result, BuySignVo.class);
				if (signVo != null) {
					// A parsed reply without a sign stops here, before the SDK is called.
					if (signVo.getSign() == null) {

						if (loadDialog != null) {
							loadDialog.dismiss();
						}
						initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
					} else {
						// Hands the server's order string and sign to the SDK, with result code 7.
						payZFB(7, signVo.getSignStr(), signVo.getSign());
					}
				} else {
					initToast("支付失败，请重试", Toast.LENGTH_SHORT);
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
				}
				break;

			case 6: // 获取签名后再次取订单状态
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				if (checkResult(result, "支付失败", "支付成功")) {
					setResult(1);
					beforePayLayout.setVisibility(View.GONE);
					afterPayLayout.setVisibility(View.VISIBLE);
				}
				break;
			case 7: // 支付宝支付结果
				PayResult payResult = null;
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				// PayResult is built from the raw SDK string carried in msg.obj.
				payResult = new PayResult((String) msg.obj);

				String resultStatus = payResult.getResultStatus();
				// "9000"为成功状态
				if (TextUtils.equals(resultStatus, "9000")) {
					// SDK success is confirmed with the server under code 6 before the success
					// panel shows.
					loadDialog.show();
					requestOrderState(6);
				} else {
					// Status "8000" only shows the pending toast and sends no state request; every
					// other status shows the failure toast.
					if (TextUtils.equals(resultStatus, "8000")) {
						initToast("支付结果确认中", Toast.LENGTH_SHORT);
					} else {
						// 支付失败
						initToast("支付失败", Toast.LENGTH_SHORT);

					}
				}
				break;
			case 8:
				// Unboxes the Boolean posted by checkExistZFB; true moves on to the sign request
				// under code 5.
				boolean isSupport = (Boolean) msg.obj;
				if (isSupport) {
					requestAlipaySign(5);
				} else {
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					initToast("支付宝客户端不存在，请检查", Toast.LENGTH_SHORT);
				}
				break;
			case 9: // 调用微信支付
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				// On a good reply the WeChat SDK is launched with the server's app id; its outcome
				// arrives later through payResultReceiver, not in this handler.
				if (checkResult(result, "微信签名获取失败,请重试", "调用微信支付")) {
					BuyWeiXinSignVo vo = JsonParserBuy
							.parseJson2Vo(result, BuyWeiXinSignVo.class);
					new WeiXinShareUtil(LiveServiceOnlinePayment.this, vo.getAppid())
							.weiXinPay(vo);
				}
				break;
			case 16 : //0元订单，非钱包支付
				if(loadDialog != null){
					loadDialog.dismiss();
				}
				// Zero-price replies get the same success handling as wallet and state-check
				// replies.
				if(checkResult(result, "支付失败,请重试", "支付成功")){
					setResult(1);
					beforePayLayout.setVisibility(View.GONE);
					afterPayLayout.setVisibility(View.VISIBLE);
				}
				break;	
			default:
				break;
			}
		}
	}
	/**
	 * Listens for "cn.cyrenia.weixinpayresult". An int extra "msg" of 0, which is also the default
	 * when the extra is missing, is treated as success and triggers a server-side order state
	 * check under code 6.
	 */
	private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
	
			if (intent != null) {
				int result = intent.getIntExtra("msg", 0);
				if (result == 0) {
					if (loadDialog != null) {
						loadDialog.show();
					}
					requestOrderState(6);
				} else {
					initToast("支付失败,请重试", Toast.LENGTH_SHORT);
				}
			}
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(payResultReceiver);
	}
}
