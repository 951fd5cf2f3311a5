/*
 * Lists the stored customer-service chats of the signed-in user and lets each one be opened or
 * deleted. onCreate builds the views, wires the list listeners, starts the XMPP connection if it
 * is not yet logged in, and registers a broadcast receiver. Loading and deleting run through
 * XmppRequestPool with messageHandler as the callback: the worker fills loadedList, and
 * MessageHandler copies it into chatList, which backs the list adapter. The list reloads on
 * pull-to-refresh, after a delete, on an "xmpp_receiveMsg" broadcast and in onRestart.
 */
package cn.cyrenia.vertify.activity.xmpp;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.db.manager.ServerMessageDao;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.xmpptool.XMPPManager;
import cn.cyrenia.vertify.activity.xmpp.adapter.ServerFriendsAdapter;
import cn.cyrenia.vertify.network.XmppRequestPool;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表-客服消息
 */
@SuppressLint("HandlerLeak") 
public class XFriendListAct extends XBaseAct implements View.OnClickListener{	

	private RelativeLayout topMenu;
	private Button backButton;

	private ServerFriendsAdapter adapter;
	private MessageHandler messageHandler;	
	private PullDownListView listView;
	private View emptyView;

	private TextView tipView;
	
	/**
	 * Action codes passed to XmppRequestPool and matched against msg.what in MessageHandler, so
	 * the two values must stay distinct.
	 */
	private final int ACTION_REFRESH = 1;
	private final int ACTION_DELETE = 2;
	/**
	 * Backing list for the adapter. It is only cleared and refilled in place, never reassigned,
	 * because the adapter was built with this instance and is refreshed through
	 * notifyDataSetChanged.
	 */
	private List<XChartMsgVo> chatList = new ArrayList<XChartMsgVo>();
	/**
	 * Written by the background load. It is null until a load succeeds, and it keeps its last
	 * value when a later load throws.
	 */
	private List<XChartMsgVo> loadedList;// 后台读出的聊天记录
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.x_friendlist);		
		initViews();		
		initListeners();
		registerMsgReceiver();
	}

	private void initViews(){
		topMenu = (RelativeLayout) findViewById(R.id.topmenu);//顶部菜单
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenu);
		
		backButton = (Button) findViewById(R.id.t_topmenu_btn_left);
		backButton.setBackgroundResource(R.drawable.t_back_new);
		TextView titleText = (TextView)findViewById(R.id.t_topmenu_tv_title);		
		
		titleText.setText("客服消息");	
		backButton.setOnClickListener(this);
	}
	
	/**
	 * 初始化监听器
	 */
	private void initListeners() {
	
		// This dialog is shown before a delete and dismissed in MessageHandler, whichever action
		// reports back.
		loadDialog = createLoadingDialog(R.string.loaddata);
		
		messageHandler = new MessageHandler();
		
		emptyView = findViewById(R.id.friendlist_empty);
		
		tipView = (TextView) findViewById(R.id.friendlist_tip);
		if(HQCHApplication.DEBUG){
			tipView.setVisibility(View.VISIBLE);
		}else{
			tipView.setVisibility(View.GONE);
		}
		tv_tipMsg = tipView;
		
		listView = (PullDownListView) findViewById(R.id.friendlist_listview);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// List rows are shifted by one against chatList, so row 1 opens chatList.get(0).
				// The server JID is used as both id and serverJid of the ServerInfoVo that is
				// handed to XChatAct.
				ServerInfoVo vo = new ServerInfoVo();
				vo.setId(chatList.get(position-1).getServerJid());
				vo.setServiceHeadFace(chatList.get(position-1).getServerHeadUrl());
				vo.setServerJid(chatList.get(position-1).getServerJid());
				vo.setServiceName(chatList.get(position-1).getServerName());
				Intent intent = new Intent(mContext, XChatAct.class);
				intent.putExtra(XChatAct.REQUEST_FROM_PARAM, XChatAct.REQUEST_FORM_CHATLIST);
				intent.putExtra(XChatAct.SERVER_INFO_PARAM, vo);
				startActivity(intent);
			}
		});
		
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// Confirmation dialog: the positive button, labelled with smsCancel, does nothing.
				// The negative button, labelled with smsOk, runs the delete.
				new DialogTwoBtn.Builder(XFriendListAct.this).setTitle(R.string.alertTitle).setMessage("确定删除与该用户的聊天记录?").setPositiveButton(R.string.smsCancel, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					
					}
				}).setNegativeButton(R.string.smsOk, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						loadDialog.show();
						// Stamps the app flag and the current user JID onto the row, because
						// deleteChatLog deletes by app id, server JID and user JID together.
						XChartMsgVo chat = chatList.get(position-1);
						chat.setAppId(HQCHApplication.CLIENT_FLAG);
						chat.setUserJid(getInfo().getUserJIDUserName());
						deleteChatLog(ACTION_DELETE, chat);
					}
				}).show();
				return true;
			}
		});
		
		listView.setFooterDividersEnabled(false);
		listView.setHeaderDividersEnabled(false);
		listView.onFootNodata(0, 0);
		// A pull-down reloads the whole history into chatList.
		listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadChatList(ACTION_REFRESH);
			}
		}, true);	
		
		regisConnectBroadcast();
		
		// Shows a status and starts connecting unless the session is already connected and logged
		// in. onLoginSucceeded later sets the success text.
		if(!XMPPManager.isXmppConnecting()){
			tipView.setText("连接中...");
			connnectXmppService();
		}else if(XMPPManager.isXmppConnecting() && !XMPPManager.isXmppLogin()){
			tipView.setText("登录中...");
			connnectXmppService();
		}else{
			tipView.setText("登录成功");
		}
		
		// Initial load. The empty view and the adapter are set up once its result reaches
		// MessageHandler.
		loadChatList(ACTION_REFRESH);
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenu);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	/**
	 * 加载聊天记录
	 * 
	 * @param action
	 */
	private void loadChatList(int action){
		// Reads the stored history for the current user inside the pool. It returns 1 on success,
		// or -1 after printing the exception. Only loadedList is written here; chatList is left to
		// the handler on the UI thread.
		XmppRequestPool thread = new XmppRequestPool(action,messageHandler, new XmppRequestPool.DoXmppRequest() {
			
			@Override
			public int onXmppRequest() {
				try {
					// Runs inside the request pool, so the rows are kept aside and copied into
					// chatList on the UI thread, in the handler.
					loadedList = ServerMessageDao.getInstance(mContext).getServerHisList(getInfo().getUserJIDUserName());
					return 1;
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				return -1;
			}
		});
		thread.doRequest(thread);
	}
	
	/**
	 * 删除聊天记录
	 * 
	 * @param action
	 * @param chartVo
	 */
	private void deleteChatLog(int action,final XChartMsgVo chartVo){
		// chartVo is final so the worker callback can read it. Its app id, server JID and user JID
		// must be set before this call, as the long-click handler does.
		XmppRequestPool thread = new XmppRequestPool(action,messageHandler, new XmppRequestPool.DoXmppRequest() {
			
			@Override
			public int onXmppRequest() {
				try {
					ServerMessageDao.getInstance(mContext).delServiceChatLogByJID(chartVo.getAppId(), chartVo.getServerJid(), chartVo.getUserJid());
					return 1;
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				return -1;
			}
		});
		thread.doRequest(thread);
	}
		

	
	/* 服务器事件处理 */
	class MessageHandler extends Handler {
		
		/**
		 * The handler is created during onCreate, so it runs on the main looper. Every result
		 * first dismisses the loading dialog and then branches on msg.what.
		 */
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			if(loadDialog!=null){
				loadDialog.dismiss();
			}
			switch (msg.what) {
			
			case ACTION_REFRESH:
				listView.onHeadRefreshComplete();
				// If loadedList is still null because no load has succeeded, chatList keeps its
				// old rows. For example, a failed first load leaves chatList empty, so the empty
				// view is shown.
				if(loadedList!=null){
					if(chatList!=null){
						chatList.clear();
					}
					chatList.addAll(loadedList);
				}
				if(chatList==null||chatList.size()==0){
					emptyView.setVisibility(View.VISIBLE);
				}else{
					emptyView.setVisibility(View.GONE);
				}
				// The adapter is created on the first refresh and reused after that, so later
				// refreshes only notify it that the contents changed.
				if(adapter==null){
					adapter = new ServerFriendsAdapter(mContext, chatList);
					listView.setAdapter(adapter);
				}else{
					adapter.notifyDataSetChanged();
				}
				break;
			// A finished delete does not edit chatList directly; it reloads the whole history from
			// storage, then falls into default, which only breaks.
			case ACTION_DELETE:
				if(loadDialog!=null){
					loadDialog.dismiss();
				}
				loadChatList(ACTION_REFRESH);

			default:
				break;

			}
		}
	}
	

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.t_topmenu_btn_left){
			finish();
		}
	}
	
	 /**
	  * Each broadcast with the "xmpp_receiveMsg" action, registered in registerMsgReceiver,
	  * reloads the list so new messages show up.
	  */
	 protected BroadcastReceiver msgBroadCastReceiver = new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent) {
				loadChatList(ACTION_REFRESH);
			}
		};
		
	    /**
	     * Unregisters the receiver and clears the field, so a second pass through this method
	     * skips the unregister call.
	     */
	    public void onDestroy() {
	    	if(msgBroadCastReceiver!=null){
	           	XFriendListAct.this.unregisterReceiver(msgBroadCastReceiver);
	           	msgBroadCastReceiver = null;
	           }
	        super.onDestroy();
	    }
	    
		@Override
		void onLoginSucceeded() {
			tipView.setText("登录成功");
		}
		
	    /**
		 * 注册接收消息广播
		 */
		private void registerMsgReceiver() {
			IntentFilter filter = new IntentFilter();
			filter.addAction("xmpp_receiveMsg");
			registerReceiver(msgBroadCastReceiver, filter);
		}
		
		@Override
		protected void onRestart() {
			// Reloads when the activity returns to the foreground, picking up chats that changed
			// while it was stopped.
			loadChatList(ACTION_REFRESH);
		
			super.onRestart();
		}
}
