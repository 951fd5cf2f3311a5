package cn.cyrenia.vertify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.vertify.activity.free.self.SelfButtonView;
import cn.cyrenia.vertify.activity.free.self.SelfMultLineTextView;
import cn.cyrenia.vertify.activity.free.self.SelfSignLineTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app page as Main opens it: PageGroup shows page_<start id>.json in a FreeAct built by FreeViewFactory. */
@RunWith(RobolectricTestRunner.class)
public class FreePageTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        app = RuntimeEnvironment.getApplication();
        TestMain.freshApp();
    }

    /**
     * Items of types 3, 4 and 1 become a single-line text, a multi-line text and a button, in page
     * order, each showing its data_text; an item of a type the factory does not know, and one with no
     * type, add nothing.
     */
    @Test
    public void pageItemsBecomeTheirModuleViewsAndUnknownTypesAreSkipped() throws Exception {
        // nPageId 7 makes page 7 the start page, so page_7.json is what Main opens.
        TestMain.write("clientBase.json", "{\"id\":\"2001\",\"name\":\"花店小铺\",\"nPageId\":\"7\"}");
        TestMain.write("page_7.json", "{\"sys_pageID\":\"7\",\"item\":["
                + "{\"sys_moduleType\":\"3\",\"data_text\":\"今日特价\",\"style_textColor\":\"ff0000\"},"
                + "{\"sys_moduleType\":\"9999\",\"data_text\":\"不认识的组件\"},"
                + "{\"sys_moduleType\":\"4\",\"data_text\":\"营业时间\\n早九点到晚九点\"},"
                + "{\"data_text\":\"没有类型\"},"
                + "{\"sys_moduleType\":\"1\",\"data_text\":\"联系我们\",\"nPageId\":\"8\"}]}");

        Intent intent = new Intent(app, Main.class);
        intent.putExtra("startType", 1);
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        // Lets the page group start the page before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        FreeAct page = (FreeAct) main.pageGroup.pageActivityManager.getCurrentActivity();
        assertEquals("page_7.json", page.getIntent().getStringExtra("pageJson"));
        // The scroll view holds one column: its pull-down head first, then the page's items.
        ViewGroup column = (ViewGroup) page.scroll.getChildAt(0);
        // There are 4 children: the head plus the three known items. Type 9999 and the item with
        // no type add no view.
        assertEquals(4, column.getChildCount());

        SelfSignLineTextView line = (SelfSignLineTextView) column.getChildAt(1);
        assertEquals("今日特价", line.getText().toString());
        // "ff0000" has no alpha and is taken as opaque, giving 0xFFFF0000, which is Color.RED.
        assertEquals(Color.RED, line.getCurrentTextColor());
        SelfMultLineTextView lines = (SelfMultLineTextView) column.getChildAt(2);
        assertEquals("营业时间\n早九点到晚九点", lines.getText().toString());
        Button button = (SelfButtonView) column.getChildAt(3);
        assertEquals("联系我们", button.getText().toString());
        // isShown needs the button and all its parents to be visible, so the button is really on
        // the page.
        assertTrue(button.isShown());
    }
}
