package cn.cyrenia.vertify.activity.free.music.broadcast;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * 播放条分发的播放状态消息，消息码同MusicStatusBroadcastReceiver的operateStatus
 */
public abstract class MusicStatusHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Maps operate codes to play states: 10001 gives 2, 10002 gives 1 and 10003 gives 3. Any
        // other code, such as 10005, is ignored.
        switch (msg.what) {
            case 10001: //播放
                onChangeStatus(msg.what, 2);
                break;
            case 10002: //暂停
                onChangeStatus(msg.what, 1);
                break;
            case 10003: //结束
                onChangeStatus(msg.what, 3);
                break;
            case 10004: //切换
                onChangeMusic(msg.what);
                break;
            case 10006: //权限
                Bundle data = msg.getData();
                // permission defaults to 0 when the message carries none.
                onShowPower(msg.what, data.getInt("permission", 0), data.getString("programId"));
                break;
        }
    }

    /**
     * 播放状态改变
     */
    public abstract void onChangeStatus(int operateStatus, int playStatus);

    /**
     * 切换了节目
     */
    public abstract void onChangeMusic(int operateStatus);

    /**
     * 没有播放权限
     */
    public abstract void onShowPower(int operateStatus, int power, String programId);
}
