/*
 * Robolectric tests of sign-in. LoginActivity checks both fields, sends info.login through TestCms
 * and, on retFlag 1, stores the member through Info and opens ViewMyAppList. SplashActivity picks
 * its next screen by whether Info holds a user id. Replies are queued before a screen is built,
 * and waitFor covers the call finishing off the test thread.
 */
package cn.cyrenia.ckj10901777.view;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.cms.CmsStandIn;

/** Signing in: the splash screen's choice, LoginActivity's checks and the info.login call. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // Info reads and writes through this application, so a fresh Info sees what a screen
        // stored.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void signInStoresTheMemberAndOpensMyApps() throws Exception {
        String pic = TestCms.baseUrl() + "/upload/member/1001.png";
        TestCms.reply("info", "login", "{\"retFlag\":1,\"retMsg\":\"登录成功\",\"userId\":\"1001\","
                + "\"userName\":\"林小满\",\"userPicUrl\":\"" + pic + "\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(login, "demo", "123456");
        // peek leaves the intent queued for the getNextStartedActivity below.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ViewMyAppList.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A new Info shows the member was stored, not only held by the screen.
        Info info = new Info(app);
        assertEquals("1001", info.getUserId());
        assertEquals("林小满", info.getRealName());
        assertEquals(pic, info.getUserPic());
        List<CmsStandIn.Request> requests = TestCms.requests();
        assertEquals(1, requests.size());
        assertEquals("info.login", requests.get(0).service + "." + requests.get(0).soapMethod);
        // The body is JSON in the json parameter, with userName and passWord keys holding what was
        // typed.
        JsonObject sent = new JsonParser().parse(requests.get(0).params.get("json")).getAsJsonObject();
        assertEquals("demo", sent.get("userName").getAsString());
        assertEquals("123456", sent.get("passWord").getAsString());
    }

    @Test
    public void memberWithoutAPictureSignsIn() throws Exception {
        // No userPicUrl in the reply; sign-in must not depend on it.
        TestCms.reply("info", "login", "{\"retFlag\":1,\"userId\":\"1002\",\"userName\":\"周一\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(login, "demo", "123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(ViewMyAppList.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1002", new Info(app).getUserId());
    }

    @Test
    public void splashOpensSignInWithoutAMemberAndMyAppsWithOne() {
        assertEquals(LoginActivity.class.getName(), splashGoesTo());

        // A stored user id alone sends the splash past sign-in.
        new Info(app).updateUserId("1001");
        assertEquals(ViewMyAppList.class.getName(), splashGoesTo());
    }

    @Test
    public void emptyUserNameOrPasswordPromptsAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(login, "", "123456");
        // Each empty field gets its own prompt.
        assertEquals(app.getString(R.string.enter_username), ShadowToast.getTextOfLatestToast());
        signIn(login, "demo", "");
        assertEquals(app.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());

        // login() shows its dialog before it sends; neither press got that far.
        assertNull(ShadowDialog.getLatestDialog());
        // Neither press sent a request.
        assertTrue(TestCms.requests().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusedOrFailedSignInStoresNothingAndStays() throws Exception {
        // A refusal; the toast waited for below is the screen's own text, not this retMsg.
        TestCms.reply("info", "login", "{\"retFlag\":0,\"retMsg\":\"密码不对\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(login, "demo", "wrong");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The stand-in now has no login method: the call fails.
        TestCms.reset();
        signIn(login, "demo", "123456");
        // A failed call gives a different toast from a refusal.
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));

        // Neither attempt stored a member.
        assertNull(new Info(app).getUserId());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // The loading dialog was shown for both calls and is closed after each failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The activity SplashActivity opens once its delay is over. */
    private String splashGoesTo() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock 1200 ms, past the splash's delay, so it finishes and
        // starts its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private static void signIn(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.testmain_et_username)).setText(user);
        ((EditText) login.findViewById(R.id.testmain_et_passowrd)).setText(password);
        login.findViewById(R.id.testmain_btn).performClick();
        // Runs what the click posted; the CMS call itself may still be in flight, hence the
        // callers' waits.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
