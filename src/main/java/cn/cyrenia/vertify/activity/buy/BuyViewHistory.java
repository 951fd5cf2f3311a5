/*
 * Shows the product browsing history, stored as JSON in a private file keyed by "history" plus the
 * user id, and lets the user open, remove or clear entries. products is loaded once in onCreate
 * and is the only copy this screen edits. After each change, saveHistory writes the whole list
 * back, refreshes the adapter and toggles the empty view. The list is not paged, and this screen
 * makes no network requests.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.file.PrivateFileReadSave;
import cn.cyrenia.mcd.vo.buy.BuyProductVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.SwipeListView;
import cn.cyrenia.vertify.activity.buy.adapter.BuyViewHistoryAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 商品浏览记录，取自商品详情页存在本地的记录（最多10条），可长按逐条删除或清空
 */
public class BuyViewHistory extends BuyBaseAct implements View.OnClickListener {

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private SwipeListView listView;
	private RelativeLayout emptyLayout;

	private ArrayList<BuyProductVo> products = new ArrayList<BuyProductVo>();
	private BuyViewHistoryAdapter adapter;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_viewhistory);

		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_viewhistory_btn_back);
		Button clearButton = (Button) findViewById(R.id.buy_viewhistory_btn_clear);
		listView = (SwipeListView) findViewById(R.id.buy_viewhistory_listview);
		emptyLayout = (RelativeLayout) findViewById(R.id.wid_null);
		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		setTopMenuViewColor();

		// 同商品详情页保存时的key
		String his = PrivateFileReadSave.read(getHistoryKey(), this);
		// A null read, or a null parse result, leaves the list empty.
		if (his != null) {
			ArrayList<BuyProductVo> list = (ArrayList<BuyProductVo>) JsonParserBuy.parseJson2ListNoItem(his,
					new TypeToken<ArrayList<BuyProductVo>>() {}.getType());
			if (list != null) {
				products.addAll(list);
			}
		}

		adapter = new BuyViewHistoryAdapter(this, products);
		listView.setAdapter(adapter);
		// 适配器不调用右侧按钮的监听，长按一条删除它
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Uses the same header offset as item clicks: row 1 is products index 0.
				products.remove(position - 1);
				saveHistory();
				// Returning true consumes the long press, so no item click follows it.
				return true;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 下拉头占了第0个位置
				Intent it = new Intent(BuyViewHistory.this, BuyProductDetailNew.class);
				it.putExtra("id", products.get(position - 1).getId());
				startActivity(it);
			}
		});
		// The list is never paged, so the footer is given zero counts once.
		listView.onFootNodata(0, 0);
		showEmpty();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private String getHistoryKey() {
		// A per-user key keeps the histories of different accounts on one device apart.
		return "history" + getInfo().getUserId();
	}

	private void saveHistory() {
		// Rewrites the whole file from the in-memory list, so storage matches what is shown.
		PrivateFileReadSave.save(getHistoryKey(), new Gson().toJson(products), this);
		adapter.notifyDataSetChanged();
		showEmpty();
	}

	private void showEmpty() {
		emptyLayout.setVisibility(products.size() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.buy_viewhistory_btn_back:
				finish();
				break;
			case R.id.buy_viewhistory_btn_clear:
				// Clearing saves an empty JSON array rather than removing the file.
				products.clear();
				saveHistory();
				break;
		}
	}
}
