/*
 * Runs one GET request for url and delivers its text result in one of two ways. When both
 * listeners are set, the result goes to onResponse, or to onErrorResponse if it equals ERROR,
 * posted to the handler passed into requestData. Otherwise it is sent as a Message to the handler
 * given at construction. The GET runs on whichever thread calls requestData, and doRequest queues
 * a request on the shared NetWorkPool.
 */
package cn.cyrenia.vertify.network.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.cyrenia.ckj10901777.HQCHApplication;

/**
 * 普通get请求在线程池中使用
 */
public class HttpGetRequestPool extends NetWorkRequest {
    private String url;
    private Handler handler;//异步请求回调的handler
    private int what;
    private String tag;

    /**
     * 采用异步请求回调机制回调handler
     *
     * @param what
     * @param url
     * @param handler
     * @param tag     请求标识
     */
    public HttpGetRequestPool(int what, String url, Handler handler, String tag) {
        super();
        this.handler = handler;
        this.what = what;
        this.url = url;
        this.tag = tag;
    }

    /**
     * 采用接口回调机制回调Listener
     *
     * @param onSuccessListener
     * @param onErrorListener
     * @param what
     * @param url
     * @param handler
     * @param tag               请求标识
     */
    public HttpGetRequestPool(OnSuccessListener onSuccessListener, OnErrorListener onErrorListener,
                              int what, String url, Handler handler,
                              String tag) {
        super();
        this.onErrorListener = onErrorListener;
        this.onSuccessListener = onSuccessListener;
        this.handler = handler;
        this.what = what;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public void requestData(final Handler handler) {

        // 1.判断是同步还是异步,采用异步回调handler或者接口机制
        if (onErrorListener != null && onSuccessListener != null) {// 使用接口回调机制
            // The handler passed in replaces the constructor's handler, so the listener callbacks
            // run on the passed handler's thread.
            this.handler = handler;
            // 执行请求获取返回结果或者异常
            final String result = MyHttpRequest.doGet(url);
            // Only a result equal to ERROR counts as a failure; any other string goes to
            // onResponse.
            if (ERROR.equals(result)) {// 异常,返回错误
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        onErrorListener.onErrorResponse(result);
                    }
                });

            } else {// 正常,调用onResponse方法回调
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        onSuccessListener.onResponse(result);
                    }
                });

            }

        } else {// 使用handler回调机制
            // With no listener pair and no constructor handler, no request is made and the call
            // returns without any callback.
            if (this.handler != null) {

                // handler里面发送更新消息
                String result = MyHttpRequest.doGet(url);
                Message msg = this.handler.obtainMessage();
                msg.what = what;

                Bundle data = new Bundle();// 创建Bundle数据
                // Receivers read the body back from the message data under the key soresult and
                // tell requests apart by msg.what.
                data.putString("soresult", result);
                msg.setData(data);
                this.handler.sendMessage(msg);
                if (HQCHApplication.DEBUG) {
                    System.out.println("result..." + result + " what:" + what);
                }
            }
        }
    }

    @Override
    public void doRequest(NetWorkRequest request) {
        // The request argument, which need not be this object, is added to the pool singleton.
        NetWorkPool.getNetWorkPool().addRequest(request);
    }

}
