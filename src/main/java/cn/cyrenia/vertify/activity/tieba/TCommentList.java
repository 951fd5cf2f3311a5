/*
 * Shows one comment and its paged replies, and lets the user reply to the comment or delete a
 * reply through the adapter. The comment comes either as a serialized extra, shown at once, or
 * only as an id, in which case it is parsed from the first reply-list response and shown then.
 * Loading, sending and deleting share ResultHandler and are told apart by msg.what; paging uses
 * currPage and totalCount the same way TBListBaseAct does, and a successful send resets to page 1
 * and reloads. Replies go out as an upload with no files, while list and delete go through
 * requestTb.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import android.support.annotation.Nullable;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.tieba.TCommentVo;
import cn.cyrenia.mcd.vo.tieba.TReplayVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.adapter.TReplayAdapter;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 评论的回复列表：显示评论，分页加载回复，可回复评论、删除自己的回复
 * 参数：detail(评论，从帖子详情进入时传) 或 commentId；topicId；topicUserId(楼主id，"-1"未知)；replyId(需高亮的回复)
 */
public class TCommentList extends TBBaseAct {

	/** 从消息列表进入 */
	public static final int REPLAY_TYPE_MSG = 1;

	/**
	 * msg.what codes for ResultHandler; WHAT_SEND comes back from the upload pool, the other two
	 * from requestTb.
	 */
	private static final int WHAT_LOAD = 1;
	private static final int WHAT_SEND = 2;
	private static final int WHAT_DELETE = 3;

	/**
	 * Null when only commentId was passed, until a list reply supplies it.
	 */
	private TCommentVo comment;
	private String commentId;
	private String topicId;
	/**
	 * Passed unchanged to TReplayAdapter together with the current user id and highlightReplyId.
	 */
	private String topicUserId;
	private String highlightReplyId;

	private RemoteImageView imgHead;
	private TextView tvName, tvContent, tvTime;
	private PullDownListView4 listView;
	private EditText etReply;
	private LoadDataProgress loadProgress;

	private ArrayList<TReplayVo> replies = new ArrayList<TReplayVo>();
	private TReplayAdapter adapter;
	private ResultHandler handler;
	/**
	 * Next reply page to request; it advances only when a page brings rows.
	 */
	private int currPage = 1;
	private int totalCount;
	/**
	 * Position reported by the adapter's delete callback, used to remove the row once the server
	 * confirms.
	 */
	private int delPosition;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_commentlist);
		handler = new ResultHandler();
		loadDialog = createLoadingDialog(R.string.loaddata);

		comment = (TCommentVo) getIntent().getSerializableExtra("detail");
		// A passed comment takes priority: its id is used and the commentId extra is ignored.
		commentId = comment != null ? comment.getCommentId() : getIntent().getStringExtra("commentId");
		topicId = getIntent().getStringExtra("topicId");
		topicUserId = getIntent().getStringExtra("topicUserId");
		highlightReplyId = getIntent().getStringExtra("replyId");

		initTopMenu("回复");
		imgHead = (RemoteImageView) findViewById(R.id.t_commentlist_img_head);
		tvName = (TextView) findViewById(R.id.t_commentlist_tv_name);
		tvContent = (TextView) findViewById(R.id.t_commentlist_tv_content);
		tvTime = (TextView) findViewById(R.id.t_commentlist_tv_time);
		etReply = (EditText) findViewById(R.id.t_commentlist_et_reply);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listView = (PullDownListView4) findViewById(R.id.t_commentlist_listview);
		listView.setonRefreshListener(new PullDownListView4.OnRefreshListener4() {
			@Override
			public void onRefresh() {
				currPage = 1;
				loadReplies();
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			@Override
			public void onFootRefresh() {
				loadReplies();
			}
		});
		((Button) findViewById(R.id.t_commentlist_btn_send)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendReply();
			}
		});

		// Runs before any request; with no detail extra it returns at once, and the header stays
		// empty until a list reply fills comment.
		showComment();
		loadProgress.show(R.string.loaddata, true, true, "255");
		loadReplies();
	}

	//显示评论内容
	private void showComment() {
		if (comment == null) {
			return;
		}
		imgHead.setDefaultImage(R.drawable.default_head);
		imgHead.setImageUrl(comment.getHeadUrl());
		tvName.setText(comment.getUserName());
		// Clears the view first, so the styled text from TBaseParam.getSpanStr is appended to an
		// empty view and not to earlier content.
		tvContent.setText("");
		tvContent.append(TBaseParam.getSpanStr(mContext, comment.getContent(), Color.BLACK));
		tvTime.setText(comment.getSubTime());
	}

	/**
	 * Requests page currPage of replies for commentId; the reply is parsed in ResultHandler under
	 * WHAT_LOAD.
	 */
	private void loadReplies() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("commentId", commentId);
		params.put("userId", getInfo().getUserId());
		params.put("currPage", currPage);
		params.put("pageSize", pageSize);
		requestTb(WHAT_LOAD, handler, "getReplyList", params);
	}

	/**
	 * 回复评论，与发表评论同一接口，带上评论id
	 */
	private void sendReply() {
		// When no login is reported nothing is sent.
		if (!getIsLoginInfo()) {
			return;
		}
		String content = etReply.getText().toString();
		// Whitespace-only text is refused, but the untrimmed text is what gets sent.
		if (StringUtil.isNull(content.trim())) {
			initToast("请填写回复内容", Toast.LENGTH_SHORT);
			return;
		}
		loadDialog.show();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", getInfo().getUserId());
		map.put("topicId", topicId);
		map.put("commentId", commentId);
		map.put("content", content);
		map.put("deviceType", "1");
		map.put("checkFlag", PublicUtil.getAESCode());
		// requestType is "1" only in debug builds; the device type, check code, token, app id and
		// IMEI go with every reply.
		map.put("requestType", HQCHApplication.DEBUG ? "1" : "0");
		map.put("token", getInfo().getUserToken());
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("imei", YYGYContants.IMEI);
		HttpUploadFileRequestPool pool = new HttpUploadFileRequestPool(WHAT_SEND, YYGYContants.TB_SENDCOMMENT, handler,
				map, new HashMap<String, File>());
		// Posted as an upload with an empty file map to the comment-posting URL, with the topic
		// and comment ids attached; the result returns to the same handler as WHAT_SEND.
		pool.doRequest(pool);
	}

	private void deleteReply(String replyId, int position) {
		if (!getIsLoginInfo()) {
			return;
		}
		// Saved before the request so the WHAT_DELETE branch knows which row to drop.
		delPosition = position;
		loadDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("replyId", replyId);
		params.put("userId", getInfo().getUserId());
		requestTb(WHAT_DELETE, handler, "delReply", params);
	}

	/**
	 * Page 1 replaces the list and later pages append; currPage only moves when rows arrive.
	 * Example: 20 of 35 loaded at currPage 3, a reply of 15 brings the list to 35 and currPage to
	 * 4.
	 */
	private void refreshList(ArrayList<TReplayVo> list) {
		if (currPage == 1) {
			replies.clear();
		}
		if (list != null && list.size() > 0) {
			replies.addAll(list);
			currPage++;
		}
		if (adapter == null) {
			// Built once around the shared replies list, so later changes only need
			// notifyDataSetChanged.
			adapter = new TReplayAdapter(mContext, replies, topicUserId, getInfo().getUserId(), highlightReplyId);
			adapter.setOnDeleteListener(new TReplayAdapter.OnReplayDeleteListener() {
				@Override
				public void onDelete(String replyId, int position) {
					deleteReply(replyId, position);
				}
			});
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// Lets the list decide whether more pages exist by comparing the total with the number
		// loaded.
		listView.onFootNodata(totalCount, replies.size());
	}

	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case WHAT_LOAD:
					// Both refresh indicators are stopped first, so a failed load does not leave
					// them running.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						// With replies already shown a failure leaves them as they are; only an
						// empty list switches the progress widget to its retry state.
						if (replies.size() == 0) {
							loadProgress.showError(R.string.loadfail, true, false, "255");
							loadProgress.setInterfaceRef(new IReloadDataProgress() {
								@Override
								public void reloadData() {
									loadProgress.show(R.string.loaddata, true, true, "255");
									loadReplies();
								}
							});
						}
						return;
					}
					loadProgress.hidden();
					//只传了评论id时，评论内容随回复列表返回
					if (comment == null) {
						// Read from the "comment" node of the same reply; if this yields null, the
						// next successful load tries again because the check above repeats.
						comment = JsonParserDyn.parseJson2Vo(result, TCommentVo.class, "comment");
						showComment();
					}
					totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					ArrayList<TReplayVo> list = JsonParserBuy.parseJson2List(result, new TypeToken<ArrayList<TReplayVo>>() {
					}.getType());
					refreshList(list);
					break;
				case WHAT_SEND:
					loadDialog.dismiss();
					// After a successful reply the input is cleared and the list is reloaded from
					// page 1.
					if (PublicUtil.checkResult(result, "回复失败", "回复成功")) {
						etReply.setText("");
						currPage = 1;
						loadReplies();
					}
					break;
				case WHAT_DELETE:
					loadDialog.dismiss();
					if (checkResult(result, "删除失败", "删除成功")) {
						// Uses the position saved in deleteReply and lowers totalCount by one to
						// keep the footer check in step.
						replies.remove(delPosition);
						totalCount--;
						adapter.notifyDataSetChanged();
					}
					break;
			}
		}
	}
}
