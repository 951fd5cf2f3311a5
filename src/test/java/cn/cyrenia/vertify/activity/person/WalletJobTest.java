/*
 * Tests the wallet screen and its record list against stubbed CMS replies, with member "m7" set
 * before each test. The walletDetail reply WALLET decides which top-up items and which pay methods
 * appear. Taps then walk through the item check and the pay-method check, reading each toast.
 * After that, the walletSummitOrder request body is read back to see what was ordered. Alipay
 * signing is answered by a file stub; the Alipay test expects it to end on the "支付失败" toast with
 * no new screen and the wallet still open.
 */
package cn.cyrenia.vertify.activity.person;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.tap;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.vertify.activity.person.wallet.WalletOrderList;
import cn.cyrenia.vertify.activity.person.wallet.WalletPayMainAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The wallet as the person centre opens it: top-up items, paying for one, the record list. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    /**
     * Only Alipay is on: haveAlipay is "1" and haveWexinPay is "0". One group holds "c50", which
     * has a chargeDesc, and "c100", which has none. haveWalletPeas 0 means no second item list.
     */
    private static final String WALLET = "{\"retFlag\":1,\"retMsg\":\"ok\",\"result\":1,\"haveWallet\":1,"
            + "\"haveWalletPeas\":0,\"walletText\":\"我的钱包\",\"walletCoinText\":\"现金\",\"price\":\"8.00\","
            + "\"rewardPrice\":\"1.00\",\"haveAlipay\":\"1\",\"haveWexinPay\":\"0\",\"item\":[{\"name\":\"充值\","
            + "\"list\":[{\"chargeId\":\"c50\",\"price\":\"50\",\"chargeDesc\":\"送5元\"},"
            + "{\"chargeId\":\"c100\",\"price\":\"100\"}]}]}";

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m7");
    }

    @Test
    public void topUpItemPaidWithAlipayEndsUnpaid() throws Exception {
        TestCms.reply("wallet", "walletDetail", WALLET);
        TestCms.reply("wallet", "walletSummitOrder", "{\"retFlag\":1,\"retMsg\":\"ok\",\"orderId\":\"w9\"}");
        // The path is spelled exactly as the stub is keyed; the reply supplies a sign and signStr
        // so the pay step can begin.
        TestCms.file("apliay_walletSign.action", "{\"retFlag\":1,\"sign\":\"s\",\"signStr\":\"o=1\"}"
                .getBytes(StandardCharsets.UTF_8));
        WalletPayMainAct wallet = Robolectric.buildActivity(WalletPayMainAct.class).setup().get();
        waitForText(wallet, "我的钱包");
        // "c100" has no description, so it is found by its price text with YYGYContants.moneyFlag
        // in front.
        assertTrue(findText(wallet, "送5元") != null && findText(wallet, YYGYContants.moneyFlag + "100") != null);

        // With nothing chosen, the item check comes first and its toast is shown before any
        // pay-method check.
        tap(findText(wallet, "立即充值"));
        assertEquals("请选择支付项", ShadowToast.getTextOfLatestToast());
        tap(findText(wallet, "送5元"));
        tap(findText(wallet, "立即充值"));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // haveWexinPay "0" leaves the WeChat row GONE, so Alipay is the only method to pick.
        assertEquals(View.GONE, wallet.findViewById(R.id.paytype_rel_weixin).getVisibility());
        tap(findText(wallet, "支付宝支付"));
        tap(findText(wallet, "立即充值"));

        // The test waits for the failure toast, which comes after the order and sign requests have
        // gone out.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = new JSONObject(TestCms.request("walletSummitOrder").params.get("json"));
        assertEquals("c50", sent.getString("chargeId"));
        // Picking Alipay sends payType 1 together with the chosen chargeId "c50".
        assertEquals(1, sent.getInt("payType"));
        // After the failed payment no screen is started and the wallet stays open for another try.
        assertNull(shadowOf(wallet).getNextStartedActivity());
        assertTrue(!wallet.isFinishing());
    }

    @Test
    public void otherTabDropsTheItemChosenOnTheFirst() throws Exception {
        // The replace works only while WALLET contains exactly "\"haveWalletPeas\":0". It turns on
        // a second tab whose one item is "p10".
        TestCms.reply("wallet", "walletDetail", WALLET.replace("\"haveWalletPeas\":0", "\"haveWalletPeas\":1,"
                + "\"itemPeas\":[{\"name\":\"充值\",\"list\":[{\"chargeId\":\"p10\",\"price\":\"10\"}]}]"));
        WalletPayMainAct wallet = Robolectric.buildActivity(WalletPayMainAct.class).setup().get();
        waitForText(wallet, "我的钱包");

        tap(findText(wallet, "送5元"));
        // Switching to the virtual tab after choosing "c50" clears that choice, so paying asks for
        // an item again.
        wallet.findViewById(R.id.wallet_pay_rl_type_virtual).performClick();
        tap(findText(wallet, "立即充值"));
        assertEquals("请选择支付项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordListShowsTheConsumeRows() throws Exception {
        TestCms.reply("wallet", "walletDetail", WALLET);
        TestCms.reply("wallet", "getConsumeDetailList", "{\"retFlag\":1,\"consumeList\":[{\"name\":\"充值\","
                + "\"remark\":\"支付宝\",\"createTime\":\"2024-05-01\",\"price\":\"+50\",\"count\":1}]}");
        WalletPayMainAct wallet = Robolectric.buildActivity(WalletPayMainAct.class).setup().get();
        waitForText(wallet, "我的钱包");
        tap(findText(wallet, "充值记录"));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        // The record button opens the list with type 1, which the list sends back as walletType in
        // its request.
        assertEquals(1, next.getIntExtra("type", 0));

        WalletOrderList list = Robolectric.buildActivity(WalletOrderList.class, next).setup().get();
        // The row shows the remark wrapped in parentheses, which is how it is found.
        waitForText(list, "(支付宝)");
        assertTrue(findText(list, "+50") != null && findText(list, "2024-05-01") != null);
        // With one consume row, the empty-list view stays GONE.
        assertEquals(View.GONE, list.findViewById(R.id.buy_ll_null).getVisibility());
        assertEquals(1, new JSONObject(TestCms.request("getConsumeDetailList").params.get("json")).getInt("walletType"));
    }

    @Test
    public void refusedWalletSaysWhyAndCloses() throws Exception {
        // With retFlag 0 and result 0, the screen toasts resultMsg and finishes instead of showing
        // the wallet.
        TestCms.reply("wallet", "walletDetail", "{\"retFlag\":0,\"result\":0,\"resultMsg\":\"登录已失效\"}");
        WalletPayMainAct wallet = Robolectric.buildActivity(WalletPayMainAct.class).setup().get();
        waitFor(wallet::isFinishing);
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
    }
}
