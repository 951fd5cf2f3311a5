/*
 * Opens the first publishing step, taps the add-WeChat card and then the add-link card, and reads
 * the words of the dialog each tap opens. Each dialog is taken from
 * ShadowDialog.getLatestDialog(), so the order matters: the WeChat dialog is checked and cancelled
 * before the link card is tapped.
 */
package cn.cyrenia.vertify.activity.redPackage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first step of sending a red packet, opened to add a new one. */
@RunWith(RobolectricTestRunner.class)
public class RedPackPublishStepOneTest {

    /** The add-WeChat and add-link cards open dialogs whose title, fields and buttons hold their words. */
    @Test
    public void addDialogsHoldTheirWords() throws Exception {
        TestCms.reset();
        Activity act = Robolectric.buildActivity(RedPackPublishStepOne.class).setup().get();

        // The dialog is read straight after the click with no wait, so it must already be showing
        // when performClick returns.
        act.findViewById(R.id.redpack_publish_step1_cardview_wx).performClick();
        Dialog wx = ShadowDialog.getLatestDialog();
        assertEquals("添加微信号", text(wx, R.id.redpack_publish_addwx_tv_title));
        assertEquals("请输入微信号", ((TextView) wx.findViewById(R.id.redpack_publish_addwx_et_wx)).getHint().toString());
        assertEquals("取消", text(wx, R.id.redpack_publish_addwx_tv_cancel));
        assertEquals("确定", text(wx, R.id.redpack_publish_addwx_tv_sure));
        // Cancelling closes the WeChat dialog before the second card is tapped, so the next latest
        // dialog is the link one.
        wx.findViewById(R.id.redpack_publish_addwx_tv_cancel).performClick();

        act.findViewById(R.id.redpack_publish_step1_cardview_link).performClick();
        Dialog link = ShadowDialog.getLatestDialog();
        assertEquals("添加链接", text(link, R.id.redpack_publish_addlink_tv_title));
        // Unlike the WeChat dialog's single field, the link dialog has two fields: a URL and a
        // title.
        assertEquals("请输入链接", ((TextView) link.findViewById(R.id.redpack_publish_addlink_et_url)).getHint().toString());
        assertEquals("请输入标题", ((TextView) link.findViewById(R.id.redpack_publish_addlink_et_title)).getHint().toString());
        assertEquals("取消", text(link, R.id.redpack_publish_addlink_tv_cancel));
        assertEquals("确定", text(link, R.id.redpack_publish_addlink_tv_sure));
    }

    /**
     * If the id is not in the dialog, findViewById gives null and getText throws a
     * NullPointerException, which fails the test.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
