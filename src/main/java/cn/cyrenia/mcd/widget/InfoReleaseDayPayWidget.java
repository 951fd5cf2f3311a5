/*
 * Horizontal row of selectable day-count chips built from a list of InfoPayDayVo. initView
 * inflates the layout and caches the row container and the theme color. initTypeCell must run
 * next: it creates one TextView per entry and tags each with its index. A click on an unselected
 * chip calls setSelectPos, which restyles every chip, then passes the matching entry to the
 * listener. selectedPos starts at -1, so no chip is highlighted until a click or an explicit
 * setSelectPos call.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoPayDayVo;

import java.util.ArrayList;

/**
 * 付费天数选择
 */
public class InfoReleaseDayPayWidget extends FrameLayout {
    /**
     * Row that receives the chips; it is found in the inflated layout and emptied at the start of
     * each initTypeCell.
     */
    private LinearLayout container;
    private LayoutInflater inflater;
    /**
     * Chips in creation order; index i matches both the tag and the dayArr position used by the
     * click handler and setSelectPos.
     */
    private ArrayList<TextView> cells = new ArrayList<TextView>();
    private Context context;
    private int selectedTextColor = Color.BLACK;
    /**
     * -1 means nothing is selected; no chip index equals it, so the first click on any chip always
     * fires.
     */
    private int selectedPos = -1;
    private OnInfoDayTypeChangeListener listener;
    /**
     * Shape color for the selected chip, converted once in initView from the application's top
     * color setting.
     */
    private int topColor;
    private String unit;

    public InfoReleaseDayPayWidget(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public InfoReleaseDayPayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    /**
     * 初始化布局
     *
     * @param context void
     */
    private void initView(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater.from(context).inflate(
                R.layout.info_type_day_wigdet, this,
                true);
        container = (LinearLayout) findViewById(R.id.infonew_title_ll_root);
        topColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
    }

    public void initTypeCell(String unit, int _selectedTextColor, final ArrayList<InfoPayDayVo> dayArr) {
        this.selectedTextColor = _selectedTextColor;
        this.unit = unit;
        // Old chips are removed before rebuilding; on null data the row stays empty, but the unit
        // and text color are still stored.
        container.removeAllViews();
        if (dayArr == null) {
            return;
        }
        int padding = PublicUtil.dip2px(15);
        int margin = PublicUtil.dip2px(2);
        for (int i = 0; i < dayArr.size(); i++) {
            TextView cell = new TextView(context);
            // The label is the day count followed by the unit, e.g. a total day of 30 with the
            // unit " days" shows "30 days".
            cell.setText(dayArr.get(i).getTotalDay() + unit);
            cell.setTextColor(Color.BLACK);

            cell.setBackground(PublicUtil.getShapeBg(Color.LTGRAY, Color.WHITE,
                    PublicUtil.dip2px(3), PublicUtil.dip2px(1)));
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(12);
            // The index tag is how the click handler works out which entry was tapped.
            cell.setTag(i);

            cells.add(cell);

            // Fixed 27dp height; the width wraps the text plus 15dp padding on each side, with a
            // 2dp margin on both sides of each chip.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(27));
            layoutParams.setMargins(margin, 0, margin, 0);
            cell.setPadding(padding, 0, padding, 0);
            container.addView(cell, layoutParams);

            cell.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    int pos = (Integer) arg0.getTag();
                    // Tapping the chip that is already selected does nothing, so the listener only
                    // hears real changes.
                    if (selectedPos != pos) {
                        setSelectPos(pos);
                        if (listener != null) {

                            listener.onDayTypeChange(dayArr.get(pos));
                        }
                    }
                }
            });
        }
    }

    /**
     * Callers can use this to preselect a chip without notifying the listener. Any pos outside the
     * list, such as -1, leaves every chip in the gray shape with black text.
     */
    public void setSelectPos(int pos) {
        this.selectedPos = pos;
        for (int i = 0; i < cells.size(); i++) {
            if (i == pos) {
                GradientDrawable gb;
                gb = PublicUtil.getShapeBg(topColor,
                        Color.WHITE, PublicUtil.dip2px(3),
                        PublicUtil.dip2px(1));
                cells.get(i).setBackground(gb);
                cells.get(i).setTextColor(selectedTextColor);
            } else {
                GradientDrawable gb;
                gb = PublicUtil.getShapeBg(Color.LTGRAY, Color.WHITE,
                        PublicUtil.dip2px(3), PublicUtil.dip2px(1));
                cells.get(i).setTextColor(Color.BLACK);
                cells.get(i).setBackground(gb);
            }
        }
    }

    public void setOnInfoDayTypeChangeListener(OnInfoDayTypeChangeListener listener) {
        this.listener = listener;
    }

    public interface OnInfoDayTypeChangeListener {
        void onDayTypeChange(InfoPayDayVo vo);
    }


}
