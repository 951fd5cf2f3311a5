package cn.cyrenia.vertify.activity.podcast;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The member's liked and favourite programs and his purchases, opened from the person centre, and an album's page. */
@RunWith(RobolectricTestRunner.class)
public class PodcastProgramFavActTest {

    @Before
    public void setUp() throws Exception {
        // Clears the canned replies and the recorded calls, so a call with no reply set up here
        // fails, as the failure tests need.
        TestCms.reset();
        // The play history is looked up by app and member number, as a signed-in app has them.
        HQCHApplication.CLIENT_FLAG = "7";
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("101");
        Main.clientBaseVo = new ClientBaseVo();
    }

    @After
    public void leaveTheApp() {
        // The flag is static, so it is emptied to keep the next test from starting as a signed-in
        // app.
        HQCHApplication.CLIENT_FLAG = "";
    }

    /** An empty tab says so; a tab with programs lists them and its hidden empty block takes its text along. */
    @Test
    public void emptyTextGoesWithItsBlock() throws Exception {
        // The liked tab loads first and takes this reply: a count of 0 with an empty list brings
        // up its empty line.
        TestCms.reply("podcast", "getPodcastProgramFavList", "{\"retFlag\":\"1\",\"count\":0,\"programList\":[]}");
        Activity act = Robolectric.buildActivity(PodcastProgramFavAct.class,
                new Intent(RuntimeEnvironment.getApplication(), PodcastProgramFavAct.class)).setup().get();
        waitForText(act, "还没有赞过任何节目~");
        // The liked tab is the chosen one: only its marker shows.
        assertEquals(View.GONE, act.findViewById(R.id.podcast_program_iv_fav).getVisibility());
        // The two tabs the member taps are named.
        assertEquals(act.findViewById(R.id.podcast_program_rl_star), findText(act, "点赞").getParent());
        assertEquals(act.findViewById(R.id.podcast_program_rl_fav), findText(act, "收藏").getParent());

        // Set after the first load, so only the favourite tab's load gets the one program.
        TestCms.reply("podcast", "getPodcastProgramFavList", "{\"retFlag\":\"1\",\"count\":1,\"programList\":[{\"programId\":\"g8\","
                + "\"title\":\"Night walk\",\"albumTitle\":\"Walks\",\"duration\":60}]}");
        act.findViewById(R.id.podcast_program_rl_fav).performClick();
        waitForText(act, "Night walk");
        // Both lines must be gone: the favourite one because the tab has a program, the liked one
        // because it is hidden with its block.
        assertNull(findText(act, "还没有收藏任何节目~"));
        assertNull(findText(act, "还没有赞过任何节目~"));
    }

    /**
     * The purchases' album and program tabs and an album page's program, album and comment tabs are named; only the
     * first tab's marker shows, and a failed load does not say nothing was bought.
     */
    @Test
    public void purchasedAndAlbumTabsAreNamed() throws Exception {
        Activity bought = Robolectric.buildActivity(PodcastPurchasedAct.class,
                new Intent(RuntimeEnvironment.getApplication(), PodcastPurchasedAct.class)).setup().get();
        assertEquals(bought.findViewById(R.id.podcast_purchased_rl_album), findText(bought, "专辑").getParent());
        assertEquals(bought.findViewById(R.id.podcast_purchased_rl_program), findText(bought, "节目").getParent());
        assertEquals(View.GONE, bought.findViewById(R.id.podcast_purchased_iv_program).getVisibility());
        // No reply was set up for the purchases, so the load fails and only the reload line may
        // show.
        waitForText(bought, "加载失败，点击重试");
        assertNull(findText(bought, "还没有购买~"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastAlbumDetailAct.class);
        intent.putExtra("albumId", "b2");
        Activity album = Robolectric.buildActivity(PodcastAlbumDetailAct.class, intent).setup().get();
        assertEquals(album.findViewById(R.id.podcast_album_detail_rl_program), findText(album, "节目").getParent());
        assertEquals(album.findViewById(R.id.podcast_album_detail_rl_album), findText(album, "专辑").getParent());
        assertEquals(album.findViewById(R.id.podcast_album_detail_rl_comment), findText(album, "评论").getParent());
        assertEquals(View.GONE, album.findViewById(R.id.podcast_album_detail_iv_album).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.podcast_album_detail_iv_comment).getVisibility());
    }

    /** A comment's report opens with the first reason chosen: the other five reasons show no marker. */
    @Test
    public void reportMarksOnlyTheFirstReason() {
        Activity report = Robolectric.buildActivity(PodcastCommentReportAct.class,
                new Intent(RuntimeEnvironment.getApplication(), PodcastCommentReportAct.class)).setup().get();
        // Reason 1 is left out: it is the one chosen.
        for (int id : new int[] {R.id.podcast_comment_report_iv_reason2, R.id.podcast_comment_report_iv_reason3,
                R.id.podcast_comment_report_iv_reason4, R.id.podcast_comment_report_iv_reason5,
                R.id.podcast_comment_report_iv_reason6}) {
            assertEquals(View.GONE, report.findViewById(id).getVisibility());
        }
    }

    /** Lists the server fails offer a reload, without the line for a list that came back empty. */
    @Test
    public void failedListsShowTheReloadAlone() throws Exception {
        Activity albums = Robolectric.buildActivity(PodcastAlbumSubscriptionAct.class).setup().get();
        waitForText(albums, "加载失败，点击重试");
        assertNull(findText(albums, "还没有专辑~"));

        Activity topics = Robolectric.buildActivity(PodcastMyTopicAct.class).setup().get();
        waitForText(topics, "加载失败，点击重试");
        assertEquals(View.GONE, topics.findViewById(R.id.podcast_topic_ll_empty).getVisibility());

        // an album's program page and, once its tab is chosen, its comment page, both failing
        TestCms.reply("podcast", "getPodcastAlbumDetail", "{\"retFlag\":\"1\",\"albumId\":\"b2\",\"title\":\"News\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastAlbumDetailAct.class);
        intent.putExtra("albumId", "b2");
        Activity album = Robolectric.buildActivity(PodcastAlbumDetailAct.class, intent).setup().get();
        // The album detail has a reply but its program list has none, so the program page fails.
        waitForText(album, "加载失败，点击重试");
        album.findViewById(R.id.podcast_album_detail_rl_comment).performClick();
        // The comment page loads only once its tab is chosen; two reload lines mean the program
        // page and the comment page both failed.
        TestCms.waitFor(() -> Collections.frequency(texts(album), "加载失败，点击重试") == 2);
        assertNull(findText(album, "还没有节目~"));
        assertNull(findText(album, "还没有评论~"));
    }
}
