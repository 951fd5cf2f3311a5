/*
 * Draws two filled sine-wave bands, a back one and a translucent front one, that scroll by
 * advancing their phases every frame. configure picks the width ratio, amplitude and speed from
 * levels 1 to 3 and sets the view height. applyPaints copies the colors stored by setFirstColor
 * and setSecondColor into the paints, so the colors must be set first. initGeometry waits for a
 * nonzero width before it computes the bounds and the frequency. While the window is not GONE, a
 * FrameTask reposts itself about every 16.7 ms: it rebuilds both paths and invalidates, and onDraw
 * paints them.
 */
package cn.cyrenia.mcd.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;

class Wave extends View {


    /**
     * Amplitudes are pixel values converted from dp through PublicUtil.dip2px when the view is
     * constructed.
     */
    private final int largeAmplitude = PublicUtil.dip2px(20f);
    private final int mediumAmplitude = PublicUtil.dip2px(12f);
    private final int smallAmplitude = PublicUtil.dip2px(8f);
    /**
     * A ratio times the view width gives one wave period; 2 means one period spans twice the view
     * width, so only half a period shows.
     */
    private final float largeWidthRatio = 2f;
    private final float mediumWidthRatio = 1f;
    private final float smallWidthRatio = 0.75f;
    private final float largeSpeed = 0.13f;
    private final float mediumSpeed = 0.09f;
    private final float smallSpeed = 0.02f;
    // 绘制波纹时X轴方向的步长
    private final float stepSize = 20f;
    private final double twoPi = 2 * Math.PI;
    private float waveWidthRatio; //波浪宽度(占控件宽度比例)
    private float waveWidth; //波浪宽度
    //振幅，即波纹上下起伏的高度
    private int amplitude;

    //总的控制波纹本身运动的速度
    private float speed;

    //后端波纹的相位
    private float secondPhase;
    //波纹区域的边界
    private int left, right, bottom;
    //波纹最大的X轴坐标
    private float maxX;
    //波的频率
    private double waveFrequency;
    //前端和后端波纹的路径
    private Path frontPath = new Path(), backPath = new Path();
    //波的画笔
    //前端波纹的画笔
    private Paint frontPaint = new Paint();
    //后端波纹的画笔
    private Paint backPaint = new Paint();
    //前端波纹的相位
    private float phase = 0;

    //屏幕刷新
    private FrameTask refreshTask;

    //后端波纹的颜色
    private int secondColor;

    //前端波纹的颜色
    private int firstColor;
    public Wave(Context context, AttributeSet attrs) {
        // Delegates with the waveViewStyle theme attribute as the default style.
        this(context, attrs, R.attr.waveViewStyle);
    }

    public Wave(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The back path is drawn first so that the front wave overlays it.
        canvas.drawPath(backPath, backPaint);
        canvas.drawPath(frontPath, frontPaint);

    }

    public void setFirstColor(int color){
        this.firstColor = color;
    }

    public void setSecondColor(int color){
        this.secondColor = color;
    }

    public Paint getFrontPaint(){
        return frontPaint;
    }
    public Paint getBackPaint(){
        return backPaint;
    }

    public void configure(int widthLevel, int amplitudeLevel, int speedLevel) {
        waveWidthRatio = widthRatioFor(widthLevel);
        amplitude = amplitudeFor(amplitudeLevel);
        speed = speedFor(speedLevel);
        // The back wave starts out of step with the front one. Its phase is 0.4 times the
        // amplitude in pixels, read as radians: an amplitude of 40 px gives 16 rad.
        secondPhase = amplitude * 0.4f;
        // Height is two amplitudes because each curve's y runs from 0 (sine −1) to 2·amplitude
        // (sine 1).
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, amplitude * 2);
        setLayoutParams(params);
    }

    public void applyPaints() {
        frontPaint.setColor(firstColor);
        // The alpha is set after setColor because setColor replaces the alpha with the color's
        // own. These match firstAlpha and secondAlpha.
        frontPaint.setAlpha(100);
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setAntiAlias(true);

        backPaint.setColor(secondColor);
        backPaint.setAlpha(180);
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setAntiAlias(true);
    }

    private int amplitudeFor(int amplitudeLevel) {
        switch (amplitudeLevel) {
            case 1:
                return largeAmplitude;

            case 2:
                return mediumAmplitude;

            case 3:
                return smallAmplitude;
        }
        // Any level other than 1, 2 or 3 gives amplitude 0, which draws a flat wave.
        return 0;
    }

    private void updatePaths() {
        // 重置路径
        frontPath.reset();
        backPath.reset();
        // 推进波纹的相位
        advancePhase();
        // 利用正弦函数
        frontPath.moveTo(left, bottom);
        float x;
        // The loop runs up to maxX, one step past the right edge, so the curve does not stop short
        // of the view's end.
        for (x = 0; x <= maxX; x += stepSize) {
            // Worked value: at x = 0 with phase 0 the sine is 0, so y = amplitude, mid-height; y
            // grows downward, so sine 1 reaches the bottom of the band.
            float higherY = (float) (amplitude * Math.sin(waveFrequency * x + phase)
                    + amplitude);
            frontPath.lineTo(x, higherY);
        }
        //目前的坐标是（maxX,某个y值）移动到右下角
        //下面的这个是后端的波纹走向
        frontPath.lineTo(right, bottom);
        backPath.moveTo(left, bottom);
        for (x = 0; x <= maxX; x += stepSize) {
            float higherY = (float) (amplitude * Math.sin(waveFrequency * x + secondPhase)
                    + amplitude);
            backPath.lineTo(x, higherY);
        }
        backPath.lineTo(right, bottom);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (View.GONE == visibility) {
            this.removeCallbacks(refreshTask);
        } else {
            // Removing the old task before posting keeps a single frame loop, so repeated
            // visibility changes never stack tasks.
            this.removeCallbacks(refreshTask);
            refreshTask = new FrameTask();
            this.post(refreshTask);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    class FrameTask implements Runnable {


        @Override
        public void run() {
            synchronized (Wave.this) {
                float frameTime = 0.0166667f;

                long currentFrameTimeMillis = System.currentTimeMillis();

                updatePaths();
                Wave.this.invalidate();

                // The delay is the 16.67 ms frame budget minus this frame's work. For example, 5
                // ms of work gives 11.67, truncated to 11 ms; overruns clamp to 0.
                long dt = (long) ((frameTime * 1000) - (System
                        .currentTimeMillis() - currentFrameTimeMillis));
                Wave.this.postDelayed(this, dt < 0 ? 0 : dt);
            }

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus){
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            // waveWidth 0 means the geometry is not computed yet; both focus and layout retry,
            // since the width may still be 0 at either point.
            if (waveWidth == 0 ){
                initGeometry();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (waveWidth == 0 ){
            initGeometry();
        }
    }

    private void initGeometry(){
        // Without a width the frequency would divide by zero, so waveWidth stays 0 and a later
        // call retries.
        if (getWidth() == 0){
            return;
        }

        waveWidth = getWidth() * waveWidthRatio;
        left = getLeft();
        right = getRight();
        // Bounds come from the view's position in its parent, with the bottom pushed 2 px lower.
        bottom = getBottom() + 2;
        maxX = right + stepSize;
        // One full sine period spans waveWidth. For example, a 1000 px view with ratio 2 gives
        // waveWidth 2000 and a frequency of about 0.00314 rad/px.
        waveFrequency = twoPi / waveWidth;
    }

    private void advancePhase(){
        //这里用来处理波浪的运动过程

        //下面两个判断是为了保证在Float范围内，让phase，secondPhase在Float范围里面循环，如果要调试后端波纹的运动方向，速度之类，在这里调就可以了

        if (secondPhase > Float.MAX_VALUE) {
            secondPhase = 0;
        } else {
            // The back wave gains an extra smallSpeed (0.02 rad) each frame, so the two waves
            // drift against each other.
            secondPhase += (speed + smallSpeed);
        }
        if (phase > Float.MAX_VALUE) {
            phase = 0;
        } else {
            phase += speed;
        }

    }

    private float widthRatioFor(int widthLevel){
        switch (widthLevel) {
            case 1:
                return largeWidthRatio;

            case 2:
                return mediumWidthRatio;

            case 3:
                return smallWidthRatio;
        }
        return 0;
    }

    private float speedFor(int speedLevel){
        switch (speedLevel) {
            case 1:
                return largeSpeed;

            case 2:
                return mediumSpeed;

            case 3:
                return smallSpeed;
        }
        return 0;
    }


    /**
     * Public copies of the alphas applyPaints uses: 100 for the front paint and 180 for the back
     * paint.
     */
    public final int firstAlpha = 100;
    public final int secondAlpha = 180;

}
