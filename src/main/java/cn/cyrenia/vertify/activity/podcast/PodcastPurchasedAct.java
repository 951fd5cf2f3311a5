/*
 * Shows the current user's purchased podcast albums and programs in one pull-down list with two
 * tabs. onCreate binds the views and loads the album tab. loadData resets the page to 1 and sends
 * a web-service request for the current tab, tagged with that tab's type. ResultHandler receives
 * each reply under the same type, parses the count and items, and passes them to showAlbumList or
 * showProgramList, which fill the list, advance currentPage and create or refresh the adapter.
 * Switching tabs nulls the chosen tab's adapter so the next reply installs a fresh one. Program
 * rows play or pause through the music service, and player events redraw the program list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.db.manager.PodcastPlayerHistoryDao;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastAlbumListAdapter;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramFavListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PodcastPurchasedAct extends MusicBasePlayAct implements View.OnClickListener {

    @BindView(R.id.topmenu_btn_back)
    Button btn_back;

    @BindView(R.id.podcast_purchased_rl_album)
    RelativeLayout rl_album;
    @BindView(R.id.podcast_purchased_tv_album)
    TextView tv_album;
    @BindView(R.id.podcast_purchased_iv_album)
    ImageView iv_album;

    @BindView(R.id.podcast_purchased_rl_program)
    RelativeLayout rl_program;
    @BindView(R.id.podcast_purchased_tv_program)
    TextView tv_program;
    @BindView(R.id.podcast_purchased_iv_program)
    ImageView iv_program;

    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;

    @BindView(R.id.podcast_purchased_list_view)
    PullDownListView4 listView;

    @BindView(R.id.podcast_purchased_ll_empty)
    LinearLayout ll_empty;

    /**
     * Receives every web-service reply for this screen; it is the handler given to each
     * WebServicePool request.
     */
    private ResultHandler resultHandler;

    private final String albumMethod = "getPodcastAlbumPurchasedList";
    /**
     * The tab ids double as request codes: albumType and programType go into each WebServicePool
     * request and are matched against msg.what in ResultHandler, so the two must stay distinct.
     */
    private final int albumType = 1;

    private final String programMethod = "getPodcastProgramPurchasedList";
    private final int programType = 2;

    private int currentTab = albumType;// 当前tab，第一个tab为1
    /**
     * Page number sent as currPage. loadData sets it to 1 and each shown reply raises it by one,
     * so a value of 1 inside the show methods marks a fresh load.
     */
    private int currentPage = 1;// 当前页
    /**
     * Total item count from the latest reply's count node, handed to the list footer together with
     * the number of rows loaded.
     */
    private int totalCount;// 总数量

    private ArrayList<PodcastAlbumVo> albumList;
    private PodcastAlbumListAdapter albumAdapter;

    private ArrayList<PodcastProgramVo> programList;
    private PodcastProgramFavListAdapter programAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_purchased_list);
        ButterKnife.bind(this);
        // Created here on the main thread, so handleMessage runs on that thread and may touch
        // views; it must exist before loadData sends the first request.
        resultHandler = new ResultHandler();

        initView();

        load.show();
        loadData();
    }

    // 初始化界面控件
    private void initView() {
        setTopMenuViewColor();

        FunctionPublic.setTextColor(tv_album, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_album);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_program);

        btn_back.setOnClickListener(this);
        rl_album.setOnClickListener(this);
        rl_program.setOnClickListener(this);

        showPlayBar();//显示播放栏
        // Player changes redraw the program rows so their playing state stays current; permission
        // prompts are forwarded with the program id and message.
        addMusicStatusHandler(new MusicStatusHandler() {
            @Override
            public void onChangeMusic(int index) {//切换音乐
                refreshProgramAdapter();
            }

            @Override
            public void onChangeStatus(int index, int status) {
                refreshProgramAdapter();
            }

            @Override
            public void onShowPower(int type, int programId, String toastStr) {
                showPermissionTipByPodcast(programId, toastStr);
            }
        });
    }

    /**
     * 设置顶部状态栏颜色
     */
    @Override
    public void setTopMenuViewColor() {
        // The white status bar is paired with light mode so its icons stay visible against it.
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 请求数据
     */
    private void loadData() {
        // Every load restarts at page 1, which makes the show methods clear the old rows instead
        // of appending.
        currentPage = 1;
        switch (currentTab) {
            case albumType:
                requestAlbumList();
                break;
            case programType:
                requestProgramList();
                break;
        }
    }

    /**
     * 请求专辑列表
     */
    private void requestAlbumList() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        // currentPage and the inherited pageSize select which slice of the purchase list the
        // server returns.
        map.put("currPage", currentPage);
        map.put("pageSize", pageSize);

        // The reply reaches resultHandler tagged with albumType, which ResultHandler uses to route
        // it to showAlbumList.
        WebServicePool task = new WebServicePool(albumType, resultHandler, "json",
                map2Json(map), "http://ws.service.example", YYGYContants.PODCAST_WS, albumMethod);
        task.doRequest(task);
    }

    /**
     * 显示专辑列表
     */
    private void showAlbumList(ArrayList<PodcastAlbumVo> tmpList) {
        // There are three cases: the first reply creates the list, a page-1 reply empties it for a
        // reload, and later pages append. For example, a 20-row page 1 followed by a 20-row page 2
        // gives 40 rows.
        if (albumList == null) {
            albumList = new ArrayList<>();
        } else if (currentPage == 1) {
            albumList.clear();
        }
        albumList.addAll(tmpList);

        currentPage++;

        // A null adapter means either the first reply or a switch to this tab. Both cases install
        // a new adapter and click listener on the shared list view, replacing what the other tab
        // had set.
        if (albumAdapter == null) {
            albumAdapter = new PodcastAlbumListAdapter(this, albumList, PodcastAlbumListAdapter.TYPE_PURCHASED);
            listView.setAdapter(albumAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions are shifted by one, treating row 0 as the list's header, so
                    // clicking position 1 opens the first album.
                    PodcastAlbumVo albumVo = albumList.get(position - 1);
                    Intent intent = new Intent(mContext, PodcastAlbumDetailAct.class);
                    intent.putExtra("albumId", albumVo.getAlbumId());
                    startActivity(intent);
                }
            });
        } else {
            albumAdapter.notifyDataSetChanged();
        }

        // The footer gets the server total and the loaded count, for example 25 and 20, so it can
        // tell whether more remain. An empty list shows the empty panel and passes zeros.
        if (albumList != null && albumList.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            listView.onFootNodata(totalCount, albumList.size());
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        }
    }

    /**
     * 请求节目列表
     */
    private void requestProgramList() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("currPage", currentPage);
        map.put("pageSize", pageSize);

        WebServicePool task = new WebServicePool(programType, resultHandler, "json",
                map2Json(map), "http://ws.service.example", YYGYContants.PODCAST_WS, programMethod);
        task.doRequest(task);
    }

    /**
     * 显示节目列表
     */
    private void showProgramList(ArrayList<PodcastProgramVo> tmpList) {
        // Same rule as the album list: create on the first reply, clear on page 1, otherwise
        // append.
        if (programList == null) {
            programList = new ArrayList<>();
        } else if (currentPage == 1) {
            programList.clear();
        }

        if (tmpList != null) {
            //查询播放历史
            PodcastPlayerHistoryDao.getInstance(this).queryListByProgramList(tmpList);
        }

        programList.addAll(tmpList);

        currentPage++;

        if (programAdapter == null) {
            // The adapter is given programType and routes each row's play and pause actions back
            // to this activity.
            programAdapter = new PodcastProgramFavListAdapter(mContext, programList, programType);
            programAdapter.setOnPlayListener(vo -> playProgram(vo));
            programAdapter.setOnPauseListener(vo -> pauseProgram(vo));
            listView.setAdapter(programAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PodcastProgramVo programVo = programList.get(position - 1);
                    Intent intent = new Intent(mContext, PodcastProgramDetailAct.class);
                    intent.putExtra("programId", programVo.getProgramId());
                    startActivity(intent);
                }
            });
        } else {
            programAdapter.notifyDataSetChanged();
        }

        if (programList != null && programList.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            listView.onFootNodata(totalCount, programList.size());
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        }
    }

    /**
     * 开始播放节目
     */
    private void playProgram(PodcastProgramVo vo) {
        MusicUtil.playByPodcastProgram(this, vo);
    }

    /**
     * 暂停播放节目
     */
    private void pauseProgram(PodcastProgramVo vo) {
        // The program argument is not used; pausing sends one general pause to the music service.
        MusicUtil.sendServicePause(mContext);
    }

    // 刷新节目列表
    private void refreshProgramAdapter() {
        // Player events arrive on either tab, but the program rows only need redrawing while that
        // tab is shown and its adapter exists.
        if (currentTab == programType) {
            if (programAdapter != null) {
                programAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 事件监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topmenu_btn_back:// 返回
                finish();
                break;
            case R.id.podcast_purchased_rl_album:
                // Tapping the tab already shown does nothing, so no duplicate request is sent.
                if (currentTab == albumType) {
                    return;
                } else {
                    // The chosen tab gets size 16 in the top menu colour with style flag 1. The
                    // other tab drops to size 14 in grey with flag 0, and only the chosen tab's
                    // indicator image stays visible.
                    FunctionPublic.setTextStyle(tv_album, "16", HQCHApplication.PERSIONCENTER_TOP_COLOR, "1");
                    iv_album.setVisibility(View.VISIBLE);

                    FunctionPublic.setTextStyle(tv_program, "14", "666666", "0");
                    iv_program.setVisibility(View.GONE);

                    currentTab = albumType;
                    // Clearing the adapter forces showAlbumList to build and reinstall one on the
                    // list view, which may still hold the program adapter.
                    albumAdapter = null;

                    load.show();
                    loadData();
                }

                break;
            case R.id.podcast_purchased_rl_program:
                if (currentTab == programType) {
                    return;
                } else {
                    FunctionPublic.setTextStyle(tv_program, "16", HQCHApplication.PERSIONCENTER_TOP_COLOR, "1");
                    iv_program.setVisibility(View.VISIBLE);

                    FunctionPublic.setTextStyle(tv_album, "14", "666666", "0");
                    iv_album.setVisibility(View.GONE);

                    currentTab = programType;
                    // This likewise forces showProgramList to reinstall its adapter on the shared
                    // list view.
                    programAdapter = null;

                    load.show();
                    loadData();
                }

                break;
        }
    }

    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // The raw reply text under soresult is what PublicUtil.checkResult judges for success.
            String result = data.getString("soresult");

            switch (msg.what) {
                case albumType://已购买的专辑列表
                    // Both pull indicators are stopped on every reply, whatever its outcome.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();

                    // The error screen is shown only when nothing is on screen yet; a failed later
                    // page is ignored.
                    if (albumAdapter == null && !PublicUtil.checkResult(result, null)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        // Retry shows the loader and calls loadData, which reloads page 1 of
                        // whichever tab is current at that moment.
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show();
                                loadData();
                            }
                        });
                        return;
                    } else if (PublicUtil.checkResult(result, null)) {
                        load.hidden();

                        Type type = new TypeToken<ArrayList<PodcastAlbumVo>>() {
                        }.getType();
                        // totalCount is overwritten by every successful reply, so it reflects the
                        // latest page's count node.
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                        ArrayList<PodcastAlbumVo> tmpList = JsonParserDyn.parseItem2Vo(result, type, "albumList");
                        showAlbumList(tmpList);
                    }
                    break;
                case programType://已购买的节目列表
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();

                    // Mirrors the album branch: the error screen appears only while programAdapter
                    // is null, and a good reply's programList node goes to showProgramList.
                    if (programAdapter == null && !PublicUtil.checkResult(result, null)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show();
                                loadData();
                            }
                        });
                        return;
                    } else if (PublicUtil.checkResult(result, null)) {
                        load.hidden();

                        Type type = new TypeToken<ArrayList<PodcastProgramVo>>() {
                        }.getType();
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                        ArrayList<PodcastProgramVo> tmpList = JsonParserDyn.parseItem2Vo(result, type, "programList");
                        showProgramList(tmpList);
                    }
                    break;
            }
        }
    }

}
