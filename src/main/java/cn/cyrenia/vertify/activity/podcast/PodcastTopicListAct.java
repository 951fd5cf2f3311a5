/*
 * Shows a paged list of podcast topics for the source id passed in the starting intent, and opens
 * a topic's detail screen when a row is tapped. Each page request goes through WebServicePool,
 * whose reply reaches ResultHandler on the main thread; the handler parses the count and the
 * page's items and passes them to showTopics. currentPage is the shared cursor: reloadTopics
 * resets it to 1, each shown page advances it, and loadTopics sends its current value, so refresh
 * and load-more share one request path.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.podcast.PodcastTopicVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastTopicListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 播客专题列表页面
 */
public class PodcastTopicListAct extends AppBaseAct implements View.OnClickListener {

    @BindView(R.id.topmenu_btn_back)
    Button btn_back;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;//加载

    @BindView(R.id.podcast_topic_list_view)
    PullDownListView4 listView;
    @BindView(R.id.podcast_topic_ll_empty)
    LinearLayout ll_empty;

    /**
     * Read once from the intent extra "sourceId" and sent unchanged with every page request; it is
     * null if the extra was not supplied.
     */
    private String sourceId;
    private ResultHandler handler;

    private int totalCount;//数据总数

    private final String requestMethod = "getPodcastTopicList";
    /**
     * Used both as the request id given to WebServicePool and as the only message code
     * ResultHandler acts on; replies with any other code are ignored.
     */
    private final int requestType = 1;
    private int currentPage = 1;//当前页数
    private ArrayList<PodcastTopicVo> topicList;
    private PodcastTopicListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_topic_list);
        ButterKnife.bind(this);

        this.sourceId = getIntent().getStringExtra("sourceId");
        handler = new ResultHandler();

        initViews();

        // The loading overlay stays up until the first successful reply hides it, or is replaced
        // by an error view if that first reply fails.
        load.show();

        reloadTopics();
    }

    private void initViews() {
        setTopMenuViewColor();
        btn_back.setOnClickListener(this);

        //设置底部加载更多监听
        this.listView.setonFootRefreshListener(() -> PodcastTopicListAct.this.onLoadMore());
        //设置头部刷新监听
        this.listView.setonRefreshListener(() -> PodcastTopicListAct.this.onRefresh(), true);
    }

    private void onLoadMore() {
        loadTopics();
    }

    private void onRefresh() {
        reloadTopics();
    }

    @Override
    public void setTopMenuViewColor() {
        // 设置状态栏颜色为白色
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        // 状态栏字体设置为深色
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Restarting at page 1 also makes showTopics clear the old rows when the reply arrives,
     * instead of appending to them.
     */
    private void reloadTopics() {
        currentPage = 1;
        loadTopics();
    }

    private void loadTopics() {
        //appId 应用id
        //memberId 用户id
        //sourceId 来源 id
        //currPage 当前页数
        //pageSize 每页大小
        Map<String, Object> maps = new HashMap<>();
        maps.put("appId", HQCHApplication.CLIENT_FLAG);
        maps.put("memberId", getInfo().getUserId());
        maps.put("sourceId", sourceId);
        maps.put("currPage", currentPage);
        maps.put("pageSize", pageSize);

        // The reply is posted to handler with code requestType, and the handler reads the response
        // text from the "soresult" bundle entry.
        WebServicePool wsp = new WebServicePool(requestType, handler, "json", map2Json(maps), "http://ws.service.example", YYGYContants.PODCAST_WS, requestMethod);
        wsp.doRequest(wsp);
    }

    /**
     * Merges one parsed page into topicList and advances currentPage. For example, with pages 1
     * and 2 loaded (currentPage 3), a pull-down refresh sets currentPage to 1, so this clears the
     * list, adds the fresh page 1 and leaves currentPage at 2.
     */
    private void showTopics(ArrayList<PodcastTopicVo> list) {
        if (topicList == null) {
            topicList = new ArrayList<>();
        } else if (currentPage == 1) {
            topicList.clear();
        }
        topicList.addAll(list);
        currentPage++;

        if (adapter == null) {
            adapter = new PodcastTopicListAdapter(PodcastTopicListAct.this, topicList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is taken from the parent's adapter rather than from topicList, so
                    // the position is resolved against the adapter the list view actually holds.
                    PodcastTopicVo itemVo = (PodcastTopicVo) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(PodcastTopicListAct.this, PodcastTopicDetailAct.class);
                    intent.putExtra("topicId", itemVo.getTopicId());
                    startActivity(intent);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        if (topicList != null && topicList.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            listView.onFootNodata(totalCount, topicList.size());
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.topmenu_btn_back) {
            finish();
        }
    }

    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");

            // Both refresh indicators are stopped before the result is checked, so they end even
            // when the request fails.
            if (msg.what == requestType) {
                listView.onHeadRefreshComplete();
                listView.onFootRefreshComplete();
                // A failure before any page has been shown replaces the loading view with a retry
                // error, whose reload restarts from page 1. A failure after that keeps the rows
                // already on screen and changes nothing.
                if (adapter == null && !PublicUtil.checkResult(result, null)) {
                    load.showError(R.string.loadfail, true, false, "255");
                    load.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            load.show(R.string.loaddata, true, true, "255");
                            reloadTopics();
                        }
                    });
                    return;
                }
                if (!PublicUtil.checkResult(result, null)) {
                    return;
                }
                load.hidden();

                Type type = new TypeToken<ArrayList<PodcastTopicVo>>() {
                }.getType();

                totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                ArrayList<PodcastTopicVo> list = JsonParserDyn.parseItem2Vo(result, type, "topicList");
                showTopics(list);
            }
        }
    }

}
