/*
 * Shows one video topic as a full-screen card: a video surface with play/pause, a seek bar, a top
 * menu, and an overlay with author, tieba, location, counts and a caption. The owner supplies the
 * player with setTXVodPlayer and the topic with setDataSource, then calls startPlay, pausePlayer
 * or one of the stop methods. startPlay registers this view as the wrapper's listener, so progress
 * arrives through seekbarChanged into updateProgress; both stop methods unregister it. The shared
 * flags expanded, fullScreen and seeking decide how onClick and the progress path react, and the
 * caption switches between a two-line form with a tappable "展开全文" label and a scrollable full
 * text.
 */
package cn.cyrenia.vertify.activity.tieba.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.adapter.TopicVideoPlayAdapter;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TopicVideoPlayView extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        TXVodPlayerWrapper.ISeekBarChangeListener {

    // 播放控制
    private boolean seeking = false;
    /**
     * The bar's maximum is the clip length in milliseconds, set on each accepted progress event,
     * so its progress values are milliseconds as well.
     */
    private SeekBar progressBar;
    /**
     * Wall-clock time of the last applied progress update or seek release; updateProgress applies
     * at most one update per 500 ms measured from it.
     */
    private long lastProgressTime = 0;
    // top menu
    private LinearLayout menuLayout;
    private ImageView backImage;
    private ImageView shareImage;

    // video
    private TXVodPlayerWrapper player;
    private TXCloudVideoView videoView;
    private ImageView pauseImage;

    // detail
    private boolean fullScreen;
    /**
     * True while the full caption is shown: play/pause taps are ignored, a tap on the main layout
     * collapses it, and isInterceptTouchEvent reports it.
     */
    private boolean expanded;
    private LinearLayout detailLayout;
    private RemoteImageView headImage;
    private TextView userName;
    private LinearLayout locationLayout;
    private TextView location;
    private LinearLayout tiebaLayout;
    private TextView tiebaName;
    private TextView contentShort;
    private ScrollView contentScroll;
    private TextView contentLong;
    private TextView browseText;

    private LinearLayout likeLayout;
    private ImageView likeImage;
    private TextView likeText;
    private LinearLayout favLayout;
    private ImageView favImage;
    private TextView favText;
    private LinearLayout commentLayout;
    private TextView commentText;

    private Button closeButton;
    private ImageView fullScreenImage;

    /**
     * Set only by setDataSource; the refresh methods and updateContentText read it, so they must
     * not run before a topic is bound.
     */
    private TiebaTopicDetailVo detailVo;
    private TopicVideoPlayAdapter.OnItemClickListener itemClickListener;
    private Context context;
    private RemoteImageView coverImage;
    private RelativeLayout mainLayout;

    public TopicVideoPlayView(Context context) {
        this(context, null);
    }

    public TopicVideoPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every construction path stores the context and
     * inflates and binds the layout before any setter runs.
     */
    public TopicVideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Inflating with this view as root attaches the layout's views as children, which is what
        // lets the findViewById calls in bindViews find them.
        LayoutInflater.from(context).inflate(R.layout.t_topic_video_base_view, this);
        bindViews();
    }

    private void bindViews() {
        menuLayout = findViewById(R.id.ll_menu);
        backImage = findViewById(R.id.iv_back);
        backImage.setOnClickListener(this);
        shareImage = findViewById(R.id.iv_share);
        shareImage.setOnClickListener(this);
        // The top padding equals the status bar height, so the back and share icons sit below the
        // status bar.
        menuLayout.setPadding(PublicUtil.dip2px(8), StatusBarUtil.getStatusBarHeight(context),
                PublicUtil.dip2px(8), PublicUtil.dip2px(8));
        coverImage = findViewById(R.id.iv_cover);
        mainLayout = findViewById(R.id.rl_main);
        detailLayout = findViewById(R.id.ll_detail);
        headImage = findViewById(R.id.iv_head);
        userName = findViewById(R.id.tv_user_name);
        locationLayout = findViewById(R.id.ll_location);
        location = findViewById(R.id.tv_location);
        tiebaLayout = findViewById(R.id.ll_tieba);
        tiebaName = findViewById(R.id.tv_tieba_name);
        contentShort = findViewById(R.id.tv_content_sort);
        // LinkMovementMethod lets the ClickableSpan built in updateContentText receive taps; the
        // transparent highlight hides the press tint on the label.
        contentShort.setMovementMethod(LinkMovementMethod.getInstance());
        contentShort.setHighlightColor(Color.TRANSPARENT);
        contentScroll = findViewById(R.id.sv_content);
        // The caption starts collapsed; the scroll view is shown only by toggleContentExpand.
        contentScroll.setVisibility(GONE);
        contentLong = findViewById(R.id.tv_content_long);
        contentLong.setMovementMethod(LinkMovementMethod.getInstance());
        browseText = findViewById(R.id.tv_browse);

        likeLayout = findViewById(R.id.ll_like);
        likeImage = findViewById(R.id.iv_like);
        likeText = findViewById(R.id.tv_like);
        favLayout = findViewById(R.id.ll_fav);
        favImage = findViewById(R.id.iv_fav);
        favText = findViewById(R.id.tv_fav);
        commentLayout = findViewById(R.id.ll_comment);
        commentText = findViewById(R.id.tv_comment);

        fullScreenImage = findViewById(R.id.iv_full_screen);
        fullScreenImage.setOnClickListener(this);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);
        // The close button is shown only in the expanded state, where it takes the place of the
        // full-screen icon.
        closeButton.setVisibility(GONE);

        progressBar = findViewById(R.id.player_seekBar);
        progressBar.setOnSeekBarChangeListener(this);
        pauseImage = findViewById(R.id.iv_pause);
        pauseImage.setOnClickListener(this);
        videoView = findViewById(R.id.tcv_video_view);
        videoView.setOnClickListener(this);
    }

    /**
     * Routes the wrapper's output to this view's video surface and requests a layout pass.
     * startPlay, pausePlayer and the stop methods do nothing until this has been called.
     */
    public void setTXVodPlayer(TXVodPlayerWrapper player) {
        this.player = player;
        this.player.setPlayerView(videoView);
        videoView.requestLayout();
        Log.i("TopicVideoPlayView", "[setTXVodPlayer] , PLAY_EVT_PLAY_PROGRESS，" + this.player.getVodPlayer().hashCode()
                + " url " + player.getUrl());
    }

    /**
     * Binds every text, icon and count from the topic. The location row is hidden whenever
     * StringUtil.isNotNull rejects the address.
     */
    public void setDataSource(TiebaTopicDetailVo detailVo) {
        this.detailVo = detailVo;
        headImage.setImageUrlRound(detailVo.getHeadUrl(), 1);
        userName.setText(detailVo.getUserName());
        tiebaName.setText(detailVo.getTiebaName());
        locationLayout.setVisibility(StringUtil.isNotNull(detailVo.getAddrInfo()) ? VISIBLE : GONE);
        location.setText(detailVo.getAddrInfo());
        browseText.setText(StringUtil.formatNumberByTieba(detailVo.getBrowseNum(), "0") + "浏览");
        refreshIsLike();
        refreshIsFav();
        refreshComment();
        updateContentText();
    }

    /**
     * An isGood of 1 selects the liked icon and any other value the unliked one. The owner can
     * call this again after changing detailVo to redraw only this row; refreshIsFav and
     * refreshComment work the same way.
     */
    public void refreshIsLike() {
        likeImage.setBackgroundResource(detailVo.getIsGood() == 1 ? R.drawable.icon_liked3 : R.drawable.icon_like4);
        likeText.setText(StringUtil.formatNumberByTieba(detailVo.getGoodNum(), "点赞"));
    }

    public void refreshIsFav() {
        favImage.setBackgroundResource(detailVo.getIsCollect() == 1 ? R.drawable.icon_fav_checked2 : R.drawable.icon_fav_white2);
        favText.setText(StringUtil.formatNumberByTieba(detailVo.getCollectNum(), "收藏"));
    }

    public void refreshComment() {
        commentText.setText(StringUtil.formatNumberByTieba(detailVo.getCommentNum(), "评论"));
    }

    /**
     * A null listener is stored and nothing else changes. A non-null one replaces this view's own
     * handlers on back and share, so from then on those taps reach onBack and onShare.
     */
    public void setClickListener(TopicVideoPlayAdapter.OnItemClickListener clickListener) {
        itemClickListener = clickListener;
        if (itemClickListener == null) {
            return;
        }
        backImage.setOnClickListener(this::onBackClick);
        shareImage.setOnClickListener(this::onShareClick);
        headImage.setOnClickListener(this::onHeadClick);
        userName.setOnClickListener(this::onUserNameClick);
        tiebaLayout.setOnClickListener(this::onTiebaClick);
        likeLayout.setOnClickListener(this::onLikeClick);
        favLayout.setOnClickListener(this::onFavClick);
        commentLayout.setOnClickListener(this::onCommentClick);
    }

    // click listeners
    private void onBackClick(View v) {
        itemClickListener.onBack();
    }

    private void onShareClick(View v) {
        itemClickListener.onShare();
    }

    /**
     * The avatar and the user name both lead to onClickUser.
     */
    private void onHeadClick(View v) {
        itemClickListener.onClickUser();
    }

    private void onUserNameClick(View v) {
        itemClickListener.onClickUser();
    }

    private void onTiebaClick(View v) {
        itemClickListener.onClickTieba();
    }

    private void onLikeClick(View v) {
        itemClickListener.onClickGood();
    }

    private void onFavClick(View v) {
        itemClickListener.onClickFav();
    }

    private void onCommentClick(View v) {
        itemClickListener.onClickComment();
    }

    private void updateContentText() {
        // Budget of two caption lines: screen width less 72 dp, doubled. On a 1080 px screen where
        // 72 dp is 216 px, the budget is 1728 px.
        int maxWidth = (YYGYContants.screenWidth - PublicUtil.dip2px(72)) * 2;
        String content = detailVo.getTitle() + "\n" + detailVo.getContent();
        TextPaint paint = contentShort.getPaint();
        // Title and body are joined with a newline and measured as one string at size 14.
        float totalWidth = PublicUtil.getTextWidth(context, content, 14);
        // Text that fits is shown plainly with no span, and contentLong is left untouched.
        if (totalWidth <= maxWidth) {
            contentScroll.setVisibility(GONE);
            contentShort.setVisibility(VISIBLE);
            contentShort.setText(content);
            return;
        }
        String hint = "... " + "展开全文";
        float hintWidth = PublicUtil.getTextWidth(context, hint, 14);
        // The hint's width is taken off the budget so the truncated text plus the appended label
        // still fit in two lines.
        CharSequence ellipsize = TextUtils.ellipsize(content, paint, maxWidth - hintWidth, TextUtils.TruncateAt.END);
        SpannableStringBuilder spannableText = new SpannableStringBuilder(ellipsize + " 展开全文");
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(Color.LTGRAY);
            }

            @Override
            public void onClick(@NonNull View widget) {
                TopicVideoPlayView.this.toggleContentExpand();
            }
        };
        int end = spannableText.length();
        // Starting four characters from the end covers exactly the label, so the space before it
        // is not clickable.
        int start = end - 4;
        spannableText.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentShort.setText(spannableText);
        // The full text goes to the scroll view only in this branch, since the span is the only
        // way to expand.
        contentLong.setText(content);
    }

    /**
     * Expanding swaps the short text for the scroll view and the full-screen icon for the close
     * button, and makes the main layout a click target so a tap anywhere collapses. Collapsing
     * reverses the swaps and makes the main layout non-clickable.
     */
    private void toggleContentExpand() {
        expanded = !expanded;
        if (expanded) {
            contentScroll.setVisibility(VISIBLE);
            contentShort.setVisibility(GONE);
            fullScreenImage.setVisibility(GONE);
            closeButton.setVisibility(VISIBLE);
            mainLayout.setOnClickListener(this);
        } else {
            contentScroll.setVisibility(GONE);
            contentShort.setVisibility(VISIBLE);
            fullScreenImage.setVisibility(VISIBLE);
            closeButton.setVisibility(GONE);
            mainLayout.setClickable(false);
        }
    }

    public boolean isInterceptTouchEvent() {
        return expanded;
    }

    /**
     * INVISIBLE rather than GONE keeps the overlay's space in the layout, so the other views do
     * not shift when it is hidden.
     */
    private void toggleFullScreen() {
        fullScreen = !fullScreen;
        detailLayout.setVisibility(fullScreen ? INVISIBLE : VISIBLE);
        fullScreenImage.setBackgroundResource(fullScreen ? R.drawable.icon_full_screen2 : R.drawable.icon_full_screen);
    }

    /**
     * 更新当前播放进度
     */
    private void updateProgress(Bundle param) {
        // While the thumb is being dragged, progress events are dropped so they do not move it
        // under the user's finger.
        if (seeking) {
            return;
        }
        param.getInt("EVT_PLAY_PROGRESS");
        param.getInt("EVT_PLAY_DURATION");
        int progressMs = param.getInt("EVT_PLAY_PROGRESS_MS");
        int durationMs = param.getInt("EVT_PLAY_DURATION_MS");
        long currentTime = System.currentTimeMillis();
        // Throttle: with events 250 ms and 600 ms after the last applied one, the first is dropped
        // and the second is applied.
        if (Math.abs(currentTime - lastProgressTime) < 500) {
            return;
        }
        lastProgressTime = currentTime;
        if (progressBar != null) {
            //设置进度条
            progressBar.setMax(durationMs);
            progressBar.setProgress(progressMs);
        }
    }

    @Override
    public void onClick(View v) {
        // The back and share ids have no case here, so taps on them do nothing until
        // setClickListener installs handlers.
        switch (v.getId()) {
            case R.id.iv_full_screen:
                toggleFullScreen();
                break;
            case R.id.btn_close:
                toggleContentExpand();
                break;
            case R.id.tcv_video_view:
            case R.id.iv_pause:
                // While the caption is expanded, taps on the video do not toggle playback.
                if (expanded) {
                    return;
                }
                // A stopped or paused player resumes and the pause icon hides; a playing one goes
                // through pausePlayer, which shows the icon.
                if (!player.isPlaying()) {
                    player.resumePlay();
                    pauseImage.setVisibility(GONE);
                } else {
                    pausePlayer();
                }
                break;
            // The main layout gets this listener only when the caption expands, so this case acts
            // only as a tap-to-collapse.
            case R.id.rl_main:
                if (!expanded) {
                    return;
                }
                toggleContentExpand();
                break;
        }
    }

    /**
     * Intermediate drag positions are ignored; the bar is read only on release.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
        // Stops an enclosing container from taking over the drag while the thumb is moving.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (player != null) {
            Log.i("TopicVideoPlayView", "[onStopTrackingTouch] seekBar.getProgress() " + seekBar.getProgress());
            // Milliseconds on the bar become whole seconds: 65432 gives 65, so the fraction of a
            // second is truncated.
            player.seekTo(seekBar.getProgress() / 1000);
        }
        // Restarting the throttle here drops progress events for 500 ms after release, so the
        // thumb stays where the user left it.
        lastProgressTime = System.currentTimeMillis();
        seeking = false;
    }

    public void pausePlayer() {
        if (player != null) {
            player.pausePlay();
            // 显示暂停按钮
            pauseImage.setVisibility(VISIBLE);
        }
    }

    /**
     * The listener is registered before resuming, so progress events reach seekbarChanged as soon
     * as playback runs.
     */
    public void startPlay() {
        if (player != null) {
            // 隐藏暂停按钮
            pauseImage.setVisibility(GONE);
            player.setVodChangeListener(this);
            player.resumePlay();
            Log.i("TopicVideoPlayView", "[startPlay] mTXVodPlayerWrapper.url " + player.getUrl());
        }
    }

    public void stopPlayer() {
        if (player != null) {
            player.stopPlay();
            player.setVodChangeListener(null);
            Log.i("TopicVideoPlayView", "[stopPlayer] mTXVodPlayerWrapper.url " + player.getUrl());
            // 隐藏暂停按钮
            pauseImage.setVisibility(GONE);
        }
    }

    /**
     * Stops through the wrapper's stopForPlaying and unregisters this view. The bar is reset to 0
     * even when no player is attached.
     */
    public void stopForPlaying() {
        if (player != null) {
            player.stopForPlaying();
            player.setVodChangeListener(null);
            Log.i("TopicVideoPlayView", "[stopForPlaying] mTXVodPlayerWrapper.url " + player.getUrl());
            // 隐藏暂停按钮
            pauseImage.setVisibility(GONE);
        }
        progressBar.setProgress(0);
    }

    @Override
    public void seekbarChanged(Bundle param) {
        updateProgress(param);
    }
}
