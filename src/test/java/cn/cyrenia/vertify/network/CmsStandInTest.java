/*
 * Sends four calls through three request pool types (WebServicePool, HttpPostRequestPool and
 * HttpGetRequestPool) to addresses under HQCHApplication.IP_CMS. It checks both the result each
 * call gives a shared main-thread Handler and what TestCms.requests() logged. fillCms registers
 * one web-service reply, keyed by service and method, and two files served by path. Results are
 * keyed by the what code each pool is built with, so the calls can finish in any order.
 */
package cn.cyrenia.vertify.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.network.request.HttpGetRequestPool;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.cms.CmsStandIn;

/** The app's request pools call the CMS stand-in through HQCHApplication.IP_CMS. */
@RunWith(RobolectricTestRunner.class)
public class CmsStandInTest {

    @Before
    public void fillCms() throws Exception {
        TestCms.reset();
        // Keyed by service software and method version, which match the software.ws address and
        // the method name used below.
        TestCms.reply("software", "version", "{\"retFlag\":1,\"verCode\":2}");
        // File paths are relative to IP_CMS; the POST and GET below reach them by these paths.
        TestCms.file("v2.0/walletSign", "{\"retFlag\":1,\"sign\":\"abc\"}".getBytes(StandardCharsets.UTF_8));
        TestCms.file("oauth/unionid.json", "{\"unionid\":\"u1\"}".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void poolsGetTheFolderRepliesAndTheStandInKeepsTheRequests() throws Exception {
        final Map<Integer, String> results = new HashMap<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Each pool reports through its what code, with the result string under soresult
                // in the message data.
                results.put(msg.what, msg.getData().getString("soresult"));
            }
        };
        WebServicePool version = new WebServicePool(1, handler, "json", "{\"deviceType\":\"1\"}",
                "http://ws.cms.appservice.example", HQCHApplication.IP_CMS + "/software.ws", "version");
        version.doRequest(version);
        // No reply is registered for member.login, so this call is expected to end in WEB_ERROR,
        // yet it is still logged.
        WebServicePool missing = new WebServicePool(2, handler, "json", "{}",
                "http://ws.cms.example", HQCHApplication.IP_CMS + "/v2.0/member.ws", "login");
        missing.doRequest(missing);
        HttpPostRequestPool sign = new HttpPostRequestPool(3, HQCHApplication.IP_CMS + "/v2.0/walletSign", handler,
                "{\"orderId\":\"7\"}");
        sign.doRequest(sign);
        // The code query parameter is expected to be logged apart from the path.
        HttpGetRequestPool unionId = new HttpGetRequestPool(4, HQCHApplication.IP_CMS + "/oauth/unionid.json?code=c1",
                handler, null);
        unionId.doRequest(unionId);

        // The pools answer from other threads, so the loop alternates sleeping with draining the
        // main looper until all four results are in or 10 seconds pass; the assertions below then
        // show which ones are missing.
        long deadline = System.currentTimeMillis() + 10000;
        while (results.size() < 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("{\"retFlag\":1,\"verCode\":2}", results.get(1));
        assertEquals(WebServiceRequest.WEB_ERROR, results.get(2));
        assertEquals("{\"retFlag\":1,\"sign\":\"abc\"}", results.get(3));
        assertEquals("{\"unionid\":\"u1\"}", results.get(4));

        List<CmsStandIn.Request> requests = TestCms.requests();
        // Four calls give four logged requests, the failed one included.
        assertEquals(4, requests.size());
        CmsStandIn.Request call = find(requests, "/software.ws");
        assertEquals("software.version", call.service + "." + call.soapMethod);
        assertEquals("{\"deviceType\":\"1\"}", call.params.get("json"));
        CmsStandIn.Request unknown = find(requests, "/v2.0/member.ws");
        // The service name comes from the .ws file name and the method from the call, even when no
        // reply exists.
        assertEquals("member.login", unknown.service + "." + unknown.soapMethod);
        assertEquals("{\"orderId\":\"7\"}", find(requests, "/v2.0/walletSign").params.get("json"));
        CmsStandIn.Request get = find(requests, "/oauth/unionid.json");
        // The query string is split off: find matches the bare path, and code is among the params.
        assertEquals("GET c1", get.httpMethod + " " + get.params.get("code"));
    }

    /**
     * Returns the first logged request whose path equals the given one; otherwise it fails with
     * the whole list, so the message shows what was sent.
     */
    private static CmsStandIn.Request find(List<CmsStandIn.Request> requests, String path) {
        for (CmsStandIn.Request request : requests) {
            if (request.path.equals(path)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + path + " in " + requests);
    }

}
