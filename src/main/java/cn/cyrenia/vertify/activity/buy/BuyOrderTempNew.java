/*
 * Prices and submits the confirm-order screen for the items passed in "vos". The extras
 * isImmediatelyBuy and isBuyVirtual pick a pair of server methods, one that prices the temporary
 * order and one that submits it. Loaded orders fill an expandable list. Coupon, remark and
 * pay-type choices made on other screens are written back into orderList and into the static
 * HQCHApplication.tempMsgVos, which is cleared on create and on destroy. Submitting needs an
 * address unless the order is virtual. On success the screen opens BuySubOrderResult with the
 * returned ids and finishes.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.BuyAddressVo;
import cn.cyrenia.mcd.vo.buy.BuyTempActiveItemVo;
import cn.cyrenia.mcd.vo.buy.BuyTempOrderVoNew;
import cn.cyrenia.mcd.vo.buy.ShopCarRequestVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.buy.adapter.BuyTempOrderAdapter_new;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 确认订单：收货地址、各店铺的商品、优惠券、留言和支付方式，提交后到BuySubOrderResult付款
 */
public class BuyOrderTempNew extends BuyBaseAct implements View.OnClickListener {

	/**
	 * Reply codes that OrderHandler switches on.
	 */
	private final int loadWhat = 1;
	private final int submitWhat = 2;

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private TextView addressNameText;
	private TextView addressText;
	private ExpandableListView listView;
	private TextView totalPriceText;
	private LoadDataProgress loadProgress;

	/**
	 * Items sent as shopItem on every load; a missing extra becomes an empty list rather than
	 * null.
	 */
	private ArrayList<ShopCarRequestVo> requestVos;
	private String isImmediatelyBuy;
	private String isBuyVirtual;
	private String tempMethod;
	private String submitMethod;

	private ArrayList<BuyTempOrderVoNew> orderList = new ArrayList<BuyTempOrderVoNew>();
	private BuyTempOrderAdapter_new adapter;
	/**
	 * Delivery address: picked in BuyAddressList, or taken from the first load reply that has one,
	 * and kept across later loads once set.
	 */
	private BuyAddressVo address;
	/**
	 * Blocks a second submit while one is in flight; cleared when the submit reply arrives.
	 */
	private boolean submitting = false;
	private OrderHandler handler;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_ordertemp_new);

		requestVos = (ArrayList<ShopCarRequestVo>) getIntent().getSerializableExtra("vos");
		if (requestVos == null) {
			requestVos = new ArrayList<ShopCarRequestVo>();
		}
		isImmediatelyBuy = getIntent().getStringExtra("isImmediatelyBuy");
		isBuyVirtual = getIntent().getStringExtra("isBuyVirtual");
		// 立即购买、虚拟商品和购物车结算各用一组接口，同购物车
		if ("1".equals(isImmediatelyBuy)) {
			// Immediate buy is tested first, so when both flags are "1" the single-item methods
			// win.
			tempMethod = "tempOrder_sd_activity_single";
			submitMethod = "submitOrder_sd_activity_single";
		} else if ("1".equals(isBuyVirtual)) {
			tempMethod = "tempOrder_sd_virtual";
			submitMethod = "submitOrder_sd_virtual";
		} else {
			tempMethod = "tempOrder_sd_activity";
			submitMethod = "submitOrder_sd_activity";
		}
		// 留言和支付方式从空开始记
		HQCHApplication.tempMsgVos.clear();

		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_ordertemp_btn_back);
		LinearLayout addressLayout = (LinearLayout) findViewById(R.id.buy_ordertemp_ll_address);
		addressNameText = (TextView) findViewById(R.id.buy_ordertemp_tv_addressname);
		addressText = (TextView) findViewById(R.id.buy_ordertemp_tv_address);
		listView = (ExpandableListView) findViewById(R.id.buy_ordertemp_listview);
		totalPriceText = (TextView) findViewById(R.id.buy_ordertemp_tv_totalprice);
		Button submitButton = (Button) findViewById(R.id.buy_ordertemp_btn_submit);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// Groups are shown without an indicator and are all expanded after each load.
		listView.setGroupIndicator(null);
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		// 虚拟商品不需要收货地址
		if ("1".equals(isBuyVirtual)) {
			// Virtual orders hide the address row, so it gets no click listener.
			addressLayout.setVisibility(View.GONE);
		} else {
			addressLayout.setOnClickListener(this);
		}
		setTopMenuViewColor();

		handler = new OrderHandler();
		loadTempOrder();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void loadTempOrder() {
		loadProgress.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("shopItem", requestVos);
		WebServicePool pool = new WebServicePool(loadWhat, handler, "json", map2Json(params), "http://api.mall.example",
				YYGYContants.BUY_SUBURL_BUSINESS, tempMethod);
		pool.doRequest(pool);
	}

	/**
	 * 选择某个订单的支付方式："1"在线支付，"0"货到付款
	 */
	public void setPayType(int position, String payType) {
		// position must index orderList; tempMsgVos is updated only when it already holds an entry
		// at that position. payType is parsed as an int, e.g. "1" becomes 1.
		orderList.get(position).setIsSelPayOnLine(payType);
		if (position < HQCHApplication.tempMsgVos.size()) {
			HQCHApplication.tempMsgVos.get(position).setPayType(Integer.parseInt(payType));
		}
		adapter.notifyDataSetChanged();
	}

	private void showAddress() {
		if (address == null) {
			addressNameText.setText("请选择收货地址");
			addressText.setText("");
		} else {
			// Name and phone are joined by two spaces; the two address lines are joined with no
			// separator.
			addressNameText.setText(address.getName() + "  " + address.getPhone());
			addressText.setText(address.getAddress1() + address.getAddress2());
		}
	}

	private void showTotalPrice() {
		// Sums each order's totalPrice, e.g. "10.00" and "5.5" give "15.50"; a total that does not
		// parse is skipped.
		double total = 0;
		for (BuyTempOrderVoNew order : orderList) {
			try {
				total += Double.parseDouble(order.getTotalPrice());
			} catch (Exception e) {
				// 金额不是数字时不计入
			}
		}
		totalPriceText.setText(YYGYContants.moneyFlag + String.format("%.2f", total));
	}

	private void submitOrder() {
		// Does nothing while a submit is pending or before the first load has built the adapter.
		if (submitting || adapter == null) {
			return;
		}
		if (!"1".equals(isBuyVirtual) && address == null) {
			initToast("请选择收货地址");
			return;
		}
		submitting = true;
		// Created lazily, because onCreate does not create it.
		if (loadDialog == null) {
			loadDialog = createLoadingDialog(R.string.loaddata);
		}
		loadDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		if (address != null) {
			params.put("addressId", address.getId());
		}
		// ids and carts come from the adapter, which builds them from the per-order choices.
		params.put("ids", adapter.getIds());
		params.put("carts", adapter.saveOrder());
		// 只有一个订单时才能用积分抵扣
		params.put("isUseJifen", orderList.size() == 1 && "1".equals(orderList.get(0).getIsUseJifenSiwtchOpen()) ? "1" : "0");
		WebServicePool pool = new WebServicePool(submitWhat, handler, "json", map2Json(params), "http://api.mall.example",
				YYGYContants.BUY_SUBURL_BUSINESS, submitMethod);
		pool.doRequest(pool);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.buy_ordertemp_btn_back:
				finish();
				break;
			case R.id.buy_ordertemp_ll_address:
				Intent intent = new Intent(this, BuyAddressList.class);
				// Per BuyBaseParam, BuyAddressList returns the chosen address under "address" with
				// result code 1.
				intent.putExtra("addressType", 1);
				startActivityForResult(intent, BuyBaseParam.REQUEST_CODE_GET_ADDRESS);
				break;
			case R.id.buy_ordertemp_btn_submit:
				submitOrder();
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch reads extras, so a result without data is ignored whatever its code.
		if (data == null) {
			return;
		}
		if (requestCode == BuyBaseParam.REQUEST_CODE_GET_ADDRESS && resultCode == 1) {
			address = (BuyAddressVo) data.getSerializableExtra("address");
			showAddress();
		} else if (requestCode == BuyBaseParam.REQUEST_CODE_GET_COUPONID && resultCode == 1) {
			int groupPosition = data.getIntExtra("groupPosition", -1);
			int childPosition = data.getIntExtra("childPosition", -1);
			// The coupon is applied only when both positions index an existing active item;
			// otherwise the result is dropped.
			if (groupPosition >= 0 && groupPosition < orderList.size() && childPosition >= 0
					&& childPosition < orderList.get(groupPosition).getActiveItem().size()) {
				BuyTempActiveItemVo activeItem = orderList.get(groupPosition).getActiveItem().get(childPosition);
				activeItem.setCouponsIssueId(data.getStringExtra("couponId"));
				activeItem.setReceiveId(data.getStringExtra("receiveId"));
				activeItem.setCouponTitle(data.getStringExtra("couponTitle"));
				adapter.notifyDataSetChanged();
			}
		} else if (requestCode == BuyBaseParam.REQUEST_CODE_GET_REMARK && resultCode == RESULT_OK) {
			int position = data.getIntExtra("position", -1);
			if (position >= 0 && position < orderList.size()) {
				String remark = data.getStringExtra("remark");
				orderList.get(position).setRemark(remark);
				// tempMsgVos is updated only when it already has an entry for that order.
				if (position < HQCHApplication.tempMsgVos.size()) {
					HQCHApplication.tempMsgVos.get(position).setRemark(remark);
				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onDestroy() {
		// Empties the static list so the next confirm-order screen starts without this screen's
		// choices.
		HQCHApplication.tempMsgVos.clear();
		super.onDestroy();
	}

	class OrderHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case loadWhat:
					// A reply that fails checkResult also counts as a failed load; the retry calls
					// loadTempOrder.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
							|| !YYGYContants.checkResult(result)) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadTempOrder();
							}
						});
						return;
					}
					loadProgress.hidden();
					ArrayList<BuyTempOrderVoNew> list = JsonParserDyn.parseJson2List(result,
							new TypeToken<ArrayList<BuyTempOrderVoNew>>() {}.getType(), "orderList");
					orderList.clear();
					if (list != null) {
						orderList.addAll(list);
					}
					// An address already chosen by the user is not replaced by the one in the
					// reply.
					if (address == null) {
						address = JsonParserDyn.parseJson2Vo(result, BuyAddressVo.class, "address");
					}
					showAddress();
					// A new adapter is built on each load and every group is expanded.
					adapter = new BuyTempOrderAdapter_new(BuyOrderTempNew.this, BuyOrderTempNew.this, orderList, isBuyVirtual);
					listView.setAdapter(adapter);
					for (int i = 0; i < adapter.getGroupCount(); i++) {
						listView.expandGroup(i);
					}
					showTotalPrice();
					break;
				case submitWhat:
					// The flag and the dialog are reset before the result is checked, so a failed
					// submit can be tried again.
					submitting = false;
					loadDialog.dismiss();
					if (checkResult(result, "提交失败,请重试")) {
						Intent intent = new Intent(BuyOrderTempNew.this, BuySubOrderResult.class);
						// Passes the returned ids and zeroOrder, plus isBuyVirtual as isVirtuals;
						// finish removes this screen once the result screen is open.
						intent.putExtra("ids", JsonParserDyn.getStringByNodeName(result, "ids"));
						intent.putExtra("zeroOrder", JsonParserDyn.getStringByNodeName(result, "zeroOrder"));
						intent.putExtra("isVirtuals", isBuyVirtual);
						startActivity(intent);
						finish();
					}
					break;
			}
		}
	}
}
