package cn.cyrenia.vertify.network.request;

import android.os.Handler;

/**
 * 线程池中执行的网络请求基类
 */
public abstract class NetWorkRequest {
    /**
     * The result a request hands back when the call failed (no connection, an HTTP error or an
     * exception); any other string is the server's reply.
     */
    public static final String ERROR = "-1";

    /**
     * Set only by subclasses; WebServicePool uses them only when both are set, and otherwise falls
     * back to its constructor's handler.
     */
    protected OnSuccessListener onSuccessListener;// 成功回调
    protected OnErrorListener onErrorListener;// 失败回调

    /**
     * Runs the request on a pool thread. The handler belongs to the main thread; requests that
     * use the listeners post them to it.
     */
    public abstract void requestData(Handler handler);

    /**
     * 把请求加入线程池
     */
    public abstract void doRequest(NetWorkRequest request);

    /**
     * 请求成功回调
     */
    public interface OnSuccessListener {
        void onResponse(String result);
    }

    /**
     * 请求失败回调
     */
    public interface OnErrorListener {
        /**
         * Equal to WebServiceRequest.WEB_ERROR, so either constant matches a failed web-service
         * call.
         */
        void onErrorResponse(String error);
    }
}
