/*
 * Drives a paged list screen for a generic item type: subclasses supply the title, the list and
 * delete service names, the parse type and the adapter, and this class handles loading, paging and
 * deletion. onCreate wires pull-down refresh (back to page 1), foot refresh (the current page) and
 * the click and long-press handlers, then shows the progress widget and calls loadPage. Every
 * request goes through requestTb with a what code and ListHandler, whose handleMessage parses the
 * reply and feeds refreshList, which owns items, currPage and the adapter. A delete stores
 * delPosition before its request so the handler knows which row to drop on success.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import android.support.annotation.Nullable;

import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 贴吧中“我的”分页列表（消息、收藏、浏览历史、帖子）的公共流程：
 * 下拉刷新、加载更多、点击进入帖子、长按删除
 */
public abstract class TBListBaseAct<T> extends TBBaseAct {

	/**
	 * Request codes passed to requestTb and read back as msg.what in ListHandler, to tell a page
	 * load from a delete reply.
	 */
	private static final int WHAT_LOAD = 1;
	private static final int WHAT_DELETE = 2;

	protected PullDownListView4 listView;
	protected LoadDataProgress loadProgress;
	/**
	 * Backing list shared with the adapter from createAdapter; it is changed in place (clear,
	 * addAll, remove), so the adapter always sees the same instance.
	 */
	protected ArrayList<T> items = new ArrayList<T>();
	private BaseAdapter adapter;
	private ListHandler handler;

	/**
	 * Next page to request, starting at 1; it advances only when a reply brings at least one row,
	 * so a foot refresh after an empty page asks for the same page again.
	 */
	private int currPage = 1;
	/**
	 * Server total from the reply's count node, lowered on each successful delete and compared
	 * with the loaded size in onFootNodata.
	 */
	private int totalCount;
	/**
	 * Index into items chosen in the confirmation dialog, read when the delete reply arrives.
	 */
	private int delPosition;

	/** 标题 */
	protected abstract String getTitleText();

	/** 列表接口名 */
	protected abstract String getListMethod();

	/** 列表类型 */
	protected abstract Type getListType();

	/**
	 * Called once, on the first list reply, with the shared items list.
	 */
	protected abstract BaseAdapter createAdapter(ArrayList<T> items);

	/** 点击某一条 */
	protected abstract void onItemClick(T item);

	/**
	 * 删除某一条的接口名和参数，返回null表示不可删除
	 */
	protected String getDeleteMethod() {
		// Returning null means onCreate never installs the long-press listener, so a subclass opts
		// in to deletion by overriding this.
		return null;
	}

	protected void putDeleteParams(T item, Map<String, Object> params) {

	}

	/**
	 * 列表接口的其它参数
	 */
	protected void putListParams(Map<String, Object> params) {

	}

	/**
	 * 列表返回成功，解析列表前调用，可读取返回中的其它字段
	 */
	protected void onListResult(String result) {

	}

	/**
	 * Does nothing before the first list reply, since the adapter is only created in refreshList.
	 */
	protected void notifyDataSetChanged() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_topic_list);
		// The handler must exist before the loadPage call at the end of onCreate sends the first
		// request.
		handler = new ListHandler();
		loadDialog = createLoadingDialog(R.string.loaddata);
		initTopMenu(getTitleText());

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listView = (PullDownListView4) findViewById(R.id.t_topic_list_listview);
		listView.setonRefreshListener(new PullDownListView4.OnRefreshListener4() {
			@Override
			public void onRefresh() {
				// Pull-down restarts at page 1; refreshList then clears items before adding the
				// reply.
				currPage = 1;
				loadPage();
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			@Override
			public void onFootRefresh() {
				// Foot refresh keeps currPage, which already points past the last loaded page.
				loadPage();
			}
		});
		//列表有下拉头，position从1开始
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the header and positions past items.size() are the footer, so only
				// 1..size map to items, shifted down by one: position 3 opens items.get(2).
				if (position >= 1 && position <= items.size()) {
					TBListBaseAct.this.onItemClick(items.get(position - 1));
				}
			}
		});
		if (getDeleteMethod() != null) {
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					if (position < 1 || position > items.size()) {
						return false;
					}
					confirmDelete(position - 1);
					// Returning true consumes the long press, so no click follows it.
					return true;
				}
			});
		}

		// The progress widget covers the list until the first reply; it is hidden on success or
		// switched to a retry state on failure.
		loadProgress.show(R.string.loaddata, true, true, "255");
		loadPage();
	}

	/**
	 * 打开帖子：视频帖进播放页，其它按贴吧样式进新/旧详情页
	 */
	protected void openTopic(String topicId, String type, String tiebaId) {
		Intent intent;
		// Type "2" wins over the style setting; the video screen also gets tiebaId, while the two
		// detail screens take only the id, under different extra keys ("topicId" and "topicid").
		if ("2".equals(type)) {
			intent = new Intent(mContext, TopicVideoPlayAct.class);
			intent.putExtra("topicId", topicId);
			intent.putExtra("tiebaId", tiebaId);
		} else if ("1".equals(Main.clientBaseVo.getAdvanceTiebaStyle())) {
			intent = new Intent(mContext, TopicDetail2Act.class);
			intent.putExtra("topicId", topicId);
		} else {
			intent = new Intent(mContext, TTopicDetail.class);
			intent.putExtra("topicid", topicId);
		}
		startActivity(intent);
	}

	/**
	 * pageSize comes from the base class; putListParams runs after the common keys, so a subclass
	 * may add to them or overwrite them.
	 */
	private void loadPage() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", getInfo().getUserId());
		params.put("currPage", currPage);
		params.put("pageSize", pageSize);
		putListParams(params);
		requestTb(WHAT_LOAD, handler, getListMethod(), params);
	}

	/**
	 * 删除确认
	 */
	protected void confirmDelete(final int position) {
		new DialogTwoBtn.Builder(mContext).setTitle(getString(R.string.alertTitle2)).setMessage("确定删除吗？")
				.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Stored only when the user confirms, so cancelling leaves any earlier
						// index as it was.
						delPosition = position;
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("userId", getInfo().getUserId());
						putDeleteParams(items.get(position), params);
						// ListHandler dismisses this dialog when the WHAT_DELETE reply comes back,
						// whether the delete succeeded or not.
						loadDialog.show();
						requestTb(WHAT_DELETE, handler, getDeleteMethod(), params);
					}
				}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				}).show();
	}

	/**
	 * Merges a parsed page into items: page 1 replaces, later pages append. Example: at currPage 2
	 * a reply of 10 rows grows items by 10 and sets currPage to 3; a null or empty reply changes
	 * neither.
	 */
	private void refreshList(ArrayList<T> list) {
		if (currPage == 1) {
			items.clear();
		}
		if (list != null && list.size() > 0) {
			items.addAll(list);
			currPage++;
		}
		// The adapter is created lazily, so createAdapter runs once the first reply has been
		// handled; later replies only notify it.
		if (adapter == null) {
			adapter = createAdapter(items);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		if (items.size() == 0) {
			initToast("暂无数据", Toast.LENGTH_SHORT);
		}
		// Lets the list decide whether more pages exist by comparing the total with the number
		// loaded.
		listView.onFootNodata(totalCount, items.size());
	}

	class ListHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case WHAT_LOAD:
					// Both refresh indicators are reset first, whatever the outcome, so neither
					// keeps spinning after an error.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						//第一页失败时显示重新加载
						if (items.size() == 0) {
							loadProgress.showError(R.string.loadfail, true, false, "255");
							// The reload callback shows the progress widget again and repeats
							// loadPage with the current currPage.
							loadProgress.setInterfaceRef(new IReloadDataProgress() {
								@Override
								public void reloadData() {
									loadProgress.show(R.string.loaddata, true, true, "255");
									loadPage();
								}
							});
						}
						// When rows are already shown a failure is silent and they stay as they
						// are.
						return;
					}
					loadProgress.hidden();
					// Subclasses see the raw reply before parsing, so they can read extra fields
					// from it.
					onListResult(result);
					totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					ArrayList<T> list = JsonParserBuy.parseJson2List(result, getListType());
					refreshList(list);
					break;
				case WHAT_DELETE:
					loadDialog.dismiss();
					if (checkResult(result, "删除失败", "删除成功")) {
						// Removes by the index stored at confirmation and lowers totalCount by
						// one, keeping the footer comparison in step.
						items.remove(delPosition);
						totalCount--;
						adapter.notifyDataSetChanged();
					}
					break;
			}
		}
	}
}
