/*
 * Binds a flat list of HotelInfoVo into hotel result rows showing image, name, address, default
 * price, an optional plus price and a review block. The review block combines three inputs.
 * isShowComment decides whether score, label and count are visible, and the total score picks a
 * text label by threshold. A score of exactly 0.0 hides the score area and replaces the count with
 * a no-review message. Rows are recycled through a ViewHolder kept in the view's tag, so each bind
 * resets text and visibility.
 */
package cn.cyrenia.vertify.activity.reserve.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class HotelFilterListAdapter extends BaseAdapter {
    private ArrayList<HotelInfoVo> hotels;
    private Context context;
    private LayoutInflater inflater;

    public HotelFilterListAdapter(ArrayList<HotelInfoVo> list, Context c) {
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.hotels = list;
        this.context = c;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows instead of failing.
        return hotels == null ? 0 : hotels.size();
    }

    @Override
    public Object getItem(int position) {
        return hotels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up views only for a fresh row; a recycled row already holds its
        // ViewHolder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hotel_filterlist_item, null);
            holder = new ViewHolder();

            holder.image = (RemoteImageView) convertView.findViewById(R.id.hotel_filter_list_item_iv);
            holder.titleView = (TextView) convertView.findViewById(R.id.hotel_filter_list_item_tv_title);
            holder.scoreView = (TextView) convertView.findViewById(R.id.hotel_filter_list_item_tv_score);
            holder.scoreTextView = (TextView) convertView.findViewById(R.id.hotel_filter_list_item_tv_scoretxt);
            holder.commentNumView = (TextView) convertView.findViewById(R.id.hotel_filter_list_item_tv_commnum);
            holder.addressView = (TextView) convertView.findViewById(R.id.hotel_filter_list_item_tv_address);
            holder.priceView = (TextView) convertView.findViewById(R.id.hotel_filter_list_item_tv_price);
            holder.scoreLayout = (LinearLayout) convertView.findViewById(R.id.hotel_filter_list_item_score_root);
            holder.moneyFlagView = (TextView) convertView.findViewById(R.id.hotel_filter_list_item_tv_moneyflag);

            holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
            holder.plusPriceView = (TextView) convertView.findViewById(R.id.plus_price);
            holder.plusImageView = (RemoteImageView) convertView.findViewById(R.id.plus_img);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HotelInfoVo vo = hotels.get(position);

        holder.moneyFlagView.setText(YYGYContants.moneyFlag + "");

        holder.image.setImageUrl(vo.getPicUrl());
        holder.titleView.setText(vo.getName() + "");
        holder.scoreView.setText("" + vo.getTotalScore());
        // The count shows only when str2int of it is above 0, e.g. "12" gives "12个评价"; a value
        // that str2int turns into 0 or less gives empty text.
        holder.commentNumView.setText((FunctionPublic.str2int(vo.getCommonNum()) > 0) ? vo.getCommonNum() + "个评价" : "");
        holder.addressView.setText(vo.getAddress() + "");
        holder.priceView.setText(vo.getDefaultPrice() + "");

        // The plus block appears only for isPlus "1"; any other value hides it with GONE.
        if ("1".equals(vo.getIsPlus())) {
            holder.plusLayout.setVisibility(View.VISIBLE);
            holder.plusPriceView.setText(YYGYContants.moneyFlag + vo.getPlusPrice() + "起");
            holder.plusImageView.setImageUrl(vo.getPriceTagUrl());
        } else {
            holder.plusLayout.setVisibility(View.GONE);
        }

        // INVISIBLE instead of GONE keeps the space of the score views, so the row layout does not
        // shift when comments are hidden.
        if ("1".equals(vo.getIsShowComment())) {
            holder.scoreView.setVisibility(View.VISIBLE);
            holder.commentNumView.setVisibility(View.VISIBLE);
            holder.scoreTextView.setVisibility(View.VISIBLE);
        } else {
            holder.scoreView.setVisibility(View.INVISIBLE);
            holder.commentNumView.setVisibility(View.INVISIBLE);
            holder.scoreTextView.setVisibility(View.INVISIBLE);
        }
        // The label starts at the lowest text for any ordinary score, and each later check
        // overwrites it when the score passes its threshold, so the last one met wins. For
        // example, 4.6 passes 2.0, 3.0, 4.0 and 4.5 but not 4.8, so it ends on 极好. A score of
        // exactly 2.0 stays on 很差 because the checks are strict.
        if (vo.getTotalScore() > 1.0 || vo.getTotalScore() <= 1.0) {
            holder.scoreTextView.setText("很差");
        }
        if (vo.getTotalScore() > 2.0) {
            holder.scoreTextView.setText("较差");
        }
        if (vo.getTotalScore() > 3.0) {
            holder.scoreTextView.setText("一般");
        }
        if (vo.getTotalScore() > 4.0) {
            holder.scoreTextView.setText("不错");
        }
        if (vo.getTotalScore() > 4.5) {
            holder.scoreTextView.setText("极好");
        }
        if (vo.getTotalScore() > 4.8) {
            holder.scoreTextView.setText("非常满意");
        }
        // Zero is detected through the score's string form; for 0.0 the whole score area is hidden
        // and the count text set above is replaced with the no-review message.
        if ("0.0".equals(vo.getTotalScore() + "")) {
            holder.scoreTextView.setVisibility(View.GONE);
            holder.scoreLayout.setVisibility(View.GONE);
            holder.commentNumView.setText("暂无评论");
        } else {
            // Restores what the zero branch may have hidden on a recycled row, with the label
            // again following isShowComment.
            holder.scoreLayout.setVisibility(View.VISIBLE);
            holder.scoreTextView.setVisibility("1".equals(vo.getIsShowComment()) ? View.VISIBLE : View.INVISIBLE);
        }


        return convertView;
    }

    /**
     * Holds the row's subviews so rebinding a recycled row skips findViewById.
     */
    static class ViewHolder {
        RemoteImageView image;
        TextView titleView;
        TextView scoreView;
        TextView scoreTextView;
        TextView commentNumView;
        TextView addressView;
        TextView priceView;
        LinearLayout scoreLayout;
        TextView moneyFlagView;
        LinearLayout plusLayout;
        TextView plusPriceView;
        RemoteImageView plusImageView;
    }

}
