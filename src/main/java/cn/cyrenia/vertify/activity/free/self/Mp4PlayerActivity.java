/*
 * Plays one video, given by the "videourl" extra or the Intent data, in a custom video view. A
 * popup control bar holds play/pause, a seek bar, 2-second jump buttons, and elapsed and total
 * time. uiHandler runs two jobs. Message 0 refreshes the seek bar and elapsed text every 100 ms
 * once onPrepared has run, and message 1 hides the bar 6868 ms after it is scheduled. A single tap
 * toggles the bar, and a double tap switches between fill-screen and aspect-ratio scaling. onPause
 * saves the position, and onResume restores it on every resume except the first after onCreate.
 * onResume also forces landscape, and onDestroy dismisses the popup and clears both queued
 * messages.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.MyAlphaAnima;
import cn.cyrenia.mcd.widget.Mp4VideoView;
import cn.cyrenia.mcd.widget.MySizeChangeLinstener;

/**
 * mp4视频的播放界面
 *
 */
public class Mp4PlayerActivity extends Activity {
    /**
     * Overwritten in onCreate and null if the extra is absent; setVideoPath is then skipped.
     */
    private String videoUrl="";
    /**
     * Guards seeking from the seek bar and jump buttons. It is set true in the Uri branch and at
     * the end of onCreate, and cleared by the error listener.
     */
    private boolean prepared = false;
    /**
     * True only between onCreate and the first onResume, so that resume neither seeks nor starts.
     */
    private boolean skipResume = false;
    private ProgressBar loadingBar;
    private Mp4VideoView videoView=null;
    private SeekBar seekBar = null;
    private TextView durationText = null;
    private TextView playedText = null;
    private GestureDetector gestureDetector = null;
    private ImageButton playButton = null;
    private ImageButton backButton = null;//快速后退按钮
    private ImageButton forwardButton = null;//快速快进按钮
    private View controllerView = null;
    private PopupWindow controllerPopup = null;
    /**
     * True while the popup has its full size. hideControls shrinks the popup to 0x0 instead of
     * dismissing it.
     */
    private boolean controlsVisible = true;
    /**
     * Starts false. The first play-button tap pauses and sets it true, so true means the next tap
     * will start playback; completion also flips it.
     */
    private boolean playing = false;
    private boolean fullScreen = false;
    /**
     * Static, so it is shared by every instance of this activity and rewritten by
     * updateScreenSize.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    private static int popupHeight = 0;
    private int savedPosition;
    /**
     * Jump size in milliseconds for both jump buttons.
     */
    int seekStep=2000;//每次后退或者前进的毫秒数
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 reposts itself, so one send from onPrepared keeps the refresh running
            // until onDestroy removes it.
            switch (msg.what) {
                case 0:
                    int position = videoView.getCurrentPosition();
                    seekBar.setProgress(position);
                    if (prepared) {
                        int pb = videoView.getBufferPercentage();
                        // Turns the buffer percentage into seek bar units; for example, 40% of a
                        // 600000 ms maximum gives 240000.
                        seekBar.setSecondaryProgress(pb * seekBar.getMax()
                                / 100);
                    } else {
                        seekBar.setSecondaryProgress(0);
                    }

                    // Converts milliseconds to h:m:s; for example, 3723500 ms gives time 3723,
                    // minu 62, hour 1, sec 3, then minu 2, shown as 01:02:03.
                    int time = position / 1000;
                    int minu = time / 60;
                    int hour = minu / 60;
                    int sec = time % 60;
                    minu = minu % 60;
                    playedText.setText(String.format("%02d:%02d:%02d", hour, minu,
                            sec));

                    sendEmptyMessageDelayed(0, 100);
                    break;
                case 1:
                    hideControls();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp4_video);
        videoUrl=getIntent().getStringExtra("videourl");
        // 在MessageQueue的IdleHandler中去显示控制条
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // Runs once the main queue first goes idle, after the window is laid out, because
                // the popup needs an attached anchor view. Returning false removes the handler, so
                // it runs only once.
                if (controllerPopup != null && videoView.isShown()) {
                    controllerPopup.showAtLocation(videoView,
                            Gravity.BOTTOM, 0, 0);
                    controllerPopup.update(0, 0, screenWidth,
                            popupHeight);
                }
                return false;
            }

        });

        controllerView = getLayoutInflater().inflate(
                R.layout.mp4_controler, null);
        controllerPopup = new PopupWindow(controllerView);
        durationText = (TextView) controllerView.findViewById(R.id.duration);
        playedText = (TextView) controllerView.findViewById(R.id.has_played);
        loadingBar=(ProgressBar)findViewById(R.id.dynmp4_video_pro);
        playButton = (ImageButton) controllerView.findViewById(R.id.button3);
        backButton=(ImageButton) controllerView.findViewById(R.id.mp4_back);
        forwardButton=(ImageButton)controllerView.findViewById(R.id.mp4_forward);
        backButton.setOnTouchListener(new MyAlphaAnima());
        forwardButton.setOnTouchListener(new MyAlphaAnima());
        videoView = (Mp4VideoView) findViewById(R.id.vv);

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Clearing prepared stops further seeks from the seek bar and jump buttons after a
                // playback error.
                videoView.stopPlayback();
                prepared = false;
                new AlertDialog.Builder(Mp4PlayerActivity.this).setTitle("对不起").setMessage(
                        "您所播的视频格式不正确，播放已停止。").setPositiveButton("知道了",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                videoView.stopPlayback();
                            }
                        }).setCancelable(false).show();
                return false;
            }
        });
        // Data from an intent Uri is loaded first but is then replaced by videoUrl at setVideoPath
        // below when that extra is present.
        Uri uri = getIntent().getData();
        // With Intent data the video is loaded from the Uri and the button shows pause; otherwise
        // it shows play until onPrepared.
        if (uri != null) {
            videoView.stopPlayback();
            videoView.setVideoURI(uri);
            prepared = true;
            playButton.setImageResource(R.drawable.mp4_pause);
        } else {
            playButton.setImageResource(R.drawable.mp4_play);
        }
        videoView.setMySizeChangeLinstener(new MySizeChangeLinstener() {

            @Override
            public void doMyThings() {
                // Any size change from the view falls back to aspect-ratio scaling.
                setFullScreenMode(1);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                HQCHApplication.getInstance().initToast("播放完成", Toast.LENGTH_SHORT);
                videoView.pause();
                playButton.setImageResource(R.drawable.mp4_play);
                playing = !playing;
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any pending hide is cancelled first. Starting playback schedules a new hide,
                // while pausing leaves the bar up indefinitely.
                cancelScheduledHide();
                if (playing) {
                    videoView.start();
                    playButton.setImageResource(R.drawable.mp4_pause);
                    scheduleHideControls();
                } else {
                    videoView.pause();
                    playButton.setImageResource(R.drawable.mp4_play);
                }

                playing = !playing;
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(prepared){
                    //获取当前播放的进度
                    int newPos;
                    // Clamps to the end; for example, with max 60000 and progress 59000 the target
                    // is 60000, not 61000.
                    if(seekBar.getProgress()+seekStep>=seekBar.getMax()){
                        newPos=seekBar.getMax();
                    }else{
                        newPos=seekBar.getProgress()+seekStep;
                    }
                    videoView.seekTo(newPos);
                }

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(prepared){
                    //获取当前播放的进度
                    int newPos;
                    // Clamps to the start; for example, progress 1500 seeks to 0.
                    if(seekBar.getProgress()-seekStep>=0){
                        newPos=seekBar.getProgress()-seekStep;
                    }else{
                        newPos=0;
                    }
                    videoView.seekTo(newPos);
                }

            }
        });

        seekBar = (SeekBar) controllerView.findViewById(R.id.seekbar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The hide is removed when a drag starts and rescheduled when it ends, so the bar
                // stays up during the drag.
                uiHandler.sendEmptyMessageDelayed(1, 6868);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                uiHandler.removeMessages(1);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The 100 ms refresh calls setProgress, which also lands here with fromUser false;
                // only user drags seek.
                if (fromUser && prepared) {
                    videoView.seekTo(progress);
                }
            }
        });

        // Must run before the popup and scaling code read the static sizes.
        updateScreenSize();

        gestureDetector = new GestureDetector(
                new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Double tap alternates modes: mode 0 fills the screen, mode 1 keeps the
                        // aspect ratio. The popup is then resized if it is visible.
                        if (fullScreen) {
                            setFullScreenMode(1);
                        } else {
                            setFullScreenMode(0);
                        }
                        fullScreen = !fullScreen;
                        if (controlsVisible) {
                            showControls();
                        }
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // Single tap shows a hidden bar with a fresh auto-hide, or hides a visible
                        // bar at once.
                        if (!controlsVisible) {
                            showControls();
                            scheduleHideControls();
                        } else {
                            cancelScheduledHide();
                            hideControls();
                        }
                        return true;
                    }

                });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Every prepare resets to aspect-ratio scaling and marks the mode as not full
                // screen.
                setFullScreenMode(1);
                fullScreen = false;
                if (controlsVisible) {
                    showControls();
                }
                int maxsecond=videoView.getDuration();
                Log.d("onCompletion",maxsecond+"");
                // The seek bar maximum is the duration in ms, so progress values can be passed
                // straight to seekTo.
                seekBar.setMax(maxsecond);
              //显示视频的时长。
                maxsecond = maxsecond / 1000;
                // For example, 5025000 ms gives 5025 s: HH 1, MM 83 % 60 = 23, SS 45, shown as
                // 01:23:45.
                int HH = maxsecond / 3600;
                int MM = (maxsecond / 60) % 60;
                int SS = maxsecond % 60;
                durationText.setText(String.format("%02d:%02d:%02d", HH, MM, SS));
                videoView.start();
                playButton.setImageResource(R.drawable.mp4_pause);
                scheduleHideControls();
                loadingBar.setVisibility(View.GONE);
                // Starts the self-repeating message 0 refresh.
                uiHandler.sendEmptyMessage(0);
            }
        });

        if (videoUrl != null) {
            videoView.setVideoPath(videoUrl);
        }

        // Set before onPrepared runs, so seeking is allowed from the end of onCreate.
        prepared = true;
        skipResume = true;//跳过resume的方法
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps and double taps go to the gesture detector first; unconsumed events fall back to
        // the default handling.
        boolean consumed = gestureDetector.onTouchEvent(event);
        if (!consumed) {
            return super.onTouchEvent(event);
        }
        return consumed;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Sizes are recomputed for the new orientation. A visible bar is then hidden and shown
        // again to take the new size, with a fresh auto-hide timer.
        updateScreenSize();
        if (controlsVisible) {
            cancelScheduledHide();
            hideControls();
            showControls();
            scheduleHideControls();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        // The position in ms is saved here and restored by onResume on every resume except the
        // first after onCreate.
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
        playButton.setImageResource(R.drawable.mp4_play);
        super.onPause();
    }

    @Override
    protected void onResume() {


        if (!skipResume) {
            videoView.seekTo(savedPosition);
            // Starts only when playing is false, the state the play button leaves after a tap that
            // starts playback.
            if (!playing) {
                videoView.start();
            }
        } else {
            skipResume = false;
        }
        if (videoView.isPlaying()) {
            playButton.setImageResource(R.drawable.mp4_pause);
            scheduleHideControls();
        }
        // Requests landscape on each resume unless it is already requested.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removing both messages stops the refresh loop and any pending hide once the activity is
        // destroyed.
        if (controllerPopup.isShowing()) {
            controllerPopup.dismiss();
        }
        uiHandler.removeMessages(0);
        uiHandler.removeMessages(1);
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }

    private void updateScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();
        screenHeight = display.getHeight();
        screenWidth = display.getWidth();
        // The bar takes a quarter of the screen height; for example, 720 gives 180.
        popupHeight = screenHeight/4;
    }

    private void hideControls() {
        if (controllerPopup.isShowing()) {
            // 把控制条尺寸更新为0来隐藏
            controllerPopup.update(0, 0, 0, 0);
            // The popup stays showing at zero size, so showControls only needs update() to bring
            // it back.
            controlsVisible = false;
        }
    }

    private void showControls() {
        // Only resizes; the popup must already have been shown by the idle handler.
        controllerPopup.update(0, 0, screenWidth, popupHeight);
        controlsVisible = true;
    }

    // 几秒钟后自动隐藏工具条
    private void scheduleHideControls() {
        // Any earlier pending hide is not removed here; callers that need one cancel it first.
        uiHandler.sendEmptyMessageDelayed(1, 6868);
    }

    private void cancelScheduledHide() {
        uiHandler.removeMessages(1);
    }

    private void setFullScreenMode(int screenMode)
    {
        switch (screenMode)
        {
            case 0: // fill screen
            {
                // Stretches the video to the whole screen, ignoring its aspect ratio.
                videoView.setVideoScale(screenWidth, screenHeight);

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
            case 1: // keep ratio
            {
                // Note: use getVideoWidth() and getVideoHeight() before
                // surfaceChanged() maybe return invalid value
                int vWidth = videoView.getVideoWidth();
                int vHeight = videoView.getVideoHeight();

                // Reserves 25 px of height when the video is scaled to keep its aspect ratio.
                int actionBarHeight = 25;
                int maxAvailableWidth = screenWidth;
                int maxAvailableHeight = screenHeight - actionBarHeight;
                int calculatedWidth = screenWidth;
                int calculatedHeight = maxAvailableHeight;

                if (vWidth > 0 && vHeight > 0)
                {
                    // Cross-multiplies to compare aspect ratios without division. For example, on
                    // a 1280x720 screen (height 695 after the 25 px reserve), a 1920x1080 video
                    // gives 1334400 < 1382400, so width = 695*1920/1080 = 1235 and height stays
                    // 695. Equal ratios, or an unknown size of 0, keep the full area.
                    if (vWidth * maxAvailableHeight > maxAvailableWidth
                            * vHeight)
                    {
                        calculatedHeight = maxAvailableWidth * vHeight / vWidth;
                    }
                    else if (vWidth * maxAvailableHeight < maxAvailableWidth
                            * vHeight)
                    {
                        calculatedWidth = maxAvailableHeight * vWidth / vHeight;
                    }
                }

                videoView.setVideoScale(calculatedWidth, calculatedHeight);

                // Clearing the fullscreen flag shows the status bar in aspect-ratio mode.
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
            default:
                break;
        }
    }


}
