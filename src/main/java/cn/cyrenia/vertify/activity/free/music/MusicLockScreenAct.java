/*
 * Shows a full-screen player for the current audio track held in HQCHApplication.musicHistoryVo,
 * and closes at once when no track is set. Otherwise init registers a broadcast receiver, picks
 * one of two layouts (a plain player, or a player with a web-rendered detail intro, chosen by the
 * client config flag), loads the cover images and syncs progress and play state. The buttons never
 * change the UI directly; they send commands through MusicUtil, and the screen updates only when
 * status, progress, speed or track-change broadcasts reach the receiver. In the detail layout, a
 * web service request posts its result to MusicDetailHandler, which parses it into detailVo and
 * builds a WebView for the intro.
 */
package cn.cyrenia.vertify.activity.free.music;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.imge.BlurTransformation;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.MusicDetailVo;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.photoview.CircleTransform;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusBroadcastReceiver;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 音乐锁屏播放
 */
public class MusicLockScreenAct extends MusicBasePlayAct implements View.OnClickListener {
    /**
     * Message code for the detail request; MusicDetailHandler acts only on messages with this what
     * value.
     */
    public static final int WHAT_GET_DETAIL = 101;
    /**
     * Static, so one animation object is shared; init loads it with a 15000 ms duration, and
     * updatePlayState starts it on musicImage or clears it.
     */
    private static Animation rotateAnimation;
    /**
     * Only the two layout roots and the detail-layout extras are bound by ButterKnife; the shared
     * controls below are looked up in initViews because they come from whichever layout is shown.
     */
    @BindView(R.id.music_lock_rl_main1)
    RelativeLayout rl_main1;
    @BindView(R.id.music_lock_rl_main2)
    RelativeLayout rl_main2;
    /**
     * These point into rl_main1 or rl_main2 depending on initViews and stay null until it runs, so
     * every use in init must come after initViews.
     */
    ImageView bgImage;
    RelativeLayout filmLayout;
    TextView titleText;
    ImageView prevBtn;
    ImageView nextBtn;
    ImageView prev15Btn;
    ImageView next15Btn;
    Button backBtn;
    ImageView musicImage;
    ImageView playBtn;
    SeekBar seekBar;
    TextView currentTimeText;
    TextView endTimeText;
    @BindView(R.id.music_lock_main2_rl_top)
    RelativeLayout main2_rl_top;
    @BindView(R.id.music_lock_main2_ll_menu)
    LinearLayout main2_ll_menu;
    @BindView(R.id.music_lock_main2_btn_share)
    ImageButton main2_btn_share;
    @BindView(R.id.music_lock_main2_btn_speed)
    Button main2_btn_speed;
    @BindView(R.id.music_lock_main2_webView)
    LinearLayout main2_webView;
    /**
     * Cached play state, set from musicHistoryVo in init and from status broadcasts afterwards;
     * togglePlay reads it to choose between pause and play.
     */
    private boolean isPlaying;
    private MusicStatusBroadcastReceiver statusReceiver;
    private final String detailMethod = "getMusicDetail";
    private MusicDetailHandler detailHandler;
    private MusicDetailVo detailVo;
    /**
     * 1 when a next (or previous) track exists in the history list, 0 otherwise; both keep their
     * last values when the history has no list.
     */
    private int hasNext = 0;
    private int hasPrev = 0;
    /**
     * Read from the "showNext" intent extra; only the value 1 shows the previous and next buttons.
     */
    private int showNextFlag = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //无标题,全屏
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_lock_screen);
        showNextFlag = getIntent().getIntExtra("showNext", 0);
        // Without a current track the title, cover URL and detail id lookups below would all
        // dereference null, so the screen closes before any binding or registration.
        if (HQCHApplication.musicHistoryVo.getMusicVo() == null) {
            initToast("");
            finish();
            return;
        }
        // Binding must come before init, because initViews reads rl_main1 and rl_main2 to choose
        // the layout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        registerStatusReceiver();
        // The handler has to exist before initViews, since the detail layout path calls
        // loadMusicDetail, whose request posts its result to detailHandler.
        detailHandler=new MusicDetailHandler();
        initViews();
        playBtn.setOnClickListener(this);
        prevBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        prev15Btn.setOnClickListener(this);
        next15Btn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        loadCover();
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotating);
        rotateAnimation.setDuration(15000);
        rotateAnimation.setStartOffset(0);
        musicImage.startAnimation(rotateAnimation); //旋转动画常开启
        // Times are kept in milliseconds and divided by 1000 for PublicUtil.getTime; for example
        // 185000 ms is passed as 185 seconds.
        endTimeText.setText(PublicUtil.getTime(HQCHApplication.musicHistoryVo.getMaxProgress() / 1000));
        updateProgress(HQCHApplication.musicHistoryVo.getProgress(), HQCHApplication.musicHistoryVo.getMaxProgress());
        // Only the end of a drag sends a seek, so the service gets one progress update per drag
        // instead of one per movement.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MusicUtil.sendServiceUpdateProgress(mContext, seekBar.getProgress());
                currentTimeText.setText(PublicUtil.getTime(seekBar.getProgress() / 1000)); //手动拖放实时更新时间
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
        updateNavButtons();
        // updatePlayState then keeps the animation started above running when playing, or clears
        // it when not.
        isPlaying = HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING;
        updatePlayState();
    }

    private void initViews() {
        // Only the config value "1" selects the detail layout; any other value, including null,
        // selects the plain player.
        if ("1".equals(Main.clientBaseVo.getAudioDetailIntro())) {
            //显示带有详情
            rl_main1.setVisibility(View.GONE);
            rl_main2.setVisibility(View.VISIBLE);
            bgImage = (ImageView) findViewById(R.id.music_lock_main2_iv_bg);
            filmLayout = (RelativeLayout) findViewById(R.id.music_lock_main2_rel_film);
            titleText = (TextView) findViewById(R.id.music_lock_main2_tv_title);
            prevBtn = (ImageView) findViewById(R.id.music_lock_main2_iv_per);
            nextBtn = (ImageView) findViewById(R.id.music_lock_main2_iv_next);
            prev15Btn = (ImageView) findViewById(R.id.music_lock_main2_iv_per_15);
            next15Btn = (ImageView) findViewById(R.id.music_lock_main2_iv_next_15);
            backBtn = (Button) findViewById(R.id.music_lock_main2_btn_back);
            musicImage = (ImageView) findViewById(R.id.music_lock_main2_iv_music);
            playBtn = (ImageView) findViewById(R.id.music_lock_main2_iv_play);
            seekBar = (SeekBar) findViewById(R.id.music_lock_main2_seekbar);
            currentTimeText = (TextView) findViewById(R.id.music_lock_main2_tv_current_time);
            endTimeText = (TextView) findViewById(R.id.music_lock_main2_tv_endtime);
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
            ViewGroup.LayoutParams layoutParams = main2_rl_top.getLayoutParams();
            // The top area is 260 dp plus the status bar height, and the menu is pushed down by
            // that height, so the full-screen content does not sit under the status bar.
            layoutParams.height = PublicUtil.dip2px(260) + statusBarHeight;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) main2_ll_menu.getLayoutParams();
            marginLayoutParams.topMargin = statusBarHeight;
            main2_btn_speed.setText(StringUtil.clearTailZero(HQCHApplication.musicHistoryVo.getPlaySpeed()) + "x");
            main2_btn_speed.setOnClickListener(this);
            main2_btn_share.setOnClickListener(this);
            // Only the detail layout fetches details at start; the request result fills
            // main2_webView later through detailHandler.
            loadMusicDetail();
        } else {
            //单纯的锁屏播放器
            rl_main1.setVisibility(View.VISIBLE);
            rl_main2.setVisibility(View.GONE);
            bgImage = (ImageView) findViewById(R.id.music_lock_iv_bg);
            filmLayout = (RelativeLayout) findViewById(R.id.music_lock_rel_film);
            titleText = (TextView) findViewById(R.id.music_lock_tv_title);
            prevBtn = (ImageView) findViewById(R.id.music_lock_iv_per);
            nextBtn = (ImageView) findViewById(R.id.music_lock_iv_next);
            prev15Btn = (ImageView) findViewById(R.id.music_lock_iv_per_15);
            next15Btn = (ImageView) findViewById(R.id.music_lock_iv_next_15);
            backBtn = (Button) findViewById(R.id.music_lock_btn_back);
            musicImage = (ImageView) findViewById(R.id.music_lock_iv_music);
            playBtn = (ImageView) findViewById(R.id.music_lock_iv_play);
            seekBar = (SeekBar) findViewById(R.id.music_lock_seekbar);
            currentTimeText = (TextView) findViewById(R.id.music_lock_tv_current_time);
            endTimeText = (TextView) findViewById(R.id.music_lock_tv_endtime);
        }
    }

    /**
     * 更新上下首的按钮显示状态
     */
    private void updateNavButtons() {
        //注意历史记录中保存的是列表, 而不是当前唯一的歌曲
        if (HQCHApplication.musicHistoryVo.getMusicVoList() != null) {
            //有下首
            hasNext = HQCHApplication.musicHistoryVo.getMusicPosition() + 1 < HQCHApplication.musicHistoryVo.getMusicVoList().size() ? 1 : 0;
            //有上首
            hasPrev = HQCHApplication.musicHistoryVo.getMusicPosition() - 1 >= 0 ? 1 : 0;
        }
        if (hasPrev == 1) {
            //有上首
            prevBtn.setBackgroundResource(R.drawable.music_play_prev);
            // Clickable is set along with the drawable so a greyed button also stops delivering
            // clicks to onClick.
            prevBtn.setClickable(true);
        } else {
            //没有上首，置灰按钮
            prevBtn.setBackgroundResource(R.drawable.music_play_prev_no);
            prevBtn.setClickable(false);
        }
        if (hasNext == 1) {
            //有下首
            nextBtn.setBackgroundResource(R.drawable.music_play_next);
            nextBtn.setClickable(true);
        } else {
            //没有下首，置灰按钮
            nextBtn.setBackgroundResource(R.drawable.music_play_next_no);
            nextBtn.setClickable(false);
        }
        //显示上下首按钮
        if (showNextFlag == 1) {
            nextBtn.setVisibility(View.VISIBLE);
            prevBtn.setVisibility(View.VISIBLE);
        } else {
            nextBtn.setVisibility(View.GONE);
            prevBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is null when onCreate finished early before init, so it is unregistered
        // only when it was created.
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
        }
    }

    /**
     * 加载背景图和封面图
     */
    private void loadCover() {
        titleText.setText(HQCHApplication.musicHistoryVo.getMusicVo().getTitle());
        String musicBgUrl = HQCHApplication.musicHistoryVo.getMusicVo().getMusicBgUrl();
        // Any URL starting with "http" (which includes "https") is loaded from the network;
        // anything else is treated as a local file path. Each image is drawn twice: blurred as the
        // background and cropped to a circle for the spinning disc.
        if (musicBgUrl.startsWith("http")) {
            //网络图
            Picasso.with(MusicLockScreenAct.this)
                    .load(musicBgUrl)
                    .error(R.drawable.def_images_100)
                    .fit()
                    .centerCrop()
                    .transform(new BlurTransformation(MusicLockScreenAct.this))
                    .into(bgImage);
            Picasso.with(MusicLockScreenAct.this)
                    .load(musicBgUrl)
                    .error(R.drawable.def_images_100)
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(musicImage);
        } else {
            //本地图
            Picasso.with(MusicLockScreenAct.this)
                    .load(new File(musicBgUrl))
                    .error(R.drawable.def_images_100)
                    .fit()
                    .centerCrop()
                    .transform(new BlurTransformation(MusicLockScreenAct.this))
                    .into(bgImage);
            Picasso.with(MusicLockScreenAct.this)
                    .load(new File(musicBgUrl))
                    .error(R.drawable.def_images_100)
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(musicImage);
        }
    }

    /**
     * 加载音频详情
     */
    private void loadMusicDetail(){
        // A track without an id sends no request and leaves the detail area as it was.
        if (StringUtil.isNull(HQCHApplication.musicHistoryVo.getMusicVo().getId())) {
            return;
        }
        // The share button and the old web content are cleared before the request, so a previous
        // track's details are not shown while new ones load; showDetailWebView shows the button
        // again only when a share URL exists.
        main2_btn_share.setVisibility(View.GONE);
        main2_webView.removeAllViews();
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("musicId", HQCHApplication.musicHistoryVo.getMusicVo().getId());
        // The response comes back as a Message with what WHAT_GET_DETAIL on detailHandler.
        WebServicePool wsPool = new WebServicePool(WHAT_GET_DETAIL, detailHandler, "json", map2Json(map), "http://ws.example", YYGYContants.MUSIC_WS, detailMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 展示音频详情
     */
    private void showDetailWebView() {
        if(detailVo==null){
            return;
        }
        if (StringUtil.isNotNull(detailVo.getShareUrl())) {
            main2_btn_share.setVisibility(View.VISIBLE);
        }
        // A new WebView is created on each call; loadMusicDetail has already emptied the
        // container, so only one is shown at a time.
        MyWebView4Video webView= new MyWebView4Video(MusicLockScreenAct.this);
        webView.setActivity(MusicLockScreenAct.this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams); //图层宽高
        main2_webView.addView(webView); //加载webView
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from navigating when a link in the intro is
                // tapped.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // Full-screen requests from embedded video are passed to the custom WebView, which
            // shows and hides the custom view itself.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                webView.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                webView.hideCustomView();
            }

        });
        try {
            String html = detailVo.getDetailIntro();
            // The intro arrives URL-encoded and is decoded as UTF-8; the "width=device-width,"
            // viewport fragment is then removed. If decoding fails, the exception is caught and
            // nothing is loaded.
            html = URLDecoder.decode(
                    html,
                    "utf-8"
            );
            html = html.replaceAll("width=device-width,", "");
            System.out.println(html);
            // 加载页面
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改播放状态图层
     */
    private void updatePlayState() {
        // Called after every status change, so the animation runs exactly while isPlaying is true.
        if (isPlaying) {
            musicImage.startAnimation(rotateAnimation);
            playBtn.setImageResource(R.drawable.icon_music_pause);
        } else {
            musicImage.clearAnimation();
            playBtn.setImageResource(R.drawable.icon_music_start);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids from both layouts map to the same action, because listeners are set only on the
        // views of the layout shown.
        switch (v.getId()) {
            case R.id.music_lock_iv_play:
            case R.id.music_lock_main2_iv_play:
                togglePlay();
                break;
            case R.id.music_lock_btn_back:
            case R.id.music_lock_main2_btn_back:
                finish();
                break;
            case R.id.music_lock_iv_per:
            case R.id.music_lock_main2_iv_per:
                MusicUtil.sendServicePrev(this); //播放上首
                break;
            case R.id.music_lock_iv_next:
            case R.id.music_lock_main2_iv_next:
                MusicUtil.sendServiceNext(this); //播放下首
                break;
            case R.id.music_lock_iv_per_15:
            case R.id.music_lock_main2_iv_per_15:
                MusicUtil.sendServicePrevSecond(this, 15);//快退15s
                break;
            case R.id.music_lock_iv_next_15:
            case R.id.music_lock_main2_iv_next_15:
                MusicUtil.sendServiceNextSecond(this, 15);//快进15s
                break;
            case R.id.music_lock_main2_btn_speed: //切换倍速
                // The button text is not changed here; the new speed arrives through
                // onChangeSpeed.
                MusicUtil.sendServiceSwitchSpeed(this);
                break;
            case R.id.music_lock_main2_btn_share: //分享
                Intent sharedIntent = new Intent(mContext, ShareActNew.class);
                Bundle sharedBundle = new Bundle();
                sharedBundle.putString("content", HQCHApplication.musicHistoryVo.getMusicVo().getTitle());
                try {
                    // When decoding fails, targetUrl is left unset and the share screen still
                    // opens with the title.
                    sharedBundle.putString("targetUrl", URLDecoder.decode(detailVo.getShareUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                sharedBundle.putString("imgpath", "");
                sharedBundle.putString("shareType", "");
                sharedIntent.putExtras(sharedBundle);
                startActivity(sharedIntent);
                break;
        }
    }

    /**
     * 切换播放状态
     */
    private void togglePlay() {
        // Only a command is sent; isPlaying and the icons change when the service broadcasts the
        // new status.
        if (isPlaying) {
            MusicUtil.sendServicePause(this);
        } else {
            MusicUtil.sendServicePlay(this, MusicConstants.MUSIC_TYPE_AUDIO);
        }
    }

    /**
     * 更新播放进度
     */
    private void updateProgress(int t, int maxTime) {
        if (currentTimeText != null) {
            // A negative position is clamped to 0 for both the text and the seek bar; for example
            // -500 becomes 0 and shows as 0 seconds.
            t = t < 0 ? 0 : t;
            currentTimeText.setText(PublicUtil.getTime(t / 1000));
        }
        if (seekBar != null) {
            seekBar.setProgress(t);
            seekBar.setMax(maxTime);
        }
        if (endTimeText != null) {
            endTimeText.setText(PublicUtil.getTime(maxTime / 1000));
        }
    }

    private void registerStatusReceiver() {
        // Callbacks react to player broadcasts; each one updates only the part of the screen its
        // event concerns.
        statusReceiver = new MusicStatusBroadcastReceiver() {
            @Override
            public void onChangeMusic(int position) {
                //切歌完成
                updateNavButtons();
                // After a track change the cover and title are reloaded, progress is reset to 0
                // with the new length, and the new track's details are requested.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadCover();
                        updateProgress(0, HQCHApplication.musicHistoryVo.getMaxProgress());
                        loadMusicDetail(); //加载最新歌曲详情
                    }
                });
            }

            @Override
            public void onChangeStatus(int position, int status) {
                //切换状态
                isPlaying = status == MusicConstants.MUSIC_STATUS_PLAYING;
                updatePlayState();
            }

            @Override
            public void onChangeSpeed(int position, float speed) {
                //切换播放倍速
                main2_btn_speed.setText(StringUtil.clearTailZero(speed) + "x");
            }

            @Override
            public void onChangeProgress(int position, int progress, int maxProgress) {
                //更新进度
                updateProgress(progress, maxProgress);
            }

            @Override
            public void onShowPower(int position, int type, String title) {
                //显示权限
                showPermissionTipByAudio(type);
            }

            @Override
            public boolean isAgreeType(int type) {
                // Reports that this screen handles only the audio track type.
                return type == MusicConstants.MUSIC_TYPE_AUDIO;
            }
        };
        // Only broadcasts with the PLAYER_TAG_SERVICE_OUT action reach the callbacks above.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        mContext.registerReceiver(statusReceiver, intentFilter);
    }

    /**
     * Reads the response string from the "soresult" key; a result equal to NO_DATA or WEB_ERROR,
     * or one failing checkResult, is dropped, leaving detailVo unchanged and the web area empty.
     */
    class MusicDetailHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case WHAT_GET_DETAIL:
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
                        detailVo = JsonParserUtil.parseJson2Vo(result, MusicDetailVo.class);
                        showDetailWebView();
                    }
                    break;
            }
        }
    }

    /**
     * Annotated so page scripts can call it when this object is exposed to a WebView as a
     * JavaScript interface.
     */
    @JavascriptInterface
    public void showImage(int pos, final String url) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
            }
        });
    }
}
