/*
 * Opens the errand cancel screen for order e7 with canned replies, confirms the cancel, and checks
 * that the refusal's retMsg reaches the toast while the screen stays open.
 */
package cn.cyrenia.vertify.activity.errands;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Cancelling an errand the server refuses: the member reads the server's reason, not a stock one. */
@RunWith(RobolectricTestRunner.class)
public class ErrandsCancelRefusalTest {

    @Test
    public void refusedCancelShowsTheServersReason() throws Exception {
        TestCms.reset();
        TestCms.reply("errands", "getErrandsOrderCancelRule", "{\"retFlag\":1,\"status\":-1}");
        // retFlag 0 marks the refusal; its retMsg is the exact text the toast must show below.
        TestCms.reply("errands", "cancelErrandsOrder", "{\"retFlag\":0,\"retMsg\":\"订单已被骑手接单，无法取消\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrandsOrderCancelAct.class);
        intent.putExtra("orderId", "e7");
        ErrandsOrderCancelAct cancel = Robolectric.buildActivity(ErrandsOrderCancelAct.class, intent).setup().get();
        waitForText(cancel, "确定要取消订单吗？");

        cancel.findViewById(R.id.errands_order_cancel_btn_sure).performClick();
        // Waiting for both the recorded cancel request and the closed load dialog means the reply
        // has been handled before the toast is read.
        waitFor(() -> TestCms.requests().stream().anyMatch(r -> "cancelErrandsOrder".equals(r.soapMethod))
                && !cancel.loadDialog.isShowing());
        assertEquals("订单已被骑手接单，无法取消", ShadowToast.getTextOfLatestToast());
        // A refused cancel must not close the screen.
        assertFalse(cancel.isFinishing());
    }
}
