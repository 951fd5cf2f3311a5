/*
 * Walks from the category screen to the shop list in one test. The category screen loads labels, a
 * tap on a label shows its sub-labels, and a tap on a sub-label starts the shop list, whose intent
 * is then used to build that screen. Both replies are registered up front, and both requests are
 * read back to check the ids and the location they carried.
 */
package cn.cyrenia.vertify.activity.take_away;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The takeaway categories, opened from a page's banner, lead to the chosen sub-label's shops; both send the place as lng,lat. */
@RunWith(RobolectricTestRunner.class)
public class TakeawayCategoryTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        HQCHApplication.currentPosName = "West Lake";
        HQCHApplication.currentLng = "120.16";
        // These position fields are static, so forgetThePlace nulls them after the test.
        HQCHApplication.currentLat = "30.25";
    }

    @After
    public void forgetThePlace() {
        HQCHApplication.currentPosName = null;
        HQCHApplication.currentLng = null;
        HQCHApplication.currentLat = null;
    }

    @Test
    public void chosenSubLabelListsItsShops() throws Exception {
        TestCms.reply("takeAwayProduct", "getTakeawayLabelList", "{\"retFlag\":1,\"labelList\":["
                + "{\"labelId\":\"1\",\"labelName\":\"Meals\",\"takeawayLabelSubList\":[{\"subLabelId\":\"11\",\"subLabelName\":\"Rice\"}]},"
                + "{\"labelId\":\"2\",\"labelName\":\"Drinks\",\"takeawayLabelSubList\":[{\"subLabelId\":\"21\",\"subLabelName\":\"Tea\"}]}]}");
        TestCms.reply("takeAwayProduct", "getTakeawayShopList", "{\"retFlag\":1,\"count\":1,\"shopCartCount\":0,"
                + "\"realPage\":\"1\",\"realCount\":\"1\",\"isRevert\":\"0\",\"shopList\":[{\"shopId\":\"s4\","
                + "\"shopName\":\"Tea Corner\",\"distance\":\"200\",\"deliveryPrice\":\"0\",\"startPrice\":\"10\"}]}");

        Activity categories = Robolectric.buildActivity(TakeawayCategoryBase.class,
                new Intent(RuntimeEnvironment.getApplication(), TakeawayCategoryBase.class)).setup().get();
        waitForText(categories, "Drinks");
        // Longitude comes first: 120.16 and 30.25 from setUp join as 120.16,30.25.
        assertEquals("120.16,30.25",
                new JSONObject(TestCms.request("getTakeawayLabelList").params.get("json")).getString("location"));

        findText(categories, "Drinks").performClick();
        waitForText(categories, "Tea");
        GridView subLabels = categories.findViewById(R.id.takeaway_categorybase_gridview);
        // Position 0 is the only sub-label of Drinks, Tea with id 21; no view or row id is needed
        // for the click.
        subLabels.performItemClick(null, 0, 0);
        // Robolectric records the started intent instead of opening the screen, so the shop list
        // is built from that intent below and gets its extras.
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(TakeAwayShopList.class.getName(), next.getComponent().getClassName());

        Activity shops = Robolectric.buildActivity(TakeAwayShopList.class, next).setup().get();
        waitForText(shops, "Tea Corner");
        JSONObject sent = new JSONObject(TestCms.request("getTakeawayShopList").params.get("json"));
        assertEquals("2", sent.getString("labelId"));
        // The label and sub-label ids come from the tapped rows through the intent: label 2 and
        // sub-label 21. The key is sublabelId, with a lower-case l.
        assertEquals("21", sent.getString("sublabelId"));
        assertEquals("120.16,30.25", sent.getString("location"));
    }
}
