/*
 * Shows the signed-in member's errand orders as a paged list that can be filtered by status. Each
 * load goes through requestOrderList, which posts a web-service call for the page in pageIndex.
 * The result comes back through OrderListHandler, which either shows an error state or passes the
 * parsed items to showOrderList. showOrderList appends the items, or replaces them for page one,
 * and advances pageIndex. Pull-to-refresh, a status tab and a successful return from a child
 * screen each reset pageIndex to the first page. Loading more reuses whatever page pageIndex
 * already points at.
 */
package cn.cyrenia.vertify.activity.errands;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.errands.adapter.ErrandsOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 跑腿订单列表
 */
public class ErrandsOrderListAct extends AppBaseAct implements OnClickListener {

    /**
     * Pulling the header down calls refreshList and reaching the footer calls loadNextPage.
     * showOrderList tells the footer whether more rows remain.
     */
    @BindView(R.id.errands_order_list_view)
    PullDownListView4 listView;//下拉刷新列表view
    private ErrandsOrderListAdapter adapter;

    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;

    @BindView(R.id.errands_order_list_ll_null)
    LinearLayout ll_null;

    @BindView(R.id.errands_order_list_ll_status)
    LinearLayout ll_status;//状态选项

    @BindView(R.id.errands_order_list_status_scroll)
    HorizontalScrollView statusScroll;

    @BindView(R.id.errands_order_list_tv_all)
    TextView tv_all;
    @BindView(R.id.errands_order_list_tv_status_1)
    TextView tv_status1;
    @BindView(R.id.errands_order_list_tv_status_2)
    TextView tv_status2;
    @BindView(R.id.errands_order_list_tv_status_3)
    TextView tv_status3;
    @BindView(R.id.errands_order_list_tv_status_4)
    TextView tv_status4;
    @BindView(R.id.errands_order_list_tv_status_5)
    TextView tv_status5;
    @BindView(R.id.errands_order_list_tv_status_6)
    TextView tv_status6;
    @BindView(R.id.errands_order_list_tv_status_7)
    TextView tv_status7;

    /**
     * Created on the first successful response. The adapter holds this same list object, so later
     * pages are cleared or appended in place and a notifyDataSetChanged call is enough to redraw.
     */
    private ArrayList<ErrandsOrderItemVo> orderList;

    private final int firstPageIndex = 1;
    /**
     * Holds the next page to request. It advances only after a page has been shown, so a failed
     * request leaves it unchanged and the next load asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * The "count" value from the latest response, compared with the number of loaded rows to
     * decide whether the footer can load more.
     */
    private int totalCount;

    private ErrandsOrderListAct.OrderListHandler handler;


    @BindView(R.id.t_topmenu_btn_left)
    Button t_topmenu_btn_left;
    @BindView(R.id.t_topmenu_rel)
    RelativeLayout t_topmenu_rel;

    private final String methodName = "getErrandsOrderList";

    /**
     * Each of the three child screens opened from a row gets its own code, but onActivityResult
     * treats all three the same way.
     */
    private final int payRequestCode = 1;
    private final int cancelRequestCode = 2;
    private final int detailRequestCode = 3;


    /**
     * -2 means no filter: requestOrderList sends no "status" key and the "all" tab is highlighted.
     */
    private int status;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_order_list);
        ButterKnife.bind(this);
        // Without the extra the screen starts unfiltered. A caller that passes a status fixes the
        // filter, because bindListeners then hides the tab row.
        status = getIntent().getIntExtra("status", -2);
        handler = new ErrandsOrderListAct.OrderListHandler();
        bindListeners();
        // Also shows the loader and requests page one, so the first load starts here.
        filterByStatus(status);

    }

    /**
     * 界面事件处理
     */
    private void bindListeners() {
        setTopMenuViewColor();
        listView.setonRefreshListener(this::refreshList, true);//头部下拉刷新监听
        listView.setonFootRefreshListener(this::loadNextPage);//底部滑动监听
        t_topmenu_btn_left.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_status1.setOnClickListener(this);
        tv_status2.setOnClickListener(this);
        tv_status3.setOnClickListener(this);
        tv_status4.setOnClickListener(this);
        tv_status5.setOnClickListener(this);
        tv_status6.setOnClickListener(this);
        tv_status7.setOnClickListener(this);
        if (status != -2) {
            ll_status.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新列表回调
     */
    private void refreshList() {
        reloadFromFirstPage();
    }

    /**
     * 加载更多回调
     */
    private void loadNextPage() {
        // Does not reset pageIndex, so after page 1 has been shown (pageIndex == 2) this asks for
        // page 2 and appends it.
        requestOrderList();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);//设置文字颜色
        FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);//设置背景色
    }

    /**
     * 获取订单列表
     */
    private void requestOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        // currPage is the page being fetched, one-based because firstPageIndex is 1.
        map.put("currPage", pageIndex);
        map.put("pageSize", pageSize);
        if (status != -2) {
            map.put("status", status);
        }
        // The first argument 1 is the message code OrderListHandler handles. The handler was
        // created on the main thread in onCreate, so the reply is processed there.
        WebServicePool wsp = new WebServicePool(1, handler, "json", map2Json(map),
                "http://ws.ordersvc.example", YYGYContants.ERRANDS_WS, methodName);
        wsp.doRequest(wsp);
    }

    private void reloadFromFirstPage() {
        // Only the request page is reset here. Old rows stay on screen until the response arrives
        // and showOrderList clears them.
        pageIndex = firstPageIndex;
        requestOrderList();
    }

    /**
     * 根据状态显示不同类型的订单
     *
     * @param status
     */
    private void filterByStatus(int status) {
        this.status = status;
        // Resets every tab to the grey colour so that only the selected one stands out afterwards.
        FunctionPublic.setTextColor(tv_all, "666666");
        FunctionPublic.setTextColor(tv_status1, "666666");
        FunctionPublic.setTextColor(tv_status2, "666666");
        FunctionPublic.setTextColor(tv_status3, "666666");
        FunctionPublic.setTextColor(tv_status4, "666666");
        FunctionPublic.setTextColor(tv_status5, "666666");
        FunctionPublic.setTextColor(tv_status6, "666666");
        FunctionPublic.setTextColor(tv_status7, "666666");
        // Maps a status value to its tab, for example 5 to tv_status6 and 6 to tv_status7. No tab
        // uses 4, and any value without a case leaves every tab grey.
        switch (status) {
            case -2:
                FunctionPublic.setTextColor(tv_all, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                break;
            case -1:
                FunctionPublic.setTextColor(tv_status1, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                break;
            case 0:
                FunctionPublic.setTextColor(tv_status2, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                break;
            case 1:
                FunctionPublic.setTextColor(tv_status3, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                break;
            case 2:
                FunctionPublic.setTextColor(tv_status4, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                break;
            case 3:
                FunctionPublic.setTextColor(tv_status5, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                break;
            case 5:
                FunctionPublic.setTextColor(tv_status6, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                break;
            case 6:
                FunctionPublic.setTextColor(tv_status7, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                break;
        }
        // Shows the loader before the reload, so switching tabs is visible even though the old
        // rows stay until the reply arrives.
        load.show();
        reloadFromFirstPage();
    }

    /**
     * 显示订单列表
     *
     * @param list
     */
    private void showOrderList(ArrayList<ErrandsOrderItemVo> list) {
        if (orderList == null) {
            orderList = new ArrayList<>();
        } else if (pageIndex == firstPageIndex) {
            orderList.clear();
        }

        orderList.addAll(list);
        pageIndex++;

        if (adapter == null) {
            adapter = new ErrandsOrderListAdapter(ErrandsOrderListAct.this, orderList);
            // Each callback reads orderList by the clicked position, which is valid because the
            // adapter shows this same list.
            adapter.setOnClickListener(new ErrandsOrderListAdapter.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(ErrandsOrderListAct.this, ErrandsOrderDetailAct.class);
                    intent.putExtra("orderId", orderList.get(position).getOrderId());
                    startActivityForResult(intent, detailRequestCode);
                }

                @Override
                public void onPay(int position) {
                    Intent intent = new Intent(ErrandsOrderListAct.this, ErrandsOrderPayAct.class);
                    intent.putExtra("orderId", orderList.get(position).getOrderId());
                    startActivityForResult(intent, payRequestCode);
                }

                @Override
                public void onCancel(int position) {
                    Intent intent = new Intent(ErrandsOrderListAct.this, ErrandsOrderCancelAct.class);
                    intent.putExtra("orderId", orderList.get(position).getOrderId());
                    startActivityForResult(intent, cancelRequestCode);
                }

                // Opened without a request code, so returning from it never triggers a reload.
                @Override
                public void onMore(int position) {
                    Intent intent = new Intent(ErrandsOrderListAct.this, ErrandsOrderingAct.class);
                    startActivity(intent);
                }
            });
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        if (orderList != null && orderList.size() > 0) {
            // Gives the footer the total and the loaded size, for example 25 and 20, so it can
            // tell whether more pages remain.
            listView.onFootNodata(totalCount, orderList.size());
            ll_null.setVisibility(View.GONE);
        } else {
            // An empty result shows the empty-state layout and passes zeros to the footer.
            listView.onFootNodata(0, 0);
            ll_null.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab passes the same value that filterByStatus uses to highlight it.
        switch (v.getId()) {
            case R.id.t_topmenu_btn_left:
                finish();
                break;
            case R.id.errands_order_list_tv_all:
                filterByStatus(-2);
                break;
            case R.id.errands_order_list_tv_status_1:
                filterByStatus(-1);
                break;
            case R.id.errands_order_list_tv_status_2:
                filterByStatus(0);
                break;
            case R.id.errands_order_list_tv_status_3:
                filterByStatus(1);
                break;
            case R.id.errands_order_list_tv_status_4:
                filterByStatus(2);
                break;
            case R.id.errands_order_list_tv_status_5:
                filterByStatus(3);
                break;
            case R.id.errands_order_list_tv_status_6:
                filterByStatus(5);
                break;
            case R.id.errands_order_list_tv_status_7:
                filterByStatus(6);
                break;
        }
    }

    /**
     * Receives web-service replies on the main thread. Only the message code 1 used by
     * requestOrderList is acted on.
     */
    class OrderListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The raw reply is read from the "soresult" key. It is compared with the NO_DATA and
            // WEB_ERROR markers before any parsing.
            String jsonString = msg.getData().getString("soresult");
            switch (msg.what) {
                case 1:
                    // Both spinners are stopped whichever gesture started the request, so neither
                    // stays stuck after an error.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    // The full-screen error with retry is used only before any list was ever
                    // shown. Once the adapter exists, a failure only hides the loader and the
                    // existing rows stay visible.
                    if (adapter == null && // 如果是第一次显示
                            (WebServiceRequest.NO_DATA.equals(jsonString) || WebServiceRequest.WEB_ERROR.equals(jsonString))) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                reloadFromFirstPage();
                            }
                        });
                    } else if (WebServiceRequest.NO_DATA.equals(jsonString) || WebServiceRequest.WEB_ERROR.equals(jsonString)) {
                        load.hidden();
                    } else {
                        load.hidden();
                        Type type = new TypeToken<ArrayList<ErrandsOrderItemVo>>() {
                        }.getType();
                        // Both values come from the same JSON: "count" feeds the footer check and
                        // the "orderList" node is turned into item objects.
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(jsonString, "count");
                        ArrayList<ErrandsOrderItemVo> list = JsonParserDyn.parseItem2Vo(jsonString, type, "orderList");
                        showOrderList(list);
                    }
                    break;
                default:
                    break;

            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case payRequestCode:
            case cancelRequestCode:
            case detailRequestCode:
                // Cancelled or failed child screens leave the list untouched. Only RESULT_OK
                // reloads from page one, and the current status filter is kept.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                reloadFromFirstPage();
                break;
        }
    }
}
