/*
 * Shows the user's podcast listening history as a paged list that loads more rows from its footer,
 * with play, pause, open-details and delete actions. onCreate binds the views, gets the history
 * DAO and calls reloadData, which fixes the today, yesterday and day-before strings and restarts
 * at page 1. loadData then reads one page, labels each item by how recently it was played, and
 * hands it to showPrograms, which fills the shared programs list and advances pageIndex. Footer
 * loads fetch the next page, and deleting an entry reloads from page 1.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.db.manager.PodcastPlayerHistoryDao;
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramFavListAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PodcastPlayerHistoryAct extends MusicBasePlayAct implements View.OnClickListener {
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.topmenu_btn_back)
    Button btn_back; //顶部返回按钮
    @BindView(R.id.topmenu_tv_title)
    TextView tv_title; //顶部标题

    @BindView(R.id.podcast_program_list_view)
    PullDownListView4 listView;

    @BindView(R.id.podcast_program_ll_empty)
    LinearLayout ll_empty; //空白页面
    @BindView(R.id.podcast_program_tv_empty)
    TextView tv_empty;

    /**
     * Next page to fetch, starting at 1; showPrograms increments it after each page, so it names
     * the page not yet loaded.
     */
    private int pageIndex = 1; //页码
    /**
     * Backs the adapter directly: it is created once and afterwards only cleared or appended to,
     * so the adapter keeps seeing the same list.
     */
    private ArrayList<PodcastProgramVo> programs; //数据
    private PodcastProgramFavListAdapter adapter;
    /**
     * Day strings are computed in reloadData and compared with each item's play day; pages loaded
     * later through loadMore reuse them until the next reload.
     */
    private String today;
    private String yesterday;
    private String dayBeforeYesterday;
    private int totalCount; //列表总数
    private PodcastPlayerHistoryDao historyDao;
    /**
     * Kept as a field because the delete dialog is built once, and its listener reads whichever
     * program was chosen last.
     */
    private PodcastProgramVo selectedProgram; //选中的program
    private DialogTwoBtn deleteDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_program_fav_list);
        ButterKnife.bind(this);
        historyDao = PodcastPlayerHistoryDao.getInstance(this);
        initViews();
        // The loading indicator shown here is hidden in loadData once the first page is in.
        load.show();
        reloadData();

    }

    private void initViews() {
        tv_title.setText("收听记录");
        tv_empty.setText("还没有收听记录~");

        setTopMenuViewColor();
        btn_back.setOnClickListener(this);
        listView.setonFootRefreshListener(() -> loadMore());
        showPlayBar();

        // Play-state changes only redraw the list so that rows reflect the player; permission
        // prompts are passed on with the position and guid from the player.
        MusicStatusHandler musicStatusHandler = new MusicStatusHandler() {
            @Override
            public void onChangeMusic(int position) {
                refreshAdapter();
            }

            @Override
            public void onChangeStatus(int status, int position) {
                refreshAdapter();
            }

            @Override
            public void onShowPower(int status, int position, String guid) {
                showPermissionTipByPodcast(position, guid);
            }
        };
        addMusicStatusHandler(musicStatusHandler);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        loadData();
    }

    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // One day is 86,400,000 ms and two days are 172,800,000 ms; both products fit in an int,
        // and subtracting them from the long now gives the earlier instants passed to getDay.
        long now = new Date().getTime();
        this.today = DateUtil.getDay(now);
        this.yesterday = DateUtil.getDay(now - 24 * 60 * 60 * 1000);
        this.dayBeforeYesterday = DateUtil.getDay(now - 24 * 60 * 60 * 1000 * 2);

        // Resetting to 1 makes showPrograms clear the old rows before adding the fetched page.
        pageIndex = 1;
        loadData();
    }

    private void loadData() {
        // The total is re-read for every page, so the footer gets the current count even after
        // deletions.
        totalCount = historyDao.queryPageCountByAlbum();
        List<PodcastProgramVo> list = historyDao.queryPageByAlbum(pageIndex, pageSize);
        for (PodcastProgramVo item : list) {
            String playDay = DateUtil.getDay(item.getPlayTime());
            // Labels come from an exact string match on the formatted day, so an item played three
            // days ago matches none of the three strings and is labelled as earlier.
            if (playDay.equals(this.today)) {
                item.setPlayDay("今天");
            } else if (playDay.equals(this.yesterday)) {
                item.setPlayDay("昨天");
            } else if (playDay.equals(this.dayBeforeYesterday)) {
                item.setPlayDay("前天");
            } else {
                item.setPlayDay("更早");
            }
        }

        // Both refresh indicators are completed here because this method serves the first load,
        // reloads and footer loads alike.
        load.hidden();
        listView.onHeadRefreshComplete();
        listView.onFootRefreshComplete();

        showPrograms(list);
    }

    private void showPrograms(List<PodcastProgramVo> _list) {
        // On the first call programs is null and is simply created; on later calls, page 1 means a
        // reload, so the old rows are dropped.
        if (programs == null) {
            programs = new ArrayList<>();
        } else if (pageIndex == 1) {
            programs.clear();
        }

        programs.addAll(_list);
        // After page 1 loads this becomes 2, so the next footer load fetches page 2.
        pageIndex++;

        // The adapter and click listeners are set up only once; later pages just notify the
        // adapter, because it shares the programs list.
        if (adapter == null) {
            adapter = new PodcastProgramFavListAdapter(mContext, programs, PodcastProgramFavListAdapter.STYLE_TYPE_HISTORY);
            adapter.setOnPlayListener((program) -> playProgram(program));
            adapter.setOnPauseListener((program) -> pauseProgram(program));
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                    // The list position is one past the matching index in programs, so position 1
                    // opens programs.get(0).
                    PodcastProgramVo program = programs.get(position - 1);
                    Intent intent = new Intent(mContext, PodcastProgramDetailAct.class);
                    intent.putExtra("programId", program.getProgramId());
                    startActivity(intent);
                }
            });

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                    // Returning true consumes the long press, so no item click follows it.
                    showDeleteDialog(position - 1);
                    return true;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        // When rows exist the footer gets the total and loaded counts; when there are none the
        // empty view shows and the footer gets zeros.
        if (this.programs != null && this.programs.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            listView.onFootNodata(totalCount, this.programs.size());
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            listView.onFootNodata(0, 0);
        }
    }

    private void playProgram(PodcastProgramVo program) {
        MusicUtil.playByPodcastProgram(this, program);
    }

    private void pauseProgram(PodcastProgramVo program) {
        // Sends a pause to the music service rather than acting on the given program.
        MusicUtil.sendServicePause(mContext);
    }

    private void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void showDeleteDialog(int position) {
        selectedProgram = programs.get(position);
        // The dialog is built on first use and then reused; its negative button, labelled
        // alertYES, performs the delete, and the positive one has no listener.
        if (deleteDialog == null) {
            deleteDialog = new DialogTwoBtn.Builder(mContext).setTitle(R.string.alertTitle).setMessage("是否删除此收听记录?").setPositiveButton(R.string.alertNO, null).setNegativeButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    // After deleting by programId, the list restarts from page 1 with the day
                    // labels recomputed.
                    historyDao.deletePodcastPlayerHistoryByProgramId(selectedProgram.getProgramId());
                    listView.autoHeadRefresh();
                    reloadData();
                }
            }).create();
        }

        deleteDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topmenu_btn_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a visible dialog from outliving its activity's
        // window.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        super.onDestroy();
    }
}
