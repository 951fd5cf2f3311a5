/*
 * Shows a list of recommended podcast programs and sets this view's height to fit all rows. init
 * inflates the layout at screen width, binds the RecyclerView and registers a play-bar handler.
 * initData requests the recommend list, and ResultHandler parses programList into PodcastProgramVo
 * objects and passes them to setProgramList. setProgramList appends them to the programs list,
 * creates the adapter on the first call and only notifies it on later calls, then resizes this
 * view. Outcomes go to an optional ILoadDataEndListener with index 3, and onDestroy removes the
 * play-bar handler.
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
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramStyleOneAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DynPodcastRecommend5078 extends LinearLayout implements ISelfViewDyn{
    private Context context;
    private Activity activity;
    @BindView(R.id.podcast_recommend_list_view)
    RecyclerView listView;

    private PodcastProgramStyleOneAdapter adapter;
    /**
     * Created lazily and only appended to, so each successful reply adds its programs after the
     * earlier ones.
     */
    private ArrayList<PodcastProgramVo> programs;

    private LayoutInflater inflater;
    private ILoadDataEndListener loadListener;

    private ClientPersionInfo userInfo ;
    private ResultHandler handler;


    public DynPodcastRecommend5078(Context context, Activity activity){
        super(context);
        this.context = context;
        this.activity = activity;
        userInfo = new ClientPersionInfo(context);
        handler = new ResultHandler();

        init();
    }

    @Override
    public void init() {
         inflater= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         View view= inflater.inflate(R.layout.podcast_recommend_5078, null);
         // The inflated layout gets the fixed width YYGYContants.screenWidth and wraps its content
         // in height.
         this.addView(view,new LayoutParams(YYGYContants.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
         ButterKnife.bind(this, view);
         registerMusicHandler();
    }


    private void registerMusicHandler(){
        // Any song or status change redraws the whole list, so the play state shown on every row
        // stays current; permission prompts go to the main activity.
        HQCHApplication.mainActivity.addPlayBarHandler(new MusicStatusHandler() {
            @Override
            public void onChangeMusic(int programId) {
                refreshAdapter();

            }
            @Override
            public void onChangeStatus(int status, int programId) {
                refreshAdapter();

            }
            @Override
            public void onShowPower(int fromType, int powerCode, String tips) {
                HQCHApplication.mainActivity.showPermissionTipByPodcast(powerCode,tips);
            }
        });
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void initData() {
        getPodcastProgramRecommendList();
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener listener) {
        this.loadListener =listener;
    }

    public void loadSuccess(int index) {
        if(loadListener != null){
            loadListener.onLoadSuccess(index);
        }
    }

    public void loadFail(int index) {
        if(loadListener != null){
            loadListener.onLoadFail(index);
        }
    }

    @Override
    public void onDestroy() {
        // This removes the most recently added play-bar handler, so it pairs with the one from
        // registerMusicHandler only if nothing was added after it.
        HQCHApplication.mainActivity.removeLastMusicStatusHandler();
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
     * 获取节目列表
     */
    private void getPodcastProgramRecommendList() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", userInfo.getUserId());
        // Only appId and the user id are sent; ResultHandler reads the reply from the soresult
        // key.
        WebServicePool webServicePool = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), "http://services.example", YYGYContants.PODCAST_WS, "getPodcastProgramRecommendList");
        webServicePool.doRequest(webServicePool);
    }

    @SuppressLint("HandlerLeak")
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundleMsg = msg.getData();
            String result = bundleMsg.getString("soresult");
            ArrayList<PodcastProgramVo> items = null;
            if (msg.what == 1) {//请求成功
                boolean isOK = true;
                // checkResult runs only while no adapter exists; once a first list has been shown,
                // later replies skip it and go straight to parsing.
                if(adapter==null){
                    isOK = PublicUtil.checkResult(result,null);
                }
                if (!isOK) {
                    loadFail(3);
                    return;
                }
                //解析类型
                Type type = new TypeToken<ArrayList<PodcastProgramVo>>() {}.getType();
                // The TypeToken's generic type tells the parser to build PodcastProgramVo objects
                // from the programList field; a null or empty result counts as failure with index
                // 3.
                items = JsonParserDyn.parseItem2Vo(result,type,"programList");
                if (items == null || items.size() == 0) {
                    loadFail(3);
                    return;
                } else {
                    loadSuccess(3);
                }
                // Reached only with a non-empty list, after success has already been reported.
                setProgramList(items);
            }
        }
    }

    /**
     * 设置节目列表
     */
    private void setProgramList(ArrayList<PodcastProgramVo> itemVos) {
        if(programs==null){
            programs = new ArrayList<>();
        }
        programs.addAll(itemVos);
        // The first call creates the adapter, attaches it and adds 8 dp spacing; later calls only
        // notify, so the decoration is added once.
        if(adapter==null){
            adapter = new PodcastProgramStyleOneAdapter(context,programs,PodcastProgramStyleOneAdapter.STYLE_TYPE_RECOMMEND);
            listView.setAdapter(adapter);
            listView.addItemDecoration(new SpaceItemDecoration(1, PublicUtil.dip2px(8)));

        }else{
           adapter.notifyDataSetChanged();
        }
        adjustHeight();
    }

    /**
     * 刷新列表
     */
    private void refreshAdapter(){
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 调整控件的高度
     */
    private void adjustHeight(){
        // Sets the height to the row count times 76 dp; for 5 programs that is 5 × (80 − 4) = 380
        // dp, which dip2px converts to pixels. The count comes from listView's adapter, so this
        // must run after setAdapter, and it resizes this view rather than the list.
        int height = listView.getAdapter().getItemCount()*(80-4);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.height = PublicUtil.dip2px(height);
        this.setLayoutParams(params);
    }
}
