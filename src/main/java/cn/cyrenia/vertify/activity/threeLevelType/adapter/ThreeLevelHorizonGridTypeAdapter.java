/*
 * Shows categories as fixed-width cells, each a quarter of the screen wide, with a round icon and
 * a name, and reports clicks by adapter position. getItemViewType returns each item's dateType,
 * but every type uses the same layout and holder.
 */
package cn.cyrenia.vertify.activity.threeLevelType.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.threeLevelType.CategoryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.List;

public class ThreeLevelHorizonGridTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CategoryVo> items = new ArrayList<>();
    private Activity activity;
    private Context context;

    /**
     * Number of cells across one screen width, used only to compute itemWidth.
     */
    private int columnCount = 4;
    private int itemWidth;

    private OnItemClickListener itemClickListener;

    public ThreeLevelHorizonGridTypeAdapter(Context context, List<CategoryVo> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        this.context = context;
        // Computed once, by integer division. A 1080-pixel screen gives 270; a 1081-pixel screen
        // also gives 270.
        this.itemWidth = YYGYContants.screenWidth / columnCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent, not attached, gives the view layout params, so the width can
        // be overridden just below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.level_type_two_threetype_grid, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);

        return new HorizonGridViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getDateType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final HorizonGridViewHolder horizonHolder = (HorizonGridViewHolder) holder;
        horizonHolder.titleView.setText(items.get(i).getName());
        // The icon is loaded with round corners of 18dp converted to pixels.
        horizonHolder.iconView.setImageUrlRound(items.get(i).getPicUrl(), PublicUtil.dip2px(18));
        // A new click listener is set on every bind. It reads the adapter position when the click
        // happens and skips NO_POSITION, which occurs while the row is being removed or the layout
        // is being updated.
        horizonHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = horizonHolder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onClick(v, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        public void onClick(View view, int postion);
    }


    class HorizonGridViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView titleView;
        RemoteImageView iconView;

        HorizonGridViewHolder(View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.level_type_two_threetype_grid_ll);
            titleView = (TextView) view.findViewById(R.id.level_type_two_threetype_grid_title);
            iconView = (RemoteImageView) view.findViewById(R.id.level_type_two_threetype_grid_icon);

            // The inner container also gets itemWidth, so the content fills the whole cell.
            container.getLayoutParams().width = itemWidth;
        }
    }

}
