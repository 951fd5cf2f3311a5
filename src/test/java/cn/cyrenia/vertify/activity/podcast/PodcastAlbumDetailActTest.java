package cn.cyrenia.vertify.activity.podcast;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An album's page, opened by its id: its program, album and comment tabs are named. */
@RunWith(RobolectricTestRunner.class)
public class PodcastAlbumDetailActTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        HQCHApplication.CLIENT_FLAG = "7";
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("101");
        Main.clientBaseVo = new ClientBaseVo();
    }

    @After
    public void leaveTheApp() {
        HQCHApplication.CLIENT_FLAG = "";
    }

    @Test
    public void tabsAreNamed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastAlbumDetailAct.class);
        intent.putExtra("albumId", "b2");
        Activity act = Robolectric.buildActivity(PodcastAlbumDetailAct.class, intent).setup().get();

        assertEquals(act.findViewById(R.id.podcast_album_detail_rl_program), findText(act, "节目").getParent());
        assertEquals(act.findViewById(R.id.podcast_album_detail_rl_album), findText(act, "专辑").getParent());
        assertEquals(act.findViewById(R.id.podcast_album_detail_rl_comment), findText(act, "评论").getParent());
    }
}
