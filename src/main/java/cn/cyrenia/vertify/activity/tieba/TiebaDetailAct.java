/*
 * Shows one forum board: a header with its details, a two-column paged list of its topics, a
 * slide-out right menu with an unread-message badge, and like toggling on topics. onCreate reads
 * the board id from the intent and requests the board detail. Every web request carries a request
 * type that comes back as msg.what, so ResponseHandler knows which branch to run. A successful
 * detail reply renders the header and loads page 1, and each list reply goes through appendTopics,
 * which builds the grid and its scroll paging on first use. A background thread polls the message
 * count until onDestroy clears pollingActive, and a broadcast receiver copies like changes made on
 * other screens into the list.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.free.FunctionTiebaVo;
import cn.cyrenia.mcd.vo.tieba.TiebaDetailVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.RightSlidMenu;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.tieba.adapter.SimpleTopicListGridAdapter;
import cn.cyrenia.vertify.activity.tieba.adapter.TiebaTopicListGridAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帖子主界面
 */
public class TiebaDetailAct extends AppBaseAct {

    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;//加载进度条
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout freshLayout;//下拉刷新
    @BindView(R.id.menu_viewgroup)
    RightSlidMenu menu;//右边菜单
    @BindView(R.id.rl_tie_list)
    RecyclerView listView;//内容列表
    @BindView(R.id.iv_background)
    ImageView iv_background;//顶部背景
    @BindView(R.id.btn_back)
    Button btn_back;//返回
    @BindView(R.id.btn_menu)
    Button btn_menu;//菜单
    @BindView(R.id.btn_search)
    Button btn_search;//搜索
    @BindView(R.id.btn_edit)
    Button btn_edit;//发帖
    @BindView(R.id.rel_menu)
    RelativeLayout rel_menu;//顶部
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;//顶部
    @BindView(R.id.iv_pic_url)
    RemoteImageView iv_picUrl;//图
    @BindView(R.id.iv_icon)
    RemoteImageView iv_icon;//Icon头像
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.ll_release)
    LinearLayout ll_release;

    // 右边菜单
    @BindView(R.id.t_rightmenu_ll_root)
    LinearLayout ll_rightMenu;
    @BindView(R.id.t_rightmenu_tv_topic)
    TextView tv_myTopic;
    @BindView(R.id.t_rightmenu_tv_collection)
    TextView tv_myCollection;
    @BindView(R.id.t_rightmenu_tv_history)
    TextView tv_myHistory;
    @BindView(R.id.t_rightmenu_ll_message)
    LinearLayout ll_msg;
    @BindView(R.id.t_rightmenu_tv_msgnumber)
    TextView tv_myMsg;


    /**
     * Stays null until the detail request succeeds. It also holds the loading and canLoad flags
     * that gate paging, and it is handed to the adapter.
     */
    private TiebaDetailVo detailVo;
    private TiebaTopicListGridAdapter topicAdapter;
    private StaggeredGridLayoutManager gridLayoutManager;

    /**
     * Remote method names sent with the web requests. The message count request uses its own
     * inline name.
     */
    private final String tiebaDetailMethod = "getTiebaDetail";
    private final String topicListMethod = "getTiebaTopicList";
    private final String clickGoodMethod = "clickGood";

    /**
     * Request codes passed to WebServicePool and returned as msg.what. They are compile-time
     * constants because ResponseHandler uses them as switch case labels, so they must stay
     * distinct.
     */
    private final int detailRequestType = 1;
    private final int topicListRequestType = 2;
    private final int goodRequestType = 3;
    private final int msgCountRequestType = 4;

    /**
     * Taken from the "tiebaId" extra, or from the "json" extra when that is present.
     */
    private String tiebaId;

    /**
     * Number of the next page to request. A value of 1 makes the next list reply replace the list
     * instead of adding to it.
     */
    private int currentPage = 1;

    /**
     * Read from "count" in each list reply. More pages are allowed only while fewer topics than
     * this are held.
     */
    private int totalCount;

    /**
     * Cleared when opening the menu fires a count request, and set again when the count reply
     * arrives, so opening the menu repeatedly does not stack requests.
     */
    private boolean msgCheckEnabled = true;// 消息查询后才能查询
    /**
     * Loop condition of the polling thread. onDestroy clears it.
     */
    private boolean pollingActive = true;
    /**
     * Sent as lastReadTime. It is reloaded from the stored per-user value before each count
     * request, and set to the current time when the message screen is opened.
     */
    private String lastMsgTime;
    /**
     * Index into topics, set by an item click or a like click. It is read both when the like
     * request is built and when its reply arrives.
     */
    private int clickedPosition;// item点击的位置

    /**
     * Handed to the adapter constructor. It is cleared and appended to in place, never reassigned,
     * and the adapter is notified after each change.
     */
    private ArrayList<TiebaTopicDetailVo> topics = new ArrayList<TiebaTopicDetailVo>();

    private ResponseHandler responseHandler;
    private BroadcastReceiver topicReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_main2);
        ButterKnife.bind(this);

        // The handler is created on the main thread, so replies are handled there. It must exist
        // before any request is made, because every WebServicePool receives it.
        responseHandler = new ResponseHandler();
        loadDialog = createLoadingDialog(R.string.loaddata);

        // Must run before requestTiebaDetail, which sends tiebaId.
        loadIntentParams();
        bindClickListeners();
        setupRightMenu();
        setupRefresh();
        requestTiebaDetail();
        registerTopicReceiver();
        startMessagePolling();
        // Requests storage permission only when the read permission is not yet granted.
        if (!PublicUtil.hasPermission(this, PublicUtil.readPermission)) {
            PublicUtil.verifyStoragePermissions(this);
        }

    }

    /**
     * 解析Intent传入的参数
     */
    private void loadIntentParams() {
        tiebaId = getIntent().getStringExtra("tiebaId");
        String json = getIntent().getStringExtra("json");
        // A JSON-encoded board object in the intent takes precedence over the plain "tiebaId"
        // extra.
        if (json != null) {
            FunctionTiebaVo tieba = JsonParserUtil
                    .parseJson2Vo(json, FunctionTiebaVo.class);
            tiebaId = tieba.getTiebaId();
        }
    }

    /**
     * 绑定所有按钮点击事件
     */
    private void bindClickListeners() {
        setTopMenuViewColor();
        // Both the edit button and the release bar open the publish screen.
        btn_back.setOnClickListener(this::onBackClick);
        btn_edit.setOnClickListener(this::onEditClick);
        btn_search.setOnClickListener(this::onSearchClick);
        btn_menu.setOnClickListener(this::onMenuClick);
        ll_release.setOnClickListener(this::onReleaseClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onEditClick(View v) {
        openPublish();
    }

    private void onSearchClick(View v) {
        openTopicList();
    }

    private void onMenuClick(View v) {
        menu.closeOpenMenu();
    }

    private void onReleaseClick(View v) {
        openPublish();
    }

    /**
     * 初始化右边菜单
     */
    private void setupRightMenu() {
        // Pads the menu content by the status bar height so it starts below the bar.
        ll_rightMenu.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        ll_rightMenu.setOnClickListener(this::onRightMenuClick);
        tv_myTopic.setOnClickListener(this::onMyTopicClick);
        tv_myCollection.setOnClickListener(this::onMyCollectionClick);
        tv_myHistory.setOnClickListener(this::onMyHistoryClick);
        ll_msg.setOnClickListener(this::onMsgClick);
    }

    private void onRightMenuClick(View v) {//关闭菜单
        menu.closeOpenMenu();
    }

    private void onMyTopicClick(View v) {
        // Each menu entry goes through startActivityIfLoggedIn, which also closes the menu.
        startActivityIfLoggedIn(TMytopicAndComment.class);
    }

    private void onMyCollectionClick(View v) {
        startActivityIfLoggedIn(TMyCollection.class);
    }

    private void onMyHistoryClick(View v) {
        startActivityIfLoggedIn(TMyHistory.class);
    }

    private void onMsgClick(View v) {
        // The read time is moved to now and stored for the user only when the message screen
        // actually opened. The next count query then counts from this moment.
        if (startActivityIfLoggedIn(TMsg.class)) {
            lastMsgTime = PublicUtil.getFormatTime();
            getInfo().updateLastMsgTime(getInfo().getUserId(), lastMsgTime);
        }
    }

    private void setupRefresh() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // The refresh spinner starts at the status bar height and travels 110dp further. For
        // example, a 60px bar and 110dp = 220px gives a range of 60 to 280px.
        freshLayout.setProgressViewOffset(true, statusBarHeight, statusBarHeight + PublicUtil.dip2px(110));
        freshLayout.setOnRefreshListener(this::onSwipeRefresh);
        menu.setChangeListener(new RightSlidMenu.onMenuStateChangeListener() {
            @Override
            public void onOpen() {//当菜单开启后，检查是否有新消息
                // Skips the check while an earlier count request has not yet replied.
                if (msgCheckEnabled) {
                    msgCheckEnabled = false;
                    requestNewMessageCount();
                }
            }

            @Override
            public void onClose() {
            }
        });
    }

    /**
     * 下拉刷新回调
     */
    private void onSwipeRefresh() {
        refreshTopics();
    }


    @Override
    public void setTopMenuViewColor() {
        // The top bar is 40dp plus the status bar height. Its background starts fully transparent
        // and onScrolled fades it in.
        rel_menu.getLayoutParams().height = PublicUtil.dip2px(40) + StatusBarUtil.getStatusBarHeight(mContext);
        iv_background.setAlpha(0f);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_background);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, ll_release);
        // Rounds the publish bar's corners with an 18dp radius, in the same theme colour as the
        // top bar.
        ImgUtil.clipViewCornerByDp(ll_release, PublicUtil.dip2px(18));
    }

    /**
     * 接收点赞等消息变化
     */
    private void registerTopicReceiver() {
        // The receiver object is created only once and then registered.
        if (topicReceiver == null) {
            topicReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // Finds the topic with the same id and copies its like flag and like count
                    // into it, then redraws that row. Broadcasts that carry no topicDetail extra
                    // are ignored.
                    if (topics.size() == 0) return;
                    TiebaTopicDetailVo vo = (TiebaTopicDetailVo) intent.getSerializableExtra("topicDetail");
                    if (vo == null) return;
                    for (int i = 0; i < topics.size(); i++) {
                        if (vo.getTopicId().equals(topics.get(i).getTopicId())) {
                            topics.get(i).setIsGood(vo.getIsGood());
                            topics.get(i).setGoodNum(vo.getGoodNum());
                            topicAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match the one used by the screens that broadcast like changes.
        intentFilter.addAction("cn.cyrenia.ckj10901777.tieba.topic.info");
        registerReceiver(topicReceiver, intentFilter);
    }

    /**
     * 请求当前贴吧的详细信息
     */
    private void requestTiebaDetail() {
        // Shows the full-page loader. It is hidden by the first successful list reply.
        loadData.show();
        Map<String, Object> paramMap = new HashMap<>();
        // The map is serialized with map2Json and sent as the "json" argument to the board
        // endpoint.
        paramMap.put("tiebaId", tiebaId);
        paramMap.put("userId", getInfo().getUserId());
        WebServicePool webServicePool = new WebServicePool(detailRequestType, responseHandler,
                "json", map2Json(paramMap),
                "http://ws.service.example", YYGYContants.TB_ADVANCE_WS, tiebaDetailMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 帖子列表刷新
     */
    private void refreshTopics() {
        // Refresh is ignored until the detail has loaded, or while a page is still in flight. In
        // both cases the spinner is stopped at once.
        if (detailVo == null || detailVo.isLoading()) {
            freshLayout.setRefreshing(false);
            return;
        }
        // Resetting canLoad and the page number makes the reply replace the list, even after the
        // end had been reached.
        detailVo.setCanLoad(true);
        currentPage = 1;
        loadMoreTopics();
    }

    private void loadMoreTopics() {
        // Only one page request may be in flight at a time.
        if (detailVo.isLoading()) {
            freshLayout.setRefreshing(false);
            return;
        }
        // Stops once every topic counted by the server is held.
        if (!detailVo.isCanLoad()) return;
        // The loading flag lives in detailVo, which the adapter shares, so item 0 is redrawn after
        // the flag changes.
        detailVo.setLoading(true);
        if (topicAdapter != null) {
            topicAdapter.notifyItemChanged(0);
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("tiebaId", tiebaId);
        paramMap.put("userId", getInfo().getUserId());
        paramMap.put("currPage", currentPage);
        // Pages hold 10 topics. For example, 23 topics take pages 1, 2 and 3.
        paramMap.put("pageSize", 10);
        WebServicePool webServicePool = new WebServicePool(topicListRequestType, responseHandler,
                "json", map2Json(paramMap),
                "http://ws.service.example", YYGYContants.TB_ADVANCE_WS, topicListMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 请求是否有新消息
     */
    private void requestNewMessageCount() {
        String userId = getInfo().getUserId();
        // With no logged-in user nothing is sent. This also makes polling do nothing for
        // logged-out users.
        if (StringUtil.isNull(userId)) {
            return;
        }

        // A stored time takes priority. Without one, the in-memory value is sent, and that may
        // still be null.
        if (getInfo().getLastMsgTime(userId) != null) {
            lastMsgTime = getInfo().getLastMsgTime(userId);
        }
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userId", getInfo().getUserId());
        paramMap.put("lastReadTime", lastMsgTime);
        WebServicePool webServicePool = new WebServicePool(msgCountRequestType,
                responseHandler,
                "json", map2Json(paramMap),
                "http://ws.service.example", YYGYContants.TB_WS,
                "getNewMessageCount");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 开启后台线程请求消息
     */
    private void startMessagePolling() {
        // Requests the count immediately, then every 50,000 ms (50 seconds). An interrupt is only
        // logged and the loop carries on. The replies come back through responseHandler.
        new Thread(new Runnable() {//消息轮训
            @Override
            public void run() {
                while (pollingActive) {
                    requestNewMessageCount();
                    try {
                        Thread.sleep(1000 * 50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 请求点赞/取消点赞
     */
    private void requestClickGood() {
        if (!getIsLoginInfo())//没登录
            return;
        loadDialog.show();// 加载动画show
        //取消或点赞
        int type = topics.get(clickedPosition).getIsGood() == 1 ? 0 : 1;
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("type", type);
        paramMap.put("userId", getInfo().getUserId()); // 用户id
        paramMap.put("topicId", topics.get(clickedPosition).getTopicId()); // 发布的帖子id号
        WebServicePool webServicePool = new WebServicePool(goodRequestType,
                responseHandler,
                "json", map2Json(paramMap),
                "http://ws.service.example", YYGYContants.TB_WS,
                clickGoodMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 渲染贴吧详细信息
     */
    private void renderTiebaDetail() {
        // The header is 180dp tall plus the status bar height.
        rl_main.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mContext) + PublicUtil.dip2px(180);
        ImgUtil.clipViewCornerByDp(iv_icon, PublicUtil.dip2px(8));
        iv_picUrl.setImageUrl(detailVo.getBackgroundUrl());
        iv_icon.setImageUrl(detailVo.getIconUrl());
        tv_title.setText(detailVo.getName());
        tv_number.setText("帖子 " + detailVo.getTopicCount());
    }

    /**
     * 追加内容
     */
    private void appendTopics(ArrayList<TiebaTopicDetailVo> newVos) {
        // A page-1 reply replaces the old list.
        if (currentPage == 1) {
            topics.clear();
        }
        // The page advances only when items arrived, so an empty reply leaves the same page to be
        // requested again.
        if (newVos != null && newVos.size() > 0) {
            topics.addAll(newVos);
            currentPage++;
        }
        // For example, with a count of 23, the list holds 10, then 20, then 23 topics, and loading
        // stops at 23.
        detailVo.setCanLoad(topics.size() < totalCount);
        // The grid, its decoration and its listeners are set up on the first reply only. Later
        // replies just notify the adapter.
        if (topicAdapter == null) {
            gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // With GAP_HANDLING_NONE, items are not moved between columns to fill gaps.
            gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            listView.setLayoutManager(gridLayoutManager);
            listView.setItemAnimator(null);//取消item动画
            topicAdapter = new TiebaTopicListGridAdapter(mContext, detailVo, topics);
            listView.setAdapter(topicAdapter);
            listView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    int itemType = topicAdapter.getItemViewType(position);
                    // 类型1和2占满整行，不加间距
                    if (itemType == 1 || itemType == 2) {
                        view.setPadding(0, 0, 0, 0);
                    } else {
                        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                        if (lp.getSpanIndex() == 0) {
                            view.setPadding(PublicUtil.dip2px(8), 0, PublicUtil.dip2px(4), 0);
                        } else {
                            view.setPadding(PublicUtil.dip2px(4), 0, PublicUtil.dip2px(8), 0);
                        }
                    }
                }
            });
            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager == null) return;
                        int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                        // This is the highest adapter
                        // position among the last visible items of each span. It is -1 when no
                        // spans are reported.
                        int lastVisibleItem = lastPositions.length > 0 ? lastPositions[lastPositions.length - 1] : -1;
                        // Preloads the next page when the last visible position is within 4 of the
                        // end. For example, with 21 items and position 17 visible, 21 - 4 = 17 ≤
                        // 17, so a page is loaded.
                        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() - 4 <= lastVisibleItem) {
                            loadMoreTopics();
                        }

                    }
                    // Runs on every scroll state change, not only on idle. Span assignments are
                    // recomputed and decorations reapplied, so the padding follows each cell's
                    // current column.
                    gridLayoutManager.invalidateSpanAssignments();
                    listView.invalidateItemDecorations();
                }

                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // Fades in the top bar while the item at position 0 is still laid out. For
                    // example, with maxTop = 256px and an offset of 128px, alpha is 0.5. Offsets
                    // of 10px or less give 0, and 256px or more give 1. Changes smaller than 0.02
                    // are skipped.
                    View firstView = rv.getLayoutManager().findViewByPosition(0);
                    if (firstView != null) {
                        float alpha = 0;
                        int top = Math.abs(firstView.getTop());
                        int maxTop = PublicUtil.dip2px(128);
                        if (top >= maxTop) {
                            alpha = 1;
                        } else if (top > 10) {
                            alpha = (float) top / (maxTop * 1.0f);
                        }
                        if (Math.abs(alpha - iv_background.getAlpha()) >= 0.02) {
                            iv_background.setAlpha(alpha);
                        }
                    }
                }
            });
            topicAdapter.setOnItemClickListener(new SimpleTopicListGridAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position indexes topics directly. Type 2 opens the video player with the
                    // board id, and any other type opens the topic detail screen.
                    clickedPosition = position;
                    TiebaTopicDetailVo topic = topics.get(position);
                    if (topic.getType() == 2) {
                        Intent intent = new Intent(mContext, TopicVideoPlayAct.class);
                        intent.putExtra("topicId", topic.getTopicId());
                        intent.putExtra("tiebaId", tiebaId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, TopicDetail2Act.class);
                        intent.putExtra("topicId", topic.getTopicId());
                        startActivity(intent);
                    }
                }

                @Override
                public void onItemClickTop(int position) {
                    // Pinned topics come from the board detail's own list, not from topics.
                    TiebaTopicDetailVo topic = detailVo.getItemTop().get(position);
                    if (topic.getType() == 2) {
                        Intent intent = new Intent(mContext, TopicVideoPlayAct.class);
                        intent.putExtra("topicId", topic.getTopicId());
                        intent.putExtra("tiebaId", tiebaId);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, TopicDetail2Act.class);
                        intent.putExtra("topicId", topic.getTopicId());
                        mContext.startActivity(intent);
                    }

                }

                @Override
                public void onItemClickGood(int position) {
                    // Stored so that the request and its reply both work on the same topic.
                    clickedPosition = position;
                    requestClickGood();
                }
            });
        } else {
            topicAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Runs on the main looper and dispatches each reply by its request code. The reply text is
     * read from the "soresult" bundle key.
     */
    class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case detailRequestType:// 请求贴吧详情
                    // A null result or a retFlag other than 1 shows an error whose retry
                    // re-requests the detail. On success, paging is enabled, the header is
                    // rendered and page 1 is requested.
                    detailVo = JsonParserUtil.parseJson2Vo(result, TiebaDetailVo.class);
                    if (detailVo == null || detailVo.getRetFlag() != 1) {
                        loadData.showError(R.string.loadfail, true, false, "255");
                        loadData.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                requestTiebaDetail();
                            }
                        });
                        return;
                    }
                    detailVo.setCanLoad(true);
                    renderTiebaDetail();
                    currentPage = 1;
                    loadMoreTopics();
                    break;
                case topicListRequestType:// 内容列表
                    // The spinner and the loading flag are cleared before the result is checked,
                    // so a failed page can be retried.
                    freshLayout.setRefreshing(false);
                    detailVo.setLoading(false);
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        // A failed first page shows the full-page error with a retry for the same
                        // page. A failed later page shows only a toast, and item 0 is redrawn.
                        if (currentPage == 1) {
                            loadData.showError(R.string.loadfail, true, false, "255");
                            loadData.setInterfaceRef(new IReloadDataProgress() {
                                @Override
                                public void reloadData() {
                                    loadData.show();
                                    loadMoreTopics();
                                }
                            });
                        } else {
                            PublicUtil.initToast("加载失败", Toast.LENGTH_SHORT);
                            topicAdapter.notifyItemChanged(0);
                        }
                        return;
                    }
                    loadData.hidden();
                    // The total count is read before the page is appended, because appendTopics
                    // compares it with the list size.
                    totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                    ArrayList<TiebaTopicDetailVo> newVos = (ArrayList<TiebaTopicDetailVo>) JsonParserBuy.parseJson2List(
                            result, new TypeToken<ArrayList<TiebaTopicDetailVo>>() {
                            }.getType());
                    appendTopics(newVos);
                    break;
                case goodRequestType:// 点赞/取消点赞
                    loadDialog.dismiss();// 加载动画cancel
                    if (!checkResult(result, "操作失败", null)) {
                        return;
                    }
                    // The server's goodState sets the flag, and the count is changed locally by
                    // one. For example, 5 likes with goodState 1 becomes 6, and with goodState 0
                    // becomes 4.
                    int type = JsonParserDyn.parseJsonByNodeNameAsInt(result, "goodState");// 0取消点赞 1点赞
                    topics.get(clickedPosition).setIsGood(type);
                    topics.get(clickedPosition).setGoodNum(topics.get(clickedPosition).getGoodNum() + (type == 1 ? 1 : -1));
                    topicAdapter.notifyItemChanged(clickedPosition + 1);
                    break;
                case msgCountRequestType:// 是否有新的消息
                    // Re-enabled for every reply, including failed or unparsable ones, so the next
                    // menu open can check again.
                    msgCheckEnabled = true;
                    try {
                        JSONObject json = new JSONObject(result);
                        String retFlag = json.getString("retFlag");
                        String count = json.getString("count");
                        if ("1".equals(retFlag)) {// 请求成功
                            // On success, the read time that was sent is stored. The badge shows
                            // the count when it is not zero and is hidden otherwise.
                            getInfo().updateLastMsgTime(getInfo().getUserId(), lastMsgTime);
                            if (StringUtil.isNotZero(count)) {// 有新的消息
                                tv_myMsg.setVisibility(View.VISIBLE);
                                tv_myMsg.setText(count);
                            } else {// 无新的消息
                                tv_myMsg.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Closes the menu first. A null user id opens the login screen and returns false. Otherwise it
     * opens cls and returns true.
     */
    private boolean startActivityIfLoggedIn(Class<? extends AppBaseAct> cls) {
        menu.closeOpenMenu();
        if (getInfo().getUserId() == null) {
            startActivity(new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass()));
            return false;
        }
        startActivity(new Intent(mContext, cls));
        return true;
    }


    private void openPublish() {
        // Login is checked first. Without a loaded board detail nothing opens, because the
        // openShortVideo setting comes from it.
        if (getInfo().getUserId() == null) {
            startActivity(new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass()));
            return;
        }
        Intent intent = new Intent(mContext,
                TopicPublishAct.class);
        intent.putExtra("tiebaId", tiebaId);
        if (detailVo == null) {
            return;
        }
        intent.putExtra("openShortVideo", detailVo.getOpenShortVideo());
        startActivity(intent);
    }

    /**
     * Used by the search button and passes only the board id.
     */
    private void openTopicList() {
        Intent intent = new Intent(mContext,
                TopicListAct.class);
        intent.putExtra("tiebaId", tiebaId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止消息轮询
        pollingActive = false;
        if (topicReceiver != null)
            unregisterReceiver(topicReceiver);
    }
}
