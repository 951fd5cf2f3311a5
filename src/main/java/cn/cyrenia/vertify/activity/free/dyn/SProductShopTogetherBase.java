/*
 * Shows a paged list of shops for a grouping, nested inside a parent elastic scroll view. initData
 * and onRefresh reset pageNo to 1 and call loadShops, and the footer auto-load asks for pageNo.
 * ResponseHandler reads the total from the reply's "count" node and the rows from its "shopList"
 * node. It replaces the list on page 1 and appends on later pages, then advances pageNo. Clicks
 * are not handled here; row behaviour depends on the adapter, chosen by module type on the first
 * reply that is not an error.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.STogetherItemVo;
import cn.cyrenia.mcd.vo.dyn.STogetherReturnVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.adapter.STogether5042Adapter;
import cn.cyrenia.vertify.adapter.STogether5043Adapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 店铺聚合模块（5041~5043）：分页加载聚合下的店铺，点击店铺由adapter进入店铺页
 */
public class SProductShopTogetherBase extends PullDownListViewAutoLoad implements ISelfViewDyn {
	/**
	 * May stay null; the handler guards each call.
	 */
	private ILoadDataEndListener loadendListener;
	private Context context;
	private FreePageVo pageVo;
	private STogetherItemVo itemVo;

	/**
	 * Passed to the adapter in createAdapter and changed in place as pages arrive.
	 */
	private ArrayList<STogetherReturnVo> shops = new ArrayList<STogetherReturnVo>();
	private BaseAdapter adapter;
	private ResponseHandler handler;
	/**
	 * Next page to fetch; it starts at 1 and advances after each reply that is not an error.
	 */
	private int pageNo = 1;

	public SProductShopTogetherBase(Context context, FreePageVo pageVo, STogetherItemVo itemVo, ElasticScrollView parentScroll) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.itemVo = itemVo;
		handler = new ResponseHandler();

		setNeedDispatchEvent2Parent(true);
		setCacheColorHint(0);
		setFadingEdgeLength(0);
		setVerticalScrollBarEnabled(false);
		setFooterDividersEnabled(false);
		setParentScroll(parentScroll);
		setonFootRefreshListener(new OnFootRefreshListener() {
			public void onFootRefresh() {
				// Asks for the page after the last one received, as a load-more (type 1).
				loadShops(pageNo, 1);
			}
		});
	}

	/**
	 * requestType：1首次及加载更多，2下拉刷新
	 */
	private void loadShops(int page, int requestType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		// The module's interfaces value identifies the grouping. Pages have 20 rows, and location
		// is "longitude,latitude".
		map.put("sourceId", itemVo.getInterfaces());
		map.put("currPage", page);
		map.put("pageSize", 20);
		map.put("areaCode", HQCHApplication.adCode);
		map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
		WebServicePool wsp = new WebServicePool(requestType, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example",
				YYGYContants.DYN_SUBURL_PRODUCT, "shopsTogether_sd");
		wsp.doRequest(wsp);
	}

	@Override
	public void init() {
	}

	@Override
	public void initData() {
		// Reset so the reply replaces the current shops.
		pageNo = 1;
		loadShops(pageNo, 1);
	}

	@Override
	public void onRefresh() {
		pageNo = 1;
		// Same reset as initData, sent as a refresh (type 2).
		loadShops(pageNo, 2);
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public boolean isCache() {
		// Nothing is cached; only onLoadSuccess and onLoadFail are ever reported.
		return false;
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener loadendListener) {
		this.loadendListener = loadendListener;
	}

	/**
	 * 5043用大图样式，其他用列表样式
	 */
	private BaseAdapter createAdapter() {
		if (itemVo.getSys_moduleType() == 5043) {
			return new STogether5043Adapter(context, itemVo, shops);
		}
		// Only the list adapter receives pageVo.
		return new STogether5042Adapter(context, pageVo, itemVo, shops);
	}

	@SuppressLint("HandlerLeak")
	class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String soResult = msg.getData().getString("soresult");
			// Stopped before the error check, so the footer spinner ends on every reply.
			onFootRefreshComplete();
			// On an error reply the shops and pageNo stay as they were; the listener gets 2 when
			// msg.what is 1, otherwise 3.
			if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
				if (loadendListener != null) {
					loadendListener.onLoadFail(msg.what == 1 ? 2 : 3);
				}
				return;
			}
			// Unlike the message and product lists, the total is read from its own node, not from
			// the first row.
			int count = JsonParserDyn.parseJsonByNodeNameAsInt(soResult, "count");
			ArrayList<STogetherReturnVo> list = JsonParserDyn.parseJson2List(soResult,
					new TypeToken<ArrayList<STogetherReturnVo>>() {}.getType(), "shopList");
			// Page 1 comes from a first load or a refresh: old shops are cleared and success is
			// reported.
			if (pageNo == 1) {
				shops.clear();
				if (loadendListener != null) {
					loadendListener.onLoadSuccess(msg.what == 1 ? 2 : 3);
				}
			}
			// A null list adds nothing, but pageNo still advances.
			if (list != null) {
				shops.addAll(list);
			}
			pageNo++;
			if (adapter == null) {
				adapter = createAdapter();
				setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			// For example, with count 45 after two pages, 45 and 40 are passed.
			onFootNodata(count, shops.size());
		}
	}
}
