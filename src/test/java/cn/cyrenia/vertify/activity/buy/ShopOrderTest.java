package cn.cyrenia.vertify.activity.buy;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.tap;
import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.file.PrivateFileReadSave;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.vo.buy.ShopCarRequestVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** From a group-buy product to the order: the standard screen, the cart, the pay page; the order list, a refund, the discount list; the coupon screens and the home page's group-buy module. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m7");
    }

    /** A group-buy product with no standards is bought with standard 0 and the stock it has. */
    @Test
    public void groupBuyOfAProductWithoutStandardsSubmitsStandardZero() throws Exception {
        TestCms.reply("groupBuying", "GroupBuyingPorductDetail", "{\"retFlag\":1,\"id\":\"42\",\"title\":\"Green tea\","
                + "\"price\":\"12.50\",\"productSum\":5,\"totalProduct\":\"5\",\"isGroupBuy\":\"1\",\"groupProductId\":\"g42\","
                + "\"resultMinPrice\":\"9.90\",\"isSellOut\":\"0\",\"groupBuyingList\":[],\"isFavorite\":\"0\","
                + "\"mainPara\":\"\",\"shopInfo\":{\"isGroupInfoShow\":0}}");
        TestCms.reply("business", "myShoppingCart_sd", "{\"retFlag\":1,\"totalNumber\":\"0\"}");
        TestCms.reply("business", "saveShopping_sd_single", "{\"retFlag\":1,\"retMsg\":\"ok\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyProductDetailNew.class);
        open.putExtra("id", "42");
        BuyProductDetailNew detail = Robolectric.buildActivity(BuyProductDetailNew.class, open).setup().get();
        waitForText(detail, "Green tea");
        tap(findText(detail, "发起拼团"));

        Intent asked = parcelled(shadowOf(detail).getNextStartedActivityForResult().intent);
        BuyProductStandard standard = Robolectric.buildActivity(BuyProductStandard.class, asked).setup().get();
        assertTrue(findText(standard, "库存5件") != null);
        tap(findText(standard, "+"));
        tap(findText(standard, "立即购买"));

        waitFor(standard::isFinishing);
        JSONObject sent = new JSONObject(TestCms.request("saveShopping_sd_single").params.get("json"));
        assertEquals("0", sent.getString("standardId"));
        assertEquals("g42", sent.getString("productId"));
        assertEquals(2, sent.getInt("number"));
        assertEquals("1", sent.getString("isGroupBuy"));
        Intent cart = shadowOf(standard).getNextStartedActivity();
        assertEquals(BuyCarNewRecom.class.getName(), cart.getComponent().getClassName());
        assertEquals("1", cart.getStringExtra("isImmediatelyBuy"));
    }

    /** The cart's reply, handled before the list's first layout, shows the cart; settling it hands the order
     * screen the shops' choices in an intent Android can parcel. */
    @Test
    public void settlingTheCartHandsTheShopsOnInAParcelableIntent() throws Exception {
        TestCms.reply("cms", "guessYouLikeProductList", "{\"retFlag\":1,\"count\":\"0\",\"dataList\":[],\"isShowRecommoned\":\"0\"}");
        TestCms.reply("business", "myShoppingCart_sd_activity_single", "{\"retFlag\":1,\"count\":\"1\",\"shopItem\":["
                + "{\"shopId\":\"s3\",\"shopName\":\"茶铺\",\"preferentialType\":0,\"activeItem\":[{\"activityType\":0,"
                + "\"activeTitle\":\"\",\"orderItem\":[{\"id\":\"c9\",\"productId\":\"42\",\"title\":\"Green tea\","
                + "\"number\":\"2\",\"price\":\"9.90\",\"haveStore\":true}]}]}]}");
        TestCms.reply("business", "saveShoppingOrder_sd_activity_single", "{\"retFlag\":1,\"retMsg\":\"ok\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyCarNewRecom.class);
        open.putExtra("isImmediatelyBuy", "1");
        // Resumed but not yet shown: no layout pass runs until visible(), so the reply, which sizes
        // the list's header, comes first.
        ActivityController<BuyCarNewRecom> shown = Robolectric.buildActivity(BuyCarNewRecom.class, open)
                .create().start().postCreate(null).resume();
        BuyCarNewRecom cart = shown.get();
        waitFor(() -> cart.adapter != null);
        shown.visible();
        waitForText(cart, "茶铺");
        tap(findText(cart, "结算"));

        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertEquals("c9", new JSONObject(TestCms.request("saveShoppingOrder_sd_activity_single").params.get("json"))
                .getString("ids"));
        Intent order = parcelled(shadowOf(cart).getNextStartedActivity());
        assertEquals(BuyOrderTempNew.class.getName(), order.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<ShopCarRequestVo> vos = (ArrayList<ShopCarRequestVo>) order.getSerializableExtra("vos");
        assertEquals("s3", ReflectionHelpers.getField(vos.get(0), "shopId"));
        assertEquals("1", order.getStringExtra("isImmediatelyBuy"));
    }

    /** The pay method chosen in an order's row is the one paid with, and the result page knows a wallet payment. */
    @Test
    public void payMethodChosenOnThePayPageIsTheOneUsed() throws Exception {
        TestCms.reply("business", "orderList_sd_activity", "{\"retFlag\":1,\"item\":[{\"id\":\"o1\",\"orderNumber\":\"N1\","
                + "\"totalPrice\":\"30\",\"status\":\"4\",\"onlinePayType\":3,\"haveWalletPay\":\"1\",\"walletPrice\":\"100\"}]}");
        TestCms.file("apliay_sign.action", "{\"retFlag\":1,\"sign\":\"s\",\"signStr\":\"o=1\"}".getBytes(StandardCharsets.UTF_8));
        TestCms.reply("business", "productPay_wallet", "{\"retFlag\":1,\"retMsg\":\"ok\"}");
        BuySubOrderResult pay = openPayPage("o1");
        waitForText(pay, "订单号: N1");

        tap(findText(pay, "支付宝支付"));
        tap(findText(pay, "付款"));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestCms.requests().stream().anyMatch(r -> r.path.endsWith("apliay_sign.action")));
        assertNull(shadowOf(pay).getNextStartedActivity());

        tap(findText(pay, "余额支付"));
        tap(findText(pay, "付款"));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("o1", new JSONObject(TestCms.request("productPay_wallet").params.get("json")).getString("orderId"));
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(BuyPayResult.class.getName(), result.getComponent().getClassName());
        assertEquals("1", result.getStringExtra("isWallet"));
        assertEquals(7, ((BuyOrderVo) result.getSerializableExtra("buyOrderVo")).getPayType());
        assertFalse(pay.isDestroyed());
    }

    /** A viewed product is removed alone by a long press on its row; the rest stay, saved. */
    @Test
    public void viewedProductIsRemovedAloneByALongPress() throws Exception {
        PrivateFileReadSave.save("historym7", "[{\"id\":\"41\",\"title\":\"Black tea\",\"price\":\"8\"},"
                + "{\"id\":\"42\",\"title\":\"Green tea\",\"price\":\"12.50\"}]", RuntimeEnvironment.getApplication());
        BuyViewHistory history = Robolectric.buildActivity(BuyViewHistory.class).setup().get();
        ListView rows = history.findViewById(R.id.buy_viewhistory_listview);
        findText(history, "");
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 2, 0);

        assertTrue(findText(history, "Black tea") != null);
        assertNull(findText(history, "Green tea"));
        String saved = PrivateFileReadSave.read("historym7", RuntimeEnvironment.getApplication());
        assertTrue(saved.contains("Black tea") && !saved.contains("Green tea"));
        tap(findText(history, "Black tea"));
        assertEquals("41", shadowOf(history).getNextStartedActivity().getStringExtra("id"));
    }

    /** An order of several products shows its total and its count in the member's order list. */
    @Test
    public void orderOfSeveralProductsShowsItsTotalAndCount() throws Exception {
        TestCms.reply("business", "orderList_sd_activity", "{\"retFlag\":1,\"item\":[{\"id\":\"o1\",\"orderNumber\":\"N1\","
                + "\"totalPrice\":\"45.00\",\"totalNumber\":\"3\",\"status\":\"1\",\"count\":2,\"orderItem\":[{\"title\":\"Rose\"},"
                + "{\"title\":\"Lily\"},{\"title\":\"Tulip\"}]},{\"id\":\"o2\",\"orderNumber\":\"N2\",\"totalPrice\":\"12.50\","
                + "\"totalNumber\":\"1\",\"status\":\"1\",\"count\":2,\"orderItem\":[{\"title\":\"Daisy\"}]}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyMyOrderList.class);
        open.putExtra("status", "-2");
        BuyMyOrderList orders = Robolectric.buildActivity(BuyMyOrderList.class, open).setup().get();
        waitForText(orders, "订单号: N1");

        assertTrue(texts(orders).containsAll(Arrays.asList(YYGYContants.moneyFlag + "45.00", "共 3 件商品")));
    }

    /** Confirming receipt of the second order sends that order's group, not the first order's. */
    @Test
    public void confirmedReceiptSendsItsOwnOrdersGroup() throws Exception {
        TestCms.reply("business", "orderList_sd_activity", "{\"retFlag\":1,\"item\":[{\"id\":\"o1\",\"orderNumber\":\"N1\","
                + "\"groupId\":\"g1\",\"status\":\"1\",\"count\":2},{\"id\":\"o2\",\"orderNumber\":\"N2\",\"groupId\":\"g2\","
                + "\"status\":\"2\",\"count\":2}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyMyOrderList.class);
        open.putExtra("status", "-2");
        BuyMyOrderList orders = Robolectric.buildActivity(BuyMyOrderList.class, open).setup().get();
        waitForText(orders, "确认收货");

        TestCms.reply("business", "receipt", "{\"retFlag\":0,\"retMsg\":\"已收货\"}");
        findText(orders, "确认收货").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        waitFor(() -> "已收货".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject sent = new JSONObject(TestCms.request("receipt").params.get("json"));
        assertEquals("o2", sent.getString("id"));
        assertEquals("g2", sent.getString("groupId"));
    }

    /** The discount list shows its products neither sold out nor under a "no products" notice. */
    @Test
    public void discountListShowsItsProductsInStock() throws Exception {
        TestCms.reply("cms", "getShopActiveProductList", "{\"retFlag\":1,\"activeInfo\":{},\"shopProducts\":["
                + "{\"id\":\"41\",\"title\":\"Black tea\",\"price\":\"8\",\"oriPrice\":\"10\",\"count\":2},"
                + "{\"id\":\"42\",\"title\":\"Green tea\",\"price\":\"9.90\",\"oriPrice\":\"12.50\",\"count\":2}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyDisCountProductList.class);
        open.putExtra("activeId", "5");
        open.putExtra("activeType", "1");
        open.putExtra("isPlantActive", "1");
        BuyDisCountProductList list = Robolectric.buildActivity(BuyDisCountProductList.class, open).setup().get();
        waitForText(list, "Green tea");

        assertFalse(texts(list).contains("售罄") || texts(list).contains("暂无商品"));
    }

    /** A signed-in member's coupon without a count, bound on the row of a coupon to claim, keeps no 立即领券 of it. */
    @Test
    public void couponWithoutCountTakesNoCaptionFromItsRecycledRow() throws Exception {
        TestCms.reply("cms", "getShopPreferentialList", "{\"retFlag\":1,\"activeItem\":[],\"couponItem\":["
                + "{\"couponId\":\"c1\",\"couponTitle\":\"Tea 5 off\",\"couponNumber\":\"1\",\"couponStatus\":\"0\"},"
                + "{\"couponId\":\"c2\",\"couponTitle\":\"Cake 3 off\",\"couponStatus\":\"0\"}]}");
        BuyDiscountActivity discounts = Robolectric.buildActivity(BuyDiscountActivity.class).setup().get();
        waitForText(discounts, "Cake 3 off");
        ListView coupons = discounts.findViewById(R.id.activity_discount_lv_down);

        View row = coupons.getAdapter().getView(1, coupons.getAdapter().getView(0, null, coupons), coupons);
        assertEquals("", ((TextView) row.findViewById(R.id.coupon_use_txt)).getText().toString());
    }

    /** An unshipped order's refund form offers its button with words. */
    @Test
    public void refundOfAnUnshippedOrderOffersItsButton() throws Exception {
        TestCms.reply("business", "getOrderRefundStatus", "{\"retFlag\":1,\"retMsg\":\"ok\",\"orderStatus\":\"1\",\"refundStatus\":0,"
                + "\"orderPrice\":\"30\",\"isAutoRefund\":\"0\"}");
        BuyRefundApplyAct refund = openRefund("1");

        waitForText(refund, "立刻申请退款");
    }

    /** A confirmed order on the pay page offers no pay button; only an unpaid one does. */
    @Test
    public void confirmedOrderOnThePayPageOffersNoPayButton() throws Exception {
        TestCms.reply("business", "orderList_sd_activity", "{\"retFlag\":1,\"item\":[{\"id\":\"o2\",\"orderNumber\":\"N2\","
                + "\"totalPrice\":\"30\",\"status\":\"1\"}]}");
        BuySubOrderResult pay = openPayPage("o2");
        waitForText(pay, "订单号: N2");

        assertNull(findText(pay, "付款"));
    }

    /** In the virtual order list only an order with codes (here one to be used) offers 查看券码, not one of another status. */
    @Test
    public void virtualOrderListOffersCodesOnlyWhereTheOrderHasThem() throws Exception {
        TestCms.reply("business", "orderList_sd_virtual", "{\"retFlag\":1,\"item\":[{\"id\":\"o1\",\"orderNumber\":\"N1\","
                + "\"totalPrice\":\"20\",\"virtualStatus\":\"2\",\"useCount\":\"1\",\"orderItem\":[{\"title\":\"Spa\"}]},"
                + "{\"id\":\"o2\",\"orderNumber\":\"N2\",\"totalPrice\":\"20\",\"virtualStatus\":\"6\",\"orderItem\":[{\"title\":\"Tea\"}]}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyMyOrderList.class);
        open.putExtra("status", "-2");
        open.putExtra("isVirtual", "1");
        BuyMyOrderList orders = Robolectric.buildActivity(BuyMyOrderList.class, open).setup().get();
        waitForText(orders, "订单号: N2");

        assertEquals(1, Collections.frequency(texts(orders), "查看券码"));
    }

    /** A return-goods refund under review shows the four steps with one step 2, not the short row's too. */
    @Test
    public void returnGoodsRefundUnderReviewShowsFourSteps() throws Exception {
        TestCms.reply("business", "getOrderRefundStatus", "{\"retFlag\":1,\"retMsg\":\"ok\",\"orderStatus\":\"2\",\"refundStatus\":1,"
                + "\"refundType\":2,\"orderPrice\":\"30\",\"isAutoRefund\":\"0\"}");
        BuyRefundApplyAct refund = openRefund("2");
        waitForText(refund, "您的退款申请已经成功提交，请等待商家审核。");

        assertTrue(texts(refund).containsAll(Arrays.asList("1", "3", "4", "提交申请", "商家审核", "退货", "退款完成")));
        assertEquals(1, Collections.frequency(texts(refund), "2"));
    }

    /** The coupon screens show no "no coupons" line beside a failed load, and the order's coupon picker no dead takeaway or errands tab. */
    @Test
    public void couponScreensShowNeitherTheEmptyLineOnFailureNorDeadTabs() throws Exception {
        BuyCouponCard card = Robolectric.buildActivity(BuyCouponCard.class).setup().get();
        waitForText(card, "重新加载");
        assertNull(findText(card, "暂无优惠券"));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyUsefulCoupon.class);
        open.putExtra("isPlantActive", "1");
        open.putExtra("price", "30");
        BuyUsefulCoupon useful = Robolectric.buildActivity(BuyUsefulCoupon.class, open).setup().get();
        waitForText(useful, "重新加载");
        assertNull(findText(useful, "暂无优惠券"));
        assertNull(findText(useful, "外卖"));
        assertNull(findText(useful, "跑腿"));
        assertEquals(View.GONE, useful.findViewById(R.id.activity_coupon_lv_takeaway).getVisibility());
        assertEquals(View.GONE, useful.findViewById(R.id.activity_coupon_lv_errands).getVisibility());
    }

    /** The home page's group-buy module shows no failure line while it loads, and after a failure no "none" line or 更多 beside it. */
    @Test
    public void groupBuyModuleShowsTheFailureLineOnlyAfterAFailureAndAlone() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SelfDefineItemVo item = new Gson().fromJson("{\"resourceId\":\"3\",\"groupBuyLayout\":\"1\"}", SelfDefineItemVo.class);
        page.setContentView(new GroupBuyShowView(page, item));
        assertNull(findText(page, "加载失败，点击刷新"));

        waitForText(page, "加载失败，点击刷新");
        assertNull(findText(page, "暂无拼团"));
        assertNull(findText(page, "更多"));
    }

    /** The pay page of order id, inside a started app, as the order submit opens it. */
    private static BuySubOrderResult openPayPage(String id) throws Exception {
        TestMain.start("{\"id\":\"2001\",\"nPageId\":\"7\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuySubOrderResult.class);
        open.putExtra("ids", id);
        open.putExtra("zeroOrder", "0");
        return Robolectric.buildActivity(BuySubOrderResult.class, open).setup().get();
    }

    /** The refund form of order o1 in the given status, as the order list opens it. */
    private static BuyRefundApplyAct openRefund(String status) {
        BuyOrderVo order = new BuyOrderVo();
        order.setId("o1");
        order.setStatus(status);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyRefundApplyAct.class);
        open.putExtra("groupId", "g1");
        open.putExtra("orderVo", order);
        open.putExtra("orderId", "o1");
        return Robolectric.buildActivity(BuyRefundApplyAct.class, open).setup().get();
    }

    /** An intent written to a Parcel and read back, as Android does when it starts an activity. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent back = Intent.CREATOR.createFromParcel(parcel);
            back.setExtrasClassLoader(ShopOrderTest.class.getClassLoader());
            return back;
        } finally {
            parcel.recycle();
        }
    }
}
