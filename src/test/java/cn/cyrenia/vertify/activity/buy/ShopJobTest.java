package cn.cyrenia.vertify.activity.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.cms.CmsStandIn;

/** The shop's product detail: it loads the product from the CMS, shows it, and adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    private static final String PRODUCT = "{\"retFlag\":1,\"id\":\"42\",\"title\":\"Green tea\","
            + "\"price\":\"12.50\",\"productSum\":9,\"isFavorite\":\"0\",\"mainPara\":\"\","
            + "\"shopInfo\":{\"isGroupInfoShow\":0}}";

    @Before
    public void fillCms() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m7");
    }

    @Test
    public void productDetailShowsTheProductAndAddsItToTheCart() throws Exception {
        TestCms.reply("groupBuying", "GroupBuyingPorductDetail", PRODUCT);
        TestCms.reply("business", "myShoppingCart_sd", "{\"retFlag\":1,\"totalNumber\":\"0\"}");
        TestCms.reply("business", "saveShopping_sd", "{\"retFlag\":1,\"retMsg\":\"ok\"}");

        final BuyProductDetailNew activity = start();
        final TextView title = activity.findViewById(R.id.buy_productdetail_tv_title);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return title.getText().toString().contains("Green tea");
            }
        });
        assertEquals("42", new JSONObject(find("GroupBuyingPorductDetail").params.get("json")).getString("id"));
        assertTrue(((TextView) activity.findViewById(R.id.buy_productdetail_tv_price)).getText().toString()
                .endsWith("12.50"));

        activity.findViewById(R.id.buy_productdetail_btn_add).performClick();
        final TextView cartCount = activity.findViewById(R.id.dyn_productdetail_tv_carnumber);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "1".equals(cartCount.getText().toString());
            }
        });
        JSONObject sent = new JSONObject(find("saveShopping_sd").params.get("json"));
        assertEquals("42", sent.getString("productId"));
        assertEquals("m7", sent.getString("memberId"));
        assertEquals(View.VISIBLE, cartCount.getVisibility());
    }

    @Test
    public void failedDetailLoadOffersReloadWhichShowsTheProduct() throws Exception {
        final BuyProductDetailNew activity = start();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return findText(activity, "重新加载") != null;
            }
        });
        assertNotNull(findText(activity, "加载失败，点击重试"));

        TestCms.reply("groupBuying", "GroupBuyingPorductDetail", PRODUCT);
        findText(activity, "重新加载").performClick();
        final TextView title = activity.findViewById(R.id.buy_productdetail_tv_title);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return title.getText().toString().contains("Green tea");
            }
        });
        assertEquals(View.GONE, activity.findViewById(R.id.wid_loaddata).getVisibility());
    }

    private static BuyProductDetailNew start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProductDetailNew.class);
        intent.putExtra("id", "42");
        return Robolectric.buildActivity(BuyProductDetailNew.class, intent).setup().get();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in 10 s; requests: " + TestCms.requests(), condition.call());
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
