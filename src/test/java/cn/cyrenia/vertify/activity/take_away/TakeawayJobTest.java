package cn.cyrenia.vertify.activity.take_away;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.YYGYContants;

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

/** The takeaway shop list, opened from a category as a shop component, shows the label's shops and opens a shop. */
@RunWith(RobolectricTestRunner.class)
public class TakeawayJobTest {

    private static final String SHOPS = "{\"retFlag\":1,\"count\":1,\"shopCartCount\":0,\"realPage\":\"1\","
            + "\"realCount\":\"1\",\"isRevert\":\"0\",\"shopList\":[{\"shopId\":\"s9\","
            + "\"shopName\":\"Noodle House\",\"distance\":\"300\",\"deliveryPrice\":\"0\","
            + "\"startPrice\":\"15\",\"stockTime\":\"30\"}]}";

    @Before
    public void fillCms() throws Exception {
        TestCms.reset();
        TestCms.reply("takeAwayProduct", "getTakeawayLabelList", "{\"retFlag\":1,\"labelList\":[]}");
    }

    @Test
    public void shopListShowsTheLabelsShopsAndOpensTheChosenShop() throws Exception {
        TestCms.reply("takeAwayProduct", "getTakeawayShopList", SHOPS);

        Activity activity = start();
        waitForText(activity, "Noodle House");
        assertTrue(texts(activity).contains("起送" + YYGYContants.moneyFlag + "15"));
        JSONObject sent = new JSONObject(find("getTakeawayShopList").params.get("json"));
        assertEquals("3", sent.getString("labelId"));
        assertEquals(1, sent.getInt("currPage"));

        ListView list = activity.findViewById(R.id.takeaway_productlist_listview);
        list.performItemClick(null, 1, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakeawayShopDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("s9", next.getStringExtra("shopId"));
    }

    @Test
    public void failedShopListOffersReloadWhichShowsTheShops() throws Exception {
        Activity activity = start();
        waitForText(activity, "重新加载");
        assertTrue(texts(activity).contains("加载失败，点击重试"));

        TestCms.reply("takeAwayProduct", "getTakeawayShopList", SHOPS);
        findText(activity, "重新加载").performClick();
        waitForText(activity, "Noodle House");
    }

    private static Activity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeAwayShopList.class);
        intent.putExtra("label", "3");
        intent.putExtra("subLabel", "0");
        intent.putExtra("showContentType", "1");
        return Robolectric.buildActivity(TakeAwayShopList.class, intent).setup().get();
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
