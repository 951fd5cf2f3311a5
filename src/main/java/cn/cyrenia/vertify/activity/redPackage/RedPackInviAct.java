/*
 * Shows the invitation red-packet page. On create it requests share info for the app id, and
 * ShareInfoHandler parses the reply into inviInfo. A ViewPager is then filled with one card per
 * share picture, each showing the picture, the invite code and a QR code of the share URL. A page
 * transformer shrinks side cards while swiping. The save button checks storage permission, renders
 * the current card offscreen at screen width into a bitmap, keeps it in ShareActNew.sharePicBitMap
 * and writes it as a PNG. A failed load shows a retry view that repeats the request.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.StorageAllocator;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackInviVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 邀请红包
 */
public class RedPackInviAct extends AppBaseAct implements View.OnClickListener {

    @BindView(R.id.t_topmenu_btn_left)
    Button topmenu_btn_back;
    @BindView(R.id.t_topmenu_rel)
    RelativeLayout topmenu_rel_bg;
    @BindView(R.id.t_topmenu_tv_title)
    TextView topmenu_tv_title;
    @BindView(R.id.redpack_invi_viewPagerContainer)
    RelativeLayout mViewPagerContainer;//因为要处理滑动时候的缩放，这里定义一个RelativeLayout来包含ViewPager
    @BindView(R.id.redpack_invi_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.redpack_invi_card_save)
    CardView tv_share;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;

    /**
     * Request type passed to every loadShareInfo call here; ShareInfoHandler only acts on message
     * what 1, the same value.
     */
    private final int startPage = 1;
    private RedPackInviVo inviInfo;
    /**
     * Screen width read once when the activity object is built; the saved card is laid out at this
     * full width, not at the narrower pager width.
     */
    private int cardWidth = YYGYContants.screenWidth;
    /**
     * Side of the QR code on the saved card in dp; pages inside the pager use a smaller 88 dp
     * code.
     */
    private int qrCodeSizeDp = 156;
    /**
     * Built on the first save and reused by every later save.
     */
    private Bitmap qrCodeBitmap;
    /**
     * Page count returned by InviPagerAdapter.getCount; it is static, so every instance of this
     * activity shares it.
     */
    private static int sharePicCount;
    /**
     * Single offscreen card, inflated on the first save and refilled by createCardView for each
     * later save.
     */
    private View cardView;
    private ArrayList<String> sharePicUrls;

    private RedPackInviAct.ShareInfoHandler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_invi);
        // Binding has to come before setTopMenuViewColor and load.show, which both use the bound
        // views.
        ButterKnife.bind(this);

        setTopMenuViewColor();
        loadDialog = createLoadingDialog(R.string.loaddata);
        handler = new RedPackInviAct.ShareInfoHandler();
        load.show();

        // The pager is only built after the reply arrives, through ShareInfoHandler and
        // applySharePics.
        loadShareInfo(startPage);

    }

    @Override
    public void setTopMenuViewColor() {
        topmenu_btn_back.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        GradientDrawable share = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(mContext, 5), 1);
        tv_share.setBackground(share);
    }

    private void loadShareInfo(int type) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        // The JSON body holds only appId; the handler passed here is where the reply is processed.
        WebServicePool webServicePool = new WebServicePool(type, handler, "json", PublicUtil.map2Json(paramMap), "http://ws.service.example", RedPackContants.WS_REDPACK, "getRedPackShareInfo");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 取出分享图片地址并加载 viewpager
     */
    private void applySharePics() {
        // Without info or a URL list the pager never gets an adapter and stays empty; an empty
        // list still builds a pager with zero pages.
        if (inviInfo != null && inviInfo.getSharePicUrls() != null) {
            sharePicUrls = inviInfo.getSharePicUrls();
            sharePicCount = sharePicUrls.size();
            setupViewPager();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t_topmenu_btn_left:
                this.finish();
                break;
            case R.id.redpack_invi_card_save:
                // When storage permission is missing, the request is started and this tap ends
                // without saving; the user has to tap again after granting.
                if (!PublicUtil.hasPermission(this, PublicUtil.readPermission)) {//判断权限获取
                    PublicUtil.verifyStoragePermissions(this);//获取读写的权限
                    return;
                }

                // There is nothing to render before the share info has loaded, or when it holds no
                // pictures.
                if (inviInfo == null || sharePicUrls == null || sharePicUrls.isEmpty()) {
                    return;
                }
                // Renders the card for the page now shown and stores the bitmap in a static field
                // of ShareActNew, where it stays after this save.
                ShareActNew.sharePicBitMap = ImgUtil.getBitmapFromView(createCardView(mViewPager.getCurrentItem()));
                try {
                    String savePath = StorageAllocator.getExternalStoragePath() + "/yygy/savePic/";
                    // The file name is the MD5 of the current date string, so two saves that get
                    // the same string write to the same name.
                    String fileName = PublicUtil.getMD5Str(DateUtil.getCurDateStr()) + ".png";
                    ImgUtil.saveMyBitmap(ShareActNew.sharePicBitMap, savePath, fileName, this);

                    initToast("保存成功");
                } catch (Exception e) {
                    initToast("保存失败");
                }


                break;
        }
    }

    /**
     * Fills the reused card for one page: the picture from that page's URL, the invite code, and
     * the cached 156 dp QR code inside a container sized to match.
     */
    private View createCardView(int position) {
        if (cardView == null) {
            cardView = LayoutInflater.from(mContext).inflate(R.layout.redpack_invi_cardvewpager, null);
        }
        RemoteImageView image = cardView.findViewById(R.id.item_invi_image);
        ImageView code_image = cardView.findViewById(R.id.item_invi_code);
        RelativeLayout code_rel = cardView.findViewById(R.id.item_invi_code_rel);
        code_rel.getLayoutParams().height = PublicUtil.dip2px(mContext, qrCodeSizeDp);
        code_rel.getLayoutParams().width = PublicUtil.dip2px(mContext, qrCodeSizeDp);
        TextView code_num = cardView.findViewById(R.id.item_invi_tv_code);
        image.setImageUrl(sharePicUrls.get(position));
        image.setScaleType(ImageView.ScaleType.FIT_XY);

        code_num.setText(inviInfo.getInviteCode());
        if (qrCodeBitmap == null) {
            qrCodeBitmap = ImgUtil.createQRCodeBitmap(inviInfo.getShareUrl(), PublicUtil.dip2px(mContext, qrCodeSizeDp), PublicUtil.dip2px(mContext, qrCodeSizeDp), "UTF-8", ErrorCorrectionLevel.H, PublicUtil.dip2px(mContext, 1), 0xff000000, Color.WHITE);
        }
        code_image.setImageBitmap(qrCodeBitmap);
        // Example: with cardWidth 1080 the height is 1080 * 470 / 265 = 1915 after integer
        // division.
        layoutAndMeasure(cardView, cardWidth, cardWidth * 470 / 265); // 必须调用，否则转成bitmap后全是透明的
        return cardView;
    }

    /**
     * 将view的宽高设为传进来的值，并按EXACTLY测量后重新布局
     * <p>
     * 未加入界面的view必须先调用该方法, 否则转成bitmap后是空的透明bitmap
     */
    private void layoutAndMeasure(View view, int width, int height) {
        // Measuring with EXACTLY specs fixes the size whatever the layout params say, and the
        // final layout places the children at that measured size.
        view.layout(0, 0, width, height);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private ArrayList<View> pageViews = new ArrayList<>();
    /**
     * 加载 viewpager
     */
    private void setupViewPager() {
        // Example: on a 1080 px screen where dip2px(120) returns 360, the pager is 720 wide and
        // 720 * 470 / 265 = 1276 high.
        int viewPagerWidth = YYGYContants.screenWidth - PublicUtil.dip2px(mContext, 60 * 2);
        int viewPagerHeight = viewPagerWidth * 470 / 265;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewPagerWidth, viewPagerHeight);
        mViewPager.setLayoutParams(params);

        PagerAdapter mAdapter = new InviPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new CardPageTransformer());
        // Keeps up to two pages on each side of the current one, so instantiateItem runs for them
        // before they scroll in.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(PublicUtil.dip2px(mContext, 15));
        // 容器的触摸事件交给 ViewPager 处理
        mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the parts of the container outside the narrower pager are passed to
                // the pager, so swiping there scrolls it too.
                return mViewPager.dispatchTouchEvent(event);
            }
        });
    }

    /**
     * 实现PagerAdapter的类
     */
    class InviPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Set in applySharePics before this adapter is created.
            return sharePicCount;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates its own layout and builds its own 88 dp QR bitmap; nothing here
            // is shared with the saved card.
            View layout = LayoutInflater.from(mContext).inflate(R.layout.redpack_invi_cardvewpager, null);
            RemoteImageView image = layout.findViewById(R.id.item_invi_image);
            ImageView code_image = layout.findViewById(R.id.item_invi_code);
            TextView code_num = layout.findViewById(R.id.item_invi_tv_code);
            image.setDefaultImage(R.drawable.line);
            image.setImageUrl(sharePicUrls.get(position));
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            code_num.setText(inviInfo.getInviteCode() + "");
            Bitmap bmp = ImgUtil.createQRCodeBitmap(inviInfo.getShareUrl(), PublicUtil.dip2px(mContext, 88), PublicUtil.dip2px(mContext, 88), "UTF-8", ErrorCorrectionLevel.H, PublicUtil.dip2px(mContext, 1), 0xff000000, Color.WHITE);
            code_image.setImageBitmap(bmp);
            pageViews.add(layout);
            ((ViewPager) container).addView(layout);

            // The page view itself is the key object, which isViewFromObject compares by identity.
            return layout;
        }

        // 页面保留，不移除
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * mViewPager的滑动过程中的界面大小转换等的设置
     *
     */
    class CardPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            if (position < -1) { // [-Infinity,-1)
                page.setScaleX(0.85f);
                page.setScaleY(0.85f);
            } else if (position <= 1) { // [-1,1]
                // Scale falls linearly from 1 at the center to 0.85 one page away; for example,
                // position 0.5 gives 0.85 + 0.5 * 0.15 = 0.925.
                float scale = 0.85f + (1 - Math.abs(position)) * (1 - 0.85f);
                page.setScaleX(scale);
                if (position > 0) {
                    // Pages right of center shift left and pages left of center shift right by
                    // twice the scale in pixels, for example -1.85 px at position 0.5; at exactly
                    // 0 the translation is left as it was.
                    page.setTranslationX(-scale * 2);
                } else if (position < 0) {
                    page.setTranslationX(scale * 2);
                }
                page.setScaleY(scale);
            } else { // (1,+Infinity]
                page.setScaleX(0.85f);
                page.setScaleY(0.85f);
            }
        }
    }

    /**
     * Redraws the container on each scroll step; the other two callbacks do nothing.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * This method will be invoked when the current page is scrolled,
         * either as part of a programmatically initiated smooth scroll or
         * a user initiated touch scroll.
         *
         * @param position             Position index of the first page currently being displayed.
         *                             Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 刷新容器，使滑动中的页面重新绘制
            if (mViewPagerContainer != null) {
                mViewPagerContainer.invalidate();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageSelected(int i) {
        }
    }

    class ShareInfoHandler extends Handler {

        private ShareInfoHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            // Only what 1, the startPage request, is handled; any other message falls through.
            switch (msg.what) {
                case 1: // 分享信息
                    // The reply counts as failed when it equals NO_DATA or WEB_ERROR, or when
                    // YYGYContants.checkResult rejects it.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        //异常处理
                        load.showError(R.string.loadfail, true, false, "255");
                        // The retry callback shows loading again and repeats the same request,
                        // whose reply comes back to this handler.
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                loadShareInfo(startPage);
                            }
                        });
                    } else {
                        load.hidden();
                        // Parsing replaces inviInfo, and applySharePics then builds the pager from
                        // it.
                        inviInfo = JsonParserUtil.parseJson2Vo(result, RedPackInviVo.class);
                        applySharePics();
                    }

                    break;
            }
        }
    }

    /**
     * 权限获取回调方法
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and a null or empty array counts as denied;
        // either way the outcome is only reported and the save is not retried.
        boolean permissionsAllow = false;
        if (grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionsAllow = true;
            } else {
                permissionsAllow = false;
            }
        }
        if (!permissionsAllow) {
            Toast.makeText(this, "该功能需要文件读取权限, 请授权", Toast.LENGTH_LONG).show();
            System.out.println(">>>无权限, 功能无法正常使用, 可在具体的功能 里提示>>>>");
        } else {
            System.out.println(">>>权限获取成功>>>>");
        }

    }
}
