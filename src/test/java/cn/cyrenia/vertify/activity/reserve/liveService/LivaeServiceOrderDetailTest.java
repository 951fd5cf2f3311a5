/*
 * Robolectric tests that stub the liveService replies through TestCms, then open the service order
 * detail or the single-comment screen with order id o8 and check what each shows or starts. setUp
 * runs before every test, so each test sees only the replies it sets itself and member id m5. Each
 * test waits for a sign that the reply was applied, either a text or the loading layer hiding,
 * before it asserts, so absence checks cannot pass on a screen that has not filled yet.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A service order's detail, opened from the order list with the order id. */
@RunWith(RobolectricTestRunner.class)
public class LivaeServiceOrderDetailTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m5");
    }

    /** An unpaid order offers no consumption code and no cancel/delete menu: those come from status 1 and 2 on. */
    @Test
    public void unpaidOrderShowsNoCodeNorMoreMenu() throws Exception {
        // Status -1 is the unpaid case; the code link and the 更多 menu only come from status 1 and
        // 2 on, so this reply must show neither.
        TestCms.reply("liveService", "getServiceOrderDetail", "{\"retFlag\":1,\"status\":\"-1\",\"serveName\":\"Home cleaning\","
                + "\"serviceTime\":\"2024-05-06 09:30\",\"totalPrice\":\"88\",\"reserverNum\":\"1\",\"restTime\":\"14:59\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivaeServiceOrderDetail.class);
        intent.putExtra("orderId", "o8");
        Activity act = Robolectric.buildActivity(LivaeServiceOrderDetail.class, intent).setup().get();
        // Waiting for the unpaid status text proves the reply was applied; without it the two
        // assertFalse checks below would also pass on an empty screen.
        waitForText(act, "等待买家付款");

        assertFalse(texts(act).contains("查看券码"));
        assertFalse(texts(act).contains("更多"));
    }

    /** The order's comment asked for with 看评价, answered with no comment, leaves the screen open. */
    @Test
    public void commentOfAnOrderWithoutCommentsOpens() throws Exception {
        TestCms.reply("liveService", "getServiceShopCommList", "{\"retFlag\":1,\"serviceShopList\":[]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveServiceCheckSingleComm.class);
        intent.putExtra("orderId", "o8");
        Activity act = Robolectric.buildActivity(LiveServiceCheckSingleComm.class, intent).setup().get();
        // With an empty comment list there is no text to wait for, so the hidden loading layer
        // marks the end of the load.
        TestCms.waitFor(() -> act.findViewById(R.id.wid_loaddata).getVisibility() == View.GONE);

        assertFalse(act.isFinishing());
    }

    /** A tap on the comment's second picture opens the viewer on that picture. */
    @Test
    public void tappedCommentPictureOpensTheViewerOnIt() throws Exception {
        TestCms.reply("liveService", "getServiceShopCommList", "{\"retFlag\":1,\"serviceShopList\":[{\"memberName\":\"Ann\","
                + "\"picList\":[{\"picUrl\":\"p0.png\"},{\"picUrl\":\"p1.png\"},{\"picUrl\":\"p2.png\"},{\"picUrl\":\"p3.png\"}]}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveServiceCheckSingleComm.class);
        intent.putExtra("orderId", "o8");
        Activity act = Robolectric.buildActivity(LiveServiceCheckSingleComm.class, intent).setup().get();
        waitForText(act, "Ann");
        // The first row under the dynamic root holds the comment's pictures; its child 1 is
        // p1.png, the second of p0 to p3.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) act.findViewById(R.id.liveservice_comm_single_dyn_add_root)).getChildAt(0);
        firstRow.getChildAt(1).performClick();

        Intent viewer = shadowOf(act).getNextStartedActivity();
        // Position 1 and element 1 of the passed URL list both point at p1.png, so the viewer
        // opens on the tapped picture within the whole list.
        assertEquals(1, viewer.getIntExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, -1));
        assertEquals("p1.png", viewer.getStringArrayListExtra(PhotoViewPagerActivity.PARAM_PICURLS).get(1));
    }
}
