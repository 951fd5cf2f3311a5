/*
 * Lists the user's messages (getMessageList) as TMyMsgVo rows through the TBListBaseAct hooks,
 * with TMsgAdapter for the rows. A tap opens TCommentList for the message's topic, comment and
 * reply in REPLAY_TYPE_MSG mode.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Intent;
import android.widget.BaseAdapter;

import cn.cyrenia.mcd.vo.tieba.TMyMsgVo;
import cn.cyrenia.vertify.adapter.TMsgAdapter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 贴吧消息：别人对我的评论的回复，点击进入该评论的回复列表并高亮这条回复
 */
public class TMsg extends TBListBaseAct<TMyMsgVo> {

	@Override
	protected String getTitleText() {
		return "我的消息";
	}

	@Override
	protected String getListMethod() {
		return "getMessageList";
	}

	@Override
	protected Type getListType() {
		return new TypeToken<ArrayList<TMyMsgVo>>() {
		}.getType();
	}

	@Override
	protected BaseAdapter createAdapter(ArrayList<TMyMsgVo> items) {
		return new TMsgAdapter(mContext, items);
	}

	@Override
	protected void onItemClick(TMyMsgVo item) {
		Intent intent = new Intent(mContext, TCommentList.class);
		intent.putExtra("topicId", item.getTopicId());
		// From this screen, topicUserId is always the fixed string "-1".
		intent.putExtra("topicUserId", "-1");
		intent.putExtra("commentId", item.getCommentId());
		intent.putExtra("replyId", item.getReplyId());
		intent.putExtra("replayType", TCommentList.REPLAY_TYPE_MSG);
		startActivity(intent);
	}
}
