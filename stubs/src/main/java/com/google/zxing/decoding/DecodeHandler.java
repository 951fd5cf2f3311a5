// Small replacement for zxing's Android glue: decodes one preview frame with zxing core's
// MultiFormatReader and tells the capture handler what came of it.
package com.google.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * Runs on the decode thread's looper: each DECODE frame is read with the one reader, reset after
 * every try, and the result handler gets DECODE_SUCCEEDED with a thumbnail, or DECODE_FAILED; QUIT
 * ends the looper.
 */
final class DecodeHandler extends Handler {

    private final Handler resultHandler;
    private final MultiFormatReader reader = new MultiFormatReader();

    DecodeHandler(Handler resultHandler, Map<DecodeHintType, Object> hints) {
        this.resultHandler = resultHandler;
        reader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == CaptureActivityHandler.DECODE) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == CaptureActivityHandler.QUIT) {
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            result = null;
        } finally {
            reader.reset();
        }
        if (result == null) {
            Message.obtain(resultHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
            return;
        }
        Message message = Message.obtain(resultHandler, CaptureActivityHandler.DECODE_SUCCEEDED, result);
        Bundle bundle = new Bundle();
        int[] pixels = source.renderThumbnail();
        bundle.putParcelable(CaptureActivityHandler.BARCODE_BITMAP, Bitmap.createBitmap(pixels, 0,
                source.getThumbnailWidth(), source.getThumbnailWidth(), source.getThumbnailHeight(),
                Bitmap.Config.ARGB_8888));
        message.setData(bundle);
        message.sendToTarget();
    }
}
