/*
 * Keeps an XMPP chat session alive as an Android service and turns incoming chat stanzas into
 * stored messages, broadcasts and notifications. Each start runs initConnection: if no XMPP user
 * name is stored, it registers an account through a web service; otherwise it logs in. Results
 * come back to ServiceHandler under what codes (3 for registration, 1 for login, 2 for reconnect),
 * and a successful login pulls offline messages and installs the stanza filter. Incoming messages
 * are routed by the third underscore-separated segment of the sender JID: "0" goes to friend
 * (roster) handling, anything else to server/group handling, and both persist through DAOs.
 * Per-message values such as fromJid, toJid and createTime live in instance fields shared between
 * those steps and a background thread.
 */
package cn.cyrenia.vertify.activity.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.db.manager.ServerMessageDao;
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.vo.xmpp.XRegVo;
import cn.cyrenia.mcd.xmpptool.XMPPManager;
import cn.cyrenia.mcd.xmpptool.XmppConstant;
import cn.cyrenia.mcd.xmpptool.XmppMethod;
import cn.cyrenia.mcd.xmpptool.XmppStringUtil;
import cn.cyrenia.vertify.activity.xmpp.XChatAct;
import cn.cyrenia.vertify.activity.xmpp.XfChatAct;
import cn.cyrenia.vertify.activity.xmpp.xf.XfHandleNewFriend;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.XmppRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XChatService extends Service
{
	/**
	 * Receives the what-coded results of the asynchronous register, login and reconnect requests
	 * and dispatches them in handleMessage.
	 */
	private ServiceHandler handler = new ServiceHandler();
	private Context context;
	
	private NotificationManager notificationManager;  
	private StanzaListener packetListener;
	private StanzaFilter packetFilter;
	/**
	 * Written by handleRosterMessage so the friend-request thread it starts can read the sender,
	 * receiver and profile values afterwards.
	 */
	private String fromJid,toJid;
	private String createTime;
private String friendName;
private String headUrl;
private String validate;
	/**
	 * Scratch values for pullOfflineMessages; reset before each offline message is parsed.
	 */
	private String nodeId,stampId;
	private Node stampNode,bodyNode;
	//是否在logining
	public static boolean isLogining = false;
	
	/**
	 * Checked by initConnection before registering and cleared when the registration reply (what
	 * 3) is handled.
	 */
	private boolean isRegistering = false;
	@Override
	public void onCreate()
	{
		super.onCreate();
		// Kept so DAO lookups and ClientPersionInfo can be built from request callbacks and the
		// background thread.
		context = this;
	}
	@SuppressLint("NewApi")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// Every start command re-runs initConnection, which rebuilds the listener and filter and
		// registers the status receiver again.
		initConnection();
		return super.onStartCommand(intent, flags, startId);
	}
	
	private void initConnection()
	{
		// Skipped only when the connection is both connecting and logged in; either one missing
		// triggers register or login.
		if ((!XMPPManager.isXmppConnecting())|| !XMPPManager.isXmppLogin())
		{
			// With no app user id there is nothing to register or log in with, so no request is
			// sent.
			if(getInfo().getUserId() != null)
			{
				// Registration replies arrive as what 3 and login results as what 1; the
				// registration branch then calls loginXmpp itself.
				if(getInfo().getUserJIDUserName() == null && !isRegistering)
				{
					registerUser(3);
				}else
				{
					loginXmpp(1);
				}
			}
		}
		if(notificationManager == null)
		{
			notificationManager = (NotificationManager)getSystemService(android.content.Context.NOTIFICATION_SERVICE);  
		}
		
		// Does nothing; incoming messages are handled inside the filter instead.
		packetListener = new StanzaListener(){
			@Override
			public void processPacket(Stanza packet)
			{
				
			}
		};
		
		// Messages are dispatched from accept itself, and returning false means the empty listener
		// above is never invoked.
		packetFilter = new StanzaFilter(){
			@Override
			public boolean accept(Stanza packet)
			{
				//这个地方是接收信息
				if (packet instanceof Message) dispatchMessage((Message)packet);
				return false;
			}
		};
		// Listens for the "xmpp_connecting" broadcasts that drive reconnects.
		registerStatusReceiver();
	}
	
	/**
	 * Fetches offline messages in a request-pool task and dispatches only those whose delay stamp
	 * matches the node id inside the body. The what code passed in (4 at login) is not handled by
	 * any ServiceHandler case.
	 */
	private void pullOfflineMessages(int what)
	{
		XmppRequestPool xmppRequestPool = new XmppRequestPool(what,handler,new XmppRequestPool.DoXmppRequest(){
			@Override
			public int onXmppRequest()
			{
				try
				{
					List<Message> offLineMsg= XmppMethod.getOffLineMsg();
					
					if(offLineMsg != null && offLineMsg.size() > 0)
					{
						for (int i = 0; i < offLineMsg.size(); i++) {
							String jid = XmppStringUtil.getUserJidByFrom((offLineMsg.get(i)).getFrom());
							// For a JID shaped like x_y_0@server, ary[2] is "0@server" and ary2[0]
							// is "0", the roster marker. A JID with fewer than two underscores
							// throws here and the outer catch ends the whole loop.
							String[] ary = jid.split("_");
							String[] ary2 = ary[2].split("@");
							// Cleared so values from the previous message can never make this one
							// match.
							nodeId = null;
							stampId = null;
							bodyNode = null;
							stampNode = null;
							try {
							DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
							DocumentBuilder builder = factory.newDocumentBuilder();
							// The message's string form is its XML, which is parsed back into a
							// DOM to reach child elements by position.
							Document doc = builder.parse(new ByteArrayInputStream(offLineMsg.get(i).toString().getBytes()));
							Element packet=doc.getDocumentElement();
							NodeList nodes = packet.getChildNodes();
							// With 5 children the body is item 4 and the stamp item 3; with 4
							// children the body is item 3 and the stamp item 2. Fewer than 4
							// leaves nodeId null, so the message is skipped.
							if (nodes.getLength() >=4) {
								if (nodes.getLength()==5) {
									bodyNode = nodes.item(4);
								} else if(nodes.getLength()==4) {
									bodyNode = nodes.item(3);
								}				
								// If the body's first child is not an element, nodeId stays null
								// and the message is skipped.
								Node eChild = bodyNode.getChildNodes().item(0);
								if (eChild.getNodeType() == Node.ELEMENT_NODE) {
									Node nNode = eChild.getAttributes().getNamedItem("node");
									nodeId = nNode.getNodeValue();
									// Only the first 22 characters are compared; a value shorter
									// than 22 throws, the catch logs it and the message is
									// skipped.
									nodeId = nodeId.substring(0,22);
								}
									if (nodes.getLength()==5) {
										stampNode = nodes.item(3);
									} else if(nodes.getLength()==4) {
										stampNode = nodes.item(2);
									}
									if (stampNode.getNodeType() == Node.ELEMENT_NODE) {
										Node nStamp = stampNode.getAttributes().getNamedItem("stamp");
										stampId = nStamp.getNodeValue();
										stampId = stampId.substring(0,22);
										}
								}
							} catch (Exception e) {
									e.printStackTrace();
							}
								// Only messages whose node prefix equals their stamp prefix are
								// dispatched, by the same roster test that dispatchMessage uses.
								if(nodeId != null && nodeId.equals(stampId))
								{
									if("0".equals(((ary2[0])).toString()))
									{
										handleRosterMessage(offLineMsg.get(i));
									}else
									{
										handleServerMessage(offLineMsg.get(i));
									}
								}
								
							}
				}
				}catch (Exception e) {
					e.printStackTrace();
				}
				return 0;
			}
		});
		xmppRequestPool.doRequest(xmppRequestPool);
	}
	
	/**
	 * Starts an asynchronous login with the stored JID user name and password; the static
	 * isLogining flag stops a second login while one is in flight.
	 */
	private void loginXmpp(int what)
	{
		//正在登录时 直接返回
		if(isLogining)
		{
			return;
		}
		
		XmppRequestPool xmppRequestPool = new XmppRequestPool(what,handler,new XmppRequestPool.DoXmppRequest(){
			@Override
			public int onXmppRequest()
			{
				Integer result = null;
				try
				{
					// Built fresh so the credentials read are the ones stored at request time,
					// including those just saved by the registration branch.
					ClientPersionInfo info = new ClientPersionInfo(context);
					result = XmppMethod.login(XmppStringUtil.getJidByName(info.getUserJIDUserName(), HQCHApplication.XMPP_SERVER_NAME), info.getUserJIDPass());
					isLogining = false;
				}
				catch(Exception e)
				{
				}
				// Null when login threw, otherwise the code from XmppMethod.login.
				return result;
			}
		});
		// Set before the request starts so a call arriving meanwhile returns early.
		isLogining = true;
		xmppRequestPool.doRequest(xmppRequestPool);
	}
	
	/**
	 * Asks the web service method userRegister to create an XMPP account for the app user. The map
	 * becomes JSON with userId, userType 0 and the client appId, and the what code (3 from
	 * initConnection) selects the reply branch.
	 */
	private void registerUser(int what)
	{
		String json = "";
		//注册xmpp帐号
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", getInfo().getUserId());
		map.put("userType", 0);
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		json = PublicUtil.map2Json(map);
		WebServicePool requestPool = new WebServicePool(what, handler, "json", json, "http://soap.service.example", YYGYContants.XMPP_MEG, "userRegister");
		requestPool.doRequest(requestPool);
	}
	
	/**
	 * Clears acknowledgement listeners and predicates on the connection, then attaches
	 * packetListener with packetFilter as a synchronous listener. It runs after each successful
	 * login, once the offline pull has been started.
	 */
	private void registerStanzaListeners() {
		XMPPManager.getInstance().getConnection().removeAllStanzaIdAcknowledgedListeners();
		XMPPManager.getInstance().getConnection().removeAllStanzaAcknowledgedListeners();
		XMPPManager.getInstance().getConnection().removeAllRequestAckPredicates();
		XMPPManager.getInstance().getConnection().removeAsyncStanzaListener(packetListener);
		try{
			XMPPManager.getInstance().getConnection().addSyncStanzaListener(packetListener, packetFilter);
		}catch (Exception e) {
			e.printStackTrace();
		}
	     
	    }
	
	/**
	 * Routes a live stanza: only type "chat" is handled, and the sender JID's third segment picks
	 * roster or server handling.
	 */
	private void dispatchMessage(Message packet)
	{											
		String msgType = packet.getType().toString();
		ExtensionElement defaultPacketExtension = packet.getExtension("urn:xmpp:delay");
		if (msgType.equals("chat"))
		{
			String jid = XmppStringUtil.getUserJidByFrom(packet.getFrom());

			//判断是普通用户还是服务号或群
			String[] ary = jid.split("_");
			// Same segment rule as the offline path: "0" before the @ means a friend, anything
			// else a service account or group.
			String[] ary2 = ary[2].split("@");
			if("0".equals(((ary2[0]).toString())))//roaster消息处理
			{
				handleRosterMessage(packet);
			}else{//isgroupjid消息处理
				handleServerMessage(packet);
			}
		}


	}
	
	/**
	 * 处理服务号或群的消息，保存到本地
	 * @param message
	 */
	private void handleServerMessage(Message message)
	{	
		// Messages without a body are ignored entirely.
		if(StringUtil.isNull(message.getBody()))
		{
			return;
		}
		
		// If the message has no cyrenia:msg extension, the getValue calls below throw.
		DefaultExtensionElement defaultPacketExtension = (DefaultExtensionElement)message.getExtension("cyrenia:msg");

		 String serverJid=XmppStringUtil.getUserJidByFrom(message.getFrom());
		String userJid=XmppStringUtil.getUserJidByFrom(message.getTo());
		 // A missing or non-numeric msgType throws NumberFormatException.
		 int type = Integer.parseInt(defaultPacketExtension.getValue("msgType"));
		  Integer msgContentType = Integer.parseInt(defaultPacketExtension.getValue("msgType"));
		  
		  // Only the sender JID is set; this object travels as an extra in the notification
		  // intent.
		  ServerInfoVo serverInfoVo = new ServerInfoVo();
		  serverInfoVo.setServerJid(serverJid);
		 
		XChartMsgVo serverMessage = new XChartMsgVo();
		serverMessage.setUserJid(userJid);
		serverMessage.setServerJid(serverJid);
		serverMessage.setAppId(HQCHApplication.CLIENT_FLAG);
		serverMessage.setMsgContentType(type);
		serverMessage.setMsgContent(message.getBody());
		// Send type 2 marks a received message in the stored record.
		serverMessage.setSendType(2);
		serverMessage.setCreateTime(DateUtil.getCurDateStr());
		
		// A message addressed from a JID to itself is not stored.
		if(message.getBody() != null && !serverJid.equals(userJid))
		{
			//判断信息是别人发给自己的消息才接收
			if(serverJid.equals(XmppStringUtil.getJidByName(info.getUserJIDUserName(), HQCHApplication.XMPP_SERVER_NAME))){
									
				serverMessage.setUserJid(serverJid);
				serverMessage.setServerJid(userJid);
				serverMessage.setSendStatus(2);
				serverMessage.setSendType(1);
					
				return;
			}
			
			//获取上一条消息
			XChartMsgVo serverMessageVo = ServerMessageDao.getInstance(context).getLatestMessageByFrom(userJid,serverJid);
			if(serverMessageVo != null){
				String mesgTime = serverMessageVo.getCreateTime();
				if(mesgTime != null){
					//判断两条消息的时间差，大于1分钟，则存一条时间数据
					int diffTime = DateUtil.getTimeDiffent2Min(mesgTime);
					if(diffTime >= 1){
						// The separator record is stamped with the current date, not with
						// mesgTime.
						XChartMsgVo createMsgVo= createServerMessage(mesgTime,serverJid);
						if(createMsgVo != null){
							XmppMethod.sendMsgBoradCast(context, serverJid, createMsgVo);
						
						}

					}
				}
			}

			//是否是当前聊天窗口判断
			if(HQCHApplication.currentChatServerJID != null 
					&& HQCHApplication.currentChatServerJID.equals(serverJid)
					&& HQCHApplication.isChatActive){
				serverMessage.setReadStatus(1);
			}else{
				serverMessage.setReadStatus(0);		
				String str=message.getBody();
				// A body ending in .jpg is an image path, so the notification shows a placeholder
				// instead of the file name.
				if(str.endsWith(".jpg"))
				{
					str="[图片]";
				}
				showNotification(R.drawable.icon, "新消息",str,serverInfoVo,XChatAct.class);
			}
			// Saved before broadcasting, so receivers of either broadcast can already read it from
			// the DAO.
			ServerMessageDao.getInstance(context).saveXIMMessage(serverMessage);
			XmppMethod.sendMsgBoradCast(context, serverJid, serverMessage);
			XmppMethod.sendMsgBoradCast(context,serverMessage,"xmpp_receiveMsg");
		}
	}
	

	/**
	 * Turns a friend's stanza into a stored chat record, except type 7 (a friend request), which
	 * is saved as an application record and raises its own notification.
	 */
	private void handleRosterMessage(Message message)
	{
		if(StringUtil.isNull(message.getBody()))
		{
			return;
		}
		
		DefaultExtensionElement defaultPacketExtension = (DefaultExtensionElement)message.getExtension("cyrenia:msg");

	    // Stored in fields rather than locals because the type-7 thread reads fromJid, toJid,
	    // friendName, validate and headUrl later.
	    fromJid=XmppStringUtil.getUserJidByFrom(message.getFrom());
	 toJid=XmppStringUtil.getUserJidByFrom(message.getTo());
		 int type = Integer.parseInt(defaultPacketExtension.getValue("msgType"));
          friendName = defaultPacketExtension.getValue("friendName");
          
          validate = defaultPacketExtension.getValue("validate");
	     
         headUrl = defaultPacketExtension.getValue("headUrl");
         
		// When msgTime contains "." and is longer than 13 characters, only the first 12 are kept;
		// for example "12345.678901234" becomes "12345.678901", which parseLong rejects. On any
		// parse failure createTime keeps its previous value.
		if (defaultPacketExtension.getValue("msgTime") != null) {
			String msgTime = defaultPacketExtension.getValue("msgTime");
			if (msgTime.contains(".")) {
				if (msgTime.length() > 13) {
					msgTime = msgTime.substring(0, 12);
				}
			}
			try {
			createTime=PublicUtil.timeStampToDate(Long.parseLong(msgTime));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			createTime=PublicUtil.timeStampToDate(System.currentTimeMillis());
		}
		
		// Only a null createTime falls back to now, which can happen only before any message has
		// set it.
		if(createTime == null){
			createTime = PublicUtil.timeStampToDate(System.currentTimeMillis());
		}
		RoasterInfoVo roasterInfoVo = new RoasterInfoVo();
		roasterInfoVo.setRoasterJid(fromJid);
	
		XChartMsgVo roasterMessage = new XChartMsgVo();
		roasterMessage.setUserJid(toJid);
		roasterMessage.setServerJid(fromJid);
		roasterMessage.setAppId(HQCHApplication.CLIENT_FLAG);
		roasterMessage.setMsgContentType(type);
		
		roasterMessage.setMsgContent(message.getBody());		
		roasterMessage.setCreateTime(createTime);
		//用于判断是哪一种类型的消息  用于数据库操作
		if(type==4)
		{
			roasterMessage.setSendType(4);
		}else if(type==5)
		{
			roasterMessage.setSendType(5);
		}else if(type==6)
		{
			roasterMessage.setSendType(6);
			
			// Type 6 also saves or updates the friend's name and head image in roster info before
			// the message is stored.
			RoasterInfoVo infoVo = new RoasterInfoVo();
			infoVo.setAppId(HQCHApplication.CLIENT_FLAG);
			infoVo.setRoasterJid(fromJid);
			infoVo.setUserJid(toJid);
			infoVo.setRoasterHeadFace(headUrl);
			infoVo.setRoasterName(friendName);
			RoasterMessageDao.getInstance(this).saveOrUpdateRosterInfo(infoVo);
		}else if(type==7)
		{
			// Saving the application and raising the notification run off the calling thread.
			new Thread(new Runnable() {
				public void run() {
					// String literals are interned, so every block in the process locking "1" runs
					// one at a time.
					synchronized ("1") {
						//有好友申请消息进来后  保存申请记录并提示
						RoasterInfoVo vo = new RoasterInfoVo();
						vo.setAppId(HQCHApplication.CLIENT_FLAG);
						vo.setRoasterJid(fromJid);
						vo.setRoasterName(friendName);
						vo.setStatus(validate);
						vo.setUserJid(toJid);
						vo.setRoaster_isadd("0");
						vo.setRoasterHeadFace(headUrl);
						RoasterMessageDao.getInstance(context).saveApplyFriend(vo);
						
						showFriendRequestNotification("好友申请", R.drawable.icon,fromJid);
					}
				}
				
			}).start();
			// Sent from the calling thread right away, so listeners may get it before the thread
			// has saved the application.
			sendAddFriendBroadcast(this);
			// Friend requests are not stored as chat messages.
			return;
		}else
		{
			roasterMessage.setSendType(2);
		}
		
		
		if(message.getBody() != null && !fromJid.equals(toJid))
		{
			//判断信息是别人发给自己的消息才接收
			if(fromJid.equals(XmppStringUtil.getJidByName(info.getUserJIDUserName(), HQCHApplication.XMPP_SERVER_NAME))){															
				return;
			}
			
			//获取上一条消息
			XChartMsgVo roasterMessageVo = RoasterMessageDao.getInstance(context).getLatestMessageByFrom(toJid,fromJid);
			if(roasterMessageVo != null){
				String mesgTime = roasterMessageVo.getCreateTime();
				if(mesgTime != null){
					//判断两条消息的时间差，大于1分钟，则存一条时间数据
					int diffTime = DateUtil.getTimeDiffent2Min(mesgTime);
					roasterMessage.setCreateTime(createTime);
					if(diffTime >= 1){
						XChartMsgVo creatMsgtVo= createRosterMessage(createTime,fromJid);
						if(creatMsgtVo != null){
							XmppMethod.sendMsgBoradCast(context, fromJid, creatMsgtVo);
							
						}

					}
				}
			}

			//是否是当前聊天窗口判断
			if(HQCHApplication.currentChatServerJID != null 
					&& HQCHApplication.currentChatServerJID.equals(fromJid)
					&& HQCHApplication.isChatActive){
				roasterMessage.setReadStatus(1);
			}else{
				// Unread messages notify with the message's type, so type 2 is shown as an image
				// placeholder.
				roasterMessage.setReadStatus(0);	
				
				
				String str=message.getBody();
				if(str.endsWith(".jpg"))
				{
					str="[图片]";
				}
				showRosterNotification(R.drawable.icon, "新消息",str,roasterInfoVo,XfChatAct.class,type);
			}
			// Broadcast after saving, on the per-JID channel and under the "xf_receiveMsg" action.
			RoasterMessageDao.getInstance(context).saveXIMMessage(roasterMessage);
			XmppMethod.sendMsgBoradCast(context, fromJid, roasterMessage);
			XmppMethod.sendMsgBoradCast(context,roasterMessage,"xf_receiveMsg");
			
		}
	}
	
	
	/**
	 * Posts a chat notification that opens cls with the server info and a from-notification
	 * marker. Notification id 0 is shared with showRosterNotification, so each new message
	 * replaces the last one from either path.
	 */
	private void showNotification(int icon ,String msg ,String str,ServerInfoVo vo,Class<? extends Activity> cls)
	{
		 RemoteViews contentView = new RemoteViews(getPackageName(),  
	                R.layout.xnotification);  
	           contentView.setTextViewText(R.id.tv_up, msg);  
	           
	           contentView.setTextViewText(R.id.tv_down, str);  
	  Intent intent = new Intent(this, cls);  
	intent.putExtra(XChatAct.SERVER_INFO_PARAM, vo);
	intent.putExtra(XChatAct.REQUEST_FROM_PARAM, XChatAct.REQUEST_FORM_NOTIFICATION);
	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	// Uses request code 0 with FLAG_UPDATE_CURRENT, which refreshes the extras on the
	// PendingIntent that the next line fetches with flags 0.
	PendingIntent contentIntent2 =  PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 0);  
	// Android 8 and later require a channel; creating one that already exists with the same id
	// does not add a second.
	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

		String channelId = "my_channel_02";
		NotificationChannel mChannel = new NotificationChannel(channelId, "推送", NotificationManager.IMPORTANCE_HIGH);
		notificationManager.createNotificationChannel(mChannel);
		Notification notification2=new Notification.Builder(this).setChannelId(channelId).setContentTitle(msg).setContentText(str).setContentIntent(contentIntent).setDefaults(Notification.DEFAULT_ALL).setSmallIcon(icon).build();
		notification2.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(0, notification2);
	}else{
		// Below Android 8 the notification is also marked ongoing.
		Notification.Builder builder = new Notification.Builder(this);
		builder
				.setContentTitle(msg).setContentText(str).setSmallIcon(icon).setContentIntent(contentIntent)
				.setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_ALL)
				.setOngoing(true);
	notificationManager .notify(0, builder.build());
	}
}
	
	/**
	 * Same flow as showNotification for friend messages, with a separate channel and an image
	 * placeholder for type 2.
	 */
	private void showRosterNotification(int icon ,String msg ,String str,RoasterInfoVo vo,Class<? extends Activity> cls,int type)
	{
		 RemoteViews contentView = new RemoteViews(getPackageName(),  
	                R.layout.xnotification);  
	           contentView.setTextViewText(R.id.tv_up, msg);  
	           contentView.setTextViewText(R.id.tv_down, str);  
	           
	  Intent intent = new Intent(this, cls);  
	intent.putExtra(XfChatAct.SERVER_INFO_PARAM, vo);
	intent.putExtra(XfChatAct.REQUEST_FROM_PARAM, XfChatAct.REQUEST_FORM_NOTIFICATION);
	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	PendingIntent contentIntent2 =  PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT); 
	
	// Only the displayed text changes; the intent extras are already set.
	if(type==2)
	{
		str="图片";
	}
	// setFlags replaces NEW_TASK instead of adding CLEAR_TOP to it.
	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	// Refreshes the extras on the shared request-code-0 PendingIntent before the next line fetches
	// it with flags 0.
	PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 0);  

	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

		String channelId = "my_channel_01";
		NotificationChannel mChannel = new NotificationChannel(channelId, "推送", NotificationManager.IMPORTANCE_HIGH);
		notificationManager.createNotificationChannel(mChannel);
		Notification notification2=new Notification.Builder(this).setChannelId(channelId).setContentTitle(msg).setContentText(str).setContentIntent(contentIntent).setDefaults(Notification.DEFAULT_ALL).setSmallIcon(icon).build();
		notification2.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(0, notification2);
	}else{
		Notification.Builder builder = new Notification.Builder(this);
		builder
				.setContentTitle(msg).setContentText(str).setSmallIcon(icon).setContentIntent(contentIntent)
				.setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_ALL)
				.setOngoing(true);
		notificationManager .notify(0, builder.build());
	}


	

}
	
	
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	/**
	 * Runs request results on the handler's thread: what 2 reruns initConnection, what 1 reads a
	 * login code from "soresult", broadcasts it and on success starts the offline pull and
	 * listeners, and what 3 parses a registration reply and logs in with the new credentials.
	 */
	@SuppressLint("HandlerLeak")
	class ServiceHandler extends Handler
	{
		
		@Override
		public void handleMessage(final android.os.Message msg)
		{
			super.handleMessage(msg);
			msg.getData();
			
			String soResult = msg.getData().getString("soresult");
			switch (msg.what)
			{
			case 2:
				initConnection();
				break;
			case 1:
				{
					// "soresult" must hold an integer string; a missing or non-numeric value
					// throws here.
					int result =Integer.parseInt(soResult);
					//发送登陆结果状态
					sendLoginStatus(result);
					switch (result)
					{
					case 4:
						break;
					case XmppConstant.X_LOGIN_SECCESS:
						HQCHApplication.currentUserJid = XmppStringUtil
								.getJidByName(getInfo().getUserId(),
										HQCHApplication.XMPP_SERVER_NAME);
						if (StringUtil.isNotNull(XmppMethod.getConnection()
								.getUser())) {
							// The bare JID is the full user up to "/", so "name@host/resource"
							// becomes "name@host"; a user without "/" makes substring throw.
							HQCHApplication.selfJid = XmppMethod.getConnection()
									.getUser()
									.substring(
											0,
											XmppMethod.getConnection().getUser()
													.indexOf("/"));
						}
						// Offline messages are pulled before the live listener is attached.
						pullOfflineMessages(4);
						registerStanzaListeners();
							break;
					default:
							break;
					}
				}
				break;
			case 3:
				isRegistering = false;
				XRegVo regVo = JsonParserUtil.parseJson2Vo(soResult, XRegVo.class);
				// A retFlag of 1 means success; the user name is stored in full JID form, the same
				// form loginXmpp later passes to getJidByName.
				if (regVo != null && regVo.getRetFlag() == 1) {
					getInfo().setUserJIDUserName(XmppStringUtil.getJidByName(regVo.getUserJIDUserName(), HQCHApplication.XMPP_SERVER_NAME));
					getInfo().setUserJIDPass(regVo.getUserJIDPassword());
					loginXmpp(1);
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Status 2 and 4 from "xmpp_connecting" broadcasts schedule a reconnect; 1, 3 and a missing
	 * extra (-1) change nothing.
	 */
	private BroadcastReceiver statusReceiver = new BroadcastReceiver()
	{

		@Override
		public void onReceive(android.content.Context context, Intent intent)
		{
			int status = intent.getIntExtra("status", -1);
			switch (status)
			{
			case 1:

				break;
			case 2:
				scheduleReconnect();
				break;
			case 3:

				break;
			case 4:
				scheduleReconnect();
				break;
			default:
				break;
			}

		}
	};

	/** 当前XmppService关闭时候会自动调用此方法 */
	@Override
	public void onDestroy()
	{
		try
		{
			// Disconnects only when a connection object exists; any failure is logged so teardown
			// continues.
			if (XMPPManager.getInstance().getConnection() != null)
			{

				XMPPManager.getInstance().disonnection();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (statusReceiver != null)
			unregisterReceiver(statusReceiver); // 删除注册广播
		// Cancels any alarm whose PendingIntent targets this service with request code 0.
		stopAlarm(XChatService.class);
		super.onDestroy();
	}

	/**
	 * Filters only the "xmpp_connecting" action.
	 */
	private void registerStatusReceiver()
	{
		// 注册广播
		IntentFilter filter = new IntentFilter();

		filter.addAction("xmpp_connecting");

		registerReceiver(statusReceiver, filter);
	}

	@Override
	public boolean onUnbind(Intent intent)
	{
		unregisterReceiver(statusReceiver);
		return super.onUnbind(intent);
	}

	/**
	 * Filled lazily by getInfo; the message handlers read the field directly.
	 */
	protected ClientPersionInfo info;


	protected ClientPersionInfo getInfo()
	{
		if (info == null)
		{
			info = new ClientPersionInfo(context);
		}
		return info;
	}

	/**
	 * Tells other components the login result code under the "xmpp_login" action.
	 */
	private void sendLoginStatus(int status)
	{
		
		Intent intent = new Intent();
		intent.setAction("xmpp_login");
		intent.putExtra("status", status);
		sendBroadcast(intent);
	}

	protected void initToast(String str)
	{
		// Uses the stored service context and the long toast duration.
		Toast.makeText(context, str, Toast.LENGTH_LONG).show();
	}

	private void scheduleReconnect()
	{
		// Each status-2 or status-4 broadcast queues its own what-2 message, so several broadcasts
		// produce several reconnect attempts.
		handler.sendEmptyMessageDelayed(2, 5 * 1000);
	}
	
	/**
	 * Stores a time-separator record (send type 0, content type 1) stamped with the current date;
	 * it returns null if building or saving throws.
	 */
	private XChartMsgVo createServerMessage(String createTime,String serverJid){
		try{
			XChartMsgVo msgVo = new XChartMsgVo();

			msgVo.setAppId(HQCHApplication.CLIENT_FLAG);
			msgVo.setServerJid(serverJid);
			msgVo.setUserJid(getInfo().getUserJIDUserName());
			msgVo.setSendType(0);
			msgVo.setMsgContentType(1);
			msgVo.setCreateTime(DateUtil.getCurDateStr());
			ServerMessageDao.getInstance(this).saveXIMMessage(msgVo);
			return msgVo;
		}catch(Exception e){e.printStackTrace();};
		return null;
	}
	
	/**
	 * Same separator record for friend conversations, but stamped with the supplied createTime.
	 */
	private XChartMsgVo createRosterMessage(String createTime,String serverJid){
		try{
			XChartMsgVo msgVo = new XChartMsgVo();

			msgVo.setAppId(HQCHApplication.CLIENT_FLAG);
			msgVo.setServerJid(serverJid);
			msgVo.setUserJid(getInfo().getUserJIDUserName());
			msgVo.setSendType(0);
			msgVo.setMsgContentType(1);
			msgVo.setCreateTime(createTime);
			RoasterMessageDao.getInstance(this).saveXIMMessage(msgVo);
			return msgVo;
		}catch(Exception e){e.printStackTrace();};
		return null;
	}
	
	
	/**
	 * Stores a separator-shaped record whose time field holds the text "已经被拉黑" (has been
	 * blacklisted), so the conversation view can show the block.
	 */
	public XChartMsgVo addToBlackList(String serverJid){
		XChartMsgVo msgVo = new XChartMsgVo();

		msgVo.setAppId(HQCHApplication.CLIENT_FLAG);
		msgVo.setServerJid(serverJid);
		msgVo.setUserJid(getInfo().getUserJIDUserName());
		msgVo.setSendType(0);
		msgVo.setMsgContentType(1);
		msgVo.setCreateTime("已经被拉黑");
		RoasterMessageDao.getInstance(this).saveXIMMessage(msgVo);
		return msgVo;
	}
	
	public void stopAlarm(Class<?> clzz)
	{
		// Rebuilds the same service intent and request code 0 so AlarmManager can match and cancel
		// the alarm.
		AlarmManager alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);
		Intent intent = new Intent(context.getApplicationContext(), clzz);
		PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		alarmManager.cancel(pendingIntent);
	}
	 /** 通知 **/
    private void showFriendRequestNotification(String msg,int icon,String fromJid){
    	// Opens the new-friend screen with the requester's JID and the message title as extras.
    	Intent intent = new Intent(context, XfHandleNewFriend.class);
    	intent.putExtra("fromJid", fromJid);
    	intent.putExtra("msg", msg);
    	intent.setAction(Intent.ACTION_MAIN);
    	intent.addCategory(Intent.CATEGORY_LAUNCHER);
    	
    	// Request code and notification id 1 keep friend-request notifications apart from chat
    	// notifications, which use 0.
    	int requestcode = 1;
    	PendingIntent pend = PendingIntent.getActivity(this, requestcode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		Notification localNotification = null;
    	// 通知创建
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

			String channelId = "viewassit_channel_03";
			NotificationChannel mChannel = new NotificationChannel(channelId, "推送", NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(mChannel);
			localNotification = new Notification.Builder(this)
					.setChannelId(channelId)
					.setContentTitle("新的好友请求消息")
					.setContentText("您有新的好友请求消息!点击处理")
					.setContentIntent(pend)
					.setDefaults(Notification.DEFAULT_ALL)
					.setAutoCancel(true)
					.setSmallIcon(icon).build();

		}else{
			localNotification = new NotificationCompat.Builder(this)
					.setContentTitle("新的好友请求消息")
					.setContentText("您有新的好友请求消息!点击处理")
					.setSmallIcon(icon)
					.setContentIntent(pend)
					.setDefaults(Notification.DEFAULT_ALL)
					.setAutoCancel(true)
					.setOngoing(true)
					.build();

		}
    	
    	 // Posting again with id 1 replaces any earlier friend-request notification.
    	 notificationManager.notify(requestcode, localNotification);
    }
    /**
     * Static so it only needs the context passed in; listeners for "xf_add_friend" refresh on
     * friend requests.
     */
    private static void sendAddFriendBroadcast(Context context)
	{
		Intent intent = new Intent();
		intent.setAction("xf_add_friend");
		context.sendBroadcast(intent);
	}
}
