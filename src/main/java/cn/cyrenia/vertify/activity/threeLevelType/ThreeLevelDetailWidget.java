/*
 * A LinearLayout that fetches display settings for one third-level category from a web service and
 * then shows them in a ThreeLevelFragmnet inside its own inflated layout. The constructor copies
 * the ids out of the DynLevelVo and inflates the layout. initData sends the request, and
 * WebServiceResultHandler gets the reply. It reports success or failure to an optional
 * ILoadDataEndListener, stores the openShoppingcart flag and the showTypeList, and then calls
 * addFragment. addFragment sets cart visibility from the flag and commits the fragment with the
 * ids and list. The cart comes from setShopCarWidget or from the FreeAct constructor, and the
 * fragment's add-to-cart clicks are forwarded to it.
 */
package cn.cyrenia.vertify.activity.threeLevelType;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynLevelVo;
import cn.cyrenia.mcd.vo.threeLevelType.ShowTypeVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 三级分类详情控件，请求数据后以fragment显示
 */
public class ThreeLevelDetailWidget extends LinearLayout implements ISelfViewDyn {

    private Context context;
    private LayoutInflater inflater;
    private ILoadDataEndListener loadEndListener;
    private DynLevelVo levelVo;
    private FreePageVo pageVo;
    private ElasticScrollView scrollView;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the widget, so replies
     * are handled on that thread.
     */
    private WebServiceResultHandler responseHandler;//设置服务器相关
    /**
     * The service method name sent with every request from this widget.
     */
    private final String requestMethodName = "getThirdCategorySourceData";
    /**
     * A compile-time constant, so it can serve as a case label; it is both the request type passed
     * to the pool and the message code the handler matches.
     */
    private final int requestType = 1;
    private ClientPersionInfo clientInfo;
    private FragmentActivity activity;

    private String secondCategoryId;//二级分类id
    private String thirdCategoryId;//三级分类id

    private ArrayList<ShowTypeVo> showTypeList;
    private ProductShopCarWidget shopCarWidget;
    /**
     * Defaults to "1", so the cart is shown until a reply sets another value.
     */
    public String openShoppingcart = "1";

    /**
     * levelVo must not be null because its ids are read here; scrollView is optional, and when
     * given its pull-to-refresh is turned off.
     */
    public ThreeLevelDetailWidget(FragmentActivity activity, Context context, FreePageVo pageVo, DynLevelVo levelVo, ElasticScrollView scrollView) {
        super(context);
        this.clientInfo = new ClientPersionInfo(HQCHApplication.getInstance());
        this.context = context;
        this.levelVo = levelVo;
        this.pageVo = pageVo;
        setFadingEdgeLength(0);
        setVerticalScrollBarEnabled(false);
        responseHandler = new WebServiceResultHandler();
        if (scrollView != null) {
            this.scrollView = scrollView;
            scrollView.setRefreshable(false);
        }
        this.activity = activity;
        this.thirdCategoryId = levelVo.getThirdLabelSourceId();
        this.secondCategoryId = levelVo.getSecondLabelSourceId();
        initView();
    }

    /**
     * Same setup as the other constructor, but it also asks the FreeAct to add its cart and keeps
     * that cart for visibility changes and add-to-cart clicks.
     */
    public ThreeLevelDetailWidget(FreeAct freeAct, FragmentActivity activity, Context context, FreePageVo pageVo, DynLevelVo levelVo, ElasticScrollView scrollView) {
        super(context);
        this.clientInfo = new ClientPersionInfo(HQCHApplication.getInstance());
        this.context = context;
        this.levelVo = levelVo;
        this.pageVo = pageVo;
        setFadingEdgeLength(0);
        setVerticalScrollBarEnabled(false);
        responseHandler = new WebServiceResultHandler();
        if (scrollView != null) {
            this.scrollView = scrollView;
            scrollView.setRefreshable(false);
        }
        this.activity = activity;
        this.thirdCategoryId = levelVo.getThirdLabelSourceId();
        this.secondCategoryId = levelVo.getSecondLabelSourceId();
        initView();

        //添加购物车
        freeAct.addShopCar(false);
        this.shopCarWidget = freeAct.shopCarWidget;
    }


    private void initView() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.level_type_three_detail_widget, null);
        addView(view);
    }

    /**
     * Runs only from the reply handler, after openShoppingcart and showTypeList are set, so the
     * fragment gets the parsed list.
     */
    private void addFragment(){
        if(shopCarWidget != null){
            if("1".equals(openShoppingcart)){
                shopCarWidget.changeShopCarShowStatus(true);
            }else{
                shopCarWidget.changeShopCarShowStatus(false);
            }
        }
        //使用事务添加fragment显示
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //给fragment传参
        Bundle bundle = new Bundle();
        bundle.putString("secondCategoryId",secondCategoryId);//二级分类id
        bundle.putString("thirdCategoryId",thirdCategoryId);//三级分类id
        bundle.putString("mNpageId",levelVo.getnPageId());
        bundle.putSerializable("showTypeList",showTypeList);
        ThreeLevelFragmnet fragmnet = ThreeLevelFragmnet.newInstance();
        // The fragment reports an int product id, which is turned into a String for addCar; clicks
        // are dropped when no cart is set.
        fragmnet.setAddCarListener(new AddCarListener() {
            @Override
            public void onAddCarBtnClick(int product_id) {
                if(shopCarWidget != null){
                    shopCarWidget.addCar(product_id+"");
                }
            }
        });
        fragmnet.setArguments(bundle);
        transaction.add(R.id.level_type_three_detail_widget_ll,fragmnet);
        // commitAllowingStateLoss still commits after the activity has saved its state, where
        // commit would throw an IllegalStateException.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 请求三级分类数据
     */
    private void loadData(int requestType, String urlStr) {
        // The request body is these three values as JSON; only the third-level id identifies the
        // category.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", clientInfo.getUserId());
        map.put("thirdCategoryId", thirdCategoryId);


        // The handler is given to the pool so the reply comes back as a Message whose what matches
        // requestType, with the text under "soresult".
        WebServicePool wsPool = new WebServicePool(requestType, responseHandler,
                "json", PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_LABEL, requestMethodName);
        wsPool.doRequest(wsPool);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {

    }

    /**
     * The handler passes 2 as fromType on both success and failure.
     */
    public void loadSuccess(int fromType) {
        if (loadEndListener != null) {
            loadEndListener.onLoadSuccess(fromType);
        }
    }

    public void loadFail(int fromType) {
        if (loadEndListener != null) {
            loadEndListener.onLoadFail(fromType);
        }
    }

    public void init() {

    }

    @SuppressLint("HandlerLeak")
    class WebServiceResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();

            String result = bundle.getString("soresult");

            switch (msg.what) {
                case requestType:

                    // Any result other than the two sentinel values from WebServiceRequest counts
                    // as data.
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)) {
                        loadSuccess(2);
                        // The flag is read before addFragment so the cart's visibility matches
                        // this reply.
                        openShoppingcart = JsonParserDyn.getStringByNodeName(result, "openShoppingcart");

                        showTypeList = (ArrayList<ShowTypeVo>) JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<ShowTypeVo>>() {
                        }.getType(), "showTypeList");

                        // The reply can arrive after the user has left; the fragment is not added
                        // to a finishing activity.
                        if (!activity.isFinishing()) {
                            addFragment();
                        }
                    } else {
                        loadFail(2);
                    }
                    break;
            }
        }
    }


    public void setLoadendListener(ILoadDataEndListener loadEndListener) {
        this.loadEndListener = loadEndListener;
    }

    /**
     * Call this only after setShopCarWidget, so the reply handler can reach the cart.
     */
    public void initData() {
        loadData(requestType, secondCategoryId);
    }

    public boolean isCache() {
        return false;
    }

    public boolean isOnMethod() {
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void setShopCarWidget(ProductShopCarWidget shopCarWidget) {
        this.shopCarWidget = shopCarWidget;
    }
}
