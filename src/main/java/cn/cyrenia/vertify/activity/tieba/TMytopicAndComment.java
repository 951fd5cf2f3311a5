/*
 * Lists the user's own topics through the TBListBaseAct hooks: getMyTopicList fills
 * TMyTopicAdapter with TMyTopicVo rows, and a tap reopens the topic through openTopic. Deleting a
 * row calls delTopic.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.widget.BaseAdapter;

import cn.cyrenia.mcd.vo.tieba.TMyTopicVo;
import cn.cyrenia.vertify.adapter.TMyTopicAdapter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

/**
 * 我发表的帖子（含审核状态），长按删除帖子
 */
public class TMytopicAndComment extends TBListBaseAct<TMyTopicVo> {

	@Override
	protected String getTitleText() {
		return "我的帖子";
	}

	@Override
	protected String getListMethod() {
		return "getMyTopicList";
	}

	@Override
	protected Type getListType() {
		return new TypeToken<ArrayList<TMyTopicVo>>() {
		}.getType();
	}

	@Override
	protected BaseAdapter createAdapter(ArrayList<TMyTopicVo> items) {
		return new TMyTopicAdapter(mContext, items);
	}

	@Override
	protected void onItemClick(TMyTopicVo item) {
		openTopic(item.getTopicId(), item.getType(), item.getTiebaId());
	}

	@Override
	protected String getDeleteMethod() {
		return "delTopic";
	}

	@Override
	protected void putDeleteParams(TMyTopicVo item, Map<String, Object> params) {
		// The topic is named by topicId alone; no tiebaId or type is sent.
		params.put("topicId", item.getTopicId());
	}
}
