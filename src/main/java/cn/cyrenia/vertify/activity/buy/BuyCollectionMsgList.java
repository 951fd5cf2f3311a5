/*
 * Shows the signed-in member's saved news items in a pull-down list. Items are fetched from a web
 * service twenty at a time, and a long press on a row deletes it. Each request goes through
 * WebServicePool with a what code, and ResultHandler reads the reply string under "soresult" and
 * branches on that code: 1 appends a page, 2 replaces the list after a pull-down refresh, and 3
 * handles a deletion reply. dataList is shared by the adapter, the click listeners and the
 * handler, and currentPage holds the page the next footer load will request.
 */
package cn.cyrenia.vertify.activity.buy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCollectionMsgAdapter;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏消息列表
 *
 */
public class BuyCollectionMsgList extends BuyBaseAct implements View.OnClickListener {

	private Context context = this;

	private PullDownListView listView;
	private BuyCollectionMsgAdapter adapter;
	/**
	 * Created in onCreate before the first request is sent, so replies always have a handler to
	 * arrive at.
	 */
	private BuyCollectionMsgList.ResultHandler handler;
	private ArrayList<DynMsgListReturnVo> parsedList;
	private ArrayList<DynMsgListReturnVo> dataList;
	/**
	 * Starts at 1 and advances only when a reply carries at least one item, so a page that comes
	 * back empty is requested again on the next footer pull.
	 */
	private int currentPage = 1;
	private LoadDataProgress loadProgress;
	private Button backButton;
	private RelativeLayout topMenuLayout;

	public static final String METHOD = "newsFavorites"; // 获取列表数据
	public static final String METHOD_DEL = "deleteNewsFavorites"; // 删除收藏

	private Dialog loadingDialog;
	private LinearLayout emptyLayout;

	/**
	 * Saved at long press and read again when the delete reply arrives, so it must still point at
	 * the same row by then.
	 */
	private int deletePosition;
	/**
	 * Blocks a second delete request while one is pending; branch 3 of the handler sets it back to
	 * true.
	 */
	private boolean canDelete = true;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.buy_collectionmsg);
		loadingDialog = this.createLoadingDialog(R.string.loaddata);
		// 绑定loadProgress控件
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		dataList = new ArrayList<DynMsgListReturnVo>();
		handler = new ResultHandler();
		initViews();
		// The first load uses what code 1, so its reply appends to the still-empty dataList and
		// creates the adapter.
		loadPage(currentPage, 1);
		setTopMenuViewColor();

	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		//顶部菜单的设置
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		
		emptyLayout=(LinearLayout)findViewById(R.id.buy_ll_null);
		emptyLayout.setVisibility(View.GONE);
		backButton = (Button) findViewById(R.id.buy_collectionmsg_btn_back);
		ButtonColorFilter.setButtonFocusChanged(backButton);
		backButton.setOnClickListener(this);
		listView = (PullDownListView) findViewById(R.id.buy_collectionmsg_listview);
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshData();
			}
		}, true);

		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			@Override
			public void onFootRefresh() {
				loadPage(currentPage, 1);
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				Intent intent = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
				intent.putExtra("type", 2);
				Bundle bd = new Bundle();
				// Subtracting one from the list position gives the dataList index: the first data
				// row arrives as position 1 and reads index 0.
				DynMsgListReturnVo dvo=dataList.get(position - 1);
				String favoriteId = dvo.getId();
				dvo.setId(dvo.getNewsId());//集合传收藏传的news_id
				bd.putSerializable("vo", dataList.get(position - 1));

				intent.putExtra("bund", bd);
				HQCHApplication.mainActivity.startActivity(intent);
				// The favorite id is put back once the intent has been sent, so deletion uses it.
				dvo.setId(favoriteId);
			}
		});

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Stored before the dialog opens because del() runs later, from the confirm
				// button.
				deletePosition = position - 1;
				new DialogTwoBtn.Builder(context).setTitle(R.string.alertTitle).setMessage("确定删除？").setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						del();
					}
				}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				}).create().show();

				// Returning true consumes the long press, so no item click follows it.
				return true;
			}
		});
	}

	private void refreshData() {
		// Page 1 is requested without touching the counter; a successful reply resets it to 1 and
		// then advances it to 2, so the next footer load continues after the fresh first page.
		loadPage(1, 2);
	}

	public void del() {
		if (canDelete) {
			loadingDialog.show();
			canDelete = false;
			// Sends the favorite id with what code 3, so the reply is handled by the deletion
			// branch.
			deleteFavorite(dataList.get(deletePosition).getId(), 3);
		}
	}

	/**
	 * 获取列表数据
	 */
	@SuppressWarnings("unchecked")
	private void loadPage(int page, int what) {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", this.getInfo().getUserId());
		// The page comes from the caller, so a refresh can request page 1 while currentPage stays
		// unchanged.
		paramsMap.put("currPage", page);
		paramsMap.put("pageSize", 20);

		// The what code decides which handler branch receives the reply, and map2Json turns the
		// parameters into the request body.
		WebServicePool wsp = new WebServicePool(what, handler, "json", map2Json(paramsMap), "http://ws.app.example", YYGYContants.BUY_SUBURL_MEMBER, METHOD);
		wsp.doRequest(wsp);

	}

	/**
	 * 删除收藏
	 */
	@SuppressWarnings("unchecked")
	private void deleteFavorite(String id, int what) {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("id", id);

		WebServicePool wsp = new WebServicePool(what, handler, "json", map2Json(paramsMap), "http://ws.app.example", YYGYContants.BUY_SUBURL_MEMBER, METHOD_DEL);
		wsp.doRequest(wsp);

	}
	
	private void updateEmptyState(){
		if (dataList.size() == 0) {
			// The toast appears every time a load leaves the list empty, not only after the first
			// load.
			HQCHApplication.instance.initToast("暂无收藏", Toast.LENGTH_SHORT);
			emptyLayout.setVisibility(View.VISIBLE);
		}else{
			emptyLayout.setVisibility(View.GONE);
		}
		
		if(dataList != null && dataList.size() > 0){
			// The first item's count and the number of rows loaded go to the footer; with no rows,
			// both values are zero.
			listView.onFootNodata(dataList.get(0).getCount(), dataList.size());
		}else{
			listView.onFootNodata(0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.buy_collectionmsg_btn_back) {
			this.finish();
		}
	}

	/**
	 * 异步请求结果的处理handler
	 */
	@SuppressWarnings("unchecked")
	class ResultHandler extends Handler {
		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String jsonstr = data.getString("soresult");

			switch (msg.what) {
			case 1:
				listView.onFootRefreshComplete();
				// The retry panel appears only while no adapter exists, meaning the first load
				// failed; error replies to later footer loads fall through to the else branch.
				if (adapter == null && (WebServiceRequest.NO_DATA.equals(jsonstr) || WebServiceRequest.WEB_ERROR.equals(jsonstr))) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							// Retry requests page 1 with code 1, which appends to dataList, still
							// empty because no adapter was ever built.
							loadPage(1, 1);
						}
					});
				} else {
					loadProgress.hidden();
					Type type = new TypeToken<ArrayList<DynMsgListReturnVo>>() {
					}.getType();
					parsedList = (ArrayList<DynMsgListReturnVo>) JsonParserDyn.parseJson2List(jsonstr, type);
					if (parsedList != null && parsedList.size() > 0) {
						if (dataList == null) {
							dataList = new ArrayList<DynMsgListReturnVo>();
						}
						dataList.addAll(parsedList);
						// After pages 1 and 2 have each returned items, this reads 3.
						currentPage++;
					}

					if (adapter == null) {
						adapter = new BuyCollectionMsgAdapter(context, dataList);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}

					updateEmptyState();
				}
				break;
			case 2:
				listView.onHeadRefreshComplete();
				// A failed refresh leaves the rows and the page counter untouched.
				if (WebServiceRequest.NO_DATA.equals(jsonstr) || WebServiceRequest.WEB_ERROR.equals(jsonstr)) {
					// 其余情况不刷新数据
				} else {
					Type type = new TypeToken<ArrayList<DynMsgListReturnVo>>() {
					}.getType();
					parsedList = (ArrayList<DynMsgListReturnVo>) JsonParserDyn.parseJson2List(jsonstr, type);

					// Clearing and refilling keeps the same list object the adapter holds, so
					// notifyDataSetChanged is enough to redraw.
					dataList.clear();
					currentPage = 1;
					if (parsedList != null && parsedList.size() > 0) {
						currentPage++;
						dataList.addAll(parsedList);
					}

					if (adapter == null) {
						// If a refresh reply arrives before any page-load reply has built the
						// adapter, the initial progress view is hidden here instead.
						loadProgress.hidden();
						adapter = new BuyCollectionMsgAdapter(context, dataList);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}

					updateEmptyState();
				}
				break;
			case 3: // 删除收藏回复数据
				// Re-enabled before the reply is parsed, so a failed or unparseable reply still
				// allows another attempt.
				canDelete = true;
				if (loadingDialog != null)
					loadingDialog.dismiss();
				try {
					JSONObject obj_json = new JSONObject(jsonstr);
					// Only a retFlag of "1" counts as success; any other value, or a reply that
					// throws JSONException, shows the failure toast and keeps the row.
					if ("1".equals(obj_json.getString("retFlag"))) {
						initToast("删除成功", Toast.LENGTH_LONG);
						// The row is removed only after the server confirms the deletion, using
						// the index saved at long press.
						dataList.remove(deletePosition);
						adapter.notifyDataSetChanged();
					} else {
						initToast("删除失败,请重试", Toast.LENGTH_LONG);
					}

				} catch (JSONException e) {
					initToast("删除失败,请重试", Toast.LENGTH_LONG);
					e.printStackTrace();
				}

				// 无数据时显示空提示
				if (dataList.size() == 0) {
					emptyLayout.setVisibility(View.VISIBLE);
				} else {
					emptyLayout.setVisibility(View.GONE);
				}

				break;
			}

		}

	}

}
