/*
 * Robolectric tests that drive the my-apps flow against a scripted CMS from TestCms: each test
 * resets it, scripts replies for SOAP methods and file paths, starts the real activities and uses
 * waitFor on their asynchronous requests. The main test follows the list, the click that starts
 * DownLoadAppActivity, the downloaded files and the first page Main shows. The others cover a
 * failed list load with retry, a refused or failed update check, a missing file and an app with
 * nothing to fetch. The helpers rebuild the download intent, record the calls received and read
 * text from list rows and view trees.
 */
package cn.cyrenia.ckj10901777.view;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.mcd.vo.model.AppListResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.cms.CmsStandIn;

/** My apps: the member's list, DownLoadAppActivity's update check and download, and Main's first page. */
@RunWith(RobolectricTestRunner.class)
public class MyAppsTest {

    /**
     * Text of the single text module in page_1.json, searched for later in Main's view tree.
     */
    private static final String PAGE_TEXT = "欢迎光临花店小铺";

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Clears scripted replies and recorded requests, so calls() only sees this test's traffic.
        TestCms.reset();
        app = RuntimeEnvironment.getApplication();
        TestMain.freshApp();
        // Stores user 1001 so screens that need a member id have one to send.
        new Info(app).updateUserId("1001");
    }

    @Test
    public void choosingAnAppDownloadsItsFilesAndShowsItsFirstPage() throws Exception {
        // Both file URLs in the app reply point under this prefix, and the files registered below
        // are served there.
        String base = TestCms.baseUrl() + "/upload/app/2001/";
        TestCms.reply("software", "appList", "{\"retFlag\":1,\"item\":["
                + "{\"id\":\"2001\",\"name\":\"花店小铺\",\"isVip\":\"0\",\"isTheme\":\"0\"},"
                + "{\"id\":\"2002\",\"name\":\"社区外卖\",\"isVip\":\"1\",\"isTheme\":\"0\"}]}");
        // The app reply lists the two files to fetch; their contents are registered next so both
        // GETs succeed.
        TestCms.reply("software", "app", "{\"retFlag\":1,\"updateTime\":\"2024-05-01 10:00:00.000\","
                + "\"isDeployAlone\":\"0\",\"url\":[\"" + base + "clientBase.json\",\"" + base + "page_1.json\"]}");
        file("upload/app/2001/clientBase.json", "{\"id\":\"2001\",\"name\":\"花店小铺\",\"nPageId\":\"1\"}");
        file("upload/app/2001/page_1.json", "{\"sys_pageID\":\"1\",\"item\":[{\"sys_moduleType\":\"3\","
                + "\"data_text\":\"" + PAGE_TEXT + "\"}]}");

        ViewMyAppList myApps = Robolectric.buildActivity(ViewMyAppList.class).setup().get();
        ListView list = myApps.findViewById(R.id.viewmyapplist_listview);
        // The adapter is set only after the list reply is handled, so its presence marks the load
        // as done.
        waitFor(() -> list.getAdapter() != null);
        // Rows show "name (ID:id)"; rowNames collects them between header and footer.
        assertEquals(List.of("花店小铺 (ID:2001)", "社区外卖 (ID:2002)"), rowNames(list));

        // Row 0 is the list's pull-down header.
        list.performItemClick(null, 1, list.getItemIdAtPosition(1));
        // The started intent must carry type 1 and the chosen app as a serialized extra.
        Intent download = shadowOf(myApps).getNextStartedActivity();
        assertEquals(DownLoadAppActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(1, download.getIntExtra("type", 0));
        assertEquals("2001", ((AppListResult.AppVo) download.getSerializableExtra("app")).getId());

        Activity downloading = Robolectric.buildActivity(DownLoadAppActivity.class, download).setup().get();
        // Peeking does not consume the intent, so getNextStartedActivity below still finds it.
        waitFor(() -> shadowOf(downloading).peekNextStartedActivity() != null);
        File folder = HQCHApplication.getInstance().getAppPrivateFolderResourceDir();
        // The private resource folder is named after the app id.
        assertEquals("2001", folder.getName());
        assertTrue(new File(folder, "clientBase.json").isFile());
        assertTrue(new File(folder, "page_1.json").isFile());
        // containsAll checks that the four calls happened, without fixing their order or ruling
        // out others.
        assertTrue(calls().containsAll(List.of("software.appList", "software.app",
                "GET /upload/app/2001/clientBase.json", "GET /upload/app/2001/page_1.json")));

        Intent main = shadowOf(downloading).getNextStartedActivity();
        assertEquals(Main.class.getName(), main.getComponent().getClassName());
        Main shown = Robolectric.buildActivity(Main.class, main).setup().get();
        // Runs pending main-looper work so the page is built before its text is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        View text = findText(shown.getWindow().getDecorView(), PAGE_TEXT);
        assertNotNull("first page shows " + PAGE_TEXT, text);
        assertTrue(text.isShown());
    }

    @Test
    public void failedListLoadRetriesAndAnEmptyListSaysSo() throws Exception {
        // No appList reply is scripted yet, so the first load fails and the retry view appears.
        ViewMyAppList myApps = Robolectric.buildActivity(ViewMyAppList.class).setup().get();
        ViewGroup load = myApps.findViewById(R.id.wid_loaddata);
        // Child 1 of the load widget is read as its message and child 2 as its retry button.
        TextView message = (TextView) load.getChildAt(1);
        View retry = load.getChildAt(2);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.loadfail), message.getText().toString());

        // An empty item array is scripted before retrying, to reach the empty-list path.
        TestCms.reply("software", "appList", "{\"retFlag\":1,\"item\":[]}");
        retry.performClick();
        waitFor(() -> load.getVisibility() == View.GONE);
        assertEquals("没有记录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, myApps.findViewById(R.id.viewlit_img_nodata).getVisibility());
        // Two appList calls: the failed first load and the retry.
        assertEquals(2, calls().stream().filter("software.appList"::equals).count());
    }

    @Test
    public void refusedOrFailedUpdateCheckOpensNothing() throws Exception {
        // retFlag 0 with a message: the screen toasts the message and finishes without starting
        // anything.
        TestCms.reply("software", "app", "{\"retFlag\":0,\"retMsg\":\"应用已停用\"}");
        Activity refused = Robolectric.buildActivity(DownLoadAppActivity.class, downloadIntent()).setup().get();
        waitFor(refused::isFinishing);
        assertEquals("应用已停用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // The stand-in now has no app method: the check fails and the screen stays to say so.
        TestCms.reset();
        Activity failed = Robolectric.buildActivity(DownLoadAppActivity.class, downloadIntent()).setup().get();
        TextView progress = failed.findViewById(R.id.viewdownload_tv_progress);
        waitFor(() -> "更新检测失败...请重试".equals(progress.getText().toString()));
        // A failed check keeps the screen open, unlike a refused one.
        assertFalse(failed.isFinishing());
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    @Test
    public void fileMissingOnTheServerEndsTheDownloadAsFailed() throws Exception {
        // The only listed file is never registered, so its GET fails.
        TestCms.reply("software", "app", "{\"retFlag\":1,\"updateTime\":\"2024-05-01 10:00:00.000\","
                + "\"isDeployAlone\":\"0\",\"url\":[\"" + TestCms.baseUrl() + "/upload/app/2001/gone.json\"]}");
        Activity downloading = Robolectric.buildActivity(DownLoadAppActivity.class, downloadIntent()).setup().get();
        TextView progress = downloading.findViewById(R.id.viewdownload_tv_progress);
        waitFor(() -> app.getString(R.string.update_failed).equals(progress.getText().toString()));

        // Drains queued main-thread work so that a late activity start would be seen before
        // asserting there is none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(downloading).getNextStartedActivity());
    }

    @Test
    public void appWithNothingToFetchOpensMainWhichClosesWithoutAStartPage() throws Exception {
        // An empty url array means nothing is downloaded, so the app call is the only one
        // expected.
        TestCms.reply("software", "app", "{\"retFlag\":1,\"isDeployAlone\":\"0\",\"url\":[]}");
        Activity downloading = Robolectric.buildActivity(DownLoadAppActivity.class, downloadIntent()).setup().get();
        waitFor(() -> shadowOf(downloading).peekNextStartedActivity() != null);
        assertEquals(List.of("software.app"), calls());

        // Nothing was ever fetched into the app's folder, so Main finds no start page.
        Main main = Robolectric.buildActivity(Main.class, shadowOf(downloading).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.client_init_error), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    /** The intent ViewMyAppList starts DownLoadAppActivity with, for app 2001 as its list reply gives it. */
    private Intent downloadIntent() {
        // Parsed from the same JSON shape as the list reply, so the AppVo matches what the list
        // screen passes on a click.
        AppListResult list = (AppListResult) JSONUtil.parserJson(
                "{\"retFlag\":1,\"item\":[{\"id\":\"2001\",\"name\":\"花店小铺\",\"isVip\":\"0\",\"isTheme\":\"0\"}]}",
                AppListResult.class);
        AppListResult.AppVo appVo = list.getItem().get(0);
        Intent intent = new Intent(app, DownLoadAppActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("app", appVo);
        return intent;
    }

    /**
     * Registers a UTF-8 file body at a path under the scripted server's base URL.
     */
    private static void file(String path, String text) throws Exception {
        TestCms.file(path, text.getBytes(StandardCharsets.UTF_8));
    }

    /** What the stand-in received: service.method for SOAP calls, else the HTTP method and path. */
    private static List<String> calls() {
        List<String> calls = new ArrayList<>();
        for (CmsStandIn.Request r : TestCms.requests()) {
            // Example: a file fetch is recorded as "GET /upload/app/2001/page_1.json", a SOAP call
            // as "software.app".
            calls.add(r.service != null ? r.service + "." + r.soapMethod : r.httpMethod + " " + r.path);
        }
        return calls;
    }

    private static List<String> rowNames(ListView list) {
        List<String> names = new ArrayList<>();
        // The list's adapter counts header and footer views too, so the loop skips both; with one
        // header and two apps and no footer, i takes 1 and 2.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.viewmyapplist_item_tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string, or null
     * if none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
