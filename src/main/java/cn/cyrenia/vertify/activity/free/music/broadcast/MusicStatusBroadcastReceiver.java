/*
 * Base receiver that decodes the service's status broadcasts and calls one hook per operateStatus,
 * with musicType and the other data read from extras. Every hook does nothing by default, so
 * subclasses override only what they need, plus isAgreeType to filter by music type. The filter is
 * uneven: for playing, a rejected type is reported as paused rather than dropped, pause and finish
 * are always passed on, and the change-music, progress, 10006 and speed cases are dropped for a
 * rejected type. The default isAgreeType accepts everything.
 */
package cn.cyrenia.vertify.activity.free.music.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;

/**
 * 播放状态广播
 */
public abstract class MusicStatusBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing musicType extra reads as -1 and goes to isAgreeType unchanged.
        int musicType = intent.getIntExtra("musicType", -1);
        int operateStatus = intent.getIntExtra("operateStatus", 0);
        switch (operateStatus) {
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_PLAYING:
                if (!isAgreeType(musicType)) {
                    // Another type starting to play is shown to this receiver as a pause, so its
                    // screen stops showing itself as playing.
                    onChangeStatus(operateStatus, MusicConstants.MUSIC_STATUS_PAUSE);
                } else {
                    onChangeStatus(operateStatus, MusicConstants.MUSIC_STATUS_PLAYING);
                }
                break;
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_PAUSE:
                onChangeStatus(operateStatus, MusicConstants.MUSIC_STATUS_PAUSE);
                break;
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_FINISH:
                onChangeStatus(operateStatus, MusicConstants.MUSIC_STATUS_FINISH);
                break;
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_CHANGE_MUSIC:
                if (!isAgreeType(musicType)) {
                    return;
                }
                onChangeMusic(operateStatus);
                break;
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_PROGRESS:
                if (!isAgreeType(musicType)) {
                    return;
                }
                int progress = intent.getIntExtra("progress", 0);
                int maxDuration = intent.getIntExtra("maxDuration", 0);
                onChangeProgress(operateStatus, progress, maxDuration);
                break;
            // This case reads programId and permission from the intent and passes them to
            // onShowPower.
            case 10006:
                if (!isAgreeType(musicType)) {
                    return;
                }
                String programId = intent.getStringExtra("programId");
                int permission = intent.getIntExtra("permission", 0);
                onShowPower(operateStatus, permission, programId);
                break;
            case MusicConstants.SERVICE_OUT_PLAY_STATUS_SPEED:
                if (!isAgreeType(musicType)) {
                    return;
                }
                // The speed comes from the shared HQCHApplication.musicHistoryVo, not from the
                // broadcast.
                onChangeSpeed(operateStatus, HQCHApplication.musicHistoryVo.getPlaySpeed());
                break;
        }
    }

    public void onShowPower(int operateStatus, int power, String programId) {
    }

    public void onChangeProgress(int operateStatus, int progress, int maxTime) {
    }

    public void onChangeStatus(int operateStatus, int playStatus) {
    }

    public void onChangeMusic(int operateStatus) {
    }

    public void onChangeSpeed(int operateStatus, float speed) {
    }

    /**
     * Returning true here means a subclass that does not override this accepts broadcasts of every
     * music type.
     */
    public boolean isAgreeType(int musicType) {
        return true;
    }
}
