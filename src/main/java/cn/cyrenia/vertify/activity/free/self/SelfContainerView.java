/*
 * Builds one image tile for a user-defined page. The constructor takes the item and page
 * descriptions, then init() sizes the image and attaches its click handler. setContainerData()
 * later supplies the container's picture addresses and chooses between the "no content" picture,
 * the normal picture or a bundled placeholder. The normal picture loads through Picasso with a
 * bounded retry. Load outcomes reach the page only through the listener set by
 * setLoadendListener().
 */
package cn.cyrenia.vertify.activity.free.self;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DynamicClickUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.ContainerVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 自定义页面容器view
 */
public class SelfContainerView extends LinearLayout implements ISelfViewDyn {

    // 动态容器相关数据
    private ContainerVo containerVo;

    private String dynamicId;// 动态id
    private String shopId;// 模块id
    private String sourceId;
    private String name;// 动态容器名称
    private String picUrl;// 动态容器图片
    private String noDataPicUrl;// 容器无内容图片地址

    private RemoteImageView imageView;
    private RelativeLayout.LayoutParams layoutParams;
    private ImageView.ScaleType scaleType;

    private int retryCount = 0; //图片加载错误，重试的次数

    /**
     * Item layout description: supplies the width unit and the typeId that selects the click
     * action and the empty-content rule.
     */
    private SelfDefineItemVo selfDefineItemVo;
    private Context context;
    private IWXAPI wxApi;
    private FreePageVo freePageVo;

    private ILoadDataEndListener loadEndListener;

    /**
     * Status field that none of the shown methods reads or writes.
     */
    private int loadStatus = 0;


    /**
     * wxApi is created here with the client-wide app id before init() runs, so Main.clientBaseVo
     * must already be populated.
     */
    public SelfContainerView(Context context, SelfDefineItemVo selfDefineItemVo, FreePageVo freePageVo) {
        super(context);

        this.selfDefineItemVo = selfDefineItemVo;
        this.freePageVo = freePageVo;
        this.context = context;
        wxApi = WXAPIFactory.createWXAPI(context, Main.clientBaseVo.getWeixinAppID());// APP_ID
        init();
    }

    protected Dialog loadDialog;
    ClientInitInfoHelpler clientInfoHelper;

    @Override
    public void init() {
        clientInfoHelper = new ClientInitInfoHelpler(this.context, HQCHApplication.CLIENT_FLAG);
        int itemWidth = (int) (selfDefineItemVo.getSys_w() * YYGYContants.scaleUnite);
        imageView = new RemoteImageView(context);
        scaleType = ImageView.ScaleType.FIT_XY;

        // On the page whose id matches the client's configured page id, the picture keeps its
        // proportions and is centred. Every other page gets a fixed-width slot of sys_w *
        // scaleUnite, filling the parent's height.
        if (Main.clientBaseVo.getnPageId().equals(freePageVo.getSys_pageID())) {//首页不做拉伸，居中显示
            //原图尺寸大小
            int[] imageVals = FunctionPublic.getBmpWidhtHeight(picUrl);
            if (imageVals[0] < YYGYContants.screenWidth && imageVals[1] < YYGYContants.screenHeight) {//原图宽高都比屏幕小
                layoutParams = new RelativeLayout.LayoutParams(imageVals[0], imageVals[1]);
            } else if (imageVals[0] > YYGYContants.screenWidth && imageVals[1] < YYGYContants.screenHeight) {//原图宽大，高小
                // Width is capped at the screen and height scales by the same ratio. For example,
                // on a 1080x1920 screen a 2160x960 picture becomes 1080 by 960/2160*1080 = 480.
                int imageHeight = (int) ((imageVals[1] / ((float) imageVals[0])) * YYGYContants.screenWidth);
                layoutParams = new RelativeLayout.LayoutParams(YYGYContants.screenWidth, imageHeight);
            } else if (imageVals[0] < YYGYContants.screenWidth && imageVals[1] > YYGYContants.screenHeight) {//原图宽小，高大
                // Height is capped at the screen and width scales by the same ratio. For example,
                // on a 1080x1920 screen a 540x3840 picture gets width 540/3840*1920 = 270.
                int imageWidth = (int) ((imageVals[0] / ((float) imageVals[1])) * YYGYContants.screenHeight);
                layoutParams = new RelativeLayout.LayoutParams(imageWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (imageVals[0] > YYGYContants.screenWidth && imageVals[1] > YYGYContants.screenHeight) {//如果原图尺寸大于屏幕宽高，使用FIT_CENTER
                scaleType = ImageView.ScaleType.FIT_CENTER;
                layoutParams = new RelativeLayout.LayoutParams(imageVals[0], imageVals[1]);
            } else {//原图直接充满屏幕
                layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            setGravity(Gravity.CENTER);
        } else {
            // For example, sys_w 200 with a scaleUnite of 1.5 gives a 300-pixel-wide slot.
            layoutParams = new RelativeLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        }

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // containerVo is read at click time, so it is whatever setContainerData() last
                // stored, or null before the first call.
                DynamicClickUtil.setDynamicContainerClick(context, selfDefineItemVo.getTypeId(), containerVo);
            }
        });
        this.addView(imageView, layoutParams);

    }

    @Override
    public void initData() {
        // Completes at once with status 2, since this view fetches nothing itself. onRefresh()
        // reports status 3 the same way, letting the listener tell the two cases apart.
        loadSuccess(2);
    }

    @Override
    public void onRefresh() {
        loadSuccess(3);
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener loadEndListener) {
        this.loadEndListener = loadEndListener;

    }


    @Override
    public boolean isCache() {
        // Never cached, and isOnMethod() always reports true.
        return false;
    }

    @Override
    public boolean isOnMethod() {
        return true;
    }

    public void setContainerData(ContainerVo containerVo) {
        // A null argument leaves the previous data and image unchanged.
        if (containerVo != null) {
            this.containerVo = containerVo;

            dynamicId = containerVo.getDynamicId();
            shopId = containerVo.getShopId();
            sourceId = containerVo.getSourceId();
            name = containerVo.getName();
            picUrl = containerVo.getPicUrl();
            noDataPicUrl = containerVo.getNoDataPicUrl();

            // The picture is set only when the container has content, or when no "no content"
            // picture is configured.
            if (isContainerImageNeeded())
                setContainerImg(scaleType);
        }

    }

    /**
     * 容器无内容时显示无数据图片并返回false，否则返回true
     */
    private boolean isContainerImageNeeded() {
        boolean result = true;
        // Types not listed, such as 14 or 20, always fall through with true.
        switch (selfDefineItemVo.getTypeId()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 23:
                // Both conditions are required. With a zero id but an empty noDataPicUrl, the
                // method returns true and the normal picture path is taken instead.
                if (StringUtil.isZero(dynamicId) && StringUtil.isNotNull(noDataPicUrl)) {
                    imageView.setImageUrl(noDataPicUrl);
                    result = false;
                }
                break;
            case 22:
                if (StringUtil.isZero(containerVo.getDynamicId()) && StringUtil.isNotNull(noDataPicUrl)) {
                    imageView.setImageUrl(noDataPicUrl);
                    result = false;
                }
                break;
            case 1:
                // Type 1 judges emptiness by the active id rather than the dynamic id.
                if (StringUtil.isZero(containerVo.getActiveId()) && StringUtil.isNotNull(noDataPicUrl)) {
                    imageView.setImageUrl(noDataPicUrl);
                    result = false;
                }
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * 设置容器图片
     */
    private void setContainerImg(ImageView.ScaleType scaleType) {
        // Resetting here gives each new picture its own retry budget, rather than inheriting
        // failures from an earlier one.
        retryCount = 0;
        if (StringUtil.isNotNull(picUrl)) {
            // The address is handed to the RemoteImageView and Picasso also loads it into the same
            // view. The scale type is forced to FIT_XY regardless of the value computed in init().
            imageView.setImageUrl(picUrl);
            loadPicassoImage();

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);//如果有图片地址，使用FIT_XY
        } else if (StringUtil.isNotNull(noDataPicUrl)) {
            imageView.setImageUrl(noDataPicUrl);
        } else {
            // Bundled placeholder used when neither address is present.
            imageView.setImageResource(R.drawable.img_load_big);
        }
    }

    private void loadPicassoImage() {//picasso加载服务器图片，加载错误的时候重试，如果重试2次还不成功，显示默认图片
        Picasso.with(context)
                .load(picUrl)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                        // retryCount goes 0→1→2 across failures, so at most three loads are
                        // attempted before the default store picture is shown.
                        if (retryCount < 2) {//重试2次不成功，显示默认图片
                            retryCount = retryCount + 1;
                            loadPicassoImage();
                        } else {
                            imageView.setImageResource(R.drawable.default_store_img);
                        }
                    }
                });
    }

    /**
     * Builds the dialog with the given string resource as its tip, but neither shows it nor stores
     * it in loadDialog. That is left to the caller.
     */
    protected Dialog createLoadingDialog(int paramInt) {
        View localView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        LinearLayout localLinearLayout = (LinearLayout) localView.findViewById(R.id.dialog_view);
        ((TextView) localView.findViewById(R.id.tipTextView)).setText(paramInt);
        Dialog localDialog = new Dialog(context, R.style.loading_dialog);
        localDialog.setContentView(localLinearLayout, new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        return localDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public void loadSuccess(int status) {
        // Null-safe: before setLoadendListener() is called, results are dropped silently.
        if (loadEndListener != null) {
            loadEndListener.onLoadSuccess(status);
        }
    }

    public void loadFail(int status) {
        if (loadEndListener != null) {
            loadEndListener.onLoadFail(status);
        }
    }

    public String getContainerId() {
        // The id comes from the item description, not from containerVo, so it is available before
        // setContainerData() is called.
        return selfDefineItemVo.getDynamicId();
    }
}
