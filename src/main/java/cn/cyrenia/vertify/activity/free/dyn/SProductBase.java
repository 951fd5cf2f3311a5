/*
 * Shows a paged product list nested inside a parent elastic scroll view. initData and onRefresh
 * reset pageNo to 1 and request products, and the footer auto-load requests pageNo.
 * ResponseHandler parses each reply into items and then advances pageNo; a pageNo of 1 tells it to
 * replace the old rows. The background, row divider and scroll switch come from the module's style
 * fields. The adapter is created on the first reply that is not an error: cards for 5033, a list
 * otherwise. Tapping a row opens BuyProductDetailNew with the product id.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.adapter.SProductCard5033Adapter;
import cn.cyrenia.vertify.adapter.SProductList5031Adapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 通用商品模块（5031列表、5032、5033卡片）：分页加载栏目下的商品，点击进商品详情
 */
public class SProductBase extends PullDownListViewAutoLoad implements ISelfViewDyn {
	/**
	 * May stay null; the handler checks it before each call.
	 */
	private ILoadDataEndListener loadendListener;
	private Context context;
	private DynProductVo productVo;

	/**
	 * Passed to the adapter in createAdapter and changed in place on each reply.
	 */
	private ArrayList<DynProductReturnVo> items = new ArrayList<DynProductReturnVo>();
	private BaseAdapter adapter;
	private ResponseHandler handler;
	/**
	 * Next page to request; it starts at 1 and advances after every reply that is not an error.
	 */
	private int pageNo = 1;

	/**
	 * topHeight为页面顶部栏的高度，activity为所在的页面
	 */
	public SProductBase(Context context, FreePageVo pageVo, DynProductVo productVo, ElasticScrollView parentScroll, int topHeight, FreeAct activity) {
		super(context);
		this.context = context;
		this.productVo = productVo;
		handler = new ResponseHandler();

		setNeedDispatchEvent2Parent(true);
		setCacheColorHint(0);
		setFadingEdgeLength(0);
		setVerticalScrollBarEnabled(false);
		setFooterDividersEnabled(false);
		setParentScroll(parentScroll);
		FunctionPublic.setBackground(this, productVo.getStyle_bgType(), productVo.getStyle_bgPic(), productVo.getStyle_bgColor());
		// Row divider type, picture, colour and height all come from the module style.
		FunctionPublic.setDevider(this, productVo.getStyle_rowLineBgType(), productVo.getStyle_rowLineBgPic(), productVo.getStyle_rowLineColor(), productVo.getStyle_rowLineHeight());
		// Only the exact string "0" turns scrolling off; null or any other value leaves it on.
		if ("0".equals(productVo.getStyle_enableScroll())) {
			setScroll(false);
		}

		this.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表头占了前面的位置
				int index = position - getHeaderViewsCount();
				// Subtracts the header count. For example, with two headers, position 1 gives -1
				// and is ignored, as are positions past the rows.
				if (index < 0 || index >= items.size()) {
					return;
				}
				Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
				intent.putExtra("id", items.get(index).getId());
				// Started from this view's own context rather than the main activity; the Intent
				// only uses mainActivity as its package context.
				SProductBase.this.context.startActivity(intent);
			}
		});
		setonFootRefreshListener(new OnFootRefreshListener() {
			public void onFootRefresh() {
				// Fetches the page after the last one received; type 1 is a load-more.
				loadProducts(pageNo, 1);
			}
		});
	}

	/**
	 * requestType：1首次及加载更多，2下拉刷新
	 */
	private void loadProducts(int page, int requestType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		// The module's interfaces value is sent as the category id. Sort order is fixed at 0, the
		// keyword is empty, and each page has 20 rows.
		map.put("sortId", productVo.getInterfaces());
		map.put("orderBy", 0);
		map.put("keyword", "");
		map.put("currPage", page);
		map.put("pageSize", 20);
		map.put("areaCode", HQCHApplication.adCode);
		// Location is sent as "longitude,latitude", built from the application's current
		// coordinates.
		map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		WebServicePool wsp = new WebServicePool(requestType, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example",
				YYGYContants.DYN_SUBURL_PRODUCT, "products_sd");
		wsp.doRequest(wsp);
	}

	@Override
	public void init() {
	}

	@Override
	public void initData() {
		// Reset so the reply is treated as page 1 and replaces the current rows.
		pageNo = 1;
		loadProducts(pageNo, 1);
	}

	@Override
	public void onRefresh() {
		pageNo = 1;
		// Type 2 marks a pull-down refresh, which the handler reports as module type 3.
		loadProducts(pageNo, 2);
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public boolean isCache() {
		// Nothing is cached, so the cache callbacks are never fired from here.
		return false;
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener loadendListener) {
		this.loadendListener = loadendListener;
	}

	private BaseAdapter createAdapter() {
		// 5033 uses the card adapter; 5031, 5032 and any other type use the list adapter.
		if (productVo.getSys_moduleType() == 5033) {
			return new SProductCard5033Adapter(context, productVo, items);
		}
		return new SProductList5031Adapter(context, productVo, items);
	}

	@SuppressLint("HandlerLeak")
	class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String soResult = msg.getData().getString("soresult");
			// Ends the footer loading state before the error branch, so both outcomes clear it.
			onFootRefreshComplete();
			// On an error reply the rows and pageNo stay as they were; the listener gets 2 when
			// msg.what is 1, otherwise 3.
			if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
				if (loadendListener != null) {
					loadendListener.onLoadFail(msg.what == 1 ? 2 : 3);
				}
				return;
			}
			ArrayList<DynProductReturnVo> list = JsonParserDyn.parseJson2List(soResult,
					new TypeToken<ArrayList<DynProductReturnVo>>() {}.getType());
			// Clears the old rows and reports success only for the first page of a load or
			// refresh.
			if (pageNo == 1) {
				items.clear();
				if (loadendListener != null) {
					loadendListener.onLoadSuccess(msg.what == 1 ? 2 : 3);
				}
			}
			// A null parse result is treated as an empty page.
			if (list != null) {
				items.addAll(list);
			}
			// For example, after page 1 is shown, pageNo becomes 2 for the next footer request.
			pageNo++;
			if (adapter == null) {
				adapter = createAdapter();
				setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			if (items.size() > 0) {
				// Gives the footer the first row's total count together with the number of rows
				// held; an empty list gives 0 and 0.
				onFootNodata(items.get(0).getCount(), items.size());
			} else {
				onFootNodata(0, 0);
			}
		}
	}
}
