/*
 * Runs the red-packet withdrawal screen: it loads the member's withdrawal info from the red-packet
 * web service, then shows the balance, a grid of amounts and the available payout channels (wallet
 * and WeChat), and submits the chosen amount and channel. Every network result comes back to
 * ResultHandler, keyed by the request code: 1 loads the info, 2 submits, 3 gets the WeChat token,
 * 5 gets the WeChat user info and 4 binds the account. Binding runs as a chain. Tapping bind sends
 * a SendAuth request. wxAuthReceiver turns the returned code into a token request (3), which leads
 * to the nickname fetch (5), then the bind (4), then a reload (1). The fields wxOpenId,
 * wxNickName, selectedMoney and withDrawType carry state between these steps.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.redpack.RedPackSelectCellVo;
import cn.cyrenia.mcd.vo.redpack.RedPackWithDrawInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.redPackage.adapter.PublishAreaGridAdapter;
import cn.cyrenia.vertify.network.request.HttpGetRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 红包申请提现
 * 
 *
 */
public class RedPackMemberApplyWithDrawAct extends AppBaseAct implements View.OnClickListener{
	@BindView(R.id.t_topmenu_rel)
	RelativeLayout t_topmenu_rel;
	@BindView(R.id.t_topmenu_tv_title)
	TextView t_topmenu_tv_title;
	@BindView(R.id.t_topmenu_btn_left)
	Button t_topmenu_btn_left;

	@BindView(R.id.redpack_member_apply_withdraw_tv_totalmoney)
	TextView tv_totalmoney;

	@BindView(R.id.redpack_member_apply_withdraw_tv_logo)
	TextView tv_wxlogo;
	@BindView(R.id.redpack_member_apply_withdraw_tv_tip)
	TextView tv_tip;
	@BindView(R.id.redpack_member_apply_withdraw_tv_band)
	TextView tv_band;
	@BindView(R.id.redpack_member_apply_withdraw_tv_wallet)
	TextView tv_wallet;
	@BindView(R.id.redpack_member_apply_withdraw_tv_wx)
	TextView tv_wx;
	@BindView(R.id.redpack_member_apply_withdraw_grid)
	GridView grid;
	@BindView(R.id.redpack_member_apply_withdraw_tv_withdrawrule)
	TextView tv_withdrawrule;
	@BindView(R.id.redpack_member_apply_withdraw_card_sure)
	CardView card_sure;
	@BindView(R.id.redpack_member_apply_withdraw_tv_tip1)
	IconFontTextview tv_tip1;
	@BindView(R.id.redpack_member_apply_withdraw_tv_tip2)
	IconFontTextview tv_tip2;
	@BindView(R.id.redpack_member_apply_withdraw_tv_tip3)
	IconFontTextview tv_tip3;

    @BindView(R.id.wid_loaddata)
	LoadDataProgress load;
	
	/**
	 * Created in onCreate with no Looper argument, so it is tied to the UI thread, and every
	 * request posts its result here.
	 */
	private RedPackMemberApplyWithDrawAct.ResultHandler handler;
	private IWXAPI wxApi;
	/**
	 * wxOpenId is set by the token step and read by the user-info step. selectedMoney stays null
	 * until a grid cell is tapped.
	 */
	private String wxOpenId,wxNickName,selectedMoney;
	/**
	 * 0 means no channel has been chosen yet, 1 is wallet and 2 is WeChat; the confirm button
	 * refuses any value of 0 or below.
	 */
	private int withDrawType;
	RedPackWithDrawInfoVo withDrawInfo;
	private ArrayList<RedPackSelectCellVo> moneyCells;
	PublishAreaGridAdapter gridAdapter;
	GradientDrawable shapeBg;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redpack_member_apply_withdraw);
        ButterKnife.bind(this);
		// The handler must exist before initViews and loadWithdrawInfo run, because requests
		// deliver their results to it.
		handler = new ResultHandler();
		initViews();
		// The dialog is created before the first request, because the handler's cases and the
		// receiver use it.
		loadDialog = createLoadingDialog(R.string.loaddata);
		// The full-screen progress view stays up until case 1 either hides it or switches it to an
		// error state.
		load.show(R.string.loaddata);
		loadWithdrawInfo(1);
	}
	/**
	 * These codes differ from 1 (load) and 2 (submit), so one switch in ResultHandler can tell all
	 * five requests apart.
	 */
	private final int requestAccessToken = 3,requestUserInfo = 5,requestBindWx = 4;
	private void initViews(){
		// The app ID comes from the main activity's client config; the same object is later used
		// to check that WeChat is installed and to send the auth request.
		wxApi = WXAPIFactory.createWXAPI(this, HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID(), true);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(YYGYContants.SHARE_ACTION_MSG);
		// On API 33 and above the receiver is registered as not exported, so it accepts only this
		// app's broadcasts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(wxAuthReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(wxAuthReceiver, intentFilter);
		}
		setTopMenuViewColor();
		t_topmenu_btn_left.setOnClickListener(this);
		// The personal-center top color themes the bind link, the confirm card and the three tip
		// icons.
		int themeColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
		tv_band.setTextColor(themeColor);
		card_sure.setCardBackgroundColor(themeColor);
		tv_tip1.setTextColor(themeColor);
		tv_tip2.setTextColor(themeColor);
		tv_tip3.setTextColor(themeColor);
		tv_wallet.setOnClickListener(this);
		tv_wx.setOnClickListener(this);
		tv_band.setOnClickListener(this);
		card_sure.setOnClickListener(this);

		// Built from the theme color with a 12dp value; switchWithdrawType uses it as the
		// highlighted background of the selected channel.
		shapeBg = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(12),0);

	}
	/**
	 * The method name called on the member service by bindWxAccount.
	 */
	private String bindMethod = "bindWithdrawAccount";
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
		FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
	}
	
	/**
	 * 加载提现信息
	 * @param requestCode
	 */
	private void loadWithdrawInfo(int requestCode) {
		// Sends appId and memberId as JSON; the requestCode passed in (1 from every caller) picks
		// the handler case that receives the result.
		Map<String, Object> root = new HashMap<String, Object>();
		root.put("appId", HQCHApplication.CLIENT_FLAG);
		root.put("memberId",getUserId_2());

		WebServicePool wsPool = new WebServicePool(requestCode, handler, "json",
				PublicUtil.map2Json(root), "http://ws.service.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKWITHDRAWINFO);
		wsPool.doRequest(wsPool);

	}
	/**
	 * 提交提现申请
	 * @param requestCode
	 */
	private void submitWithdraw(int requestCode) {
		Map<String, Object> root = new HashMap<String, Object>();
		root.put("appId", HQCHApplication.CLIENT_FLAG);
		root.put("memberId",getUserId_2());
		// Sends the amount string of the tapped cell and the channel code (1 or 2).
		root.put("money",selectedMoney);
		root.put("withDrawType",withDrawType);
		WebServicePool wsPool = new WebServicePool(requestCode, handler, "json",
				PublicUtil.map2Json(root), "http://ws.service.example", RedPackContants.WS_REDPACK, RedPackContants.METHOD_SUBMITREDPACKWITHDRAW);
		wsPool.doRequest(wsPool);

	}
	private void bindWxAccount(int requestCode,String openId,String nickName){
		Map<String, Object> root = new HashMap<String, Object>();
		root.put("appId", HQCHApplication.CLIENT_FLAG);
		root.put("memberId",getInfo().getUserId());
		root.put("wxOpenId",openId);
		root.put("wxNickName",nickName);
		WebServicePool wsPool = new WebServicePool(requestCode, handler, "json",
				map2Json(root), "http://ws.service.example",YYGYContants.BUY_SUBURL_MEMBER, bindMethod);
		wsPool.doRequest(wsPool);
	}
	private void refreshViews(){
		if(withDrawInfo != null){
			if(withDrawInfo.getMoneyList() != null && withDrawInfo.getMoneyList().size() >0){
				// Assumes three columns: 7 amounts give ceil(7 / 3.0) = 3 rows, so the grid is
				// 120dp tall. Dividing by 3.0 avoids integer division, which would give 2 rows.
				int rowCount = (int)Math.ceil(withDrawInfo.getMoneyList().size() / 3.0);
				grid.getLayoutParams().height = PublicUtil.dip2px(mContext, 40) * rowCount;
				//赋值
				
				moneyCells = new ArrayList<>();
				for(int i=0;i<withDrawInfo.getMoneyList().size();i++){
					RedPackSelectCellVo tempVo = new RedPackSelectCellVo();
					tempVo.setMoney(withDrawInfo.getMoneyList().get(i));
					moneyCells.add(tempVo);
				}
				
				gridAdapter = new PublishAreaGridAdapter(mContext, moneyCells, PublishAreaGridAdapter.SELECT_TYPE_MONEY);
				grid.setAdapter(gridAdapter);
				grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
						//单选
						clearSelection(moneyCells);
						moneyCells.get(position).setSelect(true);
						selectedMoney = moneyCells.get(position).getMoney();
						gridAdapter.notifyDataSetChanged();
					}
				});
			}
			// The default channel is the wallet when haveWallet is "1", otherwise WeChat when
			// haveWx is "1". If neither holds, withDrawType keeps its value (0 on first load), so
			// submit stays blocked. Comparing with "1".equals makes a null flag count as off.
			if("1".equals(withDrawInfo.getHaveWallet())){
				withDrawType = 1;
				switchWithdrawType(withDrawType);
				tv_wallet.setVisibility(View.VISIBLE);
			}else{
				if("1".equals(withDrawInfo.getHaveWx())){
					withDrawType = 2;
					switchWithdrawType(withDrawType);
				}
				tv_wallet.setVisibility(View.GONE);
			}
			tv_totalmoney.setText(withDrawInfo.getTotalBalance());
			// When an account is bound, the tip shows the bound-account text with the logo and the
			// bind link is hidden; when none is bound, the bind link shows its prompt.
			if("1".equals(withDrawInfo.getHaveWx())){
				//显示微信图标
				tv_wx.setVisibility(View.VISIBLE);
				tv_band.setVisibility(View.VISIBLE);
				tv_tip.setVisibility(View.VISIBLE);
				if(StringUtil.isNotNull(withDrawInfo.getBindWx())){
					tv_tip.setText("");
					tv_tip.setText(withDrawInfo.getBindWx());
					tv_wxlogo.setVisibility(View.VISIBLE);
					tv_band.setVisibility(View.GONE);
				}else{
					tv_wxlogo.setVisibility(View.GONE);
					tv_band.setText("点击立即绑定 >");
					tv_wxlogo.setVisibility(View.GONE);
				}
			}else{
				tv_wx.setVisibility(View.GONE);
				tv_band.setVisibility(View.GONE);
				tv_tip.setVisibility(View.GONE);
				tv_wxlogo.setVisibility(View.GONE);
			}
			
			try {
				// The server sends the rule text URL-encoded, so it is decoded as UTF-8 before
				// display.
				tv_withdrawrule.setText(URLDecoder.decode(withDrawInfo.getWithDrawExplain(),"utf-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * A null list is ignored; otherwise every cell is unmarked.
	 */
	private void clearSelection(ArrayList<RedPackSelectCellVo> cells){
		if(cells != null){
			for(int i=0;i<cells.size();i++){
				cells.get(i).setSelect(false);
			}
		}
	}
	
	
	class ResultHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// Every request result arrives as a string under the "soresult" key.
			String result = bundle.getString("soresult");
			switch (msg.what) {
				// When checkResult reports success, the info is reloaded so the bound account
				// appears.
				case requestBindWx:
					loadDialog.dismiss();
					if(checkResult(result,"绑定失败","绑定成功")){
						loadWithdrawInfo(1);
					}
					break;
				case requestUserInfo:
					// Step 5 of binding: it takes the nickname, and the bind goes ahead only if
					// the openId from step 3 is present; otherwise the dialog shown by the
					// receiver is dismissed.
					wxNickName = JsonParserBuy.parseNodeResult(result,"nickname");
					if(StringUtil.isNotNull(wxOpenId)){
						bindWxAccount(requestBindWx,wxOpenId,wxNickName);
					}else{
						loadDialog.dismiss();
						initToast("昵称获取失败, 请重试");
					}

					break;
				case requestAccessToken:
					// Step 3 of binding: it parses the openId and access token from the token
					// reply. A missing openId ends the chain here.
					wxOpenId = JsonParserBuy.parseNodeResult(result,"openid");
					String access_token = JsonParserBuy.parseNodeResult(result,"access_token");

					if(StringUtil.isNotNull(wxOpenId)) {
						//拿此ID和昵称绑定
						fetchWxUserInfo(access_token,wxOpenId);
					}else{
						loadDialog.dismiss();
						initToast("绑定失败,请重试");
					}
					break;
				case 1:
					if(loadDialog != null){
						loadDialog.dismiss();
					}
					// NO_DATA and WEB_ERROR are failure markers. On success the overlay hides and
					// the views are filled; on failure the error view's reload callback reruns the
					// load with code 1.
					if(!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)){
						load.hidden();
						withDrawInfo = JsonParserUtil.parseJson2Vo(result, RedPackWithDrawInfoVo.class);
						refreshViews();
					}else{//接口请求失败
						load.showError(R.string.loadfail,true, false,"255");
						load.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadWithdrawInfo(1);
							}
						});
					}
					break;
				case 2:
					loadDialog.dismiss();
					// On success it sends the red-pack change broadcast and closes the screen.
					if(checkResult(result,"操作失败","申请成功")){
						RedPackContants.sendRefChangeBroadCast(mContext);
						finish();
					}
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.t_topmenu_btn_left:
				finish();
				break;
			case R.id.redpack_member_apply_withdraw_tv_wx:
				// WeChat can be chosen only once withDrawInfo holds a bound account.
				if(StringUtil.isNotNull(withDrawInfo.getBindWx())){
					withDrawType = 2;
					switchWithdrawType(withDrawType);
				}else{
					initToast("尚未绑定微信,请绑定");
				}
				break;
			case R.id.redpack_member_apply_withdraw_tv_wallet:
				withDrawType = 1;
				switchWithdrawType(withDrawType);
				break;
			case R.id.redpack_member_apply_withdraw_card_sure:
				// Submission is blocked while StringUtil.isZero treats selectedMoney as unset.
				if(StringUtil.isZero(selectedMoney)){
					initToast("请选择提现金额");
					return;
				}
				if(withDrawType <= 0){
					initToast("请选择提现方式");
					return;
				}
				//提交提现
				loadDialog.show();
				submitWithdraw(2);
				break;
			case R.id.redpack_member_apply_withdraw_tv_band:
				// Needs WeChat installed. The auth request uses the snsapi_userinfo scope, and
				// wxAuthReceiver expects the reply as a SHARE_ACTION_MSG broadcast carrying a
				// "code" extra.
				if(!wxApi.isWXAppInstalled()){
					initToast("没有安装微信,请先安装微信!");
				}else{
					final SendAuth.Req req = new SendAuth.Req();
					req.scope = "snsapi_userinfo";
					req.state = "wechat_sdk_demo_test";
					wxApi.sendReq(req);
				}

				break;
		}
	}
	private void switchWithdrawType(int type){
		// Type 1 highlights the wallet and type 2 highlights WeChat; any other value leaves both
		// styles as they are.
		if(type == 1){
			tv_wx.setBackgroundResource(R.drawable.redpack_air_fillet_button_fff3f3f3);
			tv_wx.setTextColor(Color.BLACK);
			tv_wallet.setTextColor(Color.WHITE);
			tv_wallet.setBackground(shapeBg);
		}else if(type == 2){
			tv_wx.setBackground(shapeBg);
			tv_wallet.setBackgroundResource(R.drawable.redpack_air_fillet_button_fff3f3f3);
			tv_wallet.setTextColor(Color.BLACK);
			tv_wx.setTextColor(Color.WHITE);
		}
	}
	//拿到AccessToken  和openId 去加载昵称
	private void fetchWxUserInfo(String accessToken,String openId){
		// The userinfo reply comes back under requestUserInfo (5) and carries the nickname.
		final String url = "https://api.weixin.qq.com/sns/userinfo?access_token="+accessToken+"&openid="+openId+"&lang=zh_CN";
		HttpGetRequestPool httpGetPool = new HttpGetRequestPool(requestUserInfo, url, handler, null);
		httpGetPool.doRequest(httpGetPool);
	}
	private BroadcastReceiver wxAuthReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context arg0, Intent arg1) {
			// Shows the dialog that later steps of the chain dismiss, then exchanges the auth code
			// for a token and openId using the app ID and secret; the reply arrives under
			// requestAccessToken (3).
			loadDialog.show();
			//拿到授权code 去换取AccessToken和openId
			String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID()+"&secret="+ HQCHApplication.mainActivity.clientBaseVo.getWeixinAppSecret()+"&code="+arg1.getStringExtra("code")+"&grant_type=authorization_code";
			HttpGetRequestPool httpGetPool = new HttpGetRequestPool(requestAccessToken, url, handler, null);
			httpGetPool.doRequest(httpGetPool);

		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initViews, so the receiver is not left registered after
		// the screen is destroyed.
		unregisterReceiver(wxAuthReceiver);
	}
}
