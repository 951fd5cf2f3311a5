package cn.cyrenia.vertify.network.request;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求线程池
 */
public class NetWorkPool {
    private static final int THREAD_COUNT = 5;// 同时执行的请求数

    private static NetWorkPool netWorkPool;

    private ExecutorService executor;
    private Handler mainHandler;// 主线程handler，接口回调在主线程执行

    private NetWorkPool() {
        // At most five requests run at once. The rest wait in an unbounded queue.
        executor = Executors.newFixedThreadPool(THREAD_COUNT);
        // Bound to the main looper, so it works whichever thread first asks for the pool.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * synchronized so two threads cannot each create a pool.
     */
    public static synchronized NetWorkPool getNetWorkPool() {
        if (netWorkPool == null) {
            netWorkPool = new NetWorkPool();
        }
        return netWorkPool;
    }

    /**
     * Queues the request; it runs on a pool thread and is given the main-thread handler for its
     * callbacks. Requests beyond the pool size wait their turn.
     */
    public void addRequest(final NetWorkRequest request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // An exception thrown from requestData is not caught here.
                request.requestData(mainHandler);
            }
        });
    }
}
