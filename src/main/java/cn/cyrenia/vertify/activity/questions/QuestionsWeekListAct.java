/*
 * Shows a paged list of weekly question sets loaded from a web service. The title and background
 * image are passed in through the Intent. onCreate binds the views and runs initView, which shows
 * the loading view and requests page one. ResponseHandler checks and parses each reply and hands
 * the rows to showList, which fills the shared items list and moves currPage on. The first time,
 * showList also sets up the adapter, the refresh listeners and item clicks. Pull-down refresh and
 * the error retry restart from page one, while pull-up asks for currPage.
 */
package cn.cyrenia.vertify.activity.questions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.questions.QuestionsWeekItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.questions.adapter.QuestionsWeekListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuestionsWeekListAct extends QuestionsBackgroundBaseAct {
    @BindView(R.id.iv_background)
    RemoteImageView iv_background;
    @BindView(R.id.ll_top)
    ConstraintLayout ll_top;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
	TextView tv_title;

    @BindView(R.id.list_view)
    PullDownListView4 listView;

    @BindView(R.id.wid_loaddata)
    LoadDataProgress loadData;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Remote method called for every page; requestType lets ResponseHandler match the reply by
     * msg.what.
     */
    private final String serviceMethod = "getQuestionWeekSourceList";
	private final int requestType = 1;

	private ResponseHandler responseHandler;

	private QuestionsWeekListAdapter adapter;
	private ArrayList<QuestionsWeekItemVo> items;

	private String title;// 栏目标题
    private String backgroundUrl;// 列表页背景
    /**
     * Server total from the reply's "count" node, passed to the footer along with the number of
     * rows held.
     */
    private int totalCount;

	private final int firstPage = 1;
	/**
	 * Page sent with the next request: loadFirstPage resets it to firstPage, and each reply that
	 * carries a list raises it by one.
	 */
	private int currPage = firstPage;

    @Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.questions_week_list);

        // Runs after setContentView so the bound fields are set before initView uses them.
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        backgroundUrl = getIntent().getStringExtra("backgroundUrl");// 列表页背景

		initView();
	}

	/**
	 * 初始化view
	 */
	private void initView()
	{
        setTopMenuViewColor();

        // Must exist before requestList, which passes it to the web service call.
        responseHandler = new ResponseHandler();

        iv_back.setOnClickListener(this::onBackClick);

        loadData.show();
		loadFirstPage();
	}

	private void onBackClick(View view) {
        finish();
	}

    /** 重新设置顶部样式 */
    @Override
    public void setTopMenuViewColor()
    {
        tv_title.setText(title);
        setActivityBackground(iv_background, backgroundUrl);
		ll_top.setPadding(0, statusBarHeight, 0, 0);
		// Padding and height both include statusBarHeight, so the 44dp bar content stays below the
		// status bar; e.g. with dip2px(44)=132 and statusBarHeight=72 the height is 204 px.
		ll_top.getLayoutParams().height = PublicUtil.dip2px(44) + statusBarHeight;
    }

	/**
	 * 加载第一页
	 */
	private void loadFirstPage()
	{
		currPage = firstPage;
		requestList();
	}

	/**
	 * 请求列表
	 */
	private void requestList()
	{
		Map<String, Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
		params.put("currPage", currPage);
        params.put("pageSize", pageSize);

		// The reply comes back on responseHandler as a Message tagged with requestType, with its
		// result under "soresult".
		WebServicePool wsp = new WebServicePool(requestType , responseHandler, "json", map2Json(params), "http://ws.service.example", YYGYContants.QUESTIONS_WS, serviceMethod);
        wsp.doRequest(wsp);
	}
	
	/**
	 * 显示列表
	 * 
	 * @param questionVoList
	 */
	private void showList(ArrayList<QuestionsWeekItemVo> questionVoList)
	{
		if (items == null)
		{
            items = new ArrayList<>();
		}
		else if (currPage == firstPage)
		{
			items.clear();
		}
		// A reply without "itemList" parses to null and adds no rows; the page stays.
		if (questionVoList != null)
		{
			items.addAll(questionVoList);
			currPage++;
		}
		if (adapter == null)
		{
			// Built once around the items list itself; later replies only change that list and
			// call notifyDataSetChanged, and the listeners below are registered only this one
			// time.
			this.adapter = new QuestionsWeekListAdapter(this, items);
            listView.setAdapter(adapter);

            // 上拉加载
            listView.setonFootRefreshListener(this::loadNextPage);

            listView.setonRefreshListener(this::refreshList, true);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
					// Position is shifted down by one before indexing items, so the row at
					// position 1 opens items.get(0), and position 0 is treated as holding no item.
					QuestionsWeekItemVo vo = items.get(position - 1);

                    Intent intent = new Intent(mContext, QuestionsAnswerIndexAct.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("sourceId", vo.getId());
                    intent.putExtra("backgroundUrl",vo.getBackgroundUrl());
                    // Opened with startActivity, so coming back from the answer screen does not
                    // reload this list.
                    startActivity(intent);
                }
            });
        } else
        {
			adapter.notifyDataSetChanged();
        }
        if (items != null && items.size() > 0)
        {
			ll_empty.setVisibility(View.GONE);

            // With rows present the footer gets the server count and the rows held; with none it
            // gets 0 and 0 and the empty view appears.
            listView.onFootNodata(totalCount, items.size());
        }
        else
        {
			ll_empty.setVisibility(View.VISIBLE);

            listView.onFootNodata(0, 0);
        }
    }

	/***
	 * 下拉刷新
	 */
	private void refreshList()
	{
        loadFirstPage();
    }

	/** 加载下一页 */
	private void loadNextPage()
	{
        requestList();
    }

	class ResponseHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			if (msg.what == requestType)
			{
				// Both indicators are closed on every reply of this type, whether it succeeded or
				// failed.
				listView.onHeadRefreshComplete();
				listView.onFootRefreshComplete();
				// The error view with retry is only used before the first successful load; later
				// failures are not parsed, and the current rows stay on screen.
				if (adapter == null && !PublicUtil.checkResult(result, null))
				{
					loadData.showError();
					loadData.setInterfaceRef(new IReloadDataProgress()
					{

						@Override
						public void reloadData()
						{
							loadData.show();
                            // Retry goes through loadFirstPage, so it resets currPage before
                            // sending the request.
                            loadFirstPage();
						}
					});
				}
				else if (PublicUtil.checkResult(result, null))
				{
					loadData.hidden();
					Type type = new TypeToken<ArrayList<QuestionsWeekItemVo>>(){}.getType();

                    // count and itemList come from the same result string; the rows are parsed
                    // into a typed list through the Gson TypeToken.
                    totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");

                    ArrayList<QuestionsWeekItemVo> questionList = JsonParserDyn.parseItem2Vo(result, type,"itemList");

                    showList(questionList);
                }
            }
        }
    }

}
