/*
 * Draws a letter header above the first item of each group in a RecyclerView whose rows come from
 * FriendFragment.rosterList, grouped by getFirstLetter without regard to case. getItemOffsets
 * reserves topHeight pixels above each group's first row, and onDraw fills that gap with a
 * background rectangle and the letter. Both use adapter positions as indexes into rosterList, so
 * the list must match the adapter's items in order and count. Text size and inset are chosen from
 * the raw screen width.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.vertify.activity.xmpp.xf.FriendFragment;

/**
 * 自定义了悬停分割线
 * 自定义ItemDecoration实现吸顶
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    /**
     * The paints and screen width are fixed in the constructor and reused on every draw; topHeight
     * comes from R.dimen.top.
     */
    private TextPaint textPaint;
    private Paint backgroundPaint;
    private int topHeight;
    private int screenWidth;

    /**
     * 自定义了悬停分割线
     * 自定义ItemDecoration实现吸顶
     */
    public StickyDecoration(Context context) {
        Resources res = context.getResources();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default display's width in pixels picks the text size: 1440 or 1536 give 40, 1080
        // gives 30, and any other width, such as 720, gives 20.
        screenWidth = wm.getDefaultDisplay().getWidth();
        backgroundPaint = new Paint();
        backgroundPaint.setColor(res.getColor(R.drawable.ground_color));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        if (screenWidth == 1440 || screenWidth == 1536) {
            textPaint.setTextSize(40);
        } else if (screenWidth == 1080) {
            textPaint.setTextSize(30);
        } else {
            textPaint.setTextSize(20);
        }
        textPaint.setColor(Color.BLACK);
        topHeight = res.getDimensionPixelSize(R.dimen.top);
    }

    /**
     * 先执行该方法
     * 设置分组悬停的top间距
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This position indexes rosterList in isFirstOfGroup, so it must be a valid index there.
        int position = parent.getChildPosition(view);
        if (isFirstOfGroup(position)) {
            // The gap is the full topHeight, matching the rect onDraw paints above the item.
            // For example, with topHeight 60 the gap is 60 and the rect spans top-60 to top.
            outRect.top = topHeight;
        } else {
            outRect.top = 0;
        }
    }

    /**
     * 再执行该方法
     * 在每组第一项上方绘制分组标题
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildPosition(view);
            // The letter is read for every visible child, not only group heads, so every visible
            // position must exist in rosterList.
            String titleText = FriendFragment.rosterList.get(position).getFirstLetter();
            if (isFirstOfGroup(position)) {
                float top = view.getTop() - topHeight;
                float bottom = view.getTop();
                //画一个矩形
                // Canvas.drawRect(float left, float top, float right, float bottom, Paint paint)
                c.drawRect(left, top, right, bottom, backgroundPaint);
                // The inset follows the same width buckets as the text size. At 1080 wide, the
                // letter starts 23 px right of the padding and its baseline sits 23 px above the
                // row's top.
                if (screenWidth == 1440 || screenWidth == 1536) {
                    // Canvas.drawText(String text, float x, float y, Paint paint)
                    c.drawText(titleText, 30 + left, bottom - 30, textPaint);
                } else if (screenWidth == 1080) {
                    c.drawText(titleText, 23 + left, bottom - 23, textPaint);
                } else {
                    c.drawText(titleText, 15 + left, bottom - 15, textPaint);
                }

            }
        }
    }

    /**
     * 最后执行该方法
     * 目前不绘制悬停内容
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        //当前位置
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
    }

    /**
     * 判断是否隔栏
     */
    private boolean isFirstOfGroup(int position) {
        // Position 0 always starts a group. Any other row starts one only when its letter differs,
        // ignoring case, from the row before, so "a" and "A" share a header. A null letter at the
        // current position throws NullPointerException.
        if (position == 0) {
            return true;
        } else {
			String titleText = FriendFragment.rosterList.get(position).getFirstLetter();
			String preTitleText = FriendFragment.rosterList.get(position - 1).getFirstLetter();
            return !titleText.equalsIgnoreCase(preTitleText);
        }
    }

}
