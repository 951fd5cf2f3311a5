/*
 * Robolectric tests that open PromoteBindInviCodeAct with the extras the promotion centre passes,
 * then check the code field's hint and the result left after the inviter has been confirmed.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.buy.BuyRegVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding an inviter, opened as the promotion centre opens it. */
@RunWith(RobolectricTestRunner.class)
public class PromoteBindInviCodeActTest {

    /** The field says it takes an invitation code or a phone number. */
    @Test
    public void codeFieldIsWorded() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("77");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoteBindInviCodeAct.class);
        // These two string extras select the plain binding path whose hint is checked below.
        intent.putExtra("isJustNeedBind", "1");
        intent.putExtra("regType", "1");
        PromoteBindInviCodeAct act = Robolectric.buildActivity(PromoteBindInviCodeAct.class, intent).setup().get();

        assertEquals("请输入邀请码或手机号",
                String.valueOf(((TextView) act.findViewById(R.id.promote_bindinvite_et_phone)).getHint()));
    }

    /** A registration the server confirms but sends unreadable still ends the step, as after a readable one. */
    @Test
    public void confirmedRegistrationThatCannotBeReadStillEndsTheStep() throws Exception {
        TestCms.reset();
        // The inviter name in this reply is what the confirm view must show before it is tapped.
        TestCms.reply("promote", "getInviterInfo", "{\"retFlag\":1,\"inviterName\":\"阿七\"}");
        // The reply confirms with retFlag 1 but sends id as an object instead of a plain value,
        // which is the unreadable registration under test.
        TestCms.reply("promote", "registerAndBindingInviter", "{\"retFlag\":1,\"retMsg\":\"ok\",\"id\":{\"value\":\"m9\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoteBindInviCodeAct.class);
        intent.putExtra("regType", "2");
        // The registration data comes in as a BuyRegVo parsed from JSON and put into the intent as
        // extra "regVo".
        intent.putExtra("regVo", JsonParserBuy.parseJson2Vo("{\"phone\":\"13800000009\",\"codeRequired\":\"1\"}", BuyRegVo.class));
        PromoteBindInviCodeAct act = Robolectric.buildActivity(PromoteBindInviCodeAct.class, intent).setup().get();
        ((EditText) act.findViewById(R.id.promote_bindinvite_et_phone)).setText("A100");
        tap(act.findViewById(R.id.promote_bindinvite_btn_sure));
        // The confirm view showing the inviter's name means the getInviterInfo reply has been
        // handled.
        waitFor(() -> "阿七".contentEquals(((TextView) act.findViewById(R.id.sureinvite_tv_inviteName)).getText()));
        tap(act.findViewById(R.id.sureinvite_btn_sure));

        // The step counts as ended once the activity is finishing, and it must leave result code
        // 1.
        waitFor(act::isFinishing);
        assertEquals(1, shadowOf(act).getResultCode());
    }
}
