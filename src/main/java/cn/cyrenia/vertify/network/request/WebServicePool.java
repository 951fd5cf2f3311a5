/*
 * Carries one WebServiceRequest to the NetWorkPool and delivers its result in one of two ways,
 * chosen by the constructor used: the listener form posts onResponse or onErrorResponse to the
 * handler passed into requestData, and the handler form sends a message with the given what and
 * the raw result under "soresult". Either way the SOAP call runs synchronously inside requestData,
 * on the pool thread.
 */
package cn.cyrenia.vertify.network.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.cyrenia.ckj10901777.HQCHApplication;

/**
 * webservice请求在线程池中使用
 */
public class WebServicePool extends NetWorkRequest {
    private int what;
    private Handler handler;// 异步请求回调的handler
    private String paramName;// 参数名
    private String paramValue;// 参数值(json)
    private String nameSpace;// 命名空间
    private String url;// 服务地址
    private String methodName;// 方法名

    /**
     * 采用异步请求回调机制回调handler
     *
     * @param what       回调消息的what
     * @param handler
     * @param paramName  参数名
     * @param paramValue 参数值
     * @param nameSpace  命名空间
     * @param url        服务地址
     * @param methodName 方法名
     */
    public WebServicePool(int what, Handler handler, String paramName, String paramValue, String nameSpace,
                          String url, String methodName) {
        super();
        this.what = what;
        this.handler = handler;
        this.paramName = paramName;
        this.paramValue = paramValue;
        this.nameSpace = nameSpace;
        this.url = url;
        this.methodName = methodName;
    }

    /**
     * 采用接口回调机制回调Listener
     */
    public WebServicePool(OnSuccessListener onSuccessListener, OnErrorListener onErrorListener, String paramName,
                          String paramValue, String nameSpace, String url, String methodName) {
        // This form leaves handler null and what at 0, so it depends on both listeners being
        // non-null.
        super();
        this.onSuccessListener = onSuccessListener;
        this.onErrorListener = onErrorListener;
        this.paramName = paramName;
        this.paramValue = paramValue;
        this.nameSpace = nameSpace;
        this.url = url;
        this.methodName = methodName;
    }

    @Override
    public void requestData(final Handler handler) {
        // The listener path is taken only when both listeners are set; with one of them null the
        // handler path runs instead, and because the listener constructor sets no handler, nothing
        // is requested and no callback comes.
        if (onErrorListener != null && onSuccessListener != null) {// 使用接口回调机制
            final String result = new WebServiceRequest(nameSpace, url, methodName, paramName, paramValue).request();
            // Both markers go to the error listener, so onResponse only ever sees a reply.
            if (WebServiceRequest.WEB_ERROR.equals(result) || WebServiceRequest.NO_DATA.equals(result)) {
                // Posting to the handler given by the pool moves the listener call onto that
                // handler's thread, which is the main thread when run through NetWorkPool.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        onErrorListener.onErrorResponse(result);
                    }
                });
            } else {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        onSuccessListener.onResponse(result);
                    }
                });
            }
        } else {// 使用handler回调机制
            // As with the other pools, the constructor's handler gets the reply; without one no
            // request is sent.
            if (this.handler != null) {
                // Unlike the listener path, both markers reach the handler unchanged in
                // "soresult", so the receiver has to test for WEB_ERROR and NO_DATA itself.
                String result = new WebServiceRequest(nameSpace, url, methodName, paramName, paramValue).request();
                Message msg = this.handler.obtainMessage();
                msg.what = what;

                Bundle data = new Bundle();
                // 返回结果放在"soresult"里
                data.putString("soresult", result);
                msg.setData(data);
                this.handler.sendMessage(msg);
                if (HQCHApplication.DEBUG) {
                    System.out.println(methodName + " result..." + result + " what:" + what);
                }
            }
        }
    }

    @Override
    public void doRequest(NetWorkRequest request) {
        // Queues the request passed in, which need not be this instance.
        NetWorkPool.getNetWorkPool().addRequest(request);
    }
}
