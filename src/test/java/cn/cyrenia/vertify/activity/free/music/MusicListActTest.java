package cn.cyrenia.vertify.activity.free.music;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.mcd.vo.free.MusicVo;
import cn.cyrenia.vertify.activity.service.MusicService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** An audio source's song list, opened from a page's music entry with the source id; a tapped song plays in MusicService. */
@RunWith(RobolectricTestRunner.class)
public class MusicListActTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // Main loads the client base before any page opens; with no startup file it is an empty one.
        Main.clientBaseVo = new ClientBaseVo();
        // The songs play inside the app's Main, which keeps the play record (new: speed 1).
        HQCHApplication.mainActivity = Robolectric.buildActivity(Main.class).get();
        // A fresh play record each test, so no song or speed carries over.
        HQCHApplication.musicHistoryVo = new HQCHApplication.MusicHistoryVo();
    }

    @After
    public void leaveTheApp() {
        // Cleared because it is static and would leak this Main into later tests.
        HQCHApplication.mainActivity = null;
    }

    @Test
    public void tappedSongPlaysThroughTheService() throws Exception {
        String url = TestCms.baseUrl() + "/audio/rain.mp3";
        playFromList(url);

        // The list's resourceId extra is sent as sourceId.
        assertEquals("r4", new JSONObject(TestCms.request("getMusicList").params.get("json")).getString("sourceId"));
        assertEquals("Rain", HQCHApplication.musicHistoryVo.getMusicVo().getTitle());
        // The service's player was given the song's url.
        assertEquals(DataSource.toDataSource(url), shadowOf(MusicService.mediaPlayer).getDataSource());
        // The play is counted at the CMS.
        waitFor(() -> TestCms.requests().stream().anyMatch(r -> "addMusicPlayCount".equals(r.soapMethod)));
        // The play count names the song by its id, a71.
        assertEquals("a71", new JSONObject(TestCms.request("addMusicPlayCount").params.get("json")).getString("musicId"));
    }

    /** The player the play bar opens (the detail one) steps the playing song's speed with its speed button. */
    @Test
    public void speedButtonStepsThePlayingSong() throws Exception {
        // Set to "1" so the play bar opens the detail player this test needs.
        Main.clientBaseVo.setAudioDetailIntro("1");
        playFromList(TestCms.baseUrl() + "/audio/rain.mp3");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MusicLockScreenAct.class);
        open.putExtra("showNext", 1);
        Activity player = Robolectric.buildActivity(MusicLockScreenAct.class, open).setup().get();
        // A new play record starts at speed 1, shown as 1x.
        waitForText(player, "1x");

        player.findViewById(R.id.music_lock_main2_btn_speed).performClick();
        // One press steps 1x to 1.25x, and the playing MediaPlayer takes the same speed.
        waitForText(player, "1.25x");
        assertEquals(1.25f, MusicService.mediaPlayer.getPlaybackParams().getSpeed(), 0f);
    }

    /** The detail player of a song without an id (no detail to ask for) offers no share button. */
    @Test
    public void songWithoutAnIdHasNoShareButton() throws Exception {
        Main.clientBaseVo.setAudioDetailIntro("1");
        // The song has no id, so the player has no detail to ask for.
        HQCHApplication.musicHistoryVo.setMusicVo(JsonParserUtil.parseJson2Vo("{\"title\":\"Rain\",\"musicBgUrl\":\""
                + TestCms.baseUrl() + "/audio/rain.png\"}", MusicVo.class));
        Activity player = Robolectric.buildActivity(MusicLockScreenAct.class,
                new Intent(RuntimeEnvironment.getApplication(), MusicLockScreenAct.class)).setup().get();

        assertEquals(View.GONE, player.findViewById(R.id.music_lock_main2_btn_share).getVisibility());
    }

    /** Opens source r4's list, taps its one song and runs the service it starts until the song plays. */
    private static void playFromList(String url) throws Exception {
        TestCms.reply("audio", "getMusicList", "{\"retFlag\":1,\"total\":1,\"sourceName\":\"Evening songs\","
                + "\"musicList\":[{\"id\":\"a71\",\"title\":\"Rain\",\"totalTime\":\"03:20\",\"musicUrl\":\"" + url + "\","
                + "\"musicBgUrl\":\"" + TestCms.baseUrl() + "/audio/rain.png\"}]}");
        // The shadow player accepts only data sources with registered media info; this one lasts
        // 200000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(200000, 0));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MusicListAct.class);
        open.putExtra("resourceId", "r4");
        Activity act = Robolectric.buildActivity(MusicListAct.class, open).setup().get();
        waitForText(act, "Rain");

        ListView list = act.findViewById(R.id.music_list_listview);
        // Position 2 holds the one song; two rows come before it.
        list.performItemClick(null, 2, 0);
        Intent play = shadowOf(act).getNextStartedService();
        assertEquals(MusicService.class.getName(), play.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so it is built here from the
        // captured intent (flags 0, start id 1).
        Robolectric.buildService(MusicService.class, play).create().startCommand(0, 1);
        // Playback begins only after the player is prepared, so the test waits for it.
        waitFor(() -> MusicService.mediaPlayer.isPlaying());
    }
}
