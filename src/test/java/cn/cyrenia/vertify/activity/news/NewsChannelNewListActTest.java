/*
 * Checks the news channel list screen under Robolectric. fillCms stubs a two-item news list reply
 * for every test; each test then opens the screen, or a page holding channels, and polls until the
 * expected news shows. Assertions read the title bar, the visible row count, a rendered row and
 * the first recorded CMS request. The last test sets the static HQCHApplication.mainActivity,
 * which leaveTheApp clears after every test so that no later test inherits it.
 */
package cn.cyrenia.vertify.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.ckj10901777.TestScreens;
import cn.cyrenia.vertify.activity.FreeAct;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.cms.CmsStandIn;

/** A news channel's list, opened as the custom news home's "more" opens it (NewsChannelMakeAdapter). */
@RunWith(RobolectricTestRunner.class)
public class NewsChannelNewListActTest {

    @Before
    public void fillCms() throws Exception {
        TestCms.reset();
        // Every test starts from this reply; the second test replaces it with its own items before
        // opening the screen.
        TestCms.reply("info", "getAdvanceVideoAndMsgList", "{\"retFlag\":1,\"count\":2,\"item\":["
                + "{\"id\":\"71\",\"title\":\"Bridge reopens\",\"releaseName\":\"City desk\",\"createTime\":\"2026-12-10\","
                + "\"newsType\":\"1\",\"coverType\":\"0\",\"goodCount\":3},"
                + "{\"id\":\"72\",\"title\":\"Snow expected\",\"releaseName\":\"Weather\",\"createTime\":\"2026-12-11\","
                + "\"newsType\":\"1\",\"coverType\":\"0\",\"goodCount\":0}]}");
    }

    @After
    public void leaveTheApp() {
        // mainActivity is static, so a Main left here would carry into later tests.
        HQCHApplication.mainActivity = null;
    }

    @Test
    public void channelListShowsItsNews() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsChannelNewListAct.class);
        intent.putExtra("title", "Local news");
        intent.putExtra("channelId", "8");
        intent.putExtra("channelSubId", "81");
        NewsChannelNewListAct act = Robolectric.buildActivity(NewsChannelNewListAct.class, intent).setup().get();

        ListView list = act.findViewById(R.id.news_channel_new_list_listview);
        // Polls every 20 ms for up to 10 s, idling the main looper, until both items are listed;
        // the assertEquals below fails if they never arrive.
        long deadline = System.currentTimeMillis() + 10000;
        while (shown(list) < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Local news", ((TextView) act.findViewById(R.id.topmenu_tv_title)).getText().toString());
        assertEquals(2, shown(list));
        // Position 2 is the second item, Snow expected, because the list's header takes position 0
        // and the first item takes position 1.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Snow expected", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // With items shown, the empty-state block stays GONE.
        assertEquals(View.GONE, act.findViewById(R.id.ll_empty).getVisibility());

        // Only the first request is checked: it must be the channel list call, carrying the
        // channelSubId extra 81 in its json parameter.
        CmsStandIn.Request sent = TestCms.requests().get(0);
        assertEquals("info.getAdvanceVideoAndMsgList", sent.service + "." + sent.soapMethod);
        assertEquals("81", new JSONObject(sent.params.get("json")).getString("channelSubId"));
    }

    /**
     * A single-picture article hides its like and share row, a video shows its cover with the
     * running time: the hidden row's like count is not on screen, the video's is.
     */
    @Test
    public void aRowHidesTheBlocksItsNewsTypeHasNot() throws Exception {
        // The image URL is built on TestCms.baseUrl(), the same stub that supplies the replies.
        String pic = "\"imgUrls\":[\"" + TestCms.baseUrl() + "/files/n.png\"]";
        TestCms.reply("info", "getAdvanceVideoAndMsgList", "{\"retFlag\":1,\"count\":2,\"item\":["
                + "{\"id\":\"73\",\"title\":\"Harbour at dawn\",\"newsType\":\"2\",\"coverType\":\"1\","
                + "\"duration\":\"03:15\",\"goodCount\":5," + pic + "},"
                + "{\"id\":\"74\",\"title\":\"Market opens\",\"newsType\":\"1\",\"coverType\":\"1\","
                + "\"goodCount\":12," + pic + "}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsChannelNewListAct.class);
        intent.putExtra("title", "Local news");
        intent.putExtra("channelSubId", "81");
        NewsChannelNewListAct act = Robolectric.buildActivity(NewsChannelNewListAct.class, intent).setup().get();
        // The second item's title is waited on as the sign that both rows are drawn.
        TestScreens.waitForText(act, "Market opens");

        List<String> shown = TestScreens.texts(act);
        // contains compares whole texts, so the video's duration 03:15 and its like count 5 must
        // each appear as a separate text, while the article's like count 12 must not appear at
        // all.
        assertTrue(shown.toString(), shown.contains("03:15") && shown.contains("5"));
        assertFalse(shown.toString(), shown.contains("12"));
    }

    /**
     * A page's news channels (the custom home first, then a channel of the source) show their
     * news again when the system recreates the page, as on a rotation.
     */
    @Test
    public void newsChannelsShowTheirNewsAgainWhenThePageIsRecreated() throws Exception {
        TestMain.freshApp();
        // get() without setup builds a Main but runs none of its lifecycle; it is only stored in
        // the static for the page to find.
        HQCHApplication.mainActivity = Robolectric.buildActivity(Main.class).get();
        TestCms.reply("info", "getAdvanceVideoAndMsgChannel", "{\"retFlag\":1,\"item\":[{\"id\":\"8\",\"name\":\"Local\"}]}");
        TestCms.reply("info", "getAdvanceVideoAndMsgTempleList", "{\"retFlag\":1,\"item\":["
                + "{\"id\":\"70\",\"title\":\"Harbour festival\",\"moduleType\":3,\"newsType\":\"1\",\"coverType\":\"0\"}]}");
        TestCms.reply("info", "getAdvanceVideoAndMsgChannelSub", "{\"retFlag\":1,\"item\":[{\"id\":\"81\",\"name\":\"Town\"}]}");
        // A page with one module of type 5083 for source 5; its itemList is itself a JSON string
        // holding an empty array.
        TestMain.write("page_7.json", "{\"sys_pageID\":\"7\",\"item\":[{\"sys_moduleType\":\"5083\",\"sys_h\":\"480\","
                + "\"sourceId\":\"5\",\"firstChannelName\":\"Home\",\"itemList\":\"[]\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeAct.class);
        intent.putExtra("pageJson", "page_7.json");
        ActivityController<FreeAct> page = Robolectric.buildActivity(FreeAct.class, intent).setup();
        // Harbour festival comes from the template list reply, and Snow expected comes from the
        // news list stubbed in fillCms.
        TestScreens.waitForText(page.get(), "Harbour festival");
        TestScreens.waitForText(page.get(), "Snow expected");

        // recreate destroys and rebuilds the activity as a configuration change would, so both
        // texts must load again into the new instance.
        page.recreate();
        TestScreens.waitForText(page.get(), "Harbour festival");
        TestScreens.waitForText(page.get(), "Snow expected");
    }

    /** Rows the screen's adapter shows, without the list's pull-down header and footer. */
    private static int shown(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
