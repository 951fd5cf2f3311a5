/*
 * Robolectric tests that script CMS replies through TestCms, open the promotion centre screens and
 * check what their views show. The @Before hook resets TestCms, scripts the two spread replies and
 * stores member id 77, so each test starts from the same replies and user. Views fill only once a
 * reply is handled, so tests first poll: by sleeping and idling the main looper, or through
 * TestCms.waitFor. Only then do they advance the looper clock to drive the PromoteCenterAct
 * countdowns. Each countdown deadline is the current wall-clock time plus a fixed offset.
 */
package cn.cyrenia.vertify.activity.appPromote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteCenterAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.cms.CmsStandIn;

/** The promotion centre of a member who already promotes, opened as the person centre opens it, and PromoteCenterAct's countdowns. */
@RunWith(RobolectricTestRunner.class)
public class PromotePersonCenterTest {

    @Before
    public void fillCms() throws Exception {
        // Reset comes first so the request log read in the first test holds only the two calls
        // made while that centre loads.
        TestCms.reset();
        TestCms.reply("spread", "getSpreadPoint", "{\"retFlag\":1,\"idSpread\":\"1\",\"points\":\"120\"}");
        // This reply carries every figure the first test expects: name Lin, grade Silver, 120
        // points, oneNumber 4 and twoNumber 2 shown together as "4/2", memberType 2 and one
        // recommended product.
        TestCms.reply("spread", "getSpreadPersonCenter", "{\"retFlag\":1,\"userName\":\"Lin\",\"gradeName\":\"Silver\","
                + "\"points\":\"120\",\"memberType\":\"2\",\"oneNumber\":\"4\",\"twoNumber\":\"2\",\"productCount\":1,"
                + "\"spreadTxt\":\"Winter drive\",\"goodsRecommendList\":[{\"productName\":\"Tea set\","
                + "\"productMsg\":\"300 points\",\"productId\":\"9\"}]}");
        // The stored user id is what the first test requires as memberId in the json of every
        // logged request.
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("77");
    }

    @Test
    public void centreShowsTheMembersFigures() throws Exception {
        PromotePersonCenter act = Robolectric.buildActivity(PromotePersonCenter.class,
                new Intent(RuntimeEnvironment.getApplication(), PromotePersonCenter.class)).setup().get();

        TextView name = act.findViewById(R.id.spread_center_tv_member_name);
        // A ten-second wall-clock bound stops the poll; if the name never arrives the loop ends
        // and the assertion below reports the text actually shown.
        long deadline = System.currentTimeMillis() + 10000;
        while (!"Lin".contentEquals(name.getText()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // The sleep lets work outside the main thread go on, and idle then runs anything it
            // has posted to the main looper, such as the view update.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Lin", name.getText().toString());
        assertEquals("Silver", text(act, R.id.spread_center_tv_grade));
        assertEquals("120", text(act, R.id.spread_center_tv_points));
        // memberType "2" from the reply must come out as this fixed label.
        assertEquals("一级/二级会员", text(act, R.id.spread_center_tv_member_type));
        assertEquals("4/2", text(act, R.id.spread_center_tv_membernum));
        assertEquals("Tea set", text(act, R.id.spread_center_tv_product1_title));
        assertEquals("Winter drive", text(act, R.id.spread_center_tv_actname));

        // Each logged request is recorded as service.method in the order it was made, and its json
        // parameter must name member 77.
        List<String> calls = new ArrayList<>();
        for (CmsStandIn.Request r : TestCms.requests()) {
            calls.add(r.service + "." + r.soapMethod);
            assertEquals("77", new JSONObject(r.params.get("json")).getString("memberId"));
        }
        // The exact list fixes the order, point query before person-centre query, and rules out
        // any further call.
        assertEquals("[spread.getSpreadPoint, spread.getSpreadPersonCenter]", calls.toString());
    }

    /** A countdown of a little over an hour reads 00 hours once it has passed the hour. */
    @Test
    public void countdownPastTheHourShowsNoHour() throws Exception {
        TestMain.start("{\"id\":\"2001\",\"nPageId\":\"7\",\"havePromote\":\"1\"}");
        // 3,593,000 ms is 59 min 53 s, so a count that has run down by up to 53 more seconds still
        // reads hour 00 and minute 59.
        TestCms.reply("promote", "getPromotePersonCenter", "{\"retFlag\":1,\"userName\":\"Lin\",\"showRegularArrival\":\"1\","
                + "\"latestRegularArrival\":\"" + (System.currentTimeMillis() + 3593000) + "\"}");
        PromoteCenterAct act = Robolectric.buildActivity(PromoteCenterAct.class,
                new Intent(RuntimeEnvironment.getApplication(), PromoteCenterAct.class)).setup().get();
        // A shown hour view means the reply has been applied and the clock has started.
        TestCms.waitFor(() -> act.findViewById(R.id.promote_center_tv_clock_hour).isShown());

        // idleFor moves the looper clock 15 s ahead and runs the delayed ticks due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        assertEquals("00", text(act, R.id.promote_center_tv_clock_hour));
        assertEquals("59", text(act, R.id.promote_center_tv_clock_min));
    }

    /** A countdown to a deadline thirty days ahead counts its 720 hours. */
    @Test
    public void countdownOfAMonthShowsItsHours() throws Exception {
        TestMain.start("{\"id\":\"2001\",\"nPageId\":\"7\",\"havePromote\":\"1\"}");
        // (30 * 24 * 3600 + 1800) * 1000L is 2,593,800,000 ms, 720 h 30 min; the long factor keeps
        // the product from overflowing int, which tops out near 2,147,000,000.
        TestCms.reply("promote", "getPromotePersonCenter", "{\"retFlag\":1,\"userName\":\"Lin\",\"showRegularArrival\":\"1\","
                + "\"latestRegularArrival\":\"" + (System.currentTimeMillis() + (30 * 24 * 3600 + 1800) * 1000L) + "\"}");
        PromoteCenterAct act = Robolectric.buildActivity(PromoteCenterAct.class,
                new Intent(RuntimeEnvironment.getApplication(), PromoteCenterAct.class)).setup().get();
        TestCms.waitFor(() -> act.findViewById(R.id.promote_center_tv_clock_hour).isShown());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Hours are not folded into days: the hour view holds the whole count of 720.
        assertEquals("720", text(act, R.id.promote_center_tv_clock_hour));
    }

    /** After a transfer the centre reloads while its clock counts, and the clock goes on at one second a second. */
    @Test
    public void reloadAfterATransferKeepsOneClock() throws Exception {
        ActivityController<PromoteCenterAct> page = countingCentre();
        PromoteCenterAct act = page.get();
        // Calling onActivityResult directly with request and result code 1 stands for the transfer
        // screen returning, after which the centre must ask for getPromotePersonCenter again.
        act.onActivityResult(1, 1, null);
        // Waiting for the second centre request and for the loading view wid_loaddata to hide
        // means the reload has been applied.
        TestCms.waitFor(() -> centreCalls() == 2 && !act.findViewById(R.id.wid_loaddata).isShown());

        // One second of ticks first, so the baseline is taken from a clock already running after
        // the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int before = shownSeconds(act);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Ten seconds of looper time must lower the shown total by exactly 10; a second clock
        // still ticking would make it fall faster.
        assertEquals(before - 10, shownSeconds(act));
    }

    /** A centre turned while a transfer's reload is on its way takes the late reply without a crash. */
    @Test
    public void centreTurnedBeforeTheReplyKeepsRunning() throws Exception {
        ActivityController<PromoteCenterAct> page = countingCentre();
        page.get().onActivityResult(1, 1, null);
        page.recreate();
        // Three requests are the first load, the reload after the transfer and the load of the
        // recreated centre.
        TestCms.waitFor(() -> centreCalls() == 3);

        // There is no assertion: the test passes if the late reply and the ticks in these two
        // seconds throw nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A centre closed while its clock's tick is queued drops that tick. */
    @Test
    public void centreClosedWithATickQueuedDropsIt() throws Exception {
        final ActivityController<PromoteCenterAct> page = countingCentre();
        // Pausing, stopping and destroying are posted one second ahead, so they run inside the
        // idle below while the next tick is still queued.
        new Handler(Looper.getMainLooper()).postDelayed(() -> page.pause().stop().destroy(), 1000);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static ActivityController<PromoteCenterAct> countingCentre() throws Exception {
        TestMain.start("{\"id\":\"2001\",\"nPageId\":\"7\",\"havePromote\":\"1\"}");
        // 1,800,500 ms is 30 min and half a second, so the clock starts near 00:30:00 and runs
        // while the tests go on.
        TestCms.reply("promote", "getPromotePersonCenter", "{\"retFlag\":1,\"userName\":\"Lin\",\"showRegularArrival\":\"1\","
                + "\"latestRegularArrival\":\"" + (System.currentTimeMillis() + 1800500) + "\"}");
        ActivityController<PromoteCenterAct> page = Robolectric.buildActivity(PromoteCenterAct.class,
                new Intent(RuntimeEnvironment.getApplication(), PromoteCenterAct.class)).setup();
        TestCms.waitFor(() -> page.get().findViewById(R.id.promote_center_tv_clock_hour).isShown());
        return page;
    }

    /**
     * Only the method name is matched, so the count covers every getPromotePersonCenter request in
     * the log.
     */
    private static long centreCalls() {
        return TestCms.requests().stream().filter(r -> "getPromotePersonCenter".equals(r.soapMethod)).count();
    }

    /**
     * The three clock views are folded into seconds, e.g. "00", "29", "55" gives 0 + 1740 + 55 =
     * 1795; parseInt throws if a view holds no digits.
     */
    private static int shownSeconds(Activity act) {
        return Integer.parseInt(text(act, R.id.promote_center_tv_clock_hour)) * 3600
                + Integer.parseInt(text(act, R.id.promote_center_tv_clock_min)) * 60
                + Integer.parseInt(text(act, R.id.promote_center_tv_clock_second));
    }

    /**
     * The cast throws if the id names a view that is not a TextView.
     */
    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
