/*
 * Builds a horizontal row of equally weighted tabs from a list of ShowTypeVo titles, each cell
 * inflated from a layout holding a title text and an underline view. initData rebuilds the row and
 * records each cell's title and line views in two parallel lists indexed by position.
 * updateSelection walks those lists to colour the chosen tab and show only its underline. Taps,
 * changeSelectPos and setSelectColor all go through updateSelection, and taps also pass the
 * position and its data item to the registered listener.
 */
package cn.cyrenia.mcd.widget.recycle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.threeLevelType.ShowTypeVo;

import java.util.ArrayList;

/**
 * 推荐菜单
 */
public class MyRecommendMenu extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;
    private OnMenuItemClickListener listener;
    /**
     * Parallel with lineViews: index i in both lists belongs to cell i, and initData clears and
     * refills both together.
     */
    private ArrayList<TextView> titleViews = new ArrayList<TextView>();

    private ArrayList<TextView> lineViews = new ArrayList<TextView>();
    /**
     * Position last set by initData or changeSelectPos; a tap highlights its cell without changing
     * this field, so setSelectColor re-highlights the stored position.
     */
    private int selectedPos = 0;

    private int selectColor = Color.RED;
    private int unselectColor = Color.BLACK;

    public MyRecommendMenu(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public MyRecommendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private void init(Context context) {

        // Used for every cell in initData; setmInflater can replace it before the menu is built.
        this.inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        setOrientation(LinearLayout.HORIZONTAL);
    }


    public void initData(final ArrayList<ShowTypeVo> titles, int initPos) {
        // Clearing the child views and both lists first keeps list indexes in step with the cells
        // when initData is called again.
        removeAllViews();
        titleViews.clear();
        lineViews.clear();
        this.selectedPos = initPos;
        // A null or empty list leaves the menu empty and skips the selection update.
        if (null != titles && titles.size() > 0) {
            for (int i = 0; i < titles.size(); i++) {
                View cellView = inflater.inflate(
                        R.layout.myrecommendmenu_cell, null);
                // The tag stores the cell's index so the click handler can tell which item was
                // tapped.
                cellView.setTag(i);
                TextView titleTv = (TextView) cellView
                        .findViewById(R.id.level_type_two_recommend_tv_title);

                TextView lineTv = (TextView) cellView
                        .findViewById(R.id.level_type_two_recommend_tv_line);
                titleViews.add(titleTv);
                lineViews.add(lineTv);

                titleTv.setText(titles.get(i).getTitle());


                // A width of WRAP_CONTENT with weight 1 splits the spare width evenly, so three
                // cells each get a third of it; the height is fixed at 44dp converted to pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        PublicUtil.dip2px(44));
                params.weight = 1;
                this.addView(cellView, params);
                cellView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                        updateSelection(pos);
                        if (null != listener) {
                            // titles is the list captured from this initData call, so pos indexes
                            // the same data the cells were built from.
                            listener.onItemClick(pos, titles.get(pos));
                        }

                    }
                });
            }
            // An initPos outside 0..size-1 matches no index, so every tab is drawn unselected.
            updateSelection(selectedPos);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener li) {
        this.listener = li;
    }

    /**
     * For pos 1 of three cells: cell 1 gets selectColor text and a visible line, while cells 0 and
     * 2 get unselectColor text and their lines become GONE.
     */
    private void updateSelection(int pos) {
        for (int i = 0; i < titleViews.size(); i++) {
            if (i == pos) {
                titleViews.get(i).setTextColor(selectColor);
                lineViews.get(i).setBackgroundColor(selectColor);
                lineViews.get(i).setVisibility(View.VISIBLE);
            } else {
                titleViews.get(i).setTextColor(unselectColor);
                lineViews.get(i).setBackgroundColor(unselectColor);
                lineViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    public void setmInflater(LayoutInflater mInflater) {
        this.inflater = mInflater;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        this.updateSelection(this.selectedPos);
    }

    public void changeSelectPos(int pos) {
        this.selectedPos = pos;
        this.updateSelection(this.selectedPos);
    }

    /**
     * The new colour only shows at the next updateSelection call, unlike setSelectColor, which
     * repaints at once.
     */
    public void setUnSelectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    public interface OnMenuItemClickListener {
        void onItemClick(int pos, ShowTypeVo data);
    }

}
