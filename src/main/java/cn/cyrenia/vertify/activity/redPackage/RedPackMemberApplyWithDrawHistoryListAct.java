/*
 * Shows the signed-in member's red-packet withdrawal history as a paged list. onCreate shows a
 * loading view and requests the first page. Each web-service reply arrives in ResultHandler, which
 * either shows a retryable error or parses the total count and that page's records and hands them
 * to showWithDrawList. currPage is shared state: it is sent with every request and moves forward
 * only when a page returns records, so a pull at the list foot fetches the next page. Tapping a
 * record whose status is "-1" opens a one-button dialog showing that record's tip.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.redpack.RedPackWithDrawVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackWithDrawListAdapter;
import cn.cyrenia.vertify.activity.redPackage.dialog.OnYesOrNoClickListener;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackOneButtonTipDialog;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RedPackMemberApplyWithDrawHistoryListAct extends AppBaseAct implements View.OnClickListener{
	/**
	 * Receives request results; it is created in onCreate on the main thread, before the first
	 * request, because every request passes it to WebServicePool.
	 */
	private ResultHandler resultHandler;

	@BindView(R.id.redpack_map_rel_root)
	LinearLayout redpack_map_rel_root;
	
	@BindView(R.id.t_topmenu_rel)
	RelativeLayout t_topmenu_rel;
	
	@BindView(R.id.t_topmenu_tv_title)
	TextView t_topmenu_tv_title;
	
	@BindView(R.id.t_topmenu_btn_left)
	Button t_topmenu_btn_left;
	
	@BindView(R.id.listview)
	PullDownListView4 listview;
	@BindView(R.id.loaddata)
	LoadDataProgress load;

	private RedPackWithDrawListAdapter adapter;
	/**
	 * Set from the "count" node of each successful reply and passed with the loaded size to the
	 * list foot.
	 */
	private int totalCount; //总共的数量
	/**
	 * Accumulates every loaded page; the adapter holds this same list, so it is changed in place
	 * with clear and addAll rather than replaced.
	 */
	private ArrayList<RedPackWithDrawVo> withDrawList = new ArrayList<>();
	/**
	 * One-based number of the next page to request; it starts at 1 and is incremented only after a
	 * reply that contains records.
	 */
	private int currPage = 1;
	private RedPackOneButtonTipDialog tipDialog;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redpack_member_withdraw_list);
		ButterKnife.bind(this);

		resultHandler = new ResultHandler();
		initListeners();

		load.show(R.string.loaddata);
		// what = 1 routes the reply to case 1 of ResultHandler.
		requestWithDrawList(1);
	}

	private void initListeners() {
		setTopMenuViewColor();
		t_topmenu_btn_left.setOnClickListener(this);
		listview.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			@Override
			public void onFootRefresh() {
				// Also passes 1 as the message code; the page actually requested is the current
				// currPage, not this argument.
				requestWithDrawList(1);
			}
		});

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The clicked position is one ahead of the list index, so position 1 reads
				// withDrawList index 0.
				if("-1".equals(withDrawList.get(position-1).getStatus())){
					showTipDialog(withDrawList.get(position-1).getTip());
				}
			}
		});

	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
		FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new,R.drawable.black_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
	}

	/**
	 * what becomes Message.what on the reply and selects the branch in ResultHandler; the request
	 * body is a JSON object of appId, memberId, currPage and pageSize.
	 */
	private void requestWithDrawList(int what){
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", this.getUserId_2());
		map.put("currPage",this.currPage);
		map.put("pageSize",pageSize);

		WebServicePool pool = new WebServicePool(what, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.service.example",
				RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETMYREDPACKWITHDRAWLIST);
		pool.doRequest(pool);
	}

	private void showWithDrawList(ArrayList<RedPackWithDrawVo> list){

		// When the first page is shown, the old records are dropped, so reloading page 1 does not
		// duplicate rows.
		if(currPage == 1){
			withDrawList.clear();
		}
		// A null or empty page leaves currPage unchanged, so the next pull asks for the same page
		// again. For example, page 1 with 10 records makes currPage 2, and an empty page 2 keeps
		// it at 2.
		if(list != null && list.size()>0){
			withDrawList.addAll(list);
			currPage++;
		}
		// The adapter is built once over withDrawList; later pages only need notifyDataSetChanged.
		if(adapter == null){
			adapter = new RedPackWithDrawListAdapter(this,withDrawList);
			listview.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
		updateFootState();
	}

	private void updateFootState() {
		if(this.withDrawList.size()==0){
			initToast("暂无数据",Toast.LENGTH_SHORT);
		}
		// The foot gets totalCount and the loaded size, for example 25 and 20, to judge whether
		// more remain; with no records both are passed as 0.
		if(withDrawList!=null&&withDrawList.size()>0)
			listview.onFootNodata(totalCount,withDrawList.size());
		else
			listview.onFootNodata(0,0);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.t_topmenu_btn_left) {// 左上角返回
			finish();
		}
	}

	/**
	 *  显示提示弹框
	 */
	private void showTipDialog(String tip) {
		tipDialog = new RedPackOneButtonTipDialog(RedPackMemberApplyWithDrawHistoryListAct.this,R.style.loading_dialog);
		tipDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
			@Override
			public void onNoClick() {
				tipDialog.dismiss();
			}
			@Override
			public void onYesClick() {
				tipDialog.dismiss();
			}
		});

		tipDialog.show();
		tipDialog.setTitle("温馨提示");
		tipDialog.setMessage(tip);
		tipDialog.setSureTxt("确定");
	}



	/**
	 * Handler用于接收WEBSERVICE请求后返回的相关结果，作出相应的动作
	 */
	class ResultHandler extends Handler {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Bundle data = msg.getData();
			String result = data.getString("soresult");
			
			switch (msg.what) {
			case 1://获取提现历史记录
				// A reply of NO_DATA or WEB_ERROR shows the load-failure view, and its reload
				// callback requests again with the unchanged currPage.
				if (WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result)) {
					load.showError(
							R.string.loadfail,
							true,false,"255");
					load.setInterfaceRef(new IReloadDataProgress() {
						public void reloadData() {
							requestWithDrawList(1);
						}
					});
				}else {
					load.hidden();
					Type type = new TypeToken<ArrayList<RedPackWithDrawVo>>(){}.getType();

					// totalCount is stored before showWithDrawList runs because updateFootState
					// reads it.
					totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result,"count");

					ArrayList<RedPackWithDrawVo> list = (ArrayList<RedPackWithDrawVo>) JsonParserDyn.parseJson2List(result,type,"withDrawList");
					showWithDrawList(list);
				}
				break;
			default:
				break;
			}

		}
	}
}
