/*
 * Shows the comments of one message in a pull-down list and lets the user post a comment or a
 * reply and like a comment. onCreate reads the message id and starts the first page load. All
 * three server calls go through request with a what code that ResultHandler switches on. Loads
 * fill the shared comments list through refreshList, which advances currPage only when a page
 * brings rows. A successful post resets to page 1 and reloads, and a successful like raises the
 * count locally. The activity result code is kept equal to the latest reported total.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.DynCommentAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态消息的评论列表(参数id为消息id)：分页加载、发表评论、点头像回复该评论、点赞评论；
 * 返回时以结果码带回评论总数（未加载成功时为-1）
 */
public class DynSubComment extends AppBaseAct implements View.OnClickListener {

	/**
	 * Request codes sent as the WebServicePool id and read back as msg.what.
	 */
	private static final int WHAT_LOAD = 1;
	private static final int WHAT_SEND = 2;
	private static final int WHAT_GOOD = 3;

	private String msgId;
	/**
	 * Set by tapping a comment's head and cleared after a successful post, so only the next post
	 * is a reply.
	 */
	private String replyPid;//回复的评论id，为空时评论消息

	private RelativeLayout topMenuLayout;
	private Button backBtn;
	private PullDownListView4 listView;
	private EditText etContent;
	private LoadDataProgress loadProgress;

	private ArrayList<DynCommentReturnVo> comments = new ArrayList<DynCommentReturnVo>();
	private DynCommentAdapter adapter;
	private ResultHandler handler;
	/**
	 * Next page to request; a value of 1 means the next reply replaces the list.
	 */
	private int currPage = 1;
	/**
	 * Total taken from the reply's count node; it serves as the result code and feeds the footer's
	 * no-more-data check.
	 */
	private int totalCount;
	/**
	 * Row whose like was last tapped; the like reply raises the count of the row stored here.
	 */
	private int goodPosition;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyn_subcomment);
		msgId = getIntent().getStringExtra("id");
		handler = new ResultHandler();
		loadDialog = createLoadingDialog(R.string.loaddata);
		setResult(-1);//评论数未知

		topMenuLayout = (RelativeLayout) findViewById(R.id.dyn_subcomment_rel_topmenu);
		backBtn = (Button) findViewById(R.id.dyn_subcomment_btn_back);
		etContent = (EditText) findViewById(R.id.dyn_subcomment_et_content);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listView = (PullDownListView4) findViewById(R.id.dyn_subcomment_listview);
		backBtn.setOnClickListener(this);
		findViewById(R.id.dyn_subcomment_btn_send).setOnClickListener(this);
		// Pull-down resets to page 1 so that refreshList drops the old rows before adding the
		// reply.
		listView.setonRefreshListener(new PullDownListView4.OnRefreshListener4() {
			@Override
			public void onRefresh() {
				currPage = 1;
				loadComments();
			}
		}, true);
		// Footer loads reuse currPage, which already points past the last page that returned rows.
		listView.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			@Override
			public void onFootRefresh() {
				loadComments();
			}
		});

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		setTopMenuViewColor();
		loadProgress.show(R.string.loaddata, true, true, "255");
		loadComments();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backBtn, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * The what code comes back as msg.what; all three calls share the same service path and differ
	 * only in method and params.
	 */
	private void request(int what, String method, Map<String, Object> params) {
		WebServicePool pool = new WebServicePool(what, handler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.DYN_SUBURL, method);
		pool.doRequest(pool);
	}

	private void loadComments() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("id", msgId);
		params.put("userId", getInfo().getUserId());
		params.put("currPage", currPage);
		// pageSize is not declared here and comes from AppBaseAct.
		params.put("pageSize", pageSize);
		request(WHAT_LOAD, "commentList", params);
	}

	private void sendComment() {
		// Returns without sending anything when getIsLoginInfo is false.
		if (!getIsLoginInfo()) {
			return;
		}
		String content = etContent.getText().toString();
		// Blank input is rejected after trimming, but the untrimmed text is what gets sent.
		if (StringUtil.isNull(content.trim())) {
			initToast("请填写评论内容", Toast.LENGTH_SHORT);
			return;
		}
		loadDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("id", msgId);
		params.put("userId", getInfo().getUserId());
		// replyPid is null unless a comment head was tapped, in which case the post replies to
		// that comment.
		params.put("pid", replyPid);
		params.put("content", content);
		request(WHAT_SEND, "comment", params);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dyn_subcomment_btn_back:
				finish();
				break;
			case R.id.dyn_subcomment_btn_send:
				sendComment();
				break;
		}
	}

	private void refreshList(ArrayList<DynCommentReturnVo> list) {
		// currPage 1 marks a fresh load, so the old rows are dropped before the new page is added.
		if (currPage == 1) {
			comments.clear();
		}
		if (list != null && list.size() > 0) {
			comments.addAll(list);
			// An empty page leaves currPage unchanged, so the next footer load asks for the same
			// page again.
			currPage++;
		}
		if (adapter == null) {
			adapter = new DynCommentAdapter(mContext, comments);
			adapter.setMyClickGood(new DynCommentAdapter.MyClickGood() {
				@Override
				public void onClickGood(int position) {
					if (!getIsLoginInfo()) {
						return;
					}
					goodPosition = position;
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("id", comments.get(position).getId());
					params.put("userId", getInfo().getUserId());
					request(WHAT_GOOD, "commentClickGood", params);
				}

				@Override
				public void onclickHead(int position) {
					//回复该评论
					replyPid = comments.get(position).getId();
					etContent.setHint("回复 " + comments.get(position).getUserName() + "：");
					etContent.requestFocus();
				}
			});
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// The footer gets the reported total and the number of rows held, and uses them to decide
		// whether more pages remain.
		listView.onFootNodata(totalCount, comments.size());
	}

	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case WHAT_LOAD:
					// Both the header and footer spinners are stopped, since either one could have
					// started this load.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						// A failed load keeps any rows already shown; the error screen appears
						// only when nothing has loaded, and its retry reloads the same currPage.
						if (comments.size() == 0) {
							loadProgress.showError(R.string.loadfail, true, false, "255");
							loadProgress.setInterfaceRef(new IReloadDataProgress() {
								@Override
								public void reloadData() {
									loadProgress.show(R.string.loaddata, true, true, "255");
									loadComments();
								}
							});
						}
						return;
					}
					loadProgress.hidden();
					// The total is read before the list, and setResult makes it the code returned
					// to the calling screen.
					totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					setResult(totalCount);
					ArrayList<DynCommentReturnVo> list = JsonParserDyn.parseJson2List(result,
							new TypeToken<ArrayList<DynCommentReturnVo>>() {
							}.getType());
					refreshList(list);
					break;
				case WHAT_SEND:
					loadDialog.dismiss();
					// A true result clears the text, the hint and the reply target, then reloads
					// from page 1 so the new comment is shown.
					if (checkResult(result, "评论失败", "评论成功")) {
						etContent.setText("");
						etContent.setHint("");
						replyPid = null;
						currPage = 1;
						loadComments();
					}
					break;
				case WHAT_GOOD:
					// No success message is passed, and the like count is raised by one locally
					// instead of reloading the list.
					if (checkResult(result, "点赞失败", null)) {
						DynCommentReturnVo vo = comments.get(goodPosition);
						vo.setPraiseCount(vo.getPraiseCount() + 1);
						adapter.notifyDataSetChanged();
					}
					break;
			}
		}
	}
}
