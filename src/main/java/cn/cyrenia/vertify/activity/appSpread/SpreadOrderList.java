/*
 * Shows the signed-in member's spread orders as a paged pull-to-refresh list and lets the user
 * confirm receipt, delete or cancel an order. loadOrders and operateOrder each post a JSON request
 * through WebServicePool, and every reply comes back to ResultHandler, which tells them apart by
 * msg.what. List replies pass through showOrders and refreshFootState, which grow or reset the
 * shared orders list according to currPage. A successful operation resets currPage to 1 and
 * reloads, so the list is rebuilt from its first page.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.appSpread.SpreadOrderVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appSpread.adapter.SpreadOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpreadOrderList extends AppBaseAct implements View.OnClickListener {
    /***
     * 控件
     */
    private RelativeLayout topMenuLayout;
    private Button backButton;
    private PullDownListView orderListView;
    private LoadDataProgress loadProgress;
    private LinearLayout emptyLayout;
    /***
     * 数据
     */
    private ArrayList<SpreadOrderVo> orders;
    private SpreadOrderListAdapter orderAdapter;
    /**
     * Next page to request, starting at 1; a value of 1 also tells showOrders to replace the rows
     * instead of appending.
     */
    private int currPage;
    private ResultHandler resultHandler;

    /**
     * Both request codes are compile-time constants so ResultHandler can use them as switch
     * labels; they come back as msg.what.
     */
    private final int listRequestCode = 1;
    private final String listMethodName = "exchangeRecordList";

    private final int operateRequestCode = 2;
    private final String operateMethodName = "operationSpreadOrder";
    /**
     * Set when a dialog opens and read later by operateOrder for the request body and by
     * ResultHandler for the toast label, so a reply is labelled with whichever type was set last.
     */
    private String operateType; //操作类型（1-删除，2-确认，3-取消）传字符
    private String operateLabel;
    /**
     * Raw count string from the last successful list reply; refreshFootState converts it to
     * compare with the loaded row count.
     */
    private String totalCount;

    public SpreadOrderList() {
        orders = new ArrayList<SpreadOrderVo>();
        currPage = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spread_order_list);
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.spread_order_list_topmenubg);
        backButton = (Button) findViewById(R.id.spread_order_list_btn_back);
        orderListView = (PullDownListView) findViewById(R.id.spread_order_list_listview);
        emptyLayout = (LinearLayout) findViewById(R.id.spread_order_list_ll_empty);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        resultHandler = new ResultHandler();
        backButton.setOnClickListener(this);
        orderAdapter = new SpreadOrderListAdapter(this, orders);
        orderListView.setAdapter(orderAdapter);
        // The first page is requested before the refresh listeners are set; with currPage at 1 its
        // reply fills the empty list.
        loadOrders(listRequestCode);

        orderListView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            public void onRefresh() {
                // Resetting to page 1 makes showOrders drop the old rows before adding the reply.
                currPage = 1;
                loadOrders(listRequestCode);
            }
        }, true);
        orderListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            public void onFootRefresh() {
                // Keeps currPage, which already points past the last non-empty page; after one
                // full page of 20 it asks for page 2.
                loadOrders(listRequestCode);
            }
        });
    }

    /**
     * Builds the paged query for the current member, 20 rows per page, and posts it
     * asynchronously; requestCode is what ResultHandler later sees as msg.what.
     */
    private void loadOrders(int requestCode) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        paramMap.put("currPage", currPage);
        paramMap.put("pageSize", 20);

        WebServicePool mPool = new WebServicePool(requestCode, resultHandler, "json", map2Json(paramMap), "http://ws.apphost.example", YYGYContants.APP_SPREAD_BASE, listMethodName);
        mPool.doRequest(mPool);
    }

    /**
     * The operation type comes from the operateType field rather than a parameter, so it must be
     * set before this runs.
     */
    private void operateOrder(int requestCode, String orderId) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        paramMap.put("orderId", orderId);
        paramMap.put("type", operateType);

        WebServicePool mPool = new WebServicePool(requestCode, resultHandler, "json", map2Json(paramMap), "http://ws.apphost.example", YYGYContants.APP_SPREAD_BASE, operateMethodName);
        mPool.doRequest(mPool);
    }

    /**
     * 显示订单
     */
    private void showOrders(ArrayList<SpreadOrderVo> orders) {
        // Page 1 means a first load or refresh, so existing rows are dropped even when the reply
        // is empty.
        if (currPage == 1) {
            this.orders.clear();
        }

        // Only a non-empty page moves currPage forward, so after an empty reply the next foot
        // refresh asks for the same page again.
        if (orders != null && orders.size() > 0) {
            this.orders.addAll(orders);
            currPage++;
        }
        // Normally the adapter already exists from initViews and only needs notifying.
        if (orderAdapter == null) {
            orderAdapter = new SpreadOrderListAdapter(this, this.orders);
            orderListView.setAdapter(orderAdapter);
        } else {
            orderAdapter.notifyDataSetChanged();
        }

        // The listener is set again on every load. Each callback looks up the order by its
        // position in this.orders when the dialog opens, not when the user confirms.
        orderAdapter.setSpreadOrderInterface(new SpreadOrderListAdapter.MySpreadOrderInterface() {
            @Override
            public void onSureClick(final int position) {
                // Type 2 is confirmation of receipt; it is stored before the dialog shows and
                // stays set even if the user answers No.
                operateType = "2";
                final String orderId = SpreadOrderList.this.orders.get(position).getOrderId();
                new DialogTwoBtn.Builder(SpreadOrderList.this).setTitle(R.string.alertTitle).setMessage("确定该订单已收货？").setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        operateOrder(operateRequestCode, orderId);
                    }
                }).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                    // Choosing No only closes the dialog; no request is sent.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
            }

            @Override
            public void onDelClick(final int position) {
                // Type 1 is delete.
                operateType = "1";
                final String orderId = SpreadOrderList.this.orders.get(position).getOrderId();
                new DialogTwoBtn.Builder(SpreadOrderList.this).setTitle(R.string.alertTitle).setMessage("确定要删除该订单？").setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        operateOrder(operateRequestCode, orderId);
                    }
                }).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
            }

            @Override
            public void onCancelClick(final int position) {
                // Type 3 is cancel; the dialog warns that cancellation waits for administrator
                // review before commission points are returned.
                operateType = "3";
                final String orderId = SpreadOrderList.this.orders.get(position).getOrderId();
                new DialogTwoBtn.Builder(SpreadOrderList.this).setTitle(R.string.alertTitle).setMessage("订单取消需等待管理员审核，审核成功后将会返还相应佣金点。").setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        operateOrder(operateRequestCode, orderId);
                    }
                }).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
            }
        });
    }

    private void refreshFootState() {
        // An empty list after a load shows a toast and the empty layout.
        if (orders.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        int totalNum = 0;
        // The footer gets the server total and the loaded count, e.g. count "45" with 40 rows
        // loaded calls onFootNodata(45, 40); an empty list passes 0 and 0.
        if (orders != null && orders.size() > 0) {
            totalNum = FunctionPublic.str2int(totalCount);
            orderListView.onFootNodata(totalNum, orders.size());
        } else {
            orderListView.onFootNodata(0, 0);
        }
    }

    /**
     * Created in initViews on the UI thread, so its callbacks run there and may touch views; the
     * reply text is read from the soresult entry of the message bundle.
     */
    class ResultHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");

            switch (msg.what) {
                case listRequestCode:
                    // Both refresh indicators are stopped whatever the outcome, since either one
                    // may have started this request.
                    orderListView.onHeadRefreshComplete();
                    orderListView.onFootRefreshComplete();
                    // A no-data marker, a network error marker or a result that fails checkResult
                    // all count as failure and show a retry view.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                // Retry keeps currPage, so it asks again for the page that failed.
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadOrders(listRequestCode);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // If count cannot be read, the previous totalCount stays, the stack
                            // trace is printed and the rows are still parsed.
                            totalCount = jsonObject.getString("count");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This local list shadows the field; showOrders merges it into the field.
                        ArrayList<SpreadOrderVo> orders = (ArrayList<SpreadOrderVo>) JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SpreadOrderVo>>() {
                        }.getType(), listMethodName);
                        showOrders(orders);
                        refreshFootState();
                    }
                    break;
                case operateRequestCode:
                    // operateLabel keeps its previous value if operateType matches none of the
                    // three codes.
                    if ("1".equals(operateType)) {
                        operateLabel = "删除";
                    } else if ("2".equals(operateType)) {
                        operateLabel = "确认";
                    } else if ("3".equals(operateType)) {
                        operateLabel = "取消";
                    }
                    // checkResult gets failure and success texts built from the label, e.g. type 1
                    // gives the delete messages; the list is reloaded from page 1 only when it
                    // returns true.
                    if (YYGYContants.checkResult(result, "订单" + operateLabel + "失败，请重试", "订单" + operateLabel + "成功")) {
                        currPage = 1;
                        loadOrders(listRequestCode);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the activity.
        if (v.getId() == R.id.spread_order_list_btn_back) {
            finish();
        }
    }
}
