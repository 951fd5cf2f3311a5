/*
 * Robolectric tests of RoasterMessageDao on a fresh database: setUp empties DBManager's static
 * managers and the DAO singleton so getInstance opens a new one. Helpers save rows the way the
 * chat service does, all under the same user and app id "7". tab() flattens getRosterHisList into
 * a sorted string, so a whole messages tab is one assertion. The tests then change the rows in the
 * order the screens would.
 */
package cn.cyrenia.mcd.db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.db.DBManager;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Friends' chats and friend requests as the chat service saves them and the messages tab, the
 * friend page and the new-friends page read and change them.
 */
@RunWith(RobolectricTestRunner.class)
public class RoasterMessageDaoTest {

    /**
     * The signed-in user; F1 and F2 are the friends.
     */
    private static final String ME = "me@chat.local";
    private static final String F1 = "f1@chat.local";
    private static final String F2 = "f2@chat.local";

    private RoasterMessageDao dao;

    @Before
    public void setUp() {
        // A new process with a new install: no database and no DAO kept from an earlier test.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(DBManager.class, "managers")).clear();
        // Without this, getInstance would return the DAO bound to an earlier test's database.
        ReflectionHelpers.setStaticField(RoasterMessageDao.class, "instance", null);
        // Set before the DAO is made, and equal to the app id on every row built here.
        HQCHApplication.CLIENT_FLAG = "7";
        dao = RoasterMessageDao.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Dropped again, and the flag emptied, so later tests start without this state.
        ReflectionHelpers.setStaticField(RoasterMessageDao.class, "instance", null);
        HQCHApplication.CLIENT_FLAG = "";
    }

    @Test
    public void messagesTabCountsUnreadPerFriendUntilTheChatIsOpened() {
        dao.saveOrUpdateRosterInfo(roster(F1, "阿明", null));
        dao.saveOrUpdateRosterInfo(roster(F2, "小红", null));
        // Status 0 is unread; F2's first message, saved with 1, counts as read.
        receive(F1, "你好", "2024-05-01 10:00:00", 0);
        receive(F2, "早", "2024-05-01 09:00:00", 1);
        receive(F2, "吃了吗", "2024-05-01 09:30:00", 0);
        receive(F1, "在吗", "2024-05-01 10:01:00", 0);
        // XfUpdateRemark saves only the remark; the name stays.
        dao.saveOrUpdateRosterInfo(roster(F1, null, "同事"));

        // F1 has two unread and F2 one; each row shows the message with the later time, and F1's
        // name stays beside the later remark.
        assertEquals("{f1@chat.local=阿明/同事 在吗 unread 2, f2@chat.local=小红/null 吃了吗 unread 1}", tab());
        assertEquals("在吗", dao.getLatestMessageByFrom(ME, F1).getMsgContent());

        // XfChatAct marks the friend's messages read when the chat opens.
        dao.updateMsgSendStatusByRosterJid("7", ME, F1, 1);
        // Only F1's messages change; F2 keeps its one unread.
        assertEquals("{f1@chat.local=阿明/同事 在吗 unread 0, f2@chat.local=小红/null 吃了吗 unread 1}", tab());

        // XfPersonDetail deletes a friend: the profile and the chat log go.
        dao.deleteRoster(F2);
        dao.delRosterChatLogByJID("7", F2, ME);
        // Both the roster row and the chat log go before F2 leaves the tab.
        assertEquals("{f1@chat.local=阿明/同事 在吗 unread 0}", tab());
        assertEquals(0, dao.getChatMsgCount2Roster(F2));
        assertNull(dao.getRosterInfoByJID(F2));
    }

    @Test
    public void strangersChatCountsItsUnreadAndItsOldestPageHoldsOnlyTheRest() {
        // No roster row is saved: a stranger's chat.
        for (int i = 1; i <= 45; i++) {
            receive(F1, "m" + i, String.format("2024-05-01 10:%02d:00", i), 0);
        }
        // With no roster, name and remark are null, yet the chat is listed with all 45 unread.
        assertEquals("{f1@chat.local=null/null m45 unread 45}", tab());

        // XfChatAct shows 20 a page, newest first: the third page is what the first two left.
        List<XChartMsgVo> oldest = dao.getMessageListByFrom(ME, F1, 3, 20, 45);
        // Page 3 of 20 skips the 40 newest, leaving m1 to m5, oldest first.
        assertEquals(5, oldest.size());
        assertEquals("m1", oldest.get(0).getMsgContent());
        assertEquals("m5", oldest.get(4).getMsgContent());
    }

    @Test
    public void friendRequestsCountTheUnhandledAndShowTheNewest() {
        dao.saveApplyFriend(request(F1, "阿明", "我是阿明"));
        dao.saveApplyFriend(request(F2, "小红", "我是小红"));
        // The same friend asking again updates the request instead of adding one.
        dao.saveApplyFriend(request(F1, "阿明", "还是我"));

        // F1's two requests count once, so two are unhandled.
        assertEquals(2, dao.getAddFriendCount());
        // F2's request comes back, though F1's was saved after it.
        assertEquals("小红", dao.queryFirstInfoVo().getRoasterName());

        // Accepting on XfHandleNewFriend marks the request added.
        dao.updateIsAdd(request(F2, "小红", "我是小红"), "1");
        assertEquals(1, dao.getAddFriendCount());
        // Once F2's is added, only F1's is unhandled, so it comes first.
        assertEquals("阿明", dao.queryFirstInfoVo().getRoasterName());
        // queryForAll returns handled and unhandled requests alike.
        List<RoasterInfoVo> all = dao.queryForAll(ME, "7");
        assertEquals(2, all.size());
        // F1's row holds its latest validation text and is still unhandled.
        assertEquals(F1 + " 还是我 0", all.get(0).getRoasterJid() + " " + all.get(0).getStatus() + " "
                + all.get(0).getRoaster_isadd());
        assertEquals(F2 + " 1", all.get(1).getRoasterJid() + " " + all.get(1).getRoaster_isadd());

        // Deleting F1's request leaves nothing unhandled, so the first-request query returns null.
        dao.deleteAddedFriend(F1);
        assertEquals(0, dao.getAddFriendCount());
        assertNull(dao.queryFirstInfoVo());
    }

    /** A friend's message as XChatService saves it. */
    private void receive(String from, String body, String time, int readStatus) {
        XChartMsgVo msg = new XChartMsgVo();
        msg.setUserJid(ME);
        msg.setServerJid(from);
        msg.setAppId("7");
        msg.setMsgContentType(1);
        msg.setMsgContent(body);
        msg.setCreateTime(time);
        msg.setSendType(4);
        msg.setReadStatus(readStatus);
        dao.saveXIMMessage(msg);
    }

    private String tab() {
        Map<String, String> rows = new TreeMap<String, String>();
        // The TreeMap orders rows by friend, so the string does not depend on the query's order.
        for (XChartMsgVo vo : dao.getRosterHisList(ME)) {
            rows.put(vo.getServerJid(), vo.getServerName() + "/" + vo.getRemark() + " " + vo.getMsgContent() + " unread "
                    + vo.getNotReadMsgSum());
        }
        return rows.toString();
    }

    private static RoasterInfoVo roster(String jid, String name, String remark) {
        RoasterInfoVo vo = new RoasterInfoVo();
        vo.setAppId("7");
        vo.setRoasterJid(jid);
        vo.setUserJid(ME);
        vo.setRoasterName(name);
        vo.setRoasterRemark(remark);
        return vo;
    }

    /** A friend request as XChatService saves it. */
    private static RoasterInfoVo request(String jid, String name, String validate) {
        RoasterInfoVo vo = roster(jid, name, null);
        vo.setStatus(validate);
        // "0" marks the request unhandled; updateIsAdd with "1" marks it added.
        vo.setRoaster_isadd("0");
        return vo;
    }
}
