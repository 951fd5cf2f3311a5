/*
 * Drives the scanner screens under Robolectric. CameraManager's frame source is set to a generated
 * QR bitmap, scan() reports the preview surface as made so that decoding starts, and each screen's
 * started intents are read from its shadow. TestCms scripts the CMS answers and records the
 * requests the screens send, which the tests check. The capture history database is cleared before
 * each test and the frame source dropped after it, since both outlive a test. waitFor polls a
 * condition while running the main looper, because decoding and lookups finish asynchronously, and
 * confirm shows managed dialogs through Android's own showDialog.
 */
package cn.cyrenia.ckj10901777.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.db.CaptureHistoryManager;
import cn.cyrenia.mcd.vo.model.AppListResult;
import cn.cyrenia.vertify.activity.thirdFunction.automat.AutomatCaptureAnalyticalActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.encoding.EncodingHandler;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.reflector.ForType;

import stubs.cms.CmsStandIn;

/**
 * The previewer's scan: the camera's frame is decoded, the scanned text is acted on (an app, a
 * page, a web link or plain text) and the scans are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // Granted so CaptureActivity opens the camera without asking; the automat test denies it
        // again to see the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The phone is on vibrate: the scanner loads no beep, whose sound file Robolectric cannot
        // close on Java 17 without java.io opened to it.
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // The app's database stays open from test to test (DBManager keeps it for the process).
        new CaptureHistoryManager(RuntimeEnvironment.getApplication()).clearHistory();
    }

    @After
    public void tearDown() {
        // The frame source is static, so it is cleared here; otherwise the next test's camera
        // would decode this test's code.
        CameraManager.setFrameSource(null);
    }

    /**
     * The app link's path, /app/2001.html, gives the id. The scan hands the link on and capture
     * stays open. The analysis asks appDetail for appId 2001 and shows the name and 版本: +
     * appVersion + 大小 + androidSize. Its open button starts the download screen with type 1 and
     * the app, then closes. The history lists the scan as (应用) + name.
     */
    @Test
    public void scannedAppLinkOpensTheAppAndTheHistoryListsIt() throws Exception {
        // Registered before the scan so that the analysis screen's lookup gets this answer.
        TestCms.reply("software", "appDetail", "{\"retFlag\":1,\"retMsg\":\"\",\"app\":{\"id\":\"2001\","
                + "\"name\":\"花店小铺\",\"iconUrl\":\"\",\"appVersion\":\"1.0\",\"androidSize\":\"2.1M\"}}");
        String link = TestCms.baseUrl() + "/app/2001.html";
        // Size 0: one pixel a module. zxing misreads some scaled renders, and the link's port varies.
        CameraManager.setFrameSource(EncodingHandler.createQRCode(link, 0));

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Decoding finishes asynchronously, so the started intent is polled for rather than read
        // once.
        Intent analyse = waitForStart(scan(capture));
        assertEquals(CaptureAnalyticalActivity.class.getName(), analyse.getComponent().getClassName());
        assertEquals(link, analyse.getStringExtra("contentStr"));
        assertFalse(capture.isFinishing());

        CaptureAnalyticalActivity analytical = Robolectric.buildActivity(CaptureAnalyticalActivity.class, analyse)
                .setup().get();
        final Button open = analytical.findViewById(R.id.bt_preview);
        // The open button appears only once the lookup has been answered, so its visibility marks
        // the end of the lookup.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return open.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("花店小铺", text(analytical, R.id.tv_content));
        assertEquals("版本:1.0 大小 2.1M", text(analytical, R.id.tv_note));
        CmsStandIn.Request call = TestCms.requests().get(0);
        assertEquals("software.appDetail {\"appId\":\"2001\"}",
                call.service + "." + call.soapMethod + " " + call.params.get("json"));
        open.performClick();
        Intent download = shadowOf(analytical).getNextStartedActivity();
        assertEquals(DownLoadAppActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(1, download.getIntExtra("type", 0));
        AppListResult.AppVo app = (AppListResult.AppVo) download.getSerializableExtra("app");
        assertEquals("2001 花店小铺", app.getId() + " " + app.getName());
        assertTrue(analytical.isFinishing());

        // The analysis intent was already taken from capture's started list, so the next one is
        // the history screen this button opens.
        capture.findViewById(R.id.btn_right).performClick();
        CaptureHistoryActivity history = Robolectric.buildActivity(CaptureHistoryActivity.class,
                shadowOf(capture).getNextStartedActivity()).setup().get();
        ListView rows = history.findViewById(R.id.historyList);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("(应用)花店小铺", rowText(rows, 0, R.id.tv_qcode_text));
    }

    /** The automat scanner (CapturePowerActivity asks for the camera first) hands the text on and closes. */
    @Test
    public void automatScanAsksForTheCameraThenHandsTheTextOnAndCloses() throws Exception {
        // Denied first, so CapturePowerActivity has to ask for the camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CapturePowerActivity power = Robolectric.buildActivity(CapturePowerActivity.class).setup().get();
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(power).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(power).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is delivered by hand, with the request code the activity used, as the system
        // would deliver it after the user agrees.
        power.onRequestPermissionsResult(shadowOf(power).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scanner = shadowOf(power).getNextStartedActivity();
        assertEquals(CaptureActivity.SCANTYPE_ATUOMAT, scanner.getStringExtra("scanType"));
        assertTrue(power.isFinishing());

        // Unlike the link, this text is the same on every run, so a scaled 300-pixel render is
        // used.
        CameraManager.setFrameSource(EncodingHandler.createQRCode("machine=M-07", 300));
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanner).setup().get();
        // In automat mode the history button is hidden, and the capture screen closes after
        // handing the text on, unlike the app-link scan.
        assertEquals(View.GONE, capture.findViewById(R.id.btn_right).getVisibility());
        Intent automat = waitForStart(scan(capture));
        assertEquals(AutomatCaptureAnalyticalActivity.class.getName(), automat.getComponent().getClassName());
        assertEquals("machine=M-07", automat.getStringExtra("contentStr"));
        assertTrue(capture.isFinishing());
    }

    /** Texts that name no app: a page link opens the page, another web link offers the browser, the rest is shown. */
    @Test
    public void pageLinkOpensThePageWebLinkOffersTheBrowserAndTextIsShown() throws Exception {
        // The pageName parameter is percent-encoded 首页. The screen shows it decoded, starts the
        // download screen with type 2 and the raw link as urlStr, and closes without a tap.
        String page = TestCms.baseUrl() + "/getMobilePageJson?id=3&pageName=%E9%A6%96%E9%A1%B5";
        CaptureAnalyticalActivity analytical = analyse(page);
        Intent open = shadowOf(analytical).getNextStartedActivity();
        assertEquals(DownLoadAppActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("type", 0));
        assertEquals(page, open.getStringExtra("urlStr"));
        assertEquals("首页", text(analytical, R.id.tv_content));
        assertTrue(analytical.isFinishing());

        // A web link under the same base that is not a page link: there is no open button, and the
        // browser button starts ACTION_VIEW on the link.
        String web = TestCms.baseUrl() + "/news/today.html";
        analytical = analyse(web);
        assertEquals(web, text(analytical, R.id.tv_content));
        assertEquals(View.GONE, analytical.findViewById(R.id.bt_preview).getVisibility());
        analytical.findViewById(R.id.bt_weburl).performClick();
        Intent browse = shadowOf(analytical).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(Uri.parse(web), browse.getData());
        assertTrue(analytical.isFinishing());

        // Plain text offers neither button and starts nothing; none of the three texts sent a CMS
        // request.
        analytical = analyse("桌号 12");
        assertEquals("桌号 12", text(analytical, R.id.tv_content));
        assertEquals(View.GONE, analytical.findViewById(R.id.bt_weburl).getVisibility());
        assertNull(shadowOf(analytical).getNextStartedActivity());
        assertTrue(TestCms.requests().isEmpty());
    }

    /** Plus signs and escapes stay as scanned: in the text shown, the link opened and the history's label. */
    @Test
    public void scannedTextKeepsItsPlusSignsAndEscapes() throws Exception {
        // A plus sign must not be decoded to a space.
        assertEquals("1+1=2", text(analyse("1+1=2"), R.id.tv_content));

        // Both the escaped %2B and the literal + in the query stay as scanned, in the shown text
        // and in the browser intent's Uri.
        String web = TestCms.baseUrl() + "/search?q=C%2B%2B+tips";
        CaptureAnalyticalActivity analytical = analyse(web);
        assertEquals(web, text(analytical, R.id.tv_content));
        analytical.findViewById(R.id.bt_weburl).performClick();
        assertEquals(Uri.parse(web), shadowOf(analytical).getNextStartedActivity().getData());

        String page = TestCms.baseUrl() + "/getMobilePageJson?id=3&pageName=%E9%A6%96%E9%A1%B5";
        CaptureHistoryManager manager = new CaptureHistoryManager(RuntimeEnvironment.getApplication());
        // The history row is stored with the raw link first; analysing the same text then relabels
        // it (页面) + the decoded page name.
        manager.addHistoryItem(new Result(page, null, null, BarcodeFormat.QR_CODE, System.currentTimeMillis()));
        analyse(page);
        assertEquals("(页面)首页", manager.buildHistoryItems().get(0).getDetails());
    }

    /** An app the CMS does not give (a refusal, or no answer) leaves the scanned text shown and nothing to open. */
    @Test
    public void appLookupThatFailsShowsTheScannedText() throws Exception {
        // A refusal (retFlag 0) leaves the text shown and the open button hidden, and the scanned
        // JSON itself is sent as the request's json.
        TestCms.reply("software", "appDetail", "{\"retFlag\":0,\"retMsg\":\"no such app\"}");
        CaptureAnalyticalActivity analytical = analyse("{\"appId\":\"2002\"}");
        waitForLookup(analytical);
        assertEquals("{\"appId\":\"2002\"}", text(analytical, R.id.tv_content));
        assertEquals(View.GONE, analytical.findViewById(R.id.bt_preview).getVisibility());
        assertEquals("{\"appId\":\"2002\"}", TestCms.requests().get(0).params.get("json"));

        // With the scripted reply gone the lookup gets no answer; the appId 2003 is taken from the
        // link's id query.
        TestCms.reset();
        String shop = "http://appstore.example/software_two.action?id=2003";
        analytical = analyse(shop);
        waitForLookup(analytical);
        assertEquals(shop, text(analytical, R.id.tv_content));
        assertEquals(View.GONE, analytical.findViewById(R.id.bt_preview).getVisibility());
        assertEquals("{\"appId\":\"2003\"}", TestCms.requests().get(0).params.get("json"));
    }

    /** The history: newest first, a row reopens its text, a long press deletes the row, clearing empties the list. */
    @Test
    public void historyRowsReopenTheirTextAndAreDeletedOrCleared() throws Exception {
        // The first row is dated 5 January 2020 at 9:30 and the second now. Newest first puts 桌号
        // 15 on top with a time, and 桌号 12 below with month/day, 1/5.
        CaptureHistoryManager manager = new CaptureHistoryManager(RuntimeEnvironment.getApplication());
        manager.addHistoryItem(new Result("桌号 12", null, null, BarcodeFormat.QR_CODE,
                new GregorianCalendar(2020, Calendar.JANUARY, 5, 9, 30).getTimeInMillis()));
        manager.addHistoryItem(new Result("桌号 15", null, null, BarcodeFormat.QR_CODE, System.currentTimeMillis()));

        CaptureHistoryActivity history = Robolectric.buildActivity(CaptureHistoryActivity.class).setup().get();
        ListView rows = history.findViewById(R.id.historyList);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("桌号 15", rowText(rows, 0, R.id.tv_qcode_text));
        assertTrue(rowText(rows, 0, R.id.tv_qcode_date).matches("\\d\\d:\\d\\d"));
        assertEquals("桌号 12", rowText(rows, 1, R.id.tv_qcode_text));
        assertEquals("1/5", rowText(rows, 1, R.id.tv_qcode_date));

        // Position 1 is the older row; tapping it starts the analysis with that row's text.
        rows.performItemClick(null, 1, 1);
        assertEquals("桌号 12", shadowOf(history).getNextStartedActivity().getStringExtra("contentStr"));

        // A long press on row 0 asks for the delete dialog with the position in its Bundle, which
        // confirm then shows and accepts.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        Bundle firstRow = new Bundle();
        firstRow.putInt("position", 0);
        confirm(history, CaptureHistoryActivity.DIALOG_DELETE, firstRow);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("桌号 12", rowText(rows, 0, R.id.tv_qcode_text));

        // Clearing empties both the list and the stored history, hides the clear button and shows
        // the no-data text.
        history.findViewById(R.id.btn_right).performClick();
        confirm(history, CaptureHistoryActivity.DIALOG_CLEAR, null);
        assertEquals(0, rows.getAdapter().getCount());
        assertTrue(manager.buildHistoryItems().isEmpty());
        assertEquals(View.INVISIBLE, history.findViewById(R.id.btn_right).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_data).getVisibility());
    }

    /**
     * Three rows stamped 1000, 2000 and 3000 ms list as 桌号 3, 2, 1. Deleting position 0 leaves 2,
     * 1, and deleting position 1 must then drop 桌号 1, leaving 桌号 2. Had the reused dialog kept its
     * first position, 桌号 2 would go and 桌号 1 would remain.
     */
    @Test
    public void aSecondDeleteRemovesTheRowThenPressed() throws Exception {
        CaptureHistoryManager manager = new CaptureHistoryManager(RuntimeEnvironment.getApplication());
        for (int table = 1; table <= 3; table++) {
            manager.addHistoryItem(new Result("桌号 " + table, null, null, BarcodeFormat.QR_CODE, 1000L * table));
        }
        CaptureHistoryActivity history = Robolectric.buildActivity(CaptureHistoryActivity.class).setup().get();
        ListView rows = history.findViewById(R.id.historyList);

        // The delete dialog is made once and shown again for the second row.
        for (int position : new int[] {0, 1}) {
            rows.getOnItemLongClickListener().onItemLongClick(rows, null, position, position);
            Bundle row = new Bundle();
            row.putInt("position", position);
            confirm(history, CaptureHistoryActivity.DIALOG_DELETE, row);
        }
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("桌号 2", rowText(rows, 0, R.id.tv_qcode_text));
    }

    /** Robolectric's SurfaceView never makes a surface: report it made, as the system would, and the preview starts. */
    private static CaptureActivity scan(CaptureActivity capture) {
        SurfaceView preview = capture.findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        return capture;
    }

    /** CaptureAnalyticalActivity as the scanner and the history start it. */
    private static CaptureAnalyticalActivity analyse(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureAnalyticalActivity.class);
        intent.putExtra("contentStr", content);
        return Robolectric.buildActivity(CaptureAnalyticalActivity.class, intent).setup().get();
    }

    /**
     * Polls until the activity's load dialog is no longer showing, which these tests take as the
     * end of the lookup, whether it was answered, refused or unanswered.
     */
    private static void waitForLookup(final BaseActivity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !activity.loadDialog.isShowing();
            }
        });
    }

    /**
     * Robolectric's ShadowActivity makes a managed dialog with onCreateDialog(int) only, and drops
     * the Bundle, where Android calls onCreateDialog(int, Bundle), which the history overrides. So
     * the dialog the screen asked for (id; args: what it passed) is shown by Android's own
     * Activity.showDialog here, then confirmed.
     */
    private static void confirm(Activity activity, int id, Bundle args) {
        // First checks that the screen itself asked for this dialog id.
        assertEquals(Integer.valueOf(id), shadowOf(activity).getLastShownDialogId());
        reflector(AndroidActivity.class, activity).showDialog(id, args);
        // Accepting runs the dialog's positive action; idling the main looper then runs any work
        // it posted before the caller asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * direct = true makes calls through this interface reach the real Activity method, not the
     * shadow's override.
     */
    @ForType(value = Activity.class, direct = true)
    interface AndroidActivity {
        boolean showDialog(int id, Bundle args);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(ListView rows, int position, int id) {
        // A fresh row view is built from the adapter, so a position need not be laid out on
        // screen.
        View row = rows.getAdapter().getView(position, null, rows);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent waitForStart(final Activity activity) throws Exception {
        // A one-element array, so that the anonymous Callable can hand back the intent it took.
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so the first non-null one
                // is kept and returned.
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds with an AssertionError; a condition that is already true
        // returns at once, without sleeping or idling.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // The sleep lets other threads progress; idling the main looper then runs whatever
            // they posted before the next check.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
