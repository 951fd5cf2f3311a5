/*
 * Drives the classifieds home under Robolectric against canned CMS replies. setUp stubs a category
 * detail and a three-post look-around list, and the home tests then stub the location check and
 * start the activity with source id s5. waitFor polls the main looper until the screen settles.
 * Assertions read the rendered rows through the list adapter and check the recorded CMS requests
 * in order: location check, category detail, then look-around list. The shared static CLIENT_FLAG
 * is set before each test and cleared after it, and the last test opens the order pay page with no
 * pay-detail reply stubbed.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.infoRelease.newStyle.InfoReleaseNewMainAct;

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

/** The classifieds home (InfoReleaseNewMainAct, opened from a category with its source id) lists the posts around. */
@RunWith(RobolectricTestRunner.class)
public class InfoReleaseNewMainActTest {

    /**
     * A location check that succeeds but reports location off; with it, the category request is
     * expected to carry an empty areaCode.
     */
    private static final String NO_LOCATION = "{\"retFlag\":1,\"isOpenLocation\":\"0\"}";

    @Before
    public void setUp() throws Exception {
        // The request counts and indexes asserted below rely on starting from this reset.
        TestCms.reset();
        // CLIENT_FLAG is a static shared by the whole app under test, so it is set here and
        // cleared in tearDown to keep its value from leaking into other test classes.
        HQCHApplication.CLIENT_FLAG = "7";
        // One sub-category and empty headline, banner and sort lists: the smallest category detail
        // the home is shown reading without failure.
        TestCms.reply("InfoRelease", "infoReleaseCategoryDetailNew", "{\"retFlag\":1,\"moduleType\":1,"
                + "\"showGallery\":\"0\",\"showHeadLine\":\"0\",\"headLineList\":[],\"headBannerList\":[],"
                + "\"categoryAppSubList\":[{\"name\":\"Jobs\",\"categoryAppSubId\":\"c1\"}],\"sort\":[]}");
        // Three posts, an odd count, so the second two-post row is half empty; the third post has
        // no price.
        TestCms.reply("InfoRelease", "getInfoReleaseLookAroundList", "{\"retFlag\":1,\"lookAroundList\":["
                + "{\"infoReleaseId\":\"i1\",\"title\":\"Bike for sale\",\"price\":\"120\",\"location\":\"North Park\"},"
                + "{\"infoReleaseId\":\"i2\",\"title\":\"Room to let\",\"price\":\"900\",\"location\":\"Old Town\"},"
                + "{\"infoReleaseId\":\"i3\",\"title\":\"Lost cat\",\"location\":\"Riverside\"}]}");
    }

    @After
    public void tearDown() {
        HQCHApplication.CLIENT_FLAG = "";
    }

    @Test
    public void classifiedsHomeListsThePostsAroundAndOpensOne() throws Exception {
        TestCms.reply("InfoRelease", "getIsOpenLocation", NO_LOCATION);
        InfoReleaseNewMainAct activity = start();
        ListView list = waitForPosts(activity);

        ListAdapter rows = list.getAdapter();
        // the pull-down header and the head view come first; each row holds two posts
        View first = rows.getView(2, null, list);
        // Row 2 holds the first two posts side by side: i1 fills the plain fields and i2 fills the
        // fields ending in 2.
        assertEquals("Bike for sale", text(first, R.id.info_nine_tv_title));
        // The price is prefixed with YYGYContants.moneyFlag, so 120 is shown as moneyFlag + "120".
        assertEquals(YYGYContants.moneyFlag + "120", text(first, R.id.info_nine_tv_price));
        assertEquals("North Park", text(first, R.id.info_nine_tv_location));
        assertEquals("Room to let", text(first, R.id.info_nine_tv_title2));
        View second = rows.getView(3, null, list);
        assertEquals("Lost cat", text(second, R.id.info_nine_tv_title));
        // With three posts, the last row has only a left post, so its right half is INVISIBLE (it
        // keeps its layout space) rather than GONE.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.info_nine_root2).getVisibility());

        List<CmsStandIn.Request> requests = TestCms.requests();
        // Exactly three requests, in this order; if the count differs, the message prints the
        // whole list.
        assertEquals(requests.toString(), 3, requests.size());
        assertEquals("getIsOpenLocation", requests.get(0).soapMethod);
        JSONObject category = new JSONObject(requests.get(1).params.get("json"));
        assertEquals("infoReleaseCategoryDetailNew", requests.get(1).soapMethod);
        // sourceId s5 comes from the intent extra set in start() and is carried into both later
        // requests.
        assertEquals("s5", category.getString("sourceId"));
        assertEquals("", category.getString("areaCode"));
        JSONObject around = new JSONObject(requests.get(2).params.get("json"));
        assertEquals("getInfoReleaseLookAroundList", requests.get(2).soapMethod);
        assertEquals("s5", around.getString("sourceId"));

        // Clicking the right half of the first row opens the detail of the right-hand post, i2,
        // not i1.
        first.findViewById(R.id.info_nine_root2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoReleaseDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("i2", next.getStringExtra("infoReleaseId"));
    }

    @Test
    public void failedStartShowsTheReloadButtonWhichStartsAgain() throws Exception {
        // A refused location check (retFlag 0) stops the start before any category or list
        // request.
        TestCms.reply("InfoRelease", "getIsOpenLocation", "{\"retFlag\":0,\"retMsg\":\"busy\"}");
        InfoReleaseNewMainAct activity = start();
        final LoadDataProgress progress = (LoadDataProgress) activity.findViewById(R.id.wid_loaddata);
        final Button reload = reloadButton(progress);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return reload.getVisibility() == View.VISIBLE;
            }
        });
        // Only the location check was sent, showing that the failure stopped the chain.
        assertEquals(1, TestCms.requests().size());

        TestCms.reply("InfoRelease", "getIsOpenLocation", NO_LOCATION);
        // Reload starts again from the location check, now stubbed to succeed, so request 1 is a
        // second getIsOpenLocation.
        reload.performClick();
        ListView list = waitForPosts(activity);
        assertEquals("Bike for sale", text(list.getAdapter().getView(2, null, list), R.id.info_nine_tv_title));
        assertEquals("getIsOpenLocation", TestCms.requests().get(1).soapMethod);
    }

    /** A category detail that answers success in a shape the home cannot read leaves the home open, without its loading view. */
    @Test
    public void unreadableCategoryDetailLeavesTheHomeOpen() throws Exception {
        TestCms.reply("InfoRelease", "getIsOpenLocation", NO_LOCATION);
        // headBannerList is a string where the other replies send an array, while retFlag still
        // reports success.
        TestCms.reply("InfoRelease", "infoReleaseCategoryDetailNew", "{\"retFlag\":1,\"moduleType\":1,\"headBannerList\":\"none\"}");
        InfoReleaseNewMainAct activity = start();
        final LoadDataProgress progress = (LoadDataProgress) activity.findViewById(R.id.wid_loaddata);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return progress.getVisibility() == View.GONE;
            }
        });
        // Runs the work still queued on the main looper, so anything it throws fails this test
        // rather than a later one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pay page of a post whose pay detail failed to load shows no top or day choice. */
    @Test
    public void failedPayDetailShowsNoTopOrDays() throws Exception {
        // No pay-detail reply is stubbed, so the page's load fails; waiting for 重新加载 confirms the
        // failed state is reached before the checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoOrderPay.class);
        intent.putExtra("infoReleaseId", "i1");
        intent.putExtra("type", "1");
        InfoOrderPay activity = Robolectric.buildActivity(InfoOrderPay.class, intent).setup().get();
        waitForText(activity, "重新加载");

        assertNull(findText(activity, "置顶"));
        assertEquals(View.GONE, activity.findViewById(R.id.info_orderpay_item_rel_day).getVisibility());
    }

    /**
     * setup() takes the activity through create, start and resume with sourceId s5, and the first
     * request is sent from there.
     */
    private static InfoReleaseNewMainAct start() {
        // AllLevelTypeWidget opens the classifieds home with the category's source id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoReleaseNewMainAct.class);
        intent.putExtra("sourceId", "s5");
        return Robolectric.buildActivity(InfoReleaseNewMainAct.class, intent).setup().get();
    }

    private static ListView waitForPosts(final InfoReleaseNewMainAct activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ListView list = (ListView) activity.findViewById(R.id.info_base_listview);
                // Waits until the adapter has more than four entries, enough for the row positions
                // 2 and 3 that the tests read.
                return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 4;
            }
        });
        return (ListView) activity.findViewById(R.id.info_base_listview);
    }

    /**
     * Returns the first Button child of the loading view, which the tests use as its reload
     * button; fails the test if there is none.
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
     * Assumes the id exists in the row and names a TextView; otherwise this throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 10000 ms, idling the main looper each time so posted
        // callbacks run. The final assertTrue evaluates the condition once more, so a condition
        // met on the last pass still passes and one never met fails with "timed out".
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.call());
    }
}
