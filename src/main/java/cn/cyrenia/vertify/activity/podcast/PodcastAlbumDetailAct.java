/*
 * Shows one podcast album. onCreate reads the album id from the launching Intent and requests the
 * album detail, and ResultHandler turns each reply into UI updates on the main thread.
 * showAlbumData fills the header from the shared album field on every call. It builds the three
 * pages (programs, album info, comments) only once, guarded by firstLoad. The subscribe button
 * opens a confirmation dialog and then calls operateSubscription; the reply flips the album's
 * subscription flag and count locally instead of reloading. Player callbacks registered in
 * initView keep the program and comment pages in step with playback and the play bar.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.vo.podcast.PodcastCommentExtraParamsVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.PlayBarStatusHandler;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.adapter.MyFragmentPagerAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends MusicBasePlayAct for the play bar and the player status callbacks used in initView, and
 * handles the clicks on the header and tab views itself.
 */
public class PodcastAlbumDetailAct extends MusicBasePlayAct implements View.OnClickListener {
    //核心数据
    private String albumId;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;//加载动画

    //顶部
    @BindView(R.id.podcast_album_detail_rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.podcast_album_detail_iv_back)
    ImageView iv_back;
    @BindView(R.id.podcast_album_detail_iv_share)
    ImageView iv_share;
    @BindView(R.id.podcast_album_detail_view_pager)
    ViewPager viewPager;

    //专辑
    @BindView(R.id.podcast_album_detail_iv_background)
    RemoteImageView iv_background;
    @BindView(R.id.podcast_album_detail_iv_pic)
    RemoteImageView iv_pic;
    @BindView(R.id.podcast_album_detail_tv_title)
    TextView tv_title;
    @BindView(R.id.podcast_album_detail_tv_sub_title)
    TextView tv_subTitle;
    @BindView(R.id.podcast_album_detail_tv_author)
    TextView tv_author;
    @BindView(R.id.podcast_album_detail_tv_subscription)
    TextView tv_subscription;
    @BindView(R.id.podcast_album_detail_btn_subscription)
    Button btn_subscription;

    //底部
    @BindView(R.id.podcast_album_detail_rl_program)
    RelativeLayout rl_program;
    @BindView(R.id.podcast_album_detail_tv_program)
    TextView tv_program;
    @BindView(R.id.podcast_album_detail_iv_program)
    ImageView iv_program;

    @BindView(R.id.podcast_album_detail_rl_album)
    RelativeLayout rl_album;
    @BindView(R.id.podcast_album_detail_tv_album)
    TextView tv_album;
    @BindView(R.id.podcast_album_detail_iv_album)
    ImageView iv_album;

    @BindView(R.id.podcast_album_detail_rl_comment)
    RelativeLayout rl_comment;
    @BindView(R.id.podcast_album_detail_tv_comment)
    TextView tv_comment;
    @BindView(R.id.podcast_album_detail_iv_comment)
    ImageView iv_comment;

    //逻辑参数
    private ClientPersionInfo personInfo;
    /**
     * Receives both request replies: message what 1 is the album detail and 2 is the subscribe
     * toggle.
     */
    private ResultHandler resultHandler; //数据返回处理handler
    /**
     * Cleared by the first call to showAlbumData that gets past its null check, so the pager pages
     * are created only once and later calls only refresh the header.
     */
    private boolean firstLoad = true; //默认第一次加载
    //数据
    private PodcastAlbumVo album; //专辑信息
    /**
     * True from dialog confirmation until the reply arrives, so further subscribe clicks are
     * ignored while a request is pending.
     */
    private boolean subscribing = false; //订阅中标志位
    /**
     * 1 means subscribe and 2 means cancel. It is set when the dialog is confirmed and read again
     * when the reply arrives, to pick the messages and the local update.
     */
    private int operateType = 0; //订阅操作类型
    /**
     * Built on the first click and reused afterwards; its message text is fixed when it is built,
     * so it is dropped whenever the subscription state changes.
     */
    private Dialog subscribeDialog; //订阅确认dialog
    /**
     * Pager pages in index order: 0 programs, 1 album info, 2 comments, matching the positions
     * used by updateTabStyle and onClick.
     */
    private List<ScrollAbleFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<String>();
    //列表fragment
    private PodcastAlbumProgramListFragment programListFragment;
    private PodcastCommentListFragment commentListFragment;

    /**
     * Created in onCreate on the main thread, so replies are handled there and may touch views;
     * the reply text is read from the bundle under "soresult".
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");

            switch (msg.what) {
                case 1://专辑详情
                    // On failure the loader shows an error with a retry hook, which shows the
                    // loading state again and repeats the same request.
                    if (!PublicUtil.checkResult(result, null)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                loadAlbumDetail();
                            }
                        });
                    } else {
                        load.hidden();

                        //解析数据
                        album = JsonParserUtil.parseJson2Vo(result, PodcastAlbumVo.class);
                        showAlbumData();
                    }
                    break;
                case 2: //订阅或取消订阅
                    String errorMsg = "";
                    String successInfo = "";
                    // The messages depend on operateType, which the confirm handler set just
                    // before sending; any other value leaves both strings empty.
                    switch (operateType) {
                        case 1:
                            errorMsg = "订阅失败";
                            successInfo = "订阅成功";
                            break;
                        case 2:
                            errorMsg = "取消订阅失败";
                            successInfo = "取消订阅成功";
                            break;
                        default:
                    }

                    // Cleared before the result check, so a failed request still unlocks the
                    // button.
                    subscribing = false;

                    if (!PublicUtil.checkResult(result, errorMsg, successInfo)) {
                        return;
                    }

                    //更新操作
                    switch (operateType) {
                        case 1:
                            album.setIsSubscription(1);
                            album.setSubscriptionCount(album.getSubscriptionCount() + 1);
                            break;
                        case 2: //取消订阅
                            album.setIsSubscription(0);
                            album.setSubscriptionCount(album.getSubscriptionCount() - 1);
                            break;
                    }
                    //订阅状态已变，确认dialog需按新状态重建
                    subscribeDialog = null;

                    // Refreshes the header text and button; firstLoad is already false, so the
                    // pages are not rebuilt.
                    showAlbumData();
                    break;
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_album_detail);
        // Binding must come before initView and the request, because both use the annotated
        // fields.
        ButterKnife.bind(this);

        //获取传递参数
        Intent it = getIntent();
        albumId = it.getStringExtra("albumId");

        // Created before loadAlbumDetail so the reply has a handler to reach.
        resultHandler = new ResultHandler();
        personInfo = getInfo();

        // Stays visible until the detail reply either hides it or turns it into an error with
        // retry.
        load.show();
        initView();
        loadAlbumDetail();
    }

    /**
     * 初始化相关view
     */
    private void initView() {
        // The play bar callbacks below touch the fragments only when they exist, because the
        // fragments are built after the first detail reply.
        setTopMenuViewColor();
        this.btn_subscription.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        ImgUtil.clipViewCornerByDp(btn_subscription, PublicUtil.dip2px(14.0F));
        ImgUtil.clipViewCornerByDp(iv_pic, PublicUtil.dip2px(8.0F));
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_program);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_album);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_comment);

        //点击事件
        this.iv_back.setOnClickListener(this);
        this.iv_share.setOnClickListener(this);
        this.btn_subscription.setOnClickListener(this);

        this.rl_program.setOnClickListener(this);
        this.rl_album.setOnClickListener(this);
        this.rl_comment.setOnClickListener(this);

        //显示底部播放条
        showPlayBar();
        //添加播放页面状态的回调
        this.addMusicStatusHandler(new PlayBarStatusHandler() {

            @Override
            public void onChangeMusic(int id) {
                // Both track changes here and play state changes below redraw the program list and
                // its album play status.
                if (programListFragment != null) {
                    programListFragment.notifyListAdapter();
                    programListFragment.refreshAlbumPlayStatus();
                }
            }

            @Override
            public void onChangeStatus(int status, int playTime) {
                if (programListFragment != null) {
                    programListFragment.notifyListAdapter();
                    programListFragment.refreshAlbumPlayStatus();
                }
            }


            @Override
            public void onShowPower(int type, int status, String msg) {
                showPermissionTipByPodcast(status, msg);
            }

            @Override
            public void onBarChangeStatus() {
                //通知评论列表播放条是否显示
                boolean isShowPlayBar = !"1".equals(HQCHApplication.mHelper.getMusicPlayBarStatus());
                if (commentListFragment != null) {
                    commentListFragment.refreshBarStatus(isShowPlayBar);
                }
            }
        });
    }

    //设置顶部样式
    @Override
    public void setTopMenuViewColor() {
        // Pushes the back bar down by the status bar height, so it sits below the status bar when
        // the activity is full screen.
        int statusHeight = StatusBarUtil.getStatusBarHeight(mContext);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rl_back.getLayoutParams();
        lp.topMargin = statusHeight;
    }

    /**
     * 加载专辑详情
     */
    private void loadAlbumDetail(){
        // Tagged 1, so the reply lands in ResultHandler case 1; memberId comes from a fresh
        // getInfo call rather than personInfo.
        String methodName = "getPodcastAlbumDetail";
        Map<String, Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("albumId", albumId);
        WebServicePool pool = new WebServicePool(1, resultHandler, "json", map2Json(params), "http://ws.apphost.example", YYGYContants.PODCAST_WS, methodName);
        pool.doRequest(pool);
    }

    /**
     * 设置专辑相关数据
     */
    private void showAlbumData() {
        if (album == null)
            return;

        //模糊背景，模糊程度取值范围为1-25
        iv_background.setImageUrlBlur(album.getPicUrl(), 25);

        FunctionPublic.setImageUrl(this, iv_pic, album.getPicUrl(), false, 0);
        tv_title.setText(album.getTitle());
        tv_subTitle.setText(album.getSubTitle());
        tv_author.setText("主播：" + album.getAnchorInfo());


        // A count of zero or less hides the label but keeps its space (INVISIBLE, not GONE).
        if(album.getSubscriptionCount() <= 0) {
            tv_subscription.setVisibility(View.INVISIBLE);
        }else{
            tv_subscription.setVisibility(View.VISIBLE);
            tv_subscription.setText("已订阅" + StringUtil.formatNumberByMusic(album.getSubscriptionCount()) + "人");
        }

        //如果未订阅，显示订阅
        //如果已经订阅，显示已订阅
        if (album.getIsSubscription() == 1) {
            btn_subscription.setText("已订阅");
            btn_subscription.setBackgroundColor(FunctionPublic.convertColor("80000000"));
        } else {
            btn_subscription.setText("订阅");
            btn_subscription.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        }

        // Everything below runs once per activity; running it again would add duplicate pages to
        // fragments and titles.
        if(!firstLoad)
            return;
        firstLoad = false;

        //列表fragment
        PodcastCommentExtraParamsVo paramsVo = new PodcastCommentExtraParamsVo();
        paramsVo.setAlbumId(album.getAlbumId());
        paramsVo.setType(1);

        programListFragment = PodcastAlbumProgramListFragment.newInstance(this, album);
        fragments.add(programListFragment);
        fragments.add(PodcastAlbumInfoFragment.newInstance(this, album));
        commentListFragment = PodcastCommentListFragment.newInstance(this, paramsVo, true);
        fragments.add(commentListFragment);
        titles.add("1");
        titles.add("2");
        titles.add("3");

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager(),
                fragments, titles);
        // A limit of 3 with three pages keeps every page alive while switching, so the comment
        // page can still receive play bar updates when it is not showing.
        viewPager.setOffscreenPageLimit(3);
        // Swipes restyle the tabs through this listener, while taps call updateTabStyle directly
        // in onClick.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTabStyle(position);
            }
        });

        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * 订阅
     */
    private void operateSubscription(){
        // Tagged 2, so the reply lands in case 2; type carries operateType, 1 to subscribe or 2 to
        // cancel.
        String methodName = "operatePodcastAlbumInfo";
        Map<String,Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", personInfo.getUserId());
        params.put("albumId", album.getAlbumId());
        params.put("type", operateType);
        WebServicePool pool = new WebServicePool(2, resultHandler, "json", PublicUtil.map2Json(params), "http://ws.apphost.example", YYGYContants.PODCAST_WS, methodName);
        pool.doRequest(pool);
    }

    /**
     * 根据选中位置更新样式
     */
    private void updateTabStyle(int position) {
        // Resets all three tabs to the plain style and hides every indicator, then highlights only
        // the selected one; a position outside 0 to 2 leaves all three plain.
        FunctionPublic.setTextStyle(tv_program, "14", "999999", "0");
        FunctionPublic.setTextStyle(tv_album, "14", "999999", "0");
        FunctionPublic.setTextStyle(tv_comment, "14", "999999", "0");

        iv_program.setVisibility(View.GONE);
        iv_album.setVisibility(View.GONE);
        iv_comment.setVisibility(View.GONE);

        switch (position) {
            case 0 :
                FunctionPublic.setTextStyle(tv_program, "16", "333333", "1");
                iv_program.setVisibility(View.VISIBLE);
                break;
            case 1:
                FunctionPublic.setTextStyle(tv_album, "16", "333333", "1");
                iv_album.setVisibility(View.VISIBLE);
                break;
            case 2:
                FunctionPublic.setTextStyle(tv_comment, "16", "333333", "1");
                iv_comment.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.podcast_album_detail_iv_back:
                finish();
                break;
            case R.id.podcast_album_detail_iv_share:
                if (album == null)
                    break;
                it = new Intent(this, ShareActNew.class);
                it.putExtra("content", album.getTitle());
                try {
                    // The share URL is URL-decoded as UTF-8 before it is passed on; if decoding
                    // throws, the targetUrl extra is left out and sharing still starts.
                    it.putExtra("targetUrl", URLDecoder.decode(album.getShareUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                }
                startActivity(it);
                break;

            case R.id.podcast_album_detail_btn_subscription:
                // Needs a loaded album and a logged-in user.
                if(album == null || !isLogin())
                    return;

                if(subscribing)
                    return;

                if(subscribeDialog == null) {
                    subscribeDialog =
                            new DialogTwoBtn.Builder(mContext).setTitle(R.string.alertTitle)
                                    .setMessage("是否" + ((album.getIsSubscription() == 1) ? "取消" : "") + "订阅此专辑?")
                                    .setPositiveButton(R.string.alertNO, null)
                                    .setNegativeButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            subscribing = true;
                                            // Decided at confirm time from the current flag:
                                            // subscribed (1) gives 2, cancel; any other value
                                            // gives 1, subscribe.
                                            operateType = album.getIsSubscription() == 1 ? 2 : 1;
                                            operateSubscription();
                                        }
                                    }).create();
                }
                subscribeDialog.show();
                break;

            case R.id.podcast_album_detail_rl_program: //节目
                // Sets the page and restyles directly, so the tab style updates even if the pager
                // reports no page change.
                viewPager.setCurrentItem(0);
                updateTabStyle(0);
                break;
            case R.id.podcast_album_detail_rl_album: //专辑
                viewPager.setCurrentItem(1);
                updateTabStyle(1);
                break;
            case R.id.podcast_album_detail_rl_comment: //评论
                viewPager.setCurrentItem(2);
                updateTabStyle(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so no dialog window outlives the activity.
        if(subscribeDialog != null) {
            subscribeDialog.dismiss();
            subscribeDialog = null;
        }
        super.onDestroy();
    }


    @JavascriptInterface
    public void showImage(int position, String extraStr) {
        // JavascriptInterface methods run off the main thread, so the activity start is posted to
        // the UI thread; position is the starting index into the album's picture list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent it = new Intent(mContext, PhotoViewPagerActivity.class);
                it.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, album.getPics());
                it.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
                startActivity(it);
            }
        });
    }
}
