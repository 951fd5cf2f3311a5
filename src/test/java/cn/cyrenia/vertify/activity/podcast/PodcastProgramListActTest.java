package cn.cyrenia.vertify.activity.podcast;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestScreens;
import cn.cyrenia.vertify.activity.service.MusicService;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.mcd.vo.podcast.PodcastCommentExtraParamsVo;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubs.cms.CmsStandIn;

/** The program list of a podcast source, opened from a page block's "more" as its holders open it, and the player of the program played. */
@RunWith(RobolectricTestRunner.class)
public class PodcastProgramListActTest {

    private static final String PROGRAMS = "{\"retFlag\":\"1\",\"count\":1,\"programList\":[{\"programId\":\"g5\","
            + "\"title\":\"Morning talk\",\"albumTitle\":\"News\",\"duration\":60}]}";

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // The play history is looked up by app and member number, as a signed-in app has them.
        HQCHApplication.CLIENT_FLAG = "7";
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("101");
        // Main loads the client base before any page opens; with no startup file it is an empty one.
        Main.clientBaseVo = new ClientBaseVo();
        // Programs play inside the app's Main, which keeps the play record (new: nothing played yet).
        HQCHApplication.mainActivity = Robolectric.buildActivity(Main.class).get();
        HQCHApplication.musicHistoryVo = new HQCHApplication.MusicHistoryVo();
    }

    @After
    public void leaveTheApp() {
        HQCHApplication.CLIENT_FLAG = "";
        HQCHApplication.mainActivity = null;
    }

    /** The source's programs are listed; playing one hands its id to the player service, which plays it and reports the play. */
    @Test
    public void listsProgramsAndPlaysOne() throws Exception {
        TestCms.reply("podcast", "getPodcastProgramList", PROGRAMS);

        final Activity act = start();
        waitFor(() -> "Morning talk".equals(text(act, R.id.podcast_program_item_tv_title)));

        assertEquals("专辑：News", text(act, R.id.podcast_program_item_tv_album_title));
        // the favourites' tabs are not this list's
        assertEquals(View.GONE, act.findViewById(R.id.podcast_program_ll_type).getVisibility());
        CmsStandIn.Request call = TestCms.requests().get(0);
        assertEquals("podcast.getPodcastProgramList", call.service + "." + call.soapMethod);
        assertEquals("s3", new JSONObject(call.params.get("json")).getString("sourceId"));

        act.findViewById(R.id.podcast_program_item_iv_play).performClick();
        Intent service = shadowOf(act).getNextStartedService();
        assertEquals(MusicService.class.getName(), service.getComponent().getClassName());
        assertEquals("g5", service.getStringExtra("programId"));

        String url = TestCms.baseUrl() + "/audio/talk.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestCms.reply("podcast", "getPodcastProgramPlayStatus", "{\"retFlag\":\"1\",\"programId\":\"g5\",\"albumId\":\"b2\","
                + "\"title\":\"Morning talk\",\"feeType\":1,\"musicUrl\":\"" + url + "\","
                + "\"picUrl\":\"" + TestCms.baseUrl() + "/audio/talk.png\"}");
        Robolectric.buildService(MusicService.class, service).create().startCommand(0, 1);
        waitFor(() -> TestCms.requests().stream().anyMatch(r -> "addPodcastPlayRecord".equals(r.soapMethod)));
        JSONObject played = new JSONObject(TestCms.request("addPodcastPlayRecord").params.get("json"));
        assertEquals("g5", played.getString("programId"));
        assertEquals("b2", played.getString("albumId"));
    }

    /** A paid program the member has not bought is not played: the service's 10006 shows the purchase prompt. */
    @Test
    public void paidProgramShowsThePurchasePrompt() throws Exception {
        TestCms.reply("podcast", "getPodcastProgramList", PROGRAMS);
        TestCms.reply("podcast", "getPodcastProgramPlayStatus", "{\"retFlag\":\"1\",\"programId\":\"g5\","
                + "\"title\":\"Morning talk\",\"feeType\":3,\"isPay\":0}");
        final Activity act = start();
        waitFor(() -> "Morning talk".equals(text(act, R.id.podcast_program_item_tv_title)));

        act.findViewById(R.id.podcast_program_item_iv_play).performClick();
        Robolectric.buildService(MusicService.class, shadowOf(act).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        assertEquals("该内容为付费专享，请购买后收听。", message.getText().toString());
    }

    /** A failed first load offers a reload, and the reload lists the programs. */
    @Test
    public void failedLoadReloads() throws Exception {
        final Activity act = start();
        final LoadDataProgress load = act.findViewById(R.id.wid_loaddata);
        final Button reload = findButton(load, "重新加载");
        waitFor(() -> reload.getVisibility() == View.VISIBLE);
        // no reply, no empty list: the no-programs block stays hidden
        assertEquals(View.GONE, act.findViewById(R.id.podcast_program_ll_empty).getVisibility());

        TestCms.reply("podcast", "getPodcastProgramList", PROGRAMS);
        reload.performClick();
        waitFor(() -> "Morning talk".equals(text(act, R.id.podcast_program_item_tv_title)));

        assertEquals(View.GONE, load.getVisibility());
        assertEquals(2, TestCms.requests().size());
    }

    /** The player, opened as the play bar opens it on the program being played, shows its play button at a size. */
    @Test
    public void playerShowsItsPlayButton() {
        PodcastProgramVo program = new PodcastProgramVo();
        program.setProgramId("g5");
        program.setTitle("Morning talk");
        HQCHApplication.musicHistoryVo.setMusicType(2);
        HQCHApplication.musicHistoryVo.setProgramVo(program);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastPlayerAct.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity player = Robolectric.buildActivity(PodcastPlayerAct.class, intent).setup().get();
        player.findViewById(android.R.id.content).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));

        ImageView play = player.findViewById(R.id.podcast_player_iv_play);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertTrue(play.getDrawable() != null && play.getMeasuredWidth() > 0 && play.getMeasuredHeight() > 0);
    }

    /** An album's program list, below the album's header and tabs on a phone's screen, shows its sort button at a size, and still does after a tap turns the order. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void albumSortButtonKeepsItsSize() throws Exception {
        TestCms.reply("podcast", "getPodcastAlbumDetail", "{\"retFlag\":\"1\",\"albumId\":\"b2\",\"title\":\"News\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastAlbumDetailAct.class);
        intent.putExtra("albumId", "b2");
        final Activity album = Robolectric.buildActivity(PodcastAlbumDetailAct.class, intent).setup().get();
        waitFor(() -> album.findViewById(R.id.podcast_program_iv_sort) != null);
        shadowOf(Looper.getMainLooper()).idle();

        View sort = album.findViewById(R.id.podcast_program_iv_sort);
        assertTrue(sort.getHeight() > 0);
        sort.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, HQCHApplication.musicHistoryVo.getSortType());
        assertTrue(sort.getHeight() > 0);
    }

    /** An album's comment list, made again by the system (say on turning the phone), loads the album's comments again. */
    @Test
    public void commentListShowsItsCommentAgainWhenThePageIsRecreated() throws Exception {
        TestCms.reply("podcast", "getPodcastCommentList", "{\"retFlag\":\"1\",\"count\":1,\"commentList\":[{\"commentId\":\"c1\","
                + "\"userName\":\"Ann\",\"memberId\":\"102\",\"content\":\"Lovely episode\"}]}");
        PodcastCommentExtraParamsVo params = new PodcastCommentExtraParamsVo();
        params.setType(1);
        params.setAlbumId("b2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastCommentListAct.class);
        intent.putExtra("commentParamsVo", params);
        ActivityController<PodcastCommentListAct> page = Robolectric.buildActivity(PodcastCommentListAct.class, intent).setup();
        TestScreens.waitForText(page.get(), "Lovely episode");

        page.recreate();
        TestScreens.waitForText(page.get(), "Lovely episode");
        assertEquals(2, TestCms.requests().size());
        assertEquals("b2", new JSONObject(TestCms.requests().get(1).params.get("json")).getString("albumId"));
    }

    /** An album's page, made again by the system, lists the album's programs again and still has its intro. */
    @Test
    public void albumShowsItsProgramsAndIntroAgainWhenThePageIsRecreated() throws Exception {
        TestCms.reply("podcast", "getPodcastAlbumDetail", "{\"retFlag\":\"1\",\"albumId\":\"b2\",\"title\":\"News\","
                + "\"musicCount\":1,\"content\":\"<p>Daily news</p>\"}");
        TestCms.reply("podcast", "getPodcastProgramList", PROGRAMS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastAlbumDetailAct.class);
        intent.putExtra("albumId", "b2");
        ActivityController<PodcastAlbumDetailAct> page = Robolectric.buildActivity(PodcastAlbumDetailAct.class, intent).setup();
        TestScreens.waitForText(page.get(), "Morning talk");

        page.recreate();
        TestScreens.waitForText(page.get(), "Morning talk");
        assertEquals("共1集", text(page.get(), R.id.podcast_program_tv_music_count));
        PodcastAlbumInfoFragment intro = null;
        for (Fragment f : page.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PodcastAlbumInfoFragment) {
                intro = (PodcastAlbumInfoFragment) f;
            }
        }
        assertEquals("<p>Daily news</p>", shadowOf((WebView) intro.getScrollableView()).getLastLoadDataWithBaseURL().data);
    }

    private static Activity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastProgramListAct.class);
        intent.putExtra("sourceId", "s3");
        return Robolectric.buildActivity(PodcastProgramListAct.class, intent).setup().get();
    }

    private static Button findButton(LoadDataProgress load, String label) {
        for (int i = 0; i < load.getChildCount(); i++) {
            View child = load.getChildAt(i);
            if (child instanceof Button && label.equals(((Button) child).getText().toString())) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static String text(Activity act, int id) {
        TextView view = act.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
