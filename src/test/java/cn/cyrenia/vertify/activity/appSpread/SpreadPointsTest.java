/*
 * Robolectric tests of the points screens. Each test queues canned server replies in TestCms,
 * keyed by module and method, and builds an activity. It then waits for the reply to show up in
 * views and checks the figures drawn from it. The exchange test works with decimals: 200 points ×
 * 2 = 400, less 30 × 2 = 60, gives 340. The level test works with a share: 30 of 120 points is 25.
 */
package cn.cyrenia.vertify.activity.appSpread;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.activity.appPromote.PromotePointHistory;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteMemberLevelDetail;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Points figures with decimals: a product's exchange total by quantity, and the progress to the next level; a level detail that fails to load; the points history's further pages. */
@RunWith(RobolectricTestRunner.class)
public class SpreadPointsTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // Every test runs as signed-in member "77". The replies here don't depend on it.
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("77");
    }

    /** Two items at 200 points with 8.5折 take 60 off and pay 340. */
    @Test
    public void exchangeTotalFollowsTheQuantity() throws Exception {
        // discountPoints 30 is the per-item discount that the screen shows at quantity 1. It
        // matches 200 points at 8.5折 (200 × 0.15 = 30). The test expects it to scale with the
        // count.
        TestCms.reply("spread", "exchangeSpreadProductDetail", "{\"retFlag\":1,\"productName\":\"Tea set\","
                + "\"pointsPrice\":200,\"payPrice\":\"170\",\"haveDiscount\":\"1\",\"discountPoints\":\"30\","
                + "\"discountRate\":8.5,\"saleRestrict\":5}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpreadExchangeProduct.class);
        intent.putExtra("productId", "p3");
        final Activity act = Robolectric.buildActivity(SpreadExchangeProduct.class, intent).setup().get();
        // Before any click, the caption carries the reply's 30 unformatted. After the click the
        // test expects "-60.00", so this wait must match the first form.
        waitFor(() -> "-30佣金点(8.5折)".equals(text(act, R.id.spread_exchange_product_tv_discount)));

        // A single tap on add takes the count from 1 to 2.
        act.findViewById(R.id.spread_exchange_product_btn_add).performClick();

        assertEquals("2", text(act, R.id.spread_exchange_product_tv_count));
        // 30 per item × 2 items = 60, shown with two decimals.
        assertEquals("-60.00佣金点(8.5折)", text(act, R.id.spread_exchange_product_tv_discount));
        // 200 × 2 = 400 points, less the 60 discount, gives 340.00.
        assertEquals("340.00", text(act, R.id.spread_exchange_product_tv_points_bottom));
    }

    /** 30 of the next level's 120 points fill a quarter of the bar. */
    @Test
    public void levelProgressIsTheShareOfTheNextLevel() throws Exception {
        // Empty privilege lists and an empty gradeText leave nothing else to draw, so only the
        // points and names matter here.
        TestCms.reply("spread", "getSpreadLevelDetail", "{\"retFlag\":1,\"currentGradeName\":\"Silver\","
                + "\"currentPoint\":30,\"nextPoint\":120,\"nextGradeName\":\"Gold\",\"gradeText\":\"\","
                + "\"privilegeList\":[],\"nextLevelPrivilegeList\":[]}");
        final Activity act = Robolectric.buildActivity(SpreadGradeDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), SpreadGradeDetail.class)).setup().get();
        // The grade name comes from the reply, so seeing it means the progress bar has been set
        // too.
        waitFor(() -> "Silver".equals(text(act, R.id.spread_grade_detail_tv_gradename)));

        // 30 / 120 = 0.25, which the bar shows as 25.
        assertEquals(25, ((ProgressBar) act.findViewById(R.id.spread_grade_detail_progressbar)).getProgress());
        assertEquals("30", text(act, R.id.spread_grade_detail_tv_values));
        assertEquals("120", text(act, R.id.spread_grade_detail_tv_nextpoints));
    }

    /** The level details (the spread's and the promotion's) the server fails offer a reload, without the line for a level with no privileges. */
    @Test
    public void failedLevelDetailsShowTheReloadAlone() throws Exception {
        // No reply is queued, and the test expects both screens to end in their load-failure
        // state.
        for (Class<? extends Activity> detail : Arrays.asList(SpreadGradeDetail.class, PromoteMemberLevelDetail.class)) {
            Activity act = Robolectric.buildActivity(detail).setup().get();
            waitForText(act, "加载失败，点击重试");
            // The screen's simple name is the assertion message, so a failure names the screen
            // that showed the line.
            assertNull(detail.getSimpleName(), findText(act, "暂无特权"));
        }
    }

    /** With 20 of the reply's 45 records shown, the points histories (the spread's and the promotion's) offer to load more. */
    @Test
    public void pointsHistoryOffersTheRecordsBeyondTheFirstPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds 20 identical rows joined by commas; the first row has no leading comma.
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"operaPoints\":\"+5\",\"totalPoint\":\"120\",\"createTime\":\"2024-05-01\"}");
        }
        // count 45 against 20 rows leaves 25 records beyond this page. monthGetPoint "10" is the
        // text the test waits on.
        TestCms.reply("spread", "pointsHistory", "{\"retFlag\":1,\"count\":\"45\",\"monthGetPoint\":\"10\","
                + "\"pointHistoryList\":[" + rows + "]}");
        // Both history screens read the same queued "spread"/"pointsHistory" reply and share one
        // list view id.
        for (Class<? extends Activity> history : Arrays.asList(SpreadPointHistory.class, PromotePointHistory.class)) {
            Activity act = Robolectric.buildActivity(history).setup().get();
            waitForText(act, "10");
            ListView list = act.findViewById(R.id.spread_point_history_listview);
            // Selecting the second-to-last position brings the list's end into view, where the
            // 加载更多 line is expected.
            list.setSelection(list.getCount() - 2);
            waitForText(act, "加载更多");
        }
    }

    /**
     * Returns null for a missing view rather than throwing. That way assertEquals reports a
     * mismatch and the waitFor predicates keep polling.
     */
    private static String text(Activity act, int id) {
        TextView view = act.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
