/*
 * Shows the signed-in member's live-service orders as a paged, pull-to-refresh list filtered by a
 * status tab, and handles row actions that either open another screen or send a confirm or delete
 * operation. Every request goes through WebServicePool with resultHandler as the callback, and
 * ResultHandler switches on the message's what value to tell list responses (ACTION_LIST) from
 * operation responses (operationCode). List responses feed refreshList, which clears or appends to
 * orderList depending on currPage and then advances currPage. Tab clicks, pull-down, successful
 * operations and returns from child screens all set currPage to 1 before requesting, so the next
 * response replaces the list instead of appending.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyComsuptionCodeVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceOrderListVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.DialogWithViewPager;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.adapter.LiveServiceOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveServiceOrderList extends AppBaseAct implements View.OnClickListener
{

	private ResultHandler resultHandler;
	/**
	 * Request id for list loads; ResultHandler's case labels use this constant and operationCode,
	 * so the two values must stay distinct.
	 */
	private final int ACTION_LIST = 1;
	private final String listMethod = "getServiceOrderList";
	private final int operationCode = 2;
	private final String operationMethod = "operationLiveServiceOrder";
	/**
	 * Raw "count" string from the last list response that parsed; a response without it leaves the
	 * previous value here for updateFootState.
	 */
	private String totalCount;
	private Dialog loadingDialog;
	/**
	 * Next 1-based page to request; refreshList increments it only when a page returns at least
	 * one row.
	 */
	private int currPage = 1;
	/**
	 * Backing list handed to the adapter; every position passed to the row callbacks indexes into
	 * this list.
	 */
	private ArrayList<LiveServiceOrderListVo> orderList = new ArrayList<LiveServiceOrderListVo>();
	private Intent pendingIntent = null;
	private LiveServiceOrderListAdapter adapter;
	// 0:全部 1:待付款 2:待服务 3:待评价 4:完成 5:退单 7:服务中
	private String orderType;

	private RelativeLayout topMenuView;
	private Button backButton;

	private TextView allTab, noPayTab, noServiceTab, notCommTab, finishTab,
			refundTab, onServiceTab;
	private LinearLayout stateRootLayout;
	private HorizontalScrollView scrollView;
	/**
	 * showFlag comes from the "isShow" extra, and "1" hides the tab strip; operationType is "1"
	 * for confirm-finish or "2" for delete, and is read both by requestOperation and when the
	 * operation reply arrives.
	 */
	private String showFlag,operationType;

	private PullDownListView listView;
	private LoadDataProgress loadProgress;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_orderlist_layout);
		// If the "type" extra is absent, orderType stays null until a tab is clicked.
		orderType = getIntent().getStringExtra("type");
		showFlag = getIntent().getStringExtra("isShow");
		initViews();
		this.setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuView);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,
				R.drawable.black_back);
	}

	private void initViews() {
		topMenuView = (RelativeLayout) findViewById(R.id.liveservice_order_list_topmenu);
		backButton = (Button) findViewById(R.id.liveservice_order_list_btn_back);
		allTab = (TextView) findViewById(R.id.liveservice_orderlist_tv_all);
		noPayTab = (TextView) findViewById(R.id.liveservice_orderlist_tv_nopay);
		noServiceTab = (TextView) findViewById(R.id.liveservice_orderlist_tv_noservice);
		notCommTab = (TextView) findViewById(R.id.liveservice_orderlist_tv_notcomm);
		finishTab = (TextView) findViewById(R.id.liveservice_orderlist_tv_finish);
		refundTab = (TextView) findViewById(R.id.liveservice_orderlist_tv_refund);
		onServiceTab = (TextView) findViewById(R.id.liveservice_orderlist_tv_onservice);
		listView = (PullDownListView) findViewById(R.id.liveservice_orderlist_listview);
		// Created once and reused by the tab clicks, the confirm action and the list handler's
		// dismiss calls.
		loadingDialog = createLoadingDialog(R.string.loaddata);
		stateRootLayout = (LinearLayout) findViewById(R.id.liveservice_orderlist_ll_state_root);
		scrollView = (HorizontalScrollView) findViewById(R.id.liveservice_orderlist_hz);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		
		resultHandler = new ResultHandler();

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);
		
		// Every tab is grayed and "all" is highlighted at start, whatever orderType came in the
		// intent.
		resetTabColors();
	
		FunctionPublic.setTextColor(allTab, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		allTab.setOnClickListener(this);
		noPayTab.setOnClickListener(this);
		finishTab.setOnClickListener(this);
		notCommTab.setOnClickListener(this);
		noServiceTab.setOnClickListener(this);
		refundTab.setOnClickListener(this);
		backButton.setOnClickListener(this);
		onServiceTab.setOnClickListener(this);


		// Runs before the showFlag check, so showFlag "1" overrides this and keeps the strip
		// hidden.
		if (StringUtil.isNotNull(orderType)) {
			stateRootLayout.setVisibility(View.VISIBLE);
		}
		if("1".equals(showFlag)){
			stateRootLayout.setVisibility(View.GONE);
			scrollView.setVisibility(View.GONE);
		}
		// Loads the first page before the refresh listeners are attached, using the orderType from
		// the intent.
		requestList(ACTION_LIST);
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Resetting to page 1 makes refreshList clear orderList before adding the new
				// rows.
				currPage = 1;
				requestList(ACTION_LIST);

			}
		},true);
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

			@Override
			public void onFootRefresh() {
				// currPage is left as is, and refreshList already advanced it after the last
				// non-empty page, so this fetches the following page.
				requestList(ACTION_LIST);

			}
		});

	}

	/**
	 * Sends the list query for orderType and currPage with a fixed page size of 20; id is passed
	 * to WebServicePool together with resultHandler.
	 */
	private void requestList(int id) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("appId", HQCHApplication.CLIENT_FLAG);
		parameters.put("memberId", this.getInfo().getUserId());
		// String concatenation turns a null orderType into the text "null" instead of failing.
		parameters.put("type", orderType + "");
		parameters.put("currPage", currPage);
		parameters.put("pageSize", 20);
		WebServicePool pool = new WebServicePool(id, resultHandler, "json", map2Json(parameters),
				"http://ws.orders.example", YYGYContants.LIVESERVICE_BASE, listMethod);
		pool.doRequest(pool);
	}

	/**
	* [列表操作]<br/>
	*/
	private void requestOperation(int id,String orderId){
		// Caller must set operationType first; both the confirm and delete callbacks set it before
		// showing their dialogs.
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("appId", HQCHApplication.CLIENT_FLAG);
		parameters.put("memberId", this.getInfo().getUserId());
		parameters.put("type", operationType);
		parameters.put("orderId", orderId);
		WebServicePool pool = new WebServicePool(id, resultHandler, "json", map2Json(parameters),
				"http://ws.orders.example", YYGYContants.LIVESERVICE_BASE, operationMethod);
		pool.doRequest(pool);
	}

	/**
	 * Example: currPage 1 with 20 rows clears orderList, adds 20 and moves currPage to 2; a later
	 * empty page adds nothing and leaves currPage unchanged, so the next foot refresh asks for the
	 * same page again.
	 */
	private void refreshList(ArrayList<LiveServiceOrderListVo> list) {
		if (currPage == 1) {
			orderList.clear();
		}
		if (list != null && list.size() > 0) {
			orderList.addAll(list);
			currPage++;
		}
		// The adapter is built once over orderList; later calls only notify it, which works
		// because orderList is modified in place.
		if (adapter == null) {
			adapter = new LiveServiceOrderListAdapter(this, orderList);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// The click listener is set again on every refresh; each callback reads orderList at click
		// time, so positions refer to the current contents.
		adapter.setOrderClick(new LiveServiceOrderListAdapter.onLiveServiceOrderStateClick() {
			
			@Override
			public void onLiveServiceTraceOrder(int position) {
				pendingIntent = new Intent(LiveServiceOrderList.this, LiveserviceStateTracking.class);
				pendingIntent.putExtra("orderId", orderList.get(position).getOrderId());
				startActivity(pendingIntent);
			}
			
			@Override
			public void onLiveServiceSureFinish(final int position) {
				// operationType is set when the dialog opens, not when the user confirms, so a
				// cancelled dialog still leaves it at "1".
				operationType = "1";
				DialogTwoBtn.Builder builder = null;
				builder = new DialogTwoBtn.Builder(LiveServiceOrderList.this).setTitle(R.string.alertTitle).
						setMessage("状态更改后将无法改变，您确定要改变该订单状态吗？").
						setPositiveButton(R.string.alertYES,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										// The loading dialog stays up until the operation reply
										// arrives, and on success until the following list reply.
										loadingDialog.show();
										requestOperation(operationCode, orderList.get(position).getOrderId());
									}
								}).setNegativeButton(R.string.alertNO,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
									}
								});
				builder.create().show();
			}
			
			@Override
			public void onLiveServiceRebookClick(int position) {
				pendingIntent = new Intent(LiveServiceOrderList.this, LiveServiceDetail.class);
				pendingIntent.putExtra("serviceId", orderList.get(position).getServiceId());
				startActivity(pendingIntent);
			}
			
			@Override
			public void onLiveServicePayOrderClick(int position) {
				Intent intent = new Intent(LiveServiceOrderList.this,LiveServiceOnlinePayment.class);
				intent.putExtra("orderId", orderList.get(position).getOrderId());
				intent.putExtra("isFree", "0");
				// Request code 1 matters little here, because onActivityResult reloads for any
				// code.
				startActivityForResult(intent, 1);
			}
			
			@Override
			public void onLiveServiceDeleteClick(final int position) {
				// Set before the dialog so the reply handler picks the delete messages.
				operationType = "2";
				DialogTwoBtn.Builder builder = null;
				builder = new DialogTwoBtn.Builder(LiveServiceOrderList.this).setTitle(R.string.alertTitle).
						setMessage("删除后将无法恢复该订单，您确定要删除该订单吗？").
						setPositiveButton(R.string.alertYES,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										requestOperation(operationCode, orderList.get(position).getOrderId());
									}
								}).setNegativeButton(R.string.alertNO,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
									}
								});
				builder.create().show();
			}
			
			@Override
			public void onLiveServiceComm(int position) {
				pendingIntent = new Intent(LiveServiceOrderList.this, LiveserviceCommDetail.class);
				pendingIntent.putExtra("orderId", orderList.get(position).getOrderId());
				startActivityForResult(pendingIntent, 1);
			}
			
			@Override
			public void onLiveServiceCancelOrderClick(int position) {
				pendingIntent = new Intent(LiveServiceOrderList.this,LiveServiceCancelOrder.class);
				pendingIntent.putExtra("orderId", orderList.get(position).getOrderId());
				startActivityForResult(pendingIntent, 1);
			}
			
			@Override
			public void onShopClick(int position) {
				pendingIntent = new Intent(LiveServiceOrderList.this,LiveServiceDetailHome.class);
				pendingIntent.putExtra("shopId", orderList.get(position).getShopId());
				startActivity(pendingIntent);
			}

			@Override
			public void onItemClick(int position) {
				pendingIntent = new Intent(LiveServiceOrderList.this, LivaeServiceOrderDetail.class);
				pendingIntent.putExtra("orderId", orderList.get(position).getOrderId());
				pendingIntent.putExtra("serviceId", orderList.get(position).getServiceId());
				pendingIntent.putExtra("isEvaluate", orderList.get(position).getIsEvaluate());
				pendingIntent.putExtra("isShowComment", orderList.get(position).getIsShowComment());
				startActivityForResult(pendingIntent, 1);
			}

			@Override
			public void onCheckCommClick(int position) {
				pendingIntent = new Intent(LiveServiceOrderList.this, LiveServiceCheckSingleComm.class);
				pendingIntent.putExtra("orderId", orderList.get(position).getOrderId());
				startActivity(pendingIntent);
			}

			//服务消费码
			@Override
			public void onClickQrcode(final int position) {
				ArrayList<BuyComsuptionCodeVo> assembleCodeList = new ArrayList<BuyComsuptionCodeVo>();

				BuyComsuptionCodeVo comsuptionCodeVo = new BuyComsuptionCodeVo();
				comsuptionCodeVo.setConsumerCode(orderList.get(position).getOrderId() + "" );
				// The order id serves as the consumption code, and status "3" marks it as used
				// ("1"); any other status gives "0".
				if ("3".equals(orderList.get(position).getStatus())) {
					comsuptionCodeVo.setIsUse("1");
				}else {
					comsuptionCodeVo.setIsUse("0");
				}
				assembleCodeList.add(comsuptionCodeVo);

				DialogWithViewPager dlg = new DialogWithViewPager.Builder(LiveServiceOrderList.this).create();
				dlg.getWindow().setGravity(Gravity.CENTER);
				dlg.setViewPager(assembleCodeList, "1");
				dlg.show();
			}
		});

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return from a child screen, whatever the request or result code, reloads from page 1
		// so status changes made there show up.
		currPage = 1;
		requestList(ACTION_LIST);
	}
	private void updateFootState() {
		
		// Runs after refreshList, so an empty result after a reset to page 1 shows the toast.
		if(orderList.size() == 0){
			HQCHApplication.instance.initToast("暂无内容",Toast.LENGTH_SHORT);
		}

		if (orderList != null && orderList.size() > 0) {
			// Example: count "45" with 40 rows loaded passes (45, 40); when the list is empty, (0,
			// 0) is passed instead.
			listView.onFootNodata(FunctionPublic.str2int(totalCount),orderList.size());
		} else {
			listView.onFootNodata(0,0);
		}
	}
	
	/**
	 * Grays all seven tabs so the click handler only needs to highlight the chosen one afterward.
	 */
	private void resetTabColors() {
		FunctionPublic.setTextColor(allTab, "666666");
		FunctionPublic.setTextColor(noPayTab, "666666");
		FunctionPublic.setTextColor(noServiceTab, "666666");
		FunctionPublic.setTextColor(notCommTab, "666666");
		FunctionPublic.setTextColor(finishTab, "666666");
		FunctionPublic.setTextColor(refundTab, "666666");
		FunctionPublic.setTextColor(onServiceTab, "666666");
	}

	@Override
	public void onClick(View v) {
		// Each status tab follows the same order: show the loading dialog, set the status code,
		// reset to page 1, request the list, then recolor the tabs.
		switch (v.getId()) {
		case R.id.liveservice_orderlist_tv_all:
			loadingDialog.show();
			orderType = "0";
			currPage = 1;
			requestList(ACTION_LIST);
			resetTabColors();
			FunctionPublic.setTextColor(allTab, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			break;

		case R.id.liveservice_orderlist_tv_nopay:
			loadingDialog.show();
			orderType = "1";
			currPage = 1;
			requestList(ACTION_LIST);
			resetTabColors();
			FunctionPublic.setTextColor(noPayTab, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			break;

		case R.id.liveservice_orderlist_tv_noservice:
			loadingDialog.show();
			orderType = "2";
			currPage = 1;
			requestList(ACTION_LIST);
			resetTabColors();
			FunctionPublic.setTextColor(noServiceTab, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			break;
			
		case R.id.liveservice_orderlist_tv_notcomm:
			loadingDialog.show();
			orderType = "3";
			currPage = 1;
			requestList(ACTION_LIST);
			resetTabColors();
			FunctionPublic.setTextColor(notCommTab, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			break;
		case R.id.liveservice_orderlist_tv_finish:
			loadingDialog.show();
			orderType = "4";
			currPage = 1;
			requestList(ACTION_LIST);
			resetTabColors();
			FunctionPublic.setTextColor(finishTab, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			break;
		case R.id.liveservice_orderlist_tv_refund:
			loadingDialog.show();
			orderType = "5";
			currPage = 1;
			requestList(ACTION_LIST);
			resetTabColors();
			FunctionPublic.setTextColor(refundTab, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			break;
		case R.id.liveservice_orderlist_tv_onservice:
			loadingDialog.show();
			orderType = "7";
			currPage = 1;
			requestList(ACTION_LIST);
			resetTabColors();
			FunctionPublic.setTextColor(onServiceTab, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			break;
		// The back button is handled by this same listener as the tabs.
		case R.id.liveservice_order_list_btn_back:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Built in initViews on the activity's thread, so handleMessage runs on that thread's looper
	 * and can update views directly.
	 */
	class ResultHandler extends Handler {
		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			msg.getData();
			// The response text is read from the "soresult" key of the message bundle for both
			// message kinds.
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
			case ACTION_LIST:
				// Both refresh indicators stop and the dialog closes before the outcome is
				// checked, so neither stays spinning after a failure.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				loadingDialog.dismiss();
				// A missing or failed response shows the error view with a retry, and the retry
				// keeps the current currPage.
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
					loadProgress.showError(R.string.loadfail, true,false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true,true,"255");
							requestList(ACTION_LIST);
						}
					});
				}else if (YYGYContants.checkResult(result)) {
					// Result accepted by YYGYContants.checkResult: the error view is cleared
					// before parsing.
					loadProgress.hidden();
					if (loadingDialog != null ) {
						loadingDialog.dismiss();
					}
						try {
						// The total is parsed separately from the rows; a JSONException here is
						// printed and totalCount keeps its old value, but the rows are still
						// parsed below.
						JSONObject jsonObject = new JSONObject(result);
						totalCount = jsonObject.getString("count");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Reads the array under "serviceOrderList" into order objects; refreshList
					// tolerates a null or empty result.
					ArrayList<LiveServiceOrderListVo> temp = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<LiveServiceOrderListVo>>() {
					}.getType(), "serviceOrderList");
					refreshList(temp);
					updateFootState();
				}else {
					// Any other response also shows the error view with the same retry action as
					// the no-data case.
					loadProgress.showError(R.string.loadfail, true,false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true,true,"255");
							requestList(ACTION_LIST);
						}
					});
				}
				break;
			case operationCode:
				// The failure and success texts passed to checkResult are chosen by operationType:
				// confirm for "1", delete otherwise. On success the list reloads from page 1, and
				// that reply dismisses the loading dialog.
				if (checkResult(result, "1".equals(operationType) ?"确认订单失败":"删除订单失败",  "1".equals(operationType) ?"确认订单成功":"删除订单成功")) {
					currPage = 1;
					requestList(ACTION_LIST);
				} else {
					// On failure no list reload follows, so the loading dialog is closed here.
					loadingDialog.dismiss();
				}

				break;
			default:
				break;
			}
		}
	}

}
