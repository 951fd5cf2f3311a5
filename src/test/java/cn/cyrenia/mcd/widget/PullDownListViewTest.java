/*
 * Drives PullDownListView on two real screens, with TestCms serving canned replies per service and
 * method and recording requests. drag feeds raw touch events straight to onTouchEvent, to pull the
 * head a short way or past its height. Header and footer are read as the first and last adapter
 * positions, and rowNames reads the rows between them. waitFor holds each check until the
 * background load has filled the adapter.
 */
package cn.cyrenia.mcd.widget;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.view.Info;
import cn.cyrenia.ckj10901777.view.ViewMyAppList;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.vertify.activity.podcast.PodcastProgramListAct;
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

/** The pull-down list as its screens use it: pulling the head reloads, the footer loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class PullDownListViewTest {

    @Before
    public void setUp() throws Exception {
        // Clears canned replies and recorded requests, so call counts start at zero in each test.
        TestCms.reset();
    }

    /**
     * On the member's app list a short pull springs back without a reload; a pull past the head's
     * height and a release shows "refreshing", reloads, and the new reply replaces the rows. The list
     * fits one page, so its footer stays closed.
     */
    @Test
    public void pullingPastTheHeadReloadsTheAppList() throws Exception {
        // Stores the member id, 1001, before the screen starts and requests its app list.
        new Info(RuntimeEnvironment.getApplication()).updateUserId("1001");
        TestCms.reply("software", "appList", "{\"retFlag\":1,\"item\":["
                + "{\"id\":\"2001\",\"name\":\"花店小铺\",\"isVip\":\"0\"}]}");
        ViewMyAppList screen = Robolectric.buildActivity(ViewMyAppList.class).setup().get();
        PullDownListView list = screen.findViewById(R.id.viewmyapplist_listview);
        waitFor(() -> list.getAdapter() != null);
        // Each row shows name followed by " (ID:id)".
        assertEquals(List.of("花店小铺 (ID:2001)"), rowNames(list, R.id.viewmyapplist_item_tv_name));
        // One item fits one page, so the footer is hidden from the first load.
        assertEquals(View.GONE, footer(list).getVisibility());
        TextView tips = header(list).findViewById(R.id.head_tipsTextView);

        // A 10 px pull from 10 to 20, less than the head's height: on release the tip stays "下拉刷新"
        // and appList is not called again.
        drag(list, 10, 20);
        assertEquals("下拉刷新", tips.getText().toString());
        assertEquals(1, appListCalls());

        // Set before the drag so the reload started by the release receives the two-item reply.
        TestCms.reply("software", "appList", "{\"retFlag\":1,\"item\":["
                + "{\"id\":\"2002\",\"name\":\"社区外卖\",\"isVip\":\"1\"},"
                + "{\"id\":\"2003\",\"name\":\"鲜花速递\",\"isVip\":\"0\"}]}");
        // Moving to 2000 passes the head's height, so the release switches the tip to "正在刷新..."
        // before the reload returns.
        drag(list, 10, 20, 2000);
        assertEquals("正在刷新...", tips.getText().toString());
        waitFor(() -> rowNames(list, R.id.viewmyapplist_item_tv_name).size() == 2);
        assertEquals(List.of("社区外卖 (ID:2002)", "鲜花速递 (ID:2003)"),
                rowNames(list, R.id.viewmyapplist_item_tv_name));
        // After the reload the tip returns to "下拉刷新" and the last-updated line is stamped "最近更新:".
        assertEquals("下拉刷新", tips.getText().toString());
        assertTrue(((TextView) header(list).findViewById(R.id.head_lastUpdatedTextView))
                .getText().toString().startsWith("最近更新:"));
        assertEquals(2, appListCalls());
    }

    /**
     * A podcast's program list with more programs than it has loaded offers "more" in its footer;
     * the tap shows the footer's loading row, asks for the next page, appends it, and once all are
     * listed the footer closes.
     */
    @Test
    public void footerLoadsTheNextPageUntilAllAreListed() throws Exception {
        // The screen needs a member id and a non-null ClientBaseVo in Main before it starts.
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m1");
        Main.clientBaseVo = new ClientBaseVo();
        // count 3 with two programs listed leaves one unloaded, which is why the footer offers
        // "more".
        TestCms.reply("podcast", "getPodcastProgramList", "{\"retFlag\":\"1\",\"count\":3,\"programList\":["
                + "{\"programId\":\"g1\",\"title\":\"早间新闻\"},{\"programId\":\"g2\",\"title\":\"午间音乐\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastProgramListAct.class);
        intent.putExtra("sourceId", "s3");
        Activity screen = Robolectric.buildActivity(PodcastProgramListAct.class, intent).setup().get();
        // Found by walking the decor view, because no view id is given for the list.
        PullDownListView list = (PullDownListView) findList(screen.getWindow().getDecorView());
        waitFor(() -> list.getAdapter() != null);
        assertEquals(List.of("早间新闻", "午间音乐"), rowNames(list, R.id.podcast_program_item_tv_title));

        View footer = footer(list);
        View more = footer.findViewById(R.id.foot_btn);
        View loading = footer.findViewById(R.id.foot_lay);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());

        // The second-page reply is queued before the tap so the next-page request gets it.
        TestCms.reply("podcast", "getPodcastProgramList", "{\"retFlag\":\"1\",\"count\":3,\"programList\":["
                + "{\"programId\":\"g3\",\"title\":\"晚间故事\"}]}");
        more.performClick();
        // The tap swaps "more" for the loading row at once, before the reply is handled.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, more.getVisibility());
        waitFor(() -> rowNames(list, R.id.podcast_program_item_tv_title).size() == 3);

        assertEquals(List.of("早间新闻", "午间音乐", "晚间故事"), rowNames(list, R.id.podcast_program_item_tv_title));
        List<CmsStandIn.Request> calls = TestCms.requests();
        assertEquals(2, calls.size());
        // Pages are requested as currPage 1 and then 2, in the JSON sent under "json".
        assertEquals(1, new JSONObject(calls.get(0).params.get("json")).getInt("currPage"));
        assertEquals(2, new JSONObject(calls.get(1).params.get("json")).getInt("currPage"));
        // Three programs listed out of a count of 3 closes the footer and hides its loading row.
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
    }

    /** A finger put down on the list at ys[0], moved through the rest of ys, and lifted. */
    private static void drag(ListView list, int... ys) {
        // Events share one down time and are spaced 50 ms apart at x 10: DOWN at ys[0], a MOVE for
        // each later y, and UP at the last y after the final move. A single y gives only DOWN and
        // UP.
        long down = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            list.onTouchEvent(MotionEvent.obtain(down, down + i * 50, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        int last = ys[ys.length - 1];
        list.onTouchEvent(MotionEvent.obtain(down, down + ys.length * 50, MotionEvent.ACTION_UP, 10, last, 0));
    }

    /**
     * Counts recorded requests whose SOAP method is appList, so other calls the screen makes are
     * not counted.
     */
    private static int appListCalls() {
        int n = 0;
        for (CmsStandIn.Request r : TestCms.requests()) {
            if ("appList".equals(r.soapMethod)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Position 0 is the pull-down head, the first header view the list's adapter holds.
     */
    private static View header(ListView list) {
        return list.getAdapter().getView(0, null, list);
    }

    /**
     * The footer is the adapter's last position, after all rows.
     */
    private static View footer(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(adapter.getCount() - 1, null, list);
    }

    /** Rows the screen's adapter shows, without the list's pull-down head and footer. */
    private static List<String> rowNames(ListView list, int textId) {
        List<String> names = new ArrayList<>();
        // Starts past the header views and stops before the footer views, so only the screen's own
        // rows are read.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return names;
    }

    /**
     * Depth-first search that returns the first PullDownListView found, or null if the tree has
     * none.
     */
    private static View findList(View view) {
        if (view instanceof PullDownListView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
