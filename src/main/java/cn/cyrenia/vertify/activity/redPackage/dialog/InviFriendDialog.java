/*
 * Bottom sheet for inviting friends: it lists invite rules and offers share, save, cancel and
 * detail actions. Save, cancel and detail clicks are only forwarded to an OnViewClickListener. The
 * two share buttons drive an internal chain: show a loading dialog, request share info from the
 * redpack web service, and parse the reply in ShareHandler. It then builds an off-screen
 * invitation card with a Picasso-loaded background and a QR code, and after a one-second delay
 * snapshots the card and hands it to the WeChat share helper. The click handler, the image
 * callback and the handler share the shareToCircle flag, the cached card view, QR bitmap and
 * loading dialog.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackInviRuleVo;
import cn.cyrenia.mcd.vo.redpack.RedPackInviVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.ListView4CaculateHeigh;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.redPackage.RedPackContants;
import cn.cyrenia.vertify.activity.redPackage.adapter.RedPackInviRuleAdapter;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 邀请好友弹窗
 */
public class InviFriendDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept to inflate the card layout, build the rule adapter, start the image request and show
     * toasts.
     */
    private Context context;

    @BindView(R.id.redpack_map_invifriend_dialog_tv_detail)//底部规则
            TextView tv_detail;
    @BindView(R.id.redpack_map_invifriend_dialog_tv_next)
            IconFontTextview tv_next;
    @BindView(R.id.redpack_map_invifriend_list)
    ListView4CaculateHeigh list;
    @BindView(R.id.redpack_map_invifriend_dialog_ll_sharecircle)
            LinearLayout ll_sharecircle;
    @BindView(R.id.redpack_map_invifriend_dialog_ll_sharewx)
            LinearLayout ll_sharewx;
    @BindView(R.id.redpack_map_invifriend_dialog_ll_save)
    LinearLayout ll_save;
    @BindView(R.id.redpack_map_invifriend_dialog_tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.redpack_map_invifriend_dialog_ll_root)
    LinearLayout ll_root;
    @BindView(R.id.redpack_map_invifriend_shareimg)
    RemoteImageView shareImg;

    /**
     * Created in the constructor, so it runs on the looper of the thread that built the dialog; it
     * receives both the web service reply and the delayed card-ready message.
     */
    private ShareHandler handler;
    /**
     * Created lazily in showLoadDialog and reused; dismissed when the card is captured, when no
     * share picture comes back, or when the background fails to load.
     */
    protected Dialog loadDialog;
    private OnViewClickListener viewClickListener;
    /**
     * Codes passed to OnViewClickListener.onViewClick; onClick sends SAVE, CANCEL and DETAIL.
     */
    public static final int DIALOG_CLICK_TYPE_SAVE = 3;//保存到本地
    public static final int DIALOG_CLICK_TYPE_WX = 2;//分享到微信
    public static final int DIALOG_CLICK_YTPE_CIRCLEFRIEND = 1;//分享到朋友圈
    public static final int DIALOG_CLICK_TYPE_CANCEL = 4;
    public static final int DIALOG_CLICK_TYPE_DETAIL = 5;


    /**
     * Generated on the first card build and reused by every later build.
     */
    private Bitmap qrBitmap;
    /**
     * Inflated once without a parent and never attached to a window, so createCardView measures
     * and lays it out by hand before it is drawn into a bitmap.
     */
    private View cardView;
    private Target cardTarget;
    /**
     * Read only when the delayed card-ready message arrives, so the last share button tapped
     * decides where the card goes.
     */
    private boolean shareToCircle;//是否分享到朋友圈
    /**
     * Taken from YYGYContants.screenWidth when the dialog object is created.
     */
    private int cardWidth = YYGYContants.screenWidth;
    private int qrSizeDp = 156;
    /**
     * Message codes for ShareHandler: circleType marks the web service reply, wxType the
     * card-ready message; both must stay constant expressions because the handler's switch uses
     * them as case labels.
     */
    private final int circleType = 1;
    private final int wxType = 2;

    public InviFriendDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        handler = new ShareHandler();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.redpack_map_invifriend_dialog);
        // Binding must come before bindClickListeners, which dereferences the bound views.
        ButterKnife.bind(this);
        Window win = this.getWindow();
        // Full width together with bottom gravity below places the dialog edge to edge along the
        // bottom of the screen.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);

        win.setGravity(Gravity.BOTTOM); //出现在底部

        bindClickListeners();
    }


    private void bindClickListeners() {
        tv_detail.setOnClickListener(this);
        ll_save.setOnClickListener(this);
        ll_sharecircle.setOnClickListener(this);
        ll_sharewx.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Save, cancel and detail only notify the listener and leave the dialog open; the two share
     * buttons differ only in shareToCircle and both request with circleType, whose reply
     * ShareHandler treats as the start of the card build.
     */
    @Override
    public void onClick(View view) {
        OnViewClickListener listener = null;
        switch (view.getId()) {
            case R.id.redpack_map_invifriend_dialog_ll_save:
                listener = viewClickListener;
                if (listener != null)
                    listener.onViewClick(DIALOG_CLICK_TYPE_SAVE);
                break;
            case R.id.redpack_map_invifriend_dialog_ll_sharecircle:
                //分享到朋友圈
                shareToCircle = true;
                showLoadDialog();
                requestShareInfo(circleType);
                break;
            case R.id.redpack_map_invifriend_dialog_ll_sharewx:
                //分享到微信好友
                shareToCircle = false;
                showLoadDialog();
                requestShareInfo(circleType);
                break;
            case R.id.redpack_map_invifriend_dialog_tv_cancel:
                listener = viewClickListener;
                if (listener != null)
                    listener.onViewClick(DIALOG_CLICK_TYPE_CANCEL);
                break;
            case R.id.redpack_map_invifriend_dialog_tv_detail:
                //查看规则详情
                listener = viewClickListener;
                if (listener != null)
                    listener.onViewClick(DIALOG_CLICK_TYPE_DETAIL);
                break;
        }
    }

    /**
     * 设置监听
     *
     * @param viewClickListener
     */
    public void setOnViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }


    /**
     * 加载数据
     */
    public void setLineData(ArrayList<RedPackInviRuleVo> itemList) {
        // A null list becomes empty so the adapter always receives a list.
        if (itemList == null) {
            itemList = new ArrayList<RedPackInviRuleVo>();
        }
        RedPackInviRuleAdapter adapter = new RedPackInviRuleAdapter(context, itemList);
        // list is bound in onCreate, so calling this before the dialog is first created builds an
        // adapter but shows nothing.
        if (list != null) {
            list.setAdapter(adapter);
        }
    }

    /**
     * 请求分享内容
     */
    private void requestShareInfo(int type) {
        // The only request parameter is the client's appId, serialised to JSON; type and handler
        // go to WebServicePool with the service namespace, endpoint and method name
        // getRedPackShareInfo.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        String jsonStr = PublicUtil.map2Json(paramsMap);
        WebServicePool webServicePool = new WebServicePool(type, handler,
                "json", jsonStr, "http://ws.redpack.example",
                RedPackContants.WS_REDPACK,
                "getRedPackShareInfo");
        webServicePool.doRequest(webServicePool);
    }


    /**
     * Fills the shared card view with the background picture, invite code and a QR code for url,
     * sizes it and starts the background load; sharing is triggered from onBitmapLoaded rather
     * than here, so a failed load ends the flow with a toast.
     */
    private View createCardView(String pic, String inviteCode, final String url) {
        if (cardView == null) {
            cardView = LayoutInflater.from(context).inflate(R.layout.redpack_invi_cardvewpager, null);
        }

        final RemoteImageView cardImage = (RemoteImageView) cardView.findViewById(R.id.item_invi_image);

        cardTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // 加载成功
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                // Once the background is set, a wxType message is posted one second later, and
                // ShareHandler then captures and shares the card.
                cardImage.setBackground(bd);
                //延时1s再分享
                handler.sendEmptyMessageDelayed(wxType, 1000);

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // 加载失败
                if (loadDialog != null)
                    loadDialog.dismiss();
                Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        // Picasso holds a Target only weakly, so the Target is kept in a field to stop it being
        // collected before its callback fires.
        Picasso.with(context).load(pic).into(cardTarget);

        ImageView codeImg = (ImageView) cardView.findViewById(R.id.item_invi_code);
        // The QR container is sized below to qrSizeDp in pixels, the same size the QR bitmap is
        // generated at.
        RelativeLayout rl_code = (RelativeLayout) cardView.findViewById(R.id.item_invi_code_rel);
        //设置二维码尺寸
        rl_code.getLayoutParams().height = PublicUtil.dip2px(context, qrSizeDp);
        rl_code.getLayoutParams().width = PublicUtil.dip2px(context, qrSizeDp);

        TextView tv_code = (TextView) cardView.findViewById(R.id.item_invi_tv_code);

        cardImage.setScaleType(ImageView.ScaleType.FIT_XY);
        tv_code.setText(inviteCode);
        //生成二维码
        if (qrBitmap == null) {
            // Only built when no QR bitmap exists yet, so later calls reuse it whatever url they
            // get; error correction level H and a 1 dp margin are passed to ImgUtil.
            qrBitmap = ImgUtil.createQRCodeBitmap(url, PublicUtil.dip2px(context, qrSizeDp), PublicUtil.dip2px(context, qrSizeDp),
                    "UTF-8", ErrorCorrectionLevel.H,
                    PublicUtil.dip2px(context, 1f),
                    Color.BLACK, Color.WHITE);
        }
        codeImg.setImageBitmap(qrBitmap);
        // Card height keeps a 265:470 aspect ratio, multiplying before dividing to keep precision,
        // e.g. a 1080 px width gives 1080*470/265 = 1915 px.
        layoutAndMeasure(cardView, cardWidth, cardWidth * 470 / 265);


        return cardView;
    }


    /**
     * Laid out, measured with EXACTLY specs for the given size, then laid out again at the
     * measured size so the children get positions before the view is drawn off screen.
     */
    private void layoutAndMeasure(View view, int width, int height) {
        view.layout(0, 0, width, height);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }


    class ShareHandler extends Handler {
        private ShareHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();

            // result is only used for the circleType reply; the delayed wxType message carries no
            // data.
            String result = bundle.getString("soresult");
            switch (msg.what) {
                case circleType:
                    //请求成功后,加载图片
                    RedPackInviVo redPackInviVo = JsonParserUtil.parseJson2Vo(result, RedPackInviVo.class);
                    // Only the first share picture URL is used; a null parse result or an empty
                    // list ends the flow with a toast.
                    if (redPackInviVo != null && redPackInviVo.getSharePicUrls().size()>0) {
                        String cardPicStr = redPackInviVo.getSharePicUrls().get(0);
                        createCardView(cardPicStr, redPackInviVo.getInviteCode(), redPackInviVo.getShareUrl());

                    } else {
                        if (loadDialog != null)
                            loadDialog.dismiss();
                        Toast.makeText(context, "无可用分享图片", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case wxType:
                    // The snapshot is stored in ShareActNew's static field before sharing, so that
                    // field holds the last card captured.
                    ShareActNew.sharePicBitMap = ImgUtil.getBitmapFromView(cardView);
                    if(loadDialog != null)
                        loadDialog.dismiss();
                    shareBitmap(ShareActNew.sharePicBitMap,shareToCircle);
                    break;
            }

        }

    }

    /**
     * Built against HQCHApplication.mainActivity rather than this dialog's context; the second
     * check covers createLoadingDialog returning null.
     */
    public void showLoadDialog(){
        if(loadDialog == null){
            loadDialog = PublicUtil.createLoadingDialog("图片准备中", HQCHApplication.mainActivity);
        }
        if(loadDialog != null){
            loadDialog.show();
        }
    }


    /**
     * Does nothing when no main activity is registered; otherwise builds the WeChat helper with
     * the app id from Main.clientBaseVo and passes isCircle as the destination flag.
     */
    private void shareBitmap(Bitmap bitmap, boolean isCircle){
        if(HQCHApplication.mainActivity!= null){
            WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(
                    HQCHApplication.mainActivity, Main.clientBaseVo.getWeixinAppID());
            weiXinShareUtil.sharePicWithBitMap(bitmap,isCircle,false);
        }
    }


    /**
     * Callback for the non-share actions; which is one of the DIALOG_CLICK_TYPE constants.
     */
    public interface OnViewClickListener {
        public void onViewClick(int which);
    }
}
