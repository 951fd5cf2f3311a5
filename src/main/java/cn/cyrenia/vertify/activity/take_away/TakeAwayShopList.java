/*
 * Shows a takeaway listing for one label. It lists shops, or, when the "showContentType" extra is
 * "2", products that can be added to the cart directly. onCreate reads the extras, builds the
 * views, resolves the location, then sends a paged list request through loadPage and a label
 * request. Every web call reports to the one ResponseHandler, which routes each reply by its
 * request code to onShopListResponse, onProductListResponse or onCategoryResponse. The requesting
 * flag keeps one list request in flight at a time, and realPage, realCount and isRevert are
 * cursors copied from each reply into the next request. The category, sort and spec popups change
 * labelId, subLabelId, sortType or the cart, and cart replies apply pendingPosition and
 * pendingDelta, which are set just before each cart request.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import cn.cyrenia.mcd.vo.takeaway.DetailStandardVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductCategoryVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductSubCategoryVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayShopDetailVo;
import cn.cyrenia.mcd.vo.takeaway.TakeawayStandardVo;
import cn.cyrenia.mcd.widget.DialogWithNewSysColor2;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.PinnedAdapter;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.PullDownListView.OnFootRefreshListener;
import cn.cyrenia.mcd.widget.PullDownListView.OnRefreshListener;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.infoRelease.InfoAddressSelect;
import cn.cyrenia.vertify.activity.take_away.adapter.ShopProductFragmentRightNineAdapter;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPopAdapter;
import cn.cyrenia.vertify.activity.take_away.adapter.TakeAwayPorductAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 外卖商家列表
 */
public class TakeAwayShopList extends AppBaseAct implements OnClickListener {

    /**
     * Footer inflated in initViews. It is attached to the list only in product mode, where
     * onProductListResponse toggles its noticeLayout.
     */
    private View footView;
    private LoadDataProgress loadProgress;
    private PullDownListView productListView;
    private LinearLayout noticeLayout;
    private RelativeLayout topMenuLayout;
    private LinearLayout catLayout;
    private LinearLayout catMoreLayout;
    private LinearLayout noDataLayout;
    private LinearLayout topCategoryLayout;
    private Button backButton;
    private Button searchButton;
    private ImageView locationIcon;
    private TextView titleView;
    private TextView tvSortCurrent;
    private TextView tvSortComprehensive;//综合排序
    private TextView tvSortGood;//好评优先
    private TextView tvSortLowPrice;//低价优先
    private TextView tvSortFast;//配送最快
    private TextView tvSortSoldHigh;
    private TextView tvSortClosest;
    private TextView tvSortProduct;
    private TextView tvSelect;
    private TextView tvMsg;
    private FrameLayout cartLayout;
    private LinearLayout sortLayout;
    private LinearLayout sortRootLayout;
    /**
     * Receives every web reply, so it must exist before the first request; initViews creates it
     * before onCreate calls loadPage.
     */
    private ResponseHandler handler;
    /**
     * Next page to request. loadPage sets it, and the list response handlers add one only when a
     * page brings items. After a page 1 with 10 items a footer refresh asks for page 2, while an
     * empty page leaves the value unchanged.
     */
    private int currentPage;
    /**
     * Total item count from the last reply. It is passed with the loaded size to onFootNodata so
     * the list can tell whether more pages remain.
     */
    private int totalCount;
    /**
     * Distance in pixels that the floating cart slides right. It is measured once, after the first
     * layout pass.
     */
    private int cartOffsetX;
    /**
     * Created on each finger lift while the cart is hidden, to bring the cart back after 3
     * seconds. It is cancelled when a new touch starts within 1 second of that lift.
     */
    private Timer hideTimer;
    /**
     * Time of the last finger lift that scheduled hideTimer. It stays 0 until then, so a first
     * touch is never within 1 second of it and cancels nothing.
     */
    private long lastTouchTime;
    /**
     * These request codes come back as msg.what and pick the branch in ResponseHandler, so each
     * value must stay distinct from the other codes.
     */
    private final int typeRequestOne = 1;//获取商家列表
    private final int typeRequestTwo = 2;//获取商家列表上的标签
    private final int typeRequestThree = 8;//获取商家列表上的标签刷新
    private final String shopListMethod = "getTakeawayShopList";
    private final String labelListMethod = "getTakeawayLabelList";
    /**
     * Raw result of the label request. It is copied into categories only when parsing gives a
     * list, so a failed parse keeps the previous categories.
     */
    private ArrayList<TakeawayProductCategoryVo> categoryListTemp = new ArrayList<>();//标签接口返回的分类列表
    private ArrayList<TakeawayProductCategoryVo> categories = new ArrayList<>();//所有大类
    private ArrayList<TakeawayProductSubCategoryVo> subCategories;//所有子标签
    private ArrayList<TakeawayShopDetailVo> shopList = new ArrayList<>();//商家列表
    private TextView tvCartCount;
    private TakeAwayPorductAdapter shopAdapter;
    private String labelId;
    private String subLabelId;
    private PopupWindow sortPopup;
    private PopupWindow categoryPopup;
    private PopupWindow regularPopup;
    private boolean popGridMode;//分类弹窗是否以网格展示
    private ArrayList<TextView> categoryViews = new ArrayList<>();
    private TakeAwayPopAdapter popAdapter;
    private int pageSize = 10;
    /**
     * Sent as "type" with every list request. In product mode the sold-high button sends "2"
     * instead of "5", and the product sort button sends "1".
     */
    private String sortType = "1";// *1(默认 综合排序)、2 评价最高、3 起送价最低、4 配送时间最短 5 销量最高  6 最近距离
    private int cartCount;
    private boolean cartVisible = true;// 购物车当前是否可见
    private float lastTouchY;
    /**
     * realPage, realCount and isRevert are cursors returned by the server and echoed back with the
     * next page. The request methods and onShopListResponse reset them to "1", "0" and "0" for
     * page 1.
     */
    private String realPage = "1";
    private String realCount = "0";
    private String isRevert = "0";
    /**
     * Single-flight guard. List requests return early while it is false and set it to false when
     * they send. List replies, whether they succeed or fail, set it back to true.
     */
    private boolean requesting = true;// 是否允许发起列表请求
    /**
     * Read from the intent. "2" selects product mode; any other value, including null, selects
     * shop mode.
     */
    private String showContentType; // 0或1展示商家列表 2展示商品列表
    private final int typeRequestFour = 3;//获取商品列表
    private final int typeRequestFive = 4;//获取商品列表刷新
    private final String shopProductListMethod = "takeawayShopProductList";
    private final int typeRequestSix = 5;//加入购物车
    private final String addToCartMethod = "takeawayAddToShoppingcart";
    private final int typeRequestSeven = 6;//从购物车中删除
    private final String removeFromCartMethod = "removeSingleProductFromShopcart";
    private ArrayList<TakeawayProductVo> productList = new ArrayList<>();
    private BaseAdapter productAdapter;

    /**
     * Spec selection state of the open spec popup. StandardClickListener rebuilds standardNames,
     * extraPrice and standardIds from the highlighted views, and the confirm button reads
     * standardIds. All three are reset whenever showRegularPopup builds a new popup.
     */
    private String picUrl;
    private String standardNames;
    private float extraPrice = 0f;
    private String standardIds;
    /**
     * Every option view in the current spec popup, across all spec groups. StandardClickListener
     * scans it to find selected options by their text color. It is cleared each time the popup is
     * rebuilt.
     */
    private ArrayList<TextView> standardViews = new ArrayList<TextView>();//放所有详细规格

    /**
     * Rows of one spec group while that group is laid out. It is cleared at the start of each
     * group, so it never holds rows of another group.
     */
    private ArrayList<LinearLayout> standardRows = new ArrayList<LinearLayout>();//多行规格详情
    /**
     * gapPx and itemSpacingPx are pixel values converted from dp by PublicUtil.dip2px. They feed
     * both the row-wrapping sum and the option margins and padding in showRegularPopup.
     */
    private int gapPx = PublicUtil.dip2px(5);//间距像素
    private int itemSpacingPx = PublicUtil.dip2px(30);// 同行两个规格间最小距离
    private int colorGray = FunctionPublic.convertColor("c9c9c9");// 灰色
    private int colorDark = FunctionPublic.convertColor("333333");// 深色
    /**
     * Position whose spec popup was built last, which lets showRegularPopup reuse that popup. It
     * is set to -1 on a fresh product page so the next tap always rebuilds.
     */
    private int lastRegularPos; // 上一次点击的规格位置
    /**
     * pendingPosition and pendingDelta describe the cart change in flight. They are set before
     * addToCart or removeFromCart and applied by ResponseHandler only when the reply succeeds. A
     * second tap before that reply overwrites them.
     */
    private int pendingPosition; // 等待请求结果的item位置
    private int pendingDelta = 0; // 等待请求结果的增量 +1或-1
    /**
     * 1 picks the two-column grid adapter; any other value picks the pinned list adapter. onCreate
     * overwrites this default with the intent extra, which itself defaults to 0.
     */
    int productShowType = 1; // 门店商家图标式样  1表示九宫格  0表示单列展示
    /**
     * A spec option counts as selected when its text color equals this value. It must therefore
     * come from the same color string that StandardClickListener uses to highlight an option.
     */
    private int themeColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
    /**
     * Rounded theme-bordered background that marks a selected spec option; one instance is shared
     * by all highlighted views.
     */
    private Drawable selectedBg = PublicUtil.getShapeBg(themeColor, Color.WHITE, PublicUtil.dip2px(15), PublicUtil.dip2px(1));

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        setContentView(R.layout.takeaway_shoplist_layout);
        // "label" is required. "subLabel" may be missing, in which case initViews turns it into
        // "0". "productShowType" defaults to 0.
        labelId = getIntent().getStringExtra("label");
        subLabelId = getIntent().getStringExtra("subLabel");
        showContentType = getIntent().getStringExtra("showContentType");
        productShowType = getIntent().getIntExtra("productShowType", 0);

        // A missing label shows a toast and requests finish(). finish() only schedules the close,
        // so the setup below still runs.
        if (StringUtil.isNull(labelId)) {
            initToast("初始化错误！");
            finish();
        }

        // Order matters: initViews creates the handler, list view and title that initLocation and
        // both requests use. The list request and the label request are then sent one after the
        // other, and their replies may arrive in either order.
        this.initViews();
        this.initLocation();
        this.loadPage(1);
        this.requestCategories(typeRequestTwo); // 获取商家列表上的标签

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Applies the top bar color scheme. Each setButtonBg and setImageBg call passes two drawable
     * variants and FunctionPublic picks one; the title color follows
     * FunctionPublic.getColorType(). initViews calls this as its last step.
     */
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        // 处理按钮背景（根据colorType）
        FunctionPublic.setButtonBg(mContext, backButton,
                R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setImageBg(mContext, locationIcon,
                R.drawable.icon_location_white, R.drawable.black_location);
        FunctionPublic.setButtonBg(mContext, searchButton,
                R.drawable.liveservice_myappointment_search,
                R.drawable.black_liveservice_myappointment_search);
        // 处理标题颜色
        FunctionPublic.setTextColor(titleView, FunctionPublic.getColorType());
    }

    /**
     * Binds the views, builds the footer, sets colors and listeners, and switches the controls
     * between shop and product mode. It must run before any request because it creates the
     * handler.
     */
    private void initViews() {
        handler = new ResponseHandler();
        this.locationIcon = (ImageView) this.findViewById(R.id.takeaway_img_addressicon);
        this.topMenuLayout = (RelativeLayout) this.findViewById(R.id.takeaway_productlist_topmenubg);
        this.catLayout = (LinearLayout) this.findViewById(R.id.takeaway_productlist_ll_dyn_catrgory);
        this.backButton = (Button) this.findViewById(R.id.takeaway_productlist_btn_back);
        this.searchButton = (Button) this.findViewById(R.id.takeaway_productlist_btn_search);
        this.titleView = (TextView) this.findViewById(R.id.takeaway_productlist_title);
        this.catMoreLayout = (LinearLayout) this.findViewById(R.id.takeaway_productlist_ll_dyn_catrgory_more);
        this.productListView = (PullDownListView) this.findViewById(R.id.takeaway_productlist_listview);
        this.sortLayout = (LinearLayout) this.findViewById(R.id.takeaway_productlist_ll_sort);
        this.tvSortSoldHigh = (TextView) this.findViewById(R.id.takeaway_productlist_tv_soldhight);
        this.tvSortClosest = (TextView) this.findViewById(R.id.takeaway_productlist_tv_closest);
        this.tvSortCurrent = (TextView) this.findViewById(R.id.takeaway_productlist_tv_sort);
        this.tvSortProduct = (TextView) this.findViewById(R.id.takeaway_productlist_tv_sort_product);
        this.sortRootLayout = (LinearLayout) this.findViewById(R.id.takeaway_productlist_ll_sortroot);
        this.tvSelect = (TextView) findViewById(R.id.takeaway_shoplist_tv_select);
        this.tvMsg = (TextView) findViewById(R.id.takeaway_shoplist_tv_msg);
        this.noDataLayout = (LinearLayout) findViewById(R.id.takeaway_shoplist_ll_nodata);
        this.loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);
        this.loadDialog = createLoadingDialog(R.string.loaddata);
        this.cartLayout = (FrameLayout) this.findViewById(R.id.takeaway_productlist_fl_cart);
        this.tvCartCount = (TextView) this.findViewById(R.id.takeaway_productlist_fl_tv_count);
        this.tvCartCount.setVisibility(View.GONE);
        this.topCategoryLayout = (LinearLayout) this.findViewById(R.id.takeaway_productlist_ll_topcategory);
        // The layout must give tvSelect a shape background, because that background is cast to
        // GradientDrawable to tint it with the theme color.
        GradientDrawable myGrad = (GradientDrawable) tvSelect.getBackground();
        myGrad.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

        // The full-screen loading state stays until the first list reply either hides it or
        // replaces it with an error and a reload callback.
        this.loadProgress.show(R.string.loaddata);
        // 商家尾部
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        footView = inflater.inflate(R.layout.takeaway_shoplist_foot, null);
        TextView noticeText = (TextView) footView.findViewById(R.id.tv_notice);
        noticeLayout = (LinearLayout) footView.findViewById(R.id.ll_notice);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, catLayout);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, catMoreLayout);

        // 未指定子标签时显示顶部商家分类
        if (StringUtil.isNull(subLabelId)) {
            // A missing sub label becomes "0". The check below then shows the top category bar.
            subLabelId = "0";
        }

        if ("0".equals(subLabelId)) {
            topCategoryLayout.setVisibility(View.VISIBLE);
        } else {
            topCategoryLayout.setVisibility(View.GONE);
        }

        this.backButton.setOnClickListener(this);
        this.searchButton.setOnClickListener(this);
        this.catMoreLayout.setOnClickListener(this);
        this.sortLayout.setOnClickListener(this);
        this.tvSortProduct.setOnClickListener(this);
        this.tvSortSoldHigh.setOnClickListener(this);
        this.tvSortClosest.setOnClickListener(this);
        // A null listener still makes the view clickable. Taps on the no-data panel are consumed
        // instead of reaching the views behind it.
        this.noDataLayout.setOnClickListener(null);
        this.titleView.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
        cartLayout.setOnClickListener(this);


        // Product mode hides the sort dropdown and the distance sort, shows the product sort
        // button, and attaches the footer whose notice says the end was reached.
        if ("2".equals(showContentType)) {
            sortLayout.setVisibility(View.GONE);
            tvSortProduct.setVisibility(View.VISIBLE);
            tvSortClosest.setVisibility(View.GONE);
            noticeText.setText("已经到底啦");
            // 设置footview
            productListView.addFooterView(footView);
        } else {
            sortLayout.setVisibility(View.VISIBLE);
            tvSortProduct.setVisibility(View.GONE);
            tvSortClosest.setVisibility(View.VISIBLE);
        }
        // Loads currentPage, which already points past the last page that returned items.
        this.productListView.setonFootRefreshListener(new OnFootRefreshListener() {

            @Override
            public void onFootRefresh() {
                loadPage(currentPage);
            }
        });
        // Pull-down restarts from page 1. The response handler clears the old items when that page
        // arrives.
        this.productListView.setonRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadPage(1);
            }
        }, true);

        // 列表点击
        this.productListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A row tap opens a shop detail only in shop mode. In product mode the adapters
                // report taps through ProductItemClickHandler.
                if (!"2".equals(showContentType)) { // 列表显示shopList
                    // Positions are offset by one: position 1 opens shopList index 0. Positions
                    // beyond the shop count, such as the footer, are ignored.
                    if (position <= shopList.size()) {
                        Intent intent_product = new Intent(
                                TakeAwayShopList.this,
                                TakeawayShopDetail.class);
                        intent_product.putExtra("shopId",
                                shopList.get(position - 1).getShopId());
                        startActivity(intent_product);
                    }
                }

            }
        });

        // 监听浮动购物车的位置,以便滑动时隐藏到界面之外
        cartLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        // Slides the cart far enough that half of it stays visible. Example: a
                        // 1080 px screen and a 120 px wide cart whose right edge is at 1040 give
                        // 1080 - 1040 + 60 = 100. The cart then spans 1020 to 1140, so 60 px stay
                        // on screen.
                        cartOffsetX = getScreenSize(TakeAwayShopList.this)[0]
                                - cartLayout.getRight()
                                + cartLayout.getWidth() / 2;
                        // The listener is removed after the first call so the offset is measured
                        // only once.
                        cartLayout.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });

        this.setTopMenuViewColor();

    }

    /**
     * 初始化定位处理
     */
    private void initLocation() {

        // Picks the title and decides whether the address prompt shows. A stored position name
        // wins. Otherwise the located address is used, and the manual-select panel appears when
        // that address is empty. With no location at all the screen closes.
        if (StringUtil.isNotNull(HQCHApplication.currentPosName)) {
            titleView.setText(HQCHApplication.currentPosName + "");
            this.noDataLayout.setVisibility(View.GONE);
        } else {
            if (YYGYContants.LOCATION_DETAIL != null) {
                titleView.setText(StringUtil.isNull(YYGYContants.getAddressStr()) ? "定位失败" : YYGYContants.getAddressStr());
                if (StringUtil.isNull(YYGYContants.getAddressStr())) {
                    this.noDataLayout.setVisibility(View.VISIBLE);
                    tvSelect.setVisibility(View.VISIBLE);
                    tvMsg.setText("无法获取地址，请手动选择");
                } else {
                    this.noDataLayout.setVisibility(View.GONE);
                    // Copies the coordinates only when none are stored yet. Every request builds
                    // its "location" value from these application fields, as "lng,lat".
                    if (StringUtil.isNull(HQCHApplication.currentLat)) {
                        HQCHApplication.currentLat = YYGYContants.LOCATION_DETAIL.getLatitude() + "";
                        HQCHApplication.currentLng = YYGYContants.LOCATION_DETAIL.getLongitude() + "";
                    }
                }
            } else {
                titleView.setText("定位失败");
                //没有经纬度信息，直接退出
                initToast("您当前不支持定位,请进行相关设置");
                finish();
            }
        }
    }

    /**
     * 根据当前大分类刷新子标签
     */
    private void refreshSubCategoryTabs() {
        // Rebuilds the tab row from subCategories, showing at most the first four. A flagged tab
        // is drawn fully opaque with its underline; the others are drawn at half alpha. With six
        // subcategories, only indexes 0 to 3 get tabs.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        catLayout.removeAllViews();
        // count is 0 when subCategories is null. The loop below then adds nothing and the bar is
        // simply emptied.
        int count = subCategories == null ? 0 : (subCategories.size() > 4 ? 4 : subCategories.size());
        if (subCategories != null) {
            for (int i = 0; i < subCategories.size(); i++) {
                // This pass only sets flags to true. Flags are cleared only by the tab click
                // handler.
                if (subLabelId != null && subCategories.get(i) != null && subLabelId.equals(subCategories.get(i).getSubLabelId())) {
                    subCategories.get(i).setClick(true);
                }
            }
        }

        for (int i = 0; i < count; i++) {
            View tabView = inflater.inflate(R.layout.takeaway_product_tablayout, null);
            TextView tvName = (TextView) tabView.findViewById(R.id.takeway_product_tab_tv_name);
            View view = tabView.findViewById(R.id.takeway_product_tab_line);
            tvName.setText(subCategories.get(i).getSubLabelName());
            if (subCategories.get(i).isClick()) {
                tvName.setAlpha(1);
                view.setVisibility(View.VISIBLE);
            } else {
                tvName.setAlpha((float) 0.5);
                view.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            l.weight = 1;
            catLayout.addView(tabView, l);
            // The tag holds the index into subCategories. It is valid because i stays below count,
            // which is at most the list size.
            tabView.setTag(i);
            tabView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // A tap clears every flag, flags the tapped tab and redraws the row, then
                    // switches subLabelId and reloads page 1.
                    for (int k = 0; k < subCategories.size(); k++) {
                        subCategories.get(k).setClick(false);
                    }
                    subCategories.get((int) arg0.getTag()).setClick(true);

                    refreshSubCategoryTabs();
                    subLabelId = subCategories.get((int) arg0.getTag()).getSubLabelId();
                    loadPage(1);
                }
            });

        }
    }

    /**
     * Builds and sends the shop list request. It returns at once while another list request is in
     * flight; otherwise it holds the guard until ResponseHandler releases it. On page 1 the paging
     * cursors are reset so the server starts from the beginning.
     */
    private void requestShopList(int requestType, int currPage, int pageSize) {
        if (!requesting) {
            return;
        }
        // 锁定对象，直到结果返回
        requesting = false;
        if (currPage == 1) {
            // 第一页，重置realPage和realCount
            realPage = "1";
            realCount = "0";
            isRevert = "0";
        }
        // The location is sent as longitude then latitude, and the page size sent is 10.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("labelId", labelId);
        paramsMap.put("sublabelId", subLabelId);
        paramsMap.put("adCode", HQCHApplication.adCode);
        paramsMap.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
        paramsMap.put("type", sortType);
        paramsMap.put("realPage", realPage);
        paramsMap.put("realCount", realCount);
        paramsMap.put("isRevert", isRevert);
        paramsMap.put("currPage", currPage);
        paramsMap.put("pageSize", 10);

        // The reply reaches handler with msg.what equal to requestType.
        WebServicePool webServicePool = new WebServicePool(requestType,
                handler, "json", map2Json(paramsMap),
                "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, shopListMethod);

        webServicePool.doRequest(webServicePool);
    }

    /**
     * 请求商家各级分类
     */
    private void requestCategories(int requestType) {
        // Requests the label tree without the single-flight guard. Product mode adds type "2" to
        // ask for the labels that products use. The reply is handled under the given request code.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
        paramsMap.put("adCode", HQCHApplication.adCode);
        if ("2".equals(showContentType)) { // 商品所需的商家分类
            paramsMap.put("type", "2");
        }
        WebServicePool webServicePool = new WebServicePool(requestType,
                handler, "json", map2Json(paramsMap),
                "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, labelListMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 刷新购物车徽章
     */
    private void refreshCartBadge() {
        // A count of zero or below hides the badge. Counts up to 99 are shown as numbers and
        // larger ones as "99+", so 42 displays as "42" and 150 as "99+".
        if (cartCount <= 0) {
            tvCartCount.setVisibility(View.GONE);
        } else {
            tvCartCount.setVisibility(View.VISIBLE);

            if (cartCount > 99) {
                tvCartCount.setText("99+");
            } else {
                tvCartCount.setText(cartCount + "");
            }
        }
    }

    /**
     * 处理商家列表
     *
     * @param listPage 本页商家数据
     * @param json     响应JSON字符串
     */
    private void onShopListResponse(ArrayList<TakeawayShopDetailVo> listPage, String json) {
        // Page 1 clears shopList before appending. Totals, the cart count and the paging cursors
        // are read from the whole reply as a TakeawayProductVo; if that parse gives null, the
        // previous values stay. The adapter is created on the first reply and only notified
        // afterwards, because it keeps the same shopList instance.
        if (this.currentPage == 1) {
            // 释放旧资源
            this.shopList.clear();
            // 第一页，重置realPage和realCount
            this.realPage = "1";
            this.realCount = "0";
            this.isRevert = "0";
        }
        // 解析外卖商家数据
        TakeawayProductVo productVo = JsonParserDyn
                .parseJson2Vo(json, TakeawayProductVo.class);
        if (productVo != null) {
            this.totalCount = productVo.getCount();
            this.cartCount = productVo.getShopCartCount();
            this.realPage = productVo.getRealPage();
            this.realCount = productVo.getRealCount();
            this.isRevert = productVo.getIsRevert();
        }
        if (listPage != null && listPage.size() > 0) {
            this.shopList.addAll(listPage);
            // The page advances only when items arrived, so after an empty page the footer
            // requests the same page again.
            currentPage += 1;
        }

        if (shopAdapter == null) {
            // The adapter gets totalCount only when it is created. Later totals reach the list
            // through onFootNodata.
            shopAdapter = new TakeAwayPorductAdapter(this, shopList, totalCount, 1);
            productListView.setAdapter(shopAdapter);
        } else {
            shopAdapter.notifyDataSetChanged();
        }

        refreshSubCategoryTabs();

        // With nothing loaded, the list is hidden and the no-data panel shows without the
        // select-address button.
        if (shopList.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
            this.noDataLayout.setVisibility(View.VISIBLE);
            tvSelect.setVisibility(View.GONE);
            tvMsg.setText("暂无商家");
            this.productListView.setVisibility(View.GONE);
        } else {
            this.noDataLayout.setVisibility(View.GONE);
            this.productListView.setVisibility(View.VISIBLE);
        }

        if (this.shopList != null && this.shopList.size() > 0) {
            this.productListView.onFootNodata(totalCount, this.shopList.size());
        } else {
            this.productListView.onFootNodata(0, 0);
        }
        // 释放锁
        requesting = true;
    }

    /**
     * 处理商家标签返回信息
     *
     * @param json json数据
     */
    @SuppressWarnings("unchecked")
    private void onCategoryResponse(String json) {

        // Reads the cart count and the sub-label list from a list reply. A failed count parse is
        // logged and leaves cartCount unchanged. A null label list leaves subCategories and the
        // tabs untouched.
        try {
            cartCount = JsonParserDyn.parseJsonByNodeNameAsInt(json, "shopCartCount");
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshCartBadge();

        // The label reply parses this same "labelList" node as full categories. In list replies it
        // is read as subcategories.
        subCategories = (ArrayList<TakeawayProductSubCategoryVo>) JsonParserDyn
                .parseItem2Vo(json,
                        new TypeToken<ArrayList<TakeawayProductSubCategoryVo>>() {
                        }.getType(), "labelList");
        if (subCategories != null) {
            refreshSubCategoryTabs();
        }
    }

    /**
     * 处理商品列表
     *
     * @param listPage 本页商品数据
     * @param js       json数据
     */
    private void onProductListResponse(ArrayList<TakeawayProductVo> listPage, String js) {
        // Mirrors onShopListResponse for products. Page 1 clears the items, counters and cursors
        // come from the whole reply, new items are appended and the page advances, and the adapter
        // is built only once.
        if (this.currentPage == 1) {
            // 释放资源
            productList.clear();
            // -1 matches no position, so the next spec tap builds a fresh popup for the reloaded
            // items.
            lastRegularPos = -1;
        }

        TakeawayProductVo vo = JsonParserDyn.parseJson2Vo(js, TakeawayProductVo.class);

        if (vo != null) {
            totalCount = vo.getCount();
            cartCount = vo.getShopCartCount();
            realPage = vo.getRealPage();
            realCount = vo.getRealCount();
            isRevert = vo.getIsRevert();
        }
        // 将产品集合添加进来
        if (listPage != null && listPage.size() > 0) {
            productList.addAll(listPage);
            currentPage += 1;
        }

        if (productAdapter == null) {
            if (productShowType == 1) {
                // Each grid cell takes half of the screen width left after 30dp of spacing. With a
                // 1080 px screen and 90 px of spacing, each cell is (1080 - 90) / 2 = 495 px wide.
                int itemW = (YYGYContants.screenWidth - PublicUtil.dip2px(30)) / 2;
                productAdapter = new ShopProductFragmentRightNineAdapter(TakeAwayShopList.this, productList, false, itemW);
                ((ShopProductFragmentRightNineAdapter) productAdapter).setProductItemClickListener(new ProductItemClickHandler());
            } else {
                // Any productShowType other than 1 uses the pinned list adapter. Both adapters
                // report taps to a ProductItemClickHandler.
                productAdapter = new PinnedAdapter(TakeAwayShopList.this, null, null, productList, "0", false, 1);
                ((PinnedAdapter) productAdapter).setProductItemClickListener(new ProductItemClickHandler());
            }
            productListView.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
        // 处理顶部标签数据
        if (currentPage == 1) {
            // currentPage has already advanced for a non-empty page, so this branch runs only when
            // the first page came back empty.
            if (subCategories != null && subCategories.size() > 0) {
                refreshSubCategoryTabs();
            }
        }

        if (productList == null || productList.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            tvSelect.setVisibility(View.GONE);
            tvMsg.setText("暂无产品");
            productListView.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            productListView.setVisibility(View.VISIBLE);
        }
        // 处理底部显示
        if (!StringUtil.isNull(realCount)) {
            // A non-empty realCount hides the end notice. An empty one treats the list as finished
            // and shows the notice in the footer.
            productListView.onFootNodata(totalCount, productList.size());
            noticeLayout.setVisibility(View.GONE);
        } else {
            productListView.onFootNodata(0, 0);
            noticeLayout.setVisibility(View.VISIBLE);
        }
        // 释放锁
        requesting = true;
    }

    /**
     * 商家分类弹窗
     */
    private void showCategoryPopup() {
        // Does nothing until the label reply has filled categories. The popup and its left-hand
        // menu are built on the first open from the categories at that moment, then reused on
        // later opens.
        if (categories.isEmpty()) {
            return;
        }
        if (categoryPopup == null) {
            LayoutInflater inflater = LayoutInflater.from(TakeAwayShopList.this);
            View view = inflater.inflate(R.layout.takeaway_product_popwindows_layout, null);
            // 创建popWindow实例
            categoryPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            View emptyView = view.findViewById(R.id.takeaway_product_poplayout_viewempty);
            LinearLayout closePop = (LinearLayout) view.findViewById(R.id.takeaway_product_poplayout_ll_close);
            LinearLayout dynRoot = (LinearLayout) view.findViewById(R.id.takeaway_product_poplayout_ll_dynroot);
            final PullDownListView categoryList = (PullDownListView) view.findViewById(R.id.takeaway_product_poplayout_listview);
            final GridView categoryListSub = (GridView) view.findViewById(R.id.takeaway_product_poplayout_gridview);

            emptyView.setOnClickListener(this);
            closePop.setOnClickListener(this);
            // 设置SelectPicPopupWindow的View
            categoryPopup.setContentView(view);
            // Always list mode here, so bindPopupList takes its list branch.
            popGridMode = false;
            // 初始化顶部菜单项
            for (int i = 0; i < categories.size(); i++) {
                TextView tvItem = new TextView(TakeAwayShopList.this);
                tvItem.setTextSize(12f);
                tvItem.setGravity(Gravity.CENTER);
                tvItem.setTextColor(FunctionPublic.convertColor("333333"));
                tvItem.setBackgroundColor(FunctionPublic.convertColor("F5F5F5"));
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(44));
                tvItem.setText(categories.get(i).getLabelName() + "");
                tvItem.setTag(i);
                // The first category starts highlighted, which matches the default binding below.
                if (i == 0) {
                    tvItem.setBackgroundColor(FunctionPublic.convertColor("FFFFFF"));
                    tvItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                tvItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the highlight from every menu item, highlights the tapped one,
                        // and rebinds the sub list to the category index stored in its tag.
                        for (int j = 0; j < categoryViews.size(); j++) {
                            categoryViews.get(j).setBackgroundColor(FunctionPublic.convertColor("F5F5F5"));
                            categoryViews.get(j).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        v.setBackgroundColor(FunctionPublic.convertColor("FFFFFF"));
                        ((TextView) v).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        bindPopupList(categoryList, categoryListSub, popGridMode, (int) v.getTag());
                    }
                });
                categoryViews.add(tvItem);
                dynRoot.addView(tvItem, itemParams);
            }

            // 默认绑定第一个菜单项
            bindPopupList(categoryList, categoryListSub, popGridMode, 0);
            view.setFocusable(true);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            // Consumes every key while the popup content has focus; only the back key closes the
            // popup.
            view.setOnKeyListener(new OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        categoryPopup.dismiss();
                    }
                    return true;
                }
            });
            categoryPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            categoryPopup.setAnimationStyle(R.style.mypopwindow_anim_top_style);// 设置动画
            PublicUtil.showAsDropDown(categoryPopup, topMenuLayout, 0, 0);
        } else {
            PublicUtil.showAsDropDown(categoryPopup, topMenuLayout, 0, 0);
        }
    }

    /**
     * 绑定popupList
     *
     * @param listView 列表形式的子分类
     * @param gridView 网格形式的子分类
     * @param mode     是否以网格展示
     * @param position 大类位置
     */
    private void bindPopupList(PullDownListView listView, GridView gridView, boolean mode,
                               int position) {
        // Shows the subcategories of categories[position] as a grid or as a list. Choosing one
        // sets labelId and subLabelId together and reloads page 1.
        if (mode) {
            popAdapter = new TakeAwayPopAdapter(this, categories.get(position)
                    .getTakeawayLabelSubList(), mode);
            gridView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);

            gridView.setAdapter(popAdapter);
            // 点击绑定事件

            gridView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int arg2, long arg3) {
                    // Grid positions map directly to indexes in the sub list.
                    subLabelId = categories.get(position)
                            .getTakeawayLabelSubList().get(arg2).getSubLabelId();
                    labelId = categories.get(position).getLabelId();
                    loadPage(1);
                    sortPopup.dismiss();
                }
            });
        } else {

            popAdapter = new TakeAwayPopAdapter(this, categories.get(position)
                    .getTakeawayLabelSubList(), mode);
            listView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);

            // onFootNodata(0, 0) right after binding clears the footer state, so no end-of-data
            // text appears while the list fills.
            listView.setAdapter(this.popAdapter);
            // 判断是否显示底部无内容字样，防止闪屏影响用户体验
            listView.onFootNodata(0, 0);
            // 列表点击事件
            listView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int arg2, long arg3) {
                    // List positions are shifted by one, so arg2 - 1 is the index in the sub list.
                    subLabelId = categories.get(position)
                            .getTakeawayLabelSubList().get(arg2 - 1).getSubLabelId();
                    labelId = categories.get(position).getLabelId();
                    loadPage(1);
                    categoryPopup.dismiss();
                    // The loading dialog opens after the reload request is sent. ResponseHandler
                    // dismisses it when the list reply arrives.
                    loadDialog.show();
                }
            });
        }
    }

    /**
     * 展示排序弹窗
     */
    private void showSortPopup() {
        // Builds the sort popup on first use and reuses it afterwards. Its four options report to
        // this activity's onClick. Those option views exist only after this first call, which
        // resetSortColors relies on.
        if (sortPopup == null) {
            LayoutInflater inflater = LayoutInflater.from(TakeAwayShopList.this);
            View view = inflater.inflate(R.layout.takeaway_product_sort_poplayout, null);
            // 创建popWindow实例
            sortPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            View emptyView = view.findViewById(R.id.takeaway_product_popsort_view_empty);
            tvSortComprehensive = (TextView) view.findViewById(R.id.takeaway_product_popsort_tv_zhonghe);
            tvSortGood = (TextView) view.findViewById(R.id.takeaway_product_popsort_tv_good);
            tvSortLowPrice = (TextView) view.findViewById(R.id.takeaway_product_popsort_tv_lowprice);
            tvSortFast = (TextView) view.findViewById(R.id.takeaway_product_popsort_tv_fast);
            emptyView.setOnClickListener(this);
            tvSortComprehensive.setOnClickListener(this);
            tvSortGood.setOnClickListener(this);
            tvSortLowPrice.setOnClickListener(this);
            tvSortFast.setOnClickListener(this);
            view.setFocusable(true);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        sortPopup.dismiss();
                    }
                    return true;
                }
            });
            PublicUtil.showAsDropDownNew(sortPopup, sortRootLayout, 0, 0);
        } else {
            PublicUtil.showAsDropDownNew(sortPopup, sortRootLayout, 0, 0);
        }
    }

    /**
     * Handles taps by view id. Sort options update the highlight colors, store sortType and reload
     * page 1 behind the loading dialog. Address entries open the picker with request code 1. The
     * cart opens with request code 2 when the user is logged in.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takeaway_shoplist_tv_select:
                Intent intent1 = new Intent(TakeAwayShopList.this, InfoAddressSelect.class);
                intent1.putExtra("isTakeaway", "1");
                startActivityForResult(intent1, 1);
                break;
            case R.id.takeaway_productlist_ll_dyn_catrgory_more:
                showCategoryPopup();
                break;
            // The product sort button resets sorting to sortType "1".
            case R.id.takeaway_productlist_tv_sort_product:
                tvSortCurrent.setTextColor(colorGray);
                tvSortSoldHigh.setTextColor(colorGray);
                tvSortClosest.setTextColor(colorGray);
                tvSortProduct.setTextColor(colorDark);
                sortType = "1";
                loadPage(1);
                // If a list request is still in flight, loadPage returns without sending, and the
                // reply already in flight dismisses this dialog.
                loadDialog.show();
                break;
            case R.id.takeaway_productlist_btn_search:
                startActivity(new Intent(TakeAwayShopList.this, TakeawayproductSearchList.class));
                break;
            // Opening the dropdown only highlights its label. The sort itself changes when an
            // option in the popup is picked.
            case R.id.takeaway_productlist_ll_sort:
                showSortPopup();
                // 高亮当前排序项
                tvSortCurrent.setTextColor(colorDark);
                tvSortSoldHigh.setTextColor(colorGray);
                tvSortClosest.setTextColor(colorGray);
                tvSortProduct.setTextColor(colorGray);
                break;
            case R.id.takeaway_productlist_btn_back:
                finish();
                break;
            // Sold-high maps to "2" in product mode and to "5" in shop mode.
            case R.id.takeaway_productlist_tv_soldhight:
                tvSortCurrent.setTextColor(colorGray);
                tvSortSoldHigh.setTextColor(colorDark);
                tvSortClosest.setTextColor(colorGray);
                tvSortProduct.setTextColor(colorGray);
                if ("2".equals(showContentType)) {
                    sortType = "2";
                } else {
                    sortType = "5";
                }
                loadPage(1);
                loadDialog.show();
                break;
            case R.id.takeaway_productlist_tv_closest:
                tvSortCurrent.setTextColor(colorGray);
                tvSortSoldHigh.setTextColor(colorGray);
                tvSortProduct.setTextColor(colorGray);
                tvSortClosest.setTextColor(colorDark);
                sortType = "6";
                loadPage(1);
                loadDialog.show();
                break;
            // Dimmed background of the spec popup. regularPopup is null if no spec popup has been
            // opened yet.
            case R.id.takeaway_regular_pop_view_empty:
                if (regularPopup != null) regularPopup.dismiss();
                break;
            // Each popup option follows the same steps: clear all option marks, mark this one
            // orange with a check icon, close the popup, put its name on the dropdown label, and
            // reload with its sortType. The values are "1" comprehensive, "2" rating, "3" minimum
            // order and "4" delivery time.
            case R.id.takeaway_product_popsort_tv_zhonghe:
                this.resetSortColors();
                tvSortComprehensive.setTextColor(FunctionPublic.convertColor("FD8F33"));
                Drawable drawable4 = this.getResources().getDrawable(
                        R.drawable.icon_check_orange);
                tvSortComprehensive.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable4, null);
                sortPopup.dismiss();
                tvSortCurrent.setText("综合排序");
                sortType = "1";
                loadPage(1);
                loadDialog.show();
                break;
            case R.id.takeaway_product_popsort_tv_good:
                this.resetSortColors();
                tvSortGood.setTextColor(FunctionPublic.convertColor("FD8F33"));
                Drawable drawable5 = this.getResources().getDrawable(
                        R.drawable.icon_check_orange);
                tvSortGood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable5, null);
                sortPopup.dismiss();
                tvSortCurrent.setText("好评优先");
                sortType = "2";
                loadPage(1);
                loadDialog.show();
                break;
            case R.id.takeaway_product_popsort_tv_lowprice:
                this.resetSortColors();
                tvSortLowPrice.setTextColor(FunctionPublic.convertColor("FD8F33"));
                Drawable drawable6 = this.getResources().getDrawable(
                        R.drawable.icon_check_orange);
                tvSortLowPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable6, null);
                sortPopup.dismiss();
                tvSortCurrent.setText("起送价最低");
                sortType = "3";
                loadPage(1);
                loadDialog.show();
                break;
            case R.id.takeaway_product_popsort_tv_fast:
                this.resetSortColors();
                tvSortFast.setTextColor(FunctionPublic.convertColor("FD8F33"));
                Drawable drawable7 = this.getResources().getDrawable(
                        R.drawable.icon_check_orange);
                tvSortFast.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable7, null);
                sortPopup.dismiss();
                tvSortCurrent.setText("配送最快");
                sortType = "4";
                loadPage(1);
                loadDialog.show();
                break;
            // Both the dimmed area and the close bar of the category popup close it without
            // changing the filter.
            case R.id.takeaway_product_poplayout_viewempty:
            case R.id.takeaway_product_poplayout_ll_close:
                //  小分类弹窗，关闭弹窗
                categoryPopup.dismiss();
                break;
            case R.id.takeaway_productlist_title:
                Intent intent = new Intent(TakeAwayShopList.this, InfoAddressSelect.class);
                intent.putExtra("isTakeaway", "1");
                startActivityForResult(intent, 1);
                break;
            // Request code 2 makes onActivityResult reload page 1 when the cart screen returns
            // RESULT_OK.
            case R.id.takeaway_productlist_fl_cart:
                // 进入购物车
                if (getIsLoginInfo()) {
                    Intent intentCart = new Intent(this, TakeawayShoppingCart.class);
                    startActivityForResult(intentCart, 2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets currentPage first because both request methods read it. The page is the only argument;
     * the rest of the filter comes from fields.
     */
    private void loadPage(int currPage) {
        this.currentPage = currPage;
        if ("2".equals(showContentType)) {
            this.requestProductList(typeRequestFour);
        } else {
            this.requestShopList(typeRequestOne, currentPage, pageSize);
        }

    }

    // 还原SORT选项为：文本灰色，无选中图标
    private void resetSortColors() {
        // Assumes the sort popup views exist. It is only called from those views' own click cases.
        tvSortComprehensive.setTextColor(colorGray);
        tvSortGood.setTextColor(colorGray);
        tvSortLowPrice.setTextColor(colorGray);
        tvSortFast.setTextColor(colorGray);
        tvSortProduct.setTextColor(colorGray);
        tvSortComprehensive.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvSortGood.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvSortLowPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvSortFast.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Code 1 only refreshes the title from the chosen position and does not reload. Code 2 reloads
     * page 1 so the cart counts on the items are refreshed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && RESULT_OK == resultCode) {
            // 选择完地址后回来，更新标题
            if (StringUtil.isNull(HQCHApplication.currentPosName)) {
                titleView.setText("定位失败");
            } else {
                titleView.setText(HQCHApplication.currentPosName);
            }

        } else if (requestCode == 2 && RESULT_OK == resultCode) {
            //刷新list
            loadPage(1);
        }
    }

    /**
     * 获取屏幕大小
     */
    private int[] getScreenSize(Context context) {
        // The context is cast to Activity, so only an Activity may be passed.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(metrics); // 为了获取屏幕宽、高
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * 触摸事件分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Hides the floating cart while the user scrolls and brings it back 3 seconds after the
        // finger lifts. Example: a lift at t = 0 schedules the return for t = 3000. A new touch at
        // t = 500 cancels it, and the cart stays hidden until the next lift schedules again; a
        // touch at t = 1500 cancels nothing. The event always goes on to super, so the list still
        // scrolls.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long currentTime = System.currentTimeMillis();
                // 如果上次抬手时间到现在在1秒内，则取消重新显示购物车的定时操作
                if (currentTime - lastTouchTime < 1000) {
                    // lastTouchTime is set only where hideTimer is created, so hideTimer exists
                    // whenever this branch runs.
                    hideTimer.cancel();
                }
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 当移动距离超过10像素时，执行购物车的滑出
                if (Math.abs(lastTouchY - ev.getY()) > 10 && cartVisible) {
                    // A move of more than 10 px between events, while the cart is shown, slides it
                    // out. cartVisible becomes false, so later moves do not repeat the slide.
                    animateCartOut(cartOffsetX);
                }
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 当购物车未显示时
                if (!cartVisible) {
                    // 记录抬手时候的时间
                    lastTouchTime = System.currentTimeMillis();
                    // 创建重新显示购物车的定时任务，执行时间为3s后。
                    hideTimer = new Timer();
                    hideTimer.schedule(new ScrollHideTask(), 3000);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // 从右滑入动画
    private void animateCartIn(int x) {
        // 记录购物车显示
        cartVisible = true;
        // Slides the cart from cartOffsetX back to its layout position while fading it from half
        // to full opacity over 300 ms. fillAfter keeps the final frame; the view's layout bounds
        // never move, only its drawing does.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                x, 0, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        cartLayout.startAnimation(animationSet);

    }

    // 滑到右边动画
    private void animateCartOut(int x) {
        // 记录购物车隐藏
        cartVisible = false;

        // Reverse of animateCartIn. fillAfter leaves the cart drawn at the offset, half visible,
        // until animateCartIn runs.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, x, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        cartLayout.startAnimation(animationSet);

    }

    /**
     * 购物车重新显示任务，手指抬起3s后执行
     */
    class ScrollHideTask extends TimerTask {

        @Override
        public void run() {
            // Timer callbacks run on the timer's own thread, so the animation is posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    animateCartIn(cartOffsetX);
                }
            });

        }
    }

    //商品列表
    private void requestProductList(int requestType) {
        // Product counterpart of requestShopList, with the same single-flight guard and page-1
        // cursor reset. It reads the page from currentPage instead of taking it as a parameter.
        if (!requesting) {
            return;
        }
        // 锁定对象，直到结果返回
        requesting = false;
        if (currentPage == 1) {
            // 第一页，重置realPage和realCount
            realPage = "1";
            realCount = "0";
            isRevert = "0";
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("labelId", labelId);
        map.put("subLabelId", subLabelId);
        map.put("realPage", realPage);
        map.put("realCount", realCount);
        map.put("type", sortType);
        // sortType:普通商家列表：*1、默认 智能排序（综合排序） 2、评价最高 3、起送价最低 4、配送时间最短 5、销量排序 6、距离排序
        map.put("adCode", HQCHApplication.adCode);
        map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);
        map.put("currPage", currentPage);
        map.put("pageSize", 10);

        WebServicePool webServicePool = new WebServicePool(requestType,
                handler, "json", map2Json(map),
                "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, shopProductListMethod);

        webServicePool.doRequest(webServicePool);
    }

    /**
     * Adds one unit of a product to the cart. standardID holds the comma-joined spec ids from the
     * spec popup, or "" when there are none, and standardVal is sent as "shoppingcartId". The
     * reply updates the counts through pendingPosition and pendingDelta.
     */
    private void addToCart(int requestType, String productId, String standardID,
                           String standardVal, String shopId) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("shopId", shopId);
        paramsMap.put("standardIds", standardID);
        paramsMap.put("productId", productId);
        paramsMap.put("shoppingcartId", standardVal);

        WebServicePool webServicePool = new WebServicePool(requestType,
                handler, "json", PublicUtil.map2Json(paramsMap),
                "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, addToCartMethod);

        webServicePool.doRequest(webServicePool);
    }

    /**
     * Removes one unit of a product. Callers in this class pass an empty cart id and identify the
     * item by product and shop.
     */
    private void removeFromCart(int requestType, String productId,
                                String shoppingcartId, String shopId) {

        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("shopId", shopId);
        paramsMap.put("shoppingcartId", shoppingcartId);
        paramsMap.put("productId", productId);

        WebServicePool webServicePool = new WebServicePool(requestType,
                handler, "json", PublicUtil.map2Json(paramsMap),
                "http://ws.takeaway.example",
                YYGYContants.TAKEAWAY_BASE, removeFromCartMethod);

        webServicePool.doRequest(webServicePool);
    }

    /**
     * Created in initViews on the main thread, so replies are handled on the UI thread and may
     * update views. Each reply's text is read from the "soresult" bundle entry and routed by
     * msg.what.
     */
    private class ResponseHandler extends Handler {

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String json = data.getString("soresult");
            switch (msg.what) {
                case typeRequestOne:
                    // 初始化响应
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    // Both refresh indicators stop before the result is checked, so they also end
                    // when the request fails.
                    productListView.onHeadRefreshComplete();
                    productListView.onFootRefreshComplete();
                    // A reply counts as failed when it equals either request error marker or fails
                    // YYGYContants.checkResult. The reload callback restarts from page 1.
                    if (WebServiceRequest.NO_DATA.equals(json)
                            || WebServiceRequest.WEB_ERROR.equals(json)
                            || !YYGYContants.checkResult(json)) { // web error
                        // The guard is released here because a failed reply never reaches
                        // onShopListResponse, which releases it on success.
                        requesting = true; // 释放锁，重新加载才能再次请求
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                currentPage = 1;
                                requestShopList(typeRequestOne, currentPage, pageSize);
                            }
                        });
                    } else {
                        // 初始化loadProgress
                        loadProgress.hidden();
                        // The list reply also carries the cart count and the subcategories, so
                        // those are read first, then the shop items.
                        onCategoryResponse(json);
                        // 商家列表
                        ArrayList<TakeawayShopDetailVo> listPage = (ArrayList<TakeawayShopDetailVo>) JsonParserDyn
                                .parseItem2Vo(json,
                                        new TypeToken<ArrayList<TakeawayShopDetailVo>>() {
                                        }.getType(), "shopList");
                        onShopListResponse(listPage, json);
                    }
                    break;
                case typeRequestTwo:
                    if (WebServiceRequest.NO_DATA.equals(json)
                            || WebServiceRequest.WEB_ERROR.equals(json)
                            || !YYGYContants.checkResult(json)) { // web error
                        // The label request has no guard to release. Its reload callback requests
                        // only the labels again.
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                currentPage = 1;
                                requestCategories(typeRequestTwo);
                            }
                        });
                    } else {
                        categoryListTemp = (ArrayList<TakeawayProductCategoryVo>) JsonParserDyn
                                .parseItem2Vo(json,
                                        new TypeToken<ArrayList<TakeawayProductCategoryVo>>() {
                                        }.getType(), "labelList");
                        // categories is refilled in place, so the category popup keeps using the
                        // same list object.
                        if (categoryListTemp != null) {
                            categories.clear();
                            categories.addAll(categoryListTemp);
                        }
                    }
                    break;
                // Only replies that pass checkResult are read; any other reply is ignored.
                case typeRequestThree:
                    // 各级分类刷新响应
                    if (YYGYContants.checkResult(json)) {
                        onCategoryResponse(json);
                    }
                    break;
                // Product replies follow the same pattern as shop replies: stop the indicators,
                // release the guard on failure and offer a reload from page 1, otherwise read the
                // cart data and append the items.
                case typeRequestFour:
                case typeRequestFive:
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    productListView.onHeadRefreshComplete();
                    productListView.onFootRefreshComplete();
                    if (WebServiceRequest.NO_DATA.equals(json)
                            || WebServiceRequest.WEB_ERROR.equals(json)
                            || !YYGYContants.checkResult(json)) { // web error
                        requesting = true; // 释放锁，重新加载才能再次请求
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                currentPage = 1;
                                requestProductList(typeRequestFour);
                            }
                        });
                    } else {
                        // 初始化loadProgress
                        loadProgress.hidden();
                        productListView.onFootRefreshComplete();
                        onCategoryResponse(json);
                        ArrayList<TakeawayProductVo> listPage = (ArrayList<TakeawayProductVo>) JsonParserDyn
                                .parseItem2Vo(json,
                                        new TypeToken<ArrayList<TakeawayProductVo>>() {
                                        }.getType(), "productList");
                        onProductListResponse(listPage, json);
                    }
                    break;
                // On success, pendingDelta is added to the tapped item's cart count and to the
                // badge total: an item showing 2 with a delta of +1 shows 3, and a badge of 5
                // becomes 6. On failure a toast shows and nothing changes.
                case typeRequestSix:
                    // 加入购物车响应
                    loadDialog.dismiss();
                    if (!YYGYContants.checkResult(json)) { // 操作失败
                        initToast("操作失败");
                    } else {
                        //成功后更新shopcount
                        productList.get(pendingPosition).setShopCartCount(
                                productList.get(pendingPosition).getShopCartCount()
                                        + pendingDelta);
                        productAdapter.notifyDataSetChanged();
                        cartCount += pendingDelta;
                        refreshCartBadge();
                    }
                    break;
                // Same update with the delta of -1 set by onDelClick, so an item showing 2 drops
                // to 1 and the badge loses one.
                case typeRequestSeven:
                    // 从购物车中删除响应
                    loadDialog.dismiss();
                    if (!YYGYContants.checkResult(json)) { // 操作失败
                        initToast("操作失败");
                    } else {
                        //成功后更新shopcount
                        productList.get(pendingPosition).setShopCartCount(
                                productList.get(pendingPosition).getShopCartCount()
                                        + pendingDelta);
                        productAdapter.notifyDataSetChanged();
                        cartCount += pendingDelta;
                        refreshCartBadge();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives item callbacks from both product adapters: spec choice, sale-time notice, detail
     * navigation, and cart minus and plus.
     */
    private class ProductItemClickHandler implements ProductItemClickListener {
        @Override
        public void onRegularClick(int position) {
            // 初始化规格popupwindow
            showRegularPopup(position);
        }

        @Override
        public void onPopClick(int position) {
            // Shows the product's getWeek() value as the title and getSoldTime() as the message.
            // Both button listeners are empty.
            DialogWithNewSysColor2.Builder customBuilder = new DialogWithNewSysColor2.Builder(TakeAwayShopList.this, 1)
                    .setMessage(productList.get(position).getSoldTime())
                    .setTitle(productList.get(position).getWeek())
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {


                                }
                            });
            customBuilder.setNegativeButton("知道了",
                    new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                        }
                    });
            customBuilder.create().show();
        }

        @Override
        public void onItemClick(String productId, String shopId) {
            Intent intent = new Intent(TakeAwayShopList.this,
                    TakeAwayProductDetailNew.class);
            intent.putExtra("productId", productId);
            intent.putExtra("shopId", shopId);
            startActivity(intent);
        }

        @Override
        public void onDelClick(int fposition) {
            // Removal runs no login check and sends no spec id. The pending fields are set before
            // the request so the reply can apply -1 to the right item.
            loadDialog.show();
            // 减小购物车
            pendingPosition = fposition;
            pendingDelta = -1;
            removeFromCart(typeRequestSeven, productList.get(fposition).getProductId(),
                    "", productList.get(fposition).getShopId());
        }

        @Override
        public void onAddClick(int fposition, final ImageView animationImg) {
            // 加购物车
            if (getInfo().getUserId() == null) {
                // A null user id sends the user to the login screen instead of calling the server.
                Intent intent = new Intent(TakeAwayShopList.this, YYGYContants.getLoginClass());
                startActivity(intent);
            } else {
                loadDialog.show();
                pendingPosition = fposition;
                pendingDelta = 1;
                addToCart(typeRequestSix,
                        productList.get(fposition).getProductId(), "", "", productList.get(fposition).getShopId());
            }
        }
    }

    /**
     * 品项规格选择弹窗
     */
    private void showRegularPopup(final int fposition) {
        // Shows the spec picker for the product at fposition. Tapping the same position twice in a
        // row shows the existing popup again. Otherwise a new popup is built, so earlier
        // highlights are lost and the shared selection fields are reset.
        if (regularPopup != null && lastRegularPos == fposition) {
            regularPopup.showAtLocation(productListView, Gravity.BOTTOM, 0, 0);
        } else {
            LayoutInflater inflater = LayoutInflater.from(TakeAwayShopList.this);
            View view = inflater.inflate(R.layout.takeaway_regular_pop_layout, null);
            // 创建popWindow实例
            regularPopup = new PopupWindow(view,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, true);
            View emptyView = view.findViewById(R.id.takeaway_regular_pop_view_empty);
            LinearLayout dynRoot = (LinearLayout) view.findViewById(R.id.takeaway_regular_pop_ll_dynroot);
            LinearLayout rootLayout = (LinearLayout) view.findViewById(R.id.takeaway_regular_pop_ll_rootview);
            //规格图片
            ImageView ivPic = (ImageView) view.findViewById(R.id.takeaway_regular_pop_iv);
            //产品名称
            TextView tvName = (TextView) view.findViewById(R.id.takeaway_regular_pop_tv_name);
            // 已选规格名称，选中规格前隐藏
            TextView tvRegular = (TextView) view.findViewById(R.id.takeaway_regular_pop_tv_regular);
            // 基础价
            TextView tvPrice = (TextView) view.findViewById(R.id.takeaway_regular_pop_tv_price);
            TextView tvSelected = (TextView) view.findViewById(R.id.takeaway_regular_pop_tv_selected);

            tvRegular.setVisibility(View.GONE);
            tvPrice.setVisibility(View.VISIBLE);

            // Starts with the plain price. StandardClickListener replaces it once a spec is
            // picked.
            tvPrice.setText(YYGYContants.moneyFlag + productList.get(fposition).getPrice());

            // 超级会员的标签
            LinearLayout llPlus = (LinearLayout) view.findViewById(R.id.plus_ll);
            TextView tvPlusPrice = (TextView) view.findViewById(R.id.plus_price);
            RemoteImageView imgPlus = (RemoteImageView) view.findViewById(R.id.plus_img);
            // The member price block appears only when the product's isPlus value is "1".
            if ("1".equals(productList.get(fposition).getIsPlus())) {
                llPlus.setVisibility(View.VISIBLE);
                tvPlusPrice.setText(YYGYContants.moneyFlag + productList.get(fposition).getPlusPrice());
                imgPlus.setImageUrl(productList.get(fposition).getPriceTagUrl());
            } else {
                llPlus.setVisibility(View.GONE);
            }

            standardNames = "";
            extraPrice = 0f;
            standardIds = "";

            tvSelected.setTag(fposition);
            tvSelected.setBackground(PublicUtil.getShapeBg(themeColor, themeColor, PublicUtil.dip2px(15), PublicUtil.dip2px(1)));

            // Confirm requires one selected option per spec group. standardIds.split(",") yields
            // one piece even for "", so the second test blocks an empty selection when the product
            // has exactly one group. Example: with two groups, "12" gives 1 piece, fewer than 2,
            // so a toast asks for a spec; "12,30" gives 2 and the item is added. A product with no
            // groups always passes.
            tvSelected.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    // 获取选中规格数量与该商品规格总数做比较
                    if (standardIds.split(",").length >= productList.get((int) v.getTag()).getStandardList().size()
                            && (productList.get((int) v.getTag()).getStandardList().size() != 1 || !StringUtil.isNull(standardIds))) {
                        // 防止未登录时进入
                        if (getInfo().getUserId() == null) {
                            Intent intent = new Intent(TakeAwayShopList.this, YYGYContants.getLoginClass());
                            startActivity(intent);
                        } else {
                            try {
                                loadDialog.show();
                                pendingDelta = 1;
                                pendingPosition = (int) v.getTag();
                                addToCart(typeRequestSix,
                                        productList.get((int) v.getTag()).getProductId(), standardIds, "",
                                        productList.get((int) v.getTag()).getShopId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The popup closes only after an add request was attempted; the login
                            // branch leaves it open.
                            regularPopup.dismiss();
                        }
                    } else {
                        initToast("请选择规格");
                    }
                }
            });

            // 获取产品图片
            picUrl = productList.get(fposition).getPrePicUrl();

            // Picasso loads the product image with a default drawable while loading and on error,
            // scales it to fill the view, and rounds its corners by 8dp.
            RequestCreator rc = Picasso.with(this)
                    .load(picUrl)
                    .error(R.drawable.def_images_100)
                    .placeholder(R.drawable.def_images_100)
                    .fit().centerCrop();
            int dp8 = PublicUtil.dip2px(8);
            rc.transform(new RoundTransform(dp8)).into(ivPic);

            tvName.setText(productList.get(fposition).getProductName());

            // Fewer than three spec groups let the sheet wrap its content. Three or more give it a
            // fixed height of 450dp.
            if (productList.get(fposition).getStandardList().size() < 3) {

                ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rootLayout.setLayoutParams(lp);
            } else {
                ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
                lp.height = PublicUtil.dip2px(450);
                rootLayout.setLayoutParams(lp);
            }

            emptyView.setOnClickListener(this);

            // Clears the views and the shared option list so that this popup's selection scan sees
            // only its own options.
            dynRoot.removeAllViews();
            standardNames = "";
            extraPrice = 0;
            standardViews.clear(); // 防止累积
            // Builds one block per spec group: its title, then its options wrapped into rows.
            for (int chooseIndex = 0; chooseIndex < productList.get(fposition).getStandardList().size(); chooseIndex++) {
                LayoutInflater inflaterDl = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View specPop = inflaterDl.inflate(R.layout.dyn_standard_item, null);

                TextView tvSpec = (TextView) specPop.findViewById(R.id.dyn_standard_tv_standard);
                LinearLayout specPopLL = (LinearLayout) specPop.findViewById(R.id.dyn_standard_ll_root);

                tvSpec.setText(productList.get(fposition).getStandardList().get(chooseIndex).getStandardTitle());

                // Each group starts with an empty container and an empty row list. certainRow
                // collects only this group's options, so a tap resets only its own group.
                specPopLL.removeAllViews();

                // 模拟一个二维数组来存储规格列表
                standardRows.clear(); // 防止累积
                // 赋值
                specPopLL.removeAllViews();

                // 当前规格下的所有明细规格
                ArrayList<TextView> certainRow = new ArrayList<TextView>();

                // 当前行号
                int rowCount = 0;
                // 当前行已占用宽度
                float remain = 0;
                for (int specIndex = 0; specIndex < productList.get(fposition).getStandardList().get(chooseIndex).getDetailStandard().size(); specIndex++) {
                    // 计算Textview在View中的宽度
                    float textWidth = FunctionPublic.getTextWidth(TakeAwayShopList.this, productList.get(fposition)
                            .getStandardList().get(chooseIndex)
                            .getDetailStandard().get(specIndex).getStandardName(), 14);

                    // 超出屏幕则换行
                    remain += textWidth + itemSpacingPx + gapPx * 2;
                    // Each option reserves its text width plus itemSpacingPx plus two gaps. When
                    // the running total reaches screenWidth - itemSpacingPx, a new row starts and
                    // the total restarts with this option. Example with a 1080 px screen, spacing
                    // 90 and gap 15: options 200 px wide take 320 each. Totals of 320, 640 and 960
                    // stay on row 0 below 990, and the fourth reaches 1280, so it opens row 1 with
                    // a total of 320.
                    if (remain >= YYGYContants.screenWidth - itemSpacingPx) {

                        // 下一行并且换行
                        rowCount++;
                        // 每行的容器
                        LinearLayout ll = new LinearLayout(this);
                        ll.setOrientation(LinearLayout.HORIZONTAL);
                        standardRows.add(ll);

                        // 新行已占用宽度为当前规格宽度
                        remain = textWidth + itemSpacingPx + gapPx * 2;
                    } else if (rowCount == 0) {
                        // The first option of a group creates row 0.
                        if (standardRows.size() == 0) {
                            // 且首次添加新一行
                            LinearLayout ll = new LinearLayout(this);
                            ll.setOrientation(LinearLayout.HORIZONTAL);
                            standardRows.add(ll);
                        }
                    }

                    TextView tvP = new TextView(this);
                    ViewGroup.LayoutParams standardParams;
                    // Names of up to three characters get a fixed 68 by 30dp box. Longer names get
                    // a box that wraps the text, with side padding of three gaps.
                    if (productList.get(fposition).getStandardList().get(chooseIndex)
                            .getDetailStandard().get(specIndex).getStandardName().length() <= 3) {
                        standardParams = new ViewGroup.LayoutParams(
                                PublicUtil.dip2px(68), PublicUtil.dip2px(30));
                        // 固定大小
                        tvP.setLayoutParams(standardParams);
                        // 设置文字居中
                        tvP.setGravity(Gravity.CENTER);
                    } else {
                        // 动态宽度的字的规格，需要加入padding值
                        standardParams = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(30));
                        tvP.setLayoutParams(standardParams);
                        tvP.setPadding(gapPx * 3, 0, gapPx * 3, 0);
                        tvP.setGravity(Gravity.CENTER);
                    }

                    tvP.setBackgroundResource(R.drawable.shape_standard_bg);
                    FunctionPublic.setTextStyle(tvP, productList.get(fposition)
                            .getStandardList().get(chooseIndex)
                            .getDetailStandard().get(specIndex).getStandardName(), "14", "333333", "0");
                    // The tag holds the DetailStandardVo, which StandardClickListener reads back
                    // when summing names, ids and prices.
                    tvP.setTag(productList.get(fposition).getStandardList().get(chooseIndex).getDetailStandard().get(specIndex));
                    certainRow.add(tvP);
                    standardViews.add(tvP);

                    // Only options whose haveStock is "1" are clickable. Others are greyed out
                    // with no listener, so they never take the theme color and are never counted
                    // as selected.
                    if ("1".equals(productList.get(fposition).getStandardList()
                            .get(chooseIndex).getDetailStandard().get(specIndex).getHaveStock())) {
                        FunctionPublic.setTextColor(tvP, "333333");

                        // An originalPrice of "0" falls back to price. basePrice is the starting
                        // value to which spec add prices are added.
                        String basePrice = "0".equals(productList.get(fposition).getOriginalPrice()) ? productList.get(fposition)
                                .getPrice() : productList.get(fposition).getOriginalPrice();

                        // 只传入原价作为规格计算的基础参数
                        tvP.setOnClickListener(new StandardClickListener(chooseIndex, specIndex,
                                tvRegular, tvPrice, productList.get(fposition).getStandardList(),
                                certainRow, basePrice,
                                productList.get(fposition).getDiscount(),
                                productList.get(fposition).getPlusPrice(), llPlus, tvPlusPrice, imgPlus));

                    } else {
                        FunctionPublic.setTextColor(tvP, "d9d9d9");
                        tvP.setOnClickListener(null);
                    }

                    // The view is added before the cast below because addView converts the plain
                    // ViewGroup params into LinearLayout.LayoutParams, which makes the cast
                    // succeed.
                    standardRows.get(rowCount).addView(tvP);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvP
                            .getLayoutParams();
                    //规格这块的排版
                    params.setMargins(gapPx + gapPx, gapPx + gapPx, 0, 0);
                }

                // Rows are attached only after the whole group has been laid out.
                for (int row = 0; row < standardRows.size(); row++) {
                    specPopLL.addView(standardRows.get(row));
                }

                dynRoot.addView(specPop);
            }
            // The popup is shown first and the key listener is set afterwards. The listener closes
            // the popup on back and consumes every other key.
            regularPopup.showAtLocation(productListView, Gravity.BOTTOM, 0, 0);
            view.setFocusable(true);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(new OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        regularPopup.dismiss();
                    }
                    return true;
                }
            });
        }
        // Recorded even when the popup was only shown again.
        lastRegularPos = fposition;
    }

    /**
     * 点击某个规格所触发的方法
     */
    class StandardClickListener implements OnClickListener {
        /**
         * Handles a tap on one spec option. standardIndex selects the spec group and detailIndex
         * the option within it. The tap redraws that group, stores the choice on the group's
         * TakeawayStandardVo, highlights the option, and then recomputes names, ids and prices
         * from every highlighted option in the popup.
         */
        private int standardIndex, detailIndex;
        private TextView nameView, priceView;
        private ArrayList<TakeawayStandardVo> standards;
        /**
         * Only this group's option views. The activity's standardViews field spans all groups.
         */
        private ArrayList<TextView> standardViews;
        /**
         * basePrice, discount and plusBasePrice must be numeric strings, because they are parsed
         * with Float.parseFloat, which throws on null or non-numeric text.
         */
        private String basePrice;
        // 折扣率
        private String discount;
        private LinearLayout plusLayout;
        private TextView plusPriceView;
        private RemoteImageView plusImageView;
        private String plusBasePrice;
        /**
         * @param standardIndex   一级规格
         * @param detailIndex     明细规格
         * @param nameView        规格名称
         * @param priceView       规格价格
         * @param standards       所有规格
         * @param standardViews   当前规格下所有明细规格
         * @param basePrice       基础价格
         * @param discount        折扣率
         * @param plusBasePrice   会员基础价格
         * @param plusLayout      会员价区域
         * @param plusPriceView   会员价
         * @param plusImageView   会员价标签图片
         */
        public StandardClickListener(int standardIndex, int detailIndex, TextView nameView,
                                     TextView priceView, ArrayList<TakeawayStandardVo> standards,
                                     ArrayList<TextView> standardViews, String basePrice,
                                     String discount,
                                     String plusBasePrice, LinearLayout plusLayout,
                                     TextView plusPriceView, RemoteImageView plusImageView) {
            this.standardIndex = standardIndex;
            this.detailIndex = detailIndex; // 本次点击的规格索引
            this.nameView = nameView;
            this.priceView = priceView;
            this.standards = standards;
            this.standardViews = standardViews;
            this.basePrice = basePrice;
            this.discount = discount;
            this.plusLayout = plusLayout;
            this.plusPriceView = plusPriceView;
            this.plusImageView = plusImageView;
            this.plusBasePrice = plusBasePrice;
        }

        /**
         * The chosen name, add price and id are stored on the group object itself, so the choice
         * stays with productList after the popup closes.
         */
        @Override
        public void onClick(View v) {

            // Restores the group's views to their stock colors. Index i lines up with the group's
            // detail list because certainRow was filled in detail order.
            for (int i = 0; i < standardViews.size(); i++) {
                standardViews.get(i).setBackgroundResource(
                        R.drawable.shape_standard_bg);
                if ("1".equals(standards.get(standardIndex).
                        getDetailStandard().get(i).getHaveStock())) {
                    FunctionPublic.setTextColor(standardViews.get(i),
                            "333333");
                } else {
                    FunctionPublic.setTextColor(standardViews.get(i),
                            "d9d9d9");
                }

            }

            // 存储规格名称
            standards.get(standardIndex)
                    .setChooseRegular(
                            standards.get(standardIndex)
                                    .getDetailStandard().get(detailIndex)
                                    .getStandardName());
            // 存储规格价格
            standards.get(standardIndex).setChoosePrice(standards.get(standardIndex).getDetailStandard().get(detailIndex)
                    .getAddPrice());

            // 存储规格对应的ID，提交时使用
            standards.get(standardIndex).setChooseId(standards.get(standardIndex).getDetailStandard().get(detailIndex).getStandardId());

            // 选中所点击的规格文字
            FunctionPublic.setTextColor((TextView) v, HQCHApplication.PERSIONCENTER_TOP_COLOR);
            ((TextView) v).setBackground(selectedBg);

            // Totals are rebuilt from scratch on every tap rather than adjusted.
            standardNames = "";
            extraPrice = 0;
            standardIds = "";
            float plusExtra = 0;
            // 遍历弹窗内所有明细规格，汇总已选中的规格
            ArrayList<TextView> allStandardViews = TakeAwayShopList.this.standardViews;
            for (int k = 0; k < allStandardViews.size(); k++) {
                // An option counts as selected when its text color equals themeColor, the color
                // just applied to the tapped view. Detection relies on the theme color differing
                // from 333333 and d9d9d9.
                if (allStandardViews.get(k).getCurrentTextColor() == themeColor) {
                    // 存在选中时
                    DetailStandardVo detailStandard = (DetailStandardVo) allStandardViews.get(k)
                            .getTag();

                    // Names are joined with "/" and ids with ",", in popup order. Picking "Large"
                    // then "Hot" in two groups yields "Large/Hot", and ids 12 and 30 yield
                    // "12,30".
                    if (StringUtil.isNull(standardNames)) {
                        standardNames += detailStandard.getStandardName();
                    } else {
                        standardNames += "/" + detailStandard.getStandardName();// 用于后台切分
                    }

                    if (StringUtil.isNull(standardIds)) {
                        standardIds += detailStandard.getStandardId();
                    } else {
                        standardIds += "," + detailStandard.getStandardId();
                    }

                    // Example: base "20", add prices "3" and "2", and discount "8" give a sum of
                    // 25. That sum and the factor 8 / 10 = 0.8 are passed to
                    // calculateMultiplyFloat for the shown price.
                    extraPrice += Float.parseFloat(detailStandard.getAddPrice()); // 计算额外的标准加价

                    // 打印名称到界面，+=目的将各个分类的选中规格都展示到界面
                    nameView.setText(standardNames);

                    // 打印价格到界面,需要折扣乘上
                    priceView.setText(YYGYContants.moneyFlag + (Float.parseFloat(basePrice) + extraPrice));
                    priceView.setText(YYGYContants.moneyFlag + PublicUtil.calculateMultiplyFloat(Float.parseFloat(basePrice) + extraPrice,
                            Float.parseFloat(discount) / 10, 1, 0));

                    // The member block follows the last selected option in scan order. plusExtra
                    // adds member add prices only from options whose isPlus is "1".
                    if ("1".equals(detailStandard.getIsPlus())) {
                        // 如果为1是超级会员商品,需要显示
                        plusLayout.setVisibility(View.VISIBLE);
                        plusExtra += Float.parseFloat(detailStandard.getPlusPrice()) + 0;
                        plusPriceView.setText(YYGYContants.moneyFlag + PublicUtil.calculateMultiplyFloat(Float.parseFloat(plusBasePrice) + plusExtra,
                                Float.parseFloat(discount) / 10, 1, 0));
                        plusImageView.setImageUrl(detailStandard.getPriceTagUrl());
                    } else {
                        plusLayout.setVisibility(View.GONE);
                    }
                }
            }

            nameView.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.VISIBLE);

        }
    }

}
