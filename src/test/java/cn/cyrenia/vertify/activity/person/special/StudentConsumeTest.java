/*
 * Tests drive the consumption search form and its result list under Robolectric, answering the
 * records service through TestCms and reading every sent request back from TestCms.requests(). The
 * search test fills the form one field at a time and checks the toast each click raises. It then
 * builds the list from the Intent the search started and compares the sent dates with what the
 * pickers wrote. pick and find press the date dialog's confirm button by searching its view tree
 * for the label.
 */
package cn.cyrenia.vertify.activity.person.special;

import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.cms.CmsStandIn;

/** A student's consumption: the search form asks for each empty field (the dates from their pickers, date and time), then the list shows the records service's rows. */
@RunWith(RobolectricTestRunner.class)
public class StudentConsumeTest {

    @Before
    public void setUp() throws Exception {
        // Clears the canned replies and the recorded requests, so requests().get(0) in each test
        // is that test's first call.
        TestCms.reset();
    }

    @Test
    public void searchAsksForEachFieldThenListsTheRecords() throws Exception {
        // This service is answered by path, not by service and method. Its one row's amount,
        // balance and equipment feed the texts checked once the list loads.
        TestCms.file("ActionApi/Consumermachine/SelectConsumermachine", ("{\"totalCount\":1,\"data\":[{\"amount\":\"12.50\","
                + "\"consumeTime\":\"2024-03-01 12:05\",\"balance\":\"87.50\",\"equipment\":\"A01\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        Activity main = Robolectric.buildActivity(StudentConsumeMain.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentConsumeMain.class)).setup().get();
        View search = main.findViewById(R.id.studentconsume_main_tv_search);

        // While a field is empty a click only toasts and starts nothing. The fields are asked for
        // in this order: number, start time, end time.
        search.performClick();
        assertEquals("请输入编号", ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.studentconsume_main_studentid)).setText("S100");
        search.performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        String begin = pick(main, R.id.studentconsume_main_tv_starttime);
        search.performClick();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        String end = pick(main, R.id.studentconsume_main_tv_endtime);
        // With all three fields set, this click starts the list instead of toasting.
        search.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StudentConsumeList.class.getName(), next.getComponent().getClassName());
        // The list is built from the very Intent the search started, so the extras it reads are
        // the ones the search put.
        Activity list = Robolectric.buildActivity(StudentConsumeList.class, next).setup().get();
        waitForText(list, "-¥12.50");
        assertTrue(texts(list).contains("设备号:A01"));
        assertTrue(texts(list).contains("余额:¥87.50"));
        CmsStandIn.Request call = TestCms.requests().get(0);
        assertEquals("/ActionApi/Consumermachine/SelectConsumermachine", call.path);
        assertEquals(begin, call.params.get("beginDate"));
        assertEquals(end, call.params.get("endDate"));
        // The first request is for page 1.
        assertEquals("1", call.params.get("page"));
    }

    /** A student number whose encrypted form holds a "+" reaches the records service whole. */
    @Test
    public void listSendsTheWholeEncryptedNumber() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentConsumeList.class);
        intent.putExtra("studentId", "S101");
        intent.putExtra("beginDate", "2024-03-01 00:00");
        intent.putExtra("endDate", "2024-03-31 23:59");
        Robolectric.buildActivity(StudentConsumeList.class, intent).setup();
        TestCms.waitFor(() -> !TestCms.requests().isEmpty());

        // Java's basic Base64 decoder throws on a space or any other character outside its
        // alphabet. A "+" altered on the way would fail here, so a clean decode to 16 bytes shows
        // every character arrived.
        assertEquals(16, Base64.getDecoder().decode(TestCms.requests().get(0).params.get("studentId")).length);
    }

    /** A list the server fails offers a reload, without the line for a list that came back empty. */
    @Test
    public void failedListShowsTheReloadAlone() throws Exception {
        // No extras and no reply are given, so the list's request fails.
        Activity list = Robolectric.buildActivity(StudentConsumeList.class).setup().get();
        waitForText(list, "加载失败，点击重试");
        assertFalse(texts(list).contains("暂无记录"));
    }

    /** Opens the date picker of the field, confirms what it shows, and returns what the field then holds (date and time). */
    private static String pick(Activity main, int field) {
        TextView view = main.findViewById(field);
        view.performClick();
        // find returns null when no view reads the label, so a dialog without it ends the test
        // with a NullPointerException.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The field's text is the assertion message. The space separates date from time, so a text
        // holding only a date fails.
        assertTrue(view.getText().toString(), view.getText().toString().contains(" "));
        return view.getText().toString();
    }

    /**
     * Searches the view tree depth first, children in index order, and returns the first TextView
     * (buttons included, as they extend it) whose text equals the label, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
