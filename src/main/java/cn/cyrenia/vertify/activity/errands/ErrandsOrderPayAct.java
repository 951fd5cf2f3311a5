/*
 * Shows the payment screen for one errands order. It fetches the order's pay info from a web
 * service, fills in the number, price, offered pay methods and a per-second countdown, then starts
 * wallet, jiFen, WeChat or Alipay payment when the confirm button is tapped. Every request reply,
 * each countdown tick and the Alipay result go to the single PayResultHandler, which tells them
 * apart by msg.what. WeChat results come back as a broadcast instead, and any successful path ends
 * in onPaySuccess.
 */
package cn.cyrenia.vertify.activity.errands;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderPayInfoVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ErrandsOrderPayAct extends AppBaseAct implements View.OnClickListener
{
	@BindView(R.id.t_topmenu_rel)
	RelativeLayout t_topmenu_rel;
	@BindView(R.id.t_topmenu_tv_title)
	TextView t_topmenu_tv_title;
	@BindView(R.id.t_topmenu_btn_left)
	Button btn_back;
	
	@BindView(R.id.errands_order_pay_iv_background)
	ImageView iv_background;
	
	@BindView(R.id.errands_order_pay_tv_time)
	TextView tv_time;
	@BindView(R.id.errands_order_pay_tv_number)
	TextView tv_number;
	@BindView(R.id.errands_order_pay_tv_price)
	TextView tv_price;
	@BindView(R.id.pay_paytype)
	PayTypeWidget pay_paytype;
	@BindView(R.id.errands_order_pay_btn_sure)
	Button btn_sure;
	
	@BindView(R.id.wid_loaddata)
	LoadDataProgress load;
	
	/**
	 * Read from the launching intent in onCreate and sent with every request; this screen never
	 * changes it.
	 */
	private String orderId;
	private int toDetailFlag; //1: open the order detail page after paying
	/**
	 * Set only by the pay-type widget callback; 0 means nothing is chosen yet, and onClick maps 7,
	 * 2 and 1 to wallet, WeChat and Alipay.
	 */
	private int selectedPayType;
	private int remainingPayTime; //seconds left to pay
	/**
	 * Created once by the first startCountdown; later reloads only reset remainingPayTime, so the
	 * same thread keeps ticking.
	 */
	private Thread countdownThread;
	private PayResultHandler resultHandler;
	private ErrandsOrderPayInfoVo payInfo;

	/**
	 * The request codes double as msg.what values in PayResultHandler, so they must stay distinct
	 * from each other, from countdownTickMessage and from the Alipay result code 7.
	 */
	private final int payInfoRequestCode = 1;
	private final String payInfoMethodName = "getErrandsOrderPayInfo";

	private final int walletPayRequestCode = 2;
	private final String walletPayMethodName = "errandsOrder_walletPay";

	private final int jiFenPayRequestCode = 3;
	private final String jiFenPayMethodName = "errandsOrder_jiFenPay";

	/**
	 * Sent once a second by the countdown thread so that the time text is updated on the handler's
	 * thread.
	 */
	private final int countdownTickMessage = 4;

	private final int weixinSignRequestCode = 5;
	private final int aliSignRequestCode = 6;

	private BroadcastReceiver payResultReceiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.errands_order_pay);
		ButterKnife.bind(this);
		orderId = getIntent().getStringExtra("orderId");
		toDetailFlag = getIntent().getIntExtra("toDetail", 0);
		load.show();
		// Built here and reused by every pay request; only the pay-info load uses the full-screen
		// load widget instead.
		loadDialog = createLoadingDialog(R.string.subdata);
		// Must exist before requestPayInfo, because the reply is posted to this handler.
		resultHandler = new PayResultHandler();
		initView();
		requestPayInfo();
	}
	
	private void initView()
	{
		setTopMenuViewColor();
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_background);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_sure);
		int radius = PublicUtil.dip2px(4);
		ImgUtil.clipViewCornerByDp(btn_sure, radius);
		btn_back.setOnClickListener(this);
		btn_sure.setOnClickListener(this);
		pay_paytype.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {
			
			@Override
			public void onPaytypeSelect(int payType, String couponCode) {
				selectedPayType = payType;
			}
		});

	}
	
	@Override
	public void setTopMenuViewColor() {

		FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
		FunctionPublic.setButtonBg(mContext, btn_back, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);

	}
	
	//receives the WeChat pay result broadcast
	private void registerPayResultReceiver(){
		// The receiver object is built only once, but each call registers it again.
		if (payResultReceiver == null){
			payResultReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// A missing extra reads as 0 and therefore takes the success path.
					int result = intent.getIntExtra("msg", 0);
					if (result != 0){
						initToast("\u652f\u4ed8\u5931\u8d25,\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT);
					} else {
						onPaySuccess();
					}
				}
			};
		}
		IntentFilter intentFilter = new IntentFilter("cn.cyrenia.weixinpayresult");
		registerReceiver(payResultReceiver, intentFilter);
	}

	/**
	 * The reply arrives as payInfoRequestCode; the same request is repeated when the countdown
	 * reaches 0 and from the error widget's retry.
	 */
	private void requestPayInfo(){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("orderId", orderId);
		WebServicePool pool = new WebServicePool(payInfoRequestCode, resultHandler, "json", map2Json(paramMap),
				"http://ws.service.example", YYGYContants.ERRANDS_WS, payInfoMethodName);
		pool.doRequest(pool);
	}

	private void requestJiFenPay(){
		loadDialog.show();
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("orderId", orderId);
		// Sent only when the order total is zero, whatever pay type is selected.
		paramMap.put("payType", selectedPayType);
		WebServicePool pool = new WebServicePool(jiFenPayRequestCode, resultHandler, "json", map2Json(paramMap),
				"http://ws.service.example", YYGYContants.ERRANDS_WS, jiFenPayMethodName);
		pool.doRequest(pool);
	}

	private void requestWalletPay(){
		loadDialog.show();
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("orderId", orderId);
		WebServicePool pool = new WebServicePool(walletPayRequestCode, resultHandler, "json", map2Json(paramMap),
				"http://ws.service.example", YYGYContants.ERRANDS_WS, walletPayMethodName);
		pool.doRequest(pool);
	}

	private void showPayInfo(){
		// The countdown starts before the views are filled, so the first tick may arrive while the
		// rest is being set.
		startCountdown();
		tv_number.setText(payInfo.getNumber());
		tv_price.setText("\u00a5"+payInfo.getTotalPrice().toString());
		if (payInfo.getHaveAlipay() == 1){
			pay_paytype.openZFB();
		}
		if (payInfo.getHaveWxPay() == 1){
			pay_paytype.openWeiXin();
		}
		if (payInfo.getHaveWalletPay() == 1){
			pay_paytype.openWallet();
			pay_paytype.setWalletMoney(payInfo.getWalletPrice().toString());
			// The wallet counts as enough when its balance is at least the total, e.g. wallet 5.00
			// against total 8.00 gives compareTo -1, so false.
			pay_paytype.setWallHaveMoneyEnough(payInfo.getWalletPrice().compareTo(payInfo.getTotalPrice()) < 0 ?
					false : true);
		}
	}

	private void startCountdown(){
		remainingPayTime = payInfo.getRemainingPayTime();
		// A reload only refreshes the counter above; the running thread picks up the new value.
		if (countdownThread != null){
			return;
		}
		countdownThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// The loop ends once the counter goes below 0, which also happens when onDestroy
				// sets it to -1; a tick is still sent for 0.
				while (remainingPayTime >= 0) {
					try {
						resultHandler.sendEmptyMessage(countdownTickMessage);
						Thread.sleep(1000);
						remainingPayTime--;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});
		countdownThread.start();
	}

	private void requestWeixinSign() {
		loadDialog.show();
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("orderId", orderId);
		// Unlike the web-service calls, the sign requests post JSON to a URL, and the reply comes
		// back under weixinSignRequestCode.
		HttpPostRequestPool pool = new HttpPostRequestPool(weixinSignRequestCode,
				YYGYContants.ERRANDS_SIGN_WEIXIN,
				resultHandler, PublicUtil.map2Json(paramMap));
		pool.doRequest(pool);
	}

	private void requestAliSign(){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("orderId", orderId);
		HttpPostRequestPool pool = new HttpPostRequestPool(aliSignRequestCode,
				YYGYContants.ERRANDS_SIGN_ALI,
				resultHandler, PublicUtil.map2Json(paramMap));
		pool.doRequest(pool);
	}

	/**
	 * With toDetailFlag 1 the detail page replaces this one; otherwise the caller receives
	 * RESULT_OK.
	 */
	private void onPaySuccess(){
		if (toDetailFlag == 1){
			Intent intent = new Intent(mContext, ErrandsOrderDetailAct.class);
			intent.putExtra("orderId", orderId);
			startActivity(intent);
			finish();
		} else {
			initToast("\u652f\u4ed8\u6210\u529f");
			setResult(RESULT_OK);
			finish();
		}
	}

	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.errands_order_pay_btn_sure:
				// The pay-type check comes first, so even a zero-price order needs a chosen pay
				// type.
				if (selectedPayType == 0){
					initToast("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
					return;
				} else if (payInfo.getTotalPrice().compareTo(new BigDecimal(0)) == 0){
					requestJiFenPay();
					return;
				}
				if (selectedPayType == 7){
					requestWalletPay();
				} else if (selectedPayType == 2){
					requestWeixinSign();
				} else if (selectedPayType == 1){
					requestAliSign();
				}
				break;
			case R.id.t_topmenu_btn_left:
				finish();
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Setting -1 stops the countdown loop after its current sleep and makes the handler ignore
		// any late tick.
		remainingPayTime = -1;
		if (countdownThread != null){
			countdownThread = null;
		}
		if (payResultReceiver != null){
			unregisterReceiver(payResultReceiver);
		}
	}

	class PayResultHandler extends Handler

	{
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// Network replies carry their text under "soresult"; ticks and the Alipay result have
			// no such entry, so result is null for them.
			String result = msg.getData().getString("soresult");
			switch (msg.what)
			{
				case payInfoRequestCode:
					// On failure the screen closes instead of showing pay info.
					if (!PublicUtil.checkResult(result, "\u83b7\u53d6\u652f\u4ed8\u4fe1\u606f\u5931\u8d25")){
						load.showError(R.string.loadfail, true, false, "255");
						load.setInterfaceRef(() -> reloadData());
						finish();
						return;
					}
					payInfo = JsonParserUtil.parseJson2Vo(result, ErrandsOrderPayInfoVo.class);
					if (payInfo == null){
						initToast("\u83b7\u53d6\u652f\u4ed8\u4fe1\u606f\u5931\u8d25");
						finish();
						return;
					}
					showPayInfo();
					// The receiver is registered only after pay info has loaded, so WeChat results
					// before then are not received.
					registerPayResultReceiver();
					load.hidden();
					break;
				case walletPayRequestCode:
				case jiFenPayRequestCode:
					loadDialog.dismiss();
					if (!PublicUtil.checkResult(result, "\u652f\u4ed8\u5931\u8d25")){
						return;
					}
					onPaySuccess();
					break;
				case countdownTickMessage:
					// Exactly 0 triggers one reload of the pay info; negative values are ignored.
					if (remainingPayTime <= 0){
						if (remainingPayTime == 0){ //time is up, reload the pay info
							requestPayInfo();
						}
						return;
					}
					// For example 125 seconds gives minute 2 and second 5, shown as "02:05".
					int minute = remainingPayTime/60;
					int second = remainingPayTime%60;
					tv_time.setText((minute < 10 ? "0" : "")+minute+":"+(second < 10 ? "0" : "")+second);
					break;
				case weixinSignRequestCode:
					BuyWeiXinSignVo weixingSign = JsonParserBuy.parseJson2Vo(result, BuyWeiXinSignVo.class);
					// A missing prepay id is treated like a parse failure, and WeChat is never
					// started.
					if (weixingSign == null || StringUtil.isNull(weixingSign.getPrepayid())) {
						loadDialog.dismiss();
						initToast("\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5",
								0);
						return;
					}
					loadDialog.dismiss();
					// The WeChat app id comes from the sign reply, not from local settings.
					WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(ErrandsOrderPayAct.this, weixingSign.getAppid());
					weiXinShareUtil.weiXinPay(weixingSign);
					break;
				case aliSignRequestCode:
					BuySignVo buySignVo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
					if (buySignVo == null || StringUtil.isNull(buySignVo.getSign())){
						loadDialog.dismiss();
						initToast("\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT);
						return;
					}
					//the Alipay result comes back with what == 7
					payZFB(7, buySignVo.getSignStr(), buySignVo.getSign(),
							resultHandler, ErrandsOrderPayAct.this);
					break;
				case 7:
					loadDialog.dismiss();
					// This message is the Alipay outcome posted by payZFB; its text is in msg.obj,
					// not in the bundle.
					PayResult payResult = new PayResult((String) msg.obj);
					// Status "9000" is the only success path; "8000" gets its own toast, and any
					// other value gets the generic failure toast.
					if (!"9000".equals(payResult.getResultStatus())){
						if ("8000".equals(payResult.getResultStatus())){
							initToast("\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d", Toast.LENGTH_SHORT);
						} else {
							initToast("\u652f\u4ed8\u5931\u8d25", Toast.LENGTH_SHORT);
						}
					} else {
						onPaySuccess();
					}
					break;
			}
		}
		
		/**
		 * Called from the load widget's retry; its reply goes through the payInfoRequestCode case
		 * again.
		 */
		private void reloadData(){
			load.show();
			requestPayInfo();
		}
	}
}
