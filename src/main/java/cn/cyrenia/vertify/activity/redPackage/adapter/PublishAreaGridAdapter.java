/*
 * Renders a grid of choice cells for one of three uses chosen by selectType: drop area, number of
 * people or withdrawal amount. The cells list is kept by reference, and each cell's own isSelect
 * flag decides its look. A caller therefore changes the selection on the cells and then has the
 * grid redrawn.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackSelectCellVo;

import java.util.ArrayList;

/**
 * 发红包的投放区域、投放人数，以及提现金额的选择格子
 */
public class PublishAreaGridAdapter extends BaseAdapter {

    public static final int SELECT_TYPE_AREA = 1; //投放区域
    public static final int SELECT_TYPE_PERSONNUM = 2; //投放人数
    public static final int SELECT_TYPE_MONEY = 3; //提现金额

    private LayoutInflater inflater;
    private ArrayList<RedPackSelectCellVo> cells;
    private int selectType;

    public PublishAreaGridAdapter(Context context, ArrayList<RedPackSelectCellVo> cells, int selectType) {
        this.inflater = LayoutInflater.from(context);
        this.cells = cells;
        this.selectType = selectType;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid rather than an exception.
        return cells == null ? 0 : cells.size();
    }

    @Override
    public Object getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled cell keeps its TextView in the tag, so findViewById runs only when a new cell
        // is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.redpack_publish_grid_item, parent, false);
            textView = (TextView) convertView.findViewById(R.id.redpack_publish_grid_item_tv);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }

        // Both branches below set the background and the text colour, since a recycled view may
        // still carry the other state.
        RedPackSelectCellVo cell = cells.get(position);
        textView.setText(getCellText(cell));
        // 选中的格子用主题色描边，其他灰色
        if (cell.isSelect()) {
            textView.setBackground(PublicUtil.getShapeBg(FunctionPublic.convertColor("ffffff"),
                    FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(4), PublicUtil.dip2px(1)));
            FunctionPublic.setTextColor(textView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        } else {
            textView.setBackground(PublicUtil.getShapeBg(FunctionPublic.convertColor("ffffff"),
                    FunctionPublic.convertColor("dddddd"), PublicUtil.dip2px(4), PublicUtil.dip2px(1)));
            FunctionPublic.setTextColor(textView, "333333");
        }
        return convertView;
    }

    /**
     * Area cells and any unknown type show publishTitle; money cells show the amount followed by
     * 元.
     */
    private String getCellText(RedPackSelectCellVo cell) {
        switch (selectType) {
            case SELECT_TYPE_MONEY:
                return cell.getMoney() + "元";
            case SELECT_TYPE_PERSONNUM:
                // 自定义人数的格子在填写人数前显示标题
                if (cell.getPersonNum() > 0) {
                    // Example: a person count of 50 shows 50人, while 0 or less falls back to the
                    // title.
                    return cell.getPersonNum() + "人";
                }
                return cell.getPublishTitle();
            default:
                return cell.getPublishTitle();
        }
    }
}
