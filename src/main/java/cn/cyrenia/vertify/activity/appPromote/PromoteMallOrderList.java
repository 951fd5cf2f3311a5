/*
 * Shows the member's rebate-mall orders one page at a time and lets the user confirm receipt of an
 * order, delete it or cancel it. loadOrders and operateOrder each build a parameter map, turn it
 * into JSON and send it through WebServicePool; each reply comes back to ResultHandler with the
 * action code that was passed as the request type. A list reply is parsed and handed to
 * bindOrders, which appends the rows and advances currPage; refreshFooter then updates the empty
 * view and the list footer. A successful operation resets currPage to 1 and reloads the list.
 * operateType is shared state: a dialog callback sets it before operateOrder sends it, and
 * ResultHandler reads it again to name the action in its messages.
 */
package cn.cyrenia.vertify.activity.appPromote;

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
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteMallOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返利订单列表
 */
public class PromoteMallOrderList extends AppBaseAct implements android.view.View.OnClickListener {
    private Button backButton;
    private RelativeLayout topMenuBg; //顶部背景区域
    private PullDownListView listView;
    private LinearLayout emptyLayout;

    private LoadDataProgress loadProgress;

    /**
     * listAction and operationAction are sent as the request type and come back as msg.what, so
     * they must stay distinct. Because they are final and set from constants, they can also serve
     * as case labels in ResultHandler.
     */
    private final int listAction = 1;
    private final String recordListMethod = "exchangeRecordList";
    private final int operationAction = 2;
    private final String operationMethod = "operationPromoteOrder";

    /**
     * Created in initViews before any request is made, and passed to every WebServicePool so all
     * replies arrive in one place.
     */
    private ResultHandler resultHandler;

    /**
     * The adapter holds this same list, so bindOrders changes it in place rather than replacing
     * it. The dialog callbacks look up an order in it by list position.
     */
    private ArrayList<SpreadOrderVo> orders = new ArrayList<SpreadOrderVo>();
    private PromoteMallOrderListAdapter orderAdapter;

    /**
     * Next page to request. It is reset to 1 on pull-down refresh and after a successful
     * operation, and bindOrders increments it only when a page returns rows. After pages 1 and 2
     * have loaded it is 3, so the next foot refresh asks for page 3.
     */
    private int currPage = 1;//翻页
    /**
     * Filled from the reply's "count" field and turned into an int in refreshFooter.
     */
    private String totalCount;//总条数
    private String operateType;//操作类型，用户删除、确认等操作的判断 1:删除 2：确认 3：取消
    private String actionName;//操作名称

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.promote_order_list);

        // Must run before setTopMenuViewColor, which uses topMenuBg and backButton, and those are
        // only found here.
        initViews();

        this.setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuBg);

        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        topMenuBg = (RelativeLayout) findViewById(R.id.spread_order_list_topmenubg);
        backButton = (Button) findViewById(R.id.spread_order_list_btn_back);
        listView = (PullDownListView) findViewById(R.id.spread_order_list_listview);
        emptyLayout = (LinearLayout) findViewById(R.id.spread_order_list_ll_empty);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);

        resultHandler = new ResultHandler();

        backButton.setOnClickListener(this);

        // The adapter is bound before the first load, so later replies only need
        // notifyDataSetChanged to show new rows.
        orderAdapter = new PromoteMallOrderListAdapter(this, orders);
        listView.setAdapter(orderAdapter);

        loadOrders(listAction); //加载返利商城订单列表
        //--------------------刷新动作--------------------
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {
            public void onRefresh() {
                // Going back to page 1 makes bindOrders clear the old rows, so a refresh replaces
                // the list instead of appending a duplicate first page.
                currPage = 1;
                loadOrders(listAction); //加载返利商城订单列表
            }
        }, true);

        //--------------------加载更多--------------------
        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

            public void onFootRefresh() {
                // currPage is left unchanged here because bindOrders has already moved it to the
                // next page.
                loadOrders(listAction); //加载返利商城订单列表
            }
        });
    }

    /**
     * 加载订单列表
     */
    private void loadOrders(int requestType) {
        // Page size is fixed at 20. The call returns without waiting, and the result reaches
        // resultHandler under the given requestType.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("appId", HQCHApplication.CLIENT_FLAG);
        parameters.put("memberId", this.getInfo().getUserId());
        parameters.put("currPage", currPage);
        parameters.put("pageSize", 20);
        WebServicePool webServicePool = new WebServicePool(requestType, this.resultHandler, "json", map2Json(parameters), "http://ws.service.example", // 命名空间
                YYGYContants.APP_PROMOTE, recordListMethod);// 方法
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 对订单进行操作
     *
     * @param requestType
     * @param id
     */
    private void operateOrder(int requestType, String id) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("appId", HQCHApplication.CLIENT_FLAG);
        parameters.put("memberId", this.getInfo().getUserId());
        parameters.put("orderId", id);
        // operateType must already hold the code chosen in the dialog callback, because it is read
        // only at the moment of sending.
        parameters.put("type", operateType);

        WebServicePool webServicePool = new WebServicePool(requestType, this.resultHandler, "json", map2Json(parameters), "http://ws.service.example", // 命名空间
                YYGYContants.APP_PROMOTE, operationMethod);// 方法
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 绑定订单列表
     */
    private void bindOrders(ArrayList<SpreadOrderVo> orderArray) {
        // On page 1 the existing rows are dropped, so that a refresh or a reload after an
        // operation shows only fresh data.
        if (currPage == 1) {
            orders.clear();
        }

        // A null or empty page leaves currPage as it is, so the next foot refresh asks for the
        // same page again.
        if (orderArray != null && orderArray.size() > 0) {
            orders.addAll(orderArray);
            currPage++;
        }
        if (orderAdapter == null) {// 首次进入 填充数据
            orderAdapter = new PromoteMallOrderListAdapter(this, orders);
            listView.setAdapter(orderAdapter);
        } else {// 刷新数据
            orderAdapter.notifyDataSetChanged();
        }

        //设置监听器
        orderAdapter.setSpreadOrderInterface(new PromoteMallOrderListAdapter.MySpreadOrderInterface() {

            @Override
            public void onSureClick(int position) {
                // "2" means confirm receipt; the field comment lists the other codes.
                operateType = "2";
                new DialogTwoBtn.Builder(PromoteMallOrderList.this)
                        .setTitle(R.string.alertTitle)
                        .setMessage("确定该订单已收货？")
                        .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                operateOrder(operationAction, orders.get(position).getOrderId());//请求确认
                            }


                        })
                        .setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // 点击“返回”后的操作,这里不设置没有任何操作
                            }
                        }).create().show();
            }

            @Override
            public void onDelClick(int position) {
                operateType = "1";
                new DialogTwoBtn.Builder(PromoteMallOrderList.this)
                        .setTitle(R.string.alertTitle)
                        .setMessage("确定要删除该订单？")
                        .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                operateOrder(operationAction, orders.get(position).getOrderId());//请求删除
                            }
                        })
                        .setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // 点击“返回”后的操作,这里不设置没有任何操作
                            }
                        }).create().show();
            }

            @Override
            public void onCancelClick(int position) {
                operateType = "3";
                new DialogTwoBtn.Builder(PromoteMallOrderList.this)
                        .setTitle(R.string.alertTitle)
                        .setMessage("订单取消需等待管理员审核，审核成功后将会返还相应佣金点。")
                        .setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                operateOrder(operationAction, orders.get(position).getOrderId());//请求取消
                            }


                        })
                        .setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // 点击“返回”后的操作,这里不设置没有任何操作
                            }
                        }).create().show();
            }

        });
    }

    /**
     * 刷新视图
     */
    private void refreshFooter() {
        // When no orders have loaded, a toast appears and the empty layout is made visible.
        if (orders.size() == 0) {
            this.initToast("暂无内容", Toast.LENGTH_SHORT);
            //如果没数据，显示空布局
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // The footer receives the server's total and the number of rows loaded so far. For
        // example, a count of "45" with 40 rows loaded gives (45, 40). With no rows it receives
        // (0, 0).
        if (orders != null && orders.size() > 0) {
            listView.onFootNodata(FunctionPublic.str2int(totalCount), orders.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    /**
     * The handler is created in initViews, which runs from onCreate, so handleMessage runs on the
     * UI thread and can touch views directly. The raw reply text comes in the bundle under
     * "soresult".
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            switch (msg.what) {
                case listAction: //加载返利商城订单列表

                    // Both refresh indicators are stopped before the result is checked, so they
                    // stop whether the load failed or succeeded.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();

                    // A transport failure (NO_DATA or WEB_ERROR) and a reply rejected by
                    // checkResult get the same handling: an error view whose retry reloads using
                    // the current currPage.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        // 加载数据失败
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadOrders(listAction);//加载返利商城订单列表
                            }
                        });
                    } else if (!YYGYContants.checkResult(result)) {
                        // 加载数据失败
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadOrders(listAction);//加载返利商城订单列表
                            }
                        });
                    } else {
                        /*
                         * 有数据回来的情况
                         */
                        loadProgress.hidden();
                        // The total is read separately from the items. If this JSON step throws,
                        // totalCount keeps its previous value and the rows are still bound.
                        JSONObject json = null;
                        try {
                            json = new JSONObject(result);
                            totalCount = json.getString("count");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The orders are taken from the array stored under the key
                        // "exchangeRecordList" in the reply.
                        ArrayList<SpreadOrderVo> orderArray = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SpreadOrderVo>>() {
                        }.getType(), "exchangeRecordList");
                        bindOrders(orderArray);
                        refreshFooter();
                    }
                    break;
                case operationAction: //对订单操作

                    // Turns operateType back into a label for the toast texts. A code other than 1
                    // to 3 leaves the previous actionName in place.
                    if ("1".equals(operateType)) {
                        actionName = "删除";
                    } else if ("2".equals(operateType)) {
                        actionName = "确认";
                    } else if ("3".equals(operateType)) {
                        actionName = "取消";
                    }

                    // checkResult is given both a failure text and a success text. On success the
                    // list reloads from page 1, so a deleted, confirmed or cancelled order shows
                    // its new state.
                    if (YYGYContants.checkResult(result, "订单" + actionName + "失败，请重试", "订单" + actionName + "成功")) {
                        currPage = 1;
                        loadOrders(listAction);//加载订单列表
                    }
                    break;
            }
        }
    }

    /**
     * 返回按钮的点击监听
     */
    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and pressing it closes the
        // screen.
        if (v.getId() == R.id.spread_order_list_btn_back) {
            this.finish();
        }
    }

}
