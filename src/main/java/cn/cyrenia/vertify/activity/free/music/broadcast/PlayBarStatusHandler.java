/*
 * Adds the bar expand/collapse message to the play-status handler; that code is checked first and
 * consumed without reaching the parent switch.
 */
package cn.cyrenia.vertify.activity.free.music.broadcast;

import android.os.Message;

import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;

/**
 * 除播放状态外，还接收播放条展开、收起的消息（20001）
 */
public abstract class PlayBarStatusHandler extends MusicStatusHandler {

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MusicConstants.BAR_OUT_CHANGE_STATUS) {
            onBarChangeStatus();
            return;
        }
        super.handleMessage(msg);
    }

    /**
     * 播放条展开或收起
     */
    public abstract void onBarChangeStatus();
}
