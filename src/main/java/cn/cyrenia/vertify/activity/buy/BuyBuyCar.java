/*
 * Shows the member's shopping cart and lets the user change quantities, delete items and check
 * out. Every server call goes through WebServicePool with one of the what codes and the
 * CarHandler, which acts on the reply according to that code. Click handling and the handler share
 * orderList, editing, numberChanged and deletePosition. deletePosition carries the row picked in
 * the delete dialog to the delete reply, and numberChanged decides whether checkout saves
 * quantities first. When quantities changed, checkout takes two requests under submitWhat: a batch
 * quantity save, then the order save. A successful order save opens the confirm-order screen.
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
import cn.cyrenia.mcd.vo.buy.ShopCarRequestVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.buy.adapter.BuyBuyCarAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的购物车（个人中心进入）：改数量、删除、结算
 */
public class BuyBuyCar extends BuyBaseAct implements View.OnClickListener {

	/**
	 * Reply codes that CarHandler switches on as msg.what, so they must stay distinct; submitWhat
	 * is shared by the quantity save and the order save of checkout.
	 */
	private final int loadWhat = 1;
	private final int deleteWhat = 2;
	private final int saveNumberWhat = 3;
	private final int submitWhat = 4;

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private Button editButton;
	private ListView listView;
	private TextView totalPriceText;
	private LoadDataProgress loadProgress;
	private RelativeLayout emptyLayout;

	/**
	 * Rows on screen: a load clears and refills it, a confirmed delete removes one row, and
	 * saveNumbers and submitOrder read ids and numbers from it in list order.
	 */
	private ArrayList<BuyOrderVo> orderList = new ArrayList<BuyOrderVo>();
	private BuyBuyCarAdapter adapter;
	/**
	 * Whether rows show their edit controls; flipped by the edit button through setEditing.
	 */
	private boolean editing = false;
	/**
	 * 数量改过还未保存
	 */
	private boolean numberChanged = false;
	/**
	 * Row index chosen in the delete dialog, kept until the delete reply arrives; -1 means no
	 * delete is pending.
	 */
	private int deletePosition = -1;
	private CarHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_buycar);

		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_buycar_btn_back);
		editButton = (Button) findViewById(R.id.buy_buycar_btn_edit);
		listView = (ListView) findViewById(R.id.buy_buycar_listview);
		totalPriceText = (TextView) findViewById(R.id.buy_buycar_tv_totalprice);
		Button submitButton = (Button) findViewById(R.id.buy_buycar_btn_submit);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		emptyLayout = (RelativeLayout) findViewById(R.id.wid_null);
		backButton.setOnClickListener(this);
		editButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		setTopMenuViewColor();

		// Must exist before loadCar, because each WebServicePool is given this handler to deliver
		// its reply to.
		handler = new CarHandler();
		loadCar();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * Asks for page 1 with pageSize 99 and shows the loading view until CarHandler handles the
	 * loadWhat reply.
	 */
	private void loadCar() {
		loadProgress.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("currPage", 1);
		params.put("pageSize", 99);
		WebServicePool pool = new WebServicePool(loadWhat, handler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.BUY_SUBURL_BUSINESS, BuyProductDetailNew.METHOD_GETCAR);
		pool.doRequest(pool);
	}

	/**
	 * 删除购物车商品
	 */
	public void delCommodity(final int position) {
		// Nothing is sent until the user confirms; the position is stored so the delete reply
		// knows which row to drop.
		createMsgDialog("温馨提示", "确定删除该商品?", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deletePosition = position;
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("appId", HQCHApplication.CLIENT_FLAG);
				params.put("memberId", getInfo().getUserId());
				// position must still index orderList when the dialog is confirmed.
				params.put("id", orderList.get(position).getId());
				WebServicePool pool = new WebServicePool(deleteWhat, handler, "json", map2Json(params), "http://api.mall.example",
						YYGYContants.BUY_SUBURL_BUSINESS, "deleteShopping");
				pool.doRequest(pool);
			}
		});
	}

	/**
	 * 按单价和数量计算合计
	 */
	public void setTotalPrice(ArrayList<BuyOrderVo> orders) {
		// Adds price times number for each row, e.g. price "12.50" and number "3" add 37.5; a row
		// whose price or number does not parse adds nothing.
		double total = 0;
		for (BuyOrderVo vo : orders) {
			try {
				total += Double.parseDouble(vo.getPrice()) * Integer.parseInt(vo.getNumber());
			} catch (NumberFormatException e) {
				// 价格或数量不是数字的商品不计入合计
			}
		}
		// Two decimals after the money sign, e.g. a total of 37.5 shows as "37.50"; an empty list
		// shows "0.00".
		totalPriceText.setText(YYGYContants.moneyFlag + String.format("%.2f", total));
	}

	/**
	 * 数量有改动，完成编辑或结算前保存
	 */
	public void updateChangeStatus() {
		// Only raises the flag; the edit and submit buttons check it to decide whether saveNumbers
		// must run first.
		numberChanged = true;
	}

	/**
	 * Copies the mode into every row's showEdit and refreshes the adapter when one exists;
	 * CarHandler calls it with the current mode after each load so new rows match.
	 */
	private void setEditing(boolean editing) {
		this.editing = editing;
		editButton.setText(editing ? "完成" : "编辑");
		for (BuyOrderVo vo : orderList) {
			vo.setShowEdit(editing);
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 保存改过的数量
	 */
	private void saveNumbers(int what) {
		// Every row is sent, changed or not, as one {"id","number"} object, joined by commas, e.g.
		// two rows give [{"id":"a","number":"2"},{"id":"b","number":"1"}]. The caller's what code
		// picks the follow-up: saveNumberWhat only clears numberChanged, submitWhat goes on to
		// submitOrder.
		StringBuilder carts = new StringBuilder();
		for (int i = 0; i < orderList.size(); i++) {
			if (i > 0) {
				carts.append(",");
			}
			carts.append("{\"id\":\"").append(orderList.get(i).getId())
					.append("\",\"number\":\"").append(orderList.get(i).getNumber()).append("\"}");
		}
		String request = "{ \"appId\":\"" + HQCHApplication.CLIENT_FLAG
				+ "\",  \"memberId\":\"" + getInfo().getUserId()
				+ "\",  \"carts\":[" + carts + "] }";
		WebServicePool pool = new WebServicePool(what, handler, "json", request, "http://api.mall.example",
				YYGYContants.BUY_SUBURL_BUSINESS, "updateBatchShoppingNumber_sd");
		pool.doRequest(pool);
	}

	/**
	 * 结算：把购物车商品保存为订单
	 */
	private void submitOrder() {
		// An empty cart stops here with a toast and sends no request.
		if (orderList.size() == 0) {
			initToast("购物车是空的");
			return;
		}
		// Ids are joined with commas in list order, e.g. "11,12,13".
		StringBuilder ids = new StringBuilder();
		for (int i = 0; i < orderList.size(); i++) {
			if (i > 0) {
				ids.append(",");
			}
			ids.append(orderList.get(i).getId());
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("ids", ids.toString());
		params.put("shopItem", new ArrayList<ShopCarRequestVo>());
		WebServicePool pool = new WebServicePool(submitWhat, handler, "json", map2Json(params), "http://api.mall.example",
				YYGYContants.BUY_SUBURL_BUSINESS, "saveShoppingOrder_sd_activity");
		pool.doRequest(pool);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.buy_buycar_btn_back:
				finish();
				break;
			case R.id.buy_buycar_btn_edit:
				// Leaving edit mode with unsaved quantities sends the save; the mode flips at
				// once, without waiting for the reply.
				if (editing && numberChanged) {
					saveNumbers(saveNumberWhat);
				}
				setEditing(!editing);
				break;
			case R.id.buy_buycar_btn_submit:
				if (numberChanged) {
					// 先保存数量，保存成功后再结算
					saveNumbers(submitWhat);
				} else {
					submitOrder();
				}
				break;
		}
	}

	/**
	 * Each reply carries the server text under "soresult"; NO_DATA and WEB_ERROR mark a failed
	 * request.
	 */
	class CarHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case loadWhat:
					// A failed load shows the error view, whose retry calls loadCar again.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadCar();
							}
						});
						return;
					}
					loadProgress.hidden();
					ArrayList<BuyOrderVo> list = JsonParserDyn.parseJson2List(result,
							new TypeToken<ArrayList<BuyOrderVo>>() {}.getType(), "shoppingList");
					orderList.clear();
					if (list != null) {
						orderList.addAll(list);
					}
					// The list now matches the server, so no unsaved quantities remain.
					numberChanged = false;
					adapter = new BuyBuyCarAdapter(BuyBuyCar.this, BuyBuyCar.this, orderList);
					listView.setAdapter(adapter);
					// Applies the current edit mode to the freshly loaded rows.
					setEditing(editing);
					setTotalPrice(orderList);
					emptyLayout.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
					break;
				case deleteWhat:
					// A row is removed only if the server confirms and the stored position still
					// indexes the list; deletePosition is reset in every case.
					if (checkResult(result, "删除失败") && deletePosition >= 0 && deletePosition < orderList.size()) {
						orderList.remove(deletePosition);
						adapter.notifyDataSetChanged();
						setTotalPrice(orderList);
						emptyLayout.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
					}
					deletePosition = -1;
					break;
				case saveNumberWhat:
					if (checkResult(result, "保存失败")) {
						numberChanged = false;
					} else {
						// 保存失败时按服务端的数量重新显示
						loadCar();
					}
					break;
				case submitWhat:
					// 两个请求共用：先是保存数量，成功后再保存订单
					if (!numberChanged && checkResult(result, "提交失败,请重试")) {
						// The order is saved. The "vos" list is empty and neither isImmediatelyBuy
						// nor isBuyVirtual is set, so BuyOrderTempNew uses its cart-checkout
						// methods.
						Intent intent = new Intent(BuyBuyCar.this, BuyOrderTempNew.class);
						intent.putExtra("vos", new ArrayList<ShopCarRequestVo>());
						startActivity(intent);
					} else if (numberChanged && checkResult(result, "保存失败")) {
						// The quantity save succeeded. Clearing the flag first makes the next
						// submitWhat reply, from the order save, take the branch above.
						numberChanged = false;
						submitOrder();
					}
					break;
			}
		}
	}
}
