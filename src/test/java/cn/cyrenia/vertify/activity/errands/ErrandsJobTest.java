package cn.cyrenia.vertify.activity.errands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.cms.CmsStandIn;

/** The errands order list, opened from the person centre with a status filter, shows the member's orders. */
@RunWith(RobolectricTestRunner.class)
public class ErrandsJobTest {

    private static final String ORDERS = "{\"retFlag\":1,\"count\":1,\"orderList\":[{\"orderId\":\"e1\","
            + "\"title\":\"Fetch the parcel\",\"pickAddress\":\"North gate\",\"receiveAddress\":\"Room 5\","
            + "\"status\":0}]}";

    @Before
    public void fillCms() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m7");
    }

    @Test
    public void orderListShowsTheOrdersOfTheChosenStatus() throws Exception {
        TestCms.reply("errands", "getErrandsOrderList", ORDERS);

        Activity activity = start(0);
        waitForText(activity, "Fetch the parcel");
        assertTrue(texts(activity).contains("待接单"));
        assertTrue(texts(activity).contains("North gate"));
        JSONObject sent = new JSONObject(find("getErrandsOrderList").params.get("json"));
        assertEquals("m7", sent.getString("memberId"));
        assertEquals(0, sent.getInt("status"));
        assertEquals(1, sent.getInt("currPage"));
    }

    @Test
    public void failedFirstLoadOffersReloadWhichShowsTheOrders() throws Exception {
        Activity activity = start(0);
        waitForText(activity, "重新加载");
        assertTrue(texts(activity).contains("加载失败，点击重试"));

        TestCms.reply("errands", "getErrandsOrderList", ORDERS);
        findText(activity, "重新加载").performClick();
        waitForText(activity, "Fetch the parcel");
        assertEquals(2, TestCms.requests().size());
    }

    private static Activity start(int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrandsOrderListAct.class);
        intent.putExtra("status", status);
        return Robolectric.buildActivity(ErrandsOrderListAct.class, intent).setup().get();
    }

    private static void waitForText(Activity activity, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (findText(activity, text) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("\"" + text + "\" not shown in " + texts(activity) + "; requests " + TestCms.requests(),
                findText(activity, text) != null);
    }

    /** The shown TextView (or Button) with that text, after a layout pass. */
    private static TextView findText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<TextView> all = new ArrayList<>();
        collect(root, all);
        for (TextView view : all) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        findText(activity, "");
        List<TextView> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        List<String> texts = new ArrayList<>();
        for (TextView view : all) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static void collect(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static CmsStandIn.Request find(String method) {
        List<CmsStandIn.Request> requests = TestCms.requests();
        for (CmsStandIn.Request request : requests) {
            if (method.equals(request.soapMethod)) {
                return request;
            }
        }
        throw new AssertionError("no " + method + " call in " + requests);
    }
}
