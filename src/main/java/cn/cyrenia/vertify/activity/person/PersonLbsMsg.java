/*
 * Loads the current user's pushed nearby messages page by page through a web-service call whose
 * reply arrives on a Handler. A pull-down reloads page 1, a footer pull loads currentPage, and
 * onCreate shows a loading dialog and fetches page 1. The handler clears the list when the reply
 * is for page 1, appends any returned items, advances currentPage and gives the footer the total
 * and loaded counts.
 */
package cn.cyrenia.vertify.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.free.LBSReturnVo;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.PersonLbsMsgAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息中心的附近推送消息列表
 */
public class PersonLbsMsg extends AppBaseAct implements View.OnClickListener {

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private PullDownListView listView;

	/**
	 * The adapter shares this list; the handler changes it in place and then calls
	 * notifyDataSetChanged.
	 */
	private ArrayList<LBSReturnVo> msgList = new ArrayList<LBSReturnVo>();
	private PersonLbsMsgAdapter adapter;
	/**
	 * This is the next page to fetch. It starts at 1, a refresh resets it to 1, and it advances
	 * only when a reply contains items.
	 */
	private int currentPage = 1;
	private MsgHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.p_msgcenter);

		topMenuLayout = (RelativeLayout) findViewById(R.id.topmenu);
		backButton = (Button) findViewById(R.id.t_topmenu_btn_left);
		TextView titleText = (TextView) findViewById(R.id.t_topmenu_tv_title);
		listView = (PullDownListView) findViewById(R.id.msgcenter_listview);
		titleText.setText("推送消息");
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton.setOnClickListener(this);
		setTopMenuViewColor();

		handler = new MsgHandler();
		adapter = new PersonLbsMsgAdapter(this, msgList);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadMessages(1);
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				loadMessages(currentPage);
			}
		});
		// loadDialog and pageSize are inherited. The handler dismisses the dialog on every reply,
		// success or failure.
		loadDialog = createLoadingDialog(R.string.loaddata);
		loadDialog.show();
		loadMessages(1);
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void loadMessages(int page) {
		// Only a page-1 request resets the counter; footer loads pass currentPage itself. After
		// two non-empty pages it is 3, so the next footer pull asks for page 3.
		if (page == 1) {
			currentPage = 1;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("userId", getInfo().getUserId());
		params.put("currPage", page);
		params.put("pageSize", pageSize);
		WebServicePool pool = new WebServicePool(1, handler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.MSG_PUSH_URL, "getPushMsgList");
		pool.doRequest(pool);
	}

	class MsgHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Both refresh indicators are ended on every reply, whichever gesture started the
			// request.
			loadDialog.dismiss();
			listView.onHeadRefreshComplete();
			listView.onFootRefreshComplete();
			String result = msg.getData().getString("soresult");
			// On no data or a network error the existing rows are kept. The toast appears only
			// when nothing has been loaded yet, and the footer gets zero counts.
			if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
				if (msgList.size() == 0) {
					initToast("暂无消息");
				}
				listView.onFootNodata(0, 0);
				return;
			}
			ArrayList<LBSReturnVo> list = JsonParserDyn.parseJson2List(result,
					new TypeToken<ArrayList<LBSReturnVo>>() {}.getType());
			// The list is cleared when the reply arrives, not when the refresh starts, so old
			// messages stay visible until page 1 comes back.
			if (currentPage == 1) {
				msgList.clear();
			}
			if (list != null && list.size() > 0) {
				msgList.addAll(list);
				currentPage++;
			}
			adapter.notifyDataSetChanged();
			// A full page reports a total one above the loaded count, and a short page reports
			// equal counts. With pageSize 10 and 10 loaded it passes 11 and 10; with 7 loaded it
			// passes 7 and 7.
			listView.onFootNodata(list != null && list.size() == pageSize ? msgList.size() + 1 : msgList.size(), msgList.size());
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.t_topmenu_btn_left) {
			finish();
		}
	}
}
