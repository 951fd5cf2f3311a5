/*
 * Draws a vertical index strip of the strings in FriendFragment.pinyinList, splitting the measured
 * height into equal rows and highlighting the row under the finger. Touch handling runs in two
 * layers: dispatchTouchEvent records the down position and flags a drag once movement passes the
 * system touch slop, then onTouchEvent maps the y coordinate to a 1-based selectedIndex and
 * invalidates. onDraw reports the highlighted string to the listener with gone = false. Lifting
 * the finger clears the highlight and reports the last string with gone = true.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.vertify.activity.xmpp.xf.FriendFragment;

/**
 * 自定义求选view
 *
 */
public class MySlideView extends View {
    // 画笔
    private Paint paint;
    // 绘制内容的宽度和高度
    private int viewWidth, viewHeight;
    // 绘制字符串所需要的矩形
    private Rect textBounds;
    // 文本绘制的颜色
    private int textColor;
    // 绘制每个内容之间的间隔
    private int itemOffset;
    // 选中的字符在pinyinList中的位置（从1开始）
    private int selectedIndex;

    /**
     * downY and moveY hold the y of the last ACTION_DOWN and ACTION_MOVE in view pixels; only
     * their difference is used, compared against touchSlop.
     */
    private int downY;
    private int moveY;
    /**
     * Holds the string last drawn as selected; up() hands it to the listener, so after a tap or
     * drag it still names the final highlighted entry.
     */
    private String selectedText;
    // 滑动的阈值
    private int touchSlop;
    // 是否移动
    private boolean isMoved;

    /**
     * 初始化画笔和矩形对象
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);// 设置抗锯齿
        textBounds = new Rect();
        // textColor fills the background rectangle in onDraw; every touch handler resets it to
        // this same color.
        textColor = getResources().getColor(R.color.transparent);
    }

    public MySlideView(Context context) {
        this(context, null);
    }

    public MySlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // The device's scaled distance a finger may drift before the gesture counts as a drag.
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(textColor);
        // Reset on every pass because the loop adds one row height per item, making itemOffset the
        // running top of the current row.
        itemOffset = 0;
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The screen width in pixels only picks the text size,
        // e.g. 1080 gives 30 and 720 gives 20.
        int screenWidth = wm.getDefaultDisplay().getWidth();

        for (int i = 0; i < FriendFragment.pinyinList.size(); i++) {
            String text = FriendFragment.pinyinList.get(i);
            // selectedIndex is 1-based, so the 0 set by up() matches no row and every entry draws
            // black.
            if (i == selectedIndex - 1) {
                // 若是选中的视图，则绘制不同颜色的值
                paint.setColor(getResources().getColor(R.color.red));
                selectedText = FriendFragment.pinyinList.get(i);
                // The listener is called during drawing with no null check, so setListener must
                // run before the view first draws with a selection.
                listener.showTextView(selectedText, false);
            } else {
                paint.setColor(getResources().getColor(R.color.black));
            }
            if (screenWidth == 1440 || screenWidth == 1536) {
                paint.setTextSize(40);
            } else if (screenWidth > 1440) {
                paint.setTextSize(40);
            } else if (screenWidth == 1080) {
                paint.setTextSize(30);
            } else {
                paint.setTextSize(20);
            }

            // 测量字符串的矩形区域
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Centers the text horizontally: viewWidth 60 with a text width of 20 gives x = 20.
            float x = (viewWidth - textBounds.width()) * 1 / 2;
            // The baseline sits one text height above the bottom of the row: with viewHeight 520
            // and 26 entries a row is 20 px, so a 15 px tall glyph in the second row (itemOffset
            // 20) is drawn at y = 25.
            float y = itemOffset + viewHeight / FriendFragment.pinyinList.size() - textBounds.height();
            canvas.drawText(text, x, y, paint);
            itemOffset += viewHeight / FriendFragment.pinyinList.size();
        }
    }

    /**
     * 分发touch事件，具体的处理在onTouchEvent中
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs before onTouchEvent for every event, so isMoved is already set by the time
        // onTouchEvent sees an ACTION_MOVE.
        int action = event.getAction();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                moveY = y;
                if (Math.abs(moveY - downY) > touchSlop) {
                    // 若是移动的距离大于消除抖动的阈值，则认为是移动了
                    isMoved = true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                down(y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within the slop leave the selection made by down() in place.
                if (isMoved) {
                    // 超过阈值，则认为是滑动，不是点击
                    move(y);
                }
                break;
            case MotionEvent.ACTION_UP:
                up();
                break;
        }
        // Returning true keeps this view the target of the whole gesture, so MOVE and UP still
        // arrive after DOWN.
        return true;
    }

    private void move(int y) {
        textColor = getResources().getColor(R.color.transparent);
        itemOffset = viewHeight / FriendFragment.pinyinList.size();
        // Divides by the row height plus one to get a 0-based row, then adds one: with 20 px rows,
        // y = 50 gives 50 / 21 = 2, so selectedIndex is 3 and onDraw highlights the item at index
        // 2. An empty pinyinList makes the row-height division throw ArithmeticException.
        selectedIndex = y / (viewHeight / FriendFragment.pinyinList.size() + 1) + 1;
        invalidate();
    }

    private void up() {
        textColor = getResources().getColor(R.color.transparent);
        itemOffset = viewHeight / FriendFragment.pinyinList.size();
        // Zero selects no row, so the redraw shows no highlight and makes no listener call; the
        // listener then gets the last string with gone = true.
        selectedIndex = 0;
        invalidate();
        listener.showTextView(selectedText, true);
    }

    private void down(int y) {
        textColor = getResources().getColor(R.color.transparent);
        itemOffset = viewHeight / FriendFragment.pinyinList.size();
        // Uses the same mapping as move(), so a tap selects a row at once without waiting for the
        // slop.
        selectedIndex = y / (viewHeight / FriendFragment.pinyinList.size() + 1) + 1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wp = MeasureSpec.getMode(widthMeasureSpec);// 宽度描述模式
        int ws = MeasureSpec.getSize(widthMeasureSpec);// 宽度大小
        int hp = MeasureSpec.getMode(heightMeasureSpec);// 高度描述模式
        int hs = MeasureSpec.getSize(heightMeasureSpec);// 高度大小
        switch (wp) {
            case MeasureSpec.EXACTLY:
                break;
            default:
                // For AT_MOST or UNSPECIFIED the view takes half the offered size, e.g. 800 px
                // becomes 400; EXACTLY sizes are kept as given.
                ws = 1 * ws / 2;
                break;
        }
        switch (hp) {
            case MeasureSpec.EXACTLY:
                break;
            default:
                hs = 1 * hs / 2;
                break;
        }
        // These sizes drive both the row layout in onDraw and the y-to-row mapping in the touch
        // handlers.
        viewWidth = ws;
        viewHeight = hs;
        itemOffset = viewHeight / FriendFragment.pinyinList.size();
        setMeasuredDimension(ws, hs);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            itemOffset = viewHeight / FriendFragment.pinyinList.size();
        }
    }

    private onTouchListener listener;

    public void setListener(onTouchListener listener) {
        this.listener = listener;
    }

    // 触摸监听
    public interface onTouchListener {
        /**
         * gone is false while a row is highlighted during drawing and true once the finger lifts.
         */
        public void showTextView(String text, boolean gone);
    }
}
