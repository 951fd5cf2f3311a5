/*
 * Starts the tracking screen for order o8 as member m5 and checks both what it shows from a canned
 * status reply and what it sends. setUp clears TestCms and signs in. Each test registers its reply
 * before start builds the activity, and waitForText holds the test until the reply has been drawn.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A service order's state tracking, opened from the order list's 跟踪 with the order id. */
@RunWith(RobolectricTestRunner.class)
public class LiveserviceStateTrackingTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m5");
    }

    /** The member's order states are listed with their day and time. */
    @Test
    public void listsTheOrdersStates() throws Exception {
        TestCms.reply("liveService", "getServiceOrderStatusList", "{\"retFlag\":1,\"statusList\":["
                + "{\"msg\":\"商家已接单\",\"date\":\"2024-05-06 09:30:00\"},{\"msg\":\"订单已提交\",\"date\":\"2024-05-06 09:12:00\"}]}");

        Activity act = start();
        waitForText(act, "商家已接单");

        // The reply's full timestamps appear split into month-day and hour-minute parts. The
        // second state's time is checked so that the assertion covers a row other than the one
        // waited for.
        assertTrue(texts(act).contains("05-06"));
        assertTrue(texts(act).contains("09:12"));
        // The request's json parameter holds the body: memberId comes from setUp's sign-in, and
        // orderId comes from the intent extra set in start.
        JSONObject sent = new JSONObject(TestCms.request("getServiceOrderStatusList").params.get("json"));
        assertEquals("m5", sent.getString("memberId"));
        assertEquals("o8", sent.getString("orderId"));
    }

    /** A refused reply offers a reload, as the other local-services screens do, instead of an empty list. */
    @Test
    public void refusedReplyOffersReload() throws Exception {
        // retFlag 0 marks the call as refused; retMsg is given, but the test only waits for the
        // reload offer.
        TestCms.reply("liveService", "getServiceOrderStatusList", "{\"retFlag\":0,\"retMsg\":\"订单不存在\"}");

        Activity act = start();
        waitForText(act, "重新加载");
    }

    private static Activity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveserviceStateTracking.class);
        intent.putExtra("orderId", "o8");
        return Robolectric.buildActivity(LiveserviceStateTracking.class, intent).setup().get();
    }
}
