/*
 * Colors the status bar, switches the tone of its icons, and reads its height so views can be
 * padded to sit under it. setColor darkens the requested color with an alpha mask before applying
 * it. setPaddingSmart gets the amount it adds from getStatusBarHeight.
 */
package cn.cyrenia.mcd.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类(静态方法版)：状态栏颜色、状态栏文字图标深浅、状态栏高度
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色
     *
     * @param activity       需要设置的activity
     * @param color          状态栏颜色值
     * @param statusBarAlpha 状态栏透明度 0~255，0为不遮盖
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        // The bar-background flag must be on and translucent-status must be off, or the window
        // does not paint the color given to setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    /**
     * 颜色叠加一层黑色遮罩，alpha为遮罩的透明度
     */
    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // a is the share of the color that is kept. Example: color 0xFF8040 with alpha 51 gives a
        // = 0.8, and after the +0.5 rounding red is 204, green 102 and blue 51.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        // The result is always opaque, so any alpha in the input color is dropped. Only an alpha
        // of 0 returns the input unchanged.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * 状态栏亮色模式：浅色背景上用深色文字和图标
     */
    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /**
     * 设置状态栏文字图标的深浅
     *
     * @param dark true深色文字图标，false浅色
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (dark) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing only this bit keeps the other system UI flags on the decor view.
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    /**
     * 获取状态栏高度，取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimension by name. The height stays 0 when no resource id is
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 内容延伸到状态栏下时，给标题栏增加状态栏高度的顶部内边距(高度固定时高度也增加)
     */
    public static void setPaddingSmart(Context context, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed pixel height grows. MATCH_PARENT and WRAP_CONTENT are negative and are left
        // alone. Each call adds the height again, so call it once per view.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
