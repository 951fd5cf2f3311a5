/*
 * Lists the purchase price options on the payment page, one row per PodcastPayFeeVo, and tracks
 * which one is chosen. Each bind writes the album or single-episode price depending on peasType,
 * sizes the row to fit that text, shows the duration and highlights the row at selectedIndex.
 * Tapping a row moves selectedIndex and redraws every row, and callers read the choice through
 * getSelectedIndex.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastPayFeeVo;

import java.util.ArrayList;

/**
 * 支付页显示的价格列表
 */
public class PodcastPayFeeListAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;

    private ArrayList<PodcastPayFeeVo> feeList;

    /**
     * Starts at 0, so the first option counts as chosen before any tap; it is not checked against
     * the list size, so an empty list still reports 0.
     */
    private int selectedIndex = 0;

    //定义item的最小宽度，px
    private float minItemWidth;
    //文字两侧留白
    private float horizontalPadding;
    //选中时的背景
    private Drawable selectedBackground;

    /**
     * Expected to be PEAS_TYPE_ALBUM or PEAS_TYPE_PROGRAM; any other value leaves the price text
     * empty and the row at minItemWidth.
     */
    private int peasType;

    //计费方式，1：专辑计费，2：单集计费
    public static final int PEAS_TYPE_ALBUM = 1;
    public static final int PEAS_TYPE_PROGRAM = 2;

    public PodcastPayFeeListAdapter(Context context, ArrayList<PodcastPayFeeVo> feeList, int peasType) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.feeList = feeList;
        this.peasType = peasType;
        this.minItemWidth = PublicUtil.dip2px(70);
        this.horizontalPadding = PublicUtil.dip2px(16);
        this.selectedBackground=PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),FunctionPublic.convertColor("ffffff"),PublicUtil.dip2px(4),PublicUtil.dip2px(2));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.podcast_ordering_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PodcastPayFeeListAdapter.ViewHolder viewHolder = (PodcastPayFeeListAdapter.ViewHolder) holder;
        PodcastPayFeeVo vo = feeList.get(position);

        String peasText = "";
        switch (peasType) {
            case PEAS_TYPE_ALBUM:
                // stripTrailingZeros plus toPlainString drops trailing zeros without scientific
                // notation: 10.50 shows as "10.5" and 100.00 as "100", followed by the unit text.
                peasText = vo.getAlbumPeas().stripTrailingZeros().toPlainString() + YYGYContants.walletPeasUnitText;
                break;
            case PEAS_TYPE_PROGRAM:
                peasText = vo.getSinglePeas().stripTrailingZeros().toPlainString() + YYGYContants.walletPeasUnitText;
                break;
        }

        // Row width is the measured text width (with 14 passed as the size) plus the side padding,
        // never less than minItemWidth; text measuring 40dp plus 16dp of padding is 56dp, so the
        // row is raised to the 70dp minimum.
        float textWidth = FunctionPublic.getTextWidth(context, peasText, 14);
        textWidth += horizontalPadding;
        if (textWidth < minItemWidth) {
            textWidth = minItemWidth;
        }

        // The width is written straight into the row's existing layout params, truncated to whole
        // pixels.
        viewHolder.itemView.getLayoutParams().width = (int) textWidth;
        viewHolder.tv_peasPrice.setText(peasText);

        String days = vo.getDays();
        // A days value of "-1" is shown as the permanent label; any other value gets the day
        // suffix, so "30" becomes "30天".
        if ("-1".equals(days)) {
            days = "永久";
        } else {
            days += "天";
        }
        viewHolder.tv_days.setText(days);


        // Both branches set visibility and background because recycled rows keep whatever their
        // previous bind set.
        if (selectedIndex == position) {
            viewHolder.iv_check.setVisibility(View.VISIBLE);
            viewHolder.itemView.setBackground(selectedBackground);
        } else {
            viewHolder.iv_check.setVisibility(View.GONE);
            viewHolder.itemView.setBackgroundResource(R.drawable.shape_gray_frame_small);
        }

        // The lambda keeps the position from this bind, which stays correct because selectItem
        // rebinds every row.
        viewHolder.itemView.setOnClickListener((view) -> {
            selectItem(position, view);
        });
    }

    /**
     * notifyDataSetChanged rebinds all rows, which clears the old highlight and draws the new one.
     */
    private void selectItem(int position, View view) {
        this.selectedIndex = position;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.feeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.podcast_ordering_item_iv_check)
        ImageView iv_check;
        @BindView(R.id.podcast_ordering_item_tv_days)
        TextView tv_days;
        @BindView(R.id.podcast_ordering_item_tv_peas_price)
        TextView tv_peasPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tints the check icon with the app's top color once, when the holder is created.
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_check);
        }

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
