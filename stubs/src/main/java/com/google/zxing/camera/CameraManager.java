// Small replacement for the camera part of zxing's Android glue. The camera is a plain stand-in:
// there is no camera device here, so its preview frames come from a picture handed to
// setFrameSource (by a test or run); without one, openDriver fails as with no camera.
package com.google.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

public final class CameraManager {

    private static CameraManager cameraManager;

    private static Bitmap frameSource;
    /** Counts the pictures handed over, so each is delivered once per preview. */
    private static int frameSerial;

    private final Context context;
    private boolean open;
    private boolean previewing;
    private int deliveredSerial = -1;
    private Handler pendingHandler;
    private int pendingMessage;
    private Rect framingRect;

    private CameraManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * What the camera sees from now on (null: nothing, no camera). A decode waiting for a frame
     * gets this one at once.
     */
    public static void setFrameSource(Bitmap picture) {
        CameraManager manager;
        synchronized (CameraManager.class) {
            frameSource = picture;
            frameSerial++;
            manager = cameraManager;
        }
        if (manager != null) {
            manager.deliverPending();
        }
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        synchronized (CameraManager.class) {
            if (frameSource == null) {
                throw new IOException("no camera");
            }
        }
        open = true;
    }

    public synchronized void closeDriver() {
        stopPreview();
        open = false;
    }

    public synchronized void startPreview() {
        if (open && !previewing) {
            previewing = true;
            deliveredSerial = -1;
        }
    }

    public synchronized void stopPreview() {
        previewing = false;
        pendingHandler = null;
    }

    /**
     * Sends the next preview frame to handler as message (obj: NV21 bytes, arg1: width,
     * arg2: height). A picture already delivered in this preview is not sent again: the request
     * waits until another picture is handed over, as a still scene gives nothing new to decode.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (!previewing || handler == null) {
            return;
        }
        pendingHandler = handler;
        pendingMessage = message;
        deliverPending();
    }

    private synchronized void deliverPending() {
        Bitmap picture;
        int serial;
        synchronized (CameraManager.class) {
            picture = frameSource;
            serial = frameSerial;
        }
        if (pendingHandler == null || !previewing || picture == null || serial == deliveredSerial) {
            return;
        }
        deliveredSerial = serial;
        int width = picture.getWidth();
        int height = picture.getHeight();
        pendingHandler.obtainMessage(pendingMessage, width, height, toNv21(picture)).sendToTarget();
        pendingHandler = null;
    }

    /** The square on screen the viewfinder shows: three quarters of the shorter side, centred. */
    public synchronized Rect getFramingRect() {
        // No size limits apply here, unlike zxing's glue, which keeps the rectangle between fixed
        // minimum and maximum sizes. For a 1080 by 1920 screen: side 810, left 135, top 555.
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 3 / 4;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /** The whole frame as luminance for zxing (the frames here are not cropped to the viewfinder). */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    /** The picture as a camera preview frame: NV21, luminance plane first, chroma left grey. */
    private static byte[] toNv21(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        for (int i = 0; i < argb.length; i++) {
            int r = (argb[i] >> 16) & 0xff;
            int g = (argb[i] >> 8) & 0xff;
            int b = argb[i] & 0xff;
            yuv[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
        for (int i = argb.length; i < yuv.length; i++) {
            yuv[i] = (byte) 128;
        }
        return yuv;
    }
}
