/*
 * A video page view for one news item. It shows the title, publisher line, like and comment
 * counts, a pause overlay and a seek bar, and it drives a TXVodPlayerWrapper supplied from
 * outside. setTXVodPlayer must be called before tapping the video, and setDataSource before the
 * refresh methods, because both paths use their field without a null check. startPlay registers
 * this view as the player's progress listener, so seekbarChanged feeds updateProgress. Updates are
 * throttled to one per 500 ms and suppressed while the user drags the bar. The stop methods
 * unregister the listener again.
 */
package cn.cyrenia.vertify.activity.news.live;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.news.NewsItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.news.adapter.NewsVideoPlayAdapter;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;

/**
 * The wrapper's listener interface is what lets the player push progress bundles into this view.
 */
public class NewsVideoPlayView extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, TXVodPlayerWrapper.ISeekBarChangeListener {

    private Context context;

    // 菜单栏
    private LinearLayout menuLayout;
    private ImageView backButton;

    // 视频播放区域
    private TXCloudVideoView videoView; // 播放器
    private RemoteImageView coverImage; // 视频封面
    private ImageView pauseButton; // 暂停

    // 菜单栏
    private LinearLayout goodLayout; // 点赞
    private ImageView goodIcon; // 点赞图标
    private TextView goodText; // 点赞文本
    private LinearLayout commentLayout; // 评论
    private TextView commentText; // 评论文本
    private ImageView shareButton; // 分享

    // 标题栏
    private TextView titleText;
    private TextView subTitleText;

    // 进度条
    private SeekBar seekBar;
    private TextView progressTimeText;

    // 数据
    private NewsItemVo newsItem; // 新闻对象
    /**
     * This is true from the start to the end of a user drag, so that player progress does not move
     * the thumb under the finger.
     */
    private boolean tracking = false; // 拖动进度条标记
    /**
     * This is a wall-clock timestamp in milliseconds used to throttle updates. It is also
     * refreshed when a drag ends.
     */
    private long lastUpdateTime = 0L; // 最后更新时间

    // 播放器
    private TXVodPlayerWrapper player;

    // 点击事件
    private NewsVideoPlayAdapter.OnItemClickListener listener;

    public NewsVideoPlayView(Context context) {
        this(context, null);
    }

    public NewsVideoPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated and all views exist before any setter
     * is called.
     */
    public NewsVideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout(context);
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    private void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.news_video_base_view, this);
        initViews();
    }

    /**
     * 初始化Views
     */
    private void initViews() {

        // 菜单栏
        menuLayout = findViewById(R.id.ll_menu);
        backButton = findViewById(R.id.iv_back);
        // Until setClickListener installs a non-null listener, a back tap reaches onClick, which
        // has no case for this id.
        backButton.setOnClickListener(this);
        // The top padding equals the status bar height so the menu sits below the bar; the other
        // sides get 8 dp.
        menuLayout.setPadding(PublicUtil.dip2px(8), StatusBarUtil.getStatusBarHeight(context), PublicUtil.dip2px(8), PublicUtil.dip2px(8));

        // 视频播放
        coverImage = findViewById(R.id.iv_cover);
        // 点赞
        goodLayout = findViewById(R.id.ll_good);
        goodIcon = findViewById(R.id.iv_good);
        goodText = findViewById(R.id.tv_good);
        // 评论
        commentLayout = findViewById(R.id.ll_comment);
        commentText = findViewById(R.id.tv_comment);
        // 分享
        shareButton = findViewById(R.id.iv_share);

        // 标题
        titleText = findViewById(R.id.tv_title);
        subTitleText = findViewById(R.id.tv_sub_title);

        // 时间
        seekBar = findViewById(R.id.player_seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        progressTimeText = findViewById(R.id.tv_progress_time);

        // 视频显示区域
        pauseButton = findViewById(R.id.iv_pause);
        pauseButton.setOnClickListener(this);
        videoView = findViewById(R.id.tcv_video_view);
        // The pause overlay and the video surface both go to onClick, so tapping either one
        // toggles playback.
        videoView.setOnClickListener(this);
    }

    /**
     * 初始化播放器
     *
     * @param player
     */
    public void setTXVodPlayer(TXVodPlayerWrapper player) {
        this.player = player;
        // This attaches the render surface to the player, and requestLayout makes the view measure
        // again.
        this.player.setPlayerView(videoView);
        videoView.requestLayout();
        Log.i("TopicVideoPlayView", "[setTXVodPlayer] , PLAY_EVT_PLAY_PROGRESS，" + this.player.getVodPlayer().hashCode() + " url " + player.getUrl());
    }

    /**
     * 设置数据源
     *
     * @param newsItem
     */
    public void setDataSource(NewsItemVo newsItem) {
        // The item must be non-null, because both refresh methods read it directly.
        this.newsItem = newsItem;

        titleText.setText(this.newsItem.getTitle());
        subTitleText.setText(this.newsItem.getReleaseName() + " " + this.newsItem.getCreateTime());

        refreshIsGood();
        refreshComment();
    }

    /**
     * 刷新点赞
     */
    public void refreshIsGood() {
        // An isGood value of exactly 1 selects the red icon; any other value shows the white one.
        goodIcon.setBackgroundResource(newsItem.getIsGood() == 1 ? cn.cyrenia.ckj10901777.R.drawable.icon_good4_red2 : cn.cyrenia.ckj10901777.R.drawable.icon_good4_white);
        goodText.setText(StringUtil.formatNumberByTieba(newsItem.getGoodCount(), "点赞"));
    }

    /**
     * 刷新评论
     */
    public void refreshComment() {
        commentText.setText(StringUtil.formatNumberByTieba(newsItem.getCommentCount(), "评论"));
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setClickListener(NewsVideoPlayAdapter.OnItemClickListener listener) {
        // Handlers are installed only for a non-null listener, and each one forwards its tap to
        // the matching listener method.
        this.listener = listener;
        if (this.listener != null) {
            backButton.setOnClickListener(this::onBackClick);
            shareButton.setOnClickListener(this::onShareClick);
            goodLayout.setOnClickListener(this::onGoodClick);
            commentLayout.setOnClickListener(this::onCommentClick);
        }
    }

    private void onBackClick(View v) {
        listener.onBack();
    }

    private void onShareClick(View v) {
        listener.onShare();
    }

    private void onGoodClick(View v) {
        listener.onClickGood();
    }

    private void onCommentClick(View v) {
        listener.onClickComment();
    }

    /**
     * 刷新进度条
     *
     * @param param
     */
    private void updateProgress(Bundle param) {
        if (tracking) {
            return;
        }

        param.getInt("EVT_PLAY_PROGRESS");
        param.getInt("EVT_PLAY_DURATION");

        // The millisecond values drive the bar, so its maximum is the duration in milliseconds.
        int progressMS = param.getInt("EVT_PLAY_PROGRESS_MS");
        int durationMS = param.getInt("EVT_PLAY_DURATION_MS");

        long curTime = System.currentTimeMillis();
        // The absolute difference also throttles when the clock moves backwards. For example,
        // after an update at 1000 an event at 1200 is dropped, while one at 1500 is applied.
        if (Math.abs(curTime - lastUpdateTime) < 500) {
            return;
        }
        lastUpdateTime = curTime;

        if (seekBar != null) {
            // The maximum is set before the progress so that the new position is not clamped to an
            // older, smaller maximum.
            seekBar.setMax(durationMS);
            seekBar.setProgress(progressMS);
        }
    }

    /**
     * 点击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pause:
            case R.id.tcv_video_view: {
                // Resuming hides the pause overlay, and pausing shows it through pausePlayer.
                if (!player.isPlaying()) {
                    player.resumePlay();
                    pauseButton.setVisibility(View.GONE);
                } else {
                    pausePlayer();
                }
                break;
            }
        }
    }

    //-------------------------------
    // 进度条
    //-------------------------------
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (progressTimeText != null) {
            // This runs for user drags and for setProgress calls alike. For example, a progress of
            // 125000 with a maximum of 3723000 shows 02:05/62:03, because minutes are not folded
            // into hours.
            progressTimeText.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", progress / 1000 / 60, progress / 1000 % 60, seekBar.getMax() / 1000 / 60, seekBar.getMax() / 1000 % 60));
        }
    }

    public void onStartTrackingTouch(SeekBar bar) {
        tracking = true;
        // This keeps the parent from intercepting touch events while the thumb is being dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    public void onStopTrackingTouch(SeekBar bar) {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (player != null) {
            Log.i("TopicVideoPlayView", "[onStopTrackingTouch] seekBar.getProgress() " + bar.getProgress());
            // The bar's millisecond position is divided by 1000 with truncation, so 65800 becomes
            // 65.
            player.seekTo(bar.getProgress() / 1000);
        }
        // Resetting the timestamp makes progress events that arrive within 500 ms after the drag
        // get skipped by updateProgress.
        this.lastUpdateTime = System.currentTimeMillis();
        this.tracking = false;
    }

    /**
     * 暂停播放
     */
    public void pausePlayer() {
        if (player != null) {
            player.pausePlay();
            pauseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        if (player != null) {
            pauseButton.setVisibility(View.GONE);
            // Registering here is what starts the seekbarChanged callbacks that move the bar.
            player.setVodChangeListener(this);
            player.resumePlay();
            Log.i("TopicVideoPlayView", "[startPlay] mTXVodPlayerWrapper.url " + player.getUrl());
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayer() {
        if (player != null) {
            player.stopPlay();
            // Unregistering stops a stopped player from pushing progress into this view.
            player.setVodChangeListener(null);
            Log.i("TopicVideoPlayView", "[stopPlayer] mTXVodPlayerWrapper.url " + player.getUrl());
            pauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * 停止播放
     */
    public void stopForPlaying() {
        if (player != null) {
            player.stopForPlaying();
            player.setVodChangeListener(null);
            Log.i("TopicVideoPlayView", "[stopForPlaying] mTXVodPlayerWrapper.url " + player.getUrl());
            pauseButton.setVisibility(View.GONE);
        }
        // The bar is reset even when no player is set, and setProgress triggers onProgressChanged,
        // so the text shows zero elapsed time.
        seekBar.setProgress(0);
    }

    @Override
    public void seekbarChanged(Bundle param) {
        updateProgress(param);
    }

}
