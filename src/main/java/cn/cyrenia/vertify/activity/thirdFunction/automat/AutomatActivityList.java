/*
 * Shows a paged list of activities fetched from the automat web service for the signed-in member,
 * and opens a detail screen for the tapped row. init wires the views and listeners and sends the
 * first request. requestData posts the page number and page size, and the reply arrives on
 * ListHandler, which parses the total count and that page's rows and hands them to refreshList and
 * then updateFootView. currPage is the shared cursor: pull-down resets it to 1 so the next reply
 * replaces dataList, and each non-empty page advances it so a footer pull fetches the following
 * page.
 */
package cn.cyrenia.vertify.activity.thirdFunction.automat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.function.AutomatActivityListVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.free.dyn.thirdWidget.DynAutoMatActivityListAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 活动列表页
 */
public class AutomatActivityList extends AppBaseAct {

    /**
     * Supports both a pull-down header refresh and a footer load; its rows come from adapter,
     * which is built once over dataList.
     */
    private PullDownListView4 listView;
    private DynAutoMatActivityListAdapter adapter;
    /**
     * Created in init on the UI thread, so every web-service reply is handled on that thread.
     */
    private ListHandler handler;

    private Context context;
    private ClientPersionInfo clientInfo;

    private RelativeLayout topBar;
    private Button backButton;
    private TextView titleView;

    private LoadDataProgress loadProgress;

    //data
    private ArrayList<AutomatActivityListVo> dataList = new ArrayList<AutomatActivityListVo>();
    /**
     * Page the next request asks for, starting at 1; refreshList advances it only after a
     * non-empty page.
     */
    private int currPage = 1; //当前页码
    /**
     * Request codes handed to WebServicePool and matched against msg.what; the handler treats both
     * codes the same way.
     */
    private final int refreshCode = 1; //刷新
    private final int loadMoreCode = 2;  //加载更多
    private int pageSize = 10; //一页10条数据
    /**
     * Taken from the "count" node of the last accepted reply and compared with dataList size by
     * the footer.
     */
    private int totalCount;  //数据总条数


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.automat_activity_list);
        // Kept so the anonymous listeners can start activities and so the adapter can be built.
        context = this;

        init();
    }

    public void init() {
        handler = new ListHandler();
        clientInfo = new ClientPersionInfo(context);

        listView = (PullDownListView4) findViewById(R.id.t_topic_list_listview);
        topBar = (RelativeLayout) findViewById(R.id.t_topmenu_rel);
        backButton = (Button) findViewById(R.id.t_topmenu_btn_left);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        titleView = (TextView) findViewById(R.id.t_topmenu_tv_title);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        setTopMenuViewColor();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                Intent it = new Intent(context, AutomatActivityDetail.class);
                // List positions run one ahead of dataList indexes, so position 1 opens dataList
                // item 0.
                it.putExtra("sourceId", dataList.get(i - 1).getSourceId());
                context.startActivity(it);
            }
        });
        listView.setonRefreshListener(new PullDownListView4.OnRefreshListener4()
        {
            @Override
            public void onRefresh()
            {
                // Going back to page 1 makes refreshList clear the old rows when this reply
                // arrives.
                currPage = 1;
                requestData(refreshCode);
            }
        },true);
        listView.setonFootRefreshListener(new PullDownListView4.OnFootRefreshListener4()
        {
            @Override
            public void onFootRefresh()
            {
                // currPage was already advanced by the previous non-empty page, so this fetches
                // the next page and refreshList appends it; after an empty reply currPage is
                // unchanged and the same page is asked for again.
                requestData(refreshCode);
            }
        });
        // First load, with currPage still 1.
        requestData(refreshCode);

    }

    /**
     * 接口请求的方法
     */
    private void requestData(int what)
    {
        // Body fields are memberId, page number, page size and client flag, turned into JSON by
        // map2Json; the what code goes to WebServicePool together with handler, and ListHandler
        // switches on it.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", clientInfo.getUserId());
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        WebServicePool pool = new WebServicePool(what,
                this.handler,
                "json",
                map2Json(map),
                "http://ws.appservice.example",
                YYGYContants.AUTOMAT_WS,
                "getAutoMatActivityList");
        pool.doRequest(pool);
    }

    /**
     * 更新列表
     * @param addList
     */
    private void refreshList(ArrayList<AutomatActivityListVo> addList)
    {
        // Example with pageSize 10: the first reply of 10 rows clears the list, adds 10 and moves
        // currPage to 2; a later footer reply of 10 more gives 20 rows and currPage 3.
        if(currPage == 1)
        {
            dataList.clear();
        }
        // A null or empty page adds nothing and does not advance the page.
        if(addList != null && addList.size()>0)
        {
            dataList.addAll(addList);
            currPage++;
        }
        // The adapter is created on the first reply; later replies only notify it.
        if(adapter == null)
        {
            adapter = new DynAutoMatActivityListAdapter(context,dataList);
            listView.setAdapter(adapter);
        }else
        {
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * 更新footview
     */
    private void updateFootView()
    {

        if(dataList.size() == 0)  //无数据
        {
            // Shown on every accepted reply that leaves the list empty.
            initToast("暂无数据", Toast.LENGTH_SHORT);
        }
        if(dataList != null && dataList.size()>0)  //有数据
        {
            // Passes the server total and the loaded count, for example 25 and 20 after two full
            // pages; an empty list passes 0 and 0.
            listView.onFootNodata(totalCount,dataList.size());
        }else   //数据为空
        {
            listView.onFootNodata(0,0);
        }

    }
    /**
     * 接口请求的回调
     */
    class ListHandler extends Handler {
        private ListHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b;
            super.handleMessage(msg);
            b = msg.getData();
            String result = b.getString("soresult");

            switch (msg.what) {
                case refreshCode:
                case loadMoreCode:
                    // Progress and both refresh indicators are cleared for every reply, failed
                    // ones included, so the list does not stay in a loading state.
                    loadProgress.hidden();
                    listView.onFootRefreshComplete();
                    listView.onHeadRefreshComplete();
                    // On NO_DATA or WEB_ERROR, and on a reply failing checkResult, nothing else
                    // happens: dataList and currPage stay as they were.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result))
                    {


                    }else if(YYGYContants.checkResult(result))
                    {
                        // 解析数据
                        Type type = new TypeToken<ArrayList<AutomatActivityListVo>>()
                        {
                        }.getType();
                        // The total comes from the "count" node and the rows from the
                        // "consumeList" node of the same reply.
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");
                        ArrayList<AutomatActivityListVo> listCache = (ArrayList<AutomatActivityListVo>) JsonParserDyn.parseJson2List(result, type, "consumeList");


                        refreshList(listCache);
                        updateFootView();

                    }
                    break;
            }
        }
    }


    @Override
    public void setTopMenuViewColor(){
        // Tints the top bar and chooses the back-button image from the configured top color.
        FunctionPublic.setTextColorFromRootView(topBar);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topBar);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }
}
