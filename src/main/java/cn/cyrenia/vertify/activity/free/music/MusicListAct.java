/*
 * Shows a paged list of music items for one resource, fetched from a web service, with a header
 * describing that resource and a top bar whose title and background fade in as the list scrolls.
 * onCreate reads the resource id, builds the views and requests page 1. WebResultHandler receives
 * each reply, fills the header from the first page, appends items through bindMusicList and then
 * updates the footer. currPage is shared state: each request sends its current value, and only a
 * successful reply advances it. Pull-down refresh and the login broadcast both restart from page
 * 1, pull-up asks for the next page, and tapping a row hands the whole list to MusicUtil for
 * playback.
 */
package cn.cyrenia.vertify.activity.free.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.MusicSourceVo;
import cn.cyrenia.mcd.vo.free.MusicVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.adapter.MusicListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MusicListAct extends MusicBasePlayAct implements View.OnClickListener {
    /**
     * Message code for list requests; loadMusicList passes it to WebServicePool and the handler
     * switches on it.
     */
    public static final int WHAT_GETLIST = 101;
    private LoadDataProgress loadProgress;
    private PullDownListView4 listView; //列表组件
    private View footView;
    private final String serviceMethod = "getMusicList";


    /**
     * 1-based number of the next page to request; refreshes reset it to 1 and bindMusicList
     * increments it after each successful page.
     */
    private int currPage = 1;

    private WebResultHandler resultHandler;

    private MusicSourceVo sourceVo;
    private ArrayList<MusicVo> musicList = new ArrayList<MusicVo>();
    private MusicListAdapter adapter;
    /**
     * Total item count parsed from each successful reply; updateFooter compares it with
     * musicList.size() to decide whether more pages exist.
     */
    private int total; //总条数

    private RelativeLayout backLayout,imageLayout;
    private LinearLayout descripLayout;
    private Button backButton;
    private RemoteImageView bgImage;
    private TextView descripText,titleText,contentText,topTitleText;
    /**
     * Scroll offset over which the top bar goes from transparent to fully coloured.
     */
    private int titleFadeDistance = 200;

    private String resourceId;//资源id


    /**
     * Registered on the application context, so it is not released with the activity and must be
     * unregistered explicitly.
     */
    private MyBroadcastReceiver loginReceiver = new MyBroadcastReceiver();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_list_layout);
        resourceId = getIntent().getStringExtra("resourceId");
        mContext = this;
        resultHandler = new WebResultHandler();
        initViews();
        loadMusicList(WHAT_GETLIST);

        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.login");
        // The application context keeps this receiver after the activity ends, so both the back
        // button and onDestroy unregister it.
        getApplicationContext().registerReceiver(loginReceiver, filter);
    }

    private void initViews() {
        backLayout = (RelativeLayout) findViewById(R.id.music_list_player_rel_back);
        backLayout.setBackgroundResource(R.drawable.tranpress);
        topTitleText = (TextView) findViewById(R.id.music_list_player_tv_toptitle);
        topTitleText.setVisibility(View.GONE);

        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        loadProgress.show(R.string.loaddata);
        listView = (PullDownListView4) findViewById(R.id.music_list_listview);


        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headView = mInflater.inflate(R.layout.music_list_head, null);
        footView = mInflater.inflate(R.layout.music_list_foot, null);

        // The footer is attached now but hidden until updateFooter finds the last page has been
        // loaded.
        listView.addFooterView(footView);
        footView.setVisibility(View.GONE);

        bgImage = (RemoteImageView) headView.findViewById(R.id.music_list_player_iv_bg);
        backButton = (Button)findViewById(R.id.music_list_player_btn_back);
        backButton.setOnClickListener(this);
        titleText = (TextView) headView.findViewById(R.id.music_list_player_tv_title);
        contentText = (TextView) headView.findViewById(R.id.music_list_player_tv_content);
        descripText = (TextView)headView.findViewById(R.id.music_list_player_tv_descrip);
        imageLayout = (RelativeLayout)headView.findViewById(R.id.music_list_player_rel_img);
        descripLayout = (LinearLayout)headView.findViewById(R.id.music_list_player_ll_descrip);
        imageLayout.getLayoutParams().height = FunctionPublic.getConvertValue(220);

        // The header becomes a list row, which shifts click positions; onItemClick corrects for
        // this before indexing musicList.
        listView.addHeaderView(headView);

        //设置背景色

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, backLayout);

        // Splits the top colour into RGB so the scroll listener can rebuild it with a varying
        // alpha, e.g. 0x3366CC gives red 51, green 102, blue 204.
        int trancolor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        redComponent = (trancolor & 0xff0000) >> 16;
        greenComponent = (trancolor & 0x00ff00) >> 8;
        blueComponent = (trancolor & 0x0000ff);

        listView.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4() {
            public void onFootRefresh() {
                loadMusicList(WHAT_GETLIST);
            }

        });

        listView.setonRefreshListener(new PullDownListView4.OnRefreshListener4() {

            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the reply re-parse the header and clear musicList
                // instead of appending.
                currPage = 1;
                loadMusicList(WHAT_GETLIST);
            }
        }, true);

        //设置滑动监听
        listView.setOnListViewScroll(new PullDownListView4.OnListViewScroll() {
            @Override
            public void onSrollChange(int scrollY) {
                MusicListAct.this.scrollY = scrollY;
                // Three bands: at or above the top the bar is transparent, within
                // titleFadeDistance it fades, beyond it the full colour is set.
                if (MusicListAct.this.scrollY <= 0) {
                    backLayout.setBackgroundResource(R.drawable.tranpress);
                    topTitleText.setVisibility(View.GONE);
                } else if (MusicListAct.this.scrollY > 0 && MusicListAct.this.scrollY <= titleFadeDistance) {
                    // With scrollY 50 and distance 200, scale is 0.25 and alpha 63.75, so the bar
                    // background gets alpha 63.
                    float scale = (float) scrollY / titleFadeDistance;
                    float alpha = (255 * scale);
                    topTitleText.setVisibility(View.VISIBLE);
                    topTitleText.setAlpha(alpha);
                    backLayout.setBackgroundColor(Color.argb((int) alpha, redComponent, greenComponent, blueComponent));
                } else {
                    FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, backLayout);
                    topTitleText.setVisibility(View.VISIBLE);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows before the music items are subtracted out; a negative result is a non-music
                // row and playMusic ignores it.
                playMusic(position - 2);
            }
        });

        // Playback status or track changes only redraw the rows; permission notices go to
        // showPermissionTipByAudio with the music id.
        addMusicStatusHandler(new MusicStatusHandler() {
            @Override
            public void onChangeStatus(int status, int progress) {
                refreshAdapter();
            }

            @Override
            public void onChangeMusic(int musicId) {
                refreshAdapter();
            }

            @Override
            public void onShowPower(int status, int musicId, String msg) {
                showPermissionTipByAudio(musicId);
            }

        });
    }

    /**
     * A positive result from startServicePlayByAudio is passed on as the id for the permission
     * tip; otherwise playback started and the play bar is shown.
     */
    private void playMusic(int position){
        if(position < 0 ){
            return;
        }
        int powerResult = MusicUtil.startServicePlayByAudio(this,position,musicList);
        if(powerResult > 0) {
            showPermissionTipByAudio(powerResult);
        }else{
            showPlayBar();
        }
    }

    private void refreshAdapter(){
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the request for the current page with 20 items, serialised by map2Json; the reply
     * reaches resultHandler with msg.what set to the given code.
     */
    private void loadMusicList(int what) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("appId", HQCHApplication.CLIENT_FLAG);
        dataMap.put("memberId", this.getInfo().getUserId());
        dataMap.put("areaCode", HQCHApplication.adCode);
        dataMap.put("sourceId", resourceId);
        dataMap.put("currPage", currPage);
        dataMap.put("pageSize", 20);

        WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(dataMap),
                "http://ws.musicapp.example", YYGYContants.MUSIC_WS, serviceMethod);
        pool.doRequest(pool);
    }

    private void fillHeader(){
        if(sourceVo != null){
            bgImage.setImageUrl(sourceVo.getSourceBgUrl());
            titleText.setText(sourceVo.getSourceName());
            topTitleText.setText(sourceVo.getSourceName());
            if(StringUtil.isNull(sourceVo.getContent())){
                contentText.setVisibility(View.GONE);
            }else{
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(sourceVo.getContent());
            }

            if(StringUtil.isNull(sourceVo.getDescription())){
                descripLayout.setVisibility(View.GONE);
            }else{
                descripLayout.setVisibility(View.VISIBLE);
                descripText.setText(sourceVo.getDescription());
            }
        }
    }

    private void bindMusicList(ArrayList<MusicVo> list){
        // Page 1 empties the list so a refresh replaces the rows; later pages append to them.
        if(currPage == 1 && musicList != null){//第一页的时候清空
            musicList.clear();
        }else if(musicList == null){
            musicList = new ArrayList<MusicVo>();
        }

        if(list != null && list.size() > 0){
            musicList.addAll(list);
        }
        // The adapter is created once over this same list object, which is why page 1 clears
        // musicList rather than replacing it.
        if(adapter == null){
            adapter = new MusicListAdapter(MusicListAct.this,musicList);
            listView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }

        // After the first page, the play bar is shown when a previously played track exists and
        // the stored bar status is not "1".
        if(currPage == 1){
            if(HQCHApplication.musicHistoryVo.getMusicVo() != null && !"1".equals(HQCHApplication.mHelper.getMusicPlayBarStatus())){
                //列表第一页请求后有值，并且不是开启启动
                showPlayBar();
            }
        }
        // Advanced only here, after a successful bind, so the next foot refresh asks for the
        // following page.
        currPage++;
    }

    /**
     * With total 45 and pages of 20, sizes 20 and 40 keep the footer hidden; at 45, total <= size,
     * so the footer appears.
     */
    private void updateFooter(){
        // An empty list after a reply shows a "no data" toast as well as the footer.
        if (musicList.size() == 0) {
            HQCHApplication.instance.initToast("暂无数据", Toast.LENGTH_SHORT);
        }

        if (musicList != null && musicList.size() > 0) {
            listView.onFootNodata(total, musicList.size());
            if (total <= musicList.size()) {
                footView.setVisibility(View.VISIBLE);
            }
        } else {
            listView.onFootNodata(0, 0);
            footView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Any broadcast with the login action reloads the list from page 1.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            currPage = 1;
            loadMusicList(WHAT_GETLIST);
        }
    }

    /**
     * Created in onCreate with no explicit looper, so messages are handled on the main thread and
     * can touch views.
     */
    class WebResultHandler extends Handler {

        private WebResultHandler() {
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case WHAT_GETLIST:
                    // Both refresh indicators stop whatever the outcome, so a failed request does
                    // not leave a spinner running.
                    listView.onFootRefreshComplete();
                    listView.onHeadRefreshComplete();
                    // A reply counts as success only if it is neither NO_DATA nor WEB_ERROR and
                    // passes checkResult.
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
                        loadProgress.hidden();
                        ArrayList<MusicVo> list = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<MusicVo>>() {
                        }.getType(), "musicList");
                        total = JsonParserDyn.parseJsonByNodeNameAsInt(result, "total");
                        // Header data is read only from the first page, before bindMusicList
                        // increments currPage; the resource's plus status is copied into the
                        // shared history object.
                        if(currPage == 1){
                            sourceVo = JsonParserDyn.parseJson2Vo(result, MusicSourceVo.class);
                            HQCHApplication.musicHistoryVo.setPlusStatus(sourceVo.getPlusStatus());
                            fillHeader();
                        }
                        bindMusicList(list);
                        updateFooter();
                    } else {// 读取不到任何信息，页面显示FAIL
                        // On failure currPage is unchanged, so the retry callback requests the
                        // same page again.
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadMusicList(WHAT_GETLIST);
                            }
                        });

                    }
                    break;
            }
        }
    }

    /**
     * Colour channels set in initViews and reused on every scroll event.
     */
    int redComponent,greenComponent,blueComponent;

    /**
     * Last scroll offset reported by the list.
     */
    private int scrollY = 0; //滚动高度
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.music_list_player_btn_back){

            // Unregistered before finishing; onDestroy tries again, and that second attempt is
            // absorbed by the try block in unregisterLoginReceiver.
            unregisterLoginReceiver();
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLoginReceiver();
    }

    private void unregisterLoginReceiver(){
        // unregisterReceiver throws for a receiver that is not registered, as after the back
        // button, so any exception is printed and ignored.
        try{
            if(loginReceiver != null && getApplicationContext() != null ){
                getApplicationContext().unregisterReceiver(loginReceiver);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
