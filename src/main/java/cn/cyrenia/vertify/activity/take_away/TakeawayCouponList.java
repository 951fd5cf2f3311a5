/*
 * Lets the user pick a coupon for a takeaway order and returns the choice to the calling screen.
 * onCreate reads shopId, totalPrice and selectId from the launching Intent and initViews builds
 * the list with a header row, then requests coupons for the member, shop and price.
 * CouponResultHandler parses the "couponList" part of the reply and showCoupons binds it. Tapping
 * the header returns RESULT_OK with no extras; tapping a usable coupon returns result code 1 with
 * its id, platform flag and title.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCouponVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeawayCouponAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * app优惠券列表
 * 查找优惠券列表
 */
public class TakeawayCouponList extends AppBaseAct implements View.OnClickListener {

    private RelativeLayout topMenuLayout;
    private Button backBtn;
    private LoadDataProgress loadProgress;
    private ListView listView;

    private TakeawayCouponList.CouponResultHandler resultHandler;

    /**
     * Web service method name sent with every request.
     */
    public static final String GET_DETAIL = "getTakeawayCouponList";

    /**
     * Row positions in the list are one higher than indexes here because of the header row.
     */
    private ArrayList<TakeawayCouponVo> coupons = new ArrayList<TakeawayCouponVo>();
    private TakeawayCouponAdapter adapter;

    private String shopId;//店铺id
    private String totalPrice;//总价
    /**
     * Passed unchanged to the adapter.
     */
    private String selectId;//选中的优惠券id

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeaway_couponlist);

        shopId = getIntent().getStringExtra("shopId");
        totalPrice = getIntent().getStringExtra("totalPrice");
        selectId = getIntent().getStringExtra("selectId");

        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.takeaway_couponlist_topmenubg);
        backBtn = (Button) this.findViewById(R.id.takeaway_couponlist_btn_back);
        backBtn.setOnClickListener(this);

        loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);
        listView = (ListView) this.findViewById(R.id.takeaway_couponlist_listview);

        resultHandler = new CouponResultHandler();

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Added before showCoupons sets the adapter, so the header is row 0.
        View headView = inflater.inflate(R.layout.takeaway_couponlist_head, null);
        TextView headTv = (TextView) headView.findViewById(R.id.takeaway_coupon_head_tv);
        listView.addHeaderView(headView);

        headTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is -1, which lets the caller tell this apart from a coupon pick,
                // returned with code 1.
                setResult(RESULT_OK);
                finish();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //列表头不是优惠券
                if (position < 1) {
                    return;
                }
                //如果优惠券在使用时提示信息有内容，则不能被选择
                if (StringUtil.isNotNull(coupons.get(position-1).getUnUseReason())){
                    return;
                }

                Intent i = new Intent();
                i.putExtra("couponId",coupons.get(position-1).getCouponId());
                i.putExtra("isPlatForm",coupons.get(position-1).getIsPlatForm());
                // Example: condition "50" and price "10" give "满50减10元".
                i.putExtra("couponTitle","满"+coupons.get(position-1).getCouponCondition() +"减"+coupons.get(position-1).getCouponPrice() +"元");
                setResult(1,i);
                finish();
            }
        });

        // The value 1 becomes the request id, which is the only id the handler accepts.
        loadData(1);
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backBtn, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 数据请求
     */
    private void loadData(int what) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // memberId comes from getInfo(); totalPrice is sent as the string received in the Intent.
        map.put("memberId", getInfo().getUserId());
        map.put("shopId", shopId);
        map.put("totalPrice", totalPrice);

        WebServicePool wsrp = new WebServicePool(what, resultHandler, "json", map2Json(map), "http://ws.service.example", YYGYContants.TAKE_AWAY, GET_DETAIL);
        wsrp.doRequest(wsrp);
    }

    /**
     * 显示优惠券listview
     */
    private void showCoupons() {
        // Built on the first successful reply; later replies only notify it.
        if (adapter == null){
            adapter = new TakeawayCouponAdapter(this,coupons,selectId);
            listView.setAdapter(adapter);
        } else{
            adapter.notifyDataSetChanged();
        }

        if (coupons.size() == 0){
            HQCHApplication.instance.initToast("暂无优惠券",Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takeaway_couponlist_btn_back:
                finish();
                break;
        }
    }

    class CouponResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            // Replies with any other id are ignored.
            if (msg.what == 1) {
                if (!WebServiceRequest.NO_DATA.equals(result)
                        && !WebServiceRequest.WEB_ERROR.equals(result)
                        && YYGYContants.checkResult(result)) {
                    loadProgress.hidden();
                    // TypeToken keeps the generic element type so the parser can build a list of
                    // TakeawayCouponVo.
                    Type type = new TypeToken<ArrayList<TakeawayCouponVo>>(){}.getType();
                    // Only the "couponList" field of the result is parsed, and the field is given
                    // the resulting list.
                    coupons = (ArrayList<TakeawayCouponVo>) JsonParserDyn.parseItem2Vo(result, type, "couponList");
                    showCoupons();
                } else {
                    loadProgress.showError(R.string.loadfail, true, false, "255");
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {

                        @Override
                        public void reloadData() {
                            // Retry repeats the same request with id 1 and the same shop, member
                            // and price.
                            loadProgress.show(R.string.loaddata, true, true, "255");
                            loadData(1);
                        }
                    });
                }
            }
        }
    }

}
