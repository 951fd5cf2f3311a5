package cn.cyrenia.ckj10901777.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.model.VersionCopyRightResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The reply rules of the first screens: BaseActivity.checkResult (the toasting overload the
 * vending machine pickup uses, and the silent one) and JSONUtil.parserJson (as the version
 * check and the app detail read their replies).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityRulesTest {

    private LoginActivity screen;

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // setup() takes the screen through create, start and resume, so checkResult toasts from a
        // live activity.
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void checkResultPassesOnlyRetFlagOneAndTellsWhy() {
        assertFalse(screen.checkResult("-1", "领取失败,请重试", "领取成功"));
        assertToast("领取失败,请重试", Toast.LENGTH_SHORT);
        // retFlag passes as the string "1" as well as the number 1, and an empty retMsg leaves the
        // caller's success text as the toast.
        assertTrue(screen.checkResult("{\"retFlag\":\"1\",\"retMsg\":\"\"}", "领取失败,请重试", "领取成功"));
        assertToast("领取成功", Toast.LENGTH_SHORT);
        assertFalse(screen.checkResult("{\"retFlag\":0,\"retMsg\":\"已领取\"}", "领取失败,请重试", "领取成功"));
        // A server retMsg replaces the caller's failure text and is shown long; the caller's own
        // texts are shown short.
        assertToast("已领取", Toast.LENGTH_LONG);
        assertFalse(screen.checkResult("<html>502</html>", "领取失败,请重试", "领取成功"));
        assertToast("领取失败,请重试", Toast.LENGTH_SHORT);

        // Taking the count here lets the last assertion prove that none of the four silent calls
        // toasted, whatever the earlier calls left.
        int shown = ShadowToast.shownToastCount();
        assertFalse(screen.checkResult("-1"));
        assertTrue(screen.checkResult("{\"retFlag\":1}"));
        assertFalse(screen.checkResult("{\"retFlag\":2,\"retMsg\":\"已领取\"}"));
        assertFalse(screen.checkResult("<html>502</html>"));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void parserJsonReadsARepliesFieldsAndGivesNullForAnythingElse() {
        // The unknown "extra" array does not stop parsing; the known fields are still read.
        VersionCopyRightResult version = (VersionCopyRightResult) JSONUtil.parserJson(
                "{\"retFlag\":1,\"retMsg\":\"ok\",\"verCode\":3,\"verUrl\":\"http://127.0.0.1/a.apk\",\"extra\":[1]}",
                VersionCopyRightResult.class);
        assertEquals(1, version.getRetFlag());
        assertEquals(3, version.getVerCode());
        assertEquals("http://127.0.0.1/a.apk", version.getVerUrl());

        assertNull(JSONUtil.parserJson("-1", VersionCopyRightResult.class));
        assertNull(JSONUtil.parserJson("<html>502</html>", VersionCopyRightResult.class));
        // A retFlag that is no number gives null for the whole reply, not a half-filled result.
        assertNull(JSONUtil.parserJson("{\"retFlag\":\"x\"}", VersionCopyRightResult.class));
        assertNull(JSONUtil.parserJson(null, VersionCopyRightResult.class));
    }

    private static void assertToast(String text, int duration) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }
}
