/*
 * Opens ThreeLevelDetailAct with the ids a category row passes and checks which ids reach the
 * product and shop list requests. The showTypeList reply gives two tabs: the product list loads on
 * start, and clicking the second tab loads the shops.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A third-level category, opened from the category widget with its ids, lists its products, then its shops. */
@RunWith(RobolectricTestRunner.class)
public class ThreeLevelDetailActTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
    }

    @Test
    public void listsTheCategorysProductsAndShops() throws Exception {
        // The order of showTypeList decides the order of the tabs in the recommend menu, which is
        // why child 1 below is the shops tab.
        TestCms.reply("label", "getThirdCategorySourceData", "{\"retFlag\":1,\"openShoppingcart\":\"0\","
                + "\"showTypeList\":[{\"title\":\"商品\",\"type\":\"1\"},{\"title\":\"店铺\",\"type\":\"2\"}]}");
        TestCms.reply("label", "getCategoryProductList", "{\"retFlag\":1,\"count\":1,\"dataList\":[{\"id\":\"57\","
                + "\"title\":\"Oolong\",\"price\":\"30\",\"productSum\":\"5\",\"goodRate\":\"98\",\"soldCount\":\"12\"}]}");
        TestCms.reply("label", "getCategoryShopList", "{\"retFlag\":1,\"count\":1,\"dataList\":[{\"shopId\":\"s3\","
                + "\"title\":\"Leaf House\",\"distance\":\"1.2km\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeLevelDetailAct.class);
        intent.putExtra("secondCategoryId", "20");
        intent.putExtra("thirdCategoryId", "31");
        intent.putExtra("name", "Tea");
        Activity act = Robolectric.buildActivity(ThreeLevelDetailAct.class, intent).setup().get();

        // The product title appears only after the product list reply is shown, so the request is
        // read only after it.
        waitForText(act, "Oolong");
        JSONObject sent = new JSONObject(TestCms.request("getCategoryProductList").params.get("json"));
        // The secondCategoryId extra is sent under the key secCategoryId.
        assertEquals("20", sent.getString("secCategoryId"));
        assertEquals("31", sent.getString("thirdCategoryId"));

        ((ViewGroup) act.findViewById(R.id.level_type_three_recommendmenu)).getChildAt(1).performClick();
        waitForText(act, "Leaf House");
        // The shop request must carry the same third-level id as the product request.
        assertEquals("31", new JSONObject(TestCms.request("getCategoryShopList").params.get("json")).getString("thirdCategoryId"));
    }
}
