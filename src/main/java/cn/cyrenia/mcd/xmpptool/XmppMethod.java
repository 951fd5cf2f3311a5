/*
 * Static helpers around the shared Smack XMPP connection held by XMPPManager: login, roster reads
 * and edits, user search, subscription presences, a server-side privacy list named by Black_List
 * that serves as a block list, offline message retrieval and chat sending. Most methods call
 * getConnection afresh, so they all act on whatever connection the manager holds at the time.
 * Roster, privacy and offline calls need an authenticated session, so login comes first. Results
 * leave the XMPP layer as RoasterInfoVo lists or as Android broadcasts carrying XChartMsgVo.
 * getBroadAction scopes those broadcast actions to the current user's JID.
 */
package cn.cyrenia.mcd.xmpptool;

import android.content.Context;
import android.content.Intent;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.RosterListener;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.offline.OfflineMessageManager;
import org.jivesoftware.smackx.privacy.PrivacyList;
import org.jivesoftware.smackx.privacy.PrivacyListManager;
import org.jivesoftware.smackx.privacy.packet.PrivacyItem;
import org.jivesoftware.smackx.search.ReportedData;
import org.jivesoftware.smackx.search.UserSearchManager;
import org.jivesoftware.smackx.xdata.Form;

/**
 * 基本的效点方法 如登录等方法
 * 
 */
public class XmppMethod {
	/**
	 * Name of the one privacy list used as the block list. It is public and not final, so every
	 * privacy method reads whatever value it holds at call time.
	 */
	public static String Black_List = "Black_List";

	/**
	 * 获取一个连接
	 * 
	 * @return
	 */
	public static XMPPConnection getConnection() {
		// Any exception from the manager is printed and swallowed, so the result can be null.
		XMPPConnection connection = null;
        try {
			connection = XMPPManager.getInstance().getConnection();
		} catch (Exception e) {
			e.printStackTrace();
		}
        return connection;
	}

	/**
	 * 效点登陆方法
	 * 
	 * @param username
	 *            登陆账户
	 * @param password
	 *            密码
	 * @return 5 登录成功, 8 密码错误, 10 网络错误
	 */
	public static Integer login(String username, String password) {
		// The outcome is an XmppConstant code, not an exception. A SASL rejection maps to the
		// account/password code, while a disconnected socket or any other failure maps to
		// X_LOGIN_ERROR. No connect happens here, so the caller must connect first.
		try {
			XMPPTCPConnection connection = XMPPManager.getInstance().getConnection();
			if (connection.isConnected()) {
				connection.login(username, password);
				return XmppConstant.X_LOGIN_SECCESS;
			} else {
				return XmppConstant.X_LOGIN_ERROR;
			}
		} catch (SASLErrorException ex) {
			return XmppConstant.X_LOGIN_ERROR_ACCOUNT_PASS;
		} catch (Exception e) {
			e.printStackTrace();
			return XmppConstant.X_LOGIN_ERROR;
		}
	}

	/**
	 * 得到好友列表
	 * 
	 * @return
	 */
	public static Roster getRoster() {
		Roster roster = Roster.getInstanceFor(getConnection());
		// Manual mode leaves incoming subscription requests for the app to accept or reject rather
		// than having Smack handle them automatically.
		roster.setSubscriptionMode(Roster.SubscriptionMode.manual);
		return roster;
	}

	/**
	 * 得到所有好友
	 * 
	 * @param roster
	 * @return
	 */
	public static List<RosterEntry> getallEntries(Roster roster) {
		// Entries are copied into a new list, so the caller can add to or remove from it without
		// touching the roster's own collection.
		List<RosterEntry> listRosterEntry = new ArrayList<RosterEntry>();
		for (RosterEntry entry : roster.getEntries()) {
			listRosterEntry.add(entry);
		}
		return listRosterEntry;
	}

	/**
	 * 搜索用户
	 * @param condition
	 * @return
	 */
	public static ArrayList<RoasterInfoVo> searchUsers(String condition) {
		final ArrayList<RoasterInfoVo> RoasterList = new ArrayList<RoasterInfoVo>();
		XMPPConnection con_ = getConnection();
		UserSearchManager usearch = new UserSearchManager(con_);
		Form searchForm;
		try {
			// The search service is addressed as the "search." subdomain of the connected service,
			// e.g. service name host gives search.host.
			searchForm = usearch.getSearchForm("search." + con_.getServiceName());
			Form answerForm = searchForm.createAnswerForm();
			// Ticks the Username field so the condition is matched against user names, and puts
			// the condition in the form's search field.
			answerForm.setAnswer("Username", true);
			answerForm.setAnswer("search", condition);
			ReportedData data = usearch.getSearchResults(answerForm, "search." + con_.getServiceName());
			List<ReportedData.Row> rows = data.getRows();
			if (rows != null) {
				for (int i = 0; i < rows.size(); i++) {
					ReportedData.Row row = rows.get(i);
					RoasterInfoVo roasterInfoVo = new RoasterInfoVo();
					// Takes the first value of the Name and jid columns. A row lacking either
					// column throws here, and only the three Smack exceptions below are caught, so
					// such an error reaches the caller.
					roasterInfoVo.setRoasterName(row.getValues("Name").get(0).toString());
					roasterInfoVo.setRoasterJid(row.getValues("jid").get(0).toString());
					RoasterList.add(roasterInfoVo);
				}
			}

		} catch (SmackException.NoResponseException e) {
			e.printStackTrace();
		} catch (XMPPException.XMPPErrorException e) {
			e.printStackTrace();
		} catch (SmackException.NotConnectedException e) {
			e.printStackTrace();
		}

		return RoasterList;
	}

	/**
	 * 添加好友
	 * 
	 * @param jid
	 *            用户效点标识
	 * @param friendName
	 *            备注名称 必须填写
	 */
	public static void addFriend(String jid, String friendName) throws SmackException, XMPPException {
		Roster roster = Roster.getInstanceFor(getConnection());
		// A JID that does not contain DOMAIN anywhere gets a domain appended. That is the
		// deploy-alone domain when the assist-view, viewing and deploy-alone flags are all set,
		// and DOMAIN otherwise.
		if (jid.indexOf(HQCHApplication.DOMAIN) == -1) {
			if (HQCHApplication.ISASSIT_VIEW && HQCHApplication.isViewing && HQCHApplication.isDeployAlone) {
				jid += HQCHApplication.DEPLOYALONE_DOMAIN;
			}
			else {
				jid += HQCHApplication.DOMAIN;
			}
		}
		// All of this listener's callbacks are empty, so it does not react to roster changes.
		roster.addRosterListener(new RosterListener() {
			@Override
			public void entriesAdded(Collection<String> arg0) {
			}

			@Override
			public void entriesDeleted(Collection<String> arg0) {
			}

			@Override
			public void entriesUpdated(Collection<String> arg0) {
			}

			@Override
			public void presenceChanged(Presence presence) {

			}
		});
		// Null groups put the contact in no roster group. Smack also sends the subscription
		// request for the JID as part of creating the entry.
		roster.createEntry(jid, friendName, null);

	}

	/**
	 * @param type
	 *            类型
	 * @param to
	 *            用户效点标识
	 * @param validate
	 *            附加信息
	 * @param friendName
	 *            备注
	 * @param iconImgUrl
	 *            头像链接
	 */
	public static void sendSubscribe(Presence.Type type, String to, String validate, String friendName, String iconImgUrl) throws SmackException.NotConnectedException {
		XMPPConnection connection = getConnection();
		// The type gives the stanza its meaning, e.g. subscribe to ask and subscribed to accept.
		// The recipient gets the extension below along with it.
		Presence presence2 = new Presence(type);
		presence2.setTo(to);
		// Custom extension in namespace "cyrenia:msg" that carries the validation text, display
		// name and avatar URL with the presence.
		DefaultExtensionElement myExtension = new DefaultExtensionElement("rootMsg", "cyrenia:msg");
		myExtension.setValue("validate", validate);
		myExtension.setValue("friendName", friendName);
		myExtension.setValue("headUrl", iconImgUrl);
		presence2.addExtension(myExtension);
		connection.sendStanza(presence2);
	}

	/**
	* 添加黑名单
	* 
	* @param jid
	*/
	public static boolean addToPrivacyList(String jid) {
		// Returns false only when the manager is null or a step throws. On success the list is
		// also set active, so the block applies to this session.
		try {
			PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(getConnection());
			if (privacyListManager == null)
				return false;
			// The size of the current list picks the path. When it is empty, the list is written
			// fresh with just this JID. getPrivacyList also returns an empty list when reading
			// fails.
			ArrayList<RoasterInfoVo> blackList = getPrivacyList();
			if (blackList.size() == 0) {
				List<PrivacyItem> items = new ArrayList<PrivacyItem>();
				// Arguments: a JID-type item with value jid, allow false (deny) and order 1.
				items.add(new PrivacyItem(PrivacyItem.Type.jid, jid, false, 1L));
				privacyListManager.updatePrivacyList(Black_List, items);
				privacyListManager.setActiveListName(Black_List);
			}
			else {
				PrivacyList pList = privacyListManager.getPrivacyList(Black_List);
				if (blackList.size() != 0) {
					// An existing item for the same JID (case-insensitive) is removed before
					// re-adding, so the JID appears once. The break stops iteration right after
					// the list changes.
					List<PrivacyItem> items = pList.getItems();
					for (PrivacyItem item : items) {
						if (jid.equalsIgnoreCase(item.getValue())) {
							items.remove(item);
							break;
						}
					}
					// The order is one past the remaining count, e.g. three items left gives order
					// 4.
					items.add(new PrivacyItem(PrivacyItem.Type.jid, jid, false, items.size() + 1));
					privacyListManager.updatePrivacyList(Black_List, items);
					privacyListManager.setActiveListName(Black_List);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 删除黑名单的方法
	 * @param jid
	 * 用户标识
	 * @return
	 */
	public static boolean deleteFromPrivacyList(String jid) throws SmackException, XMPPException {
		// Unlike addToPrivacyList, Smack errors reach the caller here. True is returned even when
		// no item matched, and the active list is left unchanged.
		PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(getConnection());
		if (privacyListManager == null)
			return false;
		PrivacyList pList = privacyListManager.getPrivacyList(Black_List);
		if (pList != null) {
			List<PrivacyItem> items = pList.getItems();
			for (PrivacyItem item : items) {
				if (jid.equalsIgnoreCase(item.getValue())) {
					items.remove(item);
					break;
				}
			}
			// The list is rewritten with the remaining items even when nothing was removed.
			privacyListManager.updatePrivacyList(Black_List, items);
		}
		return true;
	}

	/**
	 * Both the name and the JID of each view object are set to the item's value. Any failure while
	 * reading yields the list built so far, usually empty.
	 */
	public static ArrayList<RoasterInfoVo> getPrivacyList() {
		ArrayList<RoasterInfoVo> listBlsck = new ArrayList<RoasterInfoVo>();
		try {
			PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(getConnection());
			if (privacyListManager == null)
				return listBlsck;
			PrivacyList existlPrivacyList = privacyListManager.getPrivacyList(Black_List);
			if (existlPrivacyList != null) {
				List<PrivacyItem> items = existlPrivacyList.getItems();
				for (PrivacyItem item : items) {
					RoasterInfoVo roasterInfoVo = new RoasterInfoVo();
					roasterInfoVo.setRoasterName(item.getValue());
					roasterInfoVo.setRoasterJid(item.getValue());
					listBlsck.add(roasterInfoVo);
				}
			}
		} catch (Exception ex) {

		}
		return listBlsck;
	}

	/**
	 * 修改用户备注名称
	* 
	* @param jid
	*            用户效点标识
	* @param newAlians
	*            新备注
	*/
	public static void setFriendNikeName(String jid, String newAlians) throws SmackException, XMPPException {
		XMPPConnection connection = getConnection();
		Roster roster = Roster.getInstanceFor(connection);
		// getEntry returns null for a JID not in the roster, and the next line then throws
		// NullPointerException.
		RosterEntry entry = roster.getEntry(jid);
		entry.setName(newAlians);
	}

	/**
	* 得到用户信息无此好友
	* 
	* @param jid
	* @return
	*/
	public static RoasterInfoVo getByUserJid(String jid) {
		// Returns null when the JID is not a roster contact. An entry without a name falls back to
		// StringUtil.getUserNameByJid of its JID.
		Roster roster = Roster.getInstanceFor(getConnection());
		RosterEntry entry = roster.getEntry(jid);
		RoasterInfoVo roasterInfoVo = new RoasterInfoVo();
		if (entry == null) {
			return null;
		} else {
			if (entry.getName() == null) {
				roasterInfoVo.setRoasterName(StringUtil.getUserNameByJid(entry.getUser()));
			} else {
				roasterInfoVo.setRoasterName(entry.getName());
			}
			roasterInfoVo.setRoasterJid(entry.getUser());
			// This is the roster's presence for the contact, whose status text is null when none
			// was set.
			Presence presence = roster.getPresence(entry.getUser());
			roasterInfoVo.setStatus(presence.getStatus());
		}
		return roasterInfoVo;
	}

	/**
	 * 删除好友
	* 
	* @param jid
	*            用户效点标识
	*/
	public static void deleteUser(String jid) throws SmackException, XMPPException {
		Roster roser = Roster.getInstanceFor(getConnection());
		RosterEntry entry = roser.getEntry(jid);
		roser.removeEntry(entry);
	}

	/**
	 * 设置当前用户的状态
	 * @param connection
	 * @param status
	 * 状态信息 如 “在线”“离线”等信息
	 */
	public static void changeStateMessage(XMPPConnection connection, String status) {
		// Always sends type available, so only the status text changes. A lost connection is
		// printed and ignored.
		Presence presence = new Presence(Presence.Type.available);
		presence.setStatus(status);
		try {
			connection.sendPacket(presence);
		} catch (SmackException.NotConnectedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获得离线消息
	 * 
	 * @return
	 */
	public static List<Message> getOffLineMsg() {
		List<Message> offMsgList = new ArrayList<Message>();
		// Messages are copied into a separate list, which the method returns after the finally
		// block has run.
		OfflineMessageManager offlineMessageManager = new OfflineMessageManager(getConnection());
		boolean fetched = false;
		try {
			List<Message> messageList = offlineMessageManager.getMessages();
			for (int i = 0; i < messageList.size(); i++) {
				offMsgList.add(messageList.get(i));
			}
			fetched = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs even if fetching failed. The available presence is sent before deleting, and
			// the server messages are deleted only when they were read successfully.
			try {
				// 销毁离线消息
				Presence presence = new Presence(Presence.Type.available);
				getConnection().sendPacket(presence);
				if (fetched)
					offlineMessageManager.deleteMessages();
			} catch (XMPPException | SmackException e) {
				e.printStackTrace();
			}

		}
		return offMsgList;
	}
	
	/**
	 * 发送聊天信息
	 * @param userJid
	 * @param message
	 */
	public static void sendTalkMsg(String userJid, Message message) throws SmackException.NotConnectedException
	{
		// A new chat is created for each send with a null listener, so replies are not routed to
		// it.
		ChatManager cm = ChatManager.getInstanceFor(XmppMethod.getConnection());
		org.jivesoftware.smack.chat.Chat newChat = cm.createChat(userJid, null);
		newChat.sendMessage(message);
	}
	
	/**
	 * 用于收发聊天信息
	 * @param action
	 * @param vo
	 */
	public static void sendMsgBoradCast(Context context,String action,XChartMsgVo vo)
	{
		// Receivers registered for this action get the object under extra key msg. putExtra
		// accepts XChartMsgVo only because it is Serializable or Parcelable.
		Intent broadCastIntent = new Intent();
		broadCastIntent.setAction(action);
		broadCastIntent.putExtra("msg", vo);
		context.sendBroadcast(broadCastIntent);
	}
	
	/**
	 * Same as the overload above, with the parameter order swapped.
	 */
	public static void sendMsgBoradCast(Context context,XChartMsgVo vo,String action)
	{
		Intent broadCastIntent = new Intent();
		broadCastIntent.setAction(action);
		broadCastIntent.putExtra("msg", vo);
		context.sendBroadcast(broadCastIntent);
	}
	
	
	public static String getBroadAction(String action)
	{
		// Appends the current user's JID to scope broadcasts per account, e.g. action newMsg with
		// JID a gives newMsga.
		return action+HQCHApplication.currentUserJid;
	}
	
	/**
	 * 生成新消息的方法
	 * @param type
	 * @param body
	 * @return
	 */
	public static Message getMsg(int type,String body)
	{
		Message myMessage = new Message();
		myMessage.setBody(body);
		ExtensionElement myExtension = null;
		//类型为2时不附加默认参数
		if(type != 2)
		{
			// Passes the type as text, the current time in milliseconds as text, the client flag,
			// the number 3 and two nulls.
			myExtension = XmppMyDefaultMsg.getMyDefaultMsg(Integer.toString(type), System.currentTimeMillis()+"", HQCHApplication.CLIENT_FLAG,3,null,null);
		}
		myMessage.addExtension(myExtension);
		return myMessage;
	}
}
