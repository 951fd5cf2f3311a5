/*
 * Feeds a RecyclerView whose rows come in three kinds, chosen by each item's dateType: 0 is a
 * title line, 1 is a grid cell with name and image, and 2 is an auto-scrolling image gallery.
 * getItemViewType passes dateType to onCreateViewHolder. That method inflates the matching layout
 * and sends item clicks to the listener. onBindViewHolder then fills the holder according to its
 * type.
 */
package cn.cyrenia.vertify.activity.threeLevelType.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.recycle.MyViewPageGallery;

import java.util.ArrayList;
import java.util.List;

public class AllLevelRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor argument, which must be non-null because getItemCount calls size
     * on it.
     */
    private List<SecondCategoryListVo> items = new ArrayList<>();
    private Activity activity;
    private Context context;

    /**
     * When null, row clicks are ignored.
     */
    private OnItemClickListener itemClickListener;

    public AllLevelRightAdapter(Context context, List<SecondCategoryListVo> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        this.context = context;
    }

    /**
     * viewType is the dateType from getItemViewType. Each case also wires its click handler once,
     * at creation.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                final TitleViewHolder TitleViewHolder = new TitleViewHolder(inflater.inflate(R.layout.level_type_one_widget_right_title_item, parent, false));
                TitleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // The position is read from the holder when the click happens, so it
                            // follows the row's current place rather than the place it was created
                            // at.
                            itemClickListener.onClick(TitleViewHolder.itemView, TitleViewHolder.getPosition());
                        }

                    }
                });
                return TitleViewHolder;
            case 1:
                final GridViewHolder gridViewHolder = new GridViewHolder(inflater.inflate(R.layout.level_type_one_widget_right_grid, parent, false));
                gridViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(gridViewHolder.itemView, gridViewHolder.getPosition());
                        }

                    }
                });
                return gridViewHolder;
            case 2:
                final GalleryViewHolder galleryViewHolder = new GalleryViewHolder(inflater.inflate(R.layout.level_type_one_widget_right_gallery, parent, false));
                galleryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(galleryViewHolder.itemView, galleryViewHolder.getPosition());
                        }

                    }
                });
                // Gallery height is fixed at creation: 115 multiplied by the app scale factor,
                // cast to int.
                galleryViewHolder.gallery.getLayoutParams().height = (int) (115 * YYGYContants.scaleUnite);
                return galleryViewHolder;
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // For a holder to be created and bound, dateType must be 0, 1 or 2.
        return items.get(position).getDateType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // The type is taken from the holder itself, so each cast matches the holder class that
        // onCreateViewHolder built.
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                TitleViewHolder TitleViewHolder = (TitleViewHolder) holder;
                TitleViewHolder.titleView.setText(items.get(position).getName());
                break;
            case 1:
                GridViewHolder gridViewHolder = (GridViewHolder) holder;
                gridViewHolder.titleView.setText(items.get(position).getName());
                // Loads the remote image with a corner radius of 5.
                gridViewHolder.iconView.setImageUrlCorner(items.get(position).getPicUrl(), 5);
                break;
            case 2:
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;

                // gallerySpeed is given in seconds and converted to milliseconds. Null or empty
                // gives 0. "2.5" is truncated to 2 before scaling, giving 2000.
                int speed = 0;
                if (StringUtil.isNotNull(items.get(position).getGallerySpeed())) {
                    speed = ((int) Float.parseFloat(items.get(position).getGallerySpeed())) * 1000;
                }
                galleryViewHolder.gallery.initData(activity, items.get(position).getGalleryList(), speed);
                break;
        }

    }

    /**
     * Setting a new listener replaces the old one; already-created holders pick it up, because
     * they read the field at click time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Receives the clicked row view and its position.
     */
    public interface OnItemClickListener {
        public void onClick(View view, int postion);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        TitleViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.level_type_one_widget_right_title_item_title);
        }
    }

    class GridViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RemoteImageView iconView;

        GridViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.level_type_one_widget_right_grid_title);
            iconView = (RemoteImageView) view.findViewById(R.id.level_type_one_widget_right_grid_icon);
        }
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {
        MyViewPageGallery gallery;

        GalleryViewHolder(View view) {
            super(view);
            gallery = (MyViewPageGallery) view.findViewById(R.id.level_type_one_widget_right_grid_gallery);
        }
    }
}
