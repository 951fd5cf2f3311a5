/*
 * Shows the member's submitted forms as a paged pull-to-refresh list. The first load and both pull
 * gestures go through loadForms, and its web-service reply comes back to ResultHandler as
 * WHAT_LOAD. The handler parses the total count and the page items and hands them to refreshList,
 * which replaces the rows on page 1 and appends them on later pages. Tapping a row opens
 * FormDetail. The adapter's right-side action opens a delete confirmation that records
 * delPosition, and the WHAT_DELETE reply removes that row locally. A result for request code 1
 * reloads from page 1.
 */
package cn.cyrenia.vertify.activity.free.function;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.free.FormListVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.FormListAdapter;
import cn.cyrenia.vertify.adapter.TCollectionAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我提交的表单：分页列表，点击查看回复详情，可删除；付费表单支付后返回刷新
 */
public class FormList extends AppBaseAct {

	/**
	 * Message codes passed to the request pool and switched on in ResultHandler, to tell a list
	 * reply from a delete reply.
	 */
	private static final int WHAT_LOAD = 1;
	private static final int WHAT_DELETE = 2;

	private RelativeLayout relTopbar;
	private Button btnBack;
	private PullDownListView4 listView;
	private LoadDataProgress loadProgress;

	private ArrayList<FormListVo> forms = new ArrayList<FormListVo>();
	private FormListAdapter adapter;
	private ResultHandler handler;
	/**
	 * Next page to request. It starts at 1, is reset to 1 by pull-down refresh and by
	 * onActivityResult, and is incremented in refreshList only after a non-empty page.
	 */
	private int currentPage = 1;
	/**
	 * Server total from the "count" node; it is decremented after each successful delete so the
	 * footer's no-more-data check stays in step.
	 */
	private int totalCount;
	/**
	 * Row index chosen in the delete dialog, read back when the WHAT_DELETE reply arrives; only
	 * one pending delete is tracked.
	 */
	private int delPosition;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formlist_layout);
		handler = new ResultHandler();
		loadDialog = createLoadingDialog(R.string.loaddata);

		relTopbar = (RelativeLayout) findViewById(R.id.rel_topbar);
		btnBack = (Button) findViewById(R.id.btn_back);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		listView = (PullDownListView4) findViewById(R.id.formlist_listview);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, relTopbar);
		setTopMenuViewColor();
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		listView.setonRefreshListener(new PullDownListView4.OnRefreshListener4() {
			@Override
			public void onRefresh() {
				// Resetting to page 1 makes refreshList clear the old rows before adding the
				// reply.
				currentPage = 1;
				loadForms();
			}
		}, true);
		listView.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			@Override
			public void onFootRefresh() {
				// Footer refresh keeps currentPage, so it asks for the page after the last
				// non-empty one.
				loadForms();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//列表有下拉头，position从1开始
				if (position < 1 || position > forms.size()) {
					return;
				}
				// Shift by one for the header row, e.g. position 1 is forms index 0.
				FormListVo vo = forms.get(position - 1);
				Intent intent = new Intent(mContext, FormDetail.class);
				intent.putExtra("formId", vo.getAnswerId());
				intent.putExtra("title", vo.getTitle());
				startActivity(intent);
			}
		});

		// The full-screen progress is only for the first load. It is hidden on success, or
		// switched to an error view with a retry callback.
		loadProgress.show(R.string.loaddata, true, true, "255");
		loadForms();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(relTopbar);
		FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void request(int what, String method, Map<String, Object> params) {
		// Wraps the params as JSON and posts them to the form service; the reply is delivered to
		// handler as a Message whose what is the given code.
		WebServicePool pool = new WebServicePool(what, handler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.FORM_WS, method);
		pool.doRequest(pool);
	}

	private void loadForms() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("memberId", getInfo().getUserId());
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("currentPage", currentPage);
		// pageSize is not declared in this class and is inherited.
		params.put("pageSize", pageSize);
		request(WHAT_LOAD, "formList", params);
	}

	private void confirmDelete(final int position) {
		new DialogTwoBtn.Builder(mContext).setTitle(getString(R.string.alertTitle2)).setMessage("确定删除该表单？")
				.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Stored before the request so the reply handler knows which row to drop.
						delPosition = position;
						loadDialog.show();
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("memberId", getInfo().getUserId());
						params.put("appId", HQCHApplication.CLIENT_FLAG);
						// Here position indexes forms directly, with no header offset.
						params.put("answerId", forms.get(position).getAnswerId());
						request(WHAT_DELETE, "deleteForm", params);
					}
				}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				}).show();
	}

	private void refreshList(ArrayList<FormListVo> list) {
		// On page 1 the old rows are dropped first, so a refresh replaces rather than appends.
		if (currentPage == 1) {
			forms.clear();
		}
		// A null or empty page leaves currentPage unchanged, so the next footer pull asks for the
		// same page again.
		if (list != null && list.size() > 0) {
			forms.addAll(list);
			currentPage++;
		}
		// The adapter is built once around the shared forms list; later calls only notify it,
		// because the list is changed in place.
		if (adapter == null) {
			adapter = new FormListAdapter(this, forms);
			adapter.setmListener(new TCollectionAdapter.onRightItemClickListener() {
				@Override
				public void onRightItemClick(View v, int position) {
					confirmDelete(position);
				}
			});
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		if (forms.size() == 0) {
			initToast("暂无表单", Toast.LENGTH_SHORT);
		}
		// Lets the list decide on the no-more-data footer, e.g. count 25 with 25 rows loaded.
		listView.onFootNodata(totalCount, forms.size());
	}

	/**
	 * 表单支付(请求码1)返回后刷新
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is not started in this class; any result carrying it reloads the first
		// page.
		if (requestCode == 1) {
			currentPage = 1;
			loadForms();
		}
	}

	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case WHAT_LOAD:
					// Both refresh indicators are stopped on every list reply, whichever gesture
					// started it.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
						// The retry error view appears only when no rows are shown; with rows
						// present, a failed page is ignored.
						if (forms.size() == 0) {
							loadProgress.showError(R.string.loadfail, true, false, "255");
							loadProgress.setInterfaceRef(new IReloadDataProgress() {
								@Override
								public void reloadData() {
									loadProgress.show(R.string.loaddata, true, true, "255");
									loadForms();
								}
							});
						}
						return;
					}
					loadProgress.hidden();
					// The count and the item list are both parsed from the same reply string.
					totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					ArrayList<FormListVo> list = JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<FormListVo>>() {
					}.getType());
					refreshList(list);
					break;
				case WHAT_DELETE:
					loadDialog.dismiss();
					if (checkResult(result, "删除失败", "删除成功")) {
						// The row is removed locally instead of reloading, so currentPage is not
						// touched.
						forms.remove(delPosition);
						totalCount--;
						adapter.notifyDataSetChanged();
					}
					break;
			}
		}
	}
}
