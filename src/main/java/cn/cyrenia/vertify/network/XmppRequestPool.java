package cn.cyrenia.vertify.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.cyrenia.vertify.network.request.NetWorkPool;
import cn.cyrenia.vertify.network.request.NetWorkRequest;

/**
 * 在线程池中执行xmpp或本地数据库操作，结果通过handler返回
 */
public class XmppRequestPool extends NetWorkRequest {
    private int what;
    private Handler handler;
    private DoXmppRequest request;
    private String requestParam;// 原样带回的参数

    public XmppRequestPool(int what, Handler handler, DoXmppRequest request) {
        // Without a parameter, "requestParam" comes back null.
        this(what, handler, request, null);
    }

    /**
     * @param requestParam 随结果带回，放在"requestParam"里
     */
    public XmppRequestPool(int what, Handler handler, DoXmppRequest request, String requestParam) {
        super();
        this.what = what;
        this.handler = handler;
        this.request = request;
        this.requestParam = requestParam;
    }

    /**
     * Runs the work on a pool thread and sends its return value to the constructor's handler
     * under "intresult" (and as text under "soresult", which XChatService reads), with what and
     * "requestParam".
     */
    @Override
    public void requestData(Handler mainHandler) {
        // Runs even when handler is null; the result is then dropped.
        int result = request.onXmppRequest();
        // The pool's mainHandler is not used. The message goes to the constructor's handler and
        // runs on that handler's looper.
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = what;
            Bundle data = new Bundle();
            data.putInt("intresult", result);
            data.putString("soresult", Integer.toString(result));
            data.putString("requestParam", requestParam);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void doRequest(NetWorkRequest request) {
        // Queues the argument, not this object.
        NetWorkPool.getNetWorkPool().addRequest(request);
    }

    /**
     * 在后台线程执行的操作，返回值放在"intresult"里（文本形式也放在"soresult"里）
     */
    public interface DoXmppRequest {
        int onXmppRequest();
    }
}
