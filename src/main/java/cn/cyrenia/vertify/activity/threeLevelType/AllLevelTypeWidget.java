/*
 * Shows a two-pane category browser: a left column of first-level categories and a right
 * three-column grid of second-level groups with their third-level items, loaded page by page from
 * a web service. init or initData requests the first-level list, and ResultHandler receives every
 * reply and switches on msg.what. On that reply it fills the left column, selects the first entry
 * and requests that entry's groups. Each page of groups is flattened by parseSecondCategory into
 * secondCategoryList, the list that backs the grid adapter, while currentPage, loadedCount and
 * totalCount drive pull-to-refresh and push-to-load-more. Tapping a left row resets paging and
 * reloads the grid; tapping a grid item opens an activity chosen by the item's dynamicType.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynLevelVo;
import cn.cyrenia.mcd.vo.threeLevelType.CategoryVo;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryListVo;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.InnerScrollView;
import cn.cyrenia.mcd.widget.recycle.MyGalleryRecycleView;
import cn.cyrenia.mcd.widget.recycle.SuperSwipeRefreshLayout;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceBase;
import cn.cyrenia.vertify.activity.free.dyn.SMsgBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.InfoSubCategorySourceList;
import cn.cyrenia.vertify.activity.infoRelease.newStyle.InfoReleaseNewMainAct;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelBase;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceBase;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceShopBase;
import cn.cyrenia.vertify.activity.take_away.TakeAwayShopList;
import cn.cyrenia.vertify.activity.threeLevelType.adapter.AllLevelRightAdapter;
import cn.cyrenia.vertify.activity.tieba.TMain;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Des: 三级分类
 **/

public class AllLevelTypeWidget extends LinearLayout implements ISelfViewDyn
{

    private MyGalleryRecycleView recycleView;
    private InnerScrollView innerScrollView;

    private LinearLayout noDataLayout; // 找不到数据ui

    /**
     * Receives one inflated row per first-level category, appended by fillLeftCategories.
     */
    private LinearLayout leftContainer;

    private FreePageVo pageVo;//布局

    private ILoadDataEndListener loadEndListener;

    private Dialog progressDialog;

    private AllLevelRightAdapter categoryAdapter;

    private Activity activity;


    /**
     * These three codes are passed as the action of each request and read back as msg.what in
     * ResultHandler; the second marks the first-level list reply and the third marks a page of
     * groups.
     */
    private final int loadTypeOne = 1;

    private final int loadTypeTwo = 2;

    private final int loadTypeThree = 3;

    /**
     * Web service method names handed to WebServicePool by requestFirstCategory and
     * requestSecondCategory respectively.
     */
    private final String firstCategoryMethodName = "getFirstCategorySourceList";

    private final String secCategoryMethodName = "getSecCategorySourceList";

    private ElasticScrollView parentScroll;

    /**
     * Index i here matches index i in leftLineViews, leftTitleViews, leftItemViews and the tag
     * stored on the i-th left row view.
     */
    private ArrayList<CategoryVo> categoryList;// 1级分类数据
    private String selectedCategoryId;// 选中1级分类的id
    private ClientPersionInfo clientInfo;
    private DynLevelVo levelVo;

    /**
     * Single receiver for all replies; requests pass this handler together with their action code,
     * and the code comes back as msg.what.
     */
    @SuppressLint("HandlerLeak")
    class ResultHandler extends Handler
    {

        private ResultHandler()
        {
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // The reply body sits under the "soresult" key; the NO_DATA and WEB_ERROR values mark
            // a failed call, anything else is parsed as JSON.
            Bundle result = msg.getData();
            String json = result.getString("soresult");
            switch (msg.what)
            {
                // A reply under the first code reports success or failure to the listener under
                // the third code, and on success hands the body to handleDetailResult.
                case loadTypeOne:
                {
                    if (WebServiceRequest.NO_DATA.equals(json) || WebServiceRequest.WEB_ERROR.equals(json))
                    {
                        //接口出错
                        loadFail(loadTypeThree);
                    }
                    else
                    {
                        //加载成功
                        loadSuccess(loadTypeThree);
                        handleDetailResult(json);
                    }
                }
                break;
                case loadTypeTwo:
                {
                    // The progress dialog is optional; it is dismissed only when one has been
                    // assigned.
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    if (WebServiceRequest.NO_DATA.equals(json) || WebServiceRequest.WEB_ERROR.equals(json))
                    {
                        //接口出错
                        loadFail(loadTypeTwo);
                    }
                    else
                    {
                        // Only a first-page reply notifies the listener of success; failure is
                        // reported with the same second code.
                        if (currentPage == 1)
                            loadSuccess(loadTypeTwo);
                        categoryList = (ArrayList<CategoryVo>) JsonParserDyn.parseItem2Vo(json, new TypeToken<ArrayList<CategoryVo>>()
                        {
                        }.getType(), "categoryList");
                        // A null or empty list stops here: no left rows are built, no group
                        // request is sent and the refresh indicator is not started.
                        if(categoryList != null && categoryList.size() > 0)
                        {
                            fillLeftCategories(categoryList);
                            // The first category becomes the selection by default and its groups
                            // are requested with whatever currentPage currently holds.
                            selectedCategoryId = categoryList.get(0).getCategoryId();
                            requestSecondCategory(loadTypeThree, selectedCategoryId);
                            refreshLayout.showHeadRefing("数据加载");
                            refreshLayout.setRefreshing(true);
                        }
                    }
                }
                break;
                case loadTypeThree:
                {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    // Refreshing stops on every groups reply, failed or not; a failed reply leaves
                    // the grid unchanged and reports nothing to the listener.
                    refreshLayout.setRefreshing(false);
                    if (!WebServiceRequest.NO_DATA.equals(json) && !WebServiceRequest.WEB_ERROR.equals(json))
                    {
                        if (currentPage == 1)
                            loadSuccess(loadTypeTwo);

                        parseSecondCategory(json);
                    }
                }
                break;

            }
        }
    }

    /**
     * 以下是关于分页的
     */
    private SuperSwipeRefreshLayout refreshLayout;

    /**
     * Sent as currPage; reset to 1 by reloadData and advanced by parseSecondCategory only while
     * more groups remain.
     */
    private int currentPage = 1; // 当前的页面

    /**
     * Set from the count field of the first group on page 1; a page 1 with no groups leaves the
     * previous value.
     */
    private int totalCount = 0; // 总数

    /**
     * Counts groups received across pages, not the flattened grid rows built from them.
     */
    private int loadedCount = 0; // 已加载数

    private ResultHandler resultHandler;

    private Context context;

    private LayoutInflater inflater;
    /**
     * Parallel lists rebuilt together in fillLeftCategories, one entry per left row, so
     * setLeftCategoryClickPos can index all three with the same position.
     */
    private ArrayList<TextView> leftLineViews; //选中标志
    private ArrayList<TextView> leftTitleViews; //分类名称
    private ArrayList<View> leftItemViews; //分类条目

    /**
     * The same instance is given to the adapter; this class only clears and refills it, never
     * reassigns it, so adapter positions index this list.
     */
    private List<SecondCategoryListVo> secondCategoryList = new ArrayList<>(); // 二级标签数据


    /**
     * parentScroll is assigned before initViews because initViews links the inner scroll view to
     * it, and initViews runs before initRecycleView because the latter uses the recycle view found
     * there.
     */
    public AllLevelTypeWidget(Activity activity,Context context, FreePageVo pageVo, DynLevelVo levelVo, ElasticScrollView scrollView)
    {
        super(context);
        clientInfo = new ClientPersionInfo(HQCHApplication.getInstance());
        leftLineViews = new ArrayList<TextView>();
        leftTitleViews = new ArrayList<TextView>();
        leftItemViews = new ArrayList<View>();
        currentPage = 1;
        totalCount = 0;
        loadedCount = 0;
        this.context = context;
        this.levelVo = levelVo;
        this.pageVo = pageVo;
        this.resultHandler = new ResultHandler();
        this.parentScroll = scrollView;

        // The outer scroll view's own refresh is switched off; pull and push gestures are handled
        // by the inner SuperSwipeRefreshLayout instead.
        this.parentScroll.setRefreshable(false);

        this.activity = activity;
        initViews();
        initRecycleView();
    }

    private void initViews()
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The whole layout is inflated once and added as this widget's child; every view field
        // below is looked up from it.
        View view = inflater.inflate(R.layout.level_type_one_widget, null);
        leftContainer = (LinearLayout) view.findViewById(R.id.level_type_one_widget_left_ll);
        recycleView = (MyGalleryRecycleView) view.findViewById(R.id.level_type_one_widget_recycle);
        innerScrollView = (InnerScrollView) view.findViewById(R.id.level_type_one_widget_scroll);
        refreshLayout = (SuperSwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);

        noDataLayout = (LinearLayout) view.findViewById(R.id.level_type_one_widget_ll_nodata);
        noDataLayout.setVisibility(View.GONE);

        innerScrollView.setParentScrollView(parentScroll);

        this.addView(view);

        this.setFadingEdgeLength(0);
        this.setVerticalScrollBarEnabled(false);

        this.parentScroll = this.parentScroll;

        refreshLayout.setHeaderView(refreshLayout.createHeaderView(this.context));
        refreshLayout.setFooterView(refreshLayout.createFooterView(this.context));
        refreshLayout.setTargetScrollWithLayout(true);
        // Pulling down shows the header indicator and restarts from page 1 through reloadData.
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener()
        {

            @Override
            public void onRefresh()
            {
                refreshLayout.showHeadRefing(null);
                refreshLayout.setRefreshing(true);
                reloadData();
            }

            @Override
            public void onPullDistance(int distance)
            {

            }

            @Override
            public void onPullEnable(boolean enable)
            {
                refreshLayout.changeHeadRefState(enable);

            }

        });
        // Pushing up shows the footer and calls getNextPage, which either requests the next page
        // or marks the end of the list.
        refreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener()
        {

            @Override
            public void onLoadMore()
            {
               refreshLayout.showFootLoading();
                refreshLayout.setLoadMore(false);
                getNextPage();
            }

            @Override
            public void onPushDistance(int distance)
            {
            }

            @Override
            public void onPushEnable(boolean enable)
            {
                refreshLayout.changeFootLoadState(enable);
            }

        });
    }

    private void initRecycleView()
    {
        categoryAdapter =
                new AllLevelRightAdapter(context, secondCategoryList,activity);
        // Three-column grid; each row's width comes from its view type in the span lookup below.
        GridLayoutManager Manager = new GridLayoutManager(context, 3); //3项
        Manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {

            @Override
            public int getSpanSize(int position)
            {
                // Group headings (type 0) and galleries (type 2) span all three columns, while
                // third-level items (type 1) take one cell, so items wrap three per line; for
                // example four items under one heading fill one full line and one cell of the
                // next.
                int type = categoryAdapter.getItemViewType(position);
                switch (type)
                {
                    case 0:
                        return 3;
                    case 1:
                        return 1;
                    case 2:
                        return 3;// 轮播 占3项
                }
                return -1;
            }
        });
        recycleView.setLayoutManager(Manager);
        recycleView.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener(new AllLevelRightAdapter.OnItemClickListener()
        {
            @Override
            public void onClick(View view, int position)
            {
                // Only third-level items react to taps; headings and galleries are ignored here.
                int type = categoryAdapter.getItemViewType(position);
                switch (type)
                {
                    case 0:
                        break;
                    case 1: // 三级标签
                        // position indexes secondCategoryList directly, which holds because the
                        // adapter was built over that same list.
                        openCategory(secondCategoryList.get(position).getCategoryVoParam(),position);
                        break;
                    case 2: // 轮播

                        break;
                }
            }
        });
    }

    /**
     * 点击分类事件
     *
     */
    private void openCategory(final CategoryVo vo,final int position) {
        // Chooses the target screen by dynamicType; values other than 1 to 8 open nothing.
        switch (vo.getDynamicType()) {
            case 1:
            {
                // Unlike the other cases, the ids passed here come from the clicked row in
                // secondCategoryList, not from vo, and the page id comes from levelVo.
                Intent intent = new Intent(activity, ThreeLevelDetailAct.class);
                intent.putExtra("secondCategoryId", secondCategoryList.get(position).getSecCategoryId());
                intent.putExtra("thirdCategoryId", secondCategoryList.get(position).getThirdCategoryId());
                intent.putExtra("name", secondCategoryList.get(position).getName());
                intent.putExtra("nPageId", levelVo.getnPageId());
                activity.startActivity(intent);
            }
            break;
            case 2: // 订房
            {
                // This case starts the activity from the widget's context rather than from the
                // activity.
                Intent intent = new Intent(context, HotelBase.class);
                context.startActivity(intent);
            }
            break;
            case 3: // 上门预约
                // Only subtypes 1 and 2 open a screen; both pass the same source id under the same
                // key.
                if (vo.getSubType() == 1) //店铺
                {
                    Intent it = new Intent(getContext(), LiveServiceBase.class);
                    it.putExtra("liveServiceSortSourceId", vo.getSourceId());
                    activity.startActivity(it);
                }
                else if (vo.getSubType() == 2)// 服务
                {
                    Intent it = new Intent(getContext(), LiveServiceShopBase.class);
                    it.putExtra("liveServiceSortSourceId", vo.getSourceId());
                    activity.startActivity(it);
                }
                break;
            case 4: //付款
            {
                Intent intent = new Intent(getContext(), DynPaySourceBase.class);
                intent.putExtra("sourceId", vo.getSourceId());
                activity.startActivity(intent);
            }
            break;
            case 5: // 生活信息
                // A subSourceId of "0" opens the main listing for the source; any other value
                // opens the sub-category list for it.
                if ("0".equals(vo.getSubSourceId())) {
                    Intent intent = new Intent(getContext(), InfoReleaseNewMainAct.class);
                    intent.putExtra("sourceId", vo.getSourceId());
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), InfoSubCategorySourceList.class);
                    intent.putExtra("categoryAppSub", vo.getSubSourceId());
                    intent.putExtra("sourceId", vo.getSourceId());
                    intent.putExtra("title", vo.getName());
                    activity.startActivity(intent);
                }
                break;
            case 6: // 微订餐
                // Both subtypes open the same shop list and differ only in the showContentType
                // extra; other subtypes open nothing.
                if (vo.getSubType() == 1) {
                    Intent it2 = new Intent(getContext(), TakeAwayShopList.class);
                    it2.putExtra("label", vo.getSourceId());
                    it2.putExtra("subLabel", vo.getSubSourceId());
                    it2.putExtra("showContentType", "2"); //内容组件
                    activity.startActivity(it2);
                } else if (vo.getSubType() == 2) {
                    Intent it2 = new Intent(getContext(), TakeAwayShopList.class);
                    it2.putExtra("label", vo.getSourceId());
                    it2.putExtra("subLabel", vo.getSubSourceId());
                    it2.putExtra("showContentType", "1"); //店铺组件
                    activity.startActivity(it2);
                }
                break;
            case 7: //动弹
            {
                Intent it2 = new Intent(getContext(), SMsgBaseAct.class);
                it2.putExtra("tabPos", "1");
                it2.putExtra("groupId", vo.getSourceId());
                // View types 1, 2 and 3 each pick their own moduleType; any other view type sends
                // no moduleType extra.
                if (vo.getViewType() == 1) // S 动弹
                {
                    it2.putExtra("moduleType", 5021);
                } else if (vo.getViewType() == 2) {
                    it2.putExtra("moduleType", 5022);
                } else if (vo.getViewType() == 3) {
                    it2.putExtra("moduleType", 5023);
                }

                it2.putExtra("searchGroupId", vo.getSubSourceId());
                it2.putExtra("title", vo.getTitle());
                activity.startActivity(it2);
            }
            break;
            case 8:// 贴吧
            {
                Intent it = new Intent(getContext(), TMain.class);
                it.putExtra("tiebaId", vo.getSourceId());
                activity.startActivity(it);
            }
            break;
        }
    }

    /**
     * 解析二级标签
     * @param jsonStr
     */
    private void parseSecondCategory(String jsonStr) {
        // Parses the "secCategoryList" array of a groups reply and flattens it into grid rows
        // appended to secondCategoryList.
        ArrayList<SecondCategoryVo> resultList = new ArrayList<SecondCategoryVo>();
        resultList = (ArrayList<SecondCategoryVo>) JsonParserDyn.parseJson2List(jsonStr,
                new TypeToken<ArrayList<SecondCategoryVo>>()
                {
                }.getType(), "secCategoryList", "count");

        // A first page replaces the grid contents; later pages append below what is already there.
        if (currentPage == 1) {
            if (secondCategoryList != null) {
                secondCategoryList.clear();
            }
        }

        if(resultList != null)
        {
            // loadedCount grows by the number of groups, matching the unit of the count field used
            // for totalCount.
            loadedCount +=  resultList.size();
            for(int i = 0; i < resultList.size(); i++)
            {
                SecondCategoryVo vo = resultList.get(i);
                // A group with showGallery "1" and a non-empty gallery list gets a full-width
                // gallery row (dateType 2) placed before its heading.
                if("1".equals(vo.getShowGallery()) && vo.getGalleryList() != null && vo.getGalleryList().size()>0)
                {
                    SecondCategoryListVo galleryVo = new SecondCategoryListVo();
                    galleryVo.setGalleryList(vo.getGalleryList());
                    galleryVo.setDateType(2);
                    galleryVo.setGallerySpeed(vo.getGallerySpeed());
                    secondCategoryList.add(galleryVo);
                }
                // Each group always gets a heading row (dateType 0), even when it has no
                // third-level items.
                SecondCategoryListVo tagVo = new SecondCategoryListVo();
                tagVo.setName(vo.getName());
                tagVo.setSecCategoryId(vo.getSecCategoryId());//二级菜单分组ID
                tagVo.setDateType(0);
                secondCategoryList.add(tagVo);
                if (vo.getThirdCategoryList() != null && vo.getThirdCategoryList().size() > 0)
                {
                    for(int j = 0; j < vo.getThirdCategoryList().size(); j++)
                    {
                        // One cell row (dateType 1) per third-level item, carrying the item's
                        // CategoryVo for openCategory to read on tap.
                        SecondCategoryListVo itemVo = new SecondCategoryListVo();
                        itemVo.setName(vo.getThirdCategoryList().get(j).getName());
                        itemVo.setPicUrl(vo.getThirdCategoryList().get(j).getPicUrl());
                        itemVo.setDateType(1);
                        itemVo.setThirdCategoryId(vo.getThirdCategoryList().get(j).getThirdCategoryId());
                        itemVo.setName(vo.getThirdCategoryList().get(j).getName());
                        itemVo.setCategoryVoParam(vo.getThirdCategoryList().get(j));//三级菜单
                        // Overwritten for every item, so levelVo ends up holding the group id of
                        // the last third-level item parsed.
                        levelVo.setSecondLabelSourceId(vo.getThirdCategoryList().get(j).getSecCategoryId());//二级菜单分组ID
                        secondCategoryList.add(itemVo);
                    }
                }
            }
        }

        if (categoryAdapter != null)
            categoryAdapter.notifyDataSetChanged();

        // Example: a count of 45 with 20 groups per page gives loadedCount 20 then currentPage 2,
        // then 40 and page 3, then 45 and no increment, after which getNextPage reports no next
        // page.
        if (currentPage == 1)// 第一页，总数计算
        {
            if (resultList != null && resultList.size() > 0)
            {
                totalCount = resultList.get(0).getCount();
            }
        }

        if (totalCount > loadedCount)
        {
            currentPage++;
        }

       // The no-data view follows the flattened row count after each parsed reply, failed replies
       // aside.
       if(secondCategoryList != null && secondCategoryList.size() > 0)
        {

            noDataLayout.setVisibility(GONE);
        }
        else
        {
            noDataLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Relies on parseSecondCategory having already advanced currentPage, so the request below asks
     * for the following page.
     */
    private void getNextPage() {
        if (totalCount > loadedCount) {// 不是最后一页
            if (refreshLayout != null) {
                refreshLayout.setHaveNextPage(true);
                refreshLayout.showFootLoading();
            }
            requestSecondCategory(loadTypeThree,selectedCategoryId);
        } else { //是最后一页
            refreshLayout.setHaveNextPage(false);
        }
    }


    /**
     * 填充左侧选项
     * @param list
     */
    private void fillLeftCategories(ArrayList<CategoryVo> list)
    {
        // A null or empty list leaves the left column and the three view lists untouched.
        if (list != null && list.size() > 0)
        {
            leftLineViews.clear();
            leftTitleViews.clear();
            leftItemViews.clear();
            for (int i = 0; i < list.size(); i++)
            {
                View view  = inflater.inflate(R.layout.level_type_one_widget_left_item, null);
                TextView tvLine = (TextView) view.findViewById(R.id.level_type_one_widget_leftitem_tv_line);
                TextView tvTitle = (TextView) view.findViewById(R.id.level_type_one_widget_leftitem_tv_title);
                tvTitle.setText(list.get(i).getName());
                FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,tvLine);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                params.height = PublicUtil.dip2px(45);
                leftContainer.addView(view,params);
                // The row's index is stored as its tag so the shared click logic can find the
                // matching category and views.
                view.setTag(i);
                leftLineViews.add(tvLine);
                leftTitleViews.add(tvTitle);
                leftItemViews.add(view);
                view.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Highlights the tapped row, stores its category as the selection and
                        // reloads the grid from page 1.
                        int pos = (int)v.getTag();
                        setLeftCategoryClickPos(pos);
                        selectedCategoryId = categoryList.get(pos).getCategoryId();
                        refreshLayout.showHeadRefing("数据加载");
                        refreshLayout.setRefreshing(true);
                        reloadData();
                    }
                });

                //默认选中第一项
                setLeftCategoryClickPos(0);
            }
        }
    }

    /**
     * Highlights the row at pos with a white background, black text and a visible marker line, and
     * greys out every other row; a pos outside the list greys them all.
     */
    private void setLeftCategoryClickPos(int pos)
    {
        for(int i = 0; i < leftItemViews.size(); i++)
        {
            if(i == pos)
            {
                leftItemViews.get(i).setBackgroundColor(Color.WHITE);
                leftTitleViews.get(i).setTextColor(Color.BLACK);
                leftLineViews.get(i).setVisibility(View.VISIBLE);
            }
            else
            {
                leftItemViews.get(i).setBackgroundColor(ContextCompat.getColor(context,R.color.gray2));
                leftTitleViews.get(i).setTextColor(ContextCompat.getColor(context,R.color.gray9));
                leftLineViews.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void handleDetailResult(String json)
    {

    }

    /**
     * Resets paging so the next groups reply replaces the grid, then reports success under the
     * third code right after sending the request, without waiting for the reply.
     */
    private void reloadData()
    {
        currentPage = 1;
        loadedCount = 0;
        if (refreshLayout != null)
        {
            refreshLayout.setHaveNextPage(true);
        }
        requestSecondCategory(loadTypeThree,selectedCategoryId);
        loadSuccess(loadTypeThree);
    }

    @Override
    public void onDestroy()
    {
        if (recycleView != null)
        {
            recycleView.setStop(true);
        }
    }

    /**
     * Starts the chain: the first-level reply fills the left column, which in turn requests the
     * first category's groups.
     */
    @Override
    public void init()
    {
        requestFirstCategory(loadTypeTwo);
    }

    @Override
    public void onRefresh()
    {
        reloadData();
    }

    @Override
    public void onPause()
    {

    }

    @Override
    public void onResume()
    {

    }

    @Override
    public boolean isCache()
    {
        return false;
    }

    /**
     * Forwards to the listener set through setLoadendListener; does nothing when none was set.
     */
    public void loadSuccess(int type)
    {
        if (loadEndListener != null)
        {
            loadEndListener.onLoadSuccess(type);
        }

    }

    public void loadFail(int type)
    {
        if (loadEndListener != null)
        {
            loadEndListener.onLoadFail(type);
        }
    }

    @Override
    public void initData()
    {
        requestFirstCategory(loadTypeTwo);
    }

    /**
     * Sends the app flag and the user id; the reply arrives on resultHandler under the given
     * action code.
     */
    private void requestFirstCategory(int action) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", clientInfo.getUserId()); //用户ID
        WebServicePool wsPool = new WebServicePool(action, resultHandler, "json", PublicUtil.map2Json(paramMap), "http://ws.app.example", YYGYContants.DYN_LABEL, firstCategoryMethodName);
        wsPool.doRequest(wsPool);
    }

    private void requestSecondCategory(int action,String categoryId)
    {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", clientInfo.getUserId());
        paramMap.put("categoryId", categoryId);
        // Location is sent as "longitude,latitude" taken from the application-wide values at
        // request time.
        paramMap.put("location",  HQCHApplication.currentLng+","+HQCHApplication.currentLat);
        paramMap.put("areaCode",HQCHApplication.adCode);
        // Page number and a fixed page size of 20 groups; currentPage must already hold the wanted
        // page when this is called.
        paramMap.put("currPage", currentPage);
        paramMap.put("pageSize", 20);
        WebServicePool wsPool = new WebServicePool(action, resultHandler, "json", PublicUtil.map2Json(paramMap), "http://ws.app.example", YYGYContants.DYN_LABEL, secCategoryMethodName);
        wsPool.doRequest(wsPool);
    }

    @Override
    public void onActivityResult(int requestCode , int resultCode , Intent data)
    {
    }

    @Override
    public boolean isOnMethod()
    {
        return true;
    }

    /**
     * The listener receives the success and failure reports from loadSuccess and loadFail.
     */
    @Override
    public void setLoadendListener(ILoadDataEndListener listener)
    {
        this.loadEndListener = listener;
    }
}
