/*
 * Tests drive the red packet detail page and the packet message list under Robolectric, queueing
 * service replies with TestCms.reply and reading sent requests back by method through calls. Most
 * tests open the page with start and wait for the detail reply to fill the price. They then act on
 * the comment list, the WeChat rows or a comment's menu and check the requests that followed.
 * commentRow builds a comment's row from the list's adapter, so its buttons can be clicked without
 * scrolling. One test opens the page in its unpublished mode from the publisher's extras instead
 * of a packet id.
 */
package cn.cyrenia.vertify.activity.redPackage;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.mcd.vo.redpack.RedPackPublishInfoVo;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.cms.CmsStandIn;

/** The red packet detail page, opened as the map opens it after a packet is opened. */
@RunWith(RobolectricTestRunner.class)
public class RedPackDetailActTest {

    @Before
    public void setUp() throws Exception {
        // Clears queued replies and recorded requests. m1 is the member number the detail request
        // carries, as checked below.
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m1");
    }

    /** The opened packet's detail is asked for by its id, and its amount, text and sender are shown. */
    @Test
    public void openedPacketShowsItsDetail() throws Exception {
        // redPackDetail is sent URL-encoded, and the page shows it decoded, as the content
        // assertion checks.
        TestCms.reply("redPack", "getRedPackDetail", "{\"retFlag\":\"1\",\"retMsg\":\"\",\"redPackMoney\":\"8.88\","
                + "\"redPackGetStatus\":\"1\",\"userName\":\"Ann\",\"memberId\":\"m2\",\"redPackDetail\":\""
                + URLEncoder.encode("恭喜发财", "utf-8") + "\"}");
        TestCms.reply("redPack", "getRedPackCommentList", "{\"retFlag\":\"1\",\"count\":0,\"commentList\":[]}");

        final Activity act = start();
        // The price is filled from the reply, so polling for it waits out the detail load.
        waitFor(() -> "8.88".equals(text(act, R.id.redpack_detail_tv_price)));

        assertEquals("恭喜发财", text(act, R.id.redpack_detail_tv_content));
        assertEquals("Ann", text(act, R.id.redpack_tv_name));
        assertEquals(View.VISIBLE, act.findViewById(R.id.redpack_detail_rel_money).getVisibility());
        // the comment box opens only from its tip
        View box = act.findViewById(R.id.redpack_detail_ll_comment);
        assertEquals(View.GONE, box.getVisibility());
        act.findViewById(R.id.redpack_detail_ll_commenttip).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        // The detail is the first request, named by service and method.
        CmsStandIn.Request call = TestCms.requests().get(0);
        assertEquals("redPack.getRedPackDetail", call.service + "." + call.soapMethod);
        JSONObject sent = new JSONObject(call.params.get("json"));
        assertEquals("p7", sent.getString("redPackId"));
        assertEquals("m1", sent.getString("memberId"));
    }

    /** A packet with the sender's WeChat offers it; the dialog that copies it has a cancel button with its word. */
    @Test
    public void addWxDialogNamesItsButtons() throws Exception {
        // A wxNumber in the reply is what makes the add-WeChat row show.
        TestCms.reply("redPack", "getRedPackDetail", "{\"retFlag\":\"1\",\"retMsg\":\"\",\"redPackMoney\":\"8.88\","
                + "\"redPackGetStatus\":\"1\",\"userName\":\"Ann\",\"memberId\":\"m2\",\"wxNumber\":\"ann88\",\"redPackDetail\":\"hi\"}");
        TestCms.reply("redPack", "getRedPackCommentList", "{\"retFlag\":\"1\",\"count\":0,\"commentList\":[]}");

        final Activity act = start();
        final View addWx = act.findViewById(R.id.redpack_detail_ll_addWx);
        waitFor(() -> addWx.getVisibility() == View.VISIBLE);
        addWx.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("复制微信号", ((TextView) dialog.findViewById(R.id.redpack_tip_tv_sure)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.redpack_tip_tv_cancel)).getText().toString());
    }

    /** More comments, asked for at the end of the list, are the next page of them. */
    @Test
    public void moreCommentsAskForTheNextPage() throws Exception {
        TestCms.reply("redPack", "getRedPackDetail", "{\"retFlag\":\"1\",\"retMsg\":\"\",\"redPackMoney\":\"8.88\","
                + "\"redPackGetStatus\":\"1\",\"userName\":\"Ann\",\"memberId\":\"m2\",\"redPackDetail\":\"hi\"}");
        // count 3 with only two comments leaves more to load, so the list ends in a load-more
        // footer.
        TestCms.reply("redPack", "getRedPackCommentList", "{\"retFlag\":\"1\",\"count\":3,\"commentList\":["
                + "{\"commentId\":\"c1\",\"commentContent\":\"one\"},{\"commentId\":\"c2\",\"commentContent\":\"two\"}]}");

        final Activity act = start();
        // The heading shows the reply's total count, not the number of rows.
        waitFor(() -> "评论(3)".equals(text(act, R.id.redpack_detail_tv_commentNum)));
        ListView list = act.findViewById(R.id.redpack_detail_list);
        ListAdapter rows = list.getAdapter();
        // The footer is the adapter's last row. getView builds it afresh, and its button asks for
        // more.
        rows.getView(rows.getCount() - 1, null, list).findViewById(R.id.foot_btn).performClick();
        waitFor(() -> calls("getRedPackCommentList").size() == 2);

        // The second comment-list call asks for currPage 2.
        assertEquals(2, new JSONObject(calls("getRedPackCommentList").get(1).params.get("json")).getInt("currPage"));
    }

    /** A packet without pictures is shared to WeChat with the app's icon. */
    @Test
    public void packetWithoutPicturesIsShared() throws Exception {
        TestCms.reply("redPack", "getRedPackDetail", "{\"retFlag\":\"1\",\"retMsg\":\"\",\"redPackMoney\":\"8.88\","
                + "\"redPackGetStatus\":\"1\",\"userName\":\"Ann\",\"memberId\":\"m2\",\"redPackDetail\":\"hi\"}");
        TestCms.reply("redPack", "getRedPackCommentList", "{\"retFlag\":\"1\",\"count\":0,\"commentList\":[]}");
        // The share runs with a client base that holds a WeChat app id and with the app's Main
        // activity set, as a running app has them.
        Main.clientBaseVo = new ClientBaseVo();
        Main.clientBaseVo.setWeixinAppID("wx1");
        HQCHApplication.mainActivity = Robolectric.buildActivity(Main.class).get();

        // finally clears mainActivity even when an assertion fails, so later tests do not see this
        // Main.
        try {
            final Activity act = start();
            waitFor(() -> "8.88".equals(text(act, R.id.redpack_detail_tv_price)));
            act.findViewById(R.id.redpack_detail_ll_wxShare).performClick();

            // No toast means the share raised no error message, though the packet had no pictures.
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            HQCHApplication.mainActivity = null;
        }
    }

    /** A picture tapped in the publisher's preview opens the viewer on the picked pictures. */
    @Test
    public void previewPictureOpensThePickedPictures() throws Exception {
        // Local paths of the picked pictures; the viewer must receive this list unchanged.
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        RedPackPublishInfoVo info = new RedPackPublishInfoVo();
        info.setContent("hi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPackDetailAct.class);
        intent.putExtra("publishInfoVo", info);
        intent.putExtra("mSelectPath", picked);
        // The unpublished mode builds the page from the publisher's info and the picked paths
        // rather than loading a packet.
        intent.putExtra("showType", RedPackDetailAct.REDPACK_DETAIL_SHOWTYPE_UNPUBLISH);
        Activity act = Robolectric.buildActivity(RedPackDetailAct.class, intent).setup().get();

        // Child 0 of the image container is a row of pictures; child 1 of that row is the second
        // picture.
        ViewGroup row = (ViewGroup) ((ViewGroup) act.findViewById(R.id.redpack_detail_ll_img)).getChildAt(0);
        row.getChildAt(1).performClick();

        Intent viewer = shadowOf(act).getNextStartedActivity();
        assertEquals(picked, viewer.getSerializableExtra(PhotoViewPagerActivity.PARAM_PICURLS));
        // The viewer opens at index 1, the tapped second picture.
        assertEquals(1, viewer.getIntExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, -1));
    }

    /** A detail the server refuses shows its message and closes the page. */
    @Test
    public void refusedDetailToastsAndCloses() throws Exception {
        // retFlag "0" marks a refused detail, and its retMsg becomes the toast.
        TestCms.reply("redPack", "getRedPackDetail", "{\"retFlag\":\"0\",\"retMsg\":\"红包不存在\"}");

        final Activity act = start();
        // Polls until the page finishes itself.
        waitFor(act::isFinishing);

        assertEquals("红包不存在", ShadowToast.getTextOfLatestToast());
    }

    /** A pin tapped on a comment the reloaded list no longer holds sends nothing and leaves likes working. */
    @Test
    public void pinOfACommentGoneAfterAReloadLeavesLikesWorking() throws Exception {
        // The sender's memberId m1 is the member set in setUp, so the packet is the signed-in
        // member's own.
        TestCms.reply("redPack", "getRedPackDetail", "{\"retFlag\":\"1\",\"retMsg\":\"\",\"redPackMoney\":\"8.88\","
                + "\"redPackGetStatus\":\"1\",\"userName\":\"Ann\",\"memberId\":\"m1\",\"redPackDetail\":\"hi\"}");
        // Three comments, c1 to c3, with no content.
        TestCms.reply("redPack", "getRedPackCommentList", "{\"retFlag\":\"1\",\"count\":3,\"commentList\":["
                + "{\"commentId\":\"c1\"},{\"commentId\":\"c2\"},{\"commentId\":\"c3\"}]}");
        // Every comment status update in this test succeeds.
        TestCms.reply("redPack", "updateRedPackCommentStatus", "{\"retFlag\":\"1\",\"retMsg\":\"操作成功\"}");

        final Activity act = start();
        waitFor(() -> "评论(3)".equals(text(act, R.id.redpack_detail_tv_commentNum)));
        // From here the comment list replies with c1 alone, which is the list the pin's reload
        // gets.
        TestCms.reply("redPack", "getRedPackCommentList", "{\"retFlag\":\"1\",\"count\":1,\"commentList\":[{\"commentId\":\"c1\"}]}");
        // the first comment is pinned; before its reply reloads the list, the third one's menu is opened
        commentRow(act, 0).findViewById(R.id.redpack_detail_tv_more).performClick();
        // Pinning c1 sends the first status update, and its reply reloads the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.redpack_more_operate_ll_top).performClick();
        // Row 2, c3, has its menu opened while the list still holds three comments.
        commentRow(act, 2).findViewById(R.id.redpack_detail_tv_more).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        // Waits for the reload, which leaves only c1.
        waitFor(() -> "评论(1)".equals(text(act, R.id.redpack_detail_tv_commentNum)));
        more.findViewById(R.id.redpack_more_operate_ll_top).performClick();
        // The stale menu's pin finds no c3 and sends nothing, so there is still one update.
        assertEquals(1, calls("updateRedPackCommentStatus").size());

        commentRow(act, 0).findViewById(R.id.redpack_detail_tv_clickGood).performClick();
        waitFor(() -> calls("updateRedPackCommentStatus").size() == 2);
        // The like is the second status update, sent with type "3".
        assertEquals("3", new JSONObject(calls("updateRedPackCommentStatus").get(1).params.get("json")).getString("type"));
    }

    /** The packets' message list the server fails offers a reload, without the line for a member with no messages. */
    @Test
    public void failedMessageListShowsTheReloadAlone() throws Exception {
        // No reply is queued for the message list, so its load fails.
        Activity list = Robolectric.buildActivity(RedPackMessageListAct.class).setup().get();
        waitForText(list, "加载失败，点击重试");
        // findText gives null when no view shows the text.
        assertNull(findText(list, "暂无消息"));
    }

    /**
     * The packet id travels as currentOpenRedPackId and is sent as redPackId "p7".
     */
    private static Activity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPackDetailAct.class);
        intent.putExtra("currentOpenRedPackId", "p7");
        return Robolectric.buildActivity(RedPackDetailAct.class, intent).setup().get();
    }

    /**
     * Adds the header count so that index 0 is the first comment, and builds a new row with no
     * view to reuse. Clicks on it reach the adapter's handlers for that position.
     */
    private static View commentRow(Activity act, int index) {
        ListView list = act.findViewById(R.id.redpack_detail_list);
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    /**
     * Requests of one method, in the order they were sent.
     */
    private static List<CmsStandIn.Request> calls(String method) {
        List<CmsStandIn.Request> calls = new ArrayList<>();
        for (CmsStandIn.Request call : TestCms.requests()) {
            if (method.equals(call.soapMethod)) {
                calls.add(call);
            }
        }
        return calls;
    }

    /**
     * Returns null while the view is absent, so a waitFor comparing with equals keeps polling
     * instead of throwing.
     */
    private static String text(Activity act, int id) {
        TextView view = act.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
