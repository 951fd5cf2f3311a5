/*
 * Shows a paged list of podcast albums and opens an album's detail screen when a row is tapped. A
 * scene id from the launching intent is sent with each request when it is present. onCreate shows
 * the loading overlay and calls refresh, which resets currPage to 1 and sends a web service
 * request. Pull-down also calls refresh, and reaching the footer asks for the next page. Replies
 * arrive on AlbumListHandler, which stops the list spinners, deals with failure, parses the total
 * count and album list, and passes them to showAlbums. currPage, albums and adapter are shared by
 * these steps, and currPage decides whether a reply replaces the rows or extends them.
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
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastAlbumListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 专辑列表
 *
 */
public class PodcastAlbumListAct extends MusicBasePlayAct implements View.OnClickListener {
    /**
     * Read once in onCreate; when StringUtil.isNotNull rejects it, the request is sent without a
     * sceneId entry.
     */
    private String sceneId;//场景id

    @BindView(R.id.topmenu_btn_back)
    Button btn_back;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.podcast_album_list_view)
    PullDownListView4 listView;
    @BindView(R.id.podcast_album_ll_empty)
    LinearLayout ll_empty;

    private AlbumListHandler handler;
    /**
     * Server total taken from the reply's count node and passed, with the number of loaded rows,
     * to the list footer.
     */
    private int totalCount;
    /**
     * Page to ask for next: refresh sets it to 1 and each reply that is shown adds 1, so after a
     * refresh and two loaded pages it is 3.
     */
    private int currPage = 1;
    /**
     * The adapter holds this same list object, so it is cleared and extended in place and never
     * replaced.
     */
    private ArrayList<PodcastAlbumVo> albums;
    private PodcastAlbumListAdapter adapter;

    private final String serviceMethod = "getPodcastAlbumList";
    /**
     * Sent with each request and matched against msg.what in AlbumListHandler; messages with any
     * other what are ignored.
     */
    private final int requestCode = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_album_list);
        ButterKnife.bind(this);

        sceneId = getIntent().getStringExtra("sceneId");

        // Created before refresh so the first request has a handler to reply to.
        handler = new AlbumListHandler();

        initViews();
        // The overlay stays up until the first reply hides it or turns it into the error view.
        load.show();
        refresh();
    }

    private void initViews() {
        setTopMenuViewColor();

        showPlayBar();


        btn_back.setOnClickListener(this);

        // The footer fetches currPage without resetting it, so its results are appended.
        listView.setonFootRefreshListener(() -> PodcastAlbumListAct.this.onLoadMore());
        listView.setonRefreshListener(() -> PodcastAlbumListAct.this.onRefresh(), true);
    }

    private void onLoadMore() {
        requestAlbumList();
    }

    private void onRefresh() {
        refresh();
    }


    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);//状态栏是白色背景，变为黑色图标和黑色文字
    }

    /**
     * Going back to page 1 makes showAlbums drop the old rows when the reply arrives.
     */
    private void refresh() {
        currPage = 1;
        requestAlbumList();
    }

    private void requestAlbumList() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("appId", HQCHApplication.CLIENT_FLAG);
        parameters.put("memberId", getInfo().getUserId());
        parameters.put("currPage", currPage);
        parameters.put("pageSize", pageSize);

        if(StringUtil.isNotNull(sceneId)){
            parameters.put("sceneId", sceneId);
        }

        // The reply is delivered to handler with what equal to requestCode and the body under the
        // key soresult.
        WebServicePool pool = new WebServicePool(requestCode, handler, "json", map2Json(parameters), "http://ws.service.example",
                YYGYContants.PODCAST_WS, serviceMethod);
        pool.doRequest(pool);
    }

    private void showAlbums(ArrayList<PodcastAlbumVo> albumList) {
        // The first reply creates the list; a later page-1 reply after a refresh empties it, while
        // higher pages append.
        if (albums == null) {
            albums = new ArrayList<>();
        } else if (currPage == 1) {
            albums.clear();
        }

        // Assumes albumList is not null. This holds only when parsing succeeds, because
        // failed responses are dropped before they reach here.
        albums.addAll(albumList);
        // Advanced only after a page is added, so a dropped reply leaves the same page to be
        // requested again.
        currPage++;

        // The adapter and click listener are set up once, on the first reply that is shown; later
        // changes to the shared list are announced with notifyDataSetChanged.
        if (adapter == null) {
            adapter = new PodcastAlbumListAdapter(this, albums);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Rows are read at position - 1, so tapped position 1 opens albums.get(0).
                    PodcastAlbumVo vo = albums.get(position - 1);
                    Intent intent = new Intent(PodcastAlbumListAct.this, PodcastAlbumDetailAct.class);
                    intent.putExtra("albumId", vo.getAlbumId());
                    startActivity(intent);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        // With no rows, the empty view shows and the footer gets zero for both counts.
        if (albums != null && albums.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            listView.onFootNodata(totalCount, albums.size());
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        }
    }

    class AlbumListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");

            if (msg.what == requestCode) {
                // Both spinners are stopped on every reply, because the request may have come from
                // the pull-down or from the footer.
                listView.onHeadRefreshComplete();
                listView.onFootRefreshComplete();
                // The error overlay is shown only before any data has loaded. Once rows are on
                // screen, a failed response is ignored and the rows stay as they are.
                if (adapter != null && !PublicUtil.checkResult(result, null)) {
                    return;
                }
                if (adapter == null && !PublicUtil.checkResult(result, null)) {
                    load.showError(R.string.loadfail, true, false, "255");
                    load.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            load.show(R.string.loaddata, true, true, "255");
                            refresh();
                        }
                    });
                    return;
                }

                // The overlay is hidden only once the reply has passed the failure checks above.
                load.hidden();
                // json解析
                Type type = new TypeToken<ArrayList<PodcastAlbumVo>>() {
                }.getType();
                totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                // This local list shadows the field albums; showAlbums copies its items into the
                // field.
                ArrayList<PodcastAlbumVo> albums = JsonParserDyn.parseItem2Vo(result, type, "albumList");
                showAlbums(albums);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back button closes the screen.
        if (v.getId() == R.id.topmenu_btn_back) {
            finish();
        }
    }
}
