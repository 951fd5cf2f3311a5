/*
 * Dims a view to half opacity when touched and restores full opacity on release or cancel, without
 * consuming the event.
 */
package cn.cyrenia.mcd.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时半透明，抬起或取消时恢复的触摸效果
 */
public class MyAlphaAnima implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The raw action value is compared, so an extra finger going down or up leaves the alpha
        // unchanged.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            v.setAlpha(0.5f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(1.0f);
        }
        // 返回false，点击事件照常处理
        return false;
    }
}
