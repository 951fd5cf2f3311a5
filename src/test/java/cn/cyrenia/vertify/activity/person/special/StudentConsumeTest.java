package cn.cyrenia.vertify.activity.person.special;

import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.cms.CmsStandIn;

/** A student's consumption: the search form asks for each empty field, then the list shows the records service's rows. */
@RunWith(RobolectricTestRunner.class)
public class StudentConsumeTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
    }

    @Test
    public void searchAsksForEachFieldThenListsTheRecords() throws Exception {
        TestCms.file("ActionApi/Consumermachine/SelectConsumermachine", ("{\"totalCount\":1,\"data\":[{\"amount\":\"12.50\","
                + "\"consumeTime\":\"2024-03-01 12:05\",\"balance\":\"87.50\",\"equipment\":\"A01\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        Activity main = Robolectric.buildActivity(StudentConsumeMain.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentConsumeMain.class)).setup().get();
        View search = main.findViewById(R.id.studentconsume_main_tv_search);

        search.performClick();
        assertEquals("请输入编号", ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.studentconsume_main_studentid)).setText("S100");
        search.performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.studentconsume_main_tv_starttime)).setText("2024-03-01");
        search.performClick();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.studentconsume_main_tv_endtime)).setText("2024-03-31");
        search.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StudentConsumeList.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(StudentConsumeList.class, next).setup().get();
        waitForText(list, "-¥12.50");
        assertTrue(texts(list).contains("设备号:A01"));
        assertTrue(texts(list).contains("余额:¥87.50"));
        CmsStandIn.Request call = TestCms.requests().get(0);
        assertEquals("/ActionApi/Consumermachine/SelectConsumermachine", call.path);
        assertTrue(call.query, call.query.contains("beginDate=2024-03-01&endDate=2024-03-31"));
    }
}
