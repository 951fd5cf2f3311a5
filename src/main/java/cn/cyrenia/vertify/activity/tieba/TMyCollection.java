/*
 * Lists the user's collected topics through the TBListBaseAct hooks: getCollectionList fills
 * TCollectionAdapter with TMyCollectionVo rows, and a tap reopens the topic through openTopic.
 * Deleting a row does not use a separate delete call; it sends the "collection" method with type
 * 0, together with the topic and tieba ids.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.widget.BaseAdapter;

import cn.cyrenia.mcd.vo.tieba.TMyCollectionVo;
import cn.cyrenia.vertify.adapter.TCollectionAdapter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

/**
 * 我收藏的帖子，长按取消收藏
 */
public class TMyCollection extends TBListBaseAct<TMyCollectionVo> {

	@Override
	protected String getTitleText() {
		return "我的收藏";
	}

	@Override
	protected String getListMethod() {
		return "getCollectionList";
	}

	@Override
	protected Type getListType() {
		return new TypeToken<ArrayList<TMyCollectionVo>>() {
		}.getType();
	}

	@Override
	protected BaseAdapter createAdapter(ArrayList<TMyCollectionVo> items) {
		return new TCollectionAdapter(mContext, items);
	}

	@Override
	protected void onItemClick(TMyCollectionVo item) {
		openTopic(item.getTopicId(), item.getType(), item.getTiebaId());
	}

	@Override
	protected String getDeleteMethod() {
		// Delete reuses the collect method; putDeleteParams supplies type 0 to make the call an
		// uncollect.
		return "collection";
	}

	@Override
	protected void putDeleteParams(TMyCollectionVo item, Map<String, Object> params) {
		params.put("type", 0);//0取消收藏
		params.put("topicId", item.getTopicId());
		params.put("tiebaId", item.getTiebaId());
	}
}
