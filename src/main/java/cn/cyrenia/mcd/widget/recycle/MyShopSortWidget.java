/*
 * Shows a row of sort options and reports the tapped one as an integer sort type: 1 for the multi
 * option (综合), 2 for sold, 3 for distance. init inflates the layout into this view, routes clicks
 * on all three texts to this class's onClick, hides the sold option and starts at type 1. onClick
 * maps the tapped view id to a type, recolours the texts through updateSelection and then calls
 * the listener if one is set. init does not call updateSelection, so the texts keep their layout
 * colours until the first tap or setSelectColor call.
 */
package cn.cyrenia.mcd.widget.recycle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

/**
 * 店铺排序部件
 */
public class MyShopSortWidget extends LinearLayout implements View.OnClickListener {
    private Context context;
    private TextView multiView, soldView, distanceView;

    /**
     * Last chosen type, 1 to 3; it is also the value passed to the listener.
     */
    private int sortType;
    private OnShopSortItemClickListener listener;
    private int selectColor = Color.RED;
    private int unselectColor = Color.BLACK;

    public MyShopSortWidget(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public MyShopSortWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view puts the layout's children directly inside this LinearLayout,
        // which lets the findViewById calls below find them.
        inflater.inflate(R.layout.myshopsortwidget, this, true);
        multiView = (TextView) findViewById(R.id.shop_sort_multi);
        soldView = (TextView) findViewById(R.id.shop_sort_sold);
        distanceView = (TextView) findViewById(R.id.shop_sort_distance);
        // A GONE view receives no user taps, so tapping gives only types 1 and 3 while it stays
        // hidden.
        soldView.setVisibility(View.GONE); // 隐藏销量排序

        multiView.setOnClickListener(this);
        soldView.setOnClickListener(this);
        distanceView.setOnClickListener(this);

        sortType = 1; // 默认是综合
    }

    /**
     * Resets all three texts to unselectColor and then paints the match; pos 3 turns only
     * distanceView to selectColor, and a value outside 1..3 leaves all three unselected.
     */
    private void updateSelection(int pos) {
        multiView.setTextColor(unselectColor);
        soldView.setTextColor(unselectColor);
        distanceView.setTextColor(unselectColor);

        switch (pos) {
            case 1:
                multiView.setTextColor(selectColor);
                break;
            case 2:
                soldView.setTextColor(selectColor);
                break;
            case 3:
                distanceView.setTextColor(selectColor);
                break;

            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // An unknown id leaves sortType unchanged, so the previous choice is repainted and
        // reported again.
        switch (v.getId()) {
            case R.id.shop_sort_distance:
                sortType = 3;
                break;
            case R.id.shop_sort_multi:
                sortType = 1;
                break;
            case R.id.shop_sort_sold:
                sortType = 2;
                break;

            default:
                break;
        }
        updateSelection(sortType);
        if (null != listener) {
            listener.onItemClick(sortType);
        }
    }

    /**
     * @return the listener
     */
    public OnShopSortItemClickListener getOnShopSortItemClickListener() {
        return listener;
    }

    /**
     * @param listener the listener to set
     */
    public void setOnShopSortItemClickListener(
            OnShopSortItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        // Repaints the current choice so the new colour shows at once.
        updateSelection(sortType);
    }

    public interface OnShopSortItemClickListener {
        public void onItemClick(int sortType);
    }

}
