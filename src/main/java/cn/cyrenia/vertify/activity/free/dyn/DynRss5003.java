/*
 * A pull-down list block of RSS items. initData requests with what code 2 and onRefresh with 3,
 * both sending the block's interfaces value to rssList. ResponseHandler replaces the list's
 * contents with the parsed reply, creates the adapter on the first success and notifies it
 * afterwards. It reports success or failure with the same code to the optional load-end listener.
 * Tapping a row opens DynRssDetail through the main activity, with the item in a bundle.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynRss5003Vo;
import cn.cyrenia.mcd.vo.dyn.DynRssItem5003Vo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.adapter.DynRss5003Adapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * RSS订阅动态块：列出订阅源的条目，点击看详情（DynRssDetail）
 */
public class DynRss5003 extends PullDownListViewAutoLoad implements ISelfViewDyn {
	private ILoadDataEndListener loadendListener;
	private Context context;
	private DynRss5003Vo rssVo;
	/**
	 * The adapter holds this same instance, so it is cleared and refilled in place; assigning a
	 * new list would leave the adapter showing the old one.
	 */
	private ArrayList<DynRssItem5003Vo> items = new ArrayList<DynRssItem5003Vo>();
	private DynRss5003Adapter adapter;
	private ResponseHandler handler;

	public DynRss5003(Context context, FreePageVo pageVo, DynRss5003Vo rssVo, ElasticScrollView parentEsv) {
		super(context);
		this.context = context;
		this.rssVo = rssVo;
		handler = new ResponseHandler();

		// These settings let the list work inside the parent ElasticScrollView set below, passing
		// touch events up to it.
		setNeedDispatchEvent2Parent(true);
		setCacheColorHint(0);
		setFadingEdgeLength(0);
		setVerticalScrollBarEnabled(false);
		setFooterDividersEnabled(false);
		setParentScroll(parentEsv);

		this.setOnItemClickListener(new OnItemClickListener() {
			// Positions count header rows, so the item index is the position minus the header
			// count. With one header, position 3 is item 2; taps on the header or footer fall
			// outside the range and are ignored.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表头占了前面的位置
				int index = position - getHeaderViewsCount();
				if (index < 0 || index >= items.size()) {
					return;
				}
				Intent it = new Intent(HQCHApplication.mainActivity, DynRssDetail.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("vo", items.get(index));
				it.putExtra("bund", bundle);
				HQCHApplication.mainActivity.startActivity(it);
			}
		});
	}

	/**
	 * requestType doubles as the what code, so the handler can report which kind of load finished.
	 */
	private void requestItems(int requestType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("interfaces", rssVo.getInterfaces());
		WebServicePool wPool = new WebServicePool(requestType, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_SUBURL, "rssList");
		wPool.doRequest(wPool);
	}

	@Override
	public void init() {
	}

	@Override
	public void initData() {
		requestItems(2);
	}

	@Override
	public void onRefresh() {
		requestItems(3);
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener loadendListener) {
		this.loadendListener = loadendListener;
	}

	/**
	 * type：2首次加载，3下拉刷新
	 */
	@SuppressLint("HandlerLeak")
	class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String soResult = msg.getData().getString("soresult");
			// On NO_DATA or WEB_ERROR the current items stay on screen, and only the failure is
			// reported.
			if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
				if (loadendListener != null) {
					loadendListener.onLoadFail(msg.what);
				}
				return;
			}
			ArrayList<DynRssItem5003Vo> list = JsonParserDyn.parseJson2List(soResult,
					new TypeToken<ArrayList<DynRssItem5003Vo>>() {}.getType());
			// The list is cleared even when parsing yields null, which leaves the list empty.
			items.clear();
			if (list != null) {
				items.addAll(list);
			}
			// The adapter is created on the first successful reply only, so an early failure
			// leaves the list with no adapter.
			if (adapter == null) {
				adapter = new DynRss5003Adapter(context, rssVo, items);
				setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			onFootNodata(0, 0);
			// The listener may be unset, so every report is guarded.
			if (loadendListener != null) {
				loadendListener.onLoadSuccess(msg.what);
			}
		}
	}
}
