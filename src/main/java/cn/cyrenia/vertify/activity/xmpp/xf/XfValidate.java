/*
 * Sends a friend request with a short note to the user named by the "jid" extra, and closes once
 * the server accepts it. onCreate derives the sender's bare id from HQCHApplication.selfJid and
 * creates the handler before the views are wired. The confirm button posts userJID, friendJID and
 * the trimmed note to the addOfroster web service. ValidateHandler finishes the screen only when
 * checkResult returns true.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

public class XfValidate extends AppBaseAct implements OnClickListener{
	private EditText etSign;
	private Button btnSure,btnBack;
	
	private ValidateHandler handler;
	
	private String userJid;
	private String friendJid;
	private String nickName;
	private String domainJid;
	private RelativeLayout rootLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xf_valiate);
		nickName = getInfo().getUserNikeName();
		friendJid = getIntent().getStringExtra("jid");
		if(HQCHApplication.ISASSIT_VIEW &&HQCHApplication.isViewing&&HQCHApplication.isDeployAlone){
			domainJid = friendJid + "@" + HQCHApplication.DEPLOYALONE_DOMAIN;
		}else{
			domainJid = friendJid + "@" + HQCHApplication.DOMAIN;
		}
		
		// Keeps the part before the first '@', e.g. "alice@host" gives "alice"; a JID without an
		// '@' is used whole.
		userJid = HQCHApplication.selfJid.split("@")[0];
		// Created before initViews so that it exists before the confirm button can start a
		// request.
		handler = new ValidateHandler();
		initViews();
	}

	private void initViews(){
		etSign = (EditText)findViewById(R.id.xf_et_sign);
		btnBack = (Button)findViewById(R.id.xf__validate_btn_back);
		btnSure = (Button)findViewById(R.id.xf_validate_btn_sure);
		rootLayout = (RelativeLayout)findViewById(R.id.xf_validate_topmenubg);
		
		btnBack.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, rootLayout);
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(rootLayout);
		FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	private void addFriend(int requestCode){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userJID", userJid);
		map.put("friendJID", friendJid);
		// The note typed in etSign is sent, trimmed, as the remark field.
		map.put("remark", etSign.getText().toString().trim());
		WebServicePool webServicePool = new WebServicePool(requestCode, handler, "json",
				map2Json(map), "http://ws.webservice.example", YYGYContants.XMPP_MEG, "addOfroster");
		webServicePool.doRequest(webServicePool);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xf__validate_btn_back:
			finish();
			break;
		case R.id.xf_validate_btn_sure:
			addFriend(1);
			break;

		default:
			break;
		}
	}

	@SuppressLint("HandlerLeak")
	class ValidateHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			
			// Handles only what 1, the same value addFriend is called with; when the check fails,
			// the screen stays open for another attempt.
			if (msg.what == 1) {
				if(checkResult(result, "添加失败，请重试", "好友请求已发送")){
					finish();
				}
			}
		}
	}
}
