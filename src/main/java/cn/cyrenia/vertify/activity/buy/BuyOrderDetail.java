/*
 * Shows one order, whose id arrives in the "id" extra, and offers cancel, confirm-receipt and
 * comment actions depending on its status. All three server calls go through request(), which
 * sends the app, member and order ids plus an optional reason. DetailHandler handles each reply by
 * its what code. Cancel first opens BuySelectRemark for a reason and sends cancelOrder_sd from
 * onActivityResult, while receipt is sent straight after a confirm dialog. After either succeeds,
 * the result code is set to 1 and the detail is reloaded to show the new status.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.buy.adapter.BuyOrderDetailAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 实物商品订单详情：订单号、状态、商品、金额；可取消订单、确认收货、评价。
 * 操作后结果码为1，订单列表据此刷新
 */
public class BuyOrderDetail extends BuyBaseAct implements View.OnClickListener {

	/**
	 * detailWhat, cancelWhat and receiptWhat are handler reply codes; requestReason is an activity
	 * request code, checked only in onActivityResult, so sharing the value 1 with detailWhat does
	 * not clash.
	 */
	private final int detailWhat = 1;
	private final int cancelWhat = 2;
	private final int receiptWhat = 3;
	private final int requestReason = 1;

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private TextView orderNumberText;
	private TextView statusText;
	private TextView timeText;
	private TextView totalPriceText;
	private ListView itemListView;
	private Button cancelButton;
	private Button receiptButton;
	private Button commentButton;
	private LoadDataProgress loadProgress;

	private String orderId;
	/**
	 * Set by each successful detail reply; showOrder reads it, so it runs only after a load.
	 */
	private BuyOrderVo orderVo;
	private DetailHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_orderdetail);
		orderId = getIntent().getStringExtra("id");

		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_orderdetail_btn_back);
		orderNumberText = (TextView) findViewById(R.id.buy_orderdetail_tv_ordernumber);
		statusText = (TextView) findViewById(R.id.buy_orderdetail_tv_orderstatus);
		timeText = (TextView) findViewById(R.id.buy_orderdetail_tv_time);
		totalPriceText = (TextView) findViewById(R.id.buy_orderdetail_tv_totalprice);
		itemListView = (ListView) findViewById(R.id.buy_orderdetail_listview);
		cancelButton = (Button) findViewById(R.id.buy_orderdetail_btn_cancel);
		receiptButton = (Button) findViewById(R.id.buy_orderdetail_btn_receipt);
		commentButton = (Button) findViewById(R.id.buy_orderdetail_btn_comment);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		backButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		receiptButton.setOnClickListener(this);
		commentButton.setOnClickListener(this);
		setTopMenuViewColor();

		handler = new DetailHandler();
		// Created once here so the cancel and receipt paths can show and dismiss it.
		loadDialog = createLoadingDialog(R.string.loaddata);
		loadDetail();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * The reason key is added only when non-null, so detail and receipt requests carry none.
	 */
	private void request(int what, String method, String reason) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("id", orderId);
		if (reason != null) {
			params.put("reason", reason);
		}
		WebServicePool pool = new WebServicePool(what, handler, "json", map2Json(params), "http://ws.shop.example",
				YYGYContants.BUY_SUBURL_BUSINESS, method);
		pool.doRequest(pool);
	}

	private void loadDetail() {
		loadProgress.show();
		request(detailWhat, "order_sd", null);
	}

	/**
	 * 状态：0未确认 1已确认(待发货) 2已发货 3已完成 4未付款 -1已取消
	 */
	private void showOrder() {
		orderNumberText.setText("订单号：" + orderVo.getOrderNumber());
		timeText.setText(orderVo.getClinchTime());
		totalPriceText.setText(YYGYContants.moneyFlag + orderVo.getTotalPrice());
		// A null item list is shown as an empty list.
		ArrayList<BuyOrderVo> items = orderVo.getItem() == null ? new ArrayList<BuyOrderVo>() : orderVo.getItem();
		itemListView.setAdapter(new BuyOrderDetailAdapter(this, items));

		// Buttons follow the status: cancel for 0 or 4, receipt for 2, comment for 3 unless isComm
		// is "1". For example, status "2" shows only receipt, and any value outside the switch
		// also gets a blank status label.
		int status = FunctionPublic.str2int(orderVo.getStatus());
		cancelButton.setVisibility(status == 0 || status == 4 ? View.VISIBLE : View.GONE);
		receiptButton.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
		commentButton.setVisibility(status == 3 && !"1".equals(orderVo.getIsComm()) ? View.VISIBLE : View.GONE);
		switch (status) {
			case 0:
				statusText.setText("未确认");
				break;
			case 1:
				statusText.setText("待发货");
				break;
			case 2:
				statusText.setText("已发货");
				break;
			case 3:
				statusText.setText("已完成");
				break;
			case 4:
				statusText.setText("未付款");
				break;
			case -1:
				statusText.setText("已取消");
				break;
			default:
				statusText.setText("");
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.buy_orderdetail_btn_back:
				finish();
				break;
			case R.id.buy_orderdetail_btn_cancel:
				createMsgDialog("温馨提示", "确定取消该订单?", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Opens the reason screen in OPERATE_GET_REASON mode; its result comes
						// back to onActivityResult under requestReason.
						Intent intent = new Intent(mContext, BuySelectRemark.class);
						intent.putExtra("operatetype", BuyBaseParam.OPERATE_GET_REASON);
						startActivityForResult(intent, requestReason);
					}
				});
				break;
			case R.id.buy_orderdetail_btn_receipt:
				createMsgDialog("温馨提示", "确认已收到商品?", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						loadDialog.show();
						request(receiptWhat, "receipt", null);
					}
				});
				break;
			case R.id.buy_orderdetail_btn_comment:
				startActivity(new Intent(this, BuyProCommentList.class));
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The cancel is sent only for RESULT_OK with data; backing out of the reason screen leaves
		// the order untouched.
		if (requestCode == requestReason && resultCode == RESULT_OK && data != null) {
			loadDialog.show();
			request(cancelWhat, "cancelOrder_sd", data.getStringExtra("remark"));
		}
	}

	class DetailHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case detailWhat:
					// A reply that fails checkResult counts as a load failure too, and the retry
					// calls loadDetail.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result)) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadDetail();
							}
						});
						return;
					}
					loadProgress.hidden();
					orderVo = JsonParserDyn.parseJson2Vo(result, BuyOrderVo.class);
					showOrder();
					break;
				case cancelWhat:
				case receiptWhat:
					// The dialog is dismissed before the result is checked, so it closes on
					// failure as well.
					loadDialog.dismiss();
					if (checkResult(result, "操作失败", "1")) {
						// Result code 1 tells the caller to refresh; the reload updates the status
						// and buttons.
						setResult(1);
						loadDetail();
					}
					break;
			}
		}
	}
}
