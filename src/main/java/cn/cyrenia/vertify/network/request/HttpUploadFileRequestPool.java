/*
 * Uploads the params and files maps to url in one doPostFile call and delivers the returned text
 * in one of two ways. When both listeners are set, the result goes to onResponse, or to
 * onErrorResponse when it equals ERROR, posted to the handler passed into requestData. Otherwise
 * it is sent as a Message, keyed by what, to the handler given at construction. The upload runs on
 * whichever thread calls requestData, and doRequest queues a request on the shared NetWorkPool.
 */
package cn.cyrenia.vertify.network.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.cyrenia.ckj10901777.HQCHApplication;

import java.io.File;
import java.util.Map;

/**
 * 普通上传文件请求在线程池中使用
 */
public class HttpUploadFileRequestPool extends NetWorkRequest {
    private String url;
    private Handler handler;// 异步请求回调的handler
    private int what;
    /**
     * The maps are stored as given and read only when requestData runs, so entries must be in
     * place before then.
     */
    private Map<String, ?> params;// 请求参数
    private Map<String, File> files;// 请求文件

    /**
     * 采用异步请求回调机制回调handler
     *
     * @param what
     * @param url
     * @param handler
     * @param params  请求参数
     * @param files   文件集合
     */
    public HttpUploadFileRequestPool(int what, String url, Handler handler, Map<String, ?> params,
                                     Map<String, File> files) {
        super();
        this.handler = handler;
        this.what = what;
        this.url = url;
        this.params = params;
        this.files = files;
    }

    /**
     * 采用接口回调机制回调Listener
     *
     * @param onSuccessListener
     * @param onErrorListener
     * @param what
     * @param url
     * @param handler
     * @param params            请求参数
     * @param files             文件集合
     */
    public HttpUploadFileRequestPool(OnSuccessListener onSuccessListener, OnErrorListener onErrorListener, int what, String url, Handler handler,
                                     Map<String, ?> params, Map<String, File> files) {
        super();
        this.onErrorListener = onErrorListener;
        this.onSuccessListener = onSuccessListener;
        this.handler = handler;
        this.what = what;
        this.url = url;
        this.params = params;
        this.files = files;
    }

    @Override
    public void requestData(final Handler handler) {

        // 1.判断是同步还是异步,采用异步回调handler或者接口机制
        if (onErrorListener != null && onSuccessListener != null) {// 使用接口回调机制
            // The handler argument replaces the constructor's handler, so both listener callbacks
            // run on the argument's thread.
            this.handler = handler;
            // 执行请求获取返回结果或者异常
            final String result = MyHttpRequest.doPostFile(url, params,
                    files);
            // Logged before the branch, so both success and error results appear in debug output.
            if (HQCHApplication.DEBUG) {
                System.out.println("result>>>>" + result);
            }

            // Only a result equal to ERROR is treated as a failure; any other string, whatever its
            // content, is passed to onResponse.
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
            // If there is no listener pair and no constructor handler, nothing is uploaded and the
            // call returns without any callback.
            if (this.handler != null) {

                // handler里面发送更新消息
                String result = MyHttpRequest.doPostFile(url, params,
                        files);
                Message msg = this.handler.obtainMessage();
                msg.what = what;

                Bundle data = new Bundle();// 创建Bundle数据
                // Uses the same soresult key as the GET request, so one handler can read results
                // from both request types and tell them apart by msg.what.
                data.putString("soresult", result);
                msg.setData(data);
                this.handler.sendMessage(msg);
                if (HQCHApplication.DEBUG) {
                    System.out.println("result..2>>" + result);
                }
            }
        }
    }

    @Override
    public void doRequest(NetWorkRequest request) {
        // The request argument, which may be a different object from this one, is added to the
        // pool singleton.
        NetWorkPool.getNetWorkPool().addRequest(request);
    }
}
