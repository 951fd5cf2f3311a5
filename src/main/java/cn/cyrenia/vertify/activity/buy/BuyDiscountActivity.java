/*
 * Lists a shop group's discount activities in an upper list and its coupons in a lower list, both
 * filled from one getShopPreferentialList reply. initViews wires the lists and sends the load with
 * code 1. DiscountResponseHandler parses the reply, refills the shared activities and coupons
 * lists and calls refreshAdapters, which creates the adapters once and notifies them afterwards.
 * Claiming a coupon sends receiveCoupon with code 2 and reloads on success; a claim without a
 * logged-in user first opens login, and its return also reloads. Tapping an activity or coupon
 * opens a web view for platform items and BuyDisCountProductList for shop items.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.BuyCouponListVo;
import cn.cyrenia.mcd.vo.buy.BuyDiscountActVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.ListViewNoScroll;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.adapter.BuyCouponListAdapter;
import cn.cyrenia.vertify.activity.buy.adapter.BuyDiscountUpLvAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠活动及优惠券界面
 */
public class BuyDiscountActivity extends AppBaseAct implements View.OnClickListener {
    private RelativeLayout topMenuView;
    private Button backButton;
    private LoadDataProgress loadProgress;
    private ListViewNoScroll upListView, downListView;//活动 优惠券
    private BuyDiscountUpLvAdapter upAdapter;
    private DiscountResponseHandler responseHandler;
    private BuyCouponListAdapter couponAdapter;
    /**
     * Shared with the coupon adapter; the handler refills this instance in place rather than
     * replacing it.
     */
    private ArrayList<BuyCouponListVo> coupons = new ArrayList<>();
    /**
     * Shared with the activity adapter in the same way as coupons.
     */
    private ArrayList<BuyDiscountActVo> activities = new ArrayList<>();
    private String groupId;
    private String justCoupon;//   1：只有优惠券 没有别的活动
    private View dividerLine;//分隔线
    private LinearLayout upLayout;//上部分布局
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_discount_activity);
        groupId = getIntent().getStringExtra("groupId");
        justCoupon = getIntent().getStringExtra("justCoupon");
        // Created before initViews, because initViews already sends the first request with it.
        responseHandler = new DiscountResponseHandler();
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuView);
        FunctionPublic.setButtonBg(mContext,backButton, R.drawable.t_back_new,R.drawable.black_back);

    }

    private void initViews() {
        upListView = (ListViewNoScroll) findViewById(R.id.activity_discount_lv_up);
        downListView = (ListViewNoScroll) findViewById(R.id.activity_discount_lv_down);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        backButton = (Button) findViewById(R.id.activity_discount_back);
        topMenuView = (RelativeLayout)findViewById(R.id.activity_discount_rl_topmenu);
        dividerLine = findViewById(R.id.activity_discount_lv_line1);
        upLayout = (LinearLayout)findViewById(R.id.activity_discount_lv_ll);
        topMenuView.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        backButton.setOnClickListener(this);
        loadActivityList(1);

        upListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the string "1" marks a platform activity. Any other value, including null,
                // opens the shop product list with the activity's fields as extras.
                if ("1".equals(activities.get(position).getIsPlantActive())){
                    //平台活动
                    Intent intent = new Intent(mContext, BuyActivityDetailWebView.class);
                    intent.putExtra("activityId",activities.get(position).getActiveId());
                    intent.putExtra("activityType",""+activities.get(position).getActiveType());//1:限时折扣 2：满减 3：优惠券
                    intent.putExtra("activityTitle",activities.get(position).getActiveTitle());
                    mContext.startActivity(intent);
                }
                else {
                    //商户活动
                    Intent intent = new Intent(BuyDiscountActivity.this,  BuyDisCountProductList.class);
                    // Prefixing "" turns each field into a String, since BuyDisCountProductList
                    // reads them with getStringExtra; a null field arrives as the text "null".
                    intent.putExtra("activeId",""+activities.get(position).getActiveId());
                    intent.putExtra("activeType",""+activities.get(position).getActiveType());//1:限时折扣 2：满减
                    intent.putExtra("isPlantActive",""+activities.get(position).getIsPlantActive());//1平台活动 其他值-商户活动
                    intent.putExtra("startTime",""+activities.get(position).getActiveStartTime());
                    intent.putExtra("endTime",""+activities.get(position).getActiveEndTime());
                    startActivity(intent);
                }
            }
        });
        // The upper layout is hidden here only when justCoupon is "1"; otherwise the handler can
        // still hide it when no activities come back.
        if ("1".equals(justCoupon)){
            //只显示优惠券，隐藏分隔线、优惠活动布局
            dividerLine.setVisibility(View.GONE);
            upListView.setVisibility(View.GONE);
            upLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取优惠活动以及优惠券信息
     */
    private void loadActivityList(int what) {
        // The what code is passed through to DiscountResponseHandler; every call site passes 1, so
        // the reply is handled as a list load.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("memberId", this.getInfo().getUserId());
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("groupId", groupId);
        WebServicePool webServicePool = new WebServicePool(what, responseHandler, "json", this.map2Json(paramsMap),
                "http://ws.service.example", YYGYContants.BUY_SUBURL_PRODUCT, "getShopPreferentialList");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon(int what, String couponId, int isPlantActive) {
        // Uses the member sub-URL rather than the product one and reports under the caller's code.
        // isPlantActive is sent as an int here.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("memberId", this.getInfo().getUserId());
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("couponId", couponId);
        paramsMap.put("isPlatForm", isPlantActive);//1：平台活动，其他：商户活动
        WebServicePool webServicePool = new WebServicePool(what, responseHandler, "json", this.map2Json(paramsMap),
                "http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, "receiveCoupon");
        webServicePool.doRequest(webServicePool);
    }
    /**
     * 刷新显示adapter
     */
    private void refreshAdapters(){
        // Each adapter is created only on its first call. The else branch is reached only once
        // couponAdapter exists, and then both adapters are notified together.
        if (upAdapter == null){
            upAdapter = new BuyDiscountUpLvAdapter(activities,this);
            upListView.setAdapter(upAdapter);
        }
        if (couponAdapter == null) {
            couponAdapter = new BuyCouponListAdapter(coupons,this,this);
            downListView.setAdapter(couponAdapter);
            // The listener is attached once, when the coupon adapter is created. It reads coupons
            // by position at click time, so it sees later refills.
            couponAdapter.setOnGetCouponListener(new BuyCouponListAdapter.onClickGetCoupon() {
                @Override
                public void onclickGetCoupon(int position, String methodName) {
                    // methodName is the button label: 立即领券 (claim now) or 立即使用 (use now); any
                    // other label does nothing.
                    if ("立即领券".equals(methodName)){
                        // A null user id counts as logged out. Login is started with request code
                        // 1, and onActivityResult reloads the lists when it returns.
                        if (getInfo().getUserId() == null) {//判断是否已经登录
                            Intent intent = new Intent(BuyDiscountActivity.this, YYGYContants.getLoginClass());
                            startActivityForResult(intent, 1);
                        } else {
                            // Claims use code 2, so the reply goes to the handler's claim branch.
                            receiveCoupon(2, coupons.get(position).getCouponId(),coupons.get(position).getIsPlatForm());
                        }
                    }
                    else if ("立即使用".equals(methodName)){
                        // Only isPlatForm 1 is a platform coupon; it opens the web view with
                        // activity type 3.
                        if (coupons.get(position).getIsPlatForm() == 1){//平台优惠券，打开webview
                            Intent intent = new Intent(mContext, BuyActivityDetailWebView.class);
                            intent.putExtra("activityId",coupons.get(position).getActiveId());
                            intent.putExtra("activityType","3");//1:限时折扣 2：满减
                            intent.putExtra("activityTitle",coupons.get(position).getCouponTitle());
                            mContext.startActivity(intent);
                        }
                        else {//商户优惠券 打开实物商品列表
                            Intent intent = new Intent(BuyDiscountActivity.this,  BuyDisCountProductList.class);
                            intent.putExtra("activeId",coupons.get(position).getActiveId());
                            // Coupons always open the product list as type 3, which shows the
                            // coupon title and keeps the countdown hidden, since that needs type 1
                            // or 2.
                            intent.putExtra("activeType","3");//1:限时折扣 2：满减 3：优惠券
                            intent.putExtra("isPlantActive",""+coupons.get(position).getIsPlatForm());//1平台活动 其他值-商户活动
                            intent.putExtra("startTime",coupons.get(position).getCouponStartTime());
                            intent.putExtra("endTime",coupons.get(position).getCouponEndTime());
                            startActivity(intent);
                        }
                    }
                }
                //跳转到指定商品页面
                @Override
                public void getCouponDetailProduct(int position) {
                    // Same routing as the use-now button, for taps that ask for the coupon's
                    // products.
                    if (coupons.get(position).getIsPlatForm() == 1){//平台优惠券，打开webview
                        Intent intent = new Intent(mContext, BuyActivityDetailWebView.class);
                        intent.putExtra("activityId",coupons.get(position).getActiveId());
                        intent.putExtra("activityType","3");//1:限时折扣 2：满减
                        intent.putExtra("activityTitle",coupons.get(position).getCouponTitle());
                        mContext.startActivity(intent);
                    }
                   else {//商户优惠券 打开实物商品列表
                        Intent intent = new Intent(BuyDiscountActivity.this,  BuyDisCountProductList.class);
                        intent.putExtra("activeId",coupons.get(position).getActiveId());
                        intent.putExtra("activeType","3");//1:限时折扣 2：满减 3：优惠券
                        intent.putExtra("isPlantActive",""+coupons.get(position).getIsPlatForm());//1平台活动 其他值-商户活动
                        intent.putExtra("startTime",coupons.get(position).getCouponStartTime());
                        intent.putExtra("endTime",coupons.get(position).getCouponEndTime());
                        startActivity(intent);
                    }
                }
            });
        }
        else {
            upAdapter.notifyDataSetChanged();
            couponAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_discount_back) {
            this.finish();
        }
    }

    /**
     * 登录回调，重新加载数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for any request code and result, including a login the user backed out of.
        super.onActivityResult(requestCode, resultCode, data);
        loadActivityList(1);
    }

    class DiscountResponseHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String soapResult = data.getString("soresult");
            // Replies are told apart by what: 1 for the list load, 2 for a coupon claim.
            switch (msg.what) {
                case 1:
                    // Only the no-data and error markers count as failure here; the retry repeats
                    // the list load.
                    if (WebServiceRequest.NO_DATA.equals(soapResult) || WebServiceRequest.WEB_ERROR.equals(soapResult)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadActivityList(1);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        Type type1 = new TypeToken<ArrayList<BuyCouponListVo>>() {}.getType();
                        // Both lists come from the same reply, under the couponItem and activeItem
                        // nodes.
                        ArrayList<BuyCouponListVo> coupons1 = (ArrayList<BuyCouponListVo>) JsonParserBuy.parseToListByNode(soapResult, type1, "couponItem");

                        Type type2 = new TypeToken<ArrayList<BuyDiscountActVo>>() {}.getType();
                        ArrayList<BuyDiscountActVo> activities2 = (ArrayList<BuyDiscountActVo>) JsonParserBuy.parseToListByNode(soapResult, type2, "activeItem");

                        // A list is replaced only when the reply has entries for it; an empty part
                        // keeps the entries shown before.
                        if (coupons1.size()!= 0){
                            coupons.clear();
                            coupons.addAll(coupons1);
                        }
                        if (activities2.size()!= 0){
                            activities.clear();
                            activities.addAll(activities2);
                        }

                        // refreshAdapters runs before the visibility check, so the adapters exist
                        // even when the upper layout ends up hidden.
                        refreshAdapters();
                        // The upper layout, which holds the activity list, is hidden when there
                        // are no activities.
                        if (activities.size() == 0) upLayout.setVisibility(View.GONE);
                    }

                    break;
                case 2://领取优惠券
                    // checkResult receives a failure text (claim failed, please retry) and a
                    // success text (claimed); only on success are both lists reloaded.
                    if (checkResult(soapResult,"领取失败，请重试","领取成功")){
                        //领取成功，重新加载数据
                        loadActivityList(1);
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
