/*
 * Supplies one image view per slide for a Gallery carousel. Each view is a RemoteImageView three
 * fifths of the scaled gallery width wide and as tall as the gallery. http and https addresses
 * load remotely, and other values go to FunctionPublic.setImageDrawable. getBitMap also hands out
 * slide bitmaps: it keeps them in a position-keyed map of weak references and falls back to the
 * base class's getCachedBitmap.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 轮播图 Adapter
 */
public class SelfGalleryView4013Adapter extends TempBaseAdapter
{

    private Context context;
    private ArrayList<SelfGalleryItem2Vo> itemList;
    private SelfGalleryItemVo galleryVo;
    /**
     * Weak references let the garbage collector free the bitmaps, and a cleared entry is loaded
     * again on the next request.
     */
    private HashMap<Integer, WeakReference<Bitmap>> bitmapCache;

    public SelfGalleryView4013Adapter(Context context, SelfGalleryItemVo galleryVo,
            ArrayList<SelfGalleryItem2Vo> itemList)
    {
        this.context = context;
        this.galleryVo = galleryVo;
        this.itemList = itemList;
        this.bitmapCache = new HashMap<Integer, WeakReference<Bitmap>>();

    }

    @Override
    public int getCount()
    {
        return itemList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        RemoteImageView itemView = null;

        if (convertView == null)
        {
            itemView = new RemoteImageView(context);
            // The id is set only when the view is created, so a recycled view keeps the id of the
            // position it was first made for.
            itemView.setId(position);
            itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Width example: with a scaleUnite of 1.5 and sys_w 320, 1.5 * 320 * 3 / 5 gives 288
            // pixels.
            Gallery.LayoutParams params = new Gallery.LayoutParams((int) (YYGYContants.scaleUnite * galleryVo.getSys_w()
                    * 3f / 5f), Gallery.LayoutParams.FILL_PARENT);
            itemView.setLayoutParams(params);
        }
        else
        {
            itemView = (RemoteImageView) convertView;
        }

        String url = itemList.get(position).getData_pic();
        if (url.startsWith("http://") || url.startsWith("https://"))
        {
            itemView.setImageUrl(url);
        }
        else
        {
            FunctionPublic.setImageDrawable(url, itemView);
        }

        return itemView;
    }

    /**
     * 按位置获取 bitmap 对象，优先取弱引用缓存
     */
    public Bitmap getBitMap(Context context, int position)
    {
        WeakReference<Bitmap> wbm = bitmapCache.get(position);

        if (wbm != null)
        {
            Bitmap cached = wbm.get();
            if (cached != null)
            {
                return cached;
            }
        }

        // The position wraps around the list, so with 5 items position 7 reads item 2, and the
        // list must not be empty. The cache is still keyed by the raw position, so positions 2 and
        // 7 get separate entries.
        SelfGalleryItem2Vo vo = itemList.get(position % itemList.size());

        Bitmap bitmap = getCachedBitmap(vo.getData_pic());
        wbm = new WeakReference<Bitmap>(bitmap);
        bitmapCache.put(position, wbm);
        return bitmap;
    }

}
