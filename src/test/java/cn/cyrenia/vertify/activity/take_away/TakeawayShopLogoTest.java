package cn.cyrenia.vertify.activity.take_away;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;

import cn.cyrenia.ckj10901777.TestCms;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A takeaway shop with a logo: the shop page loads it with rounded corners. */
@RunWith(RobolectricTestRunner.class)
public class TakeawayShopLogoTest {

    @Test
    public void shopPageShowsItsLogo() throws Exception {
        TestCms.reset();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        TestCms.file("upload/shop/s9.png", png.toByteArray());
        TestCms.reply("takeAwayProduct", "getTakeawayShopDetail", "{\"retFlag\":1,\"shopId\":\"s9\","
                + "\"shopName\":\"面馆\",\"couponList\":[],\"shopPicList\":[],\"qualifyPicList\":[],\"activityList\":[],\"logoUrl\":\"" + TestCms.baseUrl() + "/upload/shop/s9.png\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayShopDetail.class);
        intent.putExtra("shopId", "s9");
        TakeawayShopDetail shop = Robolectric.buildActivity(TakeawayShopDetail.class, intent).setup().get();
        // The logo's corner radius is no resource: the page asks for the picture and stays.
        waitFor(() -> TestCms.requests().stream().anyMatch(r -> "/upload/shop/s9.png".equals(r.path)),
                "no logo asked for; requests " + TestCms.requests());
        assertFalse(shop.isFinishing());
    }
}
