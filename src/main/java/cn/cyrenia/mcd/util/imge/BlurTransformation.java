/*
 * A Picasso transformation that shrinks the image by DEFAULT_SAMPLING and then box-blurs it. A
 * horizontal pass writes into a temp buffer, and a vertical pass writes back into the pixel array.
 * The result stays at the reduced size. key gives Picasso a cache key that changes with the radius
 * and the sampling.
 */
package cn.cyrenia.mcd.util.imge;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso的模糊效果：先缩小再做盒式模糊(水平、垂直各一遍)，用作背景
 */
public class BlurTransformation implements Transformation {

    private static final int DEFAULT_RADIUS = 10;//模糊半径
    private static final int DEFAULT_SAMPLING = 4;//缩小倍数

    /**
     * Holds the application context, so a transformation that is kept around does not keep the
     * caller's Activity alive.
     */
    private Context context;

    public BlurTransformation(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // A 400x300 source is blurred at 100x75. Taking the max with 1 stops tiny sources from
        // reaching a size of zero.
        int width = Math.max(source.getWidth() / DEFAULT_SAMPLING, 1);
        int height = Math.max(source.getHeight() / DEFAULT_SAMPLING, 1);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[width * height];
        blurPass(pixels, temp, width, height, DEFAULT_RADIUS, true);
        blurPass(temp, pixels, width, height, DEFAULT_RADIUS, false);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap can hand back the source itself when the sizes match; this check
        // stops it from being recycled twice.
        if (scaled != source) {
            scaled.recycle();
        }
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle();
        return result;
    }

    /**
     * 一个方向上的盒式模糊
     */
    private static void blurPass(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window spans up to 2*radius+1 = 21 pixels and is clipped at the edges. At i
                // = 0 it covers 11 pixels, so count divides by 11.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift stops alpha from sign-extending; the other channels are
                    // masked.
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                // Integer division truncates each channel average.
                out[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }

    @Override
    public String key() {
        return "BlurTransformation(radius=" + DEFAULT_RADIUS + ", sampling=" + DEFAULT_SAMPLING + ")";
    }
}
