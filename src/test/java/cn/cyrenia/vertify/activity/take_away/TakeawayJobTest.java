package cn.cyrenia.vertify.activity.take_away;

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
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The takeaway shop list, opened from a category as a shop component, shows the label's shops and opens a shop;
 * the order opens in delivery mode with its invoice switch off and no tableware can be chosen in it; a failed order or order detail and a fresh
 * rider review show none of what only a reply or a choice shows; a new invoice's screen has its words; lists that fail
 * to load show no empty block; the order list, a review and a refund application open in their first state.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeawayJobTest {

    private static final String SHOPS = "{\"retFlag\":1,\"count\":1,\"shopCartCount\":0,\"realPage\":\"1\","
            + "\"realCount\":\"1\",\"isRevert\":\"0\",\"shopList\":[{\"shopId\":\"s9\","
            + "\"shopName\":\"Noodle House\",\"distance\":\"300\",\"deliveryPrice\":\"0\","
            + "\"startPrice\":\"15\",\"stockTime\":\"30\"}]}";

    @Before
    public void fillCms() throws Exception {
        TestCms.reset();
        TestCms.reply("takeAwayProduct", "getTakeawayLabelList", "{\"retFlag\":1,\"labelList\":[]}");
    }

    @Test
    public void shopListShowsTheLabelsShopsAndOpensTheChosenShop() throws Exception {
        TestCms.reply("takeAwayProduct", "getTakeawayShopList", SHOPS);

        Activity activity = start();
        waitForText(activity, "Noodle House");
        assertTrue(texts(activity).contains("起送" + YYGYContants.moneyFlag + "15"));
        // All shops loaded: the last row shows the end-of-list notice.
        assertTrue(texts(activity).contains("已经到底啦"));
        JSONObject sent = new JSONObject(TestCms.request("getTakeawayShopList").params.get("json"));
        assertEquals("3", sent.getString("labelId"));
        assertEquals(1, sent.getInt("currPage"));

        ListView list = activity.findViewById(R.id.takeaway_productlist_listview);
        list.performItemClick(null, 1, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakeawayShopDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("s9", next.getStringExtra("shopId"));
    }

    @Test
    public void failedShopListOffersReloadWhichShowsTheShops() throws Exception {
        Activity activity = start();
        waitForText(activity, "重新加载");
        assertTrue(texts(activity).contains("加载失败，点击重试"));

        TestCms.reply("takeAwayProduct", "getTakeawayShopList", SHOPS);
        findText(activity, "重新加载").performClick();
        waitForText(activity, "Noodle House");
    }

    /** The list in product mode shows no "see more" row under its products: that screen neither fills nor handles one. */
    @Test
    public void productListEndsWithoutASeeMoreRow() throws Exception {
        TestCms.reply("takeAwayProduct", "takeawayShopProductList", "{\"retFlag\":1,\"count\":1,\"realCount\":\"1\","
                + "\"productList\":[{\"productId\":\"p1\",\"productName\":\"Beef noodles\",\"price\":\"15\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeAwayShopList.class);
        intent.putExtra("label", "3");
        intent.putExtra("subLabel", "0");
        intent.putExtra("showContentType", "2");
        Activity activity = Robolectric.buildActivity(TakeAwayShopList.class, intent).setup().get();

        waitForText(activity, "Beef noodles");
        assertFalse(texts(activity).contains("查看更多"));
    }

    /**
     * The order opens in delivery mode: its delivery time shows, the pick-up time and phone do not. With no address,
     * invoice or tableware chosen yet, the address row asks for an address, no contact line, invoice rows or
     * no-tableware leaf show, and the tableware list ticks nothing.
     */
    @Test
    public void orderOpensInDeliveryModeWithoutThePickUpBlock() throws Exception {
        Activity order = openOrder();

        assertEquals("选择收货地址", ((TextView) order.findViewById(R.id.takeaway_commitorder_tv_address)).getText().toString());

        assertFalse(texts(order).contains("12:30") || texts(order).contains("13800000000"));
        assertNull(findText(order, "选择发票"));
        for (int id : new int[] {R.id.takeaway_commitorder_ll_msg, R.id.takeaway_commitorder_ll_selectcompany,
                R.id.takeaway_commitorder_ll_selectperson, R.id.takeaway_commitorder_iv_leaf}) {
            assertEquals(View.GONE, order.findViewById(id).getVisibility());
        }
        order.findViewById(R.id.takeaway_commitorder_ll_tablewarenumber).performClick();
        ListView tableware = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.takeaway_commitorder_pop_lv_tableware);
        View noTableware = ((HeaderViewListAdapter) tableware.getAdapter()).getView(0, null, tableware);
        assertEquals(View.GONE, noTableware.findViewById(R.id.takeaway_commitorder_pop_iv_tableware_true).getVisibility());
        // the product rows are the cart's, not the refund schedule's
        assertEquals(View.GONE, order.findViewById(R.id.takeaway_refund_dynitem_rel_root).getVisibility());
    }

    /** The tableware list's first row reads 无需餐具; choosing it sets the order to no tableware, shows the leaf and ticks the row. */
    @Test
    public void noTablewareIsChosenFromTheListsFirstRow() throws Exception {
        Activity order = openOrder();
        ListView tableware = openTablewareList(order);
        ViewGroup noTableware = (ViewGroup) tableware.getChildAt(0);
        assertEquals("无需餐具", ((TextView) noTableware.getChildAt(0)).getText().toString());
        assertTrue(noTableware.getHeight() > 0);

        noTableware.performClick();
        assertEquals("无需餐具", ((TextView) order.findViewById(R.id.takeaway_commitorder_tv_tablewarenumber)).getText().toString());
        assertEquals(View.VISIBLE, order.findViewById(R.id.takeaway_commitorder_iv_leaf).getVisibility());
        View tick = noTableware.findViewById(R.id.takeaway_commitorder_pop_iv_tableware_true);
        assertEquals(View.VISIBLE, tick.getVisibility());
        noTableware.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(tick.getMeasuredWidth() > 0 && ((ImageView) tick).getDrawable() != null);
    }

    /** Choosing 1份, the list's first row under 无需餐具, sets the order to one set and ticks that row. */
    @Test
    public void oneTablewareSetIsTickedInTheList() throws Exception {
        Activity order = openOrder();
        ListView tableware = openTablewareList(order);
        View one = tableware.getChildAt(1);

        tableware.performItemClick(one, 1, tableware.getItemIdAtPosition(1));
        assertEquals("1份", ((TextView) order.findViewById(R.id.takeaway_commitorder_tv_tablewarenumber)).getText().toString());
        assertEquals(View.VISIBLE, one.findViewById(R.id.takeaway_commitorder_pop_iv_tableware_trues).getVisibility());
    }

    /** The invoice switch of an order that supports invoices shows, off, at a size a user can tap. */
    @Test
    public void invoiceSwitchShowsAtOpen() throws Exception {
        Activity order = openOrder();
        View content = order.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        ImageView invoice = order.findViewById(R.id.takeaway_commitorder_iv_opendrawing);
        assertEquals(R.drawable.icon_switch_close, shadowOf(invoice.getDrawable()).getCreatedFromResId());
        assertTrue(invoice.getMeasuredHeight() > 0 && invoice.getMeasuredWidth() > 0);
    }

    /** A failed order load shows no reduction row. */
    @Test
    public void failedOrderLoadShowsNoReduction() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeAwayCommitOrder.class);
        intent.putExtra("shopId", "s9");
        Activity order = Robolectric.buildActivity(TakeAwayCommitOrder.class, intent).setup().get();
        waitForText(order, "重新加载");

        assertNull(findText(order, "新用户立减"));
        assertEquals(View.GONE, order.findViewById(R.id.takeaway_commitorder_reduceline).getVisibility());
    }

    /** A failed order detail shows no status buttons, countdown, rider, pick-up block or service line. */
    @Test
    public void failedOrderDetailShowsNoStatusParts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeAwayOrderDetail.class);
        intent.putExtra("orderId", "o1");
        Activity detail = Robolectric.buildActivity(TakeAwayOrderDetail.class, intent).setup().get();
        waitForText(detail, "重新加载");

        assertNull(findText(detail, "联系客服"));
        assertNull(findText(detail, "导航"));
        for (int id : new int[] {R.id.takeaway_orderdetail_tv_btnleft, R.id.takeaway_orderdetail_tv_btncenter,
                R.id.takeaway_orderdetail_tv_btnright, R.id.takeaway_orderdetail_tv_countdown,
                R.id.takeaway_orderdetail_rel_person, R.id.takeaway_orderdetail_v_chatonline}) {
            assertEquals(View.GONE, detail.findViewById(id).getVisibility());
        }
    }

    /** The rider's review opens with neither choice made: no complaint box, and no picture grid before pictures. */
    @Test
    public void reviewOpensWithoutComplaintBoxOrPictures() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeAwayEvaluate.class);
        intent.putExtra("type", "1");
        intent.putExtra("isMerchantDelivery", "0");
        intent.putExtra("productList", new ArrayList<TakeawayProductVo>());
        Activity review = Robolectric.buildActivity(TakeAwayEvaluate.class, intent).setup().get();

        assertEquals(View.VISIBLE, review.findViewById(R.id.take_away_evaluate_ll_delivery).getVisibility());
        assertEquals(View.GONE, review.findViewById(R.id.take_away_evaluate_rel_unsatisfy).getVisibility());
        assertEquals(View.GONE, review.findViewById(R.id.take_away_evaluate_gridview_pic).getVisibility());
    }

    /** All orders open on the 全部 tab: only its line is drawn, not the refund or to-review tab's. */
    @Test
    public void orderListOpensOnTheAllTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayOrderList.class);
        intent.putExtra("type", "0");
        Activity orders = Robolectric.buildActivity(TakeawayOrderList.class, intent).setup().get();

        assertEquals(View.VISIBLE, orders.findViewById(R.id.takeaway_orderlist_line_all).getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.takeaway_orderlist_line_refund).getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.takeaway_orderlist_line_waitcomm).getVisibility());
    }

    /** A review shows the liked-dishes row and the disliked-dishes row only when it names such dishes. */
    @Test
    public void reviewShowsOnlyTheDishRowsItHas() throws Exception {
        TestCms.reply("takeAwayOrder", "getTakeawayOrderSingleComm",
                "{\"retFlag\":1,\"likeDish\":[{\"dishName\":\"Beef noodles\"}],\"unLikeDish\":[]}");
        Activity liked = Robolectric.buildActivity(TakeawayChcekSingleEvaluate.class).setup().get();
        waitForText(liked, "Beef noodles");
        assertEquals(View.GONE, liked.findViewById(R.id.reserve_liveservice_comm_item_ll_bad).getVisibility());

        TestCms.reply("takeAwayOrder", "getTakeawayOrderSingleComm",
                "{\"retFlag\":1,\"likeDish\":[],\"unLikeDish\":[{\"dishName\":\"Dumplings\"}]}");
        Activity disliked = Robolectric.buildActivity(TakeawayChcekSingleEvaluate.class).setup().get();
        waitForText(disliked, "Dumplings");
        assertEquals(View.GONE, disliked.findViewById(R.id.reserve_liveservice_comm_item_ll_good).getVisibility());
    }

    /** A review whose reply leaves out the disliked dishes still shows the liked ones. */
    @Test
    public void reviewWithoutDislikedDishesShowsTheLikedOnes() throws Exception {
        TestCms.reply("takeAwayOrder", "getTakeawayOrderSingleComm",
                "{\"retFlag\":1,\"likeDish\":[{\"dishName\":\"Beef noodles\"}]}");
        Activity review = Robolectric.buildActivity(TakeawayChcekSingleEvaluate.class).setup().get();
        waitForText(review, "Beef noodles");
        assertEquals(View.GONE, review.findViewById(R.id.reserve_liveservice_comm_item_ll_bad).getVisibility());
    }

    /** A refund application opens as a whole-order refund: no partial-refund notes, no picture grid before a pick. */
    @Test
    public void refundApplicationOpensAsAWholeOrderRefund() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayRefundApply.class);
        intent.putExtra("orderId", "o1");
        intent.putExtra("orderStatus", "2");
        Activity refund = Robolectric.buildActivity(TakeawayRefundApply.class, intent).setup().get();

        assertEquals(View.GONE, refund.findViewById(R.id.takeaway_refund_apply_tv_someref).getVisibility());
        assertEquals(View.GONE, refund.findViewById(R.id.takeaway_refund_apply_tv_someknow).getVisibility());
        assertEquals(View.GONE, refund.findViewById(R.id.takeaway_refund_apply_gridview_pic).getVisibility());
    }

    /** A new invoice's screen has its title, the words of its two types and the hints of its fields. */
    @Test
    public void newInvoiceScreenHasItsWords() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayAddBill.class);
        intent.putExtra("isEdit", "0");
        Activity bill = Robolectric.buildActivity(TakeawayAddBill.class, intent).setup().get();

        assertTrue(texts(bill).containsAll(Arrays.asList("添加发票", "个人", "单位")));
        assertEquals("发票抬头", ((EditText) bill.findViewById(R.id.takeaway_addbill_et_taitou)).getHint().toString());
        assertEquals("税号", ((EditText) bill.findViewById(R.id.takeaway_addbill_et_suihao)).getHint().toString());
    }

    /** Lists the server fails offer a reload, without the block for a list that came back empty. */
    @Test
    public void failedListsShowTheReloadAlone() throws Exception {
        assertEmptyHiddenAfterFailure(TakeawayActivityShopAct.class, R.id.takeaway_activity_shop_empty);
        assertEmptyHiddenAfterFailure(TakeawayAddressList.class, R.id.takeaway_address_ll_empty);
        assertEmptyHiddenAfterFailure(TakeAwayBillList.class, R.id.takeaway_bill_ll_empty);
        assertEmptyHiddenAfterFailure(TakeawayOrderList.class, R.id.ll_new_null);

        // a shop's comments page, chosen once the shop has loaded
        TestCms.reply("takeAwayProduct", "getTakeawayShopDetail", "{\"retFlag\":1,\"shopId\":\"s9\",\"shopName\":\"Noodle House\","
                + "\"couponList\":[],\"shopPicList\":[],\"qualifyPicList\":[],\"activityList\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayShopDetail.class);
        intent.putExtra("shopId", "s9");
        Activity shop = Robolectric.buildActivity(TakeawayShopDetail.class, intent).setup().get();
        ViewPager pages = shop.findViewById(R.id.takeaway_shopdetail_viewpager);
        TestCms.waitFor(() -> pages.getAdapter() != null);
        pages.setCurrentItem(1);
        View comments = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        // the page's own loading layer: its message line reads the failure
        TextView failure = (TextView) ((ViewGroup) comments.findViewById(R.id.wid_loaddata)).getChildAt(1);
        TestCms.waitFor(() -> "加载失败，点击重试".equals(failure.getText().toString()));
        assertEquals(View.GONE, comments.findViewById(R.id.takeaway_comm_head_ll_nodata).getVisibility());
    }

    /** A shop's detail page that the system rebuilds, after another shop was opened, still shows its own shop. */
    @Test
    public void rebuiltShopDetailShowsItsOwnShop() throws Exception {
        ActivityController<TakeawayShopDetail> first = null;
        for (String shop : new String[] {"s1", "s2"}) {
            TestCms.reply("takeAwayProduct", "getTakeawayShopDetail", "{\"retFlag\":1,\"shopId\":\"" + shop + "\","
                    + "\"haveYellowPage\":\"1\",\"shopIntroduce\":\"About " + shop + "\",\"couponList\":[],"
                    + "\"shopPicList\":[],\"qualifyPicList\":[],\"activityList\":[]}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayShopDetail.class);
            intent.putExtra("shopId", shop);
            ActivityController<TakeawayShopDetail> opened = Robolectric.buildActivity(TakeawayShopDetail.class, intent).setup();
            ViewPager pages = opened.get().findViewById(R.id.takeaway_shopdetail_viewpager);
            TestCms.waitFor(() -> pages.getAdapter() != null);
            first = first == null ? opened : first;
        }
        first.recreate();
        TextView introduce = first.get().findViewById(R.id.shop_detail_fragment_tv_introduceBottom);
        assertEquals("About s1", introduce.getText().toString());
    }

    /** A product's first page of comments, of more than a page, ends with 加载更多, which asks for the second page. */
    @Test
    public void productCommentsFirstPageOffersTheNext() throws Exception {
        StringBuilder comms = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            comms.append(i > 1 ? "," : "").append("{\"memberName\":\"User").append(i)
                    .append("\",\"commContent\":\"Comment ").append(i).append("\"}");
        }
        TestCms.reply("takeAwayProduct", "takeawayProductCommList", "{\"retFlag\":1,\"count\":25,\"commList\":[" + comms + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayProductCommentList.class);
        intent.putExtra("productId", "p1");
        intent.putExtra("shopId", "s9");
        Activity comments = Robolectric.buildActivity(TakeawayProductCommentList.class, intent).setup().get();
        waitForText(comments, "Comment 1");

        ListView list = comments.findViewById(R.id.takeaway_product_commentlist_listview);
        list.setSelection(list.getCount() - 1);
        findText(comments, "加载更多").performClick();
        TestCms.waitFor(() -> TestCms.requests().size() == 2);
        assertEquals(2, new JSONObject(TestCms.requests().get(1).params.get("json")).getInt("currPage"));
    }

    /** A product without comments, whose reply leaves out the list, shows the screen without a list or 加载更多. */
    @Test
    public void productWithoutCommentsShowsNoList() throws Exception {
        TestCms.reply("takeAwayProduct", "takeawayProductCommList", "{\"retFlag\":1,\"count\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayProductCommentList.class);
        intent.putExtra("productId", "p1");
        intent.putExtra("shopId", "s9");
        Activity comments = Robolectric.buildActivity(TakeawayProductCommentList.class, intent).setup().get();

        TestCms.waitFor(() -> comments.findViewById(R.id.wid_loaddata).getVisibility() == View.GONE);
        assertNull(findText(comments, "加载更多"));
    }

    private static void assertEmptyHiddenAfterFailure(Class<? extends Activity> list, int empty) throws Exception {
        Activity act = Robolectric.buildActivity(list).setup().get();
        waitForText(act, "加载失败，点击重试");
        assertEquals(list.getSimpleName(), View.GONE, act.findViewById(empty).getVisibility());
    }

    private static Activity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeAwayShopList.class);
        intent.putExtra("label", "3");
        intent.putExtra("subLabel", "0");
        intent.putExtra("showContentType", "1");
        return Robolectric.buildActivity(TakeAwayShopList.class, intent).setup().get();
    }

    /** The order of two dishes of shop s9, delivered, as the shop's cart opens it; waits for its detail. */
    private static Activity openOrder() throws Exception {
        TestCms.reply("takeAwayOrder", "addressIsOutRange", "{\"retFlag\":0}");
        TestCms.reply("takeAwayOrder", "getTakeawaySubmitOrderDetail_new", "{\"retFlag\":1,\"shopName\":\"Noodle House\","
                + "\"isSupportTicket\":\"1\",\"isShowTableware\":\"1\","
                + "\"deliveryPrice\":\"3\",\"packageFee\":\"1\",\"totalPrice\":\"34\",\"preferencePrice\":\"0\","
                + "\"fastDeliveryTime\":\"12:30\",\"pickUserPhone\":\"13800000000\",\"isSupportSelfTake\":\"1\",\"distance\":\"0.3\","
                + "\"couponCount\":\"0\",\"deliveryTime\":[],\"productList\":[{\"productName\":\"Beef noodles\",\"count\":\"1\","
                + "\"productPrice\":\"15\"},{\"productName\":\"Dumplings\",\"count\":\"1\",\"productPrice\":\"15\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeAwayCommitOrder.class);
        intent.putExtra("productIds", "p1,p2");
        intent.putExtra("shopId", "s9");
        intent.putExtra("shopCartId", "c1");
        Activity order = Robolectric.buildActivity(TakeAwayCommitOrder.class, intent).setup().get();
        waitForText(order, "尽快送达（大约12:30送达）");
        return order;
    }

    /** Opens the order's tableware popup and lays it out on a phone-sized screen. */
    private static ListView openTablewareList(Activity order) {
        order.findViewById(R.id.takeaway_commitorder_ll_tablewarenumber).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 1080, 1920);
        return popup.findViewById(R.id.takeaway_commitorder_pop_lv_tableware);
    }
}
