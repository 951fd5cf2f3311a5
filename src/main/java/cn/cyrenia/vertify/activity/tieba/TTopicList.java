/*
 * Lists the topics of one page-component tieba source through the TBListBaseAct hooks. sourceId
 * and the app's CLIENT_FLAG go with getTopicList, the title comes from the sourceName extra, and
 * the reply's isShowShieldBlack flag is kept for the adapter. Rows open TTopicDetail under the
 * lowercase "topicid" key. Like clicks from TMainWidgetAdapter flip the topic's state and count
 * locally, refresh the list, then send clickGood with WHAT_GOOD; GoodHandler only checks the
 * reply.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;

import android.support.annotation.Nullable;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.tieba.TMainVo;
import cn.cyrenia.vertify.adapter.TMainWidgetAdapter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 主题列表：页面组件中贴吧来源(sourceId)的全部帖子，分页加载
 */
public class TTopicList extends TBListBaseAct<TMainVo> {

	private static final int WHAT_GOOD = 3;

	private String sourceId;
	private String shieldFlag;//屏蔽标志
	private GoodHandler goodHandler;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Set before super.onCreate, so sourceId and goodHandler already hold values if the base
		// onCreate calls putListParams or createAdapter.
		sourceId = getIntent().getStringExtra("sourceId");
		goodHandler = new GoodHandler();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String getTitleText() {
		return getIntent().getStringExtra("sourceName");
	}

	@Override
	protected String getListMethod() {
		return "getTopicList";
	}

	@Override
	protected void putListParams(Map<String, Object> params) {
		params.put("sourceId", sourceId);
		params.put("appId", HQCHApplication.CLIENT_FLAG);
	}

	@Override
	protected void onListResult(String result) {
		// Stored for createAdapter, which hands shieldFlag to the adapter when the adapter is
		// built; before any result it is null.
		shieldFlag = JsonParserDyn.parseJsonByNodeName(result, "isShowShieldBlack");
	}

	@Override
	protected Type getListType() {
		return new TypeToken<ArrayList<TMainVo>>() {
		}.getType();
	}

	@Override
	protected BaseAdapter createAdapter(ArrayList<TMainVo> items) {
		TMainWidgetAdapter adapter = new TMainWidgetAdapter(mContext, items, shieldFlag);
		adapter.setBtnClickListener(new TMainWidgetAdapter.OnLineClickListener() {
			@Override
			public void onGoodClick(int position, TMainVo topic) {
				// The topic object itself is changed, so it must be the same instance the adapter
				// shows for notifyDataSetChanged to pick up the change; the position is not used.
				clickGood(topic);
			}
		});
		return adapter;
	}

	@Override
	protected void onItemClick(TMainVo item) {
		Intent intent = new Intent(mContext, TTopicDetail.class);
		intent.putExtra("topicid", item.getTopicId());
		intent.putExtra("isShowShieldBlack", item.getIsShowShieldBlack());
		startActivity(intent);
	}

	//点赞/取消点赞，先改界面再请求
	private void clickGood(TMainVo topic) {
		if (!getIsLoginInfo()) {//未登录时进入登录
			return;
		}
		int type;//1点赞 0取消
		if ("1".equals(topic.getIsGood())) {
			// The shown state changes before any reply. Unliking at a count of 0 keeps 0, and
			// liking adds 1.
			topic.setGoodNum(Math.max(topic.getGoodNum() - 1, 0));
			topic.setIsGood("0");
			type = 0;
		} else {
			topic.setGoodNum(topic.getGoodNum() + 1);
			topic.setIsGood("1");
			type = 1;
		}
		notifyDataSetChanged();

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("type", type);
		params.put("userId", getInfo().getUserId());
		params.put("topicId", topic.getTopicId());
		params.put("tiebaId", topic.getTiebaId());
		// Unlike TMain, this request also carries appId, and topicId comes from the row object
		// itself.
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		requestTb(WHAT_GOOD, goodHandler, "clickGood", params);
	}

	class GoodHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The reply is read from the "soresult" bundle key and only goes to checkResult.
			checkResult(msg.getData().getString("soresult"), "操作失败", null);
		}
	}
}
