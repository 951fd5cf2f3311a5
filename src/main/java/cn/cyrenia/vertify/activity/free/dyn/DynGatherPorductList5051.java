/*
 * A product list for a dynamic page that fetches products ten per page from a web service and lets
 * the user sort them, search by keyword, open a product's detail screen or add it to the shopping
 * cart. loadProducts builds each request, and ResultHandler receives the reply. The message code
 * picks between appending a page (code 1, used by initData, the sort and search controls and
 * scrolling to the list's foot) and replacing the list from page one (code 2, used by onRefresh
 * and the cart refresh button). productList is the one list the adapter is built on, so the
 * handler changes it in place and then notifies the adapter, while currentPage tracks the next
 * page to ask for. The constructor only builds views and wires the cart; nothing is requested
 * until initData, onRefresh or a control starts a load.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.base.SourceVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.MyEditText;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.IOnShopCarListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.adapter.DynMsg5011Adapter;
import cn.cyrenia.vertify.adapter.DynProduct5004Adapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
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
 * 商品聚合列表，支持排序、搜索和购物车
 */
public class DynGatherPorductList5051 extends LinearLayout implements View.OnClickListener,ISelfViewDyn{
    private Context context;
    /**
     * Handed to the list view so the list can scroll inside this outer scroll view.
     */
    private ElasticScrollView parentScroll;

    /**
     * Page configuration that supplies every style value and the source id sent as "sourceId".
     */
    private DynProductVo productVo;
    private FreePageVo pageVo;
    private Dialog loadingDialog;

    private LinearLayout typeLayout;
    private ImageView lineImage;
    private Button searchButton, allButton, hotButton, sellButton, priceButton;
    private MyEditText keywordEdit;
    private PullDownListViewAutoLoad listView;

    private DynProduct5004Adapter adapter;
    private FreeAct activity;

    /**
     * Message codes that pick the handler branch. Value 1 appends a page and clears the list first
     * only on page one; value 2 replaces the whole list with a fresh first page.
     */
    private final int refreshType = 1,loadMoreType = 2;	//刷新类型

    private ILoadDataEndListener loadEndListener;



    //商品列表
    private ArrayList<DynProductReturnVo> productList = new ArrayList<DynProductReturnVo>();
    /**
     * The most recently parsed page, kept only until it has been copied into productList.
     */
    private ArrayList<DynProductReturnVo> pageResult;

    private ResultHandler resultHandler;

    /**
     * Next page to request. It is set to 1 before a fresh load, incremented after each appended
     * page and set to 2 after a reload.
     */
    private int currentPage = 1;	//当前刷新页码
    // 排序字段
    private String keyword = "";
    /**
     * Values sent as "orderBy": 0 default, 1 price ascending, 2 price descending, 3 popularity, 4
     * sales.
     */
    private int orderBy,orderDefault = 0,orderPriceAsc = 1, orderPriceDesc = 2, orderHot = 3, orderSell = 4;
    /**
     * Set when a foot refresh starts and cleared by the code 1 handler branch, so repeated
     * scrolling to the bottom sends only one request at a time.
     */
    private boolean footLoading = false;	//底部是否正在加载

    public DynGatherPorductList5051(FreeAct activity,Context context, FreePageVo pageVo, DynProductVo productVo, ElasticScrollView parentScroll){
        super(context);
        this.context = context;
        this.productVo = productVo;
        this.pageVo = pageVo;
        // Shown before each sort or search load. Only the code 1 handler branch dismisses it.
        this.loadingDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity, R.string.loaddata);

        resultHandler = new ResultHandler();

        this.parentScroll = parentScroll;

        orderBy = orderDefault;
        this.activity = activity;
        // When several sources are configured, the user's stored choice picks the one to query.
        // For example, if the stored id equals the id of the second source, that source's sourceId
        // replaces interfaces. With no stored choice or no match, the configured interfaces stays.
        if("1".equals(productVo.getIsMultiSource()) && productVo.getMultiSource() != null){
            ClientInitInfoHelpler helpler = new ClientInitInfoHelpler(this.context,HQCHApplication.CLIENT_FLAG);
            String selectId = helpler.getUserSelectDataId();
            if(StringUtil.isNotNull(selectId)){
                for(int i=0;i<productVo.getMultiSource().size();i++){
                    if(selectId.equals(productVo.getMultiSource().get(i).getId())){
                        productVo.setInterfaces(productVo.getMultiSource().get(i).getSourceId());
                        break;
                    }
                }
            }
        }

        initView();
        this.initShopCar();
    }

    private void initShopCar(){
        activity.addShopCar(true);
        activity.shopCarWidget.setOnShopCarListener(new IOnShopCarListener() {
            @Override
            public void onShopCarRefBtnClick() {
                reload();
            }

            @Override
            public void onShopCarBtnClick() {
            }
        });
    }

    private void initView(){
        FunctionPublic.setBackground(this, productVo.getStyle_bgType(), productVo.getStyle_bgPic(), productVo.getStyle_bgColor());
        // Alpha is a percentage scaled to 0–255 with integer division, e.g. "50" gives 50*255/100
        // = 127. It is applied only when a background exists and bgType is not "0".
        if (this.getBackground() != null && !"0".equals(productVo.getStyle_bgType())) this.getBackground().setAlpha(FunctionPublic.str2int(productVo.getStyle_bgAlpha()) * 255 / 100);

        LayoutInflater _LayoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        View view = _LayoutInflater.inflate(R.layout.dyn_gather_product5051, null);

        typeLayout = (LinearLayout) view.findViewById(R.id.dyn_gather_productlist5004_ll_type);
        lineImage = (ImageView) view.findViewById(R.id.dyn_gather_productlist5004_img_line);
        if("0".equals(productVo.getStyle_showSearchBar())){
            typeLayout.setVisibility(GONE);
            lineImage.setVisibility(GONE);
        }
        searchButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_search); // 搜索
        allButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_all); // 全部
        hotButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_hot); // 人气
        sellButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_sell); // 销量
        priceButton = (Button) view.findViewById(R.id.dyn_gather_productlist5004_btn_price); // 价格
        keywordEdit = (MyEditText) view.findViewById(R.id.dyn_gather_productlist5004_et_keyword); // 关键字
        // Pressing enter in the keyword box acts like the search button: it restarts from page one
        // with the new keyword.
        keywordEdit.setListener(new MyEditText.MyEditTextClickListener() {
            @Override
            public void onKeyEnter() {
                keyword = keywordEdit.getText().toString().trim();
                loadingDialog.show();
                initData();
            }
        });
        searchButton.setOnClickListener(this);
        allButton.setOnClickListener(this);
        hotButton.setOnClickListener(this);
        sellButton.setOnClickListener(this);
        priceButton.setOnClickListener(this);

        listView = (PullDownListViewAutoLoad) view.findViewById(R.id.dyn_gather_productlist5004_listview);
        listView.setNeedDispatchEvent2Parent(true);	//外层scrollview需要分发事件，此处特殊
        FunctionPublic.setDevider(listView, this.productVo.getStyle_rowLineBgType(),this.productVo.getStyle_rowLineBgPic(),this.productVo.getStyle_rowLineColor(),this.productVo.getStyle_rowLineHeight());
        addView(view);

        listView.setParentScroll(this.parentScroll);
        listView.setonFootRefreshListener(new PullDownListViewAutoLoad.OnFootRefreshListener() { //listview滑动到最低部
            @Override
            public void onFootRefresh() {
                // The flag drops extra foot-refresh events while a page is still loading.
                if (!footLoading ){
                    footLoading = true;
                    // Uses code 1 so the result is appended. currentPage was already advanced by
                    // the previous successful page.
                    loadProducts(currentPage, refreshType);
                }
            }
        });



        if("0".equals(productVo.getStyle_enableScroll())){
            listView.setScroll(false);
        }

    }

    /**
     * Uses code 2, so the handler replaces the list instead of appending, then sets currentPage to
     * 2.
     */
    private void reload(){
        currentPage = 1;
        loadProducts(currentPage,this.loadMoreType);
    }


    /**
     * loadType 1为首次加载或加载更多操作，2为重新加载操作
     */
    private void loadProducts(int currPage,int loadType) {
        // pageSize is fixed at 10, which is why currentPage simply counts pages. location is
        // longitude then latitude, e.g. 116.4 and 39.9 give "116.4,39.9".
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("sourceId", this.productVo.getInterfaces());
        map.put("orderBy", this.orderBy);
        map.put("keyword", keyword);
        map.put("currPage", currPage);
        map.put("pageSize", 10);
        map.put("areaCode", HQCHApplication.adCode);
        map.put("location",HQCHApplication.currentLng+","+HQCHApplication.currentLat);

        // The handler tells the two paths apart by msg.what, compared against the same 1 and 2
        // values passed here as loadType.
        WebServicePool wsPool = new WebServicePool(loadType,
                resultHandler, "json",
                PublicUtil.map2Json(map),
                "http://ws.shop.example", YYGYContants.DYN_SUBURL_PRODUCT,"productsTogether_sdHisNav");
        wsPool.doRequest(wsPool);
    }

    @Override
    public void onRefresh() {
        reload();
    }

    /**
     * Reports 2 for a code 1 result and 3 for a code 2 result. Nothing happens when no listener is
     * set.
     */
    public void loadSuccess(int type){
        if(loadEndListener != null)
            loadEndListener.onLoadSuccess(type);
    }

    public void loadFail(int type){
        if(loadEndListener != null)
            loadEndListener.onLoadFail(type);
    }

    class ResultHandler extends Handler {
        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // The reply text is read from the "soresult" bundle key and checked against the
            // NO_DATA and WEB_ERROR markers before it is parsed.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case refreshType:   //首次加载或加载更多
                    // The foot indicator and the dialog are closed whether the load succeeded or
                    // failed.
                    listView.onFootRefreshComplete();
                    if(loadingDialog != null)
                        loadingDialog.dismiss();

                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        loadFail(2);
                        // footLoading is cleared on both outcomes so a later scroll to the bottom
                        // can try again.
                        footLoading = false;
                    } else {
                        footLoading = false;
                        Type listType = new TypeToken<ArrayList<DynProductReturnVo>>(){}.getType();
                        pageResult = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(result,listType);
                        // A null parse counts as an empty page, so a fresh load with unreadable
                        // data still clears the old items.
                        if(pageResult == null)
                            pageResult = new ArrayList<DynProductReturnVo>();

                        // currentPage is 1 only for a fresh load (initData or a sort or search
                        // change), so the old items are dropped before the new page is added.
                        if(currentPage==1){
                            //如果当前是第一页
                            productList.clear();
                            loadSuccess(2);
                        }

                        // The adapter is created once on productList itself. Later pages are added
                        // to that same list and the adapter is then notified.
                        if(adapter == null){
                            productList.addAll(pageResult);
                            adapter = new DynProduct5004Adapter(context,productVo, productList);
                            listView.setAdapter(adapter);
                        }else{
                            productList.addAll(pageResult);
                            adapter.notifyDataSetChanged();
                        }



                        // The listeners are registered again after every page. They look up
                        // productList by index at click time, so they always see the current
                        // items.
                        adapter.setClickListener(new DynMsg5011Adapter.MsgItemClickListener() {
                            public void onMsgItemClickListener(int index) {
                                Intent intent = new Intent(HQCHApplication.mainActivity,BuyProductDetailNew.class);
                               intent.putExtra("id",productList.get(index).getId());
                               context.startActivity(intent);
                            }
                        });

                        adapter.setAddCarListener(new AddCarListener() {
                            @Override
                            public void onAddCarBtnClick(int index) {
                                activity.shopCarWidget.addCar(productList.get(index).getId());
                            }
                        });

                        // For example, after page 1 arrives currentPage becomes 2, and the next
                        // foot refresh asks for page 2.
                        currentPage++;
                        if(productList !=null && productList.size()>0){
                            // Passes the total count carried by the first product and the number
                            // of items loaded so far, e.g. 25 and 20. An empty list passes 0 and
                            // 0.
                            listView.onFootNodata(productList.get(0).getCount(),productList.size());
                        }else{
                            listView.onFootNodata(0,0);
                        }
                    }
                    break;
                case 2://重新加载
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        loadFail(3);
                    } else {
                        loadSuccess(3);
                        // The reload fetched page 1, so the next foot refresh must ask for page 2.
                        currentPage = 2;//重置currPage为2

                        Type listType = new TypeToken<ArrayList<DynProductReturnVo>>(){}.getType();
                        pageResult = (ArrayList<DynProductReturnVo>) JsonParserDyn.parseJson2List(result,listType);
                        // When parsing gives null, the current list is kept unchanged. This path
                        // creates the adapter, with its listeners, when no earlier refreshType load
                        // has done so.
                        if (null != pageResult) {
                            productList.clear();
                            productList.addAll(pageResult);
                            if(adapter == null){
                                adapter = new DynProduct5004Adapter(context,productVo, productList);
                                listView.setAdapter(adapter);
                                adapter.setClickListener(new DynMsg5011Adapter.MsgItemClickListener() {
                                    public void onMsgItemClickListener(int index) {
                                        Intent intent = new Intent(HQCHApplication.mainActivity,BuyProductDetailNew.class);
                                        intent.putExtra("id",productList.get(index).getId());
                                        context.startActivity(intent);
                                    }
                                });
                                adapter.setAddCarListener(new AddCarListener() {
                                    @Override
                                    public void onAddCarBtnClick(int index) {
                                        activity.shopCarWidget.addCar(productList.get(index).getId());
                                    }
                                });
                            }else{
                                adapter.notifyDataSetChanged();
                            }
                            if(productList.size()>0){
                                // After the contents are replaced, the list scrolls back to its
                                // first item.
                                listView.setSelection(0);
                            }
                        }
                        if(productList !=null && productList.size()>0){
                            listView.onFootNodata(productList.get(0).getCount(),productList.size());
                        }else{
                            listView.onFootNodata(0,0);
                        }

                    }
                    break;
            }

        }
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener listener) {
        loadEndListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each sort button sets orderBy and restarts from page one through initData. It then greys
        // all sort buttons and turns the chosen one black.
        switch (v.getId()) {
            case R.id.dyn_gather_productlist5004_btn_all:
                this.orderBy = this.orderDefault;
                loadingDialog.show();
                initData();
                resetOrderColors();
                allButton.setTextColor(Color.BLACK);
                break;
            case R.id.dyn_gather_productlist5004_btn_hot:
                this.orderBy = this.orderHot;
                loadingDialog.show();
                initData();
                resetOrderColors();
                hotButton.setTextColor(Color.BLACK);
                break;
            case R.id.dyn_gather_productlist5004_btn_price:
                // The price button toggles the direction. From any other order the first tap gives
                // ascending (↑), the next tap gives descending (↓), and a third tap goes back to
                // ascending.
                if (orderBy == this.orderPriceAsc) {
                    this.orderBy = this.orderPriceDesc;
                    loadingDialog.show();
                    initData();
                    priceButton.setText("价格 ↓");
                } else {
                    priceButton.setText("价格 ↑");
                    this.orderBy = this.orderPriceAsc;
                    loadingDialog.show();
                    initData();
                }
                resetOrderColors();
                priceButton.setTextColor(Color.BLACK);
                break;
            // Search keeps the current orderBy and the button colours, and only changes the
            // keyword.
            case R.id.dyn_gather_productlist5004_btn_search:
                keyword = keywordEdit.getText().toString().trim();
                loadingDialog.show();
                initData();
                break;
            case R.id.dyn_gather_productlist5004_btn_sell:
                this.orderBy = this.orderSell;
                loadingDialog.show();
                initData();
                resetOrderColors();
                sellButton.setTextColor(Color.BLACK);
                break;
        }
    }
    /**
     * Puts every sort button back to grey before the caller highlights the selected one.
     */
    private void resetOrderColors() {
        allButton.setTextColor(Color.GRAY);
        hotButton.setTextColor(Color.GRAY);
        sellButton.setTextColor(Color.GRAY);
        priceButton.setTextColor(Color.GRAY);
    }

    @Override
    public boolean isOnMethod() {
        return true;
    }

    /**
     * Resetting currentPage to 1 makes the code 1 handler branch clear the list before adding the
     * new results.
     */
    @Override
    public void initData() {
        this.currentPage = 1;
        loadProducts(this.currentPage,refreshType);
    }

    /**
     * Shows protocalError for the WEB_ERROR marker, for unparseable JSON, or when retFlag or
     * retMsg is missing, since getString throws for an absent key. A retFlag of "1" shows
     * protocalSuccess and returns true. Any other retFlag shows the server's retMsg. Every outcome
     * except "1" returns false.
     */
    public boolean checkResult(String jsonData,String protocalError,String protocalSuccess) {
        if (WebServiceRequest.WEB_ERROR.equals(jsonData)) {
            HQCHApplication.instance.initToast(protocalError,
                    0);
        } else {
            try {
                JSONObject temp = new JSONObject(jsonData);
                String retFlag = temp.getString("retFlag");
                String retMsg = temp.getString("retMsg");
                if ("1".equals(retFlag)) {
                    HQCHApplication.instance.initToast(protocalSuccess,Toast.LENGTH_SHORT);
                    return true;
                } else {
                    HQCHApplication.instance.initToast(retMsg,
                            1);
                }
            } catch (JSONException e) {
                HQCHApplication.instance.initToast(protocalError,
                        0);
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean isCache() {
        return false;
    }

    /**
     * The ISelfViewDyn lifecycle callbacks do nothing here. Loading is started only by initData,
     * onRefresh, the cart refresh button, the search and sort controls and the list's foot
     * refresh.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
