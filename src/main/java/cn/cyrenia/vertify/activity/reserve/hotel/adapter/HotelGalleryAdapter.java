/*
 * Lays out a picture list as rows of three thumbnails, where each adapter position is one row, not
 * one picture. getCount rounds the picture count up to whole rows, and getView works out how many
 * pictures its row holds and hides the unused slots. Each shown thumbnail opens
 * PhotoViewPagerActivity with every picture's URL and the tapped picture's index in the full list.
 * The picUrls field is shared by all click handlers and is rebuilt on each tap.
 */
package cn.cyrenia.vertify.activity.reserve.hotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.reserve.hotel.PicVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;

public class HotelGalleryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<PicVo> pics;
    private Context context;
    /**
     * Thumbnails per row; position * columns is the index of a row's first picture in pics.
     */
    private int columns = 3;
    /**
     * Reused by every click handler: cleared and refilled before each launch.
     */
    private ArrayList<String> picUrls = new ArrayList<String>();

    public HotelGalleryAdapter(ArrayList<PicVo> list, Context c) {
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pics = list;
        this.context = c;
    }

    @Override
    public int getCount() {
        // Adding 2 makes the division round up to whole rows: 7 pictures give 9 / 3 = 3 rows, and
        // 6 give 8 / 3 = 2.
        return pics == null ? 0 : (pics.size() + 2) / columns;
    }

    @Override
    public Object getItem(int i) {
        return pics.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hotel_gallery_item_layout, null);
            holder = new ImageRowHolder();
            holder.image1 = (RemoteImageView) convertView.findViewById(R.id.hotel_gallery_item_iv1);
            holder.image2 = (RemoteImageView) convertView.findViewById(R.id.hotel_gallery_item_iv2);
            holder.image3 = (RemoteImageView) convertView.findViewById(R.id.hotel_gallery_item_iv3);
            convertView.setTag(holder);
        } else {
            holder = (ImageRowHolder) convertView.getTag();
        }

        int itemCount;
        // Full rows hold columns pictures and the last row holds the remainder. With 7 pictures,
        // row 1 has 6 < 7 so it holds 3, and row 2 has 9 >= 7 so it holds 7 - 6 = 1. With 6
        // pictures, row 1 gives 6 - 3 = 3.
        if ((position + 1) * columns < pics.size()) {
            itemCount = columns;
        } else {
            itemCount = pics.size() - columns * position;
        }

        // Each count sets both trailing slots, so a recycled row never keeps stale visibility; the
        // first slot is never hidden.
        if (itemCount == 1) {
            holder.image2.setVisibility(View.INVISIBLE);
            holder.image3.setVisibility(View.INVISIBLE);
        } else if (itemCount == 2) {
            holder.image2.setVisibility(View.VISIBLE);
            holder.image3.setVisibility(View.INVISIBLE);
        } else if (itemCount == 3) {
            holder.image2.setVisibility(View.VISIBLE);
            holder.image3.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < columns; i++) {
            if (i < itemCount) {

                // Picture for this slot, taken from the full list by row offset plus slot index.
                final PicVo vo = pics.get(columns * position + i);
                if (i == 0 && vo != null) {
                    holder.image1.setImageUrl(vo.getPicUrl());
                    // The listener is replaced on every bind so the captured position matches the
                    // row now shown.
                    holder.image1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            // Index of the tapped picture in the full list, used as the pager's
                            // start page; e.g. row 2, slot 0 gives 6.
                            int picIndex = columns * position + 0;
                            picUrls.clear();
                            // Collects every picture's URL in list order so pager pages line up
                            // with indexes into pics.
                            for (int i = 0; i < pics.size(); i++) {
                                if (pics != null && pics.size() > 0) {
                                    picUrls.add(pics.get(i).getPicUrl());
                                }
                            }
                            Intent i3 = new Intent(context, PhotoViewPagerActivity.class);
                            // The pager receives the full URL list and the start index as extras.
                            i3.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
                            i3.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, picIndex);
                            context.startActivity(i3);
                        }
                    });
                } else if (i == 1 && vo != null) {
                    holder.image2.setImageUrl(vo.getPicUrl());
                    holder.image2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Same as the first slot but offset by 1, e.g. row 2, slot 1 gives 7.
                            int picIndex = columns * position + 1;
                            picUrls.clear();
                            for (int i = 0; i < pics.size(); i++) {
                                if (pics != null && pics.size() > 0) {
                                    picUrls.add(pics.get(i).getPicUrl());
                                }
                            }


                            Intent i2 = new Intent(context, PhotoViewPagerActivity.class);
                            i2.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
                            i2.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, picIndex);
                            context.startActivity(i2);
                        }
                    });
                } else if (i == 2 && vo != null) {
                    holder.image3.setImageUrl(vo.getPicUrl());
                    holder.image3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Same as the first slot but offset by 2, e.g. row 2, slot 2 gives 8.
                            int picIndex = columns * position + 2;
                            picUrls.clear();
                            for (int i = 0; i < pics.size(); i++) {
                                if (pics != null && pics.size() > 0) {
                                    picUrls.add(pics.get(i).getPicUrl());
                                }
                            }

                            Intent i2 = new Intent(context, PhotoViewPagerActivity.class);
                            i2.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
                            i2.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, picIndex);
                            context.startActivity(i2);
                        }
                    });
                }
            }
        }

        return convertView;
    }

    /**
     * Holds the three thumbnail views of one row so rebinding skips findViewById.
     */
    static class ImageRowHolder {
        RemoteImageView image1;
        RemoteImageView image2;
        RemoteImageView image3;
    }

}
