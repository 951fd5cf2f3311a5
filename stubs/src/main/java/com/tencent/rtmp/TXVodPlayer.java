// Stand-in for the Tencent video player SDK (player and renderer): nothing is fetched, decoded or
// drawn; the player keeps the state it is told (started, paused, position) and reports the start
// to its listener on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config;
    private int renderMode;
    private boolean autoPlay = true;
    private String url;
    private boolean playing;
    private int position;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** 0 when the address is taken, -1 when there is none. */
    public int startVodPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        url = playUrl;
        position = 0;
        playing = autoPlay;
        if (playing) {
            report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null) {
            playing = true;
        }
    }

    /** Moves to the given second. */
    public void seek(int seconds) {
        if (url != null) {
            position = Math.max(0, seconds);
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
        position = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void report(final int event) {
        final ITXLivePlayListener target = listener;
        if (target == null) {
            return;
        }
        final int at = position;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Bundle param = new Bundle();
                param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, at);
                param.putString(TXLiveConstants.EVT_MSG, "");
                target.onPlayEvent(event, param);
            }
        });
    }
}
