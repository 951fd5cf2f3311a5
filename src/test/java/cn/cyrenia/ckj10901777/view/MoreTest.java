package cn.cyrenia.ckj10901777.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.AppsHistoryManager;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.model.AppListResult;
import cn.cyrenia.vertify.base.PushWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.cms.CmsStandIn;

/** The previewer's "more" screen: version check, about, message switch, cache, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    private Context app;
    private Info member;

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        app = RuntimeEnvironment.getApplication();
        member = new Info(app);
        // Messages start off so the switch test can see one click turn them on and the next turn
        // them off.
        member.updateUserId("1001");
        member.updateRealName("林小满");
        member.updateMsg(false);
    }

    @Test
    public void signingOutClearsTheMemberAndReturnsToLogin() throws Exception {
        ActivityController<ViewMyAppList> list = Robolectric.buildActivity(ViewMyAppList.class).setup();
        list.get().findViewById(R.id.btn_right).performClick();
        // The more screen is built from the intent the list really sent, and the list is paused
        // and stopped as it would be under a screen on top.
        Intent moreIntent = shadowOf(list.get()).getNextStartedActivity();
        list.pause().stop();

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, moreIntent).setup().get();
        assertEquals("林小满", text(more, R.id.moreNameView));
        more.findViewById(R.id.logoutButton).performClick();
        // The confirm dialog is the latest one shown; its yes button does the sign-out.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        assertTrue(more.isFinishing());
        // Both keys are removed from "info_ini", not blanked, and the message setting reads true
        // again after sign-out.
        assertFalse(app.getSharedPreferences("info_ini", Context.MODE_PRIVATE).contains("_UserId"));
        assertFalse(app.getSharedPreferences("info_ini", Context.MODE_PRIVATE).contains("realName"));
        assertTrue(member.getMsg());

        // Back on the list with no member, it starts the login screen and finishes itself.
        list.restart().start().resume();
        Intent login = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(list.get().isFinishing());
    }

    /** On opening, a newer version is marked silently; the button says latest, or failed for a refusal or no answer. */
    @Test
    public void versionCheckMarksANewerVersionOrSaysLatestOrFailed() throws Exception {
        // With verCode 2 the opening check marks a new version; the later reply with verCode 1
        // counts as latest.
        TestCms.reply("software", "version", "{\"retFlag\":1,\"verCode\":2}");
        final MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return more.findViewById(R.id.iv_newVserion).getVisibility() == View.VISIBLE;
            }
        });
        // The opening check is the only request so far, so index 0 is it; path, service, SOAP
        // method and json parameter are joined to compare in one assertion.
        CmsStandIn.Request call = TestCms.requests().get(0);
        assertEquals("/v2.0/software.ws software.version {\"deviceType\":\"1\"}",
                call.path + " " + call.service + "." + call.soapMethod + " " + call.params.get("json"));
        // The opening check is silent: the new version is marked with no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        TestCms.reply("software", "version", "{\"retFlag\":1,\"verCode\":1}");
        more.findViewById(R.id.refreshVersionButton).performClick();
        // A click toasts at once, before any reply; the result toast comes once the reply is
        // handled on the main looper.
        assertEquals("检测更新", ShadowToast.getTextOfLatestToast());
        waitForToast(app.getString(R.string.last_version));

        TestCms.reply("software", "version", "{\"retFlag\":0,\"retMsg\":\"busy\"}");
        more.findViewById(R.id.refreshVersionButton).performClick();
        waitForToast(app.getString(R.string.check_update_failed));

        TestCms.reset();
        // Clearing the toasts keeps the wait from matching the failed toast left by the step
        // before.
        ShadowToast.reset();
        more.findViewById(R.id.refreshVersionButton).performClick();
        waitForToast(app.getString(R.string.check_update_failed));
        assertEquals(1, TestCms.requests().size());
    }

    /** The items that stay on the screen or open a page: about, the message switch, a cancelled sign-out, back. */
    @Test
    public void aboutOpensItsPageTheSwitchKeepsTheSettingCancelKeepsTheMember() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.aboutButton).performClick();
        Intent about = shadowOf(more).getNextStartedActivity();
        // About opens PushWebView on the about address, with "-1" as its id.
        assertEquals(PushWebView.class.getName(), about.getComponent().getClassName());
        assertEquals(YYGYContants.ABOUT_YYGY, about.getStringExtra("urlStr"));
        assertEquals("-1", about.getStringExtra("id"));

        more.findViewById(R.id.btn_msg).performClick();
        // Each click flips the stored setting, from the off set in setUp.
        assertTrue(member.getMsg());
        more.findViewById(R.id.btn_msg).performClick();
        assertFalse(member.getMsg());

        more.findViewById(R.id.logoutButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_cancel).performClick();
        // Cancel only closes the dialog: the screen stays and the member's id and name are kept.
        assertFalse(confirm.isShowing());
        assertFalse(more.isFinishing());
        assertEquals("1001 林小满", member.getUserId() + " " + member.getRealName());

        more.findViewById(R.id.btn_left).performClick();
        assertTrue(more.isFinishing());
    }

    /** Clearing the cache deletes its files, shows the new size and sends every app back to "never previewed". */
    @Test
    public void clearingTheCacheDeletesItsFilesAndResetsTheAppsRefreshTimes() throws Exception {
        // 2048 bytes show as "2.00K" below: 2048 / 1024 = 2, with two decimals.
        File cached = new File(PublicUtil.getExternalDestination(), "upload/app/2001/page_1.json");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        AppListResult.AppVo shop = new AppListResult.AppVo();
        shop.setId("2001");
        // The app is saved with a preview time so clearing can be seen to reset it.
        shop.setUpdateTime("2024-05-01 10:00:00.000");
        AppsHistoryManager apps = new AppsHistoryManager(app);
        apps.saveApps(Collections.singletonList(shop), "1001");
        apps.updateClientUpdateTime("2001", "2024-05-01 10:00:00.000");

        final MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The size is worked out after the screen opens, so it is waited for, not read at once.
        waitForText(more, R.id.tv_cache_size, "2.00K");
        more.findViewById(R.id.clearCacheButton).performClick();
        assertEquals("缓存清除中", ShadowToast.getTextOfLatestToast());
        waitForToast("缓存清除完成");
        waitForText(more, R.id.tv_cache_size, "0.00B");
        assertFalse(cached.exists());
        // Clearing sets every app's client update time to one fixed reset value, replacing the
        // time saved above.
        assertEquals("2000-00-00 00:00:00.000", apps.getClientUpdateTime("2001"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitForText(final Activity activity, final int id, final String expected) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return expected.equals(text(activity, id));
            }
        });
    }

    private static void waitForToast(final String expected) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return expected.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * The condition is checked before any sleep, so one already true returns at once without
     * idling the looper; past 10 s it throws.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
