package cn.cyrenia.vertify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.activity.free.self.SelfButtonView;
import cn.cyrenia.vertify.activity.free.self.SelfMultLineTextView;
import cn.cyrenia.vertify.activity.free.self.SelfSignLineTextView;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.cms.HostFlags;

/** An app page as Main opens it: PageGroup shows page_<start id>.json in a FreeAct built by FreeViewFactory. */
@RunWith(RobolectricTestRunner.class)
public class FreePageTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        app = RuntimeEnvironment.getApplication();
        // A device starts each run in a new process; Robolectric keeps the last test's folder generator.
        ReflectionHelpers.setStaticField(YygyResourceDirGenerator.class, "instance", null);
        HQCHApplication.mDirGenerator = YygyResourceDirGenerator.getInstance(HQCHApplication.CLIENT_FLAG);
        HostFlags.allowEmbeddedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Items of types 3, 4 and 1 become a single-line text, a multi-line text and a button, in page
     * order, each showing its data_text; an item of a type the factory does not know, and one with no
     * type, add nothing.
     */
    @Test
    public void pageItemsBecomeTheirModuleViewsAndUnknownTypesAreSkipped() throws Exception {
        write("clientBase.json", "{\"id\":\"2001\",\"name\":\"花店小铺\",\"nPageId\":\"7\"}");
        write("page_7.json", "{\"sys_pageID\":\"7\",\"item\":["
                + "{\"sys_moduleType\":\"3\",\"data_text\":\"今日特价\",\"style_textColor\":\"ff0000\"},"
                + "{\"sys_moduleType\":\"9999\",\"data_text\":\"不认识的组件\"},"
                + "{\"sys_moduleType\":\"4\",\"data_text\":\"营业时间\\n早九点到晚九点\"},"
                + "{\"data_text\":\"没有类型\"},"
                + "{\"sys_moduleType\":\"1\",\"data_text\":\"联系我们\",\"nPageId\":\"8\"}]}");

        Intent intent = new Intent(app, Main.class);
        intent.putExtra("startType", 1);
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        FreeAct page = (FreeAct) main.pageGroup.pageActivityManager.getCurrentActivity();
        assertEquals("page_7.json", page.getIntent().getStringExtra("pageJson"));
        // The scroll view holds one column: its pull-down head first, then the page's items.
        ViewGroup column = (ViewGroup) page.scroll.getChildAt(0);
        assertEquals(4, column.getChildCount());

        SelfSignLineTextView line = (SelfSignLineTextView) column.getChildAt(1);
        assertEquals("今日特价", line.getText().toString());
        assertEquals(Color.RED, line.getCurrentTextColor());
        SelfMultLineTextView lines = (SelfMultLineTextView) column.getChildAt(2);
        assertEquals("营业时间\n早九点到晚九点", lines.getText().toString());
        Button button = (SelfButtonView) column.getChildAt(3);
        assertEquals("联系我们", button.getText().toString());
        assertTrue(button.isShown());
    }

    private static void write(String name, String text) throws Exception {
        File folder = HQCHApplication.getInstance().getAppPrivateFolderResourceDir();
        folder.mkdirs();
        Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
