// Small replacement for the ypx image picker (no picker screen): view size helper.
package com.ypx.imagepicker.utils;

import android.content.Context;

public final class PViewSizeUtils {

    private PViewSizeUtils() {
    }

    /** dp in pixels. */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
