/*
 * Builds the promotion mall screen: a pull-down list whose header holds a banner carousel, three
 * featured product slots and navigation tiles, and whose body lists "look around" products. On
 * creation it binds the views and then sends two web-service requests through WebServicePool, each
 * tagged with its own request code. Replies arrive on RequestHandler, which switches on that code.
 * The recommend reply fills recommendList and bannerList and then calls showRecommend. The
 * look-around reply goes to showLookAround, which refills the lookAroundList shared with the list
 * adapter. Header taps open other mall screens or resend the look-around request, and the featured
 * slots read recommendList only at click time.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.appSpread.SpreadMallBannerVo;
import cn.cyrenia.mcd.vo.appSpread.SpreadProductVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appSpread.adapter.SpreadProductListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: 推广商城</p>
 */
public class SpreadMall extends AppBaseAct implements View.OnClickListener {
    /**
     * Request code for the recommend call, returned as msg.what. RequestHandler's switch uses it
     * as a case label, which works because a final int with a constant initializer is a constant
     * variable. It must differ from lookAroundRequestCode, or the two replies could not be told
     * apart.
     */
    private final int recommendRequestCode = 1;
    /**
     * Action name given to WebServicePool; its reply carries both the featured products and the
     * banner gallery.
     */
    private final String recommendActionName = "spreadMall";

    /**
     * Request code and action name for the look-around batch, which is requested at startup and
     * again on each tap of the change tile.
     */
    private final int lookAroundRequestCode = 2;
    private final String lookAroundActionName = "spreadLookAroundList";
    private Context context = this;

    /**
     * Header tiles. initViews registers this activity as click listener on all of them except
     * emptyLayout and dayRecommendLayout.
     */
    private LinearLayout newLayout, recommendLayout, categoryLayout, orderLayout, changeLayout, emptyLayout, dayRecommendLayout;
    /**
     * Three featured-product slots, filled from indexes 0, 1 and 2 of recommendList.
     */
    private LinearLayout product1Layout, product2Layout, product3Layout;
    private TextView product1Title, product2Title, product3Title;
    private TextView product1Msg, product2Msg, product3Msg;
    private RemoteImageView product1Image, product2Image, product3Image;
    private MZBannerView bannerView;
    private PullDownListView listView;
    private View headView;
    private LayoutInflater inflater;
    private LoadDataProgress loadProgress;
    private SpreadProductListAdapter productAdapter;
    private RelativeLayout topMenuBg;
    private Button backButton;

    /**
     * Banner entries parsed from the recommend reply. The field stays null until that reply passes
     * checkResult and is then handed to the banner view in showRecommend.
     */
    private ArrayList<SpreadMallBannerVo> bannerList;
    /**
     * Backing list held by productAdapter. showLookAround clears and refills this same instance
     * instead of replacing it, so the adapter keeps seeing the current data.
     */
    private ArrayList<SpreadProductVo> lookAroundList = new ArrayList<SpreadProductVo>();
    /**
     * Replaced as a whole by each successful recommend reply; every read of it is guarded by a
     * null check and a size check.
     */
    private ArrayList<SpreadProductVo> recommendList = new ArrayList<SpreadProductVo>();
    private RequestHandler requestHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spread_mall_layout);

        HQCHApplication.addActivity(this);
        // Views must be bound first, because setTopMenuViewColor reads topMenuBg and backButton.
        initViews();
        setTopMenuViewColor();
    }

    /**
     * 设置顶部按钮的颜色
     */
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuBg);
        FunctionPublic.setButtonBg(mContext, backButton,
                R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 绑定视图并设置属性
     */
    private void initViews() {
        listView = (PullDownListView) findViewById(R.id.spread_mall_listview);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        topMenuBg = (RelativeLayout) findViewById(R.id.spread_mall_topmenubg);
        backButton = (Button) findViewById(R.id.spread_mall_btn_back);
        // The handler is created before the two requests at the end of this method, because
        // WebServicePool is given it as the target for replies.
        requestHandler = new RequestHandler();
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // loadDialog is an inherited field. It is shown only when the user taps the change tile,
        // but the look-around reply dismisses it every time.
        loadDialog = createLoadingDialog(R.string.loaddata);
        // Inflated without a parent so that it can be attached below as the list header.
        headView = inflater.inflate(R.layout.spread_mall_head_layout, null);
        bannerView = (MZBannerView) headView.findViewById(R.id.spread_mall_head_banner);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
        product1Title = (TextView) headView.findViewById(R.id.pread_mall_head_tv_product1_title);
        product2Title = (TextView) headView.findViewById(R.id.pread_mall_head_tv_product2_title);
        product3Title = (TextView) headView.findViewById(R.id.pread_mall_head_tv_product3_title);
        product1Msg = (TextView) headView.findViewById(R.id.pread_mall_head_tv_product1_msg);
        product2Msg = (TextView) headView.findViewById(R.id.pread_mall_head_tv_product2_msg);
        product3Msg = (TextView) headView.findViewById(R.id.pread_mall_head_tv_product3_msg);
        product1Image = (RemoteImageView) headView.findViewById(R.id.pread_mall_head_iv_product1);
        product2Image = (RemoteImageView) headView.findViewById(R.id.pread_mall_head_iv_product2);
        product3Image = (RemoteImageView) headView.findViewById(R.id.pread_mall_head_iv_product3);
        product1Layout = (LinearLayout) headView.findViewById(R.id.pread_mall_head_ll_product1);
        product2Layout = (LinearLayout) headView.findViewById(R.id.pread_mall_head_ll_product2);
        product3Layout = (LinearLayout) headView.findViewById(R.id.pread_mall_head_ll_product3);

        newLayout = (LinearLayout) headView.findViewById(R.id.spread_mall_head_ll_new);
        categoryLayout = (LinearLayout) headView.findViewById(R.id.spread_mall_head_ll_category);
        recommendLayout = (LinearLayout) headView.findViewById(R.id.spread_mall_head_ll_recommand);
        orderLayout = (LinearLayout) headView.findViewById(R.id.spread_mall_head_ll_order);
        changeLayout = (LinearLayout) headView.findViewById(R.id.pread_mall_head_ll_change);
        emptyLayout = (LinearLayout) headView.findViewById(R.id.pread_mall_head_ll_empty);
        dayRecommendLayout = (LinearLayout) headView.findViewById(R.id.pread_mall_head_ll_dayrecommand);

        // The header is added before any adapter exists; showLookAround sets the adapter later,
        // when the look-around reply arrives.
        listView.addHeaderView(headView);

        backButton.setOnClickListener(this);
        newLayout.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
        categoryLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        changeLayout.setOnClickListener(this);
        product1Layout.setOnClickListener(this);
        product2Layout.setOnClickListener(this);
        product3Layout.setOnClickListener(this);

        // Both requests go out together. Their replies may come back in either order, since each
        // one has its own case in RequestHandler.
        requestRecommend(recommendRequestCode);
        requestLookAround(lookAroundRequestCode);
    }

    /**
     * 获取商品推荐列表
     */
    private void requestRecommend(int requestCode) {
        // The body holds the app id and the current member id, turned into JSON by map2Json. The
        // requestCode argument comes back to the handler as msg.what.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(requestCode, requestHandler, "json", map2Json(map),
                "http://ws.example", YYGYContants.APP_SPREAD_BASE, recommendActionName);
        pool.doRequest(pool);
    }

    /**
     * 请求看看
     */
    private void requestLookAround(int requestCode) {
        // Same body as requestRecommend; only the action name and request code differ.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        WebServicePool pool = new WebServicePool(requestCode, requestHandler, "json", map2Json(map),
                "http://ws.example", YYGYContants.APP_SPREAD_BASE, lookAroundActionName);
        pool.doRequest(pool);
    }

    /**
     * 展示看看
     */
    private void showLookAround(ArrayList<SpreadProductVo> list) {
        // The list is cleared and refilled rather than reassigned, because the adapter holds a
        // reference to lookAroundList. A null argument leaves the list empty.
        if (lookAroundList.size() > 0)
            lookAroundList.clear();
        if (list != null && list.size() >= 0) {
            lookAroundList.addAll(list);
        }
        // The adapter is created on the first reply and reused afterwards, so later refreshes only
        // need notifyDataSetChanged.
        if (productAdapter == null) {
            productAdapter = new SpreadProductListAdapter(this, lookAroundList);
            listView.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }

        listView.onFootNodata(0, 0);
    }

    /**
     * 展示推荐列表
     */
    private void showRecommend() {
        // A slot is filled only if the list has that many entries. For example, a two-item reply
        // fills slots 1 and 2 and leaves slot 3 as its layout defines it.
        if (recommendList != null && recommendList.size() >= 1) {
            product1Title.setText(recommendList.get(0).getProductName());
            product1Image.setImageUrl(recommendList.get(0).getPicUrl());
            product1Msg.setText(recommendList.get(0).getProductMsg());
        }
        if (recommendList != null && recommendList.size() >= 2) {
            product2Title.setText(recommendList.get(1).getProductName());
            product2Image.setImageUrl(recommendList.get(1).getPicUrl());
            product2Msg.setText(recommendList.get(1).getProductMsg());
        }
        if (recommendList != null && recommendList.size() >= 3) {
            product3Title.setText(recommendList.get(2).getProductName());
            product3Image.setImageUrl(recommendList.get(2).getPicUrl());
            product3Msg.setText(recommendList.get(2).getProductMsg());
        }
        // The empty placeholder is made visible only when no featured product came back.
        if (recommendList == null || recommendList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // The listeners and the indicator are configured first. Then setPages receives bannerList
        // together with a factory that builds a fresh BannerViewHolder per page, and the carousel
        // is started.
        initBanner();
        bannerView.setPages(bannerList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        bannerView.start();
    }

    /**
     * Page holder for the carousel. createView inflates one page and keeps its child views in
     * fields, and onBind casts the page data to SpreadMallBannerVo before bindData fills it.
     * Because the class is static it holds no reference to the activity and uses the Context
     * passed into each call.
     */
    static class BannerViewHolder implements MZViewHolder {
        private RemoteImageView bannerImage;
        private ImageView tag1View, tag2View;
        private TextView titleView, contentView;
        private LinearLayout rootLayout;

        @Override
        public void onBind(Context context, int position, Object data) {
            bindData(context, position, (SpreadMallBannerVo) data);
        }

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            bannerImage = (RemoteImageView) view.findViewById(R.id.banner_image);
            tag1View = (ImageView) view.findViewById(R.id.dyn_pay_banner_tag1);
            tag2View = (ImageView) view.findViewById(R.id.dyn_pay_banner_tag2);
            titleView = (TextView) view.findViewById(R.id.dyn_pay_banner_title);
            contentView = (TextView) view.findViewById(R.id.dyn_pay_banner_content);
            rootLayout = (LinearLayout) view.findViewById(R.id.dyn_pay_banner_root);
            // The text overlay block is hidden, so each page shows only its image.
            rootLayout.setVisibility(View.GONE);
            return view;
        }

        /**
         * A new click listener is attached on every bind, so that it captures the bannerVo of the
         * page being bound.
         */
        public void bindData(final Context context, int position, final SpreadMallBannerVo bannerVo) {
            bannerImage.setImageUrl(bannerVo.getGalleryPicUrl());

            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "1" opens the product list for the category in typeId. Type "2" opens
                    // the product web page, with typeId passed as the product id. Any other type,
                    // null included, makes the tap do nothing, since equals is called on the
                    // literal.
                    if ("1".equals(bannerVo.getType())) {
                        Intent intent = new Intent(context, SpreadProductList.class);
                        intent.putExtra("categoryId", bannerVo.getTypeId());
                        context.startActivity(intent);
                    } else if ("2".equals(bannerVo.getType())) {
                        Intent intent = new Intent(context, SpreadWebView.class);
                        intent.putExtra("title", bannerVo.getProductName());
                        intent.putExtra("url", bannerVo.getProductUrl());
                        intent.putExtra("productId", bannerVo.getTypeId());
                        intent.putExtra("isProduct", "1");
                        context.startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * banner初始化
     */
    private void initBanner() {
        // The page-level click callback is empty; taps are handled by the listener each holder
        // puts on its image.
        bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {

            }
        });

        bannerView.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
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

        bannerView.setIndicatorVisible(true);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Every branch except the change tile leaves for another screen or
        // closes this one.
        int id = view.getId();
        if (id == R.id.spread_mall_btn_back) {
            finish();
        } else if (id == R.id.spread_mall_head_ll_new) {
            Intent intent = new Intent(this, SpreadProductList.class);
            // The new-user tile opens the product list with the fixed category id "-2" and a label
            // passed as categoryName. The new-arrivals tile below does the same with "-1".
            intent.putExtra("categoryId", "-2");
            intent.putExtra("categoryName", "新人专享");  //区分品类名字
            startActivity(intent);
            //商品列表

        } else if (id == R.id.spread_mall_head_ll_recommand) {
            Intent intent = new Intent(this, SpreadProductList.class);
            intent.putExtra("categoryId", "-1");
            intent.putExtra("categoryName", "新品推荐");
            startActivity(intent);
            //商品列表

        } else if (id == R.id.spread_mall_head_ll_order) {
            startActivity(new Intent(this, SpreadOrderList.class));
            //推广订单

        } else if (id == R.id.pread_mall_head_ll_change) {

            // The dialog is shown before the request. The look-around case in RequestHandler
            // dismisses it on every outcome, success or failure.
            loadDialog.show();
            requestLookAround(lookAroundRequestCode);
            //看看

        } else if (id == R.id.spread_mall_head_ll_category) {
            startActivity(new Intent(this, SpreadMallCategory.class));
            //各类列表

        } else if (id == R.id.pread_mall_head_ll_product1) {//商品1
            // Each slot checks the list size at click time, so tapping a slot that received no
            // product does nothing. The extras use the same keys as the banner's type "2" branch.
            if (recommendList != null && recommendList.size() >= 1) {
                Intent intent = new Intent(this, SpreadWebView.class);
                intent.putExtra("title", recommendList.get(0).getProductName());
                intent.putExtra("url", recommendList.get(0).getProductUrl());
                intent.putExtra("productId", recommendList.get(0).getProductId());
                intent.putExtra("isProduct", "1");
                startActivity(intent);

            }
        } else if (id == R.id.pread_mall_head_ll_product2) { //商品2
            if (recommendList != null && recommendList.size() >= 2) {
                Intent intent = new Intent(this, SpreadWebView.class);
                intent.putExtra("title", recommendList.get(1).getProductName());
                intent.putExtra("url", recommendList.get(1).getProductUrl());
                intent.putExtra("productId", recommendList.get(1).getProductId());
                intent.putExtra("isProduct", "1");
                startActivity(intent);
            }
        } else if (id == R.id.pread_mall_head_ll_product3) { //商品3
            if (recommendList != null && recommendList.size() >= 3) {
                Intent intent = new Intent(this, SpreadWebView.class);
                intent.putExtra("title", recommendList.get(2).getProductName());
                intent.putExtra("url", recommendList.get(2).getProductUrl());
                intent.putExtra("productId", recommendList.get(2).getProductId());
                intent.putExtra("isProduct", "1");
                startActivity(intent);
            }
        }
    }

    /**
     * Built in initViews on the UI thread, so its messages are handled on that thread. It reads
     * the reply text under the "soresult" key and routes it by msg.what.
     */
    class RequestHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case recommendRequestCode:
                    // A no-data or network-error marker shows the retry panel. Its callback shows
                    // the loading state again and resends the same request, so the user can retry
                    // as many times as needed.
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true,
                                        "255");

                                requestRecommend(recommendRequestCode);
                            }
                        });
                    } else {
                        // Only a reply that passes checkResult is parsed. Both lists come from
                        // that one payload, under the goodsRecommendList and galleryList keys.
                        if (YYGYContants.checkResult(result)) {
                            loadProgress.hidden();
                            // 这里要处理下数据，解析
                            recommendList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SpreadProductVo>>() {
                            }.getType(), "goodsRecommendList");

                            bannerList = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SpreadMallBannerVo>>() {
                            }.getType(), "galleryList");

                            showRecommend();
                        } else {
                            // A reply rejected by checkResult gets the same retry panel as a
                            // transport failure.
                            loadProgress.showError(R.string.loadfail, true, false, "255");
                            loadProgress.setInterfaceRef(new IReloadDataProgress() {
                                @Override
                                public void reloadData() {
                                    loadProgress.show(R.string.loaddata, true, true,
                                            "255");

                                    requestRecommend(recommendRequestCode);
                                }
                            });
                        }
                    }
                    break;
                case lookAroundRequestCode:
                    // The dialog is dismissed before the result is checked, so none of the paths
                    // below leaves it on screen.
                    loadDialog.dismiss();
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result)) {
                        // Failures here only show a toast and keep the current list. The recommend
                        // case, by contrast, shows the retry panel.
                        initToast("刷新失败");
                    } else {
                        if (YYGYContants.checkResult(result)) {
                            ArrayList<SpreadProductVo> rs = JsonParserDyn.parseItem2Vo(result, new TypeToken<ArrayList<SpreadProductVo>>() {
                            }.getType(), "lookAroundList");
                            showLookAround(rs);
                        } else {
                            initToast("刷新失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
