/*
 * Shows the signed-in member's takeaway orders as a paged, pull-to-refresh list, with optional
 * All, Refund and Awaiting-comment tabs, and sends each order's buttons to other takeaway screens.
 * Every load goes through loadOrders, which posts a web-service request whose reply arrives on
 * OrderHandler. The handler parses the orders and counts into fields, then calls showOrders to
 * merge the page into orderList and refresh the adapter. currentPage, orderType and orderList are
 * shared by all these paths: anything that should start over sets currentPage to 1 before calling
 * loadOrders, and showOrders clears the list only when it sees page 1. Deletion uses the same
 * handler under its own message code and, on success, reloads from page 1.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.takeaway.TakewayOrderListVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TakeawayOrderList extends AppBaseAct implements View.OnClickListener {

    private RelativeLayout topMenuBg;    //顶部背景
    private Button backButton;    //返回键
    private TextView allTab, refundTab, waitCommTab;    //顶部选项
    private View allLine, refundLine, waitCommLine;
    private PullDownListView listView;
    private LinearLayout topBar, emptyLayout;

    /**
     * Badge counts for the Awaiting-comment and Refund tabs; OrderHandler fills them from each
     * successful list reply, and showOrders shows them in brackets only when they are above zero.
     */
    private int waitCommCount;
    private int refundCount;
    /**
     * Rider label handed to the adapter; it is only read when the adapter is first created, so a
     * different title in a later reply does not reach an existing adapter.
     */
    private String riderTitle;
    /**
     * Server's total order count as text; showOrders converts it with FunctionPublic.str2int for
     * the list footer.
     */
    private String orderCount;

    private LoadDataProgress loadProgress;

    private OrderHandler orderHandler;
    /**
     * Message codes tell OrderHandler which request a reply belongs to, so listWhat and deleteWhat
     * must stay distinct; the method names select the remote operation.
     */
    private final int listWhat = 1;
    private final String listMethod = "takeawayOrderList";
    private final int deleteWhat = 2;
    private final String deleteMethod = "takeawayDeleteOrder";

    private ArrayList<TakewayOrderListVo> orderList = new ArrayList<TakewayOrderListVo>();
    private TakeawayOrderListAdapter orderAdapter;

    /**
     * Server-side filter: the tabs set "0" for all, "1" for awaiting comment and "3" for refunds,
     * and onCreate overwrites this default with the intent's "type" extra.
     */
    private String orderType = "0";        //代表全部

    /**
     * Next page to request, starting at 1; showOrders advances it only after a non-empty page
     * arrives.
     */
    private int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.takeaway_orderlist_layout);
        // A missing extra leaves orderType null, which the check in initViews treats like any
        // value other than "0" and so hides the tabs.
        orderType = getIntent().getStringExtra("type");
        loadDialog = createLoadingDialog(R.string.loaddata);
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        topMenuBg = (RelativeLayout) findViewById(R.id.takeaway_orderlist_topmenubg);
        allTab = (TextView) findViewById(R.id.takeaway_orderlist_tv_all);
        refundTab = (TextView) findViewById(R.id.takeaway_orderlist_tv_refund);
        waitCommTab = (TextView) findViewById(R.id.takeaway_orderlist_tv_waitcomm);
        allLine = findViewById(R.id.takeaway_orderlist_line_all);
        refundLine = findViewById(R.id.takeaway_orderlist_line_refund);
        waitCommLine = findViewById(R.id.takeaway_orderlist_line_waitcomm);
        listView = (PullDownListView) findViewById(R.id.takeaway_orderlist_listview);
        backButton = (Button) findViewById(R.id.takeaway_orderlist_btn_back);
        topBar = (LinearLayout) findViewById(R.id.takeaway_orderlist_ll_topbar);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_new_null);

        // The handler must exist before the first loadOrders call at the end of this method, since
        // each request is built with it.
        orderHandler = new OrderHandler();

        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, allLine);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, waitCommLine);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, refundLine);

        //设置点击事件
        backButton.setOnClickListener(this);
        allTab.setOnClickListener(this);
        refundTab.setOnClickListener(this);
        waitCommTab.setOnClickListener(this);
        // Footer refresh keeps currentPage, so it asks for the page after the last non-empty one.
        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

            @Override
            public void onFootRefresh() {
                loadOrders(listWhat);
            }
        });
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pulling down restarts at page 1, so showOrders replaces the list instead of
                // appending to it.
                currentPage = 1;
                loadOrders(listWhat);
            }
        }, true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TakeawayOrderList.this, TakeAwayOrderDetail.class);
                // Row positions here are offset by one from orderList indices, unlike the adapter
                // button callbacks below, which index orderList directly; request code 0 returns
                // through onActivityResult, which reloads.
                intent.putExtra("orderId", orderList.get(position - 1).getOrderId());
                startActivityForResult(intent, 0);
            }
        });

        if (!"0".equals(orderType)) {        //如果不是全部的订单,就隐藏掉选择按钮
            topBar.setVisibility(View.GONE);
        }
        // The first load uses the filter supplied by the intent and page 1.
        loadOrders(listWhat);
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuBg);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);

    }

    /**
     * 加载订单
     */
    private void loadOrders(int what) {
        // The request carries the member id, the current filter and page, a page size of 10 and a
        // flag asking for unpaid orders too; map2Json serialises the map for the web-service call.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("appId", HQCHApplication.CLIENT_FLAG);
        parameters.put("memberId", getInfo().getUserId());
        parameters.put("type", orderType);
        parameters.put("currPage", currentPage);
        parameters.put("waitPayOrder", "1");//未支付订单也显示
        parameters.put("pageSize", 10);
        // The reply reaches orderHandler tagged with what, which is how the handler tells list
        // replies from delete replies.
        WebServicePool pool = new WebServicePool(what, orderHandler, "json", map2Json(parameters),
                "http://ws.service.example", YYGYContants.TAKE_AWAY, listMethod);
        pool.doRequest(pool);
    }

    /**
     * 删除订单
     */
    private void deleteOrder(int what, String orderId) {
        // Only the member and order ids are sent; nothing is removed locally, because the handler
        // reloads the list on success.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("appId", HQCHApplication.CLIENT_FLAG);
        parameters.put("memberId", getInfo().getUserId());
        parameters.put("orderId", orderId);

        WebServicePool pool = new WebServicePool(what, orderHandler, "json", map2Json(parameters),
                "http://ws.service.example", YYGYContants.TAKE_AWAY, deleteMethod);
        pool.doRequest(pool);
    }

    /**
     * Merges one reply page into the screen. A tab label gets its count in brackets, so
     * refundCount 2 gives "退单(2)" and 0 gives the bare label. On page 1 the list is cleared first.
     * A non-empty page is appended and advances currentPage, so a page of 10 orders moves it from
     * 1 to 2, while an empty page leaves it unchanged.
     */
    private void showOrders(ArrayList<TakewayOrderListVo> orders) {
        if (waitCommCount > 0) {
            waitCommTab.setText("待评价" + "(" + waitCommCount + ")");
        } else {
            waitCommTab.setText("待评价");
        }
        if (refundCount > 0) {
            refundTab.setText("退单" + "(" + refundCount + ")");
        } else {
            refundTab.setText("退单");
        }
        if (currentPage == 1) {
            this.orderList.clear();
        }
        if (orders != null && orders.size() > 0) {
            this.orderList.addAll(orders);
            currentPage++;
        }

        // The adapter wraps orderList itself, so it is built once on the first reply and later
        // pages only need notifyDataSetChanged.
        if (orderAdapter == null) {
            orderAdapter = new TakeawayOrderListAdapter(this.orderList, this, riderTitle);
            listView.setAdapter(orderAdapter);
        } else {
            orderAdapter.notifyDataSetChanged();
        }
        // The listener is reattached on every page, and each callback indexes orderList with the
        // adapter position; request codes 1 to 5 all end in the reload in onActivityResult.
        orderAdapter.setOrderBtnClickListener(new TakeawayOrderListAdapter.OrderBtnClickListener() {

            @Override
            public void onShopClick(int position) {
                Intent intent = new Intent(TakeawayOrderList.this, TakeawayShopDetail.class);
                intent.putExtra("shopId", orderList.get(position).getShopId());
                startActivity(intent);
            }

            @Override
            public void onOnemoreClick(int position) {
                Intent intent = new Intent(TakeawayOrderList.this, TakeawayShopDetail.class);
                intent.putExtra("shopId", orderList.get(position).getShopId());
                // Opens the same screen as onShopClick but starts it for a result, so returning
                // reloads the list.
                startActivityForResult(intent, 3);
            }

            @Override
            public void onCommClick(int position) {
                Intent intent = new Intent(TakeawayOrderList.this, TakeAwayEvaluate.class);
                intent.putExtra("orderId", orderList.get(position).getOrderId());
                intent.putExtra("productList", orderList.get(position).getProductList());
                intent.putExtra("deliveryName", orderList.get(position).getDeliveryName());
                intent.putExtra("arrivalsTimes", orderList.get(position).getServiceTime());
                intent.putExtra("deliveryPicUrl", orderList.get(position).getDeliveryPicUrl());
                intent.putExtra("shopName", orderList.get(position).getShopName());
                intent.putExtra("type", orderList.get(position).getType());
                intent.putExtra("isMerchantDelivery", orderList.get(position).getIsMerchantDelivery());
                startActivityForResult(intent, 1);
            }

            @Override
            public void onDelClick(int position) {
                // OrderHandler dismisses this dialog when the delete reply arrives, whether the
                // delete succeeded or not.
                loadDialog.show();
                deleteOrder(deleteWhat, orderList.get(position).getOrderId());
            }

            @Override
            public void onCheckCommClick(int position) {
                Intent intent = new Intent(TakeawayOrderList.this, TakeawayChcekSingleEvaluate.class);
                intent.putExtra("orderId", orderList.get(position).getOrderId());
                intent.putExtra("shopId", orderList.get(position).getShopId());
                startActivityForResult(intent, 2);
            }

            @Override
            public void onRefundDetailClick(int position) {
                Intent intent = new Intent(TakeawayOrderList.this, TakeawayRefundSchedule.class);
                intent.putExtra("orderId", orderList.get(position).getOrderId());
                intent.putExtra("shopId", orderList.get(position).getShopId());
                startActivityForResult(intent, 4);
            }

            @Override
            public void onApplyRefund(int position) {
                Intent intent = new Intent(TakeawayOrderList.this, TakeawayRefundApply.class);
                intent.putExtra("shopId", orderList.get(position).getShopId());
                intent.putExtra("orderId", orderList.get(position).getOrderId());
                intent.putExtra("payType", orderList.get(position).getPayType());
                intent.putExtra("orderStatus", orderList.get(position).getOrderStatus());
                intent.putExtra("productList", orderList.get(position).getProductList());
                startActivityForResult(intent, 5);
            }
        });

        // The empty view appears only when no orders are held after merging, so an empty later
        // page keeps the existing rows visible.
        if (this.orderList != null && this.orderList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        if (this.orderList != null && this.orderList.size() > 0) {
            // The footer gets the server total and the number of orders loaded; with no orders
            // both are passed as 0.
            listView.onFootNodata(FunctionPublic.str2int(orderCount), this.orderList.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab sets its filter code, highlights its own label and underline, and restarts from
        // page 1 so the new filter's results replace the old list.
        switch (v.getId()) {
            case R.id.takeaway_orderlist_btn_back:
                finish();
                break;
            case R.id.takeaway_orderlist_tv_waitcomm:
                orderType = "1";
                FunctionPublic.setTextColor(allTab, "666666");
                FunctionPublic.setTextColor(waitCommTab, "333333");
                FunctionPublic.setTextColor(refundTab, "666666");
                allLine.setVisibility(View.GONE);
                waitCommLine.setVisibility(View.VISIBLE);
                refundLine.setVisibility(View.GONE);
                currentPage = 1;
                loadOrders(listWhat);
                break;
            case R.id.takeaway_orderlist_tv_refund:
                orderType = "3";
                FunctionPublic.setTextColor(allTab, "666666");
                FunctionPublic.setTextColor(waitCommTab, "666666");
                FunctionPublic.setTextColor(refundTab, "333333");
                allLine.setVisibility(View.GONE);
                waitCommLine.setVisibility(View.GONE);
                refundLine.setVisibility(View.VISIBLE);
                currentPage = 1;
                loadOrders(listWhat);
                break;
            case R.id.takeaway_orderlist_tv_all:
                orderType = "0";
                FunctionPublic.setTextColor(allTab, "333333");
                FunctionPublic.setTextColor(waitCommTab, "666666");
                FunctionPublic.setTextColor(refundTab, "666666");
                allLine.setVisibility(View.VISIBLE);
                waitCommLine.setVisibility(View.GONE);
                refundLine.setVisibility(View.GONE);
                currentPage = 1;
                loadOrders(listWhat);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return from a started screen reloads page 1 whatever the request or result code,
        // so the list is refreshed after any of them.
        currentPage = 1;
        loadOrders(listWhat);
    }


    /**
     * Handles web-service replies; the reply text is under the "soresult" key, and msg.what picks
     * the list path or the delete path.
     */
    class OrderHandler extends Handler {
        private OrderHandler() {

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            switch (msg.what) {
                case listWhat:
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();
                    // Failure covers the two request sentinels and any reply that
                    // YYGYContants.checkResult rejects; retry re-requests the current page.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadOrders(listWhat);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        // Orders come from the "orderList" node, and the counts and rider title
                        // are separate nodes of the same reply; all must be set before showOrders,
                        // which reads them.
                        ArrayList<TakewayOrderListVo> orders = JsonParserDyn.parseItem2Vo(result,
                                new TypeToken<ArrayList<TakewayOrderListVo>>() {
                                }.getType(), "orderList");
                        waitCommCount = Integer.valueOf(JsonParserBuy.parseNodeResult(result, "waitCommCount"));
                        refundCount = Integer.valueOf(JsonParserBuy.parseNodeResult(result, "refundCount"));
                        riderTitle = JsonParserBuy.parseNodeResult(result, "riderTitle");
                        if (StringUtil.isNull(riderTitle)) {
                            riderTitle = "骑手";
                        }
                        orderCount = JsonParserBuy.parseNodeResult(result, "count");
                        showOrders(orders);
                    }
                    break;
                case deleteWhat:
                    loadDialog.dismiss();
                    // After a successful delete the list is rebuilt from page 1 rather than having
                    // the row removed locally.
                    if (YYGYContants.checkResult(result)) {//刷新列表
                        currentPage = 1;
                        loadOrders(listWhat);
                    } else {
                        initToast("订单删除失败");
                    }
            }
        }
    }
}
