/*
 * Bottom-anchored dialog that lists an album's podcast programs, fetched from a web service 20 at
 * a time. onCreate binds the views, shows the loading view and calls refreshList, and
 * requestProgramList sends the album, page and shared sort type. ProgramListHandler takes the
 * reply, parses "count" and "programList" and passes them to onProgramsLoaded, which replaces or
 * appends rows and advances currentPage. Tapping the sort icon flips the sort type on
 * HQCHApplication.musicHistoryVo, saves play history, reloads from page 1 and then tells the
 * OnChangeSortTypeListener. Row taps open the program detail screen, and the adapter's play and
 * pause buttons go to MusicUtil.
 */
package cn.cyrenia.vertify.activity.podcast.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.PodcastProgramDetailAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramListAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 播放节目列表弹窗
 *
 */
public class PodcastPlayerProgramDialog extends Dialog implements View.OnClickListener {

    /**
     * Host activity; it is the context for the adapter and the user info lookup, and it starts the
     * program detail screen.
     */
    private Activity activity;

    @BindView(R.id.podcast_player_iv_sort)
    ImageView iv_sort;
    @BindView(R.id.podcast_player_listview)
    PullDownListView4 listView;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.podcast_player_btn_close)
    Button btn_close;

    /**
     * Page to request next. It starts at 1 and refreshList resets it to 1. onProgramsLoaded
     * advances it after every successful page, so once page 1 arrives it is 2 and a footer pull
     * asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Rows shown by the list. The list is created on the first loaded page and then kept, because
     * the adapter holds this same list object.
     */
    private ArrayList<PodcastProgramVo> programs;
    private ClientPersionInfo clientInfo;
    private ProgramListHandler listHandler;
    private PodcastProgramListAdapter programAdapter;
    private String albumId;      // 专辑id
    /**
     * Total program count from the server's "count" node; it is passed to the list footer together
     * with programs.size().
     */
    private int programCount;   // 节目数量

    private OnChangeSortTypeListener sortChangeListener;    // 排序方式改变监听

    public PodcastPlayerProgramDialog(Activity activity, int themeResId, String albumId) {
        super(activity, themeResId);
        this.activity = activity;
        this.albumId = albumId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_player_program_dialog);
        ButterKnife.bind(this);

        // The width is stretched to the screen and the window is pinned to the bottom, so the
        // dialog opens as a full-width sheet at the foot of the screen.
        Window window = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        clientInfo = new ClientPersionInfo(activity);
        // The handler is created inside onCreate, so it posts to the main thread's looper and
        // replies can touch the views.
        listHandler = new ProgramListHandler();

        setupViews();
        // The progress view stays up until the first reply. A success hides it, and a failure with
        // no rows yet turns it into a retry error.
        load.show();
        refreshList();
    }

    private void setupViews() {
        iv_sort.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        // A footer pull requests currentPage as it stands, with no reset, because onProgramsLoaded
        // has already moved it past the last page received.
        listView.setonFootRefreshListener(() -> loadNextPage());

        // 排序方式图标
        if(HQCHApplication.musicHistoryVo.getSortType() == 1) {
            iv_sort.setBackgroundResource(R.drawable.icon_sort_down);
        } else {
            iv_sort.setBackgroundResource(R.drawable.icon_sort_up);
        }
    }

    private void loadNextPage() {
        requestProgramList();
    }

    private void refreshList() {
        currentPage = 1;
        requestProgramList();
    }

    /**
     * Builds a 20-item page request from the album, the page and the global sort type read at call
     * time, serialises it to JSON and calls getPodcastProgramList. The reply reaches listHandler,
     * which acts only on message what 1.
     */
    private void requestProgramList() {
        Map<String,Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", clientInfo.getUserId());
        params.put("albumId", albumId);
        params.put("currPage", currentPage);
        params.put("pageSize", 20);
        params.put("sortType", HQCHApplication.musicHistoryVo.getSortType());

        String paramsStr = PublicUtil.map2Json(params);
        WebServicePool asp = new WebServicePool(1, listHandler, "json", paramsStr, "http://ws.service.example",
                YYGYContants.PODCAST_WS, "getPodcastProgramList");
        asp.doRequest(asp);
    }

    private void onProgramsLoaded(ArrayList<PodcastProgramVo> programList) {
        // The first page ever creates the list. Page 1 again, after a refresh or sort change,
        // drops the old rows, and any later page is appended. The check uses currentPage before it
        // is incremented below.
        if(programs == null) {
            programs = new ArrayList<>();
        } else if(currentPage == 1) {
            programs.clear();
        }
        programs.addAll(programList);
        currentPage++;
        // The adapter, its play and pause callbacks and the row click handler are set up only
        // once; later pages just notify the adapter that the shared list changed.
        if(programAdapter == null) {
            programAdapter = new PodcastProgramListAdapter(activity, programs, PodcastProgramListAdapter.STYLE_TYPE_PLAYER);
            programAdapter.setOnPlayListener(this::playProgram);
            programAdapter.setOnPauseListener(this::pauseProgram);
            listView.setAdapter(programAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // The click position is reduced by one before indexing programs, so list row 1
                // opens programs[0]. The chosen program's id is passed as the "programId" extra.
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    // 跳转节目详情
                    PodcastProgramVo program = programs.get(arg2-1);
                    Intent intent = new Intent(activity, PodcastProgramDetailAct.class);
                    intent.putExtra("programId", program.getProgramId());
                    activity.startActivity(intent);
                }
            });
        } else {
            programAdapter.notifyDataSetChanged();
        }
        // 是否加载完成
        if(programs != null && programs.size() > 0) {
            listView.onFootNodata(programCount, programs.size());
        } else {
            listView.onFootNodata(0 , 0);
        }
    }

    private void playProgram(PodcastProgramVo programVo) {
        // 播放指定节目
        MusicUtil.playByPodcastProgram(activity, programVo);
    }

    private void pauseProgram(PodcastProgramVo programVo) {
        // 暂停播放
        MusicUtil.sendServicePause(activity);
    }

    /**
     * Public so outside code can redraw the rows without reloading. Until the first page arrives
     * there is no adapter, and the call does nothing.
     */
    public void notifyListAdapter() {
        if(programAdapter != null) {
            programAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podcast_player_iv_sort:
                // 切换排序方式
                if(HQCHApplication.musicHistoryVo.getSortType() == 1) {
                    HQCHApplication.musicHistoryVo.setSortType(2);
                    iv_sort.setBackgroundResource(R.drawable.icon_sort_up);
                } else {
                    HQCHApplication.musicHistoryVo.setSortType(1);
                    iv_sort.setBackgroundResource(R.drawable.icon_sort_down);
                }

                HQCHApplication.mainActivity.savePlayHistory();

                // Shows the head refresh indicator and reloads page 1 in the new order. The
                // listener is told once the request is sent, not when it returns.
                listView.autoHeadRefresh();
                refreshList();

                if(sortChangeListener != null) {
                    sortChangeListener.onChange();
                }
                break;
            case R.id.podcast_player_btn_close:
                this.dismiss();
                break;
        }
    }

    class ProgramListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            if (msg.what == 1) {// 节目列表
                // Both head and foot indicators are stopped, whichever pull started the request
                // and whether or not it succeeded.
                listView.onHeadRefreshComplete();
                listView.onFootRefreshComplete();
                // The error view with retry is only shown when nothing has loaded yet. Once the
                // adapter exists, a failed page is ignored and the loaded rows stay as they are.
                boolean resultOk = PublicUtil.checkResult(result, null);
                if (programAdapter == null && !resultOk) {
                    load.showError(R.string.loadfail, true, false, "255");
                    load.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            load.show(R.string.loaddata, true, true, "255");
                            refreshList();
                        }
                    });
                } else if (resultOk) {
                    load.hidden();

                    // The TypeToken subclass keeps the generic ArrayList<PodcastProgramVo> type
                    // for parseItem2Vo.
                    Type type = new TypeToken<ArrayList<PodcastProgramVo>>() {}.getType();
                    // "count" is parsed before onProgramsLoaded runs, because that method passes
                    // programCount to the footer.
                    programCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                    onProgramsLoaded(JsonParserDyn.parseItem2Vo(result, type, "programList"));
                }
            }
        }
    }

    /**
     * The listener is read at tap time and may be null, so setting it is optional.
     */
    public void setOnChangeSortTypeListener(OnChangeSortTypeListener listener) {
        this.sortChangeListener = listener;
    }

    public interface OnChangeSortTypeListener {
        void onChange();
    }

}
