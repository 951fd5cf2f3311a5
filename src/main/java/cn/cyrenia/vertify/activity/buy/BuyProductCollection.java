/*
 * Lists the member's favourite products from the myFavorites service and pages more in from the
 * footer. Tapping a row opens BuyProductDetailNew, and the swipe-revealed right button removes a
 * favourite through deleteFavoritesProduct. Both kinds of request post to CollectionHandler, which
 * branches on msg.what: loadWhat replaces the list, moreWhat appends to it, and deleteWhat removes
 * one row. deletePosition carries the row index from deleteCollection to the delete reply, and
 * currentPage carries the next page number between loads.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.BuyCollectionVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.SwipeListView;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCollectionAdapter2;
import cn.cyrenia.vertify.adapter.TCollectionAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收藏的商品，左滑可取消收藏
 */
public class BuyProductCollection extends BuyBaseAct implements View.OnClickListener {

	/**
	 * The three what codes let the single handler tell a first load, a next page and a delete
	 * reply apart.
	 */
	private final int loadWhat = 1;
	private final int moreWhat = 2;
	private final int deleteWhat = 3;

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private SwipeListView listView;
	private RelativeLayout emptyLayout;
	private LoadDataProgress loadProgress;

	private ArrayList<BuyCollectionVo> products = new ArrayList<BuyCollectionVo>();
	private BuyCollectionAdapter2 adapter;
	private int currentPage = 1;
	/**
	 * Row index waiting for a delete reply; -1 when none is pending.
	 */
	private int deletePosition = -1;
	private CollectionHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_productcollection);

		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_productcollection_btn_back);
		listView = (SwipeListView) findViewById(R.id.buy_productcollection_listview);
		emptyLayout = (RelativeLayout) findViewById(R.id.wid_null);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		backButton.setOnClickListener(this);
		setTopMenuViewColor();

		handler = new CollectionHandler();
		// The adapter shares the products list, so changes made here show once
		// notifyDataSetChanged is called.
		adapter = new BuyCollectionAdapter2(this, products, listView.getRightViewWidth());
		adapter.setOnRightItemClickListener(new TCollectionAdapter.onRightItemClickListener() {
			@Override
			public void onRightItemClick(View v, int position) {
				// The adapter's position is used directly as a products index, without the header
				// offset that item clicks subtract.
				deleteCollection(position);
			}
		});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 下拉头占了第0个位置
				Intent it = new Intent(BuyProductCollection.this, BuyProductDetailNew.class);
				it.putExtra("id", products.get(position - 1).getProductId());
				startActivity(it);
			}
		});
		listView.setonFootRefreshListener(new SwipeListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				// currentPage already points past the last page received, so this asks for the
				// next one.
				loadPage(currentPage, moreWhat);
			}
		});

		loadProgress.show();
		loadPage(1, loadWhat);
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void loadPage(int page, int what) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("memberId", getInfo().getUserId());
		params.put("currPage", page);
		params.put("pageSize", pageSize);
		WebServicePool pool = new WebServicePool(what, handler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "myFavorites");
		pool.doRequest(pool);
	}

	private void deleteCollection(int position) {
		// Only one delete is tracked at a time: a second swipe before the first reply overwrites
		// the index, and the reply then acts on the latest index.
		deletePosition = position;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("productId", products.get(position).getProductId());
		WebServicePool pool = new WebServicePool(deleteWhat, handler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "deleteFavoritesProduct");
		pool.doRequest(pool);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.buy_productcollection_btn_back) {
			finish();
		}
	}

	class CollectionHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case loadWhat:
				case moreWhat:
					// Both load kinds close the footer spinner first, so it never stays open after
					// a reply.
					listView.onFootRefreshComplete();
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						// A failed next page leaves the rows as they are; only a failed first load
						// shows the error view, whose retry asks for page 1 again.
						if (msg.what == loadWhat) {
							loadProgress.showError(R.string.loadfail, true, false, "255");
							loadProgress.setInterfaceRef(new IReloadDataProgress() {
								@Override
								public void reloadData() {
									loadPage(1, loadWhat);
								}
							});
						}
						return;
					}
					loadProgress.hidden();
					ArrayList<BuyCollectionVo> list = JsonParserDyn.parseJson2List(result,
							new TypeToken<ArrayList<BuyCollectionVo>>() {}.getType());
					// A first load resets the cursor before the increment below, so a non-empty
					// first page leaves currentPage at 2.
					if (msg.what == loadWhat) {
						products.clear();
						currentPage = 1;
					}
					if (list != null && list.size() > 0) {
						products.addAll(list);
						currentPage++;
					}
					adapter.notifyDataSetChanged();
					// 不满一页说明没有更多了
					listView.onFootNodata(list != null && list.size() == pageSize ? products.size() + 1 : products.size(), products.size());
					emptyLayout.setVisibility(products.size() == 0 ? View.VISIBLE : View.GONE);
					break;
				case deleteWhat:
					// The row is removed only when checkResult accepts the reply and the index
					// still falls inside the list, in case a reload replaced the list in the
					// meantime.
					if (checkResult(result, "取消收藏失败") && deletePosition >= 0 && deletePosition < products.size()) {
						products.remove(deletePosition);
						adapter.notifyDataSetChanged();
						emptyLayout.setVisibility(products.size() == 0 ? View.VISIBLE : View.GONE);
					}
					// Cleared whatever the outcome, so a later reply cannot reuse a stale index.
					deletePosition = -1;
					break;
			}
		}
	}
}
