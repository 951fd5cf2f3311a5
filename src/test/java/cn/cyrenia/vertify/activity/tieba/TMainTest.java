/*
 * Tests the forum topic-list screens under Robolectric, using canned replies from TestCms. Before
 * each test the fixture resets TestCms and queues one tieba.getTopicList reply. Each test opens an
 * activity with an intent extra, then runs the main looper until the list shows a data row. The
 * first test checks the title, the row fields and the request the screen sent. The second taps a
 * row's comment count and checks which activity was started. shown() leaves out the header and
 * footer views, so the wait loops count only data rows.
 */
package cn.cyrenia.vertify.activity.tieba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.cms.CmsStandIn;

/** The forum's topic list, opened as DynamicClickUtil opens a forum (type 11) with its tiebaId. */
@RunWith(RobolectricTestRunner.class)
public class TMainTest {

    @Before
    public void fillCms() throws Exception {
        // Clears replies and recorded requests left by an earlier test, so requests().get(0) below
        // is this test's own first call.
        TestCms.reset();
        // The second test relies on the topicId "31" from this reply, although it opens TTopicList
        // with a sourceId instead of a tiebaId.
        TestCms.reply("tieba", "getTopicList", "{\"retFlag\":1,\"tiebaName\":\"Garden forum\",\"count\":1,"
                + "\"item\":[{\"topicId\":\"31\",\"tiebaId\":\"5\",\"userName\":\"Mei\",\"subTime\":\"2026-12-01\","
                + "\"title\":\"Roses in winter\",\"content\":\"Cover them at night\",\"commentNum\":\"4\",\"goodNum\":9}]}");
    }

    @Test
    public void topicListShowsTheForumsTopics() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMain.class);
        intent.putExtra("tiebaId", "5");
        TMain act = Robolectric.buildActivity(TMain.class, intent).setup().get();

        ListView list = act.findViewById(R.id.t_topic_list_listview);
        TextView title = act.findViewById(R.id.t_topmenu_tv_title);
        // The list fills from a request that does not finish at once. The loop sleeps and runs
        // queued main-looper tasks until a row appears or ten seconds pass; on timeout the
        // assertions below fail instead of hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (shown(list) < 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Garden forum", title.getText().toString());
        assertEquals(1, shown(list));
        // Position 1 rather than 0, because the list's adapter puts the pull-down header before
        // the first topic row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Roses in winter", ((TextView) row.findViewById(R.id.t_main_item_tv_title)).getText().toString());
        assertEquals("Mei", ((TextView) row.findViewById(R.id.t_main_item_tv_name)).getText().toString());
        // Only the start of the text is checked, so extra text after the content still passes.
        assertTrue(((TextView) row.findViewById(R.id.t_main_item_tv_content)).getText().toString()
                .startsWith("Cover them at night"));
        assertEquals("4", ((TextView) row.findViewById(R.id.t_main_item_tv_comment)).getText().toString());

        // The screen's first request must be the topic list for forum 5, page 1, with its
        // parameters sent as one JSON string under the "json" key.
        CmsStandIn.Request sent = TestCms.requests().get(0);
        assertEquals("tieba.getTopicList", sent.service + "." + sent.soapMethod);
        JSONObject params = new JSONObject(sent.params.get("json"));
        assertEquals("5", params.getString("tiebaId"));
        assertEquals(1, params.getInt("currPage"));
    }

    /** The topic list of a page's forum source (TTopicList) opens a topic from its comment count. */
    @Test
    public void sourceTopicListOpensTheTopicFromItsCommentCount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TTopicList.class);
        intent.putExtra("sourceId", "8");
        TTopicList act = Robolectric.buildActivity(TTopicList.class, intent).setup().get();

        ListView list = act.findViewById(R.id.t_topic_list_listview);
        long deadline = System.currentTimeMillis() + 10000;
        while (shown(list) < 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Clicks the comment-count view itself rather than the row, so the test reaches that
        // view's own click listener.
        list.getAdapter().getView(1, null, list).findViewById(R.id.t_main_item_tv_comment).performClick();

        // Robolectric records the intent the activity tried to start but does not launch it.
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(TTopicDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("31", detail.getStringExtra("topicid"));
    }

    /** Rows the screen's adapter shows, without the list's pull-down header and footer. */
    private static int shown(ListView list) {
        // For example, one topic with one header and one footer gives getCount() 3, and this
        // returns 1.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
