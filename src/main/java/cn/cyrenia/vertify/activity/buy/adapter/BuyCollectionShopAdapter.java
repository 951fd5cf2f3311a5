/*
 * Shows a list of BuyCollectionVo records as rows with just an image and a title. A row is
 * inflated only when no view can be recycled; its two views are kept in a CollectionShopHolder
 * attached as the tag, and later binds read them back. The list must not be null, because the
 * count calls size on it directly.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.buy.BuyCollectionVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class BuyCollectionShopAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private ArrayList<BuyCollectionVo> items;

    public BuyCollectionShopAdapter(Context ctx, ArrayList<BuyCollectionVo> items)
    {
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int arg0)
    {
        return items.get(arg0);
    }

    public long getItemId(int arg0)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        CollectionShopHolder holder = null;
        if (convertView == null)
        {
            // Inflating with a null parent drops the XML root's layout params, and the list
            // applies its defaults.
            convertView = inflater.inflate(R.layout.buy_collectionshop_item, null);
            holder = new CollectionShopHolder();
            holder.image = (RemoteImageView) convertView.findViewById(R.id.dyn_collectionshop_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.dyn_collectionshop_tv_title);
            convertView.setTag(holder);
        } else
        {
            holder = (CollectionShopHolder) convertView.getTag();
        }

        // A null item skips binding, which leaves a recycled row showing the previous record's
        // image and title.
        BuyCollectionVo item = items.get(position);
        if (item != null)
        {
            holder.image.setImageUrl(item.getPicPath());
            holder.titleView.setText(item.getTitle());
        }
        return convertView;
    }

    /**
     * Holds the two views looked up at inflation so they are reused whenever the row is recycled.
     */
    static class CollectionShopHolder
    {
        RemoteImageView image;
        TextView titleView;
    }

}
