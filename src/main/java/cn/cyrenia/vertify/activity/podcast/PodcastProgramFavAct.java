/*
 * Shows the signed-in member's liked or favourited podcast programs as a paged list. A pair of
 * tabs switches between the two lists, and a long press withdraws the like or favourite. onCreate
 * binds the views, builds FavResultHandler and calls refresh, which resets the page and has
 * fetchList post a request tagged 1. The handler parses the reply and hands the rows to showList,
 * which appends them and advances currPage. A confirmed cancel posts a request tagged 2, and its
 * success triggers a fresh page-one load. listType, currPage, programs and cancelling are shared
 * by the click listeners and the result handler.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.content.DialogInterface;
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
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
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
 * 播客节目收藏/点赞列表
 */
public class PodcastProgramFavAct extends MusicBasePlayAct implements View.OnClickListener
{
    @BindView(R.id.topmenu_btn_back)
    Button                     btn_back;

    @BindView(R.id.topmenu_tv_title)
    TextView                   tv_title;

    @BindView(R.id.podcast_program_list_view)
    PullDownListView4          listView;

    @BindView(R.id.wid_loaddata)
    LoadDataProgress           load;

    @BindView(R.id.podcast_program_ll_empty)
    LinearLayout               ll_empty;

    @BindView(R.id.podcast_program_tv_empty)
    TextView                   tv_empty;

    @BindView(R.id.podcast_program_ll_type)
    LinearLayout               ll_type;

    @BindView(R.id.podcast_program_rl_star)
    RelativeLayout             rl_star;

    @BindView(R.id.podcast_program_tv_star)
    TextView                   tv_star;

    @BindView(R.id.podcast_program_iv_star)
    ImageView                  iv_star;

    @BindView(R.id.podcast_program_rl_fav)
    RelativeLayout             rl_fav;

    @BindView(R.id.podcast_program_tv_fav)
    TextView                   tv_fav;

    @BindView(R.id.podcast_program_iv_fav)
    ImageView                  iv_fav;

    /**
     * Receives both the list replies (what 1) and the cancel replies (what 2); it is created in
     * onCreate, so it is bound to the looper of the thread running onCreate.
     */
    private PodcastProgramFavAct.FavResultHandler    handler;

    private final String       apiName         = "getPodcastProgramFavList";     // 加载数据

    /**
     * Page numbering starts at 1, and showList compares currPage against this value to decide
     * whether to discard the old rows before adding new ones.
     */
    private final int          firstPageIndex  = 1;

    /**
     * Next page to request. It advances only after a reply that contains a programList, so after a
     * failed reply loadMore asks for the same page again.
     */
    private int                currPage;                          // 当前页码

    /**
     * Backing list for the adapter. It is cleared and refilled in place rather than reassigned,
     * and notifyDataSetChanged is then called on the adapter built over it.
     */
    private ArrayList<PodcastProgramVo> programs;

    private PodcastProgramFavListAdapter adapter;

    /**
     * Program picked by the most recent long press; sendCancelRequest reads its id once the user
     * confirms.
     */
    private PodcastProgramVo selectedProgram;

    private DialogTwoBtn       confirmDialog;

    /**
     * Total taken from the reply's "count" node for the current listType; showList passes it to
     * the list footer together with the number of rows loaded.
     */
    private int                totalCount;

    /**
     * Raised when the user confirms and lowered when the reply tagged 2 arrives, so long presses
     * in between are ignored.
     */
    private boolean            cancelling; // 是否正在取消收藏

    /**
     * 当前显示的是哪种列表 1=收藏 2=点赞
     */
    private int                listType        = 2;

    /**
     * The loading view is shown before the first request so the page stays covered until the first
     * reply; currPage is seeded here and again by refresh.
     */
    @Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.podcast_program_fav_list);

        ButterKnife.bind(this);
		loadDialog = this.createLoadingDialog(R.string.subdata);

        handler = new PodcastProgramFavAct.FavResultHandler();
        currPage = firstPageIndex;

		this.initViews();
		load.show();
		this.refresh();
	}

	/**
	 * The like tab starts selected to match the default listType 2. Footer loading drives paging,
	 * and the music status handler renotifies the adapter whenever the track or play state
	 * changes.
	 */
	private void initViews()
	{
        // 设置顶部菜单风格
        setTopMenuViewColor();

        // 默认点赞被选中
        FunctionPublic.setTextColor(tv_star, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_star);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_fav);
        ll_type.setVisibility(View.VISIBLE);

        btn_back.setOnClickListener(this);
        rl_star.setOnClickListener(this);
        rl_fav.setOnClickListener(this);

        // Only footer loading is wired here; this screen registers no pull-down listener.
        listView.setonFootRefreshListener(this::loadMore);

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
        // Requests currPage as it stands, which after a successful reply already points at the
        // next page.
        fetchList();
    }

    /**
     * 设置指定风格的顶部
     */
    @Override
    public void setTopMenuViewColor()
    {
        // White status bar for this screen, followed by the light-mode call.
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

	private void refresh()
	{
		// Resetting to page one makes showList clear the old rows when the reply arrives instead
		// of appending to them.
		currPage = 1;
        this.fetchList();
	}

	/**
	 * 根据类型获取列表
	 */
	private void fetchList()
	{
		// "type" carries listType, so the same endpoint is asked for likes (2) or favourites (1);
		// pageSize is inherited from the base class.
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("type", listType);
		paramsMap.put("currPage", currPage);
		paramsMap.put("pageSize", pageSize);

		// The tag 1 matches the list branch of FavResultHandler.
		WebServicePool pool = new WebServicePool(1, handler, "json", map2Json(paramsMap), "http://ws.podcast.example",
                YYGYContants.PODCAST_WS, apiName);
		pool.doRequest(pool);
	}

	/**
	 * Example: after refresh currPage is 1, so a reply of 10 rows clears programs, adds the 10 and
	 * sets currPage to 2. A following loadMore reply of 10 more appends them for 20 rows in total
	 * and sets currPage to 3.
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

        if (list != null)
        {
            // The history lookup runs on the incoming page before its items are added to programs.
            PodcastPlayerHistoryDao.getInstance(this).queryListByProgramList(list);
        }

        // A response without "programList" parses to null and adds no rows; the page stays.
        if (list != null)
        {
            programs.addAll(list);
            this.currPage++;
        }

        // The adapter and the item listeners are set up only with the first rows; later replies
        // just notify the existing adapter.
        if (adapter == null)
        {
            adapter = new PodcastProgramFavListAdapter(this, programs, PodcastProgramFavListAdapter.STYLE_TYPE_FAV);
            adapter.setOnPlayListener(this::playProgram);
            adapter.setOnPauseListener(this::pauseProgram);

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                        long id)
                {
                    // Item positions are one greater than programs indexes, so position 1 maps to
                    // programs.get(0).
                    PodcastProgramVo vo = programs.get(position - 1);

                    Intent intent = new Intent(mContext, PodcastProgramDetailAct.class);
                    intent.putExtra("programId", vo.getProgramId());
                    startActivity(intent);
                }

            });

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
            {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                        long id)
                {
                    // Same one-position shift as a tap. Returning true consumes the long press so
                    // no tap is delivered after it.
                    showCancelDialog(position - 1);
                    return true;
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
			// The footer gets the server total and the number of rows loaded so far; with no rows,
			// both are passed as zero.
			listView.onFootNodata(totalCount, programs.size());
		}
		else
		{
            // The empty text follows listType, so it changes along with the selected tab.
            tv_empty.setText(listType == 2 ? "还没有赞过任何节目~" : "还没有收藏任何节目~");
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

    /************************* 取消收藏相关 *************************/
	private void showCancelDialog(int position)
	{
		// A long press while a cancel reply is still pending is ignored.
		if (cancelling)
		{
			return;
		}

        // The caller has already converted position to a programs index.
        selectedProgram = programs.get(position);

		// The dialog is built once and reused; only its message is set on each call, since
		// listType may have changed in the meantime.
		if (confirmDialog == null)
		{
			confirmDialog = new DialogTwoBtn.Builder(mContext)
					.setTitle(R.string.alertTitle)
					.setPositiveButton(R.string.alertNO,
							null)
					.setNegativeButton(R.string.alertYES,
							new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog,
										int which)
								{
									// cancelling is raised before the request goes out, so a
									// further long press cannot start a second cancel.
									cancelling = true;
									sendCancelRequest();
								}
							}).create();
		}

        confirmDialog.setMessage(listType == 2 ? "是否取消点赞此节目?" : "是否取消收藏此节目?");
		confirmDialog.show();
	}

	/**
	 * Uses selectedProgram from the last long press. The operation type is 4 on the like list and
	 * 2 on the favourite list, and the tag 2 routes the reply to the cancel branch.
	 */
	private void sendCancelRequest()
	{
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", this.getInfo().getUserId());
        paramsMap.put("programId", selectedProgram.getProgramId());
        paramsMap.put("type", listType == 2 ? 4 : 2);
        WebServicePool pool = new WebServicePool(2, handler, "json", PublicUtil.map2Json(paramsMap),
                "http://ws.podcast.example", YYGYContants.PODCAST_WS, "operatePodcastProgramInfo");
        pool.doRequest(pool);
	}

	@Override
	public void onClick(View v)
	{
		// Each tab click restyles both tabs, switches listType and reloads from page one. Clicking
		// the tab already shown returns early, so no request is sent.
		switch (v.getId())
		{
			case R.id.topmenu_btn_back:
				finish();
				break;
			case R.id.podcast_program_rl_star:
			    // 点赞
				if (listType == 2)
                {
                    return;
                }

                FunctionPublic.setTextStyle(tv_star, "16", HQCHApplication.PERSIONCENTER_TOP_COLOR, "1");
                iv_star.setVisibility(View.VISIBLE);
                FunctionPublic.setTextStyle(tv_fav, "14", "666666", "0");
                iv_fav.setVisibility(View.GONE);

			    listType = 2;
                load.show();
				refresh();
                break;
            case R.id.podcast_program_rl_fav:
                // 收藏
                if (listType == 1)
                {
                    return;
                }

                FunctionPublic.setTextStyle(tv_fav, "16", HQCHApplication.PERSIONCENTER_TOP_COLOR, "1");
                iv_fav.setVisibility(View.VISIBLE);
                FunctionPublic.setTextStyle(tv_star, "14", "666666", "0");
                iv_star.setVisibility(View.GONE);

                listType = 1;
                load.show();
                refresh();
                break;
		}
	}

	@Override
	public void onDestroy()
	{
		// The dialog is dismissed and dropped before the base class tears the activity down.
		if (confirmDialog != null)
		{
			confirmDialog.dismiss();
			confirmDialog = null;
        }
        super.onDestroy();
	}

    class FavResultHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// The reply text travels in the message bundle under the key "soresult".
			String result = msg.getData().getString("soresult");
			switch (msg.what)
			{
				case 1:
					// Both refresh indicators are stopped on every list reply, whether it
					// succeeded or failed.
					listView.onHeadRefreshComplete();
					listView.onFootRefreshComplete();

					// The error page with retry is shown only before the first successful load;
					// once an adapter exists, a failed response is ignored and the current rows
					// stay.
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
                        // count is read before the rows so that showList sets the footer with the
                        // new total.
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                        ArrayList list = JsonParserDyn.parseItem2Vo(result, type, "programList");

                        showList(list);
                    }
                    break;
                case 2:
                    // The loading dialog is hidden and cancelling lowered before the result is
                    // checked, so after a failed cancel the user can try again.
                    loadDialog.hide();
                    cancelling = false;
                    if (!PublicUtil.checkResult(result, "取消收藏失败",
                            "取消收藏成功"))
                    {
                        return;
                    }
                    // On success the list is reloaded from page one, so the withdrawn program
                    // drops out.
                    listView.autoHeadRefresh();
                    refresh();
                    break;
            }
        }
    }
}
