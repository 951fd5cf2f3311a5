/*
 * Shows a promoter's income screen: balance, amount still to arrive, settled total and a paged
 * list of earnings records for one chosen month. onCreate binds views, applies colours and
 * listeners, then calls loadData, which sends the member, page and month as JSON through
 * WebServicePool. The reply comes back on ResultHandler, which parses it into incomeVo and calls
 * updateViews, which passes the earnings list to showDetailList. currPage and dateStr are shared
 * by all paths: refresh and month picking reset currPage to the first page, while each non-empty
 * page received advances it, so footer loading asks for the next page.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteIncomeDetailVo;
import cn.cyrenia.mcd.vo.appSpread.PromoteIncomeVo;
import cn.cyrenia.mcd.widget.DialogShowTxtTip;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.timedialog.TimePopWindow2;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.PromoteWithdrawHistory;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteIncomeListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 推广员收益
 */
public class PromoteIncomeAct extends AppBaseAct implements View.OnClickListener {
	@BindView(R.id.topmenu_btn_back)
	Button topmenu_btn_back;
	@BindView(R.id.topmenu_rel_root)
	RelativeLayout topmenu_rel_bg;
	@BindView(R.id.topmenu_tv_title)
	TextView topmenu_tv_title;
	
	@BindView(R.id.promote_income_tv_withDrawal)
	TextView tv_withDrawal;
	@BindView(R.id.promote_income_tv_withDrawalHistory)
	TextView tv_withDrawalHistory;
	
	@BindView(R.id.promote_income_tv_leftmoney)
	TextView tv_leftMoney;
	@BindView(R.id.promote_income_tv_leftMoneyFlag)
	TextView tv_leftMoneyFlag;
	@BindView(R.id.promote_income_tv_commingSoonMoney)
	TextView tv_commingSoon;
	@BindView(R.id.promote_income_tv_commingSoonMoneyFlag)
	TextView tv_commingSoonMoneyFlag;
	@BindView(R.id.promote_income_tv_allMoney)
	TextView tv_allMoney;
	@BindView(R.id.promote_income_tv_allMoneyFlag)
	TextView tv_allMoneyFlag;
	
	@BindView(R.id.promote_income_tv_tip_money)
	TextView tv_tip_money;
	@BindView(R.id.promote_income_tv_tip_commingsoon)
	TextView tv_tip_commingsoon;
	@BindView(R.id.promote_income_tv_tip_allMoney)
	TextView tv_tip_allMoney;
	@BindView(R.id.promote_income_tv_time)
	TextView tv_time;
	@BindView(R.id.promote_income_tv_arrow)
	TextView tv_arrow;
	@BindView(R.id.promote_income_ll_withDrawal)
	LinearLayout ll_withDrawal;
	@BindView(R.id.promote_income_ll_top)
	LinearLayout ll_top;
	
	@BindView(R.id.promote_income_fra_bg)
	FrameLayout fra_bg;
	@BindView(R.id.promote_income_listview)
	PullDownListView listView;
	

	
	/**
	 * Full-screen loading and error widget; ResultHandler hides it or switches it to an error
	 * state with a retry callback.
	 */
	LoadDataProgress loadProgress;
	private PromoteIncomeVo incomeVo;
	private PromoteIncomeListAdapter adapter;
	/**
	 * Total record count reported by the server; showDetailList passes it with the loaded row
	 * count to the list footer.
	 */
	private int count;
	
	private ResultHandler handler;
	
	private TimePopWindow2 timePopWindow;
	
	private final int firstPage = 1;
	/**
	 * Name of the remote operation passed to WebServicePool on every request.
	 */
	private final String requestMethod = "earningsRecord";
	private ArrayList<PromoteIncomeDetailVo> detailList = new ArrayList<>();
	/**
	 * The next page to request; it starts at firstPage and only showDetailList increments it.
	 */
	private int currPage = firstPage;
	/**
	 * Year string followed by month string; the date picker later rebuilds it the same way from
	 * its own year and month.
	 */
	private String dateStr = PublicUtil.getYear() + PublicUtil.getMonthStr();
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_income);
		ButterKnife.bind(this);

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		loadDialog = createLoadingDialog(R.string.loaddata);
		// The handler must exist before loadData below, because the request posts its reply to it.
		handler = new ResultHandler();

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topmenu_rel_bg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,fra_bg);
		setTopMenuViewColor();

		loadProgress.show(R.string.loaddata);
		loadData(1);
	}
	

	/**
	 * 设置顶部导航颜色和点击监听
	 */
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
		FunctionPublic.setButtonBg(mContext, topmenu_btn_back,R.drawable.t_back_new,R.drawable.black_back);
		// The label starts at the current year and month with 年 and 月 suffixes, the same month as
		// the initial dateStr.
		tv_time.setText(PublicUtil.getYear()+"年"+PublicUtil.getMonthStr()+"月");

		topmenu_btn_back.setOnClickListener(this);
		tv_withDrawal.setOnClickListener(this);
		tv_withDrawalHistory.setOnClickListener(this);
		
		tv_tip_allMoney.setOnClickListener(this);
		tv_tip_commingsoon.setOnClickListener(this);
		tv_tip_money.setOnClickListener(this);
		tv_time.setOnClickListener(this);

		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			public void onRefresh() {
				// Resetting to the first page makes showDetailList clear the old rows before
				// adding the reply.
				currPage = firstPage;
				loadData(1);
			}
		},false);

		listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
			public void onFootRefresh() {
				// currPage is left as is here; after a non-empty page it already points at the
				// next one.
				loadData(1);
			}
		});
	}

	/**
	 * what becomes msg.what in ResultHandler, where only 1 is handled. The request is sent
	 * asynchronously, so this method returns before any data arrives. The page size is fixed at
	 * 20.
	 */
	private void loadData(int what) {
		Map<String, Object> requestDataMap = new HashMap<>();
		requestDataMap.put("appId", HQCHApplication.CLIENT_FLAG);
		requestDataMap.put("memberId", getInfo().getUserId());
		requestDataMap.put("currPage", currPage);
		requestDataMap.put("pageSize", 20);
		requestDataMap.put("dateStr", dateStr);
		WebServicePool wp = new WebServicePool(what, this.handler, "json", PublicUtil.map2Json(requestDataMap),
				"http://ws.service.example", YYGYContants.APP_PROMOTE, requestMethod);
		wp.doRequest(wp);
	}

	private void updateViews(){
		// Does nothing when the reply parsed to null.
		if(incomeVo != null){
			if(StringUtil.isNotNull(incomeVo.getCount())){
				// count keeps its previous value when the field is empty; a non-numeric string
				// makes Integer.parseInt throw NumberFormatException.
				count = Integer.parseInt(incomeVo.getCount());
			}
			
			
			// An empty balance is shown as "0" rather than as a blank.
			if(StringUtil.isNotNull(incomeVo.getBalanceMoney())){
				tv_leftMoney.setText(incomeVo.getBalanceMoney());
			}else {
				tv_leftMoney.setText("0");
			}
			
			tv_leftMoneyFlag.setText(YYGYContants.moneyFlag);
			tv_commingSoon.setText(incomeVo.getSoonGetMoney());
			if(StringUtil.isNotNull(incomeVo.getSoonGetMoney())){
				tv_commingSoon.setText(incomeVo.getSoonGetMoney());
			}else {
				tv_commingSoon.setText("0");
			}
			
			tv_commingSoonMoneyFlag.setText(YYGYContants.moneyFlag);
			
			tv_allMoney.setText(incomeVo.getTotalWithdraw());
			tv_allMoneyFlag.setText(YYGYContants.moneyFlag);
			
			// The withdrawal row appears only when the flag is exactly "1". The top block is set
			// to 275dp to fit it, or to 225dp without it.
			if("1".equals(incomeVo.getIsShowWithdraw())){
				ll_withDrawal.setVisibility(View.VISIBLE);
				ll_top.getLayoutParams().height = PublicUtil.dip2px(275);
			}else {
				ll_withDrawal.setVisibility(View.GONE);
				ll_top.getLayoutParams().height = PublicUtil.dip2px(225);
			}

			
			//如果有推广员收益明细
			if(incomeVo.getEarningsList() != null){

				// A null earnings list leaves both the shown rows and currPage unchanged.
				showDetailList(incomeVo.getEarningsList());

			}
			
		}
	}
	
	/**
	 * 显示统计列表
	 * @param list
	 */
	private void showDetailList(ArrayList<PromoteIncomeDetailVo> list){

		// Both refresh and month picking set currPage to firstPage first, so their replies replace
		// the list instead of appending to it.
		if(currPage == firstPage){//当请求的为第一页的时候，清空已有数据
			detailList.clear();
		}
		
		// currPage advances only on a non-empty page, so an empty reply makes the next footer load
		// ask for the same page again.
		if(list != null && list.size() > 0){
			detailList.addAll(list);
			currPage ++;
		}

		// The adapter is built once over detailList; later replies only call notifyDataSetChanged.
		if(adapter==null){
			adapter = new PromoteIncomeListAdapter(mContext, detailList);
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}

		// 点击明细右边问号弹出提示
        adapter.setSpreadWithdrawClickListener(new PromoteIncomeListAdapter.PromoteIncomeListAdapterClickListener(){
            @Override
            public void onHelpClick(int position) {
                // position indexes detailList, and that record's reason becomes the dialog body.
                showTipDialog("提示",detailList.get(position).getReason(),"知道了");
            }
        });
		// For example, a count of 45 with two pages loaded calls onFootNodata(45, 40); an empty
		// list always passes zeros.
		if(detailList!=null&&detailList.size()>0) {
			listView.onFootNodata(count, detailList.size());
		}else {
			listView.onFootNodata(0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.topmenu_btn_back://返回
				finish();
				break;
			case R.id.promote_income_tv_time://选择时间
				showDatePicker();
				break;
			case R.id.promote_income_tv_tip_allMoney://累计结算问号
				showTipDialog("累计结算", "已结算的所有推广订单该用户能获取的总佣金金额", "知道了");
				break;
			case R.id.promote_income_tv_tip_commingsoon://即将到账问号
				showTipDialog("即将到账", "尚未结算的金额", "知道了");
				break;
			case R.id.promote_income_tv_tip_money://余额问号
				showTipDialog("余额", "已结算但未提现或消费的金额", "知道了");
				break;
			case R.id.promote_income_tv_withDrawal://我要提现
				// A zero balance shows a toast instead of opening the withdrawal screen.
				if(StringUtil.isZero(incomeVo.getBalanceMoney())){
					initToast("账户余额为0无法提现");
				}else {
					Intent intent = new Intent(this,PromoteApplyWithdraw.class);
					startActivity(intent);
				}
				break;
			case R.id.promote_income_tv_withDrawalHistory://提现记录
				Intent intent = new Intent(this,PromoteWithdrawHistory.class);
				startActivity(intent);
				break;
			default:
				break;
		}
	}
	
	private void showDatePicker(){
    	// The picker is built and configured once and reused; later calls only show it again below
    	// the top bar.
    	if(timePopWindow == null){
    		timePopWindow = new TimePopWindow2(mContext, false);
    		timePopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			timePopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			timePopWindow.setBackgroundDrawable(new ColorDrawable(0));
			
			// The picker opens on today's date. Its day value is ignored when a month is chosen.
			timePopWindow.setDate(PublicUtil.getYear(), PublicUtil.getMonth(), PublicUtil.getDay());
			timePopWindow.setFocusable(false);// 这个很重要
			timePopWindow.setOutsideTouchable(true);
			timePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
			timePopWindow.setBirthdayListener(new TimePopWindow2.OnBirthListener() {
	
	            @Override  
	            public void onClick(String year, String month, String day) {

					// Picking rewrites the label and dateStr in the same year-then-month form. It
					// sets currPage to 1 so the reply replaces the list, and shows loadDialog,
					// which ResultHandler dismisses.
					tv_time.setText(year + "年"+month +"月");
					dateStr = year + month;
					loadDialog.show();
					currPage = 1;
					loadData(1);
	            }

				@Override
				public void onCancelClick() {
					timePopWindow.dismiss();
				}
	        });
			timePopWindow.setEmptyClick(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					timePopWindow.dismiss();
				}
			}); 
    	}
    	
		PublicUtil.showAsDropDownNew(timePopWindow, topmenu_rel_bg, 0, 0);
    }



    /**
     * Created in onCreate with the no-argument Handler constructor, so it uses the main thread's
     * Looper and handleMessage runs on the UI thread.
     */
    class ResultHandler extends Handler{
    	private ResultHandler(){
    		
    	}
    	
    	@Override
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);
    		
    		Bundle data = msg.getData();
			// The raw response text is read from the "soresult" key of the message bundle.
			String result = data.getString("soresult");
			switch(msg.what){
				case 1:
					if(loadDialog != null){
        				loadDialog.dismiss();
        			}
        			// A NO_DATA marker, a WEB_ERROR marker or a failed checkResult all lead to the
        			// error state. Its retry calls loadData again with currPage unchanged.
        			if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)){
        				loadProgress.showError(R.string.loadfail, true, false, "255");

						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								loadData(1);
							}
						});
						
					}else {
						loadProgress.hidden();
						// The whole reply is parsed into incomeVo on each success, replacing the
						// previous one before updateViews reads it.
						incomeVo = JsonParserUtil.parseJson2Vo(result, PromoteIncomeVo.class);
						updateViews();
					}
					break;
					default:
						break;
			}
    	}
    }
    
    @Override  
	public void onDestroy() {  
    	super.onDestroy();
    	// Dismissing the popup stops it from outliving the activity's window; clearing the field
    	// releases it.
    	if(timePopWindow != null){
    		timePopWindow.dismiss();
    		timePopWindow = null;
    	}

	}
    
    private void showTipDialog(String title,String message,String btnName){
		DialogShowTxtTip.Builder builder = new DialogShowTxtTip.Builder(mContext);
		builder.setTitle(title);
		// Prefixing an empty string makes a null message display as the text "null" instead of
		// being passed as null.
		builder.setMessage(""+message);
		// The button listener is empty; the dialog is left to close itself when the button is
		// pressed.
		builder.setPositiveButton(btnName, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
					}
				});
		builder.create().show();
	}
}
