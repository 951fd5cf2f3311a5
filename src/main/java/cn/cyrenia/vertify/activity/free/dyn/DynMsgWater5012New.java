/*
 * Shows a paged list of dynamic messages in a two-column staggered grid, fetched from a web
 * service. requestPage sends each request with resultHandler and a tag. Tag 2 comes from onRefresh
 * and onActivityResult and replaces the list. Tag 4 comes from initData and the footer refresh and
 * appends a page. The items list is shared with the adapter, which only a tag-4 success creates,
 * so later changes just call notifyDataSetChanged. Outcomes go to the optional
 * ILoadDataEndListener with ID 3 for a full reload and ID 2 for paging.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.water.StaggeredGridView;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.adapter.DynMsgWaterNewAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DynMsgWater5012New extends StaggeredGridView implements ISelfViewDyn {
	private ILoadDataEndListener loadEndListener;

	/**
	 * The handler edits this list in place and then notifies the adapter, which holds the same
	 * list.
	 */
	private ArrayList<DynMsgListReturnVo> items = new ArrayList<DynMsgListReturnVo>();
	private ArrayList<DynMsgListReturnVo> newItems;
	/**
	 * The next page to request. A tag-2 reply sets it to 2, and each tag-4 success increments it.
	 */
	private int pageIndex = 1;// 当前页码
	private int pageSize = 10;
	/**
	 * Set when a footer request is sent and cleared when any tag-4 reply arrives, whether it
	 * succeeded or failed.
	 */
	private boolean loadingMore = false;

	private DynMsgListVo listVo;
	private Context context;

	private int itemWidth;// 每个item的宽度

	ResultHandler resultHandler;

	public DynMsgWater5012New(Context context, FreePageVo vo, DynMsgListVo listVo, ElasticScrollView scrollView) {
		super(context, null);
		this.listVo = listVo;
		this.context = context;
		this.setFadingEdgeLength(0);
		// Converts pageSize (10) from dip to pixels. The same value serves as the side padding and
		// as the gap between items.
		int margin = PublicUtil.dip2px(pageSize);
		this.setPadding(margin, 0, margin, 0);
		this.setItemMargin(margin);
		this.setParentScroll(scrollView);

		if ("0".equals(listVo.getStyle_enableScroll())) {// 不允许滚动
			this.setScroll(false);
		}

		resultHandler = new ResultHandler();
		FunctionPublic.setBackground(DynMsgWater5012New.this, listVo.getStyle_bgType(), listVo.getStyle_bgPic(), listVo.getStyle_bgColor());
		if (this.getBackground() != null && !"0".equals(listVo.getStyle_bgType())) {
			// Integer arithmetic maps a percentage to 0..255, so bgAlpha "50" gives 50 * 255 / 100
			// = 127.
			this.getBackground().setAlpha(FunctionPublic.str2int(listVo.getStyle_bgAlpha()) * 255 / 100); // 0~255透明度值
		}

		this.computeItemWidth();//计算item的宽度

		this.setOnStaggeredGridViewFootRef(new OnStaggeredGridViewFootRef() {

			@Override
			public void onFootRefresh() {
				// Ignores further footer refreshes while a page request is still pending, so
				// repeated bottom scrolls do not stack requests.
				if (!loadingMore) {
					requestPage(pageIndex, 4);
					loadingMore = true;
				}

			}
		});

		this.addView(LayoutInflater.from(context).inflate(R.layout.pulldownlistview_foot, null));
	}

	private void computeItemWidth() {
		int margin = pageSize * 3;
		// Takes 30 off the design width, halves it and scales it. For example, sys_w 720 with
		// scaleUnite 1.0 gives (720 - 30) / 2 = 345.
		this.itemWidth = (int) ((listVo.getSys_w() - margin) * YYGYContants.scaleUnite / 2.0F);
	}

	private void loadFirstPage() {
		pageIndex = 1;
		requestPage(pageIndex, 2);
	}

	/**
	 * The tags used here are 2 and 4, the same values ResultHandler switches on.
	 */
	private void requestPage(int index, int requestTag) {
		ClientPersionInfo clientIfno = new ClientPersionInfo(HQCHApplication.getInstance());
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("interfaces", listVo.getInterfaces());
		map.put("currPage", index);
		// Sends a literal 10, which matches the pageSize field.
		map.put("pageSize", 10);
		map.put("memberId", clientIfno.getUserId());
		String jsonStr = PublicUtil.map2Json(map);
		WebServicePool webServicePool = new WebServicePool(requestTag, resultHandler, "json", jsonStr, "http://service.example", YYGYContants.DYN_SUBURL, "list");
		webServicePool.doRequest(webServicePool);
	}


	@Override
	public void onRefresh() {
		loadFirstPage();
	}

	@Override
	public void init() {
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public boolean isCache() {
		return false;
	}

	public void loadSuccess(int loadID) {
		if (this.loadEndListener != null)
			loadEndListener.onLoadSuccess(loadID);
	}

	public void loadFail(int loadID) {
		if (this.loadEndListener != null)
			loadEndListener.onLoadFail(loadID);
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener loadEndListener) {
		this.loadEndListener = loadEndListener;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When the detail screen returns result code 1 for the blacklist request, the list is
		// reloaded from page 1.
		if (requestCode == YYGYContants.REQUEST_CODE_MSG_BLACKLIST && resultCode == 1) {//操作过黑名单后
			loadFirstPage();//重新访问首页
		}
	}

	DynMsgWaterNewAdapter adapter;

	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// The raw reply text. The NO_DATA and WEB_ERROR markers are treated as failure, and
			// anything else is parsed as a JSON list.
			String webResult = data.getString("soresult");

			// Tag 2 replaces the whole list with page 1 and moves pageIndex to page 2; tag 4 appends
			// a page and advances it.
			switch (msg.what) {
				case 2:
					if (WebServiceRequest.NO_DATA.equals(webResult) || WebServiceRequest.WEB_ERROR.equals(webResult)) {
						loadFail(3);
					} else {
						loadSuccess(3);
						// 开始解析数据
						Type type = new TypeToken<ArrayList<DynMsgListReturnVo>>() {
						}.getType();
						newItems = JsonParserDyn.parseJson2List(webResult, type);

						// A null parse result is replaced with an empty list, so the reply counts
						// as an empty page rather than a crash.
						if (newItems == null) {
							newItems = new ArrayList<DynMsgListReturnVo>();
						}
						// The width is recomputed before the list changes.
						computeItemWidth();
						items.clear();
						items.addAll(newItems);
						pageIndex = 2;
						if (adapter != null)
							adapter.notifyDataSetChanged();

					}
					break;

				case 4:
					// The footer is reset before the reply is checked, so it is reset even when
					// the request fails.
					onFootRefreshComplete();

					loadingMore = false;
					if (WebServiceRequest.NO_DATA.equals(webResult) || WebServiceRequest.WEB_ERROR.equals(webResult)) {
						loadFail(2);
					} else {
						loadSuccess(2);
						// 开始解析数据
						Type type = new TypeToken<ArrayList<DynMsgListReturnVo>>() {
						}.getType();
						newItems = JsonParserDyn.parseJson2List(webResult, type);

						if (newItems == null) {
							newItems = new ArrayList<DynMsgListReturnVo>();
						}

						if (pageIndex == 1) {
							items.clear();
							loadSuccess(2);
						}

						// The first successful tag-4 reply builds the adapter over items. The
						// click listener reads items at click time, so it also sees pages appended
						// later.
						if (adapter == null) {
							items.addAll(newItems);
							adapter = new DynMsgWaterNewAdapter(context, listVo, items, itemWidth);
							setAdapter(adapter);
							adapter.setmOonclickItem(new DynMsgWaterNewAdapter.OonclickItem() {

								@Override
								public void clickEvent(int position) {
									Intent it = new Intent(context, DynMsgDetail.class);
									it.putExtra("type", 2);
									Bundle bunde = new Bundle();
									// The clicked item goes in a bundle under "vo". Because the
									// activity is started for result with the blacklist code,
									// onActivityResult can reload the list afterwards.
									bunde.putSerializable("vo", (Serializable) items.get(position));
									it.putExtra("bund", bunde);
									HQCHApplication.mainActivity.startActivityForResult(it, YYGYContants.REQUEST_CODE_MSG_BLACKLIST);
								}
							});
						} else {
							items.addAll(newItems);
							adapter.notifyDataSetChanged();
						}

						pageIndex++; // 选择下一页

						if (items != null && items.size() > 0) {
							// Passes the first item's count field and the number of items loaded
							// so far. An empty list passes zeros.
							onFootNodata(items.get(0).getCount(), items.size());
						} else {
							onFootNodata(0, 0);
						}
					}
					break;


			}

		}
	}

	@Override
	public void initData() {
		// Starts at page 1 through the appending tag-4 path, which is the only path that creates
		// the adapter.
		pageIndex = 1;
		requestPage(pageIndex, 4);
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onDestroy() {

	}

}
