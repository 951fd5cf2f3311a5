/*
 * Full-screen player for one track whose title, picUrl and url arrive as intent extras. onCreate
 * hands url to MusicUtil to start playback, then initViews loads a local image file named from
 * picUrl twice: once blurred as the background and once circular as the rotating disc. State flows
 * back only through a MusicStatusBroadcastReceiver registered at the end of initViews, which sets
 * isPlaying, the rotation, the play icon, the seek bar and the time texts. User actions go out as
 * service requests: the play button chooses pause or play from the last reported state, and
 * releasing the seek bar sends the new position. onDestroy pauses simple-type playback and
 * unregisters the receiver.
 */
package cn.cyrenia.vertify.activity.free.music;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.BlurTransformation;
import cn.cyrenia.mcd.widget.photoview.CircleTransform;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusBroadcastReceiver;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.service.MusicService;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 音乐播放
 */
public class MusicPlayAct extends MusicBasePlayAct implements View.OnClickListener {
    @BindView(R.id.music_player_btn_back)
    Button musicPlayerBtnBack;
    @BindView(R.id.music_player_tv_title)
    TextView musicPlayerTvTitle;
    @BindView(R.id.music_player_topmenubg)
    RelativeLayout musicPlayerTopmenubg;
    @BindView(R.id.music_player_rel_film)
    RelativeLayout musicPlayerRelFilm;
    @BindView(R.id.music_player_iv_bg)
    ImageView musicPlayerIvBg;
    private ImageView musicImageView;
    private SeekBar seekBar;
    private TextView currentTimeText, endTimeText;
    private ImageView playImageView;
    public String title;
    public String picUrl;
    public String url;
    public String path;
    /**
     * Loaded once and reused, so each playing broadcast restarts the same 15-second rotation on
     * the disc.
     */
    private Animation rotateAnimation;
    private MusicStatusBroadcastReceiver statusReceiver;
    /**
     * Set only by status broadcasts, so it mirrors the service's last reported state; it is false
     * until the first broadcast arrives, so a first tap sends play.
     */
    private boolean isPlaying;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.musicplayer_layout);
        // Must follow setContentView: the binding looks views up in the inflated layout, and every
        // binding is required, so binding earlier fails.
        ButterKnife.bind(this);
        // mContext is used later by the seek listener and to register the status receiver.
        mContext = this;
        setFullScreen(true);
        title = getIntent().getStringExtra("title");
        picUrl = getIntent().getStringExtra("picUrl");
        url = getIntent().getStringExtra("url");
        // The picture is read from a local file, not the network: the app private resource dir, a
        // separator, picUrl as the file name, then TEMP_ENDFLAG; if the file is absent Picasso
        // shows def_images_100.
        path = HQCHApplication.mDirGenerator.getAppPrivateFolderResourceDir() + File.separator + picUrl + YYGYContants.TEMP_ENDFLAG;
        MusicUtil.startServicePlayBySimple(this, url);
        initViews();
    }

    private void initViews() {
        seekBar = (SeekBar) findViewById(R.id.music_player_seekbar);
        currentTimeText = (TextView) findViewById(R.id.music_player_tv_current_time);
        endTimeText = (TextView) findViewById(R.id.music_player_tv_endtime);
        playImageView = (ImageView) findViewById(R.id.music_player_iv_play);
        musicImageView = (ImageView) findViewById(R.id.music_player_iv_music);

        musicPlayerTvTitle.setText(title);

        Picasso.with(this).load(new File(path)).error(R.drawable.def_images_100).fit().centerCrop().transform(new BlurTransformation(this)).into(musicPlayerIvBg);

        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotating);
        // Each full turn of the disc takes 15000 ms; this overrides whatever duration the rotating
        // resource declares.
        rotateAnimation.setDuration(15000);
        rotateAnimation.setStartOffset(0);
        musicImageView.startAnimation(rotateAnimation);
        // Clearing right after starting leaves the disc still; updatePlayState starts the rotation
        // again once a playing status is broadcast.
        musicImageView.clearAnimation();

        playImageView.setOnClickListener(this);
        Picasso.with(this).load(new File(path)).error(R.drawable.def_images_100).fit().centerCrop().transform(new CircleTransform()).into(musicImageView);

        musicPlayerBtnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MusicPlayAct.this.finish();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds, because onChangeProgress sets the bar's max to the
                // reported duration; releasing at 90500 sends 90500 and shows getTime(90), with
                // the division truncating to whole seconds.
                MusicUtil.sendServiceUpdateProgress(mContext, seekBar.getProgress());
                currentTimeText.setText(PublicUtil.getTime(seekBar.getProgress() / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });

        setTopMenuViewColor();
        registerStatusReceiver();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.music_player_iv_play) {
            togglePlayPause();
        }
    }

    /**
     * 播放暂停切换
     */
    private void togglePlayPause() {
        if (isPlaying) {
            MusicUtil.sendServicePause(this);
        } else {
            // Resuming always asks for the simple type, matching the only type this screen's
            // receiver accepts.
            MusicUtil.sendServicePlay(this, MusicConstants.MUSIC_TYPE_SIMPLE);
        }
    }

    /**
     * 更新Play state
     */
    private void updatePlayState() {
        if (isPlaying) {
            musicImageView.startAnimation(rotateAnimation);
            playImageView.setImageResource(R.drawable.icon_music_pause);
        } else {
            musicImageView.clearAnimation();
            playImageView.setImageResource(R.drawable.icon_music_start);
        }
    }

    /**
     * 更新进度
     */
    private void updateProgress(int endPos, int duration) {
        // Each view is null-checked, so a progress broadcast that reaches this method before
        // initViews has set the fields is ignored rather than crashing.
        if (currentTimeText != null) {
            currentTimeText.setText(PublicUtil.getTime(endPos / 1000));
        }
        if (seekBar != null) {
            seekBar.setProgress(endPos);
            seekBar.setMax(duration);
        }
        if (endTimeText != null) {
            endTimeText.setText(PublicUtil.getTime(duration / 1000));
        }
    }

    private void registerStatusReceiver() {
        statusReceiver = new MusicStatusBroadcastReceiver() {
            /**
             * 显示播放状态图标
             */
            @Override
            public void onChangeStatus(int operateStatus, int status) {
                // 2 = 正在播放
                isPlaying = (status == MusicConstants.MUSIC_STATUS_PLAYING);
                updatePlayState();
                //如果播放结束
                if (status == MusicConstants.MUSIC_STATUS_FINISH) {
                    // On finish the bar is pinned to its max and the current-time text copies the
                    // end time, so the screen shows the track as fully played.
                    seekBar.setProgress(seekBar.getMax());
                    currentTimeText.setText(endTimeText.getText());
                }
            }

            /**
             * 更新进度
             */
            @Override
            public void onChangeProgress(int operateStatus, int progress, int maxDuration) {
                updateProgress(progress, maxDuration);
            }

            //只接受Simple广播
            @Override
            public boolean isAgreeType(int musicType) {
                // Rejecting other types means their progress broadcasts are dropped, and a playing
                // broadcast of another type reaches onChangeStatus as paused.
                return musicType == MusicConstants.MUSIC_TYPE_SIMPLE;
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        // Registered on mContext, which is this activity, so unregistering on this in onDestroy
        // matches.
        mContext.registerReceiver(statusReceiver, filter);
    }

    @Override
    public void onDestroy() {
        musicImageView.clearAnimation();
        // Playback is paused only while the service is still in simple mode, so leaving this
        // screen does not stop another type that has taken over.
        if (MusicService.musicType == MusicConstants.MUSIC_TYPE_SIMPLE) {
            MusicUtil.sendServicePause(this);
        }
        if (statusReceiver != null) {
            this.unregisterReceiver(statusReceiver);
        }
        super.onDestroy();
    }
}
