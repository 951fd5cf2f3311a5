/*
 * Loads one podcast topic by the id passed in the intent, then builds a screen with a header,
 * optional looping background audio and a paged comment list. onCreate sends the detail request;
 * TopicHandler receives every response and dispatches on the request type: 1 for the topic, 2 for
 * a comment page, 3 for a like, unlike or delete. showTopicDetail runs only after a good detail
 * response; it builds the header, the adapter and extraParams, and then starts the first comment
 * load. Comment operations share selectedIndex, starOperateType and starPending between the
 * request and its response. Login checks register a receiver that reloads comments once a login
 * broadcast arrives.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastCommentExtraParamsVo;
import cn.cyrenia.mcd.vo.podcast.PodcastCommentVo;
import cn.cyrenia.mcd.vo.podcast.PodcastTopicVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusBroadcastReceiver;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastCommentListAdapter;
import cn.cyrenia.vertify.activity.podcast.dialog.PodcastOperateCommentDialog;
import cn.cyrenia.vertify.activity.podcast.dialog.PodcastSubmitCommentDialog;
import cn.cyrenia.vertify.activity.service.MusicService;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 播客专题详情
 */
public class PodcastTopicDetailAct extends MusicBasePlayAct implements View.OnClickListener {

    /**
     * Shown in onCreate and hidden on each comment-page response. If a request fails, it switches
     * to an error screen whose retry callback resends that request.
     */
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;

    @BindView(R.id.podcast_topic_detail_iv_background)
    RemoteImageView iv_background;//背景

    @BindView(R.id.podcast_topic_detail_iv_back)
    ImageView iv_back;
    @BindView(R.id.podcast_topic_detail_iv_volume)
    ImageView iv_volume;
    @BindView(R.id.podcast_topic_detail_iv_share)
    ImageView iv_share;

    @BindView(R.id.podcast_topic_detail_list_view)
    PullDownListView4 listView;

    @BindView(R.id.podcast_album_detail_rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.podcast_topic_detail_rl_topMenu)
    RelativeLayout rl_topMenu;
    @BindView(R.id.podcast_topic_detail_rl_comment)
    RelativeLayout rl_comment;

    /**
     * Built only in showTopicDetail. onCommentListLoaded uses it to toggle the empty hint, so
     * comment pages are requested only after the header exists.
     */
    private HeaderView headerView;
    private String topicId;
    private PodcastTopicVo topicVo;//话题详情数据
    private TopicHandler handler;
    private ClientPersionInfo clientInfo;//用户信息
    /**
     * The request type values below come back as msg.what and route the response inside
     * TopicHandler. Comment operations use the literal 3.
     */
    private final String topicDetailApi = "getPodcastTopicDetail";
    private final int topicDetailRequestType = 1;
    private final String commentListApi = "getPodcastCommentList";
    private final int commentListRequestType = 2;
    private PodcastCommentExtraParamsVo extraParams;//评论参数
    /**
     * Read from the "count" node of each comment-page response. It is passed to the list footer
     * together with the number of comments loaded so far.
     */
    private int totalCount;//评论总数量
    /**
     * Page to request next. A fresh load resets it to 1, and it is incremented after each page is
     * handled. So a value of 1 when a response arrives means the list is replaced rather than
     * appended.
     */
    private int currPage = 1;
    private ArrayList<PodcastCommentVo> commentList;
    private PodcastCommentListAdapter commentAdapter;
    private LoginReceiver loginReceiver;
    private PodcastSubmitCommentDialog submitDialog;//提交评论的弹出框
    /**
     * Set before an operation request and cleared when its type-3 response arrives. onStar ignores
     * taps while it is true, so only one like or unlike request is sent at a time.
     */
    private boolean starPending = false;// 点赞操作进行中
    /**
     * Index into commentList that is shared between an operation request and its response. The
     * response handler applies the change at whatever index this holds then.
     */
    private int selectedIndex = 0;//操作评论下标
    /**
     * Also selects which failure or success toast texts the type-3 response shows.
     */
    private int starOperateType = 0;//点赞、删除类型 0 无  1 点赞  2 取消点赞 3 删除
    private Animation rotateAnim;
    /**
     * Changed only by the music status receiver. The volume button reads it to decide between
     * pausing and playing.
     */
    private boolean playing;//播放状态
    private PodcastOperateCommentDialog operateDialog;
    private Dialog deleteDialog;
    private MusicStatusBroadcastReceiver statusReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.setFullScreen(true);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.podcast_topic_detail);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout, and initView uses them right away.
        ButterKnife.bind(this);
        topicId = getIntent().getStringExtra("topicId");
        handler = new TopicHandler();
        clientInfo = this.getInfo();//获取用户信息
        initView();
        // Only the overlay and the empty top bar are shown at first. The header, the audio
        // controls and the comment list are built when the detail response arrives.
        load.show();
        getPodcastTopicDetail();
    }

    //初始化视图
    private void initView() {
        setTopMenuViewColor();
        iv_volume.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
        iv_back.setOnClickListener(this);
        iv_volume.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        rl_comment.setOnClickListener(this);
        // A pull-down reload starts again from page 1. Reaching the footer requests the page
        // currently held in currPage.
        listView.setonRefreshListener(this::reloadComments, true);
        listView.setonFootRefreshListener(() -> loadMoreComments());
        listView.setOnListViewScroll(new PullDownListView4.OnListViewScroll() {
            @Override
            public void onSrollChange(int tag) {
                // The top bar fades in over the first 100dp of scroll. For example, if 100dp is
                // 300px, an offset of 150 gives alpha 0.5. Any offset of 300 or more leaves alpha
                // at 1.
                int offset = Math.abs(tag);
                int fadeHeight = PublicUtil.dip2px(100);
                float alpha = 1f;
                if (offset < fadeHeight) {
                    alpha = offset / (fadeHeight * 1.0f);
                }
                rl_topMenu.setAlpha(alpha);
            }
        });
    }

    private void reloadComments() {
        resetAndLoadComments();
    }

    private void loadMoreComments() {
        loadComments();
    }

    @Override
    public void setTopMenuViewColor() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        ViewGroup.MarginLayoutParams backLp = (ViewGroup.MarginLayoutParams) rl_back.getLayoutParams();//获取返回切换的layoutParam
        // Pushes the back button below the status bar. The top bar is sized 44dp plus the status
        // bar height and starts fully transparent, so the scroll listener can fade it in.
        backLp.topMargin = statusBarHeight;
        ViewGroup.LayoutParams topMenuLp = rl_topMenu.getLayoutParams();
        topMenuLp.height = PublicUtil.dip2px(44) + statusBarHeight;//加上状态栏
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, rl_topMenu);
        rl_topMenu.setAlpha(0f);
    }

    //请求话题详情
    public void getPodcastTopicDetail() {
        //请求参数
        Map<String, Object> maps = new HashMap<>();
        maps.put("appId", HQCHApplication.CLIENT_FLAG);
        maps.put("memberId", this.getInfo().getUserId());
        maps.put("topicId", topicId);
        // The response reaches handler with what set to 1, and the result string is stored under
        // the "soresult" key of the message data.
        WebServicePool pool = new WebServicePool(topicDetailRequestType, handler, "json", map2Json(maps), "http://ws.app.example", YYGYContants.PODCAST_WS, topicDetailApi);
        pool.doRequest(pool);
    }

    //展示话题详情以及评论
    private void showTopicDetail() {
        FunctionPublic.setImageUrl(mContext, iv_background, topicVo.getPicUrl(), false, 0);
        iv_share.setVisibility(View.VISIBLE);
        // Audio controls appear only when the topic has an audio URL. Otherwise the volume icon
        // stays hidden as initView left it, and rotateAnim stays null.
        if (StringUtil.isNotNull(topicVo.getAudioUrl())) {
            iv_volume.setVisibility(View.VISIBLE);
            rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotating);//加载动画
            // The rotating animation's duration is overridden to 15 seconds per run.
            rotateAnim.setDuration(15000);
            rotateAnim.setStartOffset(0);
            registerStatusReceiver();//音频播放状态监听
            // Playback starts automatically only when the global status is not playing, so audio
            // that is already playing is not restarted.
            if (HQCHApplication.musicHistoryVo.getPlayStatus() != MusicConstants.MUSIC_STATUS_PLAYING) { //如果没有在播放 就播放
                playAudio();
            }
        }
        // Copies the footer's current layout params into FrameLayout params so that 16dp side
        // margins can be added, and gives the footer a white background.
        FrameLayout.LayoutParams fllp = new FrameLayout.LayoutParams(listView.getFootLayView().getLayoutParams());
        fllp.setMargins(PublicUtil.dip2px(16), 0, PublicUtil.dip2px(16), 0);
        listView.getFootLayView().setLayoutParams(fllp);
        FunctionPublic.setBackgroundColor("ffffff", listView.getFootLayView());
        //头部，显示信息
        headerView = new HeaderView();
        headerView.fillData();
        listView.addHeaderView(headerView.rootView);
        //尾部,写空留白的
        View footer = LayoutInflater.from(mContext).inflate(R.layout.podcast_topic_detail_footer, null);
        listView.addFooterView(footer);
        //评论属性设置
        commentList = new ArrayList<>();
        commentAdapter = new PodcastCommentListAdapter(mContext, commentList, PodcastCommentListAdapter.STYLE_TYPE_TOPIC);
        commentAdapter.setOnItemClickListener(new PodcastCommentListAdapter.OnItemClickListener() {
            @Override
            public void onReply(int position, boolean isSub) {
                if (!isLogin()) {
                    return;
                }
                PodcastCommentVo vo = commentList.get(position);
                // A reply to a sub-comment always targets the first sub-comment of that item, and
                // the hint names that sub-comment's author.
                if (isSub) {//回复子评论时,取第一条子评论的数据
                    vo = vo.getSubCommentList().get(0);
                }
                Map<String, Object> params = new HashMap<>();
                // The base parameters are copied into a new map, so adding commentId and hint
                // leaves extraParams itself unchanged.
                params.putAll(extraParams.toExtraParamsMap());
                params.put("commentId", vo.getCommentId());
                params.put("hint", "回复 @" + vo.getUserName() + ":");
                showCommentDialog(params);
            }

            @Override
            public void clickMore(int position) {
                showOperateDialog(position);
            }

            @Override
            public void onStar(int position) {
                if (!isLogin()) {
                    return;
                }

                if (starPending) {
                    return;
                }

                selectedIndex = position;
                starPending = true;
                // Toggles the like: an isStar of 1 sends type 2 (unlike), and any other value
                // sends type 1 (like).
                starOperateType = commentList.get(selectedIndex).getIsStar() == 1 ? 2 : 1;
                submitStarOperation();
            }

            @Override
            public void showSubAll(int position) {
                // Opens a separate list of replies to this comment. It carries over the type and
                // topic id and adds the comment id.
                Intent intent = new Intent(mContext, PodcastCommentListAct.class);
                PodcastCommentExtraParamsVo paramsVo = new PodcastCommentExtraParamsVo();
                paramsVo.setType(extraParams.getType());
                paramsVo.setTopicId(extraParams.getTopicId());
                paramsVo.setCommentId(commentList.get(position).getCommentId());
                intent.putExtra("commentParamsVo", paramsVo);
                intent.putExtra("title", "回复列表");
                mContext.startActivity(intent);
            }
        });
        listView.setAdapter(commentAdapter);
        // The comment parameters are set before the first load. loadComments and every comment
        // dialog copy them.
        extraParams = new PodcastCommentExtraParamsVo();
        extraParams.setType(3);
        extraParams.setTopicId(topicId);
        resetAndLoadComments();//重设参数，取数据
    }

    //更新音频图标显示。播放时图标旋转，否则停止旋转
    private void updateVolumeIcon() {
        // The volume icon spins with the open image while audio plays, and stops with the closed
        // image otherwise.
        if (playing) {
            iv_volume.startAnimation(rotateAnim);
            iv_volume.setImageResource(R.drawable.icon_volume_open);

        } else {
            iv_volume.clearAnimation();
            iv_volume.setImageResource(R.drawable.icon_volume_close);
        }
    }

    //播放音乐
    private void playAudio() {
        if (StringUtil.isNull(topicVo.getAudioUrl())) {
            return;
        }

        // Starts playback through the music service. The playing flag is updated later by the
        // status broadcast, not here.
        MusicUtil.startServicePlayBySimple(this, topicVo.getAudioUrl());
    }

    //重置参数，加载评论
    private void resetAndLoadComments() {
        // Resetting to 1 makes onCommentListLoaded clear the list when this response arrives.
        currPage = 1;
        loadComments();
    }

    //通过传参获取评论
    private void loadComments() {
        // Each request asks for 20 comments on page currPage. For example, a count of 45 needs
        // pages 1, 2 and 3, and the third page holds 5 comments.
        Map<String, Object> params = new HashMap<>();
        params.putAll(extraParams.toExtraParamsMap());//评论参数赋值
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", clientInfo.getUserId());//用户id
        params.put("currPage", currPage);//页面页数
        params.put("pageSize", 20);//一页显示的条数

        WebServicePool pool = new WebServicePool(commentListRequestType, handler, "json", PublicUtil.map2Json(params),
                "http://ws.app.example", YYGYContants.PODCAST_WS, commentListApi);
        pool.doRequest(pool);
    }

    private void onCommentListLoaded(ArrayList<PodcastCommentVo> dataList) {
        // Only the first page replaces the list. currPage is still incremented when a page comes
        // back empty.
        if (currPage == 1) {
            commentList.clear();
        }
        if (dataList != null && dataList.size() > 0) {
            commentList.addAll(dataList);
        }
        commentAdapter.notifyDataSetChanged();//刷新评论列表
        currPage++;//页面加页
        //刷新展示
        if (commentList != null && commentList.size() > 0) {
            headerView.setEmptyVisible(false);
            listView.onFootNodata(totalCount, commentList.size());
        } else {
            headerView.setEmptyVisible(true);
            listView.onFootNodata(0, 0);
        }
    }

    /**
     * Sends the pending like, unlike or delete for the comment at selectedIndex. The response is
     * handled as request type 3.
     */
    private void submitStarOperation() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", clientInfo.getUserId());
        map.put("commentId", commentList.get(selectedIndex).getCommentId());
        map.put("type", starOperateType);
        WebServicePool pool = new WebServicePool(3, handler, "json", PublicUtil.map2Json(map),
                "http://ws.app.example", YYGYContants.PODCAST_WS, "operatePodcastComment");
        pool.doRequest(pool);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podcast_topic_detail_iv_back:
                finish();
                break;
            case R.id.podcast_topic_detail_iv_share:
                // Shares the title and the URL-decoded share URL. If decoding throws, the intent
                // is started without a targetUrl.
                Intent shareIntent = new Intent(this, ShareActNew.class);
                shareIntent.putExtra("content", topicVo.getTitle());
                try {
                    shareIntent.putExtra("targetUrl", URLDecoder.decode(topicVo.getShareUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                }
                startActivity(shareIntent);
                break;
            case R.id.podcast_topic_detail_iv_volume:
                // Toggles playback based on the last status broadcast: pause while playing,
                // otherwise start again.
                if (playing) {
                    MusicUtil.sendServicePause(this);
                } else {
                    playAudio();
                }

                break;
            case R.id.podcast_topic_detail_rl_comment:
                // A top-level comment is sent with only the base parameters, without a commentId
                // or hint.
                showCommentDialog(extraParams.toExtraParamsMap());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed and released before the activity goes away.
        if (submitDialog != null) {
            submitDialog.dismiss();
            submitDialog = null;
        }

         if (operateDialog != null) {
            operateDialog.dismiss();
            operateDialog = null;
        }

         if(deleteDialog != null) {
             deleteDialog.dismiss();
             deleteDialog = null;
        }

        // loginReceiver is non-null only after isLogin has registered it.
        if (loginReceiver != null) {
            mContext.unregisterReceiver(loginReceiver);
        }

        if (statusReceiver != null) {
            mContext.unregisterReceiver(statusReceiver);
        }

        iv_volume.clearAnimation();
        // Pauses only when the service is in simple music mode, which is the mode this screen
        // starts audio in.
        if (MusicService.musicType == MusicConstants.MUSIC_TYPE_SIMPLE) {
            MusicUtil.sendServicePause(this);
        }
        super.onDestroy();
    }
    
    /**
     * 评论提交后的回调，无需处理
     */
    private static void onCommentSubmitted() {

    }

    class TopicHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // All three request types deliver their result string under the same "soresult" key.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case topicDetailRequestType:
                    //判断结果是否正确
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        //弹框错误信息和重新加载
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                getPodcastTopicDetail();
                            }
                        });
                        return;
                    }

                    topicVo = JsonParserUtil.parseJson2Vo(result, PodcastTopicVo.class);//解析到对象上

                    // If the parse returns null or the result check fails, the screen closes
                    // instead of showing partial data.
                    if (topicVo == null || !checkResult(result, "数据获取失败", null)) {
                        finish();
                        return;
                    }
                    showTopicDetail();
                    break;
                case commentListRequestType:
                    // Both refresh indicators are stopped on every comment response, whether a
                    // pull-down or a load-more started it.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    load.hidden();
                    // A failed request shows a retry screen that reloads from the first page.
                    if (!PublicUtil.checkResult(result, null)) {//请求失败，则提示失败
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                resetAndLoadComments();
                            }
                        });
                        return;
                    }
                    load.hidden();
                    Type type = new TypeToken<ArrayList<PodcastCommentVo>>() {
                    }.getType();
                    totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                    ArrayList<PodcastCommentVo> dataList = JsonParserDyn.parseItem2Vo(result, type, "commentList");//转对象集合
                    onCommentListLoaded(dataList);//展示数据
                    break;
                case 3:
                    // The toast texts are chosen from starOperateType before the result is
                    // checked.
                    String failHits = "", successHits = "";
                    switch (starOperateType) {
                        case 1:
                            failHits = "点赞失败";
                            successHits = "点赞成功";
                            break;
                        case 2:
                            failHits = "取消点赞失败";
                            successHits = "取消点赞成功";
                            break;
                        case 3:
                            failHits = "删除失败";
                            successHits = "删除成功";
                            break;
                    }

                    // Cleared before the result check, so a failed operation also accepts new like
                    // taps.
                    starPending = false;
                    if (!PublicUtil.checkResult(result, failHits, successHits)) {
                        return;
                    }

                    // After a success the list is updated locally without a reload: like adds 1 to
                    // the star count, unlike subtracts 1, and delete removes the item at
                    // selectedIndex.
                    switch (starOperateType) {
                        case 1:
                            commentList.get(selectedIndex).setIsStar(1);
                            commentList.get(selectedIndex).setStarCount(commentList.get(selectedIndex).getStarCount() + 1);
                            break;
                        case 2:
                            commentList.get(selectedIndex).setIsStar(0);
                            commentList.get(selectedIndex).setStarCount(commentList.get(selectedIndex).getStarCount() - 1);
                            break;
                        case 3:
                            commentList.remove(selectedIndex);
                            break;
                    }

                    commentAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 登录判断
     */
    @Override
    public boolean isLogin() {
        // A non-null user id counts as logged in. Otherwise it registers a receiver for the login
        // broadcast, opens the login screen and returns false, so callers stop.
        if (clientInfo.getUserId() != null) {
            return true;
        } else {
            loginReceiver = new LoginReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.cyrenia.ckj10901777.login");
            mContext.registerReceiver(loginReceiver, filter);
            Intent i = new Intent(mContext, YYGYContants.getLoginClass());
            mContext.startActivity(i);

            return false;
        }
    }

    private void showCommentDialog(Map<String, Object> params) {
        if (!isLogin()) {
            return;
        }

        // The submit dialog is created once and reused; each show passes it fresh parameters.
        if (submitDialog == null) {
            submitDialog = new PodcastSubmitCommentDialog(this, R.style.inputDialog, () -> onCommentSubmitted());
        }
        submitDialog.show(params);
    }

    private void showOperateDialog(int position) {
        //检测用户是否登录
        if (!isLogin()) {
            return;
        }
        // Created once and reused. Its listener reads selectedIndex when a button is clicked, so
        // it acts on the position passed to the latest show.
        if (operateDialog == null) {//评论操作（回复、删除）的弹出框
            operateDialog = new PodcastOperateCommentDialog(mContext, R.style.bottomDialog, new PodcastOperateCommentDialog.OnEventListener() {
                @Override
                public void onReply() {
                    Map<String, Object> params = new HashMap<>();
                    params.putAll(extraParams.toExtraParamsMap());
                    params.put("commentId", commentList.get(selectedIndex).getCommentId());
                    params.put("hint", "回复 @" + commentList.get(selectedIndex).getUserName() + ":");
                    showCommentDialog(params);
                }

                @Override
                public void onDelete() {
                    if (deleteDialog == null) {
                        deleteDialog = new DialogTwoBtn.Builder(mContext).setTitle(R.string.alertTitle)
                                .setMessage("是否确认删除?")
                                .setPositiveButton(R.string.alertYES, (dialog, which) -> {
                                    // Delete reuses the comment operation request with type 3. Its
                                    // result is handled in the type-3 branch, which removes the
                                    // item.
                                    starPending = true;
                                    starOperateType = 3;
                                    submitStarOperation();
                                })
                                .setNegativeButton(R.string.alertNO, null).create();
                    }

                    deleteDialog.show();
                }
            });
        }
        selectedIndex = position;
          PodcastCommentVo vo = commentList.get(selectedIndex);
        // The second argument is true when the comment's memberId equals the current user's id.
        operateDialog.show(vo.getCommentId(), vo.getMemberId().equals(clientInfo.getUserId()));
    }

    /**
     * 注册广播监听
     *
     */
    private void registerStatusReceiver() {
        statusReceiver = new MusicStatusBroadcastReceiver() {
            @Override
            public void onChangeStatus(int musicBroadcastType, int status) {
                // Only broadcasts that pass isAgreeType (simple music type) reach this method.
                playing = status == MusicConstants.MUSIC_STATUS_PLAYING ? true : false;
                updateVolumeIcon();
            }

            @Override
            public boolean isAgreeType(int musicBroadcastType) {
                return musicBroadcastType == MusicConstants.MUSIC_TYPE_SIMPLE;
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(MusicConstants.PLAYER_TAG_SERVICE_OUT);
        this.registerReceiver(statusReceiver, filter);
    }

     /**
      * Inflates the header layout and binds its views into this helper. Its root view is added to
      * the list as a header.
      */
     class HeaderView {
        @BindView(R.id.podcast_topic_detail_head_iv_mark)
        ImageView iv_mark;//标签

        @BindView(R.id.podcast_topic_detail_head_tv_title)
        TextView tv_title;//标题

        @BindView(R.id.podcast_topic_detail_head_tv_intro)
        TextView tv_intro;//介绍
        @BindView(R.id.podcast_topic_detail_head_ll_god_comment)
        LinearLayout ll_godComment;
        @BindView(R.id.podcast_topic_detail_head_tv_god_comment)
        TextView tv_godComment;
        @BindView(R.id.podcast_topic_detail_head_ll_empty)
        LinearLayout ll_empty;


        View rootView;

        public HeaderView() {
            rootView = LayoutInflater.from(mContext).inflate(R.layout.podcast_topic_detail_header, null);
            ButterKnife.bind(this, rootView);
            styleHeader();
        }

        private void styleHeader() {
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_mark);
            ImgUtil.clipViewCornerByDp(ll_godComment, PublicUtil.dip2px(12));//圆角
        }

        public void fillData() {
            tv_title.setText(topicVo.getTitle());//标题
            tv_intro.setText(topicVo.getIntro());//介绍
            // The good-comment block is hidden when topicVo has no good-comment text.
            ll_godComment.setVisibility(StringUtil.isNotNull(topicVo.getGoodComment()) ? View.VISIBLE : View.GONE);
            tv_godComment.setText(topicVo.getGoodComment());
        }

        private void setEmptyVisible(boolean visible) {
            ll_empty.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 登录接收
     *
     */
    class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // On a login broadcast, it starts the header refresh indicator and reloads comments
            // from page 1.
            if (arg1.getAction().equals("cn.cyrenia.ckj10901777.login")) {//action与接收器相同
                listView.autoHeadRefresh();
                resetAndLoadComments();
            }
        }
    }
}
