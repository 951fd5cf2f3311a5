/*
 * Shows the signed-in member's shop orders as a paged, pull-to-refresh list filtered by status
 * tabs, and runs the per-order actions: delete, confirm receipt, pay, open logistics, comment and
 * refund. Every network call passes a request code and a shared MyHandler, and the reply comes
 * back in the handler case of that code. List loading goes from loadOrders to handler case 1, then
 * to updateOrderList, updateFootState and updateEmptyView. Paying works through shared fields: a
 * row callback sets orderId and selectedIndex, the popup sets payType, and the confirm button
 * picks the Alipay, WeChat, wallet, zero-total points or mini-program route.
 */
package cn.cyrenia.vertify.activity.buy;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.buy.adapter.BuyOrderManagerAdapter;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyMyOrderList extends BuyBaseAct implements View.OnClickListener{
	/**
	 * Static, so the assignment made in initViews applies to every instance of this class, not
	 * only the one that made it.
	 */
	public static String METHOD_ORDERLIST = "orderList_sd_activity";
	/**
	 * Web-service method that payOrder calls for orders with a zero total and the points flag set;
	 * the reply arrives in handler case 16.
	 */
	public String METHOD_ZEROORDER_NORMAL = "productPay_jiFen";
	private final String receiptMethod = "receipt";	
	private final String walletMethod = "productPay_wallet";	
    public static final String METHOD_DEL = "cancelOrder_sd";

    
    private final int retryLimit = 3;
    
	private Context context = this;
	private PullDownListView listView;
	private LinearLayout emptyView;
	private Button backButton;
	private LinearLayout tabContainer, rootLayout;
	private LoadDataProgress loadProgress; 
	private RelativeLayout topMenuLayout;
	
	/**
	 * Next page to request. It resets to 1 on refresh and grows only when a non-empty page
	 * arrives. For example, after a first page of 10 orders it is 2, so the foot refresh asks for
	 * page 2.
	 */
	private int pageIndex = 1;
	private BuyOrderManagerAdapter adapter;
	/**
	 * This same list object is handed to the adapter, so it is cleared and filled in place to keep
	 * the adapter in sync.
	 */
	private ArrayList<BuyOrderVo> orderList = new ArrayList<BuyOrderVo>();
	private boolean hasMore = true;
	private MyHandler handler;
	/**
	 * Order that the pending action targets. Row callbacks set it before the request or popup, and
	 * cancelOrder, confirmReceipt, the sign requests, walletPay and queryOrderState read it.
	 */
	private String orderId;
	private Dialog loadingDialog;
	private PopupWindow payPopup;	
	
	/**
	 * Parallel to typeValues by index: tab i sends typeValues[i] as the status, so the second tab
	 * sends "4".
	 */
	private String[] typeTitles = {"全部","待付款","待成团","待发货","待收货","待评价","退款"}; 
	private String[] statusTitles; 
	private String[] typeValues = {"-2","4","8","1","3","7","5"};
	/**
	 * Parallel to virtualValues by index, used when the isVirtual extra is "1"; for example, the
	 * second tab sends "2".
	 */
	private String[] virtualTitles = {"全部","未使用","待成团","已使用","已过期","退款" }; 
	private String[] virtualValues = {"0","2","8","3","4","5" };
	private String[] statusValues;
	/**
	 * Set by the pay-type widget's listener. onClick accepts only 1, 2, 7 and 20.
	 */
	private int payType;
	private String virtualFlag,orderStatus;//是否是虚拟商品的订单或者状态
	/**
	 * Index into orderList, with no header offset, of the order being paid or confirmed. onClick
	 * and confirmReceipt read it later.
	 */
	private int selectedIndex;//选择的订单
	private LinearLayout.LayoutParams tabLayoutParams;
	private ArrayList<TextView> tabTitleViews = new ArrayList<TextView>();
	private ArrayList<View> tabLineViews = new ArrayList<View>();
	private boolean canRequest=true;
	/**
	 * Status sent with the last list request. Handler case 1 compares it with orderStatus to tell
	 * whether the tab changed while the request was pending.
	 */
	private String requestedStatus;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.buy_ordermanager);
		// Shown for tab switches and order actions, and dismissed in the matching handler case.
		loadingDialog = HQCHApplication.createLoadingDialog(this, R.string.loaddata);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		handler = new MyHandler();
		// Paired with unregisterReceiver in onDestroy. The receiver reloads the list when a
		// payment result broadcast reports success.
		this.registerReceiver(receiver, new IntentFilter("cn.cyrenia.weixinpayresult"));
		
		// The initial filter comes from the launching intent and is sent with the first load. Tab
		// 0 is highlighted regardless, and orderStatus changes only when a tab is clicked.
		orderStatus = getIntent().getStringExtra("status");
		virtualFlag = getIntent().getStringExtra("isVirtual");
		// Must run after virtualFlag is read, because it chooses the tab set and fires the first
		// load.
		initViews();
		setTopMenuViewColor();
		
		
	}

	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);	
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);

	}
	
	private void initViews(){
		topMenuLayout = (RelativeLayout)findViewById(R.id.buy_rel_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		emptyView = (LinearLayout)findViewById(R.id.buy_ll_null);
		emptyView.setVisibility(View.GONE);
		tabContainer = (LinearLayout)findViewById(R.id.buy_ordermanager_ll_dyn);
		backButton = (Button) findViewById(R.id.buy_ordermanager_btn_back);
		listView = (PullDownListView) findViewById(R.id.buy_ordermanager_listview);
		 listView.setDividerHeight(0);
		ButtonColorFilter.setButtonFocusChanged(backButton);
		backButton.setOnClickListener(this);
		rootLayout = (LinearLayout)findViewById(R.id.buy_ordermanager_ll_root);
		
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			public void onRefresh()
			{
				refresh();
			}// onRefresh
		},  true);
		// Asks for pageIndex, the first page not yet loaded.
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {// 设置底部刷新接口
			public void onFootRefresh() {// 监听滑到列表底部刷新
				loadOrders(pageIndex,1);
			}// onRefresh
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions are offset by one from orderList indexes, so position 1 maps to
				// orderList[0]. The adapter callbacks below use their position directly.
				if("1".equals(orderList.get(position-1).getIsVirtual())){//虚拟商品
					Intent intent = new Intent(context, BuyVirtualOrderDetail.class);
					intent.putExtra("orderId", orderList.get(position-1).getId());
					intent.putExtra("refundStatus", orderList.get(position-1).getRefundStatus()+"");
					// Both detail screens use request code 1. onActivityResult reacts only to
					// resultCode 1, whatever the request code.
					startActivityForResult(intent, 1);
				}else{//实物商品
	                Intent intent = new Intent(context, BuyOrderDetail.class);
	                intent.putExtra("id", orderList.get(position-1).getId());
	                intent.putExtra("orderstatus", orderList.get(position-1).getStatus());
	                startActivityForResult(intent, 1);
				}
				
			}});
		
		
	//动态tab标签赋值
		if("1".equals(virtualFlag)){
			METHOD_ORDERLIST = "orderList_sd_virtual";
			statusTitles = virtualTitles;
			statusValues = virtualValues;
		}else{
			METHOD_ORDERLIST = "orderList_sd_activity";
			statusTitles = typeTitles;
			statusValues = typeValues;
		}

		// Tabs are built before the first load, and the progress overlay stays until handler case
		// 1 hides it or replaces it with an error.
		initStatusTabs();	
		loadOrders(1,1);
		loadProgress.show(R.string.loaddata, true, true, "255");
	}
	
	/**
	 * 订单状态标签
	 */
	private void initStatusTabs() {
		// Each tab view is tagged with its index. The click handler uses that tag to find its
		// title, underline and status value in the parallel lists and arrays.
		for (int i = 0; i < statusTitles.length; i++) {
			View view = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.order_top_item_layout,null);
			TextView textView = (TextView)view.findViewById(R.id.order_top_item_tv_title);
			View lineView = view.findViewById(R.id.order_top_item_line);
			
			textView.setText(""+statusTitles[i]);
			tabTitleViews.add(textView);//加入集合，方便动态改变样式
			tabLineViews.add(lineView);
			
			lineView.setVisibility(View.GONE);
			//默认选中第一个
			if(i == 0){
				lineView.setVisibility(View.VISIBLE);
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, lineView);
				FunctionPublic.setTextColor(textView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			}
			
			view.setTag(i);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// Resets every tab to the default color and hides every underline, then
					// highlights only the clicked tab.
					for (int i = 0; i < tabTitleViews.size(); i++) {
						FunctionPublic.setTextColor( tabTitleViews.get(i), "333333");
						tabLineViews.get(i).setVisibility(View.GONE);
					}
					
					FunctionPublic.setTextColor(tabTitleViews.get((Integer) v.getTag()), HQCHApplication.PERSIONCENTER_TOP_COLOR);
					tabLineViews.get((Integer) v.getTag()).setVisibility(View.VISIBLE);
					FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tabLineViews.get((Integer) v.getTag()));
					//tag值即为订单状态的下标
					orderStatus = statusValues[(Integer) v.getTag()];
					
					loadingDialog.show();
					pageIndex = 1;
					loadOrders(1,1);
				}});
			
			// All tabs get weight 1, so they split the row's spare width evenly.
			tabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT,1f);
			view.setLayoutParams(tabLayoutParams);
			tabContainer.addView(view);
		}
	}
	
	private void refresh(){
		pageIndex=1;
		loadOrders(pageIndex,1);
	}
	
    /**
     * Only one list request may be in flight at a time. canRequest is set back to true only in
     * updateOrderList or on the first-load failure path in the handler. A refresh made while a
     * request is pending is dropped silently. A tab switch is sent again when the pending reply arrives.
     */
    private void loadOrders(int currPage,int what){
        if(! canRequest){
            return;
        }
        canRequest = false;

    	// Resetting pageIndex here makes updateOrderList clear the list when the reply for page 1
    	// arrives.
    	if(currPage==1){
    		this.pageIndex=1;
    	}
    	Map<String, Object> map = new HashMap<String, Object>();
    	map.put("appId", HQCHApplication.CLIENT_FLAG);
    	map.put("memberId", getInfo().getUserId());
    	map.put("currPage", currPage);
    	// Page size is fixed at 10 orders.
    	map.put("pageSize", "10");
        map.put("isNew", 1);
    	map.put("status", orderStatus);
    	requestedStatus = orderStatus;
    	
        // The what code passes through to the handler, and every caller uses 1, so replies land in
        // case 1.
        WebServicePool pool = new WebServicePool(what, handler, "json",
                map2Json(map), "http://ws.shop.example", YYGYContants.BUY_SUBURL_BUSINESS,METHOD_ORDERLIST);

        pool.doRequest(pool);
    }

    /**
     * The only caller passes 2. The reply is handled in case 2, which reloads page 1 on success.
     */
    private void cancelOrder(int what){
    	Map<String, Object> map = new HashMap<String, Object>();
    	map.put("orderId", orderId);
    	map.put("memberId", getInfo().getUserId());
    	map.put("appId", HQCHApplication.CLIENT_FLAG);
    	HttpPostRequestPool pool = new HttpPostRequestPool(what,YYGYContants.BUY_DEL_ORDER,handler,PublicUtil.map2Json(map));
    	pool.doRequest(pool);
    }
	
	/**
	 * Needs orderId and selectedIndex set first, which onReceiveOrderClick does. The reply is
	 * handled in case 4.
	 */
	private void confirmReceipt(int what) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
    	map.put("memberId", getInfo().getUserId());
    	// groupId is taken from the order being confirmed, at selectedIndex.
    	map.put("groupId", orderList.get(selectedIndex).getGroupId());		
		map.put("id", orderId);
		WebServicePool pool = new WebServicePool(what, handler, "json",
                map2Json(map), "http://ws.shop.example", YYGYContants.BUY_SUBURL_BUSINESS,receiptMethod);

        pool.doRequest(pool);		
	}

	/**
	 * Called only from onClick for zero-total points orders, with what 16 and
	 * METHOD_ZEROORDER_NORMAL. payType is sent as a string.
	 */
	private void payOrder(int what,String orderId, String payType, String method) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		map.put("payType", payType);
		WebServicePool pool = new WebServicePool(what, handler, "json",
                map2Json(map), "http://ws.shop.example", YYGYContants.BUY_SUBURL_BUSINESS,method);

        pool.doRequest(pool);
	}	

	/**
	 * Reply is handled in case 3, which reloads page 1 on success.
	 */
	private void walletPay(int what,String orderId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("orderId", orderId);
		WebServicePool pool = new WebServicePool(what, handler, "json",
                map2Json(map), "http://ws.shop.example", YYGYContants.BUY_SUBURL_BUSINESS,walletMethod);

        pool.doRequest(pool);
	}	
	
	
    
    /**
     * Merges one page into orderList. Page 1 replaces the contents. A null or empty page adds
     * nothing and leaves pageIndex unchanged, so the next foot refresh asks for the same page
     * again.
     */
    private void updateOrderList(ArrayList<BuyOrderVo> list){
    	if(pageIndex==1){//重新刷新
    		this.orderList.clear();
    	}
    	if(list!=null && list.size()>0){
    		orderList.addAll(list);
    		pageIndex++;
    	}
    	
    	// The adapter is created on the first reply around orderList; later replies only notify it
    	// of changes.
    	if(adapter == null){
    		adapter = new BuyOrderManagerAdapter(context, orderList,virtualFlag);
    		listView.setAdapter(adapter);
    	}else{
   		 	adapter.notifyDataSetChanged();
    	}
    	// The listener is set again on every reply. Its callbacks receive orderList indexes with
    	// no header offset.
    	adapter.setBuyOrderListClickListenner(new BuyOrderManagerAdapter.buyOrderListClickListenner() {

			@Override
			public void onGrouoBuyDetailClick(int position) {
				Intent intent = new Intent(BuyMyOrderList.this,GroupBuyDetail.class);
				intent.putExtra("groupProductId", orderList.get(position).getGroupProductId());
				intent.putExtra("managerOrderId", orderList.get(position).getManagerOrderId());
				intent.putExtra("isOrder", "1");
				startActivity(intent);
			}

			@Override
			public void onDelOrderClick(final int position) {
				createMsgDialog("温馨提示", "确认删除该订单?", new android.content.DialogInterface.OnClickListener() {
							
					@Override
					public void onClick(DialogInterface dialog, int which) {
						loadingDialog.show();
						orderId = orderList.get(position).getId();
						// Deleting reuses the shared orderId, and the reply is handled in case 2.
						cancelOrder(2);
					}
				});
			}

			@Override
			public void onReceiveOrderClick(final int position) {
				
				createMsgDialog("温馨提示", "确认收货?", new android.content.DialogInterface.OnClickListener() {
							
					@Override
					public void onClick(DialogInterface dialog, int which) {
						loadingDialog.show();
						orderId = orderList.get(position).getId();
						// confirmReceipt reads groupId from orderList at selectedIndex, so it must
						// point at the same order as orderId.
						selectedIndex = position;
						confirmReceipt(4);
						
					}
				});
			}

			@Override
			public void onCheckLogisticsClick(int position) {
				//==========跳转到物流页面
				if(null != orderList.get(position) && null != orderList.get(position).getLogId()){
					Intent intent = new Intent(BuyMyOrderList.this,PublicWebView.class);
					intent.putExtra("title", "查物流");
					intent.putExtra("urlStr", orderList.get(position).getLogisticUrl());
					startActivity(intent);				
				}else{
					HQCHApplication.instance.initToast("暂无物流信息", Toast.LENGTH_SHORT);
				}				
			}

			@Override
			public void onCommClick(int position) {
				
				Intent intent = new Intent(BuyMyOrderList.this,BuyProCommentList.class);
				startActivity(intent);			
			}


			@Override
			public void onCheckCommClick(int position) {
				
				Intent intent = new Intent(BuyMyOrderList.this,BuyProCommentList.class);
				startActivity(intent);				
			}

			@Override
			public void onPayClick(int position) {
				// Both fields are read later, when the popup's confirm button reaches onClick.
				orderId = orderList.get(position).getId();
				selectedIndex = position;
				showPayPopup(position);
				
			}
            
            @Override
            public void onVirtualDelClick(final int position) {
                createMsgDialog("温馨提示", "确认删除该订单?", new android.content.DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadingDialog.show();
                        orderId = orderList.get(position).getId();
                        cancelOrder(2);
                    }
                });
            }

            @Override
            public void onVirtualCommClick(int position) {
                Intent intent = new Intent(BuyMyOrderList.this,BuyProCommentList.class);
                startActivity(intent);                  
            }


            @Override
            public void onVirtualCheckCommClick(int position) {
                Intent intent = new Intent(BuyMyOrderList.this,BuyProCommentList.class);
                startActivity(intent);                  
            }

            @Override
            public void onVirtualRefundClick(int position) {
                //点击申请退款
                Intent intent = new Intent(BuyMyOrderList.this,BuyRefundApplyAct.class);
                orderId = orderList.get(position).getId();
                
                // As in confirmReceipt, groupId comes from the same order, at position.
                intent.putExtra("groupId", orderList.get(position).getGroupId());
                intent.putExtra("orderVo", (Serializable) orderList.get(position));
                intent.putExtra("orderId", orderId);
                startActivity(intent);  
            }
        });

    	// Re-enables loadOrders only after the list and adapter have been updated.
    	canRequest = true;
    }
    
    /**
     * The footer gets the total count from the first order's getCount plus the number already
     * loaded. With no orders it gets 0 and 0, and a toast is shown.
     */
    private void updateFootState(){
    	if(orderList.size()==0){
    		initToast("暂无内容", Toast.LENGTH_SHORT);
    	}
    	if(orderList!=null && orderList.size()>0){
	    	listView.onFootNodata(orderList.get(0).getCount(), orderList.size());
    	}else{
    		listView.onFootNodata(0,0);
    	}
    }
    
    private void updateEmptyView(){
    	if(orderList.size()==0){
    		emptyView.setVisibility(View.VISIBLE);
    	}else{
    		emptyView.setVisibility(View.GONE);
    	}
    }
    
    /**
     * Created in onCreate on the main thread, so handleMessage runs on the main thread, including
     * for messages posted from the Alipay worker threads.
     */
    class MyHandler extends Handler {
        private MyHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // 此处可以更新UI
            super.handleMessage(msg);
            Bundle b = msg.getData();
            // Server replies carry their body under "soresult". Cases 7 and 8 read msg.obj
            // instead.
            String json = b.getString("soresult");
            switch (msg.what) {
                case 1:
                    // Both refresh indicators stop and the dialog closes whatever the outcome.
                    listView.onFootRefreshComplete();
                    listView.onHeadRefreshComplete();
                    loadingDialog.dismiss();
                    // Only the very first load, with no adapter yet, shows the full-screen error
                    // with a retry. After that, these reply strings take the else branch like any
                    // other reply.
                    if(adapter == null && (WebServiceRequest.NO_DATA.equals(json)||WebServiceRequest.WEB_ERROR.equals(json))){
                        // 加载失败时允许重新请求
                        canRequest = true;
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            
                            @Override
                            public void reloadData() {
                                // Retry shows the overlay again and reloads page 1.
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadOrders(1,1);
                                
                            }
                        });
                    }else{
                    loadProgress.hidden();
                    // The tab changed while this request was pending, so this reply is dropped and
                    // the current status is requested instead. canRequest is set to true first, or
                    // loadOrders would return early.
                    if(!TextUtils.equals(requestedStatus, orderStatus)){
                        canRequest = true;
                        loadingDialog.show();
                        loadOrders(1,1);
                        break;
                    }
                    // A TypeToken is needed so Gson can parse into the generic
                    // ArrayList<BuyOrderVo>.
                    ArrayList<BuyOrderVo> list= JsonParserBuy.parseJson2List(json, new TypeToken<ArrayList<BuyOrderVo>>() {
                    }.getType());
                    // Runs first because the footer and empty-view updates read the merged
                    // orderList.
                    updateOrderList(list);
                    updateFootState();
                    updateEmptyView();
                    }
                    break;
                case 2:
                    loadingDialog.dismiss();
                    // checkResult gets the failure text first and the success text second.
                    if(checkResult(json,"删除订单失败,请重试","删除成功")){
                        loadOrders(1,1);
                    }
                    
                    break;
                case 3:
                	loadingDialog.dismiss();
                    // Wallet payment reply.
                    if(checkResult(json,"支付失败","支付成功")){
                    	loadOrders(1,1);
                    }
                	break;
                case 4:
                	loadingDialog.dismiss();
                    if(checkResult(json,"确认收货失败","确认收货成功")){
                    	loadOrders(1,1);
                    }
                	break;
    			case 5://支付宝签名信息
                    // The dialog stays up through the Alipay call and is dismissed in case 7.
                    loadingDialog.show();  
                    final BuySignVo signVo = JsonParserBuy.parseJson2Vo(json, BuySignVo.class);
                    if (signVo != null) {
                        if (signVo.getSign()!=null) {
                            
                            // Request code 7 makes the Alipay result arrive in case 7.
                            payZFB(7, signVo.getSignStr(), signVo.getSign());
                        }else{
                            loadingDialog.dismiss();
                            initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
                            
                        }
                    }else{
                        initToast("支付失败，请重试", Toast.LENGTH_SHORT);
                        loadingDialog.dismiss();
                    }
                    
    				break;
                case 6:
                    loadingDialog.dismiss();
                    // Reply to queryOrderState, sent after Alipay reports success.
                    if(checkResult(json,"支付结果确认中","支付成功")){
                    	loadOrders(1,1);
                    }
                    
                    break;	
                    
                case 7://调起支付宝支付返回
                    loadingDialog.dismiss();  
                    // msg.obj is the result string returned by PayTask.pay on the worker thread.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 向服务端查询订单状态
                        initToast("支付成功", Toast.LENGTH_SHORT);
                        loadingDialog.show();
                        // Asks the server for the order state, and the reply is handled in case 6.
                        queryOrderState(6);
                    } else {
                        // "8000"代表支付结果确认中
                        if (TextUtils.equals(resultInfo, "8000")) {
                            initToast("支付结果确认中", Toast.LENGTH_SHORT);
                            
                        } else {
                            // 其他值判断为支付失败
                            initToast("支付失败", Toast.LENGTH_SHORT);
                            
                        }
                    }                   
                    break;
                case 8:
                    // Posted by checkExistZFB, which sends true, so the flow continues to the
                    // Alipay sign request handled in case 5.
                    boolean result = (Boolean) msg.obj;
                    if (result) {
                        requestZfbSign(5);
                    }else{
                        loadingDialog.dismiss();
                        initToast("支付宝客户端不存在，请检查",Toast.LENGTH_SHORT);
                    }
                    break;                 
                case 9:
                    loadingDialog.dismiss();
                    // On success the reply is parsed as a WeChat sign object and handed to
                    // WeiXinShareUtil. The payment result is not handled in this case.
                    if(checkResult(json,"微信签名获取失败,请重试","调用微信支付")){
                        BuyWeiXinSignVo signWeixinVo=JsonParserBuy.parseJson2Vo(json, BuyWeiXinSignVo.class);
                        WeiXinShareUtil weixin = new WeiXinShareUtil(BuyMyOrderList.this, signWeixinVo.getAppid());
                        weixin.weiXinPay(signWeixinVo);
                        
                    }
                    
                    break;                    
                case 16://积分零元订单支付返回
                    loadingDialog.dismiss();
                    if(checkResult(json,"支付失败,请重试","支付成功")){
                        loadOrders(1,1);
                    }
                    break;
                default:
                    break;
            }
        }
    }	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Detail screens return resultCode 1 to ask for a reload. It shows the head-refresh
		// animation and reloads page 1.
		if(resultCode==1){
			listView.autoHeadRefresh();
			refresh();
		}
	}	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buy_ordermanager_btn_back:
			finish();
			break;
		case R.id.takeaway_commitorder_pop_tv_sure://确认
			// Any other value, including the default 0 when nothing was chosen, shows a toast. The
			// popup stays open because the return comes before payPopup.dismiss().
			if(payType!=1&&payType!=2&&payType!=7 && payType!=20){
				initToast("请选择支付方式",Toast.LENGTH_SHORT);
				return;
			}
			loadingDialog.show();
			// A zero total with the points flag set goes through payOrder whatever type was
			// chosen. The check reads the order at selectedIndex, which onPayClick set.
			if("1".equals(orderList.get(selectedIndex).getIsShowJiFen()) && StringUtil.isZero(orderList.get(selectedIndex).getTotalPrice())){	//如果总价为0,且开启积分
				payOrder(16, orderId, payType+"", METHOD_ZEROORDER_NORMAL);
			}else{
				// Alipay starts with the check in case 8, then the sign in case 5, the payment in
				// case 7 and the server query in case 6.
				if(payType==1){
					checkExistZFB(8);
				}else if(payType==2){
					requestWeixinSign(9);		
				}else if(payType==7){
					walletPay(3,orderId);
				}else if(payType==20){		
				    Main mainActivity = HQCHApplication.mainActivity;
					String weixinAppID = Main.clientBaseVo.getWeixinAppID();
					WeiXinShareUtil weixin = new WeiXinShareUtil(this, weixinAppID);
					// Calls miniPay and then asks the user whether payment succeeded. The "否"
					// button calls onPayCancelled and the "是" button calls onPayConfirmed, and
					// both reload page 1.
					weixin.miniPay(orderId, 1,20);
					new DialogTwoBtn.Builder(this)
					.setTitle(R.string.alertTitle).setMessage("是否已支付成功？")
					.setPositiveButton("否", (dialog, which) ->{
						onPayCancelled(dialog, which);
					} )
					.setNegativeButton("是", (dialog, which) -> {
                        onPayConfirmed(dialog, which);
					})
					.show();

				}		
			}
			// Reached for every accepted pay type; the requests above continue after the popup
			// closes.
			payPopup.dismiss();
		
			break;
		case R.id.takeaway_commitorder_pop_iv_close://关掉支付页面
		case R.id.takeaway_commitorder_pop_empty_view:
			payPopup.dismiss();
			break;			

		default:
			break;
		}	
	}

    private void onPayCancelled(DialogInterface dialog, int which){
        //未支付，刷新订单
        loadOrders(1,1);
    }
	private void onPayConfirmed(DialogInterface dialog, int which){
        //支付成功，刷新订单
        loadOrders(1, 1);
	}

    /**
     * Builds a new focusable full-screen popup on each call and enables only the pay options that
     * the order at position allows.
     */
    private void showPayPopup(int position) {
		// 一个自定义的布局，作为显示的内容
		View contentView = LayoutInflater.from(this).inflate(R.layout.takeaway_commitorder_poplayout, null);
		payPopup = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
		
		View emptyView = contentView.findViewById(R.id.takeaway_commitorder_pop_empty_view);
		ImageView closeImageView = (ImageView) contentView.findViewById(R.id.takeaway_commitorder_pop_iv_close);
		TextView sureTextView = (TextView) contentView.findViewById(R.id.takeaway_commitorder_pop_tv_sure);
		sureTextView.setVisibility(View.VISIBLE);
		PayTypeWidget payTypeWidget = (PayTypeWidget) contentView.findViewById(R.id.pay_paytype);
        payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {
			
			@Override
			public void onPaytypeSelect(int paytype, String payName) {
				payType = paytype;
				
			}
		});
		
		boolean zfbWebFlag = false;
		boolean weixinWebFlag = false;
		// Prefixing "" makes the comparison work whatever type getOnlinePayType returns. "1"
		// enables Alipay, "2" WeChat and "3" both, and any other value enables neither.
		if("1".equals(""+orderList.get(position).getOnlinePayType())){
			zfbWebFlag = true;
		}else if("2".equals(""+orderList.get(position).getOnlinePayType())){
			weixinWebFlag = true;
		}else if("3".equals(""+orderList.get(position).getOnlinePayType())){
			weixinWebFlag = true;
			zfbWebFlag = true ;
		}	
		
		boolean haveWalletPayment=false;
		if("1".equals(orderList.get(position).getHaveWalletPay())){
			haveWalletPayment=true;
		}
		
		/* =====是否开启消费保障====== */
		if("1".equals(orderList.get(position).getHaveSaobei())){//默认不开启消费保障
			payTypeWidget.openSaobei();
		}
		
		/* =====微信支付开启===== */
		if(weixinWebFlag){
			payTypeWidget.openWeiXin();
		}
		
		/* =====支付宝开启====== */
		if(zfbWebFlag){
			payTypeWidget.openZFB();
		}
		
		/* =====余额支付开启====== */
		if(haveWalletPayment){
			payTypeWidget.openWallet();
			//显示余额
			payTypeWidget.setWalletMoney(orderList.get(position).getWalletPrice());
			//更新是否选中，余额是否足够
			
			String cash = orderList.get(position).getTotalPrice();
			String money = orderList.get(position).getWalletPrice();
			// Passes the widget the result of comparing the wallet balance with the order total,
			// alongside the balance shown above.
			payTypeWidget.setWallHaveMoneyEnough(PublicUtil.compareNumber(money, cash));

		}		
		
		// All three views route to this activity's onClick, which tells them apart by view id.
		emptyView.setOnClickListener(this);
		closeImageView.setOnClickListener(this);
		sureTextView.setOnClickListener(this);
		
		// Anchored to the bottom of rootLayout.
		payPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);

	}	

    /**
     * Caller passes 5. The reply is parsed in case 5 and, if it holds a sign, starts payZFB.
     */
    private void requestZfbSign(int what){
    	Map<String, Object> map = new HashMap<String, Object>();
    	map.put("orderId", orderId);
    	map.put("memberId", getInfo().getUserId());
    	map.put("appId", HQCHApplication.CLIENT_FLAG);
    	HttpPostRequestPool pool = new HttpPostRequestPool(what,YYGYContants.BUY_GET_SIGN_ZHIFUBAO,handler,PublicUtil.map2Json(map));
    	pool.doRequest(pool);
    }
			
    
    /**
     * Caller passes 9, and case 9 parses the reply into the WeChat pay request.
     */
    private void requestWeixinSign(int what){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderId", orderId);
        map.put("memberId", getInfo().getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        HttpPostRequestPool pool = new HttpPostRequestPool(what,YYGYContants.BUY_GET_SIGN_WEIXIN,handler,PublicUtil.map2Json(map));
        pool.doRequest(pool);
    }

    /**
     * Caller passes 6, and case 6 reloads the list when the server confirms payment.
     */
    private void queryOrderState(int what){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderId", orderId);
        map.put("memberId", getInfo().getUserId());
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        HttpPostRequestPool pool = new HttpPostRequestPool(what,YYGYContants.BUY_GET_SERVER_ORDERSTATE,handler,PublicUtil.map2Json(map));
        pool.doRequest(pool);
    }        
    
    /**
     * Spaces in the sign become '+' before URL-encoding, so "ab cd" becomes "ab+cd" and then
     * "ab%2Bcd". If encoding throws, the unencoded value is used.
     */
    public void payZFB(final int requestCode, String signStr, String sign){
    	final String payInfo;
    	 //此处使用URLEncoder对特殊符号进行转换
		String signRsa = sign.replace(" ", "+");
        String codeSign = signRsa;
        try {
			codeSign = URLEncoder.encode(signRsa, "UTF-8").toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    	// The order string from the server is followed by the quoted, encoded sign and sign_type
    	// "RSA".
    	payInfo = signStr + "&sign=\"" + codeSign + "\"&sign_type=\"RSA\"";
    	Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.pay blocks, so it runs on a separate thread and posts its result to the
                // handler under requestCode.
                PayTask alipay = new PayTask(BuyMyOrderList.this);
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = requestCode;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
    
	/**
	 * 构造支付宝PayTask后，通知handler可以继续获取支付宝签名
	 */
	public void checkExistZFB(final int requestCode) {
		// Builds a PayTask on a background thread and then posts a message with what 8 and obj
		// true. The requestCode parameter is not read; 8 is hard-coded.
		Runnable checkRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask payTask = new PayTask(BuyMyOrderList.this);
				Message msg = new Message();
				msg.what = 8;
				msg.obj = true;
				handler.sendMessage(msg);
			}
		};

		Thread checkThread = new Thread(checkRunnable);
		checkThread.start();
	}
    
    /**
     * Runs on the main thread. A "msg" extra of 0, which is also the value when the extra is
     * missing, counts as success and reloads page 1. Any other value only shows a failure toast.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null){
                int msg =intent.getIntExtra("msg",0);
                //支付成功
                if(msg == 0){
                    initToast("支付成功",Toast.LENGTH_SHORT);
                    loadOrders(1,1);
                }else{
                    initToast("支付失败,请重试",Toast.LENGTH_SHORT);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate; leaving the receiver registered would leak
        // this activity.
        unregisterReceiver(receiver);
    }	    

}
