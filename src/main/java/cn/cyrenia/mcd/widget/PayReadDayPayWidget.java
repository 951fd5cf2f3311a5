/*
 * Shows a horizontal row of pill-shaped text buttons, one per InfoPayDayVo, and tracks which one
 * is selected. initTypeCell rebuilds the row from a list and tags each TextView with its index. A
 * click on a button that is not already selected calls setSelectPos to restyle every button, then
 * passes the matching InfoPayDayVo to the change listener. The selected button's background shape
 * and text color use topColor, which is read from an app-wide setting at construction.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
 * 选择支付的
 */

public class PayReadDayPayWidget extends FrameLayout {
    private Context context;
    private LayoutInflater inflater;
    private LinearLayout rootLayout;
    private int topColor;
    private int selectedTextColor = Color.BLACK;
    private OnInfoDayTypeChangeListener dayTypeListener;
    /**
     * -1 means nothing is selected; the click handler compares against it to ignore repeat clicks.
     */
    private int selectedPos = -1;

    public interface OnInfoDayTypeChangeListener {
        public void onDayTypeChange(InfoPayDayVo respVo);
    }

    /**
     * Holds the buttons in position order, so each list index matches the view's tag and
     * setSelectPos can restyle by index.
     */
    private ArrayList<TextView> typeViews = new ArrayList<TextView>();//选择的每个

    public PayReadDayPayWidget(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public PayReadDayPayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.info_type_day_wigdet, this, true);
        rootLayout = (LinearLayout) view.findViewById(R.id.infonew_title_ll_root);

        // Converted once here and used by setSelectPos for the selected button's shape.
        topColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
    }

    /**
     * 初始化模版的类型，有多少种类型
     *
     * @param dayVos 类型列表
     */
    public void initTypeCell(int firstValue, final ArrayList<InfoPayDayVo> dayVos) {
        // Set here so a selected button's text takes topColor; before the first call it stays
        // black.
        selectedTextColor = topColor;
        rootLayout.removeAllViews();
        if (typeViews != null) {
            typeViews.clear();
        }
        // A null list leaves the row empty, with typeViews already cleared.
        if (dayVos == null) {
            return;
        }
        int dip10 = PublicUtil.dip2px(10);
        int dip2 = PublicUtil.dip2px(2);
        TextView tv;
        // No button starts selected; callers highlight one through setSelectPos, which does not
        // notify the listener.
        for (int i = 0; i < dayVos.size(); i++) {
            tv = new TextView(context);
            tv.setText(dayVos.get(i).getPayTimeTypeStr());
            tv.setTextColor(Color.BLACK);
            tv.setBackground(PublicUtil.getShapeBg(Color.LTGRAY, Color.WHITE,
                    PublicUtil.dip2px(3), PublicUtil.dip2px(1)));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(12);
            // The tag is the list position, read back in onClick to find the matching InfoPayDayVo
            // in dayVos.
            tv.setTag(i);
            typeViews.add(tv);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(27));
            layoutParams.setMargins(dip2, 0, dip2, 0);

            tv.setPadding(dip10, 0, dip10, 0);
            rootLayout.addView(tv, layoutParams);
            tv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    int position = (Integer) v.getTag();
                    // Clicking the already selected button does nothing, so the listener fires
                    // only on a real change.
                    if (selectedPos != position) {
                        setSelectPos(position);
                        if (dayTypeListener != null) {
                            dayTypeListener.onDayTypeChange(dayVos.get(position));
                        }
                    }

                }
            });
        }

    }

    //设置选择位置
    public void setSelectPos(int pos) {
        // pos is not range-checked; a value outside 0..size-1, such as -1, leaves every button in
        // the unselected style.
        selectedPos = pos;
        for (int i = 0; i < typeViews.size(); i++) {
            GradientDrawable drawable;
            if (i == pos) {
                drawable = PublicUtil.getShapeBg(topColor, Color.WHITE,
                        PublicUtil.dip2px(3), PublicUtil.dip2px(1));
                typeViews.get(i).setBackground(drawable);
                typeViews.get(i).setTextColor(selectedTextColor);
            } else {
                drawable = PublicUtil.getShapeBg(Color.LTGRAY, Color.WHITE,
                        PublicUtil.dip2px(3), PublicUtil.dip2px(1));
                typeViews.get(i).setTextColor(Color.BLACK);
                typeViews.get(i).setBackground(drawable);
            }

        }
    }

    public void setOnInfoDayTypeChangeListener(OnInfoDayTypeChangeListener dayTypeListener) {
        this.dayTypeListener = dayTypeListener;
    }
}
