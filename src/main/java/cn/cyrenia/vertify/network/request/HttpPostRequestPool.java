package cn.cyrenia.vertify.network.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.cyrenia.ckj10901777.HQCHApplication;

/**
 * 普通post请求在线程池中使用
 */
public class HttpPostRequestPool extends NetWorkRequest {
    private String url;
    private Handler handler;// 异步请求回调的handler
    private int what;
    private String params;// 请求参数(json)

    /**
     * 采用异步请求回调机制回调handler
     *
     * @param what
     * @param url
     * @param handler
     * @param params  请求参数，json字符串，可为空
     */
    public HttpPostRequestPool(int what, String url, Handler handler, String params) {
        super();
        this.handler = handler;
        this.what = what;
        this.url = url;
        this.params = params;
    }

    @Override
    public void requestData(Handler handler) {
        // Only the handler given to the constructor is used; without one no request is sent.
        if (this.handler != null) {
            // Blocks this pool thread until the post finishes or times out.
            String result = MyHttpRequest.doPost(url, params);
            Message msg = this.handler.obtainMessage();
            msg.what = what;

            Bundle data = new Bundle();
            // 失败时为ERROR
            data.putString("soresult", result);
            msg.setData(data);
            this.handler.sendMessage(msg);
            // Printed only when HQCHApplication.DEBUG is set, with the full answer text.
            if (HQCHApplication.DEBUG) {
                System.out.println("result..." + result + " what:" + what);
            }
        }
    }

    @Override
    public void doRequest(NetWorkRequest request) {
        // Queues the argument, not this object.
        NetWorkPool.getNetWorkPool().addRequest(request);
    }
}
