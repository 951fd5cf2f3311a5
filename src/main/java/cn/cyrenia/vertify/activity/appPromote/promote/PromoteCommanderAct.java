/*
 * Shows one month of team statistics for the signed-in member and lets the user switch months.
 * `onCreate` binds the views, sets `dateStr` to the current year and month, and issues a request
 * tagged with `requestType`. `ResultHandler` receives the response on the main thread. It either
 * shows an error with a retry hook or parses the JSON into `commanderVo` and fills the screen
 * through `showData`. Tapping the date label opens a picker that rewrites `dateStr` and the label,
 * then repeats the same request.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.graphics.Color;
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
import cn.cyrenia.mcd.vo.appSpread.PromoteCommanderVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.timedialog.TimePopWindow2;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 团长中心
 * 
 */
public class PromoteCommanderAct extends AppBaseAct implements
		View.OnClickListener {

	/**
	 * These fields are filled by `ButterKnife.bind(this)` in `onCreate`, which must run after
	 * `setContentView`, or the ids are not found.
	 */
	@BindView(R.id.topmenu_btn_back)
	Button topmenu_btn_back;

	@BindView(R.id.topmenu_tv_title)
	TextView topmenu_tv_title;

	/**
	 * This top bar is used for the text colour, the background colour and as the anchor the date
	 * picker drops down from.
	 */
	@BindView(R.id.topmenu_rel_root)
	RelativeLayout topmenu_rel_bg;

	@BindView(R.id.promote_commander_fra_bg)
	FrameLayout fra_bg;

	@BindView(R.id.promote_commander_tv_time)
	TextView tv_time;

	@BindView(R.id.promote_commander_tv_totalMember)
	TextView tv_totalMember;

	@BindView(R.id.promote_commander_tv_totalMoney)
	TextView tv_totalMoney;
	
	@BindView(R.id.promote_commander_tv_totalOrder)
	TextView tv_totalOrder;

	@BindView(R.id.promote_commander_tv_totalmember_month)
	TextView tv_totalmember_month;

	@BindView(R.id.promote_commander_tv_totalOrder_month)
	TextView tv_totalOrder_month;

	@BindView(R.id.promote_commander_tv_totalMoney_month)
	TextView tv_totalMoney_month;

	@BindView(R.id.promote_commander_tv_predictMoney_month)
	TextView tv_predictMoney_month;
	
	//团队业绩,本月新增育成会员
	@BindView(R.id.promote_commander_tv_achievement_month)
	TextView tv_achievement_month;
	
	@BindView(R.id.promote_commander_tv_nurtureNumber_month)
	TextView tv_nurtureNumber_month;
	
	/**
	 * These two rows are made visible only in `showData`, when the response flag is "1"; no code
	 * here hides them again after a later month loads.
	 */
	@BindView(R.id.promote_commander_ll_achievement_month)
	LinearLayout ll_achievement_month;//团队业绩
	
	@BindView(R.id.promote_commander_ll_nurtureNumber_month)
	LinearLayout ll_nurtureNumber_month;//本月新增育成会员

	@BindView(R.id.promote_commander_tv_totalMember_today)
	TextView tv_totalMember_today;

	@BindView(R.id.promote_commander_tv_totalOrder_today)
	TextView tv_totalOrder_today;

	@BindView(R.id.promote_commander_tv_totalMoney_today)
	TextView tv_totalMoney_today;

	@BindView(R.id.promote_commander_tv_totalMember_yestorday)
	TextView tv_totalMember_yestorday;

	@BindView(R.id.promote_commander_tv_totalOrder_yestorday)
	TextView tv_totalOrder_yestorday;

	@BindView(R.id.promote_commander_tv_totalMoney_yestorday)
	TextView tv_totalMoney_yestorday;

	// 数据
	private PromoteCommanderVo commanderVo;

	/**
	 * The picker is created on the first tap of the date label and then reused for every later
	 * tap.
	 */
	private TimePopWindow2 datePopWindow;//日期弹出来框

	/**
	 * This full-screen loader covers the first load and any retry; loads started from the picker
	 * use `loadDialog` instead.
	 */
	private LoadDataProgress loadProgress;

	/**
	 * `dateStr` is the year string joined directly to the month string. It is sent with every
	 * request and is changed only by the picker.
	 */
	private String dateStr;//年份+月份

	private ResultHandler resultHandler;
	/**
	 * `requestType` is both the action type given to `WebServicePool` and the `msg.what` value
	 * that `ResultHandler` matches, so the two must stay equal.
	 */
	private final int requestType = 1;
	private final String methodName = "teamCenter";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_commander);

		ButterKnife.bind(this);

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// `loadDialog` has to exist before any response arrives, because `ResultHandler` dismisses
		// it on every reply.
		loadDialog = createLoadingDialog(R.string.loaddata);
		dateStr = PublicUtil.getYear() + PublicUtil.getMonthStr();

		// A `Handler` built with no arguments attaches to the current thread's looper, so creating
		// it here in `onCreate` makes `handleMessage` run on the UI thread.
		resultHandler = new ResultHandler();

		initView();

		loadProgress.show(R.string.loaddata);
		// The loader is shown before the request so the screen is covered until `ResultHandler`
		// hides it on success.
		requestData(requestType);
	}

	private void initView() {
		setTopMenuViewColor();

		FunctionPublic.setBackgroundColor(
				HQCHApplication.PERSIONCENTER_TOP_COLOR, topmenu_rel_bg);
		FunctionPublic.setBackgroundColor(
				HQCHApplication.PERSIONCENTER_TOP_COLOR, fra_bg);

		// The label starts with the same year and month that `dateStr` holds, so the text and the
		// request agree from the start.
		tv_time.setText(PublicUtil.getYear()+"年"+PublicUtil.getMonthStr()+"月");
		
		topmenu_btn_back.setOnClickListener(this);
		tv_time.setOnClickListener(this);
	}
	
	/**
	 * 设置头部文字颜色和返回按钮
	 */
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);// 设置当前页面的文字颜色
		FunctionPublic.setButtonBg(mContext, topmenu_btn_back,
				R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * The request body is a JSON object with the app flag, the current user id and `dateStr`.
	 * `WebServicePool` delivers the outcome to `resultHandler` with `what` set to `actionType`.
	 */
	private void requestData(int actionType) {
		Map<String, Object> map = new HashMap<>();

		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("dateStr", dateStr);

		WebServicePool webServicePool = new WebServicePool(actionType,
				resultHandler, "json", PublicUtil.map2Json(map),
				"http://ws.example", YYGYContants.APP_PROMOTE, methodName);
		webServicePool.doRequest(webServicePool);// 开始请求
	}

	/**
	 * 显示数据
	 */
	private void showData() {
		// If parsing produced null, nothing is updated and the previous contents stay on screen.
		if (commanderVo != null) {
			
			if(StringUtil.isNotNull(commanderVo.getTeamName())){//团队名称
				topmenu_tv_title.setText(commanderVo.getTeamName());
			}else{
				topmenu_tv_title.setText("团长中心");
			}
			
			// Member totals are shown as received, without a "0" default or a "+" prefix, unlike
			// orders and earnings. For example, a yesterday value of "5" shows as "昨日 5".
			tv_totalMember.setText(commanderVo.getTotalMember());
			tv_totalMember_today.setText(commanderVo.getTodayMember());
			tv_totalMember_yestorday.setText("昨日 "
					+ commanderVo.getLastdayMember());

			tv_totalOrder.setText(commanderVo.getTotalOrder());
			// Empty order and earnings values are rewritten to "0" on the data object itself, so
			// the "+" prefix reads "+0" instead of a bare "+".
			if(StringUtil.isNull(commanderVo.getTodayOrder())){
				commanderVo.setTodayOrder("0");
			}
			if(StringUtil.isNull(commanderVo.getLastdayOrder())){
				commanderVo.setLastdayOrder("0");
			}
			
			tv_totalOrder_today.setText("+" + commanderVo.getTodayOrder());
			tv_totalOrder_yestorday.setText("昨日 +"
					+ commanderVo.getLastdayOrder());
			
			if(StringUtil.isNull(commanderVo.getTodayEarnings())){
				commanderVo.setTodayEarnings("0");
			}
			if(StringUtil.isNull(commanderVo.getLastdayEarnings())){
				commanderVo.setLastdayEarnings("0");
			}
			if(StringUtil.isNull(commanderVo.getTotalEarnings())){
				commanderVo.setTotalEarnings("0");
			}
			// Money values get the `YYGYContants.moneyFlag` prefix in front of the number.
			tv_totalMoney.setText(YYGYContants.moneyFlag
					+ commanderVo.getTotalEarnings());
			tv_totalMoney_today.setText("+" + YYGYContants.moneyFlag
					+ commanderVo.getTodayEarnings());
			tv_totalMoney_yestorday.setText("昨日 +" + YYGYContants.moneyFlag
					+ commanderVo.getLastdayEarnings());

			tv_totalmember_month.setText(commanderVo.getMonthMember());
			tv_totalOrder_month.setText(commanderVo.getMonthOrder());
			
			if(StringUtil.isNull(commanderVo.getMonthWithdraw())){
				commanderVo.setMonthWithdraw("0");
			}
			tv_totalMoney_month.setText(YYGYContants.moneyFlag
					+ commanderVo.getMonthWithdraw());
			
			if(StringUtil.isNull(commanderVo.getMonthEarnings())){
				commanderVo.setMonthEarnings("0");
			}
			tv_predictMoney_month.setText(YYGYContants.moneyFlag
					+ commanderVo.getMonthEarnings());
			
			// Only the exact string "1" shows the achievement and new-member rows; any other
			// value, including null, leaves them as they were.
			if("1".equals(commanderVo.getShowTeamAchievement())){//显示团队业绩、本月新增育成会员
				ll_achievement_month.setVisibility(View.VISIBLE);
				ll_nurtureNumber_month.setVisibility(View.VISIBLE);
				tv_achievement_month.setText(commanderVo.getMonthTeamAchievement());
				
				tv_nurtureNumber_month.setText(commanderVo.getMonthNurtureNumber());
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back button and the date label register this listener, so other ids fall
		// through and nothing happens.
		switch (v.getId()) {
		case R.id.topmenu_btn_back:
			finish();
			break;
		case R.id.promote_commander_tv_time:// 日期选择
			showDatePicker();
			break;
		}

	}

	/**
	 * 显示日期选择器
	 */
	private void showDatePicker() {

		// The picker is built once so its settings and listeners are not attached again on every
		// tap.
		if (datePopWindow == null) {
			
			datePopWindow = new TimePopWindow2(mContext,false);
			
			datePopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			datePopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			datePopWindow
					.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The picker opens at today's year, month and day.
			datePopWindow.setDate(PublicUtil.getYear(), PublicUtil.getMonth(),
					PublicUtil.getDay());

			datePopWindow.setFocusable(false);
			datePopWindow.setOutsideTouchable(true);

			datePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

			datePopWindow
					.setBirthdayListener(new TimePopWindow2.OnBirthListener() {
						@Override
						public void onClick(String year, String month, String day) {
							// The chosen day is ignored; only year and month update the label and
							// `dateStr` before the reload. `loadDialog` is shown here because
							// `loadProgress` is not reshown for picker loads.
							tv_time.setText(year+"年"+month+"月");
							dateStr = year+month;
							loadDialog.show();
							requestData(requestType);
						}

						@Override
						public void onCancelClick() {

							// Cancel only closes the picker; `dateStr` and the data shown are left
							// unchanged.
							datePopWindow.dismiss();
						}
					});

			// 点击空白处关闭选择器
			datePopWindow.setEmptyClick(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					datePopWindow.dismiss();
				}
			});
		}

		// The picker is shown below the top bar on every tap, whether it was just built or reused.
		PublicUtil.showAsDropDownNew(datePopWindow,topmenu_rel_bg,0,0);
	}

	class ResultHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle b = msg.getData();
			// The response text is read from the `"soresult"` key of the message bundle.
			String result = b.getString("soresult");

			switch (msg.what) {
			// Matching `requestType` in a `case` label works because it is a final `int`
			// initialised with a constant.
			case requestType:
				// The dialog is dismissed on every reply, including the first load, when only
				// `loadProgress` was shown.
				loadDialog.dismiss();
				// A reply counts as a failure if it is the no-data marker, the web-error marker,
				// or fails `YYGYContants.checkResult`.
				if (WebServiceRequest.NO_DATA.equals(result)
						|| WebServiceRequest.WEB_ERROR.equals(result)
						|| !YYGYContants.checkResult(result)) {
					// 提示
					loadProgress.showError(R.string.loadfail, true, false,
							"255");
					// Retry reshows the loader and repeats the request with whatever `dateStr`
					// holds at that moment.
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true,
									"255");
							requestData(requestType);
						}
					});
				} else {
					loadProgress.hidden();
					// The parsed object replaces the previous month's data before `showData` reads
					// it.
					commanderVo = JsonParserUtil.parseJson2Vo(result, PromoteCommanderVo.class);

					showData();
				}
				break;
			}
		}
	}

}
