package cn.cyrenia.vertify.activity.take_away;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A takeaway shop with a logo: the shop page loads it with rounded corners, and opens with its head
 * unfolded on the first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeawayShopLogoTest {

    @Test
    public void shopPageShowsItsLogo() throws Exception {
        // There is no @Before, so the test server is reset here.
        TestCms.reset();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The logo is a real 40 by 40 PNG, so it can be decoded. PNG is lossless, so the quality
        // of 100 is ignored.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // This path is the one the reply's logoUrl names and the wait below looks for.
        TestCms.file("upload/shop/s9.png", png.toByteArray());
        // logoUrl points at the test server, so the logo request reaches TestCms and is recorded.
        TestCms.reply("takeAwayProduct", "getTakeawayShopDetail", "{\"retFlag\":1,\"shopId\":\"s9\","
                + "\"shopName\":\"面馆\",\"couponList\":[],\"shopPicList\":[],\"qualifyPicList\":[],\"activityList\":[],\"logoUrl\":\"" + TestCms.baseUrl() + "/upload/shop/s9.png\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayShopDetail.class);
        intent.putExtra("shopId", "s9");
        TakeawayShopDetail shop = Robolectric.buildActivity(TakeawayShopDetail.class, intent).setup().get();
        // The logo's corner radius is no resource: the page asks for the picture and stays.
        waitFor(() -> TestCms.requests().stream().anyMatch(r -> "/upload/shop/s9.png".equals(r.path)),
                "no logo asked for; requests " + TestCms.requests());
        // The page must still be open after the logo request.
        assertFalse(shop.isFinishing());
        // No activities: nothing to see under 查看优惠. The head is unfolded and not scrolled: no
        // folded title, no search box (only its icon), and only the first tab's line.
        assertNull(findText(shop, "查看优惠"));
        assertEquals(View.GONE, shop.findViewById(R.id.takeaway_shopdetail_tv_root_title).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.takeaway_shopdetail_ll_search).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.takeaway_shopdetail_view_line2).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.takeaway_shopdetail_view_line3).getVisibility());
    }
}
