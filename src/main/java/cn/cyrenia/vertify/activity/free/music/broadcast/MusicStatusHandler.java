/*
 * Turns play-status messages into callbacks: the what code selects playing, paused, finished,
 * track change or a permission notice. The three status codes are mapped to the matching
 * MUSIC_STATUS value before onChangeStatus is called. Subclasses implement the callbacks and get
 * the original what code as operateStatus.
 */
package cn.cyrenia.vertify.activity.free.music.broadcast;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;

/**
 * 播放条分发的播放状态消息，消息码同MusicStatusBroadcastReceiver的operateStatus
 */
public abstract class MusicStatusHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes not listed here fall through and are ignored.
        switch (msg.what) {
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_PLAYING: //播放
                onChangeStatus(msg.what, MusicConstants.MUSIC_STATUS_PLAYING);
                break;
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_PAUSE: //暂停
                onChangeStatus(msg.what, MusicConstants.MUSIC_STATUS_PAUSE);
                break;
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_FINISH: //结束
                onChangeStatus(msg.what, MusicConstants.MUSIC_STATUS_FINISH);
                break;
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_CHANGE_MUSIC: //切换
                onChangeMusic(msg.what);
                break;
            case 10006: //权限
                Bundle data = msg.getData();
                // When the bundle lacks them, permission defaults to 0 and programId comes back
                // null.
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
