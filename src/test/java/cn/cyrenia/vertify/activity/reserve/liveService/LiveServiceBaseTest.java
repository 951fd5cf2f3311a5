/*
 * Exercises the local-services list and the services' shop list, with the user's place held in
 * static fields of HQCHApplication. setUp and forgetThePlace set and clear those statics around
 * every test, so one test's place never leaks into the next. start() opens LiveServiceBase with
 * the source id "src9". The list test then polls with waitFor until the adapter holds both
 * services, reads rows straight from the adapter, and checks the one request sent and the intent a
 * row starts. Without a position name the screen closes at once; the shop-list tests queue no shop
 * reply, so their loads fail.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.YYGYContants;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.cms.CmsStandIn;

/** The local-services list (LiveServiceBase, opened from a category with its source id) shows the services near the user. */
@RunWith(RobolectricTestRunner.class)
public class LiveServiceBaseTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // LOCATION_DETAIL is nulled here so that a value left by an earlier test cannot give the
        // screen a location.
        HQCHApplication.CLIENT_FLAG = "7";
        YYGYContants.LOCATION_DETAIL = null;
    }

    @After
    public void forgetThePlace() {
        // These fields are static and live for the whole test run, so they are emptied after each
        // test whatever it set.
        HQCHApplication.CLIENT_FLAG = "";
        HQCHApplication.currentPosName = null;
        HQCHApplication.currentLng = null;
        HQCHApplication.currentLat = null;
    }

    @Test
    public void serviceListShowsTheServicesAtTheChosenPlaceAndOpensOne() throws Exception {
        // Longitude and latitude are strings; the request below carries them joined as "lng,lat".
        HQCHApplication.currentPosName = "Harbour Street";
        HQCHApplication.currentLng = "116.4";
        HQCHApplication.currentLat = "39.9";
        TestCms.reply("liveService", "getLiveServiceList", "{\"retFlag\":1,\"count\":\"2\",\"isShowOutRange\":\"1\","
                + "\"isShowSale\":\"1\",\"liveServiceList\":[{\"serviceId\":\"s1\",\"name\":\"Home cleaning\","
                + "\"shopName\":\"Tidy Co\",\"price\":\"88\",\"soldNumber\":\"12\",\"isBeyond\":\"1\",\"isShowSale\":\"1\"},"
                + "{\"serviceId\":\"s2\",\"name\":\"Haircut at home\",\"shopName\":\"Snip\",\"price\":\"40\","
                + "\"soldNumber\":\"3\",\"isBeyond\":\"1\",\"isShowSale\":\"1\"}]}");

        LiveServiceBase activity = start();
        final ListView list = (ListView) activity.findViewById(R.id.liveservice_list_base_listview);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // More than two rows means the header plus both services; the count passes two
                // only once both services have been added.
                return list.getAdapter() != null && list.getAdapter().getCount() > 2;
            }
        });

        assertEquals("Harbour Street", ((TextView) activity.findViewById(R.id.liveservice_list_tv_address)).getText().toString());
        ListAdapter rows = list.getAdapter();
        // row 0 is the pull-down header
        View first = rows.getView(1, null, list);
        assertEquals("Home cleaning", text(first, R.id.liveservice_list_name));
        assertEquals("Tidy Co", text(first, R.id.liveservice_tv_shopname));
        assertEquals("88", text(first, R.id.liveservice_tv_price));
        // The sold-count view holds a prefix joined directly to the reply's soldNumber "12", with
        // no space.
        assertEquals("已售12", text(first, R.id.liveservice_tv_soldnumber));
        View second = rows.getView(2, null, list);
        assertEquals("Haircut at home", text(second, R.id.liveservice_list_name));
        // services listed (out-of-range ones shown too): no empty block
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());

        List<CmsStandIn.Request> requests = TestCms.requests();
        // The request list's own text is the failure message, so an extra call shows up by name in
        // the report.
        assertEquals(requests.toString(), 1, requests.size());
        assertEquals("liveService.getLiveServiceList", requests.get(0).service + "." + requests.get(0).soapMethod);
        JSONObject sent = new JSONObject(requests.get(0).params.get("json"));
        // serviceTogetherId is the source id that start() passed as liveServiceSortSourceId.
        assertEquals("src9", sent.getString("serviceTogetherId"));
        // The location is lng + "," + lat: "116.4" and "39.9" give "116.4,39.9".
        assertEquals("116.4,39.9", sent.getString("location"));
        assertEquals("1", sent.getString("type"));

        // The click goes to the row's root layout, the view that opens the detail, not to the
        // ListView's item click.
        second.findViewById(R.id.liveservice_list_ll_rootview).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveServiceDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("s2", next.getStringExtra("serviceId"));
    }

    @Test
    public void withoutAnyLocationTheListTellsTheUserAndCloses() throws Exception {
        // With no position name and LOCATION_DETAIL nulled in setUp, no place is known; the toast
        // and finish happen during setup(), so nothing is awaited.
        HQCHApplication.currentPosName = null;
        LiveServiceBase activity = start();
        assertEquals("您当前不支持定位,请进行相关设置", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** The shops' list the server fails offers a reload, without the block for a list that came back empty. */
    @Test
    public void failedShopListShowsTheReloadAlone() throws Exception {
        // A position name lets the shop list start; no shop reply is queued, so its load fails.
        HQCHApplication.currentPosName = "Harbour Street";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveServiceShopBase.class);
        intent.putExtra("liveServiceSortSourceId", "src9");
        LiveServiceShopBase activity = Robolectric.buildActivity(LiveServiceShopBase.class, intent).setup().get();
        waitForText(activity, "加载失败，点击重试");
        // ll_empty stays GONE even though no shops came back, because the failure, not an empty
        // reply, is what is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
    }

    /** A sort tab asks for the shops again in its order, and its loading dialog closes on the reply. */
    @Test
    public void sortTabAsksForTheShopsInItsOrder() throws Exception {
        HQCHApplication.currentPosName = "Harbour Street";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveServiceShopBase.class);
        intent.putExtra("liveServiceSortSourceId", "src9");
        LiveServiceShopBase activity = Robolectric.buildActivity(LiveServiceShopBase.class, intent).setup().get();
        waitForText(activity, "加载失败，点击重试");

        activity.findViewById(R.id.liveservice_shoplist_but_distance).performClick();
        // Both must hold: a second request recorded and the latest dialog no longer showing, so a
        // loading dialog left open after the reply makes the wait time out.
        waitFor(() -> TestCms.requests().size() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        // The distance tab's request is the second recorded one, and its type is "4" where the
        // list's first request used "1".
        assertEquals("4", new JSONObject(TestCms.requests().get(1).params.get("json")).getString("type"));
    }

    private static LiveServiceBase start() {
        // DynamicClickUtil (type 18) and AllLevelTypeWidget open the list with the category's source id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveServiceBase.class);
        intent.putExtra("liveServiceSortSourceId", "src9");
        return Robolectric.buildActivity(LiveServiceBase.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // waitFor polls every 20 ms for at most 10 s, idling the main looper between checks so
        // that posted replies reach the views; the final check asserts, so a timeout fails with
        // "timed out" instead of returning quietly.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.call());
    }
}
