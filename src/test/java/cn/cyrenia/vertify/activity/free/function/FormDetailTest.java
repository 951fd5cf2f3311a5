/*
 * Opens the form detail screen with a form id and title in its intent, lets the canned formDetail
 * reply fill in the newest reply, then checks the shown title and the id sent to the server.
 */
package cn.cyrenia.vertify.activity.free.function;

import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.cyrenia.ckj10901777.TestCms;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A submitted form opened from the form list: its title and the editor's newest reply. */
@RunWith(RobolectricTestRunner.class)
public class FormDetailTest {

    @Test
    public void formShowsItsTitleAndNewestReply() throws Exception {
        TestCms.reset();
        TestCms.reply("newForm", "formDetail", "{\"retFlag\":1,\"newReplyName\":\"店长\",\"newReplyTime\":\"05-02 09:30\","
                + "\"newReplyContent\":\"已为您预留\",\"replyCount\":\"0\",\"replyList\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormDetail.class);
        intent.putExtra("formId", "f3");
        // The reply carries no title, so the header text can only come from this extra.
        intent.putExtra("title", "花束预订");
        FormDetail form = Robolectric.buildActivity(FormDetail.class, intent).setup().get();

        waitForText(form, "已为您预留");
        assertEquals("花束预订", form.tvTitle.getText().toString());
        // The intent's formId goes out under the key answerId.
        assertEquals("f3", new JSONObject(TestCms.request("formDetail").params.get("json")).getString("answerId"));
    }
}
