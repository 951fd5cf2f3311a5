/*
 * Shows a shop's products as a paged list, optionally beside a left column of categories.
 * newInstance stores its arguments in static fields, and initViews reads them when the view is
 * built, so newInstance must run first. Product requests start when the tab becomes visible, on
 * activity creation, on a category tap, through the FragmentControls passed to shopDetail, and
 * when the list is scrolled to its end. Each response reaches ProductHandler, which reads the
 * total count and the product array, then hands the array to showProducts. showProducts merges it
 * into the shared products list, advances currPage and builds the adapter once.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.buy.BuyCarsVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableHelper;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollableLayout;
import cn.cyrenia.mcd.widget.ProductShopCarWidget;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.adapter.ShopProductFragmentCardAdapter;
import cn.cyrenia.vertify.adapter.ShopProductFragmentLeftAdapter;
import cn.cyrenia.vertify.adapter.ShopProductFragmentListAdapter;
import cn.cyrenia.vertify.adapter.ShopProductFragmentNineAdapter;
import cn.cyrenia.vertify.adapter.TempBaseShopAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopProductFragment extends ScrollAbleFragment implements ScrollableHelper.ScrollableContainer {

    private View rootView;
    /**
     * 默认显示第一页
     */
    private final int defaultPage = 1;
    private LinearLayout leftContainer;
    private ListView leftListView;
    private ShopProductFragment.ProductHandler productHandler;//商品信息
    private boolean loading;//是否正在加载数据
    private int currPage;//当前页
    private PullDownListViewAutoLoad rightListView;
    private Context context;
    private ShopProductFragmentLeftAdapter leftAdapter;
    /**
     * These static fields are filled by newInstance and shared by every instance of the class, so
     * a later newInstance call changes them for instances already created too.
     */
    private static ProductShopCarWidget carWidget;
    private static ScrollableLayout scrollLayout;
    private static DynShopDetail shopDetail;
    private View topSpacer;
    private String sortId;//分类id
    /**
     * 控制显示模板方式
     */
    private static String style;
    /**
     * 商品的接口
     */
    private final String searchMethod = "searchProduct_new";
    private static ArrayList<BuyCarsVo> sortItems;
    /**
     * Written in onScroll; the two become equal when the last row of the list, footer included, is
     * on screen.
     */
    private int lastVisibleIndex, totalItems;
    private static String groupId;
    /**
     * The same list object is handed to the adapter, so it is only cleared or appended in place
     * and the adapter is then told to refresh.
     */
    private ArrayList<DynProductReturnVo> products = new ArrayList<DynProductReturnVo>();
    private static String templateType;
    private TextView headTitle;
    private View headBlank;
    private View headView;
    /**
     * Raw "count" value from the last response; if parsing it fails, the previous value is kept.
     */
    private String totalCount;
    private View footView;
    /**
     * Created on the first response only; the adapter type chosen then stays for the fragment's
     * lifetime.
     */
    private TempBaseShopAdapter listAdapter;
    private boolean viewCreated;// 创建完成

    /**
     * Stores all arguments into the static fields before constructing, because the fragment reads
     * them later from initViews and showProducts.
     */
    public static ShopProductFragment newInstance(ProductShopCarWidget productShopCarWidget, ScrollableLayout scrollLayout, DynShopDetail shopDetail, String style,
                                                  String templateType, ArrayList<BuyCarsVo> sortItems, String groupId) {
        ShopProductFragment.scrollLayout = scrollLayout;
        ShopProductFragment.shopDetail = shopDetail;
        ShopProductFragment.style = style;
        ShopProductFragment.templateType = templateType;
        ShopProductFragment.sortItems = sortItems;
        ShopProductFragment.groupId = groupId;
        ShopProductFragment.carWidget = productShopCarWidget;
        return new ShopProductFragment();
    }

    public ShopProductFragment() {
        super();

        currPage = 1;
        sortId = "";
        loading = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.shop_product_fragment_layout, container, false);
        initViews();
        viewCreated = true;

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 each time the tab becomes visible, but only after onCreateView ran, since
        // requestProducts needs productHandler and the views. It sets loading while in flight.
        if (isVisibleToUser && viewCreated) {
            currPage = defaultPage;
            loading = true;
            requestProducts(1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the visibility hint came before onCreateView, setUserVisibleHint made no request, so
        // this path makes the first load; the loading check avoids a second request when one is
        // already marked in flight.
        if (getUserVisibleHint()) {
            if (!loading) {
                loading = true;
                requestProducts(1);
            }
        }
    }


    private void initViews() {
        // Head and foot views are inflated with no parent, using shopDetail's context, and are
        // attached to the right list further down.
        LayoutInflater inflater = (LayoutInflater) shopDetail.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        leftContainer = (LinearLayout) rootView.findViewById(R.id.shop_product_fragment_ll_left);
        headView = inflater.inflate(R.layout.shop_product_head,
                null);
        footView = inflater.inflate(R.layout.shop_product_foot,
                null);
        headTitle = (TextView) headView.findViewById(R.id.shop_product_head_tv_title);
        headBlank = headView.findViewById(R.id.shop_product_head_view_blank);

        context = getContext();
        leftListView = (ListView) rootView.findViewById(R.id.shop_product_fragment_lv_left);
        rightListView = (PullDownListViewAutoLoad) rootView.findViewById(R.id.shop_product_fragment_lv_right);
        topSpacer = rootView.findViewById(R.id.shop_product_fragment_view_top);//前面的空白view
        // Before any tap, the first entry's id is the default category. With an empty sortItems,
        // sortId stays "" from the constructor.
        if (sortItems.size() > 0) {
            sortId = sortItems.get(0).getId();
        }

        // With style "1" the category column is hidden and no header is added to the list.
        if ("1".equals(style)) {
            leftContainer.setVisibility(View.GONE);
            leftListView.setVisibility(View.GONE);
        } else {
            rightListView.addHeaderView(headView);
            // The first entry is only marked as selected ("1") and titled when there are at least
            // two categories; a single category is shown unmarked with no title.
            if (sortItems.size() > 1) {
                sortItems.get(0).setType("1");
                headTitle.setText("" + sortItems.get(0).getName());

            }
            leftAdapter = new ShopProductFragmentLeftAdapter(context, sortItems);
            leftListView.setAdapter(leftAdapter);
            leftListView.setVisibility(View.VISIBLE);
            leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Restarts at page 1 for the tapped category. The title and the highlight
                    // (type "1" for the tapped row, "0" for all others) are updated right after
                    // the request is issued.
                    currPage = defaultPage;
                    sortId = sortItems.get(position).getId();
                    loading = true;
                    requestProducts(1);
                    headTitle.setText(sortItems.get(position).getName());

                    for (int i = 0; i < sortItems.size(); i++) {
                        sortItems.get(i).setType("0");
                    }
                    sortItems.get(position).setType("1");
                    leftAdapter.notifyDataSetChanged();
                }
            });
        }

        // The footer is always attached but hidden; showProducts reveals it once every item
        // counted by the server is loaded.
        rightListView.addFooterView(footView);
        footView.setVisibility(View.GONE);

        shopDetail.setFragmentControls(new DynShopDetail.FragmentControls() {

            @Override
            public void getData(String groupId) {
                // The passed value replaces sortId only; the groupId sent in requests still comes
                // from the static field.
                sortId = groupId;
                currPage = defaultPage;
                requestProducts(1);
            }

            @Override
            public void setViewVisiable(int hefgith) {
                // The spacer's height is hefgith minus PublicUtil.dip2px(182). For example, if
                // that call returns 364 and hefgith is 400, the spacer is 36 tall; at or below the
                // threshold it is hidden.
                if (hefgith > PublicUtil.dip2px(182)) {
                    topSpacer.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, (hefgith - PublicUtil.dip2px(182)));

                    topSpacer.setLayoutParams(lParams);
                } else {
                    topSpacer.setVisibility(View.GONE);
                }
            }
        });

        rightListView.setVerticalScrollBarEnabled(false);
        rightListView.setScrollingCacheEnabled(false);
        rightListView.setFooterDividersEnabled(false);
        // The Handler is created here, on the thread running onCreateView, so handleMessage and
        // showProducts run on that thread's looper.
        productHandler = new ProductHandler();
        rightListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // A request is made only when scrolling stops with the last row visible and no
                // load is marked in flight. For example, with first visible 5 and 6 visible rows,
                // 11 equals a total of 11. It asks for currPage, which showProducts has already
                // advanced past the last loaded page.
                if (lastVisibleIndex == totalItems
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (!loading) {
                        loading = true;
                        requestProducts(1);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                lastVisibleIndex = firstVisibleItem + visibleItemCount;
                totalItems = totalItemCount;
            }
        });


    }


    /**
     * Every caller passes 1, and ProductHandler only acts on messages whose what is 1. Pages are
     * fixed at 10 items, and the parameters are sent as a JSON string built by map2Json.
     */
    private void requestProducts(int loadType) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("groupId", groupId);
        map.put("sortId", sortId);
        map.put("currPage", currPage);
        map.put("pageSize", 10);
        WebServicePool pool = new WebServicePool(loadType, productHandler, "json", PublicUtil.map2Json(map), "http://ws.shop.example", YYGYContants.DYN_SUBURL_PRODUCT, searchMethod);
        pool.doRequest(pool);
    }

    private void showProducts(ArrayList<DynProductReturnVo> listNew) {
        // Clears the in-flight flag set by the scroll, onActivityCreated, tab-visible and
        // category-tap paths, so the next
        // bottom-of-list scroll can request again. Every other request path leaves this flag
        // untouched.
        loading = false;

        // currPage still holds the page that was requested. A first response of 10 items clears
        // the list, appends the 10 and moves currPage from 1 to 2 for the next scroll.
        if (currPage == defaultPage) {
            products.clear();
        }
        // A null or empty response leaves currPage as it is, so the next end-of-list scroll asks
        // for the same page again.
        if (listNew != null && listNew.size() > 0) {
            products.addAll(listNew);
            currPage++;
        }

        if (listAdapter == null) {
            // templateType 1 picks the list adapter, 2 the nine adapter and 3 the card adapter;
            // any other value also gets the list adapter. style only changes backgrounds, margins
            // and the head spacer.
            switch (FunctionPublic.str2int(templateType)) {
                case 1: {
                    listAdapter = new ShopProductFragmentListAdapter(context, products);
                    rightListView.setDividerHeight(0);
                    break;
                }
                case 2: {
                    if (!"1".equals(style)) {
                        rightListView.setBackgroundResource(R.drawable.white);
                    } else {
                        rightListView.setBackgroundResource(R.drawable.background_gray2);
                    }
                    listAdapter = new ShopProductFragmentNineAdapter(context, products);
                    break;
                }
                case 3: {
                    if ("2".equals(style)) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightListView.getLayoutParams();
                        params.leftMargin = PublicUtil.dip2px(10);
                        params.rightMargin = PublicUtil.dip2px(10);
                        rightListView.setLayoutParams(params);

                        headBlank.setVisibility(View.GONE);
                        rightListView.setBackgroundResource(R.drawable.white);
                    } else {
                        headBlank.setVisibility(View.VISIBLE);
                        rightListView.setBackgroundResource(R.drawable.background_gray2);
                    }
                    // The card adapter is the only one given style as well.
                    listAdapter = new ShopProductFragmentCardAdapter(context, products, style);
                    rightListView.setDividerHeight(0);
                    break;
                }
                default:
                    listAdapter = new ShopProductFragmentListAdapter(context, products);
                    break;
            }
            listAdapter.setAddCarListener(new AddCarListener() {
                @Override
                public void onAddCarBtnClick(int proId) {
                    if (carWidget != null) {
                        // The clicked product's id is passed to the cart widget as a string. No add
                        // happens when no widget was supplied.
                        carWidget.addCar(proId + "");
                    }
                }
            });
            rightListView.setAdapter(listAdapter);

        } else {
            listAdapter.notifyDataSetChanged();
        }

        // With nothing loaded, a toast is shown and both head and foot are hidden.
        if (products.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
            footView.setVisibility(View.GONE);
            headView.setVisibility(View.GONE);
        } else {
            headView.setVisibility(View.VISIBLE);
        }

        // onFootNodata receives the server total and the loaded count. The footer appears when
        // they match; for example, a count of "25" after pages of 10, 10 and 5 gives 25 loaded.
        if (products != null && products.size() > 0) {
            int total = FunctionPublic.str2int(totalCount);
            rightListView.onFootNodata(total, products.size());//显示footview

            if (FunctionPublic.str2int(totalCount) == products.size() && products.size() != 0) {
                footView.setVisibility(View.VISIBLE);
            }
        } else {
            rightListView.onFootNodata(0, 0);
        }
    }

    /**
     * Hands the right-hand product list to the scrollable container, so scrolling is coordinated
     * with that list.
     */
    @Override
    public View getScrollableView() {
        return rightListView;
    }

    /**
     * 处理商品数据的返回结果
     */
    class ProductHandler extends Handler {

        private ProductHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The raw JSON response travels in the message bundle under "soresult".
            String result = msg.getData().getString("soresult");
            if (msg.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A failed parse only logs the exception; the product array is still parsed
                    // and shown, and totalCount keeps its older value.
                    totalCount = jsonObject.getString("count");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Reads the "productList" array of the same response into DynProductReturnVo
                // objects, using a TypeToken for the generic list type.
                ArrayList<DynProductReturnVo> listNew = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<DynProductReturnVo>>() {
                }.getType(), "productList");
                showProducts(listNew);
            }
        }
    }
}
