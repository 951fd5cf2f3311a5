/*
 * Screen where a member applies to become a promoter. onCreate binds the views and requests the
 * registration conditions. ResultHandler then receives each web-service reply on the main thread
 * and switches on the message code set when the request was built. A good detail reply is parsed
 * into promoteInfo, which drives updateView, the button styling in refreshSubmitState and the
 * checks in onClick. The condition is none, a PLUS membership, or a number of experience missions.
 * Submitting needs the agreement toggled on and the condition met; a successful apply opens the
 * promoter center and closes this screen.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.PushSchemaUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteRegisterMissionVo;
import cn.cyrenia.mcd.vo.appSpread.PromoteRegisterVo;
import cn.cyrenia.mcd.vo.base.JPushReturnVo;
import cn.cyrenia.mcd.widget.DialogShowTxt;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteRegisterMissionListAdapter;
import cn.cyrenia.vertify.activity.person.PlusPay;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 成为推广员
 */
public class PromoteRegisterAct extends AppBaseAct implements View.OnClickListener
{
	
	/**
	 * Message code for detail replies. As a final field set to a constant it can serve as a case
	 * label in ResultHandler, and it must differ from becomeType.
	 */
	private final int detailType = 1;
	private final String detailMethod = "registerPromoteSettingDetail"; // 获取成为推广员条件
	private final int becomeType = 2;
	private final String becomeMethod = "becomePromoteNew"; // 成为推广员
	/*** 成为推广员条件 plus会员 */
	public static int CONDITION_TYPE_PLUS = 1;
	/*** 成为推广员条件 体验任务 */
	public static int CONDITION_TYPE_MISSION = 2;
	/*** 成为推广员条件 无条件 */
	public static int CONDITION_TYPE_NO = 0;
	
	@BindView(R.id.topmenu_btn_back)
	Button topmenu_btn_back;
	@BindView(R.id.topmenu_rel_root)
	RelativeLayout topmenu_rel_bg;
	@BindView(R.id.topmenu_tv_title)
	TextView topmenu_tv_title;
	
	@BindView(R.id.promote_register_ll_becomeTitle)
	LinearLayout ll_becomeTitle;
	@BindView(R.id.promote_register_ll_becomeContent)
	LinearLayout ll_becomeContent;
	@BindView(R.id.promote_register_tv_becomeTitle)
	TextView tv_becomeContent;
	
	//plus会员
	@BindView(R.id.promote_register_tv_missionfinish)
	TextView tv_missionfinish;
	//体验任务
	@BindView(R.id.promote_register_tv_missionProgress)
	TextView tv_missionProgress;
	@BindView(R.id.promote_register_tv_missionTip)
	TextView tv_missionTip;
	@BindView(R.id.promote_register_tv_missiontitle)
	TextView tv_missionTitle;
	@BindView(R.id.promote_register_listView_mission)
	ListView listView_mission;
	
	@BindView(R.id.promote_register_promotePowertitle)
	TextView tv_promotePowertitle;
	@BindView(R.id.promote_register_web_promotePower)
	WebView tv_promotePower;
	@BindView(R.id.promote_register_btn_usre)
	Button btn_usre;
	
	@BindView(R.id.promote_register_ll_agreement)
	LinearLayout ll_agreement;
	@BindView(R.id.promote_register_tv_checkAgreement)
	TextView tv_checkAgreement;
	
	@BindView(R.id.promote_register_ll_readagreement)
	LinearLayout ll_readAgreement;
	@BindView(R.id.promote_register_tv_readagreement)
	TextView tv_readAgreement;
	
	@BindView(R.id.wid_loaddata)
	LoadDataProgress load;
	
	/**
	 * Receives replies for both requests; msg.what tells them apart.
	 */
	private ResultHandler handler;
	/**
	 * Null until the first detail reply parses and replaced by each reload; updateView,
	 * refreshSubmitState and onClick all read it.
	 */
	private PromoteRegisterVo promoteInfo;
	private PromoteRegisterMissionListAdapter missionAdapter;
	/**
	 * After each update this is promoteInfo's type list; mission clicks index into it by adapter
	 * position.
	 */
	private ArrayList<PromoteRegisterMissionVo> missionList;
	/**
	 * Changed only by taps on the agreement row, so the user must tap once before submitting.
	 */
	private boolean agreed = false;
	/**
	 * Set when a mission or PLUS pay screen is actually launched, so onResume reloads the conditions on
	 * return. It is never cleared, so every later resume reloads too.
	 */
	private boolean needRefresh = false;
	/**
	 * Background the submit button gets once the condition is met, built once per instance from
	 * the personal-center top color.
	 */
	GradientDrawable buttonBg;
	
	public PromoteRegisterAct()
	{
		buttonBg =  PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(5), 1);
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_registinvite);
		ButterKnife.bind(this);
		// Modal dialog shown only while the apply request runs; the detail request uses the inline
		// load view instead.
		loadDialog = this.createLoadingDialog(R.string.loaddata);
		// Must exist before loadPromoteDetail runs, since the request posts its reply to this
		// handler.
		handler = new ResultHandler();
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topmenu_rel_bg);
		
		setTopMenuViewColor();
		
		load.show(R.string.loaddata);
		// Until this request returns, promoteInfo is null. Taps on the submit or
		// agreement-reading views are ignored until then.
		loadPromoteDetail(detailType);
		
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// False on first start, so only onCreate requests the detail; after a launched task screen
		// the reload runs without showing the load view.
		if(needRefresh)
		loadPromoteDetail(detailType);
	}

	@Override
	public void setTopMenuViewColor()
	{
		// The promoter label goes into the title, button and section headers; the agreement link
		// shows the program name.
		String promoteName = YYGYContants.PROMOTE_PROMOTER;
		topmenu_tv_title.setText("注册成为" + promoteName);
		btn_usre.setText("注册成为" + promoteName);
		tv_becomeContent.setText("如何成为" + promoteName + "?");
		tv_promotePowertitle.setText(promoteName + "权益");
		tv_readAgreement.setText(YYGYContants.PROMOTE_NAME);
		
		
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
		
		FunctionPublic.setButtonBg(mContext, topmenu_btn_back, R.drawable.t_back_new, R.drawable.black_back);
		// This activity handles these clicks and onClick dispatches by view id; the PLUS finish
		// view is wired later in updateView.
		topmenu_btn_back.setOnClickListener(this);
		btn_usre.setOnClickListener(this);
		ll_agreement.setOnClickListener(this);
		ll_readAgreement.setOnClickListener(this);
	}
	
	/**
	 * Posts the app id and member id as JSON. type only becomes the reply's message code; the
	 * remote method is always the detail method.
	 */
	private void loadPromoteDetail(int type){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		
		WebServicePool wsp = new WebServicePool(type,handler,"json",PublicUtil.map2Json(params), "http://ws.service.example", YYGYContants.APP_PROMOTE, detailMethod);
		wsp.doRequest(wsp);
	}
	
	/**
	 * 注册成为推广员
	 */
	private void requestBecomePromote(int type)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		
		// Same parameters as the detail request; only the remote method differs, and becomeType
		// routes the reply to the apply branch.
		WebServicePool wsp = new WebServicePool(type,handler,"json",PublicUtil.map2Json(params), "http://ws.service.example", YYGYContants.APP_PROMOTE, becomeMethod);
		wsp.doRequest(wsp);
	}
	
	/**
	 * Rebuilds the conditions section from promoteInfo, so it must run only after promoteInfo is
	 * set. Condition type none hides the section; an unknown type leaves the earlier visibility as
	 * it was but still refreshes the button.
	 */
	private void updateView()
	{
		tv_promotePower.loadDataWithBaseURL(null, promoteInfo.getRights(), "text/html", "utf-8", null);
		if (promoteInfo.getConditionType() == CONDITION_TYPE_NO)
		{
			ll_becomeTitle.setVisibility(View.GONE);
			ll_becomeContent.setVisibility(View.GONE);
		}
		else if (promoteInfo.getConditionType() == CONDITION_TYPE_PLUS)
		{
			ll_becomeTitle.setVisibility(View.VISIBLE);
			ll_becomeContent.setVisibility(View.VISIBLE);
			tv_missionfinish.setVisibility(View.VISIBLE);
			listView_mission.setVisibility(View.GONE);
			tv_missionProgress.setVisibility(View.GONE);
			
			// plusType picks the tip: 3 any PLUS membership, 2 quarterly or yearly card, 1 yearly
			// card only; any other value keeps the earlier tip.
			if (promoteInfo.getPlusType() == 3)
			{
				tv_missionTip.setText("成为PLUS会员即可申请" + YYGYContants.PROMOTE_PROMOTER);
			}
			else if (promoteInfo.getPlusType() == 2)
			{
				tv_missionTip.setText("购买季卡或年卡PLUS会员即可申请" + YYGYContants.PROMOTE_PROMOTER);
			}
			else if (promoteInfo.getPlusType() == 1)
			{
				tv_missionTip.setText("购买年卡PLUS会员即可即可申请" + YYGYContants.PROMOTE_PROMOTER);
			}
			tv_missionTitle.setText("成为PLUS会员");
			// For PLUS, completeCount 1 means the condition is met and the view becomes a grey
			// finished label. Otherwise it is a red button whose click opens the PLUS pay screen.
			if (promoteInfo.getCompleteCount() == 1)
			{
				tv_missionfinish.setBackgroundResource(R.drawable.circle_corner_distance);
				tv_missionfinish.setText("已完成");
				tv_missionfinish.setTextColor(Color.GRAY);
			}
			else
			{
				tv_missionfinish.setBackgroundResource(R.drawable.btn_red);
				tv_missionfinish.setOnClickListener(this);
				tv_missionfinish.setText("去完成");
				tv_missionfinish.setTextColor(Color.WHITE);
			}
		}
		else if (promoteInfo.getConditionType() == CONDITION_TYPE_MISSION)
		{
			tv_missionTitle.setText("体验任务");
			// completeSeveral is how many missions must be done; completeCount is how many are
			// done.
			tv_missionTip.setText("以下任务完成" + promoteInfo.getCompleteSeveral() + "项即可:");
			ll_becomeTitle.setVisibility(View.VISIBLE);
			ll_becomeContent.setVisibility(View.VISIBLE);
			tv_missionfinish.setVisibility(View.GONE);
			listView_mission.setVisibility(View.VISIBLE);
			tv_missionProgress.setVisibility(View.VISIBLE);
			// A null or empty list leaves the list, adapter and progress text from the last
			// update.
			if (promoteInfo.getTypeList() != null && promoteInfo.getTypeList().size() > 0)
			{// 刷新体验任务列表
				// For example, 2 done of 3 needed shows 完成进度(2/3).
				tv_missionProgress.setText("完成进度(" + promoteInfo.getCompleteCount() + "/" + promoteInfo.getCompleteSeveral() + ")");
				missionList = promoteInfo.getTypeList();
				missionAdapter = new PromoteRegisterMissionListAdapter(mContext, missionList);
				listView_mission.setAdapter(missionAdapter);
				// The listener reads missionList at tap time, so after a reload it indexes the new
				// list.
				missionAdapter.setOnRegisterMissionFinishClickListener(new PromoteRegisterMissionListAdapter.OnRegisterMissionFinishClickListener()
				{
					@Override
					public void onFinishClick(int position)
					{// 点击完成后进入具体功能
						PromoteRegisterMissionVo vo = missionList.get(position);
						jumpToMission(vo);
					}
				});
				
				// Fixes the list height at 50dp per row so every row is laid out; 4 missions give
				// the pixel size of 200dp.
				ViewGroup.LayoutParams params = listView_mission.getLayoutParams();
				params.height = PublicUtil.dip2px(50) * missionList.size();
				listView_mission.setLayoutParams(params);
			}
		}
		// Runs for every condition type so the button reflects the newest data.
		refreshSubmitState();
	}
	
	/**
	 * 跳转查看具体功能
	 */
	private void jumpToMission(PromoteRegisterMissionVo vo){
		// Builds a push-style payload so the shared schema helper can choose the target screen,
		// passing the mission id as the dynamic id.
		JPushReturnVo jVo = new JPushReturnVo();
		jVo.setDynamicId(vo.getId());
		// Maps the mission type, with shopType or sourceType as a sub-kind, to a content type.
		// Values not listed leave the content type unset and the helper decides.
		switch (vo.getType())
		{
			case 1:
			case 2:
				if(vo.getShopType() == 1){
					jVo.setContentType(8);
				}else if(vo.getShopType() == 2){
					jVo.setContentType(21);
				}
				break;
			case 3:
				jVo.setContentType(50);
				break;
			case 4:
				jVo.setContentType(10);
				break;
			case 5:
				jVo.setContentType(30);
				break;
			case 6:
				if(vo.getSourceType() == 1){
					jVo.setContentType(28);
				}else if(vo.getSourceType() == 2){
					jVo.setContentType(29);
				}
				break;
		}
		
		Intent intent =  PushSchemaUtil.jump2diffFunction(mContext, jVo);
		// A null intent opens nothing and leaves needRefresh as it was.
		if(intent != null){
			needRefresh = true;
			startActivity(intent);
		}
	}
	

	@Override
	public void onClick(View v)
	{
		switch (v.getId()){
			case R.id.topmenu_btn_back:
				finish();
				break;
			case R.id.promote_register_btn_usre:
				// Taps are ignored until the detail has loaded.
				if (promoteInfo == null)
				{
					return;
				}
				// The agreement is checked first, then the condition; each failure shows a toast
				// and stops.
				if (!agreed)
				{
					initToast("请阅读并同意相关协议");
					return;
				}
				// Same rules as refreshSubmitState, checked again because the button is clickable
				// whatever its background. Type none passes straight through.
				if (promoteInfo.getConditionType() == CONDITION_TYPE_PLUS)
				{
					if (promoteInfo.getCompleteCount() != 1)
					{
						initToast("请完成相关任务后申请");
						return;
					}
				}
				else if (promoteInfo.getConditionType() == CONDITION_TYPE_MISSION)
				{
					if (promoteInfo.getCompleteCount() < promoteInfo.getCompleteSeveral())
					{
						initToast("请完成相关任务后申请");
						return;
					}
				}
				// The dialog stays until ResultHandler handles the apply reply.
				loadDialog.show();
				requestBecomePromote(becomeType);
				break;
			case R.id.promote_register_ll_agreement:
				// Flips the agreement and its checkbox image. The button color does not depend on
				// it, since refreshSubmitState checks only the condition.
				agreed = !agreed;
				if(agreed){
					tv_checkAgreement.setBackgroundResource(R.drawable.check_true);
				}else{
					tv_checkAgreement.setBackgroundResource(R.drawable.bg_checkbox);
				}
				refreshSubmitState();
				break;
			case R.id.promote_register_ll_readagreement:
				if (promoteInfo != null)
				{
					// The protocol text comes from the last detail reply.
					showProtocol(promoteInfo.getProtocol());
				}
				break;
			case R.id.promote_register_tv_missionfinish:
				Intent intent = new Intent(mContext, PlusPay.class);
				intent.putExtra("title", ""); // 标题置空
				// Request code 1; there is no result handling here, so the PLUS state is
				// re-read by the reload in onResume.
				needRefresh = true;
				startActivityForResult(intent, 1);
				break;
		}
	}
	
	/**
	 * Resets to grey first, so every early return leaves the button grey; only a met condition or
	 * type none applies buttonBg. For example, missions 2 of 3 stay grey and 3 of 3 turn colored.
	 */
	private void refreshSubmitState(){
		btn_usre.setBackgroundResource(R.drawable.circle_corner_graybg);
		if (promoteInfo == null)
		{
			return;
		}
		if (promoteInfo.getConditionType() == CONDITION_TYPE_PLUS)
		{
			if (promoteInfo.getCompleteCount() != 1)
			{
				return;
			}
		}
		else if (promoteInfo.getConditionType() == CONDITION_TYPE_MISSION)
		{
			if (promoteInfo.getCompleteCount() < promoteInfo.getCompleteSeveral())
			{
				return;
			}
		}
		
		btn_usre.setBackground(buttonBg);
	}
	
	
	private void showProtocol(String content){
		// Titled with the program name and the protocol text, with only an OK button whose handler
		// does nothing.
		DialogShowTxt.Builder builder = new DialogShowTxt.Builder(mContext);
		builder.setTitle(YYGYContants.PROMOTE_NAME+"协议").setMessage(""+content)
				.setPositiveButton(R.string.aboutOK, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
				});
		
		DialogShowTxt gw = builder.create();
		gw.show();
		
	}
	
	/**
	 * 结果处理
	 */
	class ResultHandler extends Handler
	{
		
		private ResultHandler()
		{
		}
		
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle data = msg.getData();
			// Both request kinds put their reply text under soresult.
			String result = data.getString("soresult");
			
			switch (msg.what)
			{
				case detailType:
					// An empty, network-error or failed-check reply shows the error state with a
					// retry hook. The hook shows loading again and re-requests the detail.
					if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result))
					{
						load.showError(R.string.loadfail, true, false, "255");
						load.setInterfaceRef(new IReloadDataProgress()
						{
							@Override
							public void reloadData()
							{
								load.show(R.string.loaddata, true, true, "255");
								loadPromoteDetail(detailType);
							}
						});
					}else{
						load.hidden();
						// Parsed before updateView, which reads it.
						promoteInfo = JsonParserUtil.parseJson2Vo(result, PromoteRegisterVo.class);
						updateView();
					}
					break;
				case becomeType:
					loadDialog.dismiss();
					// checkResult is given a failure text and a success text. Only on true does
					// the screen open the promoter center and finish, so a failed apply leaves the
					// user here to retry.
					if (YYGYContants.checkResult(result, "调用失败，请重试", "申请成功"))
					{
						Intent intent = new Intent(mContext, PromoteCenterAct.class);
						mContext.startActivity(intent);
						finish();
					}
					break;
			}
		}
	}
}
