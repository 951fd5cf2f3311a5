/*
 * Loads the member's addresses through WebServicePool and shows each one in two lines. Both
 * requests reply to AddressHandler, which tells them apart by msg.what and reads the response from
 * "soresult". In select mode a click returns the chosen address. Otherwise a long click confirms a
 * delete, and its position is kept in deletePosition until the reply arrives, when the entry is
 * removed locally instead of reloading the list.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.BuyAddressVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收货地址列表。"addressType"为1时是选择地址：点选一条以结果码1返回"address"；
 * 否则长按可删除地址
 */
public class BuyAddressList extends BuyBaseAct implements View.OnClickListener {

	/**
	 * These are compile-time constants, as the switch case labels in AddressHandler require.
	 */
	private final int loadWhat = 1;
	private final int deleteWhat = 2;

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private LoadDataProgress loadProgress;
	private ListView listView;
	private RelativeLayout emptyLayout;

	private boolean selectMode;
	/**
	 * Backs the adapter; the handler replaces or shrinks it on the main thread.
	 */
	private ArrayList<BuyAddressVo> addresses = new ArrayList<BuyAddressVo>();
	private ArrayAdapter<BuyAddressVo> adapter;
	/**
	 * -1 means no delete is pending; a second delete before a reply overwrites the position.
	 */
	private int deletePosition = -1;
	private AddressHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_addresslist);
		// A missing extra defaults to 0, which gives management mode.
		selectMode = getIntent().getIntExtra("addressType", 0) == 1;

		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_addresslist_btn_back);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listView = (ListView) findViewById(R.id.buy_addresslist_listview);
		emptyLayout = (RelativeLayout) findViewById(R.id.wid_null);
		backButton.setOnClickListener(this);
		setTopMenuViewColor();

		// Created in onCreate, so the Handler is bound to the main thread's looper and its replies
		// may touch views.
		handler = new AddressHandler();
		// Example row: line one is "name  phone", line two is address1 followed directly by
		// address2; both lines are set after super.getView, so they replace the text the base
		// adapter fills in.
		adapter = new ArrayAdapter<BuyAddressVo>(this, android.R.layout.simple_list_item_2, android.R.id.text1, addresses) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				BuyAddressVo vo = addresses.get(position);
				((TextView) view.findViewById(android.R.id.text1)).setText(vo.getName() + "  " + vo.getPhone());
				((TextView) view.findViewById(android.R.id.text2)).setText(vo.getAddress1() + vo.getAddress2());
				return view;
			}
		};
		listView.setAdapter(adapter);
		if (selectMode) {
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent data = new Intent();
					// putExtra accepts this object, so BuyAddressVo is Serializable or Parcelable.
					data.putExtra("address", addresses.get(position));
					// The result code is 1, not RESULT_OK, so the caller has to check for 1.
					setResult(1, data);
					finish();
				}
			});
		} else {
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					createMsgDialog("温馨提示", "确定删除该地址?", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							deleteAddress(position);
						}
					});
					// Returning true consumes the long press, so no click is delivered as well.
					return true;
				}
			});
		}

		loadAddresses();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void loadAddresses() {
		// The progress stays visible until the handler hides it or switches it to an error.
		loadProgress.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		WebServicePool pool = new WebServicePool(loadWhat, handler, "json", map2Json(params), "http://ws.shop.example",
				YYGYContants.BUY_SUBURL_MEMBER, "getAddressList");
		pool.doRequest(pool);
	}

	private void deleteAddress(int position) {
		deletePosition = position;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		// The id is taken from the row at this position when the request is sent.
		params.put("id", addresses.get(position).getId());
		WebServicePool pool = new WebServicePool(deleteWhat, handler, "json", map2Json(params), "http://ws.shop.example",
				YYGYContants.BUY_SUBURL_MEMBER, "deleteAddress");
		pool.doRequest(pool);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.buy_addresslist_btn_back) {
			finish();
		}
	}

	class AddressHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case loadWhat:
					// Either failure marker shows an error whose retry calls loadAddresses again.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadAddresses();
							}
						});
						return;
					}
					loadProgress.hidden();
					ArrayList<BuyAddressVo> list = JsonParserDyn.parseJson2List(result,
							new TypeToken<ArrayList<BuyAddressVo>>() {}.getType(), "addressList");
					// The list is cleared before adding, so a reload replaces the rows; an
					// unparsable reply leaves the list empty and shows the empty view.
					addresses.clear();
					if (list != null) {
						addresses.addAll(list);
					}
					adapter.notifyDataSetChanged();
					emptyLayout.setVisibility(addresses.size() == 0 ? View.VISIBLE : View.GONE);
					break;
				case deleteWhat:
					// The entry is removed only if checkResult accepts the reply and the stored
					// position is still inside the list.
					if (checkResult(result, "删除失败") && deletePosition >= 0 && deletePosition < addresses.size()) {
						addresses.remove(deletePosition);
						adapter.notifyDataSetChanged();
						emptyLayout.setVisibility(addresses.size() == 0 ? View.VISIBLE : View.GONE);
					}
					// Cleared whatever the outcome, so the next delete starts fresh.
					deletePosition = -1;
					break;
			}
		}
	}
}
