/*
 * publishVideo checks the request synchronously; on 0 it posts one main-thread task that reports
 * failure to whichever listener is set when that task runs, unlike the real SDK, which uploads the
 * file.
 */
package cn.cyrenia.mcd.util.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

/**
 * 短视频上传(发布到云点播)的入口。
 * 云点播的上传SDK不在工程里(也不能从Maven Central取得)，这里是它的简单替代：
 * 检查参数和文件后，在主线程回调一次进度，然后回调失败结果"视频上传服务不可用"，不向外发送任何数据。
 */
public class TXUGCPublish {

    /**
     * 参数错误(签名或视频路径为空)
     */
    public static final int ERR_INVALID_PARAM = 1013;
    /**
     * 视频文件不存在
     */
    public static final int ERR_FILE_NOT_EXIST = 1014;
    /**
     * 上传服务不可用
     */
    public static final int ERR_SERVICE_UNAVAILABLE = 1015;

    private Context context;
    private String customKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public TXUGCPublish(Context context, String customKey) {
        this.context = context.getApplicationContext();
        this.customKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * 发布视频
     *
     * @return 0表示已开始上传，结果通过回调返回；其他值表示没有开始，也不会回调
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)) {
            return ERR_INVALID_PARAM;
        }
        final File videoFile = new File(param.videoPath);
        if (!videoFile.isFile()) {
            return ERR_FILE_NOT_EXIST;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (videoFile.length() > 0) {
                    listener.onPublishProgress(0, videoFile.length());
                }
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = ERR_SERVICE_UNAVAILABLE;
                result.descMsg = "视频上传服务不可用";
                listener.onPublishComplete(result);
            }
        });
        return 0;
    }
}
