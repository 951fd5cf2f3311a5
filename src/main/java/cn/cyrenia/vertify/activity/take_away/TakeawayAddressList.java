/*
 * Lists the member's takeaway delivery addresses for one shop and hands the picked address back to
 * the caller. onCreate reads shopId and deliveryPrice from the launching intent and requests the
 * list. AddressHandler receives both web replies and tells them apart by the request code: 1 for
 * the address list and 3 for the delivery fee. showAddressList puts in-range addresses ahead of
 * out-of-range ones and records the boundary, and the item click uses that boundary to choose
 * between a fee request and a refusal dialog. A chosen address goes back through setResult(2)
 * under "addressVo", either at once when the fee is unchanged or after the user confirms the new
 * fee.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.mcd.widget.DialogWithNewSysColor;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.liveService.NewAddMyAddress;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayAddressListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 外卖地址列表
 */
public class TakeawayAddressList extends AppBaseAct implements View.OnClickListener {

    /**
     * Method names passed to the web service. Replies are routed by the loadType code sent with
     * each request, not by these names.
     */
    public static final String ADDRESSLIST = "getTakeawayAddressList";//地址列表
    public static final String GETCOST = "getDeliveryFeeByAddress";//配送费用
    private Button backButton;
    private TextView addButton;
    private PullDownListView listView;
    private LinearLayout emptyView;
    private TakeawayAddressListAdapter adapter;
    private AddressHandler resultHandler;
    private LoadDataProgress loadProgress;

    private String shopId;
    /**
     * The fee the caller passed in as a string; case 3 compares it with the fee quoted for the
     * picked address.
     */
    private String deliveryPrice;
    /**
     * The raw fee string from the last fee reply. Only the price-change dialog title uses it.
     */
    private String newDeliveryFee;
    private float parsedDeliveryFee;
    /**
     * Set when an in-range row is tapped, and returned to the caller once the fee reply arrives
     * and the choice is accepted.
     */
    private MyAddressListInfroVo selectedAddress;
    private ArrayList<MyAddressListInfroVo> addressList = new ArrayList<>();
    /**
     * These three lists are emptied and refilled on each showAddressList call. sortedList holds
     * in-range entries first, and inRangeCount is the index where the out-of-range entries begin.
     */
    private ArrayList<MyAddressListInfroVo> inRangeList = new ArrayList<>();
    private ArrayList<MyAddressListInfroVo> outOfRangeList = new ArrayList<>();
    private ArrayList<MyAddressListInfroVo> sortedList = new ArrayList<>();
    private int inRangeCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.takeaway_address_list_layout);

        // The handler must exist before loadAddressList runs, because the request receives it to
        // deliver its reply.
        resultHandler = new AddressHandler();

        initViews();
        shopId = getIntent().getStringExtra("shopId");//商家ID
        deliveryPrice = getIntent().getStringExtra("deliveryPrice");
        // Code 1 routes the reply to case 1 of AddressHandler.
        loadAddressList(1);
        loadProgress.show(R.string.loaddata, true, true, "255");
    }


    /**
     * 初始化view
     */
    private void initViews() {
        backButton = (Button) findViewById(R.id.takeaway_address_btn_back);
        addButton = (TextView) findViewById(R.id.takeaway_address_tv_add);
        listView = (PullDownListView) findViewById(R.id.takeaway_address_listview);
        emptyView = (LinearLayout) findViewById(R.id.takeaway_address_ll_empty);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

        // loadDialog is an inherited field. It is shown while a fee request is pending and
        // dismissed in case 3.
        loadDialog = createLoadingDialog(R.string.loaddata);

        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);


        setTopMenuViewColor();
    }


    public void onClick(View v) {
        switch(v.getId()){
            case R.id.takeaway_address_btn_back:
                finish();
                break;
            case R.id.takeaway_address_tv_add:
                Intent add = new Intent(this, NewAddMyAddress.class);
                // Request code 1 makes onActivityResult reload the list when the editor returns,
                // whatever its result code.
                add.putExtra("isTakeaway", "0");
                startActivityForResult(add, 1);
                break;
        }
    }


    /**
     * Shows the loading overlay again and repeats the list request with code 1, so the reply takes
     * the same path as the first load.
     */
    private void reloadAddressList() {
        loadProgress.show(R.string.loaddata, true, true, "255");
        loadAddressList(1);
    }


    /**
     * 请求地址列表
     */
    private void loadAddressList(int loadType) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId",  HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        // The location is sent as "longitude,latitude" from the application's current position.
        paramMap.put("location",HQCHApplication.currentLng+","+HQCHApplication.currentLat);
        paramMap.put("shopId",shopId);
        // loadType becomes msg.what in AddressHandler, which selects the reply branch.
        WebServicePool webServicePool = new WebServicePool(loadType, resultHandler, "json", map2Json(paramMap), "http://ws.takeaway.example", YYGYContants.TAKE_AWAY, ADDRESSLIST);
        webServicePool.doRequest(webServicePool);
    }


    /**
     * 请求配送费用
     */
    private void loadDeliveryFee(int loadType, String location) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId",  HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        paramMap.put("location",location);
        paramMap.put("shopId",shopId);
        // Same parameters as the list request, except that location is the chosen address's own
        // location. Callers pass code 3 so the reply reaches the fee branch.
        WebServicePool webServicePool = new WebServicePool(loadType, resultHandler, "json", map2Json(paramMap), "http://ws.takeaway.example", YYGYContants.TAKE_AWAY, GETCOST);
        webServicePool.doRequest(webServicePool);
    }


    /**
     * 展示地址列表
     */
    private void showAddressList(ArrayList<MyAddressListInfroVo> list) {
        // Clearing first stops entries from an earlier load from piling up when the list is
        // reloaded.
        outOfRangeList.clear();
        inRangeList.clear();
        sortedList.clear();

        for (MyAddressListInfroVo vo : list) {
            // Only "1" marks an address as out of range; every other value counts as in range.
            if (vo.getIsOutRange().equals("1")) {
                outOfRangeList.add(vo);
            } else {
                inRangeList.add(vo);
            }
        }
        // Example: the input [A out, B in, C in] becomes sortedList [B, C, A] with inRangeCount 2.
        sortedList.addAll(inRangeList);
        sortedList.addAll(outOfRangeList);
        inRangeCount = inRangeList.size();

        // The adapter is created once. Later loads pass the new list and boundary through Updata
        // instead of replacing the adapter.
        if (adapter == null) {
            adapter = new TakeawayAddressListAdapter(this, sortedList, inRangeCount);
            listView.setAdapter(adapter);
        } else {
            adapter.Updata(sortedList, inRangeCount);
        }

        // Editing opens the same editor with the tapped address under "addressVo". Request code 1
        // makes a reload follow when the editor returns.
        adapter.setTakeawayAddressOperationClick(new TakeawayAddressListAdapter.onTakeAwayAddressOperationClick() {
            @Override
            public void onEditClick(int position) {
                Intent intent = new Intent(TakeawayAddressList.this, NewAddMyAddress.class);
                intent.putExtra("isTakeaway", "0");
                intent.putExtra("addressVo", sortedList.get(position));
                startActivityForResult(intent, 1);
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long arg3) {
                // Click positions are one ahead of sortedList indices here. With inRangeCount 2,
                // positions 1 and 2 map to indices 0 and 1 (in range), and position 3 maps to
                // index 2 (out of range).
                int index = itemIndex - 1;
                if (index < inRangeCount) {//在范围内
                    loadDialog.show();
                    // The server re-checks the fee and deliverability for this location. The
                    // address is kept in selectedAddress so the reply handler can return it.
                    loadDeliveryFee(3, sortedList.get(index).getLocation());
                    selectedAddress = sortedList.get(index);
                } else {//超出配送范围
                    showOutOfRangeDialog();
                }
            }
        });
    }


    /**
     * The reply text arrives in the message bundle under "soresult", and msg.what carries the
     * request code.
     */
    class AddressHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            switch(msg.what){
                case 1:
                    // The list's footer refresh ends on every list reply, whether it succeeded or
                    // failed.
                    listView.onFootRefreshComplete();
                    // An error page is shown only on the first load, while no adapter exists;
                    // after that a failed reload keeps the current list.
                    if (adapter == null && (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result))) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadAddressList(1);
                            }
                        });
                    } else if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        // Once a list is shown, a failed reload only hides the overlay and leaves
                        // the existing rows in place.
                        loadProgress.hidden();
                    } else {
                        loadProgress.hidden();
                        Type type = new TypeToken<ArrayList<MyAddressListInfroVo>>() {
                        }.getType();
                        // Parses the "addressList" node. A null result becomes an empty list, so
                        // the empty view and the footer logic still run.
                        addressList = (ArrayList<MyAddressListInfroVo>) JsonParserDyn.parseItem2Vo(result, type, "addressList");
                        if (addressList == null) addressList = new ArrayList<>();
                        showAddressList(addressList);
                        updateEmptyView();
                    }
                    break;
                case 3:
                    loadDialog.dismiss();
                    // The fee fields change only when the reply has a non-empty deliveryFee;
                    // otherwise the previous values stay.
                    if (StringUtil.isNotNull(JsonParserBuy.parseNodeResult(result, "deliveryFee"))) {
                        parsedDeliveryFee = Float.parseFloat(JsonParserBuy.parseNodeResult(result, "deliveryFee"));
                        newDeliveryFee = JsonParserBuy.parseNodeResult(result, "deliveryFee");
                    }

                    if (YYGYContants.checkResult(result)) {//可配送
                        //价格相同，直接保存，结束当前页面
                        if (parsedDeliveryFee == Float.valueOf(deliveryPrice)) {
                            Intent intent = new Intent();
                            intent.putExtra("addressVo", selectedAddress);
                            // Result code 2 with "addressVo" is how the caller receives the chosen
                            // address, the same as in the price-change dialog.
                            setResult(2, intent);
                            finish();
                        } else {//价格不同，弹出提示
                            showPriceChangeDialog();
                        }

                    } else {//超出配送范围，弹不可选的框
                        // A failed checkResult is treated as the address no longer being
                        // deliverable, even though the list showed it as in range.
                        showOutOfRangeDialog();
                    }


                    break;
            }
        }
    }

    /**
     * 弹出配送费变化的提示
     */
    private void showPriceChangeDialog() {
        // Both fees are rounded half-up to one decimal for the title. For example, deliveryPrice
        // "4.25" shows as 4.3 and a new fee "6" shows as 6.0.
        DialogWithNewSysColor customDialog =
                new DialogWithNewSysColor.Builder(mContext,
                        2)
                        .setMessage("变更配送地址后，配送费将发生变化。确定使用该地址下单吗？")
                        .setTitle("配送费将由"+"¥" +String.valueOf((new BigDecimal(Double.valueOf(deliveryPrice)).setScale(1, BigDecimal.ROUND_HALF_UP)).doubleValue() + "变为¥" + (new BigDecimal(Double.valueOf(newDeliveryFee)).setScale(1, BigDecimal.ROUND_HALF_UP)).doubleValue()))
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                        // Confirming accepts the changed fee and returns the
                                        // address exactly as the equal-fee path does.
                                        Intent intent = new Intent();
                                        intent.putExtra("addressVo", selectedAddress);
                                        setResult(2, intent);
                                        finish();

                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    // Cancelling only closes the dialog, so the user stays on the
                                    // list and can pick again.
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                    }
                                }).create();
        customDialog.setMessageColor(getResources().getColor(R.color.gray666));
        customDialog.setMessageSize(14);
        customDialog.show();
    }



    /**
     * 弹出超出配送范围的提示
     */
    private void showOutOfRangeDialog() {
        // Both buttons only close the dialog, and no state changes. The user stays on the list.
        DialogWithNewSysColor addressDialog = new DialogWithNewSysColor.Builder(mContext, 1)
                .setMessage("配送范围发生变化，无法使用该地址进行配送。")
                .setTitle("超出配送范围")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                })
                .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();

        addressDialog.setMessageColor(getResources().getColor(R.color.gray666));
        addressDialog.setMessageSize(14);
        addressDialog.show();

    }

    /**
     * 更新空视图
     */
    private void updateEmptyView() {
        // With no addresses, a toast and the empty view are shown, and the footer is given 0 of 0.
        if (addressList.size() == 0) {
            HQCHApplication.instance.initToast("暂无收货地址", Toast.LENGTH_SHORT);
            emptyView.setVisibility(View.VISIBLE);
        }

        if (addressList != null && addressList.size() > 0) {
            // The total count is taken from the first item's getCount and passed with the number
            // loaded, so the list footer can compare the two.
            listView.onFootNodata(addressList.get(0).getCount(), addressList.size());
            emptyView.setVisibility(View.GONE);
        } else {
            listView.onFootNodata(0,0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from request code 1 reloads the list, whether from adding or editing an
        // address, including a cancelled edit.
        if (requestCode == 1) {
            reloadAddressList();
        }
    }

    @Override
    public void setTopMenuViewColor() {
    }


}
