/*
 * Runs the wallet top-up screen: it loads the member's wallet details from a web service and
 * builds a grouped grid of charge items for the cash balance or the peas balance. When the user
 * picks an item and a payment method, it submits an order and then either runs the Alipay flow or
 * the WeChat flow. The Alipay flow checks for the client, fetches a signature and pays on a worker
 * thread. The WeChat flow fetches a signature and launches WeChat Pay, whose outcome returns
 * through the registered broadcast receiver. Every network and SDK result comes back through
 * PayHandler, keyed by msg.what. Handler and click code share the fields selectedType,
 * selectedChargeId, payType, orderId and walletInfo.
 */
package cn.cyrenia.vertify.activity.person.wallet;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.cyrenia.mcd.vo.person.PlusSubmitOrderVo;
import cn.cyrenia.mcd.vo.person.WalletMoneyItemVo;
import cn.cyrenia.mcd.vo.person.WalletMoneyVo;
import cn.cyrenia.mcd.vo.person.WalletVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.mcd.widget.recycle.MyGalleryRecycleView;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.activity.person.Adapter.WalletPayAdapter;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付窗口
 *
 */
public class WalletPayMainAct extends BuyBaseAct implements View.OnClickListener {
	private Button backButton;
	private ImageView moneyTypeIcon,peasTypeIcon;//人民币或者金币类型的图标
	/**
	 * Stays 0 until the PayTypeWidget listener sets it, and onClick refuses to submit while it is
	 * 0 or below; the handler treats 1 as Alipay and 2 as WeChat.
	 */
	private int payType;//支付方式
	/**
	 * The values 1 and 2 match the cases in updateMoneyItems, where any other selectedType closes
	 * the screen.
	 */
	private int moneyType = 1,peasType = 2,selectedType;//moneyType代表当前页面的类型为钱，peasType代表虚拟货币，selectedType表示选中的类型
	/**
	 * Null means nothing is chosen; updateMoneyItems resets it on every rebuild, so switching
	 * balance type forces a new choice.
	 */
	private String selectedChargeId;//选中的充值项id
	private PayHandler mHandler;
	private TextView titleText,moneyFlagText,peasUnitText;
	private MyGalleryRecycleView moneyItemRecycle;
	/**
	 * A flat list that mixes group headers (type 0) and charge items (type 1); the adapter is
	 * built on this same instance, so it is cleared and refilled in place rather than replaced.
	 */
	private List<WalletMoneyItemVo> moneyItems = new ArrayList<WalletMoneyItemVo>();//充值的类型	
	private WalletPayAdapter moneyItemAdapter;
	private WalletVo walletInfo;
	private LinearLayout payLayout,logLayout;
	private PayTypeWidget payTypeWidget;
	private RelativeLayout moneyTypeLayout,peasTypeLayout,topMenuLayout,topBgLayout;
	private TextView moneyTypeText,peasTypeText,priceText,giftMoneyText;
	private LinearLayout typeLayout;
	private LinearLayout moneyItemLayout;
	private LoadDataProgress loadProgress;
	/**
	 * Set from the submit-order response and used by both signature requests and by the result
	 * page.
	 */
	private String orderId;
	
	/**
	 * Web service method name used by loadWalletDetail.
	 */
	private final String walletDetailMethod = "walletDetail";	
	/**
	 * Request code that comes back as msg.what for the wallet detail response.
	 */
	private final int detailRequestCode = 1;

	
	private final String summitOrderMethod = "walletSummitOrder";
	/**
	 * Request code that comes back as msg.what for the submit-order response; it must stay
	 * different from the payment codes 5, 7, 8 and 9 used in PayHandler.
	 */
	private final int summitRequestCode = 12;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		this.setContentView(R.layout.wallet_pay);
		mHandler = new PayHandler();
		initViews();
		// Receives the WeChat Pay outcome; onDestroy unregisters it, so both calls must stay
		// paired.
		registerReceiver(payResultReceiver, new IntentFilter(
				"cn.cyrenia.weixinpayresult"));
		// The caller may preselect a balance type through the "type" extra; refreshWalletView
		// corrects it if that type is not enabled.
		selectedType = this.getIntent().getIntExtra("type", 1);
		// The progress view stays visible until the detail response hides it in PayHandler.
		loadProgress.show();
		loadWalletDetail(detailRequestCode);		
	}

	private void initViews(){
		// loadDialog covers order submission and the payment steps, and each handler branch
		// dismisses it.
		loadDialog = createLoadingDialog(R.string.loaddata);
		loadProgress = (LoadDataProgress)this.findViewById(R.id.wid_loaddata);

		topMenuLayout = (RelativeLayout)findViewById(R.id.wallet_pay_rel_topmenubg);
		backButton = (Button)findViewById(R.id.wallet_pay_btn_back);
		titleText = (TextView)findViewById(R.id.wallet_pay_tv_title);//标题
		topBgLayout = (RelativeLayout)findViewById(R.id.wallet_pay_rel_topbg);//标题背景

		moneyItemRecycle = (MyGalleryRecycleView)findViewById(R.id.wallet_pay_recycle);//充值类型recycleview
		moneyItemRecycle.setFocusable(false);
		moneyItemRecycle.setNestedScrollingEnabled(false);
		priceText = (TextView)findViewById(R.id.wallet_pay_tv_money);//充值所需现金
		moneyFlagText = (TextView)findViewById(R.id.wallet_pay_tv_moneyflag);//货币单位符号
		moneyFlagText.setText(YYGYContants.moneyFlag);
		peasUnitText = (TextView)findViewById(R.id.wallet_pay_tv_moneyflag2);//货币单位符号
		peasUnitText.setText(YYGYContants.walletPeasUnitText);
		giftMoneyText = (TextView)findViewById(R.id.wallet_pay_tv_money_gift);//其中包含多少赠送金
		typeLayout = (LinearLayout)findViewById(R.id.wallet_pay_ll_type);//余额类型切换
		moneyTypeLayout = (RelativeLayout)findViewById(R.id.wallet_pay_rl_type_money);
		peasTypeLayout = (RelativeLayout)findViewById(R.id.wallet_pay_rl_type_virtual);
		moneyTypeText = (TextView)findViewById(R.id.wallet_pay_tv_type_money);
		peasTypeText = (TextView)findViewById(R.id.wallet_pay_tv_type_virtual);
		moneyTypeIcon = (ImageView)findViewById(R.id.wallet_pay_iv_type_money);
		peasTypeIcon = (ImageView)findViewById(R.id.wallet_pay_iv_type_virtual);
		moneyTypeLayout.setOnClickListener(this);
		peasTypeLayout.setOnClickListener(this);
		logLayout = (LinearLayout)findViewById(R.id.wallet_pay_ll_log);//充值日志
		ImgUtil.clipViewCornerByDp(logLayout, PublicUtil.dip2px(12));
		payLayout = (LinearLayout)findViewById(R.id.wallet_pay_ll_pay);//充值按钮
		moneyItemLayout = (LinearLayout)findViewById(R.id.wallet_pay_ll_moneyitem);//充值项
		payTypeWidget = (PayTypeWidget)findViewById(R.id.wallet_pay_paytype);
		payLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);		
		logLayout.setOnClickListener(this);	
		// Only records the chosen method; submitOrder sends it to the server and the submit
		// response branches on it.
		payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener(){

			@Override
			public void onPaytypeSelect(int payType, String paytypeLogo) {
				WalletPayMainAct.this.payType = payType;
			}
			
		});
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topBgLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, typeLayout);

		payLayout.setBackground(PublicUtil.getShapeBg(HQCHApplication.PERSIONCENTER_TOP_COLOR, PublicUtil.dip2px(4)));

	}
	
	/**
	 * 加载钱包详细信息
	 */
	private void loadWalletDetail(int requestCode){
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("version", 1);
		// The request code becomes msg.what on mHandler, so PayHandler routes the reply to its
		// detail branch.
		WebServicePool pool = new WebServicePool(requestCode, mHandler, "json", map2Json(paramMap), "http://ws.service.example", YYGYContants.WALLET_WS, walletDetailMethod);
		pool.doRequest(pool);
	}
	
	/**
	 * 刷新钱包详情界面
	 */
	private void refreshWalletView(){
		//先判断账户是否开启
		if(walletInfo.getHaveWallet()!=1&&walletInfo.getHaveWalletPeas()!=1){
			// Neither balance type is enabled, so there is nothing to top up.
			this.finish();
			return;
		}
		moneyTypeText.setText(walletInfo.getWalletCoinText()+"余额");
		peasTypeText.setText(walletInfo.getWalletPeasText()+"余额");
		// Falls back to the other type when the requested one is disabled. For example, an intent
		// type of 1 with getHaveWallet() 0 and getHaveWalletPeas() 1 becomes 2; the earlier check
		// ensures at least one type is enabled.
		if(selectedType == 1 && walletInfo.getHaveWallet()!=1){
			selectedType = 2;
		}
		if(selectedType == 2 && walletInfo.getHaveWalletPeas()!=1){
			selectedType = 1;
		}		
		
		updateMoneyItems();

		// The server sends these availability flags as the string "1"; any other value hides that
		// method in the widget.
		boolean havaAlipay = "1".equals(walletInfo.getHaveAlipay());
		boolean havNetPay = "1".equals(walletInfo.getHaveWexinPay());
		payTypeWidget.openPayType(havaAlipay, havNetPay,false);
		
	}

	/**
	 * 刷新详情中的选项
	 */
	private void refreshMoneyItemAdapter(){
		// The adapter, layout manager and click listener are set up only once; later rebuilds just
		// notify, which works because moneyItems is the same list the adapter holds.
		if (moneyItemAdapter==null) {
			moneyItemAdapter = new WalletPayAdapter(mContext, moneyItems);
			// The grid has three columns. A header spans all 3, so a group with 4 items lays out
			// as a header row, a row of 3 and a row of 1.
			GridLayoutManager gridLayoutManager  = new GridLayoutManager(mContext,3);//创建布局管理
			gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {

					// 0为分组标题，占满一行；1为充值项
					switch (moneyItemAdapter.getItemViewType(position)) {
						case 0:
							return 3;
						case 1:
							return 1;
						default:
							break;
					}
					return -1;
				}
			});
			moneyItemRecycle.setLayoutManager(gridLayoutManager);

			moneyItemRecycle.setAdapter(moneyItemAdapter);

			moneyItemAdapter.setOnItemClickListener(new WalletPayAdapter.OnItemClickListener() {
				@Override
				public void onClick(View v, int position) {
					// The position indexes moneyItems directly because the adapter was built on
					// that list.
					switch (moneyItemAdapter.getItemViewType(position)) {
						case 0:
							break;
						case 1:
							// Keeps a single selection by clearing every flag before marking the
							// tapped item.
							for (WalletMoneyItemVo groupItem:moneyItems){
								groupItem.setSelect(false);
							}
							moneyItems.get(position).setSelect(true);
							moneyItemAdapter.notifyDataSetChanged();
							selectedChargeId = moneyItems.get(position).getChargeId();
							break;
						default:
							break;
					}

				}
			});

		}else {
			moneyItemAdapter.notifyDataSetChanged();
		}
	}

	
	/**
	 * 更新选项
	 */
	private void updateMoneyItems(){
		// The type switch is shown only when both balances are enabled; a 0 on either side hides
		// it.
		if(walletInfo.getHaveWallet() ==0||walletInfo.getHaveWalletPeas() ==0){
			typeLayout.setVisibility(View.GONE);
		}else{
			typeLayout.setVisibility(View.VISIBLE);
		}
		ArrayList<WalletMoneyVo> list = null;		
		switch (selectedType) {
		case 1:
			list = walletInfo.getItem();
			priceText.setText(walletInfo.getPrice());
			giftMoneyText.setText("其中包含"+YYGYContants.moneyFlag+walletInfo.getRewardPrice()+"赠送金");
			FunctionPublic.setTextColor(moneyTypeText, "ffffff");
			moneyTypeIcon.setVisibility(View.VISIBLE);
			FunctionPublic.setTextColor(peasTypeText, "b3ffffff");
			peasTypeIcon.setVisibility(View.GONE);
			moneyFlagText.setVisibility(View.VISIBLE);
			peasUnitText.setVisibility(View.GONE);
			break;
		// Peas amounts use the peas unit text instead of the currency sign, so the two unit views
		// swap visibility.
		case 2: 
			list = walletInfo.getItemPeas();
			priceText.setText(walletInfo.getPeasPrice());
			giftMoneyText.setText("其中包含"+walletInfo.getRewardPeasPrice()+"赠送"+YYGYContants.walletPeasUnitText);
			FunctionPublic.setTextColor(moneyTypeText, "b3ffffff");
			moneyTypeIcon.setVisibility(View.GONE);
			FunctionPublic.setTextColor(peasTypeText, "ffffff");
			peasTypeIcon.setVisibility(View.VISIBLE);
			moneyFlagText.setVisibility(View.GONE);
			peasUnitText.setVisibility(View.VISIBLE);
			break;
		default:
			this.finish();
			return;
		}
		WalletMoneyItemVo itemVo;
		if (moneyItems != null) {
			moneyItems.clear();
		}
		// Discards the previous choice, because charge ids of the other balance type are not valid
		// here.
		selectedChargeId = null;
		// Flattens groups into headers followed by their items, skipping empty groups. Groups A (2
		// items), B (0) and C (1) give five entries: header A, a1, a2, header C, c1.
		for(int i = 0;i < list.size(); i++){
			ArrayList<WalletMoneyItemVo> itemList = list.get(i).getList();
			if(itemList==null||itemList.size()==0){
				continue;
			}
			itemVo = new WalletMoneyItemVo();
			itemVo.setGroupTitle(list.get(i).getName());
			itemVo.setDateType(0);
			moneyItems.add(itemVo);

			for(int j = 0;j < itemList.size(); j++){
				itemVo = new WalletMoneyItemVo();
				itemVo.setPrice(itemList.get(j).getPrice());
				itemVo.setPeasPrice(itemList.get(j).getPeasPrice());
				itemVo.setOpenOriPeasPrice(itemList.get(j).getOpenOriPeasPrice());
				itemVo.setOriAndroidPeasPrice(itemList.get(j).getOriAndroidPeasPrice());
				itemVo.setChargeDesc(itemList.get(j).getChargeDesc());
				itemVo.setChargeId(itemList.get(j).getChargeId());
				itemVo.setDateType(1);
				moneyItems.add(itemVo);
			}
		}
		refreshMoneyItemAdapter();
	}

	/**
	 * 返回方法
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * 点击监听
	 */
	@Override
	public void onClick(View arg0) {
		// Dispatches on view id for the back button, the pay button, the log link and the two
		// balance-type tabs.
		switch(arg0.getId()){
		case R.id.wallet_pay_btn_back:
			this.finish();
			break;
		case R.id.wallet_pay_ll_pay:
			// A charge item and a payment method must both be chosen before an order is sent.
			if(StringUtil.isNull(selectedChargeId)){
				this.initToast("请选择支付项");
				return;
			}
			if (this.payType <= 0) {
				this.initToast("请选择支付方式");
				return;
			}
			// 得到支付类型并且提交
			this.loadDialog.show();
			submitOrder(summitRequestCode);
			break;
		case R.id.wallet_pay_ll_log:
			Intent intent = new Intent(this,WalletOrderList.class);
			// The order log opens filtered to the balance type currently shown.
			intent.putExtra("type", selectedType);
			this.startActivityForResult(intent, 0);
			break;
		case R.id.wallet_pay_rl_type_money:
			// Tapping the tab that is already active does nothing, so the current item selection
			// is kept.
			if(selectedType==moneyType){
				return;
			}
			selectedType = moneyType;
			updateMoneyItems();
			break;
		case R.id.wallet_pay_rl_type_virtual:
			if(selectedType==peasType){
				return;
			}
			selectedType = peasType;
			updateMoneyItems();
			break;
			
		default:break;
		}
	}
	/*******************************************支付部分*******************************************/
	/**
	 * 检查支付宝客户端
	 */
	public void checkExistZFB(final int what){
		// Constructs a PayTask on a worker thread, then always posts msg.what 8 with Boolean true,
		// which moves the flow on to the signature request.
		Runnable payRunnable = new Runnable() {
			   
	           @Override
	           public void run() {
	        	   new PayTask(WalletPayMainAct.this);
		           Message msg = new Message();
		           msg.what = 8;
		           msg.obj = true;
		           mHandler.sendMessage(msg);
	           }
	       };
	       Thread payThread = new Thread(payRunnable);
	       payThread.start();
	}
	
	/**
	* call alipay sdk pay. 调用SDK支付
	*/
	public void payZFB(final int what,String orderInfo,String sign) {
		// Spaces in the signature are turned back into '+' before the whole signature is
		// URL-encoded for the order string.
		sign = sign.replace(" ", "+");
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// The order string ends with the sign and an RSA sign_type, both as quoted key="value"
		// pairs.
		final String orderInfos = orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
		// PayTask.pay blocks until the Alipay flow ends, so it runs off the main thread, and the
		// raw result string is posted to the handler under the caller's code (7).
		Runnable payRunnable = new Runnable() {
			   
	           @Override
	           public void run() {
	              // 构造PayTask 对象
	              PayTask alipay = new PayTask(WalletPayMainAct.this);
	              // 调用支付接口，获取支付结果
	              String result = alipay.pay(orderInfos,true);
	              System.out.println("支付宝支付结果:" + result);
	              Message msg = new Message();
	              msg.what = what;
	              msg.obj = result;
	              mHandler.sendMessage(msg);
	           }
	       };
	       Thread payThread = new Thread(payRunnable);
	       payThread.start();
	}
	
	/**
	 * 获取订单签名
	 */
	private void requestAliPaySign(int what) {
		// The Alipay and WeChat signature requests send the same orderId, memberId and appId; only
		// the endpoint and the reply code (5 or 9) differ.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("memberId", getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);		
		
		HttpPostRequestPool paramsPost = new HttpPostRequestPool(
				what, YYGYContants.WALLET_SIGN, mHandler, PublicUtil.map2Json(map));
		paramsPost.doRequest(paramsPost);
	}
	
	/**
	 * 获取订单签名
	 */
	private void requestWeixinPaySign(int what) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("memberId", getInfo().getUserId());
		map.put("appId", HQCHApplication.CLIENT_FLAG);		
		
		HttpPostRequestPool paramsPost = new HttpPostRequestPool(
				what, YYGYContants.WALLET_SIGN_WEXIN, mHandler, PublicUtil.map2Json(map));
		paramsPost.doRequest(paramsPost);
	}

	/**
	 * 提交订单
	 */
	private void submitOrder(int what){
		// Sends the chosen charge item and payment method; the reply arrives under
		// summitRequestCode.
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		paramMap.put("chargeId", selectedChargeId);
		paramMap.put("payType",payType);	
		WebServicePool pool = new WebServicePool(what, mHandler, "json", map2Json(paramMap), "http://ws.service.example", YYGYContants.WALLET_WS, summitOrderMethod);
		pool.doRequest(pool);
	}
	
	@SuppressLint("HandlerLeak")
	class PayHandler extends Handler {
		/**
		 * Server replies carry their body in the "soresult" bundle entry. The Alipay thread
		 * messages carry theirs in msg.obj, so for those messages result is null.
		 */
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			String result = null;
			msg.getData();
			result = msg.getData().getString("soresult");
			PlusSubmitOrderVo submitOrderVo;
			String status ;
			switch (msg.what) {
				case detailRequestCode://钱包详情
					loadProgress.hidden();
					// If the body cannot be parsed, the screen closes.
					walletInfo = JsonParserUtil.parseJson2Vo(result, WalletVo.class);
					if(walletInfo==null){
						WalletPayMainAct.this.finish();
						return;
					}
					// A result of 0 shows the server message, sends the login broadcast and closes
					// the screen.
					if (walletInfo.getResult() == 0) {
						WalletPayMainAct.this.initToast(walletInfo.getResultMsg());
						sendLoginBroadcast();
						WalletPayMainAct.this.finish();
					} else if(checkResult(result, "信息获取失败", null)){
						// An enabled balance type with no charge groups leaves nothing to pick, so
						// the screen closes.
						if(walletInfo.getHaveWallet()==1&&walletInfo.getItem().size()==0){
							WalletPayMainAct.this.initToast("未获取到充值项信息");
							WalletPayMainAct.this.finish();
							return;
						}
						if(walletInfo.getHaveWalletPeas()==1&&walletInfo.getItemPeas().size()==0){
							WalletPayMainAct.this.initToast("未获取到充值项信息");
							WalletPayMainAct.this.finish();
							return;
						}
						titleText.setText(walletInfo.getWalletText());//设置标题
						refreshWalletView();//刷新页面	
					}else{
						WalletPayMainAct.this.finish();
					}
				break;
				case summitRequestCode://提交订单
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					submitOrderVo = JsonParserBuy.parseJson2Vo(result, PlusSubmitOrderVo.class);
					// A commit result above 1 shows the server message. A result of 3 also sends
					// the login broadcast and closes the screen, and any other value reloads the
					// wallet details.
					if (submitOrderVo != null && submitOrderVo.getCommitResult() > 1) {
						WalletPayMainAct.this.initToast(submitOrderVo.getCommitMsg());
						if (submitOrderVo.getCommitResult() == 3) {
							sendLoginBroadcast();
							WalletPayMainAct.this.finish();
						} else {
							//刷新

							loadWalletDetail(detailRequestCode);
						}
					}else if (checkResult(result, "订单提交失败,请重试")) {
						if (loadDialog != null) {
							loadDialog.dismiss();
						}
						// The order id must be stored before either payment flow starts, because
						// the signature requests and gotoPayResult read it.
						orderId = submitOrderVo.getOrderId();
						if (payType == 1) {	
							//支付宝支付
							loadDialog.show();
							checkExistZFB(8);
						} else if (payType == 2) {
							//微信支付
							loadDialog.show();
							requestWeixinPaySign(9);
						}
					}
					break;
				case 5://支付宝签名
					//启动支付宝支付
					loadDialog.show();
					// Code 5 is the Alipay signature reply; a missing body or a missing sign stops
					// the payment and dismisses the dialog.
					BuySignVo signInfo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
					if (signInfo != null) {
						if (signInfo.getSign() == null) {
							if(loadDialog!=null){
								loadDialog.dismiss();
							}
							WalletPayMainAct.this.initToast("支付失败，签名为空",Toast.LENGTH_SHORT);
						} else {
							// The signed order string from the server is passed to payZFB, which
							// reports back under code 7.
							payZFB(7,signInfo.getSignStr(),signInfo.getSign());
						}
					}else{
						WalletPayMainAct.this.initToast("支付失败，请重试",Toast.LENGTH_SHORT);
						if(loadDialog!=null){
							loadDialog.dismiss();
						}
					}
					break;
				case 8://检测是否有客户端
					if ((Boolean)msg.obj) {
						// 有支付宝客户端则向服务器请求签名
						WalletPayMainAct.this.requestAliPaySign(5);
					} else {
						if(loadDialog!=null){
							loadDialog.dismiss();
						}
						WalletPayMainAct.this.initToast("支付宝客户端不存在，请检查",Toast.LENGTH_SHORT);
					}
					break;
				case 7://检测支付宝回调
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					// PayResult extracts resultStatus from the raw SDK string: "9000" counts as
					// success, "8000" shows the still-confirming message, and any other value
					// counts as failure.
					PayResult payResult = new PayResult((String) msg.obj);
					String resultInfo = payResult.getResultStatus();	
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultInfo, "9000")) {
						WalletPayMainAct.this.initToast("支付成功",Toast.LENGTH_SHORT);
						// Result code 1 tells the calling screen that a top-up succeeded.
						setResult(1);	
						//跳转到支付结果页面
						gotoPayResult();
						sendLoginBroadcast();
						WalletPayMainAct.this.finish();
					} else if(TextUtils.equals(resultInfo, "8000")){
						WalletPayMainAct.this.initToast("支付结果确认中",Toast.LENGTH_SHORT);
					}else {
						// 其他值就可以判断为支付失败
						WalletPayMainAct.this.initToast("支付失败",Toast.LENGTH_SHORT);							
					}
					break;
				case 9://微信签名回调
					if(loadDialog!=null){
						loadDialog.dismiss();
					}
					// Code 9 is the WeChat signature reply; once checkResult accepts it, the
					// parsed values start WeChat Pay, and the outcome later arrives at
					// payResultReceiver.
					if (result == null) {
						WalletPayMainAct.this.initToast("微信签名获取失败,请重试");
					} else if(checkResult(result, "微信签名获取失败,请重试","调用微信支付")){
						BuyWeiXinSignVo weixinSignInfo = JsonParserBuy.parseJson2Vo(result, BuyWeiXinSignVo.class);
						WeiXinShareUtil wxUtil = new WeiXinShareUtil(WalletPayMainAct.this,weixinSignInfo.getAppid());
						wxUtil.weiXinPay(weixinSignInfo);
					}		
					break;			
				default:
					break;
			}
		}	
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate.
		unregisterReceiver(payResultReceiver);
	}
	
	/**
	 * Handles the WeChat Pay outcome broadcast; on success it mirrors the Alipay 9000 branch by
	 * setting result 1, opening the result page, sending the login broadcast and closing.
	 */
	private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent arg1) {
			if (arg1 != null) {
				// A "msg" extra of 0 means success, and because 0 is also the default, an intent
				// without that extra is treated as success too.
				if (arg1.getIntExtra("msg", 0) == 0) {
					//支付成功
					WalletPayMainAct.this.initToast("支付成功", Toast.LENGTH_SHORT);
					WalletPayMainAct.this.setResult(1);
					
					//跳转到支付结果界面
					gotoPayResult();
					sendLoginBroadcast();
					WalletPayMainAct.this.finish();
				} else {
					// 支付失败
					WalletPayMainAct.this.initToast("支付失败,请重试", Toast.LENGTH_SHORT);
				}
			}
		}
	};
	
	/**
	 * 跳转到结果页面
	 */
	private void gotoPayResult(){
		// Passes the stored orderId so the result page can show this order.
		Intent intent = new Intent(this,WalletPayResult.class);
		intent.putExtra("orderId",orderId);			
		startActivity(intent);
	}
	
	/**
	 * 发送登录广播
	 */
	private void sendLoginBroadcast() {
		// Sends the login action broadcast after a payment succeeds and when the server reports a
		// result of 0 or commit result 3.
		Intent _intent = new Intent();
		_intent.setAction("cn.cyrenia.ckj10901777.login");
		sendBroadcast(_intent);
	}
}
