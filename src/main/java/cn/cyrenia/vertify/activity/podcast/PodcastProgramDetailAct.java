/*
 * Shows one podcast program's detail page and lets the user play it, mark it as a favourite and
 * share it. onCreate reads the program id from the intent, shows the loading widget and sends the
 * detail request; ResultHandler parses the reply into programVo and calls showDetail, which fills
 * the header views and renders the program's HTML in a WebView added to ll_content. A music status
 * listener registered in setupViews keeps the play button in step with the global
 * HQCHApplication.musicHistoryVo. The favourite button sends a second request whose reply, also
 * handled by ResultHandler, flips the stored favourite flag.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 播客详细页面，用户用来播放播客的功能
 */
public class PodcastProgramDetailAct extends MusicBasePlayAct implements View.OnClickListener {
    /**
     * Filled by ButterKnife.bind in onCreate; each id here must match the lookup in the binding
     * class.
     */
    @BindView(R.id.podcast_program_detail_iv_back)
    ImageView iv_back;
    @BindView(R.id.podcast_program_detail_iv_fav)
    ImageView iv_fav;
    @BindView(R.id.podcast_program_detail_iv_share)
    ImageView iv_share;
    @BindView(R.id.podcast_program_detail_iv_pic)
    RemoteImageView iv_pic;
    @BindView(R.id.podcast_program_detail_tv_title)
    TextView tv_title;
    @BindView(R.id.podcast_program_detail_tv_duration)
    TextView tv_duration;
    @BindView(R.id.podcast_program_detail_tv_comment_count)
    TextView tv_commentCount;
    @BindView(R.id.podcast_program_detail_ll_play)
    LinearLayout ll_play;
    @BindView(R.id.podcast_program_detail_iv_play)
    ImageView iv_play;
    @BindView(R.id.podcast_program_detail_tv_play)
    TextView tv_play;

    @BindView(R.id.podcast_program_detail_ll_content)
    LinearLayout ll_content;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;

    /**
     * Receives the replies to both requests: message what 1 is the detail reply and 2 is the
     * favourite reply.
     */
    private ResultHandler resultHandler;

    private ClientPersionInfo userInfo;
    /**
     * Set in onClick before a favourite request and cleared in the handler's case 2, so a second
     * tap is ignored while a request is outstanding.
     */
    private boolean requesting = false;//操作期间是否期间中

    /**
     * Chosen in onClick from the current flag (isFav 1 gives 2, anything else gives 1), then read
     * by the handler to pick messages and the new state.
     */
    private int favOperationType = 0;//收藏操作类型，0:默认 1：收藏 2：取消收藏

    /**
     * Stays null until the detail reply parses, so code that reads it must run only after
     * showDetail.
     */
    private PodcastProgramVo programVo;
    private String programId;

    /**
     * Cached by updatePlayState and read in onClick to decide between pausing and starting
     * playback.
     */
    private boolean playing;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.podcast_program_detail);
        // Views must be bound before setupViews touches them.
        ButterKnife.bind(this);

        // Sent in the detail request and compared against the program held in the global music
        // history.
        programId = this.getIntent().getStringExtra("programId");
        resultHandler = new ResultHandler();

        userInfo = this.getInfo();
        // Stays visible until the detail reply either hides it or turns it into an error view.
        load.show();

        this.setupViews();
        this.requestDetail();
    }


    private void setupViews() {
        setTopMenuViewColor();

        showPlayBar();

        // Both track and status changes re-derive the button state from the global history rather
        // than from the arguments.
        addMusicStatusHandler(new MusicStatusHandler() {
            @Override
            public void onChangeMusic(int pos) {
                updatePlayState();
            }

            @Override
            public void onChangeStatus(int status, int pos) {
                updatePlayState();
            }

            @Override
            public void onShowPower(int power, int position, String alias) {
                showPermissionTipByPodcast(position, alias);
            }
        });

        // Kept hidden until showDetail runs, so their click handlers cannot run while programVo is
        // still null.
        iv_fav.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, ll_play); //设置主题颜色
        ImgUtil.clipViewCornerByDp(ll_play, PublicUtil.dip2px(16));//圆角裁剪

        ImgUtil.clipViewCornerByDp(iv_pic, PublicUtil.dip2px(8));//圆角裁剪

        iv_back.setOnClickListener(this);
        iv_fav.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        ll_play.setOnClickListener(this);

    }

    //只是用于实现状态栏字体颜色修改
    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Uses request id 1, so the reply lands in the handler's case 1; the error view's reload also
     * calls this.
     */
    private void requestDetail() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("programId", programId);

        WebServicePool wsp = new WebServicePool(1, resultHandler, "json", map2Json(map), "http://ws.podcast.example",
                YYGYContants.PODCAST_WS, "getPodcastProgramDetail");
        wsp.doRequest(wsp);
    }

    /**
     * Returns true only when the global history holds a podcast, has a program set, and that
     * program's id equals programId.
     */
    private boolean isCurrentProgramPlaying() {
        // 2: 当前播放的是播客
        if (HQCHApplication.musicHistoryVo.getMusicType() != MusicConstants.MUSIC_TYPE_PODCAST) {
            return false;
        }

        if (HQCHApplication.musicHistoryVo.getProgramVo() == null) {
            return false;
        }

        return programId.equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId());
    }

    private void updatePlayState() {
        // 2: 播放中
        playing = HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING;

        if (!isCurrentProgramPlaying()) {
            playing = false;
        }

        if (playing) {
            iv_play.setBackgroundResource(R.drawable.icon_pause);
            tv_play.setText("暂停");
        } else {
            iv_play.setBackgroundResource(R.drawable.icon_play);
            tv_play.setText("播放");
        }
    }

    private void showDetail() {
        iv_fav.setVisibility(View.VISIBLE);
        // An isFav of 1 shows the selected icon; any other value shows the unselected one.
        iv_fav.setBackgroundResource(programVo.getIsFav() == 1 ? R.drawable.icon_fav2_selected : R.drawable.icon_fav2_black);
        iv_share.setVisibility(View.VISIBLE);

        FunctionPublic.setImageUrl(mContext, iv_pic, programVo.getPicUrl(), false, 0);

        tv_title.setText(programVo.getTitle());
        tv_duration.setText(StringUtil.formatNumberByDuration(programVo.getDuration()));
        tv_commentCount.setText(StringUtil.formatNumberByMusic(programVo.getCommentCount()));

        updatePlayState();

        // Built only once data exists, because its content comes from programVo.
        final MyWebView4Video webView = new MyWebView4Video(this);
        webView.setActivity(this);

        FrameLayout.LayoutParams webparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(webparams);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        ll_content.addView(webView);

        // Lets page script call this activity's @JavascriptInterface methods, here showImage,
        // through the name jsclick.
        webView.addJavascriptInterface(this, "jsclick");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page opens is passed to WebViewSchemaUtil; returning true stops
                // the WebView from loading it itself.
                WebViewSchemaUtil.jump2diffFunction(mContext, url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {

            // Full-screen content such as video is handed to MyWebView4Video to show and hide.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                webView.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                webView.hideCustomView();
            }
        });

        //加载需要显示的网页
        try {
            // The content arrives URL-encoded; it is decoded as UTF-8 and the text
            // "width=device-width," is removed before loading. If decoding throws, the trace is
            // printed and the WebView stays empty.
            webView.loadDataWithBaseURL(null, URLDecoder.decode(programVo.getContent(), "utf-8").replaceAll("width=device-width,", ""), "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //收藏或取消收藏
    private void requestFavOperation() {
        // Uses request id 2, so the reply lands in the handler's case 2; type is favOperationType,
        // 1 to add and 2 to remove.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", userInfo.getUserId());
        map.put("programId", programVo.getProgramId());
        map.put("type", favOperationType);
        WebServicePool wsp = new WebServicePool(2, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.podcast.example",
                YYGYContants.PODCAST_WS, "operatePodcastProgramInfo");
        wsp.doRequest(wsp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podcast_program_detail_iv_back:
                finish();
                break;
            case R.id.podcast_program_detail_iv_fav:
                // Nothing is sent when isLogin() returns false.
                if (!isLogin()) {
                    return;
                }

                if (requesting) {
                    return;
                }

                requesting = true;
                // If isFav is 1 the request removes the favourite (2); otherwise it adds one (1).
                favOperationType = programVo.getIsFav() == 1 ? 2 : 1;
                requestFavOperation();
                break;
            case R.id.podcast_program_detail_iv_share:
                Intent intent = new Intent(PodcastProgramDetailAct.this, ShareActNew.class);
                intent.putExtra("content", programVo.getTitle());
                try {
                    // If decoding throws, targetUrl is left out and the share screen still starts
                    // with only the title.
                    intent.putExtra("targetUrl", URLDecoder.decode(programVo.getShareUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                }
                startActivity(intent);

                break;
            case R.id.podcast_program_detail_ll_play:
                // Relies on the cached playing flag, so a tap pauses only when this program is the
                // one playing.
                if (playing) {
                    MusicUtil.sendServicePause(this);
                } else {
                    MusicUtil.playByPodcastProgram(this, programVo);
                }
                break;
            default:
                break;
        }
    }

    /*********************
     * ----------- result handler ----------
     *****************/
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both requests deliver their reply text under the key "soresult".
            String result = msg.getData().getString("soresult");

            switch (msg.what) {
                //加载节目明细
                case 1:
                    // On failure the loader shows an error with a reload action that shows the
                    // loader again and re-sends the detail request.
                    if (!PublicUtil.checkResult(result, null)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                requestDetail();
                            }

                        });
                        return;
                    }

                    // Only a checked reply is parsed into programVo before showDetail reads it.
                    load.hidden();
                    programVo = JsonParserUtil.parseJson2Vo(result, PodcastProgramVo.class);

                    showDetail();
                    break;
                //收藏或取消收藏
                case 2:
                    // With favOperationType 0 neither case matches and both messages stay empty.
                    String errMsg = "", sucMsg = "";
                    switch (favOperationType) {
                        case 1:
                            errMsg = "收藏失败";
                            sucMsg = "收藏成功";
                            break;
                        case 2:
                            errMsg = "取消收藏失败";
                            sucMsg = "取消收藏成功";
                            break;
                    }

                    // Cleared before the result check, so the user can retry even when the request
                    // failed.
                    requesting = false;

                    if (!PublicUtil.checkResult(result, errMsg, sucMsg)) {
                        return;
                    }

                    // Only a successful reply changes the local flag and icon, so the next tap
                    // sends the opposite operation.
                    switch (favOperationType) {
                        case 1:
                            programVo.setIsFav(1);
                            iv_fav.setBackgroundResource(R.drawable.icon_fav2_selected);
                            break;
                        case 2:
                            programVo.setIsFav(0);
                            iv_fav.setBackgroundResource(R.drawable.icon_fav2_black);
                            break;
                    }

                    break;

            }
        }
    }

    /**
     * Called by page script off the UI thread, so starting the viewer is posted with
     * runOnUiThread; position is the image to open first among programVo's pictures, and tag is
     * not read.
     */
    @JavascriptInterface
    public void showImage(final int position, final String tag)//富文本编辑器点击图片查看
    {
        runOnUiThread(new Runnable() {
            public void run() {
                Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, programVo.getPics());
                intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
                startActivity(intent);
            }
        });
    }

}
