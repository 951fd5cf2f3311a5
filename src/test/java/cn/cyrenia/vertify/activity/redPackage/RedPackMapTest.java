package cn.cyrenia.vertify.activity.redPackage;

import static cn.cyrenia.ckj10901777.TestCms.waitFor;
import static cn.cyrenia.ckj10901777.TestScreens.findText;
import static cn.cyrenia.ckj10901777.TestScreens.texts;
import static cn.cyrenia.ckj10901777.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.TestCms;
import cn.cyrenia.ckj10901777.TestMain;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The red-packet map, from the app's bundled map.json and redPackActivityList.json, and the member's
 * screens it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPackMapTest {

    @Before
    public void setUp() throws Exception {
        TestCms.reset();
        new ClientPersionInfo(RuntimeEnvironment.getApplication()).updateUserId("m1");
    }

    /** RedPackMapAct, as a page's red-packet entry opens it, shows the member and the packet to open. */
    @Test
    public void mapActShowsTheMapData() throws Exception {
        Activity act = Robolectric.buildActivity(RedPackMapAct.class,
                new Intent(RuntimeEnvironment.getApplication(), RedPackMapAct.class)).setup().get();
        waitForText(act, "活跃度0");

        assertTrue(texts(act).contains("金币:0"));
        // the masked overlay holds one image per packet of the file
        ViewGroup hole = (ViewGroup) ((ViewGroup) act.findViewById(R.id.redpack_map_fra_hole)).getChildAt(0);
        assertEquals(1, hole.getChildCount());
    }

    /** The map's view, made again as when the fragment is taken back from the back stack, shows the loaded data. */
    @Test
    public void remadeMapViewShowsTheData() throws Exception {
        RedPackMapAct act = Robolectric.buildActivity(RedPackMapAct.class,
                new Intent(RuntimeEnvironment.getApplication(), RedPackMapAct.class)).setup().get();
        waitForText(act, "活跃度0");
        FragmentManager fragments = act.getSupportFragmentManager();
        Fragment map = fragments.getFragments().get(0);
        fragments.beginTransaction().detach(map).commitNow();
        fragments.beginTransaction().attach(map).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(texts(act).contains("活跃度0"));
        assertFalse(act.findViewById(R.id.wid_loaddata).isShown());
    }

    /** The map page item's 活跃度 lists the activities; the member one opens the member detail. */
    @Test
    public void activenessListsTheActivities() throws Exception {
        TestCms.reply("redPack", "getRedPackMapInfo", "{\"retFlag\":\"1\",\"retMsg\":\"\",\"userName\":\"Ann\","
                + "\"activityStatus\":\"3\",\"inviteCode\":\"K9\",\"smallChange\":\"1.00\",\"coin\":\"5\"}");
        TestMain.freshApp();
        TestMain.write("clientBase.json", "{\"id\":\"2001\",\"name\":\"红包\",\"nPageId\":\"7\"}");
        TestMain.write("page_7.json", "{\"sys_pageID\":\"7\",\"item\":[{\"sys_moduleType\":\"5074\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class);
        intent.putExtra("startType", 1);
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final Activity page = main.pageGroup.pageActivityManager.getCurrentActivity();
        waitForText(page, "活跃度:3");

        findText(page, "活跃度:3").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.redpack_map_activitydetail_list);
        assertEquals(4, list.getAdapter().getCount());
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.redpack_activity_item_tv_title);
        assertEquals("成为会员", title.getText().toString());
        list.performItemClick(null, 1, 1);
        assertEquals(RedPackMemberDetailAct.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The change record and my red packets open on their first tab: the second tab's list and line stay hidden. */
    @Test
    public void memberTabScreensOpenOnTheirFirstTab() throws Exception {
        Activity change = Robolectric.buildActivity(RedPackMemberChangeAct.class).setup().get();
        assertEquals(View.GONE, change.findViewById(R.id.redpack_info_listview_coin).getVisibility());
        assertEquals(View.INVISIBLE, change.findViewById(R.id.redpack_member_balance_tv_coinrecardline).getVisibility());

        Activity mine = Robolectric.buildActivity(RedPackMyRedPackAct.class).setup().get();
        assertEquals(View.GONE, mine.findViewById(R.id.redpack_myreapack_list_get).getVisibility());
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.redpack_myreapack_tv_line_get).getVisibility());
    }

    /** A withdrawal whose info fails to load offers no way to withdraw: neither the wallet nor WeChat shows. */
    @Test
    public void failedWithdrawInfoShowsNoWithdrawWay() throws Exception {
        ClientBaseVo before = Main.clientBaseVo;
        Main.clientBaseVo = new ClientBaseVo();
        try {
            Activity withdraw = Robolectric.buildActivity(RedPackMemberApplyWithDrawAct.class).setup().get();
            waitForText(withdraw, "加载失败，点击重试");
            assertNull(findText(withdraw, "钱包"));
            assertNull(findText(withdraw, "微信"));
        } finally {
            Main.clientBaseVo = before;
        }
    }
}
