package cn.cyrenia.vertify.activity.appSpread;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding a withdraw account, opened as applying for a withdrawal of points opens it. */
@RunWith(RobolectricTestRunner.class)
public class SpreadBindingAccountTest {

    /** The title and the three fields the sure button asks for are worded. */
    @Test
    public void titleAndFieldsAreWorded() throws Exception {
        TestCms.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpreadBindingAccount.class);
        intent.putExtra("phone", "13800000000");
        Activity act = Robolectric.buildActivity(SpreadBindingAccount.class, intent).setup().get();

        assertEquals("绑定提现账户", ((TextView) act.findViewById(R.id.spread_binding_tv_title)).getText().toString());
        assertEquals("请输入姓名", hint(act, R.id.spread_binding_et_name));
        assertEquals("请输入账户", hint(act, R.id.spread_binding_et_account));
        assertEquals("请输入验证码", hint(act, R.id.spread_binding_et_validate));
    }

    private static String hint(Activity act, int id) {
        CharSequence hint = ((TextView) act.findViewById(id)).getHint();
        return hint == null ? null : hint.toString();
    }
}
