/*
 * Opens TiebaDetailAct with a forum id and waits for the forum's name from the detail reply. A tap
 * on the publish button must then start TopicPublishAct with the forum's openShortVideo flag as an
 * int extra. The controller is kept so that the activity can be torn down at the end.
 */
package cn.cyrenia.vertify.activity.tieba;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A forum's detail, opened with its tiebaId as a topic's detail opens it, hands its short-video switch to the publisher. */
@RunWith(RobolectricTestRunner.class)
public class TiebaDetailActTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // Sets m5 as the logged-in member before any activity reads it.
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m5");
    }

    @Test
    public void publishOpensWithTheForumsShortVideoMode() throws Exception {
        // openShortVideo arrives as the string "1", and the assertion below expects it as the int
        // 1.
        TestCms.reply("tiebaAdvance", "getTiebaDetail", "{\"retFlag\":1,\"name\":\"Garden forum\",\"topicCount\":\"0\",\"openShortVideo\":\"1\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiebaDetailAct.class);
        intent.putExtra("tiebaId", "5");
        ActivityController<TiebaDetailAct> controller = Robolectric.buildActivity(TiebaDetailAct.class, intent).setup();
        TiebaDetailAct act = controller.get();
        // A publish tap made before this reply is handled would not yet know the forum's flag.
        waitForText(act, "Garden forum");

        act.findViewById(R.id.ll_release).performClick();
        Intent publish = shadowOf(act).getNextStartedActivity();
        assertEquals(TopicPublishAct.class.getName(), publish.getComponent().getClassName());
        // With 0 as the default, a missing extra fails the assertion.
        assertEquals(1, publish.getIntExtra(TopicPublishAct.PARAMS_KEY_OPEN_SHORT_VIDEO, 0));
        // Takes the activity through pause, stop and destroy, so its teardown also runs inside
        // this test.
        controller.pause().stop().destroy();
    }
}
