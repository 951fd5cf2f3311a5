/*
 * Activity that shows a paid reading source as a pull-down list, with a header holding a banner
 * carousel. The source id comes from the "json" extra, parsed as Dyn3016Vo, which also supplies
 * the title, or else from the "sourceId" extra. requestData sends a paged request with what 1.
 * PayReadHandler parses the list items, the banner items and a PayReadBaseVo from the same reply,
 * then renderList appends the items and updateFootState tells the list how many exist. Pulling
 * down reloads from page 1, pulling the footer loads the next page, and tapping the banner opens a
 * video or text detail screen.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn3016Vo;
import cn.cyrenia.mcd.vo.free.PayReadBaseVo;
import cn.cyrenia.mcd.vo.free.SortListItemVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.adapter.DynPaySourceCardAdapter;
import cn.cyrenia.vertify.adapter.DynPaySourceNineAdapter;
import cn.cyrenia.vertify.adapter.DynPaySourceSlideAdapter;
import cn.cyrenia.vertify.adapter.TempBaseAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收费资源 (标题下是循环图片、文章列表)
 */
public class DynPaySourceBase extends AppBaseAct implements View.OnClickListener {

    private PullDownListView listView;
    private MZBannerView bannerView;
    private TextView titleView;
    private TextView sortNameView;
    private Button backButton;
    private RelativeLayout topMenuLayout;
    private LoadDataProgress loadDataProgress;

    private PayReadHandler handler;
    private View headerView;
    private TempBaseAdapter adapter;
    /**
     * The next page to request: it starts at 1, is reset to 1 on pull-down and goes up only after
     * a page that returned items.
     */
    private int currentPage;
    private String sourceId;
    private String showName;
    private Dyn3016Vo readSource;
    private PayReadBaseVo payReadVo;
    private final String payReadMethod = "getPayReadSource";
    /**
     * Serves as the request id and as the handler's filter; messages with any other what are
     * ignored.
     */
    private final int requestWhat = 1;

    /**
     * The adapter is built on this same list, so appending and then calling notifyDataSetChanged
     * shows new pages.
     */
    private ArrayList<SortListItemVo> items = new ArrayList<>();
    /**
     * Replaced with the reply's banner items on each response, not appended.
     */
    private ArrayList<SortListItemVo> bannerItems = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyn_pay_source_base);
        currentPage = 1;
        initViews();
        requestData(requestWhat);
    }

    private void initViews() {
        listView = findViewById(R.id.pay_listview);
        topMenuLayout = findViewById(R.id.dyn_pay_topmenubg);
        backButton = findViewById(R.id.dyn_pay_btn_back);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        loadDataProgress = findViewById(R.id.wid_loaddata);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerView = inflater.inflate(R.layout.dyn_paysource_base_head, null);
        bannerView = headerView.findViewById(R.id.dyn_paysource_base_banner);
        handler = new PayReadHandler();
        sortNameView = headerView.findViewById(R.id.dyn_payread_sort_name);
        titleView = findViewById(R.id.dyn_pay_menu_title);
        backButton.setOnClickListener(this);
        // The header is added before any adapter is set.
        listView.addHeaderView(headerView);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        listView.setonRefreshListener(new PullDownListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                currentPage = 1;
                requestData(requestWhat);

            }
        }, true);

        listView.setonFootRefreshListener(new PullDownListView.OnFootRefreshListener() {
            @Override
            public void onFootRefresh() {
                requestData(requestWhat);
            }
        });

        String json = getIntent().getStringExtra("json");
        String sourceId2 = getIntent().getStringExtra("sourceId");
        // The "json" extra takes precedence over "sourceId"; showName is set only on the json
        // path, so the sourceId path shows the default title.
        if (json != null)
        {
            readSource = JsonParserUtil.parseJson2Vo(json, Dyn3016Vo.class);
            sourceId = readSource.getReadSourceId();
            showName = readSource.getShowName();

        } else if (sourceId2 != null) {
            sourceId = sourceId2;
        } else {
            initToast(R.string.client_init_error, Toast.LENGTH_SHORT);
            finish();
        }

        if (StringUtil.isNotNull(showName)) {
            titleView.setText(showName + "");
        } else {
            titleView.setText("付费阅览");
        }

        setTopMenuViewColor();
    }

    /**
     * 设置内容区域字体颜色+返回按钮颜色
     */
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void requestData(int what) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("sourceId", sourceId);
        // Pages hold 20 items, and currPage is sent as currentPage stands, so a footer pull after
        // one full page asks for page 2.
        map.put("pageSize", 20);
        map.put("currPage", currentPage);
        WebServicePool requestService = new WebServicePool(what, handler, "json", map2Json(map), "http://ws.appserver.example", YYGYContants.PAY_READ_BASE, payReadMethod);
        requestService.doRequest(requestService);
    }

    private void renderList(ArrayList<SortListItemVo> list) {
        // On page 1 the old items are dropped, so a pull-down replaces the list instead of
        // duplicating it.
        if (currentPage == 1) {
            items.clear();
        }

        // The banner is configured again on every reply that has banner items; with none, the
        // header is taken out of the list.
        if (bannerItems.size() != 0) {
            setupBanner();
            //banner的视图
            bannerView.setPages(bannerItems, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            sortNameView.setText("" + payReadVo.getSourceName());
            bannerView.start();
        } else {
            listView.removeHeaderView(headerView);
        }
        if (list != null && list.size() > 0) {
            items.addAll(list);
            // Example: page 1 returns 20 items, so currentPage becomes 2; an empty page 2 leaves
            // it at 2, so the next footer pull asks for page 2 again.
            currentPage++;
        }
        // The layout type is read only from the first successful reply; later replies reuse that
        // adapter and only notify it.
        if (adapter == null) {

            int layoutType = FunctionPublic.str2int(payReadVo.getLayoutType());
            switch (layoutType) {
                case 1:// 幻灯+列表
                    adapter = new DynPaySourceSlideAdapter(this, items, "1");
                    break;
                case 2:// 九宫
                    adapter = new DynPaySourceNineAdapter(this, items, "1", "1");
                    break;
                case 3:// 卡片
                    adapter = new DynPaySourceCardAdapter(this, items, "1");
                    break;
            }
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    public void onClick(View v) {
        if (v.getId() == R.id.dyn_pay_btn_back) {// 返回
            finish();
        }
    }

    private void setupBanner() {
        bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // position indexes bannerItems, the list given to setPages. Source type "1" passes
                // the item id as "payReadContentId", "2" passes it as "sourceId", and any other
                // type does nothing.
                if ("1".equals(payReadVo.getSourceType())) {
                    Intent intent = new Intent(DynPaySourceBase.this, DynPaySourceVideoDetail.class);
                    intent.putExtra("payReadContentId", bannerItems.get(position).getId());
                    startActivity(intent);

                } else if ("2".equals(payReadVo.getSourceType())) {
                    Intent intent = new Intent(DynPaySourceBase.this, DynPaySourceTxtDetail.class);
                    intent.putExtra("sourceId", bannerItems.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        bannerView.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerView.setIndicatorVisible(true);
    }

    private void updateFootState() {

        // Example: a sort count of 45 with 40 items loaded is passed as onFootNodata(45, 40); with
        // no items it gets (0, 0) and a toast.
        if (items.size() == 0) {
            HQCHApplication.instance.initToast("暂无内容", Toast.LENGTH_SHORT);
        }
        if (items != null && items.size() > 0) {
            listView.onFootNodata(FunctionPublic.str2int(payReadVo.getPayReadSortCount()), items.size());
        } else {
            listView.onFootNodata(0, 0);
        }
    }

    /**
     * 请求数据的handler
     */
    class PayReadHandler extends Handler {

        /**
         * Both refresh indicators are completed before the result is checked, so they stop on
         * failure as well.
         */
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            if (msg.what == requestWhat) {
                listView.onFootRefreshComplete();
                listView.onHeadRefreshComplete();
            } else {
                return;
            }

            // The retry shows the loading view and requests the same currentPage again.
            if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                loadDataProgress.showError(R.string.loadfail, true, false, "255");
                loadDataProgress.setInterfaceRef(new IReloadDataProgress() {

                    @Override
                    public void reloadData() {

                        loadDataProgress.show(R.string.loaddata, true, true, "255");

                        requestData(requestWhat);
                    }
                });
            } else {
                // A reply that fails YYGYContants.checkResult shows a toast and closes the
                // activity.
                if (YYGYContants.checkResult(result)) {
                    //加载数据成功
                    loadDataProgress.hidden();
                    //列表
                    Type type = new TypeToken<ArrayList<SortListItemVo>>() {
                    }.getType();
                    // The list and the banner use the same item type, read from the "sortListItem"
                    // and "galleryItem" keys of one reply; payReadVo must be parsed before
                    // renderList and updateFootState, which read it.
                    ArrayList<SortListItemVo> list = JsonParserDyn.parseItem2Vo(result, type, "sortListItem");
                    //banner
                    bannerItems = JsonParserDyn.parseItem2Vo(result, type, "galleryItem");
                    //大标题
                    payReadVo = JsonParserUtil.parseJson2Vo(result, PayReadBaseVo.class);
                    renderList(list);
                    updateFootState();
                } else {
                    initToast(R.string.client_init_error, Toast.LENGTH_SHORT);
                    finish();
                    return;
                }
            }
        }

    }

    /**
     * createView inflates banner_item and keeps its child views, and onBind fills them for each
     * page.
     */
    private static class BannerViewHolder implements MZViewHolder<SortListItemVo> {
        private TextView titleText;
        private TextView contentText;
        private RemoteImageView imageView;
        private ImageView labelTag1;
        private ImageView labelTag2;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = view.findViewById(R.id.banner_image);
            labelTag1 = view.findViewById(R.id.dyn_pay_banner_tag1);
            labelTag2 = view.findViewById(R.id.dyn_pay_banner_tag2);
            titleText = view.findViewById(R.id.dyn_pay_banner_title);
            contentText = view.findViewById(R.id.dyn_pay_banner_content);
            return view;
        }

        @Override
        public void onBind(Context context, int position, SortListItemVo data) {
            bindItem(context, position, data);
        }

        public void bindItem(Context context, int position, SortListItemVo vo) {
            // Picasso loads picUrl into imageView asynchronously.
            Picasso.with(context).load(vo.getPicUrl()).into(imageView);

            titleText.setText(vo.getName());
            contentText.setText(vo.getGalleryText());

            // Label values 1 to 3 choose the tag image; a value outside 0 to 3 leaves the tag
            // visible with whatever image it already holds.
            int labelType = FunctionPublic.str2int(vo.getLabel());
            // Only labelTag1 is used; it is shown again first, so a holder reused after case 0
            // shows the other cases' label.
            labelTag1.setVisibility(View.VISIBLE);
            switch (labelType) {
                case 0://无标签
                    labelTag1.setVisibility(View.GONE);
                    break;
                case 1://最新
                    labelTag1.setImageResource(R.drawable.label_new);
                    break;
                case 2://最热
                    labelTag1.setImageResource(R.drawable.label_hot);
                    break;
                case 3://推荐
                    labelTag1.setImageResource(R.drawable.label_rec);
                    break;

            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The carousel pauses with the activity and starts again on resume, in addition to the
        // start in renderList.
        bannerView.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        bannerView.start();

    }

}
