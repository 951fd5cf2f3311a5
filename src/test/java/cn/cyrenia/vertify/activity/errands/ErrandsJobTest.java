/*
 * Robolectric tests of the errands screens: the order list, an order's detail, the coupon list and
 * the ordering form. Each test queues canned replies in TestCms by module and method, drives the
 * activity, and reads recorded requests back by parsing their "json" parameter. The constants hold
 * replies that several tests share. start opens the list with a status filter. answer stands in
 * for the screens the form opens for a result. address builds an address with only its id set.
 */
package cn.cyrenia.vertify.activity.errands;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedLooper;

/** The errands order list, opened from the person centre with a status filter, shows the member's orders. */
@RunWith(RobolectricTestRunner.class)
public class ErrandsJobTest {

    /**
     * A single order in status 0, which the list is expected to label 待接单.
     */
    private static final String ORDERS = "{\"retFlag\":1,\"count\":1,\"orderList\":[{\"orderId\":\"e1\","
            + "\"title\":\"Fetch the parcel\",\"pickAddress\":\"North gate\",\"receiveAddress\":\"Room 5\","
            + "\"status\":0}]}";
    /**
     * The protocol name is what the form shows inside 《》, so the ordering test waits on it to know
     * the settings have arrived.
     */
    private static final String SETTING = "{\"retFlag\":1,\"minGoodsWeight\":5,\"maxGoodsWeight\":30,"
            + "\"goodsTypeList\":[{\"name\":\"Papers\"}],\"protocolName\":\"Errands terms\"}";
    /**
     * payPrice "12" is the figure the form is expected to show as ¥12 once both addresses are
     * chosen.
     */
    private static final String ORDERING = "{\"retFlag\":1,\"expectReachTime\":\"12:30\",\"payPrice\":\"12\","
            + "\"distance\":\"1.2km\",\"staffCount\":2,\"orderMinutes\":\"5\",\"pickLocation\":\"116.40,39.90\","
            + "\"receiveLocation\":\"116.42,39.92\",\"totalPrice\":\"12\"}";

    @Before
    public void fillCms() throws Exception {
        TestCms.reset();
        // Every request should carry this member id; the list test checks it as memberId.
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m7");
    }

    @Test
    public void orderListShowsTheOrdersOfTheChosenStatus() throws Exception {
        // Queued before start, because start runs the whole setup and the first request goes out
        // right away.
        TestCms.reply("errands", "getErrandsOrderList", ORDERS);

        Activity activity = start(0);
        waitForText(activity, "Fetch the parcel");
        assertTrue(texts(activity).contains("待接单"));
        assertTrue(texts(activity).contains("North gate"));
        // The request carries the member from setUp, the status passed through the intent, and
        // page 1 for a first load.
        JSONObject sent = new JSONObject(TestCms.request("getErrandsOrderList").params.get("json"));
        assertEquals("m7", sent.getString("memberId"));
        assertEquals(0, sent.getInt("status"));
        assertEquals(1, sent.getInt("currPage"));
    }

    @Test
    public void failedFirstLoadOffersReloadWhichShowsTheOrders() throws Exception {
        // No reply is queued, so the first load is expected to fail and show the retry.
        Activity activity = start(0);
        waitForText(activity, "重新加载");
        assertTrue(texts(activity).contains("加载失败，点击重试"));
        // no reply, no empty list: the no-orders block stays hidden
        assertEquals(View.GONE, activity.findViewById(R.id.errands_order_list_ll_null).getVisibility());

        // Queued only after the failure, so only the retry gets the order.
        TestCms.reply("errands", "getErrandsOrderList", ORDERS);
        findText(activity, "重新加载").performClick();
        waitForText(activity, "Fetch the parcel");
        // Two requests are recorded: the failed first load and the retry.
        assertEquals(2, TestCms.requests().stream().filter(r -> "getErrandsOrderList".equals(r.soapMethod)).count());
    }

    /** Before the detail reply (and after a failed one) no status's buttons, codes or sections show. */
    @Test
    public void orderDetailShowsNoStatusPartsBeforeItsReply() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrandsOrderDetailAct.class);
        intent.putExtra("orderId", "e1");
        // No detail reply is queued, so the checks below see the screen both before a reply and
        // after a failed one.
        Activity activity = Robolectric.buildActivity(ErrandsOrderDetailAct.class, intent).setup().get();

        assertNull(findText(activity, "取消订单"));
        // Each of these views depends on the order's status. The test expects every one of them to
        // start out GONE.
        for (int id : new int[] {R.id.errands_order_detail_tv_top_status, R.id.errands_order_detail_tv_receive_code,
                R.id.errands_order_detail_tv_sub_title, R.id.errands_order_detail_btn_cancel,
                R.id.errands_order_detail_btn_pay, R.id.errands_order_detail_btn_more,
                R.id.errands_order_detail_btn_invoice, R.id.errands_order_detail_btn_comment,
                R.id.errands_order_detail_rl_share, R.id.errands_order_detail_ll_refund,
                R.id.errands_order_detail_ll_pick_pic, R.id.errands_order_detail_ll_receive_pic,
                R.id.errands_order_detail_ll_staff}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    /** The coupon list's empty block waits for an empty reply: a failed load shows only the retry. */
    @Test
    public void couponListShowsNoEmptyBlockAfterAFailedLoad() throws Exception {
        // No coupon reply is queued, so the load fails and only the retry should show.
        Activity activity = Robolectric.buildActivity(ErrandsCouponListAct.class).setup().get();
        waitForText(activity, "重新加载");

        assertEquals(View.GONE, activity.findViewById(R.id.errands_coupon_list_ll_empty).getVisibility());
    }

    /** The order form, opened as the order list's "again" opens it, lies inside the window below its map: 确认下单 shows. */
    @Test
    public void orderingShowsItsConfirmButtonInTheWindow() {
        // No extras and no replies are queued, so only the layout itself decides where the button
        // sits.
        Activity activity = Robolectric.buildActivity(ErrandsOrderingAct.class).setup().get();
        // Runs the pending main-looper work so layout has finished before positions are measured.
        shadowOf(Looper.getMainLooper()).idle();

        View confirm = activity.findViewById(R.id.errands_ordering_btn_confirm);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        // A height of zero would mean the button collapsed, which would pass the bounds check
        // below trivially.
        assertTrue(confirm.getHeight() > 0);
        // The button's bottom edge (top in window plus height) must not pass the bottom of the
        // decor view.
        assertTrue(at[1] + confirm.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }

    /** A remark and the receipt-code switch set before both addresses are chosen go with the order. */
    @Test
    public void orderingSendsTheRemarkAndReceiptCodeSetBeforeTheAddresses() throws Exception {
        TestCms.reply("errands", "getErrandsSetting", SETTING);
        TestCms.reply("errands", "getErrandsOrdering", ORDERING);
        TestCms.reply("errands", "submitErrandsOrder", "{\"retFlag\":1,\"orderId\":\"e9\"}");
        ErrandsOrderingAct activity = Robolectric.buildActivity(ErrandsOrderingAct.class).setup().get();
        // Waits until the settings reply has been applied, so the later steps act on a loaded
        // form.
        waitForText(activity, "《Errands terms》");

        // The remark is set first, before any address, which is the order of steps this test
        // covers.
        answer(activity, R.id.errands_ordering_ll_remark, new Intent().putExtra("remark", "Ring twice"));
        // One click turns the receipt-code switch on; the submission is expected to carry 1 for
        // it.
        activity.findViewById(R.id.errands_ordering_iv_receipt_code).performClick();
        answer(activity, R.id.errands_ordering_ll_pick_address, new Intent().putExtra("addressInfo", address("a1")));
        // With both addresses chosen, the form asks for the ordering price. The queued reply
        // answers with payPrice 12.
        answer(activity, R.id.errands_ordering_ll_receive_address, new Intent().putExtra("addressInfo", address("a2")));
        waitForText(activity, "¥12");
        // The protocol row is tapped before confirm; the test then expects confirm to submit.
        activity.findViewById(R.id.errands_ordering_ll_protocol).performClick();
        activity.findViewById(R.id.errands_ordering_btn_confirm).performClick();

        // Submission can run asynchronously, so this polls until it is recorded before the request
        // is read.
        waitFor(() -> TestCms.requests().stream().anyMatch(r -> "submitErrandsOrder".equals(r.soapMethod)));
        JSONObject sent = new JSONObject(TestCms.request("submitErrandsOrder").params.get("json"));
        assertEquals("Ring twice", sent.getString("remark"));
        assertEquals(1, sent.getInt("haveReceiptCode"));
    }

    /** Back while the form loads: the reply that comes after is dropped (no crash, no price request). */
    @Test
    public void orderingDropsAReplyAfterBack() throws Exception {
        // Only the settings reply is queued. If a price request were sent, it would still be
        // recorded and fail the check below.
        TestCms.reply("errands", "getErrandsSetting", SETTING);
        // Both addresses come in through the intent. A loaded form would therefore go on to ask
        // for the price without any user step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrandsOrderingAct.class)
                .putExtra("pickAddressInfo", address("a1")).putExtra("receiveAddressInfo", address("a2"));
        ActivityController<ErrandsOrderingAct> controller = Robolectric.buildActivity(ErrandsOrderingAct.class, intent)
                .create().start().resume();

        // The top menu's left button acts as back while the settings request is still outstanding.
        controller.get().findViewById(R.id.t_topmenu_btn_left).performClick();
        // The activity is destroyed before its settings reply is handled.
        controller.pause().stop().destroy();
        // Waits until the settings request has actually been recorded, so a reply can follow it.
        waitFor(() -> !TestCms.requests().isEmpty());
        ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(1000); // the settings reply comes in
        // Runs the main-looper tasks, including the handling of the late reply, before the final
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TestCms.requests().stream().anyMatch(r -> "getErrandsOrdering".equals(r.soapMethod)));
    }

    private static Activity start(int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrandsOrderListAct.class);
        // The status goes in as an int extra.
        intent.putExtra("status", status);
        return Robolectric.buildActivity(ErrandsOrderListAct.class, intent).setup().get();
    }

    /** Picks the row's screen and answers it with data, as that screen does on OK. */
    private static void answer(Activity activity, int row, Intent data) {
        // The click starts the row's picker for a result. The started intent is then answered with
        // RESULT_OK and data, as the picker would on OK.
        activity.findViewById(row).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
    }

    private static MyAddressListInfroVo address(String id) {
        MyAddressListInfroVo address = new MyAddressListInfroVo();
        // Only the address id is set; the tests need no other field.
        address.setAddressId(id);
        return address;
    }
}
