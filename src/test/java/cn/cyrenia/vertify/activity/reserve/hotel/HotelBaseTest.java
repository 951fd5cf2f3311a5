/*
 * Robolectric tests drive the hotel home, comment list, search and filtered result screens against
 * TestCms, which records each request and returns the reply queued for a service and method. Each
 * test resets TestCms and starts an activity, often queuing replies first. It then polls until
 * rows, texts or recorded requests appear, and checks the shown rows, the JSON sent and the next
 * activity started. CLIENT_FLAG is a static that stays set across tests, so setUp sets it to "7"
 * and tearDown clears it. The private helpers find the reload button and visible texts inside
 * LoadDataProgress and poll the main looper with a ten-second limit.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.canlendarListview.SimpleMonthAdapter;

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

import stubs.cms.CmsStandIn;

/** The hotel home (HotelBase, opened from a category with no extras) lists the recommended hotels. */
@RunWith(RobolectricTestRunner.class)
public class HotelBaseTest {

    /**
     * Canned success reply with two recommended hotels: h1 at 199 with shopType "5", and h2 at 299
     * with shopType "6"; the failure test answers with retFlag 0 instead.
     */
    private static final String HOTELS = "{\"retFlag\":1,\"recommendHotelCount\":\"2\",\"bannerList\":[],"
            + "\"recommendHotelList\":[{\"shopId\":\"h1\",\"name\":\"Lakeside Inn\",\"address\":\"1 Lake Road\","
            + "\"defaultPrice\":\"199\",\"shopType\":\"5\"},{\"shopId\":\"h2\",\"name\":\"Hill Hotel\","
            + "\"address\":\"2 Hill Road\",\"defaultPrice\":\"299\",\"shopType\":\"6\"}]}";

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // The home's request is expected to carry this value as its appId, which is checked
        // against "7" below.
        HQCHApplication.CLIENT_FLAG = "7";
    }

    @After
    public void tearDown() {
        // Cleared again because CLIENT_FLAG is static and would otherwise leak "7" into later test
        // classes in the same JVM.
        HQCHApplication.CLIENT_FLAG = "";
    }

    @Test
    public void hotelHomeListsTheRecommendedHotelsAndOpensOne() throws Exception {
        TestCms.reply("reserveHotel", "getReserveHotelBase", HOTELS);
        HotelBase activity = start();
        final ListView list = (ListView) activity.findViewById(R.id.reserve_hotel_base_listview);
        // Two header rows plus the two hotels make four rows, so a count above 3 means both hotels
        // have been bound.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > 3;
            }
        });

        ListAdapter rows = list.getAdapter();
        // the pull-down header and the search header come before the hotels
        View first = rows.getView(2, null, list);
        assertEquals("Lakeside Inn", text(first, R.id.reserve_hotel_card_tv_title));
        assertEquals("1 Lake Road", text(first, R.id.reserve_hotel_card_tv_address));
        assertEquals("199", text(first, R.id.reserve_hotel_card_tv_price));
        // The first hotel's shopType "5" must show as 四星/高档 on its card.
        assertEquals("四星/高档", text(first, R.id.reserve_hotel_card_tv_hotel_type));
        assertEquals("Hill Hotel", text(rows.getView(3, null, list), R.id.reserve_hotel_card_tv_title));

        // only() also fails unless exactly one request was sent and it was
        // reserveHotel.getReserveHotelBase; currPage 1 means the home asks for the first page.
        JSONObject sent = new JSONObject(only(TestCms.requests()).params.get("json"));
        assertEquals("7", sent.getString("appId"));
        assertEquals(1, sent.getInt("currPage"));

        // Position 3 is Hill Hotel, the second hotel after the two headers, so the detail must
        // receive its shopId h2 as hotelId.
        list.performItemClick(rows.getView(3, null, list), 3, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("h2", next.getStringExtra("hotelId"));
    }

    /** A hotel's comments first open for every kind and room: both filters go out empty. */
    @Test
    public void commentsFirstAskForAllKindsAndRooms() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelCommList.class);
        intent.putExtra("shopId", "h1");
        HotelCommList activity = Robolectric.buildActivity(HotelCommList.class, intent).setup().get();
        // No reply is queued for getHotelCommList, so the test waits for the reload text and then
        // reads the request that was recorded regardless.
        waitForText(activity, "重新加载");

        JSONObject sent = new JSONObject(TestCms.request("getHotelCommList").params.get("json"));
        assertEquals("h1", sent.getString("shopId"));
        assertEquals("", sent.getString("evaluateType"));
        assertEquals("", sent.getString("roomTypeId"));
    }

    /** A search the server failed does not stop the next one, which lists the hotels found. */
    @Test
    public void searchAfterAFailedOneListsTheHotelsFound() throws Exception {
        HotelSearchHotel activity = Robolectric.buildActivity(HotelSearchHotel.class).setup().get();
        EditText keyword = (EditText) activity.findViewById(R.id.hotel_search_et);
        keyword.setText("Lake");
        // The search fires on the Enter key-up; with no reply queued for getFliterHotelList this
        // first search ends in the load-failure text.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForText(activity, activity.getString(R.string.loadfail));

        // Queued only after the failure, so the second Enter must issue a fresh request rather
        // than be blocked by the failed one.
        TestCms.reply("reserveHotel", "getFliterHotelList", "{\"retFlag\":1,\"count\":\"1\","
                + "\"filterHotelList\":[{\"shopId\":\"h1\",\"name\":\"Lakeside Inn\",\"defaultPrice\":\"199\"}]}");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForText(activity, "Lakeside Inn");
    }

    /** Dates confirmed in the result list's calendar ask for the hotels of those dates. */
    @Test
    public void confirmedDatesAskForTheHotelsOfThoseDates() throws Exception {
        TestCms.reply("reserveHotel", "getFliterHotelList", "{\"retFlag\":1,\"count\":\"1\","
                + "\"filterHotelList\":[{\"shopId\":\"h1\",\"name\":\"Lakeside Inn\",\"defaultPrice\":\"199\"}]}");
        // HotelBase's search opens the result list with the dates and level it chose
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelFilterResultList.class);
        // Start and end dates and level are passed as strings, as the caller sends them; the first
        // load of the result list uses these.
        intent.putExtra("startTime", "2026-12-20");
        intent.putExtra("endTime", "2026-12-21");
        intent.putExtra("startLevel", "0");
        HotelFilterResultList activity = Robolectric.buildActivity(HotelFilterResultList.class, intent).setup().get();
        waitForText(activity, "Lakeside Inn");

        activity.findViewById(R.id.hotel_filterresult_calendar).performClick();
        SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> days = new SimpleMonthAdapter.SelectedDays<>();
        // CalendarDay months count from 0, so month 0 is January; the request below must read
        // 2027-1-10, not 2027-01-10 or 2027-0-10.
        days.setFirst(new SimpleMonthAdapter.CalendarDay(2027, 0, 10));
        days.setLast(new SimpleMonthAdapter.CalendarDay(2027, 0, 12));
        activity.onDateRangeSelected(days);
        // The calendar's confirm button lives in the latest popup window, so it is reached through
        // that window's content view, not the activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.hotel_calendar_sure).performClick();

        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Two requests means the initial load plus the one made after the dates were
                // confirmed.
                return TestCms.requests().size() == 2;
            }
        });
        JSONObject sent = new JSONObject(TestCms.requests().get(1).params.get("json"));
        // Joining the three values gives one comparison that shows all of them on failure;
        // currPage must restart at 1 for the new dates.
        assertEquals("2027-1-10 2027-1-12 1", sent.getString("startTime") + " " + sent.getString("endTime") + " " + sent.getInt("currPage"));
    }

    @Test
    public void failedLoadShowsTheReloadButtonWhichAsksAgain() throws Exception {
        // retFlag 0 is the failure case: the progress widget stays visible with the load-fail text
        // and its reload button is shown.
        TestCms.reply("reserveHotel", "getReserveHotelBase", "{\"retFlag\":0,\"retMsg\":\"busy\"}");
        HotelBase activity = start();
        final LoadDataProgress progress = (LoadDataProgress) activity.findViewById(R.id.wid_loaddata);
        final Button reload = reloadButton(progress);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return reload.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(textsOf(progress).contains(activity.getString(R.string.loadfail)));

        // The success reply is queued before the click, because reload sends a new
        // getReserveHotelBase request that takes whatever reply is queued then.
        TestCms.reply("reserveHotel", "getReserveHotelBase", HOTELS);
        reload.performClick();
        final ListView list = (ListView) activity.findViewById(R.id.reserve_hotel_base_listview);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > 3;
            }
        });
        assertEquals(View.GONE, progress.getVisibility());
        // Exactly two requests: the failed one and the reload; a third would mean reload asked
        // twice.
        assertEquals(2, TestCms.requests().size());
        assertEquals("Lakeside Inn", text(list.getAdapter().getView(2, null, list), R.id.reserve_hotel_card_tv_title));
    }

    private static HotelBase start() {
        // AllLevelTypeWidget opens the hotel home with no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelBase.class);
        return Robolectric.buildActivity(HotelBase.class, intent).setup().get();
    }

    /**
     * Returns the first Button child of the progress widget; fails the test with an AssertionError
     * if it has none.
     */
    private static Button reloadButton(LoadDataProgress progress) {
        for (int i = 0; i < progress.getChildCount(); i++) {
            if (progress.getChildAt(i) instanceof Button) {
                return (Button) progress.getChildAt(i);
            }
        }
        throw new AssertionError("no reload button");
    }

    /**
     * Joins the texts of visible TextView children with '|', so a hidden message is not matched by
     * contains().
     */
    private static String textsOf(LoadDataProgress progress) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < progress.getChildCount(); i++) {
            View child = progress.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                texts.append(((TextView) child).getText()).append('|');
            }
        }
        return texts.toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static CmsStandIn.Request only(List<CmsStandIn.Request> requests) {
        assertEquals(requests.toString(), 1, requests.size());
        CmsStandIn.Request request = requests.get(0);
        // Checks service and method together as "service.method" so a wrong one shows in the
        // assertion message.
        assertEquals("reserveHotel.getReserveHotelBase", request.service + "." + request.soapMethod);
        return request;
    }

    /**
     * Polls every 20 ms, idling the main looper each time so posted callbacks and replies run, for
     * at most 10 s.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that turns true at the deadline still
        // passes and one that never does fails with "timed out".
        assertTrue("timed out", condition.call());
    }
}
