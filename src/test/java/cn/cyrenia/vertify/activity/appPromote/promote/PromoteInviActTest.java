/*
 * Checks the invite-friends screen against the fake CMS. The test scripts the promoteShareDetail
 * reply, signs a member in, builds the screen and waits for the invite code to show. A tap on 分享
 * must then start ShareActNew with isSpread "1" and leave a picture in ShareActNew.sharePicBitMap.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inviting friends, opened as the promotion centre opens it: the invitation cards and sharing one. */
@RunWith(RobolectricTestRunner.class)
public class PromoteInviActTest {

    @Test
    public void cardsShowTheCodeAndShareSendsTheCard() throws Exception {
        TestCms.reset();
        // The reply has two card pictures with empty URLs, next to the code AB12 that the test
        // waits for.
        TestCms.reply("promote", "promoteShareDetail", "{\"retFlag\":1,\"inviteCode\":\"AB12\","
                + "\"uploadUrl\":\"http://127.0.0.1/reg?code=AB12\",\"rules\":\"%3Cp%3Erules%3C%2Fp%3E\","
                + "\"picList\":[{\"picUrl\":\"\"},{\"picUrl\":\"\"}]}");
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("77");

        PromoteInviAct act = Robolectric.buildActivity(PromoteInviAct.class,
                new Intent(RuntimeEnvironment.getApplication(), PromoteInviAct.class)).setup().get();
        waitForText(act, "AB12");

        // The bitmap is a static field, so it is cleared first. Otherwise a picture left by an
        // earlier test would pass the last assertion even if this tap set nothing.
        ShareActNew.sharePicBitMap = null;
        findText(act, "分享").performClick();
        Intent share = shadowOf(act).getNextStartedActivity();
        assertEquals(ShareActNew.class.getName(), share.getComponent().getClassName());
        assertEquals("1", share.getStringExtra("isSpread"));
        assertNotNull(ShareActNew.sharePicBitMap);
    }
}
