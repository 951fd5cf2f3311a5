/*
 * Shows a paged list of topics fetched for the current member from the podcast web service;
 * tapping one opens PodcastTopicDetailAct with its topicId. Pull-down refresh resets currPage to
 * 1, while footer loading requests currPage as it stands. Both send the same request, whose reply
 * reaches TopicListHandler. The handler parses the total and the page's items and passes them to
 * showTopicList. That method merges them into the shared topicList, advances currPage and updates
 * the adapter, empty view and footer. currPage is therefore shared state that names the next page
 * to fetch.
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
import android.widget.TextView;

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
 * 我参与的话题列表
 */
public class PodcastMyTopicAct extends AppBaseAct implements View.OnClickListener {
    private final String apiName = "getPodcastMyTopicList";
    private final int initialPage = 1;
    @BindView(R.id.topmenu_btn_back)
    Button btn_back;
    @BindView(R.id.topmenu_tv_title)
    TextView tv_title;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.podcast_topic_list_view)
    PullDownListView4 listView;
    @BindView(R.id.podcast_topic_ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.podcast_topic_tv_empty)
    TextView tv_empty;
    private PodcastMyTopicAct.TopicListHandler topicHandler;
    private ArrayList<PodcastTopicVo> topicList;
    private PodcastTopicListAdapter topicAdapter;
    /**
     * Next page to request. It returns to initialPage on refresh and rises by one after each page
     * is shown.
     */
    private int currPage = initialPage;
    /**
     * Item total read from the reply's "count" node and handed to the list footer.
     */
    private int totalCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_topic_list);

        ButterKnife.bind(this);

        topicHandler = new PodcastMyTopicAct.TopicListHandler();
        setupViews();
        reloadFirstPage();
    }

    private void setupViews() {
        tv_title.setText("参与话题");
        tv_empty.setText("还没有参与任何话题～");

        setTopMenuViewColor();
        btn_back.setOnClickListener(this);

        // Footer loading continues from currPage without a reset. Head refresh goes through
        // reloadFirstPage instead.
        listView.setonFootRefreshListener(() -> onLoadMore());
        listView.setonRefreshListener(() -> onRefresh(), true);
    }

    private void onLoadMore() {
        requestTopicList();
    }

    private void onRefresh() {
        reloadFirstPage();
    }

    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Only the page number is reset here, so the old items stay on screen until the reply arrives.
     * showTopicList then clears them, because currPage is still 1.
     */
    private void reloadFirstPage() {
        currPage = initialPage;
        requestTopicList();
    }

    private void requestTopicList() {
        Map<String, Object> parmas = new HashMap<String, Object>();
        parmas.put("appId", HQCHApplication.CLIENT_FLAG);
        parmas.put("memberId", getInfo().getUserId());
        parmas.put("currPage", currPage);
        parmas.put("pageSize", pageSize);

        WebServicePool webServicePool = new WebServicePool(1, topicHandler, "json",
                map2Json(parmas), "http://ws.podcast.example", YYGYContants.PODCAST_WS, apiName);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * Example: page 1 with 10 items shows 10 and sets currPage to 2. A load-more reply with 10
     * more grows the list to 20 and sets currPage to 3. A refresh then resets currPage to 1, and
     * its reply clears the list before adding.
     */
    private void showTopicList(ArrayList<PodcastTopicVo> list) {
        if (topicList == null) {
            topicList = new ArrayList<>();
        } else if (currPage == initialPage) {
            topicList.clear();
        }

        topicList.addAll(list);
        currPage++;

        // The adapter and click listener are created on the first reply and keep the same
        // topicList instance. Later pages therefore only call notifyDataSetChanged.
        if (topicAdapter == null) {
            topicAdapter = new PodcastTopicListAdapter(this, topicList);
            listView.setAdapter(topicAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PodcastTopicVo topicVo = (PodcastTopicVo) parent.getAdapter().getItem(position);

                    Intent intent = new Intent(mContext, PodcastTopicDetailAct.class);
                    intent.putExtra("topicId", topicVo.getTopicId());
                    startActivity(intent);
                }
            });
        } else {
            topicAdapter.notifyDataSetChanged();
        }

        // An empty list shows the empty message and passes 0 and 0 to the footer. Otherwise the
        // server total and the loaded count go to onFootNodata.
        if (topicList == null || topicList.size() <= 0) {
            ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        } else {
            ll_empty.setVisibility(View.GONE);
            listView.onFootNodata(totalCount, topicList.size());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topmenu_btn_back:
                finish();
                break;
        }
    }

    class TopicListHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            if (msg.what == 1) {
                // Both refresh indicators stop before the result check, so they end on failure as
                // well as on success.
                listView.onHeadRefreshComplete();
                listView.onFootRefreshComplete();

                // A full-screen error with retry only appears before the first page has loaded;
                // once the adapter exists, a failed reply is dropped and the shown list is kept.
                if (topicAdapter == null) {
                    if (PublicUtil.checkResult(result, null)) {
                    } else {
                        load.showError(R.string.loadfail, true, false, "255");
                        // On retry, the loader switches back to its loading state and page 1 is
                        // requested again.
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                reloadFirstPage();
                            }
                        });
                        return;
                    }
                } else if (!PublicUtil.checkResult(result, null)) {
                    return;
                }
                load.hidden();

                Type type = new TypeToken<ArrayList<PodcastTopicVo>>() {
                }.getType();
                // count and topicList come from the same reply text. count is stored in totalCount
                // before showTopicList uses it for the footer.
                totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                ArrayList<PodcastTopicVo> topics = JsonParserDyn.parseItem2Vo(result, type, "topicList");
                showTopicList(topics);
            }
        }
    }
}
