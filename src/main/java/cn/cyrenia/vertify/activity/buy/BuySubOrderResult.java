/*
 * Shows the orders made at checkout and lets the user pay each one. onCreate reads the order ids
 * and flags from the intent, loads the order list through a web-service call, and registers a
 * receiver for WeChat pay results. Requests and payment threads report back through ResultHandler
 * under an int code: 1 list, 3 wallet, 5 Alipay sign, 7 Alipay result, 8 account check, 9 WeChat
 * sign, 16 zero-price order, 20 server pay status. payOnline sets currentOrder and picks the route
 * by pay type; the handler, the receiver, the dialog callbacks and onPaySuccess all read that
 * field, so it must be set before any of them runs.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.UmentFunction;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.buy.adapter.BuySubOrderResultAdapter;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 结算下单之后的支付页面
 *
 */
public class BuySubOrderResult extends BuyBaseAct implements View.OnClickListener{
	/**
	 * Sent with request code 16 whenever the zeroOrder intent flag is "1", whatever the order's
	 * own pay type.
	 */
	public String METHOD_ZEROORDER_NORMAL = "productPay_jiFen";//0元支付，用到积分支付，这里是普通订单的
	/**
	 * onCreate always overwrites this: orderList_sd_virtual when the isVirtuals extra is "1",
	 * otherwise this same value.
	 */
	public String METHOD = "orderList_sd_activity";
	/**
	 * Server method for wallet payment, answered under code 3.
	 */
	private final String walletMethod = "productPay_wallet";

	private final int loadType = 3;
	private ListView orderListView;
	private String ids;
	private ResultHandler resultHandler;
	private LoadDataProgress loadProgress;
	private BuySubOrderResultAdapter adapter;

	private String zeroOrder;//是否是免费订单，0元
	private String isVirtual; //是否是虚拟订单:1虚拟
	/**
	 * Copied from the first loaded order in handler case 1; onPaySuccess branches on it.
	 */
	private String isGroup;//是否是核销订单  0；不是 1是
	private ArrayList<BuyOrderVo> orders;

	private Button backButton;

	private LinearLayout successLayout;

	private RelativeLayout topMenuLayout;//顶部头

	private LinearLayout returnOrderLayout;//返回订单页面

	/**
	 * Set by payOnline before any payment request goes out; the receiver checks it for null, but
	 * handler cases 8 and 20 and onPaySuccess dereference it directly.
	 */
	private BuyOrderVo currentOrder;//当前打开的订单
	/**
	 * Called on PAY_WS under code 20 by queryPayOrderResult.
	 */
	private final String payResultMethod = "getPayOrderResult";//查询支付结果之后拿到结果
	/**
	 * Sent as pageSize with every list request.
	 */
	private final int pageSize = 20;
	private Context context = this;
	/**
	 * Never changed here, so the reload callback always asks again for page 1.
	 */
	private int currentPage = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_suborderresult);
		orders = new ArrayList<BuyOrderVo>();

		ids = this.getIntent().getStringExtra("ids");
		zeroOrder = this.getIntent().getStringExtra("zeroOrder");
		// The extra is read under the key isVirtuals; BuyMyOrderList and BuyPayResult are later
		// given the value under isVirtual.
		isVirtual = this.getIntent().getStringExtra("isVirtuals");

		if("1".equals(isVirtual)){
			METHOD = "orderList_sd_virtual";
		}else{
			METHOD = "orderList_sd_activity";
		}

		loadDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity, R.string.loaddata);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		resultHandler = new ResultHandler();

		initViews();
		// Paired with the unregisterReceiver call in onDestroy; WeChat pay outcomes broadcast on
		// this action reach payResultReceiver.
		registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));

		// Code 1 routes the reply to handler case 1, which fills the list or shows the reload
		// error.
		loadOrders(1,1);
		loadProgress.show(R.string.loaddata,true,true,"255");
	}

	/**
	 * 加载布局
	 */
	private void initViews(){
		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubgs);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
		returnOrderLayout = (LinearLayout) findViewById(R.id.buy_ordertemp_ll_returnorder);

		backButton = (Button) findViewById(R.id.buy_ordertemp_btn_back);
		backButton.setVisibility(View.VISIBLE);
		orderListView = (ListView) findViewById(R.id.buy_ordertemp_listview);
		orderListView.setDividerHeight(0);
		ButtonColorFilter.setButtonFocusChanged(backButton);
		successLayout = (LinearLayout) findViewById(R.id.buy_ordertemp_ll_success);
		backButton.setOnClickListener(this);
		returnOrderLayout.setOnClickListener(this);
		setTopMenuViewColor();

	}

	/**
	 * 设置主题颜色
	 */
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setBtnTextColor(backButton);
	}

	/**
	 * 加载订单列表
	 *
	 * @param type-请求类型
	 */
	private void loadOrders(int type,int currentPage) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("ids", ids);
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("currPage", currentPage);//当前页
		map.put("pageSize", pageSize);//每页显示条数
		WebServicePool webServicePool = new WebServicePool(type, resultHandler, "json", map2Json(map),
				"http://ws.ckj.hqch.com", YYGYContants.BUY_SUBURL_BUSINESS, METHOD);
		webServicePool.doRequest(webServicePool);
	}


	/**
	 * 在线付款
	 *
	 */
	public void payOnline(int pos){
		// Shown before the route is chosen; the handler case that ends each route dismisses it.
		loadDialog.show();
		currentOrder = orders.get(pos);
		// Checked first, so a zero-price order skips every pay-type branch and still sends its pay
		// type as a string.
		if("1".equals(zeroOrder)){
			requestPay(16, currentOrder.getId(), "" + currentOrder.getPayType(), METHOD_ZEROORDER_NORMAL);
		}else{
			if(currentOrder!=null){
				if(currentOrder.getPayType()==1){
					// Alipay chain: code 8 leads to a sign request under 5, which leads to the SDK
					// payment reported under 7.
					checkExistZFB(8);
				}else if(currentOrder.getPayType()==2){
					// WeChat: the sign arrives under code 9, and the payment outcome later arrives
					// as a broadcast.
					requestWeixinSign(9, currentOrder.getId());
				}else if(currentOrder.getPayType()==7){
					loadDialog.show();
					// Wallet payment, answered under handler code 3.
					requestWalletPay(3,currentOrder.getId());
				}else if(currentOrder.getPayType()==20){
					// Mini-program payment has no handler code; the confirmation dialog below is
					// what starts the result query.
					String weixinAppID = HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID();
					WeiXinShareUtil weixin = new WeiXinShareUtil(this, weixinAppID);
					//调用微信小程序支付
					weixin.miniPay(currentOrder.getId(),1,20);

					// 让用户自己确认是否已经支付成功，然后查询支付结果
					new DialogTwoBtn.Builder(this)
							.setTitle(R.string.alertTitle)
							.setMessage("是否已支付成功？")
							.setPositiveButton("否", this::onPositiveConfirm)
							.setNegativeButton("是", this::onNegativeConfirm).show();
				}

			}
		}
	}

	/**
	 * Both dialog buttons call this same query, so the answer does not decide the outcome;
	 * payStatus from case 20 does.
	 */
	private void onPositiveConfirm(DialogInterface dialog, int which) {
		queryPayOrderResult(currentOrder.getId());
	}

	private void onNegativeConfirm(DialogInterface dialog, int which) {
		queryPayOrderResult(currentOrder.getId());
	}

	/**
	 * 请求支付申请
	 *
	 * @param type-请求申请类型
	 */
	private void requestPay(int type, String orderId, String payType, String method_zero) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		map.put("payType", payType);
		WebServicePool webServicePool = new WebServicePool(type, resultHandler, "json", map2Json(map),
				"http://ws.ckj.hqch.com", YYGYContants.BUY_SUBURL_BUSINESS, method_zero);
		webServicePool.doRequest(webServicePool);
	}


	/**
	 * 获取微信支付的签名
	 *
	 * @param type-请求类型
	 */
	private void requestWeixinSign(int type, String orderId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("memberId", getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool postRequest = new HttpPostRequestPool(type,
				YYGYContants.BUY_GET_SIGN_WEIXIN, resultHandler, PublicUtil.map2Json(map));
		postRequest.doRequest(postRequest);
	}

	/**
	 * 获取支付宝支付的签名
	 *
	 * @param type 请求申请类型
	 */
	private void requestAlipaySign(int type, String orderId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("memberId", getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		HttpPostRequestPool postRequest = new HttpPostRequestPool(type,
				YYGYContants.BUY_GET_SIGN_ZHIFUBAO, resultHandler, PublicUtil.map2Json(map));
		postRequest.doRequest(postRequest);
	}

	/**
	 * 支付宝支付
	 */
	public void payZFB(int type, final String signStr, String sign) {
		try {
			// Spaces are turned back into '+' before URL-encoding, so every '+' in the sign
			// reaches the encoder as '+' and leaves as %2B.
			sign = sign.replace(" ", "+");
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// For signStr a=1 and sign xy this gives a=1&sign="xy"&sign_type="RSA".
		final String orderInfo = signStr + "&sign=" + "\"" + sign + "\"&sign_type=" + "\"RSA\"";
		final int what = type;
		// PayTask.pay blocks until the user leaves the Alipay flow, so it runs on its own thread;
		// the result string goes to the handler as msg.obj under the given code, which is 7 from
		// case 5.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(BuySubOrderResult.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(orderInfo, true);

				Message msg = new Message();
				msg.what = what;
				msg.obj = result;
				resultHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 查看是否存在已配置好的支付宝账号，结果总是有效
	 */
	public void checkExistZFB(int type) {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(BuySubOrderResult.this);
				// The message always carries code 8 and true, whatever the type argument, so case
				// 8 always goes on to request the Alipay sign.
				boolean isExist = true;

				Message msg = new Message();
				msg.what = 8;
				msg.obj = isExist;
				resultHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 钱包支付请求
	 *
	 * @param requestType
	 * @param orderId
	 */
	private void requestWalletPay(int requestType, String orderId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		WebServicePool webServicePool = new WebServicePool(requestType, resultHandler, "json", map2Json(map),
				"http://ws.ckj.hqch.com", YYGYContants.BUY_SUBURL_BUSINESS, walletMethod);
		webServicePool.doRequest(webServicePool);
	}

	/**
	 * 查询支付结果
	 */
	private void queryPayOrderResult(String orderId){
		// Shows the dialog itself because the receiver and the confirmation dialog call this with
		// no dialog open.
		loadDialog.show();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId",orderId);
		// businessType is fixed at 1; the reply is handled under code 20.
		map.put("businessType", 1);
		WebServicePool webServicePool = new WebServicePool(20, resultHandler, "json", map2Json(map),
				"http://ws.ckj.hqch.com", YYGYContants.PAY_WS, payResultMethod);
		webServicePool.doRequest(webServicePool);
	}

	//view的点击事件处理
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.buy_ordertemp_btn_back://返回
				finish();
				break;
		case R.id.buy_ordertemp_ll_returnorder://返回订单
			// Virtual orders open the order list with isVirtual "1" and status "0"; all others
			// open it with status "-2". The screen finishes in both branches, so back does not
			// return here.
			if ("1".equals(isVirtual)) {
				finish();
				Intent intent = new Intent(BuySubOrderResult.this, BuyMyOrderList.class);
				intent.putExtra("isVirtual", "1");
				intent.putExtra("status", "0");
				startActivity(intent);
			} else {
				finish();
				Intent intent1 = new Intent(BuySubOrderResult.this, BuyMyOrderList.class);
				intent1.putExtra("status", "-2");
				startActivity(intent1);
			}

			break;
		default:
			break;
		}
	}

	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// Only network replies fill soresult; messages from the Alipay threads carry an empty
			// bundle, so codes 7 and 8 read msg.obj instead.
			String result = bundle.getString("soresult");

			String noPayTitle = "订单提交失败";
			switch (msg.what) {

				case 1:
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						// On failure a reload callback is installed that shows the progress view
						// again and repeats the code 1 request.
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {

							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadOrders(1, currentPage);
							}
						});
					} else {
						loadProgress.hidden();
						Type type = new TypeToken<ArrayList<BuyOrderVo>>() {
						}.getType();
						// The parsed list replaces orders, which payOnline and onPaySuccess index
						// into.
						orders = (ArrayList<BuyOrderVo>) JsonParserBuy.parseJson2List(result, type);
						// A null or empty list shows the submit-failed toast, hides the success
						// layout, and sets no adapter.
						if (orders == null || orders.size() == 0) {
							HQCHApplication.instance.initToast(noPayTitle, Toast.LENGTH_SHORT);
							successLayout.setVisibility(View.GONE);
						} else {
							//记录是不是核销订单，支付成功后据此跳转
							isGroup = orders.get(0).getIsGroup();
							successLayout.setVisibility(View.VISIBLE);

							adapter = new BuySubOrderResultAdapter(context,orders,BuySubOrderResult.this);
							orderListView.setAdapter(adapter);
							adapter.setOnPayTypeChangeListener(new BuySubOrderResultAdapter.OnPayTypeChangeListener() {
								@Override
								public void onTypeChange(int position, int type) {
									if(orders!=null){
										BuyOrderVo vo = orders.get(position);
										// The chosen type is stored on the row and the list
										// redrawn; onPaySuccess later reads it for the wallet
										// flag.
										vo.setCurrentSelectType(type);
										if(adapter!=null){
											adapter.notifyDataSetChanged();
										}

									}
								}

								@Override
								public void onPayOnLine(int pos) {
									payOnline(pos);
								}
							});
						}
					}
					break;
				case 16:
					loadDialog.dismiss();
					// Reply to the zero-price request sent under code 16.
					if (checkResult(result, "支付失败,请重试", "支付成功")) {
							onPaySuccess();
					}
					break;
				case 3:
				if(loadDialog!=null){
					loadDialog.dismiss();
				}
				if (checkResult(result, "支付失败", "支付成功")) {
					onPaySuccess();
				}
					break;
				case 5:
					// The dialog stays up through the Alipay thread and is closed in case 7; each
					// failure branch here closes it instead.
					loadDialog.show();
					BuySignVo buySignVo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
					// A missing sign dismisses the dialog, as a failed parse does.
					if (buySignVo == null) {
						initToast("支付失败，请重试", Toast.LENGTH_SHORT);
						loadDialog.dismiss();
					} else if (buySignVo.getSign() == null) {
						initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
						loadDialog.dismiss();
					} else {
						payZFB(7, buySignVo.getSignStr(), buySignVo.getSign());
					}
					break;
				case 6://支付宝支付完成
					loadDialog.dismiss();
					break;
				case 7:
					if(loadDialog!=null){
						loadDialog.dismiss();
					}
					PayResult payResult = new PayResult((String) msg.obj);
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						onPaySuccess();
					} else if (TextUtils.equals(resultStatus, "8000")) {
						initToast("支付结果确认中", Toast.LENGTH_SHORT);
					} else {
						initToast("支付失败", Toast.LENGTH_SHORT);
					}
					break;
				case 8://查看支付宝账号有效性
					boolean isExist = (Boolean) msg.obj;
					if (isExist) {
						// Starts the sign request whose reply is handled in case 5.
						requestAlipaySign(5, currentOrder.getId());
					} else {
						loadDialog.dismiss();
						initToast("支付宝账号无效，请检查", Toast.LENGTH_SHORT);
					}
					break;
				case 9: //微信支付的签名
					loadDialog.dismiss();
					if (checkResult(result, "微信签名获取失败,请重试", "调用微信支付")) {
						// After checkResult accepts the reply, WeChat is opened with the app id
						// from the parsed sign.
						BuyWeiXinSignVo buyWeiXinSignVo = JsonParserBuy.parseJson2Vo(result, BuyWeiXinSignVo.class);
						WeiXinShareUtil weixin = new WeiXinShareUtil(BuySubOrderResult.this, buyWeiXinSignVo.getAppid());
						weixin.weiXinPay(buyWeiXinSignVo);
					}
					break;

				case 20:
					loadDialog.dismiss();
					if(checkResult(result, "支付结果获取失败,请重试")){
						// Only payStatus "1" counts as paid; any other value, missing included,
						// shows the failure toast.
						String payStatus = JsonParserBuy.parseNodeResult(result,"payStatus");
						if("1".equals(payStatus)){//支付成功
							onPaySuccess();
						}else{//支付失败
							initToast("支付失败,请重试",Toast.LENGTH_SHORT);
						}
					}
					break;
				default:
					break;
			}
		}
	}

	//支付成功处理
	private void onPaySuccess(){
		// Reports the user id and currentOrder's id, title and price before leaving the screen.
		UmentFunction.reportPayOrderToUmeng(BuySubOrderResult.this, getInfo().getUserId(),
				currentOrder.getId(), currentOrder.getTitle(), currentOrder.getPrice());
		//如果是核销订单，直接跳转到核销分享页面
		if ("1".equals(isGroup)){
			Intent intent = new Intent(this, GroupBuyDetail.class);
			// Group orders take their ids from the first loaded order, not from currentOrder.
			intent.putExtra("groupProductId", orders.get(0).getGroupProductId());
			intent.putExtra("managerOrderId", orders.get(0).getManagerOrderId());
			intent.putExtra("isOrder", "0");
			intent.putExtra("isFromPaySuccess", "1");
			startActivity(intent);
			finish();
		}else{
			Intent intent = new Intent(context, BuyPayResult.class);
			intent.putExtra("buyOrderVo",currentOrder);
			intent.putExtra("isVirtual",isVirtual);
			// The wallet flag follows the type selected on the row, not the order's payType used
			// by payOnline.
			if(currentOrder.getCurrentSelectType()==7){//钱包支付需要进行特殊处理
				intent.putExtra("isWallet","1");
			}
			startActivity(intent);
			finish();
		}

	}

	private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				// A missing extra reads as 0, so it is treated like success and checked against
				// the server; any non-zero value shows the failure toast.
				int error = intent.getIntExtra("msg", 0);
				if (error == 0) {
					if (currentOrder != null) {
						// 以服务端查询到的支付结果为准
						queryPayOrderResult(currentOrder.getId());
					}
				} else {// 支付失败或取消
					initToast("支付失败,请重试", Toast.LENGTH_SHORT);
				}
			}
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call in onCreate.
		unregisterReceiver(payResultReceiver);
	}
}
