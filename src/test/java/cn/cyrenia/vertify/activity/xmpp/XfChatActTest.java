/*
 * Tests the chat screens and XChatService under Robolectric against an XMPP server started by
 * TestXmpp, with TestCms answering the app's web calls. Setup starts the server with four accounts
 * and collects uncaught thread exceptions in crashes. Teardown destroys the service, disconnects
 * the friend client and fails the test if any crash was caught. Helpers store the member's chat
 * ids through ClientPersionInfo, start the service and wait for an xmpp_login broadcast with
 * status 5. Other helpers open XfChatAct on one fixed friend and build messages with the
 * cyrenia:msg extension. Most checks poll with waitFor, because messages arrive on Smack threads.
 */
package cn.cyrenia.vertify.activity.xmpp;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestXmpp;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.db.manager.ServerMessageDao;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.vertify.activity.person.SmsLogin;
import cn.cyrenia.vertify.activity.service.XChatService;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The chat job against the tests' Prosody (TestXmpp): the sign-in gives the member his chat
 * account, XChatService logs in with it, and XfChatAct talks with a friend, a plain Smack client.
 */
@RunWith(RobolectricTestRunner.class)
public class XfChatActTest {

    /**
     * Kept in fields so stop() can tear down whatever a test started; either one may stay null.
     */
    private ServiceController<XChatService> service;
    private XMPPTCPConnection friend;
    /** Exceptions that end a thread of the app (Smack's stanza threads): on a device they end the app. */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void servers() throws Exception {
        // Installed before any connection starts, so an exception on a Smack thread is recorded
        // and reported by stop() instead of being lost.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        TestCms.reset();
        // Name and password pairs: the member logs in with one of the first three, and the friend
        // client with the fourth.
        TestXmpp.start("u_1001_0", "pw1", "u_1002_0", "pw2", "u_1003_0", "pw3", "u_2002_0", "pw4");
    }

    @After
    public void stop() {
        // A static field that the sign-in test sets; clearing it keeps it from reaching later
        // tests.
        HQCHApplication.mainActivity = null;
        if (service != null) {
            service.destroy();
        }
        if (friend != null) {
            friend.disconnect();
        }
        Thread.setDefaultUncaughtExceptionHandler(null);
        // The list is compared as a string, so a failure prints every exception that was caught.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void signInGivesTheChatAccountAndTheServiceLogsIn() throws Exception {
        Main.clientBaseVo = new ClientBaseVo(); // the sign-in opens over the app's Main
        // Built without setup(), so the activity object exists but is never created or shown.
        HQCHApplication.mainActivity = Robolectric.buildActivity(Main.class).get();
        TestCms.reply("member", "login", "{\"retFlag\":\"1\",\"retMsg\":\"ok\",\"id\":\"1001\",\"nickNameRight\":\"0\"}");
        TestCms.reply("openfire", "userRegister",
                "{\"retFlag\":1,\"userJIDUserName\":\"u_1001_0\",\"userJIDPassword\":\"pw1\"}");
        SmsLogin login = Robolectric.buildActivity(SmsLogin.class).setup().get();
        ((TextView) login.findViewById(R.id.p_loginsms_et_phone)).setText("13800000000");
        ((TextView) login.findViewById(R.id.p_loginsms_et_pass)).setText("secret");
        // The agreement row is tapped before the confirm button, the order a person would use.
        login.findViewById(R.id.ll_agreement).performClick();
        login.findViewById(R.id.p_loginsms_mybtn_sure).performClick();
        // The message lists every request sent so far, which shows where the sign-in stopped.
        waitFor(login::isFinishing, "sign-in not finished; requests " + TestCms.requests());

        // The chat-account request must carry the id from the login reply (1001) and user type 0.
        JSONObject register = new JSONObject(TestCms.request("userRegister").params.get("json"));
        assertEquals("1001", register.getString("userId"));
        assertEquals(0, register.getInt("userType"));
        ClientPersionInfo member = new ClientPersionInfo(login);
        // The stored chat name gains "@" and the test server's domain, although the reply gave
        // only the bare name.
        assertEquals("u_1001_0@" + TestXmpp.domain(), member.getUserJIDUserName());
        assertEquals("pw1", member.getUserJIDPass());

        // The sign-in asked for XChatService; Robolectric only records that intent, so the test
        // builds the service from it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(XChatService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(XChatService.class, started).create().startCommand(0, 1);
        // The message shows the last login status seen if the wait runs out.
        waitFor(() -> loginStatus() == 5, "chat login status " + loginStatus());
    }

    @Test
    public void typedMessageReachesTheFriendAndHisReplyIsStoredAndShown() throws Exception {
        final List<Message> received = new CopyOnWriteArrayList<>();
        friend = TestXmpp.client("u_2002_0", "pw4");
        // The filter passes only Message stanzas that have a body, so the cast in the listener
        // cannot fail and received holds chat text only.
        friend.addAsyncStanzaListener(stanza -> received.add((Message) stanza),
                stanza -> stanza instanceof Message && ((Message) stanza).getBody() != null);
        // The friend is connected and listening before the member logs in and sends.
        signedIn("1002", "u_1002_0", "pw2");
        XfChatAct chat = openChat();

        ((EditText) chat.findViewById(R.id.chat_et_content)).setText("See you at six");
        chat.findViewById(R.id.chat_tv_send).performClick();
        waitFor(() -> received.size() == 1);
        assertEquals("See you at six", received.get(0).getBody());
        assertTrue(received.get(0).getFrom().startsWith("u_1002_0@" + TestXmpp.domain()));
        ListView list = chat.findViewById(R.id.chat_listview);
        // getCount() - 2 is the last message row, because the list ends with a footer view; the
        // wait ends when that row's sendStatus becomes 2.
        waitFor(() -> ((XChartMsgVo) list.getAdapter().getItem(list.getCount() - 2)).getSendStatus() == 2);

        friend.sendStanza(message("u_1002_0", "Fine, at the gate"));
        waitFor(() -> "Fine, at the gate".equals(lastRowText(list, R.id.chat_item_msg_tv_left)));
        // Page 1 of up to 20 stored messages between member and friend; the assertions expect the
        // sent message first and the reply second.
        List<XChartMsgVo> kept = RoasterMessageDao.getInstance(chat)
                .getMessageListByFrom(jid("u_1002_0"), jid("u_2002_0"), 1, 20, 2);
        assertEquals("See you at six", kept.get(0).getMsgContent());
        assertEquals("Fine, at the gate", kept.get(1).getMsgContent());
        // The reply is stored with sendType 2, the same value providerMessage below uses for
        // received messages.
        assertEquals(2, kept.get(1).getSendType());
    }

    @Test
    public void messageSentWhileOfflineArrivesAfterLogin() throws Exception {
        friend = TestXmpp.client("u_2002_0", "pw4");
        // The friend sends before the member logs in, so the server must hold the message until
        // that login.
        friend.sendStanza(message("u_1003_0", "Are you there?"));
        signedIn("1003", "u_1003_0", "pw3");
        // Polls the database, because the held message is stored only after the service logs in.
        waitFor(() -> !RoasterMessageDao.getInstance(RuntimeEnvironment.getApplication())
                .getMessageListByFrom(jid("u_1003_0"), jid("u_2002_0"), 1, 20, 1).isEmpty());

        XfChatAct chat = openChat();
        ListView list = chat.findViewById(R.id.chat_listview);
        // The opened chat must show the stored message in its last row, as left-side text.
        waitFor(() -> "Are you there?".equals(lastRowText(list, R.id.chat_item_msg_tv_left)));
    }

    /** A friend's message is kept with the time his chat sent it at (msgTime), as XfChatAct sends it. */
    @Test
    public void friendsMessageIsKeptWithTheTimeItWasSent() throws Exception {
        friend = TestXmpp.client("u_2002_0", "pw4");
        signedIn("1001", "u_1001_0", "pw1");
        Message sent = message("u_1001_0", "Lunch at noon?");
        ((DefaultExtensionElement) sent.getExtension("rootMsg", "cyrenia:msg")).setValue("msgTime", "1714550400000");
        friend.sendStanza(sent);

        RoasterMessageDao dao = RoasterMessageDao.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> !dao.getMessageListByFrom(jid("u_1001_0"), jid("u_2002_0"), 1, 20, 1).isEmpty());
        assertEquals(PublicUtil.timeStampToDate(1714550400000L),
                dao.getMessageListByFrom(jid("u_1001_0"), jid("u_2002_0"), 1, 20, 1).get(0).getCreateTime());
    }

    @Test
    public void messageSentWithoutConnectionIsKeptUnsent() throws Exception {
        // No XChatService is started in this test and no chat password is set, so the message has
        // no login to go out through.
        ClientPersionInfo member = new ClientPersionInfo(RuntimeEnvironment.getApplication());
        member.updateUserId("77");
        member.setUserJIDUserName("m_77_1");
        XfChatAct act = openChat();
        ListView list = act.findViewById(R.id.chat_listview);
        // The adapter appears only after the chat loads, so rows are read after this wait.
        waitFor(() -> list.getAdapter() != null);

        ((EditText) act.findViewById(R.id.chat_et_content)).setText("See you at six");
        act.findViewById(R.id.chat_tv_send).performClick();
        waitFor(() -> {
            // The instanceof check covers a last row that is not a message yet; the wait ends when
            // that row holds a message with sendStatus 0.
            Object last = list.getAdapter().getItem(list.getCount() - 2); // the last row above the footer
            return last instanceof XChartMsgVo && ((XChartMsgVo) last).getSendStatus() == 0;
        });

        // The title comes from the friend's name that openChat puts in the intent.
        assertEquals("Ann", ((TextView) act.findViewById(R.id.topmenu_tv_title)).getText().toString());
        View row = list.getAdapter().getView(list.getCount() - 2, null, list);
        assertEquals("See you at six",
                ((TextView) row.findViewById(R.id.chat_item_msg_tv_right)).getText().toString());
        // The unsent message's row shows its error button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.chat_item_msg_btn_error).getVisibility());
        // Exactly one row is stored under the member's JID and
        // HQCHApplication.currentChatServerJID, still with sendStatus 0.
        List<XChartMsgVo> kept = RoasterMessageDao.getInstance(act)
                .getMessageListByFrom("m_77_1", HQCHApplication.currentChatServerJID, 1, 20, 1);
        assertEquals(1, kept.size());
        assertEquals(0, kept.get(0).getSendStatus());
    }

    /** The providers' chat list takes a message XChatService announces, its rows changing on the main thread only, as a ListView needs. */
    @Test
    public void chatListTakesANewProviderMessageOnTheMainThread() throws Exception {
        ClientPersionInfo member = new ClientPersionInfo(RuntimeEnvironment.getApplication());
        member.updateUserId("1005");
        member.setUserJIDUserName(jid("u_1005_0"));
        // Saved before the list opens, so rows already counts this message.
        providerMessage("u_1005_0", "shop_1_1", "Welcome");
        XFriendListAct chats = Robolectric.buildActivity(XFriendListAct.class).setup().get();
        ListView list = chats.findViewById(R.id.friendlist_listview);
        waitFor(() -> list.getAdapter() != null);
        int rows = list.getCount();

        providerMessage("u_1005_0", "hotel_2_1", "Your room is ready");
        chats.sendBroadcast(new Intent("xmpp_receiveMsg"));
        shadowOf(Looper.getMainLooper()).runOneTask(); // the broadcast reaches the list, which reloads
        // Loops while the main looper is idle, for up to about ten seconds. It stops once the
        // reload has posted its result, before that result runs.
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10); // until the reload's result waits for the main thread
        }
        // While the result waits in the queue, the ListView and its adapter must report the same
        // count; a difference means the rows changed off the main thread.
        assertEquals("rows changed before the list was told", list.getCount(), list.getAdapter().getCount());
        // Once the queued result runs, the list has one row more than before.
        waitFor(() -> list.getCount() == rows + 1);
    }

    /** A member signed in with his chat account, as the sign-in leaves him; the chat service started and logged in. */
    private void signedIn(String userId, String name, String password) throws Exception {
        ClientPersionInfo member = new ClientPersionInfo(RuntimeEnvironment.getApplication());
        member.updateUserId(userId);
        member.setUserJIDUserName(jid(name));
        member.setUserJIDPass(password);
        // Built without an intent, unlike the sign-in test, which starts the service from the
        // intent the sign-in produced.
        service = Robolectric.buildService(XChatService.class).create().startCommand(0, 1);
        waitFor(() -> loginStatus() == 5, "chat login status " + loginStatus());
    }

    /** The chat with the friend u_2002_0 (Ann), opened from the chat list as FriendFragment opens it. */
    private static XfChatAct openChat() {
        RoasterInfoVo ann = new RoasterInfoVo();
        ann.setRoasterJid("u_2002_0");
        ann.setRoasterName("Ann");
        ann.setRoasterHeadFace("http://127.0.0.1/head.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XfChatAct.class);
        // Marks the chat as opened from the chat list; SERVER_INFO_PARAM below carries the friend.
        intent.putExtra(XfChatAct.REQUEST_FROM_PARAM, XfChatAct.REQUEST_FORM_CHATLIST);
        intent.putExtra(XfChatAct.SERVER_INFO_PARAM, ann);
        return Robolectric.buildActivity(XfChatAct.class, intent).setup().get();
    }

    /** A chat message as the app sends one: a body and its cyrenia:msg extension. */
    private static Message message(String to, String body) {
        // A chat-type message addressed to the member's full JID.
        Message message = new Message(jid(to), Message.Type.chat);
        message.setBody(body);
        // friendsMessageIsKeptWithTheTimeItWasSent later finds this extension by the same element
        // name and namespace to add msgTime.
        DefaultExtensionElement extension = new DefaultExtensionElement("rootMsg", "cyrenia:msg");
        extension.setValue("msgType", "1");
        message.addExtension(extension);
        return message;
    }

    /** A provider's message to the member as XChatService saves it. */
    private static void providerMessage(String member, String provider, String body) {
        XChartMsgVo msg = new XChartMsgVo();
        msg.setAppId(HQCHApplication.CLIENT_FLAG);
        msg.setUserJid(jid(member));
        msg.setServerJid(jid(provider));
        msg.setMsgContentType(1);
        msg.setMsgContent(body);
        msg.setSendType(2);
        // Written straight to ServerMessageDao, with no XMPP traffic.
        ServerMessageDao.getInstance(RuntimeEnvironment.getApplication()).saveXIMMessage(msg);
    }

    private static String jid(String name) {
        // For example, jid("u_2002_0") gives u_2002_0, then "@", then the test server's domain.
        return name + "@" + TestXmpp.domain();
    }

    /** The status of the last login broadcast XChatService sent, -1 before any. */
    private static int loginStatus() {
        int status = -1;
        // Reads a copy of the recorded broadcasts, and the loop keeps the status of the last
        // xmpp_login one.
        for (Intent sent : new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())) {
            if ("xmpp_login".equals(sent.getAction())) {
                status = sent.getIntExtra("status", -1);
            }
        }
        return status;
    }

    private static String lastRowText(ListView list, int id) {
        // Fewer than two entries leaves no message row above the footer.
        if (list.getAdapter() == null || list.getCount() < 2) {
            return null;
        }
        // Builds a new view for the last message row. The id chooses the left or right text, and a
        // view missing from that row gives null.
        TextView text = list.getAdapter().getView(list.getCount() - 2, null, list).findViewById(id);
        return text == null ? null : text.getText().toString();
    }
}
