/*
 * Shows a takeaway shop's reviews in a pull-down list, under a header of scores, star ratings and
 * per-category counts that also act as filter tabs. Every fetch goes through loadData, which posts
 * the current filter type and currPage to the web service and tags the request with a new
 * requestId. CommResultHandler receives the reply, drops any that is not the latest, parses it
 * into a TakeawayShopCommVo and hands the review list to showData. showData refreshes the header,
 * replaces or extends commList, advances currPage and decides whether the footer and no-data views
 * show. newInstance must run first, and loading starts only once the view exists and the fragment
 * becomes visible.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopCommVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableHelper;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.adapter.ShopCommListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 外卖店铺评价页
 */
public class TakeawayCommFragment extends ScrollAbleFragment implements View.OnClickListener, ScrollableHelper.ScrollableContainer {

    /**
     * Static, so the value from the last newInstance call is shared by every instance; it is
     * passed to createLoadingDialog in onCreateView.
     */
    private static TakeawayShopDetail shopDetail;
    private PullDownListView listView;
    private LinearLayout headLayout, noDataLayout;//头部布局

    private RatingBar costBar, qualityBar; //评价头中的星级评价
    private TextView allTv, goodTv, normalTv, picTv, badTv,  satisfyTv,//评价个数及满意度
            totalScoreTv, qualityScoreTv, costScoreTv;//总体评分 和 质量评分 和 性价比

    private ShopCommListAdapter adapter;
    private String shopId;

    private LoadDataProgress loadProgress;

    private TextView footerView;

    private View rootView;
    private Dialog loadingDialog;
    private CommResultHandler resultHandler;

    /**
     * Only a tag handed to loadData, which does not read its argument.
     */
    private final int firstPage = 1;
    private final String commListMethod = "takeawayCommList";
    /**
     * Next page to request: reset to 1 on visibility, tab switch and retry, and advanced by
     * showData only when a non-empty page arrives, so an empty reply leaves it unchanged.
     */
    private int currPage = 1;
    /**
     * Bumped for every request and sent as the Message.what id, so a slow reply can be matched
     * against the newest one. Example: tapping 好评 sends id 3, then 差评 sends id 4; if reply 3
     * arrives last it is ignored.
     */
    private int requestId;
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll and never
     * reassigned.
     */
    private ArrayList<CommListInfoVo> commList = new ArrayList<CommListInfoVo>();
    private TakeawayShopCommVo commVo;

    private String count;//已加载信息和店铺总共评论条数不同，证明还可以继续加载

    /**
     * Values follow the tabs in onClick: "1" all, "2" good, "3" normal, "4" bad, "5" with
     * pictures.
     */
    private String commType = "1";//评价类型

    /**
     * setUserVisibleHint can be called before onCreateView; this flag keeps it from loading while
     * views and shopId are still null.
     */
    private boolean viewCreated;

    /**
     * Stores the shop detail in a static field and the shop id in the arguments Bundle, then returns
     * a fresh fragment; call it before the fragment is attached so onCreateView can read them.
     */
    public static TakeawayCommFragment newInstance(TakeawayShopDetail shopDetail, String shopId) {
        TakeawayCommFragment.shopDetail = shopDetail;
        TakeawayCommFragment fragment = new TakeawayCommFragment();
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.takeaway_shop_commfragment_layout, null);
        // Reads the id stored by newInstance.
        shopId = getArguments().getString("shopId");
        loadingDialog = PublicUtil.createLoadingDialog("数据加载", shopDetail);
        initViews();
        viewCreated = true;
        return rootView;
    }

    /**
     * Each time the fragment becomes visible after its view exists, page 1 of the current filter
     * is reloaded, replacing the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            currPage = 1;
            loadData(1);
        }
    }

    /**
     * 控件初始化
     */
    private void initViews() {
        //默认加载listview
        listView = (PullDownListView) rootView.findViewById(R.id.shop_comm_fragment_listview);
        loadProgress = (LoadDataProgress) rootView.findViewById(R.id.wid_loaddata);
        goodTv = (TextView) rootView.findViewById(R.id.takeaway_comm_head_tv_good);
        allTv = (TextView) rootView.findViewById(R.id.takeaway_comm_head_tv_all);
        badTv = (TextView) rootView.findViewById(R.id.takeaway_comm_head_tv_bad);
        normalTv = (TextView) rootView.findViewById(R.id.takeaway_comm_head_tv_normal);
        picTv = (TextView) rootView.findViewById(R.id.takeaway_comm_head_tv_pic);

        totalScoreTv = (TextView) rootView.findViewById(R.id.takeaway_comm_head_tv_totalscore);
        qualityScoreTv = (TextView) rootView.findViewById(R.id.takeaway_comm_head_tv_qualityscore);
        costScoreTv = (TextView) rootView.findViewById(R.id.takeaway_comm_head_tv_costscore);

        costBar = (RatingBar) rootView.findViewById(R.id.takeaway_comm_head_rb_cost);
        qualityBar = (RatingBar) rootView.findViewById(R.id.takeaway_comm_head_rb_quality);

        satisfyTv = (TextView) rootView.findViewById(R.id.takeaway_comm_head_tv_satisfy);
        headLayout = (LinearLayout) rootView.findViewById(R.id.takeaway_comm_head_ll_head);
        noDataLayout = (LinearLayout) rootView.findViewById(R.id.takeaway_comm_head_ll_nodata);

        resultHandler = new CommResultHandler();

        // Added once and kept hidden until showData finds that every review is loaded or none
        // exist.
        footerView = new TextView(getContext());
        footerView.setText("没有更多评价啦～");
        FunctionPublic.setTextColor(footerView, "999999");
        footerView.setTextSize(12);
        footerView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        footerView.setPadding(0, PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10));
        // The adapter is set later in showData, so the footer is in place before setAdapter.
        listView.addFooterView(footerView);
        footerView.setVisibility(View.GONE);

        goodTv.setOnClickListener(this);
        allTv.setOnClickListener(this);
        badTv.setOnClickListener(this);
        normalTv.setOnClickListener(this);
        picTv.setOnClickListener(this);

        // Loading more at the footer goes through loadData like any other page; which page is
        // fetched comes only from currPage.
        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            @Override
            public void onFootRefresh() {
                loadData(firstPage);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData(int calId) {
        // pageSize is fixed at 20, so currPage 3 asks for reviews 41 to 60 of the chosen type.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("shopId", shopId);
        map.put("type", commType);
        map.put("currPage", currPage);
        map.put("pageSize", 20);
        // Incremented before the request is built so this request carries the newest id.
        requestId++;
        WebServicePool wsrp = new WebServicePool(requestId, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.TAKEAWAY_BASE, commListMethod);
        wsrp.doRequest(wsrp);
    }

    @Override
    public void onClick(View v) {
        // Each tab sets its type, shows the loading dialog, restyles the tabs and resets to page 1
        // so showData clears the old list.
        switch (v.getId()) {
            case R.id.takeaway_comm_head_tv_all:
                commType = "1";
                loadingDialog.show();
                resetTabStyles();
                allTv.setBackgroundResource(R.drawable.shape_orange_12cornor);
                FunctionPublic.setTextColor(allTv, "ffffff");
                currPage = 1;
                loadData(currPage);
                break;
            case R.id.takeaway_comm_head_tv_bad:
                commType = "4";
                loadingDialog.show();
                resetTabStyles();
                badTv.setBackgroundResource(R.drawable.shape_orange_12cornor);
                FunctionPublic.setTextColor(badTv, "ffffff");
                currPage = 1;
                loadData(currPage);
                break;
            case R.id.takeaway_comm_head_tv_good:
                commType = "2";
                loadingDialog.show();
                resetTabStyles();
                goodTv.setBackgroundResource(R.drawable.shape_orange_12cornor);
                FunctionPublic.setTextColor(goodTv, "ffffff");
                currPage = 1;
                loadData(currPage);
                break;
            case R.id.takeaway_comm_head_tv_normal:
                commType = "3";
                loadingDialog.show();
                resetTabStyles();
                normalTv.setBackgroundResource(R.drawable.shape_orange_12cornor);
                FunctionPublic.setTextColor(normalTv, "ffffff");
                currPage = 1;
                loadData(currPage);
                break;
            case R.id.takeaway_comm_head_tv_pic:
                commType = "5";
                loadingDialog.show();
                resetTabStyles();
                picTv.setBackgroundResource(R.drawable.shape_orange_12cornor);
                FunctionPublic.setTextColor(picTv, "ffffff");
                currPage = 1;
                loadData(currPage);
                break;
        }
    }

    /**
     * 显示评论数据
     */
    private void showData(ArrayList<CommListInfoVo> list) {

        // The header is refreshed from every accepted reply, later pages included.
        if (commVo != null) {
            totalScoreTv.setText(commVo.getCommScore());
            qualityScoreTv.setText(commVo.getQualityScore());
            costScoreTv.setText(commVo.getPerformanceScore());
            satisfyTv.setText(commVo.getSatisfyRage());

            // The score strings must parse as floats, e.g. "4.5" gives four and a half stars; a
            // non-numeric value throws here.
            qualityBar.setRating(Float.parseFloat(commVo.getQualityScore()));
            costBar.setRating(Float.parseFloat(commVo.getPerformanceScore()));

            count = commVo.getCount();

            // A tab label is rewritten only when the server sends a non-empty count, otherwise it
            // keeps its previous text.
            if (StringUtil.isNotNull(commVo.getAllCount())){
                allTv.setText("全部（" + commVo.getAllCount() + ")");
            }
            if (StringUtil.isNotNull(commVo.getGoodCount())){
                goodTv.setText("好评（" + commVo.getGoodCount() + ")");
            }

            if (StringUtil.isNotNull(commVo.getCommonlyCount())){
                normalTv.setText("一般（" + commVo.getCommonlyCount() + ")");
            }

            if (StringUtil.isNotNull(commVo.getPicCount())){
                picTv.setText("有图（" + commVo.getPicCount() + ")");
            }
            if (StringUtil.isNotNull(commVo.getBadCount())){
                badTv.setText("差评（" + commVo.getBadCount() + ")");
            }
        }
        // Page 1 means a fresh load, so the list is cleared rather than appended to.
        if (currPage == 1)
            commList.clear();

        if (list != null && list.size() > 0) {
            commList.addAll(list);
            currPage++;
        }

        // Created once over commList; later pages only notify it.
        if (adapter == null) {
            adapter = new ShopCommListAdapter(getContext(), commList, "0");
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The no-data view replaces the header only under the "all" filter; under other filters
        // the header stays so another tab can be picked.
        if (commList.size() == 0 && "1".equals(commType)) {
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
            headLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            headLayout.setVisibility(View.VISIBLE);
        }

        // Passes the server's total and the loaded count to the list's footer logic.
        if (commList != null && commList.size() > 0)
            listView.onFootNodata(FunctionPublic.str2int(count), commList.size());
        else
            //当listView中没有信息的时候也会加载空白footer界面
            listView.onFootNodata(0, 0);

        //已加载全部评论或没有评论时显示底部提示
        if (commList.size() == (FunctionPublic.str2int(count)) && commList.size() != 0 || commList.size() == 0) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View getScrollableView() {
        return listView;
    }

    /**
     * 重置tab的样式
     */
    private void resetTabStyles() {
        allTv.setBackgroundResource(R.drawable.shape_orange_tran_12cornor);
        FunctionPublic.setTextColor(allTv, "FD8F33");
        goodTv.setBackgroundResource(R.drawable.shape_orange_tran_12cornor);
        FunctionPublic.setTextColor(goodTv, "FD8F33");
        normalTv.setBackgroundResource(R.drawable.shape_grayf5_12cornor);
        FunctionPublic.setTextColor(normalTv, "999999");
        picTv.setBackgroundResource(R.drawable.shape_orange_tran_12cornor);
        FunctionPublic.setTextColor(picTv, "FD8F33");
        badTv.setBackgroundResource(R.drawable.shape_grayf5_12cornor);
        FunctionPublic.setTextColor(badTv, "999999");
    }

    /**
     * Created in initViews on the UI thread, so replies are handled there and can touch views.
     */
    class CommResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // The response text is read from the "soresult" key of the message data.
            String result = msg.getData().getString("soresult");
            // Only the reply to the latest request is handled, for first and later pages alike.
            if (msg.what == requestId) {
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
                // Ends the footer loading state for the latest reply whether it succeeded or
                // failed.
                listView.onFootRefreshComplete();
                // Success needs the result to be neither NO_DATA nor WEB_ERROR and to pass
                // checkResult.
                if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {
                    loadProgress.hidden();
                    commVo = JsonParserUtil.parseJson2Vo(result, TakeawayShopCommVo.class);
                    showData(commVo.getCommList());
                } else {
                    loadProgress.showError(R.string.loadfail, true, false, "255");
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {

                        @Override
                        public void reloadData() {
                            loadProgress.show(R.string.loaddata, true, true, "255");
                            // Retry restarts from page 1, so a failed load-more reloads the
                            // current filter from the top.
                            currPage = 1;
                            loadData(firstPage);
                        }
                    });
                }
            }
        }

    }

}
