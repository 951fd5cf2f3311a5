/*
 * Runs countdowns on the main thread. Each start posts a Runnable that reposts itself every
 * second. The Runnable works out the remaining time from the clock on every tick, so late ticks do
 * not add up. It stops reposting once the time is up, and cancelAll clears every pending tick at
 * once.
 */
package cn.cyrenia.mcd.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 倒计时：每秒在主线程回调一次剩余的天、时、分、秒，到时间后回调onFinish。
 * 每次start都是一个独立的倒计时，同一个对象可以给多个条目计时。
 */
public class CountDownUtil {

    /**
     * Every countdown started on this object shares this one main-looper handler, so cancelAll
     * stops all of them and none can be cancelled alone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnCountDownCallBack {
        /**
         * @param day  剩余天数
         * @param hour 不足一天的小时数
         * @param min  不足一小时的分钟数
         * @param sec  不足一分钟的秒数
         */
        void onProcess(int day, int hour, int min, int sec);

        void onFinish();
    }

    /**
     * @param endTime       结束时间(毫秒时间戳)
     * @param offsetSeconds 服务器时间与本地时间的差(秒)，加到本地时间上，0表示用本地时间
     * @param callBack      回调
     */
    public void start(final long endTime, final int offsetSeconds, final OnCountDownCallBack callBack) {
        // post runs the first tick on a later pass of the main loop, not inside start, so the
        // first callback comes after start returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis() + offsetSeconds * 1000L;
                // Integer division truncates: 1500 ms left gives 1, reported as 0,0,0,1; 999 ms
                // left gives 0 and finishes.
                long left = (endTime - now) / 1000;
                if (left <= 0) {
                    callBack.onFinish();
                    return;
                }
                int day = (int) (left / (24 * 3600));
                int hour = (int) (left % (24 * 3600) / 3600);
                int min = (int) (left % 3600 / 60);
                int sec = (int) (left % 60);
                callBack.onProcess(day, hour, min, sec);
                // Reposting this same Runnable keeps the loop going; onFinish is called once and
                // ends it.
                handler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * 取消所有倒计时
     */
    public void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }
}
