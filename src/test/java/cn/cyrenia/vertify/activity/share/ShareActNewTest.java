/*
 * Robolectric tests of the share sheet, opened with the bundle keys the product detail passes: a
 * link, a text, a share type and an id. setUp resets the stubbed CMS, sets member m2, writes a
 * client base with WeChat app id wx0001 plus its first page, and starts Main so that
 * Main.clientBaseVo is filled before any sheet opens. Each test then opens the sheet through
 * start() and taps a grid cell by its label through clickCell. It then checks the clipboard and
 * toast, the saveSharePoint request, or that the QQ share's broadcast went out and its thread
 * ended.
 */
package cn.cyrenia.vertify.activity.share;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The share sheet of a product, opened as the product detail opens it, in an app with a WeChat app id. */
@RunWith(RobolectricTestRunner.class)
public class ShareActNewTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m2");
        // The sheet opens over a running app: Main, with the app's WeChat id in its client base.
        TestMain.freshApp();
        // nPageId 7 points at the page_7.json written next, so Main finds the page it opens on.
        TestMain.write("clientBase.json", "{\"id\":\"2001\",\"name\":\"茶铺\",\"nPageId\":\"7\",\"weixinAppID\":\"wx0001\"}");
        TestMain.write("page_7.json", "{\"sys_pageID\":\"7\",\"item\":[{\"sys_moduleType\":\"3\",\"data_text\":\"茶\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class);
        intent.putExtra("startType", 1);
        // The controller is dropped: only Main's static client base, which the QQ test later
        // changes, is needed.
        Robolectric.buildActivity(Main.class, intent).setup();
    }

    /** 复制链接 copies the text and the link and closes the sheet. */
    @Test
    public void copyLinkCopiesTheTextAndLink() throws Exception {
        Activity act = start();
        clickCell(act, "复制链接");

        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected text is the bundle's content followed by its targetUrl, whose leading space
        // from start() is the single space seen here.
        assertEquals("Green tea http://127.0.0.1/p/9", clipboard.getText().toString());
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    /** 微信好友 hands the page to WeChat and reports the member's share, whose reply is shown. */
    @Test
    public void weChatShareReportsTheSharePoint() throws Exception {
        TestCms.reply("cms", "saveSharePoint", "{\"retFlag\":\"1\",\"retMsg\":\"\"}");
        Activity act = start();
        clickCell(act, "微信好友");

        waitFor(() -> "积分增加".equals(ShadowToast.getTextOfLatestToast()));
        // memberId comes from setUp's m2; shareType and id come from the bundle built in start().
        JSONObject sent = new JSONObject(TestCms.request("saveSharePoint").params.get("json"));
        assertEquals("m2", sent.getString("memberId"));
        assertEquals("1", sent.getString("shareType"));
        assertEquals("9", sent.getString("id"));
    }

    /** A link shared to QQ leaves no worker thread of the share running once the share is handed over. */
    @Test
    public void qqLinkShareLeavesNoThreadRunning() throws Exception {
        // Main.clientBaseVo exists here only because setUp started Main; this app id and the
        // package installed below set up the QQ case.
        Main.clientBaseVo.setQzoneAppID("1001");
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        Activity act = start();
        clickCell(act, "QQ");

        assertTrue(act.isFinishing());
        // The share's worker may still run after the sheet finishes, so the test polls until the
        // share broadcast is sent and no live thread runs QzoneShareUtil code.
        waitFor(() -> sentBroadcast(YYGYContants.SHARE_ACTION_MSG) && !shareThreadAlive(), "share thread still running");
    }

    private static boolean sentBroadcast(String action) {
        // Iterates a copy of the recorded broadcasts, so the loop reads a fixed list while waitFor
        // polls.
        for (Intent intent : new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    private static boolean shareThreadAlive() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : entry.getValue()) {
                // A thread counts only while it is alive and has a frame whose class name contains
                // QzoneShareUtil.
                if (entry.getKey().isAlive() && frame.getClassName().contains("QzoneShareUtil")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Activity start() {
        Bundle bundle = new Bundle();
        bundle.putString("targetUrl", " http://127.0.0.1/p/9");
        bundle.putString("content", "Green tea");
        bundle.putString("shareType", "1");
        bundle.putString("id", "9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActNew.class);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(ShareActNew.class, intent).setup().get();
    }

    /** Taps the grid cell that shows the name, as a finger does. */
    private static void clickCell(Activity act, String name) {
        GridView grid = act.findViewById(R.id.shareact_gridView);
        View cell = findText(act, name);
        // findText returns the label view; climbing parents until the grid is reached gives the
        // cell that is the grid's direct child.
        while (cell.getParent() != grid) {
            cell = (View) cell.getParent();
        }
        int position = grid.indexOfChild(cell);
        // The child index serves as both position and id, and performItemClick calls the grid's
        // item click listener as a tap would.
        grid.performItemClick(cell, position, position);
    }
}
