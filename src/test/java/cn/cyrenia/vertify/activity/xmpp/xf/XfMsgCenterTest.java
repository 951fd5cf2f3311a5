package cn.cyrenia.vertify.activity.xmpp.xf;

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

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.vertify.activity.xmpp.XfChatAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat centre's contacts tab, tapped with a finger (touch events), as a person uses it. */
@RunWith(RobolectricTestRunner.class)
public class XfMsgCenterTest {

    @After
    public void noRosterPower() {
        // XMPP_HAVE_ROSTER_POWER is static and outlives the test, so it is reset to 0 after each
        // test.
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
        // The new-friend text is absent because the bar hides with it when there is no request.
        assertNull("no friend request: the new-friend bar hides with its text", findText(center, "您有新的好友请求消息"));

        tap(center, findText(center, "Ann"));
        Intent chat = shadowOf(center).getNextStartedActivity();
        assertEquals(XfChatAct.class.getName(), chat.getComponent().getClassName());
        // The tapped row passes its roster entry, whose jid matches the rosterList reply.
        assertEquals("u_2002_0", ((RoasterInfoVo) chat.getSerializableExtra(XfChatAct.SERVER_INFO_PARAM)).getRoasterJid());
    }

    /** A finger's tap in the middle of the view, dispatched from the window as touch events. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at (100, 400) sized 200 x 80 is tapped at (200, 440).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart read as a tap, not a move or a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles the main looper so the click posted by the up event runs before the test checks
        // its result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
