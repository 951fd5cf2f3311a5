package cn.cyrenia.vertify.activity.xmpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.db.manager.RoasterMessageDao;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A friend's chat, opened from the chat list as FriendFragment opens it. No chat server runs here,
 * so a message sent is kept in the local database and marked unsent.
 */
@RunWith(RobolectricTestRunner.class)
public class XfChatActTest {

    @Test
    public void messageSentWithoutConnectionIsKeptUnsent() throws Exception {
        ClientPersionInfo member = new ClientPersionInfo(RuntimeEnvironment.getApplication());
        member.updateUserId("77");
        member.setUserJIDUserName("m_77_1");
        RoasterInfoVo friend = new RoasterInfoVo();
        friend.setRoasterJid("m_78_1");
        friend.setRoasterName("Ann");
        friend.setRoasterHeadFace("http://127.0.0.1/head.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XfChatAct.class);
        intent.putExtra(XfChatAct.REQUEST_FROM_PARAM, XfChatAct.REQUEST_FORM_CHATLIST);
        intent.putExtra(XfChatAct.SERVER_INFO_PARAM, friend);
        XfChatAct act = Robolectric.buildActivity(XfChatAct.class, intent).setup().get();
        ListView list = act.findViewById(R.id.chat_listview);
        waitFor(() -> list.getAdapter() != null);

        ((EditText) act.findViewById(R.id.chat_et_content)).setText("See you at six");
        act.findViewById(R.id.chat_tv_send).performClick();
        waitFor(() -> {
            Object last = list.getAdapter().getItem(list.getCount() - 2); // the last row above the footer
            return last instanceof XChartMsgVo && ((XChartMsgVo) last).getSendStatus() == 0;
        });

        assertEquals("Ann", ((TextView) act.findViewById(R.id.topmenu_tv_title)).getText().toString());
        View row = list.getAdapter().getView(list.getCount() - 2, null, list);
        assertEquals("See you at six",
                ((TextView) row.findViewById(R.id.chat_item_msg_tv_right)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.chat_item_msg_btn_error).getVisibility());
        List<XChartMsgVo> kept = RoasterMessageDao.getInstance(act)
                .getMessageListByFrom("m_77_1", HQCHApplication.currentChatServerJID, 1, 20, 1);
        assertEquals(1, kept.size());
        assertEquals("See you at six", kept.get(0).getMsgContent());
        assertEquals(0, kept.get(0).getSendStatus());
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
