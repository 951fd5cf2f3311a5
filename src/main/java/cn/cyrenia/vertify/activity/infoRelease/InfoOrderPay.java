/*
 * Drives the payment screen for a classified-info order: it loads the price details, lets the user
 * pick days, pin-to-top, points offset and a pay channel, then submits the order and pays. Network
 * calls and the Alipay worker threads all report back through one ResultHandler, whose switch on
 * msg.what chains the steps: a detail load fills payOrderVo, a commit yields orderId, and the
 * chosen channel then runs its own requests. WeChat results arrive through a broadcast receiver
 * registered in onCreate and removed in onDestroy. The Alipay and WeChat paths both query the
 * server's order state before showing success.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import cn.cyrenia.mcd.vo.inforelease.InfoPayDayVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleasePayOrderVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.InfoReleaseDayPayWidget;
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
 * 分类信息支付页面
 */
public class InfoOrderPay extends AppBaseAct implements View.OnClickListener {

	/**
	 * 支付订单
	 */
	public final static String INFO_RELEASE_PEY_ORDER = "1";
	/**
	 * 刷新订单
	 */
	public final static String INFO_RELEASE_PEY_REF = "2";
	/**
	 * 续费订单
	 */
	public final static String INFO_RELEASE_PEY_RENEW = "3";
	/**
	 * 手机排列锁定
	 */
	public final static String INFO_RELEASE_PAY_PHONE = "4";
	/**
	 * Server method names passed to WebServicePool as its last argument; all four calls use
	 * YYGYContants.INFO_RELEASE_BASE as the endpoint base.
	 */
	private final String detailMethod = "infoReleasePayDetailNew";// 详情
	private final String commitMethod = "commitInfoReleaseOrder";// 提交订单
	public String METHOD_ZEROORDER_NORMAL = "infoReleasePay_jiFen";//金额为0的订单支付
	private final String walletMethod = "infoReleasePay_wallet";

	/**
	 * These three codes are both WebServicePool request codes and ResultHandler case labels, so
	 * they must stay final and distinct from the literal codes 5, 6, 7, 8, 9 and 16 used by the
	 * other steps.
	 */
	private final int payOrderType = 1; // 请求码：加载支付详情
	private final int payRefType = 2;// 请求码：提交订单
	private final int payRenewType = 3;// 请求码：钱包支付
	/**
	 * Overwritten in onCreate by the "type" extra; if the extra is absent it becomes null, every
	 * equals check against the constants then fails, and the price helpers fall back to the
	 * release price.
	 */
	private String infoType = INFO_RELEASE_PEY_ORDER;// 当前的支付类型
	private String infoReleaseId;
	/**
	 * Set only after a successful commit; the sign, wallet, zero-price and order-state requests
	 * all send it, so they can only run after that step.
	 */
	private String orderId;// 解析出来的订单号
	private ResultHandler resultHandler;// 聚合数据异步处理

	private RelativeLayout topMenuLayout;// 页面最上面菜单
	private RelativeLayout itemTopLayout;// 置顶的itemlayout
	private RelativeLayout dayLayout;//天数的layout,手机推荐位时隐藏
	private TextView itemNameText;// 订单名称
	private TextView itemPriceText;// 订单价格
	private TextView topTextView;
	private LinearLayout payMoneyLayout;// 支付中的layout
	private LinearLayout paySuccessLayout;// 支付成功的layout

	private LinearLayout plusLayout;
	private RemoteImageView plusImage;
	private TextView plusPriceText;
	private PayTypeWidget payTypeWidget;// 支付方式
	private JifenWidget jifenWidget;// 积分支付方式部分
	private LoadDataProgress loadProgress;// 自定义进度条
	private InfoReleaseDayPayWidget dayPayWidget;
	private Button closeButton;// 页面最上面关闭按钮
	private Button payButton;
	/**
	 * Replaced on every successful detail load; showPayInfo, the price helpers and commitOrder all
	 * read it, so they depend on a load having succeeded first.
	 */
	private InfoReleasePayOrderVo payOrderVo;// 解析出来的订单数据
	private OrderIdVo orderIdVo;// appmethod=2返回的订单数据
	private Dialog loadingDialog;

	private Button checkButton;
	private Button releaseOneButton;

	private TextView successContent;//发布成功文字
	private TextView successTitle;//发布成功文字标题

	/**
	 * Filled by PayTypeWidget's callback; it stays -1 until the user picks a channel, and the
	 * commit handler then shows the choose-a-method toast.
	 */
	private int selectedPayType = -1; // 选中的支付方式
	private String daysId = null;// 选择天数的dayId，如果不传，默认第一个
	/**
	 * Sent with every detail load and commit; onClick flips it between 0 and 1.
	 */
	private int isOpenTop = 0;// 是否置顶（0为不是，1为是）

	/**
	 * Once true, showPayInfo skips re-initialising the day selector on later reloads, which would
	 * otherwise reset daysId to the first entry and undo the user's choice.
	 */
	private boolean dayChanged = false;// 是否选择过天数

	/**
	 * Both are copied from payOrderVo whenever the points switch is toggled; jiFenPrice is sent
	 * with the commit only while useJifen is true.
	 */
	private String jiFenPrice;//用户选择积分付的钱
	private String jiFenLaterTolPrice;//积分付完之后需要付的钱
	private boolean useJifen;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_orderpay_layout);
		// The receiver must be in place before any WeChat payment can start; onDestroy removes it.
		registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));
		infoReleaseId = getIntent().getStringExtra("infoReleaseId");
		infoType = getIntent().getStringExtra("type");// 当前为哪个类型订单
		initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,closeButton,R.drawable.btn_close, R.drawable.black_btn_close);
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		payTypeWidget = (PayTypeWidget) findViewById(R.id.pay_paytype);
		payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {

			@Override
			public void onPaytypeSelect(int type, String payTypeName) {
				selectedPayType = type;
			}
		});

		topMenuLayout = (RelativeLayout) findViewById(R.id.info_orderpay_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		closeButton = (Button) findViewById(R.id.info_orderpay_btn_close);
		payButton = (Button) findViewById(R.id.info_paysource_btn_pay);
		itemNameText = (TextView) findViewById(R.id.info_orderpay_item_tv_name);
		itemPriceText = (TextView) findViewById(R.id.info_orderpay_item_tv_price);
		payMoneyLayout = (LinearLayout) findViewById(R.id.info_paysource_paymoney);
		paySuccessLayout = (LinearLayout) findViewById(R.id.info_paysource_paySuccess);
		loadingDialog = this.createLoadingDialog(R.string.loaddata);

		checkButton = (Button) findViewById(R.id.info_release_pay_check);
		releaseOneButton = (Button) findViewById(R.id.info_release_pay_release_one);

		plusLayout = (LinearLayout) findViewById(R.id.plus_ll);
		plusPriceText = (TextView) findViewById(R.id.plus_price);
		plusImage = (RemoteImageView) findViewById(R.id.plus_img);
		// The discount and points sections start hidden and are shown only when a loaded order
		// enables them.
		plusLayout.setVisibility(View.GONE);

		jifenWidget = (JifenWidget) findViewById(R.id.jfwidget);
		jifenWidget.setVisibility(View.GONE);

		itemTopLayout = (RelativeLayout) findViewById(R.id.info_orderpay_item_rel_top);
		dayLayout = (RelativeLayout) findViewById(R.id.info_orderpay_item_rel_day);
		topTextView = (TextView) findViewById(R.id.info_orderpay_item_tv_top);
		dayPayWidget = (InfoReleaseDayPayWidget) findViewById(R.id.info_orderpay_item_daywidget);

		successTitle = (TextView) findViewById(R.id.info_release_pay_success_title);
		successContent = (TextView) findViewById(R.id.info_release_pay_success_content);
		topTextView.setOnClickListener(this);
		payButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		checkButton.setOnClickListener(this);
		releaseOneButton.setOnClickListener(this);

		// Created on the main thread, so messages posted from the Alipay worker threads are
		// handled on the UI thread; it must exist before the detail request below is sent.
		resultHandler = new ResultHandler();
		loadPayDetail(payOrderType);
	}

	/**
	 * 读取用户支付信息
	 */
	private void loadPayDetail(int appMethod) {
		// Each detail load carries the current daysId and isOpenTop, so a reload reflects the
		// latest day and pin selection; the response lands in the payOrderType case.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("infoReleaseId", infoReleaseId);
		paramsMap.put("type", infoType);
		paramsMap.put("daysId", daysId);
		paramsMap.put("isOpenTop", isOpenTop);

		WebServicePool webServicePool = new WebServicePool(appMethod, resultHandler, "json",
				map2Json(paramsMap), "http://api.service.example", YYGYContants.INFO_RELEASE_BASE, detailMethod);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 使用钱包余额支付订单
	 */
	private void requestWalletPay(int appMethod) {
		// The response is handled in the payRenewType case, which closes the dialog the caller
		// opened.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("orderId", orderId);

		WebServicePool webServicePool = new WebServicePool(appMethod, resultHandler, "json",
				map2Json(paramsMap), "http://api.service.example", YYGYContants.INFO_RELEASE_BASE, walletMethod);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 现在付款之前需要调用此方法获取订单号
	 *
	 * @param appMethod
	 */
	private void commitOrder(int appMethod) {
		// The dialog stays up until the payRefType case dismisses it.
		loadingDialog.show();

		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("type", infoType);
		paramsMap.put("infoReleaseId", infoReleaseId);

		// `infoType + ""` turns a null type into the text "null", so a missing type still takes
		// this branch; payOrderVo must already be loaded here for getPayType() to be called.
		if (!INFO_RELEASE_PAY_PHONE.equals(infoType + "")) {//当前支付为手机推荐位时，天数置顶都为null
			paramsMap.put("payType", payOrderVo.getPayType());
			paramsMap.put("daysId", daysId);
			paramsMap.put("isOpenTop", isOpenTop);
		}

		// Points fields are added only when the switch is on and a points amount exists, e.g.
		// useJifen true with jiFenPrice "5" adds isShowJiFen="1" and jiFenPrice="5".
		if(useJifen && StringUtil.isNotNull(jiFenPrice)){
			paramsMap.put("isShowJiFen","1");
			paramsMap.put("jiFenPrice", jiFenPrice);
		}

		WebServicePool webServicePool = new WebServicePool(appMethod, resultHandler, "json",
				map2Json(paramsMap), "http://api.service.example", YYGYContants.INFO_RELEASE_BASE, commitMethod);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 获取订单号之后，支付宝付款需要先调用此方法获取sign码
	 *
	 * @param requestCode
	 */
	private void requestSign(int requestCode) {
		// Posts to INFO_RELEASE_SIGN; the caller uses code 5, whose case parses a BuySignVo and
		// starts the Alipay payment.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("orderId", orderId);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);

		HttpPostRequestPool httpPostRequestPool = new HttpPostRequestPool(requestCode, YYGYContants.INFO_RELEASE_SIGN,
				resultHandler, PublicUtil.map2Json(paramsMap));
		httpPostRequestPool.doRequest(httpPostRequestPool);
	}

	/**
	 * 获取微信支付sign码
	 */
	private void requestWeixinSign(int requestCode) {
		// The caller uses code 9, whose case launches WeChat pay; the payment outcome comes back
		// through payResultReceiver, not through the handler.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("orderId", orderId);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);

		HttpPostRequestPool httpPostRequestPool = new HttpPostRequestPool(requestCode, YYGYContants.INFO_RELEASE_SIGN_WEXIN,
				resultHandler, PublicUtil.map2Json(paramsMap));
		httpPostRequestPool.doRequest(httpPostRequestPool);
	}

	/**
	 * 读取判断是否支付成功
	 *
	 * @param requestCode
	 */
	private void requestOrderState(int requestCode) {
		// Called after an Alipay or WeChat success report, always with code 6, whose case shows
		// the success state only if the server check passes.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("orderId", orderId);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);

		HttpPostRequestPool httpPostRequestPool = new HttpPostRequestPool(requestCode,
				YYGYContants.PAY_READ_SERVER_ORDERSTATE_INFORELEASE, resultHandler, PublicUtil.map2Json(paramsMap));
		httpPostRequestPool.doRequest(httpPostRequestPool);
	}

	/**
	 * 调用统一方法 支付宝支付
	 */
	public void payZFB(final int requestCode, final String signStr, String sign) {
		// Spaces become '+' before URL-encoding, so each '+' ends up as %2B; e.g. "ab c" becomes
		// "ab+c" and then "ab%2Bc".
		sign = sign.replace(" ", "+");
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java runtime must support, so this branch is not expected
			// to run.
			e.printStackTrace();
		}
		// The server's order string is extended with the quoted sign and sign type, e.g. signStr
		// "a=1" and sign "x" give a=1&sign="x"&sign_type="RSA".
		final String payInfo = signStr + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(InfoOrderPay.this);
				// 调用支付接口
				String result = alipay.pay(payInfo, true);
				// PayTask.pay blocks until the Alipay session ends, so its result string travels
				// back in msg.obj to case 7 on the main thread; this message carries no data
				// bundle.
				Message msg = new Message();
				msg.what = requestCode;
				msg.obj = result;
				resultHandler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 检测是否存在支付宝客户端
	 *
	 * @param requestCode
	 */
	public void checkExistZFB(final int requestCode) {
		Runnable checkRunnable = new Runnable() {

			@Override
			public void run() {
				new PayTask(InfoOrderPay.this);

				// 不再实际检测，始终按客户端存在处理
				Message msg = new Message();
				// Case 8 reads the Boolean placed in msg.obj; with true it goes on to request the
				// Alipay sign.
				msg.what = 8;
				msg.obj = true;
				resultHandler.sendMessage(msg);
			}
		};

		Thread checkThread = new Thread(checkRunnable);// 必须异步调用
		checkThread.start();
	}

	/**
	 * 按指定方法支付订单
	 */
	private void requestPayByType(int appMethod,String orderId2,String selectedPayType, String Method) {

		// The commit handler calls this with code 16 and METHOD_ZEROORDER_NORMAL when points cover
		// the price; the pay type is sent as text, so an unchosen channel arrives as "-1".
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("orderId", orderId2);
		paramsMap.put("payType", selectedPayType);

		WebServicePool webServicePool = new WebServicePool(appMethod, resultHandler, "json",
				map2Json(paramsMap), "http://api.service.example", YYGYContants.INFO_RELEASE_BASE, Method);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 显示订单需要支付信息
	 */
	private void showPayInfo() {
		// Does nothing until a detail load has parsed payOrderVo.
		if (payOrderVo != null) {
			if (!dayChanged) {//当覆盖getMsg时不用重新赋值

				//初始化天数，判断是否为支付订单，若为续费或者刷新则隐藏天数支付方式
				if (INFO_RELEASE_PEY_REF.equals(payOrderVo.getPayType()) && !INFO_RELEASE_PAY_PHONE.equals(infoType + "") ) {//刷新
					// 需在智选页面时dayLayout已经隐藏,此处区别于刷新情况显示
					dayLayout.setVisibility(View.VISIBLE);

					// Without a non-empty day list the day section is shown but neither the
					// selector nor the pin row is set up.
					if (payOrderVo.getDaysList() != null && payOrderVo.getDaysList().size() > 0) {
						dayPayWidget.initTypeCell("天", Color.RED, payOrderVo.getDaysList());
						// Picking another day reloads the details with dayChanged set, so this
						// setup block is skipped on that reload and the picked daysId is kept.
						dayPayWidget.setOnInfoDayTypeChangeListener(new InfoReleaseDayPayWidget.OnInfoDayTypeChangeListener() {
							@Override
							public void onDayTypeChange(InfoPayDayVo payDayVo) {
								daysId = payDayVo.getId();
								dayChanged = true;
								loadPayDetail(payOrderType);
							}
						});

						//初始化默认值
						daysId = payOrderVo.getDaysList().get(0).getId();
						// Both daysId and the widget default to the first entry, so a commit
						// without any day change sends that entry's id.
						dayPayWidget.setSelectPos(0);
						//是否支持置顶
						if("1".equals(payOrderVo.getIsShowTop())){
							itemTopLayout.setVisibility(View.VISIBLE);
						}else{
							itemTopLayout.setVisibility(View.GONE);
						}
					}
				}else{//支付 续费
					dayLayout.setVisibility(View.GONE);
					itemTopLayout.setVisibility(View.GONE);
				}
				//初始化是否支持置顶
				if(isOpenTop == 1){
					topTextView.setBackgroundResource(R.drawable.p_btn_getmsg);
				}else{
					topTextView.setBackgroundResource(R.drawable.p_btn_notgetmsg);
				}
			}

			//是否启用积分tab
			if ("1".equals(payOrderVo.getIsShowJiFen())) {
				// The switch callback below keeps useJifen and the two points fields in step with
				// the switch and redraws the price.
				jifenWidget.setVisibility(View.VISIBLE);
				//初始化
				jifenWidget.setJifenData(payOrderVo.getJiFenStatus(), payOrderVo.getJiFenDes(), payOrderVo
						.getJiFenPrice(), payOrderVo.getJiFenLaterTolPrice());
				jifenWidget.setOnJifenSwitchBtnClickListener(new JifenWidget.OnJifenSwitchBtnClickListener() {
					@Override
					public void onSwitchClick(boolean isOn, String jifen, String money) {
						// With points on, the remaining amount after points is shown and the
						// discount block is hidden; with points off, refreshPriceDisplay redraws
						// the normal or discount price. Either way the wallet check is redone
						// against the new amount.
						if (isOn) {
							payOrderVo.setIsUseJifenSiwtchOpen("1");
							useJifen = true;
							jiFenPrice = payOrderVo.getJiFenPrice();
							jiFenLaterTolPrice = payOrderVo.getJiFenLaterTolPrice();
							itemPriceText.setVisibility(View.VISIBLE);
							itemPriceText.setText(YYGYContants.moneyFlag + payOrderVo.getJiFenLaterTolPrice());
							plusLayout.setVisibility(View.GONE);


						} else {
							payOrderVo.setIsUseJifenSiwtchOpen(null);
							useJifen = false;
							jiFenPrice = payOrderVo.getJiFenPrice();
							jiFenLaterTolPrice = payOrderVo.getJiFenLaterTolPrice();
							itemPriceText.setText(YYGYContants.moneyFlag + payOrderVo.getReleasePrice());

							refreshPriceDisplay();
						}
						refreshWalletState();
					}

					@Override
					public void onQuestionClick(String jifen) {

					}
				});
			} else {
				jifenWidget.setVisibility(View.GONE);
			}

			// Runs on every load after the points setup, so the shown price is reset to the base
			// or discount price from the latest response.
			refreshPriceDisplay();
			// 是否开启微信
			if ("1".equals(payOrderVo.getHaveWeixin())) {
				// Each channel is enabled only when its flag is "1"; nothing in this method
				// disables a channel.
				payTypeWidget.openWeiXin();
			}
			// 是否开启支付宝
			if ("1".equals(payOrderVo.getHaveZhifubao())) {
				payTypeWidget.openZFB();
			}
			// 是否开启钱包支付
			if ("1".equals(payOrderVo.getHaveWalletPay())) {
				payTypeWidget.openWallet();
				payTypeWidget.setWalletMoney(payOrderVo.getWalletPrice());
				// The wallet state is recomputed against the current price right after the balance
				// is set.
				refreshWalletState();
			}

			// Appending "" turns a null order name into the text "null".
			itemNameText.setText(payOrderVo.getOrderName() + "");

		}
	}

	private void refreshWalletState() {
		// Picks the amount the wallet is compared with: the post-points total when points are on,
		// the refresh price for type "2", otherwise the release price; e.g. type "2" with points
		// off compares the wallet balance with getRefleshPrice().
		String price;
		if(useJifen){
            price = payOrderVo.getJiFenLaterTolPrice();
        } else{
			if(INFO_RELEASE_PAY_PHONE.equals(infoType)){//手机推荐位用发布价格
				price = payOrderVo.getReleasePrice();
			}else if(INFO_RELEASE_PEY_REF.equals(infoType)){//刷新用刷新价格
				price = payOrderVo.getRefleshPrice();
			}else{
				price = payOrderVo.getReleasePrice();
			}
        }

		payTypeWidget.setWallHaveMoneyEnough(PublicUtil.compareNumber(payOrderVo.getWalletPrice(), price));
	}

	/**
	 * Shows either the discount block with its tag image or the plain price line, never both; the
	 * amount is the refresh price for type "2" and the release price for every other type.
	 */
	private void refreshPriceDisplay() {
		//是否启用优惠区
		if ("1".equals(payOrderVo.getIsPlus())) {
			plusLayout.setVisibility(View.VISIBLE);
			plusImage.setImageUrl(payOrderVo.getPriceTagUrl());
			if (INFO_RELEASE_PEY_REF.equals(infoType)) {
				plusPriceText.setText(YYGYContants.moneyFlag + payOrderVo.getRefleshPrice());
			} else {
				plusPriceText.setText(YYGYContants.moneyFlag + payOrderVo.getReleasePrice());
			}
			itemPriceText.setVisibility(View.GONE);
		} else {
			plusLayout.setVisibility(View.GONE);
			itemPriceText.setVisibility(View.VISIBLE);
			if (INFO_RELEASE_PEY_REF.equals(infoType)) {
				itemPriceText.setText(YYGYContants.moneyFlag + payOrderVo.getRefleshPrice());
			} else {
				itemPriceText.setText(YYGYContants.moneyFlag + payOrderVo.getReleasePrice());
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back and the close button both end this screen with result 1.
		setResult(1);
		finish();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.info_orderpay_btn_close:
				setResult(1);
				finish();
				break;
			case R.id.info_orderpay_item_tv_top:
				// Toggling the pin reloads the details with dayChanged set, so the day selection
				// is kept while the price is fetched again with the new isOpenTop.
				if(isOpenTop == 0){
					isOpenTop = 1;
					topTextView.setBackgroundResource(R.drawable.p_btn_getmsg);
				}else{
					isOpenTop = 0;
					topTextView.setBackgroundResource(R.drawable.p_btn_notgetmsg);
				}
				dayChanged = true;
				loadPayDetail(payOrderType);
				break;
			case R.id.info_paysource_btn_pay:// 付款
				// Paying always starts with a commit; the chosen channel is acted on only once the
				// payRefType response supplies an order id.
				commitOrder(payRefType);
				break;
			case R.id.info_release_pay_check://查看
				// Both post-success buttons finish this screen after starting the next one, so
				// back does not return to the paid order.
				intent = new Intent(this, InfoReleaseDetail.class);
				intent.putExtra("infoReleaseId", infoReleaseId);
				startActivity(intent);//跳转到详情页面
				finish();
				break;
			case R.id.info_release_pay_release_one://继续发布
				startActivity(new Intent(this, InfoCategoryNine.class));
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(payResultReceiver);
	}

	private void showPaySuccess() {
		// Types "1" and "4" switch to the success layout and stay on screen; types "2" and "3"
		// show a toast and close with result 1; any other type leaves the screen unchanged.
		if (INFO_RELEASE_PAY_PHONE.equals(infoType)) {
			successTitle.setText("支付成功");
			successContent.setText(R.string.buy_success_phone);
			payMoneyLayout.setVisibility(View.GONE);
			paySuccessLayout.setVisibility(View.VISIBLE);
		} else {
			if(INFO_RELEASE_PEY_ORDER.equals(infoType)){
				successTitle.setText("发布成功");
				successContent.setText(R.string.buy_success_notice);
				payMoneyLayout.setVisibility(View.GONE);
				paySuccessLayout.setVisibility(View.VISIBLE);
			}else if(INFO_RELEASE_PEY_REF.equals(infoType)){
				successTitle.setText("刷新成功");
				initToast("支付成功");
				setResult(1);
				finish();
			}else if(INFO_RELEASE_PEY_RENEW.equals(infoType)){
				successTitle.setText("续费成功");
				initToast("支付成功");
				setResult(1);
				finish();
			}
		}
	}

	/**
	 * Single dispatcher for all async results: web responses carry their text under the "soresult"
	 * data key, while the Alipay pay and client-check messages carry their payload in msg.obj,
	 * leaving result null for cases 7 and 8.
	 */
	class ResultHandler extends Handler {
		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");

			switch (msg.what) {
				case payOrderType:// 加载数据
					// The load counts as successful only if the text is neither the NO_DATA nor
					// the WEB_ERROR marker and passes YYGYContants.checkResult; otherwise an error
					// view with a retry hook is shown.
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
						loadProgress.hidden();
						payOrderVo = JsonParserUtil.parseJson2Vo(result, InfoReleasePayOrderVo.class);
						showPayInfo();
					} else {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						// Retry shows the loading state again and repeats the same detail request.
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadPayDetail(payOrderType);
							}
						});
					}
					break;
				case payRefType://提交订单
					loadingDialog.dismiss();
					if (checkResult(result, "提交订单失败，请重试", "提交订单成功")) {
						orderIdVo = JsonParserUtil.parseJson2Vo(result, OrderIdVo.class);
						orderId = orderIdVo.getOrderId();
						// When points are on and StringUtil.isNotZero rejects the remaining total,
						// the order is settled through code 16 whatever channel is selected, even
						// none.
						if(useJifen && !StringUtil.isNotZero(payOrderVo.getJiFenLaterTolPrice())){//当前0元付
							requestPayByType(16, orderId, selectedPayType+"", METHOD_ZEROORDER_NORMAL);
						}else {
							if (selectedPayType == 1) {//支付宝
								checkExistZFB(8);
							} else if (selectedPayType == 2) {//微信

								requestWeixinSign(9);
							} else if (selectedPayType == 7) {//钱包
								// The wallet path reopens the dialog dismissed above; the
								// payRenewType case closes it.
								loadingDialog.show();
								requestWalletPay(payRenewType);
							} else {
								initToast("请选择支付方式", Toast.LENGTH_SHORT);
							}
						}
					}
					break;
				case payRenewType: //余额付款
					loadingDialog.dismiss();
					if (checkResult(result, "支付失败", "支付成功")) {
						// Unlike showPaySuccess, this case closes the screen for every order type
						// once the wallet payment succeeds.
						setResult(1);
						//若为支付订单，显示支付成功
						payMoneyLayout.setVisibility(View.GONE);
						paySuccessLayout.setVisibility(View.VISIBLE);
						finish();
					}
					break;
				case 5://支付宝签名成功
					// The dialog stays visible through the Alipay session and is closed in case 7,
					// or here when no usable sign came back.
					loadingDialog.show();
					BuySignVo signVo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
					if (signVo != null) {
						if (signVo.getSign() == null) {
							loadingDialog.dismiss();
							initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
						} else {
							// Code 7 is the case that handles the PayTask result string.
							payZFB(7, signVo.getSignStr(), signVo.getSign());
						}
					} else {
						initToast("支付失败，请重试", Toast.LENGTH_SHORT);
						loadingDialog.dismiss();
					}

					break;
				case 6:// 支付结果回调
					loadingDialog.dismiss();
					if (checkResult(result, "支付失败", "支付成功")) {
						showPaySuccess();
					}
					break;
				case 7://支付宝支付
					loadingDialog.dismiss();
					// PayResult parses the raw string from msg.obj; only status "9000" goes on to
					// the server order check with code 6.
					PayResult payResult = new PayResult((String) msg.obj);
					// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
					String resultInfo = payResult.getResultStatus();
					if (TextUtils.equals(resultInfo, "9000")) {
						// The dialog is reopened for the order-state request and closed again in
						// case 6.
						loadingDialog.show();
						requestOrderState(6);
					} else {
						// 判断resultStatus 为非"9000"则代表可能支付失败
						// "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
						if (TextUtils.equals(resultInfo, "8000")) {
							initToast("支付结果确认中", Toast.LENGTH_SHORT);

						} else {
							initToast("支付失败", Toast.LENGTH_SHORT);
						}
					}
					break;
				case 8://检测支付宝客户端
					// Holds the Boolean that checkExistZFB put in msg.obj.
					boolean isExist = (Boolean) msg.obj;
					if (isExist) {//存在支付宝客户端
						requestSign(5);
					} else {
						loadingDialog.dismiss();
						initToast("支付宝客户端不存在，请检查", Toast.LENGTH_SHORT);
					}
					break;
				case 9:
					loadingDialog.dismiss();
					// With a valid sign reply the WeChat app is launched with the parsed
					// parameters; its outcome arrives later through payResultReceiver.
					if (checkResult(result, "微信签名获取失败,请重试", "调用微信支付")) {
						BuyWeiXinSignVo weiXinSignVo = JsonParserBuy
								.parseJson2Vo(result,BuyWeiXinSignVo.class);
						WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(InfoOrderPay.this,weiXinSignVo.getAppid());
						weiXinShareUtil.weiXinPay(weiXinSignVo);
					}
					break;
				case 16://金额为0的订单支付
					loadingDialog.dismiss();
					// Type "1" shows the success layout; every other type shows a toast and closes
					// the screen.
					if (checkResult(result, "支付失败,请重试", "支付成功")) {
						setResult(1);//告知父页面刷新
						//若为支付订单，显示支付成功
						if(INFO_RELEASE_PEY_ORDER.equals(infoType)){
							payMoneyLayout.setVisibility(View.GONE);
							paySuccessLayout.setVisibility(View.VISIBLE);
						}else{//若为刷新或置顶，直接返回
							initToast("刷新成功！");
							setResult(1);
							finish();
						}
					}
			}
		}
	}

	private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			//weixin微信支付结果
			if (intent != null) {
				// The default of 0 also applies when the extra is missing, which leads into the
				// same server order check as a reported success.
				int resultCode = intent.getIntExtra("msg", 0);
				switch (resultCode) {

					case 0:
						//weixin微信支付成功，向服务端确认订单状态
						loadingDialog.show();
						requestOrderState(6);

						break;
					default:
						// A non-zero code only shows a toast; no dialog is opened on this path.
						initToast("支付失败,请重试", Toast.LENGTH_SHORT);
				}
			}
		}
	};

}
