/*
 * Animates a small dot from a product image toward a cart view. A new ImageView is added to the
 * given RelativeLayout at the source position, and a ValueAnimator moves it by translation along a
 * thrown-ball arc. The view is removed when the animation ends. The arc is built so that on the
 * last frame its offset equals the distance from source to target.
 */
package cn.cyrenia.mcd.widget.PinnedHeaderListView;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.R;

public class AddCartAnimation {

    /**
     * seconds scales both the arc and the timing and must be nonzero, because the int divisions
     * below throw on zero; the animation itself lasts seconds*1000/2 ms.
     */
    public static void AddToCart(final ImageView fromView, final View toView, final Context context, final RelativeLayout root, final int seconds) {
        final ImageView goods = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(fromView.getWidth(), fromView.getHeight());
        goods.setImageResource(R.drawable.buy_dot);
        //通过view中的getLocationInWindow（）获取当前view的坐标
        int rootLocation[] = new int[2];
        root.getLocationInWindow(rootLocation);
        int sLoc[] = new int[2];
        fromView.getLocationInWindow(sLoc);
        int tLoc[] = new int[2];
        toView.getLocationInWindow(tLoc);
        // Window coordinates are converted into the root's content area so the dot starts exactly
        // over fromView.
        params.leftMargin = sLoc[0] - rootLocation[0] - root.getPaddingLeft();
        params.topMargin = sLoc[1] - rootLocation[1] - root.getPaddingTop();
        root.addView(goods, params);
        //初始化设置水平方向速度
        final float vX = (tLoc[0] - sLoc[0] + toView.getWidth() / 2 - fromView.getWidth() / 2) / seconds;
        // vX is an int quotient, so it is truncated. With vY = wy + |vX|*seconds and gravity =
        // 2*vY/seconds², y at fraction 1 is vY - |vX|*seconds = wy, which is the vertical gap.
        int wy = tLoc[1] - sLoc[1];
        //初始化设置竖直方向速度
        final float vY = vX > 0 ? wy + vX * seconds : wy - vX * seconds;
        //加速度下落（1/2 g * t ^2）
        final float gravity = vY / seconds / seconds * 2;
        final ValueAnimator anim = new ValueAnimator();
        anim.setDuration(seconds * 1000 / 2);
        anim.setObjectValues(new PointF(0, 0));
        anim.setEvaluator(new TypeEvaluator<PointF>() {

            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                PointF point = new PointF();
                // Example with seconds 1, equal widths, dx 200 and wy 400: vX is 200, vY 600 and
                // gravity 1200. At fraction 0.25 the dot is at (50, -12.5), slightly above its
                // start, and at fraction 1 it is at (200, 400).
                point.x = vX * seconds * (fraction);
                if (vX > 0) {
                    point.y = gravity * (seconds * fraction) * (seconds * fraction) / 2 - vX * (fraction) * seconds;
                } else {
                    point.y = gravity * (seconds * fraction) * (seconds * fraction) / 2 + vX * (fraction) * seconds;
                }
                return point;
            }
        });
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                goods.setTranslationX(point.x);
                goods.setTranslationY(point.y);
            }


        });
        //下落动画执行结束，消失小球小球
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
    }
}
