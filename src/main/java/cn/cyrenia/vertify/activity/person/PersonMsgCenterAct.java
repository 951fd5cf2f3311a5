package cn.cyrenia.vertify.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.MsgCenterVo;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5006;
import cn.cyrenia.vertify.activity.tieba.TMsg;
import cn.cyrenia.vertify.activity.xmpp.XFriendListAct;
import cn.cyrenia.vertify.adapter.PersonMsgCenterAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人 消息中心
 *
 */
public class PersonMsgCenterAct extends AppBaseAct implements View.OnClickListener{

	private final int serviceType = 3;
	private final int msgType = 1;
	public static final int LINETYPE_MSG = 1;
	public static final int LINETYPE_TIEBA = 2;//贴吧消息
	public static final int LINETYPE_SERVICEMSG = 3;//好友列表
    public static final int LINETYPE_PUSHMSG = 4;//附近人推送
	
	private MsgHandler handler;
	private ArrayList<MsgCenterVo> msgList = new ArrayList<MsgCenterVo>();
	private PullDownListView listView;
	private PersonMsgCenterAdapter adapter;
    private Button backButton;
	
	private String lastMsgTime = "2023-02-13 10:40:033";
	private RelativeLayout topMenuLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.p_msgcenter);		
		initViews();
		initList();
	}
	
	private void initViews(){
		topMenuLayout = (RelativeLayout) findViewById(R.id.topmenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
		backButton = (Button)findViewById(R.id.t_topmenu_btn_left);
		backButton.setBackgroundResource(R.drawable.t_back_new);
		TextView h_title = (TextView) findViewById(R.id.t_topmenu_tv_title);
		String title = getIntent().getStringExtra(DynPersonCenter5006.PARAM_TITLE);
		if(StringUtil.isNotNull(title)){
			h_title.setText(title);
		}else {
			h_title.setText("消息中心");
		}

		backButton.setOnClickListener(this);
		
		this.setTopMenuViewColor();
	}
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
	}

	private void initList(){
		loadDialog = createLoadingDialog(R.string.loaddata);
		handler = new MsgHandler();
		listView = (PullDownListView) findViewById(R.id.msgcenter_listview);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				// position - 1: the list has a pull-down header row
				switch (msgList.get(position-1).getLinType()){
					case LINETYPE_MSG:
						break;
					case LINETYPE_TIEBA:
						// Record this tap as the user's last message time, then clear this row's
						// badge locally without waiting for a server reply.
						lastMsgTime = PublicUtil.getFormatTime();
						getInfo().updateLastMsgTime(getInfo().getUserId(), lastMsgTime);
						Intent intent2 = new Intent(mContext,TMsg.class);
						startActivity(intent2);
						msgList.get(position-1).setMsgNumber(0);
						adapter.notifyDataSetChanged();
						break;
					case LINETYPE_PUSHMSG:
						Intent intent3 = new Intent(mContext,PersonLbsMsg.class);
						startActivity(intent3);
						break;
					case LINETYPE_SERVICEMSG:
						Intent intent4 = new Intent(mContext,XFriendListAct.class);
						startActivity(intent4);
						break;
				}
			}
		});
		
		listView.setFooterDividersEnabled(false);
		listView.setHeaderDividersEnabled(false);
		listView.onFootNodata(0, 0);
		
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
			}
		},false);

		// 按客户端的消息开关列出各行，贴吧消息行再查新消息数
		if (Main.clientBaseVo != null && "1".equals(Main.clientBaseVo.getMsg_haveTieba())) {
			msgList.add(new MsgCenterVo(LINETYPE_TIEBA, R.drawable.icon_msg_gray, "贴吧消息", "回复和提醒"));
			requestTiebaNumber();
		}
		if (Main.clientBaseVo != null && Main.clientBaseVo.getMsg_haveFriends() == 1) {
			msgList.add(new MsgCenterVo(LINETYPE_SERVICEMSG, R.drawable.icon_friends_white_macau, "好友列表", "好友的消息"));
		}
		adapter = new PersonMsgCenterAdapter(mContext, msgList);
		listView.setAdapter(adapter);
	}

	/**
	 * 查贴吧新消息数，结果由handler的case 3处理
	 */
	private void requestTiebaNumber(){
		if (getInfo().getLastMsgTime(getInfo().getUserId()) != null) {
			lastMsgTime = getInfo().getLastMsgTime(getInfo().getUserId());
		}
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("userId", getInfo().getUserId());
		paramMap.put("lastReadTime", lastMsgTime);
		WebServicePool webServicePool = new WebServicePool(serviceType, handler, "json", map2Json(paramMap),
				"http://ws.service.example", YYGYContants.TB_WS, "getNewMessageCount");
		webServicePool.doRequest(webServicePool);
	}

	class MsgHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			if (loadDialog != null) {
				loadDialog.dismiss();
			}
			
			switch (msg.what) {
				case 1:
					listView.onHeadRefreshComplete();
					break;
				case serviceType:
					applyTiebaNumber(result);
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Expects JSON with a string retFlag and an int count. A missing key throws JSONException,
	 * which is only logged, so nothing is saved or shown. When retFlag is "1" the last message
	 * time is saved even if count is zero or less; only a positive count reaches the list.
	 */
	private void applyTiebaNumber(String result){
			try { 
				JSONObject o = new JSONObject(result);
				String retFlag = o.getString("retFlag");
				int count = o.getInt("count");
				
				if ("1".equals(retFlag)) {
					getInfo().updateLastMsgTime(getInfo().getUserId(), lastMsgTime);
					if (count <= 0) {
						return;
					}
					
					if(msgList.size()>0){
						for (int i = 0; i < msgList.size(); i++) {
							// 2 is LINETYPE_TIEBA. Only the first such row gets the count, and an
							// empty list leaves the count unshown.
							if(msgList.get(i).getLinType()==LINETYPE_TIEBA){
								msgList.get(i).setMsgNumber(count);
								adapter.notifyDataSetChanged();
								break;
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.t_topmenu_btn_left:
				this.finish();
				break;
				
		}
	}
}
