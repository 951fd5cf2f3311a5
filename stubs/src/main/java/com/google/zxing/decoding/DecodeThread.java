// Small replacement for zxing's Android glue: the thread that decodes preview frames with
// zxing core, so the main thread never waits on a decode.
package com.google.zxing.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {

    private final Handler resultHandler;
    private final Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private Handler handler;

    /** formats null or empty: every format zxing reads; characterSet null: zxing guesses. */
    DecodeThread(Handler resultHandler, Vector<BarcodeFormat> formats, String characterSet) {
        super("zxing-decode");
        this.resultHandler = resultHandler;
        // With no formats given, no format hint is set here, unlike zxing's glue, which then picks
        // one-dimensional, QR and Data Matrix formats.
        if (formats != null && !formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(resultHandler, hints);
        handlerReady.countDown();
        Looper.loop();
    }
}
