/*
 * Opens the second publishing step with a publish info that holds only its content, and feeds it a
 * base-info reply with one publish type and two head-count choices. The test waits until the
 * head-count grid lists both choices, then taps the second, custom one and reads the words of the
 * dialog it opens.
 */
package cn.cyrenia.vertify.activity.redPackage;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.vo.redpack.RedPackPublishInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The second step of sending a red packet, opened from the first with its text. */
@RunWith(RobolectricTestRunner.class)
public class RedPackPublishStepTwoTest {

    /** The custom head-count cell opens a dialog whose title, field and buttons hold their words. */
    @Test
    public void customPersonNumDialogHoldsItsWords() throws Exception {
        TestCms.reset();
        // publishPersonNumList has two entries: a fixed count of 10 (type 1) and a type-2 entry
        // titled 自定义. They become grid cells 0 and 1.
        TestCms.reply("redPack", "getPublishRedPackBaseInfo", "{\"retFlag\":\"1\",\"retMsg\":\"\",\"platformServicePercent\":\"5\","
                + "\"publishTypeList\":[{\"publishType\":1,\"publishTitle\":\"全国\",\"minPutQuantity\":1,\"unitPrice\":\"0.1\"}],"
                + "\"publishPersonNumList\":[{\"publishType\":1,\"personNum\":10},{\"publishType\":2,\"publishTitle\":\"自定义\"}]}");
        RedPackPublishInfoVo info = new RedPackPublishInfoVo();
        info.setContent("hi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPackPublishStepTwo.class);
        intent.putExtra("publishInfoVo", info);
        Activity act = Robolectric.buildActivity(RedPackPublishStepTwo.class, intent).setup().get();
        final GridView grid = act.findViewById(R.id.redpack_publish_step2_grid_view);
        // The base info arrives after setup, so the test polls until the grid has an adapter and
        // its count equals the two entries of publishPersonNumList.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);

        // Position 1 is the 自定义 entry; no item view is passed, only the position and an id.
        grid.performItemClick(null, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The custom count dialog uses the add-WeChat layout's ids but its own title and hint.
        assertEquals("自定义投放人数", text(dialog, R.id.redpack_publish_addwx_tv_title));
        assertEquals("请输入人数", ((TextView) dialog.findViewById(R.id.redpack_publish_addwx_et_wx)).getHint().toString());
        assertEquals("取消", text(dialog, R.id.redpack_publish_addwx_tv_cancel));
        assertEquals("确定", text(dialog, R.id.redpack_publish_addwx_tv_sure));
    }

    /**
     * If the id is missing, findViewById gives null and the call fails with a
     * NullPointerException.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
