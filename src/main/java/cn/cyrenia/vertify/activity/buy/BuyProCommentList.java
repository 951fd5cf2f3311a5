/*
 * Shows the signed-in member's purchased products that can be reviewed, paged from the
 * myCommentProductList service, and opens BuyProCommentSub for items not yet reviewed. Every
 * request goes through loadProducts. Every reply lands in CommentHandler, whatever its what code,
 * and the handler shares products and currentPage with loadProducts. currentPage holds the next
 * page to ask for: a request for page 1 resets it so the reply replaces the list, and each
 * non-empty reply advances it. Pull-down refresh, a retry after a failed first load and a
 * successful review all restart from page 1.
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
import cn.cyrenia.mcd.vo.buy.BuyProCommentVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView3;
import cn.cyrenia.vertify.activity.buy.adapter.BuyProCommentAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 评价商品：买过的商品列表，未评价的点击去评价（BuyProCommentSub），评价后刷新
 */
public class BuyProCommentList extends BuyBaseAct {

	/**
	 * Request code for BuyProCommentSub; onActivityResult reloads only when that screen comes back
	 * with result code 1.
	 */
	private final int requestComment = 1;

	private PullDownListView3 listView;
	private LoadDataProgress loadProgress;
	private RelativeLayout topMenuLayout;
	private Button backButton;
	private RelativeLayout emptyLayout;

	private ArrayList<BuyProCommentVo> products = new ArrayList<BuyProCommentVo>();
	private BuyProCommentAdapter adapter;
	/**
	 * Next page to request; it starts at 1 and the handler advances it after each non-empty page.
	 */
	private int currentPage = 1;
	private CommentHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_productcommentlist);

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_productcommentlist_btn_back);
		listView = (PullDownListView3) findViewById(R.id.buy_productcommentlist_listview);
		emptyLayout = (RelativeLayout) findViewById(R.id.wid_null);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setTopMenuViewColor();

		handler = new CommentHandler();
		adapter = new BuyProCommentAdapter(this, products, true);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(new PullDownListView3.OnRefreshListener3() {
			@Override
			public void onRefresh() {
				// Head refresh restarts from page 1 so that the handler clears the old rows.
				loadProducts(1, 3);
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView3.OnFootRefreshListener3() {
			@Override
			public void onFootRefresh() {
				// The footer loads the page after the last one received, e.g. page 3 once pages 1
				// and 2 came back non-empty.
				loadProducts(currentPage, 1);
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 下拉头占了第0个位置；已评价的不再评价
				BuyProCommentVo vo = products.get(position - 1);
				// Rows whose isReply is "1" are skipped, so tapping them does nothing.
				if (!"1".equals(vo.getIsReply())) {
					Intent intent = new Intent(BuyProCommentList.this, BuyProCommentSub.class);
					intent.putExtra("id", vo.getProductId());
					startActivityForResult(intent, requestComment);
				}
			}
		});

		loadProgress.show();
		loadProducts(1, 1);
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void loadProducts(int page, int what) {
		// Resetting here, before the reply, makes the handler clear products; for other pages
		// currentPage is left as is, so rows are appended.
		if (page == 1) {
			currentPage = 1;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("currPage", page);
		// pageSize comes from BuyBaseAct; the handler also compares the returned page size against
		// it.
		params.put("pageSize", pageSize);
		WebServicePool pool = new WebServicePool(what, handler, "json", map2Json(params), "http://ws.shop.example",
				YYGYContants.BUY_SUBURL_BUSINESS, "myCommentProductList");
		// The request is asynchronous; its reply arrives in CommentHandler as a Message whose data
		// holds "soresult".
		pool.doRequest(pool);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 评价成功（结果码1）后重新加载
		if (requestCode == requestComment && resultCode == 1) {
			loadProducts(1, 3);
		}
	}

	class CommentHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			// Both refresh indicators are closed on every reply, success or failure, so neither
			// spinner stays open.
			listView.onHeadRefreshComplete();
			listView.onFootRefreshComplete();
			if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
				// A failure while rows are already shown leaves them and the load overlay
				// untouched; only an empty list gets the error view, and its retry starts again
				// from page 1.
				if (products.size() == 0) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProducts(1, 1);
						}
					});
				}
				return;
			}
			loadProgress.hidden();
			ArrayList<BuyProCommentVo> list = JsonParserDyn.parseJson2List(result,
					new TypeToken<ArrayList<BuyProCommentVo>>() {}.getType(), "productList");
			// This is true after any request for page 1. It is also true when page 1 came back
			// empty last time, since currentPage only moves on non-empty pages.
			if (currentPage == 1) {
				products.clear();
			}
			if (list != null && list.size() > 0) {
				products.addAll(list);
				// Only a non-empty page moves the cursor, so after an empty or unparsable reply
				// the next footer refresh asks for the same page again.
				currentPage++;
			}
			adapter.notifyDataSetChanged();
			// The first count exceeds the second by one only when a full page arrived. E.g. with
			// pageSize 10, getting 10 rows after 20 shown passes 31 and 30; otherwise both counts
			// are equal.
			listView.onFootNodata(list != null && list.size() == pageSize ? products.size() + 1 : products.size(), products.size());
			emptyLayout.setVisibility(products.size() == 0 ? View.VISIBLE : View.GONE);
		}
	}
}
