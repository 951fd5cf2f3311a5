/*
 * Shows the member's takeaway invoices and lets them pick one to return to the calling screen, add
 * a new one, edit one or delete one. requestBills and deleteBill post JSON calls through
 * WebServicePool, tagging each with a what code (1 initial load, 2 refresh, 3 delete). The replies
 * come back to BillListHandler, which parses or applies them to the shared bills list. The single
 * adapter, the row listeners and the handler all read that one list. invoiceId holds the currently
 * selected invoice; it is handed back to the caller on every exit.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.takeaway.TakeawayBillVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayBillListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TakeAwayBillList extends AppBaseAct implements View.OnClickListener {
	private PullDownListView billListView;
	private Button backButton;
	private RelativeLayout topMenuLayout;
	private LoadDataProgress loadProgress;
	private Dialog loadingDialog;
	/**
	 * The two constants are the web-service method names, one for fetching the invoice list and
	 * one for deleting an invoice.
	 */
	public static final String INVOICELIST = "getInvoiceList";
	public static final String INVOICELIST_DEL = "deleteInvoice";

	private BillListHandler billHandler;

	private ArrayList<TakeawayBillVo> bills = new ArrayList<>();
	private ArrayList<TakeawayBillVo> parsedBills;
	private TakeawayBillListAdapter billAdapter;
	private RelativeLayout addLayout;
	private ImageView addIcon;
	private String invoiceId;
	private LinearLayout emptyLayout;
	/**
	 * Set when a delete is confirmed and read when the delete reply arrives, so the reply removes
	 * the row that was confirmed.
	 */
	private int deletePosition;//删除的位置

	/**
	 * Serves both as the request code for the add/edit screen and as the result code sent back to
	 * this screen's caller.
	 */
	public static final int BACK_BILLLIST = 1;//返回发票列表
	private boolean initialLoad = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.takeaway_bill_list_layout);
		invoiceId = this.getIntent().getStringExtra("invoiceId");

		loadingDialog = this.createLoadingDialog(R.string.loaddata);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		billHandler = new BillListHandler();
		this.initViews();
		// Fetches with what=1. The handler's case 1 then either hides this progress overlay or
		// turns it into a retry error.
		requestBills(1);
		loadProgress.show(R.string.loaddata, true, true, "255");
	}

	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.takeaway_bill_topmenubg);
		backButton = (Button) findViewById(R.id.takeaway_bill_btn_back);
		billListView = (PullDownListView) findViewById(R.id.takeaway_bill_listview);
		addIcon = (ImageView) findViewById(R.id.takeaway_bill_iv_add);
		addLayout = (RelativeLayout) findViewById(R.id.takeaway_bill_rel_add);
		emptyLayout = (LinearLayout) findViewById(R.id.takeaway_bill_ll_empty);

		//设置主题色
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, addIcon);

		backButton.setOnClickListener(this);
		addLayout.setOnClickListener(this);

		this.setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.takeaway_bill_btn_back:
				intent = new Intent();
				intent.putExtra("invoiceId", invoiceId);
				setResult(BACK_BILLLIST, intent);
				this.finish();
				break;
			case R.id.takeaway_bill_rel_add:
				intent = new Intent(TakeAwayBillList.this, TakeawayAddBill.class);
				intent.putExtra("isEdit", "0");//隐藏编辑状态
				startActivityForResult(intent, BACK_BILLLIST);
				break;
		}
	}


	/**
	 * what=2 routes the reply to the handler's refresh branch, which keeps the current rows when
	 * the reply is empty or an error.
	 */
	private void reloadBills() {
		requestBills(2);
	}

	/**
	 * Sends the delete call; the reply reaches billHandler under the given what code (3 from the
	 * delete dialog).
	 */
	private void deleteBill(String invoceId, int what) {
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("invoiceId", invoceId);
		String jsonString = this.map2Json(paramsMap);

		WebServicePool webServicePool = new WebServicePool(what, this.billHandler, "json", jsonString, "http://ws.takeaway.example"
				, YYGYContants.TAKE_AWAY, INVOICELIST_DEL);
		webServicePool.doRequest(webServicePool);

	}

	private void requestBills(int what) {

		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", this.getInfo().getUserId());
		String jsonString = this.map2Json(paramsMap);

		WebServicePool webServicePool = new WebServicePool(what, this.billHandler, "json", jsonString, "http://ws.takeaway.example"
				, YYGYContants.TAKE_AWAY, INVOICELIST);
		webServicePool.doRequest(webServicePool);

	}

	/**
	 * The first item's getCount() serves as the total. For example, a count of 5 with 5 rows
	 * loaded gives onFootNodata(5, 5), while an empty list shows the toast and the empty layout
	 * and passes (0, 0).
	 */
	private void updateEmptyState() {
		if (bills.size() == 0) {
			HQCHApplication.instance.initToast("暂无发票信息", Toast.LENGTH_SHORT);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		if (bills != null && bills.size() > 0) {
			billListView.onFootNodata(bills.get(0).getCount(), bills.size());
			emptyLayout.setVisibility(View.GONE);
		} else {
			billListView.onFootNodata(0, 0);
		}
	}

	/**
	 * The adapter is created once, over this.bills, so later updates must change that same list
	 * and then call notifyDataSetChanged. The listeners are set again on every call and read
	 * this.bills at click time, not the argument.
	 */
	private void bindBills(ArrayList<TakeawayBillVo> bills) {
		if (billAdapter == null) {
			if (this.bills == null) {
				this.bills = new ArrayList<>();
			}
			billAdapter = new TakeawayBillListAdapter(this, this.bills, invoiceId);
			billListView.setAdapter(billAdapter);

		} else {
			billAdapter.notifyDataSetChanged();
		}
		billAdapter.setTakeawayBillOperationClick(new TakeawayBillListAdapter.onTakeAwayBillOperationClick() {
			@Override
			public void onEditClick(final int position) {//编辑
				Intent intent = new Intent(TakeAwayBillList.this, TakeawayAddBill.class);
				intent.putExtra("isEdit", "1");
				intent.putExtra("invoiceId", TakeAwayBillList.this.bills.get(position).getInvoiceId());
				intent.putExtra("invoiceType", TakeAwayBillList.this.bills.get(position).getInvoiceType());
				intent.putExtra("lookUp", TakeAwayBillList.this.bills.get(position).getLookUp());
				intent.putExtra("taxNumber", TakeAwayBillList.this.bills.get(position).getTaxNumber());
				startActivityForResult(intent, BACK_BILLLIST);
			}

			@Override
			public void onDeleteClick(final int position) {//删除
				createMsgDialog(getResources().getString(R.string.alertTitle), "确定删除该发票?", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The position is recorded before the request so that handler case 3 knows
						// which row to drop.
						deletePosition = position;
						deleteBill(TakeAwayBillList.this.bills.get(position).getInvoiceId(), 3);
					}
				});

			}
		});
		billListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// Click positions are one ahead of bills indices, so position 1 reads bills[0].
				// Choosing a row returns its fields to the caller and closes the screen.
				intent.putExtra("invoiceId", TakeAwayBillList.this.bills.get(position - 1).getInvoiceId());
				intent.putExtra("invoiceType", TakeAwayBillList.this.bills.get(position - 1).getInvoiceType());
				intent.putExtra("lookUp", TakeAwayBillList.this.bills.get(position - 1).getLookUp());
				intent.putExtra("taxNumber", TakeAwayBillList.this.bills.get(position - 1).getTaxNumber());
				setResult(BACK_BILLLIST, intent);
				TakeAwayBillList.this.finish();
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Add and edit both start with BACK_BILLLIST, so any return from them reloads the list,
		// whatever its result code.
		switch (requestCode) {
			case BACK_BILLLIST://返回后需要刷新列表

					reloadBills();


				break;
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Behaves like the back button: it returns the current invoiceId, which may be "*" after
		// the selected invoice was deleted.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.putExtra("invoiceId", invoiceId);
			setResult(BACK_BILLLIST, intent);
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Dispatches web-service replies by msg.what. The reply text is stored under "soresult", and
	 * NO_DATA or WEB_ERROR mark a failed call.
	 */
	class BillListHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = msg.getData().getString("soresult");
			Type type;
			ArrayList<TakeawayBillVo> appmodels;
			switch (msg.what) {
				case 1://发票列表
					billListView.onFootRefreshComplete();
					// The error is shown only while no adapter exists yet; its retry resets the
					// overlay and repeats request 1.
					if (billAdapter == null) {
						if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
							loadProgress.showError(R.string.loadfail, true, false, "255");
							loadProgress.setInterfaceRef(new IReloadDataProgress() {
								@Override
								public void reloadData() {
									loadProgress.show(R.string.loaddata, true, true, "255");
									requestBills(1);
								}
							});
							return;
						}
					}
					loadProgress.hidden();
					type = new TypeToken<ArrayList<TakeawayBillVo>>() {
					}.getType();
					// Replaces the bills reference with the parsed "invoiceList" array before
					// binding.
					bills = (ArrayList<TakeawayBillVo>) JsonParserDyn.parseItem2Vo(result, type, "invoiceList");
					bindBills(bills);
					updateEmptyState();
					break;
				case 2://刷新
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
						type = new TypeToken<ArrayList<TakeawayBillVo>>() {
						}.getType();
						parsedBills = (ArrayList<TakeawayBillVo>) JsonParserDyn.parseItem2Vo(result, type, "invoiceList");
						//绑定
						if (parsedBills != null && parsedBills.size() > 0) {
							bills.clear();
							if (billAdapter != null) {
								billAdapter.notifyDataSetChanged();
							}
							bills.addAll(parsedBills);
						}
						bindBills(bills);
						updateEmptyState();
					}
					break;
				case 3://删除
					if (checkResult(result, "删除失败,请重试", "删除成功")) {
						// If the removed invoice is the one passed in, invoiceId becomes "*" so
						// the caller is not handed the deleted id.
						if (bills.get(deletePosition).getInvoiceId().equals(invoiceId)) {//如果删除的是默认选择的发票则改变invoiceId的值
							invoiceId = "*";
						}
						bills.remove(deletePosition);
						billAdapter.UpData(bills);
					}

					break;
			}
		}
	}

}
