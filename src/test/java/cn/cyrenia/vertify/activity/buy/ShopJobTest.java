/*
 * Exercises the product detail screen and some list screens under Robolectric against the fake CMS
 * in TestCms. Each test starts from a reset CMS with member m7 signed in, scripts only the replies
 * it needs, and builds a screen. It then polls with waitFor until the screen shows the expected
 * text. Sent requests are read back from TestCms to check their JSON, and a call left unscripted
 * is used to drive the failure and reload paths.
 */
package cn.cyrenia.vertify.activity.buy;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static cn.cyrenia.ckj10901777.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop's product detail: it loads the product from the CMS, shows it, and adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    /**
     * The id 42 matches the id that start() puts in the intent. The tests check the price only as
     * the end of the price text.
     */
    private static final String PRODUCT = "{\"retFlag\":1,\"id\":\"42\",\"title\":\"Green tea\","
            + "\"price\":\"12.50\",\"productSum\":9,\"isFavorite\":\"0\",\"mainPara\":\"\","
            + "\"isImmediatelyBuy\":1,\"shopInfo\":{\"isGroupInfoShow\":0}}";

    /**
     * Runs before each test. m7 is the memberId that the cart test expects the save request to
     * carry.
     */
    @Before
    public void fillCms() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m7");
    }

    @Test
    public void productDetailShowsTheProductAndAddsItToTheCart() throws Exception {
        TestCms.reply("groupBuying", "GroupBuyingPorductDetail", PRODUCT);
        TestCms.reply("business", "myShoppingCart_sd", "{\"retFlag\":1,\"totalNumber\":\"0\"}");
        TestCms.reply("business", "saveShopping_sd", "{\"retFlag\":1,\"retMsg\":\"ok\"}");

        final BuyProductDetailNew activity = start();
        final TextView title = activity.findViewById(R.id.buy_productdetail_tv_title);
        // The title comes from the detail reply, so its text shows that the load has finished.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return title.getText().toString().contains("Green tea");
            }
        });
        assertEquals("42", new JSONObject(TestCms.request("GroupBuyingPorductDetail").params.get("json")).getString("id"));
        // Only the end is compared, so any text shown before 12.50 does not matter.
        assertTrue(((TextView) activity.findViewById(R.id.buy_productdetail_tv_price)).getText().toString()
                .endsWith("12.50"));
        // a goods product: the voucher's shop, use-rule and retail-price blocks stay hidden
        assertEquals(View.GONE, activity.findViewById(R.id.buy_productdetail_shopmsg).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.buy_productdetail_ll_groupbuy_detail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.buy_productdetail_tv_retailprice).getVisibility());
        for (int blank : new int[] {R.id.buy_productdetail_tv_blank3_1, R.id.buy_productdetail_tv_lin6, R.id.buy_productdetail_tv_blank4}) {
            assertEquals(View.GONE, activity.findViewById(blank).getVisibility());
        }

        assertNotNull(findText(activity, "立即购买"));
        // After 加入购物车, the badge is expected to go from the scripted total of 0 to 1.
        tap(findText(activity, "加入购物车"));
        final TextView cartCount = activity.findViewById(R.id.dyn_productdetail_tv_carnumber);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "1".equals(cartCount.getText().toString());
            }
        });
        JSONObject sent = new JSONObject(TestCms.request("saveShopping_sd").params.get("json"));
        assertEquals("42", sent.getString("productId"));
        assertEquals("m7", sent.getString("memberId"));
        assertEquals(View.VISIBLE, cartCount.getVisibility());
    }

    @Test
    public void failedDetailLoadOffersReloadWhichShowsTheProduct() throws Exception {
        // No detail reply is scripted here, so the first load fails and the screen shows its
        // reload button.
        final BuyProductDetailNew activity = start();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return findText(activity, "重新加载") != null;
            }
        });
        assertNotNull(findText(activity, "加载失败，点击重试"));
        // no detail, no choice of bar: the group-buy bar stays hidden
        assertEquals(View.GONE, activity.findViewById(R.id.dyn_productdetail_ll_groupbottom).getVisibility());

        // The reply is scripted only now, so the reload's request is the one that succeeds.
        TestCms.reply("groupBuying", "GroupBuyingPorductDetail", PRODUCT);
        findText(activity, "重新加载").performClick();
        final TextView title = activity.findViewById(R.id.buy_productdetail_tv_title);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return title.getText().toString().contains("Green tea");
            }
        });
        assertEquals(View.GONE, activity.findViewById(R.id.wid_loaddata).getVisibility());
    }

    @Test
    public void commentRowOpensTheCommentsWithTheirTabsWorded() throws Exception {
        TestCms.reply("groupBuying", "GroupBuyingPorductDetail", PRODUCT);
        final BuyProductDetailNew activity = start();
        final TextView title = activity.findViewById(R.id.buy_productdetail_tv_title);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return title.getText().toString().contains("Green tea");
            }
        });
        // Robolectric only records the intent, so it is read from the application shadow and the
        // comment screen is built from it by hand.
        tap(findText(activity, "商品评价"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuyProCommentList2.class.getName(), next.getComponent().getClassName());
        final BuyProCommentList2 comments = Robolectric.buildActivity(BuyProCommentList2.class, next).setup().get();
        // The comments have no scripted reply, so waiting for 重新加载 means their load has failed.
        // The tabs are then checked on a settled screen.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return findText(comments, "重新加载") != null;
            }
        });
        for (String tab : new String[] {"全部", "好评", "中评", "差评", "有图"}) {
            assertNotNull(tab, findText(comments, tab));
        }
        // no tab tapped: only 全部 is underlined
        assertEquals(View.VISIBLE, comments.findViewById(R.id.replayproductlist2_tv_all).getVisibility());
        for (int line : new int[] {R.id.replayproductlist2_tv_good, R.id.replayproductlist2_tv_center,
                R.id.replayproductlist2_tv_bad, R.id.replayproductlist2_tv_pic}) {
            assertEquals(View.GONE, comments.findViewById(line).getVisibility());
        }
    }

    /** Lists the server fails offer a reload, without the line for a list that came back empty. */
    @Test
    public void failedListsShowTheReloadAlone() throws Exception {
        Activity cards = Robolectric.buildActivity(BuyVipCard.class).setup().get();
        waitForText(cards, "加载失败，点击重试");
        assertNull(findText(cards, "暂无会员卡"));

        // the group-buy categories fail; then they come, and the first one's products fail
        Activity groupBuy = Robolectric.buildActivity(GroupBuyBase.class).setup().get();
        waitForText(groupBuy, "加载失败，点击重试");
        assertNull(findText(groupBuy, "暂无拼团"));
        // Only the categories are scripted. After the reload the Tea tab shows, and its products,
        // still unscripted, fail again.
        TestCms.reply("groupBuying", "groupBuyingcategoryList", "{\"retFlag\":1,\"categoryList\":[{\"categoryId\":\"c1\",\"name\":\"Tea\"}]}");
        findText(groupBuy, "重新加载").performClick();
        waitForText(groupBuy, "Tea");
        waitForText(groupBuy, "加载失败，点击重试");
        assertNull(findText(groupBuy, "暂无拼团"));
    }

    /**
     * Opens the detail screen for product 42; setup() takes it through create, start and resume.
     */
    private static BuyProductDetailNew start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProductDetailNew.class);
        intent.putExtra("id", "42");
        return Robolectric.buildActivity(BuyProductDetailNew.class, intent).setup().get();
    }

    /**
     * Polls every 20 ms, idling the main looper each time so posted work runs, until the condition
     * holds or 10 s pass. The final check asserts it, and on failure the message lists the
     * requests TestCms recorded.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in 10 s; requests: " + TestCms.requests(), condition.call());
    }
}
