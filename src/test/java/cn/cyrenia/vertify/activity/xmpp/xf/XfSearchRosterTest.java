/*
 * Exercises the friend-search screen and the person-detail screen against canned TestCms SOAP
 * replies. A search is started by setting the keyword and firing the IME search action on the
 * field. The test then polls the rendered views for the found nickname. A second search with a
 * failing reply checks that the earlier result is cleared and a toast is shown. The detail tests
 * set the static HQCHApplication.selfJid and restore it in finally. They first build a detail with
 * no rosterDetail reply, so the load fails, then check which rows stay hidden.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching users to add as friends, as XfHandleNewFriend's search bar opens it, and a found user's detail. */
@RunWith(RobolectricTestRunner.class)
public class XfSearchRosterTest {

    @Test
    public void searchShowsTheUsersFoundAndAFailedSearchItsMessage() throws Exception {
        TestCms.reset();
        // The reply holds one user, whose nickName is the text the result list is expected to
        // show.
        TestCms.reply("openfire", "searchUser",
                "{\"retFlag\":1,\"searchList\":[{\"nickName\":\"Ann Lee\",\"jid\":\"u_2002_0\",\"headUrl\":\"\"}]}");
        XfSearchRoster search = Robolectric.buildActivity(XfSearchRoster.class).setup().get();
        EditText keyword = search.findViewById(R.id.xf_searchfriend_et_keyword);
        keyword.setText("Ann");
        // IME_ACTION_SEARCH on the field stands in for the keyboard's search key, which is what
        // sends the request.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> findText(search, "Ann Lee") != null);
        // The keyword travels inside a JSON string in the json parameter, under the key keyWord.
        assertEquals("Ann", new JSONObject(TestCms.request("searchUser").params.get("json")).getString("keyWord"));

        // Registering the same method again makes the next search get the failing reply.
        TestCms.reply("openfire", "searchUser", "{\"retFlag\":0}");
        keyword.setText("Nobody");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "暂无此人".equals(ShadowToast.getTextOfLatestToast()));
        // The earlier result must be gone, so a failed search must not leave stale rows on screen.
        assertNull(findText(search, "Ann Lee"));
    }

    /** A found user's detail shows the friend-only rows neither before it says "friend" nor for a stranger. */
    @Test
    public void personDetailShowsTheFriendRowsOnlyToAFriend() throws Exception {
        TestCms.reset();
        // selfJid is a static shared with other tests, so it is saved here and put back in finally
        // even if an assertion fails.
        String self = HQCHApplication.selfJid;
        HQCHApplication.selfJid = "u_1001_0@chat";
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), XfPersonDetail.class);
            intent.putExtra("name", "Ann Lee");
            intent.putExtra("jid", "u_2002_0");
            // After reset no rosterDetail reply is registered, so this load ends in the error
            // toast.
            XfPersonDetail failed = Robolectric.buildActivity(XfPersonDetail.class, intent).setup().get();
            waitFor(() -> "请求数据错误".equals(ShadowToast.getTextOfLatestToast()));
            // Rows are looked up by their label text, and each must be absent when the load
            // failed.
            for (String row : new String[] {"备注", "查看聊天记录", "清空聊天记录", "删除好友"}) {
                assertNull(row, findText(failed, row));
            }
            // The divider lines between those rows must be GONE as well, so no empty separators
            // are left.
            for (int line : new int[] {R.id.xf_persondetail_line0, R.id.xf_friend_detail_lin1,
                    R.id.xf_friend_detail_lin2, R.id.xf_frienddetail_lin3}) {
                assertEquals(View.GONE, failed.findViewById(line).getVisibility());
            }

            // isFriend 0 marks a stranger; the add-friend action should appear while the remark
            // row stays hidden.
            TestCms.reply("openfire", "rosterDetail", "{\"isFriend\":0,\"isBlack\":0,\"nickName\":\"Ann Lee\"}");
            // A fresh activity is built from the same intent, so the earlier failed screen's state
            // plays no part.
            XfPersonDetail stranger = Robolectric.buildActivity(XfPersonDetail.class, intent).setup().get();
            waitForText(stranger, "添加好友");
            assertEquals(View.GONE, stranger.findViewById(R.id.line_remark).getVisibility());
        } finally {
            HQCHApplication.selfJid = self;
        }
    }

    /** The blacklist button of a detail whose load failed still offers to blacklist the user. */
    @Test
    public void blacklistOfAFailedDetailOffersToAddTheUser() throws Exception {
        TestCms.reset();
        String self = HQCHApplication.selfJid;
        HQCHApplication.selfJid = "u_1001_0@chat";
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), XfPersonDetail.class);
            intent.putExtra("name", "Ann Lee");
            intent.putExtra("jid", "u_2002_0");
            XfPersonDetail failed = Robolectric.buildActivity(XfPersonDetail.class, intent).setup().get();
            waitFor(() -> "请求数据错误".equals(ShadowToast.getTextOfLatestToast()));

            // The popup is read from the application's shadow, since a PopupWindow is not in the
            // activity's view tree.
            failed.findViewById(R.id.xf_btn_blackList).performClick();
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        } finally {
            HQCHApplication.selfJid = self;
        }
    }
}
