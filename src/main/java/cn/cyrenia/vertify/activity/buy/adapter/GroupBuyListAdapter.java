/*
 * Shows open group-buy entries as list rows, each with a member picture, a name, a highlighted
 * count of people still needed, a live countdown and a join button. getView reuses recycled rows
 * through a ViewHolder kept in the view tag. It restarts that holder's own countdown for the row's
 * end time and fills the other views from the item. Button taps are passed by position to the
 * listener set with setGroupBuyClickListener.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.CountDownUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.GroupBuyListMemberVo;

import java.util.ArrayList;

public class GroupBuyListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * May be null, in which case getCount reports 0 rows.
     */
    private ArrayList<GroupBuyListMemberVo> items;
    /**
     * Not used for rows; each ViewHolder keeps its own CountDownUtil, restarted when the row is
     * bound again.
     */
    CountDownUtil countDownUtil = new CountDownUtil();
    /**
     * Called directly from each row button without a null check, so it has to be set before any
     * button is tapped.
     */
    private onGroupBuyClickListener clickListener;

    public GroupBuyListAdapter(Context context, ArrayList<GroupBuyListMemberVo> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setGroupBuyClickListener(onGroupBuyClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row inflates the layout and keeps its holder in the view tag. A recycled row
        // gets its holder back from that tag.
        if (null == view) {
            view = inflater.inflate(R.layout.groupbuy_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        final ViewHolder itemHolder = holder;
        // getEndTime is parsed as a long, so a non-numeric value throws NumberFormatException
        // here.
        long endTime = Long.valueOf(items.get(position).getEndTime());
        // A recycled holder may still be running the timer of the row it showed before. Cancelling
        // first stops that timer from writing into this row's text view.
        itemHolder.countDownUtil.cancelAll();
        itemHolder.countDownUtil.start(endTime, 0, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int min, int sec) {
                // Pads each part to two digits and leaves out the day count. For example, hour 5,
                // min 12 and sec 3 show as 05:12:03.
                itemHolder.groupbuyListItemTvCountdown.setText(("" + (hour > 9 ? hour + "" : "0" + hour) + ":"
                        + (min > 9 ? min + "" : "0" + min) + ":" + (sec > 9 ? sec + "" : "0" + sec)));
            }

            @Override
            public void onFinish() {
                itemHolder.groupbuyListItemTvCountdown.setText("该拼团已结束");
            }
        });

        FunctionPublic.setImageUrl(context, holder.groupbuyListItemIv, items.get(position).getMemberPic(),
                true, 0);
        SpannableString spannableString = new SpannableString("还差" + items.get(position).getGroupNum() + "人拼成");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#EE3328"));
        // Characters 2 to 4 follow the two-character prefix. With a group number of 3 the text is
        // 还差3人拼成 and the red span covers 3人; with a two-digit number such as 12, only 12 is
        // colored.
        spannableString.setSpan(colorSpan, 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.groupbuyListItemTvCount.setText(spannableString);
        holder.groupbuyListItemTvName.setText(items.get(position).getMemberName());
        holder.groupbuyListItemTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the final parameter of this getView call, and each bind replaces the
                // old listener with a new one, so a recycled button reports its current row.
                clickListener.onGroupBuyClick(position);
            }
        });
        return view;
    }

    public interface onGroupBuyClickListener {
        void onGroupBuyClick(int position);
    }

    static class ViewHolder {

        @BindView(R.id.groupbuy_list_item_iv)
ImageView groupbuyListItemIv;
        @BindView(R.id.groupbuy_list_item_tv_name)
TextView groupbuyListItemTvName;
        @BindView(R.id.groupbuy_list_item_tv_count)
TextView groupbuyListItemTvCount;
        @BindView(R.id.groupbuy_list_item_tv_countdown)
TextView groupbuyListItemTvCountdown;
        @BindView(R.id.groupbuy_list_item_tv_btn)
TextView groupbuyListItemTvBtn;
        /**
         * One timer per holder, so each visible row counts down on its own.
         */
        CountDownUtil countDownUtil = new CountDownUtil();

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
