/*
 * Shows one second-level category as a single scrolling list: a gallery, third-level categories
 * and a recommendation menu sit at the top as header rows, followed by paged product or shop rows
 * chosen through that menu. requestSecLabel fetches the header data, and ResponseHandler parses it
 * and calls refreshData. refreshData rebuilds baseList and displayList and then loads the first
 * page for the menu's first type. Requests and replies are matched by a what code (1 header, 2
 * products, 3 shops), and a page reply for a type that is no longer selected is dropped.
 * currentPage and totalCount drive pull-up paging, and a copy of the menu is pinned at the top
 * once its list row scrolls above the top edge.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import android.content.Intent;
import android.graphics.Rect;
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
import android.widget.FrameLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.free.DynShopVo;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryVo;
import cn.cyrenia.mcd.vo.threeLevelType.ShowTypeVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.recycle.MyGalleryRecycleView;
import cn.cyrenia.mcd.widget.recycle.MyRecommendMenu;
import cn.cyrenia.mcd.widget.recycle.SuperSwipeRefreshLayout;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.threeLevelType.adapter.LevelBaseFragmnet;
import cn.cyrenia.vertify.activity.threeLevelType.adapter.TwoLevelRecycleAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 三级分类界面
 */
public class TwoLevelFragmnet extends LevelBaseFragmnet {
    /**
     * Receives add-to-cart clicks forwarded from the adapter; while it is null, those clicks are
     * ignored.
     */
    public AddCarListener addCarListener;

    public void setAddCarListener(AddCarListener addCarListener) {
        this.addCarListener = addCarListener;
    }


    private MyGalleryRecycleView galleryRecycle;
    private LoadDataProgress loadProgress;
    private SuperSwipeRefreshLayout refreshLayout;

    /**
     * Created in onCreate, so replies are handled on the thread that created the fragment; every
     * request method passes it together with a what code, and handleMessage switches on that code.
     */
    private TwoLevelFragmnet.ResponseHandler handler;

    private SecondCategoryVo categoryData;   //对应二级分类整体数据

    /**
     * Holds only header rows, in the order gallery (type 2), third-level (type 4), menu (type 3),
     * each one present only if its data exists. displayList is always refilled starting from these
     * same rows, so displayList.size() - baseList.size() counts the product or shop rows.
     */
    private List<SecondCategoryVo> baseList; //基础数据，用来在点击后恢复显示数据，例如点击产品推荐为了看到所有的产品推荐，需要恢复为数据源

    private List<SecondCategoryVo> displayList;  //显示数据，显示哪些

    private TwoLevelRecycleAdapter adapter;

    private MyRecommendMenu recommendMenu;

    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeThree = 3;


    private final String secLabelMethod = "getSecLabelData";
    private final String categoryProductMethod = "getCategoryProductList";
    private final String categoryShopMethod = "getCategoryShopList";


    private String secondCategoryId; //二级分类id
    private String thirdCategoryId; //三级分类id
    private ClientPersionInfo clientInfo = new ClientPersionInfo(HQCHApplication.getInstance());
    private String pageId;
    /**
     * Next page to request, starting at 1; loadFirstPage resets it, and it is advanced only in the
     * reply handler after a page that still leaves rows unloaded.
     */
    private int currentPage = 1;
    /**
     * Total product or shop count, read from the count of the first row in page 1.
     */
    private int totalCount;

    private FrameLayout recommendMenuContainer;

    /**
     * Compared with 1 (products) and 2 (shops) when loading and when accepting replies; it is set
     * by parsing a menu entry's type string.
     */
    private int recommendType = 1; //当前推荐点击分类

    /**
     * Set once header data with a show-type list has arrived; until then the scroll listener
     * changes nothing.
     */
    private boolean recommendVisible = false;   //当前推荐菜单是否可见

    /**
     * Adapter index of the menu row, equal to the number of header rows placed before it; e.g.
     * with both the gallery and the third-level row present the menu row is at 2.
     */
    private int recommendPosition = 0;

    //滑到底部返回顶部
    private Button toTopButton;


    /**
     * 创建新的实例
     */
    public static TwoLevelFragmnet newInstance() {
        return new TwoLevelFragmnet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new TwoLevelFragmnet.ResponseHandler();

        // getArguments() must be non-null here; these two keys are the only arguments read.
        secondCategoryId = getArguments().getString("secondCategoryId");
        pageId = getArguments().getString("nPageId");

        // Sent as the third-level filter in product and shop requests; nothing in this class
        // changes it.
        thirdCategoryId = "";

        currentPage = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.level_type_two_fragment, container, false);
        galleryRecycle = (MyGalleryRecycleView) v
                .findViewById(R.id.level_type_two_fragment_recycle_recommend);
        loadProgress = (LoadDataProgress) v.findViewById(R.id.wid_loaddata);

        recommendMenu = (MyRecommendMenu) v.findViewById(R.id.level_type_two_fragnet_recommendmenu);
        recommendMenuContainer = (FrameLayout) v.findViewById(R.id.level_type_two_fra_recommendmenu);


        toTopButton = (Button) v.findViewById(R.id.level_type_two_fragnet_btn_totop);

        toTopButton.setVisibility(View.GONE);
        recommendMenuContainer.setVisibility(View.GONE);



        initRefreshLayout(v);
        // The initial header request uses what code 1, so its reply goes through the header
        // branch, which also hides loadProgress.
        requestSecLabel(1);

        //监听滑动来控制推荐菜单的显隐
        galleryRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findViewByPosition returns null when the menu row is not currently laid out; in
                // that case neither the pinned menu nor the to-top button changes visibility.
                View childView = recyclerView.getLayoutManager().findViewByPosition(recommendPosition);
                if (childView != null && recommendVisible) {
                    // A negative top means the inline menu row has begun to slide above the list's
                    // top edge, so the pinned copy is shown in its place.
                    if (childView.getTop() < 0)//到达吸顶
                    {

                        recommendMenuContainer.setVisibility(View.VISIBLE);
                    } else {
                        recommendMenuContainer.setVisibility(View.GONE);
                    }
                    //设置返回顶部按钮的显隐
                    if (recyclerView.canScrollVertically(-1)) {
                        // Not at top
                        toTopButton.setVisibility(View.VISIBLE);
                    } else {
                        // At top
                        toTopButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        toTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galleryRecycle.smoothScrollToPosition(0);
            }
        });


        return v;

    }

    /**
     * 初始化下拉刷新加载
     */
    private void initRefreshLayout(View v) {

        refreshLayout = (SuperSwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_widget);

        refreshLayout.setHeaderView(refreshLayout.createHeaderView(getContext()));        //add headerView
        refreshLayout.setFooterView(refreshLayout.createFooterView(getContext()));        //add footerView
        refreshLayout.setTargetScrollWithLayout(true);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {

                refreshLayout.showHeadRefing("数据加载");

                refreshLayout.setRefreshing(true);
                // Pull-down refresh reloads the header data with code 1; that reply rebuilds the
                // lists and then requests page 1 again.
                requestSecLabel(1);

            }

            @Override
            public void onPullDistance(int distance) {
                // pullDistance 是头部下拉的距离
            }

            @Override
            public void onPullEnable(boolean enable) {
                refreshLayout.changeHeadRefState(enable);
            }
        });

        refreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {

                refreshLayout.showFootLoading();
                refreshLayout.setLoadMore(false);
                loadNextPage();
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
        if (galleryRecycle != null) {
            galleryRecycle.setStop(true);
        }
        // With the adapter cleared, the next refreshData builds a new adapter, item decoration and
        // layout manager for the newly inflated list.
        adapter = null;
    }

    /**
     * 刷新整体数据显示
     */
    private void refreshData() {
        //每次刷新显示，对应滚定位置为0
        recommendPosition = 0;

        // Both lists are created together on the first call and afterwards cleared in place, so
        // displayList stays the same object that was handed to the adapter.
        if (displayList != null) {
            displayList.clear();
            baseList.clear();
        } else {
            displayList = new ArrayList<>();
            baseList = new ArrayList<>();
        }

        SecondCategoryVo saveData;

        // A gallery row is added only when the flag is "1" and there is at least one gallery item;
        // it pushes the menu row down by one.
        if ("1".equals(categoryData.getShowGallery()) && categoryData.getGalleryList() != null && categoryData.getGalleryList().size() > 0) {
            saveData = new SecondCategoryVo();
            saveData.setGalleryList(categoryData.getGalleryList());
            saveData.setGallerySpeed(categoryData.getGallerySpeed());
            saveData.setDateType(2);
            saveData.setNeedSave(true);
            baseList.add(saveData);

            recommendPosition += 1;
        }
        // The third-level category row also pushes the menu row down by one.
        if (categoryData.getThirdCategoryList() != null && categoryData.getThirdCategoryList().size() > 0) {
            saveData = new SecondCategoryVo();
            saveData.setThirdCategoryList(categoryData.getThirdCategoryList());
            saveData.setDateType(4);
            saveData.setNeedSave(true);
            baseList.add(saveData);

            recommendPosition += 1;
        }
        // The menu row is added last among the headers, so its index equals recommendPosition.
        // Without a show-type list, recommendVisible keeps its previous value and no product or
        // shop page is requested.
        if (categoryData.getShowTypeList() != null && categoryData.getShowTypeList().size() > 0) {
            saveData = new SecondCategoryVo();
            saveData.setShowTypeList(categoryData.getShowTypeList());
            saveData.setDateType(3);
            saveData.setNeedSave(true);
            baseList.add(saveData);

            recommendMenu.setSelectColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

            //默认首个是选择状态
            if (this.recommendType == 1) {
                recommendMenu.initData(categoryData.getShowTypeList(), 0);
            } else {
                recommendMenu.initData(categoryData.getShowTypeList(), 0);
                if (adapter != null) {
                    adapter.setRecommendMenuSelectPos(0);
                }

            }
            recommendVisible = true;
            // A pinned menu click restores the header-only list, switches the type, requests page
            // 1 and mirrors the selection on the adapter's inline menu.
            recommendMenu.setOnMenuItemClickListener(new MyRecommendMenu.OnMenuItemClickListener() {
                @Override
                public void onItemClick(int position, ShowTypeVo data) {
                    resetDisplayList();
                    // getType() must be a numeric string, or parseInt throws
                    // NumberFormatException.
                    recommendType = Integer.parseInt(data.getType());

                    loadFirstPage();

                    refreshLayout.showHeadRefing("数据加载");
                    refreshLayout.setRefreshing(true);
                    if (adapter != null) {
                        adapter.setRecommendMenuSelectPos(position);
                    }
                }
            });
        }

        //添加到显示列表
        displayList.addAll(baseList);

        // The adapter, spacing and layout manager are set up once per view; later calls only
        // notify the existing adapter.
        if (adapter == null) {
            adapter = new TwoLevelRecycleAdapter(getContext(), displayList, getActivity(), pageId);
            final int spacing = PublicUtil.dip2px(10f);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Only product rows (view type 1) get offsets; every other row type keeps zero
                    // margins.
                    int type = adapter.getItemViewType(parent.getChildAdapterPosition(view));
                    if (type == 1) {
                        //设置 item 的间隔
                        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                        // getSpanIndex gives the column in the two-column grid. With spacing 10dp
                        // the left column gets 10 left and 5 right, and the right column 5 left
                        // and 10 right, so both outer edges and the middle gap are 10dp.
                        int position = params.getSpanIndex();
                        outRect.bottom = spacing;
                        if (position == 0) {
                            outRect.left = spacing;
                            outRect.right = spacing / 2;
                        } else {
                            outRect.right = spacing;
                            outRect.left = spacing / 2;
                        }
                    }
                }
            };
            galleryRecycle.addItemDecoration(itemDecoration);
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            galleryRecycle.setLayoutManager(gridLayoutManager);

            galleryRecycle.setAdapter(adapter);

            adapter.setOnItemClickListener(new TwoLevelRecycleAdapter.OnItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    // Only product rows open the detail screen, passing the product id under "id";
                    // clicks on other row types do nothing.
                    int type = adapter.getItemViewType(position);
                    if (type == 1) //跳转产品详情
                    {
                        Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);

                        intent.putExtra("id", displayList.get(position).getProductDetail().getId());
                        getActivity().startActivity(intent);
                    }
                }
            });
            // An inline menu click does the same work as a pinned one, then moves the pinned
            // menu's selection to match.
            adapter.setOnMenuItemClickListener(new MyRecommendMenu.OnMenuItemClickListener() {
                @Override
                public void onItemClick(int position, ShowTypeVo data) {
                    resetDisplayList();
                    recommendType = Integer.parseInt(data.getType());
                    refreshLayout.showHeadRefing("数据加载");
                    refreshLayout.setRefreshing(true);
                    loadFirstPage();
                    recommendMenu.changeSelectPos(position);
                }
            });
            // Forwards add-to-cart clicks to the listener set through setAddCarListener.
            adapter.setAddCarListener(new AddCarListener() {
                @Override
                public void onAddCarBtnClick(int id) {
                    if (addCarListener != null) {
                        addCarListener.onAddCarBtnClick(id);
                    }
                }
            });

        } else {
            adapter.notifyDataSetChanged();
        }

        // After each header load the first show type is selected and its page 1 requested, so a
        // refresh always returns to the first type.
        if (categoryData.getShowTypeList() != null && categoryData.getShowTypeList().size() > 0) {
            recommendType = Integer.parseInt(categoryData.getShowTypeList().get(0).getType());
            loadFirstPage();
        }

    }

    //恢复显示数据为基础数据
    private void resetDisplayList() {
        // Drops product or shop rows so only the headers show while a new type loads; it does
        // nothing before the first header load.
        if (displayList != null) {
            displayList.clear();
            displayList.addAll(baseList);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    //获取第一页数据
    private void loadFirstPage() {
        // Turns paging back on, since loadNextPage turns it off when an earlier list ran out.
        if (refreshLayout != null) {
            refreshLayout.setHaveNextPage(true);
        }
        // Type 1 requests products with code 2 and type 2 requests shops with code 3, both from
        // page 1; any other type requests nothing.
        switch (recommendType) {
            case 1:  //产品
                currentPage = 1;
                requestProductList(2);
                break;
            case 2: //商家
                currentPage = 1;
                requestShopList(3);
                break;
        }
    }

    //获取后续的数据
    private void loadNextPage() {
        // totalCount is compared with the number of product or shop rows, excluding the header rows.
        if (totalCount > displayList.size() - baseList.size()) {
            // E.g. with 3 header rows and totalCount 23, a displayList of 23 rows holds only 20
            // loaded items, so the next page is requested; at 26 rows all 23 are loaded and the
            // else branch runs.
            if (refreshLayout != null) {
                refreshLayout.setHaveNextPage(true);
                refreshLayout.showFootLoading();
            }
            switch (recommendType) {
                case 1:  //产品
                    // currentPage is not advanced here; the reply handler advances it after a page
                    // arrives.
                    requestProductList(2);
                    break;
                case 2: //商家
                    requestShopList(3);
                    break;
            }
        } else {
            // Reached once every reported row is shown; loadFirstPage turns paging back on.
            refreshLayout.setHaveNextPage(false);
        }
    }

    /**
     * 获取二级分类数据
     */
    private void requestSecLabel(int what) {
        // Header request body; location is sent as "longitude,latitude" from the application's
        // current values.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", clientInfo.getUserId());
        map.put("secCategoryId", secondCategoryId);
        map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
        map.put("areaCode", HQCHApplication.adCode);

        // The caller's what code travels with the handler; handleMessage switches on msg.what
        // using the same codes 1, 2 and 3.
        WebServicePool wsPool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_LABEL,
                secLabelMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 获取产品列表
     */
    private void requestProductList(int what) {
        // Product and shop requests send identical fields, including type 1 and 10 rows per page;
        // only the remote method name differs.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", clientInfo.getUserId());
        map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
        map.put("secCategoryId", secondCategoryId);
        map.put("thirdCategoryId", thirdCategoryId);
        map.put("type", 1);
        map.put("currPage", currentPage);
        map.put("pageSize", 10);
        map.put("areaCode", HQCHApplication.adCode);

        WebServicePool wsPool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_LABEL,
                categoryProductMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 获取商家列表
     */
    private void requestShopList(int what) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", clientInfo.getUserId());
        map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
        map.put("secCategoryId", secondCategoryId);
        map.put("thirdCategoryId", thirdCategoryId);
        map.put("type", 1);
        map.put("currPage", currentPage);
        map.put("pageSize", 10);
        map.put("areaCode", HQCHApplication.adCode);

        WebServicePool wsPool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_LABEL,
                categoryShopMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 处理网络请求
     */
    class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each reply carries its raw result string under "soresult". A result equal to NO_DATA
            // or WEB_ERROR is skipped, as is one that checkResult rejects.
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            switch (msg.what) {
                case 1:  //获取二级菜单数据
                    // The refresh spinner and loadProgress are stopped whatever the outcome; the
                    // lists are rebuilt only on a usable result.
                    refreshLayout.setRefreshing(false);
                    loadProgress.hidden();
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
                        if (YYGYContants.checkResult(result)) {
                            categoryData = JsonParserDyn.parseJson2Vo(result, SecondCategoryVo.class);
                            refreshData();
                        }
                    }
                    break;
                case 2:  //获取产品推荐列表
                    // A product reply arriving after a switch to shops is dropped here, leaving
                    // the spinner to the reply for the current type.
                    if (recommendType != 1) {
                        break;
                    }
                    refreshLayout.setRefreshing(false);
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
                        if (YYGYContants.checkResult(result)) {
                            ArrayList<DynProductReturnVo> list = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<DynProductReturnVo>>() {
                            }.getType(), "dataList", "count");

                            //刷新数据时，清空来自产品或商家数据
                            if (currentPage == 1 && displayList != null) {
                                // Page 1 replaces any earlier product or shop rows with the
                                // headers before its rows are appended.
                                displayList.clear();
                                displayList.addAll(baseList);
                            }

                            // A null or empty page changes neither the list nor currentPage.
                            if (list != null && list.size() > 0) {
                                for (DynProductReturnVo productVo : list) {
                                    SecondCategoryVo item = new SecondCategoryVo();
                                    item.setProductDetail(productVo);
                                    item.setDateType(1);
                                    displayList.add(item);
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                if (currentPage == 1) {
                                    // The total comes from the first row of page 1; later pages do
                                    // not update it.
                                    totalCount = list.get(0).getCount();
                                    galleryRecycle.scrollToPosition(0);
                                }
                                //只有当总数大于当前数据源才可加载下页
                                if (totalCount > displayList.size() - baseList.size()) {
                                    // E.g. totalCount 23 at 10 per page: page 1 loads 10 rows and
                                    // currentPage becomes 2, page 2 makes it 3, and page 3 loads
                                    // all 23, so it stays at 3.
                                    currentPage++;
                                }
                            }
                        }
                    }
                    break;
                case 3:  //获取商家推荐列表
                    // The shop branch mirrors the product branch: a reply arriving after a switch
                    // to products is dropped, and shop rows get type 5.
                    if (recommendType != 2) {
                        break;
                    }
                    refreshLayout.setRefreshing(false);
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
                        if (YYGYContants.checkResult(result)) {
                            ArrayList<DynShopVo> list = (ArrayList<DynShopVo>) JsonParserDyn.parseJson2List(result, new TypeToken<ArrayList<DynShopVo>>() {
                            }.getType(), "dataList", "count");

                            //刷新数据时，清空来自产品或商家数据
                            if (currentPage == 1 && displayList != null) {
                                displayList.clear();
                                displayList.addAll(baseList);
                            }


                            if (list != null && list.size() > 0) {
                                for (DynShopVo shopVo : list) {
                                    SecondCategoryVo item = new SecondCategoryVo();
                                    item.setShopInfo(shopVo);
                                    item.setDateType(5);
                                    displayList.add(item);
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                if (currentPage == 1) {
                                    // Same paging rule as for products: totalCount comes from page
                                    // 1, and currentPage advances only while rows remain unloaded.
                                    totalCount = list.get(0).getCount();
                                    galleryRecycle.scrollToPosition(0);
                                }
                                //只有当总数大于当前数据源才可加载下页
                                if (totalCount > displayList.size() - baseList.size()) {
                                    currentPage++;
                                }
                            }

                        }
                    }
                    break;
            }
        }
    }

}
