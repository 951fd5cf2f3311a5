/*
 * Shows a news channel's sub-categories in a horizontal list and the paged news of the selected
 * sub-category in a pull-down list. onCreateView runs initViews, which gets the sub-categories
 * from the shared cache or from request 1. Their result goes to showChannelSubs, then
 * selectChannelSub(0), which starts news request 2, whose result reaches showNewsList. Likes go
 * through request 3, and a share broadcast triggers request 4. Item callbacks set clickedPosition
 * and currPage tracks the next page; both fields are read later, when requests are sent and
 * results arrive on ResultHandler.
 */
package cn.cyrenia.vertify.activity.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.SpaceItemDecoration;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.news.NewsChannelSubVo;
import cn.cyrenia.mcd.vo.news.NewsChannelVo;
import cn.cyrenia.mcd.vo.news.NewsItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynNewsChannel5083;
import cn.cyrenia.vertify.activity.news.adapter.NewsChannelNewsListAdapter;
import cn.cyrenia.vertify.activity.news.adapter.NewsChannelSubListAdapter;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 资讯频道子列表-关联资源 <br/>
 *
 */
public class NewsChannelSourceFragment extends Fragment {

    /**
     * newInstance sets the context and puts channelVo into the arguments, which the framework
     * keeps when it rebuilds the fragment; a rebuilt fragment takes its activity as the context.
     */
    private Context context;
    /**
     * Read from the arguments in onCreateView; its id keys both the sub-category cache and the
     * sub-category request.
     */
    private NewsChannelVo channelVo;//资讯频道vo
    @BindView(R.id.rv_sub_list)
    RecyclerView rv_subList;
    @BindView(R.id.listview)
    PullDownListView4 listView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;

    /**
     * Receives the results of all four requests, told apart by msg.what, which equals the first
     * WebServicePool argument (1 to 4).
     */
    private NewsChannelSourceFragment.ResultHandler resultHandler;
    private ClientPersionInfo clientInfo;
    private Dialog loadingDialog;

    private ArrayList<NewsChannelSubVo> channelSubList;
    private NewsChannelSubListAdapter channelSubListAdapter;//资讯频道子列表adapter
    /**
     * Index into channelSubList of the checked sub-category; requestNewsList takes channelSubId
     * from this entry.
     */
    private int selectedIndex = 0;//选中项

    private ArrayList<NewsItemVo> newsList;//子频道下的新闻列表
    private NewsChannelNewsListAdapter newsListAdapter;//资讯频道新闻列表adapter
    /**
     * Number of the next page to request: reloadNewsList sets it to 1 and showNewsList adds one
     * after appending each page, so after the first page arrives a pull-up asks for page 2.
     */
    private int currPage;//当前页属性
    /**
     * Server-side total taken from the "count" node of each news result and passed to the list
     * footer together with the loaded size.
     */
    private int totalCount;//话题总条数
    private BroadcastReceiver goodReceiver;
    private BroadcastReceiver shareReceiver;
    /**
     * Set by every item callback and read by requestGood, requestShare and handler case 3, so it
     * must still point at the same item when a like result or share broadcast arrives.
     */
    private int clickedPosition; //点击的item 位置

    /**
     * Request code for the share screen; a RESULT_OK return with it reloads the news list from
     * page 1.
     */
    public static final int REQUEST_CODE_MSG_BLACKLIST = 1;

    /**
     * 初始化fragment
     */
    public static NewsChannelSourceFragment newInstance(Context context, NewsChannelVo channelVo) {
        NewsChannelSourceFragment fragment = new NewsChannelSourceFragment();
        fragment.context = context;
        Bundle args = new Bundle();
        // The argument is stored with putSerializable, so NewsChannelVo must be Serializable;
        // onCreateView reads it back under the same key.
        args.putSerializable("channelVo", channelVo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (context == null) {
            context = getActivity();
        }
        // Arguments are set only by newInstance, so the fragment has to be created through it.
        channelVo = (NewsChannelVo) getArguments().getSerializable("channelVo");
        View view = inflater.inflate(R.layout.news_channel_source_fragment, null);
        ButterKnife.bind(this, view);
        // The loading widget stays up until a result hides it or replaces it with an error page.
        loadData.show();
        initViews();
        return view;
    }

    /**
     * 初始化完整view的逻辑
     */
    private void initViews() {
        resultHandler = new NewsChannelSourceFragment.ResultHandler();
        clientInfo = new ClientPersionInfo(context);
        // Built on the main activity rather than on context; it is shown only while a like request
        // is pending.
        loadingDialog = PublicUtil.createLoadingDialog(HQCHApplication.mainActivity, R.string.loaddata);

        // The sub-category row stays hidden until showChannelSubs finds more than one entry.
        rv_subList.setVisibility(View.GONE);
        channelSubList = new ArrayList<>();
        channelSubListAdapter = new NewsChannelSubListAdapter(context, channelSubList);
        rv_subList.setAdapter(channelSubListAdapter);
        rv_subList.addItemDecoration(new SpaceItemDecoration(0, PublicUtil.dip2px(8), PublicUtil.dip2px(16)));
        // Tapping a sub-category re-checks it and reloads its news from page 1.
        channelSubListAdapter.setOnItemClickListener(position -> selectChannelSub(position));

        // Must run after the adapter is set up, because a cache hit calls showChannelSubs at once,
        // which fills channelSubList and notifies that adapter.
        requestChannelSubs();//请求频道子分类
        registerReceivers();
    }

    /**
     * 注册动态广播
     */
    private void registerReceivers() {
        // Receivers are created once but registered on every call; onDestroy unregisters each of
        // them once.
        if (goodReceiver == null) {
            goodReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    //用于详情界面返回时同步点赞状态
                    if (newsList == null || newsList.size() == 0) {
                        return;
                    }

                    // The detail screen sends the item id, like state and like count; missing int
                    // extras default to 0.
                    String id = intent.getStringExtra("id");//id
                    int goodState = intent.getIntExtra("isGood", 0);
                    int goodCount = intent.getIntExtra("goodCount", 0);
                    if (StringUtil.isZero(id)) {// 为空不处理
                        return;
                    }

                    //不为空，遍历列表比对id，找到后更新点赞属性
                    int size = newsList.size();
                    // Stops at the first item with the same id and refreshes the adapter once.
                    for (int i = 0; i < size; i++) {
                        if (id.equals(newsList.get(i).getId())) {
                            newsList.get(i).setIsGood(goodState);
                            newsList.get(i).setGoodCount(goodCount);
                            newsListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }


                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.news.info");
        context.registerReceiver(goodReceiver, filter);

        if (shareReceiver == null) {
            shareReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Any share broadcast counts as a share of the item at clickedPosition,
                    // whichever item it was sent for.
                    requestShare();
                }
            };
        }
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(YYGYContants.SHARE_ACTION_MSG);
        context.registerReceiver(shareReceiver, filter1);
    }

    /**
     * 请求频道子分类
     */
    private void requestChannelSubs() {
        // A cache hit skips the network and the loading indicator. A cached empty list goes
        // straight to the empty view.
        if (DynNewsChannel5083.channelSubCacheMap.containsKey(channelVo.getId())) {
            showChannelSubs(DynNewsChannel5083.channelSubCacheMap.get(channelVo.getId()));
            return;
        }

        //获取子频道 loaddata
        loadData.show();
        Map<String, Object> map = new HashMap<>();
        map.put("channelId", channelVo.getId());
        // One page of up to 99 entries is taken as the whole sub-category list.
        map.put("currPage", 1);
        map.put("pageSize", 99);

        // The first argument, 1, comes back as msg.what and is handled by case 1.
        WebServicePool webServicePool = new WebServicePool(1, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.newsapp.example", YYGYContants.DYN_SUBURL, "getAdvanceVideoAndMsgChannelSub");
        webServicePool.doRequest(webServicePool);
    }

    //显示频道子分类
    private void showChannelSubs(ArrayList<NewsChannelSubVo> channelSubList) {
        //子分类为空
        if (channelSubList.size() == 0) {
            // With no sub-categories the refresh listeners are never set and no news is requested.
            ll_empty.setVisibility(View.VISIBLE);
            rv_subList.setVisibility(View.GONE);
            loadData.hidden();
            return;
        }

        //子分类不为空加载刷新和加载数据
        //刷新事件 上啦加载下啦刷新
        listView.setonRefreshListener(() -> refreshNews(), true);
        listView.setonFootRefreshListener(() -> loadMoreNews());

        // The field list is cleared and refilled in place rather than replaced, because the
        // adapter holds this same list instance; the parameter shadows the field, hence this.
        this.channelSubList.clear();
        this.channelSubList.addAll(channelSubList);
        //子项个数小于等于1不显示
        rv_subList.setVisibility(channelSubList.size() > 1 ? View.VISIBLE : View.GONE);

        //默认选中第一个 同时加载新闻
        selectChannelSub(0);
    }

    //刷新新闻列表
    private void refreshNews() {
        reloadNewsList();
    }

    //加载更多新闻列表
    private void loadMoreNews() {
        requestNewsList();
    }

    //选中子分类
    private void selectChannelSub(int position) {
        // Clearing every flag before setting one keeps exactly one sub-category checked.
        for (NewsChannelSubVo vo : channelSubList) {
            vo.setChecked(false);
        }
        selectedIndex = position;
        channelSubList.get(selectedIndex).setChecked(true);
        channelSubListAdapter.notifyDataSetChanged();
        loadData.show();
        // A switch always restarts at page 1, so the first page of the new sub-category replaces
        // the old list in showNewsList.
        reloadNewsList();
    }

    /**
     * 重置并加载新闻列表
     */
    private void reloadNewsList() {
        // currPage 1 also tells showNewsList to clear the list before appending.
        currPage = 1;
        requestNewsList();
    }

    //请求新闻列表
    private void requestNewsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("channelSubId", channelSubList.get(selectedIndex).getId());
        map.put("userId", clientInfo.getUserId());
        map.put("currPage", currPage);
        // Pages of 20 items; currPage chooses which one is fetched.
        map.put("pageSize", 20);
        WebServicePool webServicePool = new WebServicePool(2, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.newsapp.example", YYGYContants.DYN_SUBURL, "getAdvanceVideoAndMsgList");
        webServicePool.doRequest(webServicePool);
    }

    //显示新闻列表
    private void showNewsList(ArrayList<NewsItemVo> newsList) {
        //加载和刷新根据当前页码区分
        if (this.newsList == null) {
            this.newsList = new ArrayList<>();
        } else if (currPage == 1) { //接口可能刷新 粗暴的先清空
            this.newsList.clear();
        }

        this.newsList.addAll(newsList);
        // Advances even when the page came back empty.
        currPage++;

        // The adapter is created once around this.newsList; later calls only notify it, and its
        // callbacks read the list through the outer instance.
        if (newsListAdapter == null) {
            newsListAdapter = new NewsChannelNewsListAdapter(context, this.newsList);
            newsListAdapter.setOnItemClickListener(new NewsChannelNewsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    clickedPosition = position;
                    // News type "2" opens the video player with the news id. Any other type opens
                    // DynMsgDetail with a DynMsgListReturnVo that carries only the id, bundled
                    // under "bund" with type 2.
                    if ("2".equals(NewsChannelSourceFragment.this.newsList.get(position).getNewsType())) {
                        //跳转视频新闻详情
                        Intent intent = new Intent(HQCHApplication.mainActivity, NewsVideoPlayAct.class);
                        intent.putExtra("newsId", NewsChannelSourceFragment.this.newsList.get(position).getId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
                        DynMsgListReturnVo msgListVo = new DynMsgListReturnVo();
                        msgListVo.setId(NewsChannelSourceFragment.this.newsList.get(position).getId());
                        intent.putExtra("type", 2);//详情界面标识
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vo", msgListVo);
                        intent.putExtra("bund", bundle);
                        context.startActivity(intent);
                    }

                }

                @Override
                public void onItemGood(int position) {
                    clickedPosition = position;
                    requestGood();
                }

                @Override
                public void onItemShare(int position) {
                    clickedPosition = position;
                    NewsItemVo vo = NewsChannelSourceFragment.this.newsList.get(position);
                    Intent intent = new Intent(HQCHApplication.mainActivity, ShareActNew.class);
                    Bundle bundle = new Bundle();
                    // 标题
                    bundle.putString("content", vo.getTitle());
                    bundle.putString("targetUrl", vo.getShareUrl());
                    // 消息分享的类型
                    bundle.putString("shareType", "2");
                    bundle.putString("id", vo.getId());
                    bundle.putString("haveMiniApp", "1");
                    // Image keys are added only when there is at least one image URL, and the
                    // first URL serves as both icon and image.
                    if (vo.getImgUrls() != null && vo.getImgUrls().size() > 0) {
                        bundle.putString("miniAppIcon", vo.getImgUrls().get(0));
                        bundle.putString("imgpath", vo.getImgUrls().get(0));
                    }
                    intent.putExtras(bundle);
                    // Started from the fragment so that the result comes back to this fragment's
                    // onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE_MSG_BLACKLIST);
                }
            });
            listView.setAdapter(newsListAdapter);
        } else {
            newsListAdapter.notifyDataSetChanged();
        }

        // Passes the server total and the loaded count to the footer, for example 45 and 40, or 0
        // and 0 when nothing is loaded.
        if (this.newsList != null && this.newsList.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.onFootNodata(totalCount, this.newsList.size());
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            listView.onFootNodata(0, 0);
        }
    }

    /**
     * 点赞
     */
    private void requestGood() {
        // A user who is not logged in is sent to the login screen; no request is made and the
        // dialog is not shown.
        if (clientInfo.getUserId() == null) {
            //用户未登录，跳转到登录页面
            Intent intent = new Intent(HQCHApplication.getInstance(), YYGYContants.getLoginClass());
            HQCHApplication.mainActivity.startActivity(intent);
            return;
        }
        loadingDialog.show();
        // Toggles the like: an item with isGood 1 sends -1 to unlike, and any other value sends 1.
        int goodType = newsList.get(clickedPosition).getIsGood() == 1 ? -1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("id", newsList.get(clickedPosition).getId());
        map.put("userId", clientInfo.getUserId());
        map.put("type", goodType);
        WebServicePool servicePool = new WebServicePool(3, resultHandler, "json", PublicUtil.map2Json(map),
                "http://ws.newsapp.example", YYGYContants.DYN_SUBURL,
                "msgClickGood");
        servicePool.doRequest(servicePool);
    }

    /**
     * 保存分享数量
     */
    private void requestShare() {
        // Share counts are saved only for logged-in users and skipped without notice otherwise.
        if (clientInfo.getUserId() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The news id is sent under the key "interfaces".
        map.put("interfaces", newsList.get(clickedPosition).getId());
        WebServicePool servicePool = new WebServicePool(4, resultHandler, "json", PublicUtil.map2Json(map),
                "http://ws.newsapp.example", YYGYContants.DYN_SUBURL,
                "saveShare");
        servicePool.doRequest(servicePool);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled share screen changes nothing here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_MSG_BLACKLIST:
                reloadNewsList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters against the same context the receivers were registered on in
        // registerReceivers.
        if (goodReceiver != null) {
            context.unregisterReceiver(goodReceiver);
        }
        if (shareReceiver != null) {
            context.unregisterReceiver(shareReceiver);
        }
    }

    /**
     * 数据处理回调
     */
    class ResultHandler extends Handler {
        /**
         * Created in initViews during onCreateView, so messages run on the main thread. Each
         * message carries the server response under "soresult" and the request number in what.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case 1: {
                    // On failure an error page is shown, and its retry runs reloadChannelSubs.
                    if (!PublicUtil.checkResult(result, null)) {// 获取频道子分类接口请求失败
                        loadData.showError(R.string.loadfail, true, false, "255");
                        loadData.setInterfaceRef(() -> reloadChannelSubs());
                        break;
                    }
                    ArrayList<NewsChannelSubVo> subList = JsonParserDyn.parseJson2List(result,
                            new TypeToken<ArrayList<NewsChannelSubVo>>() {
                            }.getType());
                    if (subList == null) {
                        // A failed parse is turned into an empty list, which is also cached, so
                        // the channel shows its empty view without asking again.
                        subList = new ArrayList<>();
                    }

                    DynNewsChannel5083.channelSubCacheMap.put(channelVo.getId(), subList);
                    showChannelSubs(subList);
                    break;
                }
                case 2: {
                    // Both pull indicators are stopped whatever the result, so a failed page never
                    // leaves them spinning.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    // An error page is shown only when page 1 fails. A failed later page is
                    // dropped and currPage stays as it is.
                    if (currPage == 1 && !PublicUtil.checkResult(result, null)) {// 第一页数据获取失败
                        // Only a failed page 1 gets an error page; a failed later page is dropped
                        // and currPage is left unchanged.
                        loadData.showError(R.string.loadfail, true, false, "255");
                        loadData.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadData.show(R.string.loaddata, true, true, "255");
                                reloadNewsList();
                            }
                        });
                        break;
                    }
                    if (!PublicUtil.checkResult(result, null)) {
                        break;
                    }
                    loadData.hidden();
                    Type type = new TypeToken<ArrayList<NewsItemVo>>() {
                    }.getType();
                    // totalCount is updated before showNewsList, which passes it to the footer.
                    totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                    ArrayList<NewsItemVo> list = JsonParserDyn.parseItem2Vo(result, type, "item");
                    showNewsList(list);
                    break;
                }
                case 3:
                    loadingDialog.dismiss();
                    // On failure the dialog is already closed and the item keeps its like state.
                    if (!PublicUtil.checkResult(result, "操作失败", null)) {
                        return;
                    }
                    // The server's like state is applied and the count moves by one toward it: a
                    // count of 10 with goodState 1 becomes 11, and with any other value it becomes
                    // 9.
                    int goodState = JsonParserDyn.parseJsonByNodeNameAsInt(result, "goodState");
                    newsList.get(clickedPosition).setIsGood(goodState);
                    newsList.get(clickedPosition).setGoodCount(newsList.get(clickedPosition).getGoodCount() + (goodState == 1 ? 1 : -1));
                    newsListAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }

        /**
         * 重新加载频道分类
         */
        private void reloadChannelSubs() {
            // Shows the loading widget again and repeats the request, which can now be served from
            // the cache if another fragment filled it.
            loadData.show();
            requestChannelSubs();
        }
    }


}
