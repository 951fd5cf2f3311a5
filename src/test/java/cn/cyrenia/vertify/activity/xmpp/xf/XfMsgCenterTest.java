package cn.cyrenia.vertify.activity.xmpp.xf;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.vertify.activity.xmpp.XfChatAct;
import cn.cyrenia.vertify.activity.xmpp.adapter.XfMyFriendAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The chat centre's contacts tab, tapped with a finger (touch events), as a person uses it, and the new friends' page it opens. */
@RunWith(RobolectricTestRunner.class)
public class XfMsgCenterTest {

    @After
    public void noRosterPower() {
        HQCHApplication.XMPP_HAVE_ROSTER_POWER = 0;
    }

    @Test
    public void contactsTabListsTheFriendsAndATapOnAFriendOpensTheChat() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("1001");
        HQCHApplication.XMPP_HAVE_ROSTER_POWER = 1; // the app may keep friends: the tabs show
        TestCms.reply("openfire", "rosterList", "{\"retFlag\":1,\"rosterList\":"
                + "[{\"firstLetter\":\"A\",\"jid\":\"u_2002_0\",\"nickName\":\"Ann\",\"headUrl\":\"\"}]}");
        XfMsgCenter center = Robolectric.buildActivity(XfMsgCenter.class).setup().get();

        tap(center, findText(center, "联系人"));
        waitForText(center, "Ann");
        assertNull("no friend request: the new-friend bar hides with its text", findText(center, "您有新的好友请求消息"));

        tap(center, findText(center, "Ann"));
        Intent chat = shadowOf(center).getNextStartedActivity();
        assertEquals(XfChatAct.class.getName(), chat.getComponent().getClassName());
        assertEquals("u_2002_0", ((RoasterInfoVo) chat.getSerializableExtra(XfChatAct.SERVER_INFO_PARAM)).getRoasterJid());
    }

    /** The new friends' page, back in front, takes a request the chat service saved meanwhile, its rows changing on the main thread only. */
    @Test
    public void newFriendsPageTakesARequestSavedWhileAway() throws Exception {
        String self = HQCHApplication.selfJid;
        HQCHApplication.selfJid = "u_1001_0@chat";
        try {
            friendRequest("u_2002_0@chat", "Ann");
            ActivityController<XfHandleNewFriend> page = Robolectric.buildActivity(XfHandleNewFriend.class).setup();
            ListView list = page.get().findViewById(R.id.xf_ll_newfriend_lv);
            waitFor(() -> list.getCount() == 2); // the search header and Ann

            friendRequest("u_2003_0@chat", "Bob");
            page.pause().resume();
            for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                Thread.sleep(10); // until the reload's result waits for the main thread
            }
            assertEquals("rows changed before the list was told", list.getCount(), list.getAdapter().getCount());
            waitFor(() -> list.getCount() == 3);
        } finally {
            HQCHApplication.selfJid = self;
        }
    }

    /** A row of a friend's last message shows its time, and the row's delete button reports the row. */
    @Test
    public void friendMessageRowShowsItsTimeAndItsDeleteReportsTheRow() {
        XChartMsgVo msg = new XChartMsgVo();
        msg.setServerName("Ann");
        msg.setMsgContentType(1);
        msg.setMsgContent("See you at six");
        msg.setCreateTime("2024-05-01 09:00:00");
        XfMyFriendAdapter adapter = new XfMyFriendAdapter(Collections.singletonList(msg), RuntimeEnvironment.getApplication());
        List<Integer> removed = new ArrayList<>();
        adapter.setRemoveListener(removed::add);

        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("2024-05-01 09:00:00", ((TextView) row.findViewById(R.id.xf_msg_time)).getText().toString());
        row.findViewById(R.id.xf_img_delete).performClick();
        assertEquals("[0]", removed.toString());
    }

    /** A friend request to the member as XChatService saves it. */
    private static void friendRequest(String from, String name) {
        RoasterInfoVo request = new RoasterInfoVo();
        request.setAppId(HQCHApplication.CLIENT_FLAG);
        request.setRoasterJid(from);
        request.setRoasterName(name);
        request.setUserJid(HQCHApplication.selfJid);
        request.setRoaster_isadd("0");
        RoasterMessageDao.getInstance(RuntimeEnvironment.getApplication()).saveApplyFriend(request);
    }

    /** A finger's tap in the middle of the view, dispatched from the window as touch events. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
