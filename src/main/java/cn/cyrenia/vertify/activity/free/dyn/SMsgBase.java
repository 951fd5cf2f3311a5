/*
 * Shows a paged message list nested inside a parent elastic scroll view. initData and onRefresh
 * reset currPage to 1 and post a request, and the footer auto-load requests currPage.
 * ResponseHandler parses each reply into msgList and then advances currPage, so currPage is state
 * shared between request and reply. The reply handler uses currPage == 1 to decide whether to
 * clear old rows. The adapter is created on the first reply that is not an error: the card adapter
 * for module type 5023, the list adapter for anything else. Tapping a row opens DynMsgDetail with
 * that message.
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
import android.widget.BaseAdapter;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.adapter.SMsgCard5023Adapter;
import cn.cyrenia.vertify.adapter.SMsgList5021Adapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 通用消息模块（5021列表、5022、5023卡片）：按栏目或分组分页加载消息，点击进消息详情
 */
public class SMsgBase extends PullDownListViewAutoLoad implements ISelfViewDyn {
	/**
	 * May stay null; every call on it in the handler is guarded.
	 */
	private ILoadDataEndListener loadendListener;
	private Context context;
	private DynMsgListVo msgListVo;
	private String searchGroupId;
	/**
	 * Set only by the page-module constructor; with the group constructor it stays null and is
	 * sent as null.
	 */
	private String crmNumber;

	/**
	 * The same list object goes to the adapter in createAdapter and is changed in place on each
	 * reply.
	 */
	private ArrayList<DynMsgListReturnVo> msgList = new ArrayList<DynMsgListReturnVo>();
	private BaseAdapter adapter;
	private ResponseHandler handler;
	/**
	 * Number of the next page to request; the handler moves it forward after every reply that is
	 * not an error.
	 */
	private int currPage = 1;

	/**
	 * 页面里的消息模块
	 */
	public SMsgBase(Context context, FreePageVo pageVo, DynMsgListVo msgListVo, ElasticScrollView parentEsv, String crmNumber) {
		// Delegates with a null searchGroupId, so page modules send null for it and only the group
		// constructor fills it.
		this(context, msgListVo, parentEsv, null);
		this.crmNumber = crmNumber;
	}

	/**
	 * 单独一页的消息列表（SMsgBaseAct），按分组查
	 */
	public SMsgBase(Context context, DynMsgListVo msgListVo, ElasticScrollView parentEsv, String searchGroupId) {
		super(context);
		this.context = context;
		this.msgListVo = msgListVo;
		this.searchGroupId = searchGroupId;
		handler = new ResponseHandler();

		// These settings let the list scroll inside parentEsv and pass touch events up to it.
		setNeedDispatchEvent2Parent(true);
		setCacheColorHint(0);
		setFadingEdgeLength(0);
		setVerticalScrollBarEnabled(false);
		setFooterDividersEnabled(false);
		setParentScroll(parentEsv);
		FunctionPublic.setBackground(this, msgListVo.getStyle_bgType(), msgListVo.getStyle_bgPic(), msgListVo.getStyle_bgColor());

		this.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表头占了前面的位置
				int index = position - getHeaderViewsCount();
				// Rows are offset by the header views. For example, with one header, position 0
				// gives index -1 and is ignored. Positions past the data, such as the footer, are
				// ignored too.
				if (index < 0 || index >= msgList.size()) {
					return;
				}
				Intent it = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
				it.putExtra("type", 2);
				Bundle bundle = new Bundle();
				bundle.putSerializable("vo", msgList.get(index));
				it.putExtra("bund", bundle);
				// The detail is launched for result from the main activity with the blacklist
				// request code, so the result goes to that activity, not to this view.
				HQCHApplication.mainActivity.startActivityForResult(it, YYGYContants.REQUEST_CODE_MSG_BLACKLIST);
			}
		});
		setonFootRefreshListener(new OnFootRefreshListener() {
			public void onFootRefresh() {
				// Loads the page after the last one received, for example page 2 after the first
				// reply; type 1 means load more.
				requestPage(currPage, 1);
			}
		});
	}

	/**
	 * requestType：1首次及加载更多，2下拉刷新
	 */
	private void requestPage(int page, int requestType) {
		ClientPersionInfo info = new ClientPersionInfo(HQCHApplication.getInstance());
		Map<String, Object> map = new HashMap<String, Object>();
		// interfaces and groupId come from the module config; pageSize is fixed at 20 rows.
		map.put("interfaces", msgListVo.getInterfaces());
		map.put("groupId", msgListVo.getGroupId());
		map.put("searchGroupId", searchGroupId);
		map.put("crmNumber", crmNumber);
		map.put("currPage", page);
		map.put("pageSize", 20);
		map.put("memberId", info.getUserId());
		// requestType is the first argument here; the handler compares msg.what with 1 to tell
		// first/more loads from refreshes (type 2).
		WebServicePool wPool = new WebServicePool(requestType, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_SUBURL, "list");
		wPool.doRequest(wPool);
	}

	@Override
	public void init() {
	}

	@Override
	public void initData() {
		// With the reset, the next reply counts as page 1 and replaces the old rows.
		currPage = 1;
		requestPage(currPage, 1);
	}

	@Override
	public void onRefresh() {
		currPage = 1;
		// Same reset as initData, but tagged as a pull-down refresh (type 2).
		requestPage(currPage, 2);
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public boolean isCache() {
		// No cached copy is kept; the handler only ever reports onLoadSuccess or onLoadFail.
		return false;
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener loadendListener) {
		this.loadendListener = loadendListener;
	}

	private BaseAdapter createAdapter() {
		// 5023 gets the card layout; 5021, 5022 and any other type get the list layout.
		if (msgListVo.getSys_moduleType() == 5023) {
			return new SMsgCard5023Adapter(context, msgListVo, msgList);
		}
		return new SMsgList5021Adapter(context, msgListVo, msgList);
	}

	@SuppressLint("HandlerLeak")
	class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String soResult = msg.getData().getString("soresult");
			// The footer spinner is stopped before the error check, so it ends on failure as well
			// as success.
			onFootRefreshComplete();
			// On NO_DATA or WEB_ERROR the rows and currPage are left as they were. The listener
			// gets module type 2 when msg.what is 1, otherwise 3.
			if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult)) {
				if (loadendListener != null) {
					loadendListener.onLoadFail(msg.what == 1 ? 2 : 3);
				}
				return;
			}
			ArrayList<DynMsgListReturnVo> list = JsonParserDyn.parseJson2List(soResult,
					new TypeToken<ArrayList<DynMsgListReturnVo>>() {}.getType());
			// Page 1 means a first load or a refresh: old rows are dropped, and only this case
			// reports success to the listener.
			if (currPage == 1) {
				msgList.clear();
				if (loadendListener != null) {
					loadendListener.onLoadSuccess(msg.what == 1 ? 2 : 3);
				}
			}
			// A null parse result adds nothing, but currPage still advances below.
			if (list != null) {
				msgList.addAll(list);
			}
			// For example, after the reply to page 1, currPage becomes 2, ready for the next
			// footer load.
			currPage++;
			if (adapter == null) {
				adapter = createAdapter();
				setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			if (msgList.size() > 0) {
				// The total comes from the first row's getCount and is passed with the number of
				// rows held; an empty list passes 0 and 0.
				onFootNodata(msgList.get(0).getCount(), msgList.size());
			} else {
				onFootNodata(0, 0);
			}
		}
	}
}
