/*
 * Lets the user pick one specification of a product and a quantity, then posts the choice to one
 * of three save services. Specifications arrive as a JSON array in the "relation" extra and are
 * read into maps; their "standardValue" entries label a single-choice list. When there are no
 * specifications, the product's own stock is used. showSelected redraws price, stock and quantity
 * from selectedIndex and number, which the list and the plus and minus buttons change. submit
 * checks the choice and blocks repeat taps with requestIdle. SaveHandler then either opens
 * BuyCarNewRecom for an immediate purchase or returns the quantity as the result code.
 */
package cn.cyrenia.vertify.activity.buy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择商品规格和数量后加入购物车或立即购买。
 * "relation"是各规格组合的json（id、standardValue、price、sum），加入购物车成功时结果码为加入的数量
 */
public class BuyProductStandard extends BuyBaseAct implements View.OnClickListener {

	private final int saveWhat = 1;

	private TextView priceText;
	private TextView sumText;
	private TextView numberText;
	private ListView standardListView;

	private String productId;
	/**
	 * 1 means buy now; any other value means add to cart.
	 */
	private int isImmediatelyBuy;
	private String isGroupBuy;
	private String isBuyVirtual;
	private String managerOrderId;
	private String priceRange;
	private int stock;// 没有规格时的库存（"stock"，未给时用"sum"）

	/**
	 * Each map is one specification with the keys id, standardValue, price and sum; any number in
	 * it is a Double, as Gson reads it.
	 */
	private ArrayList<Map<String, Object>> relations = new ArrayList<Map<String, Object>>();
	/**
	 * Index into relations of the chosen specification; -1 until one is tapped.
	 */
	private int selectedIndex = -1;
	/**
	 * Quantity, kept between 1 and selectedStock() by the minus and plus buttons.
	 */
	private int number = 1;
	/**
	 * False while a save request is out; SaveHandler sets it back when the reply comes.
	 */
	private boolean requestIdle = true;
	private Dialog loadingDialog;
	private SaveHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_productstandard);

		Intent intent = getIntent();
		productId = intent.getStringExtra("productid");
		isImmediatelyBuy = intent.getIntExtra("isImmediatelyBuy", 0);
		isGroupBuy = intent.getStringExtra("isGroupBuy");
		isBuyVirtual = intent.getStringExtra("isBuyVirtual");
		managerOrderId = intent.getStringExtra("managerOrderId");
		priceRange = intent.getStringExtra("pricerange");
		String givenStock = intent.getStringExtra("stock");
		stock = FunctionPublic.str2int(StringUtil.isNotNull(givenStock) ? givenStock : intent.getStringExtra("sum"));
		String relation = intent.getStringExtra("relation");
		if (StringUtil.isNotNull(relation)) {
			try {
				// Gson turns each JSON object into a Map and each number into a Double, which is
				// why values are read back through valueOf.
				ArrayList<Map<String, Object>> list = new Gson().fromJson(relation,
						new TypeToken<ArrayList<Map<String, Object>>>() {}.getType());
				if (list != null) {
					relations.addAll(list);
				}
			} catch (Exception e) {
				// 规格数据不是json数组时没有可选的规格
				e.printStackTrace();
			}
		}

		RemoteImageView picImage = (RemoteImageView) findViewById(R.id.buy_productstandard_img_pic);
		priceText = (TextView) findViewById(R.id.buy_productstandard_tv_price);
		sumText = (TextView) findViewById(R.id.buy_productstandard_tv_sum);
		numberText = (TextView) findViewById(R.id.buy_productstandard_tv_number);
		standardListView = (ListView) findViewById(R.id.buy_productstandard_listview);
		findViewById(R.id.buy_productstandard_btn_cut).setOnClickListener(this);
		findViewById(R.id.buy_productstandard_btn_add).setOnClickListener(this);
		findViewById(R.id.buy_productstandard_btn_close).setOnClickListener(this);
		Button sureButton = (Button) findViewById(R.id.buy_productstandard_btn_sure);
		sureButton.setOnClickListener(this);
		sureButton.setText(isImmediatelyBuy == 1 ? "立即购买" : "加入购物车");
		picImage.setImageUrl(intent.getStringExtra("pic"));

		ArrayList<String> names = new ArrayList<String>();
		for (Map<String, Object> item : relations) {
			// Labels keep the order of relations, so a list position is also a relations index.
			names.add(valueOf(item, "standardValue"));
		}
		standardListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		standardListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, names));
		standardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedIndex = position;
				// Switching specification resets the quantity, since the new one may have less
				// stock.
				number = 1;
				showSelected();
			}
		});

		handler = new SaveHandler();
		loadingDialog = PublicUtil.createLoadingDialog("数据提交中", this);
		// Starts with nothing selected, so the price line shows the passed price range.
		showSelected();
	}

	@Override
	public void setTopMenuViewColor() {
	}

	/**
	 * Reads one value of a specification as text. A missing key gives "", and a whole Double drops
	 * its fraction, e.g. 12.0 becomes "12" while 12.5 stays "12.5". Anything else uses toString.
	 */
	private static String valueOf(Map<String, Object> item, String key) {
		Object value = item.get(key);
		if (value == null) {
			return "";
		}
		// gson把数字读成Double，整数去掉".0"
		if (value instanceof Double && ((Double) value) == Math.floor((Double) value)) {
			return String.valueOf(((Double) value).longValue());
		}
		return value.toString();
	}

	/**
	 * 所选规格的库存，未选时为0；商品没有规格时为传入的库存
	 */
	private int selectedStock() {
		// With no specifications the passed stock applies; with some, nothing can be bought until
		// one is chosen.
		if (relations.isEmpty()) {
			return stock;
		}
		if (selectedIndex < 0) {
			return 0;
		}
		return FunctionPublic.str2int(valueOf(relations.get(selectedIndex), "sum"));
	}

	private void showSelected() {
		if (selectedIndex < 0) {
			priceText.setText(YYGYContants.moneyFlag + (priceRange == null ? "" : priceRange));
			sumText.setText(relations.isEmpty() ? "库存" + stock + "件" : "请选择规格");
		} else {
			priceText.setText(YYGYContants.moneyFlag + valueOf(relations.get(selectedIndex), "price"));
			sumText.setText("库存" + selectedStock() + "件");
		}
		numberText.setText("" + number);
	}

	private void submit() {
		// Without specifications no choice is needed, and standardId is sent as "0".
		if (selectedIndex < 0 && !relations.isEmpty()) {
			initToast("请选择规格");
			return;
		}
		// This also covers zero stock: the quantity stays at 1, and 1 > 0 stops the submit here.
		if (number > selectedStock()) {
			initToast("库存不足");
			return;
		}
		// Checked after validation, so a rejected tap still shows its message while a request is
		// pending.
		if (!requestIdle) {
			return;
		}
		requestIdle = false;
		loadingDialog.show();
		String method;
		// A virtual purchase takes precedence over immediate buy when both flags are set.
		if ("1".equals(isBuyVirtual)) {
			method = "saveShopping_sd_virtual";
		} else if (isImmediatelyBuy == 1) {
			method = "saveShopping_sd_single";
		} else {
			method = "saveShopping_sd";
		}
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("appId", HQCHApplication.CLIENT_FLAG);
		param.put("memberId", getInfo().getUserId());
		param.put("productId", productId);
		param.put("number", number);
		// selectedIndex is valid here, because the first check already returned when
		// specifications exist and none is chosen.
		param.put("standardId", relations.isEmpty() ? "0" : valueOf(relations.get(selectedIndex), "id"));
		param.put("note", "");
		if ("1".equals(isGroupBuy)) {
			param.put("isGroupBuy", "1");
			// managerOrderId is sent only for group buys, and only when the extra was given.
			if (managerOrderId != null) {
				param.put("managerOrderId", managerOrderId);
			}
		}
		WebServicePool pool = new WebServicePool(saveWhat, handler, "json", map2Json(param),
				"http://ws.service.example", YYGYContants.BUY_SUBURL_BUSINESS, method);
		pool.doRequest(pool);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.buy_productstandard_btn_cut:
				if (number > 1) {
					number--;
					showSelected();
				}
				break;
			case R.id.buy_productstandard_btn_add:
				// The upper bound is the selected stock, so with no specification chosen (stock 0)
				// the quantity cannot grow.
				if (number < selectedStock()) {
					number++;
					showSelected();
				}
				break;
			case R.id.buy_productstandard_btn_sure:
				submit();
				break;
			case R.id.buy_productstandard_btn_close:
				finish();
				break;
		}
	}

	class SaveHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			// Replies with any other what code are ignored and leave requestIdle false.
			if (msg.what != saveWhat) {
				return;
			}
			// Reset before the result is checked, so a failed save can be retried.
			requestIdle = true;
			loadingDialog.dismiss();
			if (isImmediatelyBuy == 1) {
				if (checkResult(result, "提交失败")) {
					Intent intent = new Intent(BuyProductStandard.this, BuyCarNewRecom.class);
					// BuyCarNewRecom receives one of the two flags, with virtual taking precedence
					// as in submit.
					if ("1".equals(isBuyVirtual)) {
						intent.putExtra("isBuyVirtual", "1");
					} else {
						intent.putExtra("isImmediatelyBuy", "1");
					}
					startActivity(intent);
					finish();
				}
			} else if (checkResult(result, "加入购物车失败", "加入购物车成功")) {
				// 结果码带回加入的数量，详情页据此更新库存和购物车数量
				setResult(number);
				finish();
			}
		}
	}
}
