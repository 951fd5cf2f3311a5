/*
 * Shows one shop's takeaway menu as two linked lists, categories on the left and products on the
 * right, loaded from a web service. The product-list, add-to-cart, remove and standards requests
 * are all sent through WebServicePool, and their replies come back to WebServiceResponseHandler
 * keyed by msg.what, which parses them and then re-renders the lists or opens the standards popup.
 * renderProductList flattens the categories into productItemList in a shape set by layoutType,
 * builds the matching right-hand adapter on the first render and only refreshes it after that. The
 * scroll and click listeners keep both lists in step by matching category names. An add or a
 * remove ends with a fresh product-list request, and isAddCarFinish blocks a new add until a list
 * reply arrives.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCategoryVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayStandardVo;
import cn.cyrenia.mcd.widget.DialogWithNewSysColor2;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.AddCartAnimation;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.PinnedAdapter;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.PinnedHeaderListView;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableHelper;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableLayout;
import cn.cyrenia.vertify.activity.take_away.adapter.LeftAdapter;
import cn.cyrenia.vertify.activity.take_away.adapter.ShopProductFragmentRightCardAdapter;
import cn.cyrenia.vertify.activity.take_away.adapter.ShopProductFragmentRightNineAdapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts both lists and handles their clicks, and reports the product list as its scrollable view
 * for ScrollableHelper.
 */
public class TakeawayProductFragment extends TakeawayProductBaseFragment implements View.OnClickListener, ScrollableHelper.ScrollableContainer {
    /**
     * Sets how productItemList is built ("1" and "3" map one product to each row, "2" maps two
     * items to each row) and which adapter is created. It is static, so newInstance sets it for
     * every instance at once.
     */
    private static String layoutType;
    /**
     * Passed to the adapters and to AddCartAnimation as the cart icon. It is static like
     * layoutType.
     */
    private static ImageView cartIcon;
    private static RelativeLayout cartContainer;
    private ListView categoryListView;
    private PinnedHeaderListView productListView;
    private LeftAdapter leftAdapter;
    /**
     * Created by the first renderProductList and then kept. Its concrete type follows layoutType,
     * and it is given productItemList, which later renders clear and refill before calling
     * notifyDataSetChanged.
     */
    private BaseAdapter rightAdapter;
    /**
     * Added to the product list in initViews and set to GONE there, and nothing in this class
     * makes it visible.
     */
    private View footerView;

    /**
     * Set by onActivityCreated when it starts the first list request, and cleared when a list
     * reply or a standards reply succeeds.
     */
    private boolean isRequesting = false;

    /**
     * Becomes true in onCreateView. Until then setUserVisibleHint must not request data, because
     * handler and the views are only created in initViews.
     */
    private boolean isViewCreated;
    /**
     * Shared by two listeners with different meanings: in onScroll it holds a category index, and
     * in the category click it holds a product index.
     */
    private int selectedCategoryPosition;

    /**
     * Every argument but the shop id is stored in a static field, not in the fragment's arguments,
     * so all instances share them and the most recent call wins. A fragment recreated by the
     * system without this call sees whatever values were last stored.
     */
    public static TakeawayProductFragment newInstance(ScrollableLayout scrollableLayout, TakeawayShopDetail dynShopDetail, String layoutType, String picUrls, String isRests, RelativeLayout cartContainer, ImageView cartIcon, String shopId) {
        mScrollableLayout = scrollableLayout;
        TakeawayProductFragment.dynShopDetail = dynShopDetail;
        TakeawayProductFragment.layoutType = layoutType;
        TakeawayProductFragment.cartContainer = cartContainer;
        TakeawayProductFragment.cartIcon = cartIcon;
        TakeawayProductFragment.picUrls = picUrls;
        TakeawayProductFragment.isRests = isRests;
        TakeawayProductFragment fragment = new TakeawayProductFragment();
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setAddCartSuccessListener(onAddCartSuccessListener addCartSuccessListener) {
        this.addCartSuccessListener = addCartSuccessListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Rootview = inflater.inflate(R.layout.takeaway_shop_product_fragment_layout, container, false);
        // The shop id is the only value kept in the fragment's Bundle, and every request sends it
        // as shopId.
        shopIds = getArguments().getString("shopId");
        footerView = inflater.inflate(R.layout.shop_product_foot, null);
        // Built from the static dynShopDetail, so newInstance must have run before the view is
        // created. Its user id drives the login checks in the click handlers.
        info = new ClientPersionInfo(dynShopDetail);
        isViewCreated = true;
        // initViews must run first, because bindListeners attaches listeners to the lists that
        // initViews looks up.
        initViews();
        bindListeners();
        return Rootview;
    }


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // mActivity is the Context later used to build the pinned header TextView.
        mActivity = (Activity) activity;
    }

    //fragment的生命周期先setUserVisibleHint->onCreate->onCreateView，然后setUserVisibleHint->onActivityCreated，然后为false的时候一定hide了. 然后为[true->false]或[false->true]的时候，即show hide的时候也会调用该方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On the first call isViewCreated is still false, so the initial load happens in
        // onActivityCreated instead. Later switches to visible reload the list.
        if (isVisibleToUser && isViewCreated) {
            getDetail(GETDETAIL_WHAT, false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a fragment that is visible when its activity is created loads data here. Hidden
        // fragments wait for setUserVisibleHint(true).
        if (getUserVisibleHint() && !isRequesting) {
            isRequesting = true;
            getDetail(GETDETAIL_WHAT, false);
        }
    }

    private void initViews() {
        ll_left = (LinearLayout) Rootview.findViewById(R.id.shop_product_fragment_ll_left);
        context = getContext();
        categoryListView = (ListView) Rootview.findViewById(R.id.takeaway_shop_product_fragment_lv_left);
        productListView = (PinnedHeaderListView) Rootview.findViewById(R.id.takeaway_shop_product_fragment_lv_right);
        load = (LoadDataProgress) Rootview.findViewById(R.id.wid_loaddata);
        productListView.addFooterView(footerView);
        footerView.setVisibility(View.GONE);
        handler = new WebServiceResponseHandler();

    }

    /**
     * @param intWhat 回调消息的what
     **/
    @Override
    protected void getDetail(int intWhat, boolean isClickAdd) {
        // Stored so that renderProductList plays the add-to-cart animation only when this reload
        // was triggered by a successful add.
        this.isClickAdd = isClickAdd;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // memberId is sent only when info exists, while appId and shopId are always sent.
        if (info != null) {
            map.put("memberId", info.getUserId());
        }
        map.put("shopId", shopIds);
        String soapObject = PublicUtil.map2Json(map);
        // The reply reaches handler, which switches on msg.what, so intWhat decides which branch
        // parses it.
        WebServicePool webServicePool = new WebServicePool(intWhat, handler,
                "json", soapObject, "http://api.shop.example", YYGYContants.TAKEAWAY_BASE, "takeawayProductList2");
        webServicePool.doRequest(webServicePool);
    }

    private void addToShopCar2(int what, String id, String standardIds) {
        //如果是休息状态，不让加入购物车
        if ("1".equals(isRests)) {
            return;
        }

        Map<String, Object> map = new HashMap<>();

        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // The user id is sent without a check here because addToShopCar2 is only called from
        // onAddClick, after that method has confirmed a user id.
        map.put("memberId", info.getUserId());
        map.put("shopId", shopIds);
        // The comma-joined string built in onAddClick, for example ",A,B" for standard titles A
        // and B.
        map.put("standardIds", standardIds);
        map.put("productId", id);
        String soapObject = PublicUtil.map2Json(map);
        WebServicePool webServicePool = new WebServicePool(what, handler, "json", soapObject, "http://api.shop.example", YYGYContants.TAKEAWAY_BASE, "takeawayAddToShoppingcart");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 根据商品ID查询规格
     */
    private void requestStandard(int what, String productId) {
        // Called from onRegularClick only when the product has no cached standards, and the reply
        // is handled under GET_STANDARD_WHAT.
        Map<String, Object> map = new HashMap<>();

        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", info.getUserId());
        map.put("shopId", shopIds);
        map.put("productId", productId);
        String soapObject = PublicUtil.map2Json(map);
        WebServicePool webServicePool = new WebServicePool(what, handler, "json", soapObject, "http://api.shop.example", YYGYContants.TAKEAWAY_BASE, "tkyStandardByProductId");
        webServicePool.doRequest(webServicePool);
    }

    private void deleteShopCar2(int what, String productId, String shopCartId) {
        //如果是休息状态，不让从购物车删除
        if ("1".equals(isRests)) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", info.getUserId());
        map.put("shopId", shopIds);
        // The removal uses both the cart row id and the product id, each read from the product at
        // positionAdd.
        map.put("shoppingcartId", shopCartId);
        map.put("productId", productId);
        String soapObject = PublicUtil.map2Json(map);
        WebServicePool webServicePool = new WebServicePool(what, handler, "json", soapObject, "http://api.shop.example", YYGYContants.TAKEAWAY_BASE, "removeSingleProductFromShopcart");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 渲染界面
     *
     * @param categoryList
     */
    private void renderProductList(final ArrayList<TakeawayCategoryVo> categoryList) {
        //要判断fragment是否还活着
        if (!isAdded()) {
            return;
        }
        // A new LeftAdapter is created on every render, while the right adapter is reused.
        leftAdapter = new LeftAdapter(context, categoryList);
        categoryListView.setAdapter(leftAdapter);

        // The same list object is emptied and refilled, so the existing right adapter is refreshed
        // with notifyDataSetChanged instead of being replaced.
        productItemList.clear();
        // An empty layoutType falls back to "1", and the fallback is stored in the static field.
        if (StringUtil.isNull(layoutType))
            layoutType = "1";
        if (categoryList != null && categoryList.size() > 0) {
            if ("1".equals(layoutType) || "3".equals(layoutType)) {
                for (int i = 0; i < categoryList.size(); i++) {
                    productItemList.addAll(categoryList.get(i).getProductList());
                }
            } else if ("2".equals(layoutType)) {
                for (int i = 0; i < categoryList.size(); i++) {
                    productItemList.addAll(categoryList.get(i).getProductList());
                    // A category with an odd number of products gets one empty placeholder that
                    // carries the category name. For example, 3 products become 4 items, or two
                    // rows, so every category starts at an even index and on a fresh row.
                    if (categoryList.get(i).getProductList().size() % 2 != 0) {
                        TakeawayProductVo productVo = new TakeawayProductVo();
                        productVo.setCategoryName(categoryList.get(i).getName());
                        productVo.setEmptyData(true);
                        productItemList.add(productVo);
                    }
                }
            }
        }
        // The adapter type is chosen only on the first render, together with the isRests value of
        // that moment. A later layoutType change does not swap the adapter.
        if (rightAdapter == null) {
            if ("1".equals(layoutType)) {
                rightAdapter = new PinnedAdapter(dynShopDetail, cartIcon, cartContainer, productItemList, isRests, true);
                ((PinnedAdapter) rightAdapter).setProductItemClickListener(new ProductItemClickHandler());
            } else if ("2".equals(layoutType)) {
                // Integer arithmetic: if screenWidth is 1080, then 1080 / 9 * 7 = 840, and if
                // dip2px(30) returns 90, each picture is (840 - 90) / 2 = 375 px wide.
                int picWight = (YYGYContants.screenWidth / 9 * 7 - PublicUtil.dip2px(30)) / 2;
                rightAdapter = new ShopProductFragmentRightNineAdapter(dynShopDetail, productItemList, true, picWight);
                ((ShopProductFragmentRightNineAdapter) rightAdapter).setProductItemClickListener(new ProductItemClickHandler());
            } else if ("3".equals(layoutType)) {
                rightAdapter = new ShopProductFragmentRightCardAdapter(dynShopDetail, cartIcon, cartContainer, productItemList, isRests);
                ((ShopProductFragmentRightCardAdapter) rightAdapter).setProductItemClickListener(new ProductItemClickHandler());
            }
            productListView.setAdapter(rightAdapter);

        } else {//加入购物车动画
            // The animation runs only for a reload started by a successful add (isClickAdd) of a
            // product added without the standards popup (isRegular false), and only if a plus icon
            // was recorded.
            if (isClickAdd) {
                if (!isRegular) {
                    if (iv_add != null)
                        AddCartAnimation.AddToCart(iv_add, cartIcon, context, cartContainer, 1);
                }
            }
            rightAdapter.notifyDataSetChanged();
        }
        // A new header view is installed on every render, not only when the adapter is created.
        productListView.setPinnedHeaderView(createPinnedHeaderView());

    }


    /**
     * 返回可滚动的视图
     *
     * @return
     */
    @Override
    public View getScrollableView() {
        return productListView;
    }


    @Override
    public void changeProductInCarNumber(String gid) {
    }


    /**
     * 创建顶部类别条目
     *
     * @return
     */
    private View createPinnedHeaderView() {
        // Built with mActivity, so the fragment must be attached. The header is 30dp tall with a
        // 10dp left inset and 12 sp text.
        TextView tv = new TextView(mActivity);
        tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(30)));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setBackgroundColor(dynShopDetail.getResources().getColor(R.color.white));
        tv.setTextSize(12);
        FunctionPublic.setTextColor(tv, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        tv.setPadding(PublicUtil.dip2px(10), 0, 0, tv.getPaddingBottom());
        return tv;
    }






    @Override
    public void refreshCarNumberData(String productId, boolean clearProductData) {
    }

    private void bindListeners() {

        productListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Skipped while productItemList is empty, so the get calls below never run on an
                // empty list.
                if (productItemList.size() > 0) {
                    productListView.configureHeaderView(firstVisibleItem);
                    String categoryName = "";

                    if ("1".equals(layoutType) || "3".equals(layoutType)) {
                        // One product per row, so the first visible row index is also the item
                        // index.
                        categoryName = productItemList.get(firstVisibleItem).getCategoryName();
                    } else if ("2".equals(layoutType)) {

                        // Two items per row, so row 3 maps to item 6, the left item of that pair.
                        // The placeholders from renderProductList keep each pair inside one
                        // category.
                        categoryName = productItemList.get(firstVisibleItem * 2).getCategoryName();
                    }

                    if (visibleItemCount + firstVisibleItem == totalItemCount) { // 滚动到底部时不再同步左侧类别
                        String lastItemCategoryName = productItemList.get(firstVisibleItem).getCategoryName();
                        return;
                    }
                    // The loop has no break, so if two categories share a name the last one wins.
                    // If no name matches, the previous selection is kept.
                    for (int i = 0; i < categoryList.size(); i++) {
                        if (categoryList.get(i).getName().equals(categoryName)) {
                            selectedCategoryPosition = i;
                        }
                    }
                    categoryListView.smoothScrollToPosition(selectedCategoryPosition); // 滚动到对应类别位置
                    leftAdapter.changeSelected(selectedCategoryPosition);

                }
            }
        });

        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Finds the first product of the tapped category. If that category has no
                // products, selectedCategoryPosition keeps its last value.
                for (int i = 0; i < productItemList.size(); i++) {
                    if (categoryList.get(position).getName().equals(productItemList.get(i).getCategoryName())) {
                        selectedCategoryPosition = i;
                        break;
                    }
                }
                if ("1".equals(layoutType) || "3".equals(layoutType)) {
                    productListView.setSelection(selectedCategoryPosition);
                    leftAdapter.changeSelected(position);
                } else if ("2".equals(layoutType)) {
                    // Converts an item index to a row index: a category whose first item is 6
                    // starts on row 3. The padding guarantees that this index is even.
                    productListView.setSelection(selectedCategoryPosition / 2);
                    leftAdapter.changeSelected(position);
                }

            }
        });

        // Chosen once at bind time from layoutType. In layouts 1 and 3 a list position equals a
        // product index, and layout 2 gets no list-level item listener here.
        if ("1".equals(layoutType) || "3".equals(layoutType)) {
            productListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent in = new Intent(getContext(), TakeAwayProductDetailNew.class);
                    in.putExtra("productId", productItemList.get(position).getProductId());
                    in.putExtra("shopId", shopIds);
                    startActivity(in);
                }

            });
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.takeaway_regular_pop_view_empty:
                // Only the popup's empty area is handled here, and tapping it closes mPopWindow.
                mPopWindow.dismiss();
                break;

            default:
                break;
        }

    }

    /**
     * @ClassName: ProductItemClickHandler
     * @Description: 商品条目点击回调
     */
    class ProductItemClickHandler implements ProductItemClickListener {
        @Override
        public void onRegularClick(int positionAdd) {
            // Stored so the standards reply knows which product to attach its list to and which
            // popup to open.
            TakeawayProductFragment.this.positionAdd = positionAdd;
            // Setting isRegular to true suppresses the add animation on the next list render.
            isRegular = true;
            // Standards already fetched for this product are reused. Otherwise they are requested,
            // and the popup opens from the reply.
            if (productItemList.get(TakeawayProductFragment.this.positionAdd).getStandardList() != null && productItemList.get(TakeawayProductFragment.this.positionAdd).getStandardList().size() > 0) {
                showPopupWindow(positionAdd);
            } else {
                requestStandard(GET_STANDARD_WHAT, productItemList.get(positionAdd).getProductId());
            }
        }

        @Override
        public void onPopClick(int position) {
            // Uses the product's week as the title and its sold time as the message. Both buttons
            // have empty click handlers.
            new DialogWithNewSysColor2.Builder(dynShopDetail, 1).setMessage(productItemList.get(position).getSoldTime()).setTitle(productItemList.get(position).getWeek()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).create().show();

        }

        @Override
        public void onItemClick(String gId, String shopId) {
            // The detail screen gets this fragment's shopIds, not the shopId passed to this
            // method.
            Intent in = new Intent(getContext(), TakeAwayProductDetailNew.class);
            in.putExtra("productId", gId);
            in.putExtra("shopId", shopIds);
            startActivity(in);
        }

        @Override
        public void onDelClick(int positionAdd) {
            // Clears the add flags so that the reload after a removal plays no animation.
            isRegular = false;
            isClickAdd = false;
            isClickDel = true;
            // With no user id the login screen opens and nothing is removed. Unlike an add, no
            // result is awaited.
            if (info.getUserId() == null) {
                Intent intent = new Intent(context, YYGYContants.getLoginClass());
                startActivity(intent);
                return;
            }
            TakeawayProductFragment.this.positionAdd = positionAdd;
            deleteShopCar2(REMOVE_WHAT, productItemList.get(positionAdd).getProductId(), productItemList.get(positionAdd).getShopcartId());
        }

        @Override
        public void onAddClick(int positionAdd, ImageView iv_add) {
            // isAddCarFinish acts as a gate against double taps. It is set back to true when a
            // what-1 list response arrives, or when the user is sent to login or the add fails.
            if (isAddCarFinish) {
                isAddCarFinish = false;
                isClickAdd = true;
                isClickDel = false;
                isRegular = false;
                String standardIds = "";
                if (productItemList.get(positionAdd).getStandardList() != null) {
                    // Adds a leading comma before each standard title, so titles A and B give
                    // ",A,B". A null list leaves the string empty.
                    for (int i1 = 0; i1 < productItemList.get(positionAdd).getStandardList().size(); i1++) {
                        standardIds += "," + productItemList.get(positionAdd).getStandardList().get(i1).getStandardTitle();
                    }
                }
                // A user who is not logged in is sent to login before any request is made.
                // isAddCarFinish is set back to true, so adds are accepted again afterwards.
                if (info.getUserId() == null) {
                    isAddCarFinish = true;
                    Intent intent = new Intent(context, YYGYContants.getLoginClass());
                    // Started for a result with RESULT_LOGIN, unlike the login screen opened on
                    // delete.
                    startActivityForResult(intent, RESULT_LOGIN);
                    return;
                }
                TakeawayProductFragment.this.positionAdd = positionAdd;
                // Kept as the start point of the cart animation, which runs when the reloaded list
                // renders.
                TakeawayProductFragment.this.iv_add = iv_add;
                addToShopCar2(ADDCART_WHAT, productItemList.get(positionAdd).getProductId(), standardIds);
            }
        }
    }


    /**
     * @ClassName: WebServiceResponseHandler
     * @Description: 请求数据回调
     */
    class WebServiceResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // Holds either the raw response text or one of the WebServiceRequest markers NO_DATA
            // and WEB_ERROR, which the branches below test for.
            String soResult = msg.getData().getString("soresult");
            switch (msg.what) {
                case GETDETAIL_WHAT://默认加载
                    // Any list reply, whether it succeeds or fails, reopens the add gate, and this
                    // includes the reload that follows a successful add.
                    isAddCarFinish = true;
                    if (!WebServiceRequest.NO_DATA.equals(soResult) && !WebServiceRequest.WEB_ERROR.equals(soResult) && YYGYContants.checkResult(soResult)) {
                        load.hidden();
                        isRequesting = false;
                        // The result is read from the categoryList key and stored in categoryList,
                        // which the scroll and category-click listeners then match names against.
                        categoryList = (ArrayList<TakeawayCategoryVo>) JsonParserDyn.parseItem2Vo(soResult, new TypeToken<ArrayList<TakeawayCategoryVo>>() {
                        }.getType(), "categoryList");
                        renderProductList(categoryList);
                    } else {
                        load.showError(R.string.loadfail, true, false, "255");
                        // The retry shows the loading state again and repeats the list request
                        // with isClickAdd false, so it plays no animation.
                        load.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                getDetail(GETDETAIL_WHAT, false);
                            }
                        });
                    }
                    break;
                case ADDCART_WHAT://添加到购物车回传,更新购物车list页面
                    if (YYGYContants.checkResult(soResult)) {
                        // Called with no null check, so setAddCartSuccessListener must have been
                        // called before any add or remove reply arrives.
                        addCartSuccessListener.addCartSuccess();
                        // Reloads with isClickAdd true so the render plays the animation. The add
                        // gate reopens when this reload's reply arrives.
                        getDetail(GETDETAIL_WHAT, true);
                    } else {
                        // A failed add reopens the gate at once, because no reload follows it.
                        isAddCarFinish = true;
                    }
                    break;
                case REMOVE_WHAT://删除反馈，更新购物车list页面
                    if (YYGYContants.checkResult(soResult)) {
                        addCartSuccessListener.addCartSuccess();
                        // Uses the same listener as an add, then reloads the list without the
                        // animation.
                        getDetail(GETDETAIL_WHAT, false);
                    }
                    break;
                case GET_STANDARD_WHAT:
                    if (WebServiceRequest.NO_DATA.equals(soResult) || WebServiceRequest.WEB_ERROR.equals(soResult) || !YYGYContants.checkResult(soResult)) {
                        Toast.makeText(dynShopDetail, "规格获取失败", Toast.LENGTH_SHORT).show();
                    } else {
                        load.hidden();
                        isRequesting = false;
                        try {
                            ArrayList<TakeawayStandardVo> standardList = JsonParserDyn.parseItem2Vo(soResult, new TypeToken<ArrayList<TakeawayStandardVo>>() {
                            }.getType(), "standardList");
                            if (standardList != null && standardList.size() > 0) {
                                // Cached on the product at positionAdd, so the next standards
                                // click for that product opens the popup without a new request.
                                productItemList.get(positionAdd).setStandardList(standardList);
                                showPopupWindow(positionAdd);
                            } else {
                                Toast.makeText(dynShopDetail, "暂无规格", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                default:
                    break;

            }

        }
    }


}
