package cn.cyrenia.vertify.activity.buy;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;

import android.content.Intent;

import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The cart, as 立即购买 opens it. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m7");
    }

    /** The cart's reply, handled before the list's first layout, sizes the list's header and shows the cart. */
    @Test
    public void replyBeforeTheFirstLayoutShowsTheCart() throws Exception {
        TestCms.reply("cms", "guessYouLikeProductList", "{\"retFlag\":1,\"count\":\"0\",\"dataList\":[],\"isShowRecommoned\":\"0\"}");
        TestCms.reply("business", "myShoppingCart_sd_activity_single", "{\"retFlag\":1,\"count\":\"1\",\"shopItem\":["
                + "{\"shopId\":\"s3\",\"shopName\":\"茶铺\",\"preferentialType\":0,\"activeItem\":[{\"activityType\":0,"
                + "\"activeTitle\":\"\",\"orderItem\":[{\"id\":\"c9\",\"productId\":\"42\",\"title\":\"Green tea\","
                + "\"number\":\"2\",\"price\":\"9.90\",\"haveStore\":true}]}]}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyCarNewRecom.class);
        open.putExtra("isImmediatelyBuy", "1");
        // Resumed but not yet shown: no layout pass runs until visible(), so the reply comes first.
        ActivityController<BuyCarNewRecom> shown = Robolectric.buildActivity(BuyCarNewRecom.class, open).create().start()
                .postCreate(null).resume();
        BuyCarNewRecom cart = shown.get();
        waitFor(() -> cart.adapter != null);
        shown.visible();

        waitForText(cart, "茶铺");
        waitForText(cart, "Green tea");
    }
}
