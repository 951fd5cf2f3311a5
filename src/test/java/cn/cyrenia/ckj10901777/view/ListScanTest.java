package cn.cyrenia.ckj10901777.view;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.google.zxing.camera.CameraManager;
import com.google.zxing.encoding.EncodingHandler;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.cms.CmsStandIn;
import stubs.cms.HostFlags;

/**
 * The scan from my apps' QR button, with the phone's sound on: a page link with a Chinese page
 * name is scanned (beep), fetched and opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScanTest {

    @After
    public void tearDown() {
        // The frame source is static, so it is cleared after the test or a later camera screen
        // would still read this code.
        CameraManager.setFrameSource(null);
    }

    @Test
    public void scannedPageLinkWithAChineseNameOpensThePage() throws Exception {
        TestCms.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Dropping the cached generator makes the resource folders be set up afresh, as
        // TestMain.freshApp does.
        ReflectionHelpers.setStaticField(YygyResourceDirGenerator.class, "instance", null);
        HQCHApplication.mDirGenerator = YygyResourceDirGenerator.getInstance(HQCHApplication.CLIENT_FLAG);
        HostFlags.allowEmbeddedActivities();
        HostFlags.describeBeep(app);
        new Info(app).updateUserId("1001");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String base = TestCms.baseUrl();
        TestCms.file("getMobilePageJson", ("{\"id\":\"3\",\"files\":[\"" + base + "/upload/page/page_3.json\"]}")
                .getBytes(StandardCharsets.UTF_8));
        TestCms.file("upload/page/page_3.json", ("{\"sys_pageID\":\"3\",\"item\":[{\"sys_moduleType\":\"3\","
                + "\"data_text\":\"母亲节花束\"}]}").getBytes(StandardCharsets.UTF_8));
        // Size 0: one pixel a module. zxing misreads some scaled renders, and the link's port varies.
        CameraManager.setFrameSource(EncodingHandler.createQRCode(
                base + "/getMobilePageJson?id=3&pageName=" + URLEncoder.encode("首页", "UTF-8"), 0));

        Activity myApps = Robolectric.buildActivity(ViewMyAppList.class).setup().get();
        myApps.findViewById(R.id.btn_left).performClick();
        CaptureActivity capture = (CaptureActivity) start(myApps);
        SurfaceView preview = capture.findViewById(R.id.preview_view);
        // Robolectric gives no real surface, so each callback the capture screen registered is
        // told by hand that the surface exists.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        // The screen after capture starts the download screen; neither class is named here, start
        // builds whatever each intent names.
        Activity analytical = start(capture);
        Activity downloading = start(analytical);
        // Main is built from the download screen's intent directly, not through start, so the
        // result is typed as Main.
        Main main = Robolectric.buildActivity(Main.class, next(downloading)).setup().get();

        waitForText(main, "母亲节花束");
        CmsStandIn.Request page = TestCms.requests().stream()
                .filter(r -> "/getMobilePageJson".equals(r.path)).findFirst().get();
        // Passing means the name encoded in the scanned text was sent on and decoded once by the
        // server, neither left encoded nor lost.
        assertEquals("首页", page.params.get("pageName"));
    }

    private static Activity start(Activity from) throws Exception {
        Intent intent = next(from);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity from) throws Exception {
        // A screen may start its successor only after looper work runs, so the intent is polled
        // for with the main looper idled between checks, 10 s at most.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // peek only looks; get takes the intent off the queue, so the next call sees the following
        // one.
        return shadowOf(from).getNextStartedActivity();
    }
}
