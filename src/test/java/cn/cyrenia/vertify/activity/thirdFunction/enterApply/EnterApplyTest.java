/*
 * Drives the entry-application screen through Robolectric against the TestCms fake server. Canned
 * replies are registered first. The activity is then built with the member's userId and token
 * extras. Each test waits until the initial load has finished before it touches the form.
 * Submission is checked twice: first it is refused with a toast for an empty phone, then it is
 * accepted once every field, the region and the check view are set, and the outgoing request's
 * parameters are inspected.
 */
package cn.cyrenia.vertify.activity.thirdFunction.enterApply;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.activity.person.SmsLogin;

import stubs.cms.CmsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** A shop's entry application filled in and submitted, as a signed-in member does. */
@RunWith(RobolectricTestRunner.class)
public class EnterApplyTest {

    @Test
    public void emptyPhoneIsRefusedThenTheFilledApplicationIsSubmitted() throws Exception {
        // TestCms state is static, so replies and logged requests from earlier tests must be
        // cleared before new ones are registered.
        TestCms.reset();
        TestCms.reply("memberEnterApply", "getEnterApplyInfo", "{\"retFlag\":1}");
        // The submit call goes to a path endpoint rather than a SOAP method, so its reply is
        // registered by path; the request is later looked up by the same path with a leading
        // slash.
        TestCms.file("v2.0/submitEnterApplyInfo", "{\"retFlag\":1,\"retMsg\":\"\"}".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterApplyAct.class);
        intent.putExtra("userId", "1001");
        intent.putExtra("token", "t-1001");
        EnterApplyAct apply = Robolectric.buildActivity(EnterApplyAct.class, intent).setup().get();
        // Waiting for both the logged info request and the hidden loading view keeps the first
        // click from racing the load started during setup.
        waitFor(() -> TestCms.requests().stream().anyMatch(r -> "getEnterApplyInfo".equals(r.soapMethod))
                && apply.load.getVisibility() != android.view.View.VISIBLE);

        apply.findViewById(R.id.enter_apply_tv_submit).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.enter_apply_et_phone, "13800000000");
        type(apply, R.id.enter_apply_et_smscode, "1234");
        type(apply, R.id.enter_apply_et_name, "林小满");
        type(apply, R.id.enter_apply_shopname, "花店小铺");
        type(apply, R.id.enter_apply_et_addressdetail, "新马路8号");
        Intent picked = new Intent();
        picked.putExtra("name", "澳门");
        // Feeds the region back as the address picker's result would, without starting that
        // screen.
        apply.onActivityResult(EnterApplyAct.REQUEST_ADDRESS, 1, picked);
        apply.findViewById(R.id.enter_apply_tv_check).performClick();
        apply.findViewById(R.id.enter_apply_tv_submit).performClick();

        // Submission completes asynchronously, so the test polls for the success toast instead of
        // asserting straight after the click.
        waitFor(() -> "信息提交成功, 请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        CmsStandIn.Request sent = TestCms.requests().stream()
                .filter(r -> "/v2.0/submitEnterApplyInfo".equals(r.path)).findFirst().get();
        // shopName is checked as evidence that the typed fields reach the request parameters.
        assertEquals("花店小铺", sent.params.get("shopName"));
    }

    /** The close button at the top leaves the application, as the back key cannot. */
    @Test
    public void closeButtonLeavesTheApplication() throws Exception {
        TestCms.reset();
        TestCms.reply("memberEnterApply", "getEnterApplyInfo", "{\"retFlag\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterApplyAct.class);
        intent.putExtra("userId", "1001");
        intent.putExtra("token", "t-1001");
        EnterApplyAct apply = Robolectric.buildActivity(EnterApplyAct.class, intent).setup().get();
        // Only the loading view is awaited here, since this test never submits.
        waitFor(() -> apply.load.getVisibility() != android.view.View.VISIBLE);

        apply.findViewById(R.id.btn_close).performClick();
        // isFinishing turns true as soon as finish is called, so no destroy step is needed to
        // observe that the screen left.
        assertTrue(apply.isFinishing());
    }

    /**
     * Sets the text directly, so no key events or input-method callbacks run.
     */
    private static void type(EnterApplyAct apply, int id, String text) {
        ((TextView) apply.findViewById(id)).setText(text);
    }
}
