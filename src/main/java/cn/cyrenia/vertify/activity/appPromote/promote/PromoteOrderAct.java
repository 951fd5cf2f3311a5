/*
 * Shows a paged list of promotion orders for the signed-in member in one chosen month, fetched
 * from a web service. onCreate binds the views and sends the first request. Pull-down refresh and
 * picking a month reset currPage to 1 and reload, while the footer refresh reloads with the
 * currPage that the previous page already advanced. Each request posts its reply to ResultHandler
 * under the message code initialPage. On failure the handler shows an error with a retry;
 * otherwise it reads the total count and the order array and passes them to showOrders. currPage,
 * orderList, totalCount and dateStr are shared by the request builder, the handler and the list
 * renderer.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.graphics.drawable.ColorDrawable;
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
import cn.cyrenia.mcd.widget.timedialog.TimePopWindow2;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模块-推广-推广订单列表
 */
public class PromoteOrderAct extends AppBaseAct implements View.OnClickListener{
    @BindView(R.id.promote_order_listview)
    PullDownListView listView;
    LoadDataProgress loadProgress;
    /**
     * Total number of orders reported in the reply's "count" field; it is passed to the list
     * footer together with the number of rows loaded so far.
     */
    private int totalCount;
    private PromoteOrderListAdapter adapter;
    private ResultHandler resultHandler;
    @BindView(R.id.topmenu_rel_root)
    RelativeLayout topmenu_rel_bg;
    @BindView(R.id.topmenu_btn_back)
    Button topmenu_btn_back;
    @BindView(R.id.topmenu_tv_title)
    TextView topmenu_tv_title;
    @BindView(R.id.promote_order_tv_time)
    TextView tv_time;
    @BindView(R.id.promote_order_tv_arrow)
    TextView tv_arrow;

    private TimePopWindow2 datePopWindow;

    /**
     * Used as the message code of every request, not as a page number; the handler only acts on
     * replies carrying this code.
     */
    private final int initialPage = 1;
    private final String requestMethod = "getPromoteOrderList";
    private ArrayList<PromoteOrderVo> orderList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; showOrders increments it after each non-empty page, and
     * a refresh or a new month sets it back to 1.
     */
    private int currPage = 1;

    /**
     * Month filter sent to the server, made by joining the year and month strings; the constructor
     * sets it to the current month.
     */
    private String dateStr;

    public PromoteOrderAct() {
        dateStr = PublicUtil.getYear() + PublicUtil.getMonthStr();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_order);
        ButterKnife.bind(this);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        loadDialog = createLoadingDialog(R.string.loaddata);
        resultHandler = new ResultHandler();

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topmenu_rel_bg);
        setTopMenuViewColor();

        loadProgress.show(R.string.loaddata);
        loadData(initialPage);
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
        FunctionPublic.setButtonBg(mContext, topmenu_btn_back, R.drawable.t_back_new, R.drawable.black_back);

        tv_time.setText(PublicUtil.getYear() + "年" + PublicUtil.getMonthStr() +"月");
        topmenu_tv_title.setText(YYGYContants.PROMOTE_NAME + "订单");
        topmenu_btn_back.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes the server return the first page and makes
                // showOrders clear the old rows.
                currPage = 1;
                loadData(initialPage);
            }
        }, true);
        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            @Override
            public void onFootRefresh() {
                // currPage is not reset here, so this asks for the page after the last non-empty
                // one.
                loadData(initialPage);
            }
        });
    }

    /**
     * The argument only becomes the reply's message code; the page actually sent is currPage. Page
     * size is fixed at 20, so after two non-empty pages currPage is 3.
     */
    private void loadData(int what) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("appId", HQCHApplication.CLIENT_FLAG);
        parameters.put("memberId", getInfo().getUserId());
        parameters.put("currPage", currPage);
        parameters.put("pageSize", 20);
        parameters.put("dateStr",dateStr);

        // The reply comes back to resultHandler as a Message whose what is the given code and
        // whose data holds the response text under "soresult".
        WebServicePool wsp = new WebServicePool(what, this.resultHandler, "json", PublicUtil.map2Json(parameters), "http://ws.example", YYGYContants.APP_PROMOTE, requestMethod);
        wsp.doRequest(wsp);
    }

    private void showOrders(ArrayList<PromoteOrderVo> list){
        // The first page replaces the list, and later pages append to it.
        if (currPage == 1) {
            orderList.clear();
        }

        // A null or empty page leaves currPage unchanged, so the next footer refresh asks for the
        // same page again.
        if(list != null && list.size() > 0){
            orderList.addAll(list);
            currPage ++ ;
        }

        // The adapter is created on the first reply with orderList; later replies only refresh it
        // with notifyDataSetChanged.
        if (adapter == null) {
            adapter = new PromoteOrderListAdapter(mContext, orderList);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The footer gets the server total and the loaded count, for example 45 and 40 after two
        // pages; with nothing loaded both are 0.
        if (orderList !=null && orderList.size()>0) {
            listView.onFootNodata(totalCount, orderList.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topmenu_btn_back:
                this.finish();
                break;
            case R.id.promote_order_tv_time:
                showDatePopWindow();
                break;
            default:
                break;
        }
    }


    /**
     * 时间选择
     */
    private void showDatePopWindow(){
        // The picker is built once on first use and reused on later opens; its starting date is
        // today.
        if (datePopWindow == null) {
            datePopWindow = new TimePopWindow2(mContext, false);
            datePopWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            datePopWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            datePopWindow.setBackgroundDrawable(new ColorDrawable(0));
            datePopWindow.setDate(PublicUtil.getYear(), PublicUtil.getMonth(), PublicUtil.getDay());
            datePopWindow.setFocusable(false);
            datePopWindow.setOutsideTouchable(true);
            datePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            datePopWindow.setBirthdayListener(new TimePopWindow2.OnBirthListener() {
                @Override
                public void onClick(String year, String month, String day) {
                    // Picking a month replaces the filter and reloads from page 1, so rows from
                    // the previous month are cleared.
                    tv_time.setText(year + "年" + month+ "月");
                    dateStr = year+ month;
                    currPage = 1;
                    loadData(initialPage);
                }

                @Override
                public void onCancelClick() {
                    datePopWindow.dismiss();
                }
            });
            datePopWindow.setEmptyClick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    datePopWindow.dismiss();
                }
            });
        }
        // Opens the picker anchored to the top bar with no offset.
        PublicUtil.showAsDropDownNew(datePopWindow, topmenu_rel_bg, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup from staying attached after the activity is destroyed.
        if (datePopWindow != null){
            datePopWindow.dismiss();
            datePopWindow = null;
        }
    }

    /**
     * Created in onCreate with the default constructor, so it runs on the main thread and may
     * update views directly.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                // Both refresh indicators are stopped first, so they end on success and failure
                // alike.
                case initialPage:
                    listView.onFootRefreshComplete();
                    listView.onHeadRefreshComplete();

                    // On any failure the error view offers a retry that reloads with the current
                    // currPage. The early return leaves the list as it was.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {//绑定重新加载接口
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadData(initialPage);
                            }
                        });
                        return;
                    } else {
                        loadProgress.hidden();
                    }

                    //总数
                    try {
                        // If count is missing or not a number, the stack trace is printed and
                        // totalCount keeps its previous value.
                        JSONObject json = new JSONObject(result);
                        totalCount = json.getInt("count");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Reads the reply's "orderList" array into PromoteOrderVo items.
                    ArrayList<PromoteOrderVo> orderlist = (ArrayList<PromoteOrderVo>) JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<PromoteOrderVo>>() {
                    }.getType(), "orderList");
                    showOrders(orderlist);
                    break;
            }

        }
    }
}
