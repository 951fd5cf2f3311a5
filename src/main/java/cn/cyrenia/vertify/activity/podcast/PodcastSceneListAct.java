/*
 * Shows every podcast scene in a three-column grid and opens the album list of the scene the user
 * taps. onCreate binds the views, shows the loading widget and calls requestScenes. requestScenes
 * sends a web service request whose reply comes back to SceneHandler as a Message carrying the
 * response string under "soresult". On failure the handler shows an error with a retry that calls
 * requestScenes again. On success it refills the scenes list, the same list object the adapter was
 * built with and that openScene indexes by position.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.podcast.PodcastSceneGroupVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastSceneListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 全部场景，点击场景进入该场景的专辑列表
 */
public class PodcastSceneListAct extends MusicBasePlayAct implements View.OnClickListener {

    private Button btn_back;
    private LoadDataProgress load;
    private RecyclerView listView;

    /**
     * Created in onCreate before the first requestScenes, so each request has this handler to
     * deliver its reply to.
     */
    private SceneHandler handler;
    private ArrayList<PodcastSceneGroupVo> scenes = new ArrayList<>();
    private PodcastSceneListAdapter adapter;

    private final String serviceMethod = "getPodcastSceneList";
    /**
     * Tags the request sent by requestScenes; SceneHandler drops any message whose what differs
     * from it.
     */
    private final int requestCode = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_scene_list);

        btn_back = (Button) findViewById(R.id.topmenu_btn_back);
        load = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        listView = (RecyclerView) findViewById(R.id.podcast_scene_list_view);
        // Three scene cards per row.
        listView.setLayoutManager(new GridLayoutManager(this, 3));

        handler = new SceneHandler();
        setTopMenuViewColor();
        showPlayBar();
        btn_back.setOnClickListener(this);

        // The loading state stays up until SceneHandler either hides it or replaces it with the
        // error view.
        load.show();
        requestScenes();
    }

    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Sends appId and memberId, converted by map2Json, to the service method in serviceMethod,
     * tagged with requestCode. Called once from onCreate and again from each retry tap; the result
     * always arrives asynchronously in SceneHandler, never as a return value.
     */
    private void requestScenes() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("appId", HQCHApplication.CLIENT_FLAG);
        parameters.put("memberId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(requestCode, handler, "json", map2Json(parameters), "http://ws.service.example",
                YYGYContants.PODCAST_WS, serviceMethod);
        pool.doRequest(pool);
    }

    /**
     * position comes from the adapter callback and indexes scenes directly, so scenes must not
     * change between binding and the tap. The scene's source id is passed under "sceneId", the key
     * PodcastAlbumListAct is opened with.
     */
    private void openScene(int position) {
        Intent intent = new Intent(this, PodcastAlbumListAct.class);
        intent.putExtra("sceneId", scenes.get(position).getSourceId());
        startActivity(intent);
    }

    /**
     * An inner, non-static class so it can reach load, scenes and adapter of this activity.
     */
    class SceneHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");
            // Ignores replies to any other request code.
            if (msg.what != requestCode) {
                return;
            }
            // Each failure installs a fresh retry callback; the retry shows the loading text again
            // before requesting, so the error view is replaced while the request runs.
            if (!PublicUtil.checkResult(result, null)) {
                load.showError(R.string.loadfail, true, false, "255");
                load.setInterfaceRef(new IReloadDataProgress() {
                    @Override
                    public void reloadData() {
                        load.show(R.string.loaddata, true, true, "255");
                        requestScenes();
                    }
                });
                return;
            }
            load.hidden();
            Type type = new TypeToken<ArrayList<PodcastSceneGroupVo>>() {
            }.getType();
            // Reads the array stored under the "sceneList" key of the response into scene objects.
            ArrayList<PodcastSceneGroupVo> list = JsonParserDyn.parseItem2Vo(result, type, "sceneList");
            // Clearing and refilling keeps the same list object the adapter holds, and a null
            // parse result leaves an empty grid instead of stale scenes.
            scenes.clear();
            if (list != null) {
                scenes.addAll(list);
            }
            // The first successful reply creates the adapter with openScene as the click callback.
            // Any later reply only notifies the adapter, because it already reads from scenes.
            if (adapter == null) {
                adapter = new PodcastSceneListAdapter(PodcastSceneListAct.this, scenes, position -> openScene(position));
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topmenu_btn_back) {
            finish();
        }
    }
}
