/*
 * Covers the view with a translucent color layer that has a clear, smooth-edged circle cut out of
 * it. Constructors set the color, radius and center from XML attributes or arguments. initHole
 * then fills in defaults for unset values and builds an off-screen bitmap the size of the display,
 * plus a paint that clears pixels. Each onDraw fills that bitmap, clears the circle and copies the
 * result onto the view.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.cyrenia.ckj10901777.R;

/**
 * Full-screen dimmed overlay with a transparent circular hole.
 */
public class FrameLayoutWithHole extends FrameLayout {

    private float density;
    private float rx;
    private float ry;
    private float radius = 100;

    private int color;

    private Bitmap bitmap;
    private Canvas canvas;
    private Paint paint;

    private Context context;

    @RequiresApi(api = 21)
    public FrameLayoutWithHole(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FrameLayoutWithHole(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    public FrameLayoutWithHole(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FrameLayoutWithHole(@NonNull Context context,
                               @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // Values read here use -1 for color and 0 for the others to mean unset, so initHole can
        // swap in its defaults.
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.FrameLayoutWithHole);
        // styleable indexes: 0 color, 1 radius, 2 center x, 3 center y
        color=typedArray.getColor(R.styleable.FrameLayoutWithHole_holeColor,-1);
        radius=typedArray.getFloat(R.styleable.FrameLayoutWithHole_holeRadius,0);
        rx=typedArray.getFloat(R.styleable.FrameLayoutWithHole_holeX,0);
        ry=typedArray.getFloat(R.styleable.FrameLayoutWithHole_holeY,0);
        // onDraw uses the bitmap, canvas and paint that initHole creates, and initHole reads the
        // context set above.
        initHole(null,0);
        typedArray.recycle();
    }

    /**
     * A radius or center of 0, or a color of -1, selects the same defaults as the XML path.
     */
    public FrameLayoutWithHole(Context context, int color, int radius, int centerX, int centerY){
        this(context);
        this.color=color;
        this.radius=radius;
        this.rx=centerX;
        this.ry=centerY;
        initHole(null,0);
    }

    private void initHole(AttributeSet attrs, int defStyleAttr) {
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        Point size = new Point();
        size.x = context.getResources().getDisplayMetrics().widthPixels;
        size.y = context.getResources().getDisplayMetrics().heightPixels;

        // A coordinate of exactly 0 counts as unset and moves to screen center, so on a 1080x1920
        // display the hole lands at (540, 960).
        rx=rx==0?size.x/2:rx;
        ry=ry==0?size.y/2:ry;
        radius=radius==0?150:radius;
        color=color==-1? Color.parseColor("#55000000"):color;

        // The bitmap is sized to the display, not the view, so coordinates are pixels from the
        // view's top-left corner.
        bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(bitmap);
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        // CLEAR makes the covered pixels fully transparent whatever the paint color, which turns
        // the circle into a hole.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Erasing first stops the tint from piling up across frames.
        bitmap.eraseColor(0);
        this.canvas.drawColor(color);

        this.canvas.drawCircle(rx, ry, radius, paint);


        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public float getmRx() {
        return rx;
    }

    public float getmRy() {
        return ry;
    }

    public float getmRadius() {
        return radius;
    }
}
