/*
 * Shows one tab of paged search results in a two-column staggered grid, with pull-to-refresh and
 * push-to-load-more. onCreate reads the tab type and page descriptor from the arguments and builds
 * an AdvanceSearchBaseData bound to this fragment's SearchResultHandler. onCreateView wires the
 * views and requests the first page; requestData then picks the search call from tabType. Results
 * come back as Messages to the handler, which drops error and no-data strings and passes the rest
 * to handleSearchResult. pageIndex, dataList and totalCount are shared by the request and result
 * paths: reload resets them, and refreshAdapter advances pageIndex after each stored page.
 */
package cn.cyrenia.vertify.activity.free.dyn.advancSearch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.dyn.Dyn3012ReturnNewsVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012ReturnProductVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012ReturnTiebaVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012Vo;
import cn.cyrenia.mcd.vo.free.DynShopVo;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceInfoVo;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceShopInfoVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopDetailVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.recycle.SuperSwipeRefreshLayout;
import cn.cyrenia.vertify.activity.threeLevelType.adapter.LevelBaseFragmnet;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class AdvanceSearchFragmnet extends LevelBaseFragmnet {
    private int tabType;
    private Dyn3012Vo pageItemVo;
    private ArrayList dataList;//数据list
    /**
     * Page number sent by the next request; starts at 1, is reset to 1 by reload and is raised by
     * refreshAdapter only while more results remain.
     */
    private int pageIndex;
    /**
     * Total result count read from the latest shop page; loadMore and refreshAdapter compare it
     * with dataList.size() to decide whether another page exists.
     */
    private int totalCount;
    private AdvanceSearchRecycleAdapter adapter;
    private String currentKey;
    private AdvanceSearchBaseData baseData;
    private String keyword;

    private AdvanceSearchFragmnet.SearchResultHandler handler;

    //ui
    private LinearLayout emptyLayout;//空数据
    private TextView emptyText;
    private Button emptyButton;
    private RecyclerView recyclerView;
    private SuperSwipeRefreshLayout refreshLayout;

    private LoadDataProgress loadProgress;
    /**
     * No arguments are set here, so the caller must supply "tabType" and "pageItemVo" before
     * onCreate, which reads both from getArguments().
     */
    public static AdvanceSearchFragmnet newInstance() {
        AdvanceSearchFragmnet fragment = new AdvanceSearchFragmnet();

        return  fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler=new AdvanceSearchFragmnet.SearchResultHandler();
        // tabType arrives as a String and is parsed here; a missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        tabType= Integer.parseInt(getArguments().getString("tabType"));
        pageItemVo= (Dyn3012Vo) getArguments().getSerializable("pageItemVo");
        pageIndex=1;
        // The handler is passed in so search results are delivered back to this fragment through
        // SearchResultHandler.
        baseData=new AdvanceSearchBaseData(getContext(),handler,pageItemVo);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  =  inflater.inflate(R.layout.dyn_search3012new_fragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.advance_search_new_fragment_recycleView);
        loadProgress = (LoadDataProgress) view.findViewById(R.id.wid_loaddata);
        refreshLayout = (SuperSwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);

        initViews(view);
        // The progress shown before the first request is hidden in handleMessage when a reply
        // arrives.
        loadProgress .show(R.string.loaddata);
        requestData();
        return view;
    }
    public int getTabType() {
        return tabType;
    }
    private void initViews(View view)
    {
        emptyLayout = (LinearLayout) view.findViewById(R.id.wid_ll_null);
        emptyText = (TextView) view.findViewById(R.id.wid_tv_null);
        emptyButton = (Button) view.findViewById(R.id.wid_btn_null);
        emptyLayout.setVisibility(View.GONE);
        emptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The retry button on the empty view restarts from page one.
                reload();
            }
        });
        refreshLayout= (SuperSwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
        refreshLayout.setHeaderView(refreshLayout.createHeaderView(getContext())); // add headerView
        refreshLayout.setFooterView(refreshLayout.createFooterView(getContext())); // add footerView
        refreshLayout.setTargetScrollWithLayout(true);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh()
            {
                //设置发送请求进度条的样式
                refreshLayout.showHeadRefing("数据加载");
                refreshLayout.setRefreshing(true);
                // Pull-to-refresh discards loaded pages and starts again at page one; the refresh
                // spinner is stopped in handleMessage.
                reload();
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
                refreshLayout.changeHeadRefState(enable);
            }
        });
        // 滚动到底部加载更多
        refreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshLayout.showFootLoading();
                // Load-more is switched off before the request, so one push triggers a single
                // loadMore call.
                refreshLayout.setLoadMore(false);
                loadMore();
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
                refreshLayout.changeFootLoadState(enable);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void refreshAdapter(){
        // Runs after a page has been appended, so pageIndex moves on only when the server reports
        // more items. Example: totalCount 25 with 10 items stored gives pageIndex 2; with all 25
        // stored it stays put.
        if(totalCount > dataList.size()){
            pageIndex += 1;
        }
        // A two-column vertical staggered grid is set when the list has no layout manager yet.
        if(recyclerView.getLayoutManager()==null){
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }
        // The adapter is created once with dataList; later pages only call notifyDataSetChanged,
        // so dataList has to be changed in place rather than replaced.
        if(adapter==null){
            adapter =new AdvanceSearchRecycleAdapter(getContext(),dataList,getActivity(),tabType);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }

    }
    private void reload()
    {

        // Hides the empty view so the reloaded list can show; handleSearchResult shows it again if
        // page one comes back empty.
        if(emptyLayout.getVisibility() == View.VISIBLE){
            emptyLayout.setVisibility(View.GONE);
        }

        pageIndex=1;
        // dataList stays null until the first shop result arrives, so there may be nothing to
        // clear yet.
        if(dataList!=null){
            dataList.clear();
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
        if (refreshLayout!=null){
            // Re-enables load-more, which loadMore switches off once every result has been loaded.
            refreshLayout.setHaveNextPage(true);
        }
        requestData();

    }
    private void loadMore(){
        // Requests the next page only while fewer items are stored than totalCount. Example: 20 of
        // 25 loaded sends a request, 25 of 25 marks the end. A null dataList, before any result,
        // also counts as the end.
        if(dataList!=null && totalCount > dataList.size()){
            if(refreshLayout!=null){
                refreshLayout.setHaveNextPage(true);
                refreshLayout.showFootLoading();
            }
            requestData();
        }else{
            refreshLayout.setHaveNextPage(false);
        }
    }

    public void reSearch(String key ){
        // Puts the header into its refreshing state, as a pull does, before reloading page one.
        refreshLayout.showHeadRefing("数据加载");
        refreshLayout.setRefreshing(true);
        reload();

    }

    private void requestData() {
        currentKey=AdvanceSearchBaseData.PUBLIC_SEARCH_KEY;
        // Each tab type maps to one search call on baseData using the current pageIndex; an
        // unknown tabType falls to default and sends no request.
        switch (tabType){
            case AdvanceSearchBaseData.TABTYPE_NEWS:
                baseData.searchNews(pageIndex,2,AdvanceSearchBaseData.PUBLIC_SEARCH_KEY);
                break;
            case AdvanceSearchBaseData.TABTYPE_PRODUCT:
                baseData.searchProduct(pageIndex,3,AdvanceSearchBaseData.PUBLIC_SEARCH_KEY,keyword);

                break;
            case AdvanceSearchBaseData.TABTYPE_SHOP:
                baseData.searchShop(pageIndex,4,AdvanceSearchBaseData.PUBLIC_SEARCH_KEY,keyword);

                break;
            case AdvanceSearchBaseData.TABTYPE_TIEBA:
                baseData.searchTieba(pageIndex,5,AdvanceSearchBaseData.PUBLIC_SEARCH_KEY);

                break;
            case AdvanceSearchBaseData.TABTYPE_PAYREAD:
                baseData.searchPay(pageIndex,AdvanceSearchBaseData.WHAT_SEARCH_PAYREAD,AdvanceSearchBaseData.PUBLIC_SEARCH_KEY);

                break;
            case AdvanceSearchBaseData.TABTYPE_INFO:
                baseData.searchInfo(pageIndex,AdvanceSearchBaseData.WHAT_SEARCH_INFO,AdvanceSearchBaseData.PUBLIC_SEARCH_KEY);

                break;
            case AdvanceSearchBaseData.TABTYPE_SERVICESHOP:
                baseData.searchServiceShop(AdvanceSearchBaseData.WHAT_SEARCH_SERVICESHOP,pageIndex,AdvanceSearchBaseData.PUBLIC_SEARCH_KEY);

                break;
            case AdvanceSearchBaseData.TABTYPE_SERVICE:
                baseData.searchService(AdvanceSearchBaseData.WHAT_SEARCH_SERVICE,pageIndex,AdvanceSearchBaseData.PUBLIC_SEARCH_KEY);
                break;
            default:
                break;
        }
    }

    /**
     * what picks the JSON element type and array key to parse; the shop case stores its page into
     * dataList and refreshes the grid.
     */
    private void handleSearchResult(int what,String soreResult){
        switch (what){
            case AdvanceSearchBaseData.WHAT_SEARCH_NEWS:
                JsonParserDyn.parseJson2List(soreResult,
                        new TypeToken<ArrayList<Dyn3012ReturnNewsVo>>(){}.getType(), "searchResultArray", "count");
                break;
            case AdvanceSearchBaseData.WHAT_SEARCH_PRODUCT:
                JsonParserDyn.parseJson2List(soreResult,
                        new TypeToken<ArrayList<Dyn3012ReturnProductVo>>(){}.getType(), "searchResultArray", "count");
                break;
            case AdvanceSearchBaseData.WHAT_SEARCH_SHOP:
                ArrayList<DynShopVo> subList = JsonParserDyn.parseJson2List(soreResult,
                        new TypeToken<ArrayList<DynShopVo>>(){}.getType(), "searchResultArray", "count");
                // The list is created lazily on the first shop result, and the adapter is then
                // built around it by refreshAdapter.
                if(dataList == null){
                    dataList = new ArrayList<>();
                }
                // A page-one result replaces the list instead of appending to it, so a refresh
                // never keeps old items.
                if(pageIndex == 1){
                    if(dataList != null){
                        dataList.clear();
                    }
                }
                if (null != subList&&subList.size()>0) {
                    // The total is taken from the first element's count; it is updated only when
                    // the page is non-empty.
                    totalCount = subList.get(0).getCount();
                    dataList.addAll(subList);
                    emptyLayout.setVisibility(View.GONE);
                }else{
                    // Shown whenever the parsed page is null or empty, whatever the page number.
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                refreshAdapter();
                break;
            case AdvanceSearchBaseData.WHAT_SEARCH_TIEBA:
                JsonParserDyn.parseJson2List(soreResult,
                        new TypeToken<ArrayList<Dyn3012ReturnTiebaVo>>(){}.getType(), "searchResultArray", "count");
                break;
            case AdvanceSearchBaseData.WHAT_SEARCH_PAYREAD:
                JsonParserDyn.parseJson2List(soreResult,
                        new TypeToken<ArrayList<SortListItemVo>>(){}.getType(), "searchResultArray", "count");
                break;
            case AdvanceSearchBaseData.WHAT_SEARCH_INFO:
                ArrayList<InfoListBaseVo> tempData = JsonParserDyn.parseJson2List(soreResult,
                        new TypeToken<ArrayList<InfoListBaseVo>>(){}.getType(), "infoReleaseList", "count");
                break;
            case AdvanceSearchBaseData.WHAT_SEARCH_SERVICE:
                //预约服务
                JsonParserDyn.parseJson2List(soreResult,
                        new TypeToken<ArrayList<LiveServiceInfoVo>>(){}.getType(), "liveServiceList", "count");
                break;
            case AdvanceSearchBaseData.WHAT_SEARCH_SERVICESHOP:
                //预约商家
                JsonParserDyn.parseJson2List(soreResult,
                        new TypeToken<ArrayList<LiveServiceShopInfoVo>>(){}.getType(), "serviceShopList", "count");
                break;
            case AdvanceSearchBaseData.WHAT_SEARCH_TAKEAWAY:
                JsonParserDyn.parseJson2List(soreResult,
                        new TypeToken<ArrayList<TakeawayShopDetailVo>>(){}.getType(), "shopList", "count");
                break;

            default:
                break;
        }

    }
    /**
     * Runs on the Looper of the thread that created it in onCreate, and uses loadProgress and
     * refreshLayout, which are set in onCreateView.
     */
    class SearchResultHandler extends Handler {

        private SearchResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The reply body travels in the Message's data Bundle under the key "soresult".
            String result = msg.getData().getString("soresult");

            // Progress and refresh indicators stop before the result is checked, so they end on
            // error and no-data replies too.
            loadProgress.hidden();
            refreshLayout.setRefreshing(false);
            loadProgress.hidden();

            // Only replies that are neither the NO_DATA nor the WEB_ERROR marker and that pass
            // YYGYContants.checkResult are parsed; the rest leave the list as it was.
            if (!WebServiceRequest.NO_DATA.equals(result)
                    && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
                handleSearchResult(msg.what,result);
            }
        }
    }
}
