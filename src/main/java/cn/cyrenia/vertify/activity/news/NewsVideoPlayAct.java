/*
 * Runs a full-screen vertical video feed in which each RecyclerView page snaps into place, the
 * snapped item plays, and more items are fetched as the user nears the end. requestVideoList sends
 * a request whose reply reaches ResultHandler as message 1, and the handler passes the parsed page
 * to appendVideoList. When scrolling goes idle, playAt sets currentItem and playerView; the like,
 * share, comment and broadcast paths all read those two fields. Players come from the
 * PlayerManager singleton, which is given a three-item window around the current position and is
 * released in onDestroy.
 */
package cn.cyrenia.vertify.activity.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.news.NewsItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.free.dyn.DynSubComment;
import cn.cyrenia.vertify.activity.news.adapter.NewsVideoPlayAdapter;
import cn.cyrenia.vertify.activity.news.live.NewsVideoPlayView;
import cn.cyrenia.vertify.activity.news.live.PlayerManager;
import cn.cyrenia.vertify.activity.news.live.TXVodPlayerWrapper;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsVideoPlayAct extends AppBaseAct {
    @BindView(R.id.rv_video_list)
    RecyclerView rv_videoList;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;

    private List<NewsItemVo> newsList; // 新闻列表
    private NewsVideoPlayAdapter adapter;
    private ResultHandler handler;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private NewsVideoPlayView playerView; // 播放器
    private BroadcastReceiver shareReceiver;

    /**
     * Paging cursor taken from each successful reply. While it is empty, the request sends newsId
     * instead, so the first page starts at the tapped item.
     */
    private String lastId;
    private NewsItemVo currentItem;
    /**
     * Starts at 1 and is incremented only when a non-empty page is appended. The error branch uses
     * pageNo == 1 to choose between the full-screen retry view and a toast.
     */
    private int pageNo = 1;
    private boolean hasMore = true;
    /**
     * True from the moment a list request is sent until its reply (message 1) is handled, so
     * overlapping scroll triggers do not send duplicate requests.
     */
    private boolean requesting;
    /**
     * Starts at -1 so the first playAt, even at position 0, binds a player.
     */
    private int playingIndex = -1; // 当前播放的视频位置
    /**
     * Only used in onDestroy, around clearing and nulling the handler.
     */
    private Object lock = new Object();

    public static final String PARAMS_KEY_NEWS_ID = "newsId";
    public static final int REQUEST_CODE_MSG_BLACKLIST = 1;
    public static final int REQUEST_CODE_COMMENT_LIST = 2;

    private String newsId; // 点击的新闻id（默认从该视频开始播放）

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_video_play);
        // Kept on for the activity's lifetime and cleared in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 保持常亮

        ButterKnife.bind(this);
        newsId = getIntent().getStringExtra(PARAMS_KEY_NEWS_ID);

        initViews();
    }

    @Override
    public void setTopMenuViewColor() {
        // ignore
    }

    private void initViews() {
        handler = new ResultHandler();
        loadDialog = createLoadingDialog(R.string.loaddata);
        newsList = new ArrayList<NewsItemVo>();

        // Makes every fling settle on exactly one item, so findSnapView returns the page currently
        // on screen.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_videoList);

        // 设置适配器
        adapter = new NewsVideoPlayAdapter(mContext, newsList);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        setListeners();

        rv_videoList.setLayoutManager(layoutManager);
        rv_videoList.setAdapter(adapter);
        // The loading view stays up until the first reply either hides it or turns it into a retry
        // view.
        layoutManager.scrollToPosition(0);

        loadData.show();
        requestVideoList();

        // 注册广播接收器
        registerShareReceiver();
    }

    private void setListeners() {
        rv_videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // When the list cannot scroll further up or down (at either edge, or when
                // everything fits), an idle state is forced here, so playback and paging still run
                // there.
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    int snapPosition = recyclerView.getChildAdapterPosition(snapView);
                    playAt(snapPosition);

                    // 快到底部时，请求更多数据
                    if (adapter.getItemCount() - 3 <= snapPosition) {
                        requestVideoList();
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new NewsVideoPlayAdapter.OnItemClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onShare() {
                // Opens the share screen for the current item, passing its first image when
                // present. A RESULT_OK result for this request code closes the feed in
                // onActivityResult.
                Intent intent = new Intent(mContext, ShareActNew.class);
                Bundle bundle = new Bundle();
                bundle.putString("content", currentItem.getTitle());
                bundle.putString("targetUrl", currentItem.getShareUrl());
                bundle.putString("shareType", "2");
                bundle.putString("id", currentItem.getId()); // 信息id
                bundle.putString("haveMiniApp", "1"); // 支持小程序
                if (currentItem.getImgUrls() != null && currentItem.getImgUrls().size() > 0) {
                    bundle.putString("miniAppIcon", currentItem.getImgUrls().get(0));
                    bundle.putString("imgpath", currentItem.getImgUrls().get(0));
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MSG_BLACKLIST);
            }

            @Override
            public void onClickGood() {
                toggleGood();
            }

            @Override
            public void onClickComment() {
                // The comment screen returns the item's comment count as its result code, which
                // onActivityResult reads.
                Intent intent = new Intent(mContext, DynSubComment.class);
                intent.putExtra("id", currentItem.getId());
                startActivityForResult(intent, REQUEST_CODE_COMMENT_LIST);
            }
        });
    }

    /**
     * Each SHARE_ACTION_MSG broadcast reports a share for whatever currentItem is at that moment.
     * An existing receiver instance is reused, and it is unregistered in onDestroy.
     */
    private void registerShareReceiver() {
        if (shareReceiver == null) {// 注册分享结果广播
            shareReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    reportShare();
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(YYGYContants.SHARE_ACTION_MSG);
        mContext.registerReceiver(shareReceiver, intentFilter);

    }

    /**
     * 播放指定位置的新闻视频
     *
     * @param position 视频位置，从0开始
     */
    private void playAt(int position) {
        // The view and player are rebound only when the position changes. Re-settling on the same
        // item just calls startPlay on the already bound view again.
        if (playingIndex != position) {// 播放位置变化
            View snapView = snapHelper.findSnapView(layoutManager);
            playerView = (NewsVideoPlayView) snapView.findViewById(R.id.baseItemView);
            currentItem = newsList.get(position);
            playingIndex = position;

            // 设置播放窗口
            List<NewsItemVo> window = getPlayWindow(position, 3);
            PlayerManager.getInstance(mContext).updateManager(window);
            TXVodPlayerWrapper player = PlayerManager.getInstance(mContext).getPlayer(newsList.get(position));
            playerView.setTXVodPlayer(player);
        }

        // 开始播放
        if (playerView != null) {
            playerView.startPlay();
        }
    }

    /**
     * 根据当前播放视频位置、播放窗口，挑选最近的几个视频进行播放
     *
     * @param position 当前播放视频位置
     * @param size     播放窗口大小
     * @return 最近的几个视频
     */
    private List<NewsItemVo> getPlayWindow(int position, int size) {
        // Starts one item before position, shifts back if the window would run past the end,
        // clamps at 0, then takes up to size items. With 10 items, position 9 gives start 8, then
        // 8+3 > 10 so start becomes 7, giving 7,8,9. Position 0 gives -1, clamped to 0, giving
        // 0,1,2. With 2 items, the result is 0,1.
        int start = position - 1;
        if (start + size > newsList.size()) {
            start = newsList.size() - size;
        }
        if (start < 0) {
            start = 0;
        }
        List<NewsItemVo> window = new ArrayList<>();
        for (int i = start, j = 0; i < newsList.size(); i++) {
            if (j++ >= size) {
                break;
            }
            window.add(newsList.get(i));
        }
        return window;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.pausePlayer();
        }
    }

    @Override
    public void onDestroy() {
        // 取消屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Clearing every queued message and nulling the handler keeps already-queued replies from
        // being handled after destruction.
        synchronized (lock) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (playerView != null) {
            playerView.stopPlayer();
        }
        PlayerManager.getInstance(mContext).releasePlayer(); // 释放所有播放器
        if (shareReceiver != null) {
            unregisterReceiver(shareReceiver);
        }
        super.onDestroy();
    }

    class ResultHandler extends Handler {//结果处理
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reply text is stored under "soresult". msg.what is the first WebServicePool
            // argument: 1 for the list, 2 for likes and 3 for share reports. 3 falls into default
            // and is ignored.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case 1:
                    requesting = false;
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        // A failed first page shows a retry view whose reload reissues the
                        // request; this works because requesting was already reset. Failures on
                        // later pages only show a toast.
                        if (pageNo == 1) {
                            loadData.showError(R.string.loadfail, true, false, "255");
                            loadData.setInterfaceRef(new IReloadDataProgress() {
                                @Override
                                public void reloadData() {
                                    loadData.show();
                                    requestVideoList();
                                }
                            });
                        } else {
                            PublicUtil.initToast("加载失败", Toast.LENGTH_SHORT);
                        }
                    } else {// 处理正确结果
                        loadData.hidden();
                        lastId = JsonParserDyn.getStringByNodeName(result, "lastId");
                        // This local shadows the field; the parsed page is appended to the field
                        // by appendVideoList.
                        ArrayList<NewsItemVo> newsList = JsonParserBuy.parseJson2List(result, new TypeToken<ArrayList<NewsItemVo>>() {
                        }.getType());
                        appendVideoList(newsList);
                    }
                    break;
                case 2:// 点赞
                    loadDialog.dismiss();
                    if (!checkResult(result, "操作失败", null)) return;
                    // A goodState of 1 means the item is now liked and the count goes up by one.
                    // Any other value lowers it by one.
                    int goodState = JsonParserDyn.parseJsonByNodeNameAsInt(result, "goodState");
                    currentItem.setIsGood(goodState);
                    currentItem.setGoodCount(currentItem.getGoodCount() + (goodState == 1 ? 1 : -1));
                    playerView.refreshIsGood();
                    sendNewsDetailBroadcast();// 发送修改后的内容
                    break;
                default:
                    break;
            }
        }
    }


    private void requestVideoList() {
        if (requesting) return; // 防止重复请求
        if (!hasMore) return; // 没有更多数据

        requesting = true;
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userId", getInfo().getUserId());
        parameters.put("pageSize", 10);
        // After the first page, only the cursor is sent. The first request sends the tapped news
        // id instead.
        if (StringUtil.isNotNull(lastId)) {
            // 分页加载标识
            parameters.put("lastId", lastId);
        } else {
            // 一开始时，需要传递当前播放的新闻id
            parameters.put("id", newsId);
        }

        // Message code 1 routes the reply to the list branch of ResultHandler.
        WebServicePool pool = new WebServicePool(1, handler, "json", map2Json(parameters), "http://ws.appserver.example",
                YYGYContants.DYN_SUBURL, "getAdvanceVideoPlayList");
        pool.doRequest(pool);
    }

    /**
     * 追加获取到的视频列表
     *
     * @param videoList 视频列表
     */
    private void appendVideoList(ArrayList<NewsItemVo> videoList) {
        // An empty or unparseable page changes neither pageNo nor hasMore.
        if (videoList == null || videoList.size() == 0) {
            return;
        }
        int startPosition = newsList.size();
        newsList.addAll(videoList);
        pageNo++;
        // Based on the total loaded, not the page size. If the first page returns 6 items, 6 < 10
        // clears hasMore; with 10 items it stays true; loading stops once 500 items are reached.
        hasMore = newsList.size() >= 10 && newsList.size() < 500;
        // Notifies only the appended range, so items already shown and the playing view are not
        // rebound.
        adapter.notifyItemRangeInserted(startPosition, videoList.size());
    }

    /**
     * 点赞
     */
    private void toggleGood() {
        // Requires a logged-in user. The type sent is -1 when the item is already liked (to unlike
        // it) and 1 otherwise; the reply arrives as message 2.
        if (!getIsLoginInfo()) {
            return;
        }

        loadDialog.show();

        int isGood = currentItem.getIsGood() == 1 ? -1 : 1; // 点赞操作
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("id", currentItem.getId());
        parameters.put("userId", getInfo().getUserId());
        parameters.put("type", isGood);
        WebServicePool pool = new WebServicePool(2, handler, "json", PublicUtil.map2Json(parameters), "http://ws.appserver.example",
                YYGYContants.DYN_SUBURL, "msgClickGood");
        pool.doRequest(pool);
    }

    /**
     * 分享成功
     */
    private void reportShare() {
        // Needs a logged-in user. The reply comes back as message 3, which ResultHandler has no
        // case for, so nothing updates locally.
        if (!getIsLoginInfo()) {
            return;
        }

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("interfaces", currentItem.getId());
        WebServicePool pool = new WebServicePool(3, handler, "json", PublicUtil.map2Json(parameters), "http://ws.appserver.example",
                YYGYContants.DYN_SUBURL, "saveShare");
        pool.doRequest(pool);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_MSG_BLACKLIST: // 分享
                // A successful share closes the feed as well.
                if (resultCode != RESULT_OK) return;
                finish(); // 关闭当前Activity
                break;
            case REQUEST_CODE_COMMENT_LIST: // 评论列表
                // The result code is used as the new comment count; negative values leave the item
                // unchanged.
                if (resultCode < 0) {
                    return;
                }
                currentItem.setCommentCount(resultCode);
                playerView.refreshComment();
                break;
            default:
                break;
        }
    }

    /**
     * 发送广播用来更新其他界面状态
     */
    protected void sendNewsDetailBroadcast() {
        // Sends the current item's id, like state and like count so that other screens showing
        // this news item can update their own state.
        Intent intent = new Intent();
        intent.setAction("cn.cyrenia.ckj10901777.news.info");
        intent.putExtra("id", currentItem.getId());
        intent.putExtra("isGood", currentItem.getIsGood());
        intent.putExtra("goodCount", currentItem.getGoodCount());
        sendBroadcast(intent);
    }
}
