/*
 * Shows a paged list of red-packet messages for the signed-in member and opens a detail screen
 * when an item is tapped. onCreate binds the views, creates the handler, wires the listeners,
 * shows the loading widget and sends the first request. requestMessageList posts a JSON body to a
 * web service, and MessageListHandler receives the reply: it either shows a retryable error or
 * parses the count and the list and passes them to showMessages. currPage is the paging cursor
 * they share, so each footer refresh asks for the page after the last non-empty one.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackMessageVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackMessageListActAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 红包消息列表
 */
public class RedPackMessageListAct extends AppBaseAct implements View.OnClickListener{
	@BindView(R.id.t_topmenu_rel)
	RelativeLayout t_topmenu_rel;
	@BindView(R.id.t_topmenu_tv_title)
	TextView t_topmenu_tv_title;
	@BindView(R.id.t_topmenu_btn_left)
	Button t_topmenu_btn_left;
	@BindView(R.id.wid_loaddata)
	LoadDataProgress load;
	@BindView(R.id.redpack_message_listview)
	PullDownListView4 listview;
	@BindView(R.id.redpack_message_ll_null)
	LinearLayout ll_null;

	/**
	 * Receives the web service replies; it is created in onCreate before the first request is
	 * sent.
	 */
	private RedPackMessageListAct.MessageListHandler handler;

	/**
	 * Total reported by the reply's "count" node, passed to the list footer together with the
	 * number of items loaded.
	 */
	private int totalCount;
	private RedPackMessageListActAdapter adapter;
	/**
	 * Backing list shared with the adapter; it is cleared and appended in place rather than
	 * replaced, so notifyDataSetChanged sees the new items.
	 */
	private ArrayList<RedPackMessageVo> messageList = new ArrayList<>();
	/**
	 * Page to request next; it starts at 1 and only showMessages advances it.
	 */
	private int currPage = 1;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redpack_message);
		ButterKnife.bind(this);

		handler = new RedPackMessageListAct.MessageListHandler();
		initListeners();
		// The loading widget stays up until the handler hides it or switches it to the error
		// state.
		load.show(R.string.loaddata);
		requestMessageList(1);
	}


	private void initListeners(){
		setTopMenuViewColor();
		t_topmenu_btn_left.setOnClickListener(this);
		listview.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			@Override
			public void onFootRefresh() {
				// The argument is always 1 here; the page actually fetched comes from currPage,
				// which the previous non-empty reply has already advanced.
				requestMessageList(1);
			}
		});
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//进入详情
				if(StringUtil.isNotNull(messageList.get(position-1).getRedPackId())){
					Intent intent = new Intent(RedPackMessageListAct.this, RedPackDetailAct.class);
					intent.putExtra("currentOpenRedPackId",messageList.get(position-1).getRedPackId());
					intent.putExtra("showType",1);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * 顶部菜单颜色
	 */
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
		FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
	}

	/**
	 * 请求消息列表数据
	 */
	private void requestMessageList(int pageNum){
		// The body carries the app id, member id, currPage and the inherited pageSize, and is
		// converted to JSON before sending.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId",getUserId_2());
		map.put("currPage", currPage);
		map.put("pageSize",pageSize);
		// The reply is delivered to handler; every call in this class passes 1 as pageNum, and
		// MessageListHandler only acts on messages whose what is 1.
		WebServicePool pool = new WebServicePool(pageNum, handler, "json", PublicUtil.map2Json(map), "http://ws.example",
				RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETMESSAGELIST);
		pool.doRequest(pool);
	}

	class MessageListHandler extends Handler {

		private MessageListHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Bundle bundle = msg.getData();
			// The reply text is read from the message bundle under the key "soresult".
			String result = msg.getData().getString("soresult");
			if (msg.what == 1) {
				// Either failure marker shows the load-fail state, and its reload hook repeats the
				// request from the current currPage.
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
					load.showError(R.string.loadfail, true, false, "255");
					load.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							requestMessageList(1);
						}
					});
				} else {
					load.hidden();
					// The TypeToken keeps the generic element type, so the "messageList" node can
					// be parsed into RedPackMessageVo items.
					Type type = new TypeToken<ArrayList<RedPackMessageVo>>() {}.getType();
					totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					// This local holds only the new page and shadows the field; showMessages
					// merges it into the field.
					ArrayList<RedPackMessageVo> messageList = JsonParserDyn.parseJson2List(result, type, "messageList");
					showMessages(messageList);

				}
			}
		}

	}

	/**
	 * 显示消息列表
	 */
	private void showMessages(ArrayList<RedPackMessageVo> list){
		// Example: a first reply with 10 items clears the list, adds 10 and sets currPage to 2; a
		// later empty reply adds nothing and leaves currPage at 2.
		if(currPage == 1){
			messageList.clear();
		}
		// A null or empty page leaves currPage unchanged, so the next footer refresh asks for the
		// same page again.
		if(list != null && list.size()>0){
			messageList.addAll(list);
			currPage++;
		}
		// The adapter is created once over messageList; later replies only notify it.
		if(adapter==null){
			adapter = new RedPackMessageListActAdapter(RedPackMessageListAct.this,messageList);
			listview.setAdapter(adapter);
		}
		else{
			adapter.notifyDataSetChanged();
		}
		updateEmptyView();
	}

	private void updateEmptyView(){
		// The empty-state layout is visible exactly when no message is loaded.
		if(messageList.size()==0) {
			ll_null.setVisibility(View.VISIBLE);
		}else {
			ll_null.setVisibility(View.GONE);
		}
		if (messageList != null && messageList.size() > 0) {
			listview.onFootNodata(totalCount,messageList.size());
		} else {
			// With nothing loaded, the footer gets 0 for both the total and the loaded size.
			listview.onFootNodata(0,0);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the top-left button is handled; it closes this screen.
		if (v.getId() == R.id.t_topmenu_btn_left) {
			finish();
		}

	}
}
