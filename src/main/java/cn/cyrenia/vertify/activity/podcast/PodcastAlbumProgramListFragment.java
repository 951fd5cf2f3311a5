/*
 * Shows the episodes of one podcast album in a paged list, with a header button that plays,
 * resumes or pauses the album and an icon that switches the episode order. The album comes from
 * newInstance or, after the system recreates the fragment, from its arguments. Requests carry the
 * album id and the sort type held in HQCHApplication.musicHistoryVo, which is shared across the
 * app and also decides the play state. Replies arrive on ProgramListHandler, which parses count
 * and programList and passes them to showPrograms, where currPage decides whether rows are
 * replaced or appended. Loading starts in onActivityCreated when the fragment is visible, and also
 * from pull-down, the footer, the sort icon and the error overlay's reload.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramListAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 单集列表
 *
 */
public class PodcastAlbumProgramListFragment extends ScrollAbleFragment implements View.OnClickListener {
    @BindView(R.id.podcast_program_ll_play)
    LinearLayout ll_play;
    @BindView(R.id.podcast_program_iv_play)
    ImageView iv_play;
    @BindView(R.id.podcast_program_tv_play)
    TextView tv_play;
    @BindView(R.id.podcast_program_tv_music_count)
    TextView tv_musicCount;
    @BindView(R.id.podcast_program_iv_sort)
    ImageView iv_sort;
    @BindView(R.id.podcast_program_list_view)
    PullDownListView4 listView;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.podcast_program_ll_empty)
    LinearLayout ll_empty;

    /**
     * Used as the context for the adapter, detail intents and playback calls.
     */
    private Activity activity;
    private PodcastAlbumVo album;
    private ProgramListHandler handler;
    private ClientPersionInfo clientInfo;//登录统一工具类

    private int totalCount;
    private int currPage = 1;
    private ArrayList<PodcastProgramVo> programs;
    private PodcastProgramListAdapter adapter;
    private int playState = 1;//1未开始播放，2暂停中，3播放中
    /**
     * The fields are set directly and the album also goes into the arguments, which the system
     * keeps when it recreates the fragment; a recreated fragment reads it back in onCreateView and
     * takes the activity it is attached to.
     */
    public static PodcastAlbumProgramListFragment newInstance(Activity activity, PodcastAlbumVo album) {
        PodcastAlbumProgramListFragment f = new PodcastAlbumProgramListFragment();
        f.activity = activity;
        f.album = album;
        f.clientInfo = new ClientPersionInfo(activity);
        Bundle args = new Bundle();
        args.putSerializable("album", album);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null here means the instance was not filled in by newInstance, so clientInfo is
        // rebuilt as well.
        if (activity == null) {
            activity = getActivity();
            album = (PodcastAlbumVo) getArguments().getSerializable("album");
            clientInfo = new ClientPersionInfo(activity);
        }
        View view = inflater.inflate(R.layout.podcast_album_program_list_fragment, null);
        ButterKnife.bind(this, view);
        // The overlay stays up until the first reply hides it or turns it into the error view.
        load.show();
        initViews();

        return view;
    }

    private void initViews() {
        // Created before any listener or refresh can send a request that replies to it.
        handler = new ProgramListHandler();


        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, ll_play);
        ImgUtil.clipViewCornerByDp(ll_play, PublicUtil.dip2px(14));

        tv_musicCount.setText("共" + album.getMusicCount() + "集");

        refreshAlbumPlayStatus();
        // 设置播放顺序的图标
        if (HQCHApplication.musicHistoryVo.getSortType() == 1) {
            iv_sort.setBackgroundResource(R.drawable.icon_sort_down);
        } else {
            iv_sort.setBackgroundResource(R.drawable.icon_sort_up);
        }

        ll_play.setOnClickListener(this);
        iv_sort.setOnClickListener(this);

        listView.setonRefreshListener(() -> PodcastAlbumProgramListFragment.this.onRefresh(), false);
        listView.setonFootRefreshListener(() -> PodcastAlbumProgramListFragment.this.onLoadMore());
    }

    private void onRefresh() {
        refresh();
    }

    private void onLoadMore() {
        requestProgramList();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment that is not visible at this point sends no request here.
        if (getUserVisibleHint()) {// 当前可见时主动加载数据
            refresh();
        }
    }

    /**
     * Returns 3 if the shared play history holds a podcast episode from this album that is
     * playing, 2 if it holds one from this album that is not playing, and 1 otherwise, including
     * when no episode is recorded. For example, an episode from another album that is playing
     * still gives 1.
     */
    private int computePlayState() {
        if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST && HQCHApplication.musicHistoryVo.getProgramVo() != null
                && album.getAlbumId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getAlbumId())) {
            if (HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {
                return 3;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    /**
     * Recomputes playState from the shared history and updates the button's icon and label;
     * onClick acts on playState, so it must be current before the button is tapped.
     */
    public void refreshAlbumPlayStatus() {
        // 设置专辑播放按钮
        playState = computePlayState();
        // 判断专辑按钮的播放状态. 状态1未开始播放，2暂停中，3播放中
        switch (playState) {
            case 1:
                iv_play.setBackgroundResource(R.drawable.icon_play);
                tv_play.setText("全部播放");
                break;
            case 2:
                iv_play.setBackgroundResource(R.drawable.icon_play);
                tv_play.setText("继续播放");
                break;
            case 3:
                iv_play.setBackgroundResource(R.drawable.icon_pause);
                tv_play.setText("暂停播放");
                break;
        }
    }

    private void refresh() {
        // Page 1 makes showPrograms drop the old rows when the reply arrives.
        currPage = 1;
        requestProgramList();
    }

    private void requestProgramList() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("appId", HQCHApplication.CLIENT_FLAG);
        parameters.put("memberId", clientInfo.getUserId());
        parameters.put("albumId", album.getAlbumId());
        // The sort type is read when the request is built, so a request sent after the sort icon
        // is tapped asks for the new order.
        parameters.put("sortType", HQCHApplication.musicHistoryVo.getSortType());
        parameters.put("currPage", currPage);
        parameters.put("pageSize", 20);

        WebServicePool pool = new WebServicePool(1, handler, "json", PublicUtil.map2Json(parameters), "http://ws.service.example",
                YYGYContants.PODCAST_WS, "getPodcastProgramList");
        pool.doRequest(pool);
    }

    private void showPrograms(final ArrayList<PodcastProgramVo> programList) {
        // The first reply creates the list; a later page-1 reply empties it, while higher pages
        // append to it.
        if (programs == null) {
            programs = new ArrayList<>();
        } else if (currPage == 1) {
            programs.clear();
        }
        // The handler calls this only after checkResult has passed.
        programs.addAll(programList);
        // Advanced only after a page is added, so the footer asks for the following page.
        currPage++;

        // Built once, on the first reply that is shown; the row play and pause buttons are routed
        // to playProgram and pauseProgram.
        if (adapter == null) {
            adapter = new PodcastProgramListAdapter(activity, programs, PodcastProgramListAdapter.STYLE_TYPE_ALBUM);
            adapter.setOnPlayListener(vo -> PodcastAlbumProgramListFragment.this.playProgram(vo));
            adapter.setOnPauseListener(vo -> PodcastAlbumProgramListFragment.this.pauseProgram(vo));
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Rows are read at position - 1, so tapped position 1 opens programs.get(0).
                    PodcastProgramVo vo = programs.get(position - 1);

                    Intent intent = new Intent(activity, PodcastProgramDetailAct.class);
                    intent.putExtra("programId", vo.getProgramId());
                    activity.startActivity(intent);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        // With no rows, the empty view shows and the footer gets zero for both counts.
        if (programs != null && programs.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            listView.onFootNodata(totalCount, programs.size());
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        }
    }

    /**
     * Starts playback of the chosen episode through MusicUtil, using the host activity as the
     * context.
     */
    private void playProgram(PodcastProgramVo vo) {
        MusicUtil.playByPodcastProgram(activity, vo);
    }

    /**
     * Sends a pause to the music service, whichever row asked for it.
     */
    private void pauseProgram(PodcastProgramVo vo) {
        MusicUtil.sendServicePause(activity);
    }

    /**
     * Redraws the rows from the current list; it does nothing before the first reply is shown,
     * while adapter is still null.
     */
    public void notifyListAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    class ProgramListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");

            if (msg.what == 1) {
                // Both spinners are stopped on every reply, because the request may have come from
                // the pull-down or from the footer.
                listView.onHeadRefreshComplete();
                listView.onFootRefreshComplete();
                // The error overlay is shown only on the first load. After that a failed response
                // is ignored.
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
                // currPage is not advanced here, so the next load asks for the same page again.
                if (!PublicUtil.checkResult(result, null)) {
                    return;
                }

                // The overlay is hidden only once the reply has passed both failure checks.
                load.hidden();
                // json解析
                Type type = new TypeToken<ArrayList<PodcastProgramVo>>() {
                }.getType();
                totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                // The parsed list goes straight to showPrograms, which appends it or replaces the
                // rows with it.
                ArrayList<PodcastProgramVo> programList = JsonParserDyn.parseItem2Vo(result, type, "programList");
                showPrograms(programList);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podcast_program_ll_play:// 播放
                // Acts on playState as last set by refreshAlbumPlayStatus, without checking the
                // history again.
                switch (playState) {
                    case 1:
                        // There is nothing to play until a page has loaded.
                        if (programs == null || programs.size() == 0) {
                            return;
                        }
                        // Starts from the first loaded row, which depends on the current sort
                        // order.
                        MusicUtil.playByPodcastProgram(activity, programs.get(0));
                        break;
                    case 2:
                        // Resumes the episode recorded in the shared history, which
                        // computePlayState matched to this album.
                        MusicUtil.playByPodcastProgram(activity, HQCHApplication.musicHistoryVo.getProgramVo());
                        break;
                    case 3:
                        // State 3 means the album is playing, so the button pauses it.
                        MusicUtil.sendServicePause(activity);
                        break;
                }
                break;
            case R.id.podcast_program_iv_sort:// 改变播放顺序
                // 顺序变化
                if (HQCHApplication.musicHistoryVo.getSortType() == 1) {
                    HQCHApplication.musicHistoryVo.setSortType(2);
                    iv_sort.setBackgroundResource(R.drawable.icon_sort_up);
                } else { // musicHistoryVo顺序变化
                    HQCHApplication.musicHistoryVo.setSortType(1);
                    iv_sort.setBackgroundResource(R.drawable.icon_sort_down);
                }
                HQCHApplication.mainActivity.savePlayHistory();

                // Shows the pull-down spinner, then reloads page 1 in the new order, and the reply
                // replaces the rows.
                listView.autoHeadRefresh();
                refresh();
                break;
        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }
}
