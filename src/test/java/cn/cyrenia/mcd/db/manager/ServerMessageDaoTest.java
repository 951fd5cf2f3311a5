package cn.cyrenia.mcd.db.manager;

import static org.junit.Assert.assertEquals;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.db.DBManager;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Chats with service providers as the chat service saves them and the chat list (XFriendListAct)
 * and the chat screen (XChatAct) read and change them.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerMessageDaoTest {

    private ServerMessageDao dao;

    @Before
    public void setUp() {
        // A new process with a new install: no database and no DAO kept from an earlier test.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(DBManager.class, "managers")).clear();
        ReflectionHelpers.setStaticField(ServerMessageDao.class, "instance", null);
        // The DAO reads CLIENT_FLAG from static application state. tearDown empties it again.
        HQCHApplication.CLIENT_FLAG = "7";
        dao = ServerMessageDao.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(ServerMessageDao.class, "instance", null);
        HQCHApplication.CLIENT_FLAG = "";
    }

    @Test
    public void chatListShowsEachProvidersNewestMessageAndUnreadCountForTheUser() {
        dao.saveOrUpdateServerInfo(server("shop@chat.local", "花店", "http://127.0.0.1/shop.png"));
        // readStatus 1 is read and 0 unread, so the shop ends with two unread and the hotel with
        // one.
        receive("u1001", "shop@chat.local", "欢迎光临", "2024-05-01 09:00:00", 1);
        receive("u1001", "hotel@chat.local", "房间已订好", "2024-05-01 09:10:00", 0);
        receive("u1001", "shop@chat.local", "花已送出", "2024-05-01 09:20:00", 0);
        receive("u1001", "shop@chat.local", "请签收", "2024-05-01 09:21:00", 0);
        // Same provider, other user. This must never appear in u1001's list.
        receive("u2002", "shop@chat.local", "别人的消息", "2024-05-01 09:30:00", 0);

        // Newest chat first. The hotel was never saved as a provider, so its name is null.
        assertEquals("shop@chat.local 花店 请签收 unread 2; hotel@chat.local null 房间已订好 unread 1", list("u1001"));

        // XChatAct opens the shop's chat: its messages become read, and saving the provider
        // again with no name keeps the stored one.
        dao.updateMsgSendStatusByServerJid("7", "u1001", "shop@chat.local", 1);
        // A null name and head keep the stored values rather than blanking them.
        dao.saveOrUpdateServerInfo(server("shop@chat.local", null, null));
        assertEquals("shop@chat.local 花店 请签收 unread 0; hotel@chat.local null 房间已订好 unread 1", list("u1001"));
        assertEquals("花店 http://127.0.0.1/shop.png", dao.getServerInfoByJID("shop@chat.local").getServiceName()
                + " " + dao.getServerInfoByJID("shop@chat.local").getServiceHeadFace());

        // Deleting a row of the chat list removes that chat only, for that user only.
        XChartMsgVo shopRow = dao.getServerHisList("u1001").get(0);
        dao.delServiceChatLogByJID(shopRow.getAppId(), shopRow.getServerJid(), shopRow.getUserJid());
        assertEquals("hotel@chat.local null 房间已订好 unread 1", list("u1001"));
        // u2002's chat with the same shop survives the delete.
        assertEquals("shop@chat.local 花店 别人的消息 unread 1", list("u2002"));
    }

    /** A provider's message as XChatService saves it. */
    private void receive(String user, String server, String body, String time, int readStatus) {
        XChartMsgVo msg = new XChartMsgVo();
        msg.setAppId("7");
        msg.setUserJid(user);
        msg.setServerJid(server);
        msg.setMsgContentType(1);
        msg.setMsgContent(body);
        msg.setCreateTime(time);
        msg.setReadStatus(readStatus);
        dao.saveXIMMessage(msg);
    }

    private String list(String user) {
        StringBuilder sb = new StringBuilder();
        for (XChartMsgVo vo : dao.getServerHisList(user)) {
            sb.append(sb.length() == 0 ? "" : "; ").append(vo.getServerJid()).append(' ').append(vo.getServerName())
                    .append(' ').append(vo.getMsgContent()).append(" unread ").append(vo.getNotReadMsgSum());
        }
        return sb.toString();
    }

    private static ServerInfoVo server(String jid, String name, String head) {
        ServerInfoVo vo = new ServerInfoVo();
        vo.setAppId("7");
        vo.setUserJid("u1001");
        vo.setServerJid(jid);
        vo.setServiceName(name);
        vo.setServiceHeadFace(head);
        return vo;
    }
}
