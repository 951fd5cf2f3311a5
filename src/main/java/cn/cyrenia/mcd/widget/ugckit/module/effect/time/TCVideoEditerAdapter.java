/*
 * Shows an in-memory list of bitmaps as square, center-cropped thumbnails in a RecyclerView.
 * Callers add frames through add and empty the list through clearAllBitmap. Each of these calls
 * notifies the adapter so the list redraws. onBindViewHolder then reads the bitmap at the bound
 * position.
 */
package cn.cyrenia.mcd.widget.ugckit.module.effect.time;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.R;

import java.util.ArrayList;

public class TCVideoEditerAdapter extends RecyclerView.Adapter<TCVideoEditerAdapter.ViewHolder> {
    @NonNull
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private final Context context;

    public TCVideoEditerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One dimension resource gives both width and height, so every thumbnail is square;
        // getDimensionPixelOffset truncates it to whole pixels.
        int height = context.getResources().getDimensionPixelOffset(R.dimen.ugckit_item_thumb_height);
        ImageView thumbnail = new ImageView(viewGroup.getContext());
        thumbnail.setLayoutParams(new ViewGroup.LayoutParams(height, height));
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(thumbnail);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Position i indexes bitmaps directly, so the list must only change together with a
        // matching notify call.
        Bitmap bitmap = bitmaps.get(i);
        viewHolder.thumbnail.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final ImageView thumbnail;

        public ViewHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateViewHolder always builds the holder around a bare
            // ImageView.
            thumbnail = (ImageView) view;
        }
    }

    public void add(int index, Bitmap bitmap) {
        bitmaps.add(bitmap);
        // The notification comes after the list grows, so getItemCount already counts the new
        // bitmap when RecyclerView asks.
        notifyItemInserted(index);
    }

    public void clearAllBitmap() {
        bitmaps.clear();
        // A whole-set notification is used because every position is gone at once.
        notifyDataSetChanged();
    }
}
