/*
 * Darkens a view while it is pressed. One shared touch listener applies a color matrix filter on
 * press to the view's background and, for an ImageView, to its image. It restores the identity
 * matrix on release or cancel.
 */
package cn.cyrenia.mcd.util;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 按钮按下时变暗的效果：按下时给背景(ImageView还有图片)加颜色滤镜，抬起或取消时去掉
 */
public class ButtonColorFilter {

    /**
     * 按下时的颜色矩阵：RGB各减50
     */
    public final static float[] BT_SELECTED = new float[]{
            1, 0, 0, 0, -50,
            0, 1, 0, 0, -50,
            0, 0, 1, 0, -50,
            0, 0, 0, 1, 0};

    /**
     * 抬起时的颜色矩阵：原样
     */
    public final static float[] BT_NOT_SELECTED = new float[]{
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};

    /**
     * Holds no per-view state, so one instance serves every view.
     */
    private final static View.OnTouchListener buttonOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                setFilter(v, BT_SELECTED);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                setFilter(v, BT_NOT_SELECTED);
            }
            // 返回false，点击事件照常处理
            return false;
        }
    };

    /**
     * For example, a white pixel value of 255 becomes 205 under BT_SELECTED. Channels below 50
     * clamp at 0, and alpha is unchanged.
     */
    private static void setFilter(View v, float[] matrix) {
        Drawable background = v.getBackground();
        if (background != null) {
            background.setColorFilter(new ColorMatrixColorFilter(matrix));
            // Setting the same background again makes the view redraw with the new filter.
            v.setBackgroundDrawable(background);
        }
        if (v instanceof ImageView) {
            Drawable drawable = ((ImageView) v).getDrawable();
            if (drawable != null) {
                drawable.setColorFilter(new ColorMatrixColorFilter(matrix));
                v.invalidate();
            }
        }
    }

    /**
     * 设置按钮按下变暗的效果
     */
    public final static void setButtonFocusChanged(View inView) {
        // Replaces any touch listener the view already had.
        inView.setOnTouchListener(buttonOnTouchListener);
    }
}
