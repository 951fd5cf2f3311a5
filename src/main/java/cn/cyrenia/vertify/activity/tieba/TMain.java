/*
 * Shows the topic list of one tieba by filling in the TBListBaseAct hooks. The intent's tiebaId is
 * sent with getTopicList and also stored in TBaseParam.TB_ID. The reply's tiebaName becomes the
 * title, and rows open TTopicDetail. clickGood takes a position into items: it flips that topic's
 * like state and count locally, refreshes the list, then posts clickGood. GoodHandler only passes
 * the reply to checkResult with the 操作失败 message.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;

import android.support.annotation.Nullable;

import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.tieba.TMainVo;
import cn.cyrenia.vertify.adapter.TMainAdapter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 贴吧主页：某个贴吧(tiebaId)的帖子列表，可点赞、进入帖子评论
 */
public class TMain extends TBListBaseAct<TMainVo> {

	private String tiebaId;
	private GoodHandler goodHandler;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Set before super.onCreate, so tiebaId and goodHandler already hold values if the base
		// onCreate calls putListParams or other hooks.
		tiebaId = getIntent().getStringExtra("tiebaId");
		// TB_ID is static, so it keeps this value after the screen closes, until another screen
		// overwrites it.
		TBaseParam.TB_ID = tiebaId;
		goodHandler = new GoodHandler();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String getTitleText() {
		// The title starts empty and is filled with the tieba name by onListResult.
		return "";
	}

	@Override
	protected String getListMethod() {
		return "getTopicList";
	}

	@Override
	protected void putListParams(Map<String, Object> params) {
		params.put("tiebaId", tiebaId);
	}

	@Override
	protected void onListResult(String result) {
		//标题显示贴吧名
		String tiebaName = JsonParserDyn.parseJsonByNodeName(result, "tiebaName");
		// The title is left as it was when the reply has no tiebaName.
		if (StringUtil.isNotNull(tiebaName)) {
			tvTitle.setText(tiebaName);
		}
	}

	@Override
	protected Type getListType() {
		return new TypeToken<ArrayList<TMainVo>>() {
		}.getType();
	}

	@Override
	protected BaseAdapter createAdapter(ArrayList<TMainVo> items) {
		return new TMainAdapter(mContext, items, this, null);
	}

	@Override
	protected void onItemClick(TMainVo item) {
		Intent intent = new Intent(mContext, TTopicDetail.class);
		intent.putExtra("topicid", item.getTopicId());
		intent.putExtra("isShowShieldBlack", item.getIsShowShieldBlack());
		startActivity(intent);
	}

	/**
	 * 点赞/取消点赞，先改界面再请求
	 */
	public void clickGood(int what, String topicId, int i) {
		if (!getIsLoginInfo()) {//未登录时进入登录
			return;
		}
		// i indexes items and topicId is passed separately; the request uses topicId but takes
		// tiebaId from items.get(i), so both must point at the same topic.
		TMainVo topic = items.get(i);
		int type;//1点赞 0取消
		if ("1".equals(topic.getIsGood())) {
			// The like is toggled locally before any reply. Unliking never drops below 0: a count
			// of 0 with isGood "1" stays 0, while liking adds 1.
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
		params.put("topicId", topicId);
		params.put("tiebaId", topic.getTiebaId());
		requestTb(what, goodHandler, "clickGood", params);
	}

	/**
	 * 评论帖子：进入帖子详情评论
	 */
	public void topicComment(int position) {
		// Commenting reuses onItemClick, so it opens the same TTopicDetail screen as tapping the
		// row.
		onItemClick(items.get(position));
	}

	class GoodHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The reply is read from the "soresult" bundle key.
			checkResult(msg.getData().getString("soresult"), "操作失败", null);
		}
	}
}
