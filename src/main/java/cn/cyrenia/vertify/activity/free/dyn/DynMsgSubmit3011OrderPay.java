/*
 * Runs the payment page for a form order: it loads the order's pay details, lets the user pick
 * Alipay, WeChat or wallet and optionally a points deduction, then commits the order and drives
 * the chosen payment. Every network call is sent with a what code, and its reply comes back to
 * PayHandler, whose switch chains the next step (detail 1, commit 2, wallet 3, Alipay sign 5,
 * order-state query 6, Alipay result 7, Alipay check 8, WeChat sign 9, zero-price pay 16). The
 * WeChat result arrives instead through a broadcast receiver that starts the same order-state
 * query. The requests share answerId, selectedPayType, useJifen, jiFenPrice, payOrderVo and
 * loadingDialog.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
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
import cn.cyrenia.mcd.vo.free.OrderIdVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleasePayOrderVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.JifenWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 信息发布的支付界面
 */
public class DynMsgSubmit3011OrderPay extends AppBaseAct implements View.OnClickListener {
	/**
	 * These operation names go to WebServicePool on the form service; the sign and order-state
	 * requests use HttpPostRequestPool with URL constants instead.
	 */
	private final String methodGetFormPayDetail = "getFormPayDetail";//获取订单详情
	private final String methodCommitFormOrder = "commitFormOrder";//提交订单
	private final String methodFormPayWallet = "formPay_wallet";//钱包支付
	
	/**
	 * These double as msg.what values in PayHandler. Being final with constant initializers makes
	 * them constant variables, which the switch needs for case labels; the literal codes 5 to 9
	 * and 16 must stay distinct from them.
	 */
	private final int requestTypeOne = 1;
	private final int requestTypeTwo = 2;
	private final int requestTypeThree = 3;
	
	private Button closeButton,payButton;
	private TextView nameText, priceText;
	private PayHandler handler;
	private InfoReleasePayOrderVo payOrderVo;
	private LinearLayout paySuccessLayout, payMoneyLayout;
	public String METHOD_ZEROORDER_NORMAL = "formPay_jiFen";//表单订单0元支付
	private OrderIdVo orderIdVo;//0元支付的
	private Button checkButton, releaseButton;
	private RelativeLayout topMenuLayout;
	private LoadDataProgress loadDataProgress;
	/**
	 * -1 means no choice yet; only the PayTypeWidget callback changes it, and case 2 maps 1 to
	 * Alipay, 2 to WeChat and 7 to wallet.
	 */
	private int selectedPayType = -1;
	private PayTypeWidget payTypeWidget;//支付方式控件
	private Dialog loadingDialog;
	/**
	 * Read from the launching intent; it is sent as answerId for detail and commit, and as orderId
	 * for wallet, sign, state and zero-price requests.
	 */
	private String answerId;
	/**
	 * Set by the points switch, then read by commitOrder, the zero-price test in case 2 and
	 * checkWalletEnough.
	 */
	private boolean useJifen;
	private String jiFenPrice,jiFenLaterTolPrice;//使用积分抵扣的金额，最终使用积分后的总金额
	
	private LinearLayout plusLayout;
	private TextView plusPriceText;
	private RemoteImageView plusImage;
	private JifenWidget jifenWidget;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dymmsgsubmit3011_pay_layout);
		loadingDialog = this.createLoadingDialog(R.string.loaddata);
		// Paired with unregisterReceiver in onDestroy, so every created page must reach onDestroy
		// to release it.
		registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));
		answerId = getIntent().getStringExtra("answerId");
		initViews();
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, closeButton, R.drawable.btn_close, R.drawable.black_btn_close);
	}
	
	private void initViews() {
		payTypeWidget = (PayTypeWidget)findViewById(R.id.pay_paytype);
		payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {
			@Override
			public void onPaytypeSelect(int payType, String payTypeName) {
				selectedPayType = payType;
			}
		});
		topMenuLayout = (RelativeLayout)findViewById(R.id.info_orderpay_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		loadDataProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		closeButton = (Button)findViewById(R.id.info_orderpay_btn_close);
		payButton = (Button)findViewById(R.id.info_paysource_btn_pay);
		nameText = (TextView)findViewById(R.id.info_orderpay_item_tv_name);
		priceText = (TextView)findViewById(R.id.info_orderpay_item_tv_price);
		payMoneyLayout = (LinearLayout)findViewById(R.id.info_paysource_paymoney);
		paySuccessLayout = (LinearLayout)findViewById(R.id.info_paysource_paySuccess);
		loadingDialog = this.createLoadingDialog(R.string.loaddata);
		checkButton = (Button) findViewById(R.id.info_release_pay_check);
		releaseButton = (Button) findViewById(R.id.info_release_pay_release_one);
		
		plusLayout = (LinearLayout) findViewById(R.id.plus_ll);
		plusPriceText = (TextView) findViewById(R.id.plus_price);
		plusImage = (RemoteImageView) findViewById(R.id.plus_img);
		plusLayout.setVisibility(View.GONE);
		
		jifenWidget = (JifenWidget) findViewById(R.id.jfwidget);
		jifenWidget.setVisibility(View.GONE);
		
		payButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		checkButton.setOnClickListener(this);
		releaseButton.setOnClickListener(this);

		// Must be assigned before the first request, because each request object takes the handler
		// field when it is built.
		handler = new PayHandler();
		if (this.getInfo().getUserId() != null) {
			loadPayDetail(requestTypeOne);
		} else {
			// 转登录
			Intent intent = new Intent(this, YYGYContants.getLoginClass());
			startActivity(intent);
		}
	}
	
	/**
	 * 获取订单支付详情
	 */
	private void loadPayDetail(int requestType){
		Map<String,Object> maps = new HashMap<>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId",getInfo().getUserId() );
		maps.put("answerId", answerId);
		// The reply reaches PayHandler with what equal to requestType, always requestTypeOne here,
		// including retries.
		WebServicePool tempPool = new WebServicePool(requestType, handler, "json", map2Json(maps), "http://ws.ckj.example", YYGYContants.FORM_WS, methodGetFormPayDetail);
		tempPool.doRequest(tempPool);
	}
	
	/**
	 * 我的钱包支付
	 */
	private void payByWallet(int requestType){
		Map<String,Object> maps = new HashMap<>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId",getInfo().getUserId() );
		maps.put("orderId", answerId);
		WebServicePool tempPool = new WebServicePool(requestType, handler, "json", map2Json(maps), "http://ws.ckj.example", YYGYContants.FORM_WS, methodFormPayWallet);
		tempPool.doRequest(tempPool);
	}
	
	/**
	 * 提交订单
	 */
	private void commitOrder(int requestType){
		// Dismissed again at the top of case 2, whatever the reply.
		loadingDialog.show();
		Map<String,Object> maps = new HashMap<>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId",getInfo().getUserId() );
		maps.put("answerId", answerId);
		// Deduction fields are sent only while the switch is on and the price passes
		// StringUtil.isNotNull; otherwise the server sees a plain commit.
		if(useJifen && StringUtil.isNotNull(jiFenPrice)){
			maps.put("isShowJiFen","1");
			maps.put("jiFenPrice", jiFenPrice);
		}
		WebServicePool tempPool = new WebServicePool(requestType, handler, "json", map2Json(maps), "http://ws.ckj.example", YYGYContants.FORM_WS, methodCommitFormOrder);
		tempPool.doRequest(tempPool);
	}

	/**
	 * 支付宝签名获取
	 * orderId appId memberId
	 */
	private void requestAlipaySign(int requestType) {
		Map<String, Object> maps = new HashMap<>();
		maps.put("orderId", answerId);
		maps.put("memberId",getInfo().getUserId() );
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool tempPool = new HttpPostRequestPool(
				requestType, YYGYContants.NEWFORM_SIGN,
				handler, PublicUtil.map2Json(maps));
		tempPool.doRequest(tempPool);
	}
	
	/**
	 * 微信签名获取
	 * orderId appId memberId
	 */
	private void requestWeixinSign(int requestType) {
		Map<String, Object> maps = new HashMap<>();
		maps.put("orderId", answerId);
		maps.put("memberId",getInfo().getUserId() );
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool tempPool = new HttpPostRequestPool(
				requestType, YYGYContants.NEWFORM_SIGN_WEXIN,
				handler, PublicUtil.map2Json(maps));
		tempPool.doRequest(tempPool);
	}
	
	/**
	 * 支付结果返回查询接口
	 * orderId memberId appId
	 */
	private void queryOrderState(int requestType) {
		Map<String, Object> maps = new HashMap<>();
		maps.put("orderId", answerId);
		maps.put("memberId",getInfo().getUserId() );
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool tempPool = new HttpPostRequestPool(
				requestType, YYGYContants.NEWFORM_SERVER_ORDERSTATE,
				handler, PublicUtil.map2Json(maps));
		tempPool.doRequest(tempPool);
	}
	
	/**
	 * 调用支付宝支付
	 *
	 * @param signStr
	 * @param sign
	 */
	public void payZFB(final int messageWhat, String signStr, String sign) {

		// sign中存在"+",支付宝订单结果中sign头尾也有双引号的干扰，需要将sign中的"+"转译后URL编码

		sign = sign.replace(" ", "+");
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Example: signStr a=1 and sign "ab c" become ab+c, then ab%2Bc, giving
		// a=1&sign="ab%2Bc"&sign_type="RSA".
		final String payInfo = signStr + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
		// The Alipay call must leave the main thread, so the raw result string is posted back as
		// msg.obj under messageWhat, which is 7 when called from case 5.
		final Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(DynMsgSubmit3011OrderPay.this);
				String result = alipay.pay(payInfo, true);
				Message msg = new Message();
				msg.what = messageWhat;
				msg.obj = result;
				handler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	
	/**
	 * 支付宝客户端检测，结果始终按已安装处理
	 */
	public void checkExistZFB(int requestCode) {
		// Posts what 8 with a Boolean in msg.obj; case 8 then asks for the Alipay sign under code
		// 5.
		final Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(DynMsgSubmit3011OrderPay.this);
				Message msg = new Message();
				msg.what = 8;
				msg.obj = true;
				handler.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	
	/**
	 * 提交0元商品订单
	 * 入参appId  memberId  orderId  payType
	 */
	private void submitPay(int requestType, String orderId, String payType, String method){
		Map<String,Object> maps = new HashMap<>();
		maps.put("appId", HQCHApplication.CLIENT_FLAG);
		maps.put("memberId", getInfo().getUserId());
		maps.put("orderId", orderId);
		maps.put("payType", payType);
		WebServicePool tempPool = new WebServicePool(requestType, handler, "json", map2Json(maps), "http://ws.ckj.example", YYGYContants.FORM_WS, method);
		tempPool.doRequest(tempPool);
	
	}
	
	/**
	 * Runs on the main thread and moves each reply to its next step. On success the terminal cases
	 * 3, 6 and 16 call setResult(1) and finish.
	 */
	class PayHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// Network replies carry their text under soresult; cases 7 and 8 ignore it and read
			// msg.obj instead.
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
			/************************* 加载数据 **************************/
				case requestTypeOne:// 获取支付详情
					// Success needs all three checks: the reply is not NO_DATA, is not WEB_ERROR,
					// and passes YYGYContants.checkResult.
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
						loadDataProgress.hidden();
						payOrderVo = JsonParserUtil.parseJson2Vo(result,InfoReleasePayOrderVo.class);
						showPayInfo();
					} else {
						//显示错误信息，点击无数据界面重新获取支付详情
						loadDataProgress.showError(R.string.loadfail, true,false, "255");
						// The retry reuses requestTypeOne, so a successful reload lands back in
						// this case and shows the page.
						loadDataProgress.setInterfaceRef(new IReloadDataProgress(){
							@Override
							public void reloadData(){
								loadDataProgress.show(R.string.loaddata, true, true, "255");
								loadPayDetail(requestTypeOne);
							}
						});//需要重新显示加载页面
					}
					break;
				case requestTypeTwo://提交支付，返回orderId
					loadingDialog.dismiss();
					if (checkResult(result, "提交订单失败，请重试")) {
						orderIdVo = JsonParserUtil.parseJson2Vo(result, OrderIdVo.class);
						// Payment is skipped for the zero-price route. Example: with the switch on
						// and JiFenLaterTolPrice 0, or with OrderUseJiFen 1 and OrderPrice 0, the
						// order goes to formPay_jiFen with code 16.
						if((useJifen && StringUtil.isZero(payOrderVo.getJiFenLaterTolPrice()))
							|| ( "1".equals(payOrderVo.getOrderUseJiFen()) /*在线支付使用积分抵扣*/
						 && StringUtil.isZero(payOrderVo.getOrderPrice())/*所有金额被积分抵扣掉*/ )){
							submitPay(16, answerId, selectedPayType + "", METHOD_ZEROORDER_NORMAL);
						}else{
							// The pay type is examined only after the server accepts the order.
							// With none chosen (still -1) a toast asks for one, and the next tap
							// on pay commits again.
							if (selectedPayType == 1) {
								// 支付宝判断有没有安装在进行操作
								checkExistZFB(8);
							} else if (selectedPayType == 2) {
								requestWeixinSign(9);
							} else if (selectedPayType == 7) {
								loadingDialog.show();
								payByWallet(requestTypeThree);//调用钱包接口
							}else {
								initToast("请选择支付方式", Toast.LENGTH_SHORT);
							}
						}
					}
					break;
				case requestTypeThree://钱包支付
					loadingDialog.dismiss();
					if (checkResult(result, "支付失败", "支付成功")) {
						// Result code 1 tells the calling activity that payment succeeded before
						// this page closes.
						setResult(1);
						payMoneyLayout.setVisibility(View.GONE);
						paySuccessLayout.setVisibility(View.GONE);
						finish();
					}
					break;
				case 5:// 请求支付宝签名
					loadingDialog.show();
					// This reply is not run through checkResult. A null parse or a null sign ends
					// with a toast, and only a present sign starts the Alipay call.
					BuySignVo vo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
					if (vo != null) {
						if (vo.getSign() != null) {
							payZFB(7, vo.getSignStr(), vo.getSign());
						} else {
							loadingDialog.dismiss();
							initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
						}
					} else {
						initToast("支付失败，请重试", Toast.LENGTH_SHORT);
						loadingDialog.dismiss();
					}
					break;
				case 16:// 表单0元支付接口
					loadingDialog.dismiss();
					if (checkResult(result, "支付失败,请重试", "支付成功")) {
						setResult(1);
						payMoneyLayout.setVisibility(View.GONE);
						paySuccessLayout.setVisibility(View.GONE);
						finish();
					}
					break;
				case 8:
					// Always a Boolean here, because only checkExistZFB posts code 8.
					boolean data_zfb = (Boolean) msg.obj;
					if (data_zfb) {
						// 存在客户端
						requestAlipaySign(5);
					} else {
						loadingDialog.dismiss();
						initToast("支付宝客户端不存在，请检查", Toast.LENGTH_SHORT);
					}
					break;
				case 7: {// 支付宝支付结果返回
					loadingDialog.dismiss();
					// Status 9000 from the Alipay client is not final; it triggers a server
					// order-state query under code 6, which decides success.
					PayResult payResult = new PayResult((String) msg.obj);
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
					if (TextUtils.equals(resultStatus, "9000")) {
						loadingDialog.show();
						// 查询服务端订单状态判断是否支付成功
						queryOrderState(6);
						
					} else {
						// 判断resultStatus 为非"9000"则代表可能支付失败
						// "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
						if (TextUtils.equals(resultStatus, "8000")) {
							initToast("支付结果确认中", Toast.LENGTH_SHORT);
						} else {
							// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
							initToast("支付失败", Toast.LENGTH_SHORT);
						}
					}
				}
					break;
				// Also reached from the WeChat broadcast, so this one case settles both Alipay and
				// WeChat payments.
				case 6:// 支付宝支付成功后查询订单状态
					loadingDialog.dismiss();
					if (checkResult(result, "支付失败", "支付成功")) {
						setResult(1);
						payMoneyLayout.setVisibility(View.GONE);
						paySuccessLayout.setVisibility(View.GONE);
						finish();
					}
					break;
				case 9://微信签名获取
					loadingDialog.dismiss();
					if (checkResult(result, "微信签名获取失败,请重试", "调用微信支付")) {
						BuyWeiXinSignVo weiXinSignVo = JsonParserBuy.parseJson2Vo(result, BuyWeiXinSignVo.class);
						// The WeChat app id comes from the signed reply; the payment outcome
						// returns later through payResultReceiver, not through this handler.
						WeiXinShareUtil weiXinPay = new WeiXinShareUtil(DynMsgSubmit3011OrderPay.this, weiXinSignVo.getAppid());
						weiXinPay.weiXinPay(weiXinSignVo);
					}
					break;

				default:
					break;
			}
		}
	}
	
	/**
	 * 显示支付金额等支付数据
	 */
	private void showPayInfo() {
		if (payOrderVo != null) {
			//积分使用
			if("1".equals(payOrderVo.getIsShowJiFen())){
				jifenWidget.setVisibility(View.VISIBLE);
				jifenWidget.setJifenData(this.payOrderVo.getJiFenStatus(), this.payOrderVo.getJiFenDes(), this.payOrderVo.getJiFenPrice(), this.payOrderVo.getJiFenLaterTolPrice());
				jifenWidget.setOnJifenSwitchBtnClickListener(new JifenWidget.OnJifenSwitchBtnClickListener() {
					@Override
					public void onSwitchClick(boolean isOpen,String jiFenStatus, String jiFenDes) {
						// Turning it on shows the price after deduction and hides the add-on
						// block. Turning it off restores OrderPrice through updatePriceView.
						// Either way the wallet check reruns, because the amount to cover changed.
						if(isOpen){//开启
							payOrderVo.setIsUseJifenSiwtchOpen("1");
							useJifen = true;
							jiFenPrice = payOrderVo.getJiFenPrice();
							jiFenLaterTolPrice = payOrderVo.getJiFenLaterTolPrice();
							priceText.setVisibility(View.VISIBLE);
							priceText.setText(YYGYContants.moneyFlag + payOrderVo.getJiFenLaterTolPrice());
							plusLayout.setVisibility(View.GONE);
						}else{//关闭
							payOrderVo.setIsUseJifenSiwtchOpen(null);
							useJifen = false;
							jiFenPrice = payOrderVo.getJiFenPrice();
							jiFenLaterTolPrice = payOrderVo.getJiFenLaterTolPrice();
							priceText.setText(YYGYContants.moneyFlag + payOrderVo.getOrderPrice());
							updatePriceView();
						}
						
						checkWalletEnough();
					}

					@Override
					public void onQuestionClick(String description) {
					}
				});
				
			}else{
				jifenWidget.setVisibility(View.GONE);
			}
			
			// Runs after the points setup, so the first view always shows OrderPrice, not the
			// deducted price.
			updatePriceView();
			
			// Each method is enabled only when its flag is exactly 1; the wallet balance check
			// runs only when the wallet is offered.
			if ("1".equals(payOrderVo.getHaveWeixin())) {
				payTypeWidget.openWeiXin();
			}
			if ("1".equals(payOrderVo.getHaveZhifubao())) {
				payTypeWidget.openZFB();
			}
			if ("1".equals(payOrderVo.getHaveWalletPay())) {
				payTypeWidget.openWallet();
				payTypeWidget.setWalletMoney(payOrderVo.getWalletPrice());
				checkWalletEnough();
			}
			nameText.setText(payOrderVo.getOrderName() + "");
		}
	}
	
	private boolean checkWalletEnough(){
		// Compares the wallet balance to the price actually due: the post-deduction total while
		// points are on, else OrderPrice.
		String price = useJifen ? payOrderVo.getJiFenLaterTolPrice() : payOrderVo.getOrderPrice();
		boolean numEnough = PublicUtil.compareNumber(payOrderVo.getWalletPrice(), price);
		payTypeWidget.setWallHaveMoneyEnough(numEnough);//钱包余额是否足够支付
		return numEnough;
	}
	
	private void updatePriceView(){
		// An add-on order shows the price in the add-on block with its tag image and hides the
		// plain price text; otherwise the reverse.
		if("1".equals(payOrderVo.getIsPlus())){//加价购
			plusLayout.setVisibility(View.VISIBLE);
			plusImage.setImageUrl(payOrderVo.getPriceTagUrl());
			plusPriceText.setText(YYGYContants.moneyFlag + payOrderVo.getOrderPrice());
			priceText.setVisibility(View.GONE);
		}else{
			plusLayout.setVisibility(View.GONE);
			priceText.setVisibility(View.VISIBLE);
			priceText.setText(YYGYContants.moneyFlag + payOrderVo.getOrderPrice());
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.info_orderpay_btn_close:
			
			finish();
			break;
		case R.id.info_paysource_btn_pay:
			
			// Starts the whole payment chain; the chosen pay type is read only once the commit
			// reply arrives.
			commitOrder(requestTypeTwo);//提交订单
			break;
		case R.id.info_release_pay_check:
			
			this.finish();
			
			break;
		case R.id.info_release_pay_release_one:
			
			this.finish();
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * The receiver listens for the cn.cyrenia.weixinpayresult action registered in onCreate.
	 */
	private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// An intent lacking the msg extra reads 0 and is handled like success, so the server
			// order-state query makes the decision.
			if(intent != null){
				int result = intent.getIntExtra("msg", 0);
				if(result == 0){
					loadingDialog.show();
					// 查询服务端订单状态判断是否支付成功
					queryOrderState(6);
				}else{
					initToast("支付失败,请重试", Toast.LENGTH_SHORT);
				}
			}

		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registration in onCreate; without it the receiver would outlive the
		// activity.
		unregisterReceiver(payResultReceiver);
	}

}
