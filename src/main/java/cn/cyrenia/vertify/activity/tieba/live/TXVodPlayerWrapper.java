/*
 * Wraps one Tencent VOD player so a page can give it a URL, attach it to a video view and start,
 * pause, seek or stop it. The `started` flag records whether `startVodPlay` has succeeded since
 * the last stop. That flag decides whether `resumePlay` opens the URL or only resumes. The player
 * reports its events back to this object. Progress events are passed to the page's listener, and
 * the end event seeks to 0 and resumes, so the video loops until it is stopped.
 */
package cn.cyrenia.vertify.activity.tieba.live;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 一个短视频的播放器：先按地址准备好（不自动播），显示到某个视频窗口时再开始，
 * 播放进度交给当前页面的进度条，播完从头循环
 */
public class TXVodPlayerWrapper implements ITXLivePlayListener {

    /**
     * 播放进度回调给页面
     */
    public interface ISeekBarChangeListener {
        void seekbarChanged(Bundle param);
    }

    private TXVodPlayer vodPlayer;
    private String url;
    private boolean started = false; //已调用过startVodPlay
    private ISeekBarChangeListener seekBarChangeListener;

    /**
     * The player is built once per wrapper, and its cache config and listener stay for the
     * wrapper's whole life.
     */
    public TXVodPlayerWrapper(Context context) {
        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setMaxCacheItems(5);
        vodPlayer.setConfig(config);
        // Registering this object is what routes progress and end events into `onPlayEvent`.
        vodPlayer.setPlayListener(this);
    }

    /**
     * 设置视频地址，已在播别的视频时先停掉
     */
    public void setPlayUrl(String url) {
        // A changed URL, including a change to null, stops the player and clears `started`, so the
        // next `resumePlay` opens the new URL. Setting the same URL again, or setting the first
        // URL, keeps the current playback.
        if (this.url != null && !this.url.equals(url)) {
            stopPlay();
        }
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public void setPlayerView(TXCloudVideoView videoView) {
        vodPlayer.setPlayerView(videoView);
    }

    public void setVodChangeListener(ISeekBarChangeListener listener) {
        this.seekBarChangeListener = listener;
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    /**
     * 开始或继续播放
     */
    public void resumePlay() {
        if (!started) {
            // Auto-play is switched on before opening, so the video starts as soon as it loads.
            vodPlayer.setAutoPlay(true);
            // `started` becomes true only when `startVodPlay` returns 0. After a failed start, the
            // next `resumePlay` tries to open the URL again instead of calling `resume`.
            started = vodPlayer.startVodPlay(url) == 0;
        } else {
            vodPlayer.resume();
        }
    }

    public void pausePlay() {
        vodPlayer.pause();
    }

    /**
     * 跳到第seconds秒
     */
    public void seekTo(int seconds) {
        vodPlayer.seek(seconds);
    }

    /**
     * 停止并清掉画面
     */
    public void stopPlay() {
        vodPlayer.stopPlay(true);
        // Clearing `started` makes the next `resumePlay` reopen the URL from the start rather than
        // resume.
        started = false;
    }

    /**
     * 离开视频窗口时停掉，保留最后一帧，下次显示从头播
     */
    public void stopForPlaying() {
        vodPlayer.stopPlay(false);
        started = false;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            if (seekBarChangeListener != null) {
                seekBarChangeListener.seekbarChanged(param);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // 播完从头再播
            vodPlayer.seek(0);
            // Seeking to 0 and then resuming restarts the video.
            vodPlayer.resume();
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }
}
