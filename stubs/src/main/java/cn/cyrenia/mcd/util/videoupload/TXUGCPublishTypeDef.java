package cn.cyrenia.mcd.util.videoupload;

/**
 * 短视频发布的参数、结果和回调定义
 */
public class TXUGCPublishTypeDef {

    /**
     * 发布参数
     */
    public static class TXPublishParam {
        /**
         * 服务端下发的上传签名
         */
        public String signature;
        /**
         * 视频文件路径
         */
        public String videoPath;
        /**
         * 封面图片路径
         */
        public String coverPath;
    }

    /**
     * 发布结果，retCode为0表示成功
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    /**
     * 发布回调
     */
    public interface ITXVideoPublishListener {
        /**
         * 上传进度
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        /**
         * 上传完成(成功或失败)
         */
        void onPublishComplete(TXPublishResult result);
    }
}
