/*
 * Shows the signed-in member's hotel orders as a paged list backed by a web service, and lets each
 * row open related screens or delete its order. loadOrders and deleteOrder send requests tagged
 * with a request code and OrderHandler as the reply target, and OrderHandler picks the branch by
 * msg.what. Load replies are parsed and merged into orders by setOrders, and updateFooter then
 * sets the list footer. A successful delete resets currPage and reloads from page 1. The shared
 * state is currPage, orders and orderCount, and every row callback looks up its order by its
 * position in orders.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelOrderVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelOrderListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预定>酒店预定>我的酒店预定单<br>
 * 酒店的订单列表
 */
public class HotelOrderList extends AppBaseAct implements View.OnClickListener {
    //顶部类别的View
    private RelativeLayout topMenuView;
    private Button backButton;
    private PullDownListView orderListView;
    private LoadDataProgress loadProgress;
    private HotelOrderListAdapter orderAdapter;
    private OrderHandler orderHandler;
    /**
     * Stays a string as read from the reply's "count"; updateFooter converts it with str2int and
     * compares it with the number of loaded rows.
     */
    private String orderCount;//总订单数
    /**
     * Read from the launching intent's "type" extra and sent unchanged as the "type" request
     * parameter.
     */
    private String orderType; //订单类型

    /**
     * Reused by most row callbacks to start another activity; onPhoneClick builds its own local
     * intent instead.
     */
    private Intent intent;
    /**
     * The request codes are used as case labels in OrderHandler's switch, which compiles only
     * because these finals have constant initializers.
     */
    private final int loadRequestCode = 1;
    private final String loadMethodName = "getMyReserveOrder";

    private final int deleteRequestCode = 2;
    private final String deleteMethodName = "deleteHotelOrder";

    /**
     * Next page to request. Example: the first load returns 20 rows, so it becomes 2 and a foot
     * refresh asks for page 2; an empty page leaves it unchanged.
     */
    private int currPage = 1;// 默认从1开始

    private String breakfastText;
    private String cancelTypeText;

    /**
     * Handed to the adapter once, then changed in place by clear and addAll, followed by
     * notifyDataSetChanged.
     */
    private ArrayList<HotelOrderVo> orders = new ArrayList<HotelOrderVo>();// 数据集合

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.hotel_reserve_orderlist_layout);
        // Must be read before initViews, because initViews triggers the first load and that
        // request sends orderType.
        this.orderType = this.getIntent().getStringExtra("type");
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuView);
        FunctionPublic.setButtonBg(this.mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        topMenuView = (RelativeLayout) findViewById(R.id.reserve_hotel_orderlist_topmenu);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);
        backButton = (Button) findViewById(R.id.reserve_hotel_orderlist_btn_back);
        orderListView = (PullDownListView) findViewById(R.id.reserve_hotel_orderlist_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        // Created before any request is sent, since every WebServicePool receives it as the reply
        // target.
        orderHandler = new OrderHandler();

        // 设置可以下拉刷新
        orderListView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resetting to 1 makes setOrders clear the old rows when this reply arrives.
                currPage = 1;
                loadOrders(loadRequestCode);
            }
        }, true);

        // 上拉加载更多
        orderListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {

            @Override
            public void onFootRefresh() {
                // Sends the current currPage, which setOrders already advanced after the last
                // non-empty page.
                loadOrders(loadRequestCode);
            }
        });

        backButton.setOnClickListener(this);

        // First load, run once the views and listeners are ready.
        loadOrders(loadRequestCode);

    }

    /**
     * 加载订单列表
     */
    private void loadOrders(int requestCode) {
        // Page size is fixed at 20, and currPage selects which page of that size comes back.
        Map<String, Object> pMap = new HashMap<String, Object>();
        pMap.put("appId", HQCHApplication.CLIENT_FLAG);
        pMap.put("memberId", this.getInfo().getUserId());
        pMap.put("type", orderType);
        pMap.put("currPage", currPage);
        pMap.put("pageSize", 20);
        // The request code travels with the request, and the handler tells load and delete replies
        // apart by comparing msg.what with these same codes.
        WebServicePool pool = new WebServicePool(requestCode, orderHandler, "json",
                this.map2Json(pMap), "http://ws.app.example", YYGYContants.RESERVE_HOTEL_BASE,
                loadMethodName);
        pool.doRequest(pool);
    }

    /**
     * 删除订单
     */
    private void deleteOrder(int requestCode, int position) {
        // position indexes the current orders list, so it must still match the row the user
        // tapped.
        Map<String, Object> pMap = new HashMap<String, Object>();
        pMap.put("appId", HQCHApplication.CLIENT_FLAG);
        pMap.put("memberId", this.getInfo().getUserId());
        pMap.put("orderId", orders.get(position).getOrderId());

        WebServicePool pool = new WebServicePool(requestCode, orderHandler, "json",
                this.map2Json(pMap), "http://ws.app.example", YYGYContants.RESERVE_HOTEL_BASE,
                deleteMethodName);
        pool.doRequest(pool);
    }

    /**
     * Shows a toast when no orders are loaded, then tells the list the total from orderCount and
     * how many rows it holds, e.g. 45 and 40. With no rows it passes 0 and 0.
     */
    private void updateFooter() {
        if (this.orders.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容", android.widget.Toast.LENGTH_SHORT);
        }
        if (this.orders != null && this.orders.size() > 0) {
            orderListView.onFootNodata(FunctionPublic.str2int(orderCount), this.orders.size());
        } else {
            orderListView.onFootNodata(0, 0);
        }
    }

    /**
     * 设置或追加数据
     */
    private void setOrders(ArrayList<HotelOrderVo> newOrders) {
        // 判断是否设置或增加数据
        // 当前页码等于1时，则清空数组重新增加
        if (currPage == 1) {
            // A page-1 reply comes from the first load, a pull-down refresh or a post-delete
            // reload, and replaces the rows instead of appending.
            this.orders.clear();
        }

        // 判断是否有值，有则在数组中增加
        if (newOrders != null && newOrders.size() > 0) {
            // Example: page 2 returns 20 rows, so orders grows from 20 to 40 and currPage moves to
            // 3.
            this.orders.addAll(newOrders);
            // 有数据则说明不是最后一页，页码则加一
            currPage += 1;
        }

        // The adapter is created on the first reply only. Later replies just refresh it because it
        // holds the same orders list.
        if (this.orderAdapter == null) {
            this.orderAdapter = new HotelOrderListAdapter(this, this.orders);
            orderListView.setAdapter(orderAdapter);
        } else {
            this.orderAdapter.notifyDataSetChanged();
        }

        //listener实现放在最后，避免adapter还没new出来出现空指针导致闪退
        this.orderAdapter.setOnOrderStateClick(new HotelOrderListAdapter.onOrderStateClick() {
            @Override
            public void onRebookClick(int position) {
                intent = new Intent(HotelOrderList.this, HotelDetail.class);
                intent.putExtra("hotelId", orders.get(position).getShopId());
                startActivity(intent);
            }

            @Override
            public void onPhoneClick(int position) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orders.get(position).getContactPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onPayOrderClick(int position) {
                intent = new Intent(HotelOrderList.this, HotelOrderPay.class);
                intent.putExtra("orderId", orders.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public void onLocationClick(int position) {
                // Both location strings are split on ","; part 1 is passed as the first Location
                // argument and part 0 as the second. A part that is not a number makes parseDouble
                // throw.
                if (StringUtil.isNotNull(orders.get(position).getLocation()) && YYGYContants.BAIDU_LOCATION != null) {
                    Location cNavi = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]), Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
                    Location tNavi = new Location(Double.parseDouble(orders.get(position).getLocation().split(",")[1]), Double.parseDouble(orders.get(position).getLocation().split(",")[0]), orders.get(position).getShopName() + "");
                    NativeDialog nativeDialog = new NativeDialog(HotelOrderList.this, cNavi, tNavi);
                    nativeDialog.show();
                } else {
                    Toast.makeText(HotelOrderList.this, "该酒店不支持定位", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onDeleteClick(int position) {
                deleteOrder(deleteRequestCode, position);
            }

            @Override
            public void onCommClick(int position) {
                intent = new Intent(HotelOrderList.this, HotelCommDetail.class);
                intent.putExtra("orderId", orders.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public void onCheckDetailClick(int position) {
                intent = new Intent(HotelOrderList.this, HotelOrderDetail.class);
                intent.putExtra("orderId", orders.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public void onCancelOrderClick(int position) {
                //无早:0、双早:1、三早:2、四早:3、单早:4
                if ("0".equals(orders.get(position).getBreakfastType())) {
                    breakfastText = "无早";
                } else if ("1".equals(orders.get(position).getBreakfastType())) {
                    breakfastText = "双早";
                } else if ("2".equals(orders.get(position).getBreakfastType())) {
                    breakfastText = "三早";
                } else if ("3".equals(orders.get(position).getBreakfastType())) {
                    breakfastText = "四早";
                } else if ("4".equals(orders.get(position).getBreakfastType())) {
                    breakfastText = "单早";
                }
                //1不可取消2限时取消3免费取消
                if ("1".equals(orders.get(position).getCancelType())) {
                    cancelTypeText = "不可取消";
                } else if ("2".equals(orders.get(position).getCancelType())) {
                    cancelTypeText = "限时取消";
                } else if ("3".equals(orders.get(position).getCancelType())) {
                    cancelTypeText = "免费取消";
                }
                intent = new Intent(HotelOrderList.this, HotelCancelOrder.class);
                intent.putExtra("hotelName", orders.get(position).getShopName());
                // The " - " separator is added only when getPriceName passes StringUtil.isNotNull;
                // the price name is appended either way.
                intent.putExtra("roomType", orders.get(position).getRoomTypeName() + (StringUtil.isNotNull(orders.get(position).getPriceName()) ? " - " : "")
                        + orders.get(position).getPriceName());
                intent.putExtra("breakfasttype", breakfastText);
                intent.putExtra("cancelTypeString", cancelTypeText);
                // Takes parts 1 and 2 after splitting on "-". Example: start x-05-01, end x-05-03
                // and 2 nights give "05月01日05月03日 | 共2晚". Fewer than three parts would throw
                // ArrayIndexOutOfBoundsException.
                intent.putExtra("time", orders.get(position).getStartTime().split("-")[1] + "月" + orders.get(position).getStartTime().split("-")[2] + "日" + orders.get(position).getEndTime().split("-")[1] + "月" + orders.get(position).getEndTime().split("-")[2] + "日" + " | 共" + orders.get(position).getNightNum() + "晚");
                intent.putExtra("orderNum", orders.get(position).getOrderNumber());
                intent.putExtra("bookTime", orders.get(position).getReserveTime());
                intent.putExtra("refundPrice", orders.get(position).getRefundPrice());
                intent.putExtra("cancelRuler", orders.get(position).getCancelRuler());
                intent.putExtra("orderId", orders.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public void onCheckCommClick(int position) {
                intent = new Intent(HotelOrderList.this, HotelCheckSingleComm.class);
                intent.putExtra("orderId", orders.get(position).getOrderId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the screen.
        if (v.getId() == R.id.reserve_hotel_orderlist_btn_back) {
            finish();
        }
    }

    /**
     * Created with the no-argument Handler constructor in onCreate, so replies are handled on the
     * UI thread and can update views directly.
     */
    class OrderHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            // The raw reply text sits under "soresult" in the message bundle.
            String resultStr = b.getString("soresult");
            switch (msg.what) {
                case loadRequestCode:
                    // Both refresh indicators are stopped whatever the outcome, because either
                    // gesture may have started this request.
                    orderListView.onHeadRefreshComplete();
                    orderListView.onFootRefreshComplete();
                    // Treated as a success only when the reply is neither of the NO_DATA or
                    // WEB_ERROR markers and passes YYGYContants.checkResult.
                    if (!WebServiceRequest.NO_DATA.equals(resultStr) && !WebServiceRequest.WEB_ERROR.equals(resultStr) && YYGYContants.checkResult(resultStr)) {
                        loadProgress.hidden();
                        try {
                            JSONObject jsonObject = new JSONObject(resultStr);
                            // If "count" is missing, orderCount keeps its earlier value, and the
                            // rows are still parsed below.
                            orderCount = jsonObject.getString("count");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Type type = new TypeToken<ArrayList<HotelOrderVo>>() {
                        }.getType();
                        // The order array is read from the "reserveHotelOrderList" key into a list
                        // of HotelOrderVo.
                        ArrayList<HotelOrderVo> dataArray = JsonParserDyn.parseItem2Vo(resultStr, type, "reserveHotelOrderList");
                        setOrders(dataArray);
                        updateFooter();
                    } else {
                        // Shows the error state with a retry. The retry shows the loading state
                        // again and repeats the request with the unchanged currPage.
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadOrders(loadRequestCode);
                            }
                        });
                    }
                    break;
                case deleteRequestCode:
                    // After a successful delete the list reloads from page 1, which drops the
                    // removed row and refreshes orderCount.
                    if (checkResult(resultStr, "删除失败", "删除成功")) {
                        currPage = 1;
                        loadOrders(loadRequestCode);
                    }
                    break;
            }
        }
    }
}
