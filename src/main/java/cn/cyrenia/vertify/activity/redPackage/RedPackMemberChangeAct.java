/*
 * Shows the member's balance header with paged lists of change records and coin records, switching
 * between the two lists with tabs. onCreate shows the loader and requests the balance under flag
 * ChangeInfo. ResultHandler dispatches each reply by its flag: a successful ChangeInfo reply
 * chains the first change-list request, and that list reply hides the loader and fills the header.
 * The coin list loads only when its tab is opened while empty. The page counters and backing lists
 * are shared by the request methods, the load methods and the footer updates, so they must move
 * together.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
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
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackMyChangeInfoVo;
import cn.cyrenia.mcd.vo.redpack.RedPackMyChangeListVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackMemberChangeAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RedPackMemberChangeAct extends AppBaseAct implements View.OnClickListener{

	
	
	@BindView(R.id.t_topmenu_rel)
	RelativeLayout t_topmenu_rel;
	@BindView(R.id.t_topmenu_tv_title)
	TextView t_topmenu_tv_title;
	@BindView(R.id.t_topmenu_btn_left)
	Button t_topmenu_btn_left;
	
	@BindView(R.id.redpack_detail_cardView_tip)CardView redpack_detail_cardView_tip;
	@BindView(R.id.redpack_member_balance_info_tv_money)TextView info_tv_money;//全部余额
	@BindView(R.id.redpack_member_balance_info_btn_withdraw)Button info_btn_withdraw;//提现按钮
	@BindView(R.id.redpack_member_balance_infotv_withdrawhistory)TextView infotv_withdrawhistory;//提现记录
	@BindView(R.id.redpack_member_balance_infotv_totalmoney)TextView infotv_totalmoney;//累计收益
	@BindView(R.id.redpack_member_balance_info_tv_coin)TextView info_tv_coin;//当前红币
	@BindView(R.id.redpack_member_balance_tv_getcoin)Button tv_getcoin;//赚取红币
	@BindView(R.id.redpack_member_balance_ll_changerecard)LinearLayout ll_changerecard;//零钱记录按钮
	@BindView(R.id.redpack_member_balance_tv_changerecard_title)TextView tv_changerecard_title;
	@BindView(R.id.redpack_member_balance_tv_changerecard_line)View tv_changerecard_line;
	@BindView(R.id.redpack_member_balance_ll_coinrecard)LinearLayout ll_coinrecard;//红币记录按钮
	@BindView(R.id.redpack_member_balance_tv_coinrecardtitle)TextView tv_coinrecardtitle;
	@BindView(R.id.redpack_member_balance_tv_coinrecardline)View tv_coinrecardline;
	@BindView(R.id.redpack_info_listview_change)PullDownListView4 list_change;//零钱红币列表
	@BindView(R.id.redpack_info_listview_coin)PullDownListView4 list_coin;
	@BindView(R.id.redpack_member_balance_ll_null)LinearLayout ll_null;
	@BindView(R.id.redpack_member_balance_view_null)View view_null;
	@BindView(R.id.redpack_member_balance_tv_null)TextView tv_null;
	
	@BindView(R.id.wid_loaddata)LoadDataProgress load;
	/**
	 * The adapters keep these exact list instances, so they are cleared and appended in place and
	 * must never be reassigned.
	 */
	ArrayList<RedPackMyChangeListVo> changeList = new ArrayList<RedPackMyChangeListVo>();
	ArrayList<RedPackMyChangeListVo> coinList = new ArrayList<RedPackMyChangeListVo>();
	RedPackMemberChangeAdapter changeAdapter,coinAdapter;
	private RedPackMyChangeInfoVo changeInfo;
	/**
	 * Total record counts read from each reply's "count" node, later compared with the loaded size
	 * to drive the list footers.
	 */
	private int changeCount,coinCount;
	/**
	 * Next page to request, starting at 1; page 1 also means a fresh load, so the list is cleared
	 * before rows are added.
	 */
	private int changePage = 1,coinPage = 1;
	
	ActionReceiver receiver;
	
	/**
	 * Receives replies from WebServicePool, which is given the request flag that comes back as the
	 * message's what.
	 */
	private ResultHandler handler; 
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redpack_member_change);
		ButterKnife.bind(this);
		
		// Must exist before any request below, because every request passes it as the reply
		// target.
		handler = new ResultHandler();
		
		bindListeners();
		
		//注册广播
		registerActionReceiver();
		
		load.show();
		// The balance is fetched first; its success handler then requests the first change-list
		// page.
		requestChangeInfo(ChangeInfo);
	}
	
	@Override
	public void onDestroy() {
		// Unregistered once and nulled, so a repeated onDestroy does not unregister twice.
		if(receiver != null){
			mContext.unregisterReceiver(receiver);
			receiver = null;
		}
		super.onDestroy();
	}
	
	/**
	 * 注册广播
	 */
	private void registerActionReceiver(){
		receiver = new ActionReceiver();
		IntentFilter filter = new IntentFilter();
		// Four actions are registered, but onReceive reacts only to the redpackinfo and
		// redpackchange actions.
		filter.addAction("cn.cyrenia.ckj10901777.login");
		filter.addAction("cn.cyrenia.ckj10901777.redpackinfo");
		filter.addAction("cn.cyrenia.ckj10901777.redpacklist");
		filter.addAction("cn.cyrenia.ckj10901777.redpackchange");
		mContext.registerReceiver(receiver, filter);
	}
	/**
	 * 绑定监听
	 */
	private void bindListeners(){
		setTopMenuViewColor();
		t_topmenu_btn_left.setOnClickListener(this);
		ll_changerecard.setOnClickListener(this);
		ll_coinrecard.setOnClickListener(this);
		infotv_withdrawhistory.setOnClickListener(this);
		info_btn_withdraw.setOnClickListener(this);
		tv_getcoin.setOnClickListener(this);
		// The change tab starts highlighted in the theme color, matching the change list being the
		// first one loaded.
		tv_changerecard_title.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		tv_changerecard_line.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		// Pulling the footer requests the page held in changePage, which only advances after a
		// non-empty page arrives.
		list_change.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			
			@Override
			public void onFootRefresh() {
				requestChangeList(ChangeList);
				
			}
		});
		list_coin.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
			
			@Override
			public void onFootRefresh() {
				requestCoinList(CoinList);
				
			}
		});
		
	}
	
	/**
	 * 设置头部样式
	 */
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
		FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
	}

	/**
	 * 公共webservice请求
	 */
	
	private final int ChangeInfo = 1;
	private final int ChangeList = 3;
	private final int CoinList = 4;
	private final int ChangeInfo2 = 2;//刷新用户余额用
	/**
	 * Sends appId and memberId as a JSON string to the red-pack web service and answers
	 * asynchronously through handler.
	 */
	private void requestChangeInfo(int flag){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getUserId_2());
		
		WebServicePool w = new WebServicePool(flag, handler, "json",PublicUtil.map2Json(map),"http://ws.service.example",RedPackContants.WS_REDPACK,RedPackContants.METHOD_GETMYCHANGEINFO);
		w.doRequest(w);
		
	}
	
	
	private void requestChangeList(int flag){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getUserId_2());
		// Pages are 20 rows each; currPage comes from changePage, so calling this again without a
		// new result repeats the same page.
		map.put("currPage", changePage);
		map.put("pageSize", 20);
		
		WebServicePool w = new WebServicePool(flag, handler, "json",PublicUtil.map2Json(map),"http://ws.service.example",RedPackContants.WS_REDPACK,RedPackContants.METHOD_GETMYCHANGELIST);
		w.doRequest(w);
		
	}
	private void requestCoinList(int flag){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getUserId_2());
		map.put("currPage", coinPage);
		map.put("pageSize", 20);
		
		WebServicePool w = new WebServicePool(flag, handler, "json",PublicUtil.map2Json(map),"http://ws.service.example",RedPackContants.WS_REDPACK,RedPackContants.METHOD_GETMYCOINLIST);
		w.doRequest(w);
		
	}
	
	/**
	 * 显示数据--获取详情
	 */
	private void showChangeInfo(){
		
		// changeInfo stays null until a reply parses, so the header keeps its old text until then.
		if(changeInfo != null){
			info_tv_coin.setText(changeInfo.getTotalCoin());
			info_tv_money.setText(changeInfo.getTotalChange());
			infotv_totalmoney.setText("累积收益:"+changeInfo.getTotalProfit()+"元");
		}
	}
	
	/**
	 * 显示数据--记录列表
	 */
	private void onChangeListLoaded(ArrayList<RedPackMyChangeListVo> result){
		
		// Example: page 1 returns 20 rows, so the list is cleared, filled, and changePage becomes
		// 2. A footer pull fetches page 2; if that is empty, nothing is appended and the page
		// stays 2, so the next pull asks for page 2 again.
		if(changePage == 1){
			changeList.clear();
		}
		if (result != null && result.size() > 0) {
			changeList.addAll(result);
			changePage++;
		}
		
		// The adapter is built once over changeList; later loads only notify it, because the list
		// object it holds is the same one mutated above.
		if(changeAdapter == null){
			changeAdapter = new RedPackMemberChangeAdapter(RedPackMemberChangeAct.this, changeList,RedPackMemberChangeAdapter.ADAPTER_TYPE_CHANGE);
			list_change.setAdapter(changeAdapter);
		}else{
			changeAdapter.notifyDataSetChanged();
		}
		updateChangeFooter();
	}
	
	private void onCoinListLoaded(ArrayList<RedPackMyChangeListVo> result){
		if(coinPage == 1){
			coinList.clear();
		}
		if (result != null && result.size() > 0) {
			coinList.addAll(result);
			coinPage++;
		}
		
		if(coinAdapter == null){
			coinAdapter = new RedPackMemberChangeAdapter(RedPackMemberChangeAct.this, coinList,RedPackMemberChangeAdapter.ADAPTER_TYPE_COIN);
			list_coin.setAdapter(coinAdapter);
		}else{
			coinAdapter.notifyDataSetChanged();
		}
		updateCoinFooter();
	}
	
	private void updateChangeFooter(){
		// Only toasts when empty; the footer call below still runs in both cases.
		if(changeList.size() == 0){
			initToast("暂无数据", Toast.LENGTH_SHORT);
		}
		if (changeList != null && changeList.size() > 0) {
			// Passes the server total and the loaded count, for example 45 and 40, so the footer
			// can tell whether more pages remain; an empty list passes 0 and 0.
			list_change.onFootNodata(changeCount, changeList.size());
		} else {
			list_change.onFootNodata(0, 0);
		}
	}
	
	private void updateCoinFooter(){
		if(coinList.size() == 0){
			initToast("暂无数据", Toast.LENGTH_SHORT);
		}
		if (coinList != null && coinList.size() > 0) {
			list_coin.onFootNodata(coinCount, coinList.size());
		} else {
			list_coin.onFootNodata(0, 0);
		}
	}
	
	
	@Override
	public void onClick(View v) {
		Intent i;
		switch (v.getId()) {
		case R.id.t_topmenu_btn_left:
			finish();
			break;
		case R.id.redpack_member_balance_info_btn_withdraw://提现
			i = new Intent(mContext,RedPackMemberApplyWithDrawAct.class);
			startActivity(i);
			break;
		case R.id.redpack_member_balance_infotv_withdrawhistory://提现历史
			i = new Intent(mContext,RedPackMemberApplyWithDrawHistoryListAct.class);
			startActivity(i);
			break;
		case R.id.redpack_member_balance_ll_changerecard://零钱记录
			tv_changerecard_title.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			tv_changerecard_line.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			tv_changerecard_line.setVisibility(View.VISIBLE);
			tv_coinrecardline.setVisibility(View.INVISIBLE);
			tv_coinrecardtitle.setTextColor(getResources().getColor(R.color.redpack_666666));
			list_change.setVisibility(View.VISIBLE);
			list_coin.setVisibility(View.GONE);
			// Each tab loads its list only while that list is empty, so switching back and forth
			// does not refetch data already shown.
			if(changeList.size() == 0){
				requestChangeList(ChangeList);
			}
			break;
		case R.id.redpack_member_balance_ll_coinrecard://红币记录
			tv_changerecard_title.setTextColor(getResources().getColor(R.color.redpack_666666));
			tv_changerecard_line.setVisibility(View.INVISIBLE);
			tv_coinrecardline.setVisibility(View.VISIBLE);
			tv_coinrecardtitle.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR)); 
			tv_coinrecardline.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			list_change.setVisibility(View.GONE);
			list_coin.setVisibility(View.VISIBLE);
			// The first click on the coin tab triggers the first coin-list request; later clicks
			// only switch visibility.
			if(coinList.size() == 0){
				requestCoinList(CoinList);
			}
			break;
		case R.id.redpack_member_balance_tv_getcoin://领取红币
			Intent ii = new Intent(this,RedPackGetCoinTaskAct.class);
			startActivity(ii);
			overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
			break;

		default:
			break;
		}

	}
	
	class ResultHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle b = msg.getData();
			// The reply text is under "soresult" and is checked against the NO_DATA and WEB_ERROR
			// markers before parsing.
			String result = b.getString("soresult");
			ArrayList<RedPackMyChangeListVo> changeLists;
			switch (msg.what) {
			case ChangeInfo:
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){
					// On failure the loader shows an error with a reload hook that reissues the
					// same request under the same flag.
					load.showError(R.string.loadfail, true, false, "255");
					load.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							requestChangeInfo(ChangeInfo);
							
						}
					});
				}else{
					changeInfo = JsonParserUtil.parseJson2Vo(result, RedPackMyChangeInfoVo.class);
					// The loader stays visible after the balance arrives; it is hidden only when
					// the change list succeeds.
					requestChangeList(ChangeList);

				}
				break;
			case ChangeList:
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){
					load.showError(R.string.loadfail, true, false, "255");
					load.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							requestChangeList(ChangeList);
							
						}
					});
				}else{
					load.hidden();
					Type type = new TypeToken<ArrayList<RedPackMyChangeListVo>>(){}.getType();
					changeCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					changeLists = JsonParserDyn.parseJson2List(result,type,"changeList");
					// The header is drawn only with the first page, so later footer pages do not
					// redraw it.
					if(changePage == 1){
						showChangeInfo();	
					}
					onChangeListLoaded(changeLists);
				}
				break;
			case ChangeInfo2:
				// There is no NO_DATA or WEB_ERROR check here; if parsing yields null, the header
				// keeps its previous values.
				changeInfo = JsonParserUtil.parseJson2Vo(result, RedPackMyChangeInfoVo.class);
				if(changeInfo != null){
					showChangeInfo();
				}
				break;
			case CoinList:
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){
					load.showError(R.string.loadfail, true, false, "255");
					load.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							requestCoinList(CoinList);
							
						}
					});
				}else{
					load.hidden();
					Type type = new TypeToken<ArrayList<RedPackMyChangeListVo>>(){}.getType();
					// Coin replies read their rows from the "coinList" node but reuse the
					// change-list row type.
					coinCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
					changeLists = JsonParserDyn.parseJson2List(result,type,"coinList");
					onCoinListLoaded(changeLists);
				}
				
				break;
				
			default:
				break;
			}

		}
	}
	
	/**
	 * 广播监听动作
	 *
	 */
	class ActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Either matching broadcast refetches the balance under ChangeInfo2, which updates the
			// header without reloading either list.
			if (intent.getAction().equals("cn.cyrenia.ckj10901777.redpackinfo") || intent.getAction().equals("cn.cyrenia.ckj10901777.redpackchange")) {
				requestChangeInfo(ChangeInfo2);
			}
		}
	}

}
