/*
 * Shows a tieba's or tieba source's topics as a two-column staggered list. onCreate requests
 * getTiebaDetail, and ResponseHandler routes every reply by msg.what. A good detail reply sets the
 * title and background and starts page 1 of getTiebaTopicList. Each page reply records the total
 * count, and appendTopics builds the adapter on the first page and refreshes it after that. Paging
 * state lives in currentPage, totalCount and detailVo's loading and canLoad flags, and the adapter
 * also receives detailVo. Detail and list calls go to TB_ADVANCE_WS; likes go through requestTb.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.tieba.TiebaDetailVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.adapter.TopicListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 帖子列表：某个贴吧(tiebaId)或贴吧来源(tiebaSourceId)的全部帖子，两列瀑布流，滑到底部加载下一页
 */
public class TopicListAct extends TBBaseAct {

	/**
	 * what codes for ResponseHandler's switch; each request kind needs its own value.
	 */
	private static final int WHAT_DETAIL = 1;
	private static final int WHAT_LIST = 2;
	private static final int WHAT_GOOD = 3;

	private String tiebaId;
	private String tiebaSourceId;

	private RemoteImageView ivBackground;
	private RecyclerView listView;
	private LoadDataProgress loadData;

	private TiebaDetailVo detailVo;
	/**
	 * Handed to TopicListAdapter by reference, so appendTopics changes it in place (clear, addAll)
	 * and never replaces it.
	 */
	private ArrayList<TiebaTopicDetailVo> topics = new ArrayList<TiebaTopicDetailVo>();
	private TopicListAdapter topicAdapter;
	private ResponseHandler handler;
	/**
	 * The next page to request, counting from 1. It advances only when a page brings items.
	 */
	private int currentPage = 1;
	/**
	 * The total from the last list reply's "count"; appendTopics compares it with topics.size() to
	 * decide whether more pages exist.
	 */
	private int totalCount;
	/**
	 * The topics index of the latest like request, read when its reply arrives; a second click
	 * before that reply overwrites it.
	 */
	private int clickedPosition;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_topiclist_act);
		tiebaId = getIntent().getStringExtra(TopicDetailBaseAct.PARAMS_KEY_TIEBA_ID);
		tiebaSourceId = getIntent().getStringExtra(TopicDetailBaseAct.PARAMS_KEY_TIEBA_SOURCE_ID);
		handler = new ResponseHandler();
		// This dialog is shown while a like request is pending.
		loadDialog = createLoadingDialog(R.string.loaddata);

		initTopMenu("");
		ivBackground = (RemoteImageView) findViewById(R.id.t_topiclist_act_iv_bg);
		loadData = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listView = (RecyclerView) findViewById(R.id.t_topiclist_act_recycler);
		listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Checks only once scrolling settles, and not before the first page has built the
				// adapter.
				if (newState != RecyclerView.SCROLL_STATE_IDLE || topicAdapter == null) {
					return;
				}
				// Each column reports its own last visible position, and the largest one is used.
				int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null);
				int last = -1;
				for (int p : lastPositions) {
					last = Math.max(last, p);
				}
				//停在最后4条以内时加载下一页
				if (topicAdapter.getItemCount() - 4 <= last) {
					// With 21 adapter items, any last position of 17 or more triggers a load;
					// loadTopics itself drops the call while a page is loading or once all are
					// loaded.
					loadTopics();
				}
			}
		});

		requestDetail();
	}

	/**
	 * Both ids are always sent, and either may be null if the intent lacked it. userId comes from
	 * the current login info.
	 */
	private Map<String, Object> baseParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tiebaId", tiebaId);
		params.put("tiebaSourceId", tiebaSourceId);
		params.put("userId", getInfo().getUserId());
		return params;
	}

	/**
	 * Works like requestTb but against TB_ADVANCE_WS, and every reply goes to the single
	 * ResponseHandler.
	 */
	private void requestAdvance(int what, String method, Map<String, Object> params) {
		WebServicePool pool = new WebServicePool(what, handler, "json", map2Json(params),
				"http://ws.service.example", YYGYContants.TB_ADVANCE_WS, method);
		pool.doRequest(pool);
	}

	private void requestDetail() {
		// The progress view stays until a list page succeeds (loadData.hidden) or an error view
		// replaces it.
		loadData.show();
		requestAdvance(WHAT_DETAIL, "getTiebaDetail", baseParams());
	}

	/**
	 * Needs detailVo to be set. The detail reply calls this only after parsing succeeds, and the
	 * scroll listener waits for the adapter, which is built only after that.
	 */
	private void loadTopics() {
		//一次只加载一页，已加载完不再请求
		if (detailVo.isLoading() || !detailVo.isCanLoad()) {
			return;
		}
		// Set before the request so that scroll events during it are ignored; every WHAT_LIST
		// reply clears it.
		detailVo.setLoading(true);
		if (topicAdapter != null) {
			// The last row is rebound so it reflects detailVo's loading flag.
			topicAdapter.notifyItemChanged(topicAdapter.getItemCount() - 1);//显示加载中
		}
		Map<String, Object> params = baseParams();
		params.put("currPage", currentPage);
		// The page size is fixed at 10. appendTopics advances currentPage; this method does not.
		params.put("pageSize", 10);
		requestAdvance(WHAT_LIST, "getTiebaTopicList", params);
	}

	private void clickGood(int position) {
		if (!getIsLoginInfo()) {
			return;
		}
		clickedPosition = position;
		loadDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		// position indexes topics with the header excluded, matching the +1 used when the reply
		// refreshes the row. The opposite of the current state is requested, but the row changes
		// only when the reply arrives.
		params.put("type", topics.get(position).getIsGood() == 1 ? 0 : 1);//1点赞 0取消
		params.put("userId", getInfo().getUserId());
		params.put("topicId", topics.get(position).getTopicId());
		requestTb(WHAT_GOOD, handler, "clickGood", params);
	}

	private void openTopic(TiebaTopicDetailVo topic) {
		Intent intent;
		if (topic.getType() == 2) {//视频帖
			intent = new Intent(mContext, TopicVideoPlayAct.class);
			intent.putExtra("tiebaId", tiebaId);
			intent.putExtra("tiebaSourceId", tiebaSourceId);
		} else {
			intent = new Intent(mContext, TopicDetail2Act.class);
		}
		intent.putExtra("topicId", topic.getTopicId());
		startActivity(intent);
	}

	private void appendTopics(ArrayList<TiebaTopicDetailVo> newVos) {
		// Page 1 replaces the list, so a reload from the detail reply or from the retry button
		// starts fresh.
		if (currentPage == 1) {
			topics.clear();
		}
		// An empty or missing page leaves currentPage as it is, so the next load asks for the same
		// page again.
		if (newVos != null && newVos.size() > 0) {
			topics.addAll(newVos);
			currentPage++;
		}
		// With a total of 25: after pages of 10 and 10, 20 < 25 keeps loading on; after a third
		// page of 5, 25 < 25 is false and further scrolls do nothing.
		detailVo.setCanLoad(topics.size() < totalCount);
		if (topicAdapter == null) {
			StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
			listView.setLayoutManager(layoutManager);
			// With no item animator, notifyItemChanged redraws a row in place without change
			// animations.
			listView.setItemAnimator(null);
			topicAdapter = new TopicListAdapter(mContext, detailVo, topics);
			topicAdapter.setOnItemClickListener(new TopicListAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(int position) {
					// This position indexes topics directly, while onItemClickTop's position
					// indexes detailVo.getItemTop().
					openTopic(topics.get(position));
				}

				@Override
				public void onItemClickTop(int position) {
					openTopic(detailVo.getItemTop().get(position));
				}

				@Override
				public void onItemClickGood(int position) {
					clickGood(position);
				}
			});
			listView.setAdapter(topicAdapter);
		} else {
			topicAdapter.notifyDataSetChanged();
		}
	}

	class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every reply kind is read from the "soresult" bundle key.
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case WHAT_DETAIL:
					// A parse failure, or any retFlag other than 1, shows the error view; its
					// retry repeats the whole detail request.
					detailVo = JsonParserUtil.parseJson2Vo(result, TiebaDetailVo.class);
					if (detailVo == null || detailVo.getRetFlag() != 1) {
						loadData.showError(R.string.loadfail, true, false, "255");
						loadData.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								requestDetail();
							}
						});
						return;
					}
					tvTitle.setText(detailVo.getName());
					ivBackground.setImageUrl(detailVo.getBackgroundUrl());
					// A fresh detail reply resets paging to page 1 and allows loading again.
					detailVo.setCanLoad(true);
					currentPage = 1;
					loadTopics();
					break;
				case WHAT_LIST:
					// Cleared before the result is checked, so a failed page can be retried by
					// scrolling or with the retry button.
					detailVo.setLoading(false);
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						// A failure on page 1 shows the full-screen error. On later pages the list
						// stays, a toast appears, and the adapter is refreshed so it drops the
						// loading state.
						if (currentPage == 1) {
							loadData.showError(R.string.loadfail, true, false, "255");
							loadData.setInterfaceRef(new IReloadDataProgress() {
								@Override
								public void reloadData() {
									loadData.show();
									loadTopics();
								}
							});
						} else {
							PublicUtil.initToast("加载失败", Toast.LENGTH_SHORT);
							topicAdapter.notifyDataSetChanged();
						}
						return;
					}
					loadData.hidden();
					// count is read before appendTopics because appendTopics uses totalCount to
					// set canLoad.
					totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					ArrayList<TiebaTopicDetailVo> newVos = JsonParserBuy.parseJson2List(result,
							new TypeToken<ArrayList<TiebaTopicDetailVo>>() {
							}.getType());
					appendTopics(newVos);
					break;
				case WHAT_GOOD:
					loadDialog.dismiss();
					if (!checkResult(result, "操作失败", null)) {
						return;
					}
					// The row follows the server's goodState, not the requested type: 1 adds one
					// to the count, and any other value subtracts one.
					int goodState = JsonParserDyn.parseJsonByNodeNameAsInt(result, "goodState");//0取消点赞 1点赞
					TiebaTopicDetailVo topic = topics.get(clickedPosition);
					topic.setIsGood(goodState);
					topic.setGoodNum(topic.getGoodNum() + (goodState == 1 ? 1 : -1));
					topicAdapter.notifyItemChanged(clickedPosition + 1);//第0条是头部
					break;
			}
		}
	}
}
