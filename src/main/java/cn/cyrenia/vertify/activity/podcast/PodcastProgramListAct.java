/*
 * Shows a paged list of podcast programs, optionally narrowed to the sourceId passed in the
 * launching intent, with both pull-down refresh and footer paging. onCreate reads sourceId,
 * creates ListResultHandler and calls refresh, and fetchList posts a request tagged 1. The handler
 * sends the parsed rows to showList, which appends them and advances currPage. Tapping a row opens
 * PodcastProgramDetailAct for it, and the rows' play and pause callbacks go to MusicUtil. It uses
 * the podcast_program_fav_list layout but binds only six of its views.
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
import android.widget.TextView;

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
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.free.music.broadcast.MusicStatusHandler;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastProgramFavListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 播客节目列表
 */
public class PodcastProgramListAct extends MusicBasePlayAct implements View.OnClickListener
{
    @BindView(R.id.topmenu_btn_back)
    Button                     btn_back;

    @BindView(R.id.topmenu_tv_title)
    TextView                   tv_title;

    @BindView(R.id.podcast_program_list_view)
    PullDownListView4                listView;

    @BindView(R.id.wid_loaddata)
    LoadDataProgress           load;

    @BindView(R.id.podcast_program_ll_empty)
    LinearLayout               ll_empty;

    @BindView(R.id.podcast_program_tv_empty)
    TextView                   tv_empty;

    /**
     * Receives the list replies tagged 1; it is created in onCreate on the thread running
     * onCreate.
     */
    private PodcastProgramListAct.ListResultHandler    handler;

    private final String       apiName         = "getPodcastProgramList";     // 加载数据

    private final int          firstPageIndex  = 1;

    /**
     * Next page to request; it advances only after a reply that contains a programList node.
     */
    private int                currPage;                          // 当前页码

    private ArrayList<PodcastProgramVo> programs;

    private PodcastProgramFavListAdapter adapter;

    private int                totalCount;

    /**
     * 声源id
     */
    private String          sourceId;

    @Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.podcast_program_fav_list);

        ButterKnife.bind(this);

        // Read once at creation, so every page of this screen is scoped by the same value.
        sourceId = getIntent().getStringExtra("sourceId");

        handler = new PodcastProgramListAct.ListResultHandler();
        currPage = firstPageIndex;

		this.initViews();
		load.show();
		this.refresh();
	}

	/**
	 * The title and the empty text are fixed here because this screen has no tabs.
	 */
	private void initViews()
	{
        // 设置标题
        tv_title.setText("节目列表");
        tv_empty.setText("还没有任何节目~");

        // 设置顶部菜单风格
        setTopMenuViewColor();

        btn_back.setOnClickListener(this);

        // 上拉加载
        listView.setonFootRefreshListener(this::loadMore);
        // 下拉刷新
        listView.setonRefreshListener(this::onPullRefresh, true);

        // 底部播放栏
        showPlayBar();

        // 音乐播放器状态监听
        this.addMusicStatusHandler(new MusicStatusHandler()
        {

            @Override
            public void onChangeMusic(int sourceType)
            {
                refreshAdapter();
            }

            @Override
            public void onChangeStatus(int playStatus, int sourceType)
            {
                refreshAdapter();
            }

            @Override
            public void onShowPower(int sourceType, int code, String message)
            {
                showPermissionTipByPodcast(code, message);
            }
        });
	}

    /**
     * 加载更多
     */
    private void loadMore()
    {
        // currPage already points past the last page loaded, so this asks for the next one.
        fetchList();
    }

    /**
     * 下拉刷新
     */
    private void onPullRefresh()
    {
        refresh();
    }

    /**
     * 设置指定风格的顶部
     */
    @Override
    public void setTopMenuViewColor()
    {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

	private void refresh()
	{
		// With currPage back at 1, the next reply replaces the rows rather than being appended.
		currPage = 1;
        this.fetchList();
	}

	/**
	 * 获取节目列表
	 */
	private void fetchList()
	{
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("currPage", currPage);
		paramsMap.put("pageSize", pageSize);
		if (StringUtil.isNotNull(sourceId))
		{
            paramsMap.put("sourceId", sourceId);
        }

		// The tag 1 matches the only branch handled by ListResultHandler.
		WebServicePool pool = new WebServicePool(1, handler, "json", map2Json(paramsMap), "http://ws.podcast.example",
                YYGYContants.PODCAST_WS, apiName);
		pool.doRequest(pool);
	}

	/**
	 * Example: with 30 rows shown, a pull-down reply of 5 rows arrives while currPage is 1, so the
	 * 30 are cleared, the 5 added and currPage set to 2.
	 */
	private void showList(ArrayList<PodcastProgramVo> list)
	{
        if (programs == null)
        {
            programs = new ArrayList<>();
        }
        else if (currPage == firstPageIndex)
        {
            programs.clear();
        }

        // A response without "programList" parses to null and adds no rows; the page stays.
        if (list != null)
        {
            programs.addAll(list);
            this.currPage++;
        }

        // The adapter and the tap listener are attached only once; later replies just notify the
        // adapter.
        if (adapter == null)
        {
            adapter = new PodcastProgramFavListAdapter(mContext, programs, PodcastProgramFavListAdapter.STYLE_TYPE_LIST);
            adapter.setOnPlayListener(this::playProgram);
            adapter.setOnPauseListener(this::pauseProgram);

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                        long id)
                {
                    // Item positions are one greater than programs indexes, so position 1 opens
                    // programs.get(0).
                    PodcastProgramVo vo = programs.get(position - 1);

                    Intent intent = new Intent(mContext, PodcastProgramDetailAct.class);
                    intent.putExtra("programId", vo.getProgramId());
                    startActivity(intent);
                }

            });
        }
        else
        {
            adapter.notifyDataSetChanged();
        }

		if (programs != null && programs.size() > 0)
		{
			ll_empty.setVisibility(View.GONE);
			// The footer gets the server total and the number of rows loaded; with no rows, both
			// are zero.
			listView.onFootNodata(totalCount, programs.size());
		}
		else
		{
			ll_empty.setVisibility(View.VISIBLE);
			listView.onFootNodata(0, 0);
		}
	}

    /************************* 播放相关 *************************/
    private void playProgram(PodcastProgramVo vo)
    {
        MusicUtil.playByPodcastProgram(this, vo);
    }

    private void pauseProgram(PodcastProgramVo vo)
    {
        MusicUtil.sendServicePause(mContext);
    }

    private void refreshAdapter()
    {
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }

	@Override
	public void onClick(View v)
	{
		// Only the back button is registered with this listener.
		switch (v.getId())
		{
			case R.id.topmenu_btn_back:
				finish();
				break;
		}
	}

    /**
     * Handles only replies tagged 1; a message with any other tag falls through the switch
     * unhandled.
     */
    class ListResultHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			switch (msg.what)
			{
				case 1:
					// Stops both the pull-down and the footer indicators, since either one may
					// have started the request.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();

					// Before the first success a failure shows the retry page; afterwards a
					// failed response is ignored and the existing rows are kept.
					if (adapter == null && !PublicUtil.checkResult(result,
									null))
					{
						load.showError(
								R.string.loadfail, true, false, "255");
						load.setInterfaceRef(
								new IReloadDataProgress()
								{
									@Override
									public void reloadData()
									{
										load.show(
												R.string.loaddata, true,
												true, "255");
										refresh();
									}
								});
					}
					else if (PublicUtil.checkResult(result, null))
					{
                        load.hidden();
                        Type type = new TypeToken<ArrayList<PodcastProgramVo>>(){}.getType();
                        // count is parsed before the rows so that showList uses the new total when
                        // it sets the footer.
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                        ArrayList list = JsonParserDyn.parseItem2Vo(result, type, "programList");

                        showList(list);
                    }
                    break;
            }
        }
    }
}
