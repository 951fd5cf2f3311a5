/*
 * Lets the user edit the remark for one friend and saves it both on the server and in the local
 * roster store. onCreate reads the friend's JID and the user's JID from the intent extras "jid"
 * and "userJid". The confirm button posts them with the trimmed remark to the updateRemark web
 * service. When the result passes checkResult, UpdateRemarkHandler records the remark through
 * RoasterMessageDao, returns result code 1 to the caller and closes the screen.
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
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.xmpptool.XmppConstant;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

public class XfUpdateRemark extends AppBaseAct implements OnClickListener{
	private EditText etRemark;
	private Button btnSure,btnBack;
	
	private UpdateRemarkHandler handler;
	
	private String userJid;
	private String friendJid;
	
	private RelativeLayout rootLayout;
	
	/**
	 * The confirm button sends this code, while the handler checks msg.what against the literal 1,
	 * so both must match.
	 */
	private final int requestType = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xf_update_remark);
		friendJid = getIntent().getStringExtra("jid");
		userJid = getIntent().getStringExtra("userJid");
		initViews();
	}

	private void initViews(){
		etRemark = (EditText)findViewById(R.id.xf_et_remark);
		btnSure = (Button)findViewById(R.id.xf_remark_btn_sure);
		btnBack = (Button)findViewById(R.id.xf_remark_btn_back);
		rootLayout = (RelativeLayout)findViewById(R.id.xf_remark_topmenubg);
		
		btnBack.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		handler = new UpdateRemarkHandler();
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, rootLayout);
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(rootLayout);
		FunctionPublic.setButtonBg(mContext, btnBack, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	private void updateRemark(int requestCode){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("friendJID", friendJid);
		map.put("userJID", userJid);
		map.put("remark", etRemark.getText().toString().trim());
		WebServicePool webServicePool = new WebServicePool(requestCode, handler,  "json",
				map2Json(map), "http://ws.webservice.example", YYGYContants.XMPP_MEG, "updateRemark");
		webServicePool.doRequest(webServicePool);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xf_remark_btn_back:
			finish();
			break;
		case R.id.xf_remark_btn_sure:
			updateRemark(requestType);
			break;
			
		default:
			break;
		}
	}

	@SuppressLint("HandlerLeak")
	class UpdateRemarkHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			
			if (msg.what == 1) {
				// When the check fails, nothing here runs and the screen stays open, so the user
				// can try again.
				if(checkResult(result, "修改备注失败！", "修改备注成功！")){
					// Result code 1 tells the launching screen that the remark changed; it is set
					// before finish so that the caller receives it.
					setResult(1);
					RoasterInfoVo roster = new RoasterInfoVo();
					roster.setAppId(HQCHApplication.CLIENT_FLAG);
					// The stored JID is friendJid with XmppConstant.getAfterJid() appended, while
					// the server request sent friendJid as given.
					roster.setRoasterJid(friendJid+XmppConstant.getAfterJid());
					// The local row belongs to HQCHApplication.selfJid, not to the userJid extra
					// sent to the server.
					roster.setUserJid(HQCHApplication.selfJid);
					// Read from the box again at reply time and trimmed the same way as in the
					// request.
					roster.setRoasterRemark(etRemark.getText().toString().trim()+"");
					RoasterMessageDao.getInstance(XfUpdateRemark.this).saveOrUpdateRosterInfo(roster);
					finish();
				}
			}
		}
	}
}
