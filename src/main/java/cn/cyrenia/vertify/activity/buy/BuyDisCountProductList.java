/*
 * Shows the products of one discount activity as a paged list. onCreate reads the activity id,
 * type, platform flag and start/end times from the Intent. initViews then sets the title by type,
 * draws a countdown and requests page 1. ProductResponseHandler takes the web service reply on the
 * main thread, replaces the times and rule with the returned activity info, appends the products
 * to the shared products list and advances page. Tapping a row opens the product detail screen
 * with that product's id.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import cn.cyrenia.mcd.vo.buy.ActivityInfoVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.adapter.BuyDiscountProductAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠活动商品列表
 */
public class BuyDisCountProductList extends AppBaseAct implements View.OnClickListener {
    private RelativeLayout topMenuView;
    private TextView titleTextView;//标题
    private TextView ruleTextView;//规则
    private Button backButton;
    private PullDownListViewAutoLoad productListView;
    private BuyDiscountProductAdapter adapter;
    private ProductResponseHandler responseHandler;
    private LoadDataProgress loadProgress;

    /**
     * Backing list shared with the adapter. The handler clears it for page 1 and appends to it for
     * every reply, and the adapter is built on this same instance and notified after each append.
     */
    private ArrayList<DynProductReturnVo> products = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and is raised by one only after a successful reply, and
     * a reply handled while it is 1 clears products first.
     */
    private int page = 1;
    private String activeId;//活动ID
    private String activeType;//1限时折扣 2满减 3优惠券
    private LinearLayout timeLayout;//时间父布局
    private TextView timeTextView;//限时折扣 倒计时
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String countdownText;//倒计时

    private ActivityInfoVo activityInfo;
    private View emptyView;//空View
    private String isPlantActive;//1平台活动商品  0:店铺活动商品
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_timelimit_discount);
        activeId = getIntent().getStringExtra("activeId");
        activeType = getIntent().getStringExtra("activeType");
        isPlantActive = getIntent().getStringExtra("isPlantActive");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // Extras must be read before initViews, because initViews already uses activeType,
        // startTime and endTime and sends the first request.
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuView);
        FunctionPublic.setButtonBg(mContext,backButton, R.drawable.t_back_new,R.drawable.black_back);

    }

    private void initViews(){
        timeTextView = (TextView) findViewById(R.id.buy_timelimit_time);
        productListView = (PullDownListViewAutoLoad) findViewById(R.id.buy_discount_product_lv);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        titleTextView = (TextView) findViewById(R.id.buy_timelimit_tv_title);
        emptyView = findViewById(R.id.buy_timelimit_empty);
        timeLayout = (LinearLayout)findViewById(R.id.buy_discount_product_time);
        topMenuView = (RelativeLayout)findViewById(R.id.buy_discount_rl_topmenu);
        ruleTextView = (TextView)findViewById(R.id.buy_discount_list_tv);
        topMenuView.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        backButton = (Button) findViewById(R.id.buy_discount_back);
        backButton.setOnClickListener(this);
        // activeType is parsed with str2int; for any value other than 1, 2 or 3 the title keeps
        // its layout text.
        if (FunctionPublic.str2int(activeType) == 2 ) titleTextView.setText("满减");
        else if (FunctionPublic.str2int(activeType) == 1) titleTextView.setText("限时折扣");
        else if (FunctionPublic.str2int(activeType) == 3 ) titleTextView.setText("优惠券");
        //刷新 倒计时
        refreshCountdown();
        // The handler must exist before loadProducts, which hands it to the request.
        responseHandler = new ProductResponseHandler();
        loadProducts(1, page);
        productListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BuyDisCountProductList.this, BuyProductDetailNew.class);
                // The row position is lowered by one before indexing products, so position 1 opens
                // the first product.
                intent.putExtra("id", products.get(position - 1).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 判断类型，显示对应类型的活动时间
     */
    private void refreshCountdown(){
        //如果是限时折扣、满减才显示倒计时
        if(FunctionPublic.str2int(activeType)  == 2 || FunctionPublic.str2int(activeType) == 1 ){
            // Visibility is decided in two steps: type 1 or 2 shows the layout, then missing both
            // times or a parse failure hides it again. Type 3 keeps it hidden even when text is
            // computed. The text is a snapshot taken at call time and does not tick.
            timeLayout.setVisibility(View.VISIBLE);
        }
        else {
            timeLayout.setVisibility(View.GONE);
        }
        //无活动时间，隐藏时间布局
        if (startTime== null && endTime == null){
            timeLayout.setVisibility(View.GONE);
        }else{
            // Now is formatted and parsed back with the same pattern, so both dates have
            // whole-second precision; mis is the gap to endTime in milliseconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String nowDay1 = simpleDateFormat.format(System.currentTimeMillis());
            try {
                Date date1 = simpleDateFormat.parse(nowDay1);
                // A null or malformed endTime makes parse throw; the catch hides the time layout
                // and returns before the span code.
                Date date2 = simpleDateFormat.parse(endTime);
                long mis = date2.getTime()-date1.getTime();
                // Integer division truncates toward zero, so an end time less than a day past
                // gives day 0 with a negative hour or minute, which the later check turns into
                // zeros; further back, day is negative and the first branch applies. Example:
                // 192,600,000 ms gives day 2, remainder 19,800,000 gives hour 5, remainder
                // 1,800,000 gives min 30, and seconds are dropped.
                long day = mis/1000/3600/24;
                if (day < 0){
                    countdownText = "0天0小时0分";
                }
                else {
                    mis -= day*1000*3600*24;
                    long hour = (mis)/1000/3600;
                    mis -= hour*1000*3600;
                    long min = mis/1000/60;
                    countdownText = day+"天"+hour+"小时"+min+"分";
                    if (day < 0 || hour<0 || min < 0){
                        countdownText = "0天0小时0分";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                timeLayout.setVisibility(View.GONE);
                return;
            }
            // Only the numbers are coloured red. For "2天5小时30分" the spans are [0,1) for 2, [2,3)
            // between 天 and 小 for 5, and [5,7) from two past 小 (skipping 小时) up to 分 for 30.
            SpannableStringBuilder r1 = new SpannableStringBuilder(countdownText);
            r1.setSpan(new ForegroundColorSpan(Color.RED),0,countdownText.indexOf("天"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            r1.setSpan(new ForegroundColorSpan(Color.RED),countdownText.indexOf("天")+1,countdownText.indexOf("小"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            r1.setSpan(new ForegroundColorSpan(Color.RED),countdownText.indexOf("小")+2,countdownText.indexOf("分"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeTextView.setText(r1);
        }

    }

    /**
     * 加载活动商品列表信息
     */
    private void loadProducts(int what, int page) {
        // The what code is passed to WebServicePool together with responseHandler, and the handler
        // acts only on what 1. The page parameter shadows the field, and each call asks for 20
        // items of that page.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("memberId", this.getInfo().getUserId());
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("activeId", activeId);
        paramsMap.put("activeType", activeType);
        paramsMap.put("isPlatForm", isPlantActive);
        paramsMap.put("currPage", page);
        paramsMap.put("pageSize", 20);
        WebServicePool webServicePool = new WebServicePool(what, responseHandler, "json", this.map2Json(paramsMap),
                "http://ws.service.example", YYGYContants.BUY_SUBURL_PRODUCT, "getShopActiveProductList");
        webServicePool.doRequest(webServicePool);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buy_discount_back) {
            this.finish();
        }
    }

    /**
     * Built with the no-argument Handler constructor inside initViews, so it is bound to the UI
     * thread's Looper and can update views directly.
     */
    class ProductResponseHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String soapResult = data.getString("soresult");
            if (msg.what == 1) {
                // A no-data marker, an error marker or a reply rejected by checkResult shows the
                // error view. Its retry reloads the current page, which is not advanced on
                // failure.
                if (WebServiceRequest.NO_DATA.equals(soapResult) || WebServiceRequest.WEB_ERROR.equals(soapResult) || !YYGYContants.checkResult(soapResult)) {
                    loadProgress.showError(R.string.loadfail, true, false, "255");
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {
                        @Override
                        public void reloadData() {
                            loadProducts(1, page);
                        }
                    });
                } else {
                    loadProgress.hidden();
                    Type type = new TypeToken<ArrayList<DynProductReturnVo>>() {
                    }.getType();
                    // Products come from the shopProducts node and the activity info from the
                    // activeInfo node of the same reply.
                    ArrayList<DynProductReturnVo> tempData = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(soapResult, type, "shopProducts");

                    activityInfo = JsonParserDyn.parseJson2Vo(soapResult,ActivityInfoVo.class,"activeInfo");
                    // A missing product list is treated as empty: the empty view appears, the
                    // countdown is hidden, and the addAll below adds nothing.
                    if (tempData == null) {
                        tempData = new ArrayList<DynProductReturnVo>();
                        emptyView.setVisibility(View.VISIBLE);
                        //当前模块无数据不显示活动时间
                        timeLayout.setVisibility(View.GONE);
                    }
                    //刷新开始时间 结束时间及倒计时
                    if (StringUtil.isNotNull(activityInfo.getActiveStartTime())){
                        // Server times replace the Intent times only when a start time is
                        // returned. refreshCountdown then recomputes the time layout's visibility
                        // from scratch.
                        startTime = activityInfo.getActiveStartTime();
                        endTime = activityInfo.getActiveEndTime();
                        refreshCountdown();
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        products.clear();
                    }

                    // The adapter is created on the first successful reply, wrapping products;
                    // later replies only notify it.
                    if (null == adapter) {
                       products.addAll(tempData);
                        adapter = new BuyDiscountProductAdapter(products, BuyDisCountProductList.this);
                        productListView.setAdapter(adapter);
                    } else {
                        products.addAll(tempData);
                        adapter.notifyDataSetChanged();
                    }

                    // Advanced only on success, so the next call asks for the following page.
                    page++;
                    if (products != null && products.size() > 0) {
                        // onFootNodata receives the count carried by the first product and the
                        // number of rows loaded so far; an empty list passes 0 and 0.
                        productListView.onFootNodata(products.get(0).getCount(), products.size());
                    } else {
                        productListView.onFootNodata(0, 0);
                    }
                    //显示活动规则
                    if (StringUtil.isNotNull(activityInfo.getActiveRule()))
                        ruleTextView.setText(activityInfo.getActiveRule());
                }
            }
        }
    }
}
