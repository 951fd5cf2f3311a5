/*
 * Shows a full-screen, vertically paged feed of topic videos, fetched ten at a time from a web
 * service and played one at a time as the user snaps between items. onCreate reads the topic id
 * and the optional tieba ids from the intent. initView then wires a RecyclerView held by a
 * PagerSnapHelper and requests the first page. Each scroll that settles calls playAtPosition,
 * which switches the shared topicDetailVo, playerView and player window to the new video, and asks
 * for the next page once the user nears the end. Replies to the requests made here come back as
 * messages on ResultHandler, which updates paging state, like and favourite counts and the comment
 * dialog. The comment dialog is built lazily for the current video and thrown away whenever the
 * video changes.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.tieba.TCommentVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.mcd.widget.DialogTopicCommentEdit;
import cn.cyrenia.mcd.widget.DialogTopicCommentList;
import cn.cyrenia.mcd.widget.DialogTopicOperateMore;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.tieba.adapter.TopicVideoPlayAdapter;
import cn.cyrenia.vertify.activity.tieba.live.PlayerManager;
import cn.cyrenia.vertify.activity.tieba.live.TXVodPlayerWrapper;
import cn.cyrenia.vertify.activity.tieba.live.TopicVideoPlayView;
import cn.cyrenia.vertify.adapter.TCommnetAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicVideoPlayAct extends TopicDetailBaseAct
{
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.iv_back)
    ImageView    iv_back;
    @BindView(R.id.iv_share)
    ImageView    iv_share;
    @BindView(R.id.rv_video_list)
    RecyclerView rv_videoList;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;

    private ResultHandler            resultHandler; // 处理数据的回调
    private String                   topicId;
    private String                   tiebaId, tiebaSourceId;
    /**
     * Number of the next page to request. It starts at 1 and moves forward only when a non-empty
     * page arrives.
     */
    private int                      videoPage = 1;
    private List<TiebaTopicDetailVo> videoList;
    private TopicVideoPlayAdapter    videoAdapter;
    private LinearLayoutManager      layoutManager;
    private PagerSnapHelper          snapHelper;
    /**
     * Cleared once the loaded count reaches the server's total. Together with requesting, it gates
     * requestVideoList.
     */
    private boolean                  hasMore = true;
    /**
     * Set before a page request is sent and cleared when its reply is handled. Scroll callbacks
     * can fire many times, and this flag keeps them from sending overlapping page requests.
     */
    private boolean                  requesting;
    private TopicVideoPlayView       playerView;
    /**
     * Starts at -1 so that the first settle on position 0 counts as a change and binds a player.
     */
    private int                      currentPosition = -1;
    /**
     * Value of the "count" node from the latest video list reply; it is the total used to decide
     * hasMore.
     */
    private int                      totalCount;

    /**
     * Belongs only to the current video. While it is null, comment-list replies are ignored.
     */
    private DialogTopicCommentList   commentDialog;

    private TCommnetAdapter          commentAdapter;
    private ArrayList<TCommentVo>    commentList;
    /**
     * Monitor held in onDestroy while the handler's messages are removed and the field is nulled.
     */
    private Object lock = new Object();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_topic_video_play);
        // Keeps the screen awake while videos play. The flag is cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before initView, which touches the bound views.
        ButterKnife.bind(this);
        // The tieba ids may be absent; requestVideoList sends them only when they are non-empty.
        topicId=getIntent().getStringExtra("topicId");
        tiebaId=getIntent().getStringExtra("tiebaId");
        tiebaSourceId=getIntent().getStringExtra("tiebaSourceId");
        initView();
    }

    /**
     * 初始化
     */
    private void initView()
    {
        ll_menu.setVisibility(View.GONE);

        resultHandler = new ResultHandler();
        // Loading dialog that the like, favourite and delete reply cases dismiss.
        this.loadDialog = createLoadingDialog(R.string.loaddata);

        videoList = new ArrayList<>();
        // The snap helper makes each fling stop on exactly one item, and findSnapView later
        // returns that on-screen item.
        snapHelper=new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_videoList);
        videoAdapter=new TopicVideoPlayAdapter(mContext,videoList);
        layoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        // bindListeners registers a listener on videoAdapter, so it has to come after the adapter
        // is created above.
        bindListeners();
        rv_videoList.setLayoutManager(layoutManager);
        rv_videoList.setAdapter(videoAdapter);
        layoutManager.scrollToPosition(0);
        // The overlay stays until the first page succeeds; on failure it turns into an error view
        // with a reload action.
        loadData.show();
        requestVideoList();
    }

    private void onBackClick(View v){
        finish();
    }

    private void bindListeners()
    {
        iv_back.setOnClickListener((v)->{
            onBackClick(v);
        });
        rv_videoList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // When the list cannot scroll any further in one direction, the scroll is treated
                // as settled. This lets the edge item still be played and the paging check still
                // run.
                if(!recyclerView.canScrollVertically(1)||!recyclerView.canScrollVertically(-1)) {
                    this.onScrollStateChanged(recyclerView,RecyclerView.SCROLL_STATE_IDLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snapped view is the item filling the screen, and getChildAdapterPosition
                    // turns it into its index in videoList.
                    int pos = recyclerView.getChildAdapterPosition(snapHelper.findSnapView(layoutManager));
                    playAtPosition(pos);
                    // Prefetch rule: with 10 items loaded, settling on position 7 or later
                    // (10-3=7) asks for the next page. requestVideoList itself drops repeated or
                    // unneeded calls.
                    if(videoAdapter.getItemCount()-3<=pos){
                        requestVideoList();
                    }
                }
            }
        });
        rv_videoList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener()
        {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e)
            {
                // Asks the current playerView whether it wants this gesture; if it does, the
                // RecyclerView is told not to intercept, so the item handles the touch instead of
                // the list paging. Returning false means this listener never consumes the event
                // itself.
                if(e!=null&&rv.findChildViewUnder(e.getX(),e.getY())!=null){
                    rv.requestDisallowInterceptTouchEvent(playerView.isInterceptTouchEvent());
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e)
            {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
            {

            }
        });

        videoAdapter.setOnItemClickListener(new TopicVideoPlayAdapter.OnItemClickListener()
        {
            @Override
            public void onBack()
            {
                finish();
            }

            @Override
            public void onShare()
            {
                showTopicShareDialog();
            }

            @Override
            public void onClickUser()
            {
                // topicDetailVo is the video at currentPosition, set by playAtPosition.
                toXmppPersonDetail(topicDetailVo.getJid());
            }

            @Override
            public void onClickTieba()
            {
                toTiebaDetail();
            }

            @Override
            public void onClickGood()
            {
                // Sends 0 when the video is already liked and 1 otherwise. The outcome is applied
                // in the WHAT_CLICK_GOOD case.
                clickGood(topicDetailVo.getIsGood() == 1 ? 0 : 1, resultHandler);
            }

            @Override
            public void onClickFav()
            {
                sendFav(topicDetailVo.getIsCollect() == 1 ? 0 : 1, resultHandler);
            }

            @Override
            public void onClickComment()
            {
                // With no comments yet, the editor opens directly. After a post the count is set
                // to 1 so the next tap opens the list instead, and reloadCommentList returns early
                // if no list dialog exists.
                if(topicDetailVo.getCommentNum()==0)
                {
                    showTopicCommentEditDialog(new DialogTopicCommentEdit.OnSureListener()
                    {
                        @Override
                        public void onSure()
                        {
                            topicDetailVo.setCommentNum(1);
                            playerView.refreshComment();
                            reloadCommentList();
                        }
                    });
                }else{
                    showCommentDialog();
                }
            }
        });
    }

    /**
     * 播放
     * @param pos
     */
    private void playAtPosition(int pos){
        // Rebinding happens only when the position changes. Settling again on the same item only
        // calls startPlay on the existing view.
        if(currentPosition!=pos) {
            // The player view is taken from the item currently snapped on screen, and
            // topicDetailVo is switched so every later action targets this video.
            playerView=snapHelper.findSnapView(layoutManager).findViewById(R.id.baseItemView);
            topicDetailVo=videoList.get(pos);
            currentPosition=pos;

            // The open dialog was built for the previous video's topic, so it is closed and
            // dropped.
            if(commentDialog!=null){
                commentDialog.dismiss();
                commentDialog=null;
            }

            // Runs after topicDetailVo is updated, so the browse record is for the new video.
            this.addBrowseRecord(resultHandler);

            // Gives PlayerManager a window of up to three videos around pos. Example: at pos 5 of
            // 10, it passes entries 4, 5 and 6.
            List<TiebaTopicDetailVo> list = getVideoWindow(pos, 3);
            PlayerManager.getInstance(mContext).updateManager(list);
            TXVodPlayerWrapper playerWrapper = PlayerManager.getInstance(mContext).getPlayer(videoList.get(pos));
            playerView.setTXVodPlayer(playerWrapper);
        }

        if(playerView!=null) {
            playerView.startPlay();
        }
    }


    /**
     * Returns at most windowsize consecutive videos, starting one before cur where possible.
     * Example with 10 videos and size 3: cur 0 gives 0..2, cur 5 gives 4..6, cur 9 gives 7..9.
     * With only 2 videos it returns both.
     */
    private List<TiebaTopicDetailVo> getVideoWindow(int cur, int windowsize) {
        int start = cur - 1;
        // Near the end, start is shifted back so the window still holds windowsize items (cur 9:
        // 8+3>10, so start becomes 7).
        if(start+windowsize>videoList.size()){
            start=videoList.size()-windowsize;
        }
        // Clamps to 0 when cur is 0 or the list is shorter than the window.
        if (start < 0) {
            start = 0;
        }
        List<TiebaTopicDetailVo> result = new ArrayList<>();
        int count = 0;
        for (int i = start; i < videoList.size() && count < windowsize; ++i, ++count) {
            result.add(videoList.get(i));
        }
        return result;
    }

    @Override
    public void onStop() {
        super.onStop();
        if(playerView!=null) {
            // Only pauses here; the player and the manager's players are released in onDestroy.
            playerView.pausePlayer();
        }
    }

    @Override
    public void onDestroy()
    {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Pending messages are removed and the handler is nulled so that queued replies can no
        // longer touch views after destruction.
        synchronized (lock){
            resultHandler.removeCallbacksAndMessages(null);
            resultHandler=null;
        }
        // The current view's player is stopped first, then PlayerManager releases its players.
        if(playerView!=null)playerView.stopPlayer();
        PlayerManager.getInstance(mContext).releasePlayer();

        if(commentDialog!=null){
            commentDialog.dismiss();
            commentDialog=null;
        }
        super.onDestroy();

    }

    private void requestVideoList()
    {
        // Skips the call while a request is in flight or once every video has been loaded.
        if(requesting)return;
        if(!hasMore){
            return;
        }
        requesting=true;

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("topicId",topicId);
        if(StringUtil.isNotNull(tiebaId)){
            map.put("tiebaId",tiebaId);
        }
        if(StringUtil.isNotNull(tiebaSourceId)){
            map.put("tiebaSourceId",tiebaSourceId);
        }
        // The page size is fixed at 10, and videoPage is the page still to be fetched.
        map.put("userId", getInfo().getUserId());
        map.put("currPage", videoPage);
        map.put("pageSize", 10);

        // The reply is delivered to resultHandler with the recommend-video-list message code.
        WebServicePool wsp = new WebServicePool(WHAT_GET_TIEBA_TOPIC_RECOMMEND_VIDEO_LIST, resultHandler, "json",
                map2Json(map), "http://ws.service.example", YYGYContants.TB_ADVANCE_WS,
                "getTiebaTopicRecommendVideoList");
        wsp.doRequest(wsp);
    }

    /**
     * 追加一页视频数据
     * @param videoList
     */
    private void onVideoListLoaded(ArrayList<TiebaTopicDetailVo> videoList){
        // A first-page reply replaces the list, which covers a reload from the error overlay.
        if(videoPage==1){
            this.videoList.clear();
        }
        // An empty page appends nothing and leaves videoPage and hasMore unchanged.
        if(videoList==null||videoList.size()==0)
        {
            return;
        }
        this.videoList.addAll(videoList);
        videoPage ++;
        // Example: with a total of 25, hasMore stays true after pages 1 and 2 (20 items) and
        // becomes false after page 3 (25).
        hasMore=this.videoList.size()<totalCount?true:false;
        // The new rows sit at the end. With 10 items already present and 10 added, the insert
        // starts at 10 with a count of 10.
        videoAdapter.notifyItemRangeInserted(this.videoList.size()-videoList.size(),videoList.size());
    }


    /**
     * 重载评论列表数据
     */
    @Override
    protected void reloadCommentList()
    {
        // Does nothing unless a list dialog exists. Resetting commentPage to 1 makes the reply
        // start the list over.
        if(commentDialog==null){
            return;
        }
        commentPage=1;
        getCommentList(resultHandler);
    }
    /**
     * 显示评论列表弹窗
     */
    private void showCommentDialog(){
        // Built once per video; playAtPosition discards it when the video changes.
        if(commentDialog==null)
        {
            // The dialog, the adapter and the delete reply cases share this list, and those cases
            // edit it by position before notifying the adapter.
            commentList=new ArrayList<TCommentVo>();
            commentAdapter=new TCommnetAdapter(mContext,
                    commentList,
                    topicDetailVo.getTopicId(),
                    topicDetailVo.getUserId(),
                    getInfo().getUserId(),topicDetailVo.getIsShowShieldBlack());
            commentAdapter.setOnDeleteListener(new TCommnetAdapter.OnDeleteListener()
            {
                @Override
                public void onDelete(String commentId, String sonCommentId, int delPosition, int delSonPosition, boolean isSon)
                {
                    if(!isSon)//一级
                    {
                        // The positions are stored on the activity so that the delete reply cases
                        // know which row to remove once the server confirms.
                        TopicVideoPlayAct.this.delPosition = delPosition;
                        delComment(commentId, resultHandler);
                    }
                    else//二级
                    {
                        TopicVideoPlayAct.this.delPosition = delPosition;
                        TopicVideoPlayAct.this.delSonPosition = delSonPosition;
                        delSonComment(sonCommentId, resultHandler);
                    }
                }

                @Override
                public void onClickHead(int position)
                {
                    toXmppPersonDetail(commentList.get(position).getJid());
                }
            });

            commentAdapter.setOnPicClickListener(new TCommnetAdapter.OnPicClickListener()
            {
                @Override
                public void onPicClick(String url)
                {
                    junp2Gallery(0,url,commentList);
                }
            });

            commentAdapter.setOnMoreBtnClickListener(new TCommnetAdapter.OnMoreBtnClickListener()
            {
                @Override
                public void onMoreBtnClick(final TCommentVo comment, final int position)
                {
                    createTopicOperateMoreDialog();
                    // Delete is offered only for the current user's own comments.
                    topicOperateMoreDialog.enableDelete(comment.getUserId().equals(getInfo().getUserId()));
                    topicOperateMoreDialog.enableReply(true);
                    topicOperateMoreDialog.enableShield(true);
                    topicOperateMoreDialog.show(new DialogTopicOperateMore.OnMenuClickListener()
                    {
                        @Override
                        public void onDelete()
                        {
                            delPosition = position;
                            delComment(comment.getCommentId(), resultHandler);
                        }

                        @Override
                        public void onReply()
                        {
                            Intent it = new Intent(mContext, TCommentList.class);
                            it.putExtra("detail", comment);
                            it.putExtra("topicId", topicId);
                            it.putExtra("topicUserId", topicDetailVo.getUserId());
                            it.putExtra("replayType", 0);
                            startActivity(it);
                        }

                        @Override
                        public void onShield(int type)
                        {
                            // The shield type is sent as a string.
                            operateTopicComment(type+"",comment.getCommentId(), resultHandler);
                        }
                    });
                }
            });

            // The dialog receives the topicDetailVo of the video current at creation time.
            commentDialog=new DialogTopicCommentList(mContext, R.style.bottomDialog, topicDetailVo, commentList, commentAdapter, new DialogTopicCommentList.OnEventListener()
            {
                @Override
                public void reloadCommentList(int viewType)
                {
                    // Stores the view type chosen in the dialog on the activity before reloading
                    // from page 1.
                    TopicVideoPlayAct.this.viewType=viewType;
                    TopicVideoPlayAct.this.reloadCommentList();
                }

                @Override
                public void getCommentList()
                {
                    TopicVideoPlayAct.this.getCommentList(resultHandler);
                }

                @Override
                public void onEditComment()
                {
                    showTopicCommentEditDialog(new DialogTopicCommentEdit.OnSureListener()
                    {
                        @Override
                        public void onSure()
                        {
                            TopicVideoPlayAct.this.reloadCommentList();
                        }
                    });
                }
            });

            // create runs once here, so later taps only call show.
            commentDialog.create();
        }
        commentDialog.show();
    }



    @Override
    public void setTopMenuViewColor()
    {

    }


    /**
     * Created on the UI thread in initView, so every reply it handles also runs there and can
     * touch views directly. The payload comes under the "soresult" key.
     */
    class ResultHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            Bundle b;
            String result;
            b = msg.getData();
            result = b.getString("soresult");
            switch (msg.what)
            {
                case WHAT_GET_TIEBA_TOPIC_RECOMMEND_VIDEO_LIST: // 视频列表
                    // Cleared for both success and failure, so a later scroll can request again.
                    requesting=false;
                    if(WebServiceRequest.NO_DATA.equals(result)|| WebServiceRequest.WEB_ERROR.equals(result)){
                        // A failure on the first page shows a full-screen error whose reload
                        // re-requests. A failure on a later page only shows a toast, and the list
                        // already loaded stays.
                        if(videoPage==1){
                            loadData.showError(R.string.loadfail, true, false,"255");
                            loadData.setInterfaceRef(new IReloadDataProgress()
                            {
                                @Override
                                public void reloadData()
                                {
                                    loadData.show();
                                    requestVideoList();
                                }
                            });
                        }else{
                            PublicUtil.initToast("加载失败",Toast.LENGTH_SHORT);
                        }
                    }else
                    {
                        loadData.hidden();
                        // The total comes from the "count" node and is read before
                        // onVideoListLoaded, which uses it for hasMore.
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result,"count");
                        ArrayList<TiebaTopicDetailVo> list = JsonParserBuy.parseJson2List(result, new TypeToken<ArrayList<TiebaTopicDetailVo>>(){}.getType());
                        onVideoListLoaded(list);
                    }

                    break;
                case WHAT_GET_COMMENT_LIST: // 获取评论列表
                    // The reply is dropped if the dialog was closed because the video changed.
                    if (commentDialog == null)
                    {
                        break;
                    }
                    commentDialog.onRefreshComplete();

                    if (!checkResult(result, null))
                    {
                        // The error view is shown only when the first page fails; later failures
                        // leave the existing comments in place.
                        if (commentPage == 1)
                        {
                            commentDialog.showError();
                        }
                        return;
                    }
                    commentDialog.showLoading(false);

                    Type listType = new TypeToken<ArrayList<TCommentVo>>()
                    {
                    }.getType();
                    ArrayList<TCommentVo> list = JsonParserDyn.parseJson2List(result, listType);
                    // The dialog gets the page number and the rows, and then the page counter
                    // moves forward for the next load.
                    commentDialog.setCommentList(commentPage,list);
                    commentPage++;
                    break;
                case WHAT_CLICK_GOOD: // 添加赞
                    loadDialog.dismiss();
                    if (!checkResult(result, "操作失败", null))
                    {
                        return;
                    }
                    // The server's goodState (1 means liked) sets the flag, and the like count
                    // moves by +1 or -1 to match.
                    int goodState = JsonParserDyn.parseJsonByNodeNameAsInt(result, "goodState"); // 1赞
                    topicDetailVo.setIsGood(goodState);
                    topicDetailVo.setGoodNum(topicDetailVo.getGoodNum() + (goodState==1?1:-1));
                    playerView.refreshIsLike();
                    sendTopicDetailBroadcast();
                    break;
                case WHAT_CLICK_FAV: //添加收藏
                    loadDialog.dismiss();
                    if (!checkResult(result, "操作失败", null))
                    {
                        return;
                    }
                    // This reply carries no new state, so the favourite flag is flipped from its
                    // current value and the count adjusted by +1 or -1.
                    int collectStates = topicDetailVo.getIsCollect() == 1 ? 0 : 1;
                    topicDetailVo.setIsCollect(collectStates);
                    topicDetailVo.setCollectNum(topicDetailVo.getCollectNum() + (collectStates==1?1:-1));
                    playerView.refreshIsFav();
                    break;
                case WHAT_DELETE_COMMENT: // 删除动态评论
                    loadDialog.dismiss();
                    if (!checkResult(result, "删除失败", "删除成功"))
                    {
                        return;
                    }
                    // Removes the row at the delPosition recorded by the delete listener.
                    commentList.remove(delPosition);
                    commentAdapter.notifyDataSetChanged();
                    break;
                case WHAT_DELETE_REPLY: // 删除动态二级评论
                    loadDialog.dismiss();
                    if (!checkResult(result, "删除失败", "删除成功"))
                    {
                        return;
                    }
                    // The child row is removed only when the parent has a non-empty child list.
                    if (commentList.get(delPosition).getSonItem() != null && commentList.get(delPosition).getSonItem().size() > 0)
                    {
                        commentList.get(delPosition).getSonItem().remove(delSonPosition);
                        commentAdapter.notifyDataSetChanged();
                    }
                    break;
                case WHAT_OPERATE_TOPIC: // 操作成功后关闭页面
                    if (!checkResult(result, "操作失败"))
                    {
                        return;
                    }
                    // Reports success to the calling activity before closing.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case WHAT_OPERATE_TOPIC_COMMENT: // 操作成功后刷新评论列表
                    if (!checkResult(result, "操作失败"))
                    {
                        return;
                    }
                    reloadCommentList();
                    break;
            }
        }
    }




}
