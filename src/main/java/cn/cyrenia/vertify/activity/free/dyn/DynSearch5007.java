/*
 * Builds a search box and button above a non-scrolling result list, sends the trimmed keyword to
 * the search service and shows what comes back. A click checks the keyword and starts a single
 * request for page 1. SearchHandler replaces the shared results list with the parsed reply and
 * notifies the adapter. Tapping a row opens either a message detail or a product detail, depending
 * on the row's showType.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn5007ReturnVo;
import cn.cyrenia.mcd.vo.dyn.Dyn5007Vo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.ListViewNoScroll;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.adapter.DynSearch5007Adapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索动态块（5007）：搜索框加结果列表，结果是商品时进商品详情，是消息时进消息详情
 */
public class DynSearch5007 extends LinearLayout implements ISelfView, View.OnClickListener {

	private Context context;
	private Dyn5007Vo searchVo;
	private EditText keywordEdit;
	private ArrayList<Dyn5007ReturnVo> results = new ArrayList<Dyn5007ReturnVo>();
	private DynSearch5007Adapter adapter;
	private SearchHandler handler;

	public DynSearch5007(Context context, Dyn5007Vo searchVo) {
		super(context);
		this.context = context;
		this.searchVo = searchVo;
		// The handler is created on the constructing thread before init, so it exists by the time
		// the button can send a request; init builds every view in code, with no layout file.
		this.handler = new SearchHandler();
		init();
	}

	@Override
	public void init() {
		setOrientation(VERTICAL);
		LinearLayout searchBar = new LinearLayout(context);
		searchBar.setOrientation(HORIZONTAL);
		keywordEdit = new EditText(context);
		keywordEdit.setSingleLine(true);
		keywordEdit.setHint("请输入关键字");
		Button searchButton = new Button(context);
		searchButton.setText("搜索");
		searchButton.setOnClickListener(this);
		// A zero width with weight 1 lets the edit box take all the space the button leaves.
		searchBar.addView(keywordEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		searchBar.addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		ListViewNoScroll listView = new ListViewNoScroll(context);
		// The adapter keeps the results list that SearchHandler clears and refills, so that list
		// object is never replaced.
		adapter = new DynSearch5007Adapter(context, results);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openResult(results.get(position));
			}
		});
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * showType为1的是消息，其他是商品
	 */
	private void openResult(Dyn5007ReturnVo vo) {
		if (vo.getShowType() == 1) {
			// The message detail gets a new DynMsgListReturnVo that carries only the id, wrapped
			// in a Bundle under "bund" along with type 2.
			DynMsgListReturnVo msgVo = new DynMsgListReturnVo();
			msgVo.setId(vo.getId());
			Intent it = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
			it.putExtra("type", 2);
			Bundle bundle = new Bundle();
			bundle.putSerializable("vo", msgVo);
			it.putExtra("bund", bundle);
			HQCHApplication.mainActivity.startActivity(it);
		} else {
			Intent it = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
			it.putExtra("id", vo.getId());
			HQCHApplication.mainActivity.startActivity(it);
		}
	}

	@Override
	public void onClick(View v) {
		String keyword = keywordEdit.getText().toString().trim();
		// An empty or blank keyword shows a toast and sends nothing.
		if (StringUtil.isNull(keyword)) {
			HQCHApplication.instance.initToast("请输入关键字", Toast.LENGTH_SHORT);
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("interfaces", searchVo.getInterfaces());
		map.put("keyword", keyword);
		// Only the first 20 results are requested, and this block has no paging.
		map.put("currPage", 1);
		map.put("pageSize", 20);
		// SearchHandler does not check the action id 1 and treats every message the same way.
		WebServicePool pool = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example",
				YYGYContants.DYN_SUBURL, "search");
		pool.doRequest(pool);
	}

	@Override
	public void onDestroy() {
	}

	@SuppressLint("HandlerLeak")
	class SearchHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String soResult = msg.getData().getString("soresult");
			// Results are cleared before the reply is checked, so an error or empty reply leaves
			// an empty list and shows the no-results toast.
			results.clear();
			if (!WebServiceRequest.NO_DATA.equals(soResult) && !WebServiceRequest.WEB_ERROR.equals(soResult)) {
				ArrayList<Dyn5007ReturnVo> list = JsonParserDyn.parseJson2List(soResult,
						new TypeToken<ArrayList<Dyn5007ReturnVo>>() {}.getType());
				if (list != null) {
					results.addAll(list);
				}
			}
			if (results.size() == 0) {
				HQCHApplication.instance.initToast("暂无搜索结果", Toast.LENGTH_SHORT);
			}
			adapter.notifyDataSetChanged();
		}
	}
}
