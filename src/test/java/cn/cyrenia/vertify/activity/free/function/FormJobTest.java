/*
 * Drives the form screens and a yellow-pages detail screen under Robolectric against the stubbed
 * CMS. Canned replies are registered per service and method with TestCms.reply, or per path with
 * TestCms.file, before any screen is built. Each step builds the next activity from the intent the
 * previous one started, because Robolectric only records started activities and never launches
 * them. Assertions then check both the text shown and the parameters of the requests TestCms
 * recorded.
 */
package cn.cyrenia.vertify.activity.free.function;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.vertify.activity.msgYellow.MsgYellowPageDetailAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.cms.CmsStandIn;

/** The member's forms (from the person centre) and a yellow-pages entry (from its page item). */
@RunWith(RobolectricTestRunner.class)
public class FormJobTest {

    @Before
    public void setUp() throws Exception {
        // Reset runs before anything else, so request(...) and requests() later in the test see
        // only this test's traffic.
        TestCms.reset();
        // Member id "m3" is stored before any activity is created, so the screens start with a
        // member already set.
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m3");
        // The storage permissions are granted on the shadow application, so the screens'
        // permission checks find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A listed form opens with its newest reply, and a reply to it is sent with the form's id. */
    @Test
    public void formOpensAndTakesAReply() throws Exception {
        // The single listed form has answerId "f5"; the list must pass this same id on as the
        // formId extra.
        TestCms.reply("newForm", "formList", "{\"retFlag\":1,\"count\":1,\"item\":[{\"answerId\":\"f5\","
                + "\"title\":\"Sign-up\",\"createTime\":\"2024-04-01\",\"replyCount\":1}]}");
        // With isOpenReply "1" the detail offers a reply, and the newest reply content is the text
        // the detail test waits for.
        TestCms.reply("newForm", "formDetail", "{\"retFlag\":1,\"isOpenReply\":\"1\",\"newReplyTime\":\"2024-04-02\","
                + "\"newReplyName\":\"Desk\",\"newReplyContent\":\"Received\",\"formUrl\":\"about:blank\",\"replyList\":[]}");
        // The reply goes to a path rather than a service method, so it is answered with raw bytes;
        // here retFlag is the string "1", not a number.
        TestCms.file("v2.0/formReply", "{\"retFlag\":\"1\",\"retMsg\":\"\"}".getBytes("UTF-8"));
        Activity list = Robolectric.buildActivity(FormList.class,
                new Intent(RuntimeEnvironment.getApplication(), FormList.class)).setup().get();
        waitForText(list, "Sign-up");

        ((ListView) list.findViewById(R.id.formlist_listview)).performItemClick(null, 1, 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("f5", open.getStringExtra("formId"));
        Activity detail = Robolectric.buildActivity(FormDetail.class, open).setup().get();
        waitForText(detail, "Received");
        assertTrue(texts(detail).contains("Sign-up"));
        // The detail request carries the id inside its json parameter under answerId, the key the
        // list reply used.
        assertEquals("f5", new JSONObject(TestCms.request("formDetail").params.get("json")).getString("answerId"));

        detail.findViewById(R.id.tv_reply).performClick();
        // The reply screen is built from the intent the detail started, so the form id reaches it
        // only through that intent.
        final Activity reply = Robolectric.buildActivity(FormReply.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) reply.findViewById(R.id.et_reply)).setText("Thanks");
        reply.findViewById(R.id.tv_reply).performClick();
        // The reply screen finishes only after the send, so waiting for isFinishing waits for the
        // formReply request.
        waitFor(reply::isFinishing);
        // The reply is the last call of the test, so the final recorded request is the one sent.
        CmsStandIn.Request sent = TestCms.requests().get(TestCms.requests().size() - 1);
        // Unlike formDetail, this request sends formId and content as plain parameters rather than
        // inside a json parameter.
        assertEquals("/v2.0/formReply", sent.path);
        assertEquals("f5", sent.params.get("formId"));
        assertEquals("Thanks", sent.params.get("content"));
    }

    /** A yellow-pages entry shows its phone and address, leaves out the missing hours, and dials its phone. */
    @Test
    public void yellowPageShowsTheEntryAndDials() throws Exception {
        // The reply has no hours field, and its detail is URL-encoded HTML.
        TestCms.reply("yellowPage", "getMsgYellowPageDetail", "{\"retFlag\":1,\"title\":\"Key Shop\","
                + "\"phone\":\"5550101\",\"address\":\"3 Mill Lane\",\"detail\":\"%3Cp%3Ekeys%3C%2Fp%3E\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgYellowPageDetailAct.class);
        intent.putExtra("msgId", "y2");
        Activity act = Robolectric.buildActivity(MsgYellowPageDetailAct.class, intent).setup().get();
        waitForText(act, "3 Mill Lane");

        assertTrue(texts(act).contains("5550101"));
        // With no hours in the reply, the hours row is not shown.
        assertFalse(act.findViewById(R.id.msg_yellow_detail_ll_time).isShown());
        // The phone row starts ACTION_DIAL with a "tel:" URI, which opens the dialer rather than
        // placing a call.
        act.findViewById(R.id.msg_yellow_detail_ll_phone).performClick();
        Intent dial = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550101", dial.getDataString());

        // Neither the entry nor the member has a map point yet: the address opens nothing.
        act.findViewById(R.id.msg_yellow_detail_ll_address).performClick();
        // A null next intent means the address tap started no activity at all.
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
