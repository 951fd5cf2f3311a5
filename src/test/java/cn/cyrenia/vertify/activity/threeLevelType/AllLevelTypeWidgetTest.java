/*
 * Builds an app whose start page holds only module 5062 and opens Main as a normal start does. It
 * then checks that the category widget on that page shows the group and category names from two
 * canned label replies. A click on a category row must start ThreeLevelDetailAct with that
 * category's id and name.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.vertify.activity.FreeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page with the category item (5062) as Main opens it: the right list's group titles and categories. */
@RunWith(RobolectricTestRunner.class)
public class AllLevelTypeWidgetTest {

    @Test
    public void categoriesShowAndOneOpensItsDetail() throws Exception {
        TestCms.reset();
        Application app = RuntimeEnvironment.getApplication();
        TestMain.freshApp();
        // clientBase.json points the client at page 7, and page_7.json gives that page a single
        // item of type 5062, so the category widget is the only one built.
        TestMain.write("clientBase.json", "{\"id\":\"2001\",\"name\":\"花店小铺\",\"nPageId\":\"7\"}");
        TestMain.write("page_7.json", "{\"sys_pageID\":\"7\",\"item\":[{\"sys_moduleType\":\"5062\",\"nPageId\":\"7\"}]}");
        TestCms.reply("label", "getFirstCategorySourceList", "{\"categoryList\":[{\"categoryId\":\"c1\",\"name\":\"鲜花\"}]}");
        // One group (s1) with one category (t1); the text waited on below can come only from this
        // reply.
        TestCms.reply("label", "getSecCategorySourceList", "{\"count\":1,\"secCategoryList\":[{\"name\":\"花束\","
                + "\"secCategoryId\":\"s1\",\"thirdCategoryList\":[{\"name\":\"玫瑰\",\"thirdCategoryId\":\"t1\","
                + "\"secCategoryId\":\"s1\",\"dynamicType\":1}]}]}");

        Intent intent = new Intent(app, Main.class);
        intent.putExtra("startType", 1);
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        // Runs queued main-thread work so Main's page group has created its current page before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The widget lives inside the FreeAct page, so the texts are searched there and not in
        // Main.
        FreeAct page = (FreeAct) main.pageGroup.pageActivityManager.getCurrentActivity();
        waitForText(page, "玫瑰");
        assertEquals("花束", findText(page, "花束").getText().toString());

        // The category row's own listener opens the category's products.
        ((android.view.View) findText(page, "玫瑰").getParent()).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ThreeLevelDetailAct.class.getName(), detail.getComponent().getClassName());
        // Joining both extras checks the id and the name in one assertion.
        assertEquals("t1 玫瑰", detail.getStringExtra("thirdCategoryId") + " " + detail.getStringExtra("name"));
    }
}
