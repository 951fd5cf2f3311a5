/*
 * Shows the refund progress of one takeaway order. onCreate reads shopId and orderId from the
 * launching intent and builds the views; initViews creates the handler and then calls loadData,
 * which sends a JSON request carrying the app, member, shop and order ids. The reply arrives
 * asynchronously in RefundScheduleHandler as the "soresult" string of the message bundle. A failed
 * reply shows an error with a retry that repeats the same request. A good reply is parsed into
 * refundScheduleVo, and bindData fills the progress list, the header texts, the price row and one
 * inflated row per product.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.takeaway.RefundScheduleVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayRefundScheduleVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.WrapContentListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayRefundScheduleAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 外卖退单进度界面
 */
public class TakeawayRefundSchedule extends AppBaseAct implements
        View.OnClickListener {

    private RelativeLayout topMenuLayout; //头部模块
    private Button backButton; //返回按钮
    private TextView shopNameView, orderNumberView, priceView;
    private WrapContentListView listView;
    private LinearLayout productsLayout, priceLayout;
    private String shopId, orderId; //商户ID、订单ID

    private TakeawayRefundScheduleAdapter adapter;
    /**
     * Message code passed with each request; the handler only reacts to replies whose what equals
     * it.
     */
    private final int requestType = 1; //请求类型1
    private final String serviceMethod = "takeawayRefundSchedule"; //请求服务名
    private RefundScheduleHandler handler;
    /**
     * Replaced by the VO's list in bindData; the starting empty list is never shown.
     */
    private ArrayList<RefundScheduleVo> refundItems = new ArrayList<RefundScheduleVo>(); //退单列表
    private LoadDataProgress loadProgress; //等待进度条
    /**
     * Assigned only by the handler after a good reply, so bindData must run after parsing and
     * never before.
     */
    private TakeawayRefundScheduleVo refundScheduleVo;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeaway_refund_schedule_layout);
        // getStringExtra returns null when an extra is absent, and that null is then sent as-is in
        // the request map.
        shopId = getIntent().getStringExtra("shopId");
        orderId = getIntent().getStringExtra("orderId");
        initViews();

    }


    /**
     * 初始化视图
     */
    private void initViews() {
        topMenuLayout = (RelativeLayout) this
                .findViewById(R.id.takeaway_refundschedule_topmenu);
        backButton = (Button) findViewById(R.id.takeaway_refundschedule_btn_back);
        shopNameView = (TextView) findViewById(R.id.takeaway_refundschedule_tv_shopname);
        orderNumberView = (TextView) findViewById(R.id.takeaway_refundschedule_tv_ordernumber);
        priceView = (TextView) findViewById(R.id.takeaway_refundschedule_tv_price);
        productsLayout = (LinearLayout) findViewById(R.id.takeaway_refundschedule_ll_products);
        priceLayout = (LinearLayout) findViewById(R.id.takeaway_refundschedule_ll_price);
        listView = (WrapContentListView) findViewById(R.id.takeaway_refundschedule_listview);
        // Must exist before loadData runs, because the request pool is given this handler to post
        // the reply to; it is created on the main thread, so replies and bindData run there too.
        handler = new RefundScheduleHandler();
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        FunctionPublic.setBackgroundColor(
                HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        backButton.setOnClickListener(this);
        // The request is asynchronous; the screen is coloured and shown before any data arrives.
        loadData(requestType);
        setTopMenuViewColor();

    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton,
                R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 请求数据
     *
     * @param type 请求类型
     */
    private void loadData(int type) {
        // Request parameters keyed as the service expects; the map is turned into a string by
        // map2Json and sent with the "json" format tag.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("shopId", shopId);
        map.put("orderId", orderId);

        // type travels with the request, and the handler matches it against requestType to tell
        // this reply apart.
        WebServicePool wsPool = new WebServicePool(type, handler, "json", map2Json(map),
                "http://ws.service.example", YYGYContants.TAKE_AWAY, serviceMethod);
        wsPool.doRequest(wsPool);
    }

    private void bindData() {
        refundItems = refundScheduleVo.getRefundSchedule();
        adapter = new TakeawayRefundScheduleAdapter(this, refundItems);
        listView.setAdapter(adapter);
        shopNameView.setText(refundScheduleVo.getShopName());
        orderNumberView.setText(refundScheduleVo.getOrderNumber());
        // Only an exact empty string hides the price row; a null price does not equal "" and
        // leaves the row visible.
        if ("".equals(refundScheduleVo.getRefundPrice())) {
            priceLayout.setVisibility(View.GONE);
        }
        priceView.setText("¥" + refundScheduleVo.getRefundPrice());
        // Clears earlier rows so that a second good reply, e.g. after a retry, does not add
        // duplicate products.
        productsLayout.removeAllViews();
        if (!refundScheduleVo.getProductList().isEmpty()) {
            int size = refundScheduleVo.getProductList().size();
            for (int i = 0; i < size; i++) {
                // Each product reuses the shopping-cart row layout, switched to its refund
                // variant: separator, normal layout and discount icon hidden, refund layout shown.
                LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View convertView = mInflater.inflate(R.layout.takeaway_shoppingcart_dynitem_layout, null);
                View line = convertView.findViewById(R.id.takeaway_shoppingcart_dynitem_line);
                RelativeLayout normalLayout = (RelativeLayout) convertView.findViewById(R.id.takeaway_shoppingcart_dynitem_rel_root);
                RelativeLayout refundLayout = (RelativeLayout) convertView.findViewById(R.id.takeaway_refund_dynitem_rel_root);
                ImageView discountView = (ImageView) convertView.findViewById(R.id.takeaway_refund_dynitem_iv_discount);
                line.setVisibility(View.GONE);
                normalLayout.setVisibility(View.GONE);
                refundLayout.setVisibility(View.VISIBLE);
                discountView.setVisibility(View.GONE);
                TextView nameView = (TextView) convertView.findViewById(R.id.takeaway_refund_dynitem_tv_name);
                TextView styleView = (TextView) convertView.findViewById(R.id.takeaway_refund_dynitem_tv_standard);
                TextView countView = (TextView) convertView.findViewById(R.id.takeaway_refund_dynitem_tv_count);
                nameView.setText(refundScheduleVo.getProductList().get(i).getProductName());
                // Count shown with an "x" prefix, e.g. a count of 2 displays "x2".
                countView.setText("x" + refundScheduleVo.getProductList().get(i).getCount());
                styleView.setText(refundScheduleVo.getProductList().get(i).getStandardStr());
                productsLayout.addView(convertView);
                normalLayout.setTag(i);
                normalLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int index = (int) view.getTag();
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takeaway_refundschedule_btn_back:
                finish();
                break;
        }
    }

    class RefundScheduleHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = msg.getData().getString("soresult");

            // Replies carrying any other what value are ignored.
            if (msg.what == requestType) {
                // Three failure cases: the no-data marker, the network-error marker, or a body
                // that checkResult rejects; any one of them leads to the error view.
                if (WebServiceRequest.NO_DATA.equals(result)
                        || WebServiceRequest.WEB_ERROR.equals(result)
                        || !YYGYContants.checkResult(result)) {
                    loadProgress.showError(R.string.loadfail, true, false, "255");
                    // Retry shows the loading state again and re-sends the same request type, so
                    // its reply comes back through this same branch.
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            loadProgress.show(R.string.loaddata, true, true, "255");
                            loadData(requestType);
                        }
                    });
                } else {
                    // Progress is hidden before parsing, and bindData then reads the freshly
                    // parsed VO.
                    loadProgress.hidden();
                    refundScheduleVo = JsonParserUtil.parseJson2Vo(result, TakeawayRefundScheduleVo.class);
                    bindData();
                }

            }


        }
    }

}
