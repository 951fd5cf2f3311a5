/*
 * Drives AutomatCaptureAnalyticalActivity with a scanned automat code and checks what it asks for
 * when it looks up the code and when it picks it up. Each test registers canned automat replies
 * with TestCms, starts the activity with the same scanned JSON, and waits for the screen to show
 * the reply. The first test follows a code with status 1 through its details and a successful
 * pick-up. The second follows a code with status 2 and checks that the confirm button sends no
 * pick-up request.
 */
package cn.cyrenia.vertify.activity.thirdFunction.automat;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A vending machine's code as the automat scanner hands it on: the order it names, then the pick-up. */
@RunWith(RobolectricTestRunner.class)
public class VendingPickUpTest {

    /**
     * The product_id and uuid query values (P5 and O9) are what the activity must forward as
     * automatProductId and automatOrderId in both calls.
     */
    private static final String SCANNED = "{\"url\":\"http://automat.example/get?product_id=P5&uuid=O9\"}";

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        // Makes m7 the logged-in member; the pick-up request is expected to carry it as memberId.
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m7");
    }

    @Test
    public void scannedCodeShowsTheOrderAndPicksItUp() throws Exception {
        TestCms.reply("automat", "getAutomatQRcodeDetail", "{\"retFlag\":1,\"activityId\":\"A12\",\"userId\":\"m7\","
                + "\"userName\":\"林小满\",\"userPhone\":\"13800000000\",\"joinTime\":\"2024-05-01\",\"status\":\"1\"}");
        TestCms.reply("automat", "getAutomatQRcodeProduct", "{\"retFlag\":1,\"retMsg\":\"ok\"}");
        AutomatCaptureAnalyticalActivity result = scanned();
        // The success panel becomes visible only after the detail reply has been handled, so the
        // test polls instead of asserting at once.
        waitFor(() -> result.findViewById(R.id.automat_scanreslut_ll_success).getVisibility() == View.VISIBLE);
        // The name icon shows only the first character of userName.
        assertEquals("林", text(result, R.id.automat_scanresult_name_icon));
        assertEquals("参与时间:2024-05-01", text(result, R.id.automat_scanresult_tv_jointime));
        JSONObject asked = new JSONObject(TestCms.request("getAutomatQRcodeDetail").params.get("json"));
        // Both ids are joined into one string, so a swapped product and order id also fails the
        // assertion.
        assertEquals("P5 O9", asked.getString("automatProductId") + " " + asked.getString("automatOrderId"));

        result.findViewById(R.id.automat_scanresult_tv_sure).performClick();
        // The toast text shows that the pick-up reply was handled, so the result panel is checked
        // only after it.
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, result.findViewById(R.id.automat_scanreslut_ll_getresult).getVisibility());
        JSONObject sent = new JSONObject(TestCms.request("getAutomatQRcodeProduct").params.get("json"));
        assertEquals("m7 P5 O9", sent.getString("memberId") + " " + sent.getString("automatProductId") + " "
                + sent.getString("automatOrderId"));
    }

    /** Status 2: already picked up, the time and way are shown and the button sends nothing. */
    @Test
    public void codeAlreadyPickedUpSendsNoSecondPickUp() throws Exception {
        TestCms.reply("automat", "getAutomatQRcodeDetail", "{\"retFlag\":1,\"userName\":\"林小满\",\"status\":\"2\","
                + "\"getTime\":\"2024-05-02\",\"getType\":\"机器\"}");
        AutomatCaptureAnalyticalActivity result = scanned();
        waitFor(() -> "领取时间:2024-05-02".equals(text(result, R.id.automat_scanresult_tv_gettime)));
        assertEquals(View.VISIBLE, result.findViewById(R.id.automat_scanresult_tv_gettime).getVisibility());
        result.findViewById(R.id.automat_scanresult_tv_sure).performClick();
        // Nothing can be awaited when no call should happen; the fixed pause gives a wrongly sent
        // request time to be logged before the check.
        Thread.sleep(300);
        assertTrue(TestCms.requests().stream().noneMatch(r -> "getAutomatQRcodeProduct".equals(r.soapMethod)));
        // Status 2 is not an error, so the error panel stays hidden.
        assertEquals(View.GONE, result.findViewById(R.id.automat_scanreslut_ll_error).getVisibility());
    }

    /** As CaptureActivity starts it after an automat scan. */
    private static AutomatCaptureAnalyticalActivity scanned() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutomatCaptureAnalyticalActivity.class);
        // contentStr carries the raw scanned JSON in the form the activity receives it.
        intent.putExtra("contentStr", SCANNED);
        return Robolectric.buildActivity(AutomatCaptureAnalyticalActivity.class, intent).setup().get();
    }

    private static String text(AutomatCaptureAnalyticalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
