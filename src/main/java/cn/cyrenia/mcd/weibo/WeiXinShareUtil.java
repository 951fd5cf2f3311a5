/*
 * Wraps the WeChat open SDK to share web links, pictures and mini-program cards, to start payments
 * and to open mini programs. Every public method first calls registerApi, which puts a fresh
 * IWXAPI into the shared api field; it then fills an SDK request and hands it to api.sendReq. Link
 * sharing downloads and shrinks its thumbnail on a worker thread and sends from that thread.
 * Picture sharing stores its bitmap in the shared image field on a worker thread and then posts a
 * message to handler, which builds and sends the image request. The two bmpToByteArray overloads
 * turn bitmaps into thumbnail bytes: one crops to a square JPEG, the other lowers JPEG quality
 * until the bytes fit a size limit.
 */
package cn.cyrenia.mcd.weibo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;

import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;

public class WeiXinShareUtil {
    /**
     * Used for toasts, for loading the app icon resource and for Picasso.
     */
    Context context;
    /**
     * App id passed to WXAPIFactory.createWXAPI on every registerApi call.
     */
    private String appId;

    public WeiXinShareUtil(Context context, String appId){
        this.context = context;
        this.appId = appId;
    }

    /**
     * Null until the first public method runs; each later call replaces it, and handler uses
     * whatever instance was set last.
     */
    private IWXAPI api;

    /**
     * @param send2FriendCircle   是否分享至朋友圈，否则是好友
     */
    public void sendWeiXinImgText(String title, String content, final String imageUrl, String shareUrl, final boolean send2FriendCircle, String isTXT)
    {

        // Runs before the title check, so api is replaced even when nothing is sent.
        registerApi();

        //检查title非空
        if(title == null || title.length() == 0)
        {
            Toast.makeText(context, "分享标题不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;

        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        //标识为"1"时只分享链接，不带正文
        if ("1".equals(isTXT)) {//链接
            msg.description = "";
        } else {//正文
            msg.description = content;
        }

        // The thumbnail is fetched with a blocking URL stream, which Android does not allow on the
        // main thread, so both the download and sendReq run on this worker.
        new Thread(){
            public void run(){
        //设置图片
        Bitmap thumb = null;
        if(StringUtil.isNull(imageUrl)){
            thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
        }else{
            try {
                URL url = new URL(imageUrl);
                thumb = BitmapFactory.decodeStream(url.openStream());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        //缩小缩略图后再传输
        Bitmap roundThumb = thumb == null ? null : getRoundCornerImage(thumb,2);
        if(roundThumb!=null){
            // Scaled to 120×120 without filtering. roundThumb is recycled right after, so it must not
            // be used afterwards.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(roundThumb,120,120, false);
            roundThumb.recycle();
            // The 120x120 bitmap is already square, so the crop keeps all of it and the bytes are
            // a quality-100 JPEG.
            msg.thumbData = bmpToByteArray(thumbBmp, false);
        }

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives a tag such as "webpage" followed by the current milliseconds, which keeps
        // successive requests apart.
        req.transaction = createTransaction("webpage");
        req.message = msg;
        req.scene = send2FriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        //调用api接口发送数据到微信
        api.sendReq(req);

        // Safe to release here because msg.thumbData already holds the encoded bytes.
        if(thumb!=null){
            thumb.recycle();
            thumb = null;
        }
            }
        }.start();

    }

    /**
     * Runs on the looper of the thread that builds this object and reads the image field, which
     * the sharePic methods assign before they post the message.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);

            // A missing key reads as false, which sends to a chat instead of the timeline.
            boolean send2FriendCircle = msg.getData().getBoolean("send2FriendCircle");

            WXImageObject imgObj = new WXImageObject(image);

            WXMediaMessage msgMedia = new WXMediaMessage();
            msgMedia.mediaObject = imgObj;

            //设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(image,60,60, true);
            msgMedia.thumbData = bmpToByteArray(thumbBmp, 30);
            thumbBmp.recycle();

            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = createTransaction("img");
            req.message = msgMedia;
            req.scene = send2FriendCircle ? SendMessageToWX.Req.WXSceneTimeline
                    : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }
    };
    /**
     * Shared between worker threads and handler; the last assignment before a message is handled
     * is the one shared.
     */
    Bitmap image;
    public void sharePicWithUrl(final String url, final boolean send2FriendCircle, final boolean isWebpCompress){

        registerApi();

        new Thread(){
            public void run(){
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                bundle.putBoolean("send2FriendCircle",send2FriendCircle);
                message.setData(bundle);

                try {
                    // Picasso's get() loads synchronously, so it is called here off the main
                    // thread; on IOException the thread returns and no message is posted, so
                    // nothing is shared.
                    image = Picasso.with(context).load(url).get();
                    if(!isWebpCompress){
                        image = ImgUtil.compressImgQuality(image,100);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * 适用于图片修改后的分享，这种情况图片一般不会太大，所以传入的是bitmap
     * @param bitmap
     * @param send2FriendCircle
     */
    public void sharePicWithBitMap(final Bitmap bitmap, final boolean send2FriendCircle, final boolean isWebpCompress){

        registerApi();

        new Thread(){
            public void run(){
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putBoolean("send2FriendCircle",send2FriendCircle);
                message.setData(bundle);

                try {

                    // The caller's bitmap is used directly; if compressImgQuality throws, image
                    // keeps the original and the message is still posted.
                    image = bitmap;
                    if(!isWebpCompress){
                        image = ImgUtil.compressImgQuality(image,300);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * 微信小程序分享
     * @param title
     * @param description
     * @param webpageUrl
     * @param thumb
     */
    public void sendMiniApps(String path,String title, String description, String webpageUrl, Bitmap thumb, int minprogram_type){
        //在path这个界面点击分享,然后新建一个微信小程序，这个小程序Id是自己调接口获取的，然后分享就可以直接跳到path这个界面
        registerApi();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl=webpageUrl; // 兼容低版本的网页链接
        // The mini program's id comes from HQCHApplication.miniAppId, not from a parameter.
        miniProgramObj.userName= HQCHApplication.miniAppId;     // 小程序原始id
        miniProgramObj.miniprogramType = minprogram_type;// 小程序类型(默认正式版0，测试版1，体验版2)
        miniProgramObj.path =path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // An empty or null title leaves msg.title unset.
        if(!TextUtils.isEmpty(title)){
            msg.title = title;   // 小程序消息title
        }
        if(!TextUtils.isEmpty("")){
            msg.description = "";              // 小程序消息desc
        }
        // Without a thumb, the app icon resource becomes the card cover.
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }else{
            msg.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon)); // 小程序消息封面图片
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message =msg;
        // The scene is a fixed value here, so unlike sendWeiXinImgText there is no timeline
        // option.
        req.scene = 0;
        api.sendReq(req);
    }

    public void weiXinPay(BuyWeiXinSignVo objWeiXinSignItemVO) {
        registerApi();

        // 微信支付所需的最低SDK版本
        if (api.getWXAppSupportAPI() < 570425345) {
            //微信版本低
            Toast.makeText(context, "暂不支持微信支付", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq request = new PayReq();
        // Each payment field is copied unchanged from the value object; none is computed here.
        request.appId = objWeiXinSignItemVO.getAppid();
        request.partnerId = objWeiXinSignItemVO.getPartnerid();
        request.prepayId = objWeiXinSignItemVO.getPrepayid();
        request.nonceStr = objWeiXinSignItemVO.getNoncestr();
        request.timeStamp = objWeiXinSignItemVO.getTimestamp();
        request.packageValue = objWeiXinSignItemVO.getPackageStr();
        request.sign = objWeiXinSignItemVO.getSign();
        request.extData = "android"; // optional
        api.sendReq(request);
    }

    /**
     * 跳转到微信小程序收银台
     * @param orderId
     * @param businessType
     * @param payType
     */
    public void miniPay(String orderId, int businessType, int payType){
        registerApi();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = HQCHApplication.miniAppId; // 填小程序原始id
        // For example, orderId "A1", businessType 2 and payType 1 give
        // "/pages/payment/submit/index?orderId=A1&businessType=2&payType=1".
        req.path =  MessageFormat.format("/pages/payment/submit/index?orderId={0}&businessType={1}&payType={2}", orderId,businessType,payType); // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 打开微信小程序
     * @param userName 拉起的小程序的username
     * @param path 拉起小程序的路径，可带参数
     */
    public void launchMiniProgram(String userName, String path){
        registerApi();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Creates the API with appId, then registers it with the id from Main.clientBaseVo; if
     * registration returns false, the app is unregistered again.
     */
    private void registerApi() {
        api = WXAPIFactory.createWXAPI(context, appId, false);
        boolean isRegisted = api.registerApp(Main.clientBaseVo.getWeixinAppID());
        if (!isRegisted) {
            api.unregisterApp();
        }
    }

    private String createTransaction(String tag) {
        // A null tag yields only the milliseconds; otherwise the tag is prefixed, e.g. "img" plus
        // the milliseconds.
        return tag == null ? String.valueOf(System.currentTimeMillis()) : tag + System.currentTimeMillis();
    }

    /**
     * 将bitmap裁剪为正方形并压缩为JPEG字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // The square's side is the shorter edge: a 200x300 bitmap gives 200x200, copied from the
        // top-left, so its bottom 100 rows are dropped.
        Bitmap bmpNew;
        if(bmp.getHeight()>bmp.getWidth()){
            bmpNew = Bitmap.createBitmap(bmp.getWidth(), bmp.getWidth(), Bitmap.Config.RGB_565);
        }else{
            bmpNew = Bitmap.createBitmap(bmp.getHeight(), bmp.getHeight(), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bmpNew);
        Rect rect = new Rect(0, 0, bmpNew.getWidth(), bmpNew.getHeight());
        // The source and destination rects are the same, so pixels are copied without scaling;
        // RGB_565 drops any alpha.
        canvas.drawBitmap(bmp, rect, rect, null);
        if (needRecycle) {
            bmp.recycle();
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmpNew.compress(Bitmap.CompressFormat.JPEG, 100, output);

        // Only the encoded bytes are returned, so the temporary square bitmap is released.
        bmpNew.recycle();

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public Bitmap getRoundCornerImage(Bitmap src, int round) {
        // 取得图片大小
        Bitmap roundCornerBmp = null;
        // ARGB_8888 keeps the alpha that the transfer modes below depend on.
        roundCornerBmp = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                Bitmap.Config.ARGB_8888);
        // 创建一个带图片的画布
        Canvas canvas = new Canvas(roundCornerBmp);
        // 去锯齿
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // 先画出一个带圆角的矩形
        canvas.drawRoundRect(rectF, round, round, paint);
        // 设置相交模式，
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 把图片画上去
        canvas.drawBitmap(src, rect, rectF, paint);
        // 相交的模式，只留下剩余的矩形部分，
        paint.setColor(Color.WHITE);
        // DST_ATOP with white paint over the full rectangle fills the transparent corners with
        // white and leaves the rest of the image as it is, so the result is fully opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        // 画出四个角
        canvas.drawRect(rectF, paint);

        // A new bitmap; src is left untouched, and the caller recycles it.
        return roundCornerBmp;
    }
    /**
     * 分享bitmap转成码数组
     * maxSize是分享图片的大小 单位为kb
     */
    public static byte[] bmpToByteArray(final Bitmap bmp,int maxSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The first size check uses lossless PNG bytes; each loop pass re-encodes as JPEG.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int quality = 100;
        // The size is in whole KB by integer division, so 31,000 bytes counts as 30 and passes a
        // limit of 30. Passes use quality 100, 90 down to 20; after the pass at 20, quality
        // becomes 10, the loop ends, and the last bytes are returned even if they are still over
        // the limit.
        while (output.toByteArray().length / 1024 > maxSize
                && quality != 10) { // 循环判断如果压缩后图片是否大于maxsize,大于继续压缩
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);// 按quality压缩，把压缩后的数据存放到output中
            quality -= 10;
        }

        return output.toByteArray();
    }

}
