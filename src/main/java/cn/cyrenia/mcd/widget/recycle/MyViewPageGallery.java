/*
 * Runs an image carousel made of a ViewPager of RemoteImageView pages loaded from
 * SecondCategoryGalleryVo URLs, a row of indicator dots, and a background thread that advances the
 * pages at a fixed interval. initData creates that thread at most once and only for a positive
 * interval; for non-empty data it builds the dots with createPoints and the pages with
 * populatePages, which sets up or refreshes the adapter and then calls startAutoPlay. The thread
 * loops until stopped is set or the activity finishes, posting each page step to the UI thread;
 * that step also sets stopped when the parent MyGalleryRecycleView reports it has stopped. Page
 * changes recolour the dots, and taps on a page go through GalleryItemClickListener to openItem,
 * which picks a target screen from the item's dynamic type.
 */
package cn.cyrenia.mcd.widget.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryGalleryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceBase;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceBase;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetailHome;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceShopBase;
import cn.cyrenia.vertify.activity.take_away.TakeAwayProductDetailNew;
import cn.cyrenia.vertify.activity.take_away.TakeawayCategoryBase;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * viewPage轮播控件
 */
public class MyViewPageGallery extends FrameLayout {

    private ViewPager viewPager;
    private LinearLayout pointContainer;
    private LayoutInflater inflater;
    /**
     * Holds one page view per gallery item, refilled on each populatePages; the adapter is built
     * from it on the first call and only notified afterwards.
     */
    private List<View> pageViews = new ArrayList<View>();
    private PagerAdapter adapter;

    private Context context;
    private Thread autoPlayThread;
    private ImageView[] pointViews;

    private ArrayList<SecondCategoryGalleryVo> galleryItems;
    /**
     * Read by the background loop and written on the UI thread, both by the posted step and by
     * startAutoPlay, which clears it.
     */
    private boolean stopped = false;
    /**
     * The thread reads this field on every pass, so a later initData call changes the pace of a
     * thread that is already running.
     */
    private int intervalMs = 5000;
    /**
     * Used to wrap from the last page back to the first.
     */
    private int pageCount;

    /**
     * Ensures start is called on the thread at most once, because Java rejects a second start of
     * the same Thread with IllegalThreadStateException.
     */
    private boolean autoPlayStarted = false;

    public MyViewPageGallery(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public MyViewPageGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private void init(Context context) {

        this.inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflating with attachToRoot true puts the pager and the dot container inside this
        // FrameLayout, so findViewById below can find them.
        inflater.inflate(R.layout.viewpage_gallery_layout, this, true);

        viewPager = (ViewPager) findViewById(R.id.gallery_viewPager);
        pointContainer = (LinearLayout) findViewById(R.id.gallery_point);
    }


    public void initData(final Activity activity, ArrayList<SecondCategoryGalleryVo> datas,
                         int intervalMs) {
        this.intervalMs = intervalMs;

        // Auto-play needs intervalMs > 0; with 0 or less no thread is created, and a later call
        // with a positive interval creates it then. The thread keeps the activity from the call
        // that created it.
        if (autoPlayThread == null && this.intervalMs > 0) {
            autoPlayThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    while (!stopped && !activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // 如果父组件是MyGalleryRecycleView并且已停止，循环结束
                                if (getParent() instanceof MyGalleryRecycleView) {
                                    if (((MyGalleryRecycleView) getParent()).isStop()) {
                                        stopped = true;
                                    }
                                }

                                // With pageCount 4 and page 3 showing, 3 + 1 == 4, so the pager
                                // goes back to page 0; otherwise it moves one page forward.
                                if (viewPager.getCurrentItem() + 1 == pageCount) {
                                    viewPager.setCurrentItem(0);
                                } else {
                                    viewPager.setCurrentItem(
                                            viewPager.getCurrentItem() + 1);
                                }

                            }
                        });
                        // The step is posted before the sleep, so the first advance comes right
                        // after the thread starts and later ones come once per intervalMs.
                        SystemClock.sleep(MyViewPageGallery.this.intervalMs);
                    }
                }
            });
        }

        // Null or empty data leaves the current pages, dots and pageCount as they were, and
        // auto-play is not started.
        if (datas != null && datas.size() > 0) {
            this.galleryItems = datas;
            pageCount = galleryItems.size();
            // 创建导航点
            createPoints(this.galleryItems.size());
            populatePages();
        }
    }


    private void populatePages() {

        if (pageViews != null) {
            pageViews.clear();
        }

        // 创建页视图
        for (int i = 0; i < galleryItems.size(); ++i) {
            RemoteImageView imageView = new RemoteImageView(context);
            imageView.setImageUrl(galleryItems.get(i).getPicUrl());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The page's id is its index in galleryItems (0..n-1), which the click listener uses
            // to find the item.
            imageView.setId(i);
            imageView.setOnClickListener(new GalleryItemClickListener());

            pageViews.add(imageView);
        }

        // The adapter and page listener are installed on the first call only; later calls just
        // notify the adapter of the refilled list.
        if (adapter == null) {
            adapter = new ViewPagerFragmentAdapter(pageViews);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Dots and pages are both sized from galleryItems, so the page position
                    // indexes the matching dot.
                    updateSelectedPoint(position);

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        startAutoPlay();
    }


    /**
     * 创建导航点
     */
    private void createPoints(int ponitNum) {
        // Removing old dots first means repeated calls show one dot per current item rather than
        // piling up.
        pointContainer.removeAllViews();
        pointViews = new ImageView[ponitNum];

        for (int i = 0; i < pointViews.length; i++) {
            ImageView imageView = new ImageView(context);
            // Dots are 5dp square, while setMargins below takes raw pixels, so the gaps do not
            // scale with screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    PublicUtil.dip2px(5),
                    PublicUtil.dip2px(5));
            params.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(params);
            pointViews[i] = imageView;

            // write color to point
            if (i == 0) {
                pointViews[i].setBackgroundResource(R.drawable.point_red);
            } else {
                pointViews[i].setBackgroundResource(R.drawable.point_gray);
            }

            pointContainer.addView(pointViews[i], params);
        }

    }

    private void updateSelectedPoint(int activeIndex) {
        for (int i = 0; i < pointViews.length; i++) {
            if (i == activeIndex) {
                pointViews[i].setBackgroundResource(R.drawable.point_red);
            } else {
                pointViews[i].setBackgroundResource(R.drawable.point_gray);
            }
        }
    }

    private void startAutoPlay() {
        // With no items or a single item there is nothing to rotate, so the thread is not started
        // and stopped keeps its value.
        if (galleryItems == null || galleryItems.size() <= 1)
            return;
        stopped = false;
        // Each rebuild returns to the first page so the pager matches the red first dot.
        viewPager.setCurrentItem(0);
        if (!autoPlayStarted && autoPlayThread != null) {

            autoPlayStarted = true;

            autoPlayThread.start();
        }

    }

    /**
     * 图片点击
     */
    class GalleryItemClickListener implements View.OnClickListener {

        private GalleryItemClickListener() {

        }

        @Override
        public void onClick(View v) {

            // The view id was set to the item's index in populatePages.
            openItem(galleryItems.get(v.getId()));

        }
    }

    /**
     * 打开店铺,详情
     */
    private void openItem(SecondCategoryGalleryVo item) {
        Intent intent;
        String dynamicType = item.getDynamicType();
        String dynamincId = item.getDynamincId();
        String shopId = item.getShopId();
        String sourceId = item.getSourceId();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric dynamicType, so
        // such an item opens nothing and the exception leaves the click handler.
        int dynamicTypeInt = Integer.parseInt(dynamicType);
        // Each listed type starts its screen with dynamincId under a key chosen for that type;
        // types not listed, such as 1 or 3, do nothing. Type 22 passes no id, and type 23 also
        // passes shopId.
        switch (dynamicTypeInt) {
            case 8:// 店铺
                intent = new Intent(context, NewShopAct.class);
                intent.putExtra("groupId", dynamincId);
                context.startActivity(intent);

                break;
            case 2:// 动态详情
                intent = new Intent(context, DynMsgDetail.class);
                // Type 2 wraps the id in a DynMsgListReturnVo, put in a Bundle under "vo", and
                // sends that bundle under "bund" along with type 2.
                DynMsgListReturnVo dynMsgListReturnVo = new DynMsgListReturnVo();
                dynMsgListReturnVo.setId(dynamincId);

                intent.putExtra("type", 2);
                Bundle bundle = new Bundle();
                bundle.putSerializable("vo", dynMsgListReturnVo);
                intent.putExtra("bund", bundle);
                context.startActivity(intent);

                break;

            case 5:// 在线商城
                intent = new Intent(context, BuyProductDetailNew.class);
                intent.putExtra("id", dynamincId);
                context.startActivity(intent);


                break;

            case 10:// 报名表单
                intent = new Intent(context, DynMsgSubmit3011Act.class);
                intent.putExtra("jumpType", 1);
                intent.putExtra("formId", dynamincId);
                context.startActivity(intent);


                break;
            case 12:// 免费领
                intent = new Intent(context, DynPaySourceBase.class);
                intent.putExtra("sourceId", dynamincId);
                context.startActivity(intent);


                break;
            case 14:// 酒店
                intent = new Intent(context, HotelDetail.class);
                intent.putExtra("hotelId", dynamincId);
                context.startActivity(intent);


                break;
            case 16:// 生活服务-根据商城id跳转到主页
                intent = new Intent(context, LiveServiceDetailHome.class);
                intent.putExtra("shopId", dynamincId);
                context.startActivity(intent);
                break;
            case 17:// 生活服务-根据商品id跳转到商品详情
                intent = new Intent(context, LiveServiceDetail.class);
                intent.putExtra("serviceId", dynamincId);
                context.startActivity(intent);
                break;
            case 18:// 生活服务分类-用户首页
                intent = new Intent(context, LiveServiceBase.class);
                intent.putExtra("liveServiceSortSourceId", dynamincId);
                context.startActivity(intent);
                break;
            case 19:// 商城服务分类-商城首页
                intent = new Intent(context, LiveServiceShopBase.class);
                intent.putExtra("liveServiceSortSourceId", dynamincId);
                context.startActivity(intent);
                break;
            case 20:// 信息发布
                intent = new Intent(context, InfoReleaseDetail.class);
                intent.putExtra("infoReleaseId", dynamincId);
                context.startActivity(intent);
                break;
            case 21:// 外卖店铺
                intent = new Intent(context, TakeawayShopDetail.class);
                intent.putExtra("shopId", dynamincId);
                context.startActivity(intent);
                break;
            case 22:// 外卖列表点单分类
                intent = new Intent(context, TakeawayCategoryBase.class);
                context.startActivity(intent);
                break;
            case 23:// 外卖商品
                intent = new Intent(context, TakeAwayProductDetailNew.class);
                intent.putExtra("productId", dynamincId);
                intent.putExtra("shopId", shopId);
                context.startActivity(intent);
                break;
            default:
                break;
        }

    }
}
