/*
 * Provides entry points for page and event reporting that only write a debug log line under one
 * tag; nothing leaves the device. Callers pair resume and pause with activity lifecycle calls. Ids
 * and order fields are passed as plain strings.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.util.Log;

/**
 * 友盟统计的调用入口。
 * 工程里没有接入友盟统计SDK，这里只把要上报的页面和事件写到日志里，不向外发送。
 */
public class UmentFunction {

    private static final String TAG = "UmentFunction";

    /**
     * 页面开始(Activity.onResume)
     */
    public static void resume(Context context) {
        // Logs the runtime class of the context, so an Activity appears under its own class name.
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    /**
     * 页面结束(Activity.onPause)
     */
    public static void pause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }

    /**
     * 上报用户ID：注册
     */
    public static void reportRegisToUmeng(Context context, String userId) {
        Log.d(TAG, "register userId=" + userId);
    }

    /**
     * 上报用户ID：登录
     */
    public static void reportLoginToUmeng(Context context, String userId) {
        Log.d(TAG, "login userId=" + userId);
    }

    /**
     * 上报支付订单
     */
    public static void reportPayOrderToUmeng(Context context, String userId, String orderId, String title, String price) {
        // All fields are joined as given, and a null prints as "null".
        Log.d(TAG, "pay userId=" + userId + " orderId=" + orderId + " title=" + title + " price=" + price);
    }
}
