package cn.cyrenia.vertify.activity.appPromote.promote;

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

/** Binding an inviter, opened as the promotion centre opens it. */
@RunWith(RobolectricTestRunner.class)
public class PromoteBindInviCodeActTest {

    /** The field says it takes an invitation code or a phone number. */
    @Test
    public void codeFieldIsWorded() throws Exception {
        TestCms.reset();
        // The member id is stored before the activity reads it in onCreate.
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("77");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoteBindInviCodeAct.class);
        // Both extras are strings, as the promotion centre passes them.
        intent.putExtra("isJustNeedBind", "1");
        intent.putExtra("regType", "1");
        PromoteBindInviCodeAct act = Robolectric.buildActivity(PromoteBindInviCodeAct.class, intent).setup().get();

        // String.valueOf turns a missing hint into "null", so a missing hint fails the assertion
        // instead of throwing.
        assertEquals("请输入邀请码或手机号",
                String.valueOf(((TextView) act.findViewById(R.id.promote_bindinvite_et_phone)).getHint()));
    }
}
