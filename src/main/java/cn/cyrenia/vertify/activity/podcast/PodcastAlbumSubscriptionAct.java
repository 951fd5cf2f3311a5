/*
 * Lists the albums the current member subscribes to, page by page, from a podcast web service
 * whose reply comes through a Handler filtered by requestCode. refresh resets currPage to 1 and
 * requests, while a footer pull requests currPage as it stands. The handler ends both refresh
 * indicators. It shows a retryable error only when no list has been shown yet; otherwise it parses
 * the total count and the album page for showAlbums. showAlbums replaces or appends rows, advances
 * currPage and toggles the empty view.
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

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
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
 * 我订阅的专辑
 */
public class PodcastAlbumSubscriptionAct extends MusicBasePlayAct implements View.OnClickListener {

    private Button btn_back;
    private LoadDataProgress load;
    private PullDownListView4 listView;
    private LinearLayout ll_empty;

    private SubscriptionHandler handler;
    /**
     * Read from the reply's count node and given to the footer along with the loaded size.
     */
    private int totalCount;
    /**
     * Next page to request. refresh sets it to 1, and showAlbums advances it after every
     * successful reply, even an empty one.
     */
    private int currPage = 1;
    /**
     * Created on the first successful reply and then kept, because the adapter and the click
     * listener both read this same list.
     */
    private ArrayList<PodcastAlbumVo> albums;
    private PodcastAlbumListAdapter adapter;

    private final String serviceMethod = "getPodcastAlbumSubscriptionList";
    private final int requestCode = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_album_list);

        btn_back = (Button) findViewById(R.id.topmenu_btn_back);
        load = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        listView = (PullDownListView4) findViewById(R.id.podcast_album_list_view);
        ll_empty = (LinearLayout) findViewById(R.id.podcast_album_ll_empty);

        handler = new SubscriptionHandler();
        setTopMenuViewColor();
        showPlayBar();
        btn_back.setOnClickListener(this);
        // A footer pull requests currPage without changing it; showAlbums advances it after the
        // reply.
        listView.setonFootRefreshListener(() -> requestAlbumList());
        listView.setonRefreshListener(() -> refresh(), true);

        // The loading view covers the screen until the first successful reply hides it.
        load.show();
        refresh();
    }

    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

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
        WebServicePool pool = new WebServicePool(requestCode, handler, "json", map2Json(parameters), "http://ws.service.example",
                YYGYContants.PODCAST_WS, serviceMethod);
        pool.doRequest(pool);
    }

    /**
     * 第一页替换，之后追加
     */
    private void showAlbums(ArrayList<PodcastAlbumVo> albumList) {
        // A null list means this is the first successful reply, so there is nothing to clear.
        // Later page-1 replies clear it, so a refresh keeps old rows on screen until new data
        // arrives.
        if (albums == null) {
            albums = new ArrayList<>();
        } else if (currPage == 1) {
            albums.clear();
        }
        if (albumList != null) {
            albums.addAll(albumList);
        }
        // The page advances even when albumList is null or empty. After page 1 loads, currPage is
        // 2, and the next footer pull asks for page 2.
        currPage++;

        // The adapter and row listener are set once. Later replies only notify, since the adapter
        // holds the same albums list.
        if (adapter == null) {
            adapter = new PodcastAlbumListAdapter(this, albums);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 下拉头占了第0个位置
                    PodcastAlbumVo vo = albums.get(position - 1);
                    Intent intent = new Intent(PodcastAlbumSubscriptionAct.this, PodcastAlbumDetailAct.class);
                    intent.putExtra("albumId", vo.getAlbumId());
                    startActivity(intent);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        if (albums.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            // The server's count is passed against the loaded size; a count of 25 with 20 loaded
            // passes 25 and 20.
            listView.onFootNodata(totalCount, albums.size());
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        }
    }

    class SubscriptionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");
            // The result is read first, but only replies with this screen's requestCode are
            // handled.
            if (msg.what != requestCode) {
                return;
            }
            listView.onHeadRefreshComplete();
            listView.onFootRefreshComplete();
            if (!PublicUtil.checkResult(result, null)) {
                // A failed load after rows are on screen only ends the indicators and keeps the
                // current list. The full-screen error with retry appears only before the first
                // successful load.
                if (adapter == null) {
                    load.showError(R.string.loadfail, true, false, "255");
                    load.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            // Retry shows the loading view again and starts over from page 1.
                            load.show(R.string.loaddata, true, true, "255");
                            refresh();
                        }
                    });
                }
                return;
            }
            load.hidden();
            Type type = new TypeToken<ArrayList<PodcastAlbumVo>>() {
            }.getType();
            totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
            ArrayList<PodcastAlbumVo> list = JsonParserDyn.parseItem2Vo(result, type, "albumList");
            showAlbums(list);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topmenu_btn_back) {
            finish();
        }
    }
}
