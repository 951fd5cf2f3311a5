/*
 * Shows one shop's products in a supermarket layout, with categories in a left list and a paged
 * product list on the right. When the fragment becomes visible with its views built, or is already
 * visible when its activity is created, it requests the categories. ResultHandler then rebuilds
 * the left list, selects the first category and requests page one of its products. Each product
 * result replaces or extends the right list. Cart counts live on the shared categoryList and
 * productItemList entries: a whole-cart JSON resets and rebuilds them, and a single add or delete
 * result patches them in place.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCategoryVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopCar4SupermarketVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopcartVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayStandardVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.ListViewTakeaway;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.AddCartAnimation;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.PinnedAdapter;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableHelper;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableLayout;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.take_away.adapter.LeftAdapter;
import cn.cyrenia.vertify.activity.take_away.adapter.ShopProductFragmentRightNineAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Fields used here but not declared in this class, such as categoryList, productItemList, handler,
 * load, shopIds and the request methods, come from TakeawayProductBaseFragment. The what codes
 * passed to those requests are the cases that ResultHandler dispatches on.
 */
public class TakeawayProductSupermarketFragment extends TakeawayProductBaseFragment implements View.OnClickListener, ScrollableHelper.ScrollableContainer {


    private LeftAdapter leftAdapter;
    private BaseAdapter rightAdapter;
    /**
     * Static and set by newInstance, so every instance shares it. It is handed to the pinned
     * adapter and is the target of the add-to-cart animation.
     */
    private static ImageView cartImage;
    private static RelativeLayout cartContainer;


    private ListViewTakeaway leftListView;
    private PullDownListView rightListView;





    /**
     * "1" or "3" selects PinnedAdapter and opens product details on row tap. "2" selects
     * ShopProductFragmentRightNineAdapter. If it is empty when the first products arrive,
     * showProducts sets it to "1".
     */
    private static String displayMode;





    private TextView categoryTitle;

    /**
     * Taken from the "count" node of the last successful product result. It is passed to
     * onFootNodata together with the number of products loaded so far.
     */
    private int totalCount;

    //服务器返回种类编码
    private String currentCategoryId;

    /**
     * Hidden as soon as it is found, and hidden again after every product result, whether the
     * request succeeded or failed.
     */
    private LoadDataProgress listLoadProgress;

    /**
     * setUserVisibleHint can run before onCreateView. Without this flag it would request
     * categories before the lists and the handler exist.
     */
    private boolean isViewCreated;//用于判断是否走懒加载的数据加载

    /**
     * Guards only the request in onActivityCreated. The category and product results clear it;
     * setUserVisibleHint does not check it.
     */
    private boolean isLoading = false;

    /**
     * Page to request next. A category change or a new category list resets it to 1. It is
     * incremented only when a page returns items, so after a page comes back empty the same page
     * is requested again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Set after the first successful product page. refreshCarNumberData ignores calls until then,
     * because clearing counts calls notifyDataSetChanged on both adapters.
     */
    private boolean hasLoadedProducts = false;

    private View footView;

    /**
     * Whichever list last got a touch-down; getScrollableView hands that list to the enclosing
     * scrollable layout.
     */
    private boolean leftListTouched = false;

    /**
     * Arguments but the shop id are stored in static fields rather than in a Bundle, so every
     * instance reads the values from the most recent call. Call this before the fragment's views
     * are created.
     */
    public static TakeawayProductSupermarketFragment newInstance(ScrollableLayout mScrollableLayout, TakeawayShopDetail dynShopDetail,
                                                                 String displayMode,   String picUrls, String isRests, RelativeLayout cartContainer,
                                                                 ImageView cartImage,String shopIds) {
        TakeawayProductSupermarketFragment.mScrollableLayout=mScrollableLayout;
        TakeawayProductSupermarketFragment.dynShopDetail=dynShopDetail;
        TakeawayProductSupermarketFragment.displayMode=displayMode;

        TakeawayProductSupermarketFragment.cartContainer = cartContainer;
        TakeawayProductSupermarketFragment.cartImage = cartImage;
        TakeawayProductSupermarketFragment.picUrls =picUrls;
        TakeawayProductSupermarketFragment.isRests =isRests;
        TakeawayProductSupermarketFragment fragment = new TakeawayProductSupermarketFragment();
        Bundle args = new Bundle();
        // The shop id is the only argument kept in the Bundle; onCreateView reads it back into
        // shopIds.
        args.putString("shopId", shopIds);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Rootview = inflater.inflate(R.layout.takeaway_shop_product_supermarket_fragment_layout, container, false);
        shopIds = getArguments().getString("shopId");
        footView = inflater.inflate(R.layout.shop_product_foot, null);
        info = new ClientPersionInfo(getContext());
        isViewCreated = true;//判断视图是否被创建
        // Tells the base class that this fragment uses the supermarket model.
        showModelType = MODELTYPE_SUPERMARKET;
        //获取屏幕信息
        display = getActivity().getWindowManager().getDefaultDisplay();
        // initViews must run before initListeners, because the listeners are attached to the lists
        // and the handler that initViews looks up and creates.
        initViews();
        initListeners();
        return Rootview;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A request is sent every time the fragment becomes visible after its views exist, even if
        // a request is already in flight.
        super.setUserVisibleHint(isVisibleToUser);
        //懒加载数据
        if (isVisibleToUser && isViewCreated) {
            //加载数据
            getShopType(WHAT_GET_SHOPTYPE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is visible from the start. Its setUserVisibleHint may have run
        // before isViewCreated was set, so nothing would load otherwise.
        if (getUserVisibleHint() && !isLoading) {
            isLoading = true;
            getShopType(WHAT_GET_SHOPTYPE);//加载数据
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for use by the base class; the cast fails if the host is not an Activity.
        mActivity = (Activity) context;
    }


    private void initViews() {
        ll_left = (LinearLayout) Rootview.findViewById(R.id.shop_product_fragment_ll_left);
        context = getContext();
        //初始化listview
        leftListView = (ListViewTakeaway) Rootview.findViewById(R.id.takeaway_shop_product_fragment_lv_left);
        rightListView = (PullDownListView) Rootview.findViewById(R.id.takeaway_shop_product_fragment_lv_right);

        categoryTitle = (TextView) Rootview.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_head);
        load = (LoadDataProgress) Rootview.findViewById(R.id.wid_loaddata);

        listLoadProgress = (LoadDataProgress) Rootview.findViewById(R.id.wid_loaddata_listview);
        listLoadProgress.hidden();//隐藏加载框

        // Receives every request result in this fragment, so it must exist before any request is
        // made.
        handler = new ResultHandler();

        rightListView.setOnTouchListener(new ListViewTakeaway.ListViewTakeawayOnTouchListener() {
            @Override
            public void onTouchDown() {
                // A touch on the product list hands scrolling back to the right list.
                leftListTouched = false;
            }

            @Override
            public void onTouchUp() {

            }
        });

        leftListView.setOnTouchListener(new ListViewTakeaway.ListViewTakeawayOnTouchListener() {
            @Override
            public void onTouchDown() {
                leftListTouched = true;
            }

            @Override
            public void onTouchUp() {

            }
        });
    }


    private void initListeners() {
        rightListView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            @Override
            public void onFootRefresh() {
                // pageIndex already points past the last page that returned items, so this asks
                // for the next page of the current category.
                getProductListByType(WHAT_GET_PRODUCTLIST_BYTYPE, false, currentCategoryId, pageIndex, pageSize);
            }
        });

        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the category that is already selected does nothing. For example, tapping
                // row 2 while row 0 is selected sets the id and title, moves the highlight, and
                // requests page 1; showProducts then clears the old items because pageIndex is 1.
                if (!currentCategoryId.equals(categoryList.get(position).getCategoryId())) {
                    currentCategoryId = categoryList.get(position).getCategoryId();

                    categoryTitle.setText(categoryList.get(position).getName());

                    leftAdapter.changeSelected(position); //刷新
                    //刷新开始加载数据
                    pageIndex = 1;
                    // Shows the pull-down header as busy; the product result ends it with
                    // onHeadRefreshComplete.
                    rightListView.autoHeadRefresh();
                    getProductListByType(WHAT_GET_PRODUCTLIST_BYTYPE, false, currentCategoryId, pageIndex, pageSize);
                }

            }
        });

        //点击商品详情处理
        if ("1".equals(displayMode) || "3".equals(displayMode)) {
            rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getContext(), TakeAwayProductDetail.class);
                    // Offset by one, because row 0 of rightListView is not a product.
                    intent.putExtra("productId", productItemList.get(position - 1).getProductId());
                    intent.putExtra("shopId", shopIds);
                    // Request code 1 lets onActivityResult tell this result apart from others.
                    startActivityForResult(intent, 1);
                }
            });
        }

    }


    /**
     * A new adapter is bound on every category load, because each load brings a new list. The
     * first category is highlighted only when the list is non-empty.
     */
    private void refreshLeftAdapter() {
        leftAdapter = new LeftAdapter(context, categoryList);
        leftListView.setAdapter(leftAdapter);

        if (categoryList != null && categoryList.size() > 0) {
            leftAdapter.changeSelected(0); //刷新
        }

    }

    /**
     * Example: on page 1 with 20 items, the list is cleared, 20 items are added, pageIndex becomes
     * 2 and the list scrolls to the top. If page 2 returns nothing, pageIndex stays 2 and the
     * items are unchanged.
     */
    private void showProducts(ArrayList<TakeawayProductVo> productList) {
        if (!isAdded()) {//在各种异步后容易出现Fragment与activity解绑的情况，判断下！
            return;
        }

        boolean isReset = false;
        if (pageIndex == 1) {  //判断是否是刷新或者加载更多
            productItemList.clear(); //清空商品数据 准备重新加载
            isReset = true;
        }

        if (productList != null && productList.size() > 0) {
            pageIndex += 1;
        }

        if (productList != null && productList.size() > 0) {
            productItemList.addAll(productList);
        }

        // The adapter is created on the first result, using productItemList. Later results only
        // call notifyDataSetChanged.
        if (null == rightAdapter) {
            // An empty display mode falls back to "1". Modes other than "1", "2" and "3" leave
            // rightAdapter null.
            if (StringUtil.isNull(displayMode)) {
                displayMode = "1";
            }

            if ("1".equals(displayMode) || "3".equals(displayMode)) {
                rightAdapter = new PinnedAdapter(getContext(), cartImage, cartContainer, productItemList, isRests, false);
                ((PinnedAdapter)rightAdapter).setProductItemClickListener( new TakeawayProductBaseFragment.AdapterListener());
            } else if ("2".equals(displayMode)) {
                // Integer arithmetic. Example: screenWidth 1080 gives 1080/9*7 = 840. Subtracting
                // dip2px(30), say 90 on a 3x screen, leaves 750, and halving gives 375 per image.
                int productImageWidth = YYGYContants.screenWidth / 9 * 7 - PublicUtil.dip2px(30.0F);
                productImageWidth = productImageWidth / 2;
                rightAdapter = new ShopProductFragmentRightNineAdapter(dynShopDetail, productItemList, false, productImageWidth);
                ((ShopProductFragmentRightNineAdapter)rightAdapter).setProductItemClickListener( new TakeawayProductBaseFragment.AdapterListener());
            }
            rightListView.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
        }

        if (isReset) {  //如果是重新加载数据
            // After a reset, jump back to the first row so the new category starts at its top.
            rightListView.setSelection(0);
        }
        //判断无数据显示
        if (productItemList != null && productItemList.size() > 0) {
            // The footer gets the server total and the loaded count; an empty list passes 0 and 0.
            rightListView.onFootNodata(totalCount, productItemList.size());
        } else {
            rightListView.onFootNodata(0, 0);
        }

    }

    @Override
    public void refreshCarNumberData(String jsonStr, boolean isClear) {

        if (!hasLoadedProducts) return;

        if (isClear) {
            clearCartCounts();
        } else {
            clearCartCounts();
            updateCartFromJson(jsonStr);
        }


    }

    //JsonStr形式解析出购物车列表
    private void updateCartFromJson(String jsonStr) {
        // Reads only the first cart in "shoppingcartList". For each cart product it adds that
        // product's per-category counts to the matching category numbers, then adds its count to
        // each matching product row. Example: two cart products in category A with 2 and 3 leave A
        // at "5".
        if (StringUtil.isNull(jsonStr)) {
            return;
        }

        ArrayList<TakeawayShopcartVo> shopCartList = JsonParserDyn.parseItem2Vo(jsonStr,
                new TypeToken<ArrayList<TakeawayShopcartVo>>() {
                }.getType(), "shoppingcartList");


        if (shopCartList != null && shopCartList.size() > 0) {
            ArrayList<TakeawayShopcartProductVo> shopCartProductList = shopCartList.get(0).getProductList();
            if (shopCartProductList != null && shopCartProductList.size() > 0) {

                for (TakeawayShopcartProductVo productVo : shopCartProductList) {

                    //处理所有分类的购物车数量
                    ArrayList<TakeawayCategoryVo> shopCartCategoryList = productVo.getCategoryList();
                    if (shopCartCategoryList != null && shopCartCategoryList.size() > 0) {
                        for (TakeawayCategoryVo shopCartCategoryVo : shopCartCategoryList) {
                            for (TakeawayCategoryVo categoryVo : categoryList) {
                                if (categoryVo .getCategoryId().equals(shopCartCategoryVo.getCategoryId())) {
                                    // A number that passes isNotZero is parsed and summed; any
                                    // other number is replaced by the incoming count.
                                    if (StringUtil.isNotZero(categoryVo.getCategoryNumber())) {
                                        categoryVo.setCategoryNumber(Integer.parseInt(categoryVo.getCategoryNumber()) + shopCartCategoryVo.getCategoryProductNum() + "");
                                    } else {
                                        categoryVo.setCategoryNumber(shopCartCategoryVo.getCategoryProductNum() + "");
                                    }
                                }
                            }
                        }
                    }

                    //变化之前的数量叠加
                    for (TakeawayProductVo productsVo : productItemList) {
                        if (productVo.getProductId().equals(productsVo.getProductId())) {
                            // count is parsed with Integer.parseInt, so a non-numeric value throws
                            // NumberFormatException out of this method.
                            int count = productsVo.getShopCartCount() + Integer.parseInt(productVo.getCount());
                            productsVo.setShopCartCount(count);
                        }
                    }
                }

                // Called only when the first cart has products; otherwise clearCartCounts has
                // already refreshed both lists.
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
            }
        }
    }

    //清除所有商品以及分类数量
    private void clearCartCounts() {
        //处理重置所有分类的购物车数量
        for (TakeawayCategoryVo categoryVo : categoryList) {
            categoryVo.setCategoryNumber("");
        }
        leftAdapter.notifyDataSetChanged();

        //处理重置所有商品的购物车数量
        for (TakeawayProductVo productsVo : productItemList) {
            productsVo.setShopCartCount(0);
        }
        rightAdapter.notifyDataSetChanged();

    }

    //JsonStr形式解析出Vo
    private void updateCartFromVo(String jsonStr) {
        // Applies a single-product change. Category numbers are replaced with the server values,
        // not summed. Only the first matching category per change entry and the first matching
        // product row are updated. Example: a result for product P with count 4 in category B sets
        // B to B's returned number and P's row to 4.
        TakeawayShopCar4SupermarketVo shopCar4SupermarketVo = JsonParserDyn.parseJson2Vo(jsonStr, TakeawayShopCar4SupermarketVo.class);
        if (shopCar4SupermarketVo == null) {
            return;
        }
        ArrayList<TakeawayCategoryVo> changePoductCategoryList = shopCar4SupermarketVo.getChangePoductCategoryList();
        if (changePoductCategoryList != null && changePoductCategoryList.size() > 0) {
            for (TakeawayCategoryVo changePoductCategoryVo : changePoductCategoryList) { //处理所有分类的购物车数量
                for (TakeawayCategoryVo categoryVo : categoryList) {
                    if (categoryVo.getCategoryId().equals(changePoductCategoryVo.getCategoryId())) {
                        categoryVo.setCategoryNumber(changePoductCategoryVo.getCategoryNumber());
                        break;
                    }
                }
            }
            leftAdapter.notifyDataSetChanged();
        }

        //处理不带多规格商品的数量  接口直接返回数量
        for (TakeawayProductVo productsVo : productItemList) {
            if (productsVo.getProductId().equals(shopCar4SupermarketVo.getChangePoductId() )) {
                productsVo.setShopCartCount(shopCar4SupermarketVo.getChangePoductShopCarNum() );
                break;
            }
        }
        rightAdapter.notifyDataSetChanged();
    }




    @Override
    public void changeProductInCarNumber(String jsonStr) {
        // A null or empty string is ignored, leaving the counts as they are.
        if(StringUtil.isNotNull(jsonStr)) {
            updateCartFromVo(jsonStr);
        }
    }

    @Override
    public View getScrollableView() {
        // The enclosing ScrollableLayout asks for this view to decide which list receives scroll
        // gestures.
        return leftListTouched ? leftListView : rightListView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.takeaway_regular_pop_view_empty) {
            // Tapping the empty area of the pop-up window closes it.
            mPopWindow.dismiss();
        }
    }


    /**
     * Each message carries the response string under "soresult". A result counts as a failure if
     * it equals NO_DATA or WEB_ERROR, or fails checkResult.
     */
    class ResultHandler extends Handler {

        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                // positionAdd is the row whose specs were requested. On success the specs are
                // stored on that product and the pop-up is shown for it. An empty spec list shows
                // a toast instead.
                case GET_STANDARD_WHAT:
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {
                        Toast.makeText(getContext(), "规格获取失败", Toast.LENGTH_SHORT).show();
                    } else {
                        load.hidden();
                        isLoading = false;

                        try {
                            ArrayList<TakeawayStandardVo> standardList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<TakeawayStandardVo>>() {
                            }.getType(), "standardList");
                            if (standardList != null && standardList.size() > 0) {
                                productItemList.get(positionAdd).setStandardList(standardList);
                                showPopupWindow(positionAdd);
                            } else {
                                Toast.makeText(getContext(), "暂无规格", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                    break;
                // On failure, the error view's retry shows the loading view and requests
                // categories again. On success, the first category is selected and page 1 is
                // requested. An empty list sends no product request, so hasLoadedProducts stays
                // false.
                case WHAT_GET_SHOPTYPE:  //获取分类 数据
                    isLoading = false;
                    isAddCarFinish=true;
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                getShopType(WHAT_GET_SHOPTYPE);
                            }
                        });
                    } else {
                        load.hidden();
                        categoryList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<TakeawayCategoryVo>>() {
                        }.getType(), "categoryList");

                        refreshLeftAdapter(); //刷新分类视图

                        if (categoryList != null && categoryList.size() > 0) {
                            pageIndex = 1;
                            currentCategoryId = categoryList.get(0).getCategoryId();
                            categoryTitle.setText(categoryList.get(0).getName());
                            getProductListByType(WHAT_GET_PRODUCTLIST_BYTYPE, false, currentCategoryId, pageIndex, pageSize);
                        }
                    }
                    break;
                // The list progress and the header refresh end before the result is checked, so
                // they also stop on failure. The retry asks again for the same category and page.
                case WHAT_GET_PRODUCTLIST_BYTYPE:
                    isLoading = false;
                    isAddCarFinish = true;
                    listLoadProgress.hidden();
                    rightListView.onHeadRefreshComplete();
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                getProductListByType(WHAT_GET_PRODUCTLIST_BYTYPE, false, currentCategoryId, pageIndex, pageSize);
                            }
                        });
                    } else {
                        load.hidden();
                        hasLoadedProducts = true;
                        // Stored before the list is shown, so onFootNodata in showProducts sees
                        // the new total.
                        totalCount = JsonParserDyn.parseJsonByNodeNameAsInt(result, "count");

                        ArrayList<TakeawayProductVo> productList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<TakeawayProductVo>>() {
                        }.getType(), "productList");
                        showProducts(productList);
                    }
                    break;
                // Add and delete share one path, and isAddCarFinish is set in both outcomes. On
                // success the counts are patched from the result. The animation runs only for a
                // plus tap outside the regular pop-up with iv_add set, and the listener then
                // receives the raw result. On failure nothing else changes.
                case WHAT_ADD_SHOPCAR2:
                case WHAT_DELETE_SHOPCAR2:
                    isAddCarFinish = true;
                    if (YYGYContants.checkResult(result)) {
                        updateCartFromVo(result);
                        if (isClickAdd) {//加号执行动画
                            if (!isRegular) {
                                if (iv_add != null) {
                                    AddCartAnimation.AddToCart(iv_add, cartImage, context, cartContainer, 1);
                                }
                            }
                        }

                        if (addCart4SupermarketSuccessListener != null) addCart4SupermarketSuccessListener.addCart4SupermarketSuccess(result);
                    }
                    break;
            }
        }
    }
}
