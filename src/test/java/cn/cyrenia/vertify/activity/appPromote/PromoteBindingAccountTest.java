package cn.cyrenia.vertify.activity.appPromote;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.activity.appSpread.SpreadBindingAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding a withdraw account (promotion and points), opened as applying for a withdrawal opens it. */
@RunWith(RobolectricTestRunner.class)
public class PromoteBindingAccountTest {

    /** The title and the three fields the sure button asks for are worded, on both copies of the screen. */
    @Test
    public void titleAndFieldsAreWorded() throws Exception {
        // Clear earlier replies and recorded requests. No reply is set here, so only the layout's
        // wording is checked.
        TestCms.reset();
        // Both activities use the same layout ids, so one loop checks the wording on each copy.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(PromoteBindingAccount.class, SpreadBindingAccount.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            // A phone extra is passed, as the withdrawal flow passes one.
            intent.putExtra("phone", "13800000000");
            Activity act = Robolectric.buildActivity(screen, intent).setup().get();

            assertEquals("绑定提现账户", ((TextView) act.findViewById(R.id.spread_binding_tv_title)).getText().toString());
            assertEquals("请输入姓名", hint(act, R.id.spread_binding_et_name));
            assertEquals("请输入账户", hint(act, R.id.spread_binding_et_account));
            assertEquals("请输入验证码", hint(act, R.id.spread_binding_et_validate));
        }
    }

    /**
     * Returns null when the field has no hint, so the assertion fails with a message instead of
     * throwing.
     */
    private static String hint(Activity act, int id) {
        CharSequence hint = ((TextView) act.findViewById(id)).getHint();
        return hint == null ? null : hint.toString();
    }
}
