package cn.cyrenia.vertify.activity.xmpp.xf;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching users to add as friends, as XfHandleNewFriend's search bar opens it. */
@RunWith(RobolectricTestRunner.class)
public class XfSearchRosterTest {

    @Test
    public void searchShowsTheUsersFoundAndAFailedSearchItsMessage() throws Exception {
        TestCms.reset();
        TestCms.reply("openfire", "searchUser",
                "{\"retFlag\":1,\"searchList\":[{\"nickName\":\"Ann Lee\",\"jid\":\"u_2002_0\",\"headUrl\":\"\"}]}");
        XfSearchRoster search = Robolectric.buildActivity(XfSearchRoster.class).setup().get();
        EditText keyword = search.findViewById(R.id.xf_searchfriend_et_keyword);
        keyword.setText("Ann");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> findText(search, "Ann Lee") != null);
        assertEquals("Ann", new JSONObject(TestCms.request("searchUser").params.get("json")).getString("keyWord"));

        TestCms.reply("openfire", "searchUser", "{\"retFlag\":0}");
        keyword.setText("Nobody");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "暂无此人".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(findText(search, "Ann Lee"));
    }
}
