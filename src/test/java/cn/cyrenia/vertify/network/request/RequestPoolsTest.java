/*
 * Checks two pool behaviours against replies registered with TestCms. A listener-mode
 * WebServicePool is run against three services, showing that a reply reaches onResponse while an
 * empty reply or a failed call reaches onErrorResponse, each on the main thread.
 * HttpUploadFileRequestPool is run against a registered path and an unknown one to check the
 * fields and file names sent and the results given to the Handler. Both tests wait through the
 * local waitFor, which drains the main looper.
 */
package cn.cyrenia.vertify.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.TestCms;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.cms.CmsStandIn;

/**
 * The pools' rules the screens rest on: the listener mode of WebServicePool (as the version
 * check of ViewMyAppList and MoreActivity builds it) and the upload of HttpUploadFileRequestPool
 * (as EnterApplyAct builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPoolsTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
    }

    @Test
    public void listenerModeGivesRepliesToOnResponseAndEmptyOrFailedCallsToOnError() throws Exception {
        TestCms.reply("software", "version", "{\"retFlag\":1,\"verCode\":2}");
        // This empty reply string makes the call end in NO_DATA instead of reaching onResponse.
        TestCms.reply("appsoft", "version", "");
        final Map<String, String> seen = new HashMap<>();

        versionCheck("software", "reply", seen);
        versionCheck("appsoft", "empty", seen);
        // Nothing is registered for nosoft, so this call fails and should report WEB_ERROR.
        versionCheck("nosoft", "failed", seen);
        waitFor(seen, 3);

        assertEquals("onResponse {\"retFlag\":1,\"verCode\":2}", seen.get("reply"));
        assertEquals("onErrorResponse " + WebServiceRequest.NO_DATA, seen.get("empty"));
        assertEquals("onErrorResponse " + WebServiceRequest.WEB_ERROR, seen.get("failed"));
        // The failed call is still logged, so all three calls count.
        assertEquals(3, TestCms.requests().size());
    }

    @Test
    public void uploadSendsFieldsAndFilesAndTheReplyReachesTheHandler() throws Exception {
        TestCms.file("v2.0/submitEnterApplyInfo", "{\"retFlag\":1,\"retMsg\":\"提交成功\"}".getBytes(StandardCharsets.UTF_8));
        File face = File.createTempFile("face", ".jpg");
        Files.write(face.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 0x0d, 0x0a, 0x2d, 0x2d, (byte) 0xff, (byte) 0xd9});
        File licence = File.createTempFile("licence", ".jpg");
        Files.write(licence.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        Map<String, String> fields = new HashMap<>();
        fields.put("memberId", "1001");
        fields.put("shopName", "林记小馆");
        // desc holds &, = and a CRLF, so comparing params below shows that the field crosses the
        // upload unchanged.
        fields.put("desc", "a&b=c\r\nd");
        // LinkedHashMap keeps insertion order, and the fileNames assertion below depends on that
        // order.
        Map<String, File> files = new LinkedHashMap<>();
        files.put("shopFacePic.jpg", face);
        files.put("licensePic.jpg", licence);
        final Map<Integer, String> results = new HashMap<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                results.put(msg.what, msg.getData().getString("soresult"));
            }
        };

        HttpUploadFileRequestPool upload = new HttpUploadFileRequestPool(3,
                HQCHApplication.IP_CMS + "/v2.0/submitEnterApplyInfo", handler, fields, files);
        upload.doRequest(upload);
        HttpUploadFileRequestPool nowhere = new HttpUploadFileRequestPool(4,
                HQCHApplication.IP_CMS + "/v2.0/noSuchServlet", handler, fields, files);
        // No file is registered for this path, so this upload should end with
        // NetWorkRequest.ERROR.
        nowhere.doRequest(nowhere);
        waitFor(results, 2);

        assertEquals("{\"retFlag\":1,\"retMsg\":\"提交成功\"}", results.get(3));
        assertEquals(NetWorkRequest.ERROR, results.get(4));
        List<CmsStandIn.Request> requests = TestCms.requests();
        assertEquals(2, requests.size());
        // The two uploads run at the same time, so the log order is not fixed and the request is
        // picked by its path.
        CmsStandIn.Request sent = requests.get(0).path.equals("/v2.0/submitEnterApplyInfo") ? requests.get(0) : requests.get(1);
        assertEquals("POST", sent.httpMethod);
        // Comparing the whole map fails on any missing, extra or changed field.
        assertEquals(fields, sent.params);
        assertEquals(Arrays.asList("shopFacePic.jpg", "licensePic.jpg"), sent.fileNames);
    }

    private static void versionCheck(final String service, final String name, final Map<String, String> seen) {
        WebServicePool request = new WebServicePool(new NetWorkRequest.OnSuccessListener() {
            @Override
            public void onResponse(String result) {
                // Each listener asserts that it runs on the main looper's thread.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                seen.put(name, "onResponse " + result);
            }
        }, new NetWorkRequest.OnErrorListener() {
            @Override
            public void onErrorResponse(String error) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                seen.put(name, "onErrorResponse " + error);
            }
        }, "json", "{\"deviceType\":\"1\"}", "http://ws.cms.appservice.example",
                HQCHApplication.IP_CMS + "/" + service + ".ws", "version");
        // Passing the pool to its own doRequest matches how the other calls in these tests start
        // it.
        request.doRequest(request);
    }

    /**
     * Polls for up to 10 seconds until count results are in, draining the main looper between
     * sleeps.
     */
    private static void waitFor(Map<?, ?> results, int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (results.size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // a second callback for the same request would land after the first
        Thread.sleep(100);
        // Draining once more after the pause lets a duplicate callback add or overwrite an entry
        // before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
