/*
 * Shows a podcast home page as a self-contained view: it inflates a layout with a title bar, a
 * search entry and a RecyclerView, fetches the page's item data from the podcast web service, and
 * fills the list through PodcastHomeItemAdapter. The constructor builds and binds the views. The
 * host then calls initData to start the request, and ResultHandler handles the reply by either
 * showing a reloadable error or creating the adapter. A play-bar handler registered during setup
 * redraws music rows when playback changes, and onDestroy removes it. Load outcomes go to an
 * optional ILoadDataEndListener with index 2.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.SpaceItemDecoration;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.dyn.DynPodcast5077Vo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastHomeItemAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.JsonArray;

import java.util.HashMap;
import java.util.Map;

public class DynPodcast5077 extends LinearLayout implements  View.OnClickListener, ISelfViewDyn{
    private Context context;
    private Activity activity;
    @BindView(R.id.topmenu_rel_root)
    LinearLayout topmenu_rel_root;
    @BindView(R.id.topmenu_btn_back)
    Button btn_back;
    @BindView(R.id.topmenu_tv_title)
    TextView tv_title;
    @BindView(R.id.podcast_home_rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.podcast_home_view_root)
    RecyclerView rootView;

    //适配器
    private PodcastHomeItemAdapter adapter;

    /**
     * Page configuration passed in by the creator; it supplies the back-button flag, the title,
     * the search target page, the item list sent in the request and the row types used by
     * refreshMusicItems.
     */
    private DynPodcast5077Vo podcastVo;
    private LayoutInflater inflater;
    private ILoadDataEndListener loadListener;

    //itemList
    private JsonArray itemArray;
    private ClientPersionInfo userInfo ;
    private ResultHandler handler;


    /**
     * userInfo and handler are set before init runs, so every field that initData and the reply
     * need is ready once the constructor returns.
     */
    public DynPodcast5077(Context context, Activity activity, DynPodcast5077Vo podcastVo) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.podcastVo = podcastVo;
        userInfo = new ClientPersionInfo(context);
        handler = new ResultHandler();
        init();
    }

    @Override
    public void init() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the XML root's layout params are not applied; the view
        // is then added to this LinearLayout with default params.
        View view = inflater.inflate(R.layout.podcast_home_5077, null);
        this.addView(view);
        // Binding happens on the inflated view before initViews runs, because initViews uses
        // btn_back, rl_search and rootView.
        ButterKnife.bind(this, view);
        initViews();
    }

    private void initViews(){
        // The back button shows only when getHaveLeftNav is exactly "1"; any other value,
        // including null, hides it.
        if("1".equals(podcastVo.getHaveLeftNav())){
            btn_back.setVisibility(VISIBLE);
        }else{
            btn_back.setVisibility(GONE);
        }
        tv_title.setText(podcastVo.getLeftNavText());

        btn_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);

        // Both a song change and a status change redraw the music rows, and permission prompts are
        // passed on to the main activity; the matching removal is in onDestroy.
        HQCHApplication.mainActivity.addPlayBarHandler(new MusicStatusHandler() {
            @Override
            public void onChangeMusic(int programId) {
                refreshMusicItems();
            }

            @Override
            public void onChangeStatus(int status, int programId) {
                refreshMusicItems();
            }

            @Override
            public void onShowPower(int fromType, int powerCode, String tips) {
                HQCHApplication.mainActivity.showPermissionTipByPodcast(powerCode,tips);
            }
        });

        ((SimpleItemAnimator)rootView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.topmenu_btn_back://返回
                HQCHApplication.mainActivity.pageGroup.pageBack();
                break;
            case R.id.podcast_home_rl_search://搜索
                // Search navigates to the page whose id, type and module type come from podcastVo.
                HQCHApplication.mainActivity.pageGroup.goNextPage("", podcastVo.getnPageId(), false, podcastVo.getnPageType(), podcastVo.getnPageModuleType());
                break;
            default:
                break;
        }
    }

    /**
     * The listener is told only if setLoadendListener was called earlier; otherwise the outcome is
     * dropped.
     */
    public void loadSuccess(int index) {
        if (loadListener != null) {
            loadListener.onLoadSuccess(index);
        }
    }

    public void loadFail(int index) {
        if (loadListener != null) {
            loadListener.onLoadFail(index);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void initData() {
        getPodcastHomeInfo();
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener listener) {
        this.loadListener = listener;
    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public boolean isOnMethod() {
        return true;
    }

    @Override
    public void onDestroy() {
        // This removes the most recently added play-bar handler, so it pairs with the one added in
        // initViews only when no other handler was added after it.
        HQCHApplication.mainActivity.removeLastMusicStatusHandler();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {

    }

    /**
     * 获取播客首页数据
     */
    private void getPodcastHomeInfo() {
        // The request sends appId, the current user id and the vo's item list as one JSON
        // parameter; ResultHandler reads the reply body from the soresult key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", userInfo.getUserId());
        map.put("json", podcastVo.getItemList());
        WebServicePool webServicePool = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), "http://services.example", YYGYContants.PODCAST_WS, "getPodcastHomeInfo");
        webServicePool.doRequest(webServicePool);
    }

    @SuppressLint("HandlerLeak")
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundleMsg = msg.getData();
            String result = bundleMsg.getString("soresult");
            // Only messages with what 1 are handled; any other code leaves the view unchanged.
            if (msg.what == 1) {
                // Success with index 2 is reported as soon as a what-1 reply arrives, before
                // checkResult runs, so the listener hears success even when the error panel
                // follows.
                loadSuccess(2);
                boolean isOK = PublicUtil.checkResult(result, null);
                if (!isOK) {
                    // On a rejected reply the loader shows the failure text and a reload hook;
                    // tapping reload shows the loading state and repeats the same request, whose
                    // reply comes back through this handler.
                    load.showError(R.string.loadfail,true,false,"255");
                    load.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            load.show(R.string.loaddata,true,true,"255");
                            getPodcastHomeInfo();
                        }
                    });
                    return;
                }
                load.hidden();
                // The itemList array from the reply is paired with the vo's item list inside the
                // adapter, and refreshMusicItems relies on adapter position i matching vo item i.
                itemArray = JsonParserUtil.parseJson2JsonArray(result,"itemList");
                //适配器
                adapter = new PodcastHomeItemAdapter(context,podcastVo.getItemList(),itemArray);
                rootView.addItemDecoration(new SpaceItemDecoration(1,PublicUtil.dip2px(30),0,PublicUtil.dip2px(30)));
                rootView.setAdapter(adapter);
            }
        }
    }

    /**
     * 刷新滚动列表特殊项
     */
    private void refreshMusicItems() {
        // Does nothing until a successful reply has created the adapter.
        if (adapter != null) {
            int musicItemType = 4;//音乐项类型
            int totalSize = podcastVo.getItemList().size();
            // Walks the vo's item list and redraws only the positions whose module type is "4";
            // for module types 1, 4, 2, 4 it calls notifyItemChanged(1) and notifyItemChanged(3).
            for (int i = 0; i < totalSize; i++) {
                String type = podcastVo.getItemList().get(i).getModuleType();
                if ((musicItemType + "").equals(type)) {
                    adapter.notifyItemChanged(i);
                }
            }

        }
    }
}
