/*
 * Activity for an info-release category home page: a header with location, background image,
 * rotating headlines, a paged category grid and a two-image banner, placed above a list of nearby
 * items. Loading runs as a chain through ResponseHandler: creation asks the server whether
 * location is enabled, and that reply sets areaCode and the location text before it fires the
 * category-configuration and look-around requests, whose replies fill the header and the list.
 * Each request code is also the Message.what of its reply, which is how the handler tells replies
 * apart. Any result returning to this screen re-runs both data requests, while the refresh button
 * re-runs only the list request. releaseData, bannerList and currentPage are shared by the
 * handler, the page builders and the click listeners.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseBaseVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.mcd.widget.slideGridView.GridViewAdapter;
import cn.cyrenia.mcd.widget.slideGridView.Model;
import cn.cyrenia.mcd.widget.slideGridView.ViewPagerAdapter;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.infoRelease.adapter.InfoNineAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoCatagoryBase extends AppBaseAct implements View.OnClickListener {

    /**
     * Web-service method names; each is passed to WebServicePool together with the namespace and
     * the base address in YYGYContants.INFO_RELEASE_BASE.
     */
    private final String categoryDetailMethod = "infoReleaseCategoryDetail";//获取分类配置
    private final String lookAroundMethod = "getInfoReleaseLookAroundList";//获取周边列表
    private final String isOpenLocationMethod = "getIsOpenLocation";//获取是否开启定位

    /**
     * The request codes must stay distinct, since ResponseHandler switches on msg.what to pick the
     * parser for each reply.
     */
    private final int requestCodeCategory = 1;//分类配置
    private final int requestCodeRefresh = 2;//刷新
    private final int requestCodeLocation = 3;//定位

    private ResponseHandler responseHandler;
    private LoadDataProgress loadProgress;

    private PullDownListView listView;
    private Dialog loadingDialog;

    private LinearLayout locationLayout;//位置Layout
    private TextView locationText;

    private ImageView backButton;
    private RemoteImageView headlinePic;//头条图片
    private View headView;

    private ViewFlipper viewFlipper;
    private RemoteImageView topBgImage;
    private LinearLayout searchLayout;

    /**
     * Lists taken from the category reply; bannerList feeds initBanner, and the other two are kept
     * from the same reply.
     */
    private ArrayList<InfoListBaseVo> bannerList;
    private ArrayList<InfoListBaseVo> headlineList;
    private ArrayList<InfoListBaseVo> categoryList;

    private LinearLayout headlineLayout;
    private LinearLayout releaseLayout;//发布
    private LinearLayout refreshLayout;//刷新
    private InfoReleaseBaseVo releaseData;

    private LinearLayout dotLayout;
    private LayoutInflater inflater;
    private ViewPager viewPager;
    /**
     * Category entries flattened from releaseData for the grid pages; rebuilt on every category
     * reply.
     */
    private List<Model> categoryModels;
    private List<View> pageViews;
    /**
     * Derived as ceil(categoryModels.size() / pageSize); with 19 categories and 8 per page that
     * gives 3 pages and 3 dots.
     */
    private int pageCount;// 总的页数
    private int pageSize = 8;// 每页显示的最大的数量
    /**
     * Index of the visible grid page. The dot listener updates it and the item click reads it to
     * turn a page-local position into a list index, so both must agree.
     */
    private int currentPage = 0;// 当前页

    /**
     * Backing list owned by this activity and handed once to InfoNineAdapter; later loads refill
     * it in place so the adapter keeps seeing the same list.
     */
    private ArrayList<InfoListBaseVo> adapterList = new ArrayList<>();
    private InfoNineAdapter adapter;

    /**
     * Raw flag from the location-setting reply, forwarded to sub-category screens; only "1"
     * enables the location path.
     */
    private String isOpenLocation;
    /**
     * Sent with every category and look-around request. It stays null until the location reply
     * sets it, and it is empty when location is off.
     */
    private String areaCode;//地区编码
    private String sourceId;
    /**
     * Outer reference used as the Intent context inside anonymous listeners.
     */
    private InfoCatagoryBase self = this;

    private MZBannerView banner;

    /**
     * Banner pages built by initBanner, each pairing two consecutive bannerList entries into one
     * item.
     */
    private ArrayList<InfoListBaseVo> bannerItems = new ArrayList<InfoListBaseVo>();

    private FrameLayout marginLayout;
    private FrameLayout topLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infocategory_base);

        // The caller must supply sourceId; every data request and the search and sub-category
        // screens pass it on.
        sourceId = getIntent().getStringExtra("sourceId");

        // On a missing id the activity shows a toast and is finished, but initViews below still
        // runs in this call.
        if (sourceId == null) {//终止该流程
            this.initToast("初始化异常！");
            this.finish();
        }


        // Configures the status bar before layout work; the header later pads itself by the
        // status-bar height to sit under it.
        StatusBarUtils.with(this).init(false);

        initViews();
    }

    private void initViews() {
        loadingDialog = createLoadingDialog(R.string.loaddata);
        //初始化头部
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated with no parent, because it is attached to the list below with
        // addHeaderView rather than placed in the activity layout.
        headView = layoutInflater.inflate(R.layout.infocategory_base_head, null);
        viewFlipper = (ViewFlipper) headView.findViewById(R.id.info_base_vf);
        topBgImage = (RemoteImageView) headView.findViewById(R.id.info_base_topbg);
        locationLayout = (LinearLayout)headView.findViewById(R.id.info_base_ll_location);
        locationText = (TextView)headView.findViewById(R.id.info_base_tv_location);
        backButton=(ImageView)headView.findViewById(R.id.info_base_back);
        headlinePic = (RemoteImageView) headView.findViewById(R.id.info_base_headlinepic);
        releaseLayout = (LinearLayout) headView.findViewById(R.id.info_base_ll_release);
        searchLayout = (LinearLayout) headView.findViewById(R.id.info_base_ll_search);
        headlineLayout = (LinearLayout) headView.findViewById(R.id.info_base_head_headline);
        refreshLayout = (LinearLayout) headView.findViewById(R.id.info_base_ll_refresh);
        banner = (MZBannerView) headView.findViewById(R.id.info_base_banner);
        marginLayout = (FrameLayout) headView.findViewById(R.id.fl_margin);
        topLayout = (FrameLayout) headView.findViewById(R.id.fl_toplayout);

        // The header goes into the list, so it scrolls together with the nearby items instead of
        // staying fixed.
        listView = (PullDownListView) findViewById(R.id.info_base_listview);
        listView.addHeaderView(headView);

        //加载框
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        //绑定处理器
        responseHandler = new ResponseHandler();
        //绑定事件
        releaseLayout.setOnClickListener(this);
        headlinePic.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        locationLayout.setOnClickListener(this);

        // The top area is 130dp plus the status-bar height, and the margin layout is padded by
        // that same height so content starts below the status bar. The location request below is
        // the first step of the loading chain.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(130) + StatusBarUtil.getStatusBarHeight(this));
        topLayout.setLayoutParams(params);
        marginLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        //加载数据
        requestLocationSetting(requestCodeLocation);
    }

    /**
     * 获取是否支持定位
     */
    private void requestLocationSetting(int requestCode) {
        // Only appId is sent; the reply decides whether areaCode is used at all.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // Arguments are the request code for routing, the handler that receives the reply, the
        // format, the JSON body, the namespace, the base address and the method name.
        WebServicePool pool = new WebServicePool(requestCode, responseHandler, "json", map2Json(map), "http://ws.service.example", YYGYContants.INFO_RELEASE_BASE, isOpenLocationMethod);
        pool.doRequest(pool);
    }

    /**
     * 获取分类配置
     */
    private void requestCategoryDetail(int requestCode) {
        // The category request carries the member, the area and the source, so its layout can
        // differ per location and source.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        // getInfo() must already hold a logged-in user, since its user id goes into the body.
        map.put("memberId", getInfo().getUserId());
        map.put("areaCode", areaCode);
        map.put("sourceId", sourceId);
        WebServicePool pool = new WebServicePool(requestCode, responseHandler, "json", map2Json(map), "http://ws.service.example", YYGYContants.INFO_RELEASE_BASE, categoryDetailMethod);
        pool.doRequest(pool);
    }

    /**
     * 获取周边列表
     */
    private void requestLookAroundList(int requestCode) {
        // Same body as the category request; only the method name and the reply key
        // "lookAroundList" differ.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("areaCode", areaCode);
        map.put("sourceId", sourceId);
        WebServicePool pool = new WebServicePool(requestCode, responseHandler, "json", map2Json(map), "http://ws.service.example", YYGYContants.INFO_RELEASE_BASE, lookAroundMethod);
        pool.doRequest(pool);
    }

    /**
     * 设置ListView适配器
     */
    private void setListData(ArrayList<InfoListBaseVo> list) {
        // The list is cleared and refilled rather than replaced, so an existing adapter only needs
        // notifyDataSetChanged.
        if (adapterList.size() > 0) {
            adapterList.clear();
        }
        adapterList.addAll(list);

        // The adapter is created on the first successful list load; later loads reuse it.
        if (adapter == null) {
            adapter = new InfoNineAdapter(InfoCatagoryBase.this, adapterList);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void fillPageData() {
        // Nothing is drawn until a category reply has been parsed into releaseData.
        if (this.releaseData != null) {
            //头部数据
            if(!"1".equals(this.releaseData.getShowGallery())){
                banner.setVisibility(View.GONE);
            }
            if(!"1".equals(this.releaseData.getShowHeadLine())){
                headlineLayout.setVisibility(View.GONE);
            }
            topBgImage.setImageUrl(this.releaseData.getTopBgUrl());
            headlinePic.setImageUrl(this.releaseData.getHeadLinePic());

            // Order matters: headlines, then the category pager, then initBanner, which must fill
            // bannerItems before setPages hands them to the banner.
            this.addHeadlineViews();
            //初始化分类配置
            this.initCategoryPager();
            //初始化广告轮播
            initBanner();
            banner.setPages(bannerItems, new MZHolderCreator<BannerHolder>() {
                @Override
                public BannerHolder createViewHolder() {
                    return new BannerHolder();
                }
            });
            banner.start();
        }
    }

    /**
     * 添加头条
     */
    private void addHeadlineViews(){
        // Old headline views are removed first, so repeated category replies do not stack
        // duplicates in the flipper.
        viewFlipper.removeAllViews();
        // One flipper child per headline. Each click listener keeps its own index and looks the
        // entry up again in releaseData when tapped.
        for(int i = 0;i<releaseData.getHeadLineList().size();i++){
            View layout = LayoutInflater.from(this).inflate(R.layout.headline_single_layout, null);
            TextView textView = (TextView) layout.findViewById(R.id.info_release_flipper_tv_title);
            textView.setText("" + this.releaseData.getHeadLineList().get(i).getTitle());
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dynamic type picks the target screen: "2" opens DynMsgDetail with a
                    // Serializable vo in a bundle, "5" the product detail, "10" the form screen
                    // with jumpType 1, "13" the info detail. Any other value does nothing.
                    if("2".equals(releaseData.getHeadLineList().get(index).getDynamicType())){//去帖子详情
                        //动态直接显示帖子详情
                        Intent intent = new Intent(self, DynMsgDetail.class);
                        DynMsgListReturnVo returnVo = new DynMsgListReturnVo();
                        returnVo.setId(releaseData.getHeadLineList().get(index).getDynamicId());
                        intent.putExtra("type", 2);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vo", returnVo);
                        intent.putExtra("bund", bundle);
                        startActivity(intent);
                    }else if("5".equals(releaseData.getHeadLineList().get(index).getDynamicType())){
                        Intent intent = new Intent(self, BuyProductDetailNew.class);
                        intent.putExtra("id", releaseData.getHeadLineList().get(index).getDynamicId() );
                        startActivity(intent);
                    }else if("10".equals(releaseData.getHeadLineList().get(index).getDynamicType())){
                        Intent intent = new Intent(self, DynMsgSubmit3011Act.class);
                        intent.putExtra("jumpType", 1);
                        intent.putExtra("formId", releaseData.getHeadLineList().get(index).getDynamicId());
                        startActivity(intent);
                    }else if("13".equals(releaseData.getHeadLineList().get(index).getDynamicType())){
                        Intent intent = new Intent(self, InfoReleaseDetail.class);
                        intent.putExtra("infoReleaseId", releaseData.getHeadLineList().get(index).getDynamicId());
                        // Started for result with code 1, the same code the location picker uses,
                        // so returning from here also runs onActivityResult's reload.
                        startActivityForResult(intent, 1);
                    }

                }
            });
            viewFlipper.addView(layout);
        }
    }

    /**
     * 构建models集合
     */
    private void buildCategoryModels() {
        // Each Model takes the name, picture URL and sub-category id of one category entry, in
        // list order.
        categoryModels = new ArrayList<Model>();
        categoryModels.clear();
        for (int i = 0; i < this.releaseData.getCategoryAppSubList().size(); i++) {
            String itemPic = this.releaseData.getCategoryAppSubList().get(i).getPicUrl();
            categoryModels.add(new Model(this.releaseData.getCategoryAppSubList().get(i).getName(), itemPic, this.releaseData.getCategoryAppSubList().get(i).getCategoryAppSubId()));
        }
    }

    /**
     * 初始化分类
     */
    private void initCategoryPager() {
        // ViewPager and dot layout come from the activity layout, not the header. The pager is
        // rebuilt from scratch on each category reply.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        dotLayout = (LinearLayout) findViewById(R.id.info_base_ll_dot);
        // 获取数据
        buildCategoryModels();

        // 创建一个填充器
        inflater = LayoutInflater.from(this);
        // 获得总的页数
        pageCount = (int) Math.ceil(categoryModels.size() * 1.0 / pageSize);
        // 初始化ViewPage集合
        pageViews = new ArrayList<View>();
        // One GridView per page. GridViewAdapter gets the full model list plus the page index and
        // size and shows that page's slice.
        for (int i = 0; i < pageCount; i++) {
            final GridView gridView = (GridView) inflater.inflate(R.layout.gridview, viewPager, false);
            // 为每个页面加载数据
            gridView.setAdapter(new GridViewAdapter(this, categoryModels, i, pageSize));
            pageViews.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The grid position is local to its page, so the list index is position +
                    // currentPage * pageSize; tapping position 2 on page 1 opens entry 10.
                    int categoryPosition = position + currentPage * pageSize;//获取实际栏目分类

                    Intent i = new Intent(InfoCatagoryBase.this, InfoSubCategorySourceList.class);
                    // The chosen sub-category's id and name, the source and the location flag are
                    // forwarded to the sub-category list.
                    i.putExtra("categoryAppSub",releaseData.getCategoryAppSubList().get(categoryPosition).getCategoryAppSubId());
                    i.putExtra("sourceId",sourceId);
                    i.putExtra("isOpenLocation",isOpenLocation);
                    i.putExtra("title",releaseData.getCategoryAppSubList().get(categoryPosition).getName());
                    startActivity(i);
                }
            });

        }
        // 填充适配器
        currentPage = 0;
        // currentPage is reset before the new adapter is set so that the dot and index math start
        // from page 0.
        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        // 设置点类型
        setOvalLayout();
    }

    /**
     * Adds one dot per page, marks the first as selected and tracks page changes to move the
     * highlight.
     */
    public void setOvalLayout() {
        dotLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            dotLayout.addView(inflater.inflate(R.layout.dot, null));
        }
        // With zero categories there are no dots, and no page listener is registered.
        if (dotLayout.getChildCount() != 0) {
            dotLayout.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    // The previously selected dot, still in currentPage, is cleared before the new
                    // one is marked and currentPage is updated. Reversing this order would leave
                    // the new dot unselected.
                    dotLayout.getChildAt(currentPage).findViewById(R.id.v_dot)
                            .setBackgroundResource(R.drawable.dot_normal);
                    dotLayout.getChildAt(arg0).findViewById(R.id.v_dot)
                            .setBackgroundResource(R.drawable.dot_selected);
                    currentPage = arg0;
                }
            });
        }
    }

    /**
     * Banner page view holder showing two images with titles. The banner calls createView first to
     * find the views and then onBind for each paired item.
     */
    static class BannerHolder implements MZViewHolder{

        private RemoteImageView leftImage;
        private RemoteImageView rightImage;

        private TextView leftTitle;
        private TextView rightTitle;

        private BannerHolder() {
        }

        @Override
        public void onBind(Context context, int i, Object o) {
            // Items reach the holder as Object and are cast to the paired InfoListBaseVo built in
            // initBanner.
            bindData(context,i, (InfoListBaseVo) o);
        }

        @Override
        public View createView(Context context) {
            //文章轮播布局
            View view = LayoutInflater.from(context).inflate(R.layout.info_release_banner_twopic_layout, null);
            // The view references are kept in fields, so onBind must follow createView on the same
            // holder.
            leftImage = (RemoteImageView) view.findViewById(R.id.info_release_base_banner_iv1);
            rightImage = (RemoteImageView) view.findViewById(R.id.info_release_base_banner_iv2);

            leftTitle = (TextView) view.findViewById(R.id.info_release_base_banner_tv1);
            rightTitle = (TextView) view.findViewById(R.id.info_release_base_banner_tv2);


            return view;
        }

        /**
         * Left half uses picUrl, title and dynamicType/Id; right half uses the fields with the 2
         * suffix.
         */
        public void bindData(final Context context, int i, final InfoListBaseVo vo){
            leftImage.setImageUrl(vo.getPicUrl());
            rightImage.setImageUrl(vo.getPicUrl2());
            // An empty title hides its TextView, and nothing here makes it visible again when the
            // holder binds a later item.
            if (StringUtil.isNotNull(vo.getTitle())) {
                leftTitle.setText(vo.getTitle());
            } else {
                leftTitle.setVisibility(View.GONE);
            }
            if (StringUtil.isNotNull(vo.getTitle2())) {
                rightTitle.setText(vo.getTitle2());
            } else {
                rightTitle.setVisibility(View.GONE);
            }

            // Same type-to-screen rules as the headline flipper, except that type "13" is started
            // with context.startActivity and not for a result.
            leftImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if("2".equals(vo.getDynamicType())){//去帖子详情
                        //动态直接显示帖子详情
                        Intent intent = new Intent(context, DynMsgDetail.class);
                        DynMsgListReturnVo returnVo = new DynMsgListReturnVo();
                        returnVo.setId(vo.getDynamicId());
                        intent.putExtra("type", 2);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vo", returnVo);
                        intent.putExtra("bund", bundle);
                        context.startActivity(intent);
                    }else if("5".equals(vo.getDynamicType())){
                        Intent intent = new Intent(context, BuyProductDetailNew.class);
                        intent.putExtra("id", vo.getDynamicId());
                        context.startActivity(intent);
                    }else if("10".equals(vo.getDynamicType())){
                        Intent intent = new Intent(context, DynMsgSubmit3011Act.class);
                        intent.putExtra("jumpType", 1);
                        intent.putExtra("formId", vo.getDynamicId());
                        context.startActivity(intent);
                    }else if("13".equals(vo.getDynamicType())){
                        Intent intent = new Intent(context, InfoReleaseDetail.class);
                        intent.putExtra("infoReleaseId", vo.getDynamicId());
                        context.startActivity(intent);
                    }
                }
            });

            rightImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // For an odd count the last pair has no right entry and its right fields are
                    // null, so a tap on the right image does nothing.
                    if(vo.getDynamicId2() != null){//不为空

                        if("2".equals(vo.getDynamicType2())){//去帖子详情
                            //动态直接显示帖子详情
                            Intent intent = new Intent(context, DynMsgDetail.class);
                            DynMsgListReturnVo returnVo = new DynMsgListReturnVo();
                            returnVo.setId(vo.getDynamicId2());
                            intent.putExtra("type", 2);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("vo", returnVo);
                            intent.putExtra("bund", bundle);
                            context.startActivity(intent);
                        }else if("5".equals(vo.getDynamicType2())){
                            Intent intent = new Intent(context, BuyProductDetailNew.class);
                            intent.putExtra("id", vo.getDynamicId2());
                            context.startActivity(intent);
                        }else if("10".equals(vo.getDynamicType2())){
                            Intent intent = new Intent(context, DynMsgSubmit3011Act.class);
                            intent.putExtra("jumpType", 1);
                            intent.putExtra("formId", vo.getDynamicId2());
                            context.startActivity(intent);
                        }else if("13".equals(vo.getDynamicType2())){
                            Intent intent = new Intent(context, InfoReleaseDetail.class);
                            intent.putExtra("infoReleaseId", vo.getDynamicId2());
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 初始化广告栏布局
     */
    private void initBanner(){
        // Click and page-change callbacks are registered empty; taps are handled by the image
        // listeners in BannerHolder.
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {

            }
        });

        banner.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        banner.setIndicatorVisible(true);
        // Cleared before rebuilding, so a repeated category reply does not duplicate pages.
        bannerItems.clear();

        // Loop count is ceil(size / 2): 5 entries give 3 pages, pairing 0 with 1, 2 with 3, and 4
        // alone.
        for (int i = 0; i < (bannerList.size() % 2 == 1 ? bannerList.size() / 2 + 1:bannerList.size() / 2); i++) {
            InfoListBaseVo vo = new InfoListBaseVo();


            vo.setDynamicId(this.bannerList.get(i * 2).getDynamicId());
            vo.setDynamicType(this.bannerList.get(i * 2).getDynamicType());
            vo.setTitle(this.bannerList.get(i * 2).getTitle());
            vo.setDynamicId(this.bannerList.get(i * 2).getDynamicId());
            vo.setPicUrl(this.bannerList.get(i * 2).getPicUrl());

            // The right half is filled only when an odd-indexed partner exists, otherwise its
            // fields are set to null.
            if(i*2+1<this.bannerList.size()){//存在右边的数据
                vo.setDynamicId2(this.bannerList.get(i * 2 + 1).getDynamicId());
                vo.setDynamicType2(this.bannerList.get(i * 2 + 1).getDynamicType());
                vo.setTitle2(this.bannerList.get(i * 2 + 1).getTitle());
                vo.setDynamicId2(this.bannerList.get(i * 2 + 1).getDynamicId());
                vo.setPicUrl2(this.bannerList.get(i * 2 + 1).getPicUrl());
            }else {//不存在右边的数据
                vo.setDynamicId2(null);
                vo.setDynamicType2(null);
                vo.setTitle2(null);
                vo.setDynamicId2(null);
                vo.setPicUrl2(null);
            }

            bannerItems.add(vo);
        }
    }


    /**
     * 更新空列表处理
     */
    private void updateEmptyState(){
        // The toast goes through the application instance, so it does not depend on this
        // activity's own toast helper.
        if (this.adapterList.size() == 0){
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
        }
        // onFootNodata receives the item count twice, or zeros when the list is empty.
        if (adapterList != null && adapterList.size() > 0) {
            listView.onFootNodata(this.adapterList.size(),this.adapterList.size());
        }else {
            listView.onFootNodata(0,0);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. The headline picture id is handled with no action.
        switch (v.getId()){
            case R.id.info_base_headlinepic://头条
                break;
            case R.id.info_base_back:
                this.finish();
                break;
            case R.id.info_base_ll_release://发布
                Intent intentRelease = new Intent(this, InfoCategoryNine.class);
                startActivity(intentRelease);
                break;
            case R.id.info_base_ll_search://搜索
                Intent i = new Intent(this, InfoReleaseSearchAll.class);
                i.putExtra("sourceId", sourceId);
                startActivity(i);
                break;
            case R.id.info_base_ll_refresh://刷新
                //刷新数据
                loadingDialog.show();
                // The loading dialog shown here is dismissed in the handler's refresh case,
                // whether or not the request succeeds.
                requestLookAroundList(requestCodeRefresh);
                break;
            case R.id.info_base_ll_location://定位
                Intent intentLocation = new Intent(this, InfoAddressSelect.class);
                // Started for result with code 1; onActivityResult then copies the chosen area and
                // reloads.
                startActivityForResult(intentLocation,1);
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused while the screen is hidden and restarted in onResume.
        banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
        // The location text is re-read from application state on every resume, since other screens
        // may change currentPosName.
        locationText.setText(StringUtil.isNull(HQCHApplication.currentPosName)?"定位失败":HQCHApplication.currentPosName);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 1 takes the new place name and area code. Both data requests
        // below run after any result, whatever its code.
        if(requestCode == 1 && resultCode == RESULT_OK){
            locationText.setText(StringUtil.isNull(HQCHApplication.currentPosName)?"定位失败":HQCHApplication.currentPosName);
            areaCode = HQCHApplication.adCode;
        }
        requestCategoryDetail(requestCodeCategory);
        requestLookAroundList(requestCodeRefresh);
    }

    /**
     * Receives every web-service reply on the handler's thread and routes it by msg.what to the
     * matching parser. The handler is created in initViews before any request is sent, which every
     * WebServicePool call relies on.
     */
    class ResponseHandler extends Handler {
        private ResponseHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // The response text is read from the bundle key "soresult"; NO_DATA, WEB_ERROR and a
            // failed checkResult all count as failures.
            String result = data.getString("soresult");
            switch (msg.what) {
                case requestCodeCategory://获取分类配置
                    // A failed category load shows an error state with a reload hook that re-sends
                    // only the category request.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                requestCategoryDetail(requestCodeCategory);
                            }
                        });
                    } else {
                        loadProgress.hidden();
                        //解析分类列表
                        TypeToken<?> token = new TypeToken<ArrayList<InfoListBaseVo>>() {};
                        JsonParserDyn.parseItem2Vo(result,token.getType(),"sortListItem");

                        // The whole reply is parsed into InfoReleaseBaseVo, and its banner,
                        // headline and category lists are kept before fillPageData draws them.
                        releaseData = JsonParserUtil.parseJson2Vo(result, InfoReleaseBaseVo.class);
                        bannerList = releaseData.getHeadBannerList();
                        headlineList = releaseData.getHeadLineList();
                        categoryList = releaseData.getCategoryAppSubList();
                        fillPageData();
                    }
                    break;
                case requestCodeRefresh:
                    // The dialog is dismissed first because the refresh button showed it, and on
                    // failure only a toast is shown.
                    loadingDialog.dismiss();
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        initToast("刷新失败");
                    } else {
                        loadProgress.hidden();

                        TypeToken<?> token=new TypeToken<ArrayList<InfoListBaseVo>>(){};
                        // The list is read from the "lookAroundList" node of the reply and
                        // replaces the current contents.
                        ArrayList<InfoListBaseVo> list = JsonParserDyn.parseItem2Vo(result, token.getType(),"lookAroundList");

                        setListData(list);
                        updateEmptyState();
                    }
                    break;
                case requestCodeLocation://获取是否支持定位
                    // A failed location-setting load blocks the chain; reloading repeats only this
                    // first request, and a later success starts the other two.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                requestLocationSetting(requestCodeLocation);
                            }
                        });
                    } else{
                        // The isOpenLocation node of the reply decides whether the location UI and
                        // areaCode are used.
                        isOpenLocation = JsonParserBuy.parseNodeResult(result, "isOpenLocation");
                        // With location on, the name comes from application state if present,
                        // otherwise from YYGYContants.LOCATION_DETAIL; if neither exists the
                        // screen shows a toast and finishes.
                        if ("1".equals(isOpenLocation)){//支持定位
                            if (StringUtil.isNotNull(HQCHApplication.currentPosName)) {
                            locationText.setText(""+HQCHApplication.currentPosName);
                        } else if (YYGYContants.LOCATION_DETAIL != null) {
                            locationText.setText(StringUtil.isNull(YYGYContants.getAddressStr())?"定位失败":YYGYContants.getAddressStr());
                            // Coordinates from LOCATION_DETAIL are copied into the application
                            // only when no current latitude is stored yet, so an existing position
                            // is kept.
                            if (StringUtil.isNull(HQCHApplication.currentLat)) {
                                HQCHApplication.currentLat = YYGYContants.LOCATION_DETAIL.getLatitude() + "";
                                HQCHApplication.currentLng = YYGYContants.LOCATION_DETAIL.getLongitude() + "";
                            }
                        } else {
                            locationText.setText("定位失败");
                            initToast("您当前不支持定位,请进行相关设置");
                            finish();
                        }
                            // areaCode comes from the application-wide adCode set by the location
                            // logic.
                            areaCode = HQCHApplication.adCode;
                        }else {//不支持定位
                            // With location off the area is sent as empty and the location row is
                            // hidden.
                            areaCode = "";
                            locationLayout.setVisibility(View.GONE);
                        }

                        // Both data requests start only after the location reply has set areaCode;
                        // the chain always ends here on success.
                        requestCategoryDetail(requestCodeCategory);
                        requestLookAroundList(requestCodeRefresh);
                    }
                    break;
            }
        }
    }

    /**
     * Left empty, so the base class colour hook changes nothing on this screen.
     */
    @Override
    public void setTopMenuViewColor() {

    }
}
