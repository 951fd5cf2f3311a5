/*
 * Screen listing every news item of one channel sub-category, fetched page by page from a web
 * service with pull-to-refresh at the top and load-more at the foot. Requests go through
 * WebServicePool and their results come back on ResultHandler, tagged listWhat for the list and
 * goodWhat for likes. currPage is the next page to fetch: reload resets it to 1, and it advances
 * only when a page returns items. Each row can open the item, toggle a like or open the share
 * screen, and the like reply is applied to the row kept in clickedPosition.
 */
package cn.cyrenia.vertify.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.news.NewsItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.news.adapter.NewsChannelNewsListAdapter;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义首页某个模块的“更多”：该频道子分类下的全部资讯
 */
public class NewsChannelNewListAct extends AppBaseAct implements View.OnClickListener {

    /**
     * Message codes that tell ResultHandler which request a reply belongs to.
     */
    private final int listWhat = 1;
    private final int goodWhat = 2;

    private PullDownListView4 listView;
    private LinearLayout ll_empty;
    private LoadDataProgress loadData;

    private String channelSubId;
    /**
     * Shared with the adapter, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<NewsItemVo> newsList = new ArrayList<>();
    private NewsChannelNewsListAdapter adapter;
    /**
     * One-based number of the next page to request.
     */
    private int currPage = 1;
    /**
     * Total reported by the server, passed with the loaded row count to onFootNodata.
     */
    private int totalCount;
    /**
     * Row whose like request is in flight; the reply is applied to this index.
     */
    private int clickedPosition;
    private ResultHandler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_channel_new_list);
        // channelSubId and the title come from the starting Intent; a missing extra gives null.
        channelSubId = getIntent().getStringExtra("channelSubId");

        Button btn_back = (Button) findViewById(R.id.topmenu_btn_back);
        TextView tv_title = (TextView) findViewById(R.id.topmenu_tv_title);
        listView = (PullDownListView4) findViewById(R.id.news_channel_new_list_listview);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        loadData = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        tv_title.setText(getIntent().getStringExtra("title"));
        btn_back.setOnClickListener(this);
        setTopMenuViewColor();

        handler = new ResultHandler();
        adapter = new NewsChannelNewsListAdapter(this, newsList);
        adapter.setOnItemClickListener(new NewsChannelNewsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows map one to one onto newsList, so the position indexes it directly.
                openNews(newsList.get(position));
            }

            @Override
            public void onItemGood(int position) {
                // Stored here because the reply arrives later on the handler and must know which
                // row it is for.
                clickedPosition = position;
                requestGood();
            }

            @Override
            public void onItemShare(int position) {
                NewsItemVo vo = newsList.get(position);
                Intent intent = new Intent(NewsChannelNewListAct.this, ShareActNew.class);
                Bundle bundle = new Bundle();
                bundle.putString("content", vo.getTitle());
                bundle.putString("targetUrl", vo.getShareUrl());
                bundle.putString("shareType", "2");
                bundle.putString("id", vo.getId());
                // Only the first image, when there is one, is passed as the share picture.
                if (vo.getImgUrls() != null && vo.getImgUrls().size() > 0) {
                    bundle.putString("imgpath", vo.getImgUrls().get(0));
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        listView.setAdapter(adapter);
        // Pulling down always restarts at page 1; pulling at the foot fetches currPage, the next
        // page not yet loaded.
        listView.setonRefreshListener(() -> reload(), true);
        listView.setonFootRefreshListener(() -> requestNewsList());

        // The loading overlay covers the first request; the handler hides it on success or turns
        // it into an error view on failure.
        loadData.show();
        reload();
    }

    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 视频资讯进视频播放，其他进资讯详情
     */
    private void openNews(NewsItemVo vo) {
        // Type "2" opens the video player with the item id; any other type, including null, opens
        // the detail screen.
        if ("2".equals(vo.getNewsType())) {
            Intent intent = new Intent(this, NewsVideoPlayAct.class);
            intent.putExtra("newsId", vo.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DynMsgDetail.class);
            // The detail screen gets a list VO carrying only the id, wrapped in a Bundle under
            // "bund", together with type 2.
            DynMsgListReturnVo msgListVo = new DynMsgListReturnVo();
            msgListVo.setId(vo.getId());
            intent.putExtra("type", 2);
            Bundle bundle = new Bundle();
            bundle.putSerializable("vo", msgListVo);
            intent.putExtra("bund", bundle);
            startActivity(intent);
        }
    }

    private void reload() {
        // Resetting to 1 makes the handler clear newsList when the answer arrives, instead of
        // appending to it.
        currPage = 1;
        requestNewsList();
    }

    private void requestNewsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("channelSubId", channelSubId);
        map.put("userId", getInfo().getUserId());
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        WebServicePool pool = new WebServicePool(listWhat, handler, "json", PublicUtil.map2Json(map), "http://ws.newsapp.example",
                YYGYContants.DYN_SUBURL, "getAdvanceVideoAndMsgList");
        // The reply comes back to handler as a Message tagged listWhat, with the response text
        // under "soresult".
        pool.doRequest(pool);
    }

    private void requestGood() {
        // Nothing is sent when isLogin returns false.
        if (!isLogin()) {
            return;
        }
        // Sends -1 to undo a like when the row is already liked (isGood 1), and 1 otherwise.
        int goodType = newsList.get(clickedPosition).getIsGood() == 1 ? -1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("id", newsList.get(clickedPosition).getId());
        map.put("userId", getInfo().getUserId());
        map.put("type", goodType);
        WebServicePool pool = new WebServicePool(goodWhat, handler, "json", PublicUtil.map2Json(map), "http://ws.newsapp.example",
                YYGYContants.DYN_SUBURL, "msgClickGood");
        pool.doRequest(pool);
    }

    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both kinds of reply carry the response text under "soresult".
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case listWhat:
                    // Both refresh indicators are closed, whichever one started the request.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    if (!PublicUtil.checkResult(result, null)) {
                        // A failure on the first page shows the error overlay with a retry that
                        // runs reload again; a failed later page just stops, keeping the loaded
                        // rows and currPage as they were.
                        if (currPage == 1) {
                            loadData.showError(R.string.loadfail, true, false, "255");
                            loadData.setInterfaceRef(new IReloadDataProgress() {
                                @Override
                                public void reloadData() {
                                    loadData.show(R.string.loaddata, true, true, "255");
                                    reload();
                                }
                            });
                        }
                        return;
                    }
                    loadData.hidden();
                    // count is the total number of items on the server; item holds the rows of
                    // this page.
                    totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                    ArrayList<NewsItemVo> list = JsonParserDyn.parseItem2Vo(result,
                            new TypeToken<ArrayList<NewsItemVo>>() {}.getType(), "item");
                    // Rows are cleared only after a successful first-page answer, so the old rows
                    // stay visible while a refresh is running.
                    if (currPage == 1) {
                        newsList.clear();
                    }
                    if (list != null && list.size() > 0) {
                        newsList.addAll(list);
                        // An empty page leaves currPage unchanged, so the next load-more asks for
                        // the same page again.
                        currPage++;
                    }
                    adapter.notifyDataSetChanged();
                    // The empty-state view shows only when no rows are loaded at all.
                    ll_empty.setVisibility(newsList.size() == 0 ? View.VISIBLE : View.GONE);
                    listView.onFootNodata(totalCount, newsList.size());
                    break;
                case goodWhat:
                    // A failed like leaves the row's state and count unchanged.
                    if (!PublicUtil.checkResult(result, "操作失败", null)) {
                        return;
                    }
                    // goodState 1 means the item is liked now and the count goes up by one; any
                    // other value lowers it by one, e.g. 10 likes and goodState 0 gives 9.
                    int goodState = JsonParserDyn.parseJsonByNodeNameAsInt(result, "goodState");
                    // The row is found through clickedPosition when the reply arrives, so it
                    // refers to the most recent like tap.
                    NewsItemVo vo = newsList.get(clickedPosition);
                    vo.setIsGood(goodState);
                    vo.setGoodCount(vo.getGoodCount() + (goodState == 1 ? 1 : -1));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        if (v.getId() == R.id.topmenu_btn_back) {
            finish();
        }
    }
}
