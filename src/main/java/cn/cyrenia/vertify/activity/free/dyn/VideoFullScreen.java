/*
 * Plays one video full screen with a TXVodPlayer, starting at a position in seconds passed in the
 * intent, and hands the last reported position back as result code 1 when the user leaves with the
 * back button or back key. onCreate reads the extras and calls initViews, which builds the player
 * and its config, wires the listeners, runs checkPlayUrl to choose playType and starts playback.
 * Player events then arrive in onPlayEvent, which drives the seek bar, the time labels, the
 * loading animation and the end-of-play reset. The started and paused flags are shared by the play
 * button, stopPlayback and the lifecycle callbacks, and decide whether a press or a return to the
 * screen resumes, pauses or restarts the video.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.R;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频全屏播放类
 */
public class VideoFullScreen extends Activity implements View.OnClickListener,
        ITXLivePlayListener {

    // 播放控制布局
    private LinearLayout controlLayout;
    private SeekBar seekBar;// 实现进度
    private TextView durationView;//视频总时间的时分秒格式
    private TextView startTimeView;//视频当前观看时间的时分秒格式
    private ImageView playButton;
    private TXCloudVideoView playerView;//播放器view
    private ImageView backButton;//后退
    private String videoUrl = "";// 音视频地址
    private int currentProgress;// 当前进度
    private boolean started = false;//是否开始
    private boolean paused = false;
    private boolean tracking = false;
    private long lastSeekTime = 0L;//用来保存最后一次seek的时间
    private boolean autoPlayFlag = true;
    private int initialProgress = 0;
    private int playType = 4;//播放模式
    private ImageView loadingView;//加载中
    private TXVodPlayer vodPlayer;
    private TXVodPlayConfig playConfig;//短视频播放配置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_fullscreen);
        // Position in seconds that the caller had reached, 0 when absent; startPlayback seeks to
        // it and onPlayEvent shows it once on the seek bar.
        initialProgress = getIntent().getIntExtra("progress", 0);
        // May be null if the extra is missing; checkPlayUrl treats null like an empty string, so
        // no playback starts.
        videoUrl = getIntent().getStringExtra("videoUrl");
        initViews();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止锁屏
    }

    /**
     * 加载所有控件并设置监听事件
     */
    private void initViews() {
        this.backButton = (ImageView) findViewById(cn.cyrenia.ckj10901777.R.id.player_full_btn_back);
        this.playButton = (ImageView) findViewById(R.id.player_full_play);
        this.loadingView = (ImageView) findViewById(cn.cyrenia.ckj10901777.R.id.player_full_loadingImageView);
        this.controlLayout = (LinearLayout) findViewById(cn.cyrenia.ckj10901777.R.id.player_full_control);
        this.seekBar = (SeekBar) findViewById(R.id.player_full_seekbar);
        this.durationView = (TextView) findViewById(cn.cyrenia.ckj10901777.R.id.player_tv_full_duration);
        this.startTimeView = (TextView) findViewById(cn.cyrenia.ckj10901777.R.id.player_tv_full_start);
        this.playerView = (TXCloudVideoView) findViewById(R.id.dyn_video_detail_full_videoview);

        this.playButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);

        // The player renders into playerView; startPlayback binds the view again before every
        // start.
        vodPlayer = new TXVodPlayer(this);
        vodPlayer.setPlayerView(playerView);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        playConfig = new TXVodPlayConfig();
        playConfig.setProgressInterval(1);
        playConfig.setSmoothSwitchBitrate(true);
        playConfig.setMaxBufferSize(5); // 播放器的buffer大小
        // The preferred resolution is given as a pixel count, 1920 * 1080 = 2073600.
        playConfig.setPreferredResolution(1920 * 1080);
        playConfig.setMaxCacheItems(8);
        vodPlayer.setConfig(playConfig);

        //开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (vodPlayer != null) {
                    // Seek bar progress is in seconds, the same unit onPlayEvent writes into it.
                    vodPlayer.seek(seekBar.getProgress());
                }
                // Stamping the release time lets onPlayEvent skip progress events for the next 500
                // ms, so the thumb does not jump back to the position from before the seek.
                lastSeekTime = System.currentTimeMillis();
                tracking = false;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {
                // Shows minutes and seconds while dragging, e.g. 125 gives "02:05"; minutes are
                // not wrapped into hours, so 3725 gives "62:05".
                startTimeView.setText(String.format("%02d:%02d", progress / 60, progress % 60));
            }
        });
//		 设置对videoView点击时的监听,不同状态下的显示情况
        playerView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Tapping the video flips controlsVisible and shows or hides the control bar and
                // back button together.
                if (controlsVisible) {
                    controlLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);

                    controlsVisible = false;
                } else if (!controlsVisible) {
                    controlLayout.setVisibility(View.VISIBLE);
                    backButton.setVisibility(View.VISIBLE);

                    controlsVisible = true;
                }
            }
        });//点击播放器切换控制布局和返回按钮的显示与隐藏

		/* 自动播放 */
        checkPlayUrl(videoUrl);
        // started stays false when the URL is rejected or the start call fails, so the next press
        // on the play button runs startPlayback again.
        started = startPlayback();//开始播放

    }

    public void onPlayEvent(int event, Bundle param) {
        int duration;
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {//正常播放开始
            hideLoading();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {//播放进度--每隔一秒发送的消息
            // currentProgress is the position onClick and onKeyDown return to the caller, so it
            // follows the player rather than the seek bar.
            currentProgress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);

            //如果刚拖动并释放了进度条，则应该等待视频缓冲好、进度加载好，再设置控制进度条的值
            if (Math.abs(System.currentTimeMillis() - lastSeekTime) < 500) {
                return;
            }
            //视频开始播放，根据传入的值来初始化控制进度条的进度
            if (initialProgress != 0) {
                seekBar.setProgress(initialProgress);
                initialProgress = 0;
            } else {
                seekBar.setProgress(currentProgress);
            }
            //设置当前观看时间（时分秒格式）
            startTimeView.setText(String.format("%02d:%02d", currentProgress / 60, currentProgress % 60));
            //设置观看的总时间
            durationView.setText("/" + String.format("%02d:%02d", duration / 60, duration % 60));
            seekBar.setMax(duration);

        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END || event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            // stopPlayback removes this listener, so no further events arrive until startPlayback
            // registers it again.
            stopPlayback();
            started = false;
            paused = false;
            if (startTimeView != null)
                startTimeView.setText("00:00/");
            if (seekBar != null)
                seekBar.setProgress(0);
            //播放结束重置控件状态
            controlLayout.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            controlsVisible = true;
            playButton.setBackgroundResource(R.drawable.icon_play);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {//视频播放loading
            showLoading();

        }
        if (event < 0) {
            Toast.makeText(VideoFullScreen.this, param.getString(TXLiveConstants.EVT_MSG), Toast.LENGTH_SHORT);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            hideLoading();
            // Once play begins, the controls hide themselves after 5 seconds.
            hideControlsDelayed();
        }
    }

    /**
     * loadingView's drawable must be an AnimationDrawable, or the cast in showLoading and
     * hideLoading throws.
     */
    private void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            ((AnimationDrawable) loadingView.getDrawable()).start();//加载时动画效果
        }
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            ((AnimationDrawable) loadingView.getDrawable()).stop();//加载时动画效果
        }
    }

    public void onNetStatus(Bundle status) {
    }

    /**
     * The listener is removed before stopPlay so no late event reaches onPlayEvent; the true
     * argument asks the player to clear its last frame.
     */
    private void stopPlayback() {
        enableQRCodeBtn(true);
        playButton.setBackgroundResource(R.drawable.icon_play);
        hideLoading();
        if (vodPlayer != null) {
            vodPlayer.setPlayListener(null);
            vodPlayer.stopPlay(true);
        }
        paused = false;
        started = false;
    }

    /**
     * 开始播放
     */

    private boolean startPlayback() {
        // checkPlayUrl also sets playType, which onClick, onStop and onResume read later.
        if (!checkPlayUrl(videoUrl))
            return false;
        seekBar.setProgress(initialProgress);
        playButton.setBackgroundResource(R.drawable.icon_puase);
        vodPlayer.setPlayerView(playerView);
        vodPlayer.setPlayListener(this);
        vodPlayer.setAutoPlay(true);
        // A nonzero result means the start failed: the button shows the play_start icon and false
        // is returned, so started stays false.
        int result = vodPlayer.startVodPlay(videoUrl);
        if (result != 0) {
            playButton.setBackgroundResource(R.drawable.play_start);
            return false;
        }
        showLoading();
        enableQRCodeBtn(false);
        // Seeks to the caller's position after starting; with 0 the video plays from the
        // beginning.
        vodPlayer.seek(initialProgress);
        return true;
    }

    /**
     * 返回和播放按钮的点击
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.player_full_btn_back:
                intent = new Intent();
                // Returns the last player-reported position in seconds with result code 1, the
                // same result onKeyDown returns for the back key.
                intent.putExtra("progress", currentProgress);
                setResult(1, intent);
                finish();
                break;
            case R.id.player_full_play:
                if (started) {
                    // For the four on-demand types the button toggles pause and resume; any other
                    // playType stops playback. playType keeps its initial value 4 until
                    // checkPlayUrl assigns one.
                    if (playType == TXLivePlayer.PLAY_TYPE_VOD_FLV || playType == TXLivePlayer.PLAY_TYPE_VOD_HLS || playType == TXLivePlayer.PLAY_TYPE_VOD_MP4 || playType == TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO) {
                        if (!vodPlayer.isPlaying()) {
                            vodPlayer.resume();
                            playButton.setBackgroundResource(R.drawable.icon_puase);
                        } else {
                            vodPlayer.pause();
                            playButton.setBackgroundResource(R.drawable.icon_play);
                        }
                        // paused records a pause made by the user, so onResume does not restart a
                        // video the user stopped.
                        paused = !paused;
                    } else {
                        stopPlayback();
                    }
                } else {
                    started = startPlayback();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses the on-demand player without touching the paused flag, so
        // onResume can continue it.
        if (playType == TXLivePlayer.PLAY_TYPE_VOD_FLV || playType == TXLivePlayer.PLAY_TYPE_VOD_HLS || playType == TXLivePlayer.PLAY_TYPE_VOD_MP4 || playType == TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO) {
            if (vodPlayer != null) {
                // 暂停播放
                vodPlayer.pause();
            }
        } else {
            if (playerView != null) {
                playerView.onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player and releases its view; playerView is set to null afterwards, which the
        // null checks in onStop and onResume allow for.
        vodPlayer.stopPlay(true);

        playerView.onDestroy();
        playerView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a video that was started and not paused by the user.
        if (started && !paused) {
            if (playType == TXLivePlayer.PLAY_TYPE_VOD_FLV || playType == TXLivePlayer.PLAY_TYPE_VOD_HLS || playType == TXLivePlayer.PLAY_TYPE_VOD_MP4 || playType == TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO) {
                if (vodPlayer != null) {
                    // 继续播放
                    vodPlayer.resume();
                }
            } else {
                if (playerView != null) {
                    playerView.onResume();
                }
            }
        }
    }

    /**
     * Accepts http and https addresses containing .flv, .m3u8 or .mp4, where only .mp4 is matched
     * case-insensitively, so a path ending in .FLV is rejected. Local paths starting with "/" that
     * contain .mp4 or .flv become PLAY_TYPE_LOCAL_VIDEO; other local paths still return true and
     * keep the earlier playType. rtmp addresses pass the first test but reach the final else and
     * return false.
     */
    public boolean checkPlayUrl(final String playUrl) {
        if (TextUtils.isEmpty(playUrl)
                || (!playUrl.startsWith("http://")
                && !playUrl.startsWith("https://")
                && !playUrl.startsWith("rtmp://")
                && !playUrl.startsWith("/"))) {
            Toast.makeText(VideoFullScreen.this, "播放地址错误！", Toast.LENGTH_SHORT);
            return false;
        }
        if (playUrl.startsWith("http://") || playUrl.startsWith("https://")) {
            if (playUrl.contains(".flv")) {
                playType = TXLivePlayer.PLAY_TYPE_VOD_FLV;
            } else if (playUrl.contains(".m3u8")) {
                playType = TXLivePlayer.PLAY_TYPE_VOD_HLS;
            } else if (playUrl.toLowerCase().contains(".mp4")) {
                playType = TXLivePlayer.PLAY_TYPE_VOD_MP4;
            } else {
                Toast.makeText(VideoFullScreen.this, "播放地址错误！", Toast.LENGTH_SHORT);
                return false;
            }
        } else if (playUrl.startsWith("/")) {
            if (playUrl.contains(".mp4") || playUrl.contains(".flv")) {
                playType = TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO;
            } else {
                // 本地地址格式不符时仅提示，仍按原播放模式继续
                Toast.makeText(VideoFullScreen.this, "播放地址错误！", Toast.LENGTH_SHORT);
            }
        } else {
            Toast.makeText(VideoFullScreen.this, "播放地址错误！", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * Shared by the tap toggle, the end-of-play reset and hideControlsDelayed.
     */
    private boolean controlsVisible = true;//定义初始状态,控制控件的显示与隐藏

    //延时隐藏控制布局
    private void hideControlsDelayed() {
        // The Handler is created on the main thread, so the runnable touches the views on that
        // thread 5000 ms later, even if the user showed the controls again in between.
        Handler delayHandler = new Handler();
        delayHandler.postDelayed(new Runnable() {
            public void run() {
                controlLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                controlsVisible = false;
            }
        }, 5000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Gives the back key the same result as the back button before the key is passed on to the
        // default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //获取最后一次观看到的时间值并设置到结果码传回播放页面
            Intent intent = new Intent();
            intent.putExtra("progress", currentProgress);
            setResult(1, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置二维码按钮点击是否可用
     *
     * @param enable
     */
    protected void enableQRCodeBtn(boolean enable) {

    }

    /**
     * 提供给子类设置topmenuview颜色
     */
    public void setTopMenuViewColor() {

    }
}
