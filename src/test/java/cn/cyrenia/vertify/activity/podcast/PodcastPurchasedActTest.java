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

/** What the member has bought, opened from the person centre: its album and program tabs are named. */
@RunWith(RobolectricTestRunner.class)
public class PodcastPurchasedActTest {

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastPurchasedAct.class);
        Activity act = Robolectric.buildActivity(PodcastPurchasedAct.class, intent).setup().get();

        assertEquals(act.findViewById(R.id.podcast_purchased_rl_album), findText(act, "专辑").getParent());
        assertEquals(act.findViewById(R.id.podcast_purchased_rl_program), findText(act, "节目").getParent());
    }
}
