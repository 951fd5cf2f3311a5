/*
 * Shows the browsing history through the TBListBaseAct hooks: getBrowseRecordList fills
 * TMyHistoryAdapter with TMyHistoryVo rows, and a tap reopens the topic through openTopic.
 * Deleting a row calls delBrowseRecord.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.widget.BaseAdapter;

import cn.cyrenia.mcd.vo.tieba.TMyHistoryVo;
import cn.cyrenia.vertify.adapter.TMyHistoryAdapter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

/**
 * 帖子浏览历史，长按删除记录
 */
public class TMyHistory extends TBListBaseAct<TMyHistoryVo> {

	@Override
	protected String getTitleText() {
		return "浏览历史";
	}

	@Override
	protected String getListMethod() {
		return "getBrowseRecordList";
	}

	@Override
	protected Type getListType() {
		return new TypeToken<ArrayList<TMyHistoryVo>>() {
		}.getType();
	}

	@Override
	protected BaseAdapter createAdapter(ArrayList<TMyHistoryVo> items) {
		return new TMyHistoryAdapter(mContext, items);
	}

	@Override
	protected void onItemClick(TMyHistoryVo item) {
		openTopic(item.getTopicId(), item.getType(), item.getTiebaId());
	}

	@Override
	protected String getDeleteMethod() {
		return "delBrowseRecord";
	}

	@Override
	protected void putDeleteParams(TMyHistoryVo item, Map<String, Object> params) {
		// Only topicId is sent here, unlike TMyCollection, which also sends tiebaId and a type.
		params.put("topicId", item.getTopicId());
	}
}
