/*
 * Shows a paged list of promotion orders for one month, fetched from a web service into a
 * pull-down list. onCreate binds the views, creates the reply handler and sends the first request.
 * Pulling the header reloads from page 1, and pulling the footer asks for the next page. Every
 * reply reaches PromoteIncomeHandler, which ends both refresh animations, then either shows a
 * retry error or reads the total count and order array and passes them to showOrders. currPage,
 * orderList and totalCount are the state shared across these steps.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.appSpread.PromoteOrderVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteWillIncomeOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预计收益
 */
public class PromoteWillIncomeAct extends AppBaseAct implements View.OnClickListener {
    @BindView(R.id.topmenu_btn_back)
    Button topmenu_btn_back;
    @BindView(R.id.topmenu_rel_root)
    RelativeLayout topmenu_rel_bg;
    @BindView(R.id.topmenu_tv_title)
    TextView topmenu_tv_title;
    @BindView(R.id.promote_order_listview)
    PullDownListView listView;
    /**
     * Looked up by hand after ButterKnife.bind rather than bound; the handler uses it for the
     * error and retry display.
     */
    LoadDataProgress loadProgress; // 载入条
    private PromoteIncomeHandler resultHandler;
    /**
     * Final with a constant value, so it can serve as the case label in PromoteIncomeHandler's
     * switch; every request in this screen uses it.
     */
    private final int requestCode = 1;
    private final String methodName = "getPromoteTimerOrderList";
    private ArrayList<PromoteOrderVo> orderList = new ArrayList<>();
    private PromoteWillIncomeOrderListAdapter adapter;
    /**
     * 1-based page to request next. It is reset to 1 on header refresh and advanced in showOrders
     * only when a page returns rows.
     */
    private int currPage = 1;
    /**
     * Year string followed by month string, fixed when the activity is created, so the list keeps
     * the month that was current at launch.
     */
    private String dateStr = PublicUtil.getYear() + PublicUtil.getMonthStr();
    /**
     * Server total from the last good reply; it keeps its earlier value (0 at first) if the count
     * field cannot be read.
     */
    private int totalCount;

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_willincome_order);
        // Must follow setContentView, since binding looks the annotated views up in the layout
        // just set.
        ButterKnife.bind(this);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        loadDialog = createLoadingDialog(R.string.loaddata);
        // Created before loadOrders below because each request is given this handler as the target
        // for its reply.
        resultHandler = new PromoteIncomeHandler();
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topmenu_rel_bg);
        setTopMenuViewColor();
        loadProgress.show(R.string.loaddata);
        loadOrders(requestCode);
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
        FunctionPublic.setButtonBg(mContext, topmenu_btn_back,
                R.drawable.t_back_new, R.drawable.black_back);
        topmenu_btn_back.setOnClickListener(this);
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Reset before the request so the reply's showOrders clears the old rows instead
                // of appending.
                currPage = 1;
                loadOrders(requestCode);
            }
        }, true);

        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

            @Override
            public void onFootRefresh() {
                loadOrders(requestCode);
            }
        });
    }

    /**
     * 载入订单列表
     *
     * @param requestCode 请求标识
     */
    private void loadOrders(int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("currPage", currPage);
        map.put("pageSize", Integer.valueOf(20));
        map.put("dateStr", dateStr);
        // The reply is posted to resultHandler tagged with the requestCode argument, which selects
        // the handler's branch.
        WebServicePool wsp = new WebServicePool(requestCode, resultHandler, "json", PublicUtil.map2Json(map),
                "http://service.example", YYGYContants.APP_PROMOTE, methodName);
        wsp.doRequest(wsp);
    }

    /**
     * 显示订单列表
     */
    private void showOrders(ArrayList<PromoteOrderVo> list) {
        // Page 1 means a fresh load, so earlier rows go. Example: after two pages (40 rows), a
        // header pull sets currPage to 1 and the reply replaces all 40.
        if (currPage == 1) {
            orderList.clear();
        }
        // An empty or null page leaves currPage unchanged, so the next footer pull asks for the
        // same page again.
        if (list != null && list.size() > 0) {
            orderList.addAll(list);
            currPage++;
        }
        if (adapter == null) {
            adapter = new PromoteWillIncomeOrderListAdapter(mContext, orderList);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Gives the footer the server total and the loaded count, e.g. 45 and 40 after two full
        // pages; with no rows both are 0.
        if (orderList != null && orderList.size() > 0) {
            listView.onFootNodata(totalCount, orderList.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.topmenu_btn_back) {
            finish();
        }
    }

    class PromoteIncomeHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case requestCode:
                    // Both refresh indicators are ended before the result is checked, so they stop
                    // on failure as well as on success.
                    listView.onFootRefreshComplete();
                    listView.onHeadRefreshComplete();
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        // Retry resends with the same currPage, so a failed next-page request is
                        // repeated rather than skipped.
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadOrders(requestCode);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        try {
                            JSONObject json = new JSONObject(result);
                            totalCount = json.getInt("count");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reads the array under the orderList key into PromoteOrderVo objects; the
                        // TypeToken carries the generic list type to Gson.
                        ArrayList<PromoteOrderVo> list = JsonParserDyn.parseItem2Vo(result,new TypeToken<ArrayList<PromoteOrderVo>>() {}.getType(), "orderList");
                        showOrders(list);
                    }
                    break;
            }
        }
    }
}
