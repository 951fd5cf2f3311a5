/*
 * Builds a second-level category screen: a tab strip over a ViewPager, one page per category under
 * the first-level label id taken from dynLevel. The constructor inflates the layout, turns off
 * pull-to-refresh on the host scroll view and calls freeAct.addShopCar(false). initData sends the
 * web service request. The reply comes back on WebServiceHandler, which reports the outcome to the
 * load listener with level 2 and, when the list is non-empty, builds the pager. Call
 * setLoadendListener before initData, or the outcome is dropped.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynLevelVo;
import cn.cyrenia.mcd.vo.threeLevelType.CategoryVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.recycle.PagerSlidingTabStrip;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.threeLevelType.adapter.TwoVPAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品第二层分类结构
 */
public class TwoLevelTypeWidget extends LinearLayout implements ISelfViewDyn {
    /**
     * Dismissed when the category reply arrives, but only if it has been set.
     */
    private Dialog loadingDialog;
    private ElasticScrollView scrollView;
    /**
     * When null, loadSuccess and loadFail do nothing.
     */
    private ILoadDataEndListener loadEndListener;

    private LayoutInflater inflater;
    private DynLevelVo dynLevel;
    private FreePageVo pageVo;
    private ClientPersionInfo personInfo;
    private Context context;


    private PagerSlidingTabStrip tabStrip;   //分类头部
    private ViewPager viewPager;

    /**
     * Null until a successful reply is parsed from its "secCategoryList" field; setupPager reads
     * its size, so it runs only after this is filled.
     */
    private List<CategoryVo> categoryList; //请求返回的分类列表
    private TwoVPAdapter pagerAdapter;
    private WebServiceHandler resultHandler;
    private FragmentActivity activity;
    private FreeAct freeAct;

    /**
     * Sent to the server as the "categoryId" parameter.
     */
    private String firstLabelSourceId;


    /**
     * Level number passed to every load-listener callback.
     */
    private final int level = 2; //第二层列表
    private final String serviceMethod = "getAllSecCategorySourceList"; //请求的接口方法


    //请求code
    private final int requestCode = 3;


    /**
     * dynLevel and freeAct must be non-null, because both are dereferenced here before the view is
     * built.
     */
    public TwoLevelTypeWidget(FreeAct freeAct, FragmentActivity activity, Context context, FreePageVo pageVo, DynLevelVo dynLevel, ElasticScrollView scrollView) {
        super(context);

        this.personInfo = new ClientPersionInfo(HQCHApplication.getInstance());
        this.context = context;
        this.dynLevel = dynLevel;
        this.pageVo = pageVo;
        this.resultHandler = new WebServiceHandler();
        this.scrollView = scrollView;
        this.activity = activity;
        this.firstLabelSourceId = dynLevel.getFirstLabelSourceId();
        this.freeAct = freeAct;
        freeAct.addShopCar(false);

        initView();
    }


    /**
     * Inflates with a null root, so the inflated view takes default layout params from this
     * LinearLayout when it is added.
     */
    private void initView() {

        this.setFadingEdgeLength(0);
        this.setVerticalScrollBarEnabled(false);
        scrollView = scrollView;
        if (scrollView != null) {
            scrollView.setRefreshable(false);
        }
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.level_type_two_widget, null);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.level_type_two_widget_headtype);
        viewPager = (ViewPager) view.findViewById(R.id.level_type_two_viewpage);

        this.addView(view);

    }


    /**
     * Gives selected and unselected tabs the same 12dp text size. With expand on, the tabs share
     * the strip width.
     */
    private void initTabStyle() {
        tabStrip.setTextColor(Color.parseColor("#FFFFFF"));
        tabStrip.setBGColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

        tabStrip.setTextSize(PublicUtil.dip2px(12));
        tabStrip.setTextSizeSelected(PublicUtil.dip2px(12));
        tabStrip.setShouldExpand(true);
    }






    /**
     * Builds the adapter only on the first call and reuses it on later calls. It wires add-to-cart
     * clicks, attaches the adapter to the pager, then styles the tab strip.
     */
    private void setupPager() {

        // Page-change callbacks are empty; the listener is set but reacts to nothing.
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });


        if (pagerAdapter == null) {
            pagerAdapter = new TwoVPAdapter(activity.getSupportFragmentManager(), activity, categoryList, dynLevel.getnPageId());
        }
        // A product page's add-to-cart click sends its sku id, as a string, to the cart widget
        // held by freeAct.
        pagerAdapter.setAddCarListener(new AddCarListener() {
            @Override
            public void onAddCarBtnClick(int skuInfoId) {
                freeAct.shopCarWidget.addCar(String.valueOf(skuInfoId));
            }
        });

        viewPager.setAdapter(pagerAdapter);

        // The tab strip is bound to the pager only when at least one category exists.
        if (categoryList.size() > 0) {
            tabStrip.setViewPager(viewPager);
        }

        initTabStyle();

    }


    /**
     * Serialises appId, memberId and categoryId to JSON and sends them to serviceMethod. The reply
     * reaches resultHandler as a Message whose what equals the requestCode passed in.
     */
    private void loadCategories(int requestCode, String categoryId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", personInfo.getUserId());
        paramMap.put("categoryId", categoryId);

        WebServicePool wsp = new WebServicePool(requestCode, this.resultHandler, "json", PublicUtil.map2Json(paramMap), "http://ws.service.example", YYGYContants.DYN_LABEL, serviceMethod);
        wsp.doRequest(wsp);
    }


    /**
     * 数据加载成功
     */
    public void loadSuccess(int level) {
        // Null-safe relay of a successful load to the listener.
        if (loadEndListener != null)
            loadEndListener.onLoadSuccess(level);
    }

    /**
     * 数据加载失败
     */
    public void loadFail(int level) {
        // Null-safe relay of a failed load to the listener.
        if (loadEndListener != null)
            loadEndListener.onLoadFail(level);
    }


    @Override
    public void setLoadendListener(ILoadDataEndListener loadEndListener) {
        this.loadEndListener = loadEndListener;
    }


    @Override
    public void initData() {
        // Starts the single category request. All later work happens in WebServiceHandler.
        loadCategories(requestCode, this.firstLabelSourceId);
    }

    @Override
    public boolean isCache() {
        // Reports that this widget does not cache its data.
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void init() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean isOnMethod() {
        // Always reports true to the host.
        return true;
    }

    @Override
    public void onDestroy() {
    }


    /**
     * Created in the constructor with the no-argument Handler, so it binds to that thread's
     * Looper. The widget must be built on a thread that has one, normally the main thread.
     */
    @SuppressLint("HandlerLeak")
    class WebServiceHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The raw reply string is read from the "soresult" key of the message bundle.
            String result = bundle.getString("soresult");

            //处理分类加载
            if (msg.what == requestCode) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                // Only the NO_DATA and WEB_ERROR markers count as failure. Any other reply is
                // reported as success before parsing, even if it yields no categories.
                if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                    loadFail(level);
                } else {
                    loadSuccess(level);
                    categoryList = (List<CategoryVo>) JsonParserDyn.parseItem2Vo(result, new com.google.gson.reflect.TypeToken<ArrayList<CategoryVo>>() {
                    }.getType(), "secCategoryList");
                    // A null or empty parsed list leaves the pager without an adapter and the tabs
                    // unbound.
                    if (categoryList != null && categoryList.size() > 0) {
                        setupPager();
                    }
                }
            }

        }
    }

}
