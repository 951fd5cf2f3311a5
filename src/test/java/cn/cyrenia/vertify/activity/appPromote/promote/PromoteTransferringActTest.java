/*
 * Checks the transfer screen for one member. The fake CMS answers getTransferringDetail, a member
 * is signed in, and the screen is built for member 78. Once that member's name shows, the amount
 * field must carry its hint.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transferring to a member, opened as the transfer search opens it. */
@RunWith(RobolectricTestRunner.class)
public class PromoteTransferringActTest {

    /** Once the member shows, the amount field says what to enter. */
    @Test
    public void amountFieldIsWorded() throws Exception {
        TestCms.reset();
        TestCms.reply("promote", "getTransferringDetail", "{\"retFlag\":1,\"name\":\"Lin\","
                + "\"phone\":\"13800000000\",\"inviteCode\":\"AB12\",\"avatarUrl\":\"\"}");
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("77");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoteTransferringAct.class);
        intent.putExtra("memberId", 78);
        PromoteTransferringAct act = Robolectric.buildActivity(PromoteTransferringAct.class, intent).setup().get();
        // Waiting for Lin means the detail reply has reached the screen, so the hint is checked on
        // the loaded screen.
        waitForText(act, "Lin");

        // String.valueOf turns a null hint into "null", so a missing hint fails the comparison
        // instead of throwing.
        assertEquals("请输入转账金额",
                String.valueOf(((TextView) act.findViewById(R.id.promote_transferring_text_price)).getHint()));
    }
}
