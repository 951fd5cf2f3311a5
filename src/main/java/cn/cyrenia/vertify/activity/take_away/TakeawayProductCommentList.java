/*
 * Shows the comments on one takeaway product as a paged, pull-to-refresh list. The product and
 * shop ids come from the launching intent. loadComments sends them with the member id, current
 * location and page to the web service. CommentHandler parses the reply and hands the page to
 * showComments, which merges it into commList and advances currentPage. Pulling down resets to
 * page 1 so the list is rebuilt, while the footer asks for the next page.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.ShopCommListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TakeawayProductCommentList extends AppBaseAct implements View.OnClickListener {
    // 顶部菜单栏
    private RelativeLayout topMenuBg;

    private Button backButton;    //返回键
    private PullDownListView listView;

    private TakeawayProductCommentList.CommentHandler commHandler;

    private LoadDataProgress loadProgress;
    /**
     * Remote method name sent with each comment-list request.
     */
    public final static String GET_DETAIL = "takeawayProductCommList";

    private ArrayList<CommListInfoVo> commList = new ArrayList<CommListInfoVo>();
    private ShopCommListAdapter commAdapter;
    private String productId;//商品ID
    private String shopId;
    /**
     * Page to request next; showComments advances it only after a non-empty page.
     */
    private int currentPage = 1;
    /**
     * Total comment count passed to the footer; it is read from the first comment of a non-empty
     * page, and an empty page leaves the previous value.
     */
    private int commCount;//评论总行数

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.takeaway_product_commentlist);
        productId = getIntent().getStringExtra("productId");
        shopId = getIntent().getStringExtra("shopId");
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        topMenuBg = (RelativeLayout) findViewById(R.id.takeaway_product_commentlist_topmenubg);
        backButton = (Button) findViewById(R.id.takeaway_product_commentlist_btn_back);

        backButton.setOnClickListener(this);

        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        listView = (PullDownListView) findViewById(R.id.takeaway_product_commentlist_listview);
        // Created before the first loadComments call below, which passes it to the request.
        commHandler = new CommentHandler();
        setTopMenuViewColor();
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                currentPage = 1;
                // The argument 1 is the message code that CommentHandler matches, not the page
                // number; the page comes from currentPage.
                loadComments(1);
            }
        }, true);
        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

            @Override
            public void onFootRefresh() {
                loadComments(1);
            }
        });

        loadComments(1);
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
        FunctionPublic.setTextColorFromRootView(topMenuBg);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * what tags the reply for CommentHandler, which handles only code 1; location is sent as
     * longitude, then latitude, joined by a comma.
     */
    private void loadComments(int what) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("appId", HQCHApplication.CLIENT_FLAG);
        parameters.put("memberId", getInfo().getUserId());
        parameters.put("shopId", shopId);
        parameters.put("productId", productId);
        String location = HQCHApplication.currentLng + "," + HQCHApplication.currentLat;
        parameters.put("location", location);
        parameters.put("currPage", currentPage);
        parameters.put("pageSize", 10);
        WebServicePool pool = new WebServicePool(what, commHandler, "json", map2Json(parameters),
                "http://ws.service.example", YYGYContants.TAKEAWAY_BASE, GET_DETAIL);
        pool.doRequest(pool);
    }

    private void showComments(ArrayList<CommListInfoVo> commList) {
        // Page 1 replaces the list and later pages append. A page with comments advances
        // currentPage, so after two full pages of 10 the next request is for page 3.
        if (currentPage == 1) {
            this.commList.clear();
        }
        if (commList != null && commList.size() > 0) {
            this.commList.addAll(commList);
            currentPage++;
        }
        if (commAdapter == null) {
            // The adapter wraps commList itself, so it is created once and afterwards only
            // notified.
            commAdapter = new ShopCommListAdapter(mContext, this.commList, "1");
            listView.setAdapter(commAdapter);
        } else {
            commAdapter.notifyDataSetChanged();
        }
        if (this.commList != null && this.commList.size() > 0) {
            // handleMessage sets commCount from the new page before this runs.
            listView.onFootNodata(commCount, this.commList.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takeaway_product_commentlist_btn_back:
                finish();
                break;
        }
    }


    class CommentHandler extends Handler {
        private CommentHandler() {

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            switch (msg.what) {
                case 1:
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    // A request sentinel or a reply rejected by checkResult shows the error view,
                    // and its retry reloads the current page.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadComments(1);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        // A reply without "commList" parses to null, which showComments takes as an
                        // empty page.
                        ArrayList<CommListInfoVo> comms = JsonParserDyn.parseJson2List(result,
                                new TypeToken<ArrayList<CommListInfoVo>>() {
                                }.getType(), "commList", "count");
                        if (comms != null && comms.size() > 0) {
                            // The total is read from the first parsed comment; an empty page keeps
                            // the earlier commCount.
                            commCount = comms.get(0).getCount();
                        }
                        showComments(comms);
                    }
                    break;
            }
        }

    }
}
