/*
 * Lists the member's errand coupons page by page for a given order total, lets the user pick one
 * and returns the pick to the calling screen. onCreate reads the totalPrice and couponId extras,
 * shows the loading widget and requests page 1. requestCoupons sends the paged query with
 * ResultHandler as the reply target. The handler parses the total count and the coupon list, then
 * showCoupons merges that page into coupons, advances currPage and creates the adapter on the
 * first page only. Pull-down refresh starts again from page 1, and the footer loads the page
 * currPage points at.
 */
package cn.cyrenia.vertify.activity.errands;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.errands.ErrandsCouponVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView4;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.errands.adapter.ErrandsCouponListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 跑腿优惠券
 */
public class ErrandsCouponListAct extends AppBaseAct implements OnClickListener {
    // 内容部分
    @BindView(R.id.t_topmenu_btn_left)
    Button btn_left; // 返回上个activty
    /**
     * Shown during the first load and hidden once a reply is parsed. It becomes an error view with
     * a retry when nothing has loaded yet.
     */
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.errands_coupon_list_view)
    PullDownListView4 listView;
    @BindView(R.id.errands_coupon_list_ll_empty)
    LinearLayout ll_empty; // 空布局

    /**
     * Id of the coupon the caller already chose. A matching available coupon is shown checked.
     */
    String couponId;
    String totalPrice;
    private ErrandsCouponListAdapter adapter;
    private ResultHandler resultHandler;
    private ArrayList<ErrandsCouponVo> coupons;
    /**
     * Starts at 1, is reset to 1 by refresh and is advanced by showCoupons after each page
     * arrives.
     */
    int currPage = 1; // 要请求的页数
    private int totalCount; // 优惠券总数
    // resulthandler辨识
    private final int requestType = 1;// 查询优惠券列表

    // 接口
    private final String methodName = "getErrandsCouponList";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_coupon_list);
        ButterKnife.bind(this);
        // Created before the first request, because that request passes it as the reply target.
        resultHandler = new ResultHandler();
        load.show();
        totalPrice = getIntent().getStringExtra("totalPrice");
        couponId = getIntent().getStringExtra("couponId");
        initListeners();
        reloadFromFirstPage();
    }

    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 注册事件
     */
    private void initListeners() {
        setTopMenuViewColor();
        btn_left.setOnClickListener(this);
        listView.setonFootRefreshListener(() -> loadMore());
        listView.setonRefreshListener(() -> refresh(), true);
    }

    /**
     * 底部加载更多
     */
    private void loadMore() {
        requestCoupons();
    }

    /**
     * 刷新
     */
    private void refresh() {
        reloadFromFirstPage();
    }

    /**
     * 重新加载
     */
    private void reloadFromFirstPage() {
        currPage = 1;
        requestCoupons();
    }

    /**
     * 获取优惠券
     */
    private void requestCoupons() {
        String methodName = "getErrandsCouponList";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("totalPrice", totalPrice);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        // The reply comes back to resultHandler as a message whose what is requestType, which
        // handleMessage matches.
        WebServicePool webServicePool = new WebServicePool(requestType, resultHandler, "json", map2Json(map),
                "http://ws.shop.example", YYGYContants.ERRANDS_WS, methodName);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 显示优惠券
     */
    private void showCoupons(ArrayList<ErrandsCouponVo> list) {
        // The first reply creates the list. Later replies for page 1 clear it, so a refresh
        // replaces the rows rather than appending to them.
        if (coupons == null) {
            coupons = new ArrayList<>();
        } else if (currPage == 1) {
            coupons.clear();
        }
        for (ErrandsCouponVo item : list) {
            // Only available coupons, with isUnavailable equal to 0, can be pre-checked. A null
            // couponId checks nothing, since equals(null) is false.
            if (item.getIsUnavailable() == 0 && item.getId().equals(couponId))
                item.setChecked(true);
        }
        coupons.addAll(list);
        // After page 1 is added, currPage becomes 2, so the next footer load asks for page 2.
        currPage++;

        // The adapter and click listener are set up once; later pages only notify the adapter that
        // the list has grown.
        if (adapter == null) {
            adapter = new ErrandsCouponListAdapter(this, coupons, ErrandsCouponListAdapter.STYLE_TYPE_SELECTED);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The clicked position is shifted down by one to index coupons, so list
                    // position 1 maps to the first coupon.
                    ErrandsCouponVo couponVo = coupons.get(i - 1);
                    if (couponVo.getIsUnavailable() != 0) {
                        return;
                    }
                    // Returns the coupon's id and denomination as couponId and couponPrice with
                    // RESULT_OK, then closes the screen.
                    Intent intent = new Intent();
                    intent.putExtra("couponId", couponVo.getId());
                    intent.putExtra("couponPrice", couponVo.getDenomination());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        // With no coupons at all, a short toast and the empty layout are shown.
        if (coupons.size() == 0) {
            initToast("暂无内容",Toast.LENGTH_SHORT);
            ll_empty.setVisibility(View.VISIBLE);
        }

        // The footer compares totalCount with the number loaded so far. An empty list passes 0 and
        // 0.
        if (coupons != null && coupons.size() > 0) {
            listView.onFootNodata(totalCount, coupons.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t_topmenu_btn_left:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 数据请求获取
     *
     */
    @SuppressLint("HandlerLeak")
    class ResultHandler extends Handler {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The response text is carried in the message bundle under soresult.
            String resultStr = msg.getData().getString("soresult");

            switch (msg.what) {
                case requestType:
                    // Both refresh indicators are stopped, whichever gesture started this request.
                    listView.onHeadRefreshComplete();
                    listView.onFootRefreshComplete();

                    // 如果请求为空并且没数据
                    if (adapter == null && (WebServiceRequest.NO_DATA.equals(resultStr) || WebServiceRequest.WEB_ERROR.equals(resultStr))) {

                        // Reached only when no page has been shown yet and the reply is NO_DATA or
                        // WEB_ERROR. The retry shows loading again and restarts from page 1.
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                reloadFromFirstPage();
                            }
                        });
                    } else {
                        load.hidden();
                        Type type = new TypeToken<ArrayList<ErrandsCouponVo>>() {
                        }.getType();
                        // count feeds the footer check in showCoupons, and couponList holds this
                        // page's coupons.
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(resultStr, "count");
                        ArrayList<ErrandsCouponVo> temp = (ArrayList<ErrandsCouponVo>) JsonParserDyn.parseItem2Vo(resultStr, type, "couponList");
                        showCoupons(temp);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
