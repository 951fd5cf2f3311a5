/*
 * Runs PayUtil's Alipay steps in the order a screen uses them, each one answering through a
 * Handler with its own what code. TestCms serves canned replies for the sign and order endpoints
 * and records every request. PayTask's test answer decides the pay result: by default it is
 * unpaid, and setAnswerForTest makes it 9000. await pumps the main looper until the reply for a
 * given what arrives.
 */
package cn.cyrenia.mcd.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;

import com.alipay.sdk.app.PayTask;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.cms.CmsStandIn;

/**
 * Alipay through PayUtil the way the takeaway order detail runs it: client check (8), signature
 * from the server (5), pay (7), then the server's order state (6) only once the pay says 9000.
 */
@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {

    /**
     * Keyed by what: a later reply with the same code overwrites an unread one, and await removes
     * each reply it returns, so the two pays on code 7 are read separately.
     */
    private final Map<Integer, Message> replies = new HashMap<>();
    private Handler handler;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // The sign reply carries signStr, the string to pay with, and sign, which has a space, a
        // slash and an equals sign, so it must pass through to payZFB unchanged.
        TestCms.file("apliay_takeawaySign.action", "{\"retFlag\":1,\"sign\":\"ab c/d=\",\"signStr\":\"out_trade_no=\\\"T1\\\"\"}"
                .getBytes(StandardCharsets.UTF_8));
        TestCms.file("apliay_takeawayOrder.action", "{\"retFlag\":1,\"retMsg\":\"支付成功\"}".getBytes(StandardCharsets.UTF_8));
        // Keeps a copy because the looper recycles the dispatched Message after handleMessage
        // returns. obj is set directly as well as by copyFrom.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Message copy = new Message();
                copy.copyFrom(msg);
                copy.obj = msg.obj;
                replies.put(msg.what, copy);
            }
        };
        // A started Activity that PayUtil receives for its client check and its pay call.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void resetPayTask() {
        // Clears the forced answer so later tests get the default unpaid result again.
        PayTask.setAnswerForTest(null);
    }

    @Test
    public void standInPayLeavesTheOrderUnpaidAndOnlyASetPaidAnswerIsReportedPaid() throws Exception {
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", "T1");
        order.put("memberId", "1001");

        new PayUtil().checkExistZFB(screen, handler, 8);
        assertEquals(Boolean.TRUE, await(8).obj);
        new PayUtil().getZFBSign(5, order, handler);
        BuySignVo sign = JsonParserBuy.parseJson2Vo(await(5).getData().getString("soresult"), BuySignVo.class);
        assertNotNull(sign.getSign());

        new PayUtil().payZFB(screen, 7, sign.getSignStr(), sign.getSign(), handler);
        String unpaid = new PayResult((String) await(7).obj).getResultStatus();
        // With no forced answer the pay reports 6001, so the flow stops here and asks the server
        // for no order state.
        assertEquals("6001", unpaid);
        assertFalse("9000".equals(unpaid));

        PayTask.setAnswerForTest("resultStatus={9000};memo={};result={out_trade_no=\"T1\"&success=\"true\"}");
        new PayUtil().payZFB(screen, 7, sign.getSignStr(), sign.getSign(), handler);
        assertEquals("9000", new PayResult((String) await(7).obj).getResultStatus());
        // Called only after a 9000 result, mirroring the screen's rule.
        new PayUtil().getZFBServiceState(6, order, handler);
        assertEquals("{\"retFlag\":1,\"retMsg\":\"支付成功\"}", await(6).getData().getString("soresult"));

        List<CmsStandIn.Request> requests = TestCms.requests();
        // Only the sign and order steps reach the server, so the client check and both pays add no
        // requests. The order request sends the order map as JSON under "json".
        assertEquals(2, requests.size());
        assertEquals("/apliay_takeawaySign.action", requests.get(0).path);
        assertEquals("/apliay_takeawayOrder.action", requests.get(1).path);
        assertEquals(PublicUtil.map2Json(order), requests.get(1).params.get("json"));
    }

    /**
     * Waits up to 10 s. Each 20 ms it idles the main looper so messages posted from worker threads
     * are handled, and it fails with "no message <what>" if none arrives.
     */
    private Message await(int what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!replies.containsKey(what) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Message msg = replies.remove(what);
        assertNotNull("no message " + what, msg);
        return msg;
    }
}
